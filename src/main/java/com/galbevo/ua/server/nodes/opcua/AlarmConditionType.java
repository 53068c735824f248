package com.galbevo.ua.server.nodes.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.NodeManagerUaNode;

import java.util.Locale;

import org.apache.log4j.Category;
import org.seltevex.ua.builtintypes.DateTime;
import org.seltevex.ua.builtintypes.LocalizedText;
import org.seltevex.ua.builtintypes.NodeId;
import org.seltevex.ua.builtintypes.QualifiedName;
import org.seltevex.ua.core.Identifiers;

/**
 * AlarmConditionType An acknowledgeable condition with active, suppressed and shelving states.
 *
 */
public abstract class AlarmConditionType extends AcknowledgeableConditionType {
  private static final String ACTIVE = "Active";

  private static final String ACTIVE_STATE = "ActiveState";

  private static final String INACTIVE = "Inactive";

  private static final String INPUT_NODE = "InputNode";

  /**
   * Used only to report a failed unshelve in setActive.
   */
  private static final Category logger = Category.getInstance(AlarmConditionType.class.getName());

  private static final String MAX_TIME_SHELVED = "MaxTimeShelved";

  private static final String SHELVING_STATE = "ShelvingState";

  private static final String SUPPRESSED = "Suppressed";

  private static final String SUPPRESSED_OR_SHELVED = "SuppressedOrShelved";

  private static final String SUPPRESSED_STATE = "SuppressedState";

  private static final String UNSUPPRESSED = "Unsuppressed";

  private UaVariable input;

  private double maxTimeShelved;

  private ShelvedStateMachineType shelvingState;

  private boolean suppressedOrShelved;

  private TwoStateVariableType suppressedState;

  protected TwoStateVariableType activeState;

  /**
   * Defaults to NodeId.NULL. It is returned only when no input variable is resolved.
   */
  NodeId inputNode = NodeId.NULL;

  protected AlarmConditionType(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName,
                               LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  protected AlarmConditionType(NodeManagerUaNode nodeManager, NodeId nodeId, String name, Locale locale) {
    super(nodeManager, nodeId, name, locale);
  }

  /**
   * @return the activeState
   */
  public LocalizedText getActiveState(Locale locale) {
    return activeState.getState(locale);
  }

  /**
   * @return the input
   */
  public UaVariable getInput() {
    return input;
  }

  /**
   * @return the NodeId of the input variable, or the stored inputNode if no input variable is set
   */
  public NodeId getInputNode() {
    // A resolved input variable takes precedence over the stored inputNode.
    if (input != null) {
      return input.getNodeId();
    }
    return inputNode;
  }

  /**
   * @return the maxTimeShelved
   */
  public double getMaxTimeShelved() {
    return maxTimeShelved;
  }

  /**
   * @return the shelvingState
   */
  public ShelvedStateMachineType getShelvingState() {
    return shelvingState;
  }

  /**
   * @return the suppressedState
   */
  public LocalizedText getSuppressedState(Locale locale) {
    return suppressedState.getState(locale);
  }

  public boolean isActive() {
    return activeState.isId();
  }

  public boolean isShelved() {
    return shelvingState.isShelved();
  }

  /**
   * @return the suppressed
   */
  public boolean isSuppressed() {
    return suppressedState.isId();
  }

  /**
   * @return the suppressedOrShelved
   */
  public boolean isSuppressedOrShelved() {
    return suppressedOrShelved;
  }

  /**
   * Set the active state without a transition time. To set the transition time, use
   * {@link #setActive(boolean, DateTime)}
   *
   * @param active See {@link #setActive(boolean, DateTime)}
   */
  public void setActive(boolean active) {
    setActive(active, null);
  }

  /**
   * Set the active state
   *
   * @param active     The new state for this field. True = active.
   * @param activeTime Transition time sent to the client.
   */
  public void setActive(boolean active, DateTime activeTime) {
    // The previous state is read before the update, so only an active-to-inactive transition
    // unshelves. Setting an already inactive alarm inactive does nothing more.
    boolean wasActive = isActive();
    activeState.setId(active, activeTime);
    // If oneshot shelved, unshelve this alarm when it becomes inactive
    if (wasActive && !active && shelvingState.isOneshotShelved()) {
      // An unshelve failure is logged and not rethrown. By then the active state has already
      // changed.
      try {
        shelvingState.unshelve();
      } catch (StatusException e) {
        logger.error("Error with unshelving on setActive: " + e);
      }
    }
  }

  /**
   * @param node the input to set
   */
  public void setInput(UaVariable node) {
    this.input = node;
  }

  /**
   * @param inputNode the inputNode to set
   */
  public void setInputNode(NodeId inputNode) {
    // If the lookup fails, or the node is not a UaVariable, input becomes null. The id is still
    // stored, so getInputNode returns it.
    try {
      input = (UaVariable) getNodeManager().getNode(inputNode);
    } catch (StatusException e) {
      input = null;
    } catch (ClassCastException e) {
      input = null;
    }
    this.inputNode = inputNode;
  }

  /**
   * Used to set the MaxTimeShelved property
   */
  public void setMaxTimeShelved(double maxTimeShelved) {
    this.maxTimeShelved = maxTimeShelved;
  }

  /**
   * @param suppressed the suppressed to set
   */
  public void setSuppressed(boolean suppressed) {
    suppressedState.setId(suppressed);
  }

  /**
   * @param suppressedOrShelved the suppressedOrShelved to set
   */
  public void setSuppressedOrShelved(boolean suppressedOrShelved) {
    // This is a stored flag, not derived from isSuppressed() or isShelved(). Callers must keep it
    // in step.
    this.suppressedOrShelved = suppressedOrShelved;
  }

  @Override
  protected NodeId getDefaultTypeDefinition() {
    return Identifiers.AlarmConditionType;
  }

  @Override
  protected void initEventFields() throws SecurityException, NoSuchMethodException, StatusException {
    super.initEventFields();

    activeState = createTwoStateVariable(ACTIVE_STATE, ACTIVE, INACTIVE, false);
    addComponent(activeState);
    // Links ActiveState under enabledState, which super.initEventFields creates. This is why the
    // super call must come first.
    activeState.addReference(enabledState, Identifiers.HasTrueSubState, true);

    registerReflectiveInstanceProperty(MAX_TIME_SHELVED, Identifiers.AlarmConditionType_MaxTimeShelved, Identifiers.Duration);

    registerReflectiveInstanceProperty(SUPPRESSED_OR_SHELVED, Identifiers.AlarmConditionType_SuppressedOrShelved, Identifiers.Boolean);

    suppressedState = createTwoStateVariable(SUPPRESSED_STATE, SUPPRESSED, UNSUPPRESSED, false);
    addComponent(suppressedState);

    // The shelving state machine gets a back reference to this condition. isShelved and setActive
    // rely on it existing after init.
    shelvingState = new ShelvedStateMachineType(nodeManager, createNodeId(this, SHELVING_STATE),
                                                getStandardBrowseName(SHELVING_STATE), getStandardDisplayText(SHELVING_STATE));
    shelvingState.setCondition(this);
    addComponent(shelvingState);

    registerReflectiveInstanceProperty(INPUT_NODE, Identifiers.AlarmConditionType_InputNode, Identifiers.NodeId);

  }

}
