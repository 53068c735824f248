package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;

/**
 * An interface for the handler of the Close method of {@link FileTypeNode}.
 */
public abstract interface FileTypeCloseMethod {
  /**
   * Handle the Close method call.
   */
  void close(ServiceContext context, FileTypeNode node, UnsignedInteger fileHandle) throws StatusException;
}
