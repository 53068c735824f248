package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * Base implementation of the SubscriptionDiagnosticsArrayType.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2171")
public abstract class SubscriptionDiagnosticsArrayTypeNodeBase extends BaseDataVariableTypeNode
        implements com.galbevo.ua.types.opcua.SubscriptionDiagnosticsArrayType {
    /**
     * One shared initializer per process, run before this node's empty-array defaults.
     */
    private static GeneratedNodeInitializer<SubscriptionDiagnosticsArrayTypeNode> subscriptionDiagnosticsArrayTypeNodeInitializer = null;

    protected SubscriptionDiagnosticsArrayTypeNodeBase(final NodeManagerUaNode nodeManager,
            final NodeId nodeId, final QualifiedName browseName,
            final LocalizedText displayName) {
        super(nodeManager, nodeId, browseName, displayName);
    }

    /**
     * {@inheritDoc}
     * <p>
     * Post-creation initialization logic can be added by overriding this method
     * and adding the logic to your override implementation. The base
     * implementation will call the custom initializer, if one is set.
     */
    @Override
    public void afterCreate() {
        // Superclass setup runs first, then the initializer.
        super.afterCreate();

        // Read into a local to avoid a race with
        // setSubscriptionDiagnosticsArrayTypeNodeInitializer.
        GeneratedNodeInitializer<SubscriptionDiagnosticsArrayTypeNode> m_subscriptionDiagnosticsArrayTypeNodeInitializer = getSubscriptionDiagnosticsArrayTypeNodeInitializer();
        if (m_subscriptionDiagnosticsArrayTypeNodeInitializer != null) {
            // The subclass sets its empty-array default before this, so the initializer's value
            // replaces it.
            m_subscriptionDiagnosticsArrayTypeNodeInitializer
                    .init((SubscriptionDiagnosticsArrayTypeNode) this);
        }

    }

    public static GeneratedNodeInitializer<SubscriptionDiagnosticsArrayTypeNode> getSubscriptionDiagnosticsArrayTypeNodeInitializer() {
        return subscriptionDiagnosticsArrayTypeNodeInitializer;
    }

    /**
     * Only nodes created after this call are affected; null disables the initializer.
     */
    public static void setSubscriptionDiagnosticsArrayTypeNodeInitializer(
            GeneratedNodeInitializer<SubscriptionDiagnosticsArrayTypeNode> initializer) {
        subscriptionDiagnosticsArrayTypeNodeInitializer = initializer;
    }
}
