package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.MonitoredItemBase;
import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.MonitoredDataItem;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.server.Subscription;
import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.UnsignedByte;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.core.AccessLevelType;
import com.galbevo.ua.stack.core.ServerState;
import com.galbevo.ua.stack.core.StatusCodes;
import com.galbevo.ua.types.opcua.ServerType;

/**
 * Standard OPC UA ServerType NodeId: i=2004
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2004")
public class ServerTypeNode extends ServerTypeNodeBase {

	protected ServerTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId,
			QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();

		// Set the initial ServiceLevel
		setServiceLevel(255);
		// Initial timestamps for the Output/InputArguments
		DateTime now = DateTime.currentTime();

		// Both argument properties get the same timestamp, so a client reading them sees one
		// creation time for the method's signature.
		// GetMonitoredItems is Optional: an instance made by a NodeBuilder may not have it.
		if (getGetMonitoredItemsNode() != null) {
			final DataValue inputArgs = getGetMonitoredItemsNode().getProperty(new QualifiedName(
					"InputArguments")).getValue();
			inputArgs.setSourceTimestamp(now);
			inputArgs.setServerTimestamp(now);
			final DataValue outputArgs = getGetMonitoredItemsNode().getProperty(new QualifiedName(
					"OutputArguments")).getValue();
			outputArgs.setSourceTimestamp(now);
			outputArgs.setServerTimestamp(now);
		}

		// Make the ServiceLevel Read-only, to prevent writing
		getServiceLevelNode().setAccessLevel(AccessLevelType.CurrentRead);

		// Auditing is disabled by default
		setAuditing(Boolean.FALSE);

		// Make the server status and auditing nodes read-only
		setAccessLevelRecursively(getServerStatusNode(), AccessLevelType.CurrentRead);

		// Auditing was set before being made read-only, so the initial FALSE is written while the
		// node still accepts writes.
		setAccessLevelRecursively(getAuditingNode(), AccessLevelType.CurrentRead);
	}

	/**
	 * Set the ServiceLevel attribute of this node in the range 0-255.
	 *
	 * @param serviceLevel
	 *            the serviceLevel to set
	 */
	@Override
	public void setServiceLevel(int serviceLevel) {
		// UnsignedByte holds 0-255, so values outside that range cannot be stored as a
		// ServiceLevel.
		setServiceLevel(UnsignedByte.valueOf(serviceLevel));
	}

	/**
	 * Set the ServiceLevel attribute of this node in the range 0-255.
	 *
	 * @param serviceLevel
	 *            the serviceLevel to set
	 */
	@Override
	public void setServiceLevel(UnsignedByte serviceLevel) {
		super.setServiceLevel(serviceLevel);
	}

	/**
	 * Shutdown the server for the given reason
	 *
	 * @param secondsTillShutdown
	 *            the interval in seconds until the shutdown should occur
	 * @param shutdownReason
	 *            the localized string to indicate the reason for the shutdown
	 */
	public void shutdown(long secondsTillShutdown, LocalizedText shutdownReason) {
		// The state is set to Shutdown before the countdown and reason are published.
		getServerStatusNode().setState(ServerState.Shutdown);
		getServerStatusNode().scheduleShutdown(secondsTillShutdown, shutdownReason);
	}

	/**
	 * Start the server, after any configuration
	 */
	public void start() {
		// Update the array values
		updateNamespaceArray();

		// No shutdown in progress
		getServerStatusNode().scheduleShutdown(0L, new LocalizedText(""));
		// The shutdown fields are reset to zero and an empty reason before the state turns
		// Running, so a restart does not carry over an earlier shutdown notice.
		getServerStatusNode().setState(ServerState.Running);
	}

	/**
	 * Synchronizes the NamespaceArray node with the namespace table
	 */
	public void updateNamespaceArray() {
		try {
			// Call again whenever namespaces are added, because the node keeps only the array
			// copied at this point.
			getNamespaceArrayNode().setValue(nodeManager.getNamespaceTable().toArray());
		} catch (StatusException e) {
			// Write failures are rethrown unchecked so callers need no checked exception.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Synchronizes serverArray and serverTable in Server node
	 */
	public void updateServerArray() {
		try {
			getServerArrayNode().setValue(nodeManager.getNodeManagerTable().getServerTable().toArray());
		} catch (StatusException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	protected ServerType.GetMonitoredItemsMethodOutputs onGetMonitoredItems(ServiceContext context,
			UnsignedInteger subscriptionID) throws StatusException {
		UnsignedInteger[] serverHandles = null;
		UnsignedInteger[] clientHandles = null;

		try {
			Subscription sub = getNodeManager().getNodeManagerTable().getServer()
					.getSubscriptionManager().getSubscription(subscriptionID);

			// A subscription not bound to a session, or bound to another session, is refused, so a
			// client cannot list another session's items. This check compares by reference.
			if (sub.getSession() == null || sub.getSession() != context.getSession()) {
				throw new StatusException(StatusCodes.Bad_UserAccessDenied);
			}

			MonitoredItemBase[] items = sub.getItems();
			// Both arrays have the same length and order, so index i pairs the server handle with
			// its client handle; an empty subscription returns two empty arrays.
			serverHandles = new UnsignedInteger[items.length];
			clientHandles = new UnsignedInteger[items.length];

			for (int i = 0; i < items.length; i++) {
				serverHandles[i] = items[i].getMonitoredItemId();
				clientHandles[i] = items[i].getClientHandle();
			}
		} catch (ServiceException e) {
			// An unknown subscription ID surfaces as the status carried in the service result.
			throw new StatusException(e.getServiceResult());
		}

		return new ServerType.GetMonitoredItemsMethodOutputs(serverHandles, clientHandles);
	}

	@Override
	protected void onRequestServerStateChange(ServiceContext context, ServerState targetState,
			DateTime estimatedStartTime, UnsignedInteger reason, LocalizedText systemStateString,
			Boolean pendingRestart) throws StatusException {
		// A false return from the server means it declined the requested state change.
		if (!getAddressSpace().getNodeManagerRoot().getServer().requestServerStateChange(context, targetState,
				estimatedStartTime, reason, systemStateString, pendingRestart)) {
			throw new StatusException(StatusCodes.Bad_NotSupported);
		}
	}

	@Override
	protected void onResendData(ServiceContext context, UnsignedInteger subscriptionID)
			throws StatusException {
		try {
			Subscription sub = getNodeManager().getNodeManagerTable().getServer()
					.getSubscriptionManager().getSubscription(subscriptionID);

			// Same ownership rule as in onGetMonitoredItems, but here the sessions are compared
			// with equals.
			if (sub.getSession() == null || !sub.getSession().equals(context.getSession())) {
				throw new StatusException(StatusCodes.Bad_UserAccessDenied);
			}

			// Only data items re-send their current values; other item kinds are skipped.
			for (MonitoredItemBase m : sub.getItems()) {
				if (m instanceof MonitoredDataItem) {
					((MonitoredDataItem) m).notifyResendData();
				}
			}
		} catch (ServiceException e) {
			// Any ServiceException, whatever its status, is reported as an invalid subscription
			// ID.
			throw new StatusException(StatusCodes.Bad_SubscriptionIdInvalid);
		}
	}

	@Override
	protected UnsignedInteger onSetSubscriptionDurable(ServiceContext context,
			UnsignedInteger subscriptionID, UnsignedInteger lifetimeCount) throws StatusException {
		// Durable subscriptions are not supported
		throw new StatusException(StatusCodes.Bad_NotImplemented);
	}

}
