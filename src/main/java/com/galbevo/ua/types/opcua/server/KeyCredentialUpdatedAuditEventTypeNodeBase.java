/*
 * Base for the updated-credential audit event node: it inherits everything from the key credential
 * audit event node and adds one hook, a class-wide initializer that afterCreate applies to each
 * new instance. Because the initializer is held in a static field, a single registration serves
 * every node of this type created later, and nodes already created are not revisited. Method calls
 * go unchanged to the super type.
 */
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
import com.galbevo.ua.types.opcua.KeyCredentialUpdatedAuditEventType;

/**
 * Base node for KeyCredentialUpdatedAuditEventType.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=18029")
public abstract class KeyCredentialUpdatedAuditEventTypeNodeBase extends KeyCredentialAuditEventTypeNode implements KeyCredentialUpdatedAuditEventType {
	protected KeyCredentialUpdatedAuditEventTypeNodeBase(NodeManagerUaNode nodeManagerUaNode, NodeId nodeId,
			QualifiedName browseName, LocalizedText displayName) {
		super(nodeManagerUaNode, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		// Parent setup runs first, so the initializer sees the node as the parent's afterCreate
		// left it.
		super.afterCreate();
		GeneratedNodeInitializer<KeyCredentialUpdatedAuditEventTypeNode> keyCredentialUpdatedAuditEventTypeNodeInitializer = getKeyCredentialUpdatedAuditEventTypeNodeInitializer();
		// Null means no initializer is registered, and creation then ends with the parent's setup.
		if (keyCredentialUpdatedAuditEventTypeNodeInitializer != null) {
			// The cast requires this instance to be a KeyCredentialUpdatedAuditEventTypeNode or a
			// subclass of it; any other concrete subclass of this base would throw
			// ClassCastException here.
			keyCredentialUpdatedAuditEventTypeNodeInitializer.init(
				(KeyCredentialUpdatedAuditEventTypeNode) this);
		}
	}

	/**
	 * The optional GeneratedNodeInitializer of the Generator. Called on
	 * afterCreate() -method.
	 */
	private static GeneratedNodeInitializer<KeyCredentialUpdatedAuditEventTypeNode> keyCredentialUpdatedAuditEventTypeNodeInitializer;

	public static GeneratedNodeInitializer<KeyCredentialUpdatedAuditEventTypeNode> getKeyCredentialUpdatedAuditEventTypeNodeInitializer() {
		return keyCredentialUpdatedAuditEventTypeNodeInitializer;
	}

	/**
	 * Affects only nodes whose afterCreate runs after this call; passing null turns the hook off
	 * for later nodes.
	 */
	public static void setKeyCredentialUpdatedAuditEventTypeNodeInitializer(
		GeneratedNodeInitializer<KeyCredentialUpdatedAuditEventTypeNode> initializer) {
		KeyCredentialUpdatedAuditEventTypeNodeBase.keyCredentialUpdatedAuditEventTypeNodeInitializer = initializer;
	}

	/**
	 * Standard Server method call implementation; this Node adds no methods
	 * of its own and delegates to the super type.
	 */
	@Override
	public Variant[] callMethod(ServiceContext serviceContext, NodeId methodId,
			Variant[] inputArguments, StatusCode[] inputArgumentResults,
			DiagnosticInfo[] inputArgumentDiagnosticInfos)
			throws StatusException {
		// No method names are matched at this level, so every call, whatever its methodId, goes to
		// the parent's dispatch.
		return super.callMethod(serviceContext, methodId, inputArguments, inputArgumentResults,
				inputArgumentDiagnosticInfos);
	}
}
