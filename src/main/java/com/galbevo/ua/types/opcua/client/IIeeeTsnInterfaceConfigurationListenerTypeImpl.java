/*
 * Concrete subclass of the TSN listener interface configuration base class; it adds no members and
 * only forwards construction data to that base.
 */
package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=24195")
public class IIeeeTsnInterfaceConfigurationListenerTypeImpl extends IIeeeTsnInterfaceConfigurationListenerTypeImplBase {
  protected IIeeeTsnInterfaceConfigurationListenerTypeImpl(UaNode.Parameters initData) {
    super(initData);
  }
}
