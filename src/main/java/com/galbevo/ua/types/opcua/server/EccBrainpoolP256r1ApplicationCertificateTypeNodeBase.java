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
import com.galbevo.ua.types.opcua.EccBrainpoolP256r1ApplicationCertificateType;

/**
 * ECC Application Certificate using brainpoolP256r1 elliptic curve.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=23540")
public abstract class EccBrainpoolP256r1ApplicationCertificateTypeNodeBase extends EccApplicationCertificateTypeNode
        implements EccBrainpoolP256r1ApplicationCertificateType {
    /**
     * Separate static hook; it runs after the generic ECC initializer for the same node.
     */
    private static GeneratedNodeInitializer<EccBrainpoolP256r1ApplicationCertificateTypeNode> eccBrainpoolP256r1ApplicationCertificateTypeNodeInitializer;

    /**
     * Constructs an instance of the type. The instance should be added to a
     * NodeManager.
     *
     * @param context the context
     * @param nodeId the NodeId for the node.
     * @param browseName the BrowseName for the node.
     * @param displayName the DisplayName for the node.
     */
    protected EccBrainpoolP256r1ApplicationCertificateTypeNodeBase(NodeManagerUaNode context, NodeId nodeId,
            QualifiedName browseName, LocalizedText displayName) {
        // Only identity is stored; components come from the ECC certificate parent.
        super(context, nodeId, browseName, displayName);
    }

    /* (non-Javadoc)
     * @see EccApplicationCertificateTypeNode#afterCreate() */
    @Override
    public void afterCreate() {
        // Order matters: the generic ECC initializer runs inside this call before the curve hook
        // below.
        super.afterCreate();
        final GeneratedNodeInitializer<EccBrainpoolP256r1ApplicationCertificateTypeNode> initializer = getEccBrainpoolP256r1ApplicationCertificateTypeNodeInitializer();
        if (initializer!=null) {
            // Valid only while the concrete instance is
            // EccBrainpoolP256r1ApplicationCertificateTypeNode.
            initializer.init((EccBrainpoolP256r1ApplicationCertificateTypeNode)this);
        }
    }

    /** Returns an initializer for this class of generated NodeClasses
     * @return initializer */
    public static GeneratedNodeInitializer<EccBrainpoolP256r1ApplicationCertificateTypeNode> getEccBrainpoolP256r1ApplicationCertificateTypeNodeInitializer() {
        return eccBrainpoolP256r1ApplicationCertificateTypeNodeInitializer;
    }

    /** Sets an initializer for this class of generated NodeClasses
     * @param initializer initializer */
    public static void setEccBrainpoolP256r1ApplicationCertificateTypeNodeInitializer(GeneratedNodeInitializer<EccBrainpoolP256r1ApplicationCertificateTypeNode> initializer) {
        // Takes effect for later creations; nodes already built are not revisited.
        eccBrainpoolP256r1ApplicationCertificateTypeNodeInitializer = initializer;
    }

    /**
     * No curve-specific methods; everything is passed to the ECC parent.
     */
    @Override
    public Variant[] callMethod(ServiceContext serviceContext, NodeId objectId, Variant[] inputArguments, StatusCode[] inputArgumentResults,
            DiagnosticInfo[] inputArgumentDiagnosticInfos) throws StatusException {
        return super.callMethod(serviceContext, objectId, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);
    }
}
