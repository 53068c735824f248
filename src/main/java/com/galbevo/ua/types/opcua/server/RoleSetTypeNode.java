package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.core.StatusCodes;

/**
 * <p>
 * Class for type definition "RoleSetType" node instances.
 * </p>
 *
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15607")
public class RoleSetTypeNode
    extends RoleSetTypeNodeBase {

  /**
   * Base constructor for node instances.
   * @param parent the node manager for the node
   * @param nodeId the NodeId for the node
   * @param qname the BrowseName for the node
   * @param displayName the DisplayName for the node
   */
  protected RoleSetTypeNode(NodeManagerUaNode parent, 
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
    // This only delegates. Any registered initializer for this type is left to the base
    // afterCreate.
    super.afterCreate();
  }

  /**
   * Override this method to implement the AddRole method.
   * 
   * {@inheritDoc}
   * @see RoleSetTypeNodeBase#onAddRole
   */
  @Override
    protected NodeId onAddRole(ServiceContext _context, java.lang.String inputRoleName, java.lang.String inputRoleDescription) throws StatusException {
    // By default every AddRole call fails with Bad_NotImplemented, whether it comes from a client
    // or from local code, until a subclass overrides this method.
    throw new StatusException(StatusCodes.Bad_NotImplemented);
  }

  /**
   * Override this method to implement the RemoveRole method.
   * 
   * {@inheritDoc}
   * @see RoleSetTypeNodeBase#onRemoveRole
   */
  @Override
    protected void onRemoveRole(ServiceContext _context, NodeId inputRole) throws StatusException {
    // By default every RemoveRole call fails with Bad_NotImplemented until a subclass overrides
    // this method.
    throw new StatusException(StatusCodes.Bad_NotImplemented);
  }
}
