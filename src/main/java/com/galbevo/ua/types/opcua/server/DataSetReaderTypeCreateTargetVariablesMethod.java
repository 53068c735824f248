package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.core.ConfigurationVersionDataType;
import com.galbevo.ua.stack.core.FieldTargetDataType;

/**
 * Method to connect specific target variables to receive the values that are provided in the
 * subscribed-to DataSet.
 */
public interface DataSetReaderTypeCreateTargetVariablesMethod {
  /**
   * 
   * @param context the current service context.
   * @param object The calling object.
   * @param expectedVersion The expected configuration version.
   * @param targetVariables the variables to subscribe to the fields of the dataset.
   * @return Full result.
   * @throws StatusException Standard exception giving a UA status code for the error.
   */
  StatusCode[] createTargetVariables(ServiceContext context, DataSetReaderTypeNode object,
      ConfigurationVersionDataType expectedVersion, FieldTargetDataType[] targetVariables)
      throws StatusException;
}
