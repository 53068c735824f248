package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * <p>
 * An application X509v3 certificate that uses ECC Curve448.
 *
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=23543")
public class EccCurve448ApplicationCertificateTypeNode extends EccCurve448ApplicationCertificateTypeNodeBase {
    /**
     * <p>
     * Constructor for EccCurve448ApplicationCertificateTypeNode.
     * </p>
     *
     * @param context a {@link com.galbevo.ua.server.NodeManagerUaNode} object.
     * @param nodeId a {@link com.galbevo.ua.stack.builtintypes.NodeId} object.
     * @param browseName a {@link com.galbevo.ua.stack.builtintypes.QualifiedName} object.
     * @param typeDefinition a {@link com.galbevo.ua.stack.builtintypes.LocalizedText} object.
     */
    protected EccCurve448ApplicationCertificateTypeNode(final NodeManagerUaNode context, final NodeId nodeId, final QualifiedName browseName, final LocalizedText typeDefinition) {
        // Protected, so instances come from the node factory or a subclass rather than direct
        // construction.
        super(context, nodeId, browseName, typeDefinition);
    }

    /** {@inheritDoc} */
    @Override
    public void afterCreate() {
        // The Curve448 initializer is applied by the base class inside this call; code added after
        // it runs later and can overwrite what the initializer set.
        super.afterCreate();
    }

}
