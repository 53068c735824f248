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
import com.galbevo.ua.types.opcua.EccNistP256ApplicationCertificateType;

/**
 * <p>
 * An application X509v3 certificate that uses ECC nistP256.
 *
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=23538")
public abstract class EccNistP256ApplicationCertificateTypeNodeBase extends EccApplicationCertificateTypeNode implements EccNistP256ApplicationCertificateType {
    /**
     * <p>An application X509v3 certificate that uses ECC nistP256.
     *
     * @param context the node manager within which to create the node
     * @param nodeId the node id to use for the node
     * @param browseName the browse name of the node
     * @param typeDefinition the display name of the node
     */
    protected EccNistP256ApplicationCertificateTypeNodeBase(final NodeManagerUaNode context, final NodeId nodeId, final QualifiedName browseName, final LocalizedText typeDefinition) {
        super(context, nodeId, browseName, typeDefinition);
    }

    @Override
    public void afterCreate() {
        super.afterCreate();
        // The initializer runs only after the superclass chain has finished afterCreate, so it
        // sees a fully built node and its settings win over anything set earlier.
        final GeneratedNodeInitializer<EccNistP256ApplicationCertificateTypeNode> initializer = getEccNistP256ApplicationCertificateTypeNodeInitializer();
        if (initializer != null) {
            // The cast holds only because the concrete subclass is the sole intended extension;
            // another subclass of this base would fail here with a ClassCastException once an
            // initializer is set.
            initializer.init((EccNistP256ApplicationCertificateTypeNode) this);
        }
    }

    /**
     * One static slot shared by every node of this type in the JVM; it is not per node manager,
     * and null means no extra initialization.
     */
    private static GeneratedNodeInitializer<EccNistP256ApplicationCertificateTypeNode> eccNistP256ApplicationCertificateTypeNodeInitializer;

    /**
     * Gets the initializer for {@link EccNistP256ApplicationCertificateTypeNode}s.
     *
     * @return the initializer
     */
    public static GeneratedNodeInitializer<EccNistP256ApplicationCertificateTypeNode> getEccNistP256ApplicationCertificateTypeNodeInitializer() {
        return eccNistP256ApplicationCertificateTypeNodeInitializer;
    }

    /**
    * Sets the initializer for {@link EccNistP256ApplicationCertificateTypeNode}s.
    *
    * @param initializer the initializer to use for {@link EccNistP256ApplicationCertificateTypeNode}s
    */
    public static void setEccNistP256ApplicationCertificateTypeNodeInitializer(GeneratedNodeInitializer<EccNistP256ApplicationCertificateTypeNode> initializer) {
        // Takes effect only for nodes created afterwards; passing null switches the hook off, and
        // existing nodes are not re-initialized.
        eccNistP256ApplicationCertificateTypeNodeInitializer = initializer;
    }

    @Override
    public Variant[] callMethod(ServiceContext context, NodeId objectId,
            Variant[] args, StatusCode[] errors,
            DiagnosticInfo[] diagnosticInfos) throws StatusException {
        // No methods are declared at this level, so every call is delegated unchanged to the
        // parent type.
        return super.callMethod(context, objectId, args, errors, diagnosticInfos);
    }

}
