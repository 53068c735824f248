package com.galbevo.ua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.nodes.UaExternalNode;
import com.galbevo.ua.server.nodes.UaExternalNodeImpl;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.core.StatusCodes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Keeps the external nodes, i.e. nodes that are referenced in the Address
 * Space but not managed by any of the NodeManagers.
 *
 */
public class ExternalNodeManager {
  private static Logger logger = LoggerFactory
      .getLogger(ExternalNodeManager.class);

  /**
   * The external nodes, grouped by namespace index.
   */
  private final HashMap<Integer, HashMap<NodeId, UaExternalNode>> nodesByNamespace = new HashMap<Integer, HashMap<NodeId, UaExternalNode>>();
  private final NodeManagerTable nodeManagerTable;


  protected ExternalNodeManager(NodeManagerTable nodeManagerTable) {
    this.nodeManagerTable = nodeManagerTable;
  }

  /**
   * Gets the external node for the given NodeId, creating it if it does not
   * exist yet.
   *
   * @param nodeId
   * @return an External node
   */
  public UaExternalNode getNode(NodeId nodeId) throws StatusException {
    // A null NodeId is refused here, as it is in hasNode and removeNode.
    if (NodeId.isNull(nodeId)) {
      throw new StatusException(StatusCodes.Bad_NodeIdInvalid);
    }
    int ns = nodeId.getNamespaceIndex();
    // The per-namespace map is created lazily, so looking up a node in a new namespace adds an
    // empty entry for it.
    HashMap<NodeId, UaExternalNode> nodes = nodesByNamespace.get(ns);
    if (nodes == null) {
      nodes = new HashMap<NodeId, UaExternalNode>();
      nodesByNamespace.put(ns, nodes);
    }
    UaExternalNode result = nodes.get(nodeId);
    // The first lookup creates and caches the node, so later calls with an equal NodeId return the
    // same instance. The maps are plain HashMaps with no synchronization.
    if (result == null) {
      result = new UaExternalNodeImpl(nodeManagerTable.getNodeManagerRoot(),
          nodeId);
      nodes.put(nodeId, result);
    }
    return result;
  }

  /**
   * @param namespaceIndex
   * @return collection of nodes defined in given namespace.
   */
  public Collection<UaExternalNode> getNodesByNamespace(int namespaceIndex) {
    HashMap<NodeId, UaExternalNode> nodes = nodesByNamespace.get(namespaceIndex);
    if (nodes == null) {
      // A namespace with no nodes gets a new empty list. An existing namespace returns the live
      // map view, which reflects later additions and removals.
      return new java.util.ArrayList<UaExternalNode>();
    }
    return nodes.values();
  }

  /**
   * @param nodeId
   * @return true if an external node is defined for specified NodeId.
   */
  public boolean hasNode(NodeId nodeId) throws StatusException {
    if (NodeId.isNull(nodeId)) {
      throw new StatusException(StatusCodes.Bad_NodeIdInvalid);
    }
    int ns = nodeId.getNamespaceIndex();
    HashMap<NodeId, UaExternalNode> nodes = nodesByNamespace.get(ns);
    if (nodes == null) {
      return false;
    }
    return nodes.get(nodeId) != null;
  }

  /**
   * @param nodeId
   * @return true if an existing was removed, false if such was not found.
   */
  public boolean removeNode(NodeId nodeId) throws StatusException {
    if (NodeId.isNull(nodeId)) {
      throw new StatusException(StatusCodes.Bad_NodeIdInvalid);
    }
    int ns = nodeId.getNamespaceIndex();
    HashMap<NodeId, UaExternalNode> nodes = nodesByNamespace.get(ns);
    if (nodes == null) {
      return false;
    }
    UaExternalNode node = nodes.get(nodeId);
    if (node == null) {
      return false;
    }
    // The namespace map is kept even after its last node is removed, so removeNodesByNamespace
    // still returns true for that namespace afterwards.
    nodes.remove(nodeId);
    return true;
  }

  /**
   * @param node
   * @return true if an existing was removed, false if such was not found.
   */
  public boolean removeNode(UaExternalNode node) throws StatusException {
    return removeNode(node.getNodeId());
  }


  /**
   * @param namespaceIndex
   * @return true if namespace existed (even if it contained no nodes)
   */
  public boolean removeNodesByNamespace(int namespaceIndex) {
    HashMap<NodeId, UaExternalNode> nodes = nodesByNamespace.get(namespaceIndex);
    if (nodes == null)
      return false;
    nodes.clear();
    nodesByNamespace.remove(namespaceIndex);
    return true;
  }
}
