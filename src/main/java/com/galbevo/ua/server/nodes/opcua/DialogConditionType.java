package com.galbevo.ua.server.nodes.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;

import java.util.Locale;

import org.seltevex.ua.builtintypes.DateTime;
import org.seltevex.ua.builtintypes.DiagnosticInfo;
import org.seltevex.ua.builtintypes.LocalizedText;
import org.seltevex.ua.builtintypes.NodeId;
import org.seltevex.ua.builtintypes.QualifiedName;
import org.seltevex.ua.builtintypes.StatusCode;
import org.seltevex.ua.builtintypes.UnsignedInteger;
import org.seltevex.ua.builtintypes.Variant;
import org.seltevex.ua.core.Identifiers;
import org.seltevex.ua.core.StatusCodes;

/**
 * Enhances the behavior of the {@link ConditionType} to include the method
 * Respond.
 * 
 * 
 */
public class DialogConditionType extends ConditionType {
	private static final String CANCEL_RESPONSE_PROP = "CancelResponse";

	private static final String DEFAULT_RESPONSE_PROP = "DefaultResponse";

	private static final String DIALOG_STATE = "DialogState";

	private static final String LAST_RESPONSE_PROP = "LastResponse";

	private static final String OK_RESPONSE_PROP = "OkResponse";

	private static final String PROMPT_PROP = "Prompt";

	private static final String RESPOND_METHOD = "Respond";

	private static final String RESPONSE_OPTION_SET_PROP = "ResponseOptionSet";

	private int cancelResponse = -1;

	private int defaultResponse = -1;

	/**
	 * Whether the dialog is active.
	 * <p>
	 * Name: DialogState
	 * </p>
	 * <p>
	 * Type: TwoStateVariableType
	 * </p>
	 */
	private TwoStateVariableType dialogState;

	/**
	 * Provides the index of the LocalizedText where the response option was
	 * set, based on @ResponseOptionSet@ref.
	 * 
	 * Type: Int32
	 * <p>
	 * <b>Optional.</b>
	 * </p>
	 */
	private int lastResponse = -1;

	/**
	 * Type: Int32
	 * <p>
	 * <b>Optional.</b>
	 * </p>
	 */
	private int okResponse = -1;

	private LocalizedText prompt;

	private UaMethod respond;

	/**
	 * Supports a structured response to the Condition.
	 * <p>
	 * Type: LocalizedText[]
	 * </p>
	 * <p>
	 * <b>Optional.</b>
	 * </p>
	 */
	private LocalizedText[] responseOptionSet;

	/**
	 * @param nodeManager
	 * @param nodeId
	 * @param browseName
	 * @param displayName
	 */
	protected DialogConditionType(final NodeManagerUaNode nodeManager,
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
	protected DialogConditionType(final NodeManagerUaNode nodeManager,
			final NodeId nodeId, final String name, final Locale locale) {
		super(nodeManager, nodeId, name, locale);
	}

	@Override
	public Variant[] callMethod(final ServiceContext serviceContext,
			final NodeId methodId, final Variant[] inputArguments,
			final StatusCode[] inputArgumentResults,
			final DiagnosticInfo[] inputArgumentDiagnosticInfos)
			throws StatusException {
		// The Respond method is checked here first. Any other method falls through to the
		// ConditionType dispatch, which handles Enable, Disable and AddComment.
		if (methodId.equals(Identifiers.DialogConditionType_Respond)
				|| methodId.equals(this.respond.getNodeId())) {
			// Unboxing the Integer throws an exception if the argument is missing or of a
			// different type. No status code is produced in that case.
			final int selectedResponse = (Integer)inputArguments[0]
					.getValue();
			respond(selectedResponse);
			return null;
		}
		return super.callMethod(serviceContext, methodId, inputArguments,
				inputArgumentResults, inputArgumentDiagnosticInfos);
	}

	/**
	 * Provides the index of the LocalizedText to use for a response when the
	 * Client calls Respond and the OPTIONAL input parameter selectedResponse is
	 * not provided.
	 * 
	 * Type: Int32
	 * <p>
	 * <b>Optional.</b>
	 * </p>
	 * 
	 * @return the cancelResponse
	 */
	public int getCancelResponseProp() {
		return this.cancelResponse;
	}

	/**
	 * @return the cancelResponse
	 */
	public int getCancelResponse() {
		return this.cancelResponse;
	}

	/**
	 * Provides the index of the LocalizedText to use for a response when the
	 * Client calls Respond and the selectedResponse input parameter has a value
	 * of zero.
	 * 
	 * Type: Int32
	 * <p>
	 * <b>Optional.</b>
	 * </p>
	 * 
	 * @return the defaultResponse
	 */
	public int getDefaultResponse() {
		return this.defaultResponse;
	}

	/**
	 * Provides the index of the LocalizedText where the response option was
	 * set, based on @ResponseOptionSet@ref.
	 * 
	 * Type: Int32
	 * <p>
	 * <b>Optional.</b>
	 * </p>
	 * 
	 * @return the lastResponse
	 */
	public int getLastResponse() {
		return this.lastResponse;
	}

	/**
	 * Provides the index of the LocalizedText to use for a response when no
	 * other response defined by @OkResponse@ref, @CancelResponse@ref or
	 * @DefaultResponse@ref are set and the Client calls Respond but the
	 * selectedResponse input parameter is set to zero.
	 * 
	 * Type: Int32
	 * <p>
	 * <b>Optional.</b>
	 * </p>
	 * 
	 * @return the okResponse
	 */
	public int getOkResponse() {
		return this.okResponse;
	}

	/**
	 * When raising a Dialog Event instead of providing the condition
	 * information as described in Part 9, the server must create a prompt for
	 * the user and provide it with the Prompt Field.
	 * <p>
	 * Name: prompt
	 * </p>
	 * <p>
	 * Type: LocalizedText
	 * </p>
	 * <p>
	 * <b>Required for Dialog.</b>
	 * </p>
	 * 
	 * @return the prompt
	 */
	public LocalizedText getPrompt() {
		return this.prompt;
	}

	/**
	 * Supports a structured response to the Condition.
	 * <p>
	 * Type: LocalizedText[]
	 * </p>
	 * <p>
	 * <b>Optional.</b>
	 * </p>
	 * 
	 * @return the responseOptionSet
	 */
	public LocalizedText[] getResponseOptionSetProp() {
		return this.responseOptionSet;
	}

	/**
	 * @return the responseOptionSet
	 */
	public LocalizedText[] getResponseOptionSet() {
		return this.responseOptionSet;
	}

	/**
	 * Respond to this Dialog.
	 * <p>
	 * Deactivates the dialog, stores the selected response as the last
	 * response and triggers an event.
	 * </p>
	 * 
	 * @param selectedResponse
	 *            Index of the user response to apply to the Condition. Index
	 *            refers to the index used in the ResponseOptionSet Field.
	 * @throws StatusException
	 *             if not in an active dialog (Bad_DialogNotActive) or if the
	 *             response index is outside the ResponseOptionSet
	 *             (Bad_DialogResponseInvalid)
	 */
	public void respond(final int selectedResponse) throws StatusException {

		// A response is only accepted while DialogState is true ("Active"). Because
		// initEventFields never sets an initial state, the dialog must be activated elsewhere
		// before Respond succeeds.
		if (!this.dialogState.isId()) {
			throw new StatusException(StatusCodes.Bad_DialogNotActive);
		}
		// The index must fall inside ResponseOptionSet. For example, three options allow 0..2, and
		// 3 gives Bad_DialogResponseInvalid. The set must have been assigned first, otherwise the
		// length read throws NullPointerException.
		if (selectedResponse < 0
				|| selectedResponse >= this.responseOptionSet.length) {
			throw new StatusException(StatusCodes.Bad_DialogResponseInvalid);
		}
		// The dialog is deactivated and the response recorded before the event fires, so the event
		// reports the Inactive state and the new LastResponse.
		this.dialogState.setId(false);
		this.lastResponse = selectedResponse;
		triggerEvent(DateTime.currentTime(), null, null);
	}

	/**
	 * Provides the index of the LocalizedText to use for a response when the
	 * Client calls Respond and the OPTIONAL input parameter selectedResponse is
	 * not provided.
	 * 
	 * Type: Int32
	 * <p>
	 * <b>Optional.</b>
	 * </p>
	 * 
	 * @param cancelResponse
	 *            the cancelResponse to set
	 */
	public void setCancelResponse(final int cancelResponse) {
		this.cancelResponse = cancelResponse;
	}

	/**
	 * Provides the index of the LocalizedText to use for a response when the
	 * Client calls Respond and the selectedResponse input parameter has a value
	 * of zero.
	 * 
	 * Type: Int32
	 * <p>
	 * <b>Optional.</b>
	 * </p>
	 * 
	 * @param defaultResponse
	 *            the defaultResponse to set
	 */
	public void setDefaultResponse(final int defaultResponse) {
		this.defaultResponse = defaultResponse;
	}

	/**
	 * Provides the index of the LocalizedText to use for a response when no
	 * other response defined by @OkResponse@ref, @CancelResponse@ref or
	 * @DefaultResponse@ref are set and the Client calls Respond but the
	 * selectedResponse input parameter is set to zero.
	 * 
	 * Type: Int32
	 * <p>
	 * <b>Optional.</b>
	 * </p>
	 * 
	 * @param okResponse
	 *            the okResponse to set
	 */
	public void setOkResponse(final int okResponse) {
		this.okResponse = okResponse;
	}

	/**
	 * @param prompt
	 *            the prompt to set
	 */
	public void setPrompt(final LocalizedText prompt) {
		this.prompt = prompt;
	}

	/**
	 * Supports a structured response to the Condition.
	 * <p>
	 * Type: LocalizedText[]
	 * </p>
	 * <p>
	 * <b>Optional.</b>
	 * </p>
	 * 
	 * @param responseOptionSet
	 *            the responseOptionSet to set
	 */
	public void setResponseOptionSet(final LocalizedText[] responseOptionSet) {
		this.responseOptionSet = responseOptionSet;
		// The array dimension of the exposed property is kept in step with the new length. This
		// requires the property registered in initEventFields, and a null array throws here.
		getProperty(
				getStandardBrowseName(DialogConditionType.RESPONSE_OPTION_SET_PROP))
				.setArrayDimensions(
						new UnsignedInteger[] { UnsignedInteger
								.valueOf(responseOptionSet.length) });
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.galbevo.ua.server.nodes.opcua.ConditionType#getDefaultTypeDefinition
	 * ()
	 */
	@Override
	protected NodeId getDefaultTypeDefinition() {
		return Identifiers.DialogConditionType;
	}

	@Override
	protected void initEventFields() throws SecurityException,
			NoSuchMethodException, StatusException {
		super.initEventFields();

		// DialogState is built without an initial Id, unlike the EnabledState created through
		// createTwoStateVariable.
		this.dialogState = new TwoStateVariableType(this.nodeManager,
				createNodeId(this, DialogConditionType.DIALOG_STATE),
				getStandardBrowseName(DialogConditionType.DIALOG_STATE),
				getStandardDisplayText(DialogConditionType.DIALOG_STATE));
		this.dialogState.setTrueState("Active", Locale.ENGLISH);
		this.dialogState.setFalseState("Inactive", Locale.ENGLISH);
		addComponent(this.dialogState);

		// Define the methods
		this.respond = registerOverridePlainMethod(RESPOND_METHOD);
		addComponent(this.respond);

		// Define the properties
		registerReflectiveInstanceProperty(CANCEL_RESPONSE_PROP,
				Identifiers.DialogConditionType_CancelResponse,
				Identifiers.Int32);
		registerReflectiveInstanceProperty(DEFAULT_RESPONSE_PROP,
				Identifiers.DialogConditionType_DefaultResponse,
				Identifiers.Int32);
		registerReflectiveInstanceProperty(LAST_RESPONSE_PROP,
				Identifiers.DialogConditionType_LastResponse, Identifiers.Int32);
		registerReflectiveInstanceProperty(OK_RESPONSE_PROP,
				Identifiers.DialogConditionType_OkResponse, Identifiers.Int32);
		registerReflectiveInstanceProperty(PROMPT_PROP,
				Identifiers.DialogConditionType_Prompt,
				Identifiers.LocalizedText);
		// ResponseOptionSet is registered with a LocalizedText element type. setResponseOptionSet
		// later sets its array dimension.
		registerReflectiveInstanceProperty(RESPONSE_OPTION_SET_PROP,
				Identifiers.DialogConditionType_ResponseOptionSet,
				Identifiers.LocalizedText);

	}
}
