package com.galbevo.ua.nodes;

import com.galbevo.ua.stack.core.EventNotifierType;

/**
 * A View node, which defines a subset of the address space.
 */
public interface UaView extends UaNode {

    /**
     * @return true, if following the hierarchical references of the view never leads to a loop
     */
    Boolean getContainsNoLoops();

    /**
     * @return the EventNotifier attribute of the view
     */
    EventNotifierType getEventNotifier();

    /**
     * @return the ViewVersion property, or null if it does not exist
     */
    UaProperty getViewVersion();

    /**
     * @param containsNoLoops
     *            the ContainsNoLoops attribute
     */
    void setContainsNoLoops(Boolean containsNoLoops);

    /**
     * @param eventNotifier
     *            the EventNotifier attribute
     */
    void setEventNotifier(EventNotifierType eventNotifier);
}
