/*
 * Represents a reference between two nodes by holding the source and target node objects and the
 * reference type NodeId. The static getReferenceInstance factories look for an existing reference
 * of that type from the source to the same target and reuse it. Otherwise they construct a new
 * one, which is also what happens when a restricted source ServerNode rejects reuse. The reference
 * type node is resolved lazily through the node manager of whichever end is a ServerNode, and its
 * Symmetric flag is cached to decide direction in getIsInverse.
 */
package com.galbevo.ua.server.nodes;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaReference;
import com.galbevo.ua.nodes.UaReferenceType;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.core.Identifiers;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * UaReference implementation for the ServerNodes.
 * 
 */
public class UaServerReference extends UaReference {

	/**
	 * Used for debug output when the reference type lookup fails.
	 */
	private static Logger logger = LoggerFactory
			.getLogger(UaServerReference.class);

	public static UaServerReference getReferenceInstance(NodeId referenceTypeId,
			UaNode sourceNode, UaNode targetNode) {
		// A null result covers both "not found" and "rejected". In either case a fresh reference
		// is returned that is not yet held by the source.
		UaServerReference ref = findReference(referenceTypeId, sourceNode,
				targetNode);
		if (ref != null) {
			return ref;
		}
		return new UaServerReference(referenceTypeId, sourceNode, targetNode);
	}

	public static UaServerReference getReferenceInstance(
			UaReferenceType uaReferenceType, UaNode sourceNode,
			UaNode targetNode) {
		UaServerReference ref = findReference(uaReferenceType.getNodeId(),
				sourceNode, targetNode);
		if (ref != null) {
			return ref;
		}
		return new UaServerReference(uaReferenceType, sourceNode, targetNode);
	}

	/**
	 * Searches the given node for the given reference
	 * 
	 * @param referenceTypeId
	 * @param sourceNode
	 * @param targetNode
	 * @return The found reference, or null if not found or rejected
	 */
	private static UaServerReference findReference(NodeId referenceTypeId,
			UaNode sourceNode, UaNode targetNode) {
		// Checked explicitly so that the NullPointerException names the missing argument.
		if (referenceTypeId == null) {
			throw new NullPointerException("referenceTypeId");
		}
		if (sourceNode == null) {
			throw new NullPointerException("sourceNode");
		}
		if (targetNode == null) {
			throw new NullPointerException("targetNode");
		}

		// A rejected reference is reported as not found, so the caller builds a new instance
		// instead of reusing one.
		if (isReferenceRejected(referenceTypeId, sourceNode, targetNode)) {
			return null;
		}

		// Existing references of this type on the source are compared by target NodeId, and the
		// first match is reused.
		UaReference refs[] = sourceNode.getReferences(referenceTypeId, false);
		if (refs != null) {
			for (UaReference ref : refs) {
				if (ref.getTargetId().equals(targetNode.getNodeId())) {
					// The cast requires each matched reference to be a UaServerReference.
					return (UaServerReference) ref;
				}
			}
		}
		return null;
	}

	private static boolean isReferenceRejected(NodeId referenceTypeId,
			UaNode sourceNode, UaNode targetNode) {
		// HasProperty references are never rejected, even when the source is restricted.
		if (Identifiers.HasProperty.equals(referenceTypeId)) {
			return false;
		}
		// Only ServerNode ends carry the restriction flag, so any other pairing is accepted.
		if (!(sourceNode instanceof ServerNode)
				|| !(targetNode instanceof ServerNode)) {
			return false;
		}

		// A temporary instance is built only to test list membership through equals: identical
		// source and target objects and an equal type id.
		UaServerReference uaReference = new UaServerReference(referenceTypeId,
				sourceNode, targetNode);

		// A restricted source node only accepts references it already holds
		ServerNode sn = (ServerNode) sourceNode;
		if (sn.restrictReferences && !(sn.getReferenceList().contains(uaReference))) {
			return true;
		}
		return false;
	}

	private final NodeId referenceTypeId;
	/**
	 * Cached Symmetric flag of the reference type. It stays null while the type cannot be
	 * resolved, so resolution is retried on each isSymmetric call.
	 */
	private Boolean symmetricCache = null;

	private UaNode sourceNode = null;
	private UaNode targetNode = null;

	/**
	 * Declared as UaNode because the node manager lookup can return any node. getReferenceType
	 * returns it only when it is a UaReferenceType.
	 */
	private UaNode referenceType;

	public UaServerReference(NodeId referenceTypeId, UaNode sourceNode,
			UaNode targetNode) {

		if (referenceTypeId == null) {
			throw new NullPointerException("referenceTypeId");
		}

		this.referenceTypeId = referenceTypeId;
		// The setters reject null nodes with a NullPointerException naming the argument.
		setTargetNode(targetNode);
		setSourceNode(sourceNode);
	}

	public UaServerReference(UaReferenceType uaReferenceType,
			UaNode sourceNode, UaNode targetNode) {
		this(uaReferenceType.getNodeId(), sourceNode, targetNode);
		// Presetting the type makes getReferenceType skip its node manager lookup.
		this.referenceType = uaReferenceType;
	}

	@Override
	public void delete() {
		// Removal is delegated to the source node.
		this.sourceNode.deleteReference(this);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		UaServerReference other = (UaServerReference) obj;
		if (targetNode == null) {
			if (other.targetNode != null) {
				return false;
			}
		} else
		if (targetNode != other.targetNode) {
			return false;
		}
		if (sourceNode == null) {
			if (other.sourceNode != null) {
				return false;
			}
		} else
		if (sourceNode != other.sourceNode) {
			return false;
		}
		if (referenceTypeId == null) {
			if (other.referenceTypeId != null) {
				return false;
			}
		} else
		if (!referenceTypeId.equals(other.referenceTypeId)) {
			return false;
		}
		return true;
	}

	@Override
	public boolean getIsInverse(NodeId nodeInBetween) {
		// A symmetric type has no direction, so false is returned whichever end is passed. An
		// unresolved type counts as non-symmetric, so direction is computed.
		if (isSymmetric())
		 {
			return false;
		}
		// With source A and target B, passing B gives true (inverse), passing A gives false, and
		// any other node throws.
		boolean b = !sourceNode.getNodeId().equals(nodeInBetween);
		if (b && !targetNode.getNodeId().equals(nodeInBetween)) {
			throw new IllegalArgumentException(
					"getIsInverse: node is neither targetNode nor sourceNode");
		}
		return b;
	}

	@Override
	public boolean getIsInverse(UaNode nodeInBetween) {
		if (isSymmetric()) {
			return false;
		}
		// Same rule as the NodeId overload, with a message that names both ends and the type.
		boolean b = !sourceNode.getNodeId().equals(nodeInBetween.getNodeId());
		if (b && !targetNode.getNodeId().equals(nodeInBetween.getNodeId())) {
			throw new IllegalArgumentException(
					String.format(
							"getIsInverse: node (%s) is neither targetNode (%s) nor sourceNode (%s); referenceType=%s",
							nodeInBetween.getNodeId(), getTargetId(),
							getSourceId(), getReferenceType().getBrowseName()));
		}
		return b;
	}

	/**
	 * @return The Reference type
	 */
	@Override
	public UaReferenceType getReferenceType() {
		if (referenceType == null) {

			try {
				ServerNode refNode = null;
				// The source node's manager is preferred. The target's manager is used only when
				// the source is not a ServerNode.
				if (sourceNode instanceof ServerNode) {
					refNode = (ServerNode) sourceNode;
				} else
				if (targetNode instanceof ServerNode) {
					refNode = (ServerNode) targetNode;
				}
				if (refNode != null) {
					this.referenceType = refNode.getNodeManager().getNode(
							referenceTypeId);
				}
			} catch(StatusException e) {
				logger.debug("ReferenceType " + referenceTypeId
						+ " could not be found");
				// A failed lookup leaves referenceType null, so a later call tries again.
				return null;
			}
		}
		if (referenceType instanceof UaReferenceType) {
			return (UaReferenceType) referenceType;
		}
		return null;
	}

	/**
	 * @return The ReferenceType NodeId
	 */
	@Override
	public NodeId getReferenceTypeId() {
		return referenceTypeId;
	}

	@Override
	public ExpandedNodeId getSourceId() {
		// A new ExpandedNodeId wrapping the local NodeId is built on each call.
		return new ExpandedNodeId(sourceNode.getNodeId());
	}

	@Override
	public UaNode getSourceNode() {
		return sourceNode;
	}

	@Override
	public ExpandedNodeId getTargetId() {
		return new ExpandedNodeId(targetNode.getNodeId());
	}

	@Override
	public UaNode getTargetNode() {
		return targetNode;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((referenceTypeId == null) ? 0 : referenceTypeId.hashCode());
		// Hashes the nodes' NodeIds, while equals uses identity. Identical nodes have equal
		// NodeIds, so equal references hash alike.
		result = prime * result + ((targetNode == null) ? 0 : targetNode.getNodeId().hashCode());
		result = prime * result + ((sourceNode == null) ? 0 : sourceNode.getNodeId().hashCode());
		return result;
	}

	public boolean isSymmetric() {
		updateSymmetric();
		// A type that cannot be resolved counts as not symmetric.
		return symmetricCache != null && (boolean) symmetricCache;
	}

	@Override
	public String toString() {
		StringBuilder referenceString = new StringBuilder("");
		UaReferenceType refType = getReferenceType();
		if (refType != null) {
			referenceString.append(" ReferenceType=");
			referenceString.append(refType.getBrowseName());
		}
		// External nodes are left out of the text.
		if (!(sourceNode instanceof UaExternalNode)) {
			referenceString.append(" SourceNode=");
			referenceString.append(sourceNode.getBrowseName());
		}
		if (!(targetNode instanceof UaExternalNode)) {
			referenceString.append(" TargetNode=");
			referenceString.append(targetNode.getBrowseName());
		}
		return super.toString() + referenceString.toString();
	}

	private void updateSymmetric() {
		if (symmetricCache == null) {
			UaReferenceType type = getReferenceType();
			if (type != null) {
				// Unboxes the type's Symmetric flag, so a null flag throws NullPointerException.
				if (type.getSymmetric()) {
					symmetricCache = true;
				} else {
					symmetricCache = false;
				}
			}
		}
	}

	private void setSourceNode(UaNode node) {
		if (node == null) {
			throw new NullPointerException("sourceNode");
		}
		this.sourceNode = node;
	}

	private void setTargetNode(UaNode node) {
		if (node == null) {
			throw new NullPointerException("targetNode");
		}
		this.targetNode = node;
	}
}
