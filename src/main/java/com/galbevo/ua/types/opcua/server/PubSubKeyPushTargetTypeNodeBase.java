/*
 * Base for the key push target object type node. It exposes typed get/set accessors over seven
 * mandatory properties and dispatches three methods. Each accessor looks up its property by browse
 * name on every call, throws a RuntimeException when the node is absent, and otherwise reads or
 * writes the raw value. Method calls arrive either from clients through callMethod, matched by
 * browse name, or from server code through the public wrappers with the internal context. Both
 * routes go through a private invoke step that prefers a static handler and falls back to the
 * subclass hook. The initializer and handlers are static, so one setting applies to every node of
 * this type.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.UserTokenPolicy;
import com.galbevo.ua.types.opcua.PubSubKeyPushTargetType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=25337")
public abstract class PubSubKeyPushTargetTypeNodeBase extends BaseObjectTypeNode
		implements PubSubKeyPushTargetType {

	protected PubSubKeyPushTargetTypeNodeBase(UaNode.Parameters parameters) {
		super(parameters);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
		// The base setup runs first, then the shared initializer, if any, receives this node. The
		// cast assumes the instance is a PubSubKeyPushTargetTypeNode; any other subclass would
		// fail here with a ClassCastException once an initializer is set.
		final GeneratedNodeInitializer<PubSubKeyPushTargetTypeNode> nodeInitializer = PubSubKeyPushTargetTypeNodeBase.getPubSubKeyPushTargetTypeNodeInitializer();
		if (nodeInitializer != null) {
			nodeInitializer.init((PubSubKeyPushTargetTypeNode) this);
		}
	}

	/**
	 * Shared by all instances and read only inside afterCreate, so it must be set before nodes are
	 * created; nodes created earlier are not initialized by it later.
	 */
	private static GeneratedNodeInitializer<PubSubKeyPushTargetTypeNode> nodeInitializer;

	public static GeneratedNodeInitializer<PubSubKeyPushTargetTypeNode> getPubSubKeyPushTargetTypeNodeInitializer() {
		return nodeInitializer;
	}

	public static void setPubSubKeyPushTargetTypeNodeInitializer(
			GeneratedNodeInitializer<PubSubKeyPushTargetTypeNode> nodeInitializer) {
		PubSubKeyPushTargetTypeNodeBase.nodeInitializer = nodeInitializer;
	}

	@Mandatory
	@Override
	public UaProperty getRetryIntervalNode() {
		// The property is resolved by browse name in the type's namespace on each call rather than
		// cached; the getters and setters below treat a null result as a missing node.
		return getProperty(
				getQualifiedName("http://seltevex.org/UA/", "RetryInterval"));
	}

	@Mandatory
	@Override
	public Double getRetryInterval() {
		final UaVariable node = getRetryIntervalNode();
		if (node == null) {
			throw new RuntimeException(
					"Mandatory node RetryInterval does not exist");
		}
		// The value is unwrapped twice down to the raw object and cast to Double; a stored value
		// of another type fails here with a ClassCastException.
		return (Double) node.getValue().getValue().getValue();
	}

	@Mandatory
	@Override
	public void setRetryInterval(final Double value) {
		// The setter repeats the lookup, then rethrows any StatusException from setValue as an
		// unchecked RuntimeException with the original as its cause, so callers of the interface
		// setter need no checked handling.
		final UaVariable node = getRetryIntervalNode();
		if (node == null) {
			throw new RuntimeException(
					"Setting RetryInterval failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			node.setValue(value);
		} catch (final StatusException e) {
			throw new RuntimeException("Setting RetryInterval failed unexpectedly", e);
		}
	}

	@Mandatory
	@Override
	public UaProperty getLastPushErrorTimeNode() {
		return getProperty(
				getQualifiedName("http://seltevex.org/UA/", "LastPushErrorTime"));
	}

	@Mandatory
	@Override
	public DateTime getLastPushErrorTime() {
		final UaVariable node = getLastPushErrorTimeNode();
		if (node == null) {
			throw new RuntimeException(
					"Mandatory node LastPushErrorTime does not exist");
		}
		return (DateTime) node.getValue().getValue().getValue();
	}

	@Mandatory
	@Override
	public void setLastPushErrorTime(final DateTime value) {
		final UaVariable node = getLastPushErrorTimeNode();
		if (node == null) {
			throw new RuntimeException(
					"Setting LastPushErrorTime failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			node.setValue(value);
		} catch (final StatusException e) {
			throw new RuntimeException("Setting LastPushErrorTime failed unexpectedly", e);
		}
	}

	@Mandatory
	@Override
	public UaProperty getApplicationUriNode() {
		return getProperty(
				getQualifiedName("http://seltevex.org/UA/", "ApplicationUri"));
	}

	@Mandatory
	@Override
	public String getApplicationUri() {
		final UaVariable node = getApplicationUriNode();
		if (node == null) {
			throw new RuntimeException(
					"Mandatory node ApplicationUri does not exist");
		}
		return (String) node.getValue().getValue().getValue();
	}

	@Mandatory
	@Override
	public void setApplicationUri(final String value) {
		final UaVariable node = getApplicationUriNode();
		if (node == null) {
			throw new RuntimeException(
					"Setting ApplicationUri failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			node.setValue(value);
		} catch (final StatusException e) {
			throw new RuntimeException("Setting ApplicationUri failed unexpectedly", e);
		}
	}

	@Mandatory
	@Override
	public UaProperty getUserTokenTypeNode() {
		return getProperty(
				getQualifiedName("http://seltevex.org/UA/", "UserTokenType"));
	}

	@Mandatory
	@Override
	public UserTokenPolicy getUserTokenType() {
		final UaVariable node = getUserTokenTypeNode();
		if (node == null) {
			throw new RuntimeException(
					"Mandatory node UserTokenType does not exist");
		}
		// UserTokenType holds a whole UserTokenPolicy structure, not a simple scalar, so the raw
		// value is cast to that structure type.
		return (UserTokenPolicy) node.getValue().getValue().getValue();
	}

	@Mandatory
	@Override
	public void setUserTokenType(final UserTokenPolicy value) {
		final UaVariable node = getUserTokenTypeNode();
		if (node == null) {
			throw new RuntimeException(
					"Setting UserTokenType failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			node.setValue(value);
		} catch (final StatusException e) {
			throw new RuntimeException("Setting UserTokenType failed unexpectedly", e);
		}
	}

	@Mandatory
	@Override
	public UaProperty getRequestedKeyCountNode() {
		return getProperty(
				getQualifiedName("http://seltevex.org/UA/", "RequestedKeyCount"));
	}

	@Mandatory
	@Override
	public UnsignedShort getRequestedKeyCount() {
		final UaVariable node = getRequestedKeyCountNode();
		if (node == null) {
			throw new RuntimeException(
					"Mandatory node RequestedKeyCount does not exist");
		}
		return (UnsignedShort) node.getValue().getValue().getValue();
	}

	@Mandatory
	@Override
	public void setRequestedKeyCount(final UnsignedShort value) {
		final UaVariable node = getRequestedKeyCountNode();
		if (node == null) {
			throw new RuntimeException(
					"Setting RequestedKeyCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			node.setValue(value);
		} catch (final StatusException e) {
			throw new RuntimeException("Setting RequestedKeyCount failed unexpectedly", e);
		}
	}

	/**
	 * Convenience overload that boxes a plain int, e.g. setRequestedKeyCount(5) stores
	 * UnsignedShort 5 through the typed setter above and its same missing-node and failure
	 * handling.
	 */
	public void setRequestedKeyCount(int value) {
		setRequestedKeyCount(UnsignedShort.valueOf(value));
	}

	@Mandatory
	@Override
	public UaProperty getLastPushExecutionTimeNode() {
		return getProperty(
				getQualifiedName("http://seltevex.org/UA/", "LastPushExecutionTime"));
	}

	@Mandatory
	@Override
	public DateTime getLastPushExecutionTime() {
		final UaVariable node = getLastPushExecutionTimeNode();
		if (node == null) {
			throw new RuntimeException(
					"Mandatory node LastPushExecutionTime does not exist");
		}
		return (DateTime) node.getValue().getValue().getValue();
	}

	@Mandatory
	@Override
	public void setLastPushExecutionTime(final DateTime value) {
		final UaVariable node = getLastPushExecutionTimeNode();
		if (node == null) {
			throw new RuntimeException(
					"Setting LastPushExecutionTime failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			node.setValue(value);
		} catch (final StatusException e) {
			throw new RuntimeException("Setting LastPushExecutionTime failed unexpectedly", e);
		}
	}

	@Mandatory
	@Override
	public UaProperty getSecurityPolicyUriNode() {
		return getProperty(
				getQualifiedName("http://seltevex.org/UA/", "SecurityPolicyUri"));
	}

	@Mandatory
	@Override
	public String getSecurityPolicyUri() {
		final UaVariable node = getSecurityPolicyUriNode();
		if (node == null) {
			throw new RuntimeException(
					"Mandatory node SecurityPolicyUri does not exist");
		}
		return (String) node.getValue().getValue().getValue();
	}

	@Mandatory
	@Override
	public void setSecurityPolicyUri(final String value) {
		final UaVariable node = getSecurityPolicyUriNode();
		if (node == null) {
			throw new RuntimeException(
					"Setting SecurityPolicyUri failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			node.setValue(value);
		} catch (final StatusException e) {
			throw new RuntimeException("Setting SecurityPolicyUri failed unexpectedly", e);
		}
	}

	@Mandatory
	@Override
	public UaProperty getEndpointUrlNode() {
		return getProperty(
				getQualifiedName("http://seltevex.org/UA/", "EndpointUrl"));
	}

	@Mandatory
	@Override
	public String getEndpointUrl() {
		final UaVariable node = getEndpointUrlNode();
		if (node == null) {
			throw new RuntimeException(
					"Mandatory node EndpointUrl does not exist");
		}
		return (String) node.getValue().getValue().getValue();
	}

	@Mandatory
	@Override
	public void setEndpointUrl(final String value) {
		final UaVariable node = getEndpointUrlNode();
		if (node == null) {
			throw new RuntimeException(
					"Setting EndpointUrl failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			node.setValue(value);
		} catch (final StatusException e) {
			throw new RuntimeException("Setting EndpointUrl failed unexpectedly", e);
		}
	}

	/**
	 * Matches methodId against this node's method components by browse name, in order, and the
	 * first match wins. Each matched branch reads its inputs from args by position and returns its
	 * outputs as a Variant array. Any id that matches none of the three falls through to the
	 * superclass.
	 */
	@Override
	public Variant[] callMethod(ServiceContext context, NodeId methodId,
			Variant[] args, StatusCode[] argsDiagnosticInfos,
			DiagnosticInfo[] returnDiagnostics) throws StatusException {
		if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "ConnectSecurityGroups"),
				methodId)) {

			// Precondition: the caller supplies the security group ids as a NodeId array in
			// args[0]. For example, two ids give a StatusCode array from the handler, returned as
			// the single output argument.
			final StatusCode[] _resultValue = invokeConnectSecurityGroups(
					context, (NodeId[]) args[0].getValue());
			return new Variant[] { new Variant(_resultValue) };
		}
		if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "DisconnectSecurityGroups"),
				methodId)) {

			// Same input and output shape as ConnectSecurityGroups: one NodeId array in, one
			// StatusCode array wrapped in a single Variant out.
			final StatusCode[] _resultValue = invokeDisconnectSecurityGroups(
					context, (NodeId[]) args[0].getValue());
			return new Variant[] { new Variant(_resultValue) };
		}
		if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "TriggerKeyUpdate"),
				methodId)) {

			invokeTriggerKeyUpdate(context);
			// TriggerKeyUpdate takes no inputs and yields no outputs, so this branch returns null
			// rather than a Variant array.
			return null;
		}
		// Methods not declared by this type are left to the inherited dispatch.
		return super.callMethod(context, methodId, args, argsDiagnosticInfos,
				returnDiagnostics);
	}

	@Mandatory
	@Override
	public UaMethod getConnectSecurityGroupsNode() {
		// Looked up as a component by browse name and cast to UaMethod.
		return (UaMethod) getComponent(
				getQualifiedName("http://seltevex.org/UA/", "ConnectSecurityGroups"));
	}

	/**
	 * Used only when no static ConnectSecurityGroups handler is registered; the concrete subclass
	 * supplies it.
	 */
	protected abstract StatusCode[] onConnectSecurityGroups(
			ServiceContext context, NodeId[] securityGroups)
			throws StatusException;

	@Override
	public StatusCode[] connectSecurityGroups(NodeId[] securityGroups)
			throws StatusException {
		// Server-side entry point. It takes the same invoke path as a client call, but with the
		// internal operation context in place of a client session's context.
		return invokeConnectSecurityGroups(
				ServiceContext.INTERNAL_OPERATION_CONTEXT, securityGroups);
	}

	private StatusCode[] invokeConnectSecurityGroups(ServiceContext context,
			NodeId[] securityGroups) throws StatusException {
		// The static handler is read on every call, so registering or clearing one takes effect at
		// the next invocation. The handler receives this node, cast to the concrete subclass.
		final PubSubKeyPushTargetTypeConnectSecurityGroupsMethod implementation = getConnectSecurityGroupsMethodImplementation();
		if (implementation != null) {
			return implementation.connectSecurityGroups(context,
					(PubSubKeyPushTargetTypeNode) this, securityGroups);
		} else {
			return onConnectSecurityGroups(context, securityGroups);
		}
	}

	/**
	 * Shared by every instance of this type. It is null until set, which leaves every call to the
	 * onConnectSecurityGroups hook.
	 */
	private static PubSubKeyPushTargetTypeConnectSecurityGroupsMethod connectSecurityGroupsImplementation;

	public static PubSubKeyPushTargetTypeConnectSecurityGroupsMethod getConnectSecurityGroupsMethodImplementation() {
		return connectSecurityGroupsImplementation;
	}

	public static void setConnectSecurityGroupsMethodImplementation(
			PubSubKeyPushTargetTypeConnectSecurityGroupsMethod connectSecurityGroupsImplementation) {
		PubSubKeyPushTargetTypeNodeBase.connectSecurityGroupsImplementation = connectSecurityGroupsImplementation;
	}

	@Mandatory
	@Override
	public UaMethod getDisconnectSecurityGroupsNode() {
		return (UaMethod) getComponent(
				getQualifiedName("http://seltevex.org/UA/", "DisconnectSecurityGroups"));
	}

	protected abstract StatusCode[] onDisconnectSecurityGroups(
			ServiceContext context, NodeId[] securityGroups)
			throws StatusException;

	@Override
	public StatusCode[] disconnectSecurityGroups(NodeId[] securityGroups)
			throws StatusException {
		return invokeDisconnectSecurityGroups(
				ServiceContext.INTERNAL_OPERATION_CONTEXT, securityGroups);
	}

	private StatusCode[] invokeDisconnectSecurityGroups(ServiceContext context,
			NodeId[] securityGroups) throws StatusException {
		// Same dispatch rule as ConnectSecurityGroups: a registered handler takes precedence,
		// otherwise the subclass hook runs.
		final PubSubKeyPushTargetTypeDisconnectSecurityGroupsMethod implementation = getDisconnectSecurityGroupsMethodImplementation();
		if (implementation != null) {
			return implementation.disconnectSecurityGroups(context,
					(PubSubKeyPushTargetTypeNode) this, securityGroups);
		} else {
			return onDisconnectSecurityGroups(context, securityGroups);
		}
	}

	/**
	 * Class-wide and null by default, in which case onDisconnectSecurityGroups handles every call.
	 */
	private static PubSubKeyPushTargetTypeDisconnectSecurityGroupsMethod disconnectSecurityGroupsImplementation;

	public static PubSubKeyPushTargetTypeDisconnectSecurityGroupsMethod getDisconnectSecurityGroupsMethodImplementation() {
		return disconnectSecurityGroupsImplementation;
	}

	public static void setDisconnectSecurityGroupsMethodImplementation(
			PubSubKeyPushTargetTypeDisconnectSecurityGroupsMethod disconnectSecurityGroupsImplementation) {
		PubSubKeyPushTargetTypeNodeBase.disconnectSecurityGroupsImplementation = disconnectSecurityGroupsImplementation;
	}

	@Mandatory
	@Override
	public UaMethod getTriggerKeyUpdateNode() {
		return (UaMethod) getComponent(
				getQualifiedName("http://seltevex.org/UA/", "TriggerKeyUpdate"));
	}

	protected abstract void onTriggerKeyUpdate(ServiceContext context)
			throws StatusException;

	@Override
	public void triggerKeyUpdate() throws StatusException {
		// Runs the key update under the internal operation context through the same dispatch a
		// client call uses.
		invokeTriggerKeyUpdate(ServiceContext.INTERNAL_OPERATION_CONTEXT);
	}

	private void invokeTriggerKeyUpdate(ServiceContext context)
			throws StatusException {
		// A registered handler replaces the subclass hook entirely; the two never both run for one
		// call.
		final PubSubKeyPushTargetTypeTriggerKeyUpdateMethod implementation = getTriggerKeyUpdateMethodImplementation();
		if (implementation != null) {
			implementation.triggerKeyUpdate(context,
					(PubSubKeyPushTargetTypeNode) this);
		} else {
			onTriggerKeyUpdate(context);
		}
	}

	/**
	 * Class-wide and null by default, in which case onTriggerKeyUpdate handles every call.
	 */
	private static PubSubKeyPushTargetTypeTriggerKeyUpdateMethod triggerKeyUpdateImplementation;

	public static PubSubKeyPushTargetTypeTriggerKeyUpdateMethod getTriggerKeyUpdateMethodImplementation() {
		return triggerKeyUpdateImplementation;
	}

	public static void setTriggerKeyUpdateMethodImplementation(
			PubSubKeyPushTargetTypeTriggerKeyUpdateMethod triggerKeyUpdateImplementation) {
		PubSubKeyPushTargetTypeNodeBase.triggerKeyUpdateImplementation = triggerKeyUpdateImplementation;
	}
}
