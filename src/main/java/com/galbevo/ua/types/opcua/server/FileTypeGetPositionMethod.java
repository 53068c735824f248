package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.UnsignedLong;

/**
 * An interface for the handler of the GetPosition method of {@link FileTypeNode}.
 */
public abstract interface FileTypeGetPositionMethod {
  /**
   * Handle the GetPosition method call.
   */
  UnsignedLong getPosition(ServiceContext context, FileTypeNode node, UnsignedInteger fileHandle) throws StatusException;
}
