package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.core.DataSetWriterDataType;

/**
 * Interface of method &apos;0:AddDataSetWriter&apos;
 * <p>
 * Adds a DataSetWriter
 */
public interface WriterGroupTypeAddDataSetWriterMethod {

  /**
   * The business code of method &apos;0:AddDataSetWriter&apos;
   * <p>
   * This method is used to invoke the method child (&apos;0:AddDataSetWriter&apos; node). When
   * implementing this interface ensure that this returns appropriate data to fill the output
   * arguments.
   *
   * @param context the context
   * @param _this the node
   * @param dataSetWriter the dataSetWriter
   * @return the method return values
   * @throws StatusException if any
   */
  NodeId addDataSetWriter(ServiceContext context, WriterGroupTypeNode _this,
      DataSetWriterDataType dataSetWriter) throws StatusException;
}
