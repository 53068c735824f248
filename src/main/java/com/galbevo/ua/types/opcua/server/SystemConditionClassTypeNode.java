package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * Concrete implementation of the SystemConditionClassType. The class with
 * the generated base implementation can be found from
 * {@link SystemConditionClassTypeNodeBase}.
 * 
 * Class implementation is empty for the users to add their own
 * implementation.
 * 
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=11166")
public class SystemConditionClassTypeNode extends SystemConditionClassTypeNodeBase {
    /**
     * The protected constructor leaves creation to the node manager, which then calls afterCreate.
     */
    protected SystemConditionClassTypeNode(final NodeManagerUaNode nodeManager,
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
        // Dropping this call would skip the inherited initialization chain.
        super.afterCreate();
    }
}
