/*
 * Builds a type's instance-declaration tree once, when the object is constructed. The declarations
 * of the type and of each supertype are collected into one set. That set is then turned into
 * permanent declarations, and only the root is kept.
 */
package com.galbevo.ua.server;

import com.galbevo.ua.nodes.UaType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The instance declarations of a type, merged with those inherited from its
 * supertypes. The supertype chain is walked recursively.
 */
public final class InstanceDeclarationHierarchy {

    private final InstanceDeclarationSet declarationSet;
    private final InstanceDeclaration root;

    private Logger logger = LoggerFactory.getLogger(InstanceDeclarationHierarchy.class);

    InstanceDeclarationHierarchy(UaType type) {
        // The merged set must be complete before makePermanent runs, since the root and its
        // references are taken from it.
        this.declarationSet = collectDeclarations(type);
        this.root = declarationSet.makePermanent();
    }

    public final InstanceDeclaration getRoot() {
        return root;
    }

    private InstanceDeclarationSet collectDeclarations(UaType type) {
        InstanceDeclarationSet result = InstanceDeclarationSet.createFromType(type);

        if (type.hasSuperType()) {
            // The subtype's set is built first and each supertype's set is merged into it, so a
            // path that appears in both keeps the subtype's declaration as the merge target.
            result.merge(collectDeclarations(type.getSuperType()));
        }

        logger.debug("getFullyInherited: type={} set={}",
            type.getBrowseName(), result);

        return result;
    }

}
