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
import com.galbevo.ua.types.opcua.DataSetWriterMessageType;

/**
 * Abstract base for DataSetWriterMessageType nodes; afterCreate casts this to
 * DataSetWriterMessageTypeNode, so every concrete instance must be that subclass or the cast fails
 * with ClassCastException.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=21096")
public abstract class DataSetWriterMessageTypeNodeBase extends BaseObjectTypeNode implements DataSetWriterMessageType {
  /**
   * Constructs a new DataSetWriterMessageTypeNodeBase object with default values.
   * @param context the node manager to use
   * @param nodeId the node id for the new DataSetWriterMessageTypeNodeBase object
   * @param qname the browse name for the new node
   * @param displayName the display name for the new node
   */
  protected DataSetWriterMessageTypeNodeBase(NodeManagerUaNode context, NodeId nodeId, com.galbevo.ua.stack.builtintypes.QualifiedName qname, LocalizedText displayName) {
    super(context, nodeId, qname, displayName);
  }

  @Override
  public void afterCreate() {
    // The superclass runs first so its own setup is done before the type-specific initializer sees
    // the node.
    super.afterCreate();
    GeneratedNodeInitializer<DataSetWriterMessageTypeNode> initializer = getDataSetWriterMessageTypeNodeInitializer();
    // With no initializer registered, creation finishes with no extra setup.
    if (initializer != null) {
      initializer.init((DataSetWriterMessageTypeNode)this);
    }
  }

  /**
   * The global generated node initializer for DataSetWriterMessageTypeNode.
   */
  private static GeneratedNodeInitializer<DataSetWriterMessageTypeNode> dataSetWriterMessageTypeNodeInitializer;

  /**
   * Returns the global generated node initializer for DataSetWriterMessageTypeNode.
   */
  public static GeneratedNodeInitializer<DataSetWriterMessageTypeNode> getDataSetWriterMessageTypeNodeInitializer() {
    return dataSetWriterMessageTypeNodeInitializer;
  }

  /**
   * Sets the global generated node initializer for DataSetWriterMessageTypeNode.
   */
  public static void setDataSetWriterMessageTypeNodeInitializer(GeneratedNodeInitializer<DataSetWriterMessageTypeNode> dataSetWriterMessageTypeNodeInitializer) {
    // One static field shared by every node of this type; replacing it affects only nodes created
    // afterwards, and null turns the hook off.
    DataSetWriterMessageTypeNodeBase.dataSetWriterMessageTypeNodeInitializer = dataSetWriterMessageTypeNodeInitializer;
  }

  @Override
  public Variant[] callMethod(ServiceContext serviceContext, NodeId objectId, Variant[] inputValues, StatusCode[] qualities, DiagnosticInfo[] diagnosticInfos)
      throws StatusException {
      // No methods are handled at this level, so every call goes straight to the superclass.
      return super.callMethod(serviceContext, objectId, inputValues, qualities, diagnosticInfos);
  }

}
