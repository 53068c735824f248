/*
 * Server-side node for a three-dimensional Cartesian coordinates variable that exposes its Z, X
 * and Y children as typed Double accessors. Each accessor finds its child by browse name through
 * getComponent, then reads or writes that child's value, and turns a missing child or a
 * StatusException into a RuntimeException. afterCreate finishes construction in a fixed order: the
 * inherited setup, then each child's own hook, then an optional initializer held in a static field
 * that every instance shares.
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
import com.galbevo.ua.types.opcua.ThreeDCartesianCoordinatesType;

/**
 * ThreeDCartesianCoordinatesTypeNodeBase
 * <p>
 * nsu=http://seltevex.org/UA/;i=18774
 *
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=18774")
public abstract class ThreeDCartesianCoordinatesTypeNodeBase extends CartesianCoordinatesTypeNode implements ThreeDCartesianCoordinatesType {

  /**
   * One static slot shared by all instances; null means no extra setup step. Because afterCreate
   * reads it at creation time, a change affects only nodes created afterwards.
   */
  private static GeneratedNodeInitializer<ThreeDCartesianCoordinatesTypeNode> threeDCartesianCoordinatesNodeInitializer;

  protected ThreeDCartesianCoordinatesTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId,
      QualifiedName browseName, LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  /**
   * Calls the after-create handlers of the child nodes and then the registered initializer.
   */
  @Override
  public void afterCreate() {
    // Runs first so the parent type's setup is complete before this type's children are handled.
    super.afterCreate();
    // The child hooks run before the initializer below, so the initializer sees children that have
    // already done their own setup.
    callAfterCreateIfExists(getZNode());
    callAfterCreateIfExists(getXNode());
    callAfterCreateIfExists(getYNode());
    GeneratedNodeInitializer<ThreeDCartesianCoordinatesTypeNode> initializer =
        getThreeDCartesianCoordinatesTypeNodeInitializer();
    if (initializer != null) {
      // The downcast needs the runtime object to be a ThreeDCartesianCoordinatesTypeNode; any
      // other subclass of this base would throw ClassCastException here.
      initializer.init((ThreeDCartesianCoordinatesTypeNode) this);
    }
  }

  public static GeneratedNodeInitializer<ThreeDCartesianCoordinatesTypeNode> getThreeDCartesianCoordinatesTypeNodeInitializer() {
    return threeDCartesianCoordinatesNodeInitializer;
  }

  /**
   * Replaces any earlier initializer, and null switches the extra step off. Set it before creating
   * the nodes it should apply to.
   */
  public static void setThreeDCartesianCoordinatesTypeNodeInitializer(
      GeneratedNodeInitializer<ThreeDCartesianCoordinatesTypeNode> nodeInitializer) {
    threeDCartesianCoordinatesNodeInitializer = nodeInitializer;
  }

  @Override
  @Mandatory
  public BaseDataVariableTypeNode getZNode() {
    // Looks up the component with browse name Z in this type's namespace. If a component with that
    // name has another class, the cast throws ClassCastException.
    return (BaseDataVariableTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "Z"));
  }

  @Override
  @Mandatory
  public Double getZ() {
    final UaVariable n = getZNode();
    // A null lookup means this instance lacks the mandatory child, so the read fails instead of
    // returning a default.
    if (n == null) {
      throw new RuntimeException("Mandatory node Z does not exist");
    }
    // Unwraps three levels of the stored value and casts the innermost object to Double, so a
    // stored value of another type throws ClassCastException.
    return (Double) n.getValue().getValue().getValue();
  }

  @Override
  @Mandatory
  public void setZ(final Double value) {
    final UaVariable n = getZNode();
    if (n == null) {
      throw new RuntimeException("Setting Z failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    // setValue throws a checked StatusException, which is wrapped so the setter can keep the
    // unchecked signature of the interface.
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
