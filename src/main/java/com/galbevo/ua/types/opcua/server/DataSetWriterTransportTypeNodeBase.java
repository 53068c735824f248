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
import com.galbevo.ua.types.opcua.DataSetWriterTransportType;

/**
 * Abstract base for DataSetWriterTransportType nodes; afterCreate casts this to
 * DataSetWriterTransportTypeNode, so concrete instances must be that subclass.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15305")
public abstract class DataSetWriterTransportTypeNodeBase extends BaseObjectTypeNode implements DataSetWriterTransportType {
  /**
   * Constructs a new DataSetWriterTransportTypeNodeBase object with default values.
   * @param context the node manager to use
   * @param nodeId the node id for the new DataSetWriterTransportTypeNodeBase object
   * @param qname the browse name for the new node
   * @param displayName the display name for the new node
   */
  protected DataSetWriterTransportTypeNodeBase(NodeManagerUaNode context, NodeId nodeId, com.galbevo.ua.stack.builtintypes.QualifiedName qname, LocalizedText displayName) {
    super(context, nodeId, qname, displayName);
  }

  @Override
  public void afterCreate() {
    // The superclass setup must finish before the type-specific initializer runs.
    super.afterCreate();
    GeneratedNodeInitializer<DataSetWriterTransportTypeNode> initializer = getDataSetWriterTransportTypeNodeInitializer();
    // With a null initializer, the node keeps only the superclass setup.
    if (initializer != null) {
      initializer.init((DataSetWriterTransportTypeNode)this);
    }
  }

  /**
   * The global generated node initializer for DataSetWriterTransportTypeNode.
   */
  private static GeneratedNodeInitializer<DataSetWriterTransportTypeNode> dataSetWriterTransportTypeNodeInitializer;

  /**
   * Returns the global generated node initializer for DataSetWriterTransportTypeNode.
   */
  public static GeneratedNodeInitializer<DataSetWriterTransportTypeNode> getDataSetWriterTransportTypeNodeInitializer() {
    return dataSetWriterTransportTypeNodeInitializer;
  }

  /**
   * Sets the global generated node initializer for DataSetWriterTransportTypeNode.
   */
  public static void setDataSetWriterTransportTypeNodeInitializer(GeneratedNodeInitializer<DataSetWriterTransportTypeNode> dataSetWriterTransportTypeNodeInitializer) {
    // Static and shared by all nodes of this type, so setting it affects every node created later;
    // null disables the hook.
    DataSetWriterTransportTypeNodeBase.dataSetWriterTransportTypeNodeInitializer = dataSetWriterTransportTypeNodeInitializer;
  }

  @Override
  public Variant[] callMethod(ServiceContext serviceContext, NodeId objectId, Variant[] inputValues, StatusCode[] qualities, DiagnosticInfo[] diagnosticInfos)
      throws StatusException {
      // Pure pass-through: this type declares no methods of its own.
      return super.callMethod(serviceContext, objectId, inputValues, qualities, diagnosticInfos);
  }

}
