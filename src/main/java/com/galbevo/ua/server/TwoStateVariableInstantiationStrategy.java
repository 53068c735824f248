/*
 * Creates a TwoStateVariableTypeNode through the node manager, copying the browse and display
 * names from the declaration node. It then sets the true and false state texts with no locale and
 * the Id flag given at construction. It reports a complete hierarchy, so NodeBuilder generates no
 * children beneath it.
 */
package com.galbevo.ua.server;

import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.types.opcua.server.TwoStateVariableTypeNode;

import org.seltevex.ua.builtintypes.LocalizedText;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TwoStateVariableInstantiationStrategy implements InstantiationStrategy {

    private final static Logger logger = LoggerFactory.getLogger(TwoStateVariableInstantiationStrategy.class);

    /**
     * Boxed from a primitive boolean argument, so it is never null.
     */
    private final Boolean id;

    private final String falseState;
    private final String trueState;

    public TwoStateVariableInstantiationStrategy(final String trueState, final String falseState, final boolean id) {
        this.trueState = trueState;
        this.falseState = falseState;
        this.id = id;
    }

    @Override
    public UaNode createInstance(InstantiationParameters parameters) {
        logger.debug("Creating TwoStateVariable");

        final UaNode declarationNode = parameters.getInstanceDeclaration().getNode();

        final TwoStateVariableTypeNode node = parameters.getNodeManager().createInstance(TwoStateVariableTypeNode.class, parameters.getNodeId(), declarationNode.getBrowseName(), declarationNode.getDisplayName());

        node.setTrueState(trueState, LocalizedText.NO_LOCALE);
        node.setFalseState(falseState, LocalizedText.NO_LOCALE);
        // Every node from one strategy object gets the same Id and state texts.
        node.setId(id);

        return node;
    }

    @Override
    public boolean createsCompleteHierarchy() {
        return true;
    }
}
