package com.galbevo.ua.pubsub;

import com.galbevo.ua.EventListener;
import com.galbevo.ua.nodes.UaNode;

/**
 * Removes an event listener from a node of the address space.
 */
interface NodeListenerRemover {
    /**
     * Takes the same listener and node that were passed to NodeListenerAdder.add.
     */
    void remove(EventListener listener, UaNode node);
}
