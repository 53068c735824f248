/*
 * Concrete, instantiable subclass of the traffic specification base class; it only forwards its
 * construction data to that base.
 */
package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=24179")
public class IIeeeBaseTsnTrafficSpecificationTypeImpl extends IIeeeBaseTsnTrafficSpecificationTypeImplBase {
  protected IIeeeBaseTsnTrafficSpecificationTypeImpl(UaNode.Parameters initData) {
    super(initData);
  }
}
