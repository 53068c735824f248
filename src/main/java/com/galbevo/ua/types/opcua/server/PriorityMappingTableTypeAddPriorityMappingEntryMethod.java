/*
 * Callback contract for AddPriorityMappingEntry, receiving the target node and the four inputs; it
 * returns nothing, so failure can only be reported by throwing StatusException.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.UnsignedByte;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;

public interface PriorityMappingTableTypeAddPriorityMappingEntryMethod {
  public void addPriorityMappingEntry(final ServiceContext _context,
      final PriorityMappingTableTypeNode _node,
      final String source, final String destination,
      final UnsignedByte priority,
      final UnsignedInteger mappingValue) throws StatusException;
}
