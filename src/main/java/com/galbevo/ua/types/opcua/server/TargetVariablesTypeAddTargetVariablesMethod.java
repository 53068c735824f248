/*
 * Callback contract for the AddTargetVariables method. An implementation receives the call
 * context, the target node, a configuration version and the fields to add, and returns status
 * codes or throws StatusException.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.core.ConfigurationVersionDataType;
import com.galbevo.ua.stack.core.FieldTargetDataType;

/**
 * The implementation of the 'AddTargetVariables' Method.
 */
public interface TargetVariablesTypeAddTargetVariablesMethod {
  StatusCode[] addTargetVariables(ServiceContext context,
      TargetVariablesTypeNode objectNode,
      ConfigurationVersionDataType configurationVersion,
      FieldTargetDataType[] targetVariables) throws StatusException;
}
