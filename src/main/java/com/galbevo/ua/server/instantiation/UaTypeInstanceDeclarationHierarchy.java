package com.galbevo.ua.server.instantiation;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.server.BrowsePath;
import com.galbevo.ua.server.nodes.UaTypeNode;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A hierarchical instance model of an {@link UaTypeNode} node.
 */
public class UaTypeInstanceDeclarationHierarchy {

    private static final Logger logger =
            LoggerFactory.getLogger(UaTypeInstanceDeclarationHierarchy.class);

    /**
     * @param typeNode
     *            the type node
     * @return the hierarchy built from the root declaration of the type
     */
    public static UaTypeInstanceDeclarationHierarchy fromUaType(final UaTypeNode typeNode) {
        // Uses the hierarchy cache of the node manager table, so repeated calls for one type reuse
        // the cached hierarchy.
        InstanceDeclarationHierarchy hierarchy;
        try {
            hierarchy =
                    typeNode.getNodeManager().getNodeManagerTable()
                            .getInstanceDeclarationHierarchyCache().getForType(typeNode);
        } catch (final InstanceDeclarationHierarchyException e) {
            // The checked exception is wrapped so that callers need not declare it.
            throw new RuntimeException("Cannot get InstanceDeclarationHierarchy", e);
        }
        return new UaTypeInstanceDeclarationHierarchy(typeNode, hierarchy.getRoot());
    }

    private final InstanceDeclaration instanceDeclaration;
    private InstantiationStrategy instantiationStrategy = null;
    /**
     * Keyed by browse name, so when two sibling declarations share a browse name the later one
     * replaces the earlier.
     */
    private final Map<QualifiedName, UaTypeInstanceDeclarationHierarchy> map =
            new HashMap<QualifiedName, UaTypeInstanceDeclarationHierarchy>();
    /**
     * Optional paths are only stored here; nothing in this class reads them.
     */
    private final HashSet<BrowsePath> optionalPaths = new HashSet<BrowsePath>();
    private final UaTypeNode typeNode;

    private UaTypeInstanceDeclarationHierarchy(final UaTypeNode typeNode,
            final InstanceDeclaration instanceDeclaration) {
        this.typeNode = typeNode;
        this.instanceDeclaration = instanceDeclaration;
        // Building a node expands its whole subtree eagerly, since each child constructor expands
        // again.
        expand();
    }

    /**
     * @param optionals
     *            the paths of the optional nodes
     * @return this
     */
    public UaTypeInstanceDeclarationHierarchy addOptionalNodes(final BrowsePath... optionals) {
        // A null varargs array throws here, unlike in the other overloads.
        for (final BrowsePath optional : optionals) {
            optionalPaths.add(optional);
        }
        return this;
    }

    /**
     * @param optionals
     *            the ids of the optional nodes
     * @return this
     */
    public UaTypeInstanceDeclarationHierarchy addOptionalNodes(final NodeId... optionals) {
        if (optionals != null) {
            for (final NodeId optional : optionals) {
                final UaNode node =
                        typeNode.getNodeManager().getNodeManagerTable().findNode(optional);
                if (node != null) {
                    addOptionalNodes(node.getBrowseName());
                } else {
                    // Unknown ids are logged and skipped; the remaining ids are still processed.
                    logger.error("Could not find UaNode for NodeId " + optional);
                }
            }
        }
        return this;
    }

    /**
     * @param optionals
     *            the browse names of the optional nodes
     * @return this
     */
    public UaTypeInstanceDeclarationHierarchy addOptionalNodes(final QualifiedName... optionals) {
        if (optionals != null) {
            for (final QualifiedName optional : optionals) {
                addOptionalNodes(BrowsePath.from(optional));
            }
        }
        return this;
    }

    /**
     * @param optionals
     *            the names of the optional nodes
     * @return this
     */
    public UaTypeInstanceDeclarationHierarchy addOptionalNodes(final String... optionals) {
        if (optionals == null || optionals.length == 0) {
            return this;
        }
        for (final String optional : optionals) {
            addOptionalNodes(new QualifiedName(optional));
        }
        return this;
    }

    /**
     * @return the instanceDeclaration
     */
    public InstanceDeclaration getInstanceDeclaration() {
        return instanceDeclaration;
    }

    /**
     * @return the instantiationStrategy
     */
    public InstantiationStrategy getInstantiationStrategy() {
        return instantiationStrategy;
    }

    /**
     * @return the hierarchies of the next declarations
     */
    public Collection<UaTypeInstanceDeclarationHierarchy> getNextLevel() {
        return this.map.values();
    }

    /**
     * Sets a custom instantiation strategy by BrowsePath.
     *
     * @param browsePath
     *            the BrowsePath to control
     * @param strategy
     *            the strategy for handling the object
     */
    public void overrideInstantiationStrategy(final BrowsePath browsePath,
            final InstantiationStrategy strategy) {
        // Rejects an empty path as well as null, though the message mentions only null.
        if (browsePath == null || browsePath.isEmpty()) {
            throw new IllegalArgumentException("BrowsePath given is null");
        }
        // Each path element names a child of the current node; a one-element path sets the
        // strategy of the child named by it.
        final UaTypeInstanceDeclarationHierarchy child = map.get(browsePath.getFirst());
        if (child == null) {
            throw new IllegalArgumentException(
                    "No UaTypeInstanceDeclaration found for BrowsePath given");
        }
        if (browsePath.getSize() == 1) {
            child.setInstantiationStrategy(strategy);
        } else {
            // Longer paths descend one level per element and throw if any step has no matching
            // child.
            child.overrideInstantiationStrategy(browsePath.removeFirst(), strategy);
        }
    }

    /**
     * Sets the instantiation strategy using the browse name of the node with
     * the given id.
     *
     * @param nodeId
     *            the NodeId to control
     * @param strategy
     *            the strategy to use
     */
    public void overrideInstantiationStrategy(final NodeId nodeId,
            final InstantiationStrategy strategy) {
        try {
            // A missing node surfaces as StatusException, which is logged and not thrown, so the
            // override is silently skipped.
            overrideInstantiationStrategy(typeNode.getNodeManager().getNodeManagerTable()
                    .getNode(nodeId).getBrowseName(),
                    strategy);
        } catch (final StatusException e) {
            logger.error("Could not override instantiation strategy", e);
        }
    }

    /**
     * Set the instantiation strategy to certain QualifiedName.
     *
     * @param qualifiedName
     *            the browseName to control
     * @param strategy
     *            the strategy for handling the object
     */
    public void overrideInstantiationStrategy(final QualifiedName qualifiedName,
            final InstantiationStrategy strategy) {
        overrideInstantiationStrategy(BrowsePath.from(qualifiedName), strategy);
    }

    /**
     * Set the instantiation strategy to a name, converted with
     * {@link QualifiedName#QualifiedName(String)}.
     *
     * @param qualifiedName
     *            the name to control
     * @param strategy
     *            the strategy for handling the object
     */
    public void overrideInstantiationStrategy(final String qualifiedName,
            final InstantiationStrategy strategy) {
        overrideInstantiationStrategy(new QualifiedName(qualifiedName), strategy);
    }

    /**
     * Sets an instantiationStrategy to this node
     *
     * @param strategy
     *            the strategy
     */
    public void setInstantiationStrategy(final InstantiationStrategy strategy) {
        instantiationStrategy = strategy;
    }

    private void expand() {
        for (final InstanceDeclaration instanceDeclaration : this.instanceDeclaration
                .getNextDeclarations()) {
            final QualifiedName browseName = instanceDeclaration.getNode().getBrowseName();
            this.map.put(browseName, new UaTypeInstanceDeclarationHierarchy(typeNode,
                    instanceDeclaration));
        }
    }
}
