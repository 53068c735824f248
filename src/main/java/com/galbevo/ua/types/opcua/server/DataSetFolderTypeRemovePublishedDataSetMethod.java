package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.NodeId;

/**
 * Method handler interface of <code>RemovePublishedDataSet</code>.
 */
public interface DataSetFolderTypeRemovePublishedDataSetMethod {

    /**
     * Handles <code>RemovePublishedDataSet</code> method call.
     */
    void removePublishedDataSet(ServiceContext serviceContext, DataSetFolderTypeNode methodNode, NodeId publishedDataSetNodeId)
            throws StatusException;
}
