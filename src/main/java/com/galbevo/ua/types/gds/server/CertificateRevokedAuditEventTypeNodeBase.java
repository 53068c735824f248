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
import com.galbevo.ua.types.gds.CertificateRevokedAuditEventType;
import com.galbevo.ua.types.opcua.server.AuditUpdateMethodEventTypeNode;

/**
 * ObjectType &quot;CertificateRevokedAuditEventType&quot;.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/GDS/;i=27")
public abstract class CertificateRevokedAuditEventTypeNodeBase extends AuditUpdateMethodEventTypeNode implements
        CertificateRevokedAuditEventType {
  /**
   * Static, so one initializer serves every instance of this event type created after it is set.
   * Null means none.
   */
  private static GeneratedNodeInitializer<CertificateRevokedAuditEventTypeNode> certificateRevokedAuditEventTypeNodeInitializer;

  protected CertificateRevokedAuditEventTypeNodeBase(final UaNode.Parameters parameters) {
    super(parameters);
  }

  /**
   * The initializer runs after the superclass setup, on a fully created node. The cast succeeds
   * only when this is a CertificateRevokedAuditEventTypeNode.
   */
  @Override
  public void afterCreate() {
    super.afterCreate();
    GeneratedNodeInitializer<CertificateRevokedAuditEventTypeNode> init = getCertificateRevokedAuditEventTypeNodeInitializer();
    if (init != null) {
      init.init((CertificateRevokedAuditEventTypeNode) this);
    }
  }

  /**
   * Get the GeneratedNodeInitializer for the CertificateRevokedAuditEventTypeNode, if any has been set.
   *
   * @return the GeneratedNodeInitializer for the CertificateRevokedAuditEventTypeNode, if any has been set.
   */
  public static GeneratedNodeInitializer<CertificateRevokedAuditEventTypeNode> getCertificateRevokedAuditEventTypeNodeInitializer(
      ) {
    return certificateRevokedAuditEventTypeNodeInitializer;
  }

  /**
   * Set a GeneratedNodeInitializer to be called when creating an instance of CertificateRevokedAuditEventTypeNode.
   * This provides an alternative to extending the node class. It is also possible to both use a custom node
   * extension and set an initializer (which will be called in afterCreate).
   *
   * @param initializer
   *          the GeneratedNodeInitializer for CertificateRevokedAuditEventTypeNode
   */
  public static void setCertificateRevokedAuditEventTypeNodeInitializer(
      GeneratedNodeInitializer<CertificateRevokedAuditEventTypeNode> initializer) {
    // Overwrites any earlier initializer. Events created before the call keep their state, because
    // afterCreate is the only reader.
    certificateRevokedAuditEventTypeNodeInitializer = initializer;
  }

  /**
   * Handles no methods itself and passes every call to AuditUpdateMethodEventTypeNode.
   */
  @Override
  public Variant[] callMethod(final ServiceContext context, final NodeId methodId, final Variant[] args,
      final StatusCode[] inputArgumentResults, final DiagnosticInfo[] inputArgumentDiagnosticInfos)
      throws StatusException {
    return super.callMethod(context, methodId, args, inputArgumentResults, inputArgumentDiagnosticInfos);
  }
}
