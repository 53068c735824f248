/*
 * Declares the typed view of a security group object with five properties. Each property has a
 * node getter, a value getter and a setter, and the five string constants name their child nodes.
 * All fifteen methods are marked Mandatory. Every setter declares StatusException, so any write
 * can fail and callers must handle it.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;

/**
 * SecurityGroupType (i=15471) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15471")
public interface SecurityGroupType extends BaseObjectType {
	/**
	 * Each constant holds the browse name of one child property, and the matching get...Node
	 * method returns that property's node.
	 */
	String SECURITY_GROUP_ID = "SecurityGroupId";
	String KEY_LIFETIME = "KeyLifetime";
	String SECURITY_POLICY_URI = "SecurityPolicyUri";
	String MAX_FUTURE_KEY_COUNT = "MaxFutureKeyCount";
	String MAX_PAST_KEY_COUNT = "MaxPastKeyCount";

	@Mandatory
	UaProperty getSecurityGroupIdNode();

	@Mandatory
	String getSecurityGroupId();

	@Mandatory
	void setSecurityGroupId(String value) throws StatusException;

	@Mandatory
	UaProperty getKeyLifetimeNode();

	@Mandatory
	Double getKeyLifetime();

	@Mandatory
	void setKeyLifetime(Double value) throws StatusException;

	@Mandatory
	UaProperty getSecurityPolicyUriNode();

	@Mandatory
	String getSecurityPolicyUri();

	@Mandatory
	void setSecurityPolicyUri(String value) throws StatusException;

	@Mandatory
	UaProperty getMaxFutureKeyCountNode();

	@Mandatory
	UnsignedInteger getMaxFutureKeyCount();

	@Mandatory
	void setMaxFutureKeyCount(UnsignedInteger value) throws StatusException;

	@Mandatory
	UaProperty getMaxPastKeyCountNode();

	@Mandatory
	UnsignedInteger getMaxPastKeyCount();

	@Mandatory
	void setMaxPastKeyCount(UnsignedInteger value) throws StatusException;
}
