package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;

/**
 * An interface for implementing the Unshelve method of ShelvedStateMachineType.
 */
public interface ShelvedStateMachineTypeUnshelveMethod {
  /**
   * Replaces default Unshelve handling, including unshelving at timer expiry.
   */
  void unshelve(ServiceContext callContext, ShelvedStateMachineTypeNode node) throws StatusException;
}
