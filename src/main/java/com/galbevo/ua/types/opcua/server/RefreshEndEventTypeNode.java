package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * <p>
 * Class for type definition "RefreshEndEventType" node instances.
 * </p>
 *
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2788")
public class RefreshEndEventTypeNode
    extends RefreshEndEventTypeNodeBase {

  /**
   * Base constructor for node instances.
   * @param parent the node manager for the node
   * @param nodeId the NodeId for the node
   * @param qname the BrowseName for the node
   * @param displayName the DisplayName for the node
   */
  protected RefreshEndEventTypeNode(NodeManagerUaNode parent, 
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
    // This only delegates. The registered RefreshEndEventTypeNode initializer runs inside the base
    // afterCreate, so an override that skipped super would skip it.
    super.afterCreate();
  }
}
