package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.core.Identifiers;

/**
 * ExclusiveLimitStateMachineType Node
 * 
 * A limit state machine. Limit states are used to generate or manage Alarms and Conditions.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=9318")
public class ExclusiveLimitStateMachineTypeNode extends ExclusiveLimitStateMachineTypeNodeBase {

  /**
   * Starts as null, meaning no state has been set yet; null and None are treated as different
   * states.
   */
  private ExclusiveLimitState currentLimitState;

  /**
   * Protected Constructor. This may have additional parameters depending on the type.
   * 
   * @param context the NodeManagerUaNode where the node belongs to
   * @param nodeId the NodeId for the node
   * @param browseName the BrowseName for the node
   * @param displayName the DisplayName for the node
   */
  protected ExclusiveLimitStateMachineTypeNode(NodeManagerUaNode context, NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
    super(context, nodeId, browseName, displayName);
  }

  /**
   * Set the current limit state.
   * If the state changes, the LastTransition and the id of the CurrentState are updated.
   * If the new state equals the current one, nothing is done.
   * @param state the current limit state
   */
  public void setCurrentLimitState(ExclusiveLimitState state) {
    ExclusiveLimitState previousState = this.currentLimitState;
    ExclusiveLimitState newState = state;

    // A null argument counts as a change only if a state was set before; equal enum values are a
    // no-op.
    boolean changed = newState == null ? previousState != null : !newState.equals(previousState);
    
    // Returning early keeps LastTransition from being cleared by repeated writes of the same
    // state.
    if (!changed) return;
    
    // The transition must be computed before the field is overwritten, because it needs the
    // previous state.
    updateLastTransitionId(previousState, newState);
    
    // Update current state
    this.currentLimitState = newState;
    
    // Both None and null clear the CurrentState id.
    NodeId nodeId = newState == null ? null : newState.getNodeId();
    
    getCurrentStateNode().setId(nodeId);
    
  }

  /**
   * Update the LastTransitionNode based on the transition. 
   * @param previousState the current state 
   * @param newState the resulting state
   */
  private void updateLastTransitionId(ExclusiveLimitState previousState, ExclusiveLimitState newState) {
    // LastTransition may be absent, in which case no transition is recorded.
    FiniteTransitionVariableTypeNode lastTransitionNode = getLastTransitionNode();
    if (lastTransitionNode != null) {
      // Only direct transitions between limit states are recorded; any other change clears the id
      NodeId idToSet = null;
      // For example, High to HighHigh records HighToHighHigh, while High to None or Low to High
      // records null.
      if (ExclusiveLimitState.Low.equals(previousState)) {
        if (ExclusiveLimitState.LowLow.equals(newState))
          idToSet = Identifiers.ExclusiveLimitStateMachineType_LowToLowLow;
      }
      else if (ExclusiveLimitState.LowLow.equals(previousState)) {
        if (ExclusiveLimitState.Low.equals(newState)) 
          idToSet = Identifiers.ExclusiveLimitStateMachineType_LowLowToLow;
      }
      else if (ExclusiveLimitState.High.equals(previousState)) {
        if (ExclusiveLimitState.HighHigh.equals(newState))
          idToSet = Identifiers.ExclusiveLimitStateMachineType_HighToHighHigh;
      }
      else if (ExclusiveLimitState.HighHigh.equals(previousState)) {
        if (ExclusiveLimitState.High.equals(newState))
          idToSet = Identifiers.ExclusiveLimitStateMachineType_HighHighToHigh;
      }

      // Written on every real change, so any non-adjacent transition replaces an earlier
      // transition id with null.
      lastTransitionNode.setId(idToSet);
    }
  }
  
}
