package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.types.opcua.EventQueueOverflowEventType;

/**
 * <p>
 * This Event is used to report Event queue overflows.
 *
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=3035")
public abstract class EventQueueOverflowEventTypeNodeBase extends BaseEventTypeNode implements EventQueueOverflowEventType {
    /**
     * <p>Constructor for EventQueueOverflowEventTypeNodeBase.</p>
     *
     * @param context a {@link com.galbevo.ua.server.NodeManagerUaNode} object.
     * @param nodeId a {@link com.galbevo.ua.stack.builtintypes.NodeId} object.
     * @param browseName a {@link com.galbevo.ua.stack.builtintypes.QualifiedName} object.
     * @param typeDefinition a {@link com.galbevo.ua.stack.builtintypes.LocalizedText} object.
     */
    protected EventQueueOverflowEventTypeNodeBase(final NodeManagerUaNode context, final NodeId nodeId, final QualifiedName browseName, final LocalizedText typeDefinition) {
        super(context, nodeId, browseName, typeDefinition);
    }

    /** {@inheritDoc} */
    @Override
    public void afterCreate() {
        super.afterCreate();
        // Runs after BaseEventTypeNode setup; the subclass then sets its fixed event fields after
        // this returns, so the initializer cannot override them.
        final GeneratedNodeInitializer<EventQueueOverflowEventTypeNode> initializer = getEventQueueOverflowEventTypeNodeInitializer();
        if (initializer != null) {
            // The cast relies on EventQueueOverflowEventTypeNode being the only subclass; another
            // subclass would throw ClassCastException when an initializer is set.
            initializer.init((EventQueueOverflowEventTypeNode) this);
        }
    }

    /**
     * A single static hook for all overflow event nodes in the JVM; null means no extra
     * initialization.
     */
    private static GeneratedNodeInitializer<EventQueueOverflowEventTypeNode> eventQueueOverflowEventTypeNodeInitializer;

    /**
     * <p>Getter for the field <code>eventQueueOverflowEventTypeNodeInitializer</code>.</p>
     *
     * @return the initializer
     */
    public static GeneratedNodeInitializer<EventQueueOverflowEventTypeNode> getEventQueueOverflowEventTypeNodeInitializer() {
        return eventQueueOverflowEventTypeNodeInitializer;
    }

    /**
    * <p>Setter for the field <code>eventQueueOverflowEventTypeNodeInitializer</code>.</p>
    *
    * @param initializer the initializer to use for {@link EventQueueOverflowEventTypeNode}s
    */
    public static void setEventQueueOverflowEventTypeNodeInitializer(GeneratedNodeInitializer<EventQueueOverflowEventTypeNode> initializer) {
        // Affects only events created after the call; null disables the hook.
        eventQueueOverflowEventTypeNodeInitializer = initializer;
    }

    @Override
    public Variant[] callMethod(ServiceContext context, NodeId objectId,
            Variant[] args, StatusCode[] errors,
            DiagnosticInfo[] diagnosticInfos) throws StatusException {
        // This event type declares no methods of its own, so every call goes straight to
        // BaseEventTypeNode.
        return super.callMethod(context, objectId, args, errors, diagnosticInfos);
    }

}
