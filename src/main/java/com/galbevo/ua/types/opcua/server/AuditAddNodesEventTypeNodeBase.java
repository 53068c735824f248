/*
 * Adds typed access to the mandatory NodesToAdd property, an array of AddNodesItem, to an
 * add-nodes audit event node built on the node management audit event node. The getter throws when
 * the property is missing and otherwise returns the stored array cast to AddNodesItem[]. The
 * setter writes through the property node and rethrows any StatusException unchecked. A class-wide
 * static initializer runs after the superclass's afterCreate, and method calls go straight to the
 * superclass.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.AddNodesItem;
import com.galbevo.ua.types.opcua.AuditAddNodesEventType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2091")
public abstract class AuditAddNodesEventTypeNodeBase extends AuditNodeManagementEventTypeNode implements AuditAddNodesEventType {

	/**
	 * Shared across all instances; null means afterCreate does no extra work.
	 */
	private static GeneratedNodeInitializer<AuditAddNodesEventTypeNode> auditAddNodesEventTypeNodeInitializer;

	protected AuditAddNodesEventTypeNodeBase(NodeManagerUaNode nodeManager,
			NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
		GeneratedNodeInitializer<AuditAddNodesEventTypeNode> init = getAuditAddNodesEventTypeNodeInitializer();
		if (init != null) {
			// The cast succeeds only when this node is an AuditAddNodesEventTypeNode, the concrete
			// subclass.
			init.init((AuditAddNodesEventTypeNode)this);
		}
	}

	public static GeneratedNodeInitializer<AuditAddNodesEventTypeNode> getAuditAddNodesEventTypeNodeInitializer() {
		return auditAddNodesEventTypeNodeInitializer;
	}

	public static void setAuditAddNodesEventTypeNodeInitializer(
			GeneratedNodeInitializer<AuditAddNodesEventTypeNode> auditAddNodesEventTypeNodeInitializer) {
		AuditAddNodesEventTypeNodeBase.auditAddNodesEventTypeNodeInitializer = auditAddNodesEventTypeNodeInitializer;
	}

	@Override
	@Mandatory
	public UaProperty getNodesToAddNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "NodesToAdd"));
	}
	
	@Override
	@Mandatory
	public AddNodesItem[] getNodesToAdd() {
		UaVariable n = getNodesToAddNode();
		if (n == null) {
			throw new RuntimeException("Mandatory node NodesToAdd does not exist");
		} else {
			// An empty array is returned as stored; a null stored value comes back as null, so
			// callers cannot assume a non-null array.
			AddNodesItem[] ret = (AddNodesItem[])(AddNodesItem[])n.getValue().getValue().getValue();
			return ret;
		}
	}
	
	@Override
	@Mandatory
	public void setNodesToAdd(AddNodesItem[] value) {
		UaVariable n = getNodesToAddNode();
		if (n == null) {
			// Setting fails if the property was not created with the node; it is never added here.
			throw new RuntimeException("Setting NodesToAdd failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		} else {
			try {
				n.setValue((Object)value);
			} catch (StatusException e) {
				throw new RuntimeException("Setting NodesToAdd failed unexpectedly", e);
			}
		}
	}
	


	// No methods

	
	@Override
	public Variant[] callMethod(ServiceContext serviceContext, NodeId methodId,
			Variant[] inputArguments, StatusCode[] inputArgumentResults,
			DiagnosticInfo[] inputArgumentDiagnosticInfos) throws StatusException {
		// No type-specific methods exist, so all calls fall through to the superclass with their
		// arguments unchanged.
		return super.callMethod(serviceContext, methodId, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);
	}

}
