/*
 * Gives a server-redundancy object node typed access to its mandatory RedundancySupport property
 * and its optional RedundantServerArray property. Each property is found by browse name on every
 * access. After the parent's post-creation work, afterCreate runs one static, class-wide
 * initializer when one is set.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaNode;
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
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.RedundancySupport;
import com.galbevo.ua.types.opcua.ServerRedundancyType;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.stack.core.RedundantServerDataType;

/**
 * ServerRedundancyType (ns=0;i=2034)
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2034")
public abstract class ServerRedundancyTypeNodeBase extends BaseObjectTypeNode implements ServerRedundancyType {

  /**
   * A static field, so one initializer applies to every instance created after it is assigned;
   * null means none.
   */
  private static GeneratedNodeInitializer<ServerRedundancyTypeNode> serverRedundancyTypeNodeInitializer;

  protected ServerRedundancyTypeNodeBase(final NodeManagerUaNode nodeManager,
      final NodeId nodeId, final QualifiedName browseName,
      final LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  protected ServerRedundancyTypeNodeBase(UaNode.Parameters parameters) {
    super(parameters);
  }

  @Override
  public void afterCreate() {
    super.afterCreate();

    // The initializer is read at creation time, so it must be assigned before nodes are created
    // for it to apply to them.
    final GeneratedNodeInitializer<ServerRedundancyTypeNode> initializer = getServerRedundancyTypeNodeInitializer();
    if (initializer != null) {
      // The cast requires the instance to be a ServerRedundancyTypeNode; any other subclass of
      // this base throws ClassCastException here.
      initializer.init((ServerRedundancyTypeNode) this);
    }
  }

  /**
   * Returns the optional GeneratedNodeInitializer for ServerRedundancyTypeNode.
   *
   * @return the optional GeneratedNodeInitializer for ServerRedundancyTypeNode, or null if not set.
   */
  public static GeneratedNodeInitializer<ServerRedundancyTypeNode> getServerRedundancyTypeNodeInitializer() {
    return serverRedundancyTypeNodeInitializer;
  }

  /**
   * Assigns a GeneratedNodeInitializer for ServerRedundancyTypeNode.
   *
   * @param initializer
   *        the new GeneratedNodeInitializer for ServerRedundancyTypeNode.
   */
  public static void setServerRedundancyTypeNodeInitializer(
      final GeneratedNodeInitializer<ServerRedundancyTypeNode> initializer) {
    ServerRedundancyTypeNodeBase.serverRedundancyTypeNodeInitializer = initializer;
  }

  @Mandatory
  @Override
  public UaProperty getRedundancySupportNode() {
    // The property is resolved by browse name on each call and gives null when it is not present.
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "RedundancySupport"));
  }

  @Mandatory
  @Override
  public RedundancySupport getRedundancySupport() {
    final UaVariable n = getRedundancySupportNode();
    if (n == null) {
      throw new RuntimeException("Mandatory node RedundancySupport does not exist");
    }
    // The stored value is converted to the RedundancySupport enum through asEnum and not by a
    // plain cast, so an enum stored in its numeric form can still be read.
    return (RedundancySupport) n.getValue().getValue().asEnum(RedundancySupport.class);
  }

  @Mandatory
  @Override
  public void setRedundancySupport(final RedundancySupport value) {
    final UaVariable n = getRedundancySupportNode();
    if (n == null) {
      throw new RuntimeException(
          "Setting RedundancySupport failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      // A StatusException from setValue is rethrown as RuntimeException with the original as
      // cause.
      n.setValue(value);
    } catch (final StatusException e) {
      throw new RuntimeException("Setting RedundancySupport failed unexpectedly", e);
    }
  }

  @Override
  public Variant[] callMethod(final ServiceContext serviceContext, final NodeId objectId, final Variant[] arguments,
      final StatusCode[] inputArgumentResults, final DiagnosticInfo[] inputArgumentDiagnosticInfos) throws StatusException {
    // Delegates unchanged to the base class, so no method handling is added at this level.
    return super.callMethod(serviceContext, objectId, arguments, inputArgumentResults, inputArgumentDiagnosticInfos);
  }

  @Override
  @Optional
  public UaProperty getRedundantServerArrayNode() {
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "RedundantServerArray"));
  }

  @Override
  @Optional
  public RedundantServerDataType[] getRedundantServerArray() {
    UaVariable node = getRedundantServerArrayNode();
    // An absent optional property gives null, not an exception.
    if (node == null)
      return null;
    return (RedundantServerDataType[]) node.getValue().getValue().getValue();
  }

  @Override
  @Optional
  public void setRedundantServerArray(RedundantServerDataType[] value) {
    UaVariable node = getRedundantServerArrayNode();
    // Writing requires the property node to exist; when it is absent the setter throws rather than
    // creating the node.
    if (node == null)
      throw new RuntimeException("Setting RedundantServerArray failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    try {
      node.setValue(value);
    } catch (StatusException e) {
      throw new RuntimeException("Setting RedundantServerArray failed unexpectedly", e);
    }
  }
}
