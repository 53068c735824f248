package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;

/**
 * An interface for the handler of the Reset method.
 * <p>
 * An instance can be set for all the instances of the type using the static
 * setter in {@link FileTransferStateMachineTypeNodeBase}.
 */
public abstract interface FileTransferStateMachineTypeResetMethod {
  /**
   * Handle the Reset method call.
   */
  void reset(ServiceContext context, FileTransferStateMachineTypeNode node) throws StatusException;
}
