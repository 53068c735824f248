/*
 * Server-side node for an orientation variable type. On creation it runs an optional static
 * initializer shared by the class, and it gives typed access to an optional AngleUnit property
 * holding an EUInformation. Reads of a missing property return null, while writes throw an
 * unchecked exception. A StatusException from the write is wrapped the same way.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.core.EUInformation;
import com.galbevo.ua.types.opcua.OrientationType;

/**
 * OrientationType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=18779")
public abstract class OrientationTypeNodeBase extends BaseDataVariableTypeNode
implements OrientationType {
  /**
   * Initializer for optional children and other optional nodes in OrientationType
   * (when not instantiated from OPC UA companion specification).
   */
  private static GeneratedNodeInitializer<OrientationTypeNode> orientationTypeNodeInitializer;

  protected OrientationTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId,
      QualifiedName browseName, LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  @Override
  public void afterCreate() {
    super.afterCreate();

    // Initialize optional nodes, if an initiazer is defined.
    GeneratedNodeInitializer<OrientationTypeNode> initializer = getOrientationTypeNodeInitializer();
    if (initializer != null) {
      // Only an OrientationTypeNode instance passes this cast; other subclasses of this base would
      // throw ClassCastException.
      initializer.init((OrientationTypeNode)this);
    }
  }

  public static GeneratedNodeInitializer<OrientationTypeNode> getOrientationTypeNodeInitializer() {
    return orientationTypeNodeInitializer;
  }

  public static void setOrientationTypeNodeInitializer(
      GeneratedNodeInitializer<OrientationTypeNode> orientationTypeNodeInitializer) {
    OrientationTypeNodeBase.orientationTypeNodeInitializer = orientationTypeNodeInitializer;
  }

  @Override
  @Optional
  public UaProperty getAngleUnitNode() {
    // Returns null when this node has no AngleUnit property.
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "AngleUnit"));
  }

  /**
   * Gets the value of AngleUnit.
   */
  @Override
  @Optional
  public EUInformation getAngleUnit() {
    UaVariable n = getAngleUnitNode();

    if (n == null) {
      // An absent optional unit reads as null, so callers must handle null.
      return null;
    }

    // Unwraps the nested value holders and casts to EUInformation; a value of another type throws
    // ClassCastException.
    return (EUInformation) n.getValue().getValue().getValue();
  }

  /**
   * Sets the value of AngleUnit.
   */
  @Override
  @Optional
  public void setAngleUnit(EUInformation value) {
    UaVariable n = getAngleUnitNode();

    if (n == null) {
      // The setter does not create the property; it must already exist on the node.
      throw new RuntimeException("Setting AngleUnit failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }

    try {
      n.setValue(value);
    } catch (StatusException e) {
      throw new RuntimeException("Setting AngleUnit failed unexpectedly", e);
    }
  }
}
