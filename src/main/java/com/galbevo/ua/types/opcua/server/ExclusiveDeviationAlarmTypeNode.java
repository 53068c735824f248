package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * <p>
 * The deviation level alarm.
 *
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=9764")
public class ExclusiveDeviationAlarmTypeNode extends ExclusiveDeviationAlarmTypeNodeBase {
    /**
     * <p>Constructor for ExclusiveDeviationAlarmTypeNode.</p>
     *
     * @param context a {@link com.galbevo.ua.server.NodeManagerUaNode} object.
     * @param nodeId a {@link com.galbevo.ua.stack.builtintypes.NodeId} object.
     * @param browseName a {@link com.galbevo.ua.stack.builtintypes.QualifiedName} object.
     * @param typeDefinition a {@link com.galbevo.ua.stack.builtintypes.LocalizedText} object.
     */
    protected ExclusiveDeviationAlarmTypeNode(final NodeManagerUaNode context, final NodeId nodeId, final QualifiedName browseName, final LocalizedText typeDefinition) {
        // Protected, so instances come from the node factory or a subclass rather than direct
        // construction.
        super(context, nodeId, browseName, typeDefinition);
    }

    /** {@inheritDoc} */
    @Override
    public void afterCreate() {
        // All deviation alarm setup, including any registered initializer, happens in the base
        // chain inside this call.
        super.afterCreate();
    }

}
