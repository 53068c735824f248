package com.galbevo.ua.types.gds.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.types.gds.AuthorizationServicesFolderType;
import com.galbevo.ua.types.opcua.server.FolderTypeNode;

/**
 * ObjectType &quot;AuthorizationServicesFolderType&quot;.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/GDS/;i=233")
public abstract class AuthorizationServicesFolderTypeNodeBase extends FolderTypeNode implements
        AuthorizationServicesFolderType {
  /**
   * Static, so one initializer applies to every instance of this node type created after it is
   * set. Null means none.
   */
  private static GeneratedNodeInitializer<AuthorizationServicesFolderTypeNode> authorizationServicesFolderTypeNodeInitializer;

  protected AuthorizationServicesFolderTypeNodeBase(final UaNode.Parameters parameters) {
    super(parameters);
  }

  /**
   * The superclass setup runs first, so the initializer sees a fully created node. The cast holds
   * only for instances of the concrete AuthorizationServicesFolderTypeNode.
   */
  @Override
  public void afterCreate() {
    super.afterCreate();
    GeneratedNodeInitializer<AuthorizationServicesFolderTypeNode> init = getAuthorizationServicesFolderTypeNodeInitializer();
    if (init != null) {
      init.init((AuthorizationServicesFolderTypeNode) this);
    }
  }

  /**
   * Get the GeneratedNodeInitializer for the AuthorizationServicesFolderTypeNode, if any has been set.
   * @return the GeneratedNodeInitializer for the AuthorizationServicesFolderTypeNode, if any has been set.
   */
  public static GeneratedNodeInitializer<AuthorizationServicesFolderTypeNode> getAuthorizationServicesFolderTypeNodeInitializer(
          ) {
    return authorizationServicesFolderTypeNodeInitializer;
  }

  /**
   * Set a GeneratedNodeInitializer to be called when creating an instance of AuthorizationServicesFolderTypeNode. This
   * provides an alternative to extending the node class. It is also possible to both use a custom node
   * extension and set an initializer (which will be called in afterCreate).
   * @param initializer the GeneratedNodeInitializer for AuthorizationServicesFolderTypeNode
   */
  public static void setAuthorizationServicesFolderTypeNodeInitializer(
          GeneratedNodeInitializer<AuthorizationServicesFolderTypeNode> initializer) {
    // Replaces any earlier initializer. Nodes already created are not initialized again, since the
    // field is read only in afterCreate.
    authorizationServicesFolderTypeNodeInitializer = initializer;
  }

  /**
   * Adds no method handling of its own and delegates every call to FolderTypeNode.
   */
  @Override
  public Variant[] callMethod(final ServiceContext context, final NodeId methodId, final Variant[] args,
      final StatusCode[] inputArgumentResults, final DiagnosticInfo[] inputArgumentDiagnosticInfos)
      throws StatusException {
    return super.callMethod(context, methodId, args, inputArgumentResults, inputArgumentDiagnosticInfos);
  }
}
