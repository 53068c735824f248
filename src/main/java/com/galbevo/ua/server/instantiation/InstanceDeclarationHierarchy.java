package com.galbevo.ua.server.instantiation;

import com.galbevo.ua.nodes.UaInstance;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaType;
import com.galbevo.ua.server.BrowsePath;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Represents a full hierarchy of InstanceDeclarations, only one hierarchical InstanceDeclaration can exist for a given path.
 */
public final class InstanceDeclarationHierarchy {

    private static final Logger logger = LoggerFactory.getLogger(InstanceDeclarationHierarchy.class);
    private final InstanceDeclarationHierarchyNode       rootDeclaration;
    private final InstanceDeclarationSet                 declarationSet;
    /**
     * Enable adding TypeDefinition optionals to the declararations
     */
    public static boolean addInstanceDeclarationsTypeDefinitionOptionals = false;

    /**
     * The inherited declarations are collected before the type-definition optionals are merged.
     * Both fields are taken from the merged set, so they always agree.
     */
    InstanceDeclarationHierarchy(UaType type, InstanceDeclarationHierarchyCache instanceDeclarationCache) {
        final InstanceDeclarationSet idSet = collectInheritedDeclarations(type);
        logger.debug("type:{} id:{}, IDset before merging ID typedefs, {}", type.getBrowseName(), type.getNodeId(), idSet);
        final InstanceDeclarationSet declSet = mergeTypeDefinitionOptionals(idSet, instanceDeclarationCache);

        rootDeclaration = declSet.getRootNode();
        declarationSet = declSet;
    }

    public InstanceDeclaration getRoot() {
        return rootDeclaration;
    }

    /**
     * Merge the InstanceDeclaration optionals from InstanceDeclaration having TypeDefinitions. Append the TypeDefinition's InstanceDeclarations
     */
    private InstanceDeclarationSet mergeTypeDefinitionOptionals(InstanceDeclarationSet instanceDeclarationSet, InstanceDeclarationHierarchyCache instanceDeclarationCache) {
        InstanceDeclarationSet merged = instanceDeclarationSet;
        // This static flag is read only at construction. Hierarchies built before a change keep
        // their contents, and the change applies to every later hierarchy.
        if (addInstanceDeclarationsTypeDefinitionOptionals) {
            // The loop walks the original set while merged grows. Declarations added by a merge
            // are not merged again, so only one level of type definitions is appended.
            for (TemporaryInstanceDeclaration decl : instanceDeclarationSet) {
                merged = mergeDeclaration(decl, merged, instanceDeclarationCache);
            }
        }
        return merged;
    }

    /**
     * If declaration has TypeDefinition merge the declaration for that typedefinition returning a newer IDs
     */
    private InstanceDeclarationSet mergeDeclaration(TemporaryInstanceDeclaration declaration, InstanceDeclarationSet declarationSet,
            InstanceDeclarationHierarchyCache instanceDeclarationCache) {
        InstanceDeclarationSet merged = declarationSet;
        final UaNode node = declaration.getNode();
        if (node instanceof UaInstance) {
            final UaInstance instance = (UaInstance) node;

            final UaType typeDefinition = instance.getTypeDefinition();
            InstanceDeclarationHierarchy nextLevelIDH;
            try {
                // A type that declares an instance of itself fails here. That declaration is then
                // skipped, and the set is returned unchanged.
                nextLevelIDH = instanceDeclarationCache.getForType(typeDefinition);
            } catch (InstanceDeclarationHierarchyException e) {
                logger.debug("Could not get InstanceDeclarationHierarchy. This situation can happen if a TypeDefinition has an InstanceDeclration that has the TypeDefintion in question, i.e. a type node has an InstanceDeclaration of itself"
                        , e);
                return merged;
            }

            for (BrowsePath browsePath : declaration.getBrowsePaths()) {
                // For each path of the declaration, the type definition's declarations below that
                // path are added. A node with several paths contributes under each of them.
                InstanceDeclarationSet idset = nextLevelIDH.getDeclarationsFor(browsePath);
                merged = merged.union(idset);
            }

        }
        return merged;
    }

    /**
     * Collect all InstanceDeclarations from this and all supertypes (inherit declarations from all SuperTypes)
     */
    private InstanceDeclarationSet collectInheritedDeclarations(UaType type) {
        // The recursion follows the super type chain to its top. The depth equals the inheritance
        // depth, and each level unions its own declarations with everything above it.
        InstanceDeclarationSet set = InstanceDeclarationSet.fromType(type);
        if (type.hasSuperType()) {
            final UaType superType = type.getSuperType();
            final InstanceDeclarationSet superSet = collectInheritedDeclarations(superType);
            set = set.union(superSet);
        }

        logger.debug("getFullyInherited: type={} set={}", type.getBrowseName(), set);
        return set;
    }

    /**
     * Get's all declarations for this level that match the BrowsePath
     * Returned declarations are relative to the BrowsePath at hand, all children can be obtained through those declarations
     *
     * @param browsePath the path to match
     * @return InstanceDeclarationSet of matching InstanceDeclarations
     */
    InstanceDeclarationSet getDeclarationsFor(BrowsePath browsePath) {
        // The result is relative to browsePath, so children are reached through the returned
        // declarations.
        return declarationSet.getDeclarationsFor(browsePath);
    }

    InstanceDeclarationHierarchyNode getRootHierarchy() {
        return this.rootDeclaration;
    }


}
