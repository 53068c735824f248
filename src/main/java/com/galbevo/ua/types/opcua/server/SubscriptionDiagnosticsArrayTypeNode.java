package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * Concrete implementation of the SubscriptionDiagnosticsArrayType. The class with
 * the generated base implementation can be found from
 * {@link SubscriptionDiagnosticsArrayTypeNodeBase}.
 * 
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2171")
public class SubscriptionDiagnosticsArrayTypeNode extends SubscriptionDiagnosticsArrayTypeNodeBase {
    protected SubscriptionDiagnosticsArrayTypeNode(final NodeManagerUaNode nodeManager,
            final NodeId nodeId, final QualifiedName browseName,
            final LocalizedText displayName) {
        super(nodeManager, nodeId, browseName, displayName);
    }

    /**
     * {@inheritDoc}
     * <p>
     * Initializes the node with an empty one-dimensional array of
     * SubscriptionDiagnosticsDataType values.
     */
    @Override
    public void afterCreate() {
        // Starts with an empty array, not null, so readers get zero elements rather than a missing
        // value.
        com.galbevo.ua.stack.core.SubscriptionDiagnosticsDataType[] defaultValue = new com.galbevo.ua.stack.core.SubscriptionDiagnosticsDataType[] {
        };
        try {
            setValue(defaultValue);
        } catch (com.galbevo.ua.StatusException e) {
            // setValue can fail with a status; that is treated as fatal during creation.
            throw new RuntimeException(e);
        }

        setDataTypeId(com.galbevo.ua.stack.core.Identifiers.SubscriptionDiagnosticsDataType);
        // One dimension with length 0, where 0 means the length is not fixed; it must agree with
        // the value rank of 1 set below.
        setArrayDimensions(new com.galbevo.ua.stack.builtintypes.UnsignedInteger[] {com.galbevo.ua.stack.builtintypes.UnsignedInteger.ZERO});
        setValueRank(1);
        // Runs the registered initializer after the defaults above, so its settings replace them.
        super.afterCreate();
    }
}
