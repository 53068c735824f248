package com.galbevo.ua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.common.NamespaceTable;

/**
 * Manages the nodes of one namespace of the server address space. The server finds the node
 * manager of a node from the namespace index of its NodeId, through the NodeManagerTable, and the
 * services use the IoManager, MethodManager, EventManager and HistoryManager of the node manager to
 * handle the nodes.
 */
public interface NodeManager {

    /**
     * @return the EventManager of the node manager
     */
    EventManager getEventManager();

    /**
     * @return the HistoryManager of the node manager
     */
    HistoryManager getHistoryManager();

    /**
     * @return the IoManager of the node manager
     */
    IoManager getIoManager();

    /**
     * @return the MethodManager of the node manager
     */
    MethodManager getMethodManager();

    /**
     * @return the index of the namespace of the node manager in the namespace table of the server
     */
    int getNamespaceIndex();

    /**
     * @return the namespace table of the server
     */
    NamespaceTable getNamespaceTable();

    /**
     * @return the URI of the namespace of the node manager
     */
    String getNamespaceUri();

    /**
     * @param nodeId
     *            the NodeId of the node
     * @return the node
     * @throws StatusException
     *             with Bad_NodeIdUnknown if the node is not in the address space
     */
    UaNode getNode(NodeId nodeId) throws StatusException;

    /**
     * @return the NodeManagerTable of the server
     */
    NodeManagerTable getNodeManagerTable();

    /**
     * @return the server
     */
    UaServer getServer();

    /**
     * @param nodeId
     *            the NodeId of the node
     * @return true, if the node manager has the node
     */
    boolean hasNode(NodeId nodeId);

    /**
     * @param eventManager
     *            the EventManager of the node manager
     */
    void setEventManager(EventManager eventManager);

    /**
     * @param historyManager
     *            the HistoryManager of the node manager
     */
    void setHistoryManager(HistoryManager historyManager);

    /**
     * @param ioManager
     *            the IoManager of the node manager
     */
    void setIoManager(IoManager ioManager);

    /**
     * @param methodManager
     *            the MethodManager of the node manager
     */
    void setMethodManager(MethodManager methodManager);
}
