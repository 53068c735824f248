package com.galbevo.ua.server.instantiation;

import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.server.BrowsePath;
import com.galbevo.ua.server.ModellingRule;
import com.galbevo.ua.stack.builtintypes.NodeId;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A declaration of an InstanceDeclarationHierarchy: the declaring node, its browse paths from the
 * type, and its references to other declarations and to other nodes.
 */
public final class InstanceDeclarationHierarchyNode implements InstanceDeclaration {

    private final Set<BrowsePath> browsePaths;
    private final List<ExternalReference> externalReferences;
    private final List<InstanceReference> instanceReferences = new ArrayList<>();
    private final ModellingRule modellingRule;
    private final UaNode node;

    InstanceDeclarationHierarchyNode(TemporaryInstanceDeclaration declaration) {
        this.node = declaration.getNode();
        // The path set is kept as given, not copied.
        this.browsePaths = declaration.getBrowsePaths();
        // Fixed at construction. Instance references are added later by
        // InstanceDeclarationSet.getRootNode, once every declaration has its node.
        this.externalReferences = Collections.unmodifiableList(new ArrayList<>(declaration.getExternalReferences()));
        // The root is the type node itself, which has no modelling rule
        this.modellingRule = declaration.isRoot() ? null : ModellingRule.byInstanceDeclaration(node);
    }

    @Override
    public Set<BrowsePath> getBrowsePaths() {
        return browsePaths;
    }

    /**
     * @return the references to the nodes that are not declarations of the type
     */
    public List<ExternalReference> getExternalReferences() {
        return externalReferences;
    }

    /**
     * @return the references to the other declarations of the type
     */
    public List<InstanceReference> getInstanceReferences() {
        // A read-only view: the list can still grow through addInstanceReference.
        return Collections.unmodifiableList(instanceReferences);
    }

    @Override
    public ModellingRule getModellingRule() {
        return modellingRule;
    }

    @Override
    public Set<InstanceDeclarationHierarchyNode> getNextDeclarations() {
        Set<InstanceDeclarationHierarchyNode> result = new LinkedHashSet<>();
        for (InstanceReference reference : instanceReferences) {
            // Only hierarchical references to declarations with a modelling rule count. The root,
            // which has no rule, is therefore never a next declaration. LinkedHashSet keeps
            // reference order and drops repeated targets.
            if (reference.isHierarchical() && (reference.getTargetDeclaration().getModellingRule() != null)) {
                result.add(reference.getTargetDeclaration());
            }
        }
        return result;
    }

    @Override
    public Set<InstanceDeclarationHierarchyNode> getNextMandatoryDeclarations() {
        return getNextMandatoryDeclarations(Collections.<BrowsePath> emptySet());
    }

    /**
     * @param mandatories
     *            the browse paths of the Optional declarations that are taken as mandatory
     */
    @Override
    public Set<InstanceDeclarationHierarchyNode> getNextMandatoryDeclarations(Set<BrowsePath> mandatories) {
        Set<InstanceDeclarationHierarchyNode> result = new LinkedHashSet<>();
        for (InstanceDeclarationHierarchyNode next : getNextDeclarations()) {
            // Declarations with a rule other than Mandatory or Optional are never returned.
            if (ModellingRule.Mandatory.equals(next.getModellingRule())) {
                result.add(next);
            } else if (ModellingRule.Optional.equals(next.getModellingRule())) {
                // Example: an Optional declaration with the paths {A/B, C/B} is returned when
                // mandatories holds C/B.
                Set<BrowsePath> paths = new HashSet<>(next.getBrowsePaths());
                paths.retainAll(mandatories);
                if (!paths.isEmpty()) {
                    result.add(next);
                }
            }
        }
        return result;
    }

    @Override
    public UaNode getNode() {
        return node;
    }

    @Override
    public NodeId getNodeId() {
        return node.getNodeId();
    }

    @Override
    public String toString() {
        return "InstanceDeclaration [node=" + node.getNodeId() + ", paths=" + browsePaths + ", modellingRule="
                + (modellingRule == null ? null : modellingRule.getNodeId()) + "]";
    }

    void addInstanceReference(InstanceReference reference) {
        instanceReferences.add(reference);
    }
}
