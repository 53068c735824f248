/*
 * Creates a ReflectiveInstanceProperty attached to the parent given in the parameters, using the
 * declaration's browse name as the property name, and reports the node as a complete hierarchy.
 */
package com.galbevo.ua.server.instantiation;

import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.server.UaInstantiationException;
import com.galbevo.ua.server.nodes.ReflectiveInstanceProperty;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Builds a {@link ReflectiveInstanceProperty}, named after the browse name of
 * the instance declaration.
 *
 * @see InstantiationStrategy
 */
public class ReflectiveInstancePropertyInstantiationStrategy implements InstantiationStrategy {

    private static final Logger logger =
            LoggerFactory.getLogger(ReflectiveInstancePropertyInstantiationStrategy.class);

    /**
     * {@inheritDoc}
     */
    @Override
    public UaNode createInstance(final InstantiationParameters source) {
        logger.debug("Creating ReflectiveInstanceProperty");
        try {
            final String name = source.getInstanceDeclaration().getNode().getBrowseName().getName();

            // The last argument is the id taken from the InstanceDeclaration itself, not from its
            // node.
            return new ReflectiveInstanceProperty(source.getNodeManager(), source.getNodeId(),
                    source.getParent(), name, source.getInstanceDeclaration().getNodeId());
        } catch (final Exception e) {
            // Any exception from the getter chain or the constructor, unchecked ones included, is
            // rethrown as UaInstantiationException with the cause kept.
            throw new UaInstantiationException("Could not create new ReflectiveInstanceProperty", e);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean createsCompleteHierarchy() {
        return true;
    }

}
