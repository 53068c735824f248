package com.galbevo.ua.server.instantiation;

import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaReference;
import com.galbevo.ua.nodes.UaReferenceType;
import com.galbevo.ua.nodes.UaType;
import com.galbevo.ua.server.BrowsePath;
import com.galbevo.ua.server.UaNodeUtils;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.core.Identifiers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The instance declarations of a type, as TemporaryInstanceDeclarations that are identified by
 * their browse paths from the type. The type itself is the root declaration, with the empty path.
 * A set is not changed after it is created: union and the other operations return new sets.
 */
public final class InstanceDeclarationSet implements Iterable<TemporaryInstanceDeclaration> {

    /**
     * Creates the set of the declarations that the type itself defines: the nodes that are reached
     * from the type through hierarchical references and have a modelling rule.
     *
     * @param type
     *            the type
     * @return the set
     */
    public static InstanceDeclarationSet fromType(UaType type) {
        // Insertion order keeps the root first, then the declarations in discovery order. paths
        // remembers the first path of each node, so that shared nodes can be detected.
        Map<BrowsePath, TemporaryInstanceDeclaration.Builder> builders = new LinkedHashMap<>();
        Map<NodeId, BrowsePath> paths = new HashMap<>();
        TemporaryInstanceDeclaration.Builder root = TemporaryInstanceDeclaration.builder(type);
        builders.put(BrowsePath.EMPTY, root);
        paths.put(type.getNodeId(), BrowsePath.EMPTY);
        collectDeclarations(type, BrowsePath.EMPTY, builders, paths);

        // Now that every declaration has a path, the references between them can be resolved
        for (Map.Entry<BrowsePath, TemporaryInstanceDeclaration.Builder> e : builders.entrySet()) {
            TemporaryInstanceDeclaration.Builder builder = e.getValue();
            for (UaReference reference : builder.getNode().getForwardReferences()) {
                UaReferenceType referenceType = reference.getReferenceType();
                NodeId referenceTypeId = reference.getReferenceTypeId();
                if (referenceType == null || isSkipped(referenceTypeId)) {
                    continue;
                }
                UaNode target = reference.getTargetNode();
                if (target == null) {
                    continue;
                }
                BrowsePath targetPath = paths.get(target.getNodeId());
                if (targetPath != null) {
                    // References to the root, which has the empty path, are dropped.
                    if (!targetPath.isEmpty()) {
                        builder.addInternalReference(new InternalReference(referenceType, targetPath));
                    }
                } else if (!e.getKey().isEmpty()) {
                    builder.addExternalReference(new ExternalReference(referenceType, target));
                }
            }
        }
        List<TemporaryInstanceDeclaration> declarations = new ArrayList<>();
        for (TemporaryInstanceDeclaration.Builder builder : builders.values()) {
            declarations.add(builder.build());
        }
        return new InstanceDeclarationSet(declarations);
    }

    private static void collectDeclarations(UaNode parent, BrowsePath parentPath,
            Map<BrowsePath, TemporaryInstanceDeclaration.Builder> builders, Map<NodeId, BrowsePath> paths) {
        for (UaReference reference : parent.getForwardReferences(Identifiers.HierarchicalReferences)) {
            // Subtypes are reached through hierarchical references, but they are not declarations
            // of this type.
            if (Identifiers.HasSubtype.equals(reference.getReferenceTypeId())) {
                continue;
            }
            UaNode child = reference.getTargetNode();
            // A child without a modelling rule is no declaration, and its subtree is not followed.
            if (child == null || UaNodeUtils.getModellingRule(child) == null) {
                continue;
            }
            BrowsePath path = parentPath.append(child.getBrowseName());
            // When two children share a browse name under one parent, the first one keeps the
            // path.
            if (builders.containsKey(path)) {
                continue;
            }
            BrowsePath existing = paths.get(child.getNodeId());
            if (existing != null) {
                // The same node is reached through another path
                builders.get(existing).addBrowsePath(path);
                continue;
            }
            builders.put(path, TemporaryInstanceDeclaration.builder(child, path));
            paths.put(child.getNodeId(), path);
            collectDeclarations(child, path, builders, paths);
        }
    }

    /**
     * References that only describe the type or the declaration are not given to the instances.
     */
    private static boolean isSkipped(NodeId referenceTypeId) {
        return Identifiers.HasSubtype.equals(referenceTypeId) || Identifiers.HasTypeDefinition.equals(referenceTypeId)
                || Identifiers.HasModellingRule.equals(referenceTypeId);
    }

    private final List<TemporaryInstanceDeclaration> declarations;

    private InstanceDeclarationSet(List<TemporaryInstanceDeclaration> declarations) {
        this.declarations = Collections.unmodifiableList(declarations);
    }

    /**
     * @param path
     *            a browse path
     * @return the declaration that has the path, or null
     */
    public TemporaryInstanceDeclaration get(BrowsePath path) {
        // A linear scan that returns the first declaration with the path.
        for (TemporaryInstanceDeclaration declaration : declarations) {
            if (declaration.hasPath(path)) {
                return declaration;
            }
        }
        return null;
    }

    /**
     * Returns the declarations below the given path, with their paths relative to it. The
     * declarations of the set are placed under the path: it is used to add the declarations of the
     * type definition of a declaration under that declaration.
     *
     * @param browsePath
     *            the path
     * @return the declarations of this set, except the root, with the path prepended to their paths
     */
    public InstanceDeclarationSet getDeclarationsFor(BrowsePath browsePath) {
        List<TemporaryInstanceDeclaration> result = new ArrayList<>();
        for (TemporaryInstanceDeclaration declaration : declarations) {
            // The root is left out, because the declaration at browsePath already stands for it.
            // getRootNode on the returned set therefore gives null.
            if (!declaration.isRoot()) {
                result.add(TemporaryInstanceDeclaration.builder(declaration, browsePath).build());
            }
        }
        return new InstanceDeclarationSet(result);
    }

    /**
     * Creates the permanent declarations, linked with their instance references.
     *
     * @return the root declaration
     */
    public InstanceDeclarationHierarchyNode getRootNode() {
        Map<TemporaryInstanceDeclaration, InstanceDeclarationHierarchyNode> nodes = new LinkedHashMap<>();
        InstanceDeclarationHierarchyNode root = null;
        // Every node is created first, so that the second pass can link references to any
        // declaration.
        for (TemporaryInstanceDeclaration declaration : declarations) {
            InstanceDeclarationHierarchyNode node = new InstanceDeclarationHierarchyNode(declaration);
            nodes.put(declaration, node);
            if (declaration.isRoot()) {
                root = node;
            }
        }
        for (Map.Entry<TemporaryInstanceDeclaration, InstanceDeclarationHierarchyNode> e : nodes.entrySet()) {
            for (InternalReference reference : e.getKey().getInternalReferences()) {
                TemporaryInstanceDeclaration target = get(reference.getBrowsePath());
                // An internal reference whose path has no declaration in this set is dropped.
                if (target != null) {
                    e.getValue().addInstanceReference(new InstanceReference(reference.getReferenceType(), nodes
                            .get(target)));
                }
            }
        }
        return root;
    }

    @Override
    public Iterator<TemporaryInstanceDeclaration> iterator() {
        return declarations.iterator();
    }

    @Override
    public String toString() {
        return declarations.toString();
    }

    /**
     * Joins the declarations of the two sets. A declaration of this set overrides the declaration
     * of the other set that has the same browse path, but keeps the references of the other one
     * to the declarations below it.
     *
     * @param other
     *            the other set, typically the declarations of the supertype
     * @return the joined set
     */
    public InstanceDeclarationSet union(InstanceDeclarationSet other) {
        // This set's declarations come first. Declarations of the other set that match none of
        // them are appended in order.
        List<TemporaryInstanceDeclaration> result = new ArrayList<>(declarations);
        for (TemporaryInstanceDeclaration next : other) {
            int match = -1;
            // The first path of the other declaration that matches picks the declaration to merge
            // into.
            for (BrowsePath path : next.getBrowsePaths()) {
                for (int i = 0; i < result.size() && match < 0; i++) {
                    if (result.get(i).hasPath(path)) {
                        match = i;
                    }
                }
                if (match >= 0) {
                    break;
                }
            }
            if (match < 0) {
                result.add(next);
            } else {
                TemporaryInstanceDeclaration.Builder builder = TemporaryInstanceDeclaration.builder(result.get(match));
                // Only the paths and the internal references of the other declaration are merged.
                // The node and the external references stay those of this set's declaration.
                builder.addBrowsePath(next.getBrowsePaths());
                builder.addInternalReference(next.getInternalReferences());
                result.set(match, builder.build());
            }
        }
        return new InstanceDeclarationSet(result);
    }
}
