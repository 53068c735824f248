package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.core.Identifiers;

/**
 * ExclusiveLimitState
 * 
 */
public enum ExclusiveLimitState {
  /**
   * ExclusiveLimitState_High
   * The HighState is active when the value is above the HighLimit but below the HighHighLimit.
   */
  High(Identifiers.ExclusiveLimitStateMachineType_High),
  /**
   * ExclusiveLimitState_HighHigh
   * The HighHighState is active when the value is above the HighHighLimit.
   */
  HighHigh(Identifiers.ExclusiveLimitStateMachineType_HighHigh),
  /**
   * ExclusiveLimitState_Low
   * The LowState is active when the value is below the LowLimit but above the LowLowLimit.
   */
  Low(Identifiers.ExclusiveLimitStateMachineType_Low),
  /**
   * ExclusiveLimitState_LowLow
   * The LowLowState is active when the value is below the LowLowLimit.
   */
  LowLow(Identifiers.ExclusiveLimitStateMachineType_LowLow),
  /**
   * ExclusiveLimitState_None
   * The monitored value is between the LowLimit and the HighLimit (or the value is equal to one of the limits).
   */
  None(null);

  /**
   * Holds null only for None, which has no matching state node.
   */
  private NodeId nodeId;

  private ExclusiveLimitState(NodeId nodeId) {
    // Each constant is fixed at class load, so the mapping never changes at runtime.
    this.nodeId = nodeId;
  }

  /**
   * Returns the NodeId for the ExclusiveLimitState.
   * Note: For None the NodeId is null.
   * @return the nodeId
   */
  public NodeId getNodeId() {
    // Callers must handle null for None, for example by clearing the CurrentState id.
    return this.nodeId;
  }
}
