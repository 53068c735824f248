/*
 * Gives a server-side event node typed access to three properties, NewValues, PerformInsertReplace
 * and OldValues, each found by namespace URI and browse name. Each getter looks its property up
 * again on every call, unwraps the current value and casts or converts it to the interface's type.
 * Each setter looks the property up and writes through it, turning a StatusException into an
 * unchecked exception. An initializer shared by the whole class runs at the end of afterCreate,
 * after all superclass creation steps, and method calls are passed unchanged up the hierarchy.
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
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.PerformUpdateType;
import com.galbevo.ua.types.opcua.AuditHistoryAnnotationUpdateEventType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19095")
public abstract class AuditHistoryAnnotationUpdateEventTypeNodeBase extends
		AuditHistoryUpdateEventTypeNode implements
		AuditHistoryAnnotationUpdateEventType {
	/**
	 * One slot shared by every instance rather than stored per node; replacing it affects only
	 * nodes whose afterCreate runs afterwards, and null, the static default, means no extra step.
	 */
	private static GeneratedNodeInitializer<AuditHistoryAnnotationUpdateEventTypeNode> auditHistoryAnnotationUpdateEventTypeNodeInitializer;

	protected AuditHistoryAnnotationUpdateEventTypeNodeBase(
			NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName name,
			LocalizedText displayName) {
		super(nodeManager, nodeId, name, displayName);
	}

	/**
	 * Note: If you override this, you should call super.afterCreate().
	 */
	@Override
	public void afterCreate() {
		// Runs first so that superclass setup, including any initializer registered higher in the
		// hierarchy, has finished before this type's initializer sees the node.
		super.afterCreate();
		final GeneratedNodeInitializer<AuditHistoryAnnotationUpdateEventTypeNode> initializer = getAuditHistoryAnnotationUpdateEventTypeNodeInitializer();
		if (initializer != null) {
			// The cast assumes the instance is an AuditHistoryAnnotationUpdateEventTypeNode, and
			// the initializer receives the node typed as that class.
			initializer
					.init((AuditHistoryAnnotationUpdateEventTypeNode) this);
		}
	}

	public static GeneratedNodeInitializer<AuditHistoryAnnotationUpdateEventTypeNode> getAuditHistoryAnnotationUpdateEventTypeNodeInitializer() {
		return auditHistoryAnnotationUpdateEventTypeNodeInitializer;
	}

	/**
	 * Set an initializer that will be called during the construction of all
	 * AuditHistoryAnnotationUpdateEventTypeNode instances. You can add your own
	 * initialization code, or set it null to disable.
	 */
	public static void setAuditHistoryAnnotationUpdateEventTypeNodeInitializer(
			GeneratedNodeInitializer<AuditHistoryAnnotationUpdateEventTypeNode> initializer) {
		AuditHistoryAnnotationUpdateEventTypeNodeBase.auditHistoryAnnotationUpdateEventTypeNodeInitializer = initializer;
	}

	@Override
	@Mandatory
	public UaProperty getNewValuesNode() {
		// The URI and browse name must both match, so a property added under another namespace or
		// spelling is not found, and the callers below treat a null result as missing.
		return getProperty(getQualifiedName(
				"http://seltevex.org/UA/", "NewValues"));
	}

	@Override
	@Mandatory
	public DataValue[] getNewValues() {
		final UaVariable node = getNewValuesNode();
		// Checked before unwrapping so that a missing property gives a named error instead of a
		// NullPointerException on the chained calls below.
		if (node == null) {
			throw new RuntimeException(
					"Mandatory node NewValues does not exist");
		}
		// Unwraps the node's DataValue to its Variant and then to the raw object; a stored object
		// that is not a DataValue array makes the cast throw ClassCastException, while a null raw
		// value is returned as null.
		return (DataValue[]) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setNewValues(DataValue[] newValue) {
		final UaVariable node = getNewValuesNode();
		if (node == null) {
			throw new RuntimeException(
					"Setting NewValues failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		// setValue declares the checked StatusException, which the interface setter cannot throw,
		// so it is rethrown wrapped with the original as its cause.
		try {
			node.setValue(newValue);
		} catch (final StatusException e) {
			throw new RuntimeException("Setting NewValues failed unexpectedly",
					e);
		}
	}

	@Override
	@Mandatory
	public UaProperty getPerformInsertReplaceNode() {
		return getProperty(getQualifiedName(
				"http://seltevex.org/UA/", "PerformInsertReplace"));
	}

	@Override
	@Mandatory
	public PerformUpdateType getPerformInsertReplace() {
		final UaVariable node = getPerformInsertReplaceNode();
		if (node == null) {
			throw new RuntimeException(
					"Mandatory node PerformInsertReplace does not exist");
		}
		// Unlike the array getters, the raw value is converted by asEnum into a PerformUpdateType
		// constant rather than cast.
		return node.getValue().getValue().asEnum(PerformUpdateType.class);
	}

	@Override
	@Mandatory
	public void setPerformInsertReplace(PerformUpdateType newValue) {
		final UaVariable node = getPerformInsertReplaceNode();
		if (node == null) {
			throw new RuntimeException(
					"Setting PerformInsertReplace failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			node.setValue(newValue);
		} catch (final StatusException e) {
			throw new RuntimeException(
					"Setting PerformInsertReplace failed unexpectedly", e);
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
		// The same unwrap-and-cast as NewValues; the two arrays are read independently, and
		// nothing here compares their lengths.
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
		// This type dispatches no method of its own, so every method id, known or not, goes to the
		// superclass, and any StatusException propagates unchanged.
		return super.callMethod(serviceContext, methodNodeId, inputArguments,
				inputArgumentResults, inputArgumentDiagnosticInfos);
	}
}
