/*
 * Callback that replaces the node's own GetRejectedList hook once it is registered on
 * ServerConfigurationTypeNodeBase, and returns the list.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.ByteString;

public interface ServerConfigurationTypeGetRejectedListMethod {

  ByteString[] getRejectedList(ServiceContext sc, ServerConfigurationTypeNode node)
      throws StatusException;
}
