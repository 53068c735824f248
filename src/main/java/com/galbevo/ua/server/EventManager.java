package com.galbevo.ua.server;

import com.galbevo.ua.MonitoredItemBase;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.EventFilter;
import com.galbevo.ua.stack.core.EventFilterResult;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base for a node manager's event handling. It registers itself with the node manager and forwards
 * monitored event item and condition refresh calls to a replaceable listener.
 */
public abstract class EventManager extends ServiceManagerBase implements CallableListener {

	/**
	 * A listener that does nothing. It is used to avoid creating unnecessary
	 * instances and null checks.
	 */
	private static final EventManagerListener defaultListener = new EventManagerAdapter() {
	};

	protected static final Logger logger = LoggerFactory.getLogger(EventManager.class);

	/**
	 * A null filter result stands for success.
	 */
	protected final static EventFilterResult RESULT_OK = null;

	/**
	 * Creates a new eventId to be set for an event.
	 * 
	 * The resulting ByteString allows the server to maintain a sequence number
	 * for the created events, which is used both for a unique EventId format.
	 * Use {@link #extractUserEventId(ByteString)} with an EventId to get the
	 * user-set part, or null, if it does not exist (eventId was not created
	 * using this function).
	 * 
	 * @param eventId
	 *            a unique identifier to be encoded into the internal EventId
	 *            format.
	 * @return a new unique eventId.
	 * 
	 */
	public static ByteString createEventId(long eventId) {
		// DataOutputStream writes the long big-endian in exactly 8 bytes. For example, 1 becomes
		// seven zero bytes followed by 0x01. extractUserEventId depends on this fixed length.
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		try {
			DataOutputStream dos = new DataOutputStream(os);
			dos.writeLong(eventId);
			dos.flush();
			dos.close();
		}
		catch (IOException e) {
			// Writing to an in-memory stream is not expected to raise this.
			throw new RuntimeException(e);
		}
		return ByteString.valueOf(os.toByteArray());
	}

	/**
	 * Creates a new eventId to be set for an event, which contains both a
	 * sequence number and the user-given eventId.
	 * 
	 * The resulting ByteString allows the server to maintain a sequence number
	 * for the created events, which is used both for a unique EventId format.
	 * Use {@link #extractUserEventId(ByteString)} with an EventId to get the
	 * user-set part, or null, if it does not exist (eventId was not created
	 * using this function).
	 * 
	 * @param userEventId
	 *            a unique identifier for the event, given by the caller. Can be
	 *            null, in which case only a sequence number is generated.
	 * @return a new unique eventId.
	 * 
	 */
	public static ByteString createFullEventId(ByteString userEventId) {
		// The sequence number comes from a static counter in EventManagerRoot, so every event
		// manager draws from the same sequence.
		ByteString internalEventId = createEventId(EventManagerRoot.eventIdCounter.incrementAndGet());
		if (userEventId != null) {
			ByteArrayOutputStream os = new ByteArrayOutputStream();
			// The result is 8 sequence bytes followed by the user bytes. For example, a 4-byte
			// user id gives a 12-byte eventId.
			os.write(internalEventId.getValue(), 0, internalEventId.getLength());
			os.write(userEventId.getValue(), 0, userEventId.getLength());
			return ByteString.valueOf(os.toByteArray());
		}
		else {
			return internalEventId;
		}
	}

	/**
	 * Extracts the user-set identifier part from the given eventId string, or
	 * null if not available (eventId was not created using
	 * {@link #createFullEventId(ByteString)}).
	 * 
	 * @param eventId the eventId to extract the user-set part from
	 * @return null if does not contain the user-set part
	 */
	public static ByteString extractUserEventId(ByteString eventId) {
		byte[] bytes = eventId == null ? null : eventId.getValue();
		// The first 8 bytes hold the internal sequence number
		if ((bytes == null) || (bytes.length < 9)) {
			return null;
		}
		return ByteString.valueOf(Arrays.copyOfRange(bytes, 8, bytes.length));
	}

	/**
	 * The (optional) listener to be notified of the various event management
	 * related calls. Never null, as this contains {@link #defaultListener} if
	 * no other listener if set.
	 */
	protected final AtomicReference<EventManagerListener> listener = new AtomicReference<EventManagerListener>(
			defaultListener);

	private final NodeManager nodeManager;

	public EventManager(NodeManager nodeManager) {
		super(nodeManager.getServer());
		// The node manager supplies the server, so it must not be null.
		nodeManager.setEventManager(this);
		this.nodeManager = nodeManager;
	}

	/**
	 * Get the EventManagerListener that is set for this. If no Listener is set,
	 * a dummy listener with empty event methods is returned, to avoid null
	 * checks.
	 * 
	 * @return the bound listener or the dummy listener (not null).
	 */
	public EventManagerListener getListener() {
		return this.listener.get();
	}

	public NodeManager getNodeManager() {
		return this.nodeManager;
	}

	/**
	 * @see com.galbevo.ua.server.CallableListener#onCall(com.galbevo.ua.server.ServiceContext,
	 *      com.galbevo.ua.stack.builtintypes.NodeId, UaNode,
	 *      com.galbevo.ua.stack.builtintypes.NodeId,
	 *      com.galbevo.ua.nodes.UaMethod,
	 *      com.galbevo.ua.stack.builtintypes.Variant[],
	 *      com.galbevo.ua.stack.builtintypes.StatusCode[],
	 *      com.galbevo.ua.stack.builtintypes.DiagnosticInfo[],
	 *      com.galbevo.ua.stack.builtintypes.Variant[])
	 */
	@Override
	public boolean onCall(ServiceContext context, NodeId objectId, UaNode objectNode,
			NodeId methodId, UaMethod method, Variant[] inputArguments,
			StatusCode[] inputArgumentResults, DiagnosticInfo[] inputArgumentDiagnosticInfos,
			Variant[] outputArguments) throws StatusException {
		// Returns false, so this base class handles no method call; subclasses override it.
		return false;
	}

	/**
	 * Set a listener to be notified of the event handling related calls. If
	 * listener == null, the default "empty" listener is set.
	 * 
	 * @param listener
	 *            the listener to set
	 */
	public void setListener(EventManagerListener listener) {
		// Keeps the reference non-null, so callers never check getListener() for null.
		this.listener.set(listener != null ? listener : defaultListener);
	}

	protected void afterCreateMonitoredEventItem(ServiceContext serviceContext,
			Subscription subscription, MonitoredEventItem mei) {
		getListener().onAfterCreateMonitoredEventItem(serviceContext, subscription, mei);
	}

	protected void afterDeleteMonitoredEventItem(ServiceContext serviceContext,
			Subscription subscription, MonitoredEventItem mei) {
		getListener().onAfterDeleteMonitoredEventItem(serviceContext, subscription, mei);
	}

	protected void afterModifyMonitoredEventItem(ServiceContext serviceContext,
			Subscription subscription, MonitoredEventItem target) {
		getListener().onAfterModifyMonitoredEventItem(serviceContext, subscription, target);
	}

	protected void createMonitoredEventItem(ServiceContext serviceContext,
			Subscription subscription, NodeId nodeId, EventFilter eventFilter,
			EventFilterResult result) throws StatusException {
		getListener().onCreateMonitoredEventItem(serviceContext, nodeId, eventFilter, result);
	}

	protected void deleteMonitoredEventItem(ServiceContext serviceContext,
			Subscription subscription, MonitoredEventItem mei) {
		getListener().onDeleteMonitoredEventItem(serviceContext, subscription, mei);
	}

	protected void fireConditionRefresh(ServiceContext serviceContext, Subscription subscription)
			throws StatusException {
		getListener().onConditionRefresh(serviceContext, subscription);
	}

	protected void fireConditionRefresh2(ServiceContext serviceContext, MonitoredEventItem target)
			throws StatusException {
		getListener().onConditionRefresh2(serviceContext, target);
	}

	protected boolean methodEqualsIdOrName(UaMethod method, NodeId methodId, String name) {
		// Matches either the exact node id or a browse name built from name alone.
		return method.getNodeId().equals(methodId)
				|| method.getBrowseName().equals(new QualifiedName(name));
	}

	protected void modifyMonitoredEventItem(ServiceContext serviceContext,
			Subscription subscription, MonitoredEventItem target, EventFilter eventFilter,
			EventFilterResult result) throws StatusException {
		getListener().onModifyMonitoredEventItem(serviceContext, subscription, target, eventFilter,
				result);
	}

	protected abstract void refreshItem(MonitoredEventItem item);

	protected void refreshItems(ServiceContext serviceContext, Subscription subscription)
			throws StatusException {
		// The listener's refresh runs before the items are refreshed.
		fireConditionRefresh(serviceContext, subscription);
		// Refresh all monitored event items
		for (MonitoredItemBase mi : subscription.getItems()) {
			// Data items in the same subscription are skipped.
			if (mi instanceof MonitoredEventItem) {
				refreshItem((MonitoredEventItem) mi);
			}
		}
	}
}
