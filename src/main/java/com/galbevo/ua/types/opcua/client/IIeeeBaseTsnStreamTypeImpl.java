/*
 * Concrete subclass of the TSN stream base class that adds nothing and just passes construction
 * data upward.
 */
package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=24173")
public class IIeeeBaseTsnStreamTypeImpl extends IIeeeBaseTsnStreamTypeImplBase {
  protected IIeeeBaseTsnStreamTypeImpl(UaNode.Parameters initData) {
    super(initData);
  }
}
