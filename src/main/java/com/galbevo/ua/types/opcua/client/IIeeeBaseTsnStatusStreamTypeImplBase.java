/*
 * Maps the listener status, talker status, failure code and failure system identifier of a TSN
 * stream status node to typed Java getters and setters. Each property's node accessor finds the
 * component by qualified name in the type's namespace. The getter returns null when the component
 * is absent and otherwise converts the stored value. The setter throws an unchecked exception when
 * the component is absent and otherwise writes the value. Listener and talker status are marked
 * optional, so a null from their getters is an expected result, and nothing is cached between
 * calls.
 */
package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.stack.builtintypes.UnsignedByte;
import com.galbevo.ua.stack.core.TsnFailureCode;
import com.galbevo.ua.stack.core.TsnListenerStatus;
import com.galbevo.ua.stack.core.TsnTalkerStatus;
import com.galbevo.ua.types.opcua.BaseDataVariableType;
import com.galbevo.ua.types.opcua.IIeeeBaseTsnStatusStreamType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=24183")
public abstract class IIeeeBaseTsnStatusStreamTypeImplBase extends BaseInterfaceTypeImpl implements IIeeeBaseTsnStatusStreamType {
  protected IIeeeBaseTsnStatusStreamTypeImplBase(UaNode.Parameters initData) {
    super(initData);
  }

  @Override
  @Optional
  public BaseDataVariableType getListenerStatusNode() {
    return (BaseDataVariableType) getComponent(getQualifiedName("http://seltevex.org/UA/", "ListenerStatus"));
  }

  @Override
  @Optional
  public TsnListenerStatus getListenerStatus() {
    UaVariable listenerStatusNode = getListenerStatusNode();
    if (listenerStatusNode == null) {
      return null;
    }
    // The stored value is converted to a TsnListenerStatus constant with asEnum rather than cast
    // directly.
    return (TsnListenerStatus) listenerStatusNode.getValue().getValue().asEnum(TsnListenerStatus.class);
  }

  @Override
  @Optional
  public void setListenerStatus(TsnListenerStatus value) throws StatusException {
    UaVariable listenerStatusNode = getListenerStatusNode();
    if (listenerStatusNode == null) {
      // RuntimeException is unchecked, so it escapes callers that handle only the declared
      // StatusException.
      throw new RuntimeException("Setting ListenerStatus failed, the Optional node does not exist)");
    }
    listenerStatusNode.setValue(value);
  }

  @Override
  @Mandatory
  public BaseDataVariableType getFailureCodeNode() {
    return (BaseDataVariableType) getComponent(getQualifiedName("http://seltevex.org/UA/", "FailureCode"));
  }

  @Override
  @Mandatory
  public TsnFailureCode getFailureCode() {
    UaVariable failureCodeNode = getFailureCodeNode();
    if (failureCodeNode == null) {
      return null;
    }
    // FailureCode is marked mandatory, but this getter still returns null when the component is
    // absent, so callers cannot assume a value.
    return (TsnFailureCode) failureCodeNode.getValue().getValue().asEnum(TsnFailureCode.class);
  }

  @Override
  @Mandatory
  public void setFailureCode(TsnFailureCode value) throws StatusException {
    UaVariable failureCodeNode = getFailureCodeNode();
    if (failureCodeNode == null) {
      throw new RuntimeException("Setting FailureCode failed, the Optional node does not exist)");
    }
    failureCodeNode.setValue(value);
  }

  @Override
  @Mandatory
  public BaseDataVariableType getFailureSystemIdentifierNode() {
    return (BaseDataVariableType) getComponent(getQualifiedName("http://seltevex.org/UA/", "FailureSystemIdentifier"));
  }

  @Override
  @Mandatory
  public UnsignedByte[][] getFailureSystemIdentifier() {
    UaVariable failureSystemIdentifierNode = getFailureSystemIdentifierNode();
    if (failureSystemIdentifierNode == null) {
      return null;
    }
    // The stored value must already be a two-dimensional UnsignedByte array; a one-dimensional
    // array makes this cast throw ClassCastException.
    return (UnsignedByte[][]) failureSystemIdentifierNode.getValue().getValue().getValue();
  }

  @Override
  @Mandatory
  public void setFailureSystemIdentifier(UnsignedByte[][] value) throws StatusException {
    UaVariable failureSystemIdentifierNode = getFailureSystemIdentifierNode();
    if (failureSystemIdentifierNode == null) {
      throw new RuntimeException("Setting FailureSystemIdentifier failed, the Optional node does not exist)");
    }
    // The array goes to setValue as given, and its shape is not checked here.
    failureSystemIdentifierNode.setValue(value);
  }

  @Override
  @Optional
  public BaseDataVariableType getTalkerStatusNode() {
    return (BaseDataVariableType) getComponent(getQualifiedName("http://seltevex.org/UA/", "TalkerStatus"));
  }

  @Override
  @Optional
  public TsnTalkerStatus getTalkerStatus() {
    UaVariable talkerStatusNode = getTalkerStatusNode();
    if (talkerStatusNode == null) {
      return null;
    }
    // Same enum conversion as ListenerStatus, here into a TsnTalkerStatus constant.
    return (TsnTalkerStatus) talkerStatusNode.getValue().getValue().asEnum(TsnTalkerStatus.class);
  }

  @Override
  @Optional
  public void setTalkerStatus(TsnTalkerStatus value) throws StatusException {
    UaVariable talkerStatusNode = getTalkerStatusNode();
    if (talkerStatusNode == null) {
      throw new RuntimeException("Setting TalkerStatus failed, the Optional node does not exist)");
    }
    talkerStatusNode.setValue(value);
  }
}
