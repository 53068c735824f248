/*
 * Decides, for each instance declaration met while instantiating a type, which
 * InstantiationStrategy builds it, or returns null to skip it. The Builder collects strategies
 * keyed by browse path (a type definition's node id plus a browse name) and by browse name alone,
 * then copies both maps into the configuration. getInstantiationStrategy first searches the path
 * map along the supertype chain of the type taken from the last hierarchy entry, then the name
 * map. If neither matches, it falls back on the modelling rule and the instantiateAllOptionals
 * flag.
 */
package com.galbevo.ua.server.instantiation;

import com.galbevo.ua.UaBrowsePath;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.UaQualifiedName;
import com.galbevo.ua.nodes.UaInstance;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaType;
import com.galbevo.ua.server.ModellingRule;
import com.galbevo.ua.stack.common.NamespaceTable;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation for {@link UaNodeBuilderConfiguration} represents an
 * InstantiationStrategy for certain TypeDefinitionNode.
 */
public class TypeDefinitionBasedNodeBuilderConfiguration implements UaNodeBuilderConfiguration {

    /**
     * Builder for TypeDefinitionBasedNodeBuilderConfiguration.
     */
    public static class Builder {
        /**
         * Registered by every addOptional call and passed to build as the configuration's default
         * strategy.
         */
        private final InstantiationStrategy strategy;
        /**
         * A later put for the same path replaces the earlier entry, so addOptional and
         * setInstantiationStrategy overwrite each other in call order.
         */
        private final Map<UaBrowsePath, InstantiationStrategy> browsePathStrategies;
        /**
         * Consulted only when the path lookup misses on every type in the supertype chain.
         */
        private final Map<UaQualifiedName, InstantiationStrategy> nameStrategies;
        private boolean instantiateAllOptionals;

        private Builder(final InstantiationStrategy strategy) {
            this.strategy = strategy;
            browsePathStrategies = new HashMap<UaBrowsePath, InstantiationStrategy>();
            nameStrategies = new HashMap<UaQualifiedName, InstantiationStrategy>();
            instantiateAllOptionals = false;
        }

        /**
         * Adds the given paths as optionals.
         *
         * @param paths
         *            a set of paths
         * @return this
         */
        public Builder addOptional(final Collection<UaBrowsePath> paths) {
            // Copies into an array for the varargs overload; a null collection throws
            // NullPointerException here, while the varargs form ignores null.
            return addOptional(paths.toArray(new UaBrowsePath[paths.size()]));
        }

        /**
         * Adds the given paths as optionals.
         *
         * @param paths
         *            the paths
         * @return this
         */
        public Builder addOptional(final UaBrowsePath... paths) {
            if (paths != null) {
                for (final UaBrowsePath path : paths) {
                    // Maps the path to the builder's default strategy, so an optional node there
                    // is built the same way as a mandatory one.
                    browsePathStrategies.put(path, strategy);
                }
            }
            return this;
        }

        /**
         * Adds the given name as optionals.
         *
         * @param name
         *            the name
         * @return this
         */
        public Builder addOptional(final UaQualifiedName name) {
            // Name entries match a browse name under any type definition, because the lookup uses
            // the browse name alone.
            nameStrategies.put(name, strategy);
            return this;
        }

        /**
         * Builds the actual configuration.
         *
         * @return the configuration.
         */
        public TypeDefinitionBasedNodeBuilderConfiguration build() {
            // Copies both maps so that later calls on this builder leave already built
            // configurations unchanged; one builder can produce several distinct configurations.
            final Map<UaBrowsePath, InstantiationStrategy> browsePathStrategies = new HashMap<UaBrowsePath, InstantiationStrategy>();
            browsePathStrategies.putAll(this.browsePathStrategies);
            final Map<UaQualifiedName, InstantiationStrategy> nameStrategies = new HashMap<UaQualifiedName, InstantiationStrategy>();
            nameStrategies.putAll(this.nameStrategies);
            return new TypeDefinitionBasedNodeBuilderConfiguration(strategy, browsePathStrategies,
                    nameStrategies,
                    instantiateAllOptionals);
        }

        /**
         * Changes the default behavior so that all optional nodes, except
         * placeholders, are instantiated.
         * <p>
         * This defaults to false.
         *
         * @param instantiateAllOptionals
         *            the new value
         * @return this
         */
        public Builder setInstantiateAllOptionals(final boolean instantiateAllOptionals) {
            this.instantiateAllOptionals = instantiateAllOptionals;
            return this;
        }

        /**
         * Sets an instantiationStrategy to a certain path.
         *
         * @param path
         *            the path
         * @param strategy
         *            the strategy
         * @return this
         */
        public Builder setInstantiationStrategy(final UaBrowsePath path,
                final InstantiationStrategy strategy) {
            browsePathStrategies.put(path, strategy);
            return this;
        }
    }

    private static final Logger logger =
            LoggerFactory.getLogger(TypeDefinitionBasedNodeBuilderConfiguration.class);

    /**
     * @return a builder using a {@link DefaultInstantiationStrategy} with
     *         shared method instantiation
     * @see DefaultInstantiationStrategy.MethodInstantiationLogic#SHARED
     */
    public static Builder builder() {
        // Each call creates a fresh DefaultInstantiationStrategy, which becomes both the optional
        // strategy and the default.
        return new Builder(new DefaultInstantiationStrategy(DefaultInstantiationStrategy.MethodInstantiationLogic.SHARED));
    }

    public static Builder builder(final InstantiationStrategy strategy) {
        return new Builder(strategy);
    }

    /**
     * Same as the no-argument builder, but with the given method logic instead of SHARED.
     */
    public static Builder builder(final DefaultInstantiationStrategy.MethodInstantiationLogic methodLogic) {
        return new Builder(new DefaultInstantiationStrategy(methodLogic));
    }

    /**
     * The default strategy, used for mandatory nodes and for nodes without a
     * more specific strategy.
     */
    private final InstantiationStrategy defaultStrategy;
    private final Map<UaBrowsePath, InstantiationStrategy> browsePathStrategies;
    private final Map<UaQualifiedName, InstantiationStrategy> nameStrategies;
    private final boolean instantiateAllOptionals;

    /**
     * Stores the maps as given; build hands over fresh copies, so the builder holds no reference
     * to them.
     */
    private TypeDefinitionBasedNodeBuilderConfiguration(final InstantiationStrategy strategy,
            final Map<UaBrowsePath, InstantiationStrategy> browsePathStrategies,
            final Map<UaQualifiedName, InstantiationStrategy> nameStrategies,
            final boolean instantiateAllOptionals) {
        this.defaultStrategy = strategy;
        this.browsePathStrategies = browsePathStrategies;
        this.nameStrategies = nameStrategies;
        this.instantiateAllOptionals = instantiateAllOptionals;
    }

    @Override
    public InstantiationStrategy getInstantiationStrategy(
            final InstantiationStrategySearchParameters parameters) {
        try {
            // An empty hierarchy has no node to take a type from, so the default strategy is
            // returned without any modelling-rule check, even for optional declarations.
            if (parameters.getHierarchy().length == 0) {
                return defaultStrategy;
            }
            final InstanceDeclaration[] hierarchy = parameters.getHierarchy();
            // The type comes from the last hierarchy entry, while the browse name comes from
            // parameters.getInstanceDeclaration(); the two are read separately.
            final UaNode node = hierarchy[hierarchy.length - 1].getNode();
            logger.debug("Searching using TypeDefinition of node with id: {}, name:{}",
                    node.getNodeId(),
                    node.getBrowseName());
            // Nodes that are neither instances nor types skip both maps and go straight to the
            // modelling-rule checks below.
            if (node instanceof UaInstance || node instanceof UaType) {
                final UaType typeDefinitionNode =
                        node instanceof UaType ? (UaType)node : ((UaInstance)node)
                                .getTypeDefinition();
                InstantiationStrategy foundStrategy = null;
                final NamespaceTable namespaceTable =
                        typeDefinitionNode.getAddressSpace().getNamespaceTable();
                UaType innerTypeDefinition = typeDefinitionNode;
                final UaQualifiedName browseName =
                        UaQualifiedName.from(parameters.getInstanceDeclaration().getNode()
                                .getBrowseName(), namespaceTable);
                // Walk up the supertypes until a strategy is registered for the path
                while (innerTypeDefinition != null && foundStrategy == null) {
                    // Example: Motor is a subtype of Device, and a strategy is registered for
                    // (Device, Speed). The first pass builds (Motor, Speed) and misses; the second
                    // builds (Device, Speed) and hits. A registration on a subtype therefore wins
                    // over one on its supertype.
                    final UaNodeId typeDefinitionUaNodeId =
                            UaNodeId.fromLocal(innerTypeDefinition.getNodeId(), namespaceTable);
                    final UaBrowsePath path =
                            UaBrowsePath.from(typeDefinitionUaNodeId, browseName);
                    foundStrategy = browsePathStrategies.get(path);
                    if (foundStrategy != null) {
                        logger.debug("Found td/id: {}/{}, found: {}", new Object[] {
                                innerTypeDefinition.getBrowseName(),
                                browseName.toQualifiedName(namespaceTable),
                                foundStrategy });
                    } else {
                        logger.debug(
                                "Not found in/td/id: {}/({})/{}, searching again using super type of the typedefinition",
                                new Object[] {
                                        node.getBrowseName(),
                                        innerTypeDefinition.getBrowseName(),
                                        browseName.toQualifiedName(namespaceTable) });
                    }
                    // This also advances after a hit, but the loop condition then stops on
                    // foundStrategy; a null supertype ends the search after the root type.
                    innerTypeDefinition = innerTypeDefinition.getSuperType();
                }
                if (foundStrategy == null) {
                    // Recomputes the same qualified name as browseName above; name entries apply
                    // only when no path entry matched.
                    final UaQualifiedName name =
                            UaQualifiedName.from(parameters.getInstanceDeclaration().getNode()
                                    .getBrowseName(), namespaceTable);
                    foundStrategy = nameStrategies.get(name);
                }
                if (foundStrategy == null
                        && ModellingRule.Mandatory == parameters.getInstanceDeclaration()
                        .getModellingRule()) {
                    // A mandatory declaration with no registered strategy gets the default, so
                    // mandatory nodes are always instantiated.
                    foundStrategy = defaultStrategy;
                }
                logger.debug("Returning strategy:{}", foundStrategy);
                // Only a non-null result returns here; an optional declaration with no match falls
                // through to the checks below.
                if (foundStrategy != null) {
                    return foundStrategy;
                }
            }
            // Matters mainly for nodes outside the type branch, since mandatory declarations
            // inside it have already returned.
            if (ModellingRule.Mandatory == parameters.getInstanceDeclaration().getModellingRule()) {
                return defaultStrategy;
            }
            // With instantiateAllOptionals false, any non-mandatory declaration without a
            // registered strategy returns null and is not built. With it true, placeholders still
            // return null, while a rule such as Optional gets the default.
            if (!instantiateAllOptionals
                    || ModellingRule.MandatoryPlaceholder.equals(parameters
                            .getInstanceDeclaration()
                            .getModellingRule())
                            || ModellingRule.OptionalPlaceholder.equals(parameters
                                    .getInstanceDeclaration()
                                    .getModellingRule())) {
                return null;
            }
            return defaultStrategy;
        } catch (final RuntimeException e) {
            // Logs the error and rethrows the same exception, so the caller still sees the
            // failure.
            logger.error("Error while searching InstantiationStrategy", e);
            throw e;
        }
    }
}
