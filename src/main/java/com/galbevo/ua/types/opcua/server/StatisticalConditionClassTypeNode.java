package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * Concrete implementation of the StatisticalConditionClassType. The class with
 * the generated base implementation can be found from
 * {@link StatisticalConditionClassTypeNodeBase}.
 * 
 * Class implementation is empty for the users to add their own
 * implementation.
 * 
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=18665")
public class StatisticalConditionClassTypeNode extends StatisticalConditionClassTypeNodeBase {
    /**
     * Construction alone does not attach an initializer; that happens in afterCreate.
     */
    protected StatisticalConditionClassTypeNode(final NodeManagerUaNode nodeManager,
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
        // Keep the super call so the static initializer registered on the base class still runs.
        super.afterCreate();
    }
}
