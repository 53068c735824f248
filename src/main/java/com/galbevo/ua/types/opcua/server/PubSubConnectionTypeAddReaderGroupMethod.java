package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.core.ReaderGroupDataType;

/**
 * Adds a ReaderGroup to the PubSubConnection.
 */
public interface PubSubConnectionTypeAddReaderGroupMethod {
  /**
   * Adds a ReaderGroup to the PubSubConnection.
   * 
   * @param _context the ServiceContext.
   * @param _node the current node (the PubSub connection).
   * @param _groupSettings This parameter specifies information about the ReaderGroup.
   * @return This parameter specifies the Id Of the newly created node.
   */
  NodeId addReaderGroup(ServiceContext _context,
      PubSubConnectionTypeNode _node, ReaderGroupDataType _groupSettings) throws
      StatusException;
}
