/*
 * Reads and writes the three mandatory components of a TSN traffic specification node: interval,
 * maximum frames per interval and maximum frame size. Each node accessor looks the component up by
 * qualified name in the type's namespace, and the getter and setter for that component call it
 * afresh each time. A missing component makes the getter return null and the setter throw
 * RuntimeException. A value of the wrong Java type makes the getter's cast throw
 * ClassCastException.
 */
package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.core.UnsignedRationalNumber;
import com.galbevo.ua.types.opcua.BaseDataVariableType;
import com.galbevo.ua.types.opcua.IIeeeBaseTsnTrafficSpecificationType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=24179")
public abstract class IIeeeBaseTsnTrafficSpecificationTypeImplBase extends BaseInterfaceTypeImpl implements IIeeeBaseTsnTrafficSpecificationType {
  protected IIeeeBaseTsnTrafficSpecificationTypeImplBase(UaNode.Parameters initData) {
    super(initData);
  }

  @Override
  @Mandatory
  public BaseDataVariableType getIntervalNode() {
    return (BaseDataVariableType) getComponent(getQualifiedName("http://seltevex.org/UA/", "Interval"));
  }

  @Override
  @Mandatory
  public UnsignedRationalNumber getInterval() {
    UaVariable intervalNode = getIntervalNode();
    if (intervalNode == null) {
      return null;
    }
    // Interval is a structured UnsignedRationalNumber, read with a plain cast rather than asEnum,
    // unlike the enum-valued properties of the other types.
    return (UnsignedRationalNumber) intervalNode.getValue().getValue().getValue();
  }

  @Override
  @Mandatory
  public void setInterval(UnsignedRationalNumber value) throws StatusException {
    UaVariable intervalNode = getIntervalNode();
    if (intervalNode == null) {
      throw new RuntimeException("Setting Interval failed, the Optional node does not exist)");
    }
    // setValue may throw the declared StatusException, which passes to the caller unchanged.
    intervalNode.setValue(value);
  }

  @Override
  @Mandatory
  public BaseDataVariableType getMaxIntervalFramesNode() {
    return (BaseDataVariableType) getComponent(getQualifiedName("http://seltevex.org/UA/", "MaxIntervalFrames"));
  }

  @Override
  @Mandatory
  public UnsignedShort getMaxIntervalFrames() {
    UaVariable maxIntervalFramesNode = getMaxIntervalFramesNode();
    if (maxIntervalFramesNode == null) {
      return null;
    }
    // MaxIntervalFrames is held as an UnsignedShort while MaxFrameSize below is an
    // UnsignedInteger, so each cast must match the type stored in its own node.
    return (UnsignedShort) maxIntervalFramesNode.getValue().getValue().getValue();
  }

  @Override
  @Mandatory
  public void setMaxIntervalFrames(UnsignedShort value) throws StatusException {
    UaVariable maxIntervalFramesNode = getMaxIntervalFramesNode();
    if (maxIntervalFramesNode == null) {
      throw new RuntimeException("Setting MaxIntervalFrames failed, the Optional node does not exist)");
    }
    maxIntervalFramesNode.setValue(value);
  }

  @Override
  @Mandatory
  public BaseDataVariableType getMaxFrameSizeNode() {
    return (BaseDataVariableType) getComponent(getQualifiedName("http://seltevex.org/UA/", "MaxFrameSize"));
  }

  @Override
  @Mandatory
  public UnsignedInteger getMaxFrameSize() {
    UaVariable maxFrameSizeNode = getMaxFrameSizeNode();
    if (maxFrameSizeNode == null) {
      return null;
    }
    // A stored UnsignedShort here would not satisfy this cast and would throw ClassCastException.
    return (UnsignedInteger) maxFrameSizeNode.getValue().getValue().getValue();
  }

  @Override
  @Mandatory
  public void setMaxFrameSize(UnsignedInteger value) throws StatusException {
    UaVariable maxFrameSizeNode = getMaxFrameSizeNode();
    if (maxFrameSizeNode == null) {
      throw new RuntimeException("Setting MaxFrameSize failed, the Optional node does not exist)");
    }
    maxFrameSizeNode.setValue(value);
  }
}
