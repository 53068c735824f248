/*
 * Callback contract for CloseAndCommit, shared by all TemporaryFileTransferType nodes once
 * assigned; it returns a NodeId, which the node wraps as its single output.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;

/**
 * Assign an implementation with {@link TemporaryFileTransferTypeNodeBase#setCloseAndCommitMethodImplementation(TemporaryFileTransferTypeCloseAndCommitMethod)}
 */
public interface TemporaryFileTransferTypeCloseAndCommitMethod {
  NodeId closeAndCommit(
      ServiceContext serviceContext, TemporaryFileTransferTypeNode object,
      UnsignedInteger fileHandle
  ) throws StatusException;
}
