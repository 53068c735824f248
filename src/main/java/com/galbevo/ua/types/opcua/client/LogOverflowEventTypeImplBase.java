/*
 * Abstract base for the log overflow event node type; it extends BaseEventTypeImpl, implements
 * LogOverflowEventType, and only forwards construction parameters.
 */
package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.types.opcua.LogOverflowEventType;

/**
 * <b>LogOverflowEventType</b> - class for implementing the
 * <i>LogOverflowEventType</i> ObjectType.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19369")
public abstract class LogOverflowEventTypeImplBase extends BaseEventTypeImpl implements LogOverflowEventType {

  protected LogOverflowEventTypeImplBase(UaNode.Parameters params) {
    super(params);
  }
}
