/*
 * Presents one session's diagnostics as a variable node whose data sits in named child variables.
 * Each child has three members: one finds the child node by browse name, one reads its value as a
 * Java type, and one writes it. Readers and writers both go through the node finder, so a missing
 * child becomes a RuntimeException instead of a null. A StatusException from a write is rethrown
 * unchecked. After creation, afterCreate passes the callback to every child, then runs one static
 * initializer shared by every instance, so that hook runs after the children. Unsigned count
 * properties also have overloads that take a long, convert it and delegate.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.core.ApplicationDescription;
import com.galbevo.ua.stack.core.ServiceCounterDataType;
import com.galbevo.ua.types.opcua.SessionDiagnosticsVariableType;

/**
 * SessionDiagnosticsVariableType (i=2197) VariableType
 * <p>
 * This abstract class extends {@link BaseDataVariableTypeNode} and implements the following interfaces defined in the OPC UA standard:
 * <ul>
 * 	<li>{@link com.galbevo.ua.types.opcua.SessionDiagnosticsVariableType}</li>
 * </ul>
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2197")
public abstract class SessionDiagnosticsVariableTypeNodeBase extends BaseDataVariableTypeNode implements SessionDiagnosticsVariableType {
	/**
	 * Initializer for this abstract type.
	 *
	 * @see GeneratedNodeInitializer
	 */
	private static GeneratedNodeInitializer<SessionDiagnosticsVariableTypeNode> sessionDiagnosticsVariableTypeNodeInitializer;

	/**
	 * Initializes a new instance.
	 *
	 * @param context		the context
	 * @param nodeId		the node id
	 * @param browseName	the browse name
	 * @param displayName	the display name
	 */
	protected SessionDiagnosticsVariableTypeNodeBase(NodeManagerUaNode context, final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		// Does nothing beyond the parent constructor. No child node is stored in a field: every
		// accessor below looks its child up again on each call, so a child added or replaced later
		// is seen by the next call without any refresh step.
		super(context, nodeId, browseName, displayName);
	}

	/**
	 * Order matters here: parent setup runs first, then each child's callback, then the shared
	 * initializer. Any initializer code that reads or writes a child therefore runs after that
	 * child has had its own afterCreate.
	 */
	@Override
	public void afterCreate() {
		// Goes first so the parent type's post-creation work is done before this type touches any
		// of its children.
		super.afterCreate();
		// Each argument comes from the matching node getter, which does a fresh getComponent
		// lookup by browse name and casts the result. A child whose node is not a
		// BaseDataVariableTypeNode would throw ClassCastException here, before the helper is
		// reached. There are 43 such calls, one for each child accessor in this class.
		callAfterCreateIfExists(getSessionIdNode());
		callAfterCreateIfExists(getSessionNameNode());
		callAfterCreateIfExists(getClientDescriptionNode());
		callAfterCreateIfExists(getServerUriNode());
		callAfterCreateIfExists(getEndpointUrlNode());
		callAfterCreateIfExists(getLocaleIdsNode());
		// The identity children (SessionId through LocaleIds) come first, then the timing values.
		// The per-service counters start a few lines below. The order only matters if one child's
		// callback relies on another child's callback having already run.
		callAfterCreateIfExists(getActualSessionTimeoutNode());
		callAfterCreateIfExists(getMaxResponseMessageSizeNode());
		callAfterCreateIfExists(getClientConnectionTimeNode());
		callAfterCreateIfExists(getClientLastContactTimeNode());
		callAfterCreateIfExists(getCurrentSubscriptionsCountNode());
		callAfterCreateIfExists(getCurrentMonitoredItemsCountNode());
		callAfterCreateIfExists(getCurrentPublishRequestsInQueueNode());
		// From this call on, most children hold ServiceCounterDataType values rather than plain
		// counts. Their callbacks are forwarded in exactly the same way.
		callAfterCreateIfExists(getTotalRequestCountNode());
		callAfterCreateIfExists(getUnauthorizedRequestCountNode());
		callAfterCreateIfExists(getReadCountNode());
		callAfterCreateIfExists(getHistoryReadCountNode());
		callAfterCreateIfExists(getWriteCountNode());
		callAfterCreateIfExists(getHistoryUpdateCountNode());
		callAfterCreateIfExists(getCallCountNode());
		callAfterCreateIfExists(getCreateMonitoredItemsCountNode());
		callAfterCreateIfExists(getModifyMonitoredItemsCountNode());
		callAfterCreateIfExists(getSetMonitoringModeCountNode());
		callAfterCreateIfExists(getSetTriggeringCountNode());
		callAfterCreateIfExists(getDeleteMonitoredItemsCountNode());
		callAfterCreateIfExists(getCreateSubscriptionCountNode());
		callAfterCreateIfExists(getModifySubscriptionCountNode());
		callAfterCreateIfExists(getSetPublishingModeCountNode());
		callAfterCreateIfExists(getPublishCountNode());
		callAfterCreateIfExists(getRepublishCountNode());
		callAfterCreateIfExists(getTransferSubscriptionsCountNode());
		callAfterCreateIfExists(getDeleteSubscriptionsCountNode());
		callAfterCreateIfExists(getAddNodesCountNode());
		callAfterCreateIfExists(getAddReferencesCountNode());
		callAfterCreateIfExists(getDeleteNodesCountNode());
		callAfterCreateIfExists(getDeleteReferencesCountNode());
		callAfterCreateIfExists(getBrowseCountNode());
		callAfterCreateIfExists(getBrowseNextCountNode());
		callAfterCreateIfExists(getTranslateBrowsePathsToNodeIdsCountNode());
		callAfterCreateIfExists(getQueryFirstCountNode());
		callAfterCreateIfExists(getQueryNextCountNode());
		callAfterCreateIfExists(getRegisterNodesCountNode());
		// This is the last child. Any new child added to the type also needs a matching call here,
		// or its afterCreate is never forwarded from this node.
		callAfterCreateIfExists(getUnregisterNodesCountNode());
		// The static getter is read at call time, not when the instance is built. A value set with
		// setSessionDiagnosticsVariableTypeNodeInitializer therefore applies to every afterCreate
		// that runs after the set, across all instances, including ones constructed before it.
		GeneratedNodeInitializer<SessionDiagnosticsVariableTypeNode> initializer = getSessionDiagnosticsVariableTypeNodeInitializer();
		// A null initializer is skipped. Otherwise the cast needs the runtime object to be a
		// SessionDiagnosticsVariableTypeNode or a subclass of it, or a ClassCastException is
		// thrown after all child callbacks have already run.
		if (initializer != null) initializer.init((SessionDiagnosticsVariableTypeNode)this);
	}

	/**
	 * Get the static initializer for this abstract type.
	 * <p>
	 * If this is not <code>null</code>, it is called for each instance at the end of {@link #afterCreate()}.
	 * @return the initializer
	 * @see GeneratedNodeInitializer
	 */
	public static GeneratedNodeInitializer<SessionDiagnosticsVariableTypeNode> getSessionDiagnosticsVariableTypeNodeInitializer() { return sessionDiagnosticsVariableTypeNodeInitializer; }

	/**
	 * Set the static initializer for this abstract type.
	 * @see #getSessionDiagnosticsVariableTypeNodeInitializer()
	 * @see GeneratedNodeInitializer
	 */
	public static void setSessionDiagnosticsVariableTypeNodeInitializer(final GeneratedNodeInitializer<SessionDiagnosticsVariableTypeNode> value) { sessionDiagnosticsVariableTypeNodeInitializer = value; }

	/**
	 * Every node getter in this class follows this pattern. It builds a qualified name from the
	 * fixed namespace URI and the child's browse name, asks getComponent for that child, and casts
	 * the result. Nothing is cached, so each call repeats the lookup.
	 */
	@Override
	@Mandatory
	public BaseDataVariableTypeNode getSessionIdNode() {
		// Casting null gives null, so an absent child reaches the caller as null. The typed
		// readers and writers below turn that null into an exception, while afterCreate passes it
		// to its helper unchanged.
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "SessionId"));
	}

	/**
	 * Callers get either a value or an exception, never a null caused by a missing child. Example:
	 * if the SessionId child is absent, getSessionIdNode returns null and this method throws
	 * RuntimeException with the message naming SessionId.
	 */
	@Override
	@Mandatory
	public NodeId getSessionId() {
		// Goes through the node getter rather than calling getComponent directly, so the browse
		// name is written in only one place for each property.
		UaVariable node = getSessionIdNode();
		if (node == null)
			throw new RuntimeException("Mandatory node SessionId does not exist");
		// Unwraps three nested getValue calls to reach the raw stored object, then casts it. If
		// the stored object is not a NodeId, this throws ClassCastException instead of converting
		// it.
		return (NodeId) node.getValue().getValue().getValue();
	}

	/**
	 * The write path mirrors the read path. It looks up the child, fails with an unchecked
	 * exception if the child is absent, and otherwise hands the value to the child's setValue
	 * unchanged.
	 */
	@Override
	@Mandatory
	public void setSessionId(NodeId value) {
		UaVariable node = getSessionIdNode();
		// The message points to NodeBuilder configuration. The same wording appears in every
		// setter here, even though all of these children are marked Mandatory.
		if (node == null)
			throw new RuntimeException("Setting SessionId failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			// No conversion or range check happens in this class. Whatever setValue accepts or
			// rejects decides the outcome.
			node.setValue(value);
		} catch (StatusException e) {
			// Wrapping the checked StatusException lets the setter keep a signature without
			// throws. The original exception stays available as the cause for whoever catches the
			// RuntimeException.
			throw new RuntimeException("Setting SessionId failed unexpectedly", e);
		}
	}

	/**
	 * Same lookup pattern as getSessionIdNode, using the SessionName browse name. A null result
	 * flows into getSessionName and setSessionName, which both throw for it.
	 */
	@Override
	@Mandatory
	public BaseDataVariableTypeNode getSessionNameNode() {
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "SessionName"));
	}

	@Override
	@Mandatory
	public String getSessionName() {
		UaVariable node = getSessionNameNode();
		if (node == null)
			throw new RuntimeException("Mandatory node SessionName does not exist");
		// Casts the unwrapped value to String. A stored value of another type throws
		// ClassCastException here rather than being turned into text.
		return (String) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setSessionName(String value) {
		// The child is looked up again even if getSessionName was just called, so a child removed
		// between the two calls is reported at this point.
		UaVariable node = getSessionNameNode();
		if (node == null)
			throw new RuntimeException("Setting SessionName failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting SessionName failed unexpectedly", e);
		}
	}

	/**
	 * Looks up the ClientDescription child. The cast to BaseDataVariableTypeNode holds for this
	 * child just as for the simpler string and count children.
	 */
	@Override
	@Mandatory
	public BaseDataVariableTypeNode getClientDescriptionNode() {
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "ClientDescription"));
	}

	@Override
	@Mandatory
	public ApplicationDescription getClientDescription() {
		UaVariable node = getClientDescriptionNode();
		if (node == null)
			throw new RuntimeException("Mandatory node ClientDescription does not exist");
		// The stored object must already be an ApplicationDescription. The structured value is
		// returned as obtained from the chain, with no rebuilding or field-by-field reading.
		return (ApplicationDescription) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setClientDescription(ApplicationDescription value) {
		UaVariable node = getClientDescriptionNode();
		if (node == null)
			throw new RuntimeException("Setting ClientDescription failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			// The whole ApplicationDescription is passed in one setValue call. No individual field
			// of it is written separately here.
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting ClientDescription failed unexpectedly", e);
		}
	}

	/**
	 * ServerUri uses the same namespace URI as every other child in this class. Only the second
	 * argument to getQualifiedName differs between properties.
	 */
	@Override
	@Mandatory
	public BaseDataVariableTypeNode getServerUriNode() {
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "ServerUri"));
	}

	@Override
	@Mandatory
	public String getServerUri() {
		UaVariable node = getServerUriNode();
		if (node == null)
			throw new RuntimeException("Mandatory node ServerUri does not exist");
		// Read as a plain String cast, exactly like SessionName. A missing child is reported by
		// the null check before this line.
		return (String) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setServerUri(String value) {
		UaVariable node = getServerUriNode();
		if (node == null)
			throw new RuntimeException("Setting ServerUri failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting ServerUri failed unexpectedly", e);
		}
	}

	/**
	 * Looks up the EndpointUrl child by browse name in the shared namespace. As with the other
	 * getters, the result may be null.
	 */
	@Override
	@Mandatory
	public BaseDataVariableTypeNode getEndpointUrlNode() {
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "EndpointUrl"));
	}

	@Override
	@Mandatory
	public String getEndpointUrl() {
		UaVariable node = getEndpointUrlNode();
		if (node == null)
			throw new RuntimeException("Mandatory node EndpointUrl does not exist");
		// Returns the stored String after the three-level unwrap. The value is not parsed or
		// checked as a URL in this class.
		return (String) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setEndpointUrl(String value) {
		UaVariable node = getEndpointUrlNode();
		if (node == null)
			throw new RuntimeException("Setting EndpointUrl failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting EndpointUrl failed unexpectedly", e);
		}
	}

	/**
	 * The LocaleIds child holds an array, but it is looked up exactly like the single-valued
	 * children.
	 */
	@Override
	@Mandatory
	public BaseDataVariableTypeNode getLocaleIdsNode() {
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "LocaleIds"));
	}

	@Override
	@Mandatory
	public String[] getLocaleIds() {
		UaVariable node = getLocaleIdsNode();
		if (node == null)
			throw new RuntimeException("Mandatory node LocaleIds does not exist");
		// The cast is to String[], so a stored single String, or an array of another element type,
		// throws ClassCastException. The array comes back from the value chain as is.
		return (String[]) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setLocaleIds(String[] value) {
		UaVariable node = getLocaleIdsNode();
		if (node == null)
			throw new RuntimeException("Setting LocaleIds failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			// The array reference is handed straight to setValue. This method makes no check for
			// an empty or null array.
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting LocaleIds failed unexpectedly", e);
		}
	}

	/**
	 * Looks up the ActualSessionTimeout child. Its value is read and written as a boxed Double
	 * rather than a primitive.
	 */
	@Override
	@Mandatory
	public BaseDataVariableTypeNode getActualSessionTimeoutNode() {
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "ActualSessionTimeout"));
	}

	@Override
	@Mandatory
	public Double getActualSessionTimeout() {
		UaVariable node = getActualSessionTimeoutNode();
		if (node == null)
			throw new RuntimeException("Mandatory node ActualSessionTimeout does not exist");
		// Cast to Double, not double, so a stored null is returned as null. A caller that
		// auto-unboxes the result would then get a NullPointerException.
		return (Double) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setActualSessionTimeout(Double value) {
		UaVariable node = getActualSessionTimeoutNode();
		if (node == null)
			throw new RuntimeException("Setting ActualSessionTimeout failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting ActualSessionTimeout failed unexpectedly", e);
		}
	}

	/**
	 * This count child is one of several here that also have a long-taking setter. The node lookup
	 * itself is the same as for the others.
	 */
	@Override
	@Mandatory
	public BaseDataVariableTypeNode getMaxResponseMessageSizeNode() {
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "MaxResponseMessageSize"));
	}

	@Override
	@Mandatory
	public UnsignedInteger getMaxResponseMessageSize() {
		UaVariable node = getMaxResponseMessageSizeNode();
		if (node == null)
			throw new RuntimeException("Mandatory node MaxResponseMessageSize does not exist");
		// Returns the library's UnsignedInteger wrapper, not a Java int or long. Callers convert
		// it themselves if they need arithmetic.
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setMaxResponseMessageSize(UnsignedInteger value) {
		UaVariable node = getMaxResponseMessageSizeNode();
		if (node == null)
			throw new RuntimeException("Setting MaxResponseMessageSize failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting MaxResponseMessageSize failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getMaxResponseMessageSizeNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setMaxResponseMessageSize(UnsignedInteger)
	 */
	public void setMaxResponseMessageSize(long value) {
		// Converts and delegates so both overloads share one write path. Example:
		// setMaxResponseMessageSize(65536) picks this overload because an int argument widens to
		// long. UnsignedInteger.valueOf(65536) is then passed to the UnsignedInteger overload,
		// which finds the child and calls setValue.
		setMaxResponseMessageSize(UnsignedInteger.valueOf(value));
	}

	/**
	 * Looks up the ClientConnectionTime child. Its value is typed as the library's DateTime, not a
	 * java.time class.
	 */
	@Override
	@Mandatory
	public BaseDataVariableTypeNode getClientConnectionTimeNode() {
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "ClientConnectionTime"));
	}

	@Override
	@Mandatory
	public DateTime getClientConnectionTime() {
		UaVariable node = getClientConnectionTimeNode();
		if (node == null)
			throw new RuntimeException("Mandatory node ClientConnectionTime does not exist");
		// Casts the unwrapped value to DateTime. No time zone or format conversion is done here.
		return (DateTime) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setClientConnectionTime(DateTime value) {
		UaVariable node = getClientConnectionTimeNode();
		if (node == null)
			throw new RuntimeException("Setting ClientConnectionTime failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			// Stores the given DateTime as is. Any StatusException from the child is rethrown
			// unchecked, as in every setter in this class.
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting ClientConnectionTime failed unexpectedly", e);
		}
	}

	/**
	 * The ClientLastContactTime child is found by browse name in the shared namespace, the same
	 * way as ClientConnectionTime.
	 */
	@Override
	@Mandatory
	public BaseDataVariableTypeNode getClientLastContactTimeNode() {
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "ClientLastContactTime"));
	}

	@Override
	@Mandatory
	public DateTime getClientLastContactTime() {
		UaVariable node = getClientLastContactTimeNode();
		if (node == null)
			throw new RuntimeException("Mandatory node ClientLastContactTime does not exist");
		// Same DateTime cast as the connection time reader. The two values are read independently,
		// and neither is checked against the other.
		return (DateTime) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setClientLastContactTime(DateTime value) {
		UaVariable node = getClientLastContactTimeNode();
		if (node == null)
			throw new RuntimeException("Setting ClientLastContactTime failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			// Writes only this one timestamp. Keeping it in step with other children, such as the
			// connection time, is left to the caller.
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting ClientLastContactTime failed unexpectedly", e);
		}
	}

	/**
	 * Looks up the CurrentSubscriptionsCount child, one of the UnsignedInteger counts that has a
	 * long overload below.
	 */
	@Override
	@Mandatory
	public BaseDataVariableTypeNode getCurrentSubscriptionsCountNode() {
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "CurrentSubscriptionsCount"));
	}

	@Override
	@Mandatory
	public UnsignedInteger getCurrentSubscriptionsCount() {
		UaVariable node = getCurrentSubscriptionsCountNode();
		if (node == null)
			throw new RuntimeException("Mandatory node CurrentSubscriptionsCount does not exist");
		// Returns the UnsignedInteger stored in the child, reached through the same three-level
		// unwrap and cast as every other reader.
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setCurrentSubscriptionsCount(UnsignedInteger value) {
		UaVariable node = getCurrentSubscriptionsCountNode();
		if (node == null)
			throw new RuntimeException("Setting CurrentSubscriptionsCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting CurrentSubscriptionsCount failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getCurrentSubscriptionsCountNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setCurrentSubscriptionsCount(UnsignedInteger)
	 */
	public void setCurrentSubscriptionsCount(long value) {
		// Converts the long with UnsignedInteger.valueOf and forwards it. Example:
		// setCurrentSubscriptionsCount(3) becomes
		// setCurrentSubscriptionsCount(UnsignedInteger.valueOf(3)) and writes through the same
		// child lookup.
		setCurrentSubscriptionsCount(UnsignedInteger.valueOf(value));
	}

	/**
	 * Looks up the CurrentMonitoredItemsCount child with the shared pattern. A null result is
	 * turned into an exception by the typed reader and writer.
	 */
	@Override
	@Mandatory
	public BaseDataVariableTypeNode getCurrentMonitoredItemsCountNode() {
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "CurrentMonitoredItemsCount"));
	}

	@Override
	@Mandatory
	public UnsignedInteger getCurrentMonitoredItemsCount() {
		UaVariable node = getCurrentMonitoredItemsCountNode();
		if (node == null)
			throw new RuntimeException("Mandatory node CurrentMonitoredItemsCount does not exist");
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setCurrentMonitoredItemsCount(UnsignedInteger value) {
		UaVariable node = getCurrentMonitoredItemsCountNode();
		if (node == null)
			throw new RuntimeException("Setting CurrentMonitoredItemsCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting CurrentMonitoredItemsCount failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getCurrentMonitoredItemsCountNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setCurrentMonitoredItemsCount(UnsignedInteger)
	 */
	public void setCurrentMonitoredItemsCount(long value) {
		// Delegates after conversion, so the missing-child and StatusException handling live only
		// in the UnsignedInteger overload above.
		setCurrentMonitoredItemsCount(UnsignedInteger.valueOf(value));
	}

	/**
	 * Looks up the CurrentPublishRequestsInQueue child. It is the last of the plain unsigned
	 * counts before the ServiceCounterDataType children begin.
	 */
	@Override
	@Mandatory
	public BaseDataVariableTypeNode getCurrentPublishRequestsInQueueNode() {
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "CurrentPublishRequestsInQueue"));
	}

	@Override
	@Mandatory
	public UnsignedInteger getCurrentPublishRequestsInQueue() {
		UaVariable node = getCurrentPublishRequestsInQueueNode();
		if (node == null)
			throw new RuntimeException("Mandatory node CurrentPublishRequestsInQueue does not exist");
		// Read as an UnsignedInteger like the other current counts. The value is not recomputed
		// from any queue here.
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setCurrentPublishRequestsInQueue(UnsignedInteger value) {
		UaVariable node = getCurrentPublishRequestsInQueueNode();
		if (node == null)
			throw new RuntimeException("Setting CurrentPublishRequestsInQueue failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting CurrentPublishRequestsInQueue failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getCurrentPublishRequestsInQueueNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setCurrentPublishRequestsInQueue(UnsignedInteger)
	 */
	public void setCurrentPublishRequestsInQueue(long value) {
		// Example: setCurrentPublishRequestsInQueue(0) uses this overload, builds
		// UnsignedInteger.valueOf(0), and writes it through the UnsignedInteger setter.
		setCurrentPublishRequestsInQueue(UnsignedInteger.valueOf(value));
	}

	/**
	 * TotalRequestCount is the first child whose value is a ServiceCounterDataType structure
	 * rather than a single number.
	 */
	@Override
	@Mandatory
	public BaseDataVariableTypeNode getTotalRequestCountNode() {
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "TotalRequestCount"));
	}

	@Override
	@Mandatory
	public ServiceCounterDataType getTotalRequestCount() {
		UaVariable node = getTotalRequestCountNode();
		if (node == null)
			throw new RuntimeException("Mandatory node TotalRequestCount does not exist");
		// The cast expects the whole ServiceCounterDataType object. A plain number stored in this
		// child would throw ClassCastException.
		return (ServiceCounterDataType) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setTotalRequestCount(ServiceCounterDataType value) {
		UaVariable node = getTotalRequestCountNode();
		if (node == null)
			throw new RuntimeException("Setting TotalRequestCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			// Like every setter here, this wraps the StatusException in a RuntimeException. The
			// stored counter keeps whatever value the child holds after a failed setValue.
			throw new RuntimeException("Setting TotalRequestCount failed unexpectedly", e);
		}
	}

	/**
	 * UnauthorizedRequestCount sits among the structured counters but holds a plain
	 * UnsignedInteger, which is why it gets a long overload and its neighbours do not.
	 */
	@Override
	@Mandatory
	public BaseDataVariableTypeNode getUnauthorizedRequestCountNode() {
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "UnauthorizedRequestCount"));
	}

	@Override
	@Mandatory
	public UnsignedInteger getUnauthorizedRequestCount() {
		UaVariable node = getUnauthorizedRequestCountNode();
		if (node == null)
			throw new RuntimeException("Mandatory node UnauthorizedRequestCount does not exist");
		// Returns UnsignedInteger, unlike TotalRequestCount just above it, which returns
		// ServiceCounterDataType.
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setUnauthorizedRequestCount(UnsignedInteger value) {
		UaVariable node = getUnauthorizedRequestCountNode();
		if (node == null)
			throw new RuntimeException("Setting UnauthorizedRequestCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting UnauthorizedRequestCount failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getUnauthorizedRequestCountNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setUnauthorizedRequestCount(UnsignedInteger)
	 */
	public void setUnauthorizedRequestCount(long value) {
		// Converts and forwards like the other long overloads. Example:
		// setUnauthorizedRequestCount(1) writes UnsignedInteger.valueOf(1) to the child.
		setUnauthorizedRequestCount(UnsignedInteger.valueOf(value));
	}

	/**
	 * From ReadCount onward, each child up to the end of the class holds a ServiceCounterDataType
	 * and has only the three standard accessors.
	 */
	@Override
	@Mandatory
	public BaseDataVariableTypeNode getReadCountNode() {
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "ReadCount"));
	}

	@Override
	@Mandatory
	public ServiceCounterDataType getReadCount() {
		UaVariable node = getReadCountNode();
		if (node == null)
			throw new RuntimeException("Mandatory node ReadCount does not exist");
		// Returns the structured counter as obtained from the value chain. Nothing in this class
		// adds to or increments the counter.
		return (ServiceCounterDataType) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setReadCount(ServiceCounterDataType value) {
		UaVariable node = getReadCountNode();
		if (node == null)
			throw new RuntimeException("Setting ReadCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting ReadCount failed unexpectedly", e);
		}
	}

	/**
	 * Looks up the HistoryReadCount child with the same pattern as ReadCount.
	 */
	@Override
	@Mandatory
	public BaseDataVariableTypeNode getHistoryReadCountNode() {
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "HistoryReadCount"));
	}

	@Override
	@Mandatory
	public ServiceCounterDataType getHistoryReadCount() {
		UaVariable node = getHistoryReadCountNode();
		if (node == null)
			throw new RuntimeException("Mandatory node HistoryReadCount does not exist");
		// Read as ServiceCounterDataType. A missing child has already been reported by the null
		// check above.
		return (ServiceCounterDataType) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setHistoryReadCount(ServiceCounterDataType value) {
		UaVariable node = getHistoryReadCountNode();
		if (node == null)
			throw new RuntimeException("Setting HistoryReadCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting HistoryReadCount failed unexpectedly", e);
		}
	}

	/**
	 * Looks up the WriteCount child. The result may be null, and the reader and writer below check
	 * for that.
	 */
	@Override
	@Mandatory
	public BaseDataVariableTypeNode getWriteCountNode() {
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "WriteCount"));
	}

	@Override
	@Mandatory
	public ServiceCounterDataType getWriteCount() {
		UaVariable node = getWriteCountNode();
		if (node == null)
			throw new RuntimeException("Mandatory node WriteCount does not exist");
		// Reads the WriteCount structure through the shared three-level unwrap and cast.
		return (ServiceCounterDataType) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setWriteCount(ServiceCounterDataType value) {
		UaVariable node = getWriteCountNode();
		if (node == null)
			throw new RuntimeException("Setting WriteCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting WriteCount failed unexpectedly", e);
		}
	}

	/**
	 * Looks up the HistoryUpdateCount child in the shared namespace.
	 */
	@Override
	@Mandatory
	public BaseDataVariableTypeNode getHistoryUpdateCountNode() {
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "HistoryUpdateCount"));
	}

	@Override
	@Mandatory
	public ServiceCounterDataType getHistoryUpdateCount() {
		UaVariable node = getHistoryUpdateCountNode();
		if (node == null)
			throw new RuntimeException("Mandatory node HistoryUpdateCount does not exist");
		// Same structured cast as the other service counters. A wrong stored type fails here with
		// ClassCastException.
		return (ServiceCounterDataType) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setHistoryUpdateCount(ServiceCounterDataType value) {
		UaVariable node = getHistoryUpdateCountNode();
		if (node == null)
			throw new RuntimeException("Setting HistoryUpdateCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting HistoryUpdateCount failed unexpectedly", e);
		}
	}

	/**
	 * Looks up the CallCount child. Its getter, reader and writer work exactly like those of
	 * ReadCount.
	 */
	@Override
	@Mandatory
	public BaseDataVariableTypeNode getCallCountNode() {
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "CallCount"));
	}

	@Override
	@Mandatory
	public ServiceCounterDataType getCallCount() {
		UaVariable node = getCallCountNode();
		if (node == null)
			throw new RuntimeException("Mandatory node CallCount does not exist");
		// Returns the CallCount counter structure, reached through the same three-level unwrap.
		return (ServiceCounterDataType) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setCallCount(ServiceCounterDataType value) {
		UaVariable node = getCallCountNode();
		if (node == null)
			throw new RuntimeException("Setting CallCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting CallCount failed unexpectedly", e);
		}
	}

	/**
	 * CreateMonitoredItemsCount starts the group of monitored-item counters. Each is looked up by
	 * its own browse name with no shared caching.
	 */
	@Override
	@Mandatory
	public BaseDataVariableTypeNode getCreateMonitoredItemsCountNode() {
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "CreateMonitoredItemsCount"));
	}

	@Override
	@Mandatory
	public ServiceCounterDataType getCreateMonitoredItemsCount() {
		UaVariable node = getCreateMonitoredItemsCountNode();
		if (node == null)
			throw new RuntimeException("Mandatory node CreateMonitoredItemsCount does not exist");
		// Casts to ServiceCounterDataType. Callers get an exception, not null, when the child is
		// missing.
		return (ServiceCounterDataType) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setCreateMonitoredItemsCount(ServiceCounterDataType value) {
		UaVariable node = getCreateMonitoredItemsCountNode();
		if (node == null)
			throw new RuntimeException("Setting CreateMonitoredItemsCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting CreateMonitoredItemsCount failed unexpectedly", e);
		}
	}

	/**
	 * Looks up ModifyMonitoredItemsCount. The reader throws if this returns null, and the writer
	 * refuses to write in that case.
	 */
	@Override
	@Mandatory
	public BaseDataVariableTypeNode getModifyMonitoredItemsCountNode() {
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "ModifyMonitoredItemsCount"));
	}

	@Override
	@Mandatory
	public ServiceCounterDataType getModifyMonitoredItemsCount() {
		UaVariable node = getModifyMonitoredItemsCountNode();
		if (node == null)
			throw new RuntimeException("Mandatory node ModifyMonitoredItemsCount does not exist");
		return (ServiceCounterDataType) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setModifyMonitoredItemsCount(ServiceCounterDataType value) {
		UaVariable node = getModifyMonitoredItemsCountNode();
		if (node == null)
			throw new RuntimeException("Setting ModifyMonitoredItemsCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting ModifyMonitoredItemsCount failed unexpectedly", e);
		}
	}

	/**
	 * Looks up the SetMonitoringModeCount child. The matching setter is named
	 * setSetMonitoringModeCount because the property name itself starts with "Set".
	 */
	@Override
	@Mandatory
	public BaseDataVariableTypeNode getSetMonitoringModeCountNode() {
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "SetMonitoringModeCount"));
	}

	@Override
	@Mandatory
	public ServiceCounterDataType getSetMonitoringModeCount() {
		UaVariable node = getSetMonitoringModeCountNode();
		if (node == null)
			throw new RuntimeException("Mandatory node SetMonitoringModeCount does not exist");
		return (ServiceCounterDataType) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setSetMonitoringModeCount(ServiceCounterDataType value) {
		UaVariable node = getSetMonitoringModeCountNode();
		if (node == null)
			throw new RuntimeException("Setting SetMonitoringModeCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting SetMonitoringModeCount failed unexpectedly", e);
		}
	}

	/**
	 * Looks up SetTriggeringCount. As with SetMonitoringModeCount, the writer's name has a doubled
	 * "Set" prefix.
	 */
	@Override
	@Mandatory
	public BaseDataVariableTypeNode getSetTriggeringCountNode() {
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "SetTriggeringCount"));
	}

	@Override
	@Mandatory
	public ServiceCounterDataType getSetTriggeringCount() {
		UaVariable node = getSetTriggeringCountNode();
		if (node == null)
			throw new RuntimeException("Mandatory node SetTriggeringCount does not exist");
		return (ServiceCounterDataType) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setSetTriggeringCount(ServiceCounterDataType value) {
		UaVariable node = getSetTriggeringCountNode();
		if (node == null)
			throw new RuntimeException("Setting SetTriggeringCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting SetTriggeringCount failed unexpectedly", e);
		}
	}

	/**
	 * Looks up DeleteMonitoredItemsCount, the last of the monitored-item counters.
	 */
	@Override
	@Mandatory
	public BaseDataVariableTypeNode getDeleteMonitoredItemsCountNode() {
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "DeleteMonitoredItemsCount"));
	}

	@Override
	@Mandatory
	public ServiceCounterDataType getDeleteMonitoredItemsCount() {
		UaVariable node = getDeleteMonitoredItemsCountNode();
		if (node == null)
			throw new RuntimeException("Mandatory node DeleteMonitoredItemsCount does not exist");
		return (ServiceCounterDataType) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setDeleteMonitoredItemsCount(ServiceCounterDataType value) {
		UaVariable node = getDeleteMonitoredItemsCountNode();
		if (node == null)
			throw new RuntimeException("Setting DeleteMonitoredItemsCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting DeleteMonitoredItemsCount failed unexpectedly", e);
		}
	}

	/**
	 * CreateSubscriptionCount starts the subscription counters. Its lookup and accessors follow
	 * the shared pattern.
	 */
	@Override
	@Mandatory
	public BaseDataVariableTypeNode getCreateSubscriptionCountNode() {
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "CreateSubscriptionCount"));
	}

	@Override
	@Mandatory
	public ServiceCounterDataType getCreateSubscriptionCount() {
		UaVariable node = getCreateSubscriptionCountNode();
		if (node == null)
			throw new RuntimeException("Mandatory node CreateSubscriptionCount does not exist");
		return (ServiceCounterDataType) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setCreateSubscriptionCount(ServiceCounterDataType value) {
		UaVariable node = getCreateSubscriptionCountNode();
		if (node == null)
			throw new RuntimeException("Setting CreateSubscriptionCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting CreateSubscriptionCount failed unexpectedly", e);
		}
	}

	/**
	 * Looks up ModifySubscriptionCount by browse name, with no cached reference.
	 */
	@Override
	@Mandatory
	public BaseDataVariableTypeNode getModifySubscriptionCountNode() {
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "ModifySubscriptionCount"));
	}

	@Override
	@Mandatory
	public ServiceCounterDataType getModifySubscriptionCount() {
		UaVariable node = getModifySubscriptionCountNode();
		if (node == null)
			throw new RuntimeException("Mandatory node ModifySubscriptionCount does not exist");
		return (ServiceCounterDataType) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setModifySubscriptionCount(ServiceCounterDataType value) {
		UaVariable node = getModifySubscriptionCountNode();
		if (node == null)
			throw new RuntimeException("Setting ModifySubscriptionCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting ModifySubscriptionCount failed unexpectedly", e);
		}
	}

	/**
	 * Looks up SetPublishingModeCount. Its writer is named setSetPublishingModeCount for the same
	 * reason as setSetMonitoringModeCount.
	 */
	@Override
	@Mandatory
	public BaseDataVariableTypeNode getSetPublishingModeCountNode() {
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "SetPublishingModeCount"));
	}

	@Override
	@Mandatory
	public ServiceCounterDataType getSetPublishingModeCount() {
		UaVariable node = getSetPublishingModeCountNode();
		if (node == null)
			throw new RuntimeException("Mandatory node SetPublishingModeCount does not exist");
		return (ServiceCounterDataType) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setSetPublishingModeCount(ServiceCounterDataType value) {
		UaVariable node = getSetPublishingModeCountNode();
		if (node == null)
			throw new RuntimeException("Setting SetPublishingModeCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting SetPublishingModeCount failed unexpectedly", e);
		}
	}

	/**
	 * Looks up the PublishCount child. Each read and write repeats this lookup.
	 */
	@Override
	@Mandatory
	public BaseDataVariableTypeNode getPublishCountNode() {
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "PublishCount"));
	}

	@Override
	@Mandatory
	public ServiceCounterDataType getPublishCount() {
		UaVariable node = getPublishCountNode();
		if (node == null)
			throw new RuntimeException("Mandatory node PublishCount does not exist");
		return (ServiceCounterDataType) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setPublishCount(ServiceCounterDataType value) {
		UaVariable node = getPublishCountNode();
		if (node == null)
			throw new RuntimeException("Setting PublishCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting PublishCount failed unexpectedly", e);
		}
	}

	/**
	 * Looks up the RepublishCount child in the shared namespace.
	 */
	@Override
	@Mandatory
	public BaseDataVariableTypeNode getRepublishCountNode() {
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "RepublishCount"));
	}

	@Override
	@Mandatory
	public ServiceCounterDataType getRepublishCount() {
		UaVariable node = getRepublishCountNode();
		if (node == null)
			throw new RuntimeException("Mandatory node RepublishCount does not exist");
		return (ServiceCounterDataType) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setRepublishCount(ServiceCounterDataType value) {
		UaVariable node = getRepublishCountNode();
		if (node == null)
			throw new RuntimeException("Setting RepublishCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting RepublishCount failed unexpectedly", e);
		}
	}

	/**
	 * Looks up TransferSubscriptionsCount. A null result makes the reader and writer throw.
	 */
	@Override
	@Mandatory
	public BaseDataVariableTypeNode getTransferSubscriptionsCountNode() {
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "TransferSubscriptionsCount"));
	}

	@Override
	@Mandatory
	public ServiceCounterDataType getTransferSubscriptionsCount() {
		UaVariable node = getTransferSubscriptionsCountNode();
		if (node == null)
			throw new RuntimeException("Mandatory node TransferSubscriptionsCount does not exist");
		return (ServiceCounterDataType) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setTransferSubscriptionsCount(ServiceCounterDataType value) {
		UaVariable node = getTransferSubscriptionsCountNode();
		if (node == null)
			throw new RuntimeException("Setting TransferSubscriptionsCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting TransferSubscriptionsCount failed unexpectedly", e);
		}
	}

	/**
	 * Looks up DeleteSubscriptionsCount, the last of the subscription counters.
	 */
	@Override
	@Mandatory
	public BaseDataVariableTypeNode getDeleteSubscriptionsCountNode() {
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "DeleteSubscriptionsCount"));
	}

	@Override
	@Mandatory
	public ServiceCounterDataType getDeleteSubscriptionsCount() {
		UaVariable node = getDeleteSubscriptionsCountNode();
		if (node == null)
			throw new RuntimeException("Mandatory node DeleteSubscriptionsCount does not exist");
		return (ServiceCounterDataType) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setDeleteSubscriptionsCount(ServiceCounterDataType value) {
		UaVariable node = getDeleteSubscriptionsCountNode();
		if (node == null)
			throw new RuntimeException("Setting DeleteSubscriptionsCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting DeleteSubscriptionsCount failed unexpectedly", e);
		}
	}

	/**
	 * AddNodesCount starts the node-management counters. Each uses the same getComponent lookup
	 * and cast.
	 */
	@Override
	@Mandatory
	public BaseDataVariableTypeNode getAddNodesCountNode() {
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "AddNodesCount"));
	}

	@Override
	@Mandatory
	public ServiceCounterDataType getAddNodesCount() {
		UaVariable node = getAddNodesCountNode();
		if (node == null)
			throw new RuntimeException("Mandatory node AddNodesCount does not exist");
		return (ServiceCounterDataType) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setAddNodesCount(ServiceCounterDataType value) {
		UaVariable node = getAddNodesCountNode();
		if (node == null)
			throw new RuntimeException("Setting AddNodesCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting AddNodesCount failed unexpectedly", e);
		}
	}

	/**
	 * Looks up AddReferencesCount by browse name.
	 */
	@Override
	@Mandatory
	public BaseDataVariableTypeNode getAddReferencesCountNode() {
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "AddReferencesCount"));
	}

	@Override
	@Mandatory
	public ServiceCounterDataType getAddReferencesCount() {
		UaVariable node = getAddReferencesCountNode();
		if (node == null)
			throw new RuntimeException("Mandatory node AddReferencesCount does not exist");
		return (ServiceCounterDataType) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setAddReferencesCount(ServiceCounterDataType value) {
		UaVariable node = getAddReferencesCountNode();
		if (node == null)
			throw new RuntimeException("Setting AddReferencesCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting AddReferencesCount failed unexpectedly", e);
		}
	}

	/**
	 * Looks up DeleteNodesCount. Its accessors match those of AddNodesCount.
	 */
	@Override
	@Mandatory
	public BaseDataVariableTypeNode getDeleteNodesCountNode() {
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "DeleteNodesCount"));
	}

	@Override
	@Mandatory
	public ServiceCounterDataType getDeleteNodesCount() {
		UaVariable node = getDeleteNodesCountNode();
		if (node == null)
			throw new RuntimeException("Mandatory node DeleteNodesCount does not exist");
		return (ServiceCounterDataType) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setDeleteNodesCount(ServiceCounterDataType value) {
		UaVariable node = getDeleteNodesCountNode();
		if (node == null)
			throw new RuntimeException("Setting DeleteNodesCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting DeleteNodesCount failed unexpectedly", e);
		}
	}

	/**
	 * Looks up DeleteReferencesCount, the last of the node-management counters.
	 */
	@Override
	@Mandatory
	public BaseDataVariableTypeNode getDeleteReferencesCountNode() {
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "DeleteReferencesCount"));
	}

	@Override
	@Mandatory
	public ServiceCounterDataType getDeleteReferencesCount() {
		UaVariable node = getDeleteReferencesCountNode();
		if (node == null)
			throw new RuntimeException("Mandatory node DeleteReferencesCount does not exist");
		return (ServiceCounterDataType) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setDeleteReferencesCount(ServiceCounterDataType value) {
		UaVariable node = getDeleteReferencesCountNode();
		if (node == null)
			throw new RuntimeException("Setting DeleteReferencesCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting DeleteReferencesCount failed unexpectedly", e);
		}
	}

	/**
	 * BrowseCount starts the view and query counters, with the same three-member structure.
	 */
	@Override
	@Mandatory
	public BaseDataVariableTypeNode getBrowseCountNode() {
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "BrowseCount"));
	}

	@Override
	@Mandatory
	public ServiceCounterDataType getBrowseCount() {
		UaVariable node = getBrowseCountNode();
		if (node == null)
			throw new RuntimeException("Mandatory node BrowseCount does not exist");
		return (ServiceCounterDataType) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setBrowseCount(ServiceCounterDataType value) {
		UaVariable node = getBrowseCountNode();
		if (node == null)
			throw new RuntimeException("Setting BrowseCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting BrowseCount failed unexpectedly", e);
		}
	}

	/**
	 * Looks up the BrowseNextCount child by browse name.
	 */
	@Override
	@Mandatory
	public BaseDataVariableTypeNode getBrowseNextCountNode() {
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "BrowseNextCount"));
	}

	@Override
	@Mandatory
	public ServiceCounterDataType getBrowseNextCount() {
		UaVariable node = getBrowseNextCountNode();
		if (node == null)
			throw new RuntimeException("Mandatory node BrowseNextCount does not exist");
		return (ServiceCounterDataType) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setBrowseNextCount(ServiceCounterDataType value) {
		UaVariable node = getBrowseNextCountNode();
		if (node == null)
			throw new RuntimeException("Setting BrowseNextCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting BrowseNextCount failed unexpectedly", e);
		}
	}

	/**
	 * Looks up TranslateBrowsePathsToNodeIdsCount. This browse name is the longest in the class
	 * but is built in the same way.
	 */
	@Override
	@Mandatory
	public BaseDataVariableTypeNode getTranslateBrowsePathsToNodeIdsCountNode() {
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "TranslateBrowsePathsToNodeIdsCount"));
	}

	@Override
	@Mandatory
	public ServiceCounterDataType getTranslateBrowsePathsToNodeIdsCount() {
		UaVariable node = getTranslateBrowsePathsToNodeIdsCountNode();
		if (node == null)
			throw new RuntimeException("Mandatory node TranslateBrowsePathsToNodeIdsCount does not exist");
		return (ServiceCounterDataType) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setTranslateBrowsePathsToNodeIdsCount(ServiceCounterDataType value) {
		UaVariable node = getTranslateBrowsePathsToNodeIdsCountNode();
		if (node == null)
			throw new RuntimeException("Setting TranslateBrowsePathsToNodeIdsCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting TranslateBrowsePathsToNodeIdsCount failed unexpectedly", e);
		}
	}

	/**
	 * Looks up QueryFirstCount in the shared namespace.
	 */
	@Override
	@Mandatory
	public BaseDataVariableTypeNode getQueryFirstCountNode() {
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "QueryFirstCount"));
	}

	@Override
	@Mandatory
	public ServiceCounterDataType getQueryFirstCount() {
		UaVariable node = getQueryFirstCountNode();
		if (node == null)
			throw new RuntimeException("Mandatory node QueryFirstCount does not exist");
		return (ServiceCounterDataType) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setQueryFirstCount(ServiceCounterDataType value) {
		UaVariable node = getQueryFirstCountNode();
		if (node == null)
			throw new RuntimeException("Setting QueryFirstCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting QueryFirstCount failed unexpectedly", e);
		}
	}

	/**
	 * Looks up QueryNextCount. The child is looked up again on every call.
	 */
	@Override
	@Mandatory
	public BaseDataVariableTypeNode getQueryNextCountNode() {
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "QueryNextCount"));
	}

	@Override
	@Mandatory
	public ServiceCounterDataType getQueryNextCount() {
		UaVariable node = getQueryNextCountNode();
		if (node == null)
			throw new RuntimeException("Mandatory node QueryNextCount does not exist");
		return (ServiceCounterDataType) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setQueryNextCount(ServiceCounterDataType value) {
		UaVariable node = getQueryNextCountNode();
		if (node == null)
			throw new RuntimeException("Setting QueryNextCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting QueryNextCount failed unexpectedly", e);
		}
	}

	/**
	 * Looks up RegisterNodesCount with the shared pattern.
	 */
	@Override
	@Mandatory
	public BaseDataVariableTypeNode getRegisterNodesCountNode() {
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "RegisterNodesCount"));
	}

	@Override
	@Mandatory
	public ServiceCounterDataType getRegisterNodesCount() {
		UaVariable node = getRegisterNodesCountNode();
		if (node == null)
			throw new RuntimeException("Mandatory node RegisterNodesCount does not exist");
		return (ServiceCounterDataType) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setRegisterNodesCount(ServiceCounterDataType value) {
		UaVariable node = getRegisterNodesCountNode();
		if (node == null)
			throw new RuntimeException("Setting RegisterNodesCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting RegisterNodesCount failed unexpectedly", e);
		}
	}

	/**
	 * Looks up UnregisterNodesCount, the last child, which is also the last one forwarded in
	 * afterCreate.
	 */
	@Override
	@Mandatory
	public BaseDataVariableTypeNode getUnregisterNodesCountNode() {
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "UnregisterNodesCount"));
	}

	@Override
	@Mandatory
	public ServiceCounterDataType getUnregisterNodesCount() {
		UaVariable node = getUnregisterNodesCountNode();
		if (node == null)
			throw new RuntimeException("Mandatory node UnregisterNodesCount does not exist");
		// Like every reader in this class, this throws if the child is missing and throws
		// ClassCastException if the stored value is not a ServiceCounterDataType.
		return (ServiceCounterDataType) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setUnregisterNodesCount(ServiceCounterDataType value) {
		UaVariable node = getUnregisterNodesCountNode();
		if (node == null)
			throw new RuntimeException("Setting UnregisterNodesCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			// Hands the structure to the child unchanged. A rejection comes back as the
			// StatusException caught just below.
			node.setValue(value);
		} catch (StatusException e) {
			// Rethrown unchecked with the original StatusException as its cause, matching the
			// failure behaviour of every other setter in this class.
			throw new RuntimeException("Setting UnregisterNodesCount failed unexpectedly", e);
		}
	}
}
