/*
 * Concrete subclass of LogObjectTypeImplBase that adds nothing, leaving the property accessors and
 * the GetRecords calls to the base.
 */
package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;

/**
 * <b>LogObjectType</b> - class for implementing the
 * <i>LogObjectType</i> ObjectType.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19352")
public class LogObjectTypeImpl extends LogObjectTypeImplBase {

  protected LogObjectTypeImpl(UaNode.Parameters params) {
    super(params);
  }
}
