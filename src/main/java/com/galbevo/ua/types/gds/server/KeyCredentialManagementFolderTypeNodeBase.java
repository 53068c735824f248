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
import com.galbevo.ua.types.gds.KeyCredentialManagementFolderType;
import com.galbevo.ua.types.opcua.server.FolderTypeNode;

/**
 * ObjectType &quot;KeyCredentialManagementFolderType&quot;.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/GDS/;i=55")
public abstract class KeyCredentialManagementFolderTypeNodeBase extends FolderTypeNode implements
        KeyCredentialManagementFolderType {
  /**
   * Static, so one initializer is shared by every instance of this folder type created after it is
   * set. Null means none.
   */
  private static GeneratedNodeInitializer<KeyCredentialManagementFolderTypeNode> keyCredentialManagementFolderTypeNodeInitializer;

  protected KeyCredentialManagementFolderTypeNodeBase(final UaNode.Parameters parameters) {
    super(parameters);
  }

  /**
   * The superclass setup runs first, then the initializer. The cast holds only for instances of
   * the concrete KeyCredentialManagementFolderTypeNode.
   */
  @Override
  public void afterCreate() {
    super.afterCreate();
    GeneratedNodeInitializer<KeyCredentialManagementFolderTypeNode> init = getKeyCredentialManagementFolderTypeNodeInitializer();
    if (init != null) {
      init.init((KeyCredentialManagementFolderTypeNode) this);
    }
  }

  /**
   * Get the GeneratedNodeInitializer for the KeyCredentialManagementFolderTypeNode, if any has been set.
   * @return the GeneratedNodeInitializer for the KeyCredentialManagementFolderTypeNode, if any has been set.
   */
  public static GeneratedNodeInitializer<KeyCredentialManagementFolderTypeNode> getKeyCredentialManagementFolderTypeNodeInitializer(
          ) {
    return keyCredentialManagementFolderTypeNodeInitializer;
  }

  /**
   * Set a GeneratedNodeInitializer to be called when creating an instance of KeyCredentialManagementFolderTypeNode.
   * This provides an alternative to extending the node class. It is also possible to both use a custom node
   * extension and set an initializer (which will be called in afterCreate).
   * @param initializer the GeneratedNodeInitializer for KeyCredentialManagementFolderTypeNode
   */
  public static void setKeyCredentialManagementFolderTypeNodeInitializer(
          GeneratedNodeInitializer<KeyCredentialManagementFolderTypeNode> initializer) {
    // Replaces any earlier initializer. Folders created before the call are unaffected, since only
    // afterCreate reads the field.
    keyCredentialManagementFolderTypeNodeInitializer = initializer;
  }

  /**
   * Handles no methods itself and delegates every call to FolderTypeNode.
   */
  @Override
  public Variant[] callMethod(final ServiceContext context, final NodeId methodId, final Variant[] args,
      final StatusCode[] inputArgumentResults, final DiagnosticInfo[] inputArgumentDiagnosticInfos)
      throws StatusException {
    return super.callMethod(context, methodId, args, inputArgumentResults, inputArgumentDiagnosticInfos);
  }
}
