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
import com.galbevo.ua.types.opcua.UserCredentialCertificateType;

/**
 * A certificate used to identify a user.
 * 
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15181")
public abstract class UserCredentialCertificateTypeNodeBase extends
    CertificateTypeNode implements UserCredentialCertificateType {

  /**
   * GeneratedNodeInitializer for UserCredentialCertificateTypeNode that can
   * be used to add listeners that are attached automatically to all node
   * instances.
   */
  private static GeneratedNodeInitializer<UserCredentialCertificateTypeNode> userCredentialCertificateTypeNodeInitializer;

  /**
   * Abstract, so this constructor runs only from a subclass constructor such as the one in
   * UserCredentialCertificateTypeNode.
   */
  protected UserCredentialCertificateTypeNodeBase(NodeManagerUaNode nodeManager,
      NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  @Override
  public void afterCreate() {
    // The parent's afterCreate runs first, so certificate-level setup is done before this type's
    // initializer runs.
    super.afterCreate();
    final GeneratedNodeInitializer<UserCredentialCertificateTypeNode> userCredentialCertificateTypeNodeInitializer = getUserCredentialCertificateTypeNodeInitializer();
    if (userCredentialCertificateTypeNodeInitializer != null) {
      // This is reached only when an initializer is registered. The cast assumes every instance is
      // a UserCredentialCertificateTypeNode, or it throws ClassCastException.
      userCredentialCertificateTypeNodeInitializer
          .init((UserCredentialCertificateTypeNode) this);
    }
  }

  /**
   * GeneratedNodeInitializer for UserCredentialCertificateTypeNode that can
   * be used to add listeners that are attached automatically to all node
   * instances.
   */
  public static GeneratedNodeInitializer<UserCredentialCertificateTypeNode> getUserCredentialCertificateTypeNodeInitializer() {
    return userCredentialCertificateTypeNodeInitializer;
  }

  /**
   * Sets the GeneratedNodeInitializer for UserCredentialCertificateTypeNode
   * that can be used to add listeners that are attached automatically to all
   * node instances.
   */
  public static void setUserCredentialCertificateTypeNodeInitializer(
      GeneratedNodeInitializer<UserCredentialCertificateTypeNode> userCredentialCertificateTypeNodeInitializer) {
    // One initializer is shared by every instance. Replacing it affects only nodes whose
    // afterCreate runs later.
    UserCredentialCertificateTypeNodeBase.userCredentialCertificateTypeNodeInitializer = userCredentialCertificateTypeNodeInitializer;
  }

  @Override
  public Variant[] callMethod(
      ServiceContext serviceContext,
      NodeId methodId,
      Variant[] inputArguments,
      StatusCode[] inputArgumentResults,
      DiagnosticInfo[] inputArgumentDiagnosticInfos)
      throws StatusException {

    // This only delegates, because the type defines no methods of its own.
    return super.callMethod(serviceContext, methodId, inputArguments,
        inputArgumentResults, inputArgumentDiagnosticInfos);
  }
}
