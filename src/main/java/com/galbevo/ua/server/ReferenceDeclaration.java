package com.galbevo.ua.server;

import com.galbevo.ua.nodes.UaReferenceType;
import com.galbevo.ua.nodes.UaType;

import org.seltevex.ua.core.Identifiers;

/*
 * Base class for declaration of a reference from one node to another with specified reference type.
 */
public abstract class ReferenceDeclaration implements Comparable<ReferenceDeclaration> {

    private final UaReferenceType referenceType;

    /*
     * Creates a new reference declaration
     */
    public ReferenceDeclaration(UaReferenceType referenceType) {
        // A null reference type is accepted here, but equals, compareTo and toString would then
        // throw.
        super();
        this.referenceType = referenceType;
    }

    /*
     * Compares this object to the specified one.
     */
    @Override
    public int compareTo(final ReferenceDeclaration otherReference) {

        /*
         * Try the target name first
         */
        int result = this.getTargetName().compareTo(otherReference.getTargetName());

        // Ordering is by target name first, so declarations that point to the same target sort
        // next to each other.
        if (result != 0) {
            return result;
        }

        /*
         * If not, try reference type later
         */
        return this.getReferenceType().getNodeId().compareTo(otherReference.getReferenceType().getNodeId());
    }

    /*
     * Checks whether the references have the same target and related reference types
     */
    @Override
    public boolean equals(final Object object) {

        if (object instanceof ReferenceDeclaration) {

            final ReferenceDeclaration otherDeclaration = (ReferenceDeclaration) object;

            /*
             * One reference type must inherit from the other
             */
            final UaType referenceType1 = this.referenceType;
            final UaType referenceType2 = otherDeclaration.referenceType;

            // Reference types count as matching when one inherits from the other, in either
            // direction. This makes the relation symmetric, but not transitive across sibling
            // subtypes.
            final boolean referenceTypesAreEqual = referenceType1.inheritsFrom(referenceType2) || referenceType2.inheritsFrom(referenceType1);

            /*
             * Targets must be equal
             */
            final boolean targetsAreEqual = (referenceTypesAreEqual && targetsAreEqual(otherDeclaration));
            return (targetsAreEqual) ? true : false;

        } else {
            // For objects that are not ReferenceDeclarations this falls back to identity
            // comparison, so the result is always false.
            return super.equals(object);
        }
    }

    /*
     * Gets the type to be referenced
     */
    public UaReferenceType getReferenceType() {
        return referenceType;
    }

    /*
     * Calculates hash code
     */
    @Override
    public abstract int hashCode();

    @Override
    public String toString() {

        final String format = "%s [Target=%s, ReferenceType=%s, IsHierarchical=%b]";
        return String.format(format, this.getClass().getSimpleName(), this.getTargetName(), this.referenceType
                .getBrowseName(), this.isHierarchical());
    }

    /*
     * Gets name of the target node for use in sorting
     */
    protected abstract String getTargetName();

    /*
     * Checks whether this and the other declaration point to the same target
     */
    protected abstract boolean targetsAreEqual(ReferenceDeclaration otherDeclaration);

    /*
     * Checks if the reference is hierarchical
     */
    final boolean isHierarchical() {
        // The hierarchy check uses the referenceType field directly, so a subclass that overrides
        // getReferenceType does not affect it.
        return this.referenceType.inheritsFrom(Identifiers.HierarchicalReferences);
    }
}
