/*
 * Concrete node class for the annotated type definition. It adds nothing and leaves construction
 * and afterCreate to its base.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2165")
public class SamplingIntervalDiagnosticsTypeNode extends SamplingIntervalDiagnosticsTypeNodeBase {

    protected SamplingIntervalDiagnosticsTypeNode(
            NodeManagerUaNode nodeManager, NodeId nodeId,
            QualifiedName browseName, LocalizedText displayName) {
        super(nodeManager, nodeId, browseName, displayName);
    }

    /**
     * Only calls super. That base afterCreate runs afterCreate on the four child variables where
     * present, then applies the static initializer.
     */
    @Override
    public void afterCreate() {
        super.afterCreate();
    }
}
