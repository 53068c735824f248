package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * Concrete implementation of the SubscriptionDiagnosticsType. The class with
 * the generated base implementation can be found from
 * {@link SubscriptionDiagnosticsTypeNodeBase}.
 * 
 * Class implementation is empty for the users to add their own
 * implementation.
 * 
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2172")
public class SubscriptionDiagnosticsTypeNode extends SubscriptionDiagnosticsTypeNodeBase {
    /**
     * Only reachable through subclasses or the factory, because the constructor is protected.
     */
    protected SubscriptionDiagnosticsTypeNode(final NodeManagerUaNode nodeManager,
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
        // Needed so the base class afterCreate and any registered initializer still run.
        super.afterCreate();
    }
}
