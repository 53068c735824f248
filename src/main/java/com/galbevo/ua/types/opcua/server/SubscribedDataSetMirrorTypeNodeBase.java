/*
 * Backs nodes of the SubscribedDataSetMirrorType, which inherit from SubscribedDataSetTypeNode,
 * with a creation hook stored in one static field. Because afterCreate first calls up through
 * SubscribedDataSetTypeNodeBase, a mirror node gets the SubscribedDataSetType initializer run on
 * it before its own mirror initializer. Method calls go straight to the parent implementation.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * Base implementation of the SubscribedDataSetMirrorType.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15127")
public abstract class SubscribedDataSetMirrorTypeNodeBase extends SubscribedDataSetTypeNode
        implements com.galbevo.ua.types.opcua.SubscribedDataSetMirrorType {
    /**
     * One initializer shared by all mirror nodes; it is null until the static setter is called,
     * and while null, creation skips the hook.
     */
    private static GeneratedNodeInitializer<SubscribedDataSetMirrorTypeNode> subscribedDataSetMirrorTypeNodeInitializer = null;

    protected SubscribedDataSetMirrorTypeNodeBase(final NodeManagerUaNode nodeManager,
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
        // Goes through SubscribedDataSetTypeNode.afterCreate, so the parent type's registered
        // initializer, if any, runs on this mirror node first.
        super.afterCreate();

        // Read fresh on every creation, so changing it later affects only nodes created
        // afterwards.
        GeneratedNodeInitializer<SubscribedDataSetMirrorTypeNode> m_subscribedDataSetMirrorTypeNodeInitializer = getSubscribedDataSetMirrorTypeNodeInitializer();
        if (m_subscribedDataSetMirrorTypeNodeInitializer != null) {
            // The cast holds for any node built from SubscribedDataSetMirrorTypeNode or a subclass
            // of it.
            m_subscribedDataSetMirrorTypeNodeInitializer
                    .init((SubscribedDataSetMirrorTypeNode) this);
        }

    }

    public static GeneratedNodeInitializer<SubscribedDataSetMirrorTypeNode> getSubscribedDataSetMirrorTypeNodeInitializer() {
        return subscribedDataSetMirrorTypeNodeInitializer;
    }

    public static void setSubscribedDataSetMirrorTypeNodeInitializer(
            GeneratedNodeInitializer<SubscribedDataSetMirrorTypeNode> initializer) {
        // Overwrites the previous initializer; null disables the hook.
        subscribedDataSetMirrorTypeNodeInitializer = initializer;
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
        // Passes all arguments through unchanged to SubscribedDataSetTypeNode.
        return super.callMethod(context, methodId, args, inputArgumentResults, inputArgumentDiagnosticInfos);
    }
}
