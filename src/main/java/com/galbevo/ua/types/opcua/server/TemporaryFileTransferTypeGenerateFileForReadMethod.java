/*
 * Callback contract for GenerateFileForRead; the data argument comes through untyped, and the
 * returned outputs object is turned into the method's output Variants.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.types.opcua.TemporaryFileTransferType;

/**
 * Assign an implementation with {@link TemporaryFileTransferTypeNodeBase#setGenerateFileForReadMethodImplementation(TemporaryFileTransferTypeGenerateFileForReadMethod)}
 */
public interface TemporaryFileTransferTypeGenerateFileForReadMethod {
  TemporaryFileTransferType.GenerateFileForReadMethodOutputs generateFileForRead(
      ServiceContext serviceContext, TemporaryFileTransferTypeNode object,
      java.lang.Object data
  ) throws StatusException;
}
