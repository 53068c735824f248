package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.core.Identifiers;

/**
 * <p>
 * This Event is used to report Event queue overflows.
 *
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=3035")
public class EventQueueOverflowEventTypeNode extends EventQueueOverflowEventTypeNodeBase {
    /**
     * <p>Constructor for EventQueueOverflowEventTypeNode.</p>
     *
     * @param context a {@link com.galbevo.ua.server.NodeManagerUaNode} object.
     * @param nodeId a {@link com.galbevo.ua.stack.builtintypes.NodeId} object.
     * @param browseName a {@link com.galbevo.ua.stack.builtintypes.QualifiedName} object.
     * @param typeDefinition a {@link com.galbevo.ua.stack.builtintypes.LocalizedText} object.
     */
    protected EventQueueOverflowEventTypeNode(final NodeManagerUaNode context, final NodeId nodeId, final QualifiedName browseName, final LocalizedText typeDefinition) {
        // Protected, so instances come from the node factory or a subclass rather than direct
        // construction.
        super(context, nodeId, browseName, typeDefinition);
    }

    /** {@inheritDoc} */
    @Override
    public void afterCreate() {
        super.afterCreate();
        // These fixed values are set after super.afterCreate, and thus after any registered
        // initializer, so they always overwrite source, severity and message that an initializer
        // assigned.
        setSourceNode(Identifiers.Server);
        setSourceName("Internal/EventQueueOverflow");
        // Severity 1 is the lowest value in the OPC UA 1 to 1000 severity range.
        setSeverity(1);
        setMessage(new LocalizedText("Event Queue Overflow"));
    }

}
