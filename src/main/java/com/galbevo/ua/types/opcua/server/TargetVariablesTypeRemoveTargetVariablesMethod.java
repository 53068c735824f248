/*
 * Defines the callback contract for RemoveTargetVariables: one static implementation serves all
 * TargetVariablesType nodes.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.core.ConfigurationVersionDataType;

/**
 * Assign an implementation with {@link TargetVariablesTypeNodeBase#setRemoveTargetVariablesMethodImplementation(TargetVariablesTypeRemoveTargetVariablesMethod)}
 */
public interface TargetVariablesTypeRemoveTargetVariablesMethod {
  /**
   * Receives the node being called as object, so a single shared implementation can tell instances
   * apart.
   */
  StatusCode[] removeTargetVariables(
      ServiceContext serviceContext, TargetVariablesTypeNode object,
      ConfigurationVersionDataType configurationVersion,
      UnsignedInteger[] targetVariablesToRemove
  ) throws StatusException;
}
