package com.galbevo.ua.server;

import org.seltevex.ua.common.NamespaceTable;

/*
 * Interface for defining configuration for the <code>NodeBuilder</code>.
 * 
 * The configuration selects the instantiation strategy from the InstanceDeclaration[] hierarchy
 * and the instance declaration.
 */
public interface UaNodeBuilderConfiguration {

    /*
     * Provides a default instance for instantiation strategy
     */
    InstantiationStrategy DEFAULT_INSTANTIATION_STRATEGY = new DefaultInstantiationStrategy();

    /*
     * Returns instantiation strategy for the specified instance declaration and component hierarchy
     */
    InstantiationStrategy getInstantiationStrategy(InstantiationStrategySearchParameters parameters);

    /*
     * Parameters for searching suitable instantiation strategy for an instance declaration under a component hierarchy
     */
    public final static class InstantiationStrategySearchParameters {

        /**
         * The array is stored as given, without a copy. It lists the ancestor declarations from
         * the root downward, and is empty when the root itself is being searched.
         */
        private final InstanceDeclaration[] hierarchy;
        private final InstanceDeclaration instanceDeclaration;
        private final NamespaceTable namespaceTable;

        /*
         * Creates new instantiation strategy search parameters
         */
        public InstantiationStrategySearchParameters(
                final InstanceDeclaration instanceDeclaration,
                final NamespaceTable namespaceTable,
                final InstanceDeclaration[] hierarchy) {
            super();
            this.instanceDeclaration = instanceDeclaration;
            this.namespaceTable = namespaceTable;
            this.hierarchy = hierarchy;
        }

        public final InstanceDeclaration[] getHierarchy() {
            return hierarchy;
        }

        public final InstanceDeclaration getInstanceDeclaration() {
            return instanceDeclaration;
        }

        public final NamespaceTable getNamespaceTable() {
            return namespaceTable;
        }

    }
}
