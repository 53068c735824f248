package com.galbevo.ua.nodes;

import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.NodeId;

/**
 * A base interface for node instances.
 * 
 */
public interface UaInstance extends UaNode {
    /**
     * @return the type definition for the node instance
     */
    UaType getTypeDefinition();

    /**
     * @return the type definition id for the node instance
     */
    ExpandedNodeId getTypeDefinitionId();

    /**
     * @param typeDef
     *            the type definition to set
     */
    void setTypeDefinition(UaType typeDef);

    /**
     * Set the type definition for the node instance.
     * 
     * @param typeDef
     *            the type definition to set
     */
    void setTypeDefinitionId(ExpandedNodeId typeDef);

    /**
     * NodeId overload of setTypeDefinitionId, for a type definition on the local server.
     */
    void setTypeDefinitionId(NodeId typeDefinitionId);

}
