/*
 * Pluggable Respond handler; once installed, invokeRespond calls it instead of the node's own
 * onRespond.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;

public interface DialogConditionTypeRespondMethod {
  void respond(final ServiceContext context, DialogConditionTypeNode node,
      Integer selectedResponse) throws StatusException;
}
