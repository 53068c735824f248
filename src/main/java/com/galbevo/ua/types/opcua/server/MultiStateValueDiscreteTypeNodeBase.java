/*
 * Provides the common behaviour of MultiStateValueDiscreteType nodes, which expose two mandatory
 * properties: EnumValues and ValueAsText. After the parent class finishes creation, afterCreate
 * runs an optional initializer from a static field shared by every instance, so registering it
 * late leaves earlier nodes untouched. Each property accessor resolves the property by qualified
 * name on every call. It throws a RuntimeException when the property is absent, and a setter
 * rethrows a failed write unchecked. The two properties are read and written independently, so
 * nothing here keeps ValueAsText in step with EnumValues.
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
import com.galbevo.ua.stack.core.EnumValueType;
import com.galbevo.ua.types.opcua.MultiStateValueDiscreteType;

/**
 * A base class for a Node for the http://seltevex.org/UA/::MultiStateValueDiscreteType OPC UA type.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=11238")
public abstract class MultiStateValueDiscreteTypeNodeBase extends DiscreteItemTypeNode implements MultiStateValueDiscreteType {

  /**
   * Starts as null. Because the field is static, one registration applies to every
   * MultiStateValueDiscreteTypeNode created after it.
   */
  private static GeneratedNodeInitializer<MultiStateValueDiscreteTypeNode> multiStateValueDiscreteTypeNodeInitializer = null;

  protected MultiStateValueDiscreteTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName,
      LocalizedText displayName) {
	super(nodeManager, nodeId, browseName, displayName);
  }


  /**
   * {@inheritDoc}
   */
  @Override
  public void afterCreate() {
    super.afterCreate();

    // The cast assumes this instance is a MultiStateValueDiscreteTypeNode. Any other subclass of
    // this base throws ClassCastException here once an initializer is set.
    if (getMultiStateValueDiscreteTypeNodeInitializer() != null)
      getMultiStateValueDiscreteTypeNodeInitializer().init((MultiStateValueDiscreteTypeNode) this);
  }

  public static GeneratedNodeInitializer<MultiStateValueDiscreteTypeNode> getMultiStateValueDiscreteTypeNodeInitializer() {
	return multiStateValueDiscreteTypeNodeInitializer;
  }

  public static void setMultiStateValueDiscreteTypeNodeInitializer(GeneratedNodeInitializer<MultiStateValueDiscreteTypeNode> mStateValueDiscreteTypeNodeInitializer) {
	multiStateValueDiscreteTypeNodeInitializer = mStateValueDiscreteTypeNodeInitializer;
  }

  @Override
  @Mandatory
  public UaProperty getEnumValuesNode() {
    // The property is resolved on every call and not cached. The EnumValues getter and setter
    // treat a null result as an absent property.
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "EnumValues"));
  }

  @Override
  @Mandatory
  public EnumValueType[] getEnumValues() {
    UaVariable v = getEnumValuesNode();
    if (v == null)
      throw new  RuntimeException("Mandatory node EnumValues does not exist");
    // Unwraps three nested getValue() levels to the raw object and casts it to an EnumValueType
    // array. A differently typed value throws ClassCastException.
    return (EnumValueType[]) v.getValue().getValue().getValue();
  }

  @Override
  @Mandatory
  public void setEnumValues(EnumValueType[] value) {
    UaVariable n = getEnumValuesNode();
    if (n == null)
      throw new  RuntimeException("Setting EnumValues failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    try {
      // A StatusException from the write is wrapped in a RuntimeException that keeps it as the
      // cause.
      n.setValue(value);
    } catch(StatusException e2) {
      throw new RuntimeException("Setting EnumValues failed unexpectedly", e2);
    }
  }

  @Override
  @Mandatory
  public UaProperty getValueAsTextNode() {
    // Resolved by qualified name on every call. Null means the property is absent.
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "ValueAsText"));
  }

  @Override
  @Mandatory
  public LocalizedText getValueAsText() {
    UaVariable v = getValueAsTextNode();
    if (v == null)
      throw new  RuntimeException("Mandatory node ValueAsText does not exist");
    // The cast fails with ClassCastException if the stored object is not a single LocalizedText.
    return (LocalizedText) v.getValue().getValue().getValue();
  }

  @Override
  @Mandatory
  public void setValueAsText(LocalizedText value) {
    UaVariable n = getValueAsTextNode();
    if (n == null)
      throw new  RuntimeException("Setting ValueAsText failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    try {
      n.setValue(value);
    } catch(StatusException e2) {
      throw new RuntimeException("Setting ValueAsText failed unexpectedly", e2);
    }
  }
}
