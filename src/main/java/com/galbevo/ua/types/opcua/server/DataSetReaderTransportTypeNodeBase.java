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
import com.galbevo.ua.types.opcua.DataSetReaderTransportType;

/**
 * A base class for an implementation type DataSetReaderTransportType in namespace
 * http://seltevex.org/UA/. Specific implementations should extend this class.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15319")
public abstract class DataSetReaderTransportTypeNodeBase extends BaseObjectTypeNode
    implements DataSetReaderTransportType {
  /**
   * Static, so a single initializer covers every node of this type created after it is set,
   * subclasses included. Null means nothing runs.
   */
  private static GeneratedNodeInitializer<DataSetReaderTransportTypeNode> transportTypeNodeInitializer;

  /**
   * @param nsu the node manager for this node
   * @param nodeId the node id
   * @param browseName the name for browsing
   * @param displayName the display name
   */
  protected DataSetReaderTransportTypeNodeBase(NodeManagerUaNode nsu, NodeId nodeId,
      QualifiedName browseName, LocalizedText displayName) {
    super(nsu, nodeId, browseName, displayName);
  }

  /**
   * Runs the registered initializer, if any, after the node has been created.
   */
  @Override
  public void afterCreate() {
    // Base setup must finish before the initializer runs, so the initializer works on a complete
    // node.
    super.afterCreate();
    // Copied to a local so the value checked for null is the value that gets called, even if the
    // setter changes it concurrently.
    GeneratedNodeInitializer<DataSetReaderTransportTypeNode> initializer =
        getDataSetReaderTransportTypeNodeInitializer();
    if (initializer != null) {
      // Any concrete subclass must be a DataSetReaderTransportTypeNode, otherwise this cast throws
      // ClassCastException once an initializer is registered.
      initializer.init((DataSetReaderTransportTypeNode) this);
    }
  }

  /**
   * Get the GeneratedNodeInitializer for this class.
   * 
   * @return Returns the GeneratedNodeInitializer
   */
  public static GeneratedNodeInitializer<DataSetReaderTransportTypeNode>
      getDataSetReaderTransportTypeNodeInitializer() {
    return DataSetReaderTransportTypeNodeBase.transportTypeNodeInitializer;
  }

  /**
   * Set the GeneratedNodeInitializer for this class.
   * 
   * @param initializer the GeneratedNodeInitializer
   */
  public static void setDataSetReaderTransportTypeNodeInitializer(
      GeneratedNodeInitializer<DataSetReaderTransportTypeNode> initializer) {
    DataSetReaderTransportTypeNodeBase.transportTypeNodeInitializer = initializer;
  }

  /**
   * Pure pass-through. The superclass decides how each method call is handled.
   */
  @Override
  public Variant[] callMethod(ServiceContext context, NodeId objectId, Variant[] arguments,
      StatusCode[] inputArgumentResults, DiagnosticInfo[] inputArgumentDiagnosticInfos)
      throws StatusException {
    return super.callMethod(context, objectId, arguments, inputArgumentResults,
        inputArgumentDiagnosticInfos);
  }

}
