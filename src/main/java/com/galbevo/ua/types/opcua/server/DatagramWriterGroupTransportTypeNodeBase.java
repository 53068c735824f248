package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Optional;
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
import com.galbevo.ua.stack.builtintypes.UnsignedByte;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.types.opcua.DatagramWriterGroupTransportType;

/**
 * Datagram transport settings of a writer group.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=21133")
public abstract class DatagramWriterGroupTransportTypeNodeBase extends WriterGroupTransportTypeNode implements DatagramWriterGroupTransportType {
  /**
   * Optional initializer of {@link DatagramWriterGroupTransportTypeNode} node instances. The initializer is called after such node is created by the generated code, allowing manual customization of each of them.
   */
  private static GeneratedNodeInitializer<DatagramWriterGroupTransportTypeNode> datagramWriterGroupTransportTypeNodeInitializer = null;

  /**
   * Create a new DatagramWriterGroupTransportTypeNode instance.
   */
  protected DatagramWriterGroupTransportTypeNodeBase(NodeManagerUaNode nodeManager,
      NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
    // No additional fields are initialized here.
    super(nodeManager, nodeId, browseName, displayName);
  }

  /**
   * Completes node initialization that is not otherwise done by the OPC UA
   * protocol defined node creation service.
   */
  @Override
  public void afterCreate() {
    // The parent runs first, so the initializer sees the inherited writer group transport
    // children.
    super.afterCreate();
    final GeneratedNodeInitializer<DatagramWriterGroupTransportTypeNode> initializer = getDatagramWriterGroupTransportTypeNodeInitializer();
    if (initializer != null) {
      // The cast requires DatagramWriterGroupTransportTypeNode as the concrete class.
      initializer.init((DatagramWriterGroupTransportTypeNode)this);
    }
  }

  /**
   * Get the optional initializer of {@link DatagramWriterGroupTransportTypeNode}
   * node instances.
   * @return initializer if set, otherwise <code>null</code>
   */
  public static GeneratedNodeInitializer<DatagramWriterGroupTransportTypeNode> getDatagramWriterGroupTransportTypeNodeInitializer() {
    return datagramWriterGroupTransportTypeNodeInitializer;
  }

  /**
   * Register the optional initializer of {@link DatagramWriterGroupTransportTypeNode} node instances. The initializer is called after such node is created by the generated code, allowing manual customization of each of them.
   */
  public static void setDatagramWriterGroupTransportTypeNodeInitializer(GeneratedNodeInitializer<DatagramWriterGroupTransportTypeNode> datagramWriterGroupTransportTypeNodeInitializer) {
    // Replaces the static hook for all later instances; null disables it.
    DatagramWriterGroupTransportTypeNodeBase.datagramWriterGroupTransportTypeNodeInitializer = datagramWriterGroupTransportTypeNodeInitializer;
  }

  /**
   * The delay between repeated sends of a message.
   * <p> Check if {@link #getMessageRepeatDelayNode()} is not <code>null</code> before
   * getting or setting this value.
   */
  @Override
  @Optional
  public UaProperty getMessageRepeatDelayNode() {
    // Null means the optional MessageRepeatDelay property was not built.
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "MessageRepeatDelay"));
  }

  /**
   * The delay between repeated sends of a message.
   * <p> The Node must exist (according to NodeBuilderConfiguration) when calling
   * this method.
   * @see #getMessageRepeatDelayNode()
   */
  @Override
  @Optional
  public Double getMessageRepeatDelay() {
    final UaVariable node = getMessageRepeatDelayNode();
    // A boxed Double lets an absent property come back as null instead of 0.
    return node == null ? null : (Double)node.getValue().getValue().getValue();
  }

  /**
   * The delay between repeated sends of a message.
   * <p> The Node must exist (according to NodeBuilderConfiguration) when calling
   * this method.
   * @see #getMessageRepeatDelayNode()
   */
  @Override
  @Optional
  public void setMessageRepeatDelay(Double value) {
    final UaVariable node = getMessageRepeatDelayNode();
    if (node == null) {
      // Cannot create the optional node on demand, so a missing node is an error.
      throw new RuntimeException("Setting MessageRepeatDelay failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      node.setValue(value);
    }
    catch (final StatusException e) {
      // Wraps the checked exception and keeps the cause for diagnosis.
      throw new RuntimeException("Setting MessageRepeatDelay failed unexpectedly", e);
    }
  }

  /**
   * The number of times a message is repeated.
   * <p> Check if {@link #getMessageRepeatCountNode()} is not <code>null</code> before
   * getting or setting this value.
   */
  @Override
  @Optional
  public UaProperty getMessageRepeatCountNode() {
    // Null means the optional MessageRepeatCount property was not created.
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "MessageRepeatCount"));
  }

  /**
   * The number of times a message is repeated.
   * <p> The Node must exist (according to NodeBuilderConfiguration) when calling
   * this method.
   * @see #getMessageRepeatCountNode()
   */
  @Override
  @Optional
  public UnsignedByte getMessageRepeatCount() {
    final UaVariable node = getMessageRepeatCountNode();
    // The stored value must be an UnsignedByte, or the cast fails.
    return node == null ? null : (UnsignedByte)node.getValue().getValue().getValue();
  }

  /**
   * The number of times a message is repeated.
   * <p> The Node must exist (according to NodeBuilderConfiguration) when calling
   * this method.
   * @see #getMessageRepeatCountNode()
   */
  @Override
  @Optional
  public void setMessageRepeatCount(UnsignedByte value) {
    final UaVariable node = getMessageRepeatCountNode();
    if (node == null) {
      // Setting a count on a property that was not configured throws instead of being ignored.
      throw new RuntimeException("Setting MessageRepeatCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      node.setValue(value);
    }
    catch (final StatusException e) {
      // Wraps the checked StatusException so the setter does not need to declare it.
      throw new RuntimeException("Setting MessageRepeatCount failed unexpectedly", e);
    }
  }
  /**
   * The number of times a message is repeated.
   * <p> The Node must exist (according to NodeBuilderConfiguration) when calling
   * this method.
   * @see #getMessageRepeatCountNode()
   */
  public void setMessageRepeatCount(int value) {
    // Convenience overload; the int must fit the unsigned byte range 0 to 255 to be converted, for
    // example 3 becomes UnsignedByte 3.
    setMessageRepeatCount(UnsignedByte.valueOf(value));
  }

  /**
   * Forwards all calls because this type declares no methods.
   */
  @Override
  public Variant[] callMethod(ServiceContext serviceContext, NodeId methodId,
      Variant[] arguments, StatusCode[] argumentErrors,
      DiagnosticInfo[] argumentDiagnosticInfos) throws StatusException {
    return super.callMethod(serviceContext, methodId, arguments, argumentErrors, argumentDiagnosticInfos);
  }
}
