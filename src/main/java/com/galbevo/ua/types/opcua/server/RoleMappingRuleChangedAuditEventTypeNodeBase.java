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
import com.galbevo.ua.types.opcua.RoleMappingRuleChangedAuditEventType;

/**
 * <p>
 * Base class for type definition "RoleMappingRuleChangedAuditEventType" node instances.
 * </p>
 *
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17641")
public abstract class RoleMappingRuleChangedAuditEventTypeNodeBase
    extends AuditUpdateMethodEventTypeNode
    implements RoleMappingRuleChangedAuditEventType {

  /**
   * The initializer that is called for the instance nodes after they have
   * been created.
   */
  static private GeneratedNodeInitializer<RoleMappingRuleChangedAuditEventTypeNode> 
        roleMappingRuleChangedAuditEventTypeNodeInitializer;
  
  /**
   * Base constructor for node instances.
   * @param parent the node manager for the node
   * @param nodeId the NodeId for the node
   * @param qname the BrowseName for the node
   * @param displayName the DisplayName for the node
   */
  protected RoleMappingRuleChangedAuditEventTypeNodeBase(NodeManagerUaNode parent, 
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
    // This runs after super.afterCreate, so the AuditUpdateMethodEventType parts inherited from
    // the superclass are set up before the initializer sees the node. A null initializer means no
    // extra setup.
    final GeneratedNodeInitializer<RoleMappingRuleChangedAuditEventTypeNode> nodeInitializer = 
        getRoleMappingRuleChangedAuditEventTypeNodeInitializer();
    if (nodeInitializer != null) {
      // This cast holds for RoleMappingRuleChangedAuditEventTypeNode instances. Any other subclass
      // of this base would fail here with ClassCastException.
      nodeInitializer.init((RoleMappingRuleChangedAuditEventTypeNode)this);
    }
  }

   /**
   * Get the node initializer that is called for RoleMappingRuleChangedAuditEventTypeNode nodes
   * after they have been created.
   */
  public static GeneratedNodeInitializer<RoleMappingRuleChangedAuditEventTypeNode> getRoleMappingRuleChangedAuditEventTypeNodeInitializer() {
    return roleMappingRuleChangedAuditEventTypeNodeInitializer;
  }
  
  /**
   * Set the node initializer that is called for RoleMappingRuleChangedAuditEventTypeNode nodes
   * after they have been created.
   */
  public static void setRoleMappingRuleChangedAuditEventTypeNodeInitializer(
      GeneratedNodeInitializer<RoleMappingRuleChangedAuditEventTypeNode> initializer) {
    // The field is static: one initializer serves every node of this type. It applies only to
    // nodes created after the call, and passing null disables it.
    roleMappingRuleChangedAuditEventTypeNodeInitializer = initializer;
  }

  @Override
  public Variant[] callMethod(ServiceContext serviceContext, NodeId methodId,
      Variant[] inputs, StatusCode[] inputErrors, DiagnosticInfo[] diagnosticInfos)
      throws StatusException {
    // This type defines no methods of its own, so every method id, including inherited ones, goes
    // to the superclass.
    return super.callMethod(serviceContext, methodId, inputs, inputErrors, diagnosticInfos);
  }
}
