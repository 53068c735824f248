/*
 * Static pass-throughs to an AddressSpace's internalBrowse and internalGetNodes. Each forwards its
 * arguments unchanged; the convenience variants fill in fixed defaults and a null preload.
 */
package com.galbevo.ua.client;

import com.galbevo.ua.ServiceException;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.core.BrowseDirection;
import com.galbevo.ua.stack.core.BrowseResultMask;
import com.galbevo.ua.stack.core.Identifiers;
import com.galbevo.ua.stack.core.NodeClass;

import java.util.EnumSet;
import java.util.Set;

public class InternalAddressSpaceAccessHelper {
    /**
     * Browses in both directions over References and its subtypes, for every node class and every
     * result field.
     */
    public static InternalBrowseResults internalBrowseAllDataWithNodeIds(boolean usecache, AddressSpace space, Set<NodeId> nodesToBrowse) throws ServiceException {
        return internalBrowseWithNodeIds(usecache, space, nodesToBrowse, BrowseDirection.Both, Identifiers.References, true, NodeClass.ALL, BrowseResultMask.ALL);
    }

    public static InternalBrowseResults internalBrowseWithNodeIds(boolean usecache, AddressSpace space, Set<NodeId> nodesToBrowse, BrowseDirection browseDirection,
                                                                  NodeId referenceType, boolean referenceSubType, EnumSet<NodeClass> nodesToInclude, EnumSet<BrowseResultMask> resultMask) throws ServiceException {
        return space.internalBrowse(usecache, nodesToBrowse, browseDirection, referenceType, referenceSubType, nodesToInclude, resultMask);
    }

    /**
     * Same as the pre-browse variant below, but hands null as the preloaded browse data.
     */
    public static InternalGetNodesResults internalGetNodesWithNodeIds(boolean usecache, AddressSpace space, Set<NodeId> nodeIds) throws AddressSpaceException, ServerConnectionException {
        return space.internalGetNodes(usecache, nodeIds, null);
    }

    /**
     * preloadedBrowseData, for example the output of internalBrowseAllDataWithNodeIds, is passed
     * to internalGetNodes together with the ids.
     */
    public static InternalGetNodesResults internalGetNodesWithNodeIdsAndPreBrowseData(boolean usecache, AddressSpace space, Set<NodeId> nodeIds, InternalBrowseResults preloadedBrowseData) throws AddressSpaceException, ServerConnectionException {
        return space.internalGetNodes(usecache, nodeIds, preloadedBrowseData);
    }
}
