package com.galbevo.ua.server.instantiation;

import com.galbevo.ua.server.BrowsePath;
import com.galbevo.ua.server.nodes.UaVariableCallback;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.NodeId;

/**
 * Sets the InstantiationStrategies that a NodeBuilder uses for the instance declarations.
 */
public interface InstantiationStrategyConfiguration {

    /**
     * Adds a configuration that is asked for the declarations that this one has no strategy for.
     *
     * @param conf
     *            the configuration
     * @return this configuration
     */
    AbstractNodeBuilderConfiguration addSubConfiguration(UaNodeBuilderConfiguration conf);

    /**
     * Creates the declared property as a CallbackInstanceProperty with the callback.
     */
    InstantiationStrategyConfiguration setCallbackInstancePropertyStrategy(ExpandedNodeId id,
            UaVariableCallback callback);

    /**
     * Creates the declared property as a CallbackInstanceProperty with the callback.
     */
    InstantiationStrategyConfiguration setCallbackInstancePropertyStrategy(NodeId id, UaVariableCallback callback);

    /**
     * Uses the strategy for the declaration with the browse path.
     */
    InstantiationStrategyConfiguration setInstantiationStrategy(BrowsePath path, InstantiationStrategy strategy);

    /**
     * Uses the strategy for the declaration with the id.
     */
    InstantiationStrategyConfiguration setInstantiationStrategy(ExpandedNodeId id, InstantiationStrategy strategy);

    /**
     * Uses the strategy for the declaration with the id.
     */
    InstantiationStrategyConfiguration setInstantiationStrategy(NodeId id, InstantiationStrategy strategy);

    /**
     * Creates the declared property as a PlainInstanceProperty.
     */
    InstantiationStrategyConfiguration setPlainInstancePropertyStrategy(ExpandedNodeId id);

    /**
     * Creates the declared property as a PlainInstanceProperty.
     */
    InstantiationStrategyConfiguration setPlainInstancePropertyStrategy(NodeId id);

    /**
     * Creates the declared property as a ReflectiveInstanceProperty of its parent.
     */
    InstantiationStrategyConfiguration setReflectiveInstancePropertyStrategy(ExpandedNodeId id);

    /**
     * Creates the declared property as a ReflectiveInstanceProperty of its parent.
     */
    InstantiationStrategyConfiguration setReflectiveInstancePropertyStrategy(NodeId id);

    /**
     * Creates the declared variable as a TwoStateVariable with the texts of the states and the
     * initial state.
     */
    InstantiationStrategyConfiguration setTwoStateVariableStrategy(ExpandedNodeId id, String falseValue,
            String trueValue, boolean initialValue);

    /**
     * Creates the declared variable as a TwoStateVariable with the texts of the states and the
     * initial state.
     */
    InstantiationStrategyConfiguration setTwoStateVariableStrategy(NodeId id, String falseValue, String trueValue,
            boolean initialValue);
}
