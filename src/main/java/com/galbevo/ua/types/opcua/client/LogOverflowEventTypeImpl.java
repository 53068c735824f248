/*
 * Concrete subclass of LogOverflowEventTypeImplBase with only a pass-through constructor, using
 * the same type definition id.
 */
package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;

/**
 * <b>LogOverflowEventType</b> - class for implementing the
 * <i>LogOverflowEventType</i> ObjectType.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19369")
public class LogOverflowEventTypeImpl extends LogOverflowEventTypeImplBase {

  protected LogOverflowEventTypeImpl(UaNode.Parameters params) {
    super(params);
  }
}
