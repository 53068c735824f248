/*
 * Adds the LiveValues child lookup and a per-type initializer hook on top of the general
 * diagnostics node. In afterCreate the superclass runs first, then LiveValues is handed to
 * callAfterCreateIfExists, and last the static initializer, if one is set, receives the node cast
 * to PubSubDiagnosticsConnectionTypeNode. The initializer field is static, so one setting serves
 * every instance in the process.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.types.opcua.PubSubDiagnosticsConnectionType;

/**
 * A representation for objects of PubSubDiagnosticsConnectionTypeNode
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19786")
public abstract class PubSubDiagnosticsConnectionTypeNodeBase
		extends PubSubDiagnosticsTypeNode implements PubSubDiagnosticsConnectionType {

	/**
	 * Read again in each afterCreate, so changing it affects only nodes created afterwards; null
	 * skips the step.
	 */
	private static GeneratedNodeInitializer<PubSubDiagnosticsConnectionTypeNode> diagnosticsConnectionInitializer;

	protected PubSubDiagnosticsConnectionTypeNodeBase(NodeManagerUaNode nodeManager,
			NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
		callAfterCreateIfExists(getLiveValuesNode());
		GeneratedNodeInitializer<PubSubDiagnosticsConnectionTypeNode> nodeInitializer = getPubSubDiagnosticsConnectionTypeNodeInitializer();
		// The cast needs the runtime object to be a PubSubDiagnosticsConnectionTypeNode or a
		// subclass of it, or it throws ClassCastException.
		if (nodeInitializer != null)
			nodeInitializer.init((PubSubDiagnosticsConnectionTypeNode) this);
	}

	/**
	 * Get the GeneratedNodeInitializer used for initializing the
	 * PubSubDiagnosticsConnectionTypeNode.
	 *
	 * @see #setPubSubDiagnosticsConnectionTypeNodeInitializer(GeneratedNodeInitializer)
	 */
	public static GeneratedNodeInitializer<PubSubDiagnosticsConnectionTypeNode> getPubSubDiagnosticsConnectionTypeNodeInitializer() {
		return diagnosticsConnectionInitializer;
	}

	/**
	 * Set the GeneratedNodeInitializer used for initializing the
	 * PubSubDiagnosticsConnectionTypeNode.
	 *
	 * @param diagnosticsConnectionInitializer
	 *            new value
	 * @see #getPubSubDiagnosticsConnectionTypeNodeInitializer()
	 */
	public static void setPubSubDiagnosticsConnectionTypeNodeInitializer(
			GeneratedNodeInitializer<PubSubDiagnosticsConnectionTypeNode> diagnosticsConnectionInitializer) {
		PubSubDiagnosticsConnectionTypeNodeBase.diagnosticsConnectionInitializer = diagnosticsConnectionInitializer;
	}

	@Override
	@Mandatory
	public BaseObjectTypeNode getLiveValuesNode() {
		// Although the component is marked mandatory, a missing one yields null rather than an
		// exception; the cast fails only if a component of another type has that name.
		return (BaseObjectTypeNode) getComponent(
				this.getQualifiedName("http://seltevex.org/UA/", "LiveValues"));
	}

	@Override
	public Variant[] callMethod(ServiceContext context, NodeId methodId,
			Variant[] arguments, StatusCode[] inputArgumentResults,
			DiagnosticInfo[] inputArgumentDiagnosticInfos) throws StatusException {
		// No method of this type is matched here, so every call is handed to the superclass as it
		// is.
		return super.callMethod(context, methodId, arguments, inputArgumentResults,
				inputArgumentDiagnosticInfos);
	}
}
