/*
 * Backs nodes of the StatisticalConditionClassType with an optional creation hook. After the
 * inherited afterCreate work finishes, one class-wide initializer, if one was registered through
 * the static setter, receives the node as its concrete StatisticalConditionClassTypeNode. Method
 * calls on the node pass through unchanged to BaseConditionClassTypeNode.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * Base implementation of the StatisticalConditionClassType.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=18665")
public abstract class StatisticalConditionClassTypeNodeBase extends BaseConditionClassTypeNode
        implements com.galbevo.ua.types.opcua.StatisticalConditionClassType {
    /**
     * Static, so one initializer serves every node of this type in the program; it stays null
     * until setStatisticalConditionClassTypeNodeInitializer is called, and while null, creation
     * skips the hook.
     */
    private static GeneratedNodeInitializer<StatisticalConditionClassTypeNode> statisticalConditionClassTypeNodeInitializer = null;

    protected StatisticalConditionClassTypeNodeBase(final NodeManagerUaNode nodeManager,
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
        // Runs the parent type's creation logic first, so the initializer sees a node whose
        // inherited setup is already done.
        super.afterCreate();

        // The hook is read at each creation, so a setter call affects nodes created later but not
        // ones already built.
        GeneratedNodeInitializer<StatisticalConditionClassTypeNode> m_statisticalConditionClassTypeNodeInitializer = getStatisticalConditionClassTypeNodeInitializer();
        if (m_statisticalConditionClassTypeNodeInitializer != null) {
            // The cast holds only when this object is a StatisticalConditionClassTypeNode or one
            // of its subclasses.
            m_statisticalConditionClassTypeNodeInitializer
                    .init((StatisticalConditionClassTypeNode) this);
        }

    }

    public static GeneratedNodeInitializer<StatisticalConditionClassTypeNode> getStatisticalConditionClassTypeNodeInitializer() {
        return statisticalConditionClassTypeNodeInitializer;
    }

    public static void setStatisticalConditionClassTypeNodeInitializer(
            GeneratedNodeInitializer<StatisticalConditionClassTypeNode> initializer) {
        // Replaces any earlier initializer; passing null turns the hook off for nodes created from
        // then on.
        statisticalConditionClassTypeNodeInitializer = initializer;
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
        // Forwards every argument unchanged, so method handling for this type is whatever
        // BaseConditionClassTypeNode provides.
        return super.callMethod(context, methodId, args, inputArgumentResults, inputArgumentDiagnosticInfos);
    }
}
