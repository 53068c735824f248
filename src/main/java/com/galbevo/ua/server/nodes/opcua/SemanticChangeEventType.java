/*
 * Builds a semantic-change event whose Changes field holds pairs of an affected node and its type
 * definition, collected between triggers. Callers add changes and then trigger the event.
 * triggerEvent delegates to BaseEventType and then empties the collection, so the same instance
 * can gather the next batch. The source is limited to a view or the Server object, and
 * initEventFields sets the Server object as the default.
 */
package com.galbevo.ua.server.nodes.opcua;

import com.galbevo.ua.EventData;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.nodes.UaInstance;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaView;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.nodes.ServerNode;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.seltevex.ua.builtintypes.DateTime;
import org.seltevex.ua.builtintypes.NodeId;
import org.seltevex.ua.common.ServiceResultException;
import org.seltevex.ua.core.Identifiers;
import org.seltevex.ua.core.SemanticChangeStructureDataType;

public class SemanticChangeEventType extends BaseEventType {
	/**
	 * Keyed by the affected node, so each node appears at most once. The map is created only in
	 * initEventFields.
	 */
	private Map<NodeId, SemanticChangeStructureDataType> changes;
	
	public SemanticChangeEventType(NodeManagerUaNode nodeManager) {
		super(nodeManager);
	}
	
	/**
	 * A repeated node keeps its first type definition, and later calls for that node are ignored.
	 */
	public void addChange(NodeId affectedNode, NodeId typeDefinition) {
		if (!changes.containsKey(affectedNode))
			changes.put(affectedNode, new SemanticChangeStructureDataType(
					affectedNode, typeDefinition));
	}

	public void addChange(UaNode affectedNode) {
		NodeId nodeId = affectedNode.getNodeId();
		// A node that is not a UaInstance reports NodeId.NULL as its type definition.
		NodeId typeDefinition = NodeId.NULL;
		if (affectedNode instanceof UaInstance)
			try {
				typeDefinition = getNodeManager().getNamespaceTable().toNodeId(
						((UaInstance) affectedNode).getTypeDefinitionId());
			} catch (ServiceResultException e) {
				throw new RuntimeException(e);
			}
		addChange(nodeId, typeDefinition);
	}
	
	/**
	 * Clears this event's change array, so it can be used for another
	 * subsequent event
	 */
	public void clearChanges() {
		changes.clear();
	}
	
	public SemanticChangeStructureDataType[] getChanges() {
		// The array follows the map's iteration order, not the order in which the changes were
		// added.
		return changes.values().toArray(new SemanticChangeStructureDataType[changes.size()]);
	}

	@Override
	public void setSource(UaNode source) {
		// A null source resolves to the Server node. Any other node must be a UaView or carry the
		// Server identifier.
		if (source == null)
			try {
				source = getNodeManager().getNode(Identifiers.Server);
			} catch (StatusException e) {
				throw new RuntimeException("Server object not found: required to resolve null argument", e);
			}
		else if (!(source instanceof UaView) && !source.getNodeId().equals(Identifiers.Server))
			throw new IllegalArgumentException("Source of a model change event must be UaView or the Server object (default)");
		super.setSource(source);
	}

	/**
	 * After triggerEvent, the changes are cleared, so you can start a new set
	 * of changes
	 * 
	 * @see com.galbevo.ua.server.nodes.opcua.BaseEventType#triggerEvent(DateTime,
	 *      DateTime, byte[])
	 */
	@Override
	public byte[] triggerEvent(DateTime time, DateTime receiveTime, byte[] userEventId) {
		byte[] eventId = super.triggerEvent(time, receiveTime, userEventId);
		// This step is skipped if super.triggerEvent throws, and the collected changes then stay
		// in place.
		clearChanges();
		return eventId;
	}
	
	@Override
	protected void fireEvent(EventData eventData) {
		// The cast requires the node set through setSource to be a ServerNode.
		ServerNode source = (ServerNode) getSource();
		FireEventMethod.invoke(source, eventData);
	}

	@Override
	protected NodeId getDefaultTypeDefinition() {
		return Identifiers.SemanticChangeEventType;
	}

	@Override
	protected void initEventFields() throws StatusException,
			SecurityException, NoSuchMethodException {
		super.initEventFields();
		setSource(nodeManager.getNode(Identifiers.Server));
		// addChange, clearChanges and getChanges all depend on this map existing.
		changes = new ConcurrentHashMap<NodeId, SemanticChangeStructureDataType>();
		registerReflectiveInstanceProperty("Changes",
				Identifiers.SemanticChangeEventType_Changes,
				Identifiers.SemanticChangeStructureDataType);
	}
}
