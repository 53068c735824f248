package com.galbevo.ua.stack.core;

import com.galbevo.ua.stack.builtintypes.NodeId;

/**
 * Makes the NodeIds that NodeIdConstants names: numeric ids of the standard namespace.
 */
class NodeIdFactory {

    /**
     * Always uses namespace index 0, with value as the numeric identifier.
     */
    static NodeId numericId(int value) {
        return new NodeId(0, value);
    }

}
