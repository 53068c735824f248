/*
 * Declares a folder type whose members add and remove push targets and nested push-target folders.
 * Each member pairs a UaMethod node getter with a Java call of the same name that may throw
 * StatusException or ServiceException. The add calls return a NodeId, which is the type the
 * matching remove call takes as its argument. The push-target calls are @Mandatory and the folder
 * calls are @Optional.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.core.UserTokenPolicy;

/**
 * A container for PubSubKeyPushTarget objects.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=25346")
public interface PubSubKeyPushTargetFolderType extends FolderType {

	String ADD_PUSH_TARGET = "AddPushTarget";
	String ADD_PUSH_TARGET_FOLDER = "AddPushTargetFolder";
	/**
	 * Unlike the other constants, this value has no accessor of its own in this interface and is
	 * written in angle brackets.
	 */
	String PUSH_TARGET_NAME__PLACEHOLDER = "<PushTargetName>";

	String REMOVE_PUSH_TARGET = "RemovePushTarget";
	String REMOVE_PUSH_TARGET_FOLDER = "RemovePushTargetFolder";

	/**
	 * Besides a name, adding a target takes an endpoint URL, a requested security policy URI, a
	 * user token policy, a key count and a retry interval; their names match properties of
	 * PubSubKeyPushTargetType.
	 */
	@Mandatory
	UaMethod getAddPushTargetNode();

	/**
	 * Add a new PubSubKeyPushTarget.
	 */
	NodeId addPushTarget(String pushTargetName, String endpointUrl, String requestedSecurityPolicyUri,
			UserTokenPolicy userTokenType, UnsignedShort requestedKeyCount, Double retryInterval)
			throws StatusException, ServiceException;

	@Mandatory
	UaMethod getRemovePushTargetNode();

	/**
	 * Remove PubSubKeyPushTarget.
	 */
	void removePushTarget(NodeId pushTarget) throws StatusException, ServiceException;

	@Optional
	UaMethod getAddPushTargetFolderNode();

	/**
	 * Add a folder to organize PubSubKeyPushTarget.
	 */
	NodeId addPushTargetFolder(String pushTargetFolderName) throws StatusException, ServiceException;

	@Optional
	UaMethod getRemovePushTargetFolderNode();

	/**
	 * Remove folder.
	 */
	void removePushTargetFolder(NodeId pushTargetFolder) throws StatusException, ServiceException;

}
