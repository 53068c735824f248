package com.galbevo.ua.server.instantiation;

import com.galbevo.ua.nodes.UaReferenceType;
import com.galbevo.ua.stack.core.Identifiers;

/**
 * A reference between two declarations of an InstanceDeclarationHierarchy.
 */
public final class InstanceReference {

    private final UaReferenceType referenceType;
    private final InstanceDeclarationHierarchyNode targetDeclaration;

    /**
     * @param referenceType
     *            the type of the reference
     * @param targetDeclaration
     *            the target declaration
     */
    public InstanceReference(UaReferenceType referenceType, InstanceDeclarationHierarchyNode targetDeclaration) {
        this.referenceType = referenceType;
        this.targetDeclaration = targetDeclaration;
    }

    /**
     * @return the type of the reference
     */
    public UaReferenceType getReferenceType() {
        return referenceType;
    }

    /**
     * @return the target declaration
     */
    public InstanceDeclarationHierarchyNode getTargetDeclaration() {
        return targetDeclaration;
    }

    /**
     * @return true, if the reference type is a hierarchical reference type
     */
    public boolean isHierarchical() {
        // The check also accepts subtypes of HierarchicalReferences, not only that exact type.
        return referenceType.inheritsFrom(Identifiers.HierarchicalReferences);
    }

    @Override
    public String toString() {
        // Relies on the target declaration's own toString for the right-hand side.
        return referenceType.getBrowseName() + " -> " + targetDeclaration;
    }
}
