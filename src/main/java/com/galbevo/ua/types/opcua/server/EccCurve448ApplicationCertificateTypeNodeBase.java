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
import com.galbevo.ua.types.opcua.EccCurve448ApplicationCertificateType;

/**
 * <p>
 * An application X509v3 certificate that uses ECC Curve448.
 *
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=23543")
public abstract class EccCurve448ApplicationCertificateTypeNodeBase extends EccApplicationCertificateTypeNode implements EccCurve448ApplicationCertificateType {
    /**
     * <p>An application X509v3 certificate that uses ECC Curve448.
     *
     * @param context the node manager within which to create the node
     * @param nodeId the node id to use for the node
     * @param browseName the browse name of the node
     * @param typeDefinition the display name of the node
     */
    protected EccCurve448ApplicationCertificateTypeNodeBase(final NodeManagerUaNode context, final NodeId nodeId, final QualifiedName browseName, final LocalizedText typeDefinition) {
        super(context, nodeId, browseName, typeDefinition);
    }

    @Override
    public void afterCreate() {
        super.afterCreate();
        // The initializer runs only after the superclass chain has finished afterCreate, so it
        // sees a fully built node and its settings win over anything set earlier.
        final GeneratedNodeInitializer<EccCurve448ApplicationCertificateTypeNode> initializer = getEccCurve448ApplicationCertificateTypeNodeInitializer();
        if (initializer != null) {
            // The cast holds only because the concrete subclass is the sole intended extension;
            // another subclass of this base would fail here with a ClassCastException once an
            // initializer is set.
            initializer.init((EccCurve448ApplicationCertificateTypeNode) this);
        }
    }

    /**
     * One static slot shared by every node of this type in the JVM; it is not per node manager,
     * and null means no extra initialization.
     */
    private static GeneratedNodeInitializer<EccCurve448ApplicationCertificateTypeNode> eccCurve448ApplicationCertificateTypeNodeInitializer;

    /**
     * Gets the initializer for {@link EccCurve448ApplicationCertificateTypeNode}s.
     *
     * @return the initializer
     */
    public static GeneratedNodeInitializer<EccCurve448ApplicationCertificateTypeNode> getEccCurve448ApplicationCertificateTypeNodeInitializer() {
        return eccCurve448ApplicationCertificateTypeNodeInitializer;
    }

    /**
    * Sets the initializer for {@link EccCurve448ApplicationCertificateTypeNode}s.
    *
    * @param initializer the initializer to use for {@link EccCurve448ApplicationCertificateTypeNode}s
    */
    public static void setEccCurve448ApplicationCertificateTypeNodeInitializer(GeneratedNodeInitializer<EccCurve448ApplicationCertificateTypeNode> initializer) {
        // Takes effect only for nodes created afterwards; passing null switches the hook off, and
        // existing nodes are not re-initialized.
        eccCurve448ApplicationCertificateTypeNodeInitializer = initializer;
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
