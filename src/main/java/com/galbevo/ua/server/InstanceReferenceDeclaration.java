/*
 * Links one permanent declaration to another by reference type and target object. Targets are
 * equal only when they are the same object. The hash comes from the target alone, so references to
 * the same target with different types share a hash, and the superclass equals tells them apart.
 */
package com.galbevo.ua.server;

import com.galbevo.ua.nodes.UaReferenceType;

public class InstanceReferenceDeclaration extends ReferenceDeclaration {

    private final InstanceDeclaration instance;

    public InstanceReferenceDeclaration(
        UaReferenceType referenceType,
        InstanceDeclaration instance) {

        super(referenceType);
        this.instance = instance;
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    public InstanceDeclaration getInstance() {
        return this.instance;
    }

    @Override
    public int hashCode() {
        return instance.hashCode();
    }

    @Override
    protected String getTargetName() {
        return getInstance().getNode().getBrowseName().getName();
    }

    @Override
    protected boolean targetsAreEqual(ReferenceDeclaration obj) {
        // Returns false for any other reference subclass, so an internal and an instance reference
        // never have equal targets.
        if (obj instanceof InstanceReferenceDeclaration) {
            final InstanceReferenceDeclaration other =
                (InstanceReferenceDeclaration) obj;

            if (instance == other.instance) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

}
