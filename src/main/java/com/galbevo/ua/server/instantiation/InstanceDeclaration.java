package com.galbevo.ua.server.instantiation;

import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.server.BrowsePath;
import com.galbevo.ua.server.ModellingRule;
import com.galbevo.ua.stack.builtintypes.NodeId;

import java.util.Set;

/**
 * One declared node, reachable through the paths of getBrowsePaths and linked to the declarations
 * below it.
 */
public interface InstanceDeclaration {

    /**
     * All possible BrowsePaths for this InstanceDeclaration, same node might be available with multiple browse paths
     * @return all possible browse paths
     */
    Set<BrowsePath> getBrowsePaths();

    ModellingRule getModellingRule();

    NodeId getNodeId();

    Set<? extends InstanceDeclaration> getNextDeclarations();

    /**
     * Use the overload that takes relativeToType when paths must be computed relative to a
     * specific type.
     */
    Set<? extends InstanceDeclaration> getNextMandatoryDeclarations();

    /**
     * Return declaration based on relative browse paths from this declaration
     * @param relativeToType which relative path to use, for calculating paths.
     * @return next mandatory declarations based on given relative to type
     */
    Set<? extends InstanceDeclaration> getNextMandatoryDeclarations(Set<BrowsePath> relativeToType);

    /**
     * Returns the node in the address space that was used to create this InstanceDeclaration
     * @return the node in the address space
     */
    UaNode getNode();

}
