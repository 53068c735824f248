/*
 * Gives an event delete audit node typed access to OldValues and EventIds, each looked up by
 * browse name every time it is used. OldValues holds one HistoryEventFieldList rather than an
 * array of data values, and EventIds holds an array of byte strings. Getters unwrap and cast the
 * stored value, and setters write it and wrap StatusException in an unchecked exception. An
 * initializer shared by the type runs at the end of afterCreate, after the delete-level one.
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
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.HistoryEventFieldList;
import com.galbevo.ua.types.opcua.AuditHistoryEventDeleteEventType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=3022")
public abstract class AuditHistoryEventDeleteEventTypeNodeBase extends
		AuditHistoryDeleteEventTypeNode implements
		AuditHistoryEventDeleteEventType {
	/**
	 * Static and shared: setting it affects every node of this type created afterwards, and null
	 * disables the step.
	 */
	private static GeneratedNodeInitializer<AuditHistoryEventDeleteEventTypeNode> auditHistoryEventDeleteEventTypeNodeInitializer;

	protected AuditHistoryEventDeleteEventTypeNodeBase(
			NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName name,
			LocalizedText displayName) {
		super(nodeManager, nodeId, name, displayName);
	}

	/**
	 * Note: If you override this, you should call super.afterCreate().
	 */
	@Override
	public void afterCreate() {
		// Must come first so that delete-level and higher creation steps, including their
		// initializers, are complete before this type's initializer runs.
		super.afterCreate();
		final GeneratedNodeInitializer<AuditHistoryEventDeleteEventTypeNode> initializer = getAuditHistoryEventDeleteEventTypeNodeInitializer();
		if (initializer != null) {
			initializer
					.init((AuditHistoryEventDeleteEventTypeNode) this);
		}
	}

	public static GeneratedNodeInitializer<AuditHistoryEventDeleteEventTypeNode> getAuditHistoryEventDeleteEventTypeNodeInitializer() {
		return auditHistoryEventDeleteEventTypeNodeInitializer;
	}

	/**
	 * Set an initializer that will be called during the construction of all
	 * AuditHistoryEventDeleteEventTypeNode instances. You can add your own
	 * initialization code, or set it null to disable.
	 */
	public static void setAuditHistoryEventDeleteEventTypeNodeInitializer(
			GeneratedNodeInitializer<AuditHistoryEventDeleteEventTypeNode> initializer) {
		AuditHistoryEventDeleteEventTypeNodeBase.auditHistoryEventDeleteEventTypeNodeInitializer = initializer;
	}

	@Override
	@Mandatory
	public UaProperty getOldValuesNode() {
		// Same browse name as the OldValues of the at-time delete type, but the value type
		// expected here differs.
		return getProperty(getQualifiedName(
				"http://seltevex.org/UA/", "OldValues"));
	}

	@Override
	@Mandatory
	public HistoryEventFieldList getOldValues() {
		final UaVariable node = getOldValuesNode();
		if (node == null) {
			throw new RuntimeException(
					"Mandatory node OldValues does not exist");
		}
		// The cast is to a single HistoryEventFieldList, so any other stored type throws
		// ClassCastException.
		return (HistoryEventFieldList) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setOldValues(HistoryEventFieldList newValue) {
		final UaVariable node = getOldValuesNode();
		if (node == null) {
			throw new RuntimeException(
					"Setting OldValues failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			// The checked StatusException that setValue may throw is wrapped, with its cause kept.
			node.setValue(newValue);
		} catch (final StatusException e) {
			throw new RuntimeException("Setting OldValues failed unexpectedly",
					e);
		}
	}

	@Override
	@Mandatory
	public UaProperty getEventIdsNode() {
		return getProperty(getQualifiedName(
				"http://seltevex.org/UA/", "EventIds"));
	}

	@Override
	@Mandatory
	public ByteString[] getEventIds() {
		final UaVariable node = getEventIdsNode();
		if (node == null) {
			throw new RuntimeException(
					"Mandatory node EventIds does not exist");
		}
		// A null raw value is returned as null rather than as an empty array, so callers must
		// check before iterating.
		return (ByteString[]) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setEventIds(ByteString[] newValue) {
		final UaVariable node = getEventIdsNode();
		if (node == null) {
			throw new RuntimeException(
					"Setting EventIds failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			node.setValue(newValue);
		} catch (final StatusException e) {
			throw new RuntimeException("Setting EventIds failed unexpectedly",
					e);
		}
	}

	/**
	 * Call a method by its nodeId; delegates to the superclass.
	 */
	@Override
	public Variant[] callMethod(ServiceContext serviceContext,
			NodeId methodNodeId, Variant[] inputArguments,
			StatusCode[] inputArgumentResults,
			DiagnosticInfo[] inputArgumentDiagnosticInfos)
			throws StatusException {
		// Only delegates; this type handles no method ids itself.
		return super.callMethod(serviceContext, methodNodeId, inputArguments,
				inputArgumentResults, inputArgumentDiagnosticInfos);
	}
}
