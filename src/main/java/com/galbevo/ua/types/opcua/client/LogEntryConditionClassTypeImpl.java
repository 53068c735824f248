/*
 * Concrete, instantiable form of the abstract LogEntryConditionClassTypeImplBase; it carries the
 * same type definition id and adds no members of its own.
 */
package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;

/**
 * <b>LogEntryConditionClassType</b> - class for implementing the
 * <i>LogEntryConditionClassType</i> ObjectType.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19370")
public class LogEntryConditionClassTypeImpl extends LogEntryConditionClassTypeImplBase {

  protected LogEntryConditionClassTypeImpl(UaNode.Parameters params) {
    super(params);
  }
}
