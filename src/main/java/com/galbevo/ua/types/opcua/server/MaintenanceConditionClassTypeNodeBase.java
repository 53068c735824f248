/*
 * Adds the creation hook and method forwarding for MaintenanceConditionClassTypeNode on top of
 * BaseConditionClassTypeNode. When afterCreate runs, the parent's creation logic finishes first,
 * and then one class-wide initializer, if one has been set through the static setter, is applied
 * to the new node. The initializer is static, so all instances share it, and a node picks it up
 * only if it was set before that node's afterCreate ran.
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
import com.galbevo.ua.types.opcua.MaintenanceConditionClassType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=11165")
public abstract class MaintenanceConditionClassTypeNodeBase extends
		BaseConditionClassTypeNode implements MaintenanceConditionClassType {
	/**
	 * Null until set; while it is null, afterCreate does no extra initialization.
	 */
	private static GeneratedNodeInitializer<MaintenanceConditionClassTypeNode> maintenanceConditionClassTypeNodeInitializer;

	protected MaintenanceConditionClassTypeNodeBase(
			final NodeManagerUaNode nodeManager, final NodeId nodeId,
			final QualifiedName browseName, final LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
		// Read through the getter at creation time, so whatever initializer is current at this
		// moment is the one applied.
		final GeneratedNodeInitializer<MaintenanceConditionClassTypeNode> i = getMaintenanceConditionClassTypeNodeInitializer();
		if (i != null) {
			// The cast requires the runtime object to be a MaintenanceConditionClassTypeNode or
			// one of its subclasses; any other subclass of this base would throw
			// ClassCastException here.
			i.init((MaintenanceConditionClassTypeNode) this);
		}
	}

	public static GeneratedNodeInitializer<MaintenanceConditionClassTypeNode> getMaintenanceConditionClassTypeNodeInitializer() {
		return maintenanceConditionClassTypeNodeInitializer;
	}

	/**
	 * Passing null turns the hook off for nodes created afterwards; nodes that already exist are
	 * not affected.
	 */
	public static void setMaintenanceConditionClassTypeNodeInitializer(
			final GeneratedNodeInitializer<MaintenanceConditionClassTypeNode> initializer) {
		maintenanceConditionClassTypeNodeInitializer = initializer;
	}

	@Override
	public Variant[] callMethod(final ServiceContext serviceContext,
			final NodeId objectId, final Variant[] arguments,
			final StatusCode[] inputArgumentResults,
			final DiagnosticInfo[] inputArgumentDiagnosticInfos)
			throws StatusException {
		// No method is handled at this level; every call, with its argument and result arrays,
		// goes to the parent unchanged.
		return super.callMethod(serviceContext, objectId, arguments,
				inputArgumentResults, inputArgumentDiagnosticInfos);
	}
}
