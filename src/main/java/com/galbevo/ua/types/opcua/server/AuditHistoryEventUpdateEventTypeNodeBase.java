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
import com.galbevo.ua.stack.core.EventFilter;
import com.galbevo.ua.stack.core.HistoryEventFieldList;
import com.galbevo.ua.stack.core.PerformUpdateType;
import com.galbevo.ua.types.opcua.AuditHistoryEventUpdateEventType;

/**
 * Node class for the event type with the id in this annotation. It extends the history-update
 * event node and adds the PerformInsertReplace, OldValues, UpdatedNode, NewValues and Filter
 * properties, each looked up by browse name in the standard namespace.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2999")
public abstract class AuditHistoryEventUpdateEventTypeNodeBase extends AuditHistoryUpdateEventTypeNode implements AuditHistoryEventUpdateEventType {
	/**
	 * One static initializer is shared by every node of this type in the process, so setting it
	 * affects all nodes created afterwards, not just one.
	 */
	private static GeneratedNodeInitializer<AuditHistoryEventUpdateEventTypeNode> auditHistoryEventUpdateEventTypeNodeInitializer;

	protected AuditHistoryEventUpdateEventTypeNodeBase(NodeManagerUaNode nm,
	        NodeId nodeId, QualifiedName browseName,
	        LocalizedText displayName) {
		super(nm, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
		// The superclass hooks run first, so the parent type's initializer has already run before
		// this one.
		final GeneratedNodeInitializer<AuditHistoryEventUpdateEventTypeNode> initializer = getAuditHistoryEventUpdateEventTypeNodeInitializer();
		// A null initializer is allowed and simply skips custom setup. The cast is valid only
		// because the concrete subclass is the only class derived from this base.
		if (initializer != null)
			initializer.init((AuditHistoryEventUpdateEventTypeNode) this);
	}

	/**
	 * @return the auditHistoryEventUpdateEventTypeNodeInitializer
	 */
	public static GeneratedNodeInitializer<AuditHistoryEventUpdateEventTypeNode> getAuditHistoryEventUpdateEventTypeNodeInitializer() {
		return auditHistoryEventUpdateEventTypeNodeInitializer;
	}

	/**
	 * @param initializer the auditHistoryEventUpdateEventTypeNodeInitializer to set
	 */
	public static void setAuditHistoryEventUpdateEventTypeNodeInitializer(GeneratedNodeInitializer<AuditHistoryEventUpdateEventTypeNode> initializer) {
		// This is a plain static write with no synchronization, so it should be set before nodes
		// are created, not concurrently with node creation.
		auditHistoryEventUpdateEventTypeNodeInitializer = initializer;
	}

	/**
	 * @see <b>HasProperty</b> PerformInsertReplace of type PerformUpdateType
	 * @see #setPerformInsertReplace(PerformUpdateType)
	 *
	 * @return the Node
	 */
	@Mandatory
	@Override
	public UaProperty getPerformInsertReplaceNode() {
		// This returns null when the property was not created for this node. The value getter and
		// setter below turn that null into a RuntimeException.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "PerformInsertReplace"));
	}

	/**
	 * @see <b>HasProperty</b> PerformInsertReplace of type PerformUpdateType
	 * @see #setPerformInsertReplace(PerformUpdateType)
	 *
	 * @return the Value
	 */
	@Mandatory
	@Override
	public PerformUpdateType getPerformInsertReplace() {
		final UaVariable component = getPerformInsertReplaceNode();
		if (component == null)
			throw new RuntimeException("Mandatory node PerformInsertReplace does not exist");
		// The stored value is read as a number and mapped to the enum. A value with no matching
		// constant depends on asEnum's own handling.
		return (PerformUpdateType) component.getValue().getValue().asEnum(PerformUpdateType.class);
	}

	/**
	 * @see <b>HasProperty</b> PerformInsertReplace of type PerformUpdateType
	 * @see #getPerformInsertReplace()
	 *
	 * @param value
	 *            the Value to set
	 */
	@Mandatory
	@Override
	public void setPerformInsertReplace(PerformUpdateType value) {
		final UaVariable component = getPerformInsertReplaceNode();
		if (component == null)
			throw new RuntimeException("Setting PerformInsertReplace failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			// A StatusException from the node is rethrown unchecked, so callers of these setters
			// never have to handle checked exceptions.
			component.setValue(value);
		} catch (final StatusException e) {
			// Unexpected error
			throw new RuntimeException("Setting PerformInsertReplace failed unexpectedly", e);
		}
	}

	/**
	 * @see <b>HasProperty</b> OldValues of type HistoryEventFieldList
	 * @see #setOldValues(HistoryEventFieldList[])
	 *
	 * @return the Node
	 */
	@Mandatory
	@Override
	public UaProperty getOldValuesNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "OldValues"));
	}

	/**
	 * @see <b>HasProperty</b> OldValues of type HistoryEventFieldList
	 * @see #setOldValues(HistoryEventFieldList[])
	 *
	 * @return the Value
	 */
	@Mandatory
	@Override
	public HistoryEventFieldList[] getOldValues() {
		final UaVariable component = getOldValuesNode();
		if (component == null)
			throw new RuntimeException("Mandatory node OldValues does not exist");
		// The cast assumes the variant holds exactly a HistoryEventFieldList array. An unset value
		// returns null, and any other array type throws ClassCastException.
		return (HistoryEventFieldList[]) component.getValue().getValue().getValue();
	}

	/**
	 * @see <b>HasProperty</b> OldValues of type HistoryEventFieldList
	 * @see #getOldValues()
	 *
	 * @param value
	 *            the Value to set
	 */
	@Mandatory
	@Override
	public void setOldValues(HistoryEventFieldList[] value) {
		final UaVariable component = getOldValuesNode();
		if (component == null)
			throw new RuntimeException("Setting OldValues failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			component.setValue(value);
		} catch (final StatusException e) {
			// Unexpected error
			throw new RuntimeException("Setting OldValues failed unexpectedly", e);
		}
	}

	/**
	 * @see <b>HasProperty</b> UpdatedNode of type NodeId
	 * @see #setUpdatedNode(NodeId)
	 *
	 * @return the Node
	 */
	@Mandatory
	@Override
	public UaProperty getUpdatedNodeNode() {
		// The lookup is by qualified name, so a node with the same browse name in a different
		// namespace is not found.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "UpdatedNode"));
	}

	/**
	 * @see <b>HasProperty</b> UpdatedNode of type NodeId
	 * @see #setUpdatedNode(NodeId)
	 *
	 * @return the Value
	 */
	@Mandatory
	@Override
	public NodeId getUpdatedNode() {
		final UaVariable component = getUpdatedNodeNode();
		if (component == null)
			throw new RuntimeException("Mandatory node UpdatedNode does not exist");
		// This returns null when the property exists but its value was never set.
		return (NodeId) component.getValue().getValue().getValue();
	}

	/**
	 * @see <b>HasProperty</b> UpdatedNode of type NodeId
	 * @see #getUpdatedNode()
	 *
	 * @param value
	 *            the Value to set
	 */
	@Mandatory
	@Override
	public void setUpdatedNode(NodeId value) {
		final UaVariable component = getUpdatedNodeNode();
		if (component == null)
			throw new RuntimeException("Setting UpdatedNode failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			component.setValue(value);
		} catch (final StatusException e) {
			// Unexpected error
			throw new RuntimeException("Setting UpdatedNode failed unexpectedly", e);
		}
	}

	/**
	 * @see <b>HasProperty</b> NewValues of type HistoryEventFieldList
	 * @see #setNewValues(HistoryEventFieldList[])
	 *
	 * @return the Node
	 */
	@Mandatory
	@Override
	public UaProperty getNewValuesNode() {
		// This uses the same OldValues/NewValues browse-name pattern. The element type here is
		// HistoryEventFieldList, which differs from the raw-modify-delete type's DataValue.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "NewValues"));
	}

	/**
	 * @see <b>HasProperty</b> NewValues of type HistoryEventFieldList
	 * @see #setNewValues(HistoryEventFieldList[])
	 *
	 * @return the Value
	 */
	@Mandatory
	@Override
	public HistoryEventFieldList[] getNewValues() {
		final UaVariable component = getNewValuesNode();
		if (component == null)
			throw new RuntimeException("Mandatory node NewValues does not exist");
		return (HistoryEventFieldList[]) component.getValue().getValue().getValue();
	}

	/**
	 * @see <b>HasProperty</b> NewValues of type HistoryEventFieldList
	 * @see #getNewValues()
	 *
	 * @param value
	 *            the Value to set
	 */
	@Mandatory
	@Override
	public void setNewValues(HistoryEventFieldList[] value) {
		final UaVariable component = getNewValuesNode();
		if (component == null)
			throw new RuntimeException("Setting NewValues failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			component.setValue(value);
		} catch (final StatusException e) {
			// Unexpected error
			throw new RuntimeException("Setting NewValues failed unexpectedly", e);
		}
	}

	/**
	 * @see <b>HasProperty</b> Filter of type EventFilter
	 * @see #setFilter(EventFilter)
	 *
	 * @return the Node
	 */
	@Mandatory
	@Override
	public UaProperty getFilterNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "Filter"));
	}

	/**
	 * @see <b>HasProperty</b> Filter of type EventFilter
	 * @see #setFilter(EventFilter)
	 *
	 * @return the Value
	 */
	@Mandatory
	@Override
	public EventFilter getFilter() {
		final UaVariable component = getFilterNode();
		if (component == null)
			throw new RuntimeException("Mandatory node Filter does not exist");
		return (EventFilter) component.getValue().getValue().getValue();
	}

	/**
	 * @see <b>HasProperty</b> Filter of type EventFilter
	 * @see #getFilter()
	 *
	 * @param value
	 *            the Value to set
	 */
	@Mandatory
	@Override
	public void setFilter(EventFilter value) {
		final UaVariable component = getFilterNode();
		if (component == null)
			throw new RuntimeException("Setting Filter failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			component.setValue(value);
		} catch (final StatusException e) {
			// Unexpected error
			throw new RuntimeException("Setting Filter failed unexpectedly", e);
		}
	}

	/**
	 * This override only delegates to the superclass, so method calls are handled entirely by the
	 * parent classes.
	 */
	@Override
	public Variant[] callMethod(final ServiceContext context, final NodeId methodId, final Variant[] inputArguments, final StatusCode[] inputArgumentResults, final DiagnosticInfo[] inputArgumentDiagnosticInfos) throws StatusException {
		return super.callMethod(context, methodId, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);
	}
}
