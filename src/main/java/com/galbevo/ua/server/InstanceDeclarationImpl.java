/*
 * Holds a permanent instance declaration built from a temporary one. It takes the node, browse
 * paths and external references from the temporary declaration, and links to other permanent
 * declarations are added afterwards through addReference. Equality and hashing rest on the node's
 * NodeId, while ordering uses the browse name. The next-declaration queries follow only
 * hierarchical references and filter them by the target's modelling rule.
 */
package com.galbevo.ua.server;

import com.galbevo.ua.nodes.UaNode;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.seltevex.ua.builtintypes.NodeId;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class InstanceDeclarationImpl
    implements
        InstanceDeclaration,
        Comparable<InstanceDeclaration>
{

    private final Set<BrowsePath> browsePaths;
    private final Set<ExternalReferenceDeclaration> externalReferences;
    private final Set<InstanceReferenceDeclaration> instanceReferences;
    private final Logger logger;
    private final UaNode node;

    InstanceDeclarationImpl(TemporaryInstanceDeclaration temporary) {
        // The instance-reference set starts empty here and is filled only by later addReference
        // calls.
        this.externalReferences = new HashSet<>();
        this.instanceReferences = new HashSet<>();
        this.logger = LoggerFactory.getLogger(InstanceDeclarationImpl.class);
        this.node = temporary.getNode();
        this.externalReferences.addAll(temporary.getExternalReferences());
        this.browsePaths = temporary.getBrowsePaths();
    }

    /**
     * InstanceDeclarationSet.makePermanent calls this once every permanent object exists, so a
     * reference can point at a declaration created later in its loop. Duplicates collapse
     * according to the reference's equals and hashCode.
     */
    public void addReference(InstanceReferenceDeclaration reference) {
        this.instanceReferences.add(reference);
    }

    @Override
    public int compareTo(InstanceDeclaration o) {
        UaNode lhs = getNode();
        UaNode rhs = o.getNode();

        if (lhs != null) {
            if (rhs == null) {
                return 1;
            } else {
                return lhs.getBrowseName().getName()
                    .compareTo(rhs.getBrowseName().getName());
            }
        } else {
            return getNodeId().compareTo(o.getNodeId());
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof InstanceDeclarationImpl) {
            InstanceDeclarationImpl other = (InstanceDeclarationImpl) obj;
            // Equality uses the node's NodeId, the same value hashCode hashes, so equal objects
            // always share a hash.
            return node.getNodeId().equals(other.node.getNodeId());
        } else {
            return super.equals(obj);
        }
    }

    @Override
    public Set<BrowsePath> getBrowsePaths() {
        return this.browsePaths;
    }

    @Override
    public Set<ExternalReferenceDeclaration> getExternalReferences() {
        return Collections.unmodifiableSet(this.externalReferences);
    }

    @Override
    public Set<InstanceReferenceDeclaration> getInstanceReferences() {
        return Collections.unmodifiableSet(this.instanceReferences);
    }

    @Override
    public Set<InstanceDeclaration> getNextDeclarations() {
        Set<InstanceDeclaration> result = new HashSet<>();
        for (InstanceReferenceDeclaration next : getHierarchicalReferences()) {
            result.add(next.getInstance());
        }
        return result;
    }

    @Override
    public Set<InstanceDeclaration> getNextMandatoryDeclarations() {
        return getNextMandatoryDeclarations(Collections.<BrowsePath> emptySet());
    }

    @Override
    public Set<InstanceDeclaration> getNextMandatoryDeclarations(
        Set<BrowsePath> mandatories) {
        Set<InstanceDeclaration> result = new HashSet<>();
        for (InstanceReferenceDeclaration next : getMandatoryReferences(mandatories)) {
            result.add(next.getInstance());
        }
        return result;
    }

    @Override
    public UaNode getNode() {
        return this.node;
    }

    @Override
    public NodeId getNodeId() {
        return this.node.getNodeId();
    }

    @Override
    public int hashCode() {
        return node.getNodeId().hashCode();
    }

    @Override
    public String toString() {
        return String.format("%s [ModellingRule=%s, NodeId=%s]",
            node.getDisplayName().getText(),
            getModellingRule() == null ? null : getModellingRule().getNamingRule(),
            node.getNodeId());
    }

    private Set<InstanceReferenceDeclaration> getHierarchicalReferences() {
        Set<InstanceReferenceDeclaration> result = new HashSet<>();

        for (InstanceReferenceDeclaration r : instanceReferences) {
            logger.debug("getHierarchicalReferences: r={}", r);
            if ((r.getInstance().getModellingRule() != null) && (r.isHierarchical())) {
                result.add(r);
            }
        }

        return result;
    }

    private Set<InstanceReferenceDeclaration> getMandatoryReferences(
        Set<BrowsePath> mandatories) {

        Set<InstanceReferenceDeclaration> result = new HashSet<>();

        for (InstanceReferenceDeclaration r : instanceReferences) {

            boolean isMatch = false;

            if (r.getInstance().getModellingRule() == ModellingRule.Mandatory) {
                isMatch = true;
            } else if (r.getInstance().getModellingRule() == ModellingRule.Optional) {

                // retainAll works on this new set, so the target's own browse-path set stays
                // unchanged while the intersection is tested.
                Set<BrowsePath> paths = new HashSet<>(
                    r.getInstance().getBrowsePaths());

                paths.retainAll(mandatories);
                if (!paths.isEmpty()) {
                    isMatch = true;
                }
            }

            if (isMatch && r.isHierarchical()) {
                result.add(r);
            }
        }

        return result;
    }
}
