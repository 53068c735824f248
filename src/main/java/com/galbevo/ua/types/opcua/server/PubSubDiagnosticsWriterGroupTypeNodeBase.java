package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.types.opcua.PubSubDiagnosticsWriterGroupType;

/**
 * The OPC UA PubSubDiagnosticsWriterGroup type.
 * <p>
 * This is an abstract base class of PubSubDiagnosticsWriterGroupTypeNode.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19834")
public abstract class PubSubDiagnosticsWriterGroupTypeNodeBase extends PubSubDiagnosticsTypeNode implements PubSubDiagnosticsWriterGroupType {
  /**
   * This is separate from the parent type's static initializer. Both run on each node, the
   * parent's first inside super.afterCreate, then this one.
   */
  private static GeneratedNodeInitializer<PubSubDiagnosticsWriterGroupTypeNode> pubSubDiagnosticsWriterGroupTypeNodeInitializer;

  /**
   * Construct a node with the mandatory attributes.
   *
   * @param context the NodeManager for the node.
   * @param nodeId the NodeId of the Node.
   * @param browseName the QualifiedName of the Node.
   * @param displayName the LocalizedText to use as the displayname of the
   *          node.
   */
  protected PubSubDiagnosticsWriterGroupTypeNodeBase(NodeManagerUaNode context, NodeId nodeId, QualifiedName browseName,
      LocalizedText displayName) {
    super(context, nodeId, browseName, displayName);
  }

  @Override
  public void afterCreate() {
    super.afterCreate();
    // super.afterCreate already calls afterCreate on these same two children through the
    // overridden getters. Their afterCreate therefore runs twice and must tolerate repetition.
    callAfterCreateIfExists(getLiveValuesNode());
    callAfterCreateIfExists(getCountersNode());
    // The cast throws ClassCastException if this object is not a
    // PubSubDiagnosticsWriterGroupTypeNode.
    final GeneratedNodeInitializer<PubSubDiagnosticsWriterGroupTypeNode> initializer = getPubSubDiagnosticsWriterGroupTypeNodeInitializer();
    if (initializer != null) {
      initializer.init((PubSubDiagnosticsWriterGroupTypeNode) this);
    }
  }

  /**
   * Get the node initializer in use.
   *
   * @return the node initializer for this node type.
   */
  public static GeneratedNodeInitializer<PubSubDiagnosticsWriterGroupTypeNode> getPubSubDiagnosticsWriterGroupTypeNodeInitializer() {
    return pubSubDiagnosticsWriterGroupTypeNodeInitializer;
  }

  /**
   * Set the node initializer.
   *
   * @param initializer the initializer to set
   */
  public static void setPubSubDiagnosticsWriterGroupTypeNodeInitializer(
      GeneratedNodeInitializer<PubSubDiagnosticsWriterGroupTypeNode> initializer) {
    pubSubDiagnosticsWriterGroupTypeNodeInitializer = initializer;
  }

  /**
   * Get the LiveValuesNode node.
   *
   * @return LiveValuesNode
   */
  @Override
  @Mandatory
  public BaseObjectTypeNode getLiveValuesNode() {
    // This uses the same browse name as the parent getter, so both resolve to one child.
    return (BaseObjectTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "LiveValues"));
  }

  /**
   * Get the CountersNode node.
   *
   * @return CountersNode
   */
  @Override
  @Mandatory
  public BaseObjectTypeNode getCountersNode() {
    return (BaseObjectTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "Counters"));
  }

  @Override
  public Variant[] callMethod(ServiceContext serviceContext, NodeId objectId, Variant[] inputArguments,
      StatusCode[] inputArgumentResults, DiagnosticInfo[] inputArgumentDiagnosticInfos) throws StatusException {
    // This type adds no methods of its own. Reset is still dispatched by the parent's callMethod.
    return super.callMethod(serviceContext, objectId, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);
  }
}
