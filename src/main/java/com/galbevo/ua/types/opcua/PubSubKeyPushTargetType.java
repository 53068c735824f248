/*
 * Declares the members of a push target for security keys. Its properties are the application URI,
 * endpoint URL, security policy URI, user token type, requested key count, retry interval, and the
 * times of the last push and the last push error. Its methods connect or disconnect security
 * groups and trigger a key update, and every member is @Mandatory. Each property follows the
 * UaProperty node getter, value getter and StatusException-throwing setter pattern. Each method
 * pairs a UaMethod node getter with a Java call that may throw StatusException or
 * ServiceException.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.core.UserTokenPolicy;

/**
 * Object that represents the push target in a Security Key Services push interaction.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=25337")
public interface PubSubKeyPushTargetType extends BaseObjectType {

	String APPLICATION_URI = "ApplicationUri";
	String CONNECT_SECURITY_GROUPS = "ConnectSecurityGroups";
	String DISCONNECT_SECURITY_GROUPS = "DisconnectSecurityGroups";
	String ENDPOINT_URL = "EndpointUrl";
	String LAST_PUSH_ERROR_TIME = "LastPushErrorTime";
	String LAST_PUSH_EXECUTION_TIME = "LastPushExecutionTime";
	String REQUESTED_KEY_COUNT = "RequestedKeyCount";
	String RETRY_INTERVAL = "RetryInterval";
	String SECURITY_POLICY_URI = "SecurityPolicyUri";
	String TRIGGER_KEY_UPDATE = "TriggerKeyUpdate";
	String USER_TOKEN_TYPE = "UserTokenType";
	@Mandatory
	UaProperty getApplicationUriNode();

	@Mandatory
	String getApplicationUri();

	@Mandatory
	void setApplicationUri(String value) throws StatusException;

	/**
	 * Connecting takes the groups as an array of NodeIds and answers with a StatusCode array, so a
	 * call can report results entry by entry as well as by throwing.
	 */
	@Mandatory
	UaMethod getConnectSecurityGroupsNode();

	/**
	 * Connect the security groups to the push target.
	 */
	StatusCode[] connectSecurityGroups(NodeId[] securityGroups) throws StatusException, ServiceException;

	/**
	 * Disconnecting has the same signature shape as connecting: a NodeId array in and a StatusCode
	 * array out.
	 */
	@Mandatory
	UaMethod getDisconnectSecurityGroupsNode();

	/**
	 * Disconnect the security groups from the push target.
	 */
	StatusCode[] disconnectSecurityGroups(NodeId[] securityGroups) throws StatusException, ServiceException;

	@Mandatory
	UaProperty getEndpointUrlNode();

	@Mandatory
	String getEndpointUrl();

	@Mandatory
	void setEndpointUrl(String value) throws StatusException;

	/**
	 * Error time and execution time are separate DateTime properties, each with its own setter, so
	 * one can be updated without touching the other.
	 */
	@Mandatory
	UaProperty getLastPushErrorTimeNode();

	@Mandatory
	DateTime getLastPushErrorTime();

	@Mandatory
	void setLastPushErrorTime(DateTime value) throws StatusException;

	@Mandatory
	UaProperty getLastPushExecutionTimeNode();

	@Mandatory
	DateTime getLastPushExecutionTime();

	@Mandatory
	void setLastPushExecutionTime(DateTime value) throws StatusException;

	@Mandatory
	UaProperty getRequestedKeyCountNode();

	@Mandatory
	UnsignedShort getRequestedKeyCount();

	@Mandatory
	void setRequestedKeyCount(UnsignedShort value) throws StatusException;

	@Mandatory
	UaProperty getRetryIntervalNode();

	@Mandatory
	Double getRetryInterval();

	@Mandatory
	void setRetryInterval(Double value) throws StatusException;

	@Mandatory
	UaProperty getSecurityPolicyUriNode();

	@Mandatory
	String getSecurityPolicyUri();

	@Mandatory
	void setSecurityPolicyUri(String value) throws StatusException;

	/**
	 * triggerKeyUpdate takes no arguments and returns nothing, so any failure surfaces only as
	 * StatusException or ServiceException.
	 */
	@Mandatory
	UaMethod getTriggerKeyUpdateNode();

	/**
	 * Trigger an immediate key update.
	 */
	void triggerKeyUpdate() throws StatusException, ServiceException;

	@Mandatory
	UaProperty getUserTokenTypeNode();

	@Mandatory
	UserTokenPolicy getUserTokenType();

	@Mandatory
	void setUserTokenType(UserTokenPolicy value) throws StatusException;

}
