/*
 * Declares the accessors of a publish-subscribe group object that extends BaseObjectType. Each
 * property has three parts: a node getter that returns a UaProperty, a value getter, and a setter
 * that can throw StatusException. Group properties, maximum network message size and security mode
 * are marked @Mandatory; the security group id and the key service endpoints are @Optional. The
 * status appears only as a PubSubStatusType node, with no value getter or setter of its own here.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.core.EndpointDescription;
import com.galbevo.ua.stack.core.KeyValuePair;
import com.galbevo.ua.stack.core.MessageSecurityMode;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=14232")
public interface PubSubGroupType extends BaseObjectType {

	/**
	 * Names of the members exposed below; each value equals the suffix of its accessors, so
	 * SecurityMode matches getSecurityModeNode, getSecurityMode and setSecurityMode.
	 */
	String GROUP_PROPERTIES = "GroupProperties";
	String MAX_NETWORK_MESSAGE_SIZE = "MaxNetworkMessageSize";
	String SECURITY_GROUP_ID = "SecurityGroupId";
	String SECURITY_KEY_SERVICES = "SecurityKeyServices";
	String SECURITY_MODE = "SecurityMode";
	String STATUS = "Status";

	@Mandatory
	UaProperty getGroupPropertiesNode();

	@Mandatory
	KeyValuePair[] getGroupProperties();

	@Mandatory
	void setGroupProperties(KeyValuePair[] value) throws StatusException;

	@Mandatory
	UaProperty getMaxNetworkMessageSizeNode();

	@Mandatory
	UnsignedInteger getMaxNetworkMessageSize();

	@Mandatory
	void setMaxNetworkMessageSize(UnsignedInteger value) throws StatusException;

	@Optional
	UaProperty getSecurityGroupIdNode();

	@Optional
	String getSecurityGroupId();

	@Optional
	void setSecurityGroupId(String value) throws StatusException;

	@Optional
	UaProperty getSecurityKeyServicesNode();

	@Optional
	EndpointDescription[] getSecurityKeyServices();

	@Optional
	void setSecurityKeyServices(EndpointDescription[] value) throws StatusException;

	@Mandatory
	UaProperty getSecurityModeNode();

	@Mandatory
	MessageSecurityMode getSecurityMode();

	@Mandatory
	void setSecurityMode(MessageSecurityMode value) throws StatusException;

	/**
	 * Status is typed as a PubSubStatusType object rather than a UaProperty, so its state is read
	 * through that object's own members.
	 */
	@Mandatory
	PubSubStatusType getStatusNode();

}
