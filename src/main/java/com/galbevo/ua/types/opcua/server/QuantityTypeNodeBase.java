/*
 * Exposes the children of a quantity object node as typed Java getters and setters: a mandatory
 * Dimension, optional Symbol, ConversionService and Annotation properties, and a mandatory
 * ServerUnits component. Each accessor looks its child up by qualified name in the type namespace
 * on every call. Nothing is cached, so results follow later changes to the node's children.
 * Creation goes through afterCreate, which finishes the parent's setup and then the ServerUnits
 * child before handing the node to a static initializer shared by every instance.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.AnnotationDataType;
import com.galbevo.ua.stack.core.QuantityDimension;
import com.galbevo.ua.types.opcua.QuantityType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=32475")
public abstract class QuantityTypeNodeBase extends BaseObjectTypeNode implements QuantityType {
  /**
   * Static, so one initializer applies to every quantity node in the process. It must be set
   * before nodes are created for afterCreate to pick it up.
   */
  private static GeneratedNodeInitializer<QuantityTypeNode> quantityTypeNodeInitializer;

  protected QuantityTypeNodeBase(final UaNode.Parameters params) {
    super(params);
  }

  @Override
  public void afterCreate() {
    super.afterCreate();
      // The ServerUnits child is finished before the initializer below runs, so the initializer
      // sees that child already set up.
      callAfterCreateIfExists(getServerUnitsNode());
    if (getQuantityTypeNodeInitializer() != null) {
      // The cast succeeds only when the instance is a QuantityTypeNode. Any other subclass of this
      // base would fail here with a ClassCastException.
      getQuantityTypeNodeInitializer().init((QuantityTypeNode) this);
    }
  }
    
  public static GeneratedNodeInitializer<QuantityTypeNode> getQuantityTypeNodeInitializer() {
    return quantityTypeNodeInitializer;
  }

  /**
   * @param initializer New Initializer
   */
  public static void setQuantityTypeNodeInitializer(GeneratedNodeInitializer<QuantityTypeNode> initializer) {
    quantityTypeNodeInitializer = initializer;
  }

  @Override
  @Mandatory
  public UaProperty getDimensionNode() {
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "Dimension"));
  }

  @Override
  @Mandatory
  public QuantityDimension getDimension() {
    // A missing mandatory Dimension is an error, unlike the optional getters, which return null.
    // The three getValue calls unwrap the stored value to the plain object, and the cast fails if
    // it holds anything other than a QuantityDimension.
    final UaVariable n = getDimensionNode();
    if (n == null) {
      throw new RuntimeException("Mandatory node Dimension does not exist");
    }
    return (QuantityDimension)n.getValue().getValue().getValue();
  }

  @Override
  @Mandatory
  public void setDimension(QuantityDimension value) {
    final UaVariable n = getDimensionNode();
    if (n == null) {
      throw new RuntimeException("Setting Dimension failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    // The checked StatusException from setValue is rethrown unchecked, with the property name in
    // the message and the original kept as the cause, so the interface setter needs no throws
    // clause.
    try {
      n.setValue(value);
    } catch (StatusException e) {
      throw new RuntimeException("Setting Dimension failed unexpectedly", e);
    }
    }

  @Override
  @Optional
  public UaProperty getSymbolNode() {
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "Symbol"));
  }

  @Override
  @Optional
  public LocalizedText getSymbol() {
    final UaVariable n = getSymbolNode();
    if (n == null) {
      // An absent optional property reads as null, so a caller cannot tell it apart from a present
      // property whose value is null.
      return null;
    }
    return (LocalizedText)n.getValue().getValue().getValue();
  }

  @Override
  @Optional
  public void setSymbol(LocalizedText value) {
    final UaVariable n = getSymbolNode();
    if (n == null) {
      // Setting an absent optional property throws rather than creating it, so the property has to
      // exist when the node is built.
      throw new RuntimeException("Setting Symbol failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      n.setValue(value);
    } catch (StatusException e) {
      throw new RuntimeException("Setting Symbol failed unexpectedly", e);
    }
    }

  @Override
  @Optional
  public UaProperty getConversionServiceNode() {
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "ConversionService"));
  }

  @Override
  @Optional
  public String getConversionService() {
    final UaVariable n = getConversionServiceNode();
    if (n == null) {
      return null;
    }
    return (String)n.getValue().getValue().getValue();
  }

  @Override
  @Optional
  public void setConversionService(String value) {
    final UaVariable n = getConversionServiceNode();
    if (n == null) {
      throw new RuntimeException("Setting ConversionService failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      n.setValue(value);
    } catch (StatusException e) {
      throw new RuntimeException("Setting ConversionService failed unexpectedly", e);
    }
    }

  @Override
  @Optional
  public UaProperty getAnnotationNode() {
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "Annotation"));
  }

  @Override
  @Optional
  public AnnotationDataType[] getAnnotation() {
    final UaVariable n = getAnnotationNode();
    if (n == null) {
      return null;
    }
    // The cast needs the stored value to be an AnnotationDataType array; a single
    // AnnotationDataType would fail here.
    return (AnnotationDataType[])n.getValue().getValue().getValue();
  }

  @Override
  @Optional
  public void setAnnotation(AnnotationDataType[] value) {
    final UaVariable n = getAnnotationNode();
    if (n == null) {
      throw new RuntimeException("Setting Annotation failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      n.setValue(value);
    } catch (StatusException e) {
      throw new RuntimeException("Setting Annotation failed unexpectedly", e);
    }
    }

  @Override
  @Mandatory
  public BaseObjectTypeNode getServerUnitsNode() {
    // Looked up as a component rather than a property, and cast to BaseObjectTypeNode.
    return (BaseObjectTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "ServerUnits"));
  }

  @Override
  public Variant[] callMethod(ServiceContext context, NodeId methodId, Variant[] parameterValues,
                              StatusCode[] parameterSetResults, DiagnosticInfo[] parameterSetDiagnostics) throws StatusException {
    // No method is handled at this level; every call and its result pass through the parent
    // unchanged.
    final Variant[] result = super.callMethod(context, methodId, parameterValues, parameterSetResults, parameterSetDiagnostics);
    return result;
  }
}
