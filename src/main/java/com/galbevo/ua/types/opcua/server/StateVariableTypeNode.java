package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * Concrete implementation of the StateVariableType. The class with
 * the generated base implementation can be found from
 * {@link StateVariableTypeNodeBase}.
 * 
 * Class implementation is empty for the users to add their own
 * implementation.
 * 
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2755")
public class StateVariableTypeNode extends StateVariableTypeNodeBase {
    /**
     * Only subclasses and the node manager's factory code can call this constructor because it is
     * protected; the node is not usable until afterCreate has run.
     */
    protected StateVariableTypeNode(final NodeManagerUaNode nodeManager,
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
        // Keep this call first so the base class runs any registered static initializer before
        // logic added here.
        super.afterCreate();
    }
}
