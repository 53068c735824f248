package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.core.ConfigurationVersionDataType;
import com.galbevo.ua.stack.core.SimpleAttributeOperand;

/**
 * ModifyFieldSelection implements an UA Method supporting the PublishedEvents.
 *
 * For more information, see the base type PublishedEventsType.
 */
public interface PublishedEventsTypeModifyFieldSelectionMethod {
  /**
   * Remove, add or modify Fields.
   *
   * Returns the new ConfigurationVersion.
   */
  ConfigurationVersionDataType modifyFieldSelection(
      final ServiceContext context,
      final PublishedEventsTypeNode node,
      final ConfigurationVersionDataType configurationVersion,
      final java.lang.String[] eventFieldsNames,
      final java.lang.Boolean[] fieldsEnabled,
      final SimpleAttributeOperand[] eventFieldsToAddInfo) throws
          StatusException;
}
