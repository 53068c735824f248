/*
 * Creates a TwoStateVariableTypeNode through the node manager, named after the declaration, then
 * sets its true and false state texts and its id from values fixed when the strategy was built;
 * the node is reported as a complete hierarchy.
 */
package com.galbevo.ua.server.instantiation;

import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.types.opcua.server.TwoStateVariableTypeNode;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TwoStateVariableInstantiationStrategy implements InstantiationStrategy {

    private static final Logger logger =
            LoggerFactory.getLogger(TwoStateVariableInstantiationStrategy.class);
    private final String trueState;
    private final String falseState;
    /**
     * Stored boxed but always assigned from the primitive constructor argument, so it is never
     * null.
     */
    private final Boolean id;

    public TwoStateVariableInstantiationStrategy(final String trueState, final String falseState,
            final boolean id) {
        this.trueState = trueState;
        this.falseState = falseState;
        this.id = id;
    }

    @Override
    public UaNode createInstance(final InstantiationParameters source) {
        logger.debug("Creating TwoStateVariable");
        final UaNode declaration = source.getInstanceDeclaration().getNode();
        final TwoStateVariableTypeNode node = source.getNodeManager().createInstance(TwoStateVariableTypeNode.class,
                source.getNodeId(),
                declaration.getBrowseName(),
                declaration.getDisplayName());
        // Every node made by this strategy instance gets the same two state strings, and neither
        // carries a locale.
        node.setTrueState(trueState, LocalizedText.NO_LOCALE);
        node.setFalseState(falseState, LocalizedText.NO_LOCALE);
        node.setId(id);
        return node;
    }

    @Override
    public boolean createsCompleteHierarchy() {
        return true;
    }

}
