/*
 * Concrete operation limits node that copies the server's per-service limits into whichever limit
 * properties the node actually has. This happens after the generated base finishes creating the
 * node. Each limit is written only when its property exists, so absent properties are skipped.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.OperationLimits;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * OperationLimitsTypeNode
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=11564")
public class OperationLimitsTypeNode extends OperationLimitsTypeNodeBase {

    protected OperationLimitsTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId,
            QualifiedName symbolicName, LocalizedText displayName) {
        super(nodeManager, nodeId, symbolicName, displayName);
    }

    @Override
    public void afterCreate() {
        // Runs first, so the base setup and any registered initializer finish before the limits
        // are written. Any value the initializer put into these properties is therefore
        // overwritten below.
        super.afterCreate();

        // Copies the server's configured limits into the address space once, at creation; later
        // changes to the server limits are not reflected here. The limits are Optional: an
        // instance gets only those that its NodeBuilder configuration created.
        final OperationLimits operationLimits = nodeManager.getServer().getOperationLimits();
        // Each guard writes a limit only when its property exists on this instance; an absent
        // property is left out rather than created.
        if (getMaxMonitoredItemsPerCallNode() != null) {
            setMaxMonitoredItemsPerCall(operationLimits.getMaxMonitoredItemsPerCall());
        }
        if (getMaxNodesPerBrowseNode() != null) {
            setMaxNodesPerBrowse(operationLimits.getMaxNodesPerBrowse());
        }
        if (getMaxNodesPerHistoryReadDataNode() != null) {
            // The two history read limits come from server getters named without "Per",
            // getMaxNodesHistoryReadData and getMaxNodesHistoryReadEvents, although the property
            // names include it.
            setMaxNodesPerHistoryReadData(operationLimits.getMaxNodesHistoryReadData());
        }
        if (getMaxNodesPerHistoryReadEventsNode() != null) {
            setMaxNodesPerHistoryReadEvents(operationLimits.getMaxNodesHistoryReadEvents());
        }
        if (getMaxNodesPerHistoryUpdateDataNode() != null) {
            setMaxNodesPerHistoryUpdateData(operationLimits.getMaxNodesPerHistoryUpdateData());
        }
        if (getMaxNodesPerHistoryUpdateEventsNode() != null) {
            setMaxNodesPerHistoryUpdateEvents(operationLimits.getMaxNodesPerHistoryUpdateEvents());
        }
        if (getMaxNodesPerMethodCallNode() != null) {
            setMaxNodesPerMethodCall(operationLimits.getMaxNodesPerMethodCall());
        }
        if (getMaxNodesPerNodeManagementNode() != null) {
            setMaxNodesPerNodeManagement(operationLimits.getMaxNodesPerNodeManagement());
        }
        if (getMaxNodesPerReadNode() != null) {
            setMaxNodesPerRead(operationLimits.getMaxNodesPerRead());
        }
        if (getMaxNodesPerRegisterNodesNode() != null) {
            setMaxNodesPerRegisterNodes(operationLimits.getMaxNodesPerRegisterNodes());
        }
        if (getMaxNodesPerTranslateBrowsePathsToNodeIdsNode() != null) {
            setMaxNodesPerTranslateBrowsePathsToNodeIds(operationLimits.getMaxNodesPerTranslateBrowsePathsToNodeIds());
        }
        if (getMaxNodesPerWriteNode() != null) {
            // This is the last limit copied; a new limit property needs its own guarded
            // check-and-set pair here to be populated.
            setMaxNodesPerWrite(operationLimits.getMaxNodesPerWrite());
        }
    }
}
