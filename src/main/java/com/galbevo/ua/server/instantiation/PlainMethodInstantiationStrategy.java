/*
 * Turns a method instance declaration into a standalone PlainMethod node under the caller's node
 * id, copying its names and argument lists, and reports the result as a complete hierarchy.
 */
package com.galbevo.ua.server.instantiation;

import com.galbevo.ua.nodes.MethodArgumentException;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.server.UaInstantiationException;
import com.galbevo.ua.server.nodes.PlainMethod;

/**
 * Builds a {@link PlainMethod} from a {@link UaMethod} instance declaration.
 *
 * @see InstantiationStrategy
 */
public class PlainMethodInstantiationStrategy implements InstantiationStrategy {

    /**
     * {@inheritDoc}
     */
    @Override
    public UaNode createInstance(final InstantiationParameters source) {
        // The cast assumes the declaration's node is a UaMethod; any other node type throws
        // ClassCastException here, before the try block.
        final UaMethod methodTypeDeclaration = (UaMethod) source.getInstanceDeclaration().getNode();
        final PlainMethod plainMethod =
                new PlainMethod(source.getNodeManager(), source.getNodeId(), methodTypeDeclaration.getBrowseName(),
                        methodTypeDeclaration.getDisplayName());

        try {
            plainMethod.setInputArguments(methodTypeDeclaration.getInputArguments());
            plainMethod.setOutputArguments(methodTypeDeclaration.getOutputArguments());
        } catch (final MethodArgumentException e) {
            // If the input arguments fail, the output arguments are never set; the wrapped
            // exception keeps the original cause.
            throw new UaInstantiationException("Failed to parse method arguments", e);
        }

        return plainMethod;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean createsCompleteHierarchy() {
        return true;
    }

}
