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
import com.galbevo.ua.types.opcua.RefreshRequiredEventType;

/**
 * <p>
 * Base class for type definition "RefreshRequiredEventType" node instances.
 * </p>
 *
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2789")
public abstract class RefreshRequiredEventTypeNodeBase
    extends SystemEventTypeNode
    implements RefreshRequiredEventType {

  /**
   * The initializer that is called for the instance nodes after they have
   * been created.
   */
  static private GeneratedNodeInitializer<RefreshRequiredEventTypeNode> 
        refreshRequiredEventTypeNodeInitializer;
  
  /**
   * Base constructor for node instances.
   * @param parent the node manager for the node
   * @param nodeId the NodeId for the node
   * @param qname the BrowseName for the node
   * @param displayName the DisplayName for the node
   */
  protected RefreshRequiredEventTypeNodeBase(NodeManagerUaNode parent, 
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
    // This runs after super.afterCreate, so the inherited SystemEventType parts exist before the
    // initializer sees the node. A null initializer means no extra setup.
    final GeneratedNodeInitializer<RefreshRequiredEventTypeNode> nodeInitializer = 
        getRefreshRequiredEventTypeNodeInitializer();
    if (nodeInitializer != null) {
      // This cast holds for RefreshRequiredEventTypeNode instances. Any other subclass of this
      // base would fail here with ClassCastException.
      nodeInitializer.init((RefreshRequiredEventTypeNode)this);
    }
  }

   /**
   * Get the node initializer that is called for RefreshRequiredEventTypeNode nodes
   * after they have been created.
   */
  public static GeneratedNodeInitializer<RefreshRequiredEventTypeNode> getRefreshRequiredEventTypeNodeInitializer() {
    return refreshRequiredEventTypeNodeInitializer;
  }
  
  /**
   * Set the node initializer that is called for RefreshRequiredEventTypeNode nodes
   * after they have been created.
   */
  public static void setRefreshRequiredEventTypeNodeInitializer(
      GeneratedNodeInitializer<RefreshRequiredEventTypeNode> initializer) {
    // The field is static: one initializer serves every node of this type. It applies only to
    // nodes created after the call, and null disables it.
    refreshRequiredEventTypeNodeInitializer = initializer;
  }

  @Override
  public Variant[] callMethod(ServiceContext serviceContext, NodeId methodId,
      Variant[] inputs, StatusCode[] inputErrors, DiagnosticInfo[] diagnosticInfos)
      throws StatusException {
    // This type defines no methods of its own, so every method id goes to the superclass.
    return super.callMethod(serviceContext, methodId, inputs, inputErrors, diagnosticInfos);
  }
}
