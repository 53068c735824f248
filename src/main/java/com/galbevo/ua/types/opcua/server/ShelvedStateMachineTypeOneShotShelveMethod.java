package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;

/**
 * An interface for implementing the OneShotShelve method of ShelvedStateMachineType.
 */
public interface ShelvedStateMachineTypeOneShotShelveMethod {
  /**
   * Replaces the node's default OneShotShelve handling for all instances when registered.
   */
  void oneShotShelve(ServiceContext callContext, ShelvedStateMachineTypeNode node) throws StatusException;
}
