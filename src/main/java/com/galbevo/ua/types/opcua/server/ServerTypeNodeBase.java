/*
 * Server-side node for the server object type: typed getters and setters for its properties and
 * components, and routing for its four method calls. Each accessor finds the child node by
 * namespace and browse name, then reads or writes that child's value. Calls from clients through
 * callMethod and calls from server code through the public wrappers both go through one private
 * invoke method per call. That method prefers a static implementation shared by all instances and
 * otherwise uses the subclass's abstract handler. The initializer and the four method
 * implementations are static, so every instance shares them.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedByte;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.ServerState;
import com.galbevo.ua.stack.core.ServerStatusDataType;
import com.galbevo.ua.stack.core.TimeZoneDataType;
import com.galbevo.ua.types.opcua.ServerType;

/**
 * Base implementation of the server type node.
 * <p>
 * Subclasses implement the abstract method handlers.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2004")
public abstract class ServerTypeNodeBase extends BaseObjectTypeNode implements
		ServerType {
	/**
	 * Static, so one assignment applies to every instance; afterCreate runs it last, after the
	 * child components, and skips it while it is null.
	 */
	private static GeneratedNodeInitializer<ServerTypeNode> serverTypeNodeInitializer;
	/**
	 * Shared method implementations, one per method. Each stays null until its static setter is
	 * called, and while null the matching invoke method falls back to the instance's abstract
	 * on-handler. A new assignment replaces the old one for all instances at once.
	 */
	private static ServerTypeSetSubscriptionDurableMethod setSubscriptionDurableMethodImplementation;
	private static ServerTypeResendDataMethod resendDataMethodImplementation;
	private static ServerTypeRequestServerStateChangeMethod requestServerStateChangeMethodImplementation;
	private static ServerTypeGetMonitoredItemsMethod getMonitoredItemsMethodImplementation;

	protected ServerTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId,
			QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
		// The child components get their own after-create step before the type initializer runs,
		// so the initializer can rely on them. Namespaces is the only optional one of these six,
		// so its getter may pass null here.
		callAfterCreateIfExists(getServerStatusNode());
		callAfterCreateIfExists(getServerCapabilitiesNode());
		callAfterCreateIfExists(getServerDiagnosticsNode());
		callAfterCreateIfExists(getVendorServerInfoNode());
		callAfterCreateIfExists(getNamespacesNode());
		callAfterCreateIfExists(getServerRedundancyNode());
		// A node picks up whatever initializer is assigned when its afterCreate runs. The cast
		// requires the runtime class to be ServerTypeNode or a subclass of it.
		GeneratedNodeInitializer<ServerTypeNode> initializer = getServerTypeNodeInitializer();
		if (initializer != null) {
			initializer.init((ServerTypeNode) this);
		}
	}

	/**
	 * Returns the initializer applied to nodes of this type after creation
	 */
	public static GeneratedNodeInitializer<ServerTypeNode> getServerTypeNodeInitializer() {
		return serverTypeNodeInitializer;
	}

	/**
	 * Assigns the initializer applied to nodes of this type after creation
	 */
	public static void setServerTypeNodeInitializer(
			GeneratedNodeInitializer<ServerTypeNode> serverTypeNodeInitializer) {
		// Replaces the initializer for all instances; assigning null stops it from running.
		ServerTypeNodeBase.serverTypeNodeInitializer = serverTypeNodeInitializer;
	}

	@Override
	@com.galbevo.ua.nodes.Optional
	public UaProperty getUrisVersionNode() {
		// Property lookup by namespace and browse name. The value getters below check this result
		// for null to detect an optional child that was not created.
		QualifiedName belongsTo = getQualifiedName(
				"http://seltevex.org/UA/", "UrisVersion");
		return (UaProperty) getProperty(belongsTo);
	}

	@Override
	@com.galbevo.ua.nodes.Optional
	public UnsignedInteger getUrisVersion() {
		// Optional property, so an absent child gives null instead of an exception. Otherwise the
		// node value is unwrapped through three getValue calls and cast to UnsignedInteger; a
		// stored value of another type raises ClassCastException.
		UaVariable fld = this.getUrisVersionNode();
		if (fld == null) {
			return null;
		}
		return (UnsignedInteger) ((UaVariable) fld).getValue().getValue()
				.getValue();
	}

	@Override
	@com.galbevo.ua.nodes.Optional
	public void setUrisVersion(UnsignedInteger value) {
		// Writing an absent optional property throws, unlike reading it; the child must exist on
		// the node before this setter is used.
		UaVariable fld = this.getUrisVersionNode();
		if (fld == null) {
			throw new RuntimeException(
					"Setting UrisVersion failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		// A StatusException from the variable is rethrown as an unchecked exception with the cause
		// kept, so callers need no throws clause.
		try {
			((UaVariable) fld).setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting UrisVersion failed unexpectedly",
					e);
		}
	}

	public void setUrisVersion(long value) {
		// Convenience overload: converts the primitive with UnsignedInteger.valueOf and then
		// reuses the typed setter, with the same absence check and exception wrapping.
		setUrisVersion(UnsignedInteger.valueOf(value));
	}

	@Override
	@com.galbevo.ua.nodes.Optional
	public UaProperty getLocalTimeNode() {
		QualifiedName belongsTo = getQualifiedName(
				"http://seltevex.org/UA/", "LocalTime");
		return (UaProperty) getProperty(belongsTo);
	}

	@Override
	@com.galbevo.ua.nodes.Optional
	public TimeZoneDataType getLocalTime() {
		// Same optional pattern as UrisVersion: null when absent, otherwise the unwrapped value
		// cast to TimeZoneDataType.
		UaVariable fld = this.getLocalTimeNode();
		if (fld == null) {
			return null;
		}
		return (TimeZoneDataType) ((UaVariable) fld).getValue().getValue()
				.getValue();
	}

	@Override
	@com.galbevo.ua.nodes.Optional
	public void setLocalTime(TimeZoneDataType value) {
		UaVariable fld = this.getLocalTimeNode();
		if (fld == null) {
			throw new RuntimeException(
					"Setting LocalTime failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			((UaVariable) fld).setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting LocalTime failed unexpectedly", e);
		}
	}

	@Override
	@com.galbevo.ua.nodes.Optional
	public UaProperty getEstimatedReturnTimeNode() {
		QualifiedName belongsTo = getQualifiedName(
				"http://seltevex.org/UA/", "EstimatedReturnTime");
		return (UaProperty) getProperty(belongsTo);
	}

	@Override
	@com.galbevo.ua.nodes.Optional
	public DateTime getEstimatedReturnTime() {
		// Gives null when the EstimatedReturnTime child is absent, so callers must check before
		// using the DateTime.
		UaVariable fld = this.getEstimatedReturnTimeNode();
		if (fld == null) {
			return null;
		}
		return (DateTime) ((UaVariable) fld).getValue().getValue().getValue();
	}

	@Override
	@com.galbevo.ua.nodes.Optional
	public void setEstimatedReturnTime(DateTime value) {
		UaVariable fld = this.getEstimatedReturnTimeNode();
		if (fld == null) {
			throw new RuntimeException(
					"Setting EstimatedReturnTime failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			((UaVariable) fld).setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException(
					"Setting EstimatedReturnTime failed unexpectedly", e);
		}
	}

	@Override
	@com.galbevo.ua.nodes.Mandatory
	public UaProperty getServerArrayNode() {
		// Mandatory property. The getter and setter below still check for null, so a node built
		// without this child fails when it is accessed.
		QualifiedName belongsTo = getQualifiedName(
				"http://seltevex.org/UA/", "ServerArray");
		return (UaProperty) getProperty(belongsTo);
	}

	@Override
	@com.galbevo.ua.nodes.Mandatory
	public String[] getServerArray() {
		// Unlike the optional getters, a missing mandatory child is reported by throwing instead
		// of returning null.
		UaVariable fld = this.getServerArrayNode();
		if (fld == null) {
			throw new RuntimeException("Mandatory node ServerArray does not exist");
		}
		// The stored value is cast straight to String[], so the variable must hold a string array
		// or null.
		return (String[]) ((String[]) ((UaVariable) fld).getValue().getValue()
				.getValue());
	}

	@Override
	@com.galbevo.ua.nodes.Mandatory
	public void setServerArray(String[] value) {
		UaVariable fld = this.getServerArrayNode();
		if (fld == null) {
			throw new RuntimeException(
					"Setting ServerArray failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			((UaVariable) fld).setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting ServerArray failed unexpectedly",
					e);
		}
	}

	@Override
	@com.galbevo.ua.nodes.Mandatory
	public UaProperty getAuditingNode() {
		QualifiedName belongsTo = getQualifiedName(
				"http://seltevex.org/UA/", "Auditing");
		return (UaProperty) getProperty(belongsTo);
	}

	@Override
	@com.galbevo.ua.nodes.Mandatory
	public Boolean isAuditing() {
		// Returns the boxed Boolean as stored. Assigning it to a primitive boolean unboxes it and
		// throws NullPointerException if the stored value is null.
		UaVariable fld = this.getAuditingNode();
		if (fld == null) {
			throw new RuntimeException("Mandatory node Auditing does not exist");
		}
		return (Boolean) ((UaVariable) fld).getValue().getValue().getValue();
	}

	@Override
	@com.galbevo.ua.nodes.Mandatory
	public void setAuditing(Boolean value) {
		UaVariable fld = this.getAuditingNode();
		if (fld == null) {
			throw new RuntimeException(
					"Setting Auditing failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			((UaVariable) fld).setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting Auditing failed unexpectedly", e);
		}
	}

	@Override
	@com.galbevo.ua.nodes.Mandatory
	public UaProperty getServiceLevelNode() {
		QualifiedName belongsTo = getQualifiedName(
				"http://seltevex.org/UA/", "ServiceLevel");
		return (UaProperty) getProperty(belongsTo);
	}

	@Override
	@com.galbevo.ua.nodes.Mandatory
	public UnsignedByte getServiceLevel() {
		UaVariable fld = this.getServiceLevelNode();
		if (fld == null) {
			throw new RuntimeException("Mandatory node ServiceLevel does not exist");
		}
		return (UnsignedByte) ((UaVariable) fld).getValue().getValue().getValue();
	}

	@Override
	@com.galbevo.ua.nodes.Mandatory
	public void setServiceLevel(UnsignedByte value) {
		UaVariable fld = this.getServiceLevelNode();
		if (fld == null) {
			throw new RuntimeException(
					"Setting ServiceLevel failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			((UaVariable) fld).setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting ServiceLevel failed unexpectedly", e);
		}
	}

	public void setServiceLevel(int value) {
		// Primitive overload: converts through UnsignedByte.valueOf and then reuses the typed
		// setter's absence check and exception wrapping.
		setServiceLevel(UnsignedByte.valueOf(value));
	}

	@Override
	@com.galbevo.ua.nodes.Mandatory
	public UaProperty getNamespaceArrayNode() {
		QualifiedName belongsTo = getQualifiedName(
				"http://seltevex.org/UA/", "NamespaceArray");
		return (UaProperty) getProperty(belongsTo);
	}

	@Override
	@com.galbevo.ua.nodes.Mandatory
	public String[] getNamespaceArray() {
		UaVariable fld = this.getNamespaceArrayNode();
		if (fld == null) {
			throw new RuntimeException(
					"Mandatory node NamespaceArray does not exist");
		}
		return (String[]) ((String[]) ((UaVariable) fld).getValue().getValue()
				.getValue());
	}

	@Override
	@com.galbevo.ua.nodes.Mandatory
	public void setNamespaceArray(String[] value) {
		UaVariable fld = this.getNamespaceArrayNode();
		if (fld == null) {
			throw new RuntimeException(
					"Setting NamespaceArray failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			((UaVariable) fld).setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting NamespaceArray failed unexpectedly",
					e);
		}
	}

	@Override
	@com.galbevo.ua.nodes.Mandatory
	public ServerStatusTypeNode getServerStatusNode() {
		// Looked up as a component, not a property. The child is both an object that afterCreate
		// processes and a variable whose value is the whole ServerStatusDataType.
		QualifiedName belongsTo = getQualifiedName(
				"http://seltevex.org/UA/", "ServerStatus");
		return (ServerStatusTypeNode) getComponent(belongsTo);
	}

	@Override
	@com.galbevo.ua.nodes.Mandatory
	public ServerStatusDataType getServerStatus() {
		// Assigning the typed node to a UaVariable works because ServerStatusTypeNode is a
		// variable node. The read returns the complete status structure as one value.
		UaVariable fld = this.getServerStatusNode();
		if (fld == null) {
			throw new RuntimeException("Mandatory node ServerStatus does not exist");
		}
		return (ServerStatusDataType) ((UaVariable) fld).getValue().getValue()
				.getValue();
	}

	@Override
	@com.galbevo.ua.nodes.Mandatory
	public void setServerStatus(ServerStatusDataType value) {
		// Writes the whole ServerStatusDataType as a single value into the component variable.
		UaVariable fld = this.getServerStatusNode();
		if (fld == null) {
			throw new RuntimeException(
					"Setting ServerStatus failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			((UaVariable) fld).setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting ServerStatus failed unexpectedly", e);
		}
	}

	@Override
	@com.galbevo.ua.nodes.Mandatory
	public ServerCapabilitiesTypeNode getServerCapabilitiesNode() {
		QualifiedName belongsTo = getQualifiedName(
				"http://seltevex.org/UA/", "ServerCapabilities");
		return (ServerCapabilitiesTypeNode) getComponent(belongsTo);
	}

	@Override
	@com.galbevo.ua.nodes.Mandatory
	public ServerDiagnosticsTypeNode getServerDiagnosticsNode() {
		QualifiedName belongsTo = getQualifiedName(
				"http://seltevex.org/UA/", "ServerDiagnostics");
		return (ServerDiagnosticsTypeNode) getComponent(belongsTo);
	}

	@Override
	@com.galbevo.ua.nodes.Mandatory
	public VendorServerInfoTypeNode getVendorServerInfoNode() {
		QualifiedName belongsTo = getQualifiedName(
				"http://seltevex.org/UA/", "VendorServerInfo");
		return (VendorServerInfoTypeNode) getComponent(belongsTo);
	}

	@Override
	@com.galbevo.ua.nodes.Optional
	public NamespacesTypeNode getNamespacesNode() {
		QualifiedName belongsTo = getQualifiedName(
				"http://seltevex.org/UA/", "Namespaces");
		return (NamespacesTypeNode) getComponent(belongsTo);
	}

	@Override
	@com.galbevo.ua.nodes.Mandatory
	public ServerRedundancyTypeNode getServerRedundancyNode() {
		QualifiedName belongsTo = getQualifiedName(
				"http://seltevex.org/UA/", "ServerRedundancy");
		return (ServerRedundancyTypeNode) getComponent(belongsTo);
	}

	/**
	 * Checks the object's method children with the given browse names and
	 * handles them with this class, if matching. Otherwise delegates to
	 * the superclass.
	 */
	@Override
	public Variant[] callMethod(ServiceContext serviceContext,
			NodeId methodId, Variant[] arguments,
			StatusCode[] argumentErrors, DiagnosticInfo[] diagnosticInfos)
			throws StatusException {
		// Each method child's browse name is compared with methodId in turn. The first match
		// handles the call and returns; an id that matches none of the four goes to the
		// superclass. Arguments are read by position and cast to the declared input types, so they
		// must arrive in the declared order.
		if (isComponentMatch(getQualifiedName(
				"http://seltevex.org/UA/",
				"SetSubscriptionDurable"), methodId)) {
			{
				// Two inputs: lifetime, then max notifications per publish. The single revised
				// lifetime is wrapped in a one-element Variant array as the output arguments.
				UnsignedInteger outputArgument = invokeSetSubscriptionDurable(
						serviceContext, (UnsignedInteger) arguments[0].getValue(),
						(UnsignedInteger) arguments[1].getValue());
				return new Variant[] { new Variant(outputArgument) };
			}
		} else if (isComponentMatch(getQualifiedName(
				"http://seltevex.org/UA/", "ResendData"), methodId)) {
			{
				invokeResendData(serviceContext, (UnsignedInteger) arguments[0]
						.getValue());
			}
			// ResendData has no outputs, so null is returned instead of an array. Example: a call
			// whose methodId matches ResendData, with arguments holding one UnsignedInteger 7,
			// runs invokeResendData with 7 and returns null.
			return null;
		} else if (isComponentMatch(getQualifiedName(
				"http://seltevex.org/UA/",
				"RequestServerStateChange"), methodId)) {
			{
				// The first argument is converted into ServerState with asEnum rather than cast.
				// The other four are cast in order: return time, seconds till shutdown, reason,
				// restart flag. There are no outputs, so null follows.
				invokeRequestServerStateChange(serviceContext,
						(ServerState) arguments[0].asEnum(ServerState.class),
						(DateTime) arguments[1].getValue(),
						(UnsignedInteger) arguments[2].getValue(),
						(LocalizedText) arguments[3].getValue(),
						(Boolean) arguments[4].getValue());
			}
			return null;
		} else if (isComponentMatch(getQualifiedName(
				"http://seltevex.org/UA/", "GetMonitoredItems"), methodId)) {
			{
				ServerType.GetMonitoredItemsMethodOutputs out = invokeGetMonitoredItems(
						serviceContext, (UnsignedInteger) arguments[0].getValue());
				// The outputs object turns its fields into the Variant array returned to the
				// caller.
				return out.asVariantArray();
			}
		}
		// The four handlers here do not use argumentErrors or diagnosticInfos; they are only
		// passed on to the superclass for unmatched methods.
		return super.callMethod(serviceContext, methodId, arguments, argumentErrors,
				diagnosticInfos);
	}

	@Override
	@com.galbevo.ua.nodes.Optional
	public UaMethod getSetSubscriptionDurableNode() {
		// Optional method node. The public wrapper below reaches the handler whether or not this
		// node exists.
		QualifiedName belongsTo = getQualifiedName(
				"http://seltevex.org/UA/", "SetSubscriptionDurable");
		return (UaMethod) getComponent(belongsTo);
	}

	/**
	 * Handles the SetSubscriptionDurable method when no shared method
	 * implementation is assigned
	 */
	protected abstract UnsignedInteger onSetSubscriptionDurable(
			ServiceContext serviceContext, UnsignedInteger lifetimeInHours,
			UnsignedInteger maxNotificationsPerPublish) throws StatusException;

	/**
	 * Invokes the SetSubscriptionDurable method as an internal operation
	 *
	 * @return outputArguments
	 */
	@Override
	public UnsignedInteger setSubscriptionDurable(UnsignedInteger lifetimeInHours,
			UnsignedInteger maxNotificationsPerPublish) throws StatusException {
		// Internal calls use the internal-operation context and take the same dispatch path as
		// client calls, so a shared implementation also handles calls made from server code.
		return invokeSetSubscriptionDurable(
				ServiceContext.INTERNAL_OPERATION_CONTEXT, lifetimeInHours,
				maxNotificationsPerPublish);
	}

	private UnsignedInteger invokeSetSubscriptionDurable(
			ServiceContext serviceContext, UnsignedInteger lifetimeInHours,
			UnsignedInteger maxNotificationsPerPublish) throws StatusException {
		// A non-null shared implementation always takes precedence over the instance handler. It
		// receives this node cast to ServerTypeNode, so one implementation serves every instance;
		// the cast needs the runtime class to be ServerTypeNode or a subclass.
		ServerTypeSetSubscriptionDurableMethod impl = getSetSubscriptionDurableMethodImplementation();
		if (impl != null) {
			return impl.setSubscriptionDurable(serviceContext, (ServerTypeNode) this,
					lifetimeInHours, maxNotificationsPerPublish);
		} else {
			// Fallback to the subclass's abstract handler, with the same context and arguments.
			return onSetSubscriptionDurable(serviceContext, lifetimeInHours,
					maxNotificationsPerPublish);
		}
	}

	/**
	 * Returns the method implementation shared by all instances of this node type
	 */
	public static ServerTypeSetSubscriptionDurableMethod getSetSubscriptionDurableMethodImplementation() {
		return setSubscriptionDurableMethodImplementation;
	}

	/**
	 * Assigns the method implementation shared by all instances of this node type
	 */
	public static void setSetSubscriptionDurableMethodImplementation(
			ServerTypeSetSubscriptionDurableMethod impl) {
		// The static assignment affects every instance at once; null restores the per-instance
		// handlers.
		ServerTypeNodeBase.setSubscriptionDurableMethodImplementation = impl;
	}

	@Override
	@com.galbevo.ua.nodes.Optional
	public UaMethod getResendDataNode() {
		QualifiedName belongsTo = getQualifiedName(
				"http://seltevex.org/UA/", "ResendData");
		return (UaMethod) getComponent(belongsTo);
	}

	/**
	 * Handles the ResendData method when no shared method implementation is
	 * assigned
	 */
	protected abstract void onResendData(ServiceContext serviceContext,
			UnsignedInteger subscriptionId) throws StatusException;

	/**
	 * Invokes the ResendData method as an internal operation
	 */
	@Override
	public void resendData(UnsignedInteger subscriptionId) throws StatusException {
		// Uses the internal-operation context and the same dispatcher as client calls made through
		// callMethod.
		invokeResendData(ServiceContext.INTERNAL_OPERATION_CONTEXT, subscriptionId);
	}

	private void invokeResendData(ServiceContext serviceContext,
			UnsignedInteger subscriptionId) throws StatusException {
		// Same precedence as for SetSubscriptionDurable: the shared implementation if one is
		// assigned, otherwise onResendData.
		ServerTypeResendDataMethod impl = getResendDataMethodImplementation();
		if (impl != null) {
			impl.resendData(serviceContext, (ServerTypeNode) this, subscriptionId);
		} else {
			onResendData(serviceContext, subscriptionId);
		}
	}

	/**
	 * Returns the method implementation shared by all instances of this node type
	 */
	public static ServerTypeResendDataMethod getResendDataMethodImplementation() {
		return resendDataMethodImplementation;
	}

	/**
	 * Assigns the method implementation shared by all instances of this node type
	 */
	public static void setResendDataMethodImplementation(
			ServerTypeResendDataMethod impl) {
		ServerTypeNodeBase.resendDataMethodImplementation = impl;
	}

	@Override
	@com.galbevo.ua.nodes.Optional
	public UaMethod getRequestServerStateChangeNode() {
		QualifiedName belongsTo = getQualifiedName(
				"http://seltevex.org/UA/", "RequestServerStateChange");
		return (UaMethod) getComponent(belongsTo);
	}

	/**
	 * Handles the RequestServerStateChange method when no shared method
	 * implementation is assigned
	 */
	protected abstract void onRequestServerStateChange(
			ServiceContext serviceContext, ServerState serverState,
			DateTime estimatedReturnTime, UnsignedInteger secondsTillShutdown,
			LocalizedText shutdownReason, Boolean restart) throws StatusException;

	/**
	 * Invokes the RequestServerStateChange method as an internal operation
	 */
	@Override
	public void requestServerStateChange(ServerState serverState,
			DateTime estimatedReturnTime, UnsignedInteger secondsTillShutdown,
			LocalizedText shutdownReason, Boolean restart) throws StatusException {
		// Uses the internal-operation context and the same private dispatcher as client calls.
		invokeRequestServerStateChange(
				ServiceContext.INTERNAL_OPERATION_CONTEXT, serverState,
				estimatedReturnTime, secondsTillShutdown, shutdownReason, restart);
	}

	private void invokeRequestServerStateChange(ServiceContext serviceContext,
			ServerState serverState, DateTime estimatedReturnTime,
			UnsignedInteger secondsTillShutdown, LocalizedText shutdownReason,
			Boolean restart) throws StatusException {
		// The shared implementation goes first and the abstract onRequestServerStateChange second;
		// all five inputs pass through unchanged.
		ServerTypeRequestServerStateChangeMethod impl = getRequestServerStateChangeMethodImplementation();
		if (impl != null) {
			impl.requestServerStateChange(serviceContext, (ServerTypeNode) this,
					serverState, estimatedReturnTime, secondsTillShutdown,
					shutdownReason, restart);
		} else {
			onRequestServerStateChange(serviceContext, serverState,
					estimatedReturnTime, secondsTillShutdown, shutdownReason, restart);
		}
	}

	/**
	 * Returns the method implementation shared by all instances of this node type
	 */
	public static ServerTypeRequestServerStateChangeMethod getRequestServerStateChangeMethodImplementation() {
		return requestServerStateChangeMethodImplementation;
	}

	/**
	 * Assigns the method implementation shared by all instances of this node type
	 */
	public static void setRequestServerStateChangeMethodImplementation(
			ServerTypeRequestServerStateChangeMethod impl) {
		// Shared by all instances; null makes each node use its own onRequestServerStateChange.
		ServerTypeNodeBase.requestServerStateChangeMethodImplementation = impl;
	}

	@Override
	@com.galbevo.ua.nodes.Optional
	public UaMethod getGetMonitoredItemsNode() {
		QualifiedName belongsTo = getQualifiedName(
				"http://seltevex.org/UA/", "GetMonitoredItems");
		return (UaMethod) getComponent(belongsTo);
	}

	/**
	 * Handles the GetMonitoredItems method when no shared method
	 * implementation is assigned
	 */
	protected abstract ServerType.GetMonitoredItemsMethodOutputs onGetMonitoredItems(
			ServiceContext serviceContext, UnsignedInteger subscriptionId)
			throws StatusException;

	/**
	 * Invokes the GetMonitoredItems method as an internal operation
	 *
	 * @return {@link ServerType.GetMonitoredItemsMethodOutputs} object
	 */
	@Override
	public ServerType.GetMonitoredItemsMethodOutputs getMonitoredItems(
			UnsignedInteger subscriptionId) throws StatusException {
		// Returns the outputs object itself; only callMethod turns it into a Variant array.
		return invokeGetMonitoredItems(ServiceContext.INTERNAL_OPERATION_CONTEXT,
				subscriptionId);
	}

	private ServerType.GetMonitoredItemsMethodOutputs invokeGetMonitoredItems(
			ServiceContext serviceContext, UnsignedInteger subscriptionId)
			throws StatusException {
		ServerTypeGetMonitoredItemsMethod impl = getGetMonitoredItemsMethodImplementation();
		if (impl != null) {
			// Whichever handler runs must return a non-null outputs object, since callMethod calls
			// asVariantArray on it.
			return impl.getMonitoredItems(serviceContext, (ServerTypeNode) this,
					subscriptionId);
		} else {
			return onGetMonitoredItems(serviceContext, subscriptionId);
		}
	}

	/**
	 * Returns the method implementation shared by all instances of this node type
	 */
	public static ServerTypeGetMonitoredItemsMethod getGetMonitoredItemsMethodImplementation() {
		return getMonitoredItemsMethodImplementation;
	}

	/**
	 * Assigns the method implementation shared by all instances of this node type
	 */
	public static void setGetMonitoredItemsMethodImplementation(
			ServerTypeGetMonitoredItemsMethod impl) {
		// Shared by all instances; null makes each node use its own onGetMonitoredItems.
		ServerTypeNodeBase.getMonitoredItemsMethodImplementation = impl;
	}

}
