package com.galbevo.ua.server.nodes.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.Subscription;
import com.galbevo.ua.server.nodes.PlainVariable;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import org.seltevex.ua.builtintypes.LocalizedText;
import org.seltevex.ua.builtintypes.NodeId;
import org.seltevex.ua.builtintypes.QualifiedName;
import org.seltevex.ua.builtintypes.UnsignedInteger;
import org.seltevex.ua.core.Identifiers;
import org.seltevex.ua.core.SubscriptionDiagnosticsDataType;

/**
 * UaVariable for Subscription Diagnostics for node manager.
 * 
 * <p>
 * The value is a one-dimensional array of SubscriptionDiagnosticsDataType.
 * </p>
 */
public class SubscriptionDiagnosticsArrayType extends
PlainVariable<SubscriptionDiagnosticsDataType[]> {

	private ServerDiagnosticsType serverDiagnostics;

	/**
	 * Package-visible list of the per-subscription diagnostics nodes; a copy-on-write list so it
	 * can be read while subscriptions are added or removed.
	 */
	List<SubscriptionDiagnosticsType> subscriptionDiagnostics;

	public SubscriptionDiagnosticsArrayType(NodeManagerUaNode nodeManager,
											NodeId nodeId, QualifiedName name, LocalizedText displayName) {
		super(nodeManager, nodeId, name, displayName);
		init();
	}

	public SubscriptionDiagnosticsArrayType(NodeManagerUaNode nodeManager,
											NodeId nodeId, String name, Locale locale,
											ServerDiagnosticsType serverDiagnostics) {
		super(nodeManager, nodeId, name, locale);
		this.serverDiagnostics = serverDiagnostics;
		init();
	}

	/**
	 * Add subscription to diagnostics.
	 * 
	 * @param subscription
	 *            The subscription to be added
	 */
	public void addSubscription(Subscription subscription) {
		// The component's browse name is the subscription id, which removeSubscription relies on
		// to find it again.
		SubscriptionDiagnosticsType d = new SubscriptionDiagnosticsType(
				this.nodeManager, NodeId.randomGUID(this.getNodeManager().getNamespaceIndex()),
				subscription.getSubscriptionId().toString(), Locale.ENGLISH,
				subscription, this.serverDiagnostics);
		this.subscriptionDiagnostics.add(d);
		addComponent(d);
	}

	/**
	 * Returns the server diagnostics object. If it is not set, it is
	 * resolved from the parent node.
	 */
	public ServerDiagnosticsType getServerDiagnostics() {
		// Resolved lazily from the first HasComponent parent; throws ArrayIndexOutOfBounds if the
		// node has no such parent.
		if (this.serverDiagnostics == null) {
			// Retrieve the parent object (of ServerDiagnosticsType)
			this.serverDiagnostics = (ServerDiagnosticsType) getReferences(
					Identifiers.HasComponent, true)[0].getSourceNode();
		}
		return this.serverDiagnostics;
	}

	/**
	 * Returns whether the server diagnostics are enabled.
	 */
	public boolean isEnabled() {
		return getServerDiagnostics().isEnabled();
	}

	/**
	 * Removes subscription from diagnostics.
	 * 
	 * @param subscription
	 *            Subscription to be removed
	 * @throws StatusException
	 *             if the diagnostics node cannot be deleted
	 */
	public void removeSubscription(Subscription subscription) throws StatusException {
		// Looks up by the subscription id under this node manager's namespace, matching the name
		// given in addSubscription.
		UaNode component = getComponent(new QualifiedName(this.getNodeManager().getNamespaceIndex(),subscription.getSubscriptionId()
				.toString()));
		// Only nodes that were in the list are removed and deleted, so removing an unknown or
		// already removed subscription does nothing.
		if (this.subscriptionDiagnostics.remove(component)) {
			removeComponent(component);
			SubscriptionDiagnosticsType d = (SubscriptionDiagnosticsType) component;
			d.getNodeManager().deleteNode(d.getNodeId(), true, true);
		}
	}

	private void init() {
		this.subscriptionDiagnostics = new CopyOnWriteArrayList<SubscriptionDiagnosticsType>();
		// Starts as an empty array, matching array dimension 0 and value rank 1 (one-dimensional).
		SubscriptionDiagnosticsDataType[] subscriptionDiagnosticsArray = new SubscriptionDiagnosticsDataType[0];
		setCurrentValue(subscriptionDiagnosticsArray);
		setDataTypeId(Identifiers.SubscriptionDiagnosticsDataType);
		setArrayDimensions(new UnsignedInteger[] { UnsignedInteger.ZERO} );
		// one-dimensional array
		setValueRank(1);
	}

	/**
	 * {@inheritDoc}
	 * <p>
	 * Overridden to return the type definition.
	 * </p>
	 */
	@Override
	protected NodeId getDefaultTypeDefinition() {
		return Identifiers.SubscriptionDiagnosticsArrayType;
	}

}
