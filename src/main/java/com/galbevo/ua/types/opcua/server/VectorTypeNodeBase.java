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
import com.galbevo.ua.types.opcua.VectorType;

/**
 * <i>Generated class represents VariableType &apos;0:VectorType&apos;</i>
 * <p>
 * A generic vector.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17714")
public abstract class VectorTypeNodeBase extends BaseDataVariableTypeNode implements VectorType {

  /**
   * Static and unsynchronized, so one setter call affects all VectorTypeNode instances created
   * afterwards, and null disables initialization.
   */
  private static GeneratedNodeInitializer<VectorTypeNode> vectorTypeNodeInitializer;

  protected VectorTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId,
      QualifiedName browseName, LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  @Override
  public void afterCreate() {
    super.afterCreate();
    // The initializer is looked up after super.afterCreate(), so it sees a node whose inherited
    // setup is complete; it is one static slot shared by every instance.
    GeneratedNodeInitializer<VectorTypeNode> initializer = this.getVectorTypeNodeInitializer();
    if (initializer != null) {
      // The cast holds because this class is abstract and VectorTypeNode is the subclass carrying
      // the same type definition id.
      initializer.init((VectorTypeNode) this);
    }
  }

  public static GeneratedNodeInitializer<VectorTypeNode> getVectorTypeNodeInitializer() {
    return VectorTypeNodeBase.vectorTypeNodeInitializer;
  }

  public static void setVectorTypeNodeInitializer(
      GeneratedNodeInitializer<VectorTypeNode> initializer) {
    // Replaces any earlier initializer; nodes already created are not re-initialized.
    VectorTypeNodeBase.vectorTypeNodeInitializer = initializer;
  }

  /**
   * Get node for &apos;0:VectorUnit&apos; child Property
   * <p>
   * The declaration of the dimension unit is defined in this Property.
   *
   * @return The child Node, or null if not found
   */
  @Override
  @Optional
  public UaProperty getVectorUnitNode() {
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "VectorUnit"));
  }

  /**
   * Get &apos;0:VectorUnit&apos; child Property
   * <p>
   * The declaration of the dimension unit is defined in this Property.
   *
   * @return The value, or null if not found
   */
  @Override
  @Optional
  public EUInformation getVectorUnit() {
    UaVariable nodeOrNull = getVectorUnitNode();
    if (nodeOrNull == null) {
      return null;
    }
    // Unwraps DataValue, then Variant, then the raw object; the cast throws ClassCastException if
    // the property holds anything other than EUInformation.
    return (EUInformation) nodeOrNull.getValue().getValue().getValue();
  }

  /**
   * Set &apos;0:VectorUnit&apos; child Property
   * <p>
   * The declaration of the dimension unit is defined in this Property.
   *
   * @param value the value to set
   * @throws RuntimeException if setting failed
   */
  @Override
  @Optional
  public void setVectorUnit(EUInformation value) {
    UaVariable myChild = getVectorUnitNode();
    if (myChild == null) {
      // VectorUnit is optional, so a node built without it cannot be set; this fails loudly
      // instead of silently ignoring the value.
      throw new RuntimeException("Setting VectorUnit failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      myChild.setValue(value);
    } catch (StatusException e) {
      // StatusException is checked, so it is wrapped to keep the interface signature free of
      // throws clauses.
      throw new RuntimeException("Setting VectorUnit failed unexpectedly", e);
    }
  }
}
