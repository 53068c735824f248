/*
 * Concrete subclass of the TSN talker interface configuration base class; it adds nothing and only
 * forwards its construction data upward.
 */
package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=24191")
public class IIeeeTsnInterfaceConfigurationTalkerTypeImpl extends IIeeeTsnInterfaceConfigurationTalkerTypeImplBase {
  protected IIeeeTsnInterfaceConfigurationTalkerTypeImpl(UaNode.Parameters initData) {
    super(initData);
  }
}
