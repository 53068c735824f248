package com.galbevo.ua;

import com.galbevo.ua.nodes.UaNode;

/**
 * A listener of the events fired on a server node.
 */
public interface EventListener {

    /**
     * @param node
     *            the node that may emit events
     * @return true, if the listener is interested in the events of the node
     */
    boolean isMonitored(UaNode node);

    /**
     * Called when an event is fired on the node, to which the listener is added.
     *
     * @param emitter
     *            the node on which the event was fired
     * @param eventData
     *            the fields of the event
     */
    void onEvent(UaNode emitter, EventData eventData);
}
