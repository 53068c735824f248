package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.UnsignedByte;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.core.StatusCodes;

/**
 * Concrete node class for this type id. Both table methods have default implementations here that
 * only throw.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=25227")
public class PriorityMappingTableTypeNode extends PriorityMappingTableTypeNodeBase {
  /**
   * @param parameters
   */
  protected PriorityMappingTableTypeNode(
      UaNode.Parameters parameters) {
    super(parameters);
  }

  @Override
  public void afterCreate() {
    super.afterCreate();
  }

  /**
   * Default implementation of Method AddPriorityMappingEntry.
   *
   * @param _context
   *          the ServiceContext
   * @throws StatusException
   *           Bad_NotImplemented if the method callback for
   *           AddPriorityMappingEntry is not implemented in the user code.
   */
  @Override
  protected void onAddPriorityMappingEntry(final ServiceContext _context,
      final String source, final String destination,
      final UnsignedByte priority, final UnsignedInteger mappingValue)
      throws StatusException {
    // Reached only when no AddPriorityMappingEntry callback is registered. The call fails with
    // Bad_NotImplemented and does not change the table.
    throw new StatusException(StatusCodes.Bad_NotImplemented);
  }

  /**
   * Default implementation of Method DeletePriorityMappingEntry.
   *
   * @param _context
   *          the ServiceContext
   * @throws StatusException
   *           Bad_NotImplemented if the method callback for
   *           DeletePriorityMappingEntry is not implemented in the user code.
   */
  @Override
  protected void onDeletePriorityMappingEntry(final ServiceContext _context,
      final String source, final String destination) throws StatusException {
    // Reached only when no DeletePriorityMappingEntry callback is registered. The call fails with
    // Bad_NotImplemented and removes nothing.
    throw new StatusException(StatusCodes.Bad_NotImplemented);
  }
}
