package com.galbevo.ua.server.nodes.opcua;

import com.galbevo.ua.EventData;
import com.galbevo.ua.LocalizedTextMap;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.compatibility._Arrays_;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.nodes.UaObjectNode;
import com.galbevo.ua.server.nodes.UaVariableCallback;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.log4j.Category;
import org.seltevex.ua.builtintypes.DateTime;
import org.seltevex.ua.builtintypes.LocalizedText;
import org.seltevex.ua.builtintypes.NodeId;
import org.seltevex.ua.builtintypes.QualifiedName;
import org.seltevex.ua.builtintypes.UnsignedShort;
import org.seltevex.ua.common.ServiceResultException;
import org.seltevex.ua.core.Identifiers;
import org.seltevex.ua.core.StatusCodes;

/**
 * <p>Abstract BaseEventType class.</p>
 * <p>Create sub-types of BaseEventType for your own events. Sub-types that add
 * event fields override {@link #initEventFields()} and call
 * <b>super.initEventFields()</b> first. An event is sent with
 * {@link #triggerEvent(DateTime, DateTime, byte[])}.
 */
public abstract class BaseEventType extends UaObjectNode {

	public abstract class EventFieldCallback implements UaVariableCallback {

		/**
		 * Event fields are read-only.
		 */
		@Override
		public boolean setValue(Object value) throws StatusException {
			// Event fields are only changed by the server through setters and triggerEvent, never
			// by client writes.
			throw new StatusException(StatusCodes.Bad_NotWritable);
		}
	}

	private static final Category logger = Category.getInstance(
			BaseEventType.class.getName());

	private static final String EVENT_ID_PROP = "EventId";
	private static final String EVENT_TYPE_PROP = "EventType";
	private static final String MESSAGE_PROP = "Message";
	private static final String SOURCE_NAME_PROP = "SourceName";
	private static final String SOURCE_NODE_PROP = "SourceNode";
	private static final String SEVERITY_PROP = "Severity";
	private static final String TIME_PROP = "Time";
	private static final String RECEIVE_TIME_PROP = "ReceiveTime";
	/**
	 * Shared by every BaseEventType instance in the process and never reset.
	 */
	private static AtomicLong nextEventCounter = new AtomicLong(0);

	public static byte[] createEventId(long eventCounter)
			throws RuntimeException {
		// Create the eventId from the counter
		final ByteArrayOutputStream s = new ByteArrayOutputStream();
		try {
			final DataOutputStream ds = new DataOutputStream(s);
			// writeLong emits exactly 8 big-endian bytes, e.g. counter 258 becomes 00 00 00 00 00
			// 00 01 02; extractUserEventId relies on this fixed 8-byte prefix.
			ds.writeLong(eventCounter);
			ds.flush();
			ds.close();
		} catch (final IOException e) {
			throw new RuntimeException(e);
		}

		return s.toByteArray();
	}

	/**
	 * Create a full eventId, including the counter for uniqueness, and the
	 * userEventId (if given)
	 *
	 * @param userEventId
	 * @return The full eventId, which should be unique
	 */
	public static byte[] createFullEventId(byte[] userEventId) {
		// The counter is global and atomic, so ids stay unique across all event instances and
		// threads; the first id uses counter 1, since incrementAndGet runs before the first read.
		final byte[] fullEventId = createEventId(nextEventCounter
				.incrementAndGet());
		if (userEventId != null) {
			final ByteArrayOutputStream s = new ByteArrayOutputStream();
			try {
				// The counter bytes must come first so that the user bytes always start at offset
				// 8.
				s.write(fullEventId);
				s.write(userEventId);
			} catch (final IOException e) {
				throw new RuntimeException(e);
			}
			return s.toByteArray();
		} else {
			return fullEventId;
		}

	}

	public static byte[] extractUserEventId(byte[] fullEventId) {
		// Any id shorter than 9 bytes holds at most the 8-byte counter, so it has no user part and
		// null is returned; an 8-byte id from a null userEventId also gives null.
		if ((fullEventId == null) || (fullEventId.length < 9)) {
			return null;
		} else {
			// The first 8 bytes are the internal counter
			return _Arrays_.copyOfRange(fullEventId, 8, fullEventId.length);
		}
	}

	private LocalizedTextMap message;

	private UaNode source;

	private String sourceName;

	private NodeId sourceNode;

	private UnsignedShort severity = UnsignedShort.ZERO;

	/**
	 * Stores the last event triggered using this instance.
	 */
	protected final AtomicReference<EventData> lastEvent = new AtomicReference<>(
			null);

	/**
	 * The event identifier for this event. The full event identifier is composed of
	 * <ul>
	 * <li>8 bytes presenting a unique ID, generated internally by this class, as {@link DataOutputStream#writeLong(long)} from a counter
	 * <li>Any remaining bytes are the user-given identifier bytes, and these should be accessible using {@link #extractUserEventId(byte[])}
	 * </ul>
	 */
	protected byte[] eventId;

	protected DateTime time;

	protected DateTime receiveTime;

	protected BaseEventType(NodeManagerUaNode nodeManager) {
		// An empty name with a null locale gives the node no id and no locale; init still runs
		// through the delegated constructor.
		this(nodeManager, NodeId.NULL, "", (Locale) null);
	}

	protected BaseEventType(NodeManagerUaNode nodeManager, NodeId nodeId,
			QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
		init();
	}

	protected BaseEventType(NodeManagerUaNode nodeManager, NodeId nodeId,
			String name, Locale locale) {
		super(nodeManager, nodeId, name, locale);
		init();
	}

	public int getEventFieldCount() {
		return 0;
	}

	public byte[] getEventId() {
		return eventId;
	}

	public NodeId getEventType() {
		/* Without a type definition node, resolve the type definition id */
		if (this.getTypeDefinition() != null) {
			return getTypeDefinition().getNodeId();
		}
		try {
			// Reached only when no type definition node is set; an id that cannot be resolved
			// through the namespace table gives NodeId.NULL.
			return getNodeManager().getNamespaceTable().toNodeId(
					getTypeDefinitionId());
		} catch (ServiceResultException e) {
			return NodeId.NULL;
		}
	}

	/**
	 * Get the last event that was triggered.
	 */
	public EventData getLastEvent() {
		return lastEvent == null ? null : lastEvent.get();
	}

	/**
	 * @return the message
	 */
	public LocalizedText getMessage() {
		return getMessage(null);
	}

	/**
	 * With no message set, the source name is returned as English text, which may be null if
	 * neither a source nor a source name is set.
	 */
	public LocalizedText getMessage(Locale locale) {
		if (message == null) {
			return new LocalizedText(this.getSourceName(), Locale.ENGLISH);
		}
		return message.getLocalizedText(locale);
	}

	public DateTime getReceiveTime() {
		return receiveTime;
	}

	/**
	 * Returns the severity as an UnsignedShort
	 */
	public UnsignedShort getSeverity() {
		return severity;
	}

	/**
	 * Get the source node of the event
	 */
	public UaNode getSource() {
		return source;
	}

	/**
	 * Get the name of the source for the event. Defaults to the display name
	 * of the source node.
	 */
	public String getSourceName() {
		if ((sourceName == null) && (source != null)) {
			return source.getDisplayName().getText();
		}
		return sourceName;
	}

	/**
	 * Get the nodeId of the source node
	 *
	 * @return source node ID
	 */
	public NodeId getSourceNode() {
		/* If the source has been set, the NodeId is taken from it - otherwise, use the set NodeId */
		if (source != null) {
			return source.getNodeId();
		}
		return sourceNode;
	}

	public DateTime getTime() {
		return time;
	}

	public boolean isMonitoredForEvents() {
		return isMonitoredForEvents(this);
	}

	/**
	 * Sets a new message, in the locale of the given text.
	 *
	 * @param message
	 *            the message to set
	 */
	public void setMessage(LocalizedText message) {
		setMessage(message.getText(), message.getLocale());
	}

	/**
	 * Sets a new message, in the locale of the display name.
	 *
	 * @param message
	 *            the message to set
	 */
	public void setMessage(String message) {
		setMessage(message, getDisplayName().getLocale());
	}

	/**
	 * Sets a new message.
	 *
	 * @param message
	 *            the message to set
	 * @param locale
	 *            locale of the message; the display name locale is used if null
	 */
	public void setMessage(String message, Locale locale) {
		if (locale == null) {
			locale = getDisplayName().getLocale();
		}
		// Later calls add or replace the text for that locale in the existing map instead of
		// discarding the other locales.
		if (this.message == null) {
			this.message = new LocalizedTextMap(message, locale);
		} else {
			this.message.setText(message, locale);
		}
	}

	public void setSeverity(int severity) {
		// Converts the int to UnsignedShort, whose valueOf decides how values outside 0..65535 are
		// handled.
		setSeverity(UnsignedShort.valueOf(severity));
	}

	public void setSeverity(UnsignedShort severity) {
		this.severity = severity;
	}

	public void setSource(UaNode source) {
		this.source = source;
	}

	public void setSourceName(String sourceName) {
		this.sourceName = sourceName;
	}

	/**
	 * Keeping source in step with the id lets getSourceNode and getSourceName resolve from the
	 * node when it is known; an unknown id leaves source null and the id is used as given.
	 */
	public void setSourceNode(NodeId sourceNodeId) {
		this.sourceNode = sourceNodeId;
		try {
			this.source = this.getNodeManager().getNode(sourceNodeId);
		} catch (StatusException e) {
			this.source = null;
		}

	}

	@Override
	public String toString() {
		return super.toString();
	}

	/**
	 * Return the NodeId of the type definition for this event, if one has not
	 * been set.
	 *
	 * @return Defaults to {@link Identifiers#BaseEventType}
	 */
	@Override
	protected NodeId getDefaultTypeDefinition() {
		return Identifiers.BaseEventType;
	}

	/**
	 * Register the event fields as properties.
	 * <p>
	 * Event type implementations that override this method must call
	 * <b>super.initEventFields()</b> in the first line of the overridden
	 * implementation. Otherwise the inherited fields are not registered.
	 */
	protected void initEventFields() throws StatusException, SecurityException,
			NoSuchMethodException {

		registerReflectiveInstanceProperty(EVENT_ID_PROP,
				Identifiers.BaseEventType_EventId, Identifiers.ByteString);

		registerReflectiveInstanceProperty(EVENT_TYPE_PROP,
				Identifiers.BaseEventType_EventType, Identifiers.NodeId);
		registerReflectiveInstanceProperty(MESSAGE_PROP,
				Identifiers.BaseEventType_Message, Identifiers.LocalizedText);
		registerReflectiveInstanceProperty(SOURCE_NAME_PROP,
				Identifiers.BaseEventType_SourceName, Identifiers.String);
		registerReflectiveInstanceProperty(SOURCE_NODE_PROP,
				Identifiers.BaseEventType_SourceNode, Identifiers.NodeId);

		registerReflectiveInstanceProperty(SEVERITY_PROP,
				Identifiers.BaseEventType_Severity, Identifiers.UInt16);
		registerReflectiveInstanceProperty(TIME_PROP,
				Identifiers.BaseEventType_Time, Identifiers.UtcTime);
		registerReflectiveInstanceProperty(RECEIVE_TIME_PROP,
				Identifiers.BaseEventType_ReceiveTime, Identifiers.UtcTime);

	}

	@Override
	protected boolean supportsTypeDefinitionNode() {
		return false;
	}

	public byte[] triggerEvent(DateTime time, DateTime receiveTime,
			byte[] userEventId) {
		/* Create the eventId from the counter and user given event id */
		eventId = createFullEventId(userEventId);

		/* Default to the current time; receive time defaults to the event time */
		this.time = time == null ? DateTime.currentTime() : time;
		// Reads the time just assigned, so a null receiveTime equals the event time.
		this.receiveTime = receiveTime == null ? this.getTime()
				: receiveTime;

		final EventData event = new EventData(this, eventId);

		if (logger.isDebugEnabled()) {
			logger.debug("triggerEvent: event=" + event);
		}
		// The stored event is set before listeners are notified, so they can already see it
		// through getLastEvent.
		lastEvent.set(event);

		/* Notify everyone */
		fireEvent(event);
		return this.eventId;
	}

	/**
	 * Runs from the constructors, so subclass overrides of initEventFields execute before the
	 * subclass's own field initializers have run.
	 */
	private void init() {
		try {
			initEventFields();
		} catch (StatusException e) {
			throw new RuntimeException(e);
		} catch (SecurityException e) {
			throw new RuntimeException(e);
		} catch (NoSuchMethodException e) {
			throw new RuntimeException(e);
		}

		// This check catches subclasses whose initEventFields override skips
		// super.initEventFields(), because then the EventId property is never registered.
		if (getProperty(this.getStandardBrowseName(EVENT_ID_PROP)) == null) {
			throw new RuntimeException(
					"BaseEventType.initEventFields not called for " + getClass()
							+ ": check that the inherited methods call super.initEventFields()");
		}
	}
}
