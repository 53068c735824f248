/*
 * Server-side node for an ordered-list object type. On creation it runs an optional static
 * initializer shared by the class, and it reads and writes an optional NodeVersion string property
 * found by qualified name. Method calls are passed straight to the parent class. The initializer
 * is read only in afterCreate, so setting it affects only nodes created later.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.types.opcua.OrderedListType;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;

/**
 * OrderedListType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=23518")
public abstract class OrderedListTypeNodeBase extends BaseObjectTypeNode
implements OrderedListType {
  /**
   * Initializer for optional children and other optional nodes in OrderedListType
   * (when not instantiated from OPC UA companion specification).
   */
  private static GeneratedNodeInitializer<OrderedListTypeNode> orderedListTypeNodeInitializer;

  protected OrderedListTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId,
      QualifiedName browseName, LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  @Override
  public void afterCreate() {
    super.afterCreate();

    // Initialize optional nodes, if an initiazer is defined.
    GeneratedNodeInitializer<OrderedListTypeNode> initializer = getOrderedListTypeNodeInitializer();
    if (initializer != null) {
      // Cast to the concrete subclass the initializer is typed for. An instance of any other
      // subclass of this base fails with ClassCastException.
      initializer.init((OrderedListTypeNode)this);
    }
  }

  public static GeneratedNodeInitializer<OrderedListTypeNode> getOrderedListTypeNodeInitializer() {
    return orderedListTypeNodeInitializer;
  }

  public static void setOrderedListTypeNodeInitializer(
      GeneratedNodeInitializer<OrderedListTypeNode> orderedListTypeNodeInitializer) {
    OrderedListTypeNodeBase.orderedListTypeNodeInitializer = orderedListTypeNodeInitializer;
  }

  @Override
  public Variant[] callMethod(ServiceContext serviceContext, NodeId methodId,
      Variant[] inputArguments, StatusCode[] inputArgumentResults,
      DiagnosticInfo[] inputArgumentDiagnosticInfos) throws StatusException {
    // No method is handled at this level, so every call, with its result and diagnostic arrays,
    // goes to the parent class unchanged.
    return super.callMethod(serviceContext, methodId, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);
  }

  @Override
  @Optional
  public UaProperty getNodeVersionNode() {
    // Yields null when no NodeVersion property exists under this namespace and name.
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "NodeVersion"));
  }

  @Override
  @Optional
  public String getNodeVersion() {
    UaVariable node = getNodeVersionNode();
    // A missing optional property reads as null rather than raising an error.
    if (node == null)
      return null;
    return (String) node.getValue().getValue().getValue();
  }

  @Override
  @Optional
  public void setNodeVersion(String value) {
    UaVariable node = getNodeVersionNode();
    // Writing needs the property to exist already; an absent one throws instead of being created.
    if (node == null)
      throw new RuntimeException("Setting NodeVersion failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    try {
      node.setValue(value);
    } catch (StatusException e) {
      throw new RuntimeException("Setting NodeVersion failed unexpectedly", e);
    }
  }
}
