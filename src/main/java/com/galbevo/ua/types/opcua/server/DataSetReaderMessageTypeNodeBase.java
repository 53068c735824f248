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
import com.galbevo.ua.types.opcua.DataSetReaderMessageType;

/**
 * A base class for an implementation type DataSetReaderMessageType in namespace
 * http://seltevex.org/UA/. Specific implementations should extend this
 * class.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=21104")
public abstract class DataSetReaderMessageTypeNodeBase extends BaseObjectTypeNode implements DataSetReaderMessageType {
  /**
   * Static, so one initializer is shared by every node of this type, subclasses included, and
   * affects only nodes created after it is set. Null means no initializer runs.
   */
  private static GeneratedNodeInitializer<DataSetReaderMessageTypeNode> messageTypeNodeInitializer;

  /**
   * @param nsu the node manager for this node
   * @param nodeId the node id
   * @param browseName the name for browsing
   * @param displayName the display name
   */
  protected DataSetReaderMessageTypeNodeBase(NodeManagerUaNode nsu, NodeId nodeId, QualifiedName browseName,
      LocalizedText displayName) {
    super(nsu, nodeId, browseName, displayName);
  }

  /**
   * Runs the registered initializer, if any, after the node has been created.
   */
  @Override
  public void afterCreate() {
    // The superclass setup runs first, so the initializer sees a fully created node.
    super.afterCreate();
    // Read once into a local so the null check and the call see the same value even if the setter
    // runs in between.
    GeneratedNodeInitializer<DataSetReaderMessageTypeNode> initializer =
        getDataSetReaderMessageTypeNodeInitializer();
    if (initializer != null) {
      // Every concrete subclass must also be a DataSetReaderMessageTypeNode, or this cast throws
      // ClassCastException whenever an initializer is set.
      initializer.init((DataSetReaderMessageTypeNode) this);
    }
  }

  /**
   * Get the GeneratedNodeInitializer for this class.
   * 
   * @return Returns the GeneratedNodeInitializer
   */
  public static GeneratedNodeInitializer<DataSetReaderMessageTypeNode>
      getDataSetReaderMessageTypeNodeInitializer() {
    return DataSetReaderMessageTypeNodeBase.messageTypeNodeInitializer;
  }

  /**
   * Set the GeneratedNodeInitializer for this class.
   * 
   * @param initializer the GeneratedNodeInitializer
   */
  public static void
      setDataSetReaderMessageTypeNodeInitializer(GeneratedNodeInitializer<DataSetReaderMessageTypeNode> initializer) {
    DataSetReaderMessageTypeNodeBase.messageTypeNodeInitializer = initializer;
  }

  /**
   * Adds no behaviour of its own. Method dispatch is left entirely to the superclass.
   */
  @Override
  public Variant[] callMethod(ServiceContext context, NodeId objectId, Variant[] arguments,
      StatusCode[] inputArgumentResults, DiagnosticInfo[] inputArgumentDiagnosticInfos)
      throws StatusException {
    return super.callMethod(context, objectId, arguments, inputArgumentResults,
        inputArgumentDiagnosticInfos);
  }

}
