package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * ECC Application Certificate using curve25519 elliptic curve.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=23542")
public class EccCurve25519ApplicationCertificateTypeNode extends EccCurve25519ApplicationCertificateTypeNodeBase {

    /**
     * Constructs an instance of the type. The instance should be added to a
     * NodeManager.
     *
     * @param context the context
     * @param nodeId the NodeId for the node.
     * @param browseName the BrowseName for the node.
     * @param displayName the DisplayName for the node.
     */
    protected EccCurve25519ApplicationCertificateTypeNode(NodeManagerUaNode context, NodeId nodeId,
            QualifiedName browseName, LocalizedText displayName) {
        // Passes identity up; any curve25519 initializer is applied by the base class.
        super(context, nodeId, browseName, displayName);
    }

    /* (non-Javadoc)
     * @see
     * com.galbevo.ua.types.opcua.server.EccCurve25519ApplicationCertificateTypeNodeBase
     * #afterCreate() */
    @Override
    public void afterCreate() {
        // Delegates so that inherited certificate initializers run in parent-first order.
        super.afterCreate();
    }

}
