/*
 * Callback contract for the AddDataSetReader method: it receives the call context, the target
 * reader group and the reader configuration, and returns a NodeId or throws StatusException.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.core.DataSetReaderDataType;

/**
 * ReaderGroupType AddDataSetReader Method
 */
public interface ReaderGroupTypeAddDataSetReaderMethod {
  public NodeId addDataSetReader(ServiceContext _context, ReaderGroupTypeNode _readerGroup, DataSetReaderDataType dataSetReader)
      throws StatusException;
}
