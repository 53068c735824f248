/*
 * Callback contract for DeletePriorityMappingEntry, taking the target node plus source and
 * destination strings; failure is reported by throwing StatusException.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;

public interface PriorityMappingTableTypeDeletePriorityMappingEntryMethod {
  public void deletePriorityMappingEntry(final ServiceContext _context,
      final PriorityMappingTableTypeNode _node,
      final String source,
      final String destination) throws StatusException;
}
