package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.types.opcua.SessionSecurityDiagnosticsArrayType;

/**
 * Various session level diagnostic variables and information.
 * <p>
 * <p>Mapped from {@link com.galbevo.ua.types.opcua.SessionSecurityDiagnosticsArrayType}</p>
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2243")
public abstract class SessionSecurityDiagnosticsArrayTypeNodeBase extends BaseDataVariableTypeNode implements SessionSecurityDiagnosticsArrayType {
	/**
	 * Initializer for SessionSecurityDiagnosticsArrayTypeNode nodes
	 */
	private static GeneratedNodeInitializer<SessionSecurityDiagnosticsArrayTypeNode> sessionSecurityDiagnosticsArrayTypeNodeInitializer;

	protected SessionSecurityDiagnosticsArrayTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId,
			QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		// Parent setup runs before the initializer, so the initializer sees whatever the parent
		// class has already configured.
		super.afterCreate();
		GeneratedNodeInitializer<SessionSecurityDiagnosticsArrayTypeNode> initializer = getSessionSecurityDiagnosticsArrayTypeNodeInitializer();
		// A null initializer is the default, and node creation then completes without extra setup.
		if (initializer != null) {
			// This cast succeeds only for SessionSecurityDiagnosticsArrayTypeNode instances; any
			// other subclass of this base fails here.
			initializer.init((SessionSecurityDiagnosticsArrayTypeNode)this);
		}
	}
	/**
	 * Get the initializer used in
	 * {@link SessionSecurityDiagnosticsArrayTypeNodeBase#afterCreate()} for
	 * this node type.
	 *
	 * @return the initializer
	 */
	public static GeneratedNodeInitializer<SessionSecurityDiagnosticsArrayTypeNode> getSessionSecurityDiagnosticsArrayTypeNodeInitializer() {
		return sessionSecurityDiagnosticsArrayTypeNodeInitializer;
	}

	/**
	 * Set the initializer used in
	 * {@link SessionSecurityDiagnosticsArrayTypeNodeBase#afterCreate()} for
	 * this node type.
	 *
	 * @param initializer The initializer to set
	 */
	public static void setSessionSecurityDiagnosticsArrayTypeNodeInitializer(GeneratedNodeInitializer<SessionSecurityDiagnosticsArrayTypeNode> initializer) {
		// Static, so this replaces the initializer for every node of this type whose afterCreate
		// runs after the call.
		sessionSecurityDiagnosticsArrayTypeNodeInitializer = initializer;
	}
}
