/*
 * Gives typed Java access to the properties and child objects that describe a server's
 * capabilities: profile and locale lists, a minimum sample rate, continuation-point limits, array
 * and string length limits, session, subscription and monitored-item limits, and conformance
 * units. Each property getter finds its node by qualified name, unwraps the stored value and casts
 * it. Mandatory getters throw when the node is missing and optional getters return null. Each
 * setter finds the same node and writes through setValue, and fails with a RuntimeException when
 * the node is absent or the write reports a StatusException. afterCreate forwards creation to four
 * child objects and then runs a static initializer shared by all instances, and every unsigned
 * numeric limit also gets an int or long overload that wraps the value in the matching unsigned
 * type.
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
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.core.SignedSoftwareCertificate;
import com.galbevo.ua.types.opcua.ServerCapabilitiesType;

/**
 * ServerCapabilitiesType (i=2013) ObjectType
 * <p>
 * This abstract class extends {@link BaseObjectTypeNode} and implements the following interfaces defined in the OPC UA standard:
 * <ul>
 * 	<li>{@link com.galbevo.ua.types.opcua.ServerCapabilitiesType}</li>
 * </ul>
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2013")
public abstract class ServerCapabilitiesTypeNodeBase extends BaseObjectTypeNode implements ServerCapabilitiesType {
	/**
	 * Initializer for this abstract type.
	 *
	 * @see GeneratedNodeInitializer
	 */
	private static GeneratedNodeInitializer<ServerCapabilitiesTypeNode> serverCapabilitiesTypeNodeInitializer;

	/**
	 * Initializes a new instance.
	 *
	 * @param context		the context
	 * @param nodeId		the node id
	 * @param browseName	the browse name
	 * @param displayName	the display name
	 */
	protected ServerCapabilitiesTypeNodeBase(NodeManagerUaNode context, final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		// Hands identity arguments to the base class; properties and child objects are only
		// reachable once they have been added to the instance.
		super(context, nodeId, browseName, displayName);
	}

	/**
	 * Each child object gets its afterCreate after the base type's and before the static
	 * initializer, in the order OperationLimits, ModellingRules, AggregateFunctions, RoleSet. The
	 * initializer therefore sees all four children already set up.
	 */
	@Override
	public void afterCreate() {
		super.afterCreate();
		// OperationLimits and RoleSet are optional children, so these lookups can come back empty;
		// the results are passed on without a null check here.
		callAfterCreateIfExists(getOperationLimitsNode());
		callAfterCreateIfExists(getModellingRulesNode());
		callAfterCreateIfExists(getAggregateFunctionsNode());
		callAfterCreateIfExists(getRoleSetNode());
		GeneratedNodeInitializer<ServerCapabilitiesTypeNode> initializer = getServerCapabilitiesTypeNodeInitializer();
		// One static initializer serves every instance, and it only reaches instances created
		// after it was set. The cast requires the runtime object to be a
		// ServerCapabilitiesTypeNode, otherwise ClassCastException is thrown.
		if (initializer != null) initializer.init((ServerCapabilitiesTypeNode)this);
	}

	/**
	 * Get the static initializer for this abstract type.
	 * <p>
	 * If this is not <code>null</code>, it is called for each instance at the end of {@link #afterCreate()}.
	 * @return the initializer
	 * @see GeneratedNodeInitializer
	 */
	public static GeneratedNodeInitializer<ServerCapabilitiesTypeNode> getServerCapabilitiesTypeNodeInitializer() { return serverCapabilitiesTypeNodeInitializer; }

	/**
	 * Set the static initializer for this abstract type.
	 * @see #getServerCapabilitiesTypeNodeInitializer()
	 * @see GeneratedNodeInitializer
	 */
	public static void setServerCapabilitiesTypeNodeInitializer(final GeneratedNodeInitializer<ServerCapabilitiesTypeNode> value) { serverCapabilitiesTypeNodeInitializer = value; }

	@Override
	@Mandatory
	public UaProperty getServerProfileArrayNode() {
		// Mandatory properties use the same property lookup as optional ones; only their getters
		// differ, by throwing instead of returning null when the node is missing.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "ServerProfileArray"));
	}

	@Override
	@Mandatory
	public String[] getServerProfileArray() {
		// Missing mandatory node: fails loudly with a RuntimeException rather than returning null.
		UaVariable node = getServerProfileArrayNode();
		if (node == null)
			throw new RuntimeException("Mandatory node ServerProfileArray does not exist");
		// Unwraps data value, then Variant, then raw object, and casts to String[]; a stored value
		// of another type throws ClassCastException.
		return (String[]) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setServerProfileArray(String[] value) {
		// Writing a mandatory property needs its node too; the exception text is shared with the
		// optional setters.
		UaVariable node = getServerProfileArrayNode();
		if (node == null)
			throw new RuntimeException("Setting ServerProfileArray failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			// A StatusException from setValue is rethrown unchecked with the original as its
			// cause.
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting ServerProfileArray failed unexpectedly", e);
		}
	}

	@Override
	@Mandatory
	public UaProperty getLocaleIdArrayNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "LocaleIdArray"));
	}

	@Override
	@Mandatory
	public String[] getLocaleIdArray() {
		UaVariable node = getLocaleIdArrayNode();
		if (node == null)
			throw new RuntimeException("Mandatory node LocaleIdArray does not exist");
		// The cast expects a String array; a single String stored in LocaleIdArray throws
		// ClassCastException.
		return (String[]) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setLocaleIdArray(String[] value) {
		UaVariable node = getLocaleIdArrayNode();
		if (node == null)
			throw new RuntimeException("Setting LocaleIdArray failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting LocaleIdArray failed unexpectedly", e);
		}
	}

	@Override
	@Mandatory
	public UaProperty getMinSupportedSampleRateNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "MinSupportedSampleRate"));
	}

	@Override
	@Mandatory
	public Double getMinSupportedSampleRate() {
		UaVariable node = getMinSupportedSampleRateNode();
		if (node == null)
			throw new RuntimeException("Mandatory node MinSupportedSampleRate does not exist");
		// Returns a Double wrapper. Unlike the unsigned limits there is no primitive overload, so
		// callers passing a double to the setter rely on autoboxing.
		return (Double) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setMinSupportedSampleRate(Double value) {
		UaVariable node = getMinSupportedSampleRateNode();
		if (node == null)
			throw new RuntimeException("Setting MinSupportedSampleRate failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting MinSupportedSampleRate failed unexpectedly", e);
		}
	}

	@Override
	@Mandatory
	public UaProperty getMaxBrowseContinuationPointsNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "MaxBrowseContinuationPoints"));
	}

	@Override
	@Mandatory
	public UnsignedShort getMaxBrowseContinuationPoints() {
		UaVariable node = getMaxBrowseContinuationPointsNode();
		if (node == null)
			throw new RuntimeException("Mandatory node MaxBrowseContinuationPoints does not exist");
		// Read as UnsignedShort; a stored value of a wider unsigned type throws
		// ClassCastException.
		return (UnsignedShort) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setMaxBrowseContinuationPoints(UnsignedShort value) {
		UaVariable node = getMaxBrowseContinuationPointsNode();
		if (node == null)
			throw new RuntimeException("Setting MaxBrowseContinuationPoints failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting MaxBrowseContinuationPoints failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getMaxBrowseContinuationPointsNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setMaxBrowseContinuationPoints(UnsignedShort)
	 */
	public void setMaxBrowseContinuationPoints(int value) {
		// Convenience overload: 10 goes through UnsignedShort.valueOf(10) and is written by the
		// typed setter above. The int is not range-checked here; that is left to
		// UnsignedShort.valueOf.
		setMaxBrowseContinuationPoints(UnsignedShort.valueOf(value));
	}

	@Override
	@Mandatory
	public UaProperty getMaxQueryContinuationPointsNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "MaxQueryContinuationPoints"));
	}

	@Override
	@Mandatory
	public UnsignedShort getMaxQueryContinuationPoints() {
		UaVariable node = getMaxQueryContinuationPointsNode();
		if (node == null)
			throw new RuntimeException("Mandatory node MaxQueryContinuationPoints does not exist");
		// Same mandatory UnsignedShort pattern as MaxBrowseContinuationPoints, under the
		// MaxQueryContinuationPoints name.
		return (UnsignedShort) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setMaxQueryContinuationPoints(UnsignedShort value) {
		UaVariable node = getMaxQueryContinuationPointsNode();
		if (node == null)
			throw new RuntimeException("Setting MaxQueryContinuationPoints failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting MaxQueryContinuationPoints failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getMaxQueryContinuationPointsNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setMaxQueryContinuationPoints(UnsignedShort)
	 */
	public void setMaxQueryContinuationPoints(int value) {
		// Int overload that converts with UnsignedShort.valueOf, exactly as the browse variant
		// does.
		setMaxQueryContinuationPoints(UnsignedShort.valueOf(value));
	}

	@Override
	@Mandatory
	public UaProperty getMaxHistoryContinuationPointsNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "MaxHistoryContinuationPoints"));
	}

	@Override
	@Mandatory
	public UnsignedShort getMaxHistoryContinuationPoints() {
		UaVariable node = getMaxHistoryContinuationPointsNode();
		if (node == null)
			throw new RuntimeException("Mandatory node MaxHistoryContinuationPoints does not exist");
		// Third mandatory UnsignedShort limit, read with the same throw-on-missing rule.
		return (UnsignedShort) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setMaxHistoryContinuationPoints(UnsignedShort value) {
		UaVariable node = getMaxHistoryContinuationPointsNode();
		if (node == null)
			throw new RuntimeException("Setting MaxHistoryContinuationPoints failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting MaxHistoryContinuationPoints failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getMaxHistoryContinuationPointsNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setMaxHistoryContinuationPoints(UnsignedShort)
	 */
	public void setMaxHistoryContinuationPoints(int value) {
		// Int overload that converts with UnsignedShort.valueOf before the typed write.
		setMaxHistoryContinuationPoints(UnsignedShort.valueOf(value));
	}

	@Override
	@Optional
	public UaProperty getMaxLogObjectContinuationPointsNode() {
		// Unlike the three continuation-point limits above, this one is optional and is reached
		// through the same property lookup.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "MaxLogObjectContinuationPoints"));
	}

	@Override
	@Optional
	public UnsignedShort getMaxLogObjectContinuationPoints() {
		UaVariable node = getMaxLogObjectContinuationPointsNode();
		if (node == null)
			return null;
		// Returns null when the property is absent instead of throwing like the mandatory
		// continuation-point getters.
		return (UnsignedShort) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setMaxLogObjectContinuationPoints(UnsignedShort value) {
		UaVariable node = getMaxLogObjectContinuationPointsNode();
		if (node == null)
			throw new RuntimeException("Setting MaxLogObjectContinuationPoints failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting MaxLogObjectContinuationPoints failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getMaxLogObjectContinuationPointsNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setMaxLogObjectContinuationPoints(UnsignedShort)
	 */
	public void setMaxLogObjectContinuationPoints(int value) {
		// Int overload; the conversion goes through UnsignedShort.valueOf before the optional
		// setter, which still throws if the property is absent.
		setMaxLogObjectContinuationPoints(UnsignedShort.valueOf(value));
	}

	@Override
	@Mandatory
	public UaProperty getSoftwareCertificatesNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "SoftwareCertificates"));
	}

	@Override
	@Mandatory
	public SignedSoftwareCertificate[] getSoftwareCertificates() {
		UaVariable node = getSoftwareCertificatesNode();
		if (node == null)
			throw new RuntimeException("Mandatory node SoftwareCertificates does not exist");
		// The cast expects a SignedSoftwareCertificate array; this mandatory getter throws rather
		// than returning null when the node is missing.
		return (SignedSoftwareCertificate[]) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setSoftwareCertificates(SignedSoftwareCertificate[] value) {
		UaVariable node = getSoftwareCertificatesNode();
		if (node == null)
			throw new RuntimeException("Setting SoftwareCertificates failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting SoftwareCertificates failed unexpectedly", e);
		}
	}

	@Override
	@Optional
	public UaProperty getMaxArrayLengthNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "MaxArrayLength"));
	}

	@Override
	@Optional
	public UnsignedInteger getMaxArrayLength() {
		UaVariable node = getMaxArrayLengthNode();
		if (node == null)
			return null;
		// Limits from here on are UnsignedInteger rather than UnsignedShort, and their overloads
		// take long instead of int.
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setMaxArrayLength(UnsignedInteger value) {
		UaVariable node = getMaxArrayLengthNode();
		if (node == null)
			throw new RuntimeException("Setting MaxArrayLength failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting MaxArrayLength failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getMaxArrayLengthNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setMaxArrayLength(UnsignedInteger)
	 */
	public void setMaxArrayLength(long value) {
		// A long parameter lets callers pass values above Integer.MAX_VALUE without a cast, for
		// example 65536L becomes UnsignedInteger 65536. Whether UnsignedInteger.valueOf accepts a
		// given value is decided there.
		setMaxArrayLength(UnsignedInteger.valueOf(value));
	}

	@Override
	@Optional
	public UaProperty getMaxStringLengthNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "MaxStringLength"));
	}

	@Override
	@Optional
	public UnsignedInteger getMaxStringLength() {
		UaVariable node = getMaxStringLengthNode();
		if (node == null)
			return null;
		// Same optional UnsignedInteger pattern as MaxArrayLength: null when absent, otherwise the
		// stored value cast.
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setMaxStringLength(UnsignedInteger value) {
		UaVariable node = getMaxStringLengthNode();
		if (node == null)
			throw new RuntimeException("Setting MaxStringLength failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting MaxStringLength failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getMaxStringLengthNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setMaxStringLength(UnsignedInteger)
	 */
	public void setMaxStringLength(long value) {
		// Long overload that converts with UnsignedInteger.valueOf before the typed write.
		setMaxStringLength(UnsignedInteger.valueOf(value));
	}

	@Override
	@Optional
	public UaProperty getMaxByteStringLengthNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "MaxByteStringLength"));
	}

	@Override
	@Optional
	public UnsignedInteger getMaxByteStringLength() {
		UaVariable node = getMaxByteStringLengthNode();
		if (node == null)
			return null;
		// Optional limit read as UnsignedInteger; a stored value of another numeric wrapper type
		// throws ClassCastException.
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setMaxByteStringLength(UnsignedInteger value) {
		UaVariable node = getMaxByteStringLengthNode();
		if (node == null)
			throw new RuntimeException("Setting MaxByteStringLength failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting MaxByteStringLength failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getMaxByteStringLengthNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setMaxByteStringLength(UnsignedInteger)
	 */
	public void setMaxByteStringLength(long value) {
		// Long overload that converts with UnsignedInteger.valueOf before the typed write.
		setMaxByteStringLength(UnsignedInteger.valueOf(value));
	}

	/**
	 * Child objects use a component lookup, not a property lookup, and are cast to their node
	 * classes; a component of another class under the same name throws ClassCastException.
	 */
	@Override
	@Optional
	public OperationLimitsTypeNode getOperationLimitsNode() {
		// OperationLimits is optional, so callers must handle a null child.
		return (OperationLimitsTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "OperationLimits"));
	}

	@Override
	@Mandatory
	public FolderTypeNode getModellingRulesNode() {
		// Marked mandatory, yet this getter passes on the lookup result without checking it,
		// unlike the mandatory property getters.
		return (FolderTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "ModellingRules"));
	}

	@Override
	@Mandatory
	public FolderTypeNode getAggregateFunctionsNode() {
		// Same unchecked component lookup as ModellingRules, cast to FolderTypeNode.
		return (FolderTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "AggregateFunctions"));
	}

	@Override
	@Optional
	public RoleSetTypeNode getRoleSetNode() {
		// Optional child; the cast to RoleSetTypeNode only applies when the component exists.
		return (RoleSetTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "RoleSet"));
	}

	@Override
	@Optional
	public UaProperty getMaxSessionsNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "MaxSessions"));
	}

	@Override
	@Optional
	public UnsignedInteger getMaxSessions() {
		// Session and subscription limits are all optional UnsignedInteger properties and return
		// null when their node is absent.
		UaVariable node = getMaxSessionsNode();
		if (node == null)
			return null;
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setMaxSessions(UnsignedInteger value) {
		UaVariable node = getMaxSessionsNode();
		if (node == null)
			throw new RuntimeException("Setting MaxSessions failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting MaxSessions failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getMaxSessionsNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setMaxSessions(UnsignedInteger)
	 */
	public void setMaxSessions(long value) {
		// Example: setMaxSessions(100L) wraps 100 with UnsignedInteger.valueOf, then the typed
		// setter finds the MaxSessions property and writes it.
		setMaxSessions(UnsignedInteger.valueOf(value));
	}

	@Override
	@Optional
	public UaProperty getMaxSubscriptionsNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "MaxSubscriptions"));
	}

	@Override
	@Optional
	public UnsignedInteger getMaxSubscriptions() {
		UaVariable node = getMaxSubscriptionsNode();
		if (node == null)
			return null;
		// Same optional UnsignedInteger read as MaxSessions, under the MaxSubscriptions name.
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setMaxSubscriptions(UnsignedInteger value) {
		UaVariable node = getMaxSubscriptionsNode();
		if (node == null)
			throw new RuntimeException("Setting MaxSubscriptions failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting MaxSubscriptions failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getMaxSubscriptionsNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setMaxSubscriptions(UnsignedInteger)
	 */
	public void setMaxSubscriptions(long value) {
		// Long overload that converts with UnsignedInteger.valueOf before the typed write.
		setMaxSubscriptions(UnsignedInteger.valueOf(value));
	}

	@Override
	@Optional
	public UaProperty getMaxMonitoredItemsNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "MaxMonitoredItems"));
	}

	@Override
	@Optional
	public UnsignedInteger getMaxMonitoredItems() {
		UaVariable node = getMaxMonitoredItemsNode();
		if (node == null)
			return null;
		// Optional UnsignedInteger read; null means the property node was not found.
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setMaxMonitoredItems(UnsignedInteger value) {
		UaVariable node = getMaxMonitoredItemsNode();
		if (node == null)
			throw new RuntimeException("Setting MaxMonitoredItems failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting MaxMonitoredItems failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getMaxMonitoredItemsNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setMaxMonitoredItems(UnsignedInteger)
	 */
	public void setMaxMonitoredItems(long value) {
		// Long overload that converts with UnsignedInteger.valueOf before the typed write.
		setMaxMonitoredItems(UnsignedInteger.valueOf(value));
	}

	@Override
	@Optional
	public UaProperty getMaxSubscriptionsPerSessionNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "MaxSubscriptionsPerSession"));
	}

	@Override
	@Optional
	public UnsignedInteger getMaxSubscriptionsPerSession() {
		UaVariable node = getMaxSubscriptionsPerSessionNode();
		if (node == null)
			return null;
		// Optional UnsignedInteger read, under the MaxSubscriptionsPerSession name.
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setMaxSubscriptionsPerSession(UnsignedInteger value) {
		UaVariable node = getMaxSubscriptionsPerSessionNode();
		if (node == null)
			throw new RuntimeException("Setting MaxSubscriptionsPerSession failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting MaxSubscriptionsPerSession failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getMaxSubscriptionsPerSessionNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setMaxSubscriptionsPerSession(UnsignedInteger)
	 */
	public void setMaxSubscriptionsPerSession(long value) {
		// Long overload that converts with UnsignedInteger.valueOf before the typed write.
		setMaxSubscriptionsPerSession(UnsignedInteger.valueOf(value));
	}

	@Override
	@Optional
	public UaProperty getMaxMonitoredItemsPerSubscriptionNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "MaxMonitoredItemsPerSubscription"));
	}

	@Override
	@Optional
	public UnsignedInteger getMaxMonitoredItemsPerSubscription() {
		UaVariable node = getMaxMonitoredItemsPerSubscriptionNode();
		if (node == null)
			return null;
		// Optional UnsignedInteger read, under the MaxMonitoredItemsPerSubscription name.
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setMaxMonitoredItemsPerSubscription(UnsignedInteger value) {
		UaVariable node = getMaxMonitoredItemsPerSubscriptionNode();
		if (node == null)
			throw new RuntimeException("Setting MaxMonitoredItemsPerSubscription failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting MaxMonitoredItemsPerSubscription failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getMaxMonitoredItemsPerSubscriptionNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setMaxMonitoredItemsPerSubscription(UnsignedInteger)
	 */
	public void setMaxMonitoredItemsPerSubscription(long value) {
		// Long overload that converts with UnsignedInteger.valueOf before the typed write.
		setMaxMonitoredItemsPerSubscription(UnsignedInteger.valueOf(value));
	}

	@Override
	@Optional
	public UaProperty getMaxSelectClauseParametersNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "MaxSelectClauseParameters"));
	}

	@Override
	@Optional
	public UnsignedInteger getMaxSelectClauseParameters() {
		UaVariable node = getMaxSelectClauseParametersNode();
		if (node == null)
			return null;
		// Optional UnsignedInteger read, under the MaxSelectClauseParameters name.
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setMaxSelectClauseParameters(UnsignedInteger value) {
		UaVariable node = getMaxSelectClauseParametersNode();
		if (node == null)
			throw new RuntimeException("Setting MaxSelectClauseParameters failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting MaxSelectClauseParameters failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getMaxSelectClauseParametersNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setMaxSelectClauseParameters(UnsignedInteger)
	 */
	public void setMaxSelectClauseParameters(long value) {
		// Long overload that converts with UnsignedInteger.valueOf before the typed write.
		setMaxSelectClauseParameters(UnsignedInteger.valueOf(value));
	}

	@Override
	@Optional
	public UaProperty getMaxWhereClauseParametersNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "MaxWhereClauseParameters"));
	}

	@Override
	@Optional
	public UnsignedInteger getMaxWhereClauseParameters() {
		UaVariable node = getMaxWhereClauseParametersNode();
		if (node == null)
			return null;
		// Optional UnsignedInteger read, under the MaxWhereClauseParameters name.
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setMaxWhereClauseParameters(UnsignedInteger value) {
		UaVariable node = getMaxWhereClauseParametersNode();
		if (node == null)
			throw new RuntimeException("Setting MaxWhereClauseParameters failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting MaxWhereClauseParameters failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getMaxWhereClauseParametersNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setMaxWhereClauseParameters(UnsignedInteger)
	 */
	public void setMaxWhereClauseParameters(long value) {
		// Long overload that converts with UnsignedInteger.valueOf before the typed write.
		setMaxWhereClauseParameters(UnsignedInteger.valueOf(value));
	}

	@Override
	@Optional
	public UaProperty getMaxMonitoredItemsQueueSizeNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "MaxMonitoredItemsQueueSize"));
	}

	@Override
	@Optional
	public UnsignedInteger getMaxMonitoredItemsQueueSize() {
		UaVariable node = getMaxMonitoredItemsQueueSizeNode();
		if (node == null)
			return null;
		// Optional UnsignedInteger read, under the MaxMonitoredItemsQueueSize name.
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setMaxMonitoredItemsQueueSize(UnsignedInteger value) {
		UaVariable node = getMaxMonitoredItemsQueueSizeNode();
		if (node == null)
			throw new RuntimeException("Setting MaxMonitoredItemsQueueSize failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting MaxMonitoredItemsQueueSize failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getMaxMonitoredItemsQueueSizeNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setMaxMonitoredItemsQueueSize(UnsignedInteger)
	 */
	public void setMaxMonitoredItemsQueueSize(long value) {
		// Long overload that converts with UnsignedInteger.valueOf before the typed write.
		setMaxMonitoredItemsQueueSize(UnsignedInteger.valueOf(value));
	}

	@Override
	@Optional
	public UaProperty getConformanceUnitsNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "ConformanceUnits"));
	}

	@Override
	@Optional
	public QualifiedName[] getConformanceUnits() {
		UaVariable node = getConformanceUnitsNode();
		if (node == null)
			return null;
		// The cast expects a QualifiedName array; null is returned only through the absent-node
		// branch above.
		return (QualifiedName[]) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setConformanceUnits(QualifiedName[] value) {
		// The last optional setter follows the same rule as the rest: an absent ConformanceUnits
		// property makes the write fail with a RuntimeException rather than be skipped.
		UaVariable node = getConformanceUnitsNode();
		if (node == null)
			throw new RuntimeException("Setting ConformanceUnits failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting ConformanceUnits failed unexpectedly", e);
		}
	}
}
