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
import com.galbevo.ua.types.opcua.AuditHistoryRawModifyDeleteEventType;

/**
 * Node base for the type that adds the IsDeleteModified, StartTime, EndTime and OldValues
 * properties on top of the history-delete event node.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=3014")
public abstract class AuditHistoryRawModifyDeleteEventTypeNodeBase extends AuditHistoryDeleteEventTypeNode implements AuditHistoryRawModifyDeleteEventType {
	/**
	 * This static field is shared by all nodes of this type, and the last value set wins.
	 */
	private static GeneratedNodeInitializer<AuditHistoryRawModifyDeleteEventTypeNode> auditHistoryRawModifyDeleteEventTypeNodeInitializer;

	protected AuditHistoryRawModifyDeleteEventTypeNodeBase(NodeManagerUaNode nm,
	        NodeId nodeId, QualifiedName browseName,
	        LocalizedText displayName) {
		super(nm, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
		final GeneratedNodeInitializer<AuditHistoryRawModifyDeleteEventTypeNode> initializer = getAuditHistoryRawModifyDeleteEventTypeNodeInitializer();
		// Without an initializer, nodes keep whatever values the node manager gave them. The cast
		// requires the concrete node subclass.
		if (initializer != null)
			initializer.init((AuditHistoryRawModifyDeleteEventTypeNode) this);
	}

	/**
	 * @return the auditHistoryRawModifyDeleteEventTypeNodeInitializer
	 */
	public static GeneratedNodeInitializer<AuditHistoryRawModifyDeleteEventTypeNode> getAuditHistoryRawModifyDeleteEventTypeNodeInitializer() {
		return auditHistoryRawModifyDeleteEventTypeNodeInitializer;
	}

	/**
	 * @param initializer the auditHistoryRawModifyDeleteEventTypeNodeInitializer to set
	 */
	public static void setAuditHistoryRawModifyDeleteEventTypeNodeInitializer(GeneratedNodeInitializer<AuditHistoryRawModifyDeleteEventTypeNode> initializer) {
		auditHistoryRawModifyDeleteEventTypeNodeInitializer = initializer;
	}

	/**
	 * @see <b>HasProperty</b> IsDeleteModified of type Boolean
	 * @see #setIsDeleteModified(Boolean)
	 *
	 * @return the Node
	 */
	@Mandatory
	@Override
	public UaProperty getIsDeleteModifiedNode() {
		// This returns null if the property node is absent. The getter and setter below throw in
		// that case.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "IsDeleteModified"));
	}

	/**
	 * @see <b>HasProperty</b> IsDeleteModified of type Boolean
	 * @see #setIsDeleteModified(Boolean)
	 *
	 * @return the Value
	 */
	@Mandatory
	@Override
	public Boolean isIsDeleteModified() {
		final UaVariable component = getIsDeleteModifiedNode();
		if (component == null)
			throw new RuntimeException("Mandatory node IsDeleteModified does not exist");
		// The result is a boxed Boolean and is null when no value was set, so unboxing it directly
		// can throw NullPointerException.
		return (Boolean) component.getValue().getValue().getValue();
	}

	/**
	 * @see <b>HasProperty</b> IsDeleteModified of type Boolean
	 * @see #isIsDeleteModified()
	 *
	 * @param value
	 *            the Value to set
	 */
	@Mandatory
	@Override
	public void setIsDeleteModified(Boolean value) {
		final UaVariable component = getIsDeleteModifiedNode();
		if (component == null)
			throw new RuntimeException("Setting IsDeleteModified failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			component.setValue(value);
		} catch (final StatusException e) {
			// Unexpected error
			throw new RuntimeException("Setting IsDeleteModified failed unexpectedly", e);
		}
	}

	/**
	 * @see <b>HasProperty</b> StartTime of type DateTime
	 * @see #setStartTime(DateTime)
	 *
	 * @return the Node
	 */
	@Mandatory
	@Override
	public UaProperty getStartTimeNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "StartTime"));
	}

	/**
	 * @see <b>HasProperty</b> StartTime of type DateTime
	 * @see #setStartTime(DateTime)
	 *
	 * @return the Value
	 */
	@Mandatory
	@Override
	public DateTime getStartTime() {
		final UaVariable component = getStartTimeNode();
		if (component == null)
			throw new RuntimeException("Mandatory node StartTime does not exist");
		// The same unchecked cast applies here. StartTime and EndTime are independent properties,
		// and nothing in this class checks their order.
		return (DateTime) component.getValue().getValue().getValue();
	}

	/**
	 * @see <b>HasProperty</b> StartTime of type DateTime
	 * @see #getStartTime()
	 *
	 * @param value
	 *            the Value to set
	 */
	@Mandatory
	@Override
	public void setStartTime(DateTime value) {
		final UaVariable component = getStartTimeNode();
		if (component == null)
			throw new RuntimeException("Setting StartTime failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			component.setValue(value);
		} catch (final StatusException e) {
			// Unexpected error
			throw new RuntimeException("Setting StartTime failed unexpectedly", e);
		}
	}

	/**
	 * @see <b>HasProperty</b> EndTime of type DateTime
	 * @see #setEndTime(DateTime)
	 *
	 * @return the Node
	 */
	@Mandatory
	@Override
	public UaProperty getEndTimeNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "EndTime"));
	}

	/**
	 * @see <b>HasProperty</b> EndTime of type DateTime
	 * @see #setEndTime(DateTime)
	 *
	 * @return the Value
	 */
	@Mandatory
	@Override
	public DateTime getEndTime() {
		final UaVariable component = getEndTimeNode();
		if (component == null)
			throw new RuntimeException("Mandatory node EndTime does not exist");
		return (DateTime) component.getValue().getValue().getValue();
	}

	/**
	 * @see <b>HasProperty</b> EndTime of type DateTime
	 * @see #getEndTime()
	 *
	 * @param value
	 *            the Value to set
	 */
	@Mandatory
	@Override
	public void setEndTime(DateTime value) {
		final UaVariable component = getEndTimeNode();
		if (component == null)
			throw new RuntimeException("Setting EndTime failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			component.setValue(value);
		} catch (final StatusException e) {
			// Unexpected error
			throw new RuntimeException("Setting EndTime failed unexpectedly", e);
		}
	}

	/**
	 * @see <b>HasProperty</b> OldValues of type DataValue
	 * @see #setOldValues(DataValue[])
	 *
	 * @return the Node
	 */
	@Mandatory
	@Override
	public UaProperty getOldValuesNode() {
		// OldValues shares its browse name with the event-update type, but here it holds DataValue
		// elements.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "OldValues"));
	}

	/**
	 * @see <b>HasProperty</b> OldValues of type DataValue
	 * @see #setOldValues(DataValue[])
	 *
	 * @return the Value
	 */
	@Mandatory
	@Override
	public DataValue[] getOldValues() {
		final UaVariable component = getOldValuesNode();
		if (component == null)
			throw new RuntimeException("Mandatory node OldValues does not exist");
		// A value stored as a different array type makes this cast throw ClassCastException.
		return (DataValue[]) component.getValue().getValue().getValue();
	}

	/**
	 * @see <b>HasProperty</b> OldValues of type DataValue
	 * @see #getOldValues()
	 *
	 * @param value
	 *            the Value to set
	 */
	@Mandatory
	@Override
	public void setOldValues(DataValue[] value) {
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
	 * This is pure delegation, and the type adds no methods of its own.
	 */
	@Override
	public Variant[] callMethod(final ServiceContext context, final NodeId methodId, final Variant[] inputArguments, final StatusCode[] inputArgumentResults, final DiagnosticInfo[] inputArgumentDiagnosticInfos) throws StatusException {
		return super.callMethod(context, methodId, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);
	}
}
