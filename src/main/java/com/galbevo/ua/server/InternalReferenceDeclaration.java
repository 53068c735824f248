/*
 * Declares a reference inside a temporary declaration set whose target is a browse path, not a
 * node. InstanceDeclarationSet later resolves that path to a node or to a permanent declaration.
 * Targets are equal when their paths are equal, and the hash comes from the path alone.
 */
package com.galbevo.ua.server;

import com.galbevo.ua.nodes.UaReferenceType;

public final class InternalReferenceDeclaration extends ReferenceDeclaration {

    private final BrowsePath targetPath;

    public InternalReferenceDeclaration(UaReferenceType referenceType, BrowsePath targetPath) {
        super(referenceType);
        this.targetPath = targetPath;
    }

    @Override
    public final boolean equals(Object obj) {
        return super.equals(obj);
    }

    public final BrowsePath getTargetPath() {
        return targetPath;
    }

    @Override
    public final int hashCode() {
        return targetPath.hashCode();
    }

    @Override
    protected final String getTargetName() {
        // The string concatenation renders a null path as the text "null" instead of throwing.
        return "" + getTargetPath();
    }

    @Override
    protected final boolean targetsAreEqual(ReferenceDeclaration obj) {

        if (obj instanceof InternalReferenceDeclaration) {
            final InternalReferenceDeclaration other = (InternalReferenceDeclaration) obj;
            return this.targetPath.equals(other.targetPath);
        } else {
            return false;
        }

    }

}
