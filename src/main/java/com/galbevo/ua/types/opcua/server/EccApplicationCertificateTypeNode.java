package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * The base type for ECC Application Certificates.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=23537")
public class EccApplicationCertificateTypeNode extends EccApplicationCertificateTypeNodeBase {

    /**
     * Constructs an instance of the type. The instance should be added to a
     * NodeManager.
     *
     * @param context the context
     * @param nodeId the NodeId for the node.
     * @param browseName the BrowseName for the node.
     * @param displayName the DisplayName for the node.
     */
    protected EccApplicationCertificateTypeNode(NodeManagerUaNode context, NodeId nodeId, QualifiedName browseName,
            LocalizedText displayName) {
        // Identity goes straight to the base; certificate-specific setup is in afterCreate.
        super(context, nodeId, browseName, displayName);
    }

    /* (non-Javadoc)
     * @see
     * com.galbevo.ua.types.opcua.server.EccApplicationCertificateTypeNodeBase
     * #afterCreate() */
    @Override
    public void afterCreate() {
        // Delegates so the base applies any registered ECC certificate initializer.
        super.afterCreate();
    }

}
