package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.types.opcua.AuthorizationServicesConfigurationFolderType;

/**
 * This specifies a kind of Folder suitable to group the Authorization Services
 * for an OPC UA Server. Every instance of the AuthorizationServicesConfiguration
 * is a walking point to reach and configure the Authorization Services served by
 * the OPC UA Server.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=23556")
public abstract class AuthorizationServicesConfigurationFolderTypeNodeBase extends com.galbevo.ua.types.opcua.server.FolderTypeNode implements AuthorizationServicesConfigurationFolderType {
	protected AuthorizationServicesConfigurationFolderTypeNodeBase(
			final NodeManagerUaNode nodeManager, final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	/**
	 * Called when the node and all its children are created. Can be used to initialize
	 * additional fields.
	 *
	 * This base class implementation calls the initializer methods that are set through the static setInitializer()
	 * methods.
	 */
	@Override
	public void afterCreate() {
		super.afterCreate();
		{
			// The initializer is read at creation time, so changing it later affects only nodes
			// created afterwards.
			GeneratedNodeInitializer<AuthorizationServicesConfigurationFolderTypeNode> initializer = getAuthorizationServicesConfigurationFolderTypeNodeInitializer();
			if (initializer != null) {
				// The cast only holds for instances of the concrete subclass. Any other subclass
				// of this base would throw a ClassCastException here when an initializer is set.
				initializer.init((AuthorizationServicesConfigurationFolderTypeNode)this);
			}
		}
	}

	/**
	 * A single initializer is shared by every instance of this type, and null means no extra
	 * initialization. Set it before the nodes are created, since existing nodes are never
	 * re-initialized.
	 */
	private static GeneratedNodeInitializer<AuthorizationServicesConfigurationFolderTypeNode> authorizationServicesConfigurationFolderTypeNodeInitializer;

	/**
	 * Static getter for the initializer used to initialize all newly created AuthorizationServicesConfigurationFolderTypeNodeinstances.
	 */
	public static GeneratedNodeInitializer<AuthorizationServicesConfigurationFolderTypeNode> getAuthorizationServicesConfigurationFolderTypeNodeInitializer() {
		return authorizationServicesConfigurationFolderTypeNodeInitializer;
	}

	/**
	 * Set the static initializer for the AuthorizationServicesConfigurationFolderTypeNode type. 	 * The initializer is called at the end of afterCreate() method.
	 */
	public static void setAuthorizationServicesConfigurationFolderTypeNodeInitializer(GeneratedNodeInitializer<AuthorizationServicesConfigurationFolderTypeNode> newInitializer) {
		// Replaces any earlier initializer, and passing null turns initialization off.
		authorizationServicesConfigurationFolderTypeNodeInitializer = newInitializer;
	}

	/**
	 * This type adds no methods of its own, so every call is handled by the superclass.
	 */
	@Override
	public Variant[] callMethod(ServiceContext serviceContext,
			NodeId objectId,
			Variant[] inputArguments,
			StatusCode[] inputArgumentResults,
			DiagnosticInfo[] inputArgumentDiagnosticInfos) throws StatusException {
		return super.callMethod(serviceContext, objectId, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);
	}
}
