package com.galbevo.ua.server.instantiation;

import com.galbevo.ua.stack.common.NamespaceTable;

/**
 * Interface for classes that represent an InstantiationStrategy for certain
 * TypeDefinitionNode.
 *
 * @see DefaultInstantiationStrategy
 */
public interface UaNodeBuilderConfiguration {

    /**
     * Holder class for search parameters
     */
    public static final class InstantiationStrategySearchParameters {
        /**
         * Stored without copying; the getter returns the same array the caller passed in.
         */
        private final InstanceDeclaration[] hierarchy;
        private final InstanceDeclaration instanceDeclaration;
        private final NamespaceTable namespaceTable;

        /**
         * @param instanceDeclaration
         *            the declaration to find a strategy for
         * @param namespaceTable
         *            the namespace table
         * @param hierarchyArray
         *            the declarations leading to the declaration
         */
        public InstantiationStrategySearchParameters(
                final InstanceDeclaration instanceDeclaration,
                final NamespaceTable namespaceTable,
                final InstanceDeclaration[] hierarchyArray) {
            this.instanceDeclaration = instanceDeclaration;
            this.namespaceTable = namespaceTable;
            hierarchy = hierarchyArray;
        }

        /**
         * @return the hierarchy
         */
        public InstanceDeclaration[] getHierarchy() {
            return hierarchy;
        }

        /**
         * @return the instanceDeclaration
         */
        public InstanceDeclaration getInstanceDeclaration() {
            return instanceDeclaration;
        }

        /**
         * @return the namespaceTable
         */
        public NamespaceTable getNamespaceTable() {
            return namespaceTable;
        }

    }

    /**
     * Default instantiation strategy.
     */
    InstantiationStrategy DEFAULT_INSTANTIATION_STRATEGY = new DefaultInstantiationStrategy();

    /**
     * Finds the instantiation strategy for the node described by the
     * parameters.
     *
     * @param instantiationStrategySearchParameters
     *            the search parameters
     * @return an instantiation strategy or null if the node should not be
     *         instantiated.
     */
    InstantiationStrategy getInstantiationStrategy(
            final InstantiationStrategySearchParameters instantiationStrategySearchParameters);
}
