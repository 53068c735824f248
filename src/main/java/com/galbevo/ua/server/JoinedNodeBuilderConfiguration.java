/*
 * Combines several builder configurations. It asks each one, in the given order, for an
 * instantiation strategy and returns the first non-null answer, or null when none of them supplies
 * one.
 */
package com.galbevo.ua.server;

public class JoinedNodeBuilderConfiguration
    implements
        UaNodeBuilderConfiguration
{

    private final UaNodeBuilderConfiguration[] configurations;

    public JoinedNodeBuilderConfiguration(
        UaNodeBuilderConfiguration... configurations) {

        // A null or empty array is rejected, and an accepted array is stored as passed, without
        // copying.
        if ((configurations == null) || (configurations.length <= 0)) {
            throw new IllegalArgumentException("configurations must "
                + "have at least one entry (and normally should have at "
                + "least 2)");
        }

        this.configurations = configurations;
    }

    @Override
    public InstantiationStrategy getInstantiationStrategy(
        InstantiationStrategySearchParameters params) {

        for (UaNodeBuilderConfiguration config : this.configurations) {
            InstantiationStrategy value = config.getInstantiationStrategy(params);
            if (value != null) {
                return value;
            }
        }

        return null;
    }

}
