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
import com.galbevo.ua.types.opcua.EccApplicationCertificateType;

/**
 * The base type for ECC Application Certificates.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=23537")
public abstract class EccApplicationCertificateTypeNodeBase extends ApplicationCertificateTypeNode
        implements EccApplicationCertificateType {
    /**
     * Static hook for this type only; subclasses use their own field, so setting this does not
     * cover them directly.
     */
    private static GeneratedNodeInitializer<EccApplicationCertificateTypeNode> eccApplicationCertificateTypeNodeInitializer;

    /**
     * Constructs an instance of the type. The instance should be added to a
     * NodeManager.
     *
     * @param context the context
     * @param nodeId the NodeId for the node.
     * @param browseName the BrowseName for the node.
     * @param displayName the DisplayName for the node.
     */
    protected EccApplicationCertificateTypeNodeBase(NodeManagerUaNode context, NodeId nodeId, QualifiedName browseName,
            LocalizedText displayName) {
        // Stores identity only; the parent certificate type supplies the inherited components.
        super(context, nodeId, browseName, displayName);
    }

    /* (non-Javadoc)
     * @see ApplicationCertificateTypeNode#afterCreate() */
    @Override
    public void afterCreate() {
        // Parent certificate setup runs first, so subclass nodes get inherited initialization
        // before this hook.
        super.afterCreate();
        final GeneratedNodeInitializer<EccApplicationCertificateTypeNode> initializer = getEccApplicationCertificateTypeNodeInitializer();
        if (initializer!=null) {
            // For subclasses such as the brainpool types this hook also runs, since they extend
            // EccApplicationCertificateTypeNode.
            initializer.init((EccApplicationCertificateTypeNode)this);
        }
    }

    /** Returns an initializer for this class of generated NodeClasses
     * @return initializer */
    public static GeneratedNodeInitializer<EccApplicationCertificateTypeNode> getEccApplicationCertificateTypeNodeInitializer() {
        return eccApplicationCertificateTypeNodeInitializer;
    }

    /** Sets an initializer for this class of generated NodeClasses
     * @param initializer initializer */
    public static void setEccApplicationCertificateTypeNodeInitializer(GeneratedNodeInitializer<EccApplicationCertificateTypeNode> initializer) {
        // Replacing it affects all later ECC nodes, including curve subclasses that pass through
        // this afterCreate.
        eccApplicationCertificateTypeNodeInitializer = initializer;
    }

    /**
     * No new methods here; calls are passed to the parent certificate type.
     */
    @Override
    public Variant[] callMethod(ServiceContext serviceContext, NodeId objectId, Variant[] inputArguments, StatusCode[] inputArgumentResults,
            DiagnosticInfo[] inputArgumentDiagnosticInfos) throws StatusException {
        return super.callMethod(serviceContext, objectId, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);
    }
}
