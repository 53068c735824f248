package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.NodeId;

/**
 * Method handler interface of <code>RemoveDataSetFolder</code>.
 */
public interface DataSetFolderTypeRemoveDataSetFolderMethod {

    /**
     * Handles <code>RemoveDataSetFolder</code> method call.
     */
    void removeDataSetFolder(ServiceContext serviceContext, DataSetFolderTypeNode methodNode, NodeId folderNodeId)
            throws StatusException;
}
