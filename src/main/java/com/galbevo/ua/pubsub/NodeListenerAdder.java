package com.galbevo.ua.pubsub;

import com.galbevo.ua.EventListener;
import com.galbevo.ua.nodes.UaNode;

/**
 * Adds an event listener to a node of the address space.
 */
interface NodeListenerAdder {
    /**
     * Undo an add by passing the same listener and node to NodeListenerRemover.
     */
    void add(EventListener listener, UaNode node);
}
