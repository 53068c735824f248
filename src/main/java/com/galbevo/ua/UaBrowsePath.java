package com.galbevo.ua;

import com.galbevo.ua.stack.common.NamespaceTable;
import com.galbevo.ua.stack.core.BrowsePath;

/**
 * A path from a starting node along a relative path, with namespace URI based ids and names (so
 * that it is independent of a NamespaceTable).
 */
public final class UaBrowsePath {

    /**
     * @param startingNode the node where the path starts
     * @param browseNames the names of the nodes along the path, each reached by a forward
     *            Aggregates reference (or a subtype), as the children of a type or an instance
     * @return the matching {@link UaBrowsePath}
     */
    public static UaBrowsePath from(UaNodeId startingNode, UaQualifiedName... browseNames) {
        // The array and each of its names are checked before any element is built. The starting
        // node is checked in the other from(). An empty array gives UaRelativePath.EMPTY, which is
        // a path to the starting node itself.
        InternalArguments.checkNotNullArrayAndElements(browseNames, "browseNames");
        UaRelativePath path = UaRelativePath.EMPTY;
        for (UaQualifiedName browseName : browseNames) {
            // Each name adds one forward hop (isInverse false) over Aggregates or any of its
            // subtypes. For example, from(node, a, b) reaches child b of child a of node. The
            // result of append is reassigned to path, so the loop builds the path one element at a
            // time.
            path = path.append(UaRelativePathElement.builder().setIncludeSubtypes(true).setIsInverse(false)
                    .setReferenceTypeId(UaReferenceTypeIds.Aggregates).setTargetName(browseName).build());
        }
        return from(startingNode, path);
    }

    /**
     * @param startingNode the node where the path starts
     * @param relativePath the path
     * @return the matching {@link UaBrowsePath}
     */
    public static UaBrowsePath from(UaNodeId startingNode, UaRelativePath relativePath) {
        // Both parts are checked here, and the constructor is private, so no UaBrowsePath holds a
        // null part.
        return new UaBrowsePath(InternalArguments.checkNotNull(startingNode, "startingNode"),
                InternalArguments.checkNotNull(relativePath, "relativePath"));
    }

    private final UaNodeId startingNode;
    private final UaRelativePath relativePath;

    private UaBrowsePath(UaNodeId startingNode, UaRelativePath relativePath) {
        this.startingNode = startingNode;
        this.relativePath = relativePath;
    }

    /**
     * @param element the element to add to the end of the path
     * @return a new path with the element added
     */
    public UaBrowsePath append(UaRelativePathElement element) {
        // The fields of this object are final, so the longer path comes back as a new object.
        return new UaBrowsePath(startingNode, relativePath.append(element));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UaBrowsePath)) {
            return false;
        }
        final UaBrowsePath other = (UaBrowsePath) obj;
        // Equality is by value on the starting node and the relative path, which agrees with
        // hashCode.
        return startingNode.equals(other.startingNode) && relativePath.equals(other.relativePath);
    }

    public UaRelativePath getRelativePath() {
        return relativePath;
    }

    public UaNodeId getStartingNode() {
        return startingNode;
    }

    @Override
    public int hashCode() {
        return 31 * startingNode.hashCode() + relativePath.hashCode();
    }

    /**
     * @param namespaceTable the table that gives the namespace indices
     * @return the {@link BrowsePath} form
     */
    public BrowsePath toBrowsePath(NamespaceTable namespaceTable) {
        // Namespace indices are fixed only here. The same UaBrowsePath can be converted against
        // different namespace tables and give different indices.
        return new BrowsePath(startingNode.asNodeId(namespaceTable), relativePath.toRelativePath(namespaceTable));
    }

    @Override
    public String toString() {
        return startingNode + " " + relativePath;
    }
}
