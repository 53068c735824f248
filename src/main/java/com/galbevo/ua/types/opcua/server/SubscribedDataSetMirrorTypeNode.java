package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * Concrete implementation of the SubscribedDataSetMirrorType. The class with
 * the generated base implementation can be found from
 * {@link SubscribedDataSetMirrorTypeNodeBase}.
 * 
 * Class implementation is empty for the users to add their own
 * implementation.
 * 
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15127")
public class SubscribedDataSetMirrorTypeNode extends SubscribedDataSetMirrorTypeNodeBase {
    /**
     * Instances are created through the node manager, which must call afterCreate after
     * construction.
     */
    protected SubscribedDataSetMirrorTypeNode(final NodeManagerUaNode nodeManager,
            final NodeId nodeId, final QualifiedName browseName,
            final LocalizedText displayName) {
        super(nodeManager, nodeId, browseName, displayName);
    }

    /**
     * {@inheritDoc}
     * <p>
     * Post-creation initialization logic can be added by overriding this method
     * and adding the logic to your override implementation.
     */
    @Override
    public void afterCreate() {
        // Removing this call would skip both inherited setup and the registered initializer.
        super.afterCreate();
    }
}
