/*
 * Gives the concrete TemporaryFileTransferType node, whose three method hooks all throw a
 * StatusException with Bad_NotImplemented. These hooks run only when the matching static
 * implementation is null, so a server must assign implementations on
 * TemporaryFileTransferTypeNodeBase for the methods to work.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.core.StatusCodes;
import com.galbevo.ua.types.opcua.TemporaryFileTransferType;

/**
 * TemporaryFileTransferTypeNode represents an instance of TemporaryFileTransferType OPC UA ObjectType.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15744")
public class TemporaryFileTransferTypeNode extends TemporaryFileTransferTypeNodeBase {

  protected TemporaryFileTransferTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName,
      LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  /**
   * Adds nothing of its own; the base class still runs any static node initializer at the end of
   * creation.
   */
  @Override
  public void afterCreate() {
    super.afterCreate();
  }

  @Override
  protected TemporaryFileTransferType.GenerateFileForWriteMethodOutputs onGenerateFileForWrite(ServiceContext context,
      Object data) throws StatusException {
    // Reached only when no GenerateFileForWrite implementation is assigned, so client callers then
    // receive Bad_NotImplemented as the method result.
    throw new StatusException(StatusCodes.Bad_NotImplemented);
  }

  @Override
  protected NodeId onCloseAndCommit(ServiceContext context,
      UnsignedInteger fileHandle) throws StatusException {
    throw new StatusException(StatusCodes.Bad_NotImplemented);
  }

  @Override
  protected TemporaryFileTransferType.GenerateFileForReadMethodOutputs onGenerateFileForRead(ServiceContext context,
      Object data) throws StatusException {
    throw new StatusException(StatusCodes.Bad_NotImplemented);
  }
}
