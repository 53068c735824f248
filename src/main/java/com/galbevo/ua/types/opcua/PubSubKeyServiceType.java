/*
 * Declares an object offering security key services; every member here is @Optional. It has
 * folders for security groups and for key push targets, a lookup that maps a security group id
 * string to a NodeId, and a key fetch. getSecurityKeys bundles its five results in
 * GetSecurityKeysMethodOutputs, which also packs them into a Variant array through
 * MethodOutputArguments.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.MethodOutputArguments;
import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.Variant;

/**
 * Object that represents the server providing the Security Key Services.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15906")
public interface PubSubKeyServiceType extends BaseObjectType {

	String KEY_PUSH_TARGETS = "KeyPushTargets";
	String GET_SECURITY_GROUP = "GetSecurityGroup";
	String GET_SECURITY_KEYS = "GetSecurityKeys";
	String SECURITY_GROUPS = "SecurityGroups";
	@Optional
	SecurityGroupFolderType getSecurityGroupsNode();

	@Optional
	PubSubKeyPushTargetFolderType getKeyPushTargetsNode();

	@Optional
	UaMethod getGetSecurityGroupNode();

	/**
	 * Method to get the NodeId of the SecurityGroupType which has this SecurityGroupId.
	 */
	NodeId getSecurityGroup(String securityGroupId) throws StatusException, ServiceException;

	@Optional
	UaMethod getGetSecurityKeysNode();

	/**
	 * Method to get a list of security keys as well as information when to change the keys.
	 */
	GetSecurityKeysMethodOutputs getSecurityKeys(String securityGroupId, UnsignedInteger startingTokenId,
			UnsignedInteger requestedKeyCount) throws StatusException, ServiceException;

	/**
	 * The fields are protected and have no setters, so only the constructor or a subclass sets
	 * them. The keys array is stored and returned as the same reference, so a change to it is seen
	 * by every holder.
	 */
	class GetSecurityKeysMethodOutputs implements MethodOutputArguments {
		protected String f_securityPolicyUri;
		protected UnsignedInteger f_firstTokenId;
		protected ByteString[] f_keys;
		protected Double f_timeToNextKey;
		protected Double f_keyLifetime;

		public GetSecurityKeysMethodOutputs(String securityPolicyUri, UnsignedInteger firstTokenId,
				ByteString[] keys, Double timeToNextKey, Double keyLifetime) {
			f_securityPolicyUri = securityPolicyUri;
			f_firstTokenId = firstTokenId;
			f_keys = keys;
			f_timeToNextKey = timeToNextKey;
			f_keyLifetime = keyLifetime;
		}

		public String getSecurityPolicyUri() {
			return f_securityPolicyUri;
		}

		public UnsignedInteger getFirstTokenId() {
			return f_firstTokenId;
		}

		public ByteString[] getKeys() {
			return f_keys;
		}

		public Double getTimeToNextKey() {
			return f_timeToNextKey;
		}

		public Double getKeyLifetime() {
			return f_keyLifetime;
		}

		@Override
		public final Variant[] asVariantArray() {
			// Entries are fixed by index: policy URI, first token id, keys, time to next key, then
			// key lifetime, the same order as the constructor parameters. Reordering would shift
			// every output for a reader that takes them by position, and the array length is
			// always 5.
			Variant[] v = new Variant[5];
			v[0] = new Variant(f_securityPolicyUri);
			v[1] = new Variant(f_firstTokenId);
			v[2] = new Variant(f_keys);
			v[3] = new Variant(f_timeToNextKey);
			v[4] = new Variant(f_keyLifetime);
			return v;
		}
	}

}
