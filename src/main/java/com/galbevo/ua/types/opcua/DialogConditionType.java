/*
 * Models a dialog condition that puts a question to an operator. It holds a prompt, an array of
 * localized response options, and Integer fields for the default, OK, cancel and last chosen
 * responses. Enabled and dialog states are TwoStateVariableType nodes handled as LocalizedText
 * values. Each property comes as a node getter, a value getter and a setter that may throw
 * StatusException. Respond is exposed both as its UaMethod node and as the callable respond.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.LocalizedText;

/**
 * DialogConditionType (i=2830) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2830")
public interface DialogConditionType extends ConditionType {
	String ENABLED_STATE = "EnabledState";
	String DIALOG_STATE = "DialogState";
	String PROMPT = "Prompt";
	String RESPONSE_OPTION_SET = "ResponseOptionSet";
	String DEFAULT_RESPONSE = "DefaultResponse";
	String OK_RESPONSE = "OkResponse";
	String CANCEL_RESPONSE = "CancelResponse";
	String LAST_RESPONSE = "LastResponse";
	String RESPOND = "Respond";

	/**
	 * Overrides the inherited getter only to narrow its return type to TwoStateVariableType, and
	 * pairs it with LocalizedText value accessors for the enabled state.
	 */
	@Override
	@Mandatory
	TwoStateVariableType getEnabledStateNode();

	@Mandatory
	LocalizedText getEnabledState();

	@Mandatory
	void setEnabledState(LocalizedText value) throws StatusException;

	@Mandatory
	TwoStateVariableType getDialogStateNode();

	@Mandatory
	LocalizedText getDialogState();

	@Mandatory
	void setDialogState(LocalizedText value) throws StatusException;

	@Mandatory
	UaProperty getPromptNode();

	@Mandatory
	LocalizedText getPrompt();

	@Mandatory
	void setPrompt(LocalizedText value) throws StatusException;

	@Mandatory
	UaProperty getResponseOptionSetNode();

	@Mandatory
	LocalizedText[] getResponseOptionSet();

	@Mandatory
	void setResponseOptionSet(LocalizedText[] value) throws StatusException;

	@Mandatory
	UaProperty getDefaultResponseNode();

	@Mandatory
	Integer getDefaultResponse();

	@Mandatory
	void setDefaultResponse(Integer value) throws StatusException;

	@Mandatory
	UaProperty getOkResponseNode();

	@Mandatory
	Integer getOkResponse();

	@Mandatory
	void setOkResponse(Integer value) throws StatusException;

	@Mandatory
	UaProperty getCancelResponseNode();

	@Mandatory
	Integer getCancelResponse();

	@Mandatory
	void setCancelResponse(Integer value) throws StatusException;

	@Mandatory
	UaProperty getLastResponseNode();

	@Mandatory
	Integer getLastResponse();

	@Mandatory
	void setLastResponse(Integer value) throws StatusException;

	@Mandatory
	UaMethod getRespondNode();

	/**
	 * Invokes the Respond method with the selected response as an Integer; unlike the property
	 * setters, it can fail with ServiceException as well as StatusException.
	 */
	void respond(Integer selectedResponse) throws StatusException, ServiceException;
}
