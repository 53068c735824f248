package com.galbevo.ua.server;

import com.galbevo.ua.nodes.UaInstance;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.server.nodes.BaseNode;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.UnsignedByte;
import com.galbevo.ua.stack.common.NamespaceTable;
import com.galbevo.ua.stack.common.ServiceResultException;
import com.galbevo.ua.stack.core.ModelChangeStructureDataType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Data structure for data used with GeneralModelChangeEvent.
 */
public class GeneralModelChangeEvent {

  /**
   * Collection of all of the affected nodes.
   */
  private final Collection<UaNode> affectedNodes = new HashSet<UaNode>();

  /**
   * Holds one entry per affected node id in first-added order; the map below points at the same
   * objects, so merging a verb updates this list too.
   */
  private final List<ModelChangeStructureDataType> changes = new ArrayList<ModelChangeStructureDataType>();

  /**
   * Index of changes by affected node id, used to merge repeated changes to one node; must be
   * cleared together with the list.
   */
  private final Map<NodeId, ModelChangeStructureDataType> changesByNodeId = new HashMap<NodeId, ModelChangeStructureDataType>();

  private final NamespaceTable namespaceTable;

  public GeneralModelChangeEvent(final NamespaceTable namespaceTable) {
    this.namespaceTable = namespaceTable;
  }

  /**
   * Add a change to the list of changes
   *
   * @param affectedId
   * @param affectedTypeId
   * @param verb
   */
  public synchronized void addChange(final NodeId affectedId, final NodeId affectedTypeId,
      final int verb) {
    // A second change for the same node does not add an entry: its verb bits are ORed into the
    // existing one and the first affectedTypeId is kept.
    final ModelChangeStructureDataType existing = changesByNodeId.get(affectedId);
    if (existing != null) {
      // Combine the changes
      existing.setVerb(UnsignedByte.valueOf(existing.getVerb().getValue() | verb));
    } else {
      final ModelChangeStructureDataType change = new ModelChangeStructureDataType(affectedId,
          affectedTypeId, UnsignedByte.valueOf(verb));
      changesByNodeId.put(affectedId, change);
      changes.add(change);
    }
  }

  /**
   * Add a change to the list of changes
   *
   * @param affectedId
   * @param affectedTypeId
   * @param verb
   */
  public void addChange(final NodeId affectedId, final NodeId affectedTypeId,
      final ModelChangeType... verb) {
    // Verb flags are combined bitwise, e.g. values 1 and 4 give 5; an empty verb array gives 0.
    int verbBits = 0;
    for (final ModelChangeType v : verb) {
      verbBits |= v.getValue();
    }
    addChange(affectedId, affectedTypeId, verbBits);
  }

  /**
   * Add a change to the list of changes
   *
   * @param affectedId
   * @param affectedTypeId
   * @param verb
   */
  public synchronized void addChange(final NodeId affectedId, final NodeId affectedTypeId,
      final UnsignedByte verb) {
    // Java monitors are reentrant, so calling the synchronized int overload while holding the lock
    // is allowed.
    addChange(affectedId, affectedTypeId, verb.getValue());
  }

  /**
   * Add a change to the list of changes
   *
   * @param affectedNode will be added to the list of affected nodes
   * @param verb
   */
  public void addChange(final UaNode affectedNode, final ModelChangeType... verb) {
    final NodeId affectedId = affectedNode.getNodeId();
    // Nodes that are not instances, such as types, are reported with a null type definition id.
    NodeId affectedTypeId = NodeId.NULL;

    if (affectedNode instanceof UaInstance) {
      try {
        affectedTypeId =
            namespaceTable.toNodeId(((UaInstance) affectedNode).getTypeDefinitionId());
      } catch (final ServiceResultException e) {
        // A type definition id that cannot be resolved through the namespace table is rethrown
        // unchecked, and no change is recorded.
        throw new RuntimeException(e);
      }
    }
    // The node is recorded before the change so that updateNodeVersions can reach it; changes
    // added by id alone have no node here.
    addAffectedNode(affectedNode);

    addChange(affectedId, affectedTypeId, verb);
  }

  /**
   * Add multiple changes
   *
   * @param changeList
   */
  public void addChanges(final List<ModelChangeStructureDataType> changeList) {
    for (final ModelChangeStructureDataType c : changeList) {
      addChange(c.getAffected(), c.getAffectedType(), c.getVerb());
    }
  }

  /**
   * Add multiple changes
   *
   * @param changeList
   */
  public void addChanges(final ModelChangeStructureDataType[] changeList) {
    // A null array is ignored, so setChanges(null) just clears everything.
    if (changeList != null) {
      addChanges(Arrays.asList(changeList));
    }
  }

  /**
   * Clear the event lists
   */
  public synchronized void clearChanges() {
    affectedNodes.clear();
    changesByNodeId.clear();
    changes.clear();
  }

  /**
   * Returns the affected nodes.
   *
   * @return the nodes affected by the changes
   */
  public synchronized UaNode[] getAffectedNodes() {
    return affectedNodes.toArray(new UaNode[] {});
  }

  /**
   * Returns the changes. The changes in the array will contain for each affected node
   * <ul>
   * <li>type definition node id of the node, if the affected node was an instance
   * <li>node id of the affected node
   * <li>the verb(s) describing the change
   * </ul>
   *
   * Note: you can get more information from the nodes IF YOU NEED TO using
   * {@link #getAffectedNodes()}
   *
   * @return the node changes as Structures
   */
  public synchronized ModelChangeStructureDataType[] getChanges() {
    return changes.toArray(new ModelChangeStructureDataType[changes.size()]);
  }

  /**
   * If this event contains any changes
   */
  public synchronized boolean hasChanges() {
    return !changes.isEmpty();
  }

  /**
   * Replace the current changes with the given ones.
   *
   * @param changeList
   */
  public synchronized void setChanges(final ModelChangeStructureDataType[] changeList) {
    // Also clears the affected nodes, which addChanges cannot restore because it only carries ids.
    clearChanges();
    addChanges(changeList);
  }

  /**
   * Increment ({@link BaseNode#incNodeVersion()}) the node version of the affected nodes that are
   * subclasses of {@link BaseNode}.
   */
  public void updateNodeVersions() {
    // Works on a snapshot array, so it does not hold this object's lock while changing node
    // versions.
    for (final UaNode n : getAffectedNodes()) {
      if (n instanceof BaseNode) {
        final BaseNode bn = (BaseNode) n;
        // If the value is not a number, reset it to 1
        try {
          bn.incNodeVersion();
        } catch (final NumberFormatException nfe) {
          // A version that cannot be parsed as a number restarts at 1 rather than failing the
          // update.
          bn.setNodeVersionValue("1");
        }
      }

    }
  }

  protected synchronized void addAffectedNode(final UaNode affectedNode) {
    if (affectedNode != null) {
      affectedNodes.add(affectedNode);
    }
  }
}
