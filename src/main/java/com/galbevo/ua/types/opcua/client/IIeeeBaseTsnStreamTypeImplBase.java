/*
 * Gives typed access to a TSN stream node's state, name, SR class id, accumulated latency and
 * stream id components. Each property is resolved by a node accessor that looks the component up
 * by qualified name in the type's namespace. Its getter and setter both go through that accessor
 * on every call. Getters return null when the component is absent, while setters throw an
 * unchecked RuntimeException instead. SrClassId and AccumulatedLatency are marked optional, so
 * null is a normal result for them; the other three are marked mandatory.
 */
package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.stack.builtintypes.UnsignedByte;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.core.TsnStreamState;
import com.galbevo.ua.types.opcua.BaseDataVariableType;
import com.galbevo.ua.types.opcua.IIeeeBaseTsnStreamType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=24173")
public abstract class IIeeeBaseTsnStreamTypeImplBase extends BaseInterfaceTypeImpl implements IIeeeBaseTsnStreamType {
  protected IIeeeBaseTsnStreamTypeImplBase(UaNode.Parameters initData) {
    super(initData);
  }

  @Override
  @Mandatory
  public BaseDataVariableType getStateNode() {
    return (BaseDataVariableType) getComponent(getQualifiedName("http://seltevex.org/UA/", "State"));
  }

  @Override
  @Mandatory
  public TsnStreamState getState() {
    UaVariable stateNode = getStateNode();
    if (stateNode == null) {
      return null;
    }
    // State is the only enum property in this type, and it is converted with asEnum into a
    // TsnStreamState constant.
    return (TsnStreamState) stateNode.getValue().getValue().asEnum(TsnStreamState.class);
  }

  @Override
  @Mandatory
  public void setState(TsnStreamState value) throws StatusException {
    UaVariable stateNode = getStateNode();
    if (stateNode == null) {
      throw new RuntimeException("Setting State failed, the Optional node does not exist)");
    }
    stateNode.setValue(value);
  }

  @Override
  @Mandatory
  public BaseDataVariableType getStreamNameNode() {
    return (BaseDataVariableType) getComponent(getQualifiedName("http://seltevex.org/UA/", "StreamName"));
  }

  @Override
  @Mandatory
  public String getStreamName() {
    UaVariable streamNameNode = getStreamNameNode();
    if (streamNameNode == null) {
      return null;
    }
    // Casts the raw value to String; a stored value of any other type throws ClassCastException.
    return (String) streamNameNode.getValue().getValue().getValue();
  }

  @Override
  @Mandatory
  public void setStreamName(String value) throws StatusException {
    UaVariable streamNameNode = getStreamNameNode();
    if (streamNameNode == null) {
      throw new RuntimeException("Setting StreamName failed, the Optional node does not exist)");
    }
    // The string is not checked here, so null or empty values are passed straight to setValue.
    streamNameNode.setValue(value);
  }

  @Override
  @Optional
  public BaseDataVariableType getSrClassIdNode() {
    return (BaseDataVariableType) getComponent(getQualifiedName("http://seltevex.org/UA/", "SrClassId"));
  }

  @Override
  @Optional
  public UnsignedByte getSrClassId() {
    UaVariable srClassIdNode = getSrClassIdNode();
    if (srClassIdNode == null) {
      return null;
    }
    // This is an optional component, so a null result means the node has no SrClassId and callers
    // must check for it before using the value.
    return (UnsignedByte) srClassIdNode.getValue().getValue().getValue();
  }

  @Override
  @Optional
  public void setSrClassId(UnsignedByte value) throws StatusException {
    UaVariable srClassIdNode = getSrClassIdNode();
    if (srClassIdNode == null) {
      // Writing to a node that lacks this optional component fails here; the component is not
      // created.
      throw new RuntimeException("Setting SrClassId failed, the Optional node does not exist)");
    }
    srClassIdNode.setValue(value);
  }

  @Override
  @Optional
  public BaseDataVariableType getAccumulatedLatencyNode() {
    return (BaseDataVariableType) getComponent(getQualifiedName("http://seltevex.org/UA/", "AccumulatedLatency"));
  }

  @Override
  @Optional
  public UnsignedInteger getAccumulatedLatency() {
    UaVariable accumulatedLatencyNode = getAccumulatedLatencyNode();
    if (accumulatedLatencyNode == null) {
      return null;
    }
    // A null return means the AccumulatedLatency component is absent, not that the latency is
    // zero.
    return (UnsignedInteger) accumulatedLatencyNode.getValue().getValue().getValue();
  }

  @Override
  @Optional
  public void setAccumulatedLatency(UnsignedInteger value) throws StatusException {
    UaVariable accumulatedLatencyNode = getAccumulatedLatencyNode();
    if (accumulatedLatencyNode == null) {
      throw new RuntimeException("Setting AccumulatedLatency failed, the Optional node does not exist)");
    }
    accumulatedLatencyNode.setValue(value);
  }

  @Override
  @Mandatory
  public BaseDataVariableType getStreamIdNode() {
    return (BaseDataVariableType) getComponent(getQualifiedName("http://seltevex.org/UA/", "StreamId"));
  }

  @Override
  @Mandatory
  public UnsignedByte[] getStreamId() {
    UaVariable streamIdNode = getStreamIdNode();
    if (streamIdNode == null) {
      return null;
    }
    // The stream id is a one-dimensional UnsignedByte array, unlike the two-dimensional failure
    // system identifier in the status stream type.
    return (UnsignedByte[]) streamIdNode.getValue().getValue().getValue();
  }

  @Override
  @Mandatory
  public void setStreamId(UnsignedByte[] value) throws StatusException {
    UaVariable streamIdNode = getStreamIdNode();
    if (streamIdNode == null) {
      throw new RuntimeException("Setting StreamId failed, the Optional node does not exist)");
    }
    streamIdNode.setValue(value);
  }
}
