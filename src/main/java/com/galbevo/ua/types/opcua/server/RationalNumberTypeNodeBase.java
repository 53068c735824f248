/*
 * Abstract variable node for rational numbers, holding a signed Integer numerator and an
 * UnsignedInteger denominator as two mandatory child variables found by browse name. afterCreate
 * first runs the parent's creation steps, then calls callAfterCreateIfExists for each child, and
 * only after that runs the class-wide initializer. Getters unwrap the child's current value and
 * setters write it, turning a missing node or a checked write failure into a RuntimeException.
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
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.types.opcua.RationalNumberType;

/**
 * RationalNumberType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17709")
public abstract class RationalNumberTypeNodeBase extends BaseDataVariableTypeNode implements RationalNumberType {
  /**
   * Initializer used when instantiating a RationalNumberTypeNode.
   */
  private static GeneratedNodeInitializer<RationalNumberTypeNode> rationalNumberTypeNodeInitializer;

  protected RationalNumberTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName,
      LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  @Override
  public void afterCreate() {
    super.afterCreate();
    // Children are handled before the initializer, so an initializer that sets Numerator or
    // Denominator acts on children that have already gone through creation.
    callAfterCreateIfExists(getNumeratorNode());
    callAfterCreateIfExists(getDenominatorNode());
    final GeneratedNodeInitializer<com.galbevo.ua.types.opcua.server.RationalNumberTypeNode> initializer = getRationalNumberTypeNodeInitializer();
    if (initializer != null) {
      initializer.init((com.galbevo.ua.types.opcua.server.RationalNumberTypeNode) this);
    }
  }

  public static GeneratedNodeInitializer<RationalNumberTypeNode> getRationalNumberTypeNodeInitializer() {
    return rationalNumberTypeNodeInitializer;
  }

  public static void setRationalNumberTypeNodeInitializer(
      GeneratedNodeInitializer<RationalNumberTypeNode> rationalNumberTypeNodeInitializer) {
    RationalNumberTypeNodeBase.rationalNumberTypeNodeInitializer = rationalNumberTypeNodeInitializer;
  }

  @Override
  @Mandatory
  public BaseDataVariableTypeNode getNumeratorNode() {
    // Numerator and Denominator are components rather than properties, so they are fetched with
    // getComponent instead of getProperty.
    return (BaseDataVariableTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "Numerator"));
  }

  @Override
  @Mandatory
  public Integer getNumerator() {
    UaVariable n = getNumeratorNode();
    if (n == null) {
      throw new RuntimeException("Mandatory node Numerator does not exist");
    }
    Object value = n.getValue().getValue().getValue();
    return (Integer) value;
  }

  @Override
  @Mandatory
  public void setNumerator(Integer value) {
    UaVariable n = getNumeratorNode();
    if (n == null) {
      throw new RuntimeException("Setting Numerator failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      n.setValue(value);
    } catch (StatusException e) {
      throw new RuntimeException("Setting Numerator failed unexpectedly", e);
    }
  }

  @Override
  @Mandatory
  public BaseDataVariableTypeNode getDenominatorNode() {
    return (BaseDataVariableTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "Denominator"));
  }

  @Override
  @Mandatory
  public UnsignedInteger getDenominator() {
    UaVariable n = getDenominatorNode();
    if (n == null) {
      throw new RuntimeException("Mandatory node Denominator does not exist");
    }
    Object value = n.getValue().getValue().getValue();
    // No check here relates the denominator to the numerator, so a zero denominator is stored and
    // returned like any other value.
    return (UnsignedInteger) value;
  }

  @Override
  @Mandatory
  public void setDenominator(UnsignedInteger value) {
    UaVariable n = getDenominatorNode();
    if (n == null) {
      throw new RuntimeException("Setting Denominator failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      n.setValue(value);
    } catch (StatusException e) {
      throw new RuntimeException("Setting Denominator failed unexpectedly", e);
    }
  }

  /**
   * Converts the long with UnsignedInteger.valueOf and then takes the same path as the typed
   * setter; for example, setDenominator(4L) stores UnsignedInteger 4 in the Denominator child.
   */
  public void setDenominator(long value) {
    setDenominator(UnsignedInteger.valueOf(value));
  }
}
