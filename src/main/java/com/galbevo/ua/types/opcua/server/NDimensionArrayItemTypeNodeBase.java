/*
 * Provides the common behaviour of NDimensionArrayItemType nodes, built on ArrayItemTypeNode.
 * After the parent class finishes creation, afterCreate runs an optional initializer kept in a
 * static field shared by all instances, so it must be registered before nodes are created to reach
 * them. The mandatory AxisDefinition property is resolved by qualified name on every access. Its
 * getter and setter throw a RuntimeException when the property is absent, and the setter also
 * throws one when the write fails.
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
import com.galbevo.ua.stack.core.AxisInformation;
import com.galbevo.ua.types.opcua.NDimensionArrayItemType;

/**
 * A base class for a Node for the http://seltevex.org/UA/::NDimensionArrayItemType OPC UA type.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=12068")
public abstract class NDimensionArrayItemTypeNodeBase extends ArrayItemTypeNode implements NDimensionArrayItemType {

  /**
   * Starts as null. Because the field is static, one registration applies to every
   * NDimensionArrayItemTypeNode created afterwards.
   */
  private static GeneratedNodeInitializer<NDimensionArrayItemTypeNode> nDimensionArrayItemTypeNodeInitializer = null;

  protected NDimensionArrayItemTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName,
      LocalizedText displayName) {
	super(nodeManager, nodeId, browseName, displayName);
  }


  /**
   * {@inheritDoc}
   */
  @Override
  public void afterCreate() {
    super.afterCreate();

    // The cast assumes this instance is an NDimensionArrayItemTypeNode. Any other subclass of this
    // base throws ClassCastException here once an initializer is set.
    if (getNDimensionArrayItemTypeNodeInitializer() != null)
      getNDimensionArrayItemTypeNodeInitializer().init((NDimensionArrayItemTypeNode) this);
  }

  public static GeneratedNodeInitializer<NDimensionArrayItemTypeNode> getNDimensionArrayItemTypeNodeInitializer() {
	return nDimensionArrayItemTypeNodeInitializer;
  }

  public static void setNDimensionArrayItemTypeNodeInitializer(GeneratedNodeInitializer<NDimensionArrayItemTypeNode> dimensionArrayItemTypeNodeInitializer) {
	nDimensionArrayItemTypeNodeInitializer = dimensionArrayItemTypeNodeInitializer;
  }

  @Override
  @Mandatory
  public UaProperty getAxisDefinitionNode() {
    // The property is resolved on every call and not cached. Both accessors below treat a null
    // result as an absent property.
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "AxisDefinition"));
  }

  @Override
  @Mandatory
  public AxisInformation[] getAxisDefinition() {
    UaVariable v = getAxisDefinitionNode();
    if (v == null)
      throw new  RuntimeException("Mandatory node AxisDefinition does not exist");
    // Unwraps three nested getValue() levels and casts the result to an AxisInformation array. A
    // stored value of another type throws ClassCastException.
    return (AxisInformation[]) v.getValue().getValue().getValue();
  }

  @Override
  @Mandatory
  public void setAxisDefinition(AxisInformation[] value) {
    UaVariable n = getAxisDefinitionNode();
    if (n == null)
      throw new  RuntimeException("Setting AxisDefinition failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    try {
      // A StatusException from the write is wrapped in a RuntimeException that keeps it as the
      // cause.
      n.setValue(value);
    } catch(StatusException e2) {
      throw new RuntimeException("Setting AxisDefinition failed unexpectedly", e2);
    }
  }
}
