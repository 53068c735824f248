/*
 * Serves one server-side object node of the historical data configuration type, exposing its child
 * nodes through typed accessors. Each accessor finds a child by browse name in a fixed namespace,
 * using getComponent for the two object children and getProperty for the value properties, then
 * reads or writes that child's value. Mandatory getters throw when the child is missing, while
 * optional getters return null. Every setter throws an unchecked exception when the child is
 * missing or the write fails. afterCreate runs the parent's setup first, then the setup of the two
 * object children, then the type-wide static initializer shared by all instances.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.core.ExceptionDeviationFormat;
import com.galbevo.ua.types.opcua.HistoricalDataConfigurationType;

/**
 * HistoricalDataConfigurationType (i=2318) ObjectType
 * <p>
 * This abstract class extends {@link BaseObjectTypeNode} and implements the following interfaces defined in the OPC UA standard:
 * <ul>
 * 	<li>{@link com.galbevo.ua.types.opcua.HistoricalDataConfigurationType}</li>
 * </ul>
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2318")
public abstract class HistoricalDataConfigurationTypeNodeBase extends BaseObjectTypeNode implements HistoricalDataConfigurationType {
	/**
	 * Initializer for this abstract type.
	 *
	 * @see GeneratedNodeInitializer
	 */
	private static GeneratedNodeInitializer<HistoricalDataConfigurationTypeNode> historicalDataConfigurationTypeNodeInitializer;

	/**
	 * Initializes a new instance.
	 *
	 * @param context		the context
	 * @param nodeId		the node id
	 * @param browseName	the browse name
	 * @param displayName	the display name
	 */
	protected HistoricalDataConfigurationTypeNodeBase(NodeManagerUaNode context, final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		// Only forwards to the base constructor; no child is stored here, because every accessor
		// below looks its child up by name each time it is called.
		super(context, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		// The inherited setup runs first, so the base type's part of the node is ready before this
		// type's children and initializer touch it.
		super.afterCreate();
		// Each child's afterCreate is triggered here, before the static initializer below, so an
		// initializer can rely on the children having finished their own setup. AggregateFunctions
		// is optional and may be absent on a given instance.
		callAfterCreateIfExists(getAggregateConfigurationNode());
		callAfterCreateIfExists(getAggregateFunctionsNode());
		// The initializer comes from a static field, so a single setter call changes the hook for
		// every instance created afterwards. The cast to the concrete node class is only evaluated
		// when a hook is set; a different subclass would fail here with a ClassCastException only
		// once a hook is installed.
		GeneratedNodeInitializer<HistoricalDataConfigurationTypeNode> initializer = getHistoricalDataConfigurationTypeNodeInitializer();
		if (initializer != null) initializer.init((HistoricalDataConfigurationTypeNode)this);
	}

	/**
	 * Get the static initializer for this abstract type.
	 * <p>
	 * If this is not <code>null</code>, it is called for each instance at the end of {@link #afterCreate()}.
	 * @return the initializer
	 * @see GeneratedNodeInitializer
	 */
	public static GeneratedNodeInitializer<HistoricalDataConfigurationTypeNode> getHistoricalDataConfigurationTypeNodeInitializer() { return historicalDataConfigurationTypeNodeInitializer; }

	/**
	 * Set the static initializer for this abstract type.
	 * @see #getHistoricalDataConfigurationTypeNodeInitializer()
	 * @see GeneratedNodeInitializer
	 */
	public static void setHistoricalDataConfigurationTypeNodeInitializer(final GeneratedNodeInitializer<HistoricalDataConfigurationTypeNode> value) { historicalDataConfigurationTypeNodeInitializer = value; }

	@Override
	@Mandatory
	public AggregateConfigurationTypeNode getAggregateConfigurationNode() {
		// The component found under this browse name is cast to the typed node, so a child of
		// another node class under that name raises a ClassCastException. The result is returned
		// without a null check, even though it is marked mandatory.
		return (AggregateConfigurationTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "AggregateConfiguration"));
	}

	@Override
	@Optional
	public FolderTypeNode getAggregateFunctionsNode() {
		// Optional child, looked up the same way as the mandatory one above. afterCreate passes it
		// on whether or not this instance has it.
		return (FolderTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "AggregateFunctions"));
	}

	@Override
	@Mandatory
	public UaProperty getSteppedNode() {
		// Properties are found through getProperty rather than getComponent. The node returned
		// here is what isStepped and setStepped below read and write.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "Stepped"));
	}

	@Override
	@Mandatory
	public Boolean isStepped() {
		UaVariable node = getSteppedNode();
		// Because Stepped is mandatory, a missing property is an error here rather than a null
		// result; this is how it differs from the optional getters further down.
		if (node == null)
			throw new RuntimeException("Mandatory node Stepped does not exist");
		// The value is unwrapped three levels deep and cast to Boolean, so a stored value of
		// another Java type raises a ClassCastException instead of being converted.
		return (Boolean) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setStepped(Boolean value) {
		UaVariable node = getSteppedNode();
		if (node == null)
			throw new RuntimeException("Setting Stepped failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			// setValue may throw the checked StatusException, which is why the write sits inside
			// this try block.
			node.setValue(value);
		} catch (StatusException e) {
			// The checked exception is wrapped in an unchecked RuntimeException that keeps the
			// original as its cause, so callers of this setter have no checked exception to catch.
			throw new RuntimeException("Setting Stepped failed unexpectedly", e);
		}
	}

	@Override
	@Optional
	public UaProperty getDefinitionNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "Definition"));
	}

	@Override
	@Optional
	public String getDefinition() {
		UaVariable node = getDefinitionNode();
		// Optional property: when it is absent the getter returns null instead of throwing.
		if (node == null)
			return null;
		return (String) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setDefinition(String value) {
		UaVariable node = getDefinitionNode();
		// Unlike its getter, this optional property's setter still throws when the property is
		// absent, because there is no node to hold the value. As the message says, such nodes have
		// to be configured when the node is built.
		if (node == null)
			throw new RuntimeException("Setting Definition failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting Definition failed unexpectedly", e);
		}
	}

	@Override
	@Optional
	public UaProperty getMaxTimeIntervalNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "MaxTimeInterval"));
	}

	@Override
	@Optional
	public Double getMaxTimeInterval() {
		// MaxTimeInterval, MinTimeInterval, ExceptionDeviation and MaxTimeStoredValues all follow
		// this same optional pattern, and each is read as a Double.
		UaVariable node = getMaxTimeIntervalNode();
		if (node == null)
			return null;
		return (Double) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setMaxTimeInterval(Double value) {
		UaVariable node = getMaxTimeIntervalNode();
		if (node == null)
			throw new RuntimeException("Setting MaxTimeInterval failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting MaxTimeInterval failed unexpectedly", e);
		}
	}

	@Override
	@Optional
	public UaProperty getMinTimeIntervalNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "MinTimeInterval"));
	}

	@Override
	@Optional
	public Double getMinTimeInterval() {
		UaVariable node = getMinTimeIntervalNode();
		if (node == null)
			return null;
		return (Double) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setMinTimeInterval(Double value) {
		UaVariable node = getMinTimeIntervalNode();
		if (node == null)
			throw new RuntimeException("Setting MinTimeInterval failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting MinTimeInterval failed unexpectedly", e);
		}
	}

	@Override
	@Optional
	public UaProperty getExceptionDeviationNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "ExceptionDeviation"));
	}

	@Override
	@Optional
	public Double getExceptionDeviation() {
		UaVariable node = getExceptionDeviationNode();
		if (node == null)
			return null;
		return (Double) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setExceptionDeviation(Double value) {
		UaVariable node = getExceptionDeviationNode();
		if (node == null)
			throw new RuntimeException("Setting ExceptionDeviation failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting ExceptionDeviation failed unexpectedly", e);
		}
	}

	@Override
	@Optional
	public UaProperty getExceptionDeviationFormatNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "ExceptionDeviationFormat"));
	}

	@Override
	@Optional
	public ExceptionDeviationFormat getExceptionDeviationFormat() {
		UaVariable node = getExceptionDeviationFormatNode();
		if (node == null)
			return null;
		// Enumerated values are converted with asEnum rather than cast directly, which maps the
		// stored value onto the ExceptionDeviationFormat constants.
		return (ExceptionDeviationFormat) node.getValue().getValue().asEnum(ExceptionDeviationFormat.class);
	}

	@Override
	@Optional
	public void setExceptionDeviationFormat(ExceptionDeviationFormat value) {
		UaVariable node = getExceptionDeviationFormatNode();
		if (node == null)
			throw new RuntimeException("Setting ExceptionDeviationFormat failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			// The setter hands the enum constant straight to setValue; no conversion is needed on
			// the write side.
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting ExceptionDeviationFormat failed unexpectedly", e);
		}
	}

	@Override
	@Optional
	public UaProperty getStartOfArchiveNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "StartOfArchive"));
	}

	@Override
	@Optional
	public DateTime getStartOfArchive() {
		UaVariable node = getStartOfArchiveNode();
		if (node == null)
			return null;
		// Both archive start values are read as the stack's own DateTime type, cast from the
		// unwrapped value.
		return (DateTime) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setStartOfArchive(DateTime value) {
		UaVariable node = getStartOfArchiveNode();
		if (node == null)
			throw new RuntimeException("Setting StartOfArchive failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting StartOfArchive failed unexpectedly", e);
		}
	}

	@Override
	@Optional
	public UaProperty getStartOfOnlineArchiveNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "StartOfOnlineArchive"));
	}

	@Override
	@Optional
	public DateTime getStartOfOnlineArchive() {
		UaVariable node = getStartOfOnlineArchiveNode();
		if (node == null)
			return null;
		return (DateTime) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setStartOfOnlineArchive(DateTime value) {
		UaVariable node = getStartOfOnlineArchiveNode();
		if (node == null)
			throw new RuntimeException("Setting StartOfOnlineArchive failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting StartOfOnlineArchive failed unexpectedly", e);
		}
	}

	@Override
	@Optional
	public UaProperty getServerTimestampSupportedNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "ServerTimestampSupported"));
	}

	@Override
	@Optional
	public Boolean isServerTimestampSupported() {
		UaVariable node = getServerTimestampSupportedNode();
		if (node == null)
			return null;
		return (Boolean) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setServerTimestampSupported(Boolean value) {
		UaVariable node = getServerTimestampSupportedNode();
		if (node == null)
			throw new RuntimeException("Setting ServerTimestampSupported failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting ServerTimestampSupported failed unexpectedly", e);
		}
	}

	@Override
	@Optional
	public UaProperty getMaxTimeStoredValuesNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "MaxTimeStoredValues"));
	}

	@Override
	@Optional
	public Double getMaxTimeStoredValues() {
		UaVariable node = getMaxTimeStoredValuesNode();
		if (node == null)
			return null;
		return (Double) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setMaxTimeStoredValues(Double value) {
		UaVariable node = getMaxTimeStoredValuesNode();
		if (node == null)
			throw new RuntimeException("Setting MaxTimeStoredValues failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting MaxTimeStoredValues failed unexpectedly", e);
		}
	}

	@Override
	@Optional
	public UaProperty getMaxCountStoredValuesNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "MaxCountStoredValues"));
	}

	@Override
	@Optional
	public UnsignedInteger getMaxCountStoredValues() {
		UaVariable node = getMaxCountStoredValuesNode();
		if (node == null)
			return null;
		// The count is cast to UnsignedInteger rather than to a signed Java type. The long
		// overload below is the convenient way to write it.
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setMaxCountStoredValues(UnsignedInteger value) {
		UaVariable node = getMaxCountStoredValuesNode();
		if (node == null)
			throw new RuntimeException("Setting MaxCountStoredValues failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting MaxCountStoredValues failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getMaxCountStoredValuesNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setMaxCountStoredValues(UnsignedInteger)
	 */
	public void setMaxCountStoredValues(long value) {
		// Convenience overload: a long such as 1000 is wrapped with UnsignedInteger.valueOf and
		// passed to the typed setter, so the missing-property and failed-write rules above apply
		// unchanged.
		setMaxCountStoredValues(UnsignedInteger.valueOf(value));
	}
}
