/*
 * Marks certificate nodes of the user-certificate type, adding only a class-wide optional
 * initializer on top of the certificate behaviour it inherits. After the inherited creation steps
 * finish, afterCreate hands the node, cast to UserCertificateTypeNode, to that initializer when
 * one is set; method calls go straight to the parent.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.types.opcua.UserCertificateType;

/**
 * Object of this type represent UserCertificates.
 */
@com.galbevo.ua.TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19323")
public abstract class UserCertificateTypeNodeBase extends CertificateTypeNode implements UserCertificateType {
  /**
   * One value for all instances; null skips the extra initialization step.
   */
  private static com.galbevo.ua.server.GeneratedNodeInitializer<UserCertificateTypeNode> userCertificateTypeNodeInitializer;

  protected UserCertificateTypeNodeBase(final UaNode.Parameters parameters) {
    super(parameters);
  }

  @Override
  public void afterCreate() {
    super.afterCreate();
    final com.galbevo.ua.server.GeneratedNodeInitializer<UserCertificateTypeNode> init = getUserCertificateTypeNodeInitializer();
    if (init != null) {
      // The cast holds only for UserCertificateTypeNode instances; another subclass would throw
      // ClassCastException here while an initializer is set.
      init.init((UserCertificateTypeNode) this);
    }
  }

  /**
   * Get the optional initializer;
   */
  public static com.galbevo.ua.server.GeneratedNodeInitializer<UserCertificateTypeNode> getUserCertificateTypeNodeInitializer() {
    return userCertificateTypeNodeInitializer;
  }

  /**
   * Set the optional initializer;
   */
  public static void setUserCertificateTypeNodeInitializer(final com.galbevo.ua.server.GeneratedNodeInitializer<UserCertificateTypeNode> value) {
    // Nodes that already exist are not re-initialized; only later creations pick up the new value.
    userCertificateTypeNodeInitializer = value;
  }

  /**
   * This Address Space part of the UA Spec does not define any Methods of the TypeDefinition.
   */
  @Override
  public Variant[] callMethod(final ServiceContext serviceContext, final NodeId methodId,
      final Variant[] inputArguments,
      final StatusCode[] inputArgumentResults,
      final DiagnosticInfo[] inputArgumentDiagnosticInfos) throws StatusException {
    // Defines no methods of its own, so every call is delegated to CertificateTypeNode.
    return super.callMethod(serviceContext, methodId, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);
  }
}
