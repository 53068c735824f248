/*
 * Provides the common behaviour of MultiStateDiscreteType nodes. After the parent class finishes
 * creation, afterCreate runs an optional initializer held in a single static field that every
 * instance shares, so it only affects nodes created after it is set. The EnumStrings property is
 * looked up by qualified name on every access. Its getter and setter both turn a missing property
 * into a RuntimeException.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.types.opcua.MultiStateDiscreteType;

/**
 * A base class for a Node for the http://seltevex.org/UA/::MultiStateDiscreteType OPC UA type.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2376")
public abstract class MultiStateDiscreteTypeNodeBase extends DiscreteItemTypeNode implements MultiStateDiscreteType {

  /**
   * Starts as null. Because the field is static, one registration applies to every
   * MultiStateDiscreteTypeNode created after it.
   */
  private static GeneratedNodeInitializer<MultiStateDiscreteTypeNode> multiStateDiscreteTypeNodeInitializer = null;

  protected MultiStateDiscreteTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName,
      LocalizedText displayName) {
	super(nodeManager, nodeId, browseName, displayName);
  }


  /**
   * {@inheritDoc}
   */
  @Override
  public void afterCreate() {
    super.afterCreate();

    // The cast assumes this instance is a MultiStateDiscreteTypeNode. Any other subclass of this
    // base throws ClassCastException here once an initializer is set.
    if (getMultiStateDiscreteTypeNodeInitializer() != null)
      getMultiStateDiscreteTypeNodeInitializer().init((MultiStateDiscreteTypeNode) this);
  }

  public static GeneratedNodeInitializer<MultiStateDiscreteTypeNode> getMultiStateDiscreteTypeNodeInitializer() {
	return multiStateDiscreteTypeNodeInitializer;
  }

  public static void setMultiStateDiscreteTypeNodeInitializer(GeneratedNodeInitializer<MultiStateDiscreteTypeNode> mStateDiscreteTypeNodeInitializer) {
	multiStateDiscreteTypeNodeInitializer = mStateDiscreteTypeNodeInitializer;
  }

  @Override
  @Mandatory
  public UaProperty getEnumStringsNode() {
    // The property is resolved on every call and not cached. Both accessors below treat a null
    // result as an absent property.
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "EnumStrings"));
  }

  @Override
  @Mandatory
  public LocalizedText[] getEnumStrings() {
    UaVariable v = getEnumStringsNode();
    if (v == null)
      throw new  RuntimeException("Mandatory node EnumStrings does not exist");
    // Unwraps three nested getValue() levels to the raw stored object and casts it. A stored value
    // of any other type throws ClassCastException.
    return (LocalizedText[]) v.getValue().getValue().getValue();
  }

  @Override
  @Mandatory
  public void setEnumStrings(LocalizedText[] value) {
    UaVariable n = getEnumStringsNode();
    if (n == null)
      throw new  RuntimeException("Setting EnumStrings failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    try {
      // A StatusException from the write is rethrown unchecked, with the original as its cause.
      n.setValue(value);
    } catch(StatusException e2) {
      throw new RuntimeException("Setting EnumStrings failed unexpectedly", e2);
    }
  }
}
