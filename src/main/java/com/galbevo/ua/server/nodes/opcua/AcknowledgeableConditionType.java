package com.galbevo.ua.server.nodes.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;

import java.util.Arrays;
import java.util.Locale;

import org.seltevex.ua.builtintypes.DateTime;
import org.seltevex.ua.builtintypes.DiagnosticInfo;
import org.seltevex.ua.builtintypes.LocalizedText;
import org.seltevex.ua.builtintypes.NodeId;
import org.seltevex.ua.builtintypes.QualifiedName;
import org.seltevex.ua.builtintypes.StatusCode;
import org.seltevex.ua.builtintypes.Variant;
import org.seltevex.ua.core.Identifiers;
import org.seltevex.ua.core.StatusCodes;

/**
 * AcknowledgeableConditionType A condition that can be acknowledged and confirmed.
 *
 */
public abstract class AcknowledgeableConditionType extends ConditionType {

  /**
   * These names are used by initEventFields for the state variables, their state texts and the
   * method nodes.
   */
  private static final String ACKED_STATE = "AckedState";
  private static final String ACKNOWLEDGE_METHOD = "Acknowledge";
  private static final String ACKNOWLEDGED = "Acknowledged";
  private static final String CONFIRM_METHOD = "Confirm";
  private static final String CONFIRMED = "Confirmed";
  private static final String CONFIRMED_STATE = "ConfirmedState";
  private static final String UNACKNOWLEDGED = "Unacknowledged";
  private static final String UNCONFIRMED = "Unconfirmed";
  private TwoStateVariableType ackedState;
  private UaMethod acknowledge;
  private UaMethod confirm;
  private TwoStateVariableType confirmedState;

  protected AcknowledgeableConditionType(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName,
                                         LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  protected AcknowledgeableConditionType(NodeManagerUaNode nodeManager, NodeId nodeId, String name, Locale locale) {
    super(nodeManager, nodeId, name, locale);
  }

  /**
   * AcknowledgeMethod The method is used to acknowledge the condition.
   */
  public void acknowledge(byte[] eventId, LocalizedText comment, DateTime ackTime, byte[] userEventId)
    throws StatusException {
    // A null eventId skips the check, so the call applies to the current event. A non-null id must
    // equal getEventId().
    if (eventId != null && !Arrays.equals(eventId, getEventId())) {
      throw new StatusException(StatusCodes.Bad_EventIdUnknown);
    }

    // Acknowledging twice fails and leaves the state unchanged.
    if (isAcked()) {
      throw new StatusException(StatusCodes.Bad_ConditionBranchAlreadyAcked);
    }
    setAcked(true, ackTime);
    // The comment is recorded only after the state change succeeds, with the original, possibly
    // null, eventId.
    addComment(eventId, comment, ackTime, userEventId);
  }

  @Override
  public Variant[] callMethod(ServiceContext serviceContext, NodeId methodId, Variant[] inputArguments,
                              StatusCode[] inputArgumentResults, DiagnosticInfo[] inputArgumentDiagnosticInfos)
    throws StatusException {
    // Matches either the standard type-level method id or this instance's own method node.
    // acknowledge and confirm are assigned in initEventFields, which must run first. Argument 0 is
    // the event id and argument 1 is the comment; time and user event id are passed as null.
    if (methodId.equals(Identifiers.AcknowledgeableConditionType_Acknowledge) || methodId.equals(acknowledge.getNodeId())) {
      byte[] eventId = (byte[]) inputArguments[0].getValue();
      LocalizedText comment = (LocalizedText) inputArguments[1].getValue();
      acknowledge(eventId, comment, null, null);
      // These methods have no output arguments.
      return null;
    }
    if (methodId.equals(Identifiers.AcknowledgeableConditionType_Confirm) || methodId.equals(confirm.getNodeId())) {
      byte[] eventId = (byte[]) inputArguments[0].getValue();
      LocalizedText comment = (LocalizedText) inputArguments[1].getValue();
      confirm(eventId, comment, null, null);
      return null;
    }
    // Any other method id is handled by ConditionType.
    return super.callMethod(serviceContext, methodId, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);
  }

  /**
   * ConfirmMethod The method is used to confirm the condition.
   */
  public void confirm(byte[] eventId, LocalizedText comment, DateTime confirmTime, byte[] userEventId)
    throws StatusException {
    if (eventId != null && !Arrays.equals(eventId, getEventId())) {
      throw new StatusException(StatusCodes.Bad_EventIdUnknown);
    }

    // Already-confirmed is reported before the not-acknowledged check. Confirming therefore
    // requires AckedState to be true.
    if (isConfirmed()) {
      throw new StatusException(StatusCodes.Bad_ConditionBranchAlreadyConfirmed);
    }
    if (!isAcked()) {
      throw new StatusException("Condition can only be confirmed when it is acknowledged.",
                                StatusCodes.Bad_InvalidState);
    }

    setConfirmed(true, confirmTime);

    addComment(eventId, comment, confirmTime, userEventId);
  }

  public LocalizedText getAckedState(Locale locale) {
    return ackedState.getState(locale);
  }

  public LocalizedText getConfirmedState(Locale locale) {
    return confirmedState.getState(locale);
  }

  public boolean isAcked() {
    return ackedState.isId();
  }

  public boolean isConfirmed() {
    return confirmedState.isId();
  }

  /**
   * Set the acknowledgement state without a transition time. To set the transition time, use
   * {@link #setAcked(boolean, DateTime)}
   *
   * @param acked see {@link #setAcked(boolean, DateTime)}
   */
  public void setAcked(boolean acked) {
    setAcked(acked, null);
  }

  /**
   * Set the acknowledgement state. Clearing the acknowledgement also clears the confirmation.
   *
   * @param acked    The new state for this field. True = acknowledged
   * @param ackTime  Transition time sent to the client.
   */
  public void setAcked(boolean acked, DateTime ackTime) {
    // Clearing the acknowledgement also clears the confirmation, using the same transition time.
    // Setting it true leaves ConfirmedState unchanged.
    ackedState.setId(acked, ackTime);
    if (!acked) {
      setConfirmed(false, ackTime);
    }
  }

  /**
   * Set the confirmation state.
   *
   * @param confirmed The new state for this field. True = confirmed
   */
  public void setConfirmed(boolean confirmed) {
    confirmedState.setId(confirmed, null);
  }

  /**
   * Set the confirmation state.
   *
   * @param confirmed The new state for this field. True = confirmed
   * @param confirmTime See {@link #setAcked(boolean, DateTime)}
   */
  public void setConfirmed(boolean confirmed, DateTime confirmTime) {
    confirmedState.setId(confirmed, confirmTime);
  }

  @Override
  protected NodeId getDefaultTypeDefinition() {
    return Identifiers.AcknowledgeableConditionType;
  }

  @Override
  protected void initEventFields() throws SecurityException, NoSuchMethodException, StatusException {
    super.initEventFields();

    /* Add the ackedState field */
    ackedState = createTwoStateVariable(ACKED_STATE, ACKNOWLEDGED, UNACKNOWLEDGED, false);
    addComponent(ackedState);

    /* Add the confirmedState field */
    confirmedState = createTwoStateVariable(CONFIRMED_STATE, CONFIRMED, UNCONFIRMED, false);
    addComponent(confirmedState);

    /* Add the acknowledge method */
    acknowledge = registerOverridePlainMethod(ACKNOWLEDGE_METHOD);
    addComponent(acknowledge);

    /* Add the confirm method */
    confirm = registerOverridePlainMethod(CONFIRM_METHOD);
    addComponent(confirm);
  }
}
