package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.types.opcua.SessionDiagnosticsArrayType;

/**
 * Various session level diagnostic variables and information.
 * <p>
 * <p>Mapped from {@link com.galbevo.ua.types.opcua.SessionDiagnosticsArrayType}</p>
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2196")
public abstract class SessionDiagnosticsArrayTypeNodeBase extends BaseDataVariableTypeNode implements SessionDiagnosticsArrayType {
	/**
	 * Initializer for SessionDiagnosticsArrayTypeNode nodes
	 */
	private static GeneratedNodeInitializer<SessionDiagnosticsArrayTypeNode> sessionDiagnosticsArrayTypeNodeInitializer;

	protected SessionDiagnosticsArrayTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId,
			QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		// Parent setup runs before the type-level initializer, so the initializer sees whatever
		// the parent class has already set up.
		super.afterCreate();
		GeneratedNodeInitializer<SessionDiagnosticsArrayTypeNode> initializer = getSessionDiagnosticsArrayTypeNodeInitializer();
		// With no initializer registered, creation continues without extra setup.
		if (initializer != null) {
			// This cast holds only when the instance is a SessionDiagnosticsArrayTypeNode. Any
			// other subclass of this base would fail here with ClassCastException.
			initializer.init((SessionDiagnosticsArrayTypeNode)this);
		}
	}
	/**
	 * Get the initializer used in
	 * {@link SessionDiagnosticsArrayTypeNodeBase#afterCreate()} for
	 * this node type.
	 *
	 * @return the initializer
	 */
	public static GeneratedNodeInitializer<SessionDiagnosticsArrayTypeNode> getSessionDiagnosticsArrayTypeNodeInitializer() {
		return sessionDiagnosticsArrayTypeNodeInitializer;
	}

	/**
	 * Set the initializer used in
	 * {@link SessionDiagnosticsArrayTypeNodeBase#afterCreate()} for
	 * this node type.
	 *
	 * @param initializer The initializer to set
	 */
	public static void setSessionDiagnosticsArrayTypeNodeInitializer(GeneratedNodeInitializer<SessionDiagnosticsArrayTypeNode> initializer) {
		// Static, so one initializer is shared by every node of this type. A change affects only
		// nodes whose afterCreate runs afterwards.
		sessionDiagnosticsArrayTypeNodeInitializer = initializer;
	}
}
