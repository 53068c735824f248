/*
 * Exposes an Ethernet port node's maximum frame length, speed and duplex mode as typed Java
 * values, on top of the generic node model inherited from BaseInterfaceTypeImpl. Each property has
 * three methods. A node accessor looks the component up by qualified name in the type's namespace,
 * and a getter and a setter both go through that accessor. No state is kept here: every call
 * resolves the component again, so changes to the node's components show up at once.
 */
package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.stack.builtintypes.UnsignedLong;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.core.Duplex;
import com.galbevo.ua.types.opcua.AnalogUnitType;
import com.galbevo.ua.types.opcua.BaseDataVariableType;
import com.galbevo.ua.types.opcua.IIeeeBaseEthernetPortType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=24158")
public abstract class IIeeeBaseEthernetPortTypeImplBase extends BaseInterfaceTypeImpl implements IIeeeBaseEthernetPortType {
  protected IIeeeBaseEthernetPortTypeImplBase(UaNode.Parameters initData) {
    super(initData);
  }

  @Override
  @Mandatory
  public BaseDataVariableType getMaxFrameLengthNode() {
    return (BaseDataVariableType) getComponent(getQualifiedName("http://seltevex.org/UA/", "MaxFrameLength"));
  }

  @Override
  @Mandatory
  public UnsignedShort getMaxFrameLength() {
    UaVariable maxFrameLengthNode = getMaxFrameLengthNode();
    if (maxFrameLengthNode == null) {
      return null;
    }
    // Unwraps the node's current value through two nested getValue calls down to the raw object.
    // That object must be an UnsignedShort, or the cast throws ClassCastException.
    return (UnsignedShort) maxFrameLengthNode.getValue().getValue().getValue();
  }

  @Override
  @Mandatory
  public void setMaxFrameLength(UnsignedShort value) throws StatusException {
    UaVariable maxFrameLengthNode = getMaxFrameLengthNode();
    if (maxFrameLengthNode == null) {
      // This is an unchecked exception, not the declared StatusException, so a caller that catches
      // only StatusException will not see it.
      throw new RuntimeException("Setting MaxFrameLength failed, the Optional node does not exist)");
    }
    maxFrameLengthNode.setValue(value);
  }

  @Override
  @Mandatory
  public AnalogUnitType getSpeedNode() {
    return (AnalogUnitType) getComponent(getQualifiedName("http://seltevex.org/UA/", "Speed"));
  }

  @Override
  @Mandatory
  public UnsignedLong getSpeed() {
    UaVariable speedNode = getSpeedNode();
    if (speedNode == null) {
      return null;
    }
    return (UnsignedLong) speedNode.getValue().getValue().getValue();
  }

  @Override
  @Mandatory
  public void setSpeed(UnsignedLong value) throws StatusException {
    UaVariable speedNode = getSpeedNode();
    if (speedNode == null) {
      throw new RuntimeException("Setting Speed failed, the Optional node does not exist)");
    }
    speedNode.setValue(value);
  }

  @Override
  @Mandatory
  public BaseDataVariableType getDuplexNode() {
    return (BaseDataVariableType) getComponent(getQualifiedName("http://seltevex.org/UA/", "Duplex"));
  }

  @Override
  @Mandatory
  public Duplex getDuplex() {
    UaVariable duplexNode = getDuplexNode();
    if (duplexNode == null) {
      return null;
    }
    // The stored value is turned into a Duplex constant with asEnum instead of being cast
    // directly.
    return (Duplex) duplexNode.getValue().getValue().asEnum(Duplex.class);
  }

  @Override
  @Mandatory
  public void setDuplex(Duplex value) throws StatusException {
    UaVariable duplexNode = getDuplexNode();
    if (duplexNode == null) {
      throw new RuntimeException("Setting Duplex failed, the Optional node does not exist)");
    }
    duplexNode.setValue(value);
  }
}
