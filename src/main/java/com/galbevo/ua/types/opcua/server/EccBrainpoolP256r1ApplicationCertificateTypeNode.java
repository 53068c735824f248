package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * ECC Application Certificate using brainpoolP256r1 elliptic curve.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=23540")
public class EccBrainpoolP256r1ApplicationCertificateTypeNode
        extends EccBrainpoolP256r1ApplicationCertificateTypeNodeBase {

    /**
     * Constructs an instance of the type. The instance should be added to a
     * NodeManager.
     *
     * @param context the context
     * @param nodeId the NodeId for the node.
     * @param browseName the BrowseName for the node.
     * @param displayName the DisplayName for the node.
     */
    protected EccBrainpoolP256r1ApplicationCertificateTypeNode(NodeManagerUaNode context, NodeId nodeId,
            QualifiedName browseName, LocalizedText displayName) {
        // Passes identity up; the curve-specific hook is applied in the base afterCreate.
        super(context, nodeId, browseName, displayName);
    }

    /* (non-Javadoc)
     * @see
     * com.galbevo.ua.types.opcua.server.EccBrainpoolP256r1ApplicationCertificateTypeNodeBase
     * #afterCreate() */
    @Override
    public void afterCreate() {
        // Delegates so both the generic ECC hook and the brainpoolP256r1 hook run.
        super.afterCreate();
    }

}
