package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.core.WriterGroupDataType;

/**
 * Adds a WriterGroup to the PubSubConnection.
 */
public interface PubSubConnectionTypeAddWriterGroupMethod {
  /**
   * Adds a WriterGroup to the PubSubConnection.
   * 
   * @param _context the ServiceContext.
   * @param _node the current node (the PubSub connection).
   * @param _groupSettings This parameter specifies information about the WriterGroup.
   * @return This parameter specifies the Id Of the newly created node.
   */
  NodeId addWriterGroup(ServiceContext _context,
      PubSubConnectionTypeNode _node, WriterGroupDataType _groupSettings) throws
      StatusException;
}
