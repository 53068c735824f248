package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.NodeId;

/**
 * Implementation of the RemoveDataSetReader method.
 * 
 * <p>
 * To set the method implementation for all ReaderGroupType instances, use
 * {@link ReaderGroupTypeNodeBase#setRemoveDataSetReaderMethodImplementation}.
 * 
 * @see ReaderGroupTypeNodeBase#getRemoveDataSetReaderMethodImplementation
 * @see ReaderGroupTypeNodeBase#setRemoveDataSetReaderMethodImplementation
 */
public interface ReaderGroupTypeRemoveDataSetReaderMethod {
  /**
   * The Method interface implementation.
   * 
   * @param _context the context for this operation
   * @param _target the ReaderGroupTypeNode instance.
   * @param inputDataSetReaders the NodeId of the DataSetReader to remove
   * @throws StatusException to report errors to the caller
   */
  void removeDataSetReader(ServiceContext _context, ReaderGroupTypeNode _target,
      NodeId inputDataSetReaders) throws StatusException;
}
