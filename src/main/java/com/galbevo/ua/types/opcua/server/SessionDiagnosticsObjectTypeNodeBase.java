package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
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
import com.galbevo.ua.stack.core.SessionDiagnosticsDataType;
import com.galbevo.ua.stack.core.SessionSecurityDiagnosticsDataType;
import com.galbevo.ua.stack.core.SubscriptionDiagnosticsDataType;
import com.galbevo.ua.types.opcua.SessionDiagnosticsObjectType;

/**
 * Diagnostics for a session between a UA Client and UA Server.
 * <p>
 * <p>Mapped from {@link com.galbevo.ua.types.opcua.SessionDiagnosticsObjectType}</p>
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2029")
public abstract class SessionDiagnosticsObjectTypeNodeBase extends BaseObjectTypeNode implements SessionDiagnosticsObjectType {
	/**
	 * Initializer for SessionDiagnosticsObjectTypeNode nodes
	 */
	private static GeneratedNodeInitializer<SessionDiagnosticsObjectTypeNode> sessionDiagnosticsObjectTypeNodeInitializer;

	protected SessionDiagnosticsObjectTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId,
			QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	/**
	 * Order matters: parent setup first, then each mandatory child's afterCreate, then the
	 * type-level initializer. The initializer can rely on the children having run their own setup.
	 */
	@Override
	public void afterCreate() {
		super.afterCreate();
		// Each child is looked up by browse name. A child that is absent yields null from its
		// getter, which is passed on here.
		callAfterCreateIfExists(getSubscriptionDiagnosticsArrayNode());
		callAfterCreateIfExists(getSessionSecurityDiagnosticsNode());
		callAfterCreateIfExists(getSessionDiagnosticsNode());
		GeneratedNodeInitializer<SessionDiagnosticsObjectTypeNode> initializer = getSessionDiagnosticsObjectTypeNodeInitializer();
		if (initializer != null) {
			// The cast fails with ClassCastException unless this instance is a
			// SessionDiagnosticsObjectTypeNode.
			initializer.init((SessionDiagnosticsObjectTypeNode)this);
		}
	}
	/**
	 * Get the initializer used in
	 * {@link SessionDiagnosticsObjectTypeNodeBase#afterCreate()} for
	 * this node type.
	 *
	 * @return the initializer
	 */
	public static GeneratedNodeInitializer<SessionDiagnosticsObjectTypeNode> getSessionDiagnosticsObjectTypeNodeInitializer() {
		return sessionDiagnosticsObjectTypeNodeInitializer;
	}

	/**
	 * Set the initializer used in
	 * {@link SessionDiagnosticsObjectTypeNodeBase#afterCreate()} for
	 * this node type.
	 *
	 * @param initializer The initializer to set
	 */
	public static void setSessionDiagnosticsObjectTypeNodeInitializer(GeneratedNodeInitializer<SessionDiagnosticsObjectTypeNode> initializer) {
		// Static and shared by all nodes of this type. Only nodes created after the call pick up
		// the new initializer.
		sessionDiagnosticsObjectTypeNodeInitializer = initializer;
	}
	/**
	 * Gets the SubscriptionDiagnosticsArray child node.
	 *
	 * For more documentation about the node, see
	 * {@link SessionDiagnosticsObjectType#getSubscriptionDiagnosticsArray()}.
	 */
	@Override
	@Mandatory
	public SubscriptionDiagnosticsArrayTypeNode getSubscriptionDiagnosticsArrayNode() {
		// The child is found by namespace URI and browse name, not by NodeId. The result is null
		// when no such component exists, and the cast throws if a component with that name has
		// another class.
		return (SubscriptionDiagnosticsArrayTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "SubscriptionDiagnosticsArray"));
	}

	/**
	 * Gets the value of the SubscriptionDiagnosticsArray child node, using its value attribute.
	 *
	 * For more documentation about the node, see
	 * {@link SessionDiagnosticsObjectType#getSubscriptionDiagnosticsArray()}.
	 */
	@Override
	@Mandatory
	public SubscriptionDiagnosticsDataType[] getSubscriptionDiagnosticsArray() {
		final UaVariable subscriptionDiagnosticsArrayChild = getSubscriptionDiagnosticsArrayNode();
		// @Mandatory does not guarantee the child exists. A missing node raises an unchecked
		// exception instead of returning null.
		if (subscriptionDiagnosticsArrayChild == null) {
			throw new RuntimeException("Mandatory node SubscriptionDiagnosticsArray does not exist");
		}
		// This unwraps the DataValue, then the Variant, then the raw Java value. It throws
		// ClassCastException if the stored value is not a SubscriptionDiagnosticsDataType array.
		return (SubscriptionDiagnosticsDataType[])subscriptionDiagnosticsArrayChild.getValue().getValue().getValue();
	}

	/**
	 * Sets the value of the SubscriptionDiagnosticsArray child node, using its value attribute.
	 *
	 * For more documentation about the node, see
	 * {@link SessionDiagnosticsObjectType#getSubscriptionDiagnosticsArray()}.
	 */
	@Override
	@Mandatory
	public void setSubscriptionDiagnosticsArray(final SubscriptionDiagnosticsDataType[] subscriptionDiagnosticsArray) {
		final UaVariable subscriptionDiagnosticsArrayChild = getSubscriptionDiagnosticsArrayNode();
		if (subscriptionDiagnosticsArrayChild == null) {
			throw new RuntimeException("Setting SubscriptionDiagnosticsArray failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}

		// StatusException is checked, so it is wrapped to keep the setter free of checked
		// exceptions. The original status stays available as the cause.
		try {
			subscriptionDiagnosticsArrayChild.setValue(subscriptionDiagnosticsArray);
			return;
		} catch (final StatusException e) {
			throw new RuntimeException("Setting SubscriptionDiagnosticsArray failed unexpectedly", e);
		}
	}

	/**
	 * Gets the SessionSecurityDiagnostics child node.
	 *
	 * For more documentation about the node, see
	 * {@link SessionDiagnosticsObjectType#getSessionSecurityDiagnostics()}.
	 */
	@Override
	@Mandatory
	public SessionSecurityDiagnosticsTypeNode getSessionSecurityDiagnosticsNode() {
		// Same lookup rule as the other children: browse name in the standard namespace, null when
		// absent, ClassCastException on a different node class.
		return (SessionSecurityDiagnosticsTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "SessionSecurityDiagnostics"));
	}

	/**
	 * Gets the value of the SessionSecurityDiagnostics child node, using its value attribute.
	 *
	 * For more documentation about the node, see
	 * {@link SessionDiagnosticsObjectType#getSessionSecurityDiagnostics()}.
	 */
	@Override
	@Mandatory
	public SessionSecurityDiagnosticsDataType getSessionSecurityDiagnostics() {
		final UaVariable sessionSecurityDiagnosticsChild = getSessionSecurityDiagnosticsNode();
		if (sessionSecurityDiagnosticsChild == null) {
			throw new RuntimeException("Mandatory node SessionSecurityDiagnostics does not exist");
		}
		// The value must be a SessionSecurityDiagnosticsDataType, otherwise the cast throws.
		return (SessionSecurityDiagnosticsDataType)sessionSecurityDiagnosticsChild.getValue().getValue().getValue();
	}

	/**
	 * Sets the value of the SessionSecurityDiagnostics child node, using its value attribute.
	 *
	 * For more documentation about the node, see
	 * {@link SessionDiagnosticsObjectType#getSessionSecurityDiagnostics()}.
	 */
	@Override
	@Mandatory
	public void setSessionSecurityDiagnostics(final SessionSecurityDiagnosticsDataType sessionSecurityDiagnostics) {
		final UaVariable sessionSecurityDiagnosticsChild = getSessionSecurityDiagnosticsNode();
		if (sessionSecurityDiagnosticsChild == null) {
			throw new RuntimeException("Setting SessionSecurityDiagnostics failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}

		try {
			sessionSecurityDiagnosticsChild.setValue(sessionSecurityDiagnostics);
			return;
		} catch (final StatusException e) {
			throw new RuntimeException("Setting SessionSecurityDiagnostics failed unexpectedly", e);
		}
	}

	/**
	 * Gets the SessionDiagnostics child node.
	 *
	 * For more documentation about the node, see
	 * {@link SessionDiagnosticsObjectType#getSessionDiagnostics()}.
	 */
	@Override
	@Mandatory
	public SessionDiagnosticsVariableTypeNode getSessionDiagnosticsNode() {
		// Lookup by browse name only. Null when absent, ClassCastException if the component found
		// is not a SessionDiagnosticsVariableTypeNode.
		return (SessionDiagnosticsVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "SessionDiagnostics"));
	}

	/**
	 * Gets the value of the SessionDiagnostics child node, using its value attribute.
	 *
	 * For more documentation about the node, see
	 * {@link SessionDiagnosticsObjectType#getSessionDiagnostics()}.
	 */
	@Override
	@Mandatory
	public SessionDiagnosticsDataType getSessionDiagnostics() {
		final UaVariable sessionDiagnosticsChild = getSessionDiagnosticsNode();
		if (sessionDiagnosticsChild == null) {
			throw new RuntimeException("Mandatory node SessionDiagnostics does not exist");
		}
		// The stored value must be a SessionDiagnosticsDataType, or the cast throws.
		return (SessionDiagnosticsDataType)sessionDiagnosticsChild.getValue().getValue().getValue();
	}

	/**
	 * Sets the value of the SessionDiagnostics child node, using its value attribute.
	 *
	 * For more documentation about the node, see
	 * {@link SessionDiagnosticsObjectType#getSessionDiagnostics()}.
	 */
	@Override
	@Mandatory
	public void setSessionDiagnostics(final SessionDiagnosticsDataType sessionDiagnostics) {
		final UaVariable sessionDiagnosticsChild = getSessionDiagnosticsNode();
		if (sessionDiagnosticsChild == null) {
			throw new RuntimeException("Setting SessionDiagnostics failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}

		// Failure from the child's setValue is rethrown unchecked with the StatusException kept as
		// cause.
		try {
			sessionDiagnosticsChild.setValue(sessionDiagnostics);
			return;
		} catch (final StatusException e) {
			throw new RuntimeException("Setting SessionDiagnostics failed unexpectedly", e);
		}
	}

	@Override
	public Variant[] callMethod(ServiceContext serviceContext,
			NodeId methodId, Variant[] inputValues,
			StatusCode[] inputArgumentResults,
			DiagnosticInfo[] inputArgumentDiagnosticInfos)
			throws StatusException {
		// No method is handled at this level. Every call is passed to the parent class unchanged,
		// including its input results and diagnostics arrays.
		return super.callMethod(serviceContext, methodId, inputValues,
				inputArgumentResults, inputArgumentDiagnosticInfos);
	}
}
