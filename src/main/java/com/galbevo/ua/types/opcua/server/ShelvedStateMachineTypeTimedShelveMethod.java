package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;

/**
 * An interface for implementing the TimedShelve method of ShelvedStateMachineType.
 */
public interface ShelvedStateMachineTypeTimedShelveMethod {
  /**
   * Replaces default TimedShelve handling; shelvingTime is in milliseconds and may be null.
   */
  void timedShelve(ServiceContext callContext, ShelvedStateMachineTypeNode node, Double shelvingTime) throws StatusException;
}
