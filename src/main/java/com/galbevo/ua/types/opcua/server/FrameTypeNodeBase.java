package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.core.CartesianCoordinates;
import com.galbevo.ua.stack.core.Orientation;
import com.galbevo.ua.types.opcua.FrameType;

/**
 * Abstract base for FrameType nodes; the concrete FrameTypeNode subclass is what afterCreate casts
 * to when running the shared initializer.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=18786")
public abstract class FrameTypeNodeBase extends BaseDataVariableTypeNode implements FrameType {

  /**
   * One initializer shared by every FrameTypeNode instance, since it is static; null means no
   * extra setup runs after creation.
   */
  private static GeneratedNodeInitializer<FrameTypeNode> frameTypeNodeInitializer;

  protected FrameTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId,
      QualifiedName browseName, LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  @Override
  public void afterCreate() {
    // The superclass finishes its own setup first, so child nodes and the initializer see a fully
    // built parent.
    super.afterCreate();
    // Child components get their afterCreate before the type initializer runs, so the initializer
    // can rely on them; absent optional children are skipped.
    callAfterCreateIfExists(this.getOrientationNode());
    callAfterCreateIfExists(this.getCartesianCoordinatesNode());
    callAfterCreateIfExists(this.getBaseFrameNode());
    // Read through the getter each time, so a replacement set later affects only nodes created
    // after it.
    GeneratedNodeInitializer<FrameTypeNode> initializer = getFrameTypeNodeInitializer();
    if (initializer != null) {
      // The cast holds only when this node is a FrameTypeNode; another subclass of this base would
      // fail here with ClassCastException.
      initializer.init((FrameTypeNode) this);
    }
  }

  public static GeneratedNodeInitializer<FrameTypeNode> getFrameTypeNodeInitializer() {
    return frameTypeNodeInitializer;
  }

  /**
   * Setting this affects all nodes created afterwards, not ones already created; passing null
   * turns initialization off.
   */
  public static void setFrameTypeNodeInitializer(
      GeneratedNodeInitializer<FrameTypeNode> initializer) {
    frameTypeNodeInitializer = initializer;
  }

  /**
   * Gets the Constant Node as UaProperty.
   * <br><br>Optional: The value of Constant property is Boolean .
   */
  @Override
  @Optional
  public UaProperty getConstantNode() {
    // Lookup is by the browse name in the standard namespace, so a property with that name in
    // another namespace is not found.
    return (UaProperty) this.getProperty(this.getQualifiedName("http://seltevex.org/UA/",
        "Constant"));
  }

  /**
   * Gets the value of the Constant component with cast to Boolean.
   */
  @Override
  @Optional
  public Boolean isConstant() {
    // An absent optional property yields null rather than an exception, unlike the mandatory
    // getters.
    UaVariable c = this.getConstantNode();
    if (c == null) {
      return null;
    } else {
      // The cast throws ClassCastException if the stored value is not a Boolean; a null value
      // comes back as null.
      return (Boolean) c.getValue().getValue().getValue();
    }
  }

  /**
   * Sets the value of the Constant component.
   */
  @Override
  @Optional
  public void setConstant(Boolean value) {
    UaVariable c = this.getConstantNode();
    if (c == null) {
      // Optional nodes are not created by default, so setting a value on one that was never
      // configured fails here instead of creating it.
      throw new RuntimeException("Setting Constant failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      // StatusException is checked, so it is wrapped to fit the unchecked setter signature while
      // keeping the cause.
      c.setValue(value);
    } catch (StatusException e) {
      // put the cause within the RuntimeException
      throw new RuntimeException("Setting Constant failed unexpectedly", e);
    }
  }

  /**
   * Gets the FixedBase Node as UaProperty.
   * <br><br>Optional: The value of FixedBase property is Boolean .
   */
  @Override
  @Optional
  public UaProperty getFixedBaseNode() {
    return (UaProperty) this.getProperty(this.getQualifiedName("http://seltevex.org/UA/", "FixedBase"));
  }

  /**
   * Gets the value of the FixedBase component with cast to Boolean.
   */
  @Override
  @Optional
  public Boolean isFixedBase() {
    // Same null-for-absent rule as isConstant.
    UaVariable c = this.getFixedBaseNode();
    if (c == null) {
      return null;
    } else {
      return (Boolean) c.getValue().getValue().getValue();
    }
  }

  /**
   * Sets the value of the FixedBase component.
   */
  @Override
  @Optional
  public void setFixedBase(Boolean value) {
    UaVariable c = this.getFixedBaseNode();
    if (c == null) {
      throw new RuntimeException("Setting FixedBase failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      c.setValue(value);
    } catch (StatusException e) {
      // put the cause within the RuntimeException
      throw new RuntimeException("Setting FixedBase failed unexpectedly", e);
    }
  }

  /**
   * Gets the Orientation node.
   */
  @Override
  @Mandatory
  public OrientationTypeNode getOrientationNode() {
    // Mandatory components are looked up the same way as optional ones, so this can still return
    // null if the node was removed or never built.
    return (OrientationTypeNode) this.getComponent(this.getQualifiedName("http://seltevex.org/UA/", "Orientation"));
  }

  /**
   * Gets value of the Orientation component.
   * <br><br>Mandatory: The value of Orientation object is Orientation .
   * @throws RuntimeException if the Orientation node does not exist.
   */
  @Override
  @Mandatory
  public Orientation getOrientation() {
    // A missing mandatory node is treated as an error rather than returning null.
    UaVariable c = this.getOrientationNode();
    if (c == null) {
      throw new RuntimeException("Mandatory node Orientation does not exist");
    } else {
      return (Orientation) c.getValue().getValue().getValue();
    }
  }

  /**
   * Sets value of the Orientation component.
   */
  @Override
  @Mandatory
  public void setOrientation(Orientation value) {
    UaVariable c = this.getOrientationNode();
    if (c == null) {
      throw new RuntimeException("Setting Orientation failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      c.setValue(value);
    } catch (StatusException e) {
      // put the cause within the RuntimeException
      throw new RuntimeException("Setting Orientation failed unexpectedly", e);
    }
  }

  /**
   * Gets the CartesianCoordinates node.
   */
  @Override
  @Mandatory
  public CartesianCoordinatesTypeNode getCartesianCoordinatesNode() {
    return (CartesianCoordinatesTypeNode) this.getComponent(this.getQualifiedName("http://seltevex.org/UA/", "CartesianCoordinates"));
  }

  /**
   * Gets value of the CartesianCoordinates component.
   * <br><br>Mandatory: The value of CartesianCoordinates object is CartesianCoordinates .
   * @throws RuntimeException if the CartesianCoordinates node does not exist.
   */
  @Override
  @Mandatory
  public CartesianCoordinates getCartesianCoordinates() {
    UaVariable c = this.getCartesianCoordinatesNode();
    if (c == null) {
      throw new RuntimeException("Mandatory node CartesianCoordinates does not exist");
    } else {
      return (CartesianCoordinates) c.getValue().getValue().getValue();
    }
  }

  /**
   * Sets value of the CartesianCoordinates component.
   */
  @Override
  @Mandatory
  public void setCartesianCoordinates(CartesianCoordinates value) {
    UaVariable c = this.getCartesianCoordinatesNode();
    if (c == null) {
      throw new RuntimeException("Setting CartesianCoordinates failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      c.setValue(value);
    } catch (StatusException e) {
      // put the cause within the RuntimeException
      throw new RuntimeException("Setting CartesianCoordinates failed unexpectedly", e);
    }
  }

  /**
   * Gets the BaseFrame node.
   */
  @Override
  @Optional
  public BaseDataVariableTypeNode getBaseFrameNode() {
    // Returned as the general data variable type, since BaseFrame has no dedicated node class
    // here.
    return (BaseDataVariableTypeNode) this.getComponent(this.getQualifiedName("http://seltevex.org/UA/", "BaseFrame"));
  }

  /**
   * Gets value of the BaseFrame component.
   * <br><br>Optional: The value of BaseFrame object is NodeId .
   */
  @Override
  @Optional
  public NodeId getBaseFrame() {
    // Absent BaseFrame yields null, so callers must separate "no base frame" from a stored null
    // value.
    UaVariable c = this.getBaseFrameNode();
    if (c == null) {
      return null;
    } else {
      return (NodeId) c.getValue().getValue().getValue();
    }
  }

  /**
   * Sets value of the BaseFrame component.
   */
  @Override
  @Optional
  public void setBaseFrame(NodeId value) {
    UaVariable c = this.getBaseFrameNode();
    if (c == null) {
      throw new RuntimeException("Setting BaseFrame failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      c.setValue(value);
    } catch (StatusException e) {
      // put the cause within the RuntimeException
      throw new RuntimeException("Setting BaseFrame failed unexpectedly", e);
    }
  }
}
