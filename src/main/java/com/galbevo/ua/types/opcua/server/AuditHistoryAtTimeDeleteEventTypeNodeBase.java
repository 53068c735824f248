/*
 * Gives an at-time delete audit event node typed access to its ReqTimes and OldValues properties,
 * looked up by browse name on each call. Getters unwrap the stored value and cast it to an array
 * type. Setters write through the property and convert StatusException into an unchecked
 * exception. An initializer shared by the type runs at the end of afterCreate, after the
 * delete-level initializer inherited through AuditHistoryDeleteEventTypeNode.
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
import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.types.opcua.AuditHistoryAtTimeDeleteEventType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=3019")
public abstract class AuditHistoryAtTimeDeleteEventTypeNodeBase extends
		AuditHistoryDeleteEventTypeNode implements
		AuditHistoryAtTimeDeleteEventType {
	/**
	 * One slot for the whole type; null, the default for a static field, means afterCreate skips
	 * the extra step.
	 */
	private static GeneratedNodeInitializer<AuditHistoryAtTimeDeleteEventTypeNode> auditHistoryAtTimeDeleteEventTypeNodeInitializer;

	protected AuditHistoryAtTimeDeleteEventTypeNodeBase(
			NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName name,
			LocalizedText displayName) {
		super(nodeManager, nodeId, name, displayName);
	}

	/**
	 * Note: If you override this, you should call super.afterCreate().
	 */
	@Override
	public void afterCreate() {
		// For a new node the order is: creation steps above the delete level, then the
		// delete-level initializer, then this one, so this initializer can rely on values the
		// earlier ones set.
		super.afterCreate();
		final GeneratedNodeInitializer<AuditHistoryAtTimeDeleteEventTypeNode> initializer = getAuditHistoryAtTimeDeleteEventTypeNodeInitializer();
		if (initializer != null) {
			initializer
					.init((AuditHistoryAtTimeDeleteEventTypeNode) this);
		}
	}

	public static GeneratedNodeInitializer<AuditHistoryAtTimeDeleteEventTypeNode> getAuditHistoryAtTimeDeleteEventTypeNodeInitializer() {
		return auditHistoryAtTimeDeleteEventTypeNodeInitializer;
	}

	/**
	 * Set an initializer that will be called during the construction of all
	 * AuditHistoryAtTimeDeleteEventTypeNode instances. You can add your own
	 * initialization code, or set it null to disable.
	 */
	public static void setAuditHistoryAtTimeDeleteEventTypeNodeInitializer(
			GeneratedNodeInitializer<AuditHistoryAtTimeDeleteEventTypeNode> initializer) {
		AuditHistoryAtTimeDeleteEventTypeNodeBase.auditHistoryAtTimeDeleteEventTypeNodeInitializer = initializer;
	}

	@Override
	@Mandatory
	public UaProperty getReqTimesNode() {
		// Nothing is cached; each getter and setter calls this again, matching on namespace URI
		// plus browse name.
		return getProperty(getQualifiedName(
				"http://seltevex.org/UA/", "ReqTimes"));
	}

	@Override
	@Mandatory
	public DateTime[] getReqTimes() {
		final UaVariable node = getReqTimesNode();
		if (node == null) {
			throw new RuntimeException("Mandatory node ReqTimes does not exist");
		}
		// A stored value that is not a DateTime array makes this cast throw ClassCastException,
		// not the RuntimeException with a message used above.
		return (DateTime[]) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setReqTimes(DateTime[] newValue) {
		final UaVariable node = getReqTimesNode();
		if (node == null) {
			throw new RuntimeException(
					"Setting ReqTimes failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		// The checked StatusException from setValue is wrapped so the setter can keep the
		// interface signature, and the cause is kept for diagnosis.
		try {
			node.setValue(newValue);
		} catch (final StatusException e) {
			throw new RuntimeException("Setting ReqTimes failed unexpectedly",
					e);
		}
	}

	@Override
	@Mandatory
	public UaProperty getOldValuesNode() {
		return getProperty(getQualifiedName(
				"http://seltevex.org/UA/", "OldValues"));
	}

	@Override
	@Mandatory
	public DataValue[] getOldValues() {
		final UaVariable node = getOldValuesNode();
		if (node == null) {
			throw new RuntimeException(
					"Mandatory node OldValues does not exist");
		}
		// Typed as a DataValue array here, whereas the event-delete subtype reads the same browse
		// name as a single HistoryEventFieldList.
		return (DataValue[]) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setOldValues(DataValue[] newValue) {
		final UaVariable node = getOldValuesNode();
		if (node == null) {
			throw new RuntimeException(
					"Setting OldValues failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			node.setValue(newValue);
		} catch (final StatusException e) {
			throw new RuntimeException("Setting OldValues failed unexpectedly",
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
		// A pure pass-through: this type handles no method ids of its own.
		return super.callMethod(serviceContext, methodNodeId, inputArguments,
				inputArgumentResults, inputArgumentDiagnosticInfos);
	}
}
