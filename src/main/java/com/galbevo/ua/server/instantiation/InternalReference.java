package com.galbevo.ua.server.instantiation;

import com.galbevo.ua.nodes.UaReferenceType;
import com.galbevo.ua.server.BrowsePath;

/**
 * A reference from an instance declaration to another declaration of the same type, which is
 * identified by its browse path from the type.
 */
public final class InternalReference {

    private final BrowsePath browsePath;
    private final UaReferenceType referenceType;

    /**
     * @param referenceType
     *            the type of the reference
     * @param browsePath
     *            the browse path of the target declaration
     */
    public InternalReference(UaReferenceType referenceType, BrowsePath browsePath) {
        this.referenceType = referenceType;
        this.browsePath = browsePath;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InternalReference)) {
            return false;
        }
        InternalReference other = (InternalReference) obj;
        // Reference types are compared by NodeId, so two distinct node objects for the same
        // reference type count as equal.
        return browsePath.equals(other.browsePath)
                && referenceType.getNodeId().equals(other.referenceType.getNodeId());
    }

    /**
     * @return the browse path of the target declaration
     */
    public BrowsePath getBrowsePath() {
        return browsePath;
    }

    /**
     * @return the type of the reference
     */
    public UaReferenceType getReferenceType() {
        return referenceType;
    }

    @Override
    public int hashCode() {
        // Uses the same two parts as equals, so equal references always hash alike.
        return 31 * browsePath.hashCode() + referenceType.getNodeId().hashCode();
    }

    @Override
    public String toString() {
        // For display only; equality ignores the browse name.
        return referenceType.getBrowseName() + " -> " + browsePath;
    }
}
