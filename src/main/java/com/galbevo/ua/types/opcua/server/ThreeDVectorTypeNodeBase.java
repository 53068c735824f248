/*
 * Server-side node for a three-dimensional vector variable that exposes its Z, X and Y children as
 * Double accessors. Each accessor finds its child by browse name through getComponent, then reads
 * or writes that child's value, and turns a missing child or a failed write into a
 * RuntimeException. afterCreate runs the inherited setup, then the child hooks in the order Z, X,
 * Y, then an optional initializer held in a static field that all vector nodes share.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.types.opcua.ThreeDVectorType;

/**
 * ThreeDVectorTypeNodeBase
 * <p>
 * nsu=http://seltevex.org/UA/;i=17716
 *
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17716")
public abstract class ThreeDVectorTypeNodeBase extends VectorTypeNode implements ThreeDVectorType {

  /**
   * One static slot shared by every vector node; null skips the extra step, and a change affects
   * only nodes created afterwards.
   */
  private static GeneratedNodeInitializer<ThreeDVectorTypeNode> threeDVectorNodeInitializer;

  protected ThreeDVectorTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName,
      LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  /**
   * Calls the after-create handlers of the child nodes and then the registered initializer.
   */
  @Override
  public void afterCreate() {
    // Runs first so the inherited setup is complete before this type's children are handled.
    super.afterCreate();
    // The child hooks run before the initializer, so it sees the components after their own setup.
    callAfterCreateIfExists(getZNode());
    callAfterCreateIfExists(getXNode());
    callAfterCreateIfExists(getYNode());
    GeneratedNodeInitializer<ThreeDVectorTypeNode> initializer = getThreeDVectorTypeNodeInitializer();
    if (initializer != null) {
      // The downcast requires the runtime object to be a ThreeDVectorTypeNode; any other subclass
      // would throw ClassCastException.
      initializer.init((ThreeDVectorTypeNode) this);
    }
  }

  public static GeneratedNodeInitializer<ThreeDVectorTypeNode> getThreeDVectorTypeNodeInitializer() {
    return threeDVectorNodeInitializer;
  }

  /**
   * Replaces any previous initializer; null switches the extra step off.
   */
  public static void setThreeDVectorTypeNodeInitializer(
      GeneratedNodeInitializer<ThreeDVectorTypeNode> nodeInitializer) {
    threeDVectorNodeInitializer = nodeInitializer;
  }

  @Override
  @Mandatory
  public BaseDataVariableTypeNode getZNode() {
    // Looks up the component named Z in this type's namespace. A component with that name but a
    // different class makes the cast throw.
    return (BaseDataVariableTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "Z"));
  }

  @Override
  @Mandatory
  public Double getZ() {
    final UaVariable n = getZNode();
    // A null lookup means this instance lacks the mandatory child, so the read fails.
    if (n == null) {
      throw new RuntimeException("Mandatory node Z does not exist");
    }
    // Unwraps three levels of the stored value and casts the innermost object to Double; any other
    // type throws ClassCastException.
    return (Double) n.getValue().getValue().getValue();
  }

  @Override
  @Mandatory
  public void setZ(final Double value) {
    final UaVariable n = getZNode();
    if (n == null) {
      throw new RuntimeException("Setting Z failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    // setValue's checked StatusException is wrapped so the setter keeps an unchecked signature.
    try {
      n.setValue(value);
    } catch (final StatusException e) {
      throw new RuntimeException("Setting Z failed unexpectedly", e);
    }
  }

  @Override
  @Mandatory
  public BaseDataVariableTypeNode getXNode() {
    // Same lookup and cast rules as getZNode, for the child named X.
    return (BaseDataVariableTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "X"));
  }

  @Override
  @Mandatory
  public Double getX() {
    final UaVariable n = getXNode();
    if (n == null) {
      throw new RuntimeException("Mandatory node X does not exist");
    }
    return (Double) n.getValue().getValue().getValue();
  }

  @Override
  @Mandatory
  public void setX(final Double value) {
    final UaVariable n = getXNode();
    if (n == null) {
      throw new RuntimeException("Setting X failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      n.setValue(value);
    } catch (final StatusException e) {
      throw new RuntimeException("Setting X failed unexpectedly", e);
    }
  }

  @Override
  @Mandatory
  public BaseDataVariableTypeNode getYNode() {
    // Same lookup and cast rules as getZNode, for the child named Y.
    return (BaseDataVariableTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "Y"));
  }

  @Override
  @Mandatory
  public Double getY() {
    final UaVariable n = getYNode();
    if (n == null) {
      throw new RuntimeException("Mandatory node Y does not exist");
    }
    return (Double) n.getValue().getValue().getValue();
  }

  @Override
  @Mandatory
  public void setY(final Double value) {
    final UaVariable n = getYNode();
    if (n == null) {
      throw new RuntimeException("Setting Y failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      n.setValue(value);
    } catch (final StatusException e) {
      throw new RuntimeException("Setting Y failed unexpectedly", e);
    }
  }
}
