/*
 * Collects semantic change entries keyed by the affected NodeId and hands them out as an array.
 * setChanges replaces the collected entries with an explicit array until clearChanges runs, and
 * getChanges prefers that array when one is set.
 */
package com.galbevo.ua.server;

import com.galbevo.ua.nodes.UaInstance;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.common.NamespaceTable;
import com.galbevo.ua.stack.common.ServiceResultException;
import com.galbevo.ua.stack.core.SemanticChangeStructureDataType;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A class to hold and process semantic changes.
 * 
 */
public class SemanticChangeEvent {

	/**
	 * Keyed by the affected NodeId, so a node appears once however often it is added.
	 */
	private final Map<NodeId, SemanticChangeStructureDataType> pendingChanges = new ConcurrentHashMap<>();
	private final NamespaceTable namespaceTable;

	/*
	 * If changes is set, it shall override any changes added through
	 * addChange.
	 */
	private SemanticChangeStructureDataType[] explicitChanges = null;

	public SemanticChangeEvent(NamespaceTable namespaceTable) {
		this.namespaceTable = namespaceTable;

	}

	/**
	 * Add change to be sent
	 * 
	 * @param affected
	 *            NodeId of the affected Node
	 * @param affectedType
	 *            TypeNodeId of the affected Node
	 */
	public void addChange(NodeId affected, NodeId affectedType) {
		// A repeated NodeId keeps the type from its first call, and any later affectedType is
		// dropped.
		if (!this.pendingChanges.containsKey(affected)) {
			this.pendingChanges.put(affected,
					new SemanticChangeStructureDataType(affected, affectedType));
		}

	}

	public void addChange(UaNode affected) {
		NodeId affectedNode = affected.getNodeId();
		// Nodes that are not UaInstance are recorded with NodeId.NULL as their type.
		NodeId affectedTypeNode = NodeId.NULL;
		if (affected instanceof UaInstance) {
			try {
				affectedTypeNode = this.namespaceTable
						.toNodeId(((UaInstance) affected).getTypeDefinitionId());
			} catch (ServiceResultException e) {
				// A type definition id the namespace table cannot convert surfaces as an unchecked
				// exception.
				throw new RuntimeException(e);
			}
		}
		this.addChange(affectedNode, affectedTypeNode);
	}

	public void clearChanges() {
		this.pendingChanges.clear();
		this.explicitChanges = null;
	}

	public SemanticChangeStructureDataType[] getChanges() {
		if (this.explicitChanges != null) {
			return this.explicitChanges;
		}
		// The order follows the map's iteration, not the order of the addChange calls.
		return this.pendingChanges.values().toArray(
				new SemanticChangeStructureDataType[this.pendingChanges.size()]);
	}

	public void setChanges(SemanticChangeStructureDataType[] changes) {
		// Passing null empties the event instead of falling back to earlier entries, because those
		// are cleared first.
		clearChanges();
		this.explicitChanges = changes;
	}
}
