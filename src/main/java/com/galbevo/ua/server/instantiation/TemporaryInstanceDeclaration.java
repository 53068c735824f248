package com.galbevo.ua.server.instantiation;

import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaType;
import com.galbevo.ua.server.BrowsePath;
import com.galbevo.ua.stack.builtintypes.NodeId;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Class for storing all required information about the instance of certain node
 * to be created.
 * <p>
 * Instances are created through the {@link Builder} class.
 */
public class TemporaryInstanceDeclaration {

    /**
     * Builder class for {@link TemporaryInstanceDeclaration}s, allows mutation
     * and construction of instances easily.
     */
    public static class Builder {
        /**
         * Insertion order matters: the first path added is what getPrimaryPath returns, and
         * duplicates are dropped without error.
         */
        private final LinkedHashSet<BrowsePath> browsePaths = new LinkedHashSet<BrowsePath>();
        private final LinkedHashSet<ExternalReference> externalReferences =
                new LinkedHashSet<ExternalReference>();
        private final LinkedHashSet<InternalReference> internalReferences =
                new LinkedHashSet<InternalReference>();
        private final UaNode node;

        private Builder(final TemporaryInstanceDeclaration source) {
            node = source.node;
            browsePaths.addAll(source.browsePaths);
            externalReferences.addAll(source.externalReferences);
            internalReferences.addAll(source.internalReferences);
        }

        /**
         * Rebases a declaration under base: each path p becomes base.append(p), and internal
         * reference paths are rebased the same way; external references are copied unchanged.
         */
        private Builder(final TemporaryInstanceDeclaration source, final BrowsePath base) {
            node = source.node;
            for(final BrowsePath browsePath:source.browsePaths) {
                browsePaths.add(base.append(browsePath));
            }
            externalReferences.addAll(source.externalReferences);
            for(final InternalReference internalReference:source.internalReferences) {
                internalReferences.add(new InternalReference(internalReference.getReferenceType(), base.append(internalReference.getBrowsePath())));
            }
        }

        /**
         * A fresh builder starts with exactly one path, so getPrimaryPath never fails on it.
         */
        private Builder(final UaNode node, final BrowsePath base) {
            this.node = node;
            browsePaths.add(base);
        }

        /**
         * @param browsePath
         *            the path to add
         */
        public void addBrowsePath(final BrowsePath browsePath) {
            browsePaths.add(browsePath);
        }

        /**
         * @param browsePaths
         *            the paths to add
         */
        public void addBrowsePath(final Collection<? extends BrowsePath> browsePaths) {
            this.browsePaths.addAll(browsePaths);
        }

        /**
         * @param externalReferences
         *            the external references to add
         */
        public void addExternalReference(final Collection<? extends ExternalReference> externalReferences) {
            this.externalReferences.addAll(externalReferences);
        }

        /**
         * @param externalReference
         *            the external reference to add
         */
        public void addExternalReference(final ExternalReference externalReference) {
            externalReferences.add(externalReference);
        }

        /**
         * @param internalReferences
         *            the internal references to add
         */
        public void addInternalReference(final Collection<? extends InternalReference> internalReferences) {
            this.internalReferences.addAll(internalReferences);
        }

        /**
         * @param internalReference
         *            the internal reference to add
         */
        public void addInternalReference(final InternalReference internalReference) {
            internalReferences.add(internalReference);
        }

        /**
         * @return a new declaration with the collected paths and references
         */
        public TemporaryInstanceDeclaration build() {
            return new TemporaryInstanceDeclaration(node, browsePaths, externalReferences, internalReferences);
        }

        /**
         * @return the node
         */
        public UaNode getNode() {
            return node;
        }

        /**
         * @return the first added browse path
         */
        public BrowsePath getPrimaryPath() {
            // Throws NoSuchElementException if no path was ever added.
            return browsePaths.iterator().next();
        }

    }

    /**
     * @param trueDeclaration
     *            the declaration to copy
     * @return a builder initialized with the contents of the declaration
     */
    public static Builder builder(final TemporaryInstanceDeclaration trueDeclaration) {
        return new Builder(trueDeclaration);
    }

    /**
     * @param trueDeclaration
     *            the declaration to copy
     * @param base
     *            the path prepended to all paths of the declaration
     * @return a builder initialized with the rebased contents of the
     *         declaration
     */
    public static Builder builder(final TemporaryInstanceDeclaration trueDeclaration, final BrowsePath base) {
        return new Builder(trueDeclaration, base);
    }

    /**
     * @param temp
     *            the node
     * @param base
     *            the initial browse path
     * @return a new builder
     */
    public static Builder builder(final UaNode temp, final BrowsePath base) {
        return new Builder(temp, base);
    }

    /**
     * @param referenceType
     *            the type node
     * @return a new builder with an empty browse path
     */
    public static Builder builder(final UaType referenceType) {
        // An empty path makes a declaration for which isRoot holds, as long as no other path is
        // added.
        return builder(referenceType, BrowsePath.EMPTY);
    }

    /**
     * Transient, and not used by equals or hashCode; identity comes from nodeId, which is captured
     * at construction.
     */
    private final transient UaNode node;
    private final Set<BrowsePath> browsePaths;
    private final Set<ExternalReference> externalReferences;
    private final Set<InternalReference> internalReferences;
    private final NodeId nodeId;

    private TemporaryInstanceDeclaration(final UaNode node, final LinkedHashSet<BrowsePath> browsePaths,
            final LinkedHashSet<ExternalReference> externalReferences,
            final LinkedHashSet<InternalReference> internalReferences) {
        this.node = node;
        // Requires a non-null node; a null node throws NullPointerException here.
        nodeId = node.getNodeId();
        // The views wrap the builder's sets without copying; the builder's constructors are
        // private, and build is the only caller.
        this.browsePaths = Collections.unmodifiableSet(browsePaths);
        this.externalReferences = Collections.unmodifiableSet(externalReferences);
        this.internalReferences = Collections.unmodifiableSet(internalReferences);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final TemporaryInstanceDeclaration other = (TemporaryInstanceDeclaration)obj;
        if (browsePaths == null) {
            if (other.browsePaths != null) {
                return false;
            }
        } else if (!browsePaths.equals(other.browsePaths)) {
            return false;
        }
        if (externalReferences == null) {
            if (other.externalReferences != null) {
                return false;
            }
        } else if (!externalReferences.equals(other.externalReferences)) {
            return false;
        }
        if (internalReferences == null) {
            if (other.internalReferences != null) {
                return false;
            }
        } else if (!internalReferences.equals(other.internalReferences)) {
            return false;
        }
        if (nodeId == null) {
            if (other.nodeId != null) {
                return false;
            }
        } else if (!nodeId.equals(other.nodeId)) {
            return false;
        }
        return true;
    }

    /**
     * @return the browsePaths
     */
    public Set<BrowsePath> getBrowsePaths() {
        return browsePaths;
    }

    /**
     * @return the externalReferences
     */
    public Set<ExternalReference> getExternalReferences() {
        return externalReferences;
    }

    /**
     * @return the internalReferences
     */
    public Set<InternalReference> getInternalReferences() {
        return internalReferences;
    }


    /**
     * @return the node
     */
    public UaNode getNode() {
        return node;
    }

    /**
     * @return the first browse path
     */
    public BrowsePath getPrimaryPath() {
        // Throws NoSuchElementException when the declaration has no paths.
        return browsePaths.iterator().next();
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + (browsePaths == null ? 0 : browsePaths.hashCode());
        result = prime * result + (externalReferences == null ? 0 : externalReferences.hashCode());
        result = prime * result + (internalReferences == null ? 0 : internalReferences.hashCode());
        result = prime * result + (nodeId == null ? 0 : nodeId.hashCode());
        return result;
    }

    /**
     * @param browsePath
     *            the path to check
     * @return true if the declaration contains the path
     */
    public boolean hasPath(final BrowsePath browsePath) {
        return browsePaths.contains(browsePath);
    }

    /**
     * @return true if the only path of the declaration is empty
     */
    public boolean isRoot() {
        // True only for a single empty path; a declaration with the empty path plus another path
        // is not root.
        return browsePaths.size() == 1 && getPrimaryPath().isEmpty();
    }

    @Override
    public String toString() {
        return "Paths=" + browsePaths;
    }

    /**
     * The result starts from this declaration's paths, so this declaration's primary path is kept
     * and the other's paths follow it; duplicates collapse.
     */
    TemporaryInstanceDeclaration merge(final TemporaryInstanceDeclaration other) {
        final Builder builder = TemporaryInstanceDeclaration.builder(this);
        builder.addBrowsePath(other.browsePaths);
        builder.addExternalReference(other.externalReferences);
        builder.addInternalReference(other.internalReferences);
        return builder.build();
    }
}
