package com.galbevo.ua.pubsub;

import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.UaAddressSpace;
import com.galbevo.ua.UaException;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.client.AddressSpace;
import com.galbevo.ua.client.AddressSpaceException;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.server.NodeManagerTable;

/**
 * Finds nodes of an application's address space.
 */
final class NodeLookup {

    private NodeLookup() {
    }

    /**
     * @return the node of the given id
     * @throws UaException if the node cannot be found or the address space cannot look nodes up
     */
    static UaNode getNode(UaAddressSpace addressSpace, UaNodeId id) throws UaException {
        // Server side: the node manager table looks the node up locally; a StatusException becomes
        // a UaException.
        if (addressSpace instanceof NodeManagerTable) {
            try {
                // The id is converted with this address space's namespace table, so its namespace
                // index matches the nodes there.
                return ((NodeManagerTable) addressSpace).getNode(id.asNodeId(addressSpace.getNamespaceTable()));
            } catch (StatusException e) {
                throw new UaException("Cannot get node " + id, e);
            }
        }
        // Client side: the client address space, whose service and address space errors also
        // become UaException.
        if (addressSpace instanceof AddressSpace) {
            try {
                return ((AddressSpace) addressSpace).getNode(id.asNodeId(addressSpace.getNamespaceTable()));
            } catch (ServiceException | AddressSpaceException e) {
                throw new UaException("Cannot get node " + id, e);
            }
        }
        // No other address space type supports lookups.
        throw new UaException("Cannot look nodes up in " + addressSpace);
    }
}
