/*
 * Server-side node for the progress event type, exposing two mandatory properties: Progress as an
 * unsigned 16-bit value and Context as an untyped object. Each getter and setter looks its
 * property up by qualified name, throws a RuntimeException when it is missing, and otherwise reads
 * or writes the property's value. After the base event node finishes afterCreate, an optional
 * initializer kept in a static field shared by all instances is applied to the new node.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.types.opcua.ProgressEventType;

/**
 * The event describes a progress update of a long running operation.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=11436")
public abstract class ProgressEventTypeNodeBase extends BaseEventTypeNode
    implements ProgressEventType {
  /**
   * Null by default, in which case afterCreate skips this step; it must be set before nodes are
   * created for it to reach them.
   */
  private static GeneratedNodeInitializer<ProgressEventTypeNode> progressEventTypeNodeInitializer;

  protected ProgressEventTypeNodeBase(NodeManagerUaNode nodeManager,
      NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  @Override
  public void afterCreate() {
    super.afterCreate();
    GeneratedNodeInitializer<ProgressEventTypeNode> _initializer = getProgressEventTypeNodeInitializer();
    if (_initializer != null) {
      // The cast requires the runtime class to be ProgressEventTypeNode or a subclass of it.
      _initializer.init((ProgressEventTypeNode) this);
    }
  }

  /**
   * Get the node initializer for {@link ProgressEventTypeNode} type.
   * 
   * @return the initializer.
   * @see #setProgressEventTypeNodeInitializer(GeneratedNodeInitializer)
   */
  public static GeneratedNodeInitializer<ProgressEventTypeNode> getProgressEventTypeNodeInitializer() {
    return progressEventTypeNodeInitializer;
  }

  /**
   * Set a node initializer for {@link ProgressEventTypeNode} type.
   * 
   * @param progressEventTypeNodeInitializer the initializer.
   * @see #getProgressEventTypeNodeInitializer() 
   */
  public static void setProgressEventTypeNodeInitializer(
      GeneratedNodeInitializer<ProgressEventTypeNode> progressEventTypeNodeInitializer) {
    ProgressEventTypeNodeBase.progressEventTypeNodeInitializer = progressEventTypeNodeInitializer;
  }

  @Override
  @Mandatory
  public UaProperty getProgressNode() {
    // Looked up as a property rather than a component; returns null when absent.
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "Progress"));
  }

  @Override
  @Mandatory
  public UnsignedShort getProgress() {
    UaVariable _node = getProgressNode();
    if (_node == null) throw new RuntimeException("Mandatory node Progress does not exist");
    // The stored value must already be an UnsignedShort, otherwise the cast throws
    // ClassCastException.
    return (UnsignedShort)_node.getValue().getValue().getValue();
  }

  @Override
  @Mandatory
  public void setProgress(UnsignedShort value) {
    UaVariable _node = getProgressNode();
    if (_node == null) throw new RuntimeException("Setting Progress failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    try {
      _node.setValue(value);
    } catch (StatusException e) {
      // Wraps the checked exception so the setter's unchecked signature holds, and keeps the cause
      // for diagnosis.
      throw new RuntimeException("Setting Progress failed unexpectedly", e);
    }
  }

  public void setProgress(int value) {
    // Convenience overload: setProgress(50) builds UnsignedShort 50 and goes through the typed
    // setter, so the same missing-node and failure handling applies.
    setProgress(UnsignedShort.valueOf(value));
  }

  @Override
  @Mandatory
  public UaProperty getContextNode() {
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "Context"));
  }

  @Override
  @Mandatory
  public Object getContext() {
    UaVariable _node = getContextNode();
    if (_node == null) throw new RuntimeException("Mandatory node Context does not exist");
    // Returned as the raw object with no cast, since Context carries no fixed type here.
    return _node.getValue().getValue().getValue();
  }

  @Override
  @Mandatory
  public void setContext(Object value) {
    UaVariable _node = getContextNode();
    if (_node == null) throw new RuntimeException("Setting Context failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    try {
      _node.setValue(value);
    } catch (StatusException e) {
      throw new RuntimeException("Setting Context failed unexpectedly", e);
    }
  }

  @Override
  public Variant[] callMethod(ServiceContext serviceContext, NodeId method,
      Variant[] inputArguments, StatusCode[] inputArgumentResults,
      DiagnosticInfo[] inputArgumentDiagnosticInfos) throws StatusException {
    // Only delegates; this type adds no method handling of its own.
    return super.callMethod(serviceContext, method, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);
  }
}
