/*
 * Models a certificate-requested audit event node that carries two mandatory NodeId properties,
 * CertificateGroup and CertificateType. Each property is found by its qualified name in the GDS
 * namespace. The getters unwrap the stored value, the setters write it, and a missing property or
 * a failed write becomes a RuntimeException. An optional static initializer runs after the
 * superclass's afterCreate, and callMethod only delegates.
 */
package com.galbevo.ua.types.gds.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.types.gds.CertificateRequestedAuditEventType;
import com.galbevo.ua.types.opcua.server.AuditUpdateMethodEventTypeNode;

@TypeDefinitionId("nsu=http://seltevex.org/UA/GDS/;i=91")
public abstract class CertificateRequestedAuditEventTypeNodeBase extends AuditUpdateMethodEventTypeNode implements CertificateRequestedAuditEventType {
    /**
     * Static and read at each afterCreate, so it applies to every node of this class created after
     * it is set.
     */
    private static GeneratedNodeInitializer<CertificateRequestedAuditEventTypeNode> certificateRequestedAuditEventTypeNodeInitializer;

    protected CertificateRequestedAuditEventTypeNodeBase(NodeManagerUaNode nodeManagerUaNode, NodeId nodeId, QualifiedName qualifiedName, LocalizedText displayName) {
        super(nodeManagerUaNode, nodeId, qualifiedName, displayName);
    }

    @Override
    public void afterCreate() {
        super.afterCreate();
        GeneratedNodeInitializer<CertificateRequestedAuditEventTypeNode> initializer = getCertificateRequestedAuditEventTypeNodeInitializer();
        if (initializer != null) {
            initializer.init((CertificateRequestedAuditEventTypeNode) this);
        }
    }

    public static GeneratedNodeInitializer<CertificateRequestedAuditEventTypeNode> getCertificateRequestedAuditEventTypeNodeInitializer() {
        return certificateRequestedAuditEventTypeNodeInitializer;
    }

    /**
     * Set a custom initializer that is run from afterCreate.
     *
     * @param initializer The initializer to be set.
     */
    public static void setCertificateRequestedAuditEventTypeNodeInitializer(GeneratedNodeInitializer<CertificateRequestedAuditEventTypeNode> initializer) {
        certificateRequestedAuditEventTypeNodeInitializer = initializer;
    }

    @Override
    @Mandatory
    public UaProperty getCertificateGroupNode() {
        // Returns whatever getProperty finds for the name; the getters and setters below treat
        // null as a missing property.
        return getProperty(getQualifiedName("http://seltevex.org/UA/GDS/", "CertificateGroup"));
    }

    @Override
    @Mandatory
    public NodeId getCertificateGroup() {
        UaVariable node = getCertificateGroupNode();
        // A missing property raises an unchecked exception rather than returning null, because
        // this property is mandatory for the type.
        if (node == null) {
            throw new RuntimeException("Mandatory node CertificateGroup does not exist");
        }
        // Unwraps the property value two levels down to the raw object and casts it to NodeId; a
        // stored value of another type throws ClassCastException.
        return (NodeId) node.getValue().getValue().getValue();
    }

    @Override
    @Mandatory
    public void setCertificateGroup(NodeId value) {
        UaVariable node = getCertificateGroupNode();
        if (node == null) {
            throw new RuntimeException("Setting CertificateGroup failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
        } else {
            try {
                node.setValue(value);
            } catch (StatusException e) {
                // The checked StatusException from setValue is wrapped, so the setter keeps a
                // signature without checked exceptions.
                throw new RuntimeException("Setting CertificateGroup failed unexpectedly", e);
            }
        }
    }

    @Override
    @Mandatory
    public UaProperty getCertificateTypeNode() {
        return getProperty(getQualifiedName("http://seltevex.org/UA/GDS/", "CertificateType"));
    }

    @Override
    @Mandatory
    public NodeId getCertificateType() {
        UaVariable node = getCertificateTypeNode();
        if (node == null) {
            throw new RuntimeException("Mandatory node CertificateType does not exist");
        }
        return (NodeId) node.getValue().getValue().getValue();
    }

    @Override
    @Mandatory
    public void setCertificateType(NodeId value) {
        UaVariable node = getCertificateTypeNode();
        if (node == null) {
            throw new RuntimeException("Setting CertificateType failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
        } else {
            try {
                node.setValue(value);
            } catch (StatusException e) {
                throw new RuntimeException("Setting CertificateType failed unexpectedly", e);
            }
        }
    }

    @Override
    public Variant[] callMethod(ServiceContext context, NodeId methodId, Variant[] inputValues, StatusCode[] inputArgErrors,
            DiagnosticInfo[] inputArgDiagnosticInfos) throws StatusException {

        // Adds no methods of its own; every call goes to AuditUpdateMethodEventTypeNode unchanged.
        return super.callMethod(context, methodId, inputValues, inputArgErrors, inputArgDiagnosticInfos);
    }
}
