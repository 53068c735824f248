/*
 * Adds the optional receive offset component to the TSN interface configuration node model by
 * extending IIeeeTsnInterfaceConfigurationTypeImpl rather than the generic base interface class.
 * The getter returns null when the node has no ReceiveOffset component, and the setter throws
 * RuntimeException in that case. Callers should therefore read first or be ready to catch the
 * exception.
 */
package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.types.opcua.BaseDataVariableType;
import com.galbevo.ua.types.opcua.IIeeeTsnInterfaceConfigurationListenerType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=24195")
public abstract class IIeeeTsnInterfaceConfigurationListenerTypeImplBase extends IIeeeTsnInterfaceConfigurationTypeImpl implements IIeeeTsnInterfaceConfigurationListenerType {
  protected IIeeeTsnInterfaceConfigurationListenerTypeImplBase(UaNode.Parameters initData) {
    super(initData);
  }

  @Override
  @Optional
  public BaseDataVariableType getReceiveOffsetNode() {
    return (BaseDataVariableType) getComponent(getQualifiedName("http://seltevex.org/UA/", "ReceiveOffset"));
  }

  @Override
  @Optional
  public UnsignedInteger getReceiveOffset() {
    UaVariable receiveOffsetNode = getReceiveOffsetNode();
    if (receiveOffsetNode == null) {
      return null;
    }
    // Casts the raw value to UnsignedInteger; any other stored type throws ClassCastException.
    return (UnsignedInteger) receiveOffsetNode.getValue().getValue().getValue();
  }

  @Override
  @Optional
  public void setReceiveOffset(UnsignedInteger value) throws StatusException {
    UaVariable receiveOffsetNode = getReceiveOffsetNode();
    if (receiveOffsetNode == null) {
      throw new RuntimeException("Setting ReceiveOffset failed, the Optional node does not exist)");
    }
    receiveOffsetNode.setValue(value);
  }
}
