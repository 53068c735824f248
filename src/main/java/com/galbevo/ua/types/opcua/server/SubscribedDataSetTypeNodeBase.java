/*
 * Backs nodes of the SubscribedDataSetType with an optional creation hook. The hook is held in a
 * static field and called at the end of afterCreate, with the node cast to
 * SubscribedDataSetTypeNode. SubscribedDataSetMirrorTypeNodeBase extends
 * SubscribedDataSetTypeNode, so mirror nodes also pass through this hook before their own. Method
 * calls go unchanged to BaseObjectTypeNode.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * Base implementation of the SubscribedDataSetType.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15108")
public abstract class SubscribedDataSetTypeNodeBase extends BaseObjectTypeNode
        implements com.galbevo.ua.types.opcua.SubscribedDataSetType {
    /**
     * Class-wide: one initializer applies to every SubscribedDataSetTypeNode, including mirror
     * nodes; null means no hook.
     */
    private static GeneratedNodeInitializer<SubscribedDataSetTypeNode> subscribedDataSetTypeNodeInitializer = null;

    protected SubscribedDataSetTypeNodeBase(final NodeManagerUaNode nodeManager,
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
        // Base object setup finishes first, so the initializer runs on a node whose inherited
        // creation logic has completed.
        super.afterCreate();

        // Read at each creation, so a later setter call does not reach nodes already created.
        GeneratedNodeInitializer<SubscribedDataSetTypeNode> m_subscribedDataSetTypeNodeInitializer = getSubscribedDataSetTypeNodeInitializer();
        if (m_subscribedDataSetTypeNodeInitializer != null) {
            // The cast also succeeds for mirror nodes, since their class descends from
            // SubscribedDataSetTypeNode.
            m_subscribedDataSetTypeNodeInitializer
                    .init((SubscribedDataSetTypeNode) this);
        }

    }

    public static GeneratedNodeInitializer<SubscribedDataSetTypeNode> getSubscribedDataSetTypeNodeInitializer() {
        return subscribedDataSetTypeNodeInitializer;
    }

    public static void setSubscribedDataSetTypeNodeInitializer(
            GeneratedNodeInitializer<SubscribedDataSetTypeNode> initializer) {
        // Replaces any earlier initializer; null disables the hook for nodes created from then on.
        subscribedDataSetTypeNodeInitializer = initializer;
    }

    /**
     * {@inheritDoc}
     *
     * Delegates the call to the superclass.
     */
    @Override
    public com.galbevo.ua.stack.builtintypes.Variant[] callMethod(
            com.galbevo.ua.server.ServiceContext context,
            com.galbevo.ua.stack.builtintypes.NodeId methodId,
            com.galbevo.ua.stack.builtintypes.Variant[] args,
            com.galbevo.ua.stack.builtintypes.StatusCode[] inputArgumentResults,
            com.galbevo.ua.stack.builtintypes.DiagnosticInfo[] inputArgumentDiagnosticInfos)
            throws com.galbevo.ua.StatusException {
        // Forwards all arguments unchanged to BaseObjectTypeNode.
        return super.callMethod(context, methodId, args, inputArgumentResults, inputArgumentDiagnosticInfos);
    }
}
