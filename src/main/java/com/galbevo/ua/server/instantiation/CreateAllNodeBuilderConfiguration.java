package com.galbevo.ua.server.instantiation;

/**
 * Makes all Optional and Mandatory nodes available in the hierarchy
 */
public class CreateAllNodeBuilderConfiguration implements UaNodeBuilderConfiguration {

    @Override
    public InstantiationStrategy getInstantiationStrategy(InstantiationStrategySearchParameters params) {
        // This never returns null, so every declaration, whatever its parameters, is given the
        // default strategy.
        return UaNodeBuilderConfiguration.DEFAULT_INSTANTIATION_STRATEGY;
    }

}
