package com.galbevo.ua.client.nodes;

import com.galbevo.ua.client.AddressSpace;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaReference;
import com.galbevo.ua.nodes.UaReferenceType;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.NodeId;

import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A reference between two nodes of the client address space. The reference keeps the NodeIds of
 * its ends; the nodes are fetched from the {@link AddressSpace} (and its cache) when asked for.
 */
public class UaClientReference extends UaReference {

	private static final Logger logger = LoggerFactory.getLogger(UaClientReference.class);

	private final AddressSpace addressSpace;
	private final NodeId referenceTypeId;
	private final ExpandedNodeId sourceId;
	private final ExpandedNodeId targetId;

	/**
	 * @param addressSpace
	 *            the address space of the nodes
	 * @param referenceTypeId
	 *            the type of the reference
	 * @param sourceId
	 *            the source node
	 * @param targetId
	 *            the target node
	 */
	public UaClientReference(AddressSpace addressSpace, NodeId referenceTypeId, ExpandedNodeId sourceId,
			ExpandedNodeId targetId) {
		this.addressSpace = addressSpace;
		this.referenceTypeId = referenceTypeId;
		this.sourceId = sourceId;
		this.targetId = targetId;
	}

	/**
	 * Removes the reference from the nodes at its ends that are in the cache.
	 */
	@Override
	public void delete() {
		// A reference may be recorded on both its source and its target, so both ends are visited.
		// Ends that are not cached are skipped and never fetched.
		for (ExpandedNodeId id : new ExpandedNodeId[] { sourceId, targetId }) {
			UaNode node = findCachedNode(id);
			if (node != null) {
				node.deleteReference(this);
			}
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof UaClientReference)) {
			return false;
		}
		UaClientReference other = (UaClientReference) obj;
		// Only the reference type and both ends count; the address space is not compared. hashCode
		// uses the same three fields and must stay in step with this.
		return Objects.equals(referenceTypeId, other.referenceTypeId) && Objects.equals(sourceId, other.sourceId)
				&& Objects.equals(targetId, other.targetId);
	}

	@Override
	public boolean getIsInverse(NodeId relativeTo) {
		// Inverse only when relativeTo is the target and not also the source, so a reference from
		// a node to itself counts as forward.
		return addressSpace.getNamespaceTable().nodeIdEquals(relativeTo, targetId)
				&& !addressSpace.getNamespaceTable().nodeIdEquals(relativeTo, sourceId);
	}

	@Override
	public boolean getIsInverse(UaNode relativeTo) {
		return getIsInverse(relativeTo.getNodeId());
	}

	@Override
	public UaReferenceType getReferenceType() {
		UaNode node = getNode(new ExpandedNodeId(referenceTypeId));
		// Null both when the type node cannot be read and when it is not a ReferenceType.
		return node instanceof UaReferenceType ? (UaReferenceType) node : null;
	}

	@Override
	public NodeId getReferenceTypeId() {
		return referenceTypeId;
	}

	@Override
	public ExpandedNodeId getSourceId() {
		return sourceId;
	}

	@Override
	public UaNode getSourceNode() {
		return getNode(sourceId);
	}

	@Override
	public ExpandedNodeId getTargetId() {
		return targetId;
	}

	@Override
	public UaNode getTargetNode() {
		return getNode(targetId);
	}

	@Override
	public int hashCode() {
		return Objects.hash(referenceTypeId, sourceId, targetId);
	}

	/**
	 * Any failure, including an id that cannot be turned into a local NodeId, counts as not
	 * cached, so delete never throws from here.
	 */
	private UaNode findCachedNode(ExpandedNodeId id) {
		try {
			return addressSpace.getCache().getNode(addressSpace.getNamespaceTable().toNodeId(id));
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * @return the node, or null if it cannot be read from the server
	 */
	private UaNode getNode(ExpandedNodeId id) {
		try {
			return addressSpace.getNode(id);
		} catch (Exception e) {
			logger.debug("Cannot get node {}", id, e);
			return null;
		}
	}
}
