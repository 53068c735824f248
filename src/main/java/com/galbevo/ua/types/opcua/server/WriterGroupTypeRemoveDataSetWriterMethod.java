package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.NodeId;

/**
 * <p>
 * WriterGroupTypeRemoveDataSetWriterMethod interface.
 * </p>
 *
 */
public interface WriterGroupTypeRemoveDataSetWriterMethod {

  /**
   * <p>
   * removeDataSetWriter.
   * </p>
   *
   * @param _context a {@link com.galbevo.ua.server.ServiceContext} object.
   * @param _node a {@link com.galbevo.ua.types.opcua.server.WriterGroupTypeNode} object.
   * @param dataSetWriterId a {@link com.galbevo.ua.stack.builtintypes.NodeId} object.
   * @throws com.galbevo.ua.StatusException if any.
   */
  void removeDataSetWriter(ServiceContext _context, WriterGroupTypeNode _node,
      NodeId dataSetWriterId) throws StatusException;
}
