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
        super.afterCreate();

        // Copies the server's configured limits into the address space once, at creation; later
        // changes to the server limits are not reflected here.
        final OperationLimits operationLimits = nodeManager.getServer().getOperationLimits();
        setMaxMonitoredItemsPerCall(operationLimits.getMaxMonitoredItemsPerCall());
        setMaxNodesPerBrowse(operationLimits.getMaxNodesPerBrowse());
        // The getter name has no "Per" although the setter has one; both refer to the same
        // HistoryReadData limit.
        setMaxNodesPerHistoryReadData(operationLimits.getMaxNodesHistoryReadData());
        // Same naming difference as the line above, here for HistoryReadEvents.
        setMaxNodesPerHistoryReadEvents(operationLimits.getMaxNodesHistoryReadEvents());
        setMaxNodesPerHistoryUpdateData(operationLimits.getMaxNodesPerHistoryUpdateData());
        setMaxNodesPerHistoryUpdateEvents(operationLimits.getMaxNodesPerHistoryUpdateEvents());
        setMaxNodesPerMethodCall(operationLimits.getMaxNodesPerMethodCall());
        setMaxNodesPerNodeManagement(operationLimits.getMaxNodesPerNodeManagement());
        setMaxNodesPerRead(operationLimits.getMaxNodesPerRead());
        setMaxNodesPerRegisterNodes(operationLimits.getMaxNodesPerRegisterNodes());
        setMaxNodesPerTranslateBrowsePathsToNodeIds(operationLimits.getMaxNodesPerTranslateBrowsePathsToNodeIds());
        setMaxNodesPerWrite(operationLimits.getMaxNodesPerWrite());
    }
}
