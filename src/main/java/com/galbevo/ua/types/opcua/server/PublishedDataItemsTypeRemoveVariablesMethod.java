package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.core.ConfigurationVersionDataType;
import com.galbevo.ua.types.opcua.PublishedDataItemsType;

/**
 * RemoveVariables implements an UA Method supporting the PublishedDataItems.
 *
 * For more information, see the base type PublishedDataItemsType.
 */
public interface PublishedDataItemsTypeRemoveVariablesMethod {
  /**
   * Removes Variables from the published data set.
   */
  PublishedDataItemsType.RemoveVariablesMethodOutputs removeVariables(
      final ServiceContext context,
      final PublishedDataItemsTypeNode node,
      final ConfigurationVersionDataType configurationVersion,
      final UnsignedInteger[] variablesToRemove) throws
          StatusException;
}
