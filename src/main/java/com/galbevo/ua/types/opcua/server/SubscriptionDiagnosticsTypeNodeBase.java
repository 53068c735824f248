package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.UnsignedByte;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.types.opcua.SubscriptionDiagnosticsType;

/**
 * SubscriptionDiagnosticsType (i=2172) VariableType
 * <p>
 * This abstract class extends {@link BaseDataVariableTypeNode} and implements the following interfaces defined in the OPC UA standard:
 * <ul>
 * 	<li>{@link com.galbevo.ua.types.opcua.SubscriptionDiagnosticsType}</li>
 * </ul>
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2172")
public abstract class SubscriptionDiagnosticsTypeNodeBase extends BaseDataVariableTypeNode implements SubscriptionDiagnosticsType {
	/**
	 * Initializer for this abstract type.
	 *
	 * @see GeneratedNodeInitializer
	 */
	private static GeneratedNodeInitializer<SubscriptionDiagnosticsTypeNode> subscriptionDiagnosticsTypeNodeInitializer;

	/**
	 * Initializes a new instance.
	 *
	 * @param context		the context
	 * @param nodeId		the node id
	 * @param browseName	the browse name
	 * @param displayName	the display name
	 */
	protected SubscriptionDiagnosticsTypeNodeBase(NodeManagerUaNode context, final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		// Passes all four arguments straight to the superclass. The class keeps no instance fields
		// of its own: its only field is static, and per-instance data lives in the child
		// components that are resolved later by browse name.
		super(context, nodeId, browseName, displayName);
	}

	/**
	 * The order here matters. The superclass hook runs first, then each child component in the
	 * fixed order below, and the shared initializer runs last, so the initializer can rely on
	 * every child having already had its own after-create call.
	 */
	@Override
	public void afterCreate() {
		// Running the superclass hook first keeps inherited setup ahead of anything this type does
		// to its components.
		super.afterCreate();
		// Each child reaches callAfterCreateIfExists through its XNode accessor, which does the
		// browse-name lookup and the cast. If a component of another variable class sits under one
		// of these names, the cast throws at that point, and the calls after it in this method
		// never run.
		callAfterCreateIfExists(getSessionIdNode());
		callAfterCreateIfExists(getSubscriptionIdNode());
		// Priority, PublishingInterval, SessionId and PublishingEnabled are the only components in
		// this list whose values are not UnsignedInteger. They still take part in the same
		// after-create pass as the counters.
		callAfterCreateIfExists(getPriorityNode());
		callAfterCreateIfExists(getPublishingIntervalNode());
		callAfterCreateIfExists(getMaxKeepAliveCountNode());
		callAfterCreateIfExists(getMaxLifetimeCountNode());
		callAfterCreateIfExists(getMaxNotificationsPerPublishNode());
		callAfterCreateIfExists(getPublishingEnabledNode());
		// From here to the end of the list, every component holds an UnsignedInteger value.
		callAfterCreateIfExists(getModifyCountNode());
		callAfterCreateIfExists(getEnableCountNode());
		callAfterCreateIfExists(getDisableCountNode());
		callAfterCreateIfExists(getRepublishRequestCountNode());
		callAfterCreateIfExists(getRepublishMessageRequestCountNode());
		callAfterCreateIfExists(getRepublishMessageCountNode());
		callAfterCreateIfExists(getTransferRequestCountNode());
		callAfterCreateIfExists(getTransferredToAltClientCountNode());
		callAfterCreateIfExists(getTransferredToSameClientCountNode());
		callAfterCreateIfExists(getPublishRequestCountNode());
		callAfterCreateIfExists(getDataChangeNotificationsCountNode());
		callAfterCreateIfExists(getEventNotificationsCountNode());
		callAfterCreateIfExists(getNotificationsCountNode());
		callAfterCreateIfExists(getLatePublishRequestCountNode());
		callAfterCreateIfExists(getCurrentKeepAliveCountNode());
		callAfterCreateIfExists(getCurrentLifetimeCountNode());
		callAfterCreateIfExists(getUnacknowledgedMessageCountNode());
		callAfterCreateIfExists(getDiscardedMessageCountNode());
		callAfterCreateIfExists(getMonitoredItemCountNode());
		callAfterCreateIfExists(getDisabledMonitoredItemCountNode());
		callAfterCreateIfExists(getMonitoringQueueOverflowCountNode());
		callAfterCreateIfExists(getNextSequenceNumberNode());
		// A new component accessor added to this type also needs a call in this list, or it will
		// not receive the after-create hook from this method.
		callAfterCreateIfExists(getEventQueueOverflowCountNode());
		// The initializer is read through the public static getter once for each instance created.
		// A value set between two creations therefore applies only to the later one, and instances
		// created before any value was set never see it.
		GeneratedNodeInitializer<SubscriptionDiagnosticsTypeNode> initializer = getSubscriptionDiagnosticsTypeNodeInitializer();
		// The cast assumes the running instance is a SubscriptionDiagnosticsTypeNode. An instance
		// of another subclass of this abstract type would throw ClassCastException here, but only
		// when an initializer is registered, because the cast sits behind the null check.
		if (initializer != null) initializer.init((SubscriptionDiagnosticsTypeNode)this);
	}

	/**
	 * Get the static initializer for this abstract type.
	 * <p>
	 * If this is not <code>null</code>, it is called for each instance at the end of {@link #afterCreate()}.
	 * @return the initializer
	 * @see GeneratedNodeInitializer
	 */
	public static GeneratedNodeInitializer<SubscriptionDiagnosticsTypeNode> getSubscriptionDiagnosticsTypeNodeInitializer() { return subscriptionDiagnosticsTypeNodeInitializer; }

	/**
	 * Set the static initializer for this abstract type.
	 * @see #getSubscriptionDiagnosticsTypeNodeInitializer()
	 * @see GeneratedNodeInitializer
	 */
	public static void setSubscriptionDiagnosticsTypeNodeInitializer(final GeneratedNodeInitializer<SubscriptionDiagnosticsTypeNode> value) { subscriptionDiagnosticsTypeNodeInitializer = value; }

	/**
	 * All XNode accessors in this class share this shape: build the qualified name with
	 * getQualifiedName from the fixed namespace URI and the browse name, fetch the child with
	 * getComponent, and cast the result. Because nothing is stored, the value getters and setters
	 * always act on whatever component the lookup finds at the time of the call.
	 */
	@Override
	@Mandatory
	public BaseDataVariableTypeNode getSessionIdNode() {
		// A null result passes through the cast unchanged, and the value getter and setter turn it
		// into a RuntimeException. A component of a different class throws ClassCastException from
		// this cast instead.
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "SessionId"));
	}

	/**
	 * SessionId holds a NodeId rather than a number, so unlike the counters further down it has no
	 * long convenience overload.
	 */
	@Override
	@Mandatory
	public NodeId getSessionId() {
		// Reads and writes go through getSessionIdNode rather than a stored reference, so a
		// subclass that overrides that accessor also redirects this getter and the matching
		// setter.
		UaVariable node = getSessionIdNode();
		// A missing mandatory component is reported as an unchecked RuntimeException rather than
		// as a null return. A returned value, even a null one, therefore always comes from an
		// existing node.
		if (node == null)
			throw new RuntimeException("Mandatory node SessionId does not exist");
		// Unwraps three nested getValue calls to reach the stored object, then casts it. A stored
		// object of another class throws ClassCastException, while a stored null comes back as
		// null, because casting null always succeeds in Java.
		return (NodeId) node.getValue().getValue().getValue();
	}

	/**
	 * Every setter in this class uses the same two-step guard: a missing component and a
	 * StatusException from setValue both become RuntimeException. As a result, none of these
	 * setters declares a checked exception.
	 */
	@Override
	@Mandatory
	public void setSessionId(NodeId value) {
		UaVariable node = getSessionIdNode();
		// The setter never creates the component. It must already exist under this browse name
		// before the first write.
		if (node == null)
			throw new RuntimeException("Setting SessionId failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			// The value goes to setValue exactly as given, with no type or range check in this
			// class. Whether it is accepted is up to the component node.
			node.setValue(value);
		} catch (StatusException e) {
			// Passing the StatusException as the cause keeps its status detail available to
			// whoever catches the RuntimeException.
			throw new RuntimeException("Setting SessionId failed unexpectedly", e);
		}
	}

	/**
	 * SubscriptionId is the first UnsignedInteger component. It and the 26 others of that type
	 * each get an extra long overload that converts the value and then delegates here.
	 */
	@Override
	@Mandatory
	public BaseDataVariableTypeNode getSubscriptionIdNode() {
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "SubscriptionId"));
	}

	@Override
	@Mandatory
	public UnsignedInteger getSubscriptionId() {
		// The getter resolves the component through the accessor on every call. Two reads in a row
		// can therefore come from different nodes if the component under this name changes in
		// between.
		UaVariable node = getSubscriptionIdNode();
		if (node == null)
			throw new RuntimeException("Mandatory node SubscriptionId does not exist");
		// The cast needs the component to store exactly an UnsignedInteger. A numeric value of
		// another class, such as a Long, throws ClassCastException here rather than being
		// converted.
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setSubscriptionId(UnsignedInteger value) {
		// The accessor is resolved again on each write. A write made while the lookup yields null
		// fails with the does-not-exist message instead of going to a node found earlier.
		UaVariable node = getSubscriptionIdNode();
		if (node == null)
			throw new RuntimeException("Setting SubscriptionId failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting SubscriptionId failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getSubscriptionIdNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setSubscriptionId(UnsignedInteger)
	 */
	public void setSubscriptionId(long value) {
		// Example: setSubscriptionId(7L) builds UnsignedInteger.valueOf(7) and hands it to the
		// UnsignedInteger overload, which looks up SubscriptionId and calls setValue. The
		// conversion runs before the lookup, so a conversion failure shows up even when the
		// component is missing.
		setSubscriptionId(UnsignedInteger.valueOf(value));
	}

	@Override
	@Mandatory
	public BaseDataVariableTypeNode getPriorityNode() {
		// Priority is read and written as UnsignedByte. Unlike the UnsignedInteger counters it has
		// no primitive overload, so callers must build the UnsignedByte themselves.
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "Priority"));
	}

	@Override
	@Mandatory
	public UnsignedByte getPriority() {
		UaVariable node = getPriorityNode();
		if (node == null)
			throw new RuntimeException("Mandatory node Priority does not exist");
		// An UnsignedInteger or Integer stored in this component would fail this cast, because
		// only an UnsignedByte is accepted on read.
		return (UnsignedByte) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setPriority(UnsignedByte value) {
		UaVariable node = getPriorityNode();
		if (node == null)
			throw new RuntimeException("Setting Priority failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			// Nothing on this write path checks that the value fits the component. The
			// UnsignedByte type is the only limit the Java signature enforces.
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting Priority failed unexpectedly", e);
		}
	}

	@Override
	@Mandatory
	public BaseDataVariableTypeNode getPublishingIntervalNode() {
		// PublishingInterval is the only component here typed as Double.
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "PublishingInterval"));
	}

	@Override
	@Mandatory
	public Double getPublishingInterval() {
		UaVariable node = getPublishingIntervalNode();
		if (node == null)
			throw new RuntimeException("Mandatory node PublishingInterval does not exist");
		// Returns a boxed Double. A stored null comes back as null, and unboxing it into a
		// primitive double at the call site would throw NullPointerException.
		return (Double) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setPublishingInterval(Double value) {
		UaVariable node = getPublishingIntervalNode();
		if (node == null)
			throw new RuntimeException("Setting PublishingInterval failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			// No sign or range check happens before setValue, so a negative, zero or NaN Double
			// reaches the component unchanged.
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting PublishingInterval failed unexpectedly", e);
		}
	}

	@Override
	@Mandatory
	public BaseDataVariableTypeNode getMaxKeepAliveCountNode() {
		// MaxKeepAliveCount and CurrentKeepAliveCount are separate components. This class reads
		// and writes each one on its own and does not compare them.
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "MaxKeepAliveCount"));
	}

	@Override
	@Mandatory
	public UnsignedInteger getMaxKeepAliveCount() {
		UaVariable node = getMaxKeepAliveCountNode();
		if (node == null)
			throw new RuntimeException("Mandatory node MaxKeepAliveCount does not exist");
		// As with every UnsignedInteger getter here, the result is the object stored in the
		// component, not a value recomputed by this class.
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setMaxKeepAliveCount(UnsignedInteger value) {
		UaVariable node = getMaxKeepAliveCountNode();
		if (node == null)
			throw new RuntimeException("Setting MaxKeepAliveCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			// A write replaces the whole stored value. This class has no increment or
			// compare-and-set helper for counters.
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting MaxKeepAliveCount failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getMaxKeepAliveCountNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setMaxKeepAliveCount(UnsignedInteger)
	 */
	public void setMaxKeepAliveCount(long value) {
		// Example: setMaxKeepAliveCount(10L) becomes
		// setMaxKeepAliveCount(UnsignedInteger.valueOf(10)), which then follows the same lookup,
		// null check and StatusException wrapping as the typed setter.
		setMaxKeepAliveCount(UnsignedInteger.valueOf(value));
	}

	@Override
	@Mandatory
	public BaseDataVariableTypeNode getMaxLifetimeCountNode() {
		// MaxLifetimeCount is looked up under its own browse name. Nothing here ties it to
		// MaxKeepAliveCount or CurrentLifetimeCount.
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "MaxLifetimeCount"));
	}

	@Override
	@Mandatory
	public UnsignedInteger getMaxLifetimeCount() {
		UaVariable node = getMaxLifetimeCountNode();
		if (node == null)
			throw new RuntimeException("Mandatory node MaxLifetimeCount does not exist");
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setMaxLifetimeCount(UnsignedInteger value) {
		UaVariable node = getMaxLifetimeCountNode();
		if (node == null)
			throw new RuntimeException("Setting MaxLifetimeCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			// A StatusException raised by setValue stops the write, and no other component is
			// touched first, so a failed write leaves the other components as they were.
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting MaxLifetimeCount failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getMaxLifetimeCountNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setMaxLifetimeCount(UnsignedInteger)
	 */
	public void setMaxLifetimeCount(long value) {
		// This long overload only converts and delegates, so overriding
		// setMaxLifetimeCount(UnsignedInteger) in a subclass also changes what this overload does.
		setMaxLifetimeCount(UnsignedInteger.valueOf(value));
	}

	@Override
	@Mandatory
	public BaseDataVariableTypeNode getMaxNotificationsPerPublishNode() {
		// The browse-name string must match the component's name exactly. A misspelling still
		// compiles but makes the lookup find nothing, which shows up only at run time as the
		// does-not-exist exception.
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "MaxNotificationsPerPublish"));
	}

	@Override
	@Mandatory
	public UnsignedInteger getMaxNotificationsPerPublish() {
		UaVariable node = getMaxNotificationsPerPublishNode();
		if (node == null)
			throw new RuntimeException("Mandatory node MaxNotificationsPerPublish does not exist");
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setMaxNotificationsPerPublish(UnsignedInteger value) {
		UaVariable node = getMaxNotificationsPerPublishNode();
		if (node == null)
			throw new RuntimeException("Setting MaxNotificationsPerPublish failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting MaxNotificationsPerPublish failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getMaxNotificationsPerPublishNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setMaxNotificationsPerPublish(UnsignedInteger)
	 */
	public void setMaxNotificationsPerPublish(long value) {
		// Example: setMaxNotificationsPerPublish(0L) writes UnsignedInteger.valueOf(0). Zero is
		// passed through like any other value, with no special handling in this class.
		setMaxNotificationsPerPublish(UnsignedInteger.valueOf(value));
	}

	@Override
	@Mandatory
	public BaseDataVariableTypeNode getPublishingEnabledNode() {
		// PublishingEnabled is the only Boolean component, which is why its getter is named
		// isPublishingEnabled rather than get.
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "PublishingEnabled"));
	}

	@Override
	@Mandatory
	public Boolean isPublishingEnabled() {
		UaVariable node = getPublishingEnabledNode();
		if (node == null)
			throw new RuntimeException("Mandatory node PublishingEnabled does not exist");
		// Returns a boxed Boolean, so a stored null comes back as null. Writing if
		// (isPublishingEnabled()) with that result would throw NullPointerException while
		// unboxing.
		return (Boolean) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setPublishingEnabled(Boolean value) {
		UaVariable node = getPublishingEnabledNode();
		if (node == null)
			throw new RuntimeException("Setting PublishingEnabled failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			// The Boolean parameter can be null, and it is passed to setValue as is. There is no
			// primitive boolean overload.
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting PublishingEnabled failed unexpectedly", e);
		}
	}

	@Override
	@Mandatory
	public BaseDataVariableTypeNode getModifyCountNode() {
		// ModifyCount, EnableCount and DisableCount are three independent components. This class
		// keeps no relation between them and changes none of them as a side effect of another
		// write.
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "ModifyCount"));
	}

	@Override
	@Mandatory
	public UnsignedInteger getModifyCount() {
		UaVariable node = getModifyCountNode();
		if (node == null)
			throw new RuntimeException("Mandatory node ModifyCount does not exist");
		// Reading this counter has no side effect on it or on any other component.
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setModifyCount(UnsignedInteger value) {
		UaVariable node = getModifyCountNode();
		if (node == null)
			throw new RuntimeException("Setting ModifyCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting ModifyCount failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getModifyCountNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setModifyCount(UnsignedInteger)
	 */
	public void setModifyCount(long value) {
		// Example: after setModifyCount(3L), getModifyCount() returns the UnsignedInteger stored
		// by the component, as long as setValue kept the value unchanged.
		setModifyCount(UnsignedInteger.valueOf(value));
	}

	@Override
	@Mandatory
	public BaseDataVariableTypeNode getEnableCountNode() {
		// Each accessor call builds a new qualified name from the two fixed strings before
		// fetching the component.
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "EnableCount"));
	}

	@Override
	@Mandatory
	public UnsignedInteger getEnableCount() {
		UaVariable node = getEnableCountNode();
		if (node == null)
			throw new RuntimeException("Mandatory node EnableCount does not exist");
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setEnableCount(UnsignedInteger value) {
		UaVariable node = getEnableCountNode();
		if (node == null)
			throw new RuntimeException("Setting EnableCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting EnableCount failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getEnableCountNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setEnableCount(UnsignedInteger)
	 */
	public void setEnableCount(long value) {
		// The long overload is not marked as overriding anything, so it exists only on this class
		// and its subclasses, not on the SubscriptionDiagnosticsType interface.
		setEnableCount(UnsignedInteger.valueOf(value));
	}

	@Override
	@Mandatory
	public BaseDataVariableTypeNode getDisableCountNode() {
		// Getters and setters of DisableCount follow the same rules as EnableCount. The only
		// difference is the browse-name string.
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "DisableCount"));
	}

	@Override
	@Mandatory
	public UnsignedInteger getDisableCount() {
		UaVariable node = getDisableCountNode();
		if (node == null)
			throw new RuntimeException("Mandatory node DisableCount does not exist");
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setDisableCount(UnsignedInteger value) {
		UaVariable node = getDisableCountNode();
		if (node == null)
			throw new RuntimeException("Setting DisableCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting DisableCount failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getDisableCountNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setDisableCount(UnsignedInteger)
	 */
	public void setDisableCount(long value) {
		setDisableCount(UnsignedInteger.valueOf(value));
	}

	@Override
	@Mandatory
	public BaseDataVariableTypeNode getRepublishRequestCountNode() {
		// RepublishRequestCount, RepublishMessageRequestCount and RepublishMessageCount differ
		// only by words in their browse names. Each accessor has to keep its own exact string, or
		// two accessors end up reading the same child.
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "RepublishRequestCount"));
	}

	@Override
	@Mandatory
	public UnsignedInteger getRepublishRequestCount() {
		UaVariable node = getRepublishRequestCountNode();
		if (node == null)
			throw new RuntimeException("Mandatory node RepublishRequestCount does not exist");
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setRepublishRequestCount(UnsignedInteger value) {
		UaVariable node = getRepublishRequestCountNode();
		if (node == null)
			throw new RuntimeException("Setting RepublishRequestCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting RepublishRequestCount failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getRepublishRequestCountNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setRepublishRequestCount(UnsignedInteger)
	 */
	public void setRepublishRequestCount(long value) {
		setRepublishRequestCount(UnsignedInteger.valueOf(value));
	}

	@Override
	@Mandatory
	public BaseDataVariableTypeNode getRepublishMessageRequestCountNode() {
		// The browse name includes both "Message" and "Request", which sets it apart from the
		// components directly before and after it.
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "RepublishMessageRequestCount"));
	}

	@Override
	@Mandatory
	public UnsignedInteger getRepublishMessageRequestCount() {
		UaVariable node = getRepublishMessageRequestCountNode();
		if (node == null)
			throw new RuntimeException("Mandatory node RepublishMessageRequestCount does not exist");
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setRepublishMessageRequestCount(UnsignedInteger value) {
		UaVariable node = getRepublishMessageRequestCountNode();
		if (node == null)
			throw new RuntimeException("Setting RepublishMessageRequestCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting RepublishMessageRequestCount failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getRepublishMessageRequestCountNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setRepublishMessageRequestCount(UnsignedInteger)
	 */
	public void setRepublishMessageRequestCount(long value) {
		setRepublishMessageRequestCount(UnsignedInteger.valueOf(value));
	}

	@Override
	@Mandatory
	public BaseDataVariableTypeNode getRepublishMessageCountNode() {
		// RepublishMessageCount is resolved on its own. Writing it does not change either of the
		// two Republish request counters.
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "RepublishMessageCount"));
	}

	@Override
	@Mandatory
	public UnsignedInteger getRepublishMessageCount() {
		UaVariable node = getRepublishMessageCountNode();
		if (node == null)
			throw new RuntimeException("Mandatory node RepublishMessageCount does not exist");
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setRepublishMessageCount(UnsignedInteger value) {
		UaVariable node = getRepublishMessageCountNode();
		if (node == null)
			throw new RuntimeException("Setting RepublishMessageCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting RepublishMessageCount failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getRepublishMessageCountNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setRepublishMessageCount(UnsignedInteger)
	 */
	public void setRepublishMessageCount(long value) {
		setRepublishMessageCount(UnsignedInteger.valueOf(value));
	}

	@Override
	@Mandatory
	public BaseDataVariableTypeNode getTransferRequestCountNode() {
		// TransferRequestCount and the two Transferred counters that follow are separate
		// components. This class does not check that they add up to one another.
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "TransferRequestCount"));
	}

	@Override
	@Mandatory
	public UnsignedInteger getTransferRequestCount() {
		UaVariable node = getTransferRequestCountNode();
		if (node == null)
			throw new RuntimeException("Mandatory node TransferRequestCount does not exist");
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setTransferRequestCount(UnsignedInteger value) {
		UaVariable node = getTransferRequestCountNode();
		if (node == null)
			throw new RuntimeException("Setting TransferRequestCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting TransferRequestCount failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getTransferRequestCountNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setTransferRequestCount(UnsignedInteger)
	 */
	public void setTransferRequestCount(long value) {
		setTransferRequestCount(UnsignedInteger.valueOf(value));
	}

	@Override
	@Mandatory
	public BaseDataVariableTypeNode getTransferredToAltClientCountNode() {
		// The browse name uses "Alt" exactly as written, and the lookup is an exact match on that
		// string.
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "TransferredToAltClientCount"));
	}

	@Override
	@Mandatory
	public UnsignedInteger getTransferredToAltClientCount() {
		UaVariable node = getTransferredToAltClientCountNode();
		if (node == null)
			throw new RuntimeException("Mandatory node TransferredToAltClientCount does not exist");
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setTransferredToAltClientCount(UnsignedInteger value) {
		UaVariable node = getTransferredToAltClientCountNode();
		if (node == null)
			throw new RuntimeException("Setting TransferredToAltClientCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting TransferredToAltClientCount failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getTransferredToAltClientCountNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setTransferredToAltClientCount(UnsignedInteger)
	 */
	public void setTransferredToAltClientCount(long value) {
		setTransferredToAltClientCount(UnsignedInteger.valueOf(value));
	}

	@Override
	@Mandatory
	public BaseDataVariableTypeNode getTransferredToSameClientCountNode() {
		// TransferredToSameClientCount is the counterpart component to the Alt one, with the same
		// UnsignedInteger type and the same overloads.
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "TransferredToSameClientCount"));
	}

	@Override
	@Mandatory
	public UnsignedInteger getTransferredToSameClientCount() {
		UaVariable node = getTransferredToSameClientCountNode();
		if (node == null)
			throw new RuntimeException("Mandatory node TransferredToSameClientCount does not exist");
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setTransferredToSameClientCount(UnsignedInteger value) {
		UaVariable node = getTransferredToSameClientCountNode();
		if (node == null)
			throw new RuntimeException("Setting TransferredToSameClientCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting TransferredToSameClientCount failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getTransferredToSameClientCountNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setTransferredToSameClientCount(UnsignedInteger)
	 */
	public void setTransferredToSameClientCount(long value) {
		setTransferredToSameClientCount(UnsignedInteger.valueOf(value));
	}

	@Override
	@Mandatory
	public BaseDataVariableTypeNode getPublishRequestCountNode() {
		// PublishRequestCount and LatePublishRequestCount are separate components. This class
		// derives neither one from the other.
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "PublishRequestCount"));
	}

	@Override
	@Mandatory
	public UnsignedInteger getPublishRequestCount() {
		UaVariable node = getPublishRequestCountNode();
		if (node == null)
			throw new RuntimeException("Mandatory node PublishRequestCount does not exist");
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setPublishRequestCount(UnsignedInteger value) {
		UaVariable node = getPublishRequestCountNode();
		if (node == null)
			throw new RuntimeException("Setting PublishRequestCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting PublishRequestCount failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getPublishRequestCountNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setPublishRequestCount(UnsignedInteger)
	 */
	public void setPublishRequestCount(long value) {
		setPublishRequestCount(UnsignedInteger.valueOf(value));
	}

	@Override
	@Mandatory
	public BaseDataVariableTypeNode getDataChangeNotificationsCountNode() {
		// DataChangeNotificationsCount, EventNotificationsCount and NotificationsCount are written
		// independently. No code here keeps NotificationsCount equal to the sum of the other two,
		// so callers must update each one themselves.
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "DataChangeNotificationsCount"));
	}

	@Override
	@Mandatory
	public UnsignedInteger getDataChangeNotificationsCount() {
		UaVariable node = getDataChangeNotificationsCountNode();
		if (node == null)
			throw new RuntimeException("Mandatory node DataChangeNotificationsCount does not exist");
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setDataChangeNotificationsCount(UnsignedInteger value) {
		UaVariable node = getDataChangeNotificationsCountNode();
		if (node == null)
			throw new RuntimeException("Setting DataChangeNotificationsCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting DataChangeNotificationsCount failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getDataChangeNotificationsCountNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setDataChangeNotificationsCount(UnsignedInteger)
	 */
	public void setDataChangeNotificationsCount(long value) {
		setDataChangeNotificationsCount(UnsignedInteger.valueOf(value));
	}

	@Override
	@Mandatory
	public BaseDataVariableTypeNode getEventNotificationsCountNode() {
		// Same pattern as DataChangeNotificationsCount. Only the browse-name string differs.
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "EventNotificationsCount"));
	}

	@Override
	@Mandatory
	public UnsignedInteger getEventNotificationsCount() {
		UaVariable node = getEventNotificationsCountNode();
		if (node == null)
			throw new RuntimeException("Mandatory node EventNotificationsCount does not exist");
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setEventNotificationsCount(UnsignedInteger value) {
		UaVariable node = getEventNotificationsCountNode();
		if (node == null)
			throw new RuntimeException("Setting EventNotificationsCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting EventNotificationsCount failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getEventNotificationsCountNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setEventNotificationsCount(UnsignedInteger)
	 */
	public void setEventNotificationsCount(long value) {
		setEventNotificationsCount(UnsignedInteger.valueOf(value));
	}

	@Override
	@Mandatory
	public BaseDataVariableTypeNode getNotificationsCountNode() {
		// Reading NotificationsCount returns its own stored value, never a total computed from the
		// data-change and event counts.
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "NotificationsCount"));
	}

	@Override
	@Mandatory
	public UnsignedInteger getNotificationsCount() {
		UaVariable node = getNotificationsCountNode();
		if (node == null)
			throw new RuntimeException("Mandatory node NotificationsCount does not exist");
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setNotificationsCount(UnsignedInteger value) {
		UaVariable node = getNotificationsCountNode();
		if (node == null)
			throw new RuntimeException("Setting NotificationsCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting NotificationsCount failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getNotificationsCountNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setNotificationsCount(UnsignedInteger)
	 */
	public void setNotificationsCount(long value) {
		// Example: with 4 data-change and 2 event notifications, a caller that wants a total must
		// call setNotificationsCount(6L) itself. Nothing here does it.
		setNotificationsCount(UnsignedInteger.valueOf(value));
	}

	@Override
	@Mandatory
	public BaseDataVariableTypeNode getLatePublishRequestCountNode() {
		// LatePublishRequestCount is kept apart from PublishRequestCount, and writing one never
		// changes the other.
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "LatePublishRequestCount"));
	}

	@Override
	@Mandatory
	public UnsignedInteger getLatePublishRequestCount() {
		UaVariable node = getLatePublishRequestCountNode();
		if (node == null)
			throw new RuntimeException("Mandatory node LatePublishRequestCount does not exist");
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setLatePublishRequestCount(UnsignedInteger value) {
		UaVariable node = getLatePublishRequestCountNode();
		if (node == null)
			throw new RuntimeException("Setting LatePublishRequestCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting LatePublishRequestCount failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getLatePublishRequestCountNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setLatePublishRequestCount(UnsignedInteger)
	 */
	public void setLatePublishRequestCount(long value) {
		setLatePublishRequestCount(UnsignedInteger.valueOf(value));
	}

	@Override
	@Mandatory
	public BaseDataVariableTypeNode getCurrentKeepAliveCountNode() {
		// CurrentKeepAliveCount is not checked against MaxKeepAliveCount in this class. Writing a
		// current value above the maximum is accepted here.
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "CurrentKeepAliveCount"));
	}

	@Override
	@Mandatory
	public UnsignedInteger getCurrentKeepAliveCount() {
		UaVariable node = getCurrentKeepAliveCountNode();
		if (node == null)
			throw new RuntimeException("Mandatory node CurrentKeepAliveCount does not exist");
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setCurrentKeepAliveCount(UnsignedInteger value) {
		UaVariable node = getCurrentKeepAliveCountNode();
		if (node == null)
			throw new RuntimeException("Setting CurrentKeepAliveCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting CurrentKeepAliveCount failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getCurrentKeepAliveCountNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setCurrentKeepAliveCount(UnsignedInteger)
	 */
	public void setCurrentKeepAliveCount(long value) {
		setCurrentKeepAliveCount(UnsignedInteger.valueOf(value));
	}

	@Override
	@Mandatory
	public BaseDataVariableTypeNode getCurrentLifetimeCountNode() {
		// CurrentLifetimeCount is likewise not compared with MaxLifetimeCount on either read or
		// write.
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "CurrentLifetimeCount"));
	}

	@Override
	@Mandatory
	public UnsignedInteger getCurrentLifetimeCount() {
		UaVariable node = getCurrentLifetimeCountNode();
		if (node == null)
			throw new RuntimeException("Mandatory node CurrentLifetimeCount does not exist");
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setCurrentLifetimeCount(UnsignedInteger value) {
		UaVariable node = getCurrentLifetimeCountNode();
		if (node == null)
			throw new RuntimeException("Setting CurrentLifetimeCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting CurrentLifetimeCount failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getCurrentLifetimeCountNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setCurrentLifetimeCount(UnsignedInteger)
	 */
	public void setCurrentLifetimeCount(long value) {
		setCurrentLifetimeCount(UnsignedInteger.valueOf(value));
	}

	@Override
	@Mandatory
	public BaseDataVariableTypeNode getUnacknowledgedMessageCountNode() {
		// UnacknowledgedMessageCount and DiscardedMessageCount are independent components with the
		// usual UnsignedInteger accessors.
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "UnacknowledgedMessageCount"));
	}

	@Override
	@Mandatory
	public UnsignedInteger getUnacknowledgedMessageCount() {
		UaVariable node = getUnacknowledgedMessageCountNode();
		if (node == null)
			throw new RuntimeException("Mandatory node UnacknowledgedMessageCount does not exist");
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setUnacknowledgedMessageCount(UnsignedInteger value) {
		UaVariable node = getUnacknowledgedMessageCountNode();
		if (node == null)
			throw new RuntimeException("Setting UnacknowledgedMessageCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting UnacknowledgedMessageCount failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getUnacknowledgedMessageCountNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setUnacknowledgedMessageCount(UnsignedInteger)
	 */
	public void setUnacknowledgedMessageCount(long value) {
		setUnacknowledgedMessageCount(UnsignedInteger.valueOf(value));
	}

	@Override
	@Mandatory
	public BaseDataVariableTypeNode getDiscardedMessageCountNode() {
		// Same lookup, cast and null handling as every other UnsignedInteger component in this
		// class.
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "DiscardedMessageCount"));
	}

	@Override
	@Mandatory
	public UnsignedInteger getDiscardedMessageCount() {
		UaVariable node = getDiscardedMessageCountNode();
		if (node == null)
			throw new RuntimeException("Mandatory node DiscardedMessageCount does not exist");
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setDiscardedMessageCount(UnsignedInteger value) {
		UaVariable node = getDiscardedMessageCountNode();
		if (node == null)
			throw new RuntimeException("Setting DiscardedMessageCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting DiscardedMessageCount failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getDiscardedMessageCountNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setDiscardedMessageCount(UnsignedInteger)
	 */
	public void setDiscardedMessageCount(long value) {
		setDiscardedMessageCount(UnsignedInteger.valueOf(value));
	}

	@Override
	@Mandatory
	public BaseDataVariableTypeNode getMonitoredItemCountNode() {
		// MonitoredItemCount and DisabledMonitoredItemCount are not linked here. A disabled count
		// larger than the total is stored without complaint.
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "MonitoredItemCount"));
	}

	@Override
	@Mandatory
	public UnsignedInteger getMonitoredItemCount() {
		UaVariable node = getMonitoredItemCountNode();
		if (node == null)
			throw new RuntimeException("Mandatory node MonitoredItemCount does not exist");
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setMonitoredItemCount(UnsignedInteger value) {
		UaVariable node = getMonitoredItemCountNode();
		if (node == null)
			throw new RuntimeException("Setting MonitoredItemCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting MonitoredItemCount failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getMonitoredItemCountNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setMonitoredItemCount(UnsignedInteger)
	 */
	public void setMonitoredItemCount(long value) {
		setMonitoredItemCount(UnsignedInteger.valueOf(value));
	}

	@Override
	@Mandatory
	public BaseDataVariableTypeNode getDisabledMonitoredItemCountNode() {
		// The browse name says "Disabled" where the earlier counter says "Disable", and the two
		// strings must stay distinct for the lookups to reach different children.
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "DisabledMonitoredItemCount"));
	}

	@Override
	@Mandatory
	public UnsignedInteger getDisabledMonitoredItemCount() {
		UaVariable node = getDisabledMonitoredItemCountNode();
		if (node == null)
			throw new RuntimeException("Mandatory node DisabledMonitoredItemCount does not exist");
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setDisabledMonitoredItemCount(UnsignedInteger value) {
		UaVariable node = getDisabledMonitoredItemCountNode();
		if (node == null)
			throw new RuntimeException("Setting DisabledMonitoredItemCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting DisabledMonitoredItemCount failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getDisabledMonitoredItemCountNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setDisabledMonitoredItemCount(UnsignedInteger)
	 */
	public void setDisabledMonitoredItemCount(long value) {
		setDisabledMonitoredItemCount(UnsignedInteger.valueOf(value));
	}

	@Override
	@Mandatory
	public BaseDataVariableTypeNode getMonitoringQueueOverflowCountNode() {
		// MonitoringQueueOverflowCount is separate from EventQueueOverflowCount at the end of the
		// class. Each overflow counter is written on its own.
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "MonitoringQueueOverflowCount"));
	}

	@Override
	@Mandatory
	public UnsignedInteger getMonitoringQueueOverflowCount() {
		UaVariable node = getMonitoringQueueOverflowCountNode();
		if (node == null)
			throw new RuntimeException("Mandatory node MonitoringQueueOverflowCount does not exist");
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setMonitoringQueueOverflowCount(UnsignedInteger value) {
		UaVariable node = getMonitoringQueueOverflowCountNode();
		if (node == null)
			throw new RuntimeException("Setting MonitoringQueueOverflowCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting MonitoringQueueOverflowCount failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getMonitoringQueueOverflowCountNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setMonitoringQueueOverflowCount(UnsignedInteger)
	 */
	public void setMonitoringQueueOverflowCount(long value) {
		setMonitoringQueueOverflowCount(UnsignedInteger.valueOf(value));
	}

	@Override
	@Mandatory
	public BaseDataVariableTypeNode getNextSequenceNumberNode() {
		// NextSequenceNumber has no increment helper. A caller reads the value, adds one and
		// writes it back, for example reading 41 and then calling setNextSequenceNumber(42L).
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "NextSequenceNumber"));
	}

	@Override
	@Mandatory
	public UnsignedInteger getNextSequenceNumber() {
		UaVariable node = getNextSequenceNumberNode();
		if (node == null)
			throw new RuntimeException("Mandatory node NextSequenceNumber does not exist");
		// The getter only reports the stored value. Reading it does not advance or reserve a
		// sequence number.
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setNextSequenceNumber(UnsignedInteger value) {
		UaVariable node = getNextSequenceNumberNode();
		if (node == null)
			throw new RuntimeException("Setting NextSequenceNumber failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting NextSequenceNumber failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getNextSequenceNumberNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setNextSequenceNumber(UnsignedInteger)
	 */
	public void setNextSequenceNumber(long value) {
		// Wrap-around past the unsigned 32-bit maximum is not handled here. Whatever long is
		// passed goes to UnsignedInteger.valueOf unchanged.
		setNextSequenceNumber(UnsignedInteger.valueOf(value));
	}

	@Override
	@Mandatory
	public BaseDataVariableTypeNode getEventQueueOverflowCountNode() {
		// EventQueueOverflowCount is the last component in this class and also the last entry in
		// the afterCreate list.
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "EventQueueOverflowCount"));
	}

	@Override
	@Mandatory
	public UnsignedInteger getEventQueueOverflowCount() {
		UaVariable node = getEventQueueOverflowCountNode();
		if (node == null)
			throw new RuntimeException("Mandatory node EventQueueOverflowCount does not exist");
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setEventQueueOverflowCount(UnsignedInteger value) {
		UaVariable node = getEventQueueOverflowCountNode();
		if (node == null)
			throw new RuntimeException("Setting EventQueueOverflowCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting EventQueueOverflowCount failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getEventQueueOverflowCountNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setEventQueueOverflowCount(UnsignedInteger)
	 */
	public void setEventQueueOverflowCount(long value) {
		// Converts and delegates like every other long overload, so the typed setter's
		// missing-component and StatusException handling applies here too.
		setEventQueueOverflowCount(UnsignedInteger.valueOf(value));
	}
}
