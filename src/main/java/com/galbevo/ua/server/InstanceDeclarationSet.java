/*
 * Holds a mutable working set of temporary declarations for one type hierarchy. createFromType
 * fills it from a type, and merge folds in another set by matching browse paths. makePermanent
 * then converts the set into linked permanent declarations and returns the one made from the type
 * node. Lookups scan the set linearly, either by path or by node identity.
 */
package com.galbevo.ua.server;

import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaType;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A set of instance declarations, used when the final permanent tree is built
 * based on type hierarchy.
 */
public final class InstanceDeclarationSet implements Iterable<TemporaryInstanceDeclaration> {

    private Logger logger = LoggerFactory.getLogger(InstanceDeclarationSet.class);

    public static InstanceDeclarationSet createFromType(UaType rootType) {
        return InstanceDeclarationSetFactory.fromType(rootType);
    }

    private final Set<TemporaryInstanceDeclaration> declarations = new HashSet<>();

    public final void add(TemporaryInstanceDeclaration declaration) {
        logger.debug("add: {}", declaration);
        this.declarations.add(declaration);
    }

    public final boolean containsNode(UaNode node) {
        // True only when get(node) finds a declaration that holds this exact node object.
        if (get(node) != null) {
            return true;
        } else {
            return false;
        }
    }

    public final TemporaryInstanceDeclaration get(BrowsePath path) {
        // Returns the first declaration, in hash-set order, that has the path, or null when none
        // does.
        for (TemporaryInstanceDeclaration instance : declarations) {
            if (instance.hasPath(path)) {
                return instance;
            }
        }
        return null;
    }

    public final TemporaryInstanceDeclaration get(UaNode node) {
        for (TemporaryInstanceDeclaration instance : declarations) {
            // Nodes are matched by reference identity, not by equals.
            if (instance.getNode() == node) {
                return instance;
            }
        }
        return null;
    }

    public final Set<ExternalReferenceDeclaration> getExternalReferences(
        TemporaryInstanceDeclaration instance) {
        // Internal references hold browse paths. Each one is turned into an external reference to
        // the node of the declaration that owns that path in this set, so every target path must
        // be present here, because get's result is dereferenced. A new set is returned and the
        // instance is not modified.
        Set<ExternalReferenceDeclaration> result = new HashSet<>(
            instance.getExternalReferences());

        for (InternalReferenceDeclaration ref : instance.getInternalReferences()) {
            result.add(new ExternalReferenceDeclaration(ref.getReferenceType(),
                get(ref.getTargetPath()).getNode()));
        }

        return result;
    }

    public final BrowsePath getPath(UaNode target) {
        TemporaryInstanceDeclaration d = get(target);
        // Gives the primary path of the declaration that holds this node, or null when the node is
        // not in this set.
        if (d != null)
            return d.getPrimaryPath();
        else
            return null;
    }

    @Override
    public final Iterator<TemporaryInstanceDeclaration> iterator() {
        return declarations.iterator();
    }

    public final InstanceDeclaration makePermanent() {
        // Works in two passes. The first creates one permanent object per temporary declaration
        // and keys it in the map. The second turns internal references into references to those
        // objects, which needs every target to exist already. The root is the object made from a
        // TemporaryTypeNodeInstanceDeclaration. If there are several, the last one iterated wins,
        // and if there are none the result is null.
        InstanceDeclaration root = null;
        Map<TemporaryInstanceDeclaration, InstanceDeclarationImpl> instances = new HashMap<>();

        for (TemporaryInstanceDeclaration instance : declarations) {
            InstanceDeclarationImpl impl;
            if (instance instanceof TemporaryTypeNodeInstanceDeclaration) {
                impl = new TypeNodeInstanceDeclaration(instance);
                root = (TypeNodeInstanceDeclaration) impl;
            } else {
                impl = new ModelledInstanceDeclaration(instance);
            }

            instances.put(instance, impl);
        }

        for (TemporaryInstanceDeclaration instanceD : declarations) {
            InstanceDeclarationImpl instanceI = instances.get(instanceD);

            for (InternalReferenceDeclaration ref : instanceD.getInternalReferences())
            {
                InstanceReferenceDeclaration newRef =
                    new InstanceReferenceDeclaration(
                        ref.getReferenceType(),
                        instances.get(get(ref.getTargetPath())));
                instanceI.addReference(newRef);
            }

        }

        return root;
    }

    public final void merge(InstanceDeclarationSet other) {

        /*
         * Iterate through instances from the "other" set and:
         *
         * 1) add to this if no matching instance is found in this
         *
         * 2) merge with the instance if a match is found among
         * instances in this
         */

        for (TemporaryInstanceDeclaration next : other) {

            TemporaryInstanceDeclaration match = null;

            // The first of next's paths already present in this set chooses the match. For
            // example, if next has paths {A, B} and this set holds B, next is merged into the
            // declaration holding B.
            for (BrowsePath path : next.getBrowsePaths()) {
                TemporaryInstanceDeclaration matchNew = get(path);
                if (matchNew != null) {
                    match = matchNew;
                    break;
                }
            }

            if (match != null) {
                match.merge(next);
            } else {
                // A new TemporaryInstanceDeclaration built from next is added, not the other set's
                // own object.
                add(new TemporaryInstanceDeclaration(next));
            }
        }
    }

    @Override
    public final String toString() {
        return declarations.toString();
    }

}
