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
import com.galbevo.ua.types.opcua.RefreshEndEventType;

/**
 * <p>
 * Base class for type definition "RefreshEndEventType" node instances.
 * </p>
 *
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2788")
public abstract class RefreshEndEventTypeNodeBase
    extends SystemEventTypeNode
    implements RefreshEndEventType {

  /**
   * The initializer that is called for the instance nodes after they have
   * been created.
   */
  static private GeneratedNodeInitializer<RefreshEndEventTypeNode> 
        refreshEndEventTypeNodeInitializer;
  
  /**
   * Base constructor for node instances.
   * @param parent the node manager for the node
   * @param nodeId the NodeId for the node
   * @param qname the BrowseName for the node
   * @param displayName the DisplayName for the node
   */
  protected RefreshEndEventTypeNodeBase(NodeManagerUaNode parent, 
      NodeId nodeId, QualifiedName qname, LocalizedText displayName) {
    super(parent, nodeId, qname, displayName);
  }
  
  /**
   * Called after the node has been created and its components have also been
   * created.
   * 
   * If a custom node initializer has been registered for this type, then this
   * will load it and call it.
   */
  @Override
  public void afterCreate() {
    super.afterCreate();
    // This runs after super.afterCreate, so the inherited SystemEventType parts are set up before
    // the initializer sees the node. A null initializer means no extra setup.
    final GeneratedNodeInitializer<RefreshEndEventTypeNode> nodeInitializer = 
        getRefreshEndEventTypeNodeInitializer();
    if (nodeInitializer != null) {
      // This cast holds for RefreshEndEventTypeNode instances. Any other subclass of this base
      // would fail here with ClassCastException.
      nodeInitializer.init((RefreshEndEventTypeNode)this);
    }
  }

   /**
   * Get the node initializer that is called for RefreshEndEventTypeNode nodes
   * after they have been created.
   */
  public static GeneratedNodeInitializer<RefreshEndEventTypeNode> getRefreshEndEventTypeNodeInitializer() {
    return refreshEndEventTypeNodeInitializer;
  }
  
  /**
   * Set the node initializer that is called for RefreshEndEventTypeNode nodes
   * after they have been created.
   */
  public static void setRefreshEndEventTypeNodeInitializer(
      GeneratedNodeInitializer<RefreshEndEventTypeNode> initializer) {
    // The field is static: one initializer serves every node of this type, and it applies only to
    // nodes created after the call.
    refreshEndEventTypeNodeInitializer = initializer;
  }

  @Override
  public Variant[] callMethod(ServiceContext serviceContext, NodeId methodId,
      Variant[] inputs, StatusCode[] inputErrors, DiagnosticInfo[] diagnosticInfos)
      throws StatusException {
    // This type adds no methods of its own, so every call goes to the superclass dispatch.
    return super.callMethod(serviceContext, methodId, inputs, inputErrors, diagnosticInfos);
  }
}
