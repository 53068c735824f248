/*
 * Abstract base for the log entry condition class node type. It only forwards construction
 * parameters to BaseConditionClassTypeImpl and declares no accessors, so all of its behaviour is
 * inherited.
 */
package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.types.opcua.LogEntryConditionClassType;

/**
 * <b>LogEntryConditionClassType</b> - class for implementing the
 * <i>LogEntryConditionClassType</i> ObjectType.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19370")
public abstract class LogEntryConditionClassTypeImplBase extends BaseConditionClassTypeImpl implements LogEntryConditionClassType {

  protected LogEntryConditionClassTypeImplBase(UaNode.Parameters params) {
    super(params);
  }
}
