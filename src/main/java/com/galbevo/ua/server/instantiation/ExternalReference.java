package com.galbevo.ua.server.instantiation;

import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaReferenceType;

/**
 * A reference from an instance declaration to a node that is not a declaration of the same type.
 * The instances get the same reference to the same node.
 */
public final class ExternalReference {

    private final UaReferenceType referenceType;
    private final UaNode target;

    /**
     * @param referenceType
     *            the type of the reference
     * @param target
     *            the target node
     */
    public ExternalReference(UaReferenceType referenceType, UaNode target) {
        this.referenceType = referenceType;
        this.target = target;
    }

    /**
     * Equality uses the NodeIds of the target and the reference type, not object identity. Two
     * node objects with the same ids are equal. Both fields must be non-null for equals, hashCode
     * and toString.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExternalReference)) {
            return false;
        }
        ExternalReference other = (ExternalReference) obj;
        return target.getNodeId().equals(other.target.getNodeId())
                && referenceType.getNodeId().equals(other.referenceType.getNodeId());
    }

    /**
     * @return the type of the reference
     */
    public UaReferenceType getReferenceType() {
        return referenceType;
    }

    /**
     * @return the target node
     */
    public UaNode getTarget() {
        return target;
    }

    @Override
    public int hashCode() {
        // Uses the same two NodeIds as equals, so equal references hash alike.
        return 31 * target.getNodeId().hashCode() + referenceType.getNodeId().hashCode();
    }

    @Override
    public String toString() {
        return referenceType.getBrowseName() + " -> " + target.getNodeId();
    }
}
