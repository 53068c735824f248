package com.galbevo.ua.server.nodes.opcua;

import com.galbevo.ua.EventData;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.server.CallableListener;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.server.nodes.UaCallable;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.log4j.Category;
import org.seltevex.ua.builtintypes.DataValue;
import org.seltevex.ua.builtintypes.DateTime;
import org.seltevex.ua.builtintypes.DiagnosticInfo;
import org.seltevex.ua.builtintypes.LocalizedText;
import org.seltevex.ua.builtintypes.NodeId;
import org.seltevex.ua.builtintypes.QualifiedName;
import org.seltevex.ua.builtintypes.StatusCode;
import org.seltevex.ua.builtintypes.UnsignedShort;
import org.seltevex.ua.builtintypes.Variant;
import org.seltevex.ua.core.Argument;
import org.seltevex.ua.core.Identifiers;
import org.seltevex.ua.core.StatusCodes;

/**
 * Base type for all Condition events.
 * 
 * 
 */
public abstract class ConditionType extends BaseEventType implements
		UaCallable {
	private static final String ADD_COMMENT_METHOD = "AddComment";

	private static final String BRANCH_ID_PROP = "BranchId";

	private static final String CLIENT_USER_ID_PROP = "ClientUserId";

	private static final String COMMENT_PROP = "Comment";

	private static final Argument commentArg = new Argument("Comment",
			Identifiers.LocalizedText, Integer.valueOf(-1), null,
			getStandardDisplayText("A localized text to be applied to the Condition."));

	private static final String CONDITION_CLASS_ID_PROP = "ConditionClassId";

	private static final String CONDITION_CLASS_NAME_PROP = "ConditionClassName";

	private static final String CONDITION_NAME_PROP = "ConditionName";

	private static final String CONDITION_REFRESH_METHOD = "ConditionRefresh";

	private static final String DISABLE_METHOD = "Disable";

	private static final String DISABLED = "Disabled";

	private static final String ENABLE_METHOD = "Enable";

	private static final String ENABLED = "Enabled";

	private static final String ENABLED_STATE_PROP = "EnabledState";

	private static final Argument eventIdArg = new Argument(
			"EventId",
			Identifiers.ByteString,
			Integer.valueOf(-1), null,
			new LocalizedText(
					"EventId identifying a particular Event Notification where a state was reported for a Condition.",
					Locale.ENGLISH));

	private static final String LAST_SEVERITY_PROP = "LastSeverity";

	private static final Category logger = Category
			.getInstance(ConditionType.class.getName());

	private static final String QUALITY_PROP = "Quality";

	private static final String RETAIN_PROP = "Retain";

	protected static final Argument[] COMMENT_ARGS = {
			ConditionType.eventIdArg, ConditionType.commentArg };

	protected static Argument[] getCommentArguments() {
		return COMMENT_ARGS;
	}

	private UaMethod addComment;

	private NodeId branchId;

	private String clientUserId;

	private ConditionVariableType comment;

	private NodeId conditionClassId = Identifiers.BaseConditionClassType;

	private LocalizedText conditionClassName;

	private String conditionName;

	private UaMethod conditionRefresh;

	private UaMethod disable;

	private UaMethod enable;

	protected TwoStateVariableType enabledState;

	private ConditionVariableType lastSeverity;

	/**
	 * Registered call listeners
	 */
	private final List<CallableListener> listeners = new CopyOnWriteArrayList<CallableListener>();

	private ConditionVariableType quality;

	private boolean retain = false;

	/**
	 * @param nodeManager
	 * @param nodeId
	 * @param browseName
	 * @param displayName
	 */
	protected ConditionType(final NodeManagerUaNode nodeManager,
			final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	/**
	 * @param nodeManager
	 * @param nodeId
	 * @param name
	 * @param locale
	 */
	protected ConditionType(final NodeManagerUaNode nodeManager,
			final NodeId nodeId, final String name, final Locale locale) {
		super(nodeManager, nodeId, name, locale);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.galbevo.ua.server.nodes.UaCallable#addCallListener(com.galbevo
	 * .ua.server.CallableListener)
	 */
	@Override
	public void addCallListener(final CallableListener listener) {
		this.listeners.add(listener);
	}

	/**
	 * @param conditionEventId
	 * @param comment
	 * @param eventTime
	 * @param eventId
	 * @throws StatusException
	 */
	public void addComment(final byte[] conditionEventId,
			final LocalizedText comment, final DateTime eventTime,
			final byte[] eventId) throws StatusException {
		// Only the latest event can be commented on. A mismatching non-null id is rejected with
		// Bad_EventIdUnknown by getEvent.
		final EventData event = getEvent(conditionEventId);
		event.addComment(comment);

		// The same time is passed as both event time and receive time. The comment is stored in
		// the Comment variable before the new event fires, so the event carries it.
		this.triggerEvent(eventTime, eventTime, eventId, comment);
	}

	@Override
	public Variant[] callMethod(final ServiceContext serviceContext,
			final NodeId methodId, final Variant[] inputArguments,
			final StatusCode[] inputArgumentResults,
			final DiagnosticInfo[] inputArgumentDiagnosticInfos)
			throws StatusException {
		if (NodeId.isNull(methodId)) {
			throw new StatusException(StatusCodes.Bad_MethodInvalid);
		}
		// The registered listeners get the call first; the first one that returns true handles it.
		final UaMethod method = (UaMethod) getNodeManager().getNode(methodId);
		for (final CallableListener listener : this.listeners) {
			if (listener.onCall(serviceContext, getNodeId(), this, methodId, method, inputArguments,
					inputArgumentResults, inputArgumentDiagnosticInfos, null)) {
				return null;
			}
		}

		// Matching either the standard type-level method id or this instance's own method node id
		// lets a client call the method through either node. These fields are assigned only in
		// initEventFields, so a call before that initialization fails on the null method
		// reference.
		if (methodId.equals(Identifiers.ConditionType_Enable)
				|| methodId.equals(this.enable.getNodeId())) {
			onEnable(serviceContext);
		} else if (methodId.equals(Identifiers.ConditionType_Disable)
				|| methodId.equals(this.disable.getNodeId())) {
			onDisable(serviceContext);
		} else if (methodId.equals(Identifiers.ConditionType_AddComment)
				|| methodId.equals(this.addComment.getNodeId())) {
			// No count or type check is made on the input arguments. Fewer than two arguments
			// throws ArrayIndexOutOfBoundsException, and a wrong variant type throws
			// ClassCastException, not a Bad status. Argument order follows COMMENT_ARGS: EventId
			// first, then Comment.
			final byte[] conditionEventId = (byte[]) inputArguments[0]
					.getValue();
			final LocalizedText comment = (LocalizedText) inputArguments[1]
					.getValue();
			onAddComment(serviceContext, conditionEventId, comment);
		} else {
			throw new StatusException(StatusCodes.Bad_MethodInvalid);
		}

		// None of these methods has output arguments, so a successful call always returns null.
		return null;
	}

	/**
	 * Optional. The BranchId identifies the state as defined in Part 4. The
	 * default value is the nullNodeId.
	 * 
	 * @return the branchId
	 */
	public NodeId getBranchId() {
		return this.branchId;
	}

	/**
	 * Get ClientUserId
	 * 
	 * @return the clientUserId
	 */
	public String getClientUserId() {
		return this.clientUserId;
	}

	/**
	 * Provides a user-friendly display representation for the latest comment on
	 * the state.
	 * <p>
	 * The Comment exposed in a Condition is the Comment exposed in the latest
	 * event received and cached in the A&C Server Object.
	 * </p>
	 * 
	 * @return the Comment
	 */
	public LocalizedText getComment() {
		final DataValue dv = this.comment.getValue();
		// A cached value that has never been set reads as null instead of throwing.
		return dv != null ? (LocalizedText) dv.getValue().getValue() : null;
	}

	/**
	 * Specifies the class that this Condition is based on.
	 * <p>
	 * <b>Required.</b>
	 * </p>
	 * <p>
	 * Since the base (abstract) Condition does not normally have a biased
	 * implementation, ConditionClassId is a NodeId instead of a list of NodeIds
	 * as in the sub-types. The ConditionClassId typically would be used to help
	 * filter events where classes of Conditions are needed.
	 * </p>
	 * 
	 * @return the conditionClassId
	 */
	public NodeId getConditionClassId() {
		return this.conditionClassId;
	}

	/**
	 * Specifies the class that this Condition is based on.
	 * <p>
	 * <b>Required.</b>
	 * </p>
	 * <p>
	 * Since the base (abstract) Condition does not normally have a biased
	 * implementation, ConditionClassName is a LocalizedText instead of a list
	 * of LocalizedTexts as in the sub-types. The ConditionClassName typically
	 * would be used to help filter events where classes of Conditions are
	 * needed.
	 * </p>
	 * 
	 * @return the conditionClassName
	 */
	public LocalizedText getConditionClassName() {
		return this.conditionClassName;
	}

	/**
	 * If the condition information to be sent with an Event describes one
	 * instance of one of those Condition Types, then Server must provide a
	 * ConditionName Property for that Condition instance.
	 * <p>
	 * <b>Optional.</b> If not defined, the BrowseName is used.
	 * </p>
	 * 
	 * @return the conditionName
	 */
	public String getConditionName() {
		// A null name falls back to the browse name, so ConditionName always has a value once a
		// browse name exists.
		if (this.conditionName == null) {
			return getBrowseName().getName();
		}
		return this.conditionName;
	}

	/**
	 * Get the ConditionRefresh -method
	 * <p>
	 * <b>Optional.</b>
	 * </p>
	 * 
	 * @return the ConditionRefresh -method
	 */
	public UaMethod getConditionRefreshMethod() {
		return this.conditionRefresh;
	}

	/**
	 * The text of the current enabled state.
	 * 
	 * @return the enabled state name in the given locale
	 */
	public LocalizedText getEnabledState(final Locale locale) {
		return this.enabledState.getState(locale);
	}

	/**
	 * Optional. The LastSeverity provides the value of the Severity from the
	 * latest Event received for thisCondition instance.
	 * 
	 * @return the lastSeverity
	 */
	public UnsignedShort getLastSeverity() {
		final DataValue dataValue = this.lastSeverity.getValue();
		// The value is not checked for null, so the caller relies on initEventFields having stored
		// the initial UInt16 0.
		return (UnsignedShort) dataValue.getValue().getValue();
	}

	/**
	 * The Quality associated with this Condition instance.
	 * <p>
	 * Type: StatusCode
	 * </p>
	 * <p>
	 * Required.
	 * </p>
	 * 
	 * @return the lastQuality
	 */
	public StatusCode getQuality() {
		final DataValue dataValue = this.quality.getValue();
		return (StatusCode) dataValue.getValue().getValue();
	}

	/**
	 * @return the enabled
	 */
	public boolean isEnabled() {
		// The Id of the EnabledState two-state variable is the single source of truth for enabled.
		// True means the "Enabled" state.
		return this.enabledState.isId();
	}

	/**
	 * The Retain Property indicates that a Condition instance
	 * is in an interesting state and should be retained in the UA Server.
	 * Conditions instances that have their Retain Property set to False may be
	 * removed from the UA Server.
	 * 
	 * @return the retain
	 */
	public boolean isRetain() {
		return this.retain;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.galbevo.ua.server.nodes.UaCallable#removeCallListener(com.galbevo
	 * .ua.server.CallableListener)
	 */
	@Override
	public void removeCallListener(final CallableListener listener) {
		this.listeners.remove(listener);
	}

	/**
	 * Optional. The BranchId identifies the state as defined in Part 4.
	 * <p>
	 * If not defined, the default value is the nullNodeId.
	 * </p>
	 * 
	 * @param branchId
	 *            the branchId to set
	 */
	public void setBranchId(final NodeId branchId) {
		this.branchId = branchId;
	}

	/**
	 * Sets ClientUserId
	 * 
	 * @param clientUserId
	 *            the clientUserId to set
	 */
	public void setClientUserId(final String clientUserId) {
		this.clientUserId = clientUserId;
	}

	/**
	 * Set the Comment value. The value should be cached in the Server on a
	 * state transition so that it can be included with every refresh without
	 * having to traverse the event history.
	 * <p>
	 * <b>Required for Refresh</b>
	 * </p>
	 * 
	 * @param comment
	 *            the new comment value
	 * @throws RuntimeException
	 *             if not able to update the value
	 */
	public void setComment(final LocalizedText comment)
			throws RuntimeException {
		try {
			// The source timestamp is set to the current time on every change, and the
			// SourceTimestamp property of the variable reports it.
			this.comment.updateValue(comment, StatusCode.GOOD,
					DateTime.currentTime(), null);
		} catch (final StatusException e) {
			// The checked StatusException is wrapped so callers such as triggerEvent need not
			// declare it.
			throw new RuntimeException("Failed to set comment", e);
		}
	}

	/**
	 * Set the ConditionClassId indicating the class that this Condition is
	 * based on.
	 * <p>
	 * <b>Required.</b>
	 * </p>
	 * <p>
	 * Since the base (abstract) Condition does not normally have a biased
	 * implementation, ConditionClassId is a NodeId instead of a list of NodeIds
	 * as in the sub-types. The ConditionClassId typically would be used to help
	 * filter events where classes of Conditions are needed.
	 * </p>
	 * 
	 * @param conditionClassId
	 *            the conditionClassId to set
	 */
	public void setConditionClassId(final NodeId conditionClassId) {
		this.conditionClassId = conditionClassId;
	}

	/**
	 * Set the ConditionClassName indicating the name of the class that this
	 * Condition is based on.
	 * <p>
	 * <b>Required.</b>
	 * </p>
	 * <p>
	 * Since the base (abstract) Condition does not normally have a biased
	 * implementation, ConditionClassName is a LocalizedText instead of a list
	 * of LocalizedTexts as in the sub-types. The ConditionClassName typically
	 * would be used to help filter events where classes of Conditions are
	 * needed.
	 * </p>
	 * 
	 * @param conditionClassName
	 *            the conditionClassName to set
	 */
	public void setConditionClassName(final LocalizedText conditionClassName) {
		this.conditionClassName = conditionClassName;
	}

	/**
	 * If the condition information to be sent with an Event describes one
	 * instance of one of those Condition Types, then Server must provide a
	 * ConditionName Property for that Condition instance.
	 * <p>
	 * <b>Optional.</b> If not defined, the BrowseName is used.
	 * </p>
	 * 
	 * @param conditionName
	 *            the conditionName to set
	 */
	public void setConditionName(final String conditionName) {
		this.conditionName = conditionName;
	}

	/**
	 * To simplify notification, enabling and disabling of Condition instances
	 * is implemented with the value of a Property of the Condition instance.
	 * This method overloads this Property. Setting true enables and false
	 * disables the Condition.
	 * <p>
	 * No transition time is given.
	 * </p>
	 * 
	 * @param enabled
	 *            the value to set
	 */
	public void setEnabled(final boolean enabled) {
		setEnabled(enabled, null);
	}

	/**
	 * To simplify notification, enabling and disabling of Condition instances
	 * is implemented with the value of a Property of the Condition instance.
	 * This method overloads this Property. Setting true enables and false
	 * disables the Condition.
	 * 
	 * @param enabled
	 *            the value to set
	 * @param transitionTime
	 *            the time to use for the transition
	 */
	public void setEnabled(final boolean enabled, final DateTime transitionTime) {
		this.enabledState.setId(enabled, transitionTime);
		// Disabling always clears Retain, so a disabled condition may be dropped by the server.
		// Enabling leaves Retain unchanged.
		if (!enabled) {
			// When the condition is disabled, it sets retain to false ...
			setRetain(false);
		}
	}

	/**
	 * Set the Quality associated with this Condition instance.
	 * <p>
	 * Type: StatusCode
	 * </p>
	 * <p>
	 * Required.
	 * </p>
	 * 
	 * @param quality
	 *            the quality to set
	 * @throws RuntimeException
	 * @throws NullPointerException
	 *             if the given quality is null
	 */
	public void setQuality(final StatusCode quality) {
		// Null is rejected up front because the Quality variable is typed StatusCode and a null
		// value would later break getQuality's cast.
		if (quality == null) {
			throw new NullPointerException("quality may not be null");
		}
		try {
			this.quality.updateValue(quality);
		} catch (final StatusException e) {
			throw new RuntimeException("setQuality failed", e);
		}
	}

	/**
	 * @param retain
	 *            the retain to set
	 */
	public void setRetain(final boolean retain) {
		this.retain = retain;
	}

	@Override
	public void setSeverity(final UnsignedShort value) {
		try {
			// The severity value in place before the change is stored as LastSeverity, so this
			// must run before super.setSeverity replaces it. For example, going from 200 to 500
			// leaves LastSeverity at 200.
			this.lastSeverity.updateValue(getSeverity());
		} catch (final StatusException e) {
			// Failure here is only logged; the severity is still set
			logger.warn("Failed to update LastSeverity", e);
		}
		// A failure to update LastSeverity is only logged, and the new severity is still applied.
		super.setSeverity(value);
	}

	@Override
	public byte[] triggerEvent(final DateTime eventTime,
			final DateTime receiveTime, final byte[] eventId) {
		// Triggering without a comment resets the cached Comment to null, so every state change
		// carries its own comment.
		return triggerEvent(eventTime, receiveTime, eventId, null);
	}

	/**
	 * Sets the comment and triggers the event with the given time.
	 * 
	 * @param eventTime
	 * @param comment
	 * @return
	 */
	public byte[] triggerEvent(final DateTime eventTime,
			final DateTime receiveTime, final byte[] eventId,
			final LocalizedText comment) {
		// Condition in state changes always need to update the comment
		setComment(comment);
		// The comment is set before the event fires so the event snapshot includes it.
		return super.triggerEvent(eventTime, receiveTime, eventId);
	}

	/**
	 * Conditions are required to have a unique EventId per state so that the
	 * client can call methods on a state such as AddComment.
	 *
	 * @param eventId
	 * @return the corresponding EventData
	 * @throws StatusException
	 */
	private EventData getEvent(final byte[] eventId) throws StatusException {
		// Only the last event is available
		final EventData lastEvent = getLastEvent();
		// A null id skips the check and selects the latest event. Any other id must match it byte
		// for byte.
		if (eventId != null && !Arrays.equals(lastEvent.getEventId(), eventId)) {
			throw new StatusException(StatusCodes.Bad_EventIdUnknown);
		}
		return lastEvent;
	}

	/**
	 * Check if the condition is enabled. Throws a StatusException with
	 * Bad_ConditionDisabled status code if the condition is not enabled.
	 * 
	 * @throws StatusException
	 *             if the condition is not enabled
	 */
	protected void checkEnabled() throws StatusException {
		if (!isEnabled()) {
			throw new StatusException(StatusCodes.Bad_ConditionDisabled);
		}
	}

	/**
	 * Create a ConditionVariableType -object with the given name and data
	 * type.
	 * 
	 * @param subNodeName
	 * @param datatypeId
	 * @return the variable
	 */
	protected ConditionVariableType createConditionVariable(
			final String subNodeName, final NodeId datatypeId) {
		final ConditionVariableType variable = new ConditionVariableType(
				this.nodeManager, createNodeId(this, subNodeName),
				getStandardBrowseName(subNodeName),
				getStandardDisplayText(subNodeName));
		variable.setDataTypeId(datatypeId);
		return variable;
	}

	/**
	 * Create a subNode with a name based NodeId using the namespace index of
	 * the browse name and the parent NodeId's value as the base name.
	 * 
	 * @param subNodeName
	 * @return
	 */
	protected NodeId createSubNodeId(final String subNodeName) {
		// The NodeId is a string id built from the parent's id and the name. For example, a parent
		// id value of "Cond1" with "Quality" gives "Cond1.Quality", in the browse name's
		// namespace.
		return new NodeId(getBrowseName().getNamespaceIndex(),
				String.format("%s.%s", getNodeId().getValue(), subNodeName));
	}

	/**
	 * Create a TwoStateVariableType variable with the given name
	 * 
	 * @param name
	 * @param trueState
	 * @param falseState
	 * @param initialState
	 * @return the variable
	 */
	protected TwoStateVariableType createTwoStateVariable(final String name,
			final String trueState, final String falseState,
			final boolean initialState) {
		logger.debug("createTwoStateVariable: name=" + name);
		final TwoStateVariableType variable = new TwoStateVariableType(
				this.nodeManager, createNodeId(this, name),
				getStandardBrowseName(name), getStandardDisplayText(name));
		variable.setTrueState(trueState, Locale.ENGLISH);
		variable.setFalseState(falseState, Locale.ENGLISH);
		// The initial state is applied after both state names are set, so the reported state text
		// is defined from the start.
		variable.setId(initialState);
		return variable;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.galbevo.ua.server.nodes.opcua.BaseEventType#getDefaultTypeDefinition
	 * ()
	 */
	@Override
	protected NodeId getDefaultTypeDefinition() {
		return Identifiers.ConditionType;
	}

	@Override
	protected void initEventFields() throws SecurityException,
			NoSuchMethodException, StatusException {
		// The base event fields are registered first, then the condition fields are added on top.
		super.initEventFields();

		registerReflectiveInstanceProperty(CONDITION_CLASS_ID_PROP,
				Identifiers.ConditionType_ConditionClassId, Identifiers.NodeId);
		registerReflectiveInstanceProperty(CONDITION_CLASS_NAME_PROP,
				Identifiers.ConditionType_ConditionClassName,
				Identifiers.LocalizedText);
		registerReflectiveInstanceProperty(CONDITION_NAME_PROP,
				Identifiers.ConditionType_ConditionName, Identifiers.String);
		registerReflectiveInstanceProperty(BRANCH_ID_PROP,
				Identifiers.ConditionType_BranchId, Identifiers.NodeId);
		registerReflectiveInstanceProperty(RETAIN_PROP,
				Identifiers.ConditionType_Retain, Identifiers.Boolean);

		// Define the enabledState-component as a TwoStateVariableType
		this.enabledState = createTwoStateVariable(ENABLED_STATE_PROP,
				ENABLED, DISABLED, true);
		addComponent(this.enabledState);

		// Define the quality component
		this.quality = createConditionVariable(QUALITY_PROP,
				Identifiers.StatusCode);
		// Quality must be created before setQuality is called, because setQuality writes to that
		// variable. It starts as GOOD.
		setQuality(StatusCode.GOOD);
		addComponent(this.quality);

		// Define the lastSeverity component
		this.lastSeverity = createConditionVariable(LAST_SEVERITY_PROP,
				Identifiers.UInt16);
		try {
			// LastSeverity starts at 0 so getLastSeverity has a value to cast before any severity
			// change.
			this.lastSeverity.setValue(new DataValue(new Variant(UnsignedShort.valueOf(0))));
		} catch (StatusException e) {
			throw new RuntimeException("lastSeverity initValue", e);
		}
		addComponent(this.lastSeverity);

		// Define the comment component
		this.comment = createConditionVariable(COMMENT_PROP,
				Identifiers.LocalizedText);
		// The comment starts as an empty text rather than null.
		setComment(LocalizedText.EMPTY);
		addComponent(this.comment);

		// Define the clientUserId component
		registerReflectiveInstanceProperty(CLIENT_USER_ID_PROP,
				Identifiers.ConditionType_ClientUserId, Identifiers.String);

		// Add the methods
		this.enable = registerOverridePlainMethod(ENABLE_METHOD);
		addComponent(this.enable);
		this.disable = registerOverridePlainMethod(DISABLE_METHOD);
		addComponent(this.disable);
		this.addComment = registerOverridePlainMethod(ADD_COMMENT_METHOD);
		addComponent(this.addComment);
		this.conditionRefresh = registerOverridePlainMethod(CONDITION_REFRESH_METHOD);
		addComponent(this.conditionRefresh);

	}

	/**
	 * Override to handle AddComment- calls. Called by
	 * {@link #callMethod(ServiceContext, NodeId, Variant[], StatusCode[], DiagnosticInfo[])}.
	 *
	 * @param serviceContext
	 * @param conditionEventId
	 * @param comment
	 * @throws StatusException
	 *             {@link #callMethod(ServiceContext, NodeId, Variant[], StatusCode[], DiagnosticInfo[])}
	 *             does not catch exceptions, they are propagated to client
	 *             using the Service call.
	 */
	protected void onAddComment(final ServiceContext serviceContext,
			final byte[] conditionEventId, final LocalizedText comment)
			throws StatusException {
		// Passing null as the event id is allowed by the signature, and addComment forwards it.
		addComment(conditionEventId, comment, null, null);
	}

	protected void onDisable(final ServiceContext serviceContext)
			throws StatusException {
		final DateTime now = DateTime.currentTime();
		setEnabled(false, now);
		// Only a disable fires an event. The receive time and event id are left for the base class
		// to fill in.
		triggerEvent(now, null, null);
	}

	/**
	 * Override to handle Enable -calls. Called by
	 * {@link #callMethod(ServiceContext, NodeId, Variant[], StatusCode[], DiagnosticInfo[])}.
	 *
	 * @param serviceContext
	 * @throws StatusException
	 *             {@link #callMethod(ServiceContext, NodeId, Variant[], StatusCode[], DiagnosticInfo[])}
	 *             does not catch exceptions, they are propagated to client
	 *             using the Service call.
	 */
	protected void onEnable(final ServiceContext serviceContext)
			throws StatusException {
		final DateTime now = DateTime.currentTime();
		// Enabling triggers no event.
		setEnabled(true, now);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.galbevo.ua.server.nodes.opcua.BaseEventType#supportsTypeDefinitionNode
	 * ()
	 */
	@Override
	protected boolean supportsTypeDefinitionNode() {
		return true;
	}
}
