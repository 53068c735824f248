/*
 * Server-side node for a three-dimensional orientation variable that exposes its C, B and A
 * children as Double accessors. Each accessor finds its child by browse name through getComponent
 * and reads or writes that child's value, throwing a RuntimeException if the child is missing or
 * if the write reports a StatusException. afterCreate runs the inherited setup, then the child
 * hooks in the order C, B, A, then an optional initializer kept in a static field that every
 * orientation node shares.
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
import com.galbevo.ua.types.opcua.ThreeDOrientationType;

/**
 * ThreeDOrientationTypeNodeBase
 * <p>
 * nsu=http://seltevex.org/UA/;i=18781
 *
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=18781")
public abstract class ThreeDOrientationTypeNodeBase extends OrientationTypeNode implements ThreeDOrientationType {

  /**
   * One static slot for all orientation nodes; null means no extra setup, and a change affects
   * only nodes created afterwards.
   */
  private static GeneratedNodeInitializer<ThreeDOrientationTypeNode> threeDOrientationNodeInitializer;

  protected ThreeDOrientationTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName,
      LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  /**
   * Calls the after-create handlers of the child nodes and then the registered initializer.
   */
  @Override
  public void afterCreate() {
    // Runs first so the inherited setup is finished before this type's children are handled.
    super.afterCreate();
    // The child hooks run before the initializer, so it sees C, B and A after their own setup.
    callAfterCreateIfExists(getCNode());
    callAfterCreateIfExists(getBNode());
    callAfterCreateIfExists(getANode());
    GeneratedNodeInitializer<ThreeDOrientationTypeNode> initializer = getThreeDOrientationTypeNodeInitializer();
    if (initializer != null) {
      // The downcast requires the runtime object to be a ThreeDOrientationTypeNode; any other
      // subclass of this base would throw ClassCastException.
      initializer.init((ThreeDOrientationTypeNode) this);
    }
  }

  public static GeneratedNodeInitializer<ThreeDOrientationTypeNode> getThreeDOrientationTypeNodeInitializer() {
    return threeDOrientationNodeInitializer;
  }

  /**
   * Replaces any earlier initializer; null switches the extra step off. Set it before creating the
   * nodes it should affect.
   */
  public static void setThreeDOrientationTypeNodeInitializer(
      GeneratedNodeInitializer<ThreeDOrientationTypeNode> nodeInitializer) {
    threeDOrientationNodeInitializer = nodeInitializer;
  }

  @Override
  @Mandatory
  public BaseDataVariableTypeNode getCNode() {
    // Looks up the component named C in this type's namespace. A component with that name but a
    // different class makes the cast throw.
    return (BaseDataVariableTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "C"));
  }

  @Override
  @Mandatory
  public Double getC() {
    final UaVariable n = getCNode();
    // A null lookup means this instance lacks the mandatory child, so the read fails rather than
    // returning a default.
    if (n == null) {
      throw new RuntimeException("Mandatory node C does not exist");
    }
    // Unwraps three levels of the stored value and casts the innermost object to Double; any other
    // type throws ClassCastException.
    return (Double) n.getValue().getValue().getValue();
  }

  @Override
  @Mandatory
  public void setC(final Double value) {
    final UaVariable n = getCNode();
    if (n == null) {
      throw new RuntimeException("Setting C failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    // The checked StatusException from setValue is wrapped so the setter keeps an unchecked
    // signature.
    try {
      n.setValue(value);
    } catch (final StatusException e) {
      throw new RuntimeException("Setting C failed unexpectedly", e);
    }
  }

  @Override
  @Mandatory
  public BaseDataVariableTypeNode getBNode() {
    // Same lookup and cast rules as getCNode, for the child named B.
    return (BaseDataVariableTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "B"));
  }

  @Override
  @Mandatory
  public Double getB() {
    final UaVariable n = getBNode();
    if (n == null) {
      throw new RuntimeException("Mandatory node B does not exist");
    }
    return (Double) n.getValue().getValue().getValue();
  }

  @Override
  @Mandatory
  public void setB(final Double value) {
    final UaVariable n = getBNode();
    if (n == null) {
      throw new RuntimeException("Setting B failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      n.setValue(value);
    } catch (final StatusException e) {
      throw new RuntimeException("Setting B failed unexpectedly", e);
    }
  }

  @Override
  @Mandatory
  public BaseDataVariableTypeNode getANode() {
    // Same lookup and cast rules as getCNode, for the child named A.
    return (BaseDataVariableTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "A"));
  }

  @Override
  @Mandatory
  public Double getA() {
    final UaVariable n = getANode();
    if (n == null) {
      throw new RuntimeException("Mandatory node A does not exist");
    }
    return (Double) n.getValue().getValue().getValue();
  }

  @Override
  @Mandatory
  public void setA(final Double value) {
    final UaVariable n = getANode();
    if (n == null) {
      throw new RuntimeException("Setting A failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      n.setValue(value);
    } catch (final StatusException e) {
      throw new RuntimeException("Setting A failed unexpectedly", e);
    }
  }
}
