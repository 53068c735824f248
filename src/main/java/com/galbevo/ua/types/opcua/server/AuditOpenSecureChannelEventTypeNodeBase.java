/*
 * Exposes the open-secure-channel audit event's properties as typed Java getters and setters on an
 * event node. These cover security policy, certificate error event id, client certificate and
 * thumbprint, request type, security mode and requested lifetime. Each getter finds the property
 * child by qualified name, unwraps its current value and casts it, or converts it with asEnum for
 * enumerations. Each setter writes through setValue and rethrows a StatusException unchecked.
 * Mandatory getters throw when the child is missing, while the single optional getter returns
 * null. afterCreate runs parent creation first and then a static initializer shared by all nodes
 * of this type.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.MessageSecurityMode;
import com.galbevo.ua.stack.core.SecurityTokenRequestType;
import com.galbevo.ua.types.opcua.AuditOpenSecureChannelEventType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2060")
public abstract class AuditOpenSecureChannelEventTypeNodeBase extends AuditChannelEventTypeNode implements AuditOpenSecureChannelEventType {
    /**
     * Class-wide hook shared by every node of this type. It is read at the end of each node's
     * creation, so changing it later leaves existing nodes untouched; null disables it.
     */
    private static GeneratedNodeInitializer<AuditOpenSecureChannelEventTypeNode> auditOpenSecureChannelEventTypeNodeInitializer = null;

    /**
     * Protected, so only subclasses construct it; the arguments go unchanged to the parent type,
     * and no property children are added here.
     */
    protected AuditOpenSecureChannelEventTypeNodeBase(NodeManagerUaNode nodeManager, final NodeId nodeId,
            final QualifiedName browseName, final LocalizedText displayName) {
        super(nodeManager, nodeId, browseName, displayName);
    }

    @Override
    public void afterCreate() {
        // Inherited creation steps must finish first so that the initializer below works on a
        // fully set-up parent part.
        super.afterCreate();
        final GeneratedNodeInitializer<AuditOpenSecureChannelEventTypeNode> init = getAuditOpenSecureChannelEventTypeNodeInitializer();
        if (init != null) {
            // Succeeds only when this object is an AuditOpenSecureChannelEventTypeNode or a
            // subclass of it; otherwise ClassCastException is thrown whenever an initializer is
            // registered.
            init.init((AuditOpenSecureChannelEventTypeNode) this);
        }
    }
    
    public static GeneratedNodeInitializer<AuditOpenSecureChannelEventTypeNode> getAuditOpenSecureChannelEventTypeNodeInitializer() {
        return auditOpenSecureChannelEventTypeNodeInitializer;
    }

    /**
     * Static and unsynchronized: register before creating nodes; passing null turns the hook off
     * for all later nodes.
     */
    public static void setAuditOpenSecureChannelEventTypeNodeInitializer(final GeneratedNodeInitializer<AuditOpenSecureChannelEventTypeNode> init) {
        AuditOpenSecureChannelEventTypeNodeBase.auditOpenSecureChannelEventTypeNodeInitializer = init;
    }

    /**
     * The SecurityPolicy used in the SecureChannel.
     */
    @Override
    @Mandatory
    public UaProperty getSecurityPolicyUriNode() {
        // Looks the child up by browse name in the standard namespace; a null result is treated as
        // a missing node by the accessors below.
        return getProperty(getQualifiedName("http://seltevex.org/UA/", "SecurityPolicyUri"));
    }
    
    /**
     * The SecurityPolicy used in the SecureChannel.
     */
    @Override
    @Mandatory
    public String getSecurityPolicyUri() {
        UaVariable node = getSecurityPolicyUriNode();
        if (node == null) {
            throw new RuntimeException("Mandatory node SecurityPolicyUri does not exist");
        }
        // Unwraps node value, then Variant, then casts to String. A null passes through, and a
        // non-String value fails with ClassCastException.
        return (String) node.getValue().getValue().getValue();
    }
    
    /**
     * The SecurityPolicy used in the SecureChannel.
     */
    @Override
    @Mandatory
    public void setSecurityPolicyUri(final String value) {
        UaVariable node = getSecurityPolicyUriNode();
        if (node == null) {
            throw new RuntimeException("Setting SecurityPolicyUri failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
        }
        try {
            node.setValue(value);
        } catch (StatusException e) {
            throw new RuntimeException("Setting SecurityPolicyUri failed unexpectedly", e);
        }
    }

    /**
     * The event id for the most recent certificate error that caused this
     * audit event.
     */
    @Override
    @Optional
    public UaProperty getCertificateErrorEventIdNode() {
        // Optional property, so this lookup can return null on a node that was created without it.
        return getProperty(getQualifiedName("http://seltevex.org/UA/", "CertificateErrorEventId"));
    }
    
    /**
     * The event id for the most recent certificate error that caused this
     * audit event.
     */
    @Override
    @Optional
    public String getCertificateErrorEventId() {
        UaVariable node = getCertificateErrorEventIdNode();
        // A missing child returns null here, so a null result can mean either no node or a node
        // whose value is null.
        if (node == null) return null;
        return (String) node.getValue().getValue().getValue();
    }
    
    /**
     * The event id for the most recent certificate error that caused this
     * audit event.
     */
    @Override
    @Optional
    public void setCertificateErrorEventId(final String value) {
        UaVariable node = getCertificateErrorEventIdNode();
        if (node == null) {
            // Unlike its getter, the setter does not tolerate a missing optional child. It throws,
            // so code writing this value needs the child to exist on the node.
            throw new RuntimeException("Setting CertificateErrorEventId failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
        }
        try {
            node.setValue(value);
        } catch (StatusException e) {
            throw new RuntimeException("Setting CertificateErrorEventId failed unexpectedly", e);
        }
    }

    /**
     * The client certificate.
     */
    @Override
    @Mandatory
    public UaProperty getClientCertificateNode() {
        return getProperty(getQualifiedName("http://seltevex.org/UA/", "ClientCertificate"));
    }
    
    /**
     * The client certificate.
     */
    @Override
    @Mandatory
    public ByteString getClientCertificate() {
        UaVariable node = getClientCertificateNode();
        if (node == null) {
            throw new RuntimeException("Mandatory node ClientCertificate does not exist");
        }
        // The certificate comes back as the stored ByteString object; any other stored type fails
        // the cast.
        return (ByteString) node.getValue().getValue().getValue();
    }
    
    /**
     * The client certificate.
     */
    @Override
    @Mandatory
    public void setClientCertificate(final ByteString value) {
        UaVariable node = getClientCertificateNode();
        if (node == null) {
            throw new RuntimeException("Setting ClientCertificate failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
        }
        try {
            // A StatusException from the write is wrapped in a RuntimeException that keeps the
            // original as its cause.
            node.setValue(value);
        } catch (StatusException e) {
            throw new RuntimeException("Setting ClientCertificate failed unexpectedly", e);
        }
    }

    /**
     * Whether this is a request to renew or open a new SecureChannel.
     */
    @Override
    @Mandatory
    public UaProperty getRequestTypeNode() {
        return getProperty(getQualifiedName("http://seltevex.org/UA/", "RequestType"));
    }
    
    /**
     * Whether this is a request to renew or open a new SecureChannel.
     */
    @Override
    @Mandatory
    public SecurityTokenRequestType getRequestType() {
        UaVariable node = getRequestTypeNode();
        if (node == null) {
            throw new RuntimeException("Mandatory node RequestType does not exist");
        }
        // asEnum converts the Variant's content to SecurityTokenRequestType; the outer cast only
        // narrows its result.
        return (SecurityTokenRequestType) node.getValue().getValue().asEnum(SecurityTokenRequestType.class);
    }
    
    /**
     * Whether this is a request to renew or open a new SecureChannel.
     */
    @Override
    @Mandatory
    public void setRequestType(final SecurityTokenRequestType value) {
        UaVariable node = getRequestTypeNode();
        if (node == null) {
            throw new RuntimeException("Setting RequestType failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
        }
        try {
            node.setValue(value);
        } catch (StatusException e) {
            throw new RuntimeException("Setting RequestType failed unexpectedly", e);
        }
    }

    /**
     * The thumbprint of the client certificate.
     */
    @Override
    @Mandatory
    public UaProperty getClientCertificateThumbprintNode() {
        return getProperty(getQualifiedName("http://seltevex.org/UA/", "ClientCertificateThumbprint"));
    }
    
    /**
     * The thumbprint of the client certificate.
     */
    @Override
    @Mandatory
    public String getClientCertificateThumbprint() {
        UaVariable node = getClientCertificateThumbprintNode();
        if (node == null) {
            throw new RuntimeException("Mandatory node ClientCertificateThumbprint does not exist");
        }
        // Read the same way as SecurityPolicyUri: a String cast, with null passed through.
        return (String) node.getValue().getValue().getValue();
    }
    
    /**
     * The thumbprint of the client certificate.
     */
    @Override
    @Mandatory
    public void setClientCertificateThumbprint(final String value) {
        UaVariable node = getClientCertificateThumbprintNode();
        if (node == null) {
            throw new RuntimeException("Setting ClientCertificateThumbprint failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
        }
        try {
            node.setValue(value);
        } catch (StatusException e) {
            throw new RuntimeException("Setting ClientCertificateThumbprint failed unexpectedly", e);
        }
    }

    /**
     * The SecurityMode used in the SecureChannel.
     */
    @Override
    @Mandatory
    public UaProperty getSecurityModeNode() {
        return getProperty(getQualifiedName("http://seltevex.org/UA/", "SecurityMode"));
    }
    
    /**
     * The SecurityMode used in the SecureChannel.
     */
    @Override
    @Mandatory
    public MessageSecurityMode getSecurityMode() {
        UaVariable node = getSecurityModeNode();
        if (node == null) {
            throw new RuntimeException("Mandatory node SecurityMode does not exist");
        }
        // Enumeration read through asEnum, as for RequestType, rather than a direct cast of the
        // raw object.
        return (MessageSecurityMode) node.getValue().getValue().asEnum(MessageSecurityMode.class);
    }
    
    /**
     * The SecurityMode used in the SecureChannel.
     */
    @Override
    @Mandatory
    public void setSecurityMode(final MessageSecurityMode value) {
        UaVariable node = getSecurityModeNode();
        if (node == null) {
            throw new RuntimeException("Setting SecurityMode failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
        }
        try {
            node.setValue(value);
        } catch (StatusException e) {
            throw new RuntimeException("Setting SecurityMode failed unexpectedly", e);
        }
    }

    /**
     * The lifetime of the SecureChannel.
     */
    @Override
    @Mandatory
    public UaProperty getRequestedLifetimeNode() {
        return getProperty(getQualifiedName("http://seltevex.org/UA/", "RequestedLifetime"));
    }
    
    /**
     * The lifetime of the SecureChannel.
     */
    @Override
    @Mandatory
    public Double getRequestedLifetime() {
        UaVariable node = getRequestedLifetimeNode();
        if (node == null) {
            throw new RuntimeException("Mandatory node RequestedLifetime does not exist");
        }
        // Boxed Double cast, so a missing value comes back as null, and a caller auto-unboxing it
        // would get NullPointerException. A value stored as another numeric type fails the cast
        // rather than being converted.
        return (Double) node.getValue().getValue().getValue();
    }
    
    /**
     * The lifetime of the SecureChannel.
     */
    @Override
    @Mandatory
    public void setRequestedLifetime(final Double value) {
        UaVariable node = getRequestedLifetimeNode();
        if (node == null) {
            throw new RuntimeException("Setting RequestedLifetime failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
        }
        try {
            // The boxed parameter may be null; it is handed to setValue without a check.
            node.setValue(value);
        } catch (StatusException e) {
            throw new RuntimeException("Setting RequestedLifetime failed unexpectedly", e);
        }
    }

    /**
     * This convenience method may be used to call the Methods that belong to
     * this type.
     */
    @Override
    public Variant[] callMethod(final ServiceContext serviceContext,
            final NodeId methodId, final Variant[] inputArguments,
            final StatusCode[] inputArgumentResults,
            final DiagnosticInfo[] inputArgumentDiagnosticInfos)
            throws StatusException {

        // No methods are handled here; every call goes unchanged to the parent type.
        return super.callMethod(serviceContext, methodId, inputArguments,
                inputArgumentResults, inputArgumentDiagnosticInfos);

    }
}

// Unified Architecture: http://seltevex.org/UA/
