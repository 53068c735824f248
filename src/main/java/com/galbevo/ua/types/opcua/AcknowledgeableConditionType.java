package com.galbevo.ua.types.opcua;

import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.LocalizedText;

/**
 * Adds acknowledge and confirm handling on top of ConditionType. The string constants are the
 * browse names used to find the child nodes.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2881")
public interface AcknowledgeableConditionType extends ConditionType {
    /**
     * These constants must match the browse names on the server exactly; the lookups are
     * case-sensitive.
     */
    String ACKED_STATE = "AckedState";
    String ACKNOWLEDGE = "Acknowledge";
    String CONFIRMED_STATE = "ConfirmedState";
    String CONFIRM = "Confirm";
    /**
     * Re-declared here so that EnabledState is annotated as mandatory for this type as well.
     */
    String ENABLED_STATE = "EnabledState";

    /**
     * An instance of the EnabledStateType TwoStateVariableType.
     *
     * @return the node, or null if not set
     */
    @Override
    @Mandatory
    TwoStateVariableType getEnabledStateNode();

    /** see {@link #getEnabledStateNode()} */
    @Override@Mandatory
    LocalizedText getEnabledState();

    /** see {@link #getEnabledStateNode()} */
    @Override@Mandatory
    void setEnabledState(LocalizedText value) throws StatusException;

    /**
     * An instance of the AckedStateType TwoStateVariableType.
     *
     * @return the node, or null if not set
     */
    @Mandatory
    TwoStateVariableType getAckedStateNode();

    /** see {@link #getAckedStateNode()} */
    @Mandatory
    LocalizedText getAckedState();

    /** see {@link #getAckedStateNode()} */
    @Mandatory
    void setAckedState(LocalizedText value) throws StatusException;

    /**
     * An instance of the ConfirmedStateType TwoStateVariableType.
     *
     * @return the node, or null if not set
     */
    @Optional
    TwoStateVariableType getConfirmedStateNode();

    /** see {@link #getConfirmedStateNode()} */
    @Optional
    LocalizedText getConfirmedState();

    /** see {@link #getConfirmedStateNode()} */
    @Optional
    void setConfirmedState(LocalizedText value) throws StatusException;

    /**
     * The Confirm Method is used to confirm the condition branch.
     *
     * @return the node, or null if not set
     */
    @Optional
    UaMethod getConfirmNode();

    /**
     * The Confirm Method is used to confirm the condition branch.
     *
     * @param eventId
     *          Event to acknowledge or confirm.
     * @param comment
     *          Text describing why the Condition was acknowledged or confirmed.
     * @exception StatusException
     *              the method call failed with a bad status
     * @exception ServiceException
     *              a service exception occurred during the method call
     **/
    void confirm(ByteString eventId, LocalizedText comment) throws StatusException, ServiceException;

    /**
     * The Acknowledge Method is used to Acknowledge a Condition branch.
     *
     * @return the node, or null if not set
     */
    @Mandatory
    UaMethod getAcknowledgeNode();

    /**
     * The Acknowledge Method is used to Acknowledge a Condition branch.
     *
     * @param eventId
     *          Event to acknowledge or confirm.
     * @param comment
     *          Text describing why the Condition was acknowledged or confirmed.
     * @exception StatusException
     *              the method call failed with a bad status
     * @exception ServiceException
     *              a service exception occurred during the method call
     **/
    void acknowledge(ByteString eventId, LocalizedText comment) throws StatusException, ServiceException;
}
