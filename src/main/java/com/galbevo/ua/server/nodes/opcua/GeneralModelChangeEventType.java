package com.galbevo.ua.server.nodes.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.nodes.UaInstance;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.nodes.ServerNode;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import org.seltevex.ua.builtintypes.DateTime;
import org.seltevex.ua.builtintypes.NodeId;
import org.seltevex.ua.builtintypes.UnsignedByte;
import org.seltevex.ua.common.ServiceResultException;
import org.seltevex.ua.core.Identifiers;
import org.seltevex.ua.core.ModelChangeStructureDataType;

/**
 * Model change event that gathers changes per node and sends them when triggered.
 */
public class GeneralModelChangeEventType extends BaseModelChangeEventType {

	public static enum ChangeType {
		/**
		 * The values are bit flags that addChange combines with OR. For example, NodeAdded and
		 * ReferenceAdded give 1|4=5.
		 */
		DataTypeChanged(16), NodeAdded(1), NodeDeleted(2), ReferenceAdded(4), ReferenceDeleted(8)
		;

		int value;

		ChangeType(int value) {
			this.value = value;
		}

		/**
		 * @return the value
		 */
		public int getValue() {
			return value;
		}
	}

	/**
	 * The set keeps each node once.
	 */
	private final Collection<UaNode> affectedNodes = new CopyOnWriteArraySet<UaNode>();

	/**
	 * Gives direct access to the raw changes data, if set using
	 * calling {@link #setChanges(ModelChangeStructureDataType[])}
	 */
	private ModelChangeStructureDataType[] rawChanges = null;

	/**
	 * Holds one entry per affected node id. Repeated changes to the same node merge their verbs.
	 */
	Map<NodeId, ModelChangeStructureDataType>  changes =
			new ConcurrentHashMap<NodeId, ModelChangeStructureDataType> ();

	public GeneralModelChangeEventType(NodeManagerUaNode nodeManager) {
		super(nodeManager);
	}

	public GeneralModelChangeEventType(ServerNode sourceNode) {
		super(sourceNode);
	}

	public void addChange (
			NodeId affectedNode,
			NodeId typeDefinition,
			GeneralModelChangeEventType.ChangeType... changeTypes) {
		// addChange and setChanges are mutually exclusive until clearChanges runs.
		if (rawChanges != null) {
			throw new RuntimeException("Cannot use addChange after setChanges");
		}
		// With no change types the verb is 0.
		int verb=0;
		for ( GeneralModelChangeEventType.ChangeType c : changeTypes) {
			verb = verb | c.getValue();
		}
		ModelChangeStructureDataType change = changes.get(affectedNode);
		if (change != null) {
			// Merges the new flags into the existing entry. Its typeDefinition is kept, and the
			// one passed here is ignored.
			change.setVerb(UnsignedByte.valueOf(change.getVerb().getValue()|verb));
		} else {
			changes.put(affectedNode,
					new ModelChangeStructureDataType(
							affectedNode,
							typeDefinition,
							UnsignedByte.valueOf(verb)));
		}
	}

	public void addChange(
			UaNode affectedNode,
			GeneralModelChangeEventType.ChangeType... changeTypes) {
		NodeId nodeId = affectedNode.getNodeId();
		// Nodes that are not instances are reported with NodeId.NULL as their type definition.
		NodeId typeDefinition = NodeId.NULL;
		if (affectedNode instanceof UaInstance) {
			try {
				typeDefinition = getNodeManager().getNamespaceTable()
						.toNodeId(((UaInstance)affectedNode).getTypeDefinitionId());
			} catch (ServiceResultException e) {
				// This cannot happen
				throw new RuntimeException(e);
			}
		}
		affectedNodes.add(affectedNode);
		addChange(nodeId, typeDefinition, changeTypes);
	}

	public void clearChanges () {
		affectedNodes.clear();
		changes.clear();
		rawChanges = null;

	}

	/**
	 * @return the affectedNodes
	 */
	public UaNode[] getAffectedNodes() {
		return affectedNodes.toArray(new UaNode[0]);
	}

	/**
	 * @return the changes
	 */
	public ModelChangeStructureDataType[] getChanges() {
		if (rawChanges != null) {
			return rawChanges;
		}
		// The order follows the map, not the order of the calls.
		return changes.values().toArray(new ModelChangeStructureDataType[changes.size()]);
	}

	/**
	 * Give direct access to the raw list of changes. If this is used, the changes are simply put
	 * to the field in the event, without any processing. Using POJOs
	 * {@link #addChange(UaNode, GeneralModelChangeEventType.ChangeType...)}
	 * or {@link #addChange(NodeId, NodeId, GeneralModelChangeEventType.ChangeType...)}
	 * with this method is not allowed, and will throw RuntimeException.
	 *
	 * @param changes the changes to set
	 */
	public void setChanges(ModelChangeStructureDataType[] changes) {
		// Clearing first removes any earlier addChange entries, so only the raw array remains.
		clearChanges();
		rawChanges = changes;
	}


	@Override
	public byte[] triggerEvent(DateTime time, DateTime receiveTime, byte[] userEventId) {
		// The changes are cleared only after the superclass has sent them, so the event carries
		// them.
		byte[] eventId = super.triggerEvent(time, receiveTime, userEventId);
		// changes have been sent, reset them
		clearChanges();
		return eventId;
	}

	@Override
	protected NodeId getDefaultTypeDefinition() {
		return Identifiers.GeneralModelChangeEventType;
	}

	@Override
	protected void initEventFields() throws StatusException,
	SecurityException, NoSuchMethodException {
		super.initEventFields();
		// Publishes Changes by reflection, so getChanges must keep that name.
		registerReflectiveInstanceProperty("Changes", Identifiers.GeneralModelChangeEventType_Changes,
				Identifiers.ModelChangeStructureDataType);
	}
}
