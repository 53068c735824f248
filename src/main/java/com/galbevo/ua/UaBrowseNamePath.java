package com.galbevo.ua;

/**
 * A path of browse names from a starting node, with namespace URI based ids and names, as used
 * by a SimpleAttributeOperand (type definition id and browse path).
 */
public final class UaBrowseNamePath {

    /**
     * @param startingNode the node where the path starts
     * @param relativePath the browse names along the path
     * @return the matching {@link UaBrowseNamePath}
     */
    public static UaBrowseNamePath from(UaNodeId startingNode, UaRelativeNamePath relativePath) {
        // Both parts are checked here, and this is the only way to create the class, so equals,
        // hashCode and toString never see a null part.
        return new UaBrowseNamePath(InternalArguments.checkNotNull(startingNode, "startingNode"),
                InternalArguments.checkNotNull(relativePath, "relativePath"));
    }

    private final UaNodeId startingNode;
    private final UaRelativeNamePath relativePath;

    private UaBrowseNamePath(UaNodeId startingNode, UaRelativeNamePath relativePath) {
        this.startingNode = startingNode;
        this.relativePath = relativePath;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UaBrowseNamePath)) {
            return false;
        }
        final UaBrowseNamePath other = (UaBrowseNamePath) obj;
        // Equality is by value on both parts, which agrees with hashCode below.
        return startingNode.equals(other.startingNode) && relativePath.equals(other.relativePath);
    }

    public UaRelativeNamePath getRelativePath() {
        return relativePath;
    }

    public UaNodeId getStartingNode() {
        return startingNode;
    }

    @Override
    public int hashCode() {
        // This combines the two hashes the same way UaBrowsePath does, so equal paths give equal
        // hashes.
        return 31 * startingNode.hashCode() + relativePath.hashCode();
    }

    @Override
    public String toString() {
        return startingNode + " " + relativePath;
    }
}
