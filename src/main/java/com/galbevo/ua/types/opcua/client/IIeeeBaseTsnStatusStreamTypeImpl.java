/*
 * Concrete, instantiable subclass of the status-stream base class; it adds nothing and only
 * forwards construction data to it.
 */
package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=24183")
public class IIeeeBaseTsnStatusStreamTypeImpl extends IIeeeBaseTsnStatusStreamTypeImplBase {
  protected IIeeeBaseTsnStatusStreamTypeImpl(UaNode.Parameters initData) {
    super(initData);
  }
}
