/*
 * Exposes the PubSubCapabilitiesType object's properties as typed Java getters and setters, each
 * of which looks up a child property node by browse name in one fixed namespace and then reads or
 * writes that node's value. Mandatory getters throw RuntimeException when their node is absent,
 * optional getters return null instead, and every setter throws when its node is absent. Each
 * UnsignedInteger property also gets a long overload that converts through UnsignedInteger.valueOf
 * and then delegates to the typed setter. One static initializer, shared by all instances, runs at
 * the end of afterCreate, after the superclass's own creation steps.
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
import com.galbevo.ua.types.opcua.PubSubCapabilitiesType;

/**
 * PubSubCapabilitiesType (i=23832) ObjectType
 * <p>
 * This abstract class extends {@link BaseObjectTypeNode} and implements the following interfaces defined in the OPC UA standard:
 * <ul>
 * 	<li>{@link com.galbevo.ua.types.opcua.PubSubCapabilitiesType}</li>
 * </ul>
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=23832")
public abstract class PubSubCapabilitiesTypeNodeBase extends BaseObjectTypeNode implements PubSubCapabilitiesType {
	/**
	 * Initializer for this abstract type.
	 *
	 * @see GeneratedNodeInitializer
	 */
	private static GeneratedNodeInitializer<PubSubCapabilitiesTypeNode> pubSubCapabilitiesTypeNodeInitializer;

	/**
	 * Initializes a new instance.
	 *
	 * @param context		the context
	 * @param nodeId		the node id
	 * @param browseName	the browse name
	 * @param displayName	the display name
	 */
	protected PubSubCapabilitiesTypeNodeBase(NodeManagerUaNode context, final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		// All four arguments go unchanged to BaseObjectTypeNode; no property of this type is
		// touched here, because properties are reached later through getProperty lookups and the
		// initializer only runs in afterCreate.
		super(context, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		// The inherited creation steps run first, so the type-wide initializer below always sees a
		// node on which the superclass work has already been done; moving this call after the
		// initializer would reverse that order.
		super.afterCreate();
		// The static field is read at each creation, so an initializer set through
		// setPubSubCapabilitiesTypeNodeInitializer affects only instances created after that call,
		// and all of them share the same initializer object.
		GeneratedNodeInitializer<PubSubCapabilitiesTypeNode> initializer = getPubSubCapabilitiesTypeNodeInitializer();
		// Null means no type-wide customization. The cast hands the initializer the concrete
		// PubSubCapabilitiesTypeNode it is typed for, which holds for instances of that concrete
		// subclass.
		if (initializer != null) initializer.init((PubSubCapabilitiesTypeNode)this);
	}

	/**
	 * Get the static initializer for this abstract type.
	 * <p>
	 * If this is not <code>null</code>, it is called for each instance at the end of {@link #afterCreate()}.
	 * @return the initializer
	 * @see GeneratedNodeInitializer
	 */
	public static GeneratedNodeInitializer<PubSubCapabilitiesTypeNode> getPubSubCapabilitiesTypeNodeInitializer() { return pubSubCapabilitiesTypeNodeInitializer; }

	/**
	 * Set the static initializer for this abstract type.
	 * @see #getPubSubCapabilitiesTypeNodeInitializer()
	 * @see GeneratedNodeInitializer
	 */
	public static void setPubSubCapabilitiesTypeNodeInitializer(final GeneratedNodeInitializer<PubSubCapabilitiesTypeNode> value) { pubSubCapabilitiesTypeNodeInitializer = value; }

	@Override
	@Mandatory
	public UaProperty getMaxPubSubConnectionsNode() {
		// The lookup is repeated on every call with no caching, so a property added or removed
		// later is seen on the next call; a null result means no such property node exists under
		// this browse name.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "MaxPubSubConnections"));
	}

	@Override
	@Mandatory
	public UnsignedInteger getMaxPubSubConnections() {
		// Every value accessor for this property goes through the Node getter, so the lookup in
		// that one method decides presence for reading and writing alike.
		UaVariable node = getMaxPubSubConnectionsNode();
		// Mandatory property, so a missing node is an error here, unlike the optional getters
		// further down, which return null.
		if (node == null)
			throw new RuntimeException("Mandatory node MaxPubSubConnections does not exist");
		// The chain unwraps the stored value through two wrapper layers to the raw object and
		// casts it; a node holding a value of another type would surface here as a
		// ClassCastException rather than a status code.
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setMaxPubSubConnections(UnsignedInteger value) {
		UaVariable node = getMaxPubSubConnectionsNode();
		// Same presence test as the getter, but the message points at node configuration, since a
		// write has no default it could fall back to.
		if (node == null)
			throw new RuntimeException("Setting MaxPubSubConnections failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			// setValue declares the checked StatusException, which the interface setter signature
			// does not allow, so it is wrapped below.
			node.setValue(value);
		} catch (StatusException e) {
			// The StatusException is kept as the cause, so its status code stays available to
			// whoever catches the RuntimeException.
			throw new RuntimeException("Setting MaxPubSubConnections failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getMaxPubSubConnectionsNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setMaxPubSubConnections(UnsignedInteger)
	 */
	public void setMaxPubSubConnections(long value) {
		// Convenience path for plain Java numbers: for example setMaxPubSubConnections(10L) builds
		// UnsignedInteger 10 and then runs the typed setter above, including its missing-node
		// check and StatusException wrapping.
		setMaxPubSubConnections(UnsignedInteger.valueOf(value));
	}

	@Override
	@Mandatory
	public UaProperty getMaxWriterGroupsNode() {
		// Same lookup, read and write pattern as before with only the browse name changed, so a
		// misspelled name string here would make the mandatory getter throw even when the property
		// exists under the right name.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "MaxWriterGroups"));
	}

	@Override
	@Mandatory
	public UnsignedInteger getMaxWriterGroups() {
		UaVariable node = getMaxWriterGroupsNode();
		if (node == null)
			throw new RuntimeException("Mandatory node MaxWriterGroups does not exist");
		// Reading does not validate the number; whatever UnsignedInteger the node holds is
		// returned as is.
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setMaxWriterGroups(UnsignedInteger value) {
		UaVariable node = getMaxWriterGroupsNode();
		if (node == null)
			throw new RuntimeException("Setting MaxWriterGroups failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			// Failures from the node's own write checks end up here with the StatusException as
			// cause.
			throw new RuntimeException("Setting MaxWriterGroups failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getMaxWriterGroupsNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setMaxWriterGroups(UnsignedInteger)
	 */
	public void setMaxWriterGroups(long value) {
		// No range check is made in this overload; the conversion of the long is left entirely to
		// UnsignedInteger.valueOf.
		setMaxWriterGroups(UnsignedInteger.valueOf(value));
	}

	@Override
	@Mandatory
	public UaProperty getMaxReaderGroupsNode() {
		// Reader-group limit, looked up with the same namespace string as every other property of
		// this type.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "MaxReaderGroups"));
	}

	@Override
	@Mandatory
	public UnsignedInteger getMaxReaderGroups() {
		UaVariable node = getMaxReaderGroupsNode();
		if (node == null)
			throw new RuntimeException("Mandatory node MaxReaderGroups does not exist");
		// Like the other mandatory getters, this returns null only if the node exists but its
		// unwrapped value is null, since the cast lets null through.
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setMaxReaderGroups(UnsignedInteger value) {
		UaVariable node = getMaxReaderGroupsNode();
		if (node == null)
			throw new RuntimeException("Setting MaxReaderGroups failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting MaxReaderGroups failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getMaxReaderGroupsNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setMaxReaderGroups(UnsignedInteger)
	 */
	public void setMaxReaderGroups(long value) {
		// Delegates to the typed setter, so the long and UnsignedInteger paths never differ in
		// behaviour beyond the conversion.
		setMaxReaderGroups(UnsignedInteger.valueOf(value));
	}

	@Override
	@Mandatory
	public UaProperty getMaxDataSetWritersNode() {
		// The data set writer limit is a separate property from the per-group writer limit further
		// down; they are looked up under different browse names.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "MaxDataSetWriters"));
	}

	@Override
	@Mandatory
	public UnsignedInteger getMaxDataSetWriters() {
		UaVariable node = getMaxDataSetWritersNode();
		if (node == null)
			throw new RuntimeException("Mandatory node MaxDataSetWriters does not exist");
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setMaxDataSetWriters(UnsignedInteger value) {
		UaVariable node = getMaxDataSetWritersNode();
		if (node == null)
			throw new RuntimeException("Setting MaxDataSetWriters failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			// The value is written directly to the property node, so any change is visible through
			// the getter at once.
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting MaxDataSetWriters failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getMaxDataSetWritersNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setMaxDataSetWriters(UnsignedInteger)
	 */
	public void setMaxDataSetWriters(long value) {
		setMaxDataSetWriters(UnsignedInteger.valueOf(value));
	}

	@Override
	@Mandatory
	public UaProperty getMaxDataSetReadersNode() {
		// Data set reader limit, following the same mandatory pattern.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "MaxDataSetReaders"));
	}

	@Override
	@Mandatory
	public UnsignedInteger getMaxDataSetReaders() {
		UaVariable node = getMaxDataSetReadersNode();
		if (node == null)
			throw new RuntimeException("Mandatory node MaxDataSetReaders does not exist");
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setMaxDataSetReaders(UnsignedInteger value) {
		UaVariable node = getMaxDataSetReadersNode();
		if (node == null)
			throw new RuntimeException("Setting MaxDataSetReaders failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			// A StatusException from this write never escapes as a checked exception; callers see
			// only RuntimeException.
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting MaxDataSetReaders failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getMaxDataSetReadersNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setMaxDataSetReaders(UnsignedInteger)
	 */
	public void setMaxDataSetReaders(long value) {
		setMaxDataSetReaders(UnsignedInteger.valueOf(value));
	}

	@Override
	@Mandatory
	public UaProperty getMaxFieldsPerDataSetNode() {
		// MaxFieldsPerDataSet is the last mandatory property of this class; every property after
		// it is optional.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "MaxFieldsPerDataSet"));
	}

	@Override
	@Mandatory
	public UnsignedInteger getMaxFieldsPerDataSet() {
		UaVariable node = getMaxFieldsPerDataSetNode();
		if (node == null)
			throw new RuntimeException("Mandatory node MaxFieldsPerDataSet does not exist");
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setMaxFieldsPerDataSet(UnsignedInteger value) {
		UaVariable node = getMaxFieldsPerDataSetNode();
		if (node == null)
			throw new RuntimeException("Setting MaxFieldsPerDataSet failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting MaxFieldsPerDataSet failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getMaxFieldsPerDataSetNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setMaxFieldsPerDataSet(UnsignedInteger)
	 */
	public void setMaxFieldsPerDataSet(long value) {
		setMaxFieldsPerDataSet(UnsignedInteger.valueOf(value));
	}

	@Override
	@Optional
	public UaProperty getMaxDataSetWritersPerGroupNode() {
		// From here on the node may legitimately be absent, so a null result from this lookup is
		// an expected case rather than a broken model.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "MaxDataSetWritersPerGroup"));
	}

	@Override
	@Optional
	public UnsignedInteger getMaxDataSetWritersPerGroup() {
		UaVariable node = getMaxDataSetWritersPerGroupNode();
		// Absence is reported as null instead of an exception, so callers of optional getters must
		// check the result before using it.
		if (node == null)
			return null;
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setMaxDataSetWritersPerGroup(UnsignedInteger value) {
		UaVariable node = getMaxDataSetWritersPerGroupNode();
		// Unlike its getter, the optional setter still throws when the node is absent, so code
		// writing optional values should first check that the matching Node getter returns
		// non-null.
		if (node == null)
			throw new RuntimeException("Setting MaxDataSetWritersPerGroup failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting MaxDataSetWritersPerGroup failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getMaxDataSetWritersPerGroupNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setMaxDataSetWritersPerGroup(UnsignedInteger)
	 */
	public void setMaxDataSetWritersPerGroup(long value) {
		// The long overload inherits the throwing behaviour of the optional setter when the node
		// is absent.
		setMaxDataSetWritersPerGroup(UnsignedInteger.valueOf(value));
	}

	@Override
	@Optional
	public UaProperty getMaxSecurityGroupsNode() {
		// Optional security group limit; same null-on-absence reading rule as the other optional
		// properties.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "MaxSecurityGroups"));
	}

	@Override
	@Optional
	public UnsignedInteger getMaxSecurityGroups() {
		UaVariable node = getMaxSecurityGroupsNode();
		if (node == null)
			return null;
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setMaxSecurityGroups(UnsignedInteger value) {
		UaVariable node = getMaxSecurityGroupsNode();
		if (node == null)
			throw new RuntimeException("Setting MaxSecurityGroups failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			// The write reaches the node only after the presence check above has passed.
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting MaxSecurityGroups failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getMaxSecurityGroupsNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setMaxSecurityGroups(UnsignedInteger)
	 */
	public void setMaxSecurityGroups(long value) {
		setMaxSecurityGroups(UnsignedInteger.valueOf(value));
	}

	@Override
	@Optional
	public UaProperty getMaxPushTargetsNode() {
		// Optional push target limit, looked up by its own browse name in the shared namespace.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "MaxPushTargets"));
	}

	@Override
	@Optional
	public UnsignedInteger getMaxPushTargets() {
		UaVariable node = getMaxPushTargetsNode();
		if (node == null)
			return null;
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setMaxPushTargets(UnsignedInteger value) {
		UaVariable node = getMaxPushTargetsNode();
		if (node == null)
			throw new RuntimeException("Setting MaxPushTargets failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting MaxPushTargets failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getMaxPushTargetsNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setMaxPushTargets(UnsignedInteger)
	 */
	public void setMaxPushTargets(long value) {
		setMaxPushTargets(UnsignedInteger.valueOf(value));
	}

	@Override
	@Optional
	public UaProperty getMaxPublishedDataSetsNode() {
		// Optional limit on published data sets; its reader returns null when the property node
		// does not exist.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "MaxPublishedDataSets"));
	}

	@Override
	@Optional
	public UnsignedInteger getMaxPublishedDataSets() {
		UaVariable node = getMaxPublishedDataSetsNode();
		if (node == null)
			return null;
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setMaxPublishedDataSets(UnsignedInteger value) {
		UaVariable node = getMaxPublishedDataSetsNode();
		if (node == null)
			throw new RuntimeException("Setting MaxPublishedDataSets failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting MaxPublishedDataSets failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getMaxPublishedDataSetsNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setMaxPublishedDataSets(UnsignedInteger)
	 */
	public void setMaxPublishedDataSets(long value) {
		setMaxPublishedDataSets(UnsignedInteger.valueOf(value));
	}

	@Override
	@Optional
	public UaProperty getMaxStandaloneSubscribedDataSetsNode() {
		// Optional limit on standalone subscribed data sets, handled with the same optional
		// pattern.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "MaxStandaloneSubscribedDataSets"));
	}

	@Override
	@Optional
	public UnsignedInteger getMaxStandaloneSubscribedDataSets() {
		UaVariable node = getMaxStandaloneSubscribedDataSetsNode();
		if (node == null)
			return null;
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setMaxStandaloneSubscribedDataSets(UnsignedInteger value) {
		UaVariable node = getMaxStandaloneSubscribedDataSetsNode();
		if (node == null)
			throw new RuntimeException("Setting MaxStandaloneSubscribedDataSets failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting MaxStandaloneSubscribedDataSets failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getMaxStandaloneSubscribedDataSetsNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setMaxStandaloneSubscribedDataSets(UnsignedInteger)
	 */
	public void setMaxStandaloneSubscribedDataSets(long value) {
		setMaxStandaloneSubscribedDataSets(UnsignedInteger.valueOf(value));
	}

	@Override
	@Optional
	public UaProperty getMaxNetworkMessageSizeDatagramNode() {
		// Optional datagram message size limit, kept as a separate property from the broker limit
		// below.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "MaxNetworkMessageSizeDatagram"));
	}

	@Override
	@Optional
	public UnsignedInteger getMaxNetworkMessageSizeDatagram() {
		UaVariable node = getMaxNetworkMessageSizeDatagramNode();
		if (node == null)
			return null;
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setMaxNetworkMessageSizeDatagram(UnsignedInteger value) {
		UaVariable node = getMaxNetworkMessageSizeDatagramNode();
		if (node == null)
			throw new RuntimeException("Setting MaxNetworkMessageSizeDatagram failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting MaxNetworkMessageSizeDatagram failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getMaxNetworkMessageSizeDatagramNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setMaxNetworkMessageSizeDatagram(UnsignedInteger)
	 */
	public void setMaxNetworkMessageSizeDatagram(long value) {
		setMaxNetworkMessageSizeDatagram(UnsignedInteger.valueOf(value));
	}

	@Override
	@Optional
	public UaProperty getMaxNetworkMessageSizeBrokerNode() {
		// Optional broker message size limit; its accessors behave exactly like the datagram ones
		// but use their own node.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "MaxNetworkMessageSizeBroker"));
	}

	@Override
	@Optional
	public UnsignedInteger getMaxNetworkMessageSizeBroker() {
		UaVariable node = getMaxNetworkMessageSizeBrokerNode();
		if (node == null)
			return null;
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setMaxNetworkMessageSizeBroker(UnsignedInteger value) {
		UaVariable node = getMaxNetworkMessageSizeBrokerNode();
		if (node == null)
			throw new RuntimeException("Setting MaxNetworkMessageSizeBroker failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting MaxNetworkMessageSizeBroker failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getMaxNetworkMessageSizeBrokerNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setMaxNetworkMessageSizeBroker(UnsignedInteger)
	 */
	public void setMaxNetworkMessageSizeBroker(long value) {
		setMaxNetworkMessageSizeBroker(UnsignedInteger.valueOf(value));
	}

	@Override
	@Optional
	public UaProperty getSupportSecurityKeyPullNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "SupportSecurityKeyPull"));
	}

	@Override
	@Optional
	public Boolean isSupportSecurityKeyPull() {
		UaVariable node = getSupportSecurityKeyPullNode();
		// For these optional flags a null result appears when the property node is absent, so null
		// must not be taken to mean false.
		if (node == null)
			return null;
		// The cast expects a Boolean value; unlike the UnsignedInteger properties, these flags
		// have no primitive overload for setting.
		return (Boolean) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setSupportSecurityKeyPull(Boolean value) {
		UaVariable node = getSupportSecurityKeyPullNode();
		if (node == null)
			throw new RuntimeException("Setting SupportSecurityKeyPull failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			// The Boolean object is passed straight to setValue without any conversion, so a null
			// argument reaches the node unchanged.
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting SupportSecurityKeyPull failed unexpectedly", e);
		}
	}

	@Override
	@Optional
	public UaProperty getSupportSecurityKeyPushNode() {
		// Second of the three optional key-support flags, each looked up under its own browse
		// name.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "SupportSecurityKeyPush"));
	}

	@Override
	@Optional
	public Boolean isSupportSecurityKeyPush() {
		UaVariable node = getSupportSecurityKeyPushNode();
		if (node == null)
			return null;
		return (Boolean) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setSupportSecurityKeyPush(Boolean value) {
		UaVariable node = getSupportSecurityKeyPushNode();
		if (node == null)
			throw new RuntimeException("Setting SupportSecurityKeyPush failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting SupportSecurityKeyPush failed unexpectedly", e);
		}
	}

	@Override
	@Optional
	public UaProperty getSupportSecurityKeyServerNode() {
		// Last optional key-support flag, following the same lookup as the two before it.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "SupportSecurityKeyServer"));
	}

	@Override
	@Optional
	public Boolean isSupportSecurityKeyServer() {
		UaVariable node = getSupportSecurityKeyServerNode();
		if (node == null)
			return null;
		// Returns the flag stored on the node, with null only on the absence path above or when
		// the stored value itself is null.
		return (Boolean) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setSupportSecurityKeyServer(Boolean value) {
		UaVariable node = getSupportSecurityKeyServerNode();
		if (node == null)
			throw new RuntimeException("Setting SupportSecurityKeyServer failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			// As with every setter here, the wrapped StatusException stays reachable as the cause
			// of the RuntimeException.
			throw new RuntimeException("Setting SupportSecurityKeyServer failed unexpectedly", e);
		}
	}
}
