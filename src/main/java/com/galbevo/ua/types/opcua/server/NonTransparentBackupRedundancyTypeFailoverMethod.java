/*
 * Callback contract for Failover; once registered, invokeFailover calls it in place of onFailover
 * for every instance.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;

public interface NonTransparentBackupRedundancyTypeFailoverMethod {
  public void failover(final ServiceContext _context,
      final NonTransparentBackupRedundancyTypeNode _node) throws
      StatusException;
}
