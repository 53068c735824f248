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
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.types.opcua.HistoryServerCapabilitiesType;

/**
 * HistoryServerCapabilitiesType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2330")
public abstract class HistoryServerCapabilitiesTypeNodeBase extends
		BaseObjectTypeNode implements HistoryServerCapabilitiesType {

	/**
	 * Shared by every instance of this class. A setter call replaces it for all nodes created
	 * after that point, and nodes that already exist are not affected.
	 */
	private static GeneratedNodeInitializer<HistoryServerCapabilitiesTypeNode> historyServerCapabilitiesTypeNodeInitializer;

	protected HistoryServerCapabilitiesTypeNodeBase(NodeManagerUaNode nodeManager,
			NodeId nodeId, QualifiedName browseName,
			LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		// The superclass setup runs first, so the inherited children are in place before this
		// type's own children are finished or the initializer sees the node.
		super.afterCreate();

		// The AggregateFunctions folder is created as a child, so its own afterCreate has to be
		// triggered from here. The "IfExists" form tolerates the folder being absent.
		callAfterCreateIfExists(getAggregateFunctionsNode());
		
		// The static field is read once into a local, so the null check and the call below use the
		// same initializer even if the setter runs concurrently.
		final GeneratedNodeInitializer<HistoryServerCapabilitiesTypeNode> i = HistoryServerCapabilitiesTypeNodeBase
				.getHistoryServerCapabilitiesTypeNodeInitializer();
		// With no initializer registered, node creation finishes with only the generated
		// structure.
		if (i != null) {
			// The cast succeeds only when the concrete object is a
			// HistoryServerCapabilitiesTypeNode. Any other subclass of this base would throw
			// ClassCastException here whenever an initializer is set.
			i.init((HistoryServerCapabilitiesTypeNode) this);
		}

	}

	/**
	 * Get the static generated node initializer
	 */
	public static GeneratedNodeInitializer<HistoryServerCapabilitiesTypeNode> getHistoryServerCapabilitiesTypeNodeInitializer() {
		// Returns null until a setter call has stored an initializer.
		return HistoryServerCapabilitiesTypeNodeBase.historyServerCapabilitiesTypeNodeInitializer;
	}

	/**
	 * Set the static generated node initializer
	 * 
	 * @param initializer
	 */
	public static void setHistoryServerCapabilitiesTypeNodeInitializer(
			final GeneratedNodeInitializer<HistoryServerCapabilitiesTypeNode> initializer) {
		// Passing null clears the initializer, so later nodes skip custom initialization. There is
		// no synchronization, so a concurrent afterCreate may see either the old value or the new
		// one.
		HistoryServerCapabilitiesTypeNodeBase.historyServerCapabilitiesTypeNodeInitializer = initializer;
	}

	/**
	 * Get the MaxReturnEventValues node.
	 * 
	 * @return the MaxReturnEventValues node
	 */
	@Override
	@Mandatory
	public UaProperty getMaxReturnEventValuesNode() {
		// The property is looked up by browse name in the standard namespace each time this is
		// called. It returns null when the child is missing, and the getters and setters below
		// turn that into exceptions.
		return getProperty(this.getQualifiedName(
				"http://seltevex.org/UA/",
				"MaxReturnEventValues"));
	}

	/**
	 * Get the value of MaxReturnEventValues
	 * 
	 * @return the value of MaxReturnEventValues
	 */
	@Override
	@Mandatory
	public UnsignedInteger getMaxReturnEventValues() {
		// Every value getter has the same shape: look up the child, fail loudly if it is missing,
		// then unwrap Variant, DataValue and Variant down to the raw Java value.
		final UaVariable n = getMaxReturnEventValuesNode();
		if (n == null) {
			throw new RuntimeException("Mandatory node MaxReturnEventValues does not exist");
		}
		// The cast throws ClassCastException if the stored value is of another type. A node that
		// holds no value yields null rather than an exception.
		return (UnsignedInteger) n.getValue().getValue().getValue();
	}

	/**
	 * Set the value of MaxReturnEventValues
	 * 
	 * @param value value to set
	 */
	@Override
	@Mandatory
	public void setMaxReturnEventValues(
			final UnsignedInteger value) {
		final UaVariable n = getMaxReturnEventValuesNode();
		if (n == null) {
			// A mandatory property can still be missing if the builder did not create it. The same
			// message is used for every setter and points to node builder configuration.
			throw new RuntimeException("Setting MaxReturnEventValues failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			n.setValue(value);
		} catch (final StatusException e) {
			// The checked StatusException from the node is wrapped as unchecked, so callers of the
			// typed setters need no throws clause. The original exception is kept as the cause.
			throw new RuntimeException("Setting MaxReturnEventValues failed unexpectedly", e);
		}
	}

	/**
	 * Set the value of MaxReturnEventValues
	 * 
	 * @param value value to set
	 */
	public void setMaxReturnEventValues(
			final long value) {
		// The long overload converts through UnsignedInteger.valueOf, which checks the 32-bit
		// unsigned range. For example, 1000 is accepted, while -1 or 4294967296 is rejected before
		// the node is touched.
		setMaxReturnEventValues(UnsignedInteger.valueOf(value));
	}
	/**
	 * Get the InsertEventCapability node.
	 * 
	 * @return the InsertEventCapability node
	 */
	@Override
	@Mandatory
	public UaProperty getInsertEventCapabilityNode() {
		return getProperty(this.getQualifiedName(
				"http://seltevex.org/UA/",
				"InsertEventCapability"));
	}

	/**
	 * Get the value of InsertEventCapability
	 * 
	 * @return the value of InsertEventCapability
	 */
	@Override
	@Mandatory
	public Boolean isInsertEventCapability() {
		final UaVariable n = getInsertEventCapabilityNode();
		if (n == null) {
			throw new RuntimeException("Mandatory node InsertEventCapability does not exist");
		}
		// Boolean getters return the boxed Boolean, so callers must handle null before unboxing.
		return (Boolean) n.getValue().getValue().getValue();
	}

	/**
	 * Set the value of InsertEventCapability
	 * 
	 * @param value value to set
	 */
	@Override
	@Mandatory
	public void setInsertEventCapability(Boolean value) {
		final UaVariable n = getInsertEventCapabilityNode();
		if (n == null) {
			throw new RuntimeException("Setting InsertEventCapability failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			// The Boolean setters accept null and pass it straight to the node.
			n.setValue(value);
		} catch (final StatusException e) {
			throw new RuntimeException("Setting InsertEventCapability failed unexpectedly", e);
		}
	}
	/**
	 * Get the AccessHistoryDataCapability node.
	 * 
	 * @return the AccessHistoryDataCapability node
	 */
	@Override
	@Mandatory
	public UaProperty getAccessHistoryDataCapabilityNode() {
		return getProperty(this.getQualifiedName(
				"http://seltevex.org/UA/",
				"AccessHistoryDataCapability"));
	}

	/**
	 * Get the value of AccessHistoryDataCapability
	 * 
	 * @return the value of AccessHistoryDataCapability
	 */
	@Override
	@Mandatory
	public Boolean isAccessHistoryDataCapability() {
		final UaVariable n = getAccessHistoryDataCapabilityNode();
		if (n == null) {
			throw new RuntimeException("Mandatory node AccessHistoryDataCapability does not exist");
		}
		return (Boolean) n.getValue().getValue().getValue();
	}

	/**
	 * Set the value of AccessHistoryDataCapability
	 * 
	 * @param value value to set
	 */
	@Override
	@Mandatory
	public void setAccessHistoryDataCapability(Boolean value) {
		final UaVariable n = getAccessHistoryDataCapabilityNode();
		if (n == null) {
			throw new RuntimeException("Setting AccessHistoryDataCapability failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			n.setValue(value);
		} catch (final StatusException e) {
			throw new RuntimeException("Setting AccessHistoryDataCapability failed unexpectedly", e);
		}
	}
	/**
	 * Get the ServerTimestampSupported node.
	 * 
	 * @return the ServerTimestampSupported node
	 */
	@Override
	@Mandatory
	public UaProperty getServerTimestampSupportedNode() {
		return getProperty(this.getQualifiedName(
				"http://seltevex.org/UA/",
				"ServerTimestampSupported"));
	}

	/**
	 * Get the value of ServerTimestampSupported
	 * 
	 * @return the value of ServerTimestampSupported
	 */
	@Override
	@Mandatory
	public Boolean isServerTimestampSupported() {
		final UaVariable n = getServerTimestampSupportedNode();
		if (n == null) {
			throw new RuntimeException("Mandatory node ServerTimestampSupported does not exist");
		}
		return (Boolean) n.getValue().getValue().getValue();
	}

	/**
	 * Set the value of ServerTimestampSupported
	 * 
	 * @param value value to set
	 */
	@Override
	@Mandatory
	public void setServerTimestampSupported(Boolean value) {
		final UaVariable n = getServerTimestampSupportedNode();
		if (n == null) {
			throw new RuntimeException("Setting ServerTimestampSupported failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			n.setValue(value);
		} catch (final StatusException e) {
			throw new RuntimeException("Setting ServerTimestampSupported failed unexpectedly", e);
		}
	}
	/**
	 * Get the DeleteAtTimeCapability node.
	 * 
	 * @return the DeleteAtTimeCapability node
	 */
	@Override
	@Mandatory
	public UaProperty getDeleteAtTimeCapabilityNode() {
		return getProperty(this.getQualifiedName(
				"http://seltevex.org/UA/",
				"DeleteAtTimeCapability"));
	}

	/**
	 * Get the value of DeleteAtTimeCapability
	 * 
	 * @return the value of DeleteAtTimeCapability
	 */
	@Override
	@Mandatory
	public Boolean isDeleteAtTimeCapability() {
		final UaVariable n = getDeleteAtTimeCapabilityNode();
		if (n == null) {
			throw new RuntimeException("Mandatory node DeleteAtTimeCapability does not exist");
		}
		return (Boolean) n.getValue().getValue().getValue();
	}

	/**
	 * Set the value of DeleteAtTimeCapability
	 * 
	 * @param value value to set
	 */
	@Override
	@Mandatory
	public void setDeleteAtTimeCapability(Boolean value) {
		final UaVariable n = getDeleteAtTimeCapabilityNode();
		if (n == null) {
			throw new RuntimeException("Setting DeleteAtTimeCapability failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			n.setValue(value);
		} catch (final StatusException e) {
			throw new RuntimeException("Setting DeleteAtTimeCapability failed unexpectedly", e);
		}
	}
	/**
	 * Get the UpdateDataCapability node.
	 * 
	 * @return the UpdateDataCapability node
	 */
	@Override
	@Mandatory
	public UaProperty getUpdateDataCapabilityNode() {
		return getProperty(this.getQualifiedName(
				"http://seltevex.org/UA/",
				"UpdateDataCapability"));
	}

	/**
	 * Get the value of UpdateDataCapability
	 * 
	 * @return the value of UpdateDataCapability
	 */
	@Override
	@Mandatory
	public Boolean isUpdateDataCapability() {
		final UaVariable n = getUpdateDataCapabilityNode();
		if (n == null) {
			throw new RuntimeException("Mandatory node UpdateDataCapability does not exist");
		}
		return (Boolean) n.getValue().getValue().getValue();
	}

	/**
	 * Set the value of UpdateDataCapability
	 * 
	 * @param value value to set
	 */
	@Override
	@Mandatory
	public void setUpdateDataCapability(Boolean value) {
		final UaVariable n = getUpdateDataCapabilityNode();
		if (n == null) {
			throw new RuntimeException("Setting UpdateDataCapability failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			n.setValue(value);
		} catch (final StatusException e) {
			throw new RuntimeException("Setting UpdateDataCapability failed unexpectedly", e);
		}
	}
	/**
	 * Get the InsertDataCapability node.
	 * 
	 * @return the InsertDataCapability node
	 */
	@Override
	@Mandatory
	public UaProperty getInsertDataCapabilityNode() {
		return getProperty(this.getQualifiedName(
				"http://seltevex.org/UA/",
				"InsertDataCapability"));
	}

	/**
	 * Get the value of InsertDataCapability
	 * 
	 * @return the value of InsertDataCapability
	 */
	@Override
	@Mandatory
	public Boolean isInsertDataCapability() {
		final UaVariable n = getInsertDataCapabilityNode();
		if (n == null) {
			throw new RuntimeException("Mandatory node InsertDataCapability does not exist");
		}
		return (Boolean) n.getValue().getValue().getValue();
	}

	/**
	 * Set the value of InsertDataCapability
	 * 
	 * @param value value to set
	 */
	@Override
	@Mandatory
	public void setInsertDataCapability(Boolean value) {
		final UaVariable n = getInsertDataCapabilityNode();
		if (n == null) {
			throw new RuntimeException("Setting InsertDataCapability failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			n.setValue(value);
		} catch (final StatusException e) {
			throw new RuntimeException("Setting InsertDataCapability failed unexpectedly", e);
		}
	}
	/**
	 * Get the ReplaceEventCapability node.
	 * 
	 * @return the ReplaceEventCapability node
	 */
	@Override
	@Mandatory
	public UaProperty getReplaceEventCapabilityNode() {
		return getProperty(this.getQualifiedName(
				"http://seltevex.org/UA/",
				"ReplaceEventCapability"));
	}

	/**
	 * Get the value of ReplaceEventCapability
	 * 
	 * @return the value of ReplaceEventCapability
	 */
	@Override
	@Mandatory
	public Boolean isReplaceEventCapability() {
		final UaVariable n = getReplaceEventCapabilityNode();
		if (n == null) {
			throw new RuntimeException("Mandatory node ReplaceEventCapability does not exist");
		}
		return (Boolean) n.getValue().getValue().getValue();
	}

	/**
	 * Set the value of ReplaceEventCapability
	 * 
	 * @param value value to set
	 */
	@Override
	@Mandatory
	public void setReplaceEventCapability(Boolean value) {
		final UaVariable n = getReplaceEventCapabilityNode();
		if (n == null) {
			throw new RuntimeException("Setting ReplaceEventCapability failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			n.setValue(value);
		} catch (final StatusException e) {
			throw new RuntimeException("Setting ReplaceEventCapability failed unexpectedly", e);
		}
	}
	/**
	 * Get the AccessHistoryEventsCapability node.
	 * 
	 * @return the AccessHistoryEventsCapability node
	 */
	@Override
	@Mandatory
	public UaProperty getAccessHistoryEventsCapabilityNode() {
		return getProperty(this.getQualifiedName(
				"http://seltevex.org/UA/",
				"AccessHistoryEventsCapability"));
	}

	/**
	 * Get the value of AccessHistoryEventsCapability
	 * 
	 * @return the value of AccessHistoryEventsCapability
	 */
	@Override
	@Mandatory
	public Boolean isAccessHistoryEventsCapability() {
		final UaVariable n = getAccessHistoryEventsCapabilityNode();
		if (n == null) {
			throw new RuntimeException("Mandatory node AccessHistoryEventsCapability does not exist");
		}
		return (Boolean) n.getValue().getValue().getValue();
	}

	/**
	 * Set the value of AccessHistoryEventsCapability
	 * 
	 * @param value value to set
	 */
	@Override
	@Mandatory
	public void setAccessHistoryEventsCapability(Boolean value) {
		final UaVariable n = getAccessHistoryEventsCapabilityNode();
		if (n == null) {
			throw new RuntimeException("Setting AccessHistoryEventsCapability failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			n.setValue(value);
		} catch (final StatusException e) {
			throw new RuntimeException("Setting AccessHistoryEventsCapability failed unexpectedly", e);
		}
	}
	/**
	 * Get the MaxReturnDataValues node.
	 * 
	 * @return the MaxReturnDataValues node
	 */
	@Override
	@Mandatory
	public UaProperty getMaxReturnDataValuesNode() {
		return getProperty(this.getQualifiedName(
				"http://seltevex.org/UA/",
				"MaxReturnDataValues"));
	}

	/**
	 * Get the value of MaxReturnDataValues
	 * 
	 * @return the value of MaxReturnDataValues
	 */
	@Override
	@Mandatory
	public UnsignedInteger getMaxReturnDataValues() {
		final UaVariable n = getMaxReturnDataValuesNode();
		if (n == null) {
			throw new RuntimeException("Mandatory node MaxReturnDataValues does not exist");
		}
		return (UnsignedInteger) n.getValue().getValue().getValue();
	}

	/**
	 * Set the value of MaxReturnDataValues
	 * 
	 * @param value value to set
	 */
	@Override
	@Mandatory
	public void setMaxReturnDataValues(
			final UnsignedInteger value) {
		final UaVariable n = getMaxReturnDataValuesNode();
		if (n == null) {
			throw new RuntimeException("Setting MaxReturnDataValues failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			n.setValue(value);
		} catch (final StatusException e) {
			throw new RuntimeException("Setting MaxReturnDataValues failed unexpectedly", e);
		}
	}

	/**
	 * Set the value of MaxReturnDataValues
	 * 
	 * @param value value to set
	 */
	public void setMaxReturnDataValues(
			final long value) {
		// Same range-checked conversion as the MaxReturnEventValues long overload: the value must
		// fit in 0..4294967295.
		setMaxReturnDataValues(UnsignedInteger.valueOf(value));
	}
	/**
	 * Get the UpdateEventCapability node.
	 * 
	 * @return the UpdateEventCapability node
	 */
	@Override
	@Mandatory
	public UaProperty getUpdateEventCapabilityNode() {
		return getProperty(this.getQualifiedName(
				"http://seltevex.org/UA/",
				"UpdateEventCapability"));
	}

	/**
	 * Get the value of UpdateEventCapability
	 * 
	 * @return the value of UpdateEventCapability
	 */
	@Override
	@Mandatory
	public Boolean isUpdateEventCapability() {
		final UaVariable n = getUpdateEventCapabilityNode();
		if (n == null) {
			throw new RuntimeException("Mandatory node UpdateEventCapability does not exist");
		}
		return (Boolean) n.getValue().getValue().getValue();
	}

	/**
	 * Set the value of UpdateEventCapability
	 * 
	 * @param value value to set
	 */
	@Override
	@Mandatory
	public void setUpdateEventCapability(Boolean value) {
		final UaVariable n = getUpdateEventCapabilityNode();
		if (n == null) {
			throw new RuntimeException("Setting UpdateEventCapability failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			n.setValue(value);
		} catch (final StatusException e) {
			throw new RuntimeException("Setting UpdateEventCapability failed unexpectedly", e);
		}
	}
	/**
	 * Get the InsertAnnotationCapability node.
	 * 
	 * @return the InsertAnnotationCapability node
	 */
	@Override
	@Mandatory
	public UaProperty getInsertAnnotationCapabilityNode() {
		return getProperty(this.getQualifiedName(
				"http://seltevex.org/UA/",
				"InsertAnnotationCapability"));
	}

	/**
	 * Get the value of InsertAnnotationCapability
	 * 
	 * @return the value of InsertAnnotationCapability
	 */
	@Override
	@Mandatory
	public Boolean isInsertAnnotationCapability() {
		final UaVariable n = getInsertAnnotationCapabilityNode();
		if (n == null) {
			throw new RuntimeException("Mandatory node InsertAnnotationCapability does not exist");
		}
		return (Boolean) n.getValue().getValue().getValue();
	}

	/**
	 * Set the value of InsertAnnotationCapability
	 * 
	 * @param value value to set
	 */
	@Override
	@Mandatory
	public void setInsertAnnotationCapability(Boolean value) {
		final UaVariable n = getInsertAnnotationCapabilityNode();
		if (n == null) {
			throw new RuntimeException("Setting InsertAnnotationCapability failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			n.setValue(value);
		} catch (final StatusException e) {
			throw new RuntimeException("Setting InsertAnnotationCapability failed unexpectedly", e);
		}
	}
	/**
	 * Get the DeleteRawCapability node.
	 * 
	 * @return the DeleteRawCapability node
	 */
	@Override
	@Mandatory
	public UaProperty getDeleteRawCapabilityNode() {
		return getProperty(this.getQualifiedName(
				"http://seltevex.org/UA/",
				"DeleteRawCapability"));
	}

	/**
	 * Get the value of DeleteRawCapability
	 * 
	 * @return the value of DeleteRawCapability
	 */
	@Override
	@Mandatory
	public Boolean isDeleteRawCapability() {
		final UaVariable n = getDeleteRawCapabilityNode();
		if (n == null) {
			throw new RuntimeException("Mandatory node DeleteRawCapability does not exist");
		}
		return (Boolean) n.getValue().getValue().getValue();
	}

	/**
	 * Set the value of DeleteRawCapability
	 * 
	 * @param value value to set
	 */
	@Override
	@Mandatory
	public void setDeleteRawCapability(Boolean value) {
		final UaVariable n = getDeleteRawCapabilityNode();
		if (n == null) {
			throw new RuntimeException("Setting DeleteRawCapability failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			n.setValue(value);
		} catch (final StatusException e) {
			throw new RuntimeException("Setting DeleteRawCapability failed unexpectedly", e);
		}
	}
	/**
	 * Get the ReplaceDataCapability node.
	 * 
	 * @return the ReplaceDataCapability node
	 */
	@Override
	@Mandatory
	public UaProperty getReplaceDataCapabilityNode() {
		return getProperty(this.getQualifiedName(
				"http://seltevex.org/UA/",
				"ReplaceDataCapability"));
	}

	/**
	 * Get the value of ReplaceDataCapability
	 * 
	 * @return the value of ReplaceDataCapability
	 */
	@Override
	@Mandatory
	public Boolean isReplaceDataCapability() {
		final UaVariable n = getReplaceDataCapabilityNode();
		if (n == null) {
			throw new RuntimeException("Mandatory node ReplaceDataCapability does not exist");
		}
		return (Boolean) n.getValue().getValue().getValue();
	}

	/**
	 * Set the value of ReplaceDataCapability
	 * 
	 * @param value value to set
	 */
	@Override
	@Mandatory
	public void setReplaceDataCapability(Boolean value) {
		final UaVariable n = getReplaceDataCapabilityNode();
		if (n == null) {
			throw new RuntimeException("Setting ReplaceDataCapability failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			n.setValue(value);
		} catch (final StatusException e) {
			throw new RuntimeException("Setting ReplaceDataCapability failed unexpectedly", e);
		}
	}
	/**
	 * Get the DeleteEventCapability node.
	 * 
	 * @return the DeleteEventCapability node
	 */
	@Override
	@Mandatory
	public UaProperty getDeleteEventCapabilityNode() {
		return getProperty(this.getQualifiedName(
				"http://seltevex.org/UA/",
				"DeleteEventCapability"));
	}

	/**
	 * Get the value of DeleteEventCapability
	 * 
	 * @return the value of DeleteEventCapability
	 */
	@Override
	@Mandatory
	public Boolean isDeleteEventCapability() {
		final UaVariable n = getDeleteEventCapabilityNode();
		if (n == null) {
			throw new RuntimeException("Mandatory node DeleteEventCapability does not exist");
		}
		return (Boolean) n.getValue().getValue().getValue();
	}

	/**
	 * Set the value of DeleteEventCapability
	 * 
	 * @param value value to set
	 */
	@Override
	@Mandatory
	public void setDeleteEventCapability(Boolean value) {
		final UaVariable n = getDeleteEventCapabilityNode();
		if (n == null) {
			throw new RuntimeException("Setting DeleteEventCapability failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			n.setValue(value);
		} catch (final StatusException e) {
			throw new RuntimeException("Setting DeleteEventCapability failed unexpectedly", e);
		}
	}
	/**
	 * Get the AggregateFunctions node.
	 * 
	 * @return the AggregateFunctions node
	 */
	@Override
	@Mandatory
	public FolderTypeNode getAggregateFunctionsNode() {
		// Unlike the properties, this is fetched as a component and cast to FolderTypeNode. The
		// result is null when the folder is missing, and a node of another class throws
		// ClassCastException.
		return (FolderTypeNode) this.getComponent(this.getQualifiedName(
				"http://seltevex.org/UA/",
				"AggregateFunctions"));
	}

	/**
	 * Delegates the method call to the superclass.
	 */
	@Override
	public Variant[] callMethod(ServiceContext serviceContext, NodeId methodId,
			Variant[] inputArguments, StatusCode[] inputArgumentResults,
			DiagnosticInfo[] inputArgumentDiagnosticInfos)
			throws StatusException {
		// The override adds no method handling of its own, so every call is resolved by the
		// superclass.
		return super.callMethod(serviceContext, methodId, inputArguments,
				inputArgumentResults, inputArgumentDiagnosticInfos);
	}

}
