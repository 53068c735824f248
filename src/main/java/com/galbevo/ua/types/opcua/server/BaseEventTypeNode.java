package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.EventData;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaReference;
import com.galbevo.ua.server.EventManager;
import com.galbevo.ua.server.ModelChangeType;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.nodes.FireEventMethod;
import com.galbevo.ua.server.nodes.ServerNode;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.core.Identifiers;
import com.galbevo.ua.stack.core.NodeClass;
import com.galbevo.ua.types.opcua.ConditionType;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicReference;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Base Event Type. This ObjectType represents the root of all the Event
 * ObjectTypes. There are no References defined for Events. All Events have the
 * EventId, EventType, SourceNode, Time, ReceiveTime, and Message Properties.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2041")
public class BaseEventTypeNode extends BaseEventTypeNodeBase {
	/** 
	 * Set to true if one-shot events (BaseEventTypeNodes that are not ConditionTypes) 
	 * should be deleted after firing them.
	 */
	private static boolean deleteOneShotEvents = true;

	/**
	 * Returns the shared set itself, so changing it changes which node classes are skipped for
	 * every event fired afterwards.
	 */
	public static Set<NodeClass> getExcludedsubnodeclasses() {
		return excludedSubnodeClasses;
	}

	public static boolean isDeleteOneShotEvents() {
		return deleteOneShotEvents;
	}

	/**
	 * This is a process-wide switch that affects every event node, not only this class.
	 */
	public static void setDeleteOneShotEvents(boolean deleteOneShotEvents) {
		BaseEventTypeNode.deleteOneShotEvents = deleteOneShotEvents;
	}

	/*
	 * Exclude everything else, but Objects and Variables.
	 */
	private static final Set<NodeClass> excludedSubnodeClasses = new CopyOnWriteArraySet<>();
	static {
		// Starts from every NodeClass value and removes two of them, so Method, View and all the
		// type node classes end up excluded.
		Set<NodeClass> classes = new HashSet<>();
		classes.addAll(EnumSet.allOf(NodeClass.class));
		classes.remove(NodeClass.Variable);
		classes.remove(NodeClass.Object);
		excludedSubnodeClasses.addAll(classes);
	}
	private static final Logger logger = LoggerFactory
			.getLogger(BaseEventTypeNode.class);
	/**
	 * Holds the latest EventData snapshot so getLastEvent can read it from another thread after
	 * triggerEvent.
	 */
	protected final AtomicReference<EventData> lastEvent = new AtomicReference<>(
			null);

	public BaseEventTypeNode(NodeManagerUaNode nodeManager, NodeId typeId,
			QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, typeId, browseName, displayName);
	}

	public BaseEventTypeNode(UaNode.Parameters parameters) {
		super(parameters);
	}

	@Override
	public void afterCreate() {
		try {
			// The Server node is the default source. If it is not found, setSource fails and
			// creation aborts with a RuntimeException.
			setSource(getNodeManager().getNode(Identifiers.Server));
			/*
			 * Use the default type definition as the EventType, or the actual
			 * type definition if the default is BaseObjectType
			 */
			NodeId eventTypeId = getAddressSpace().getNamespaceTable()
					.toNodeId(getDefaultTypeDefinition());
			// An event node whose default type definition is BaseObjectType reports its own actual
			// type as EventType instead.
			if (Identifiers.BaseObjectType.equals(eventTypeId))
				eventTypeId = getNodeManager().getNamespaceTable().toNodeId(
						getTypeDefinitionId());
			setEventType(eventTypeId);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		// Runs after Source and EventType are set, so the registered initializer sees them and can
		// change them.
		super.afterCreate();
	}

	public EventData getLastEvent() {
		// Stays null until triggerEvent has run at least once.
		return lastEvent == null ? null : lastEvent.get();
	}

	public UaNode getSource() {
		// Returns null when no node with the SourceNode id is in the address space.
		return getAddressSpace().findNode(getSourceNode());
	}

	@Override
	public String getSourceName() {
		String sourceName = super.getSourceName();
		// Only a null SourceName falls back to the display name, so an empty string is kept as it
		// is.
		if (sourceName == null && getSourceNode() != null) {
			// The SourceName property is optional and not mandatory, but if it
			// not specified, it should
			// be populated based on the SourceNode, if possible.
			UaNode source = getSource();
			if (source != null) {
				return source.getDisplayName().getText();
			}
		}
		return sourceName;
	}

	@Override
	public NodeId getSourceNode() {
		return super.getSourceNode();
	}

	/**
	 * Check whether this Event instance has been subscribed in any session.
	 */
	public boolean isMonitoredForEvents() {
		return isMonitoredForEvents(this);
	}

	@Override
	public void setSeverity(int severity) {
		// Delegates so that a subclass overriding the UnsignedShort variant handles both forms.
		setSeverity(UnsignedShort.valueOf(severity));
	}

	@Override
	public void setSeverity(UnsignedShort severity) {
		super.setSeverity(severity);
	}

	public void setSource(UaNode source) {
		/*
		 * The SourceName property is also set from the source node.
		 */
		setSourceNode(source.getNodeId());
		// The source must not be null. Each call sets SourceNode and SourceName together.
		setSourceName(source.getDisplayName().getText());
	}

	@Override
	public void setSourceName(String newSourceName) {
		super.setSourceName(newSourceName);
	}

	/**
	 * Triggers the event at the current time.
	 *
	 * @see com.galbevo.ua.server.EventManager#createFullEventId(com.galbevo.ua.stack.builtintypes.ByteString)
	 * @see #triggerEvent(DateTime, DateTime, ByteString)
	 * @param seed the seed for the event id
	 * @return the id of the triggered event
	 */
	public ByteString triggerEvent(ByteString seed) {
		// Passing null for receiveTime makes it equal to the event time.
		return triggerEvent(DateTime.currentTime(), null, seed);
	}

	/**
	 * @param time the event time, or null for the current time
	 * @param receiveTime the receive time, or null to use the event time
	 * @param seed the seed for the event id
	 * @return the id of the triggered event
	 * @see com.galbevo.ua.server.EventManager#createFullEventId(com.galbevo.ua.stack.builtintypes.ByteString)
	 * @see #triggerEvent(ByteString)
	 */
	public ByteString triggerEvent(DateTime time, DateTime receiveTime,
			ByteString seed) {
		// Every property must be set before fromNodeHierarchy, because the snapshot captures the
		// values as they are at that moment.
		setEventId(EventManager.createFullEventId(seed));
		if (time == null)
			time = DateTime.currentTime();
		setTime(time);
		// This falls back to the already resolved time, so both timestamps are equal when neither
		// is given.
		if (receiveTime == null)
			receiveTime = getTime();
		setReceiveTime(receiveTime);
		EventData event = EventData.fromNodeHierarchy(this,
				getEventId(), getExcludedsubnodeclasses());
		if (logger.isDebugEnabled())
			logger.debug("triggerEvent: event=" + event);
		// Stored before firing and before a possible delete, so getLastEvent still works after the
		// node is gone.
		lastEvent.set(event);
		/*
		 * Fire the event on this node first, unless it has a null node id.
		 */

		List<ServerNode> firedOnTargets = new ArrayList<>();
		// firedOnTargets collects every node already notified, so the source and the Server each
		// receive the event at most once.
		if (!getNodeId().isNullNodeId())
			fireEvent(event, firedOnTargets);
		/*
		 * The event is also passed to the Source, if it is not already passed
		 * there.
		 */
		final UaNode source = getSource();
		if (source != null && !firedOnTargets.contains(source)) {
			/* Fire the event */
			fireEventOnNode(event, source, firedOnTargets);
		}
		/*
		 * ...and to the Server, by default
		 */
		ServerTypeNode serverData = getAddressSpace().getNodeManagerRoot()
				.getServerData();
		// Skips the Server when it was also the source, which is the default set in afterCreate.
		if (!firedOnTargets.contains(serverData)) {
			fireEventOnNode(event, serverData, firedOnTargets);
		}
		ByteString eventId = getEventId(); // Save the id before deleting...
		/*
		 * Delete the (non-Condition) event from the address space after sending
		 * it.
		 */
		if (deleteOneShotEvents
				&& !ConditionType.class.isAssignableFrom(getClass())) {
			try {
				// A failed delete is only logged, and the saved event id is still returned.
				getNodeManager().deleteNode(this, true, true);
			} catch (StatusException e) {
				logger.warn("Could not delete one-shot event " + this.getClass(), e);
			}
		}
		return eventId;
	}

	private void fireEventOnNode(EventData event, final UaNode source, List<ServerNode> firedOnTargets) {
		// Targets that are not ServerNodes are silently skipped.
		if (source instanceof ServerNode) {
			FireEventMethod.invoke((ServerNode) source, event, firedOnTargets);
		}
	}

	/*
	 * Override afterAddReference to inform the NodeManager of model change
	 */
	@Override
	protected void afterAddReference(final UaReference reference) {
		/*
		 * Only Conditions run the base implementation; a ReferenceAdded model
		 * change is reported in every case.
		 */
		if (this instanceof ConditionType) {
			super.afterAddReference(reference);
		}
		// Goes through the root node manager, so the change is recorded whichever manager owns
		// this node.
		getNodeManager().getNodeManagerTable().getNodeManagerRoot()
				.addModelChange(this, ModelChangeType.ReferenceAdded);
	}
}
