/*
 * Server-side node for a three-dimensional frame whose two children are a Cartesian coordinates
 * node and an orientation node. The accessors fetch a child by browse name and read or write its
 * whole structured value, ThreeDCartesianCoordinates or ThreeDOrientation, rather than its single
 * components. afterCreate runs the inherited setup, then the hooks of the two children, then an
 * optional initializer stored in a static field that all frames share.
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
import com.galbevo.ua.stack.core.ThreeDCartesianCoordinates;
import com.galbevo.ua.stack.core.ThreeDOrientation;
import com.galbevo.ua.types.opcua.ThreeDFrameType;

/**
 * ThreeDFrameTypeNodeBase
 * <p>
 * nsu=http://seltevex.org/UA/;i=18791
 *
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=18791")
public abstract class ThreeDFrameTypeNodeBase extends FrameTypeNode implements ThreeDFrameType {

  /**
   * One static slot shared by every frame instance; null skips the extra step, and a change
   * affects only frames created afterwards.
   */
  private static GeneratedNodeInitializer<ThreeDFrameTypeNode> threeDFrameNodeInitializer;

  protected ThreeDFrameTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName,
      LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  /**
   * Calls the after-create handlers of the child nodes and then the registered initializer.
   */
  @Override
  public void afterCreate() {
    super.afterCreate();
    // Both children are handled before the initializer, so it sees them after their own setup.
    callAfterCreateIfExists(getCartesianCoordinatesNode());
    callAfterCreateIfExists(getOrientationNode());
    GeneratedNodeInitializer<ThreeDFrameTypeNode> initializer = getThreeDFrameTypeNodeInitializer();
    if (initializer != null) {
      // The downcast requires the runtime object to be a ThreeDFrameTypeNode, or it throws
      // ClassCastException.
      initializer.init((ThreeDFrameTypeNode) this);
    }
  }

  public static GeneratedNodeInitializer<ThreeDFrameTypeNode> getThreeDFrameTypeNodeInitializer() {
    return threeDFrameNodeInitializer;
  }

  /**
   * Replaces any previous initializer; null switches the extra step off.
   */
  public static void setThreeDFrameTypeNodeInitializer(GeneratedNodeInitializer<ThreeDFrameTypeNode> nodeInitializer) {
    threeDFrameNodeInitializer = nodeInitializer;
  }

  @Override
  @Mandatory
  public ThreeDCartesianCoordinatesTypeNode getCartesianCoordinatesNode() {
    // The child is typed as the concrete coordinates node class, so a component under this name
    // with a different class throws ClassCastException.
    return (ThreeDCartesianCoordinatesTypeNode) getComponent(
        getQualifiedName("http://seltevex.org/UA/", "CartesianCoordinates"));
  }

  @Override
  @Mandatory
  public ThreeDCartesianCoordinates getCartesianCoordinates() {
    // The coordinates node can be assigned to UaVariable, so it is a variable with a structured
    // value of its own as well as its Z, X and Y children.
    final UaVariable n = getCartesianCoordinatesNode();
    if (n == null) {
      throw new RuntimeException("Mandatory node CartesianCoordinates does not exist");
    }
    // Returns the structure as a whole, and the cast fails if the stored value is not a
    // ThreeDCartesianCoordinates.
    return (ThreeDCartesianCoordinates) n.getValue().getValue().getValue();
  }

  @Override
  @Mandatory
  public void setCartesianCoordinates(final ThreeDCartesianCoordinates value) {
    final UaVariable n = getCartesianCoordinatesNode();
    if (n == null) {
      throw new RuntimeException(
          "Setting CartesianCoordinates failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      // Writes the whole structure in one call; a StatusException is rethrown unchecked.
      n.setValue(value);
    } catch (final StatusException e) {
      throw new RuntimeException("Setting CartesianCoordinates failed unexpectedly", e);
    }
  }

  @Override
  @Mandatory
  public ThreeDOrientationTypeNode getOrientationNode() {
    // Same rules as the coordinates lookup, for the orientation child, which is typed as the
    // concrete orientation node.
    return (ThreeDOrientationTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "Orientation"));
  }

  @Override
  @Mandatory
  public ThreeDOrientation getOrientation() {
    final UaVariable n = getOrientationNode();
    if (n == null) {
      throw new RuntimeException("Mandatory node Orientation does not exist");
    }
    // Returns the orientation structure as a whole; a stored value of another type throws
    // ClassCastException.
    return (ThreeDOrientation) n.getValue().getValue().getValue();
  }

  @Override
  @Mandatory
  public void setOrientation(final ThreeDOrientation value) {
    final UaVariable n = getOrientationNode();
    if (n == null) {
      throw new RuntimeException(
          "Setting Orientation failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      // Writes the whole orientation structure in one call, and a StatusException is rethrown
      // unchecked.
      n.setValue(value);
    } catch (final StatusException e) {
      throw new RuntimeException("Setting Orientation failed unexpectedly", e);
    }
  }
}
