package com.galbevo.ua.server.nodes;

import com.galbevo.ua.EventData;

import java.util.List;

/**
 * Fires an event on a server node, from where it goes up to the notifiers of the node.
 */
public final class FireEventMethod {

    /**
     * Fires the event on the node, unless the node is already in firedOnTargets.
     *
     * @param node
     *            the node on which the event is fired
     * @param event
     *            the event
     * @param firedOnTargets
     *            the nodes that have got the event; the nodes reached here are added
     */
    public static void invoke(ServerNode node, EventData event, List<ServerNode> firedOnTargets) {
        // Delegates the check against firedOnTargets, and the additions to it, to the node itself.
        node.fireEvent(event, firedOnTargets);
    }

    /**
     * Static helper only; it is never instantiated.
     */
    private FireEventMethod() {
    }
}
