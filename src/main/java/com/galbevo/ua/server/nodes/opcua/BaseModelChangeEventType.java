package com.galbevo.ua.server.nodes.opcua;

import com.galbevo.ua.EventData;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaView;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.nodes.ServerNode;

import org.seltevex.ua.builtintypes.NodeId;
import org.seltevex.ua.core.Identifiers;

public class BaseModelChangeEventType extends BaseEventType {

	public BaseModelChangeEventType(NodeManagerUaNode nodeManager) {
		super(nodeManager);
	}

	/**
	 * Sets the source after the default from initEventFields, so the given node replaces the
	 * Server object; it must pass the setSource check.
	 */
	public BaseModelChangeEventType(ServerNode sourceNode) {
		this(sourceNode.getNodeManager());
		setSource(sourceNode);
	}

	/**
	 * For BaseModelChangeEventType, this must be {@link UaView} or the
	 * Server object {@link Identifiers#Server}.
	 * <p>
	 * Set this to null in order to use the default, which is the
	 * Server object {@link Identifiers#Server}
	 */
	@Override
	public void setSource(UaNode source) {
		if (source == null) {
			try {
				// A null source becomes the Server object, so fireEvent always has a node to fire
				// on.
				source = this.getNodeManager().getNode(Identifiers.Server);
			} catch (StatusException e) {
				throw new RuntimeException(
						"Server object not found: required to resolve null argument",
						e);
			}
		} else {
			// Any other node type or id is rejected, so getSource is always a view or the Server
			// object after a call here.
			if (!((source instanceof UaView) || source.getNodeId().equals(
					Identifiers.Server))) {
				throw new IllegalArgumentException(
						"Source of a model change event must be UaView or the Server object (default)");
			}
		}
		super.setSource(source);
	}

	/**
	 * Fire the event on the source node
	 */
	@Override
	protected void fireEvent(EventData eventData) {
		// The cast assumes the source is a ServerNode; setSource only guarantees a UaView or the
		// Server object.
		final ServerNode source = (ServerNode) getSource();
		FireEventMethod.invoke(source, eventData);
	}

	/**
	 * Return the NodeId of the type definition for this event, if one has not
	 * been set.
	 *
	 * @return Defaults to {@link Identifiers#BaseModelChangeEventType}
	 */
	@Override
	protected NodeId getDefaultTypeDefinition() {
		return Identifiers.BaseModelChangeEventType;
	}

	/**
	 * Register the inherited event fields and use the Server object as the
	 * default source.
	 */
	@Override
	protected void initEventFields() throws StatusException, SecurityException,
			NoSuchMethodException {
		super.initEventFields();
		// Runs from the BaseEventType constructor, so the Server node must already exist in this
		// node manager or construction fails with StatusException wrapped in RuntimeException.
		this.setSource(nodeManager.getNode(Identifiers.Server));
	}

}
