package com.galbevo.ua.server.nodes.opcua;

import com.galbevo.ua.EventData;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.nodes.ServerNode;

import org.seltevex.ua.builtintypes.ExpandedNodeId;
import org.seltevex.ua.builtintypes.NodeId;
import org.seltevex.ua.core.Identifiers;

/**
 * Generic event whose type comes from the constructor and not from a subclass override.
 */
public class EventType extends BaseEventType {

	private final NodeId eventType;

	public EventType(NodeManagerUaNode nodeManager, NodeId eventType) {
		super(nodeManager);
		this.eventType = eventType;
	}

	@Override
	public NodeId getEventType() {
		return eventType;
	}

	@Override
	public ExpandedNodeId getTypeDefinitionId() {
		// The type definition is always the event type given to the constructor, wrapped as an
		// ExpandedNodeId.
		return new ExpandedNodeId(eventType);
	}

	/*
	 * Fires the event from the source node, or from the Server node if no
	 * source is set.
	 */
	@Override
	protected void fireEvent(EventData eventData) {
		// Throws ClassCastException if the source is not a ServerNode.
		ServerNode source = (ServerNode) getSource();
		if (source == null) {
			try {
				// A StatusException from this lookup is rethrown unchecked, so the event is not
				// fired.
				source = (ServerNode) getNodeManager().getNode(Identifiers.Server);
			} catch (StatusException e) {
				// This should never happen, but...
				throw new RuntimeException(e);
			}
		}
		FireEventMethod.invoke(source, eventData);
	}

}
