package com.galbevo.ua.server.nodes;

import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.stack.builtintypes.NodeId;

/**
 * The HasProperty reference from a node to a property that the node keeps itself, instead of
 * storing the reference.
 */
class PropertyReference extends UaServerReference {

    /**
     * Both ends are passed in, though only the property stores this reference.
     */
    PropertyReference(NodeId referenceTypeId, UaNode sourceNode, UaNode targetNode) {
        super(referenceTypeId, sourceNode, targetNode);
    }

}
