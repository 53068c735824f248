/*
 * Creates a ReflectiveInstanceVariable under the parent from the parameters, giving it the
 * property name fixed when the strategy was built rather than a name taken from the declaration;
 * the node is reported as a complete hierarchy.
 */
package com.galbevo.ua.server.instantiation;

import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.server.UaInstantiationException;
import com.galbevo.ua.server.nodes.ReflectiveInstanceVariable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Builds a {@link ReflectiveInstanceVariable}.
 *
 * @see InstantiationStrategy
 */
public class ReflectiveInstanceVariableInstantiationStrategy implements InstantiationStrategy {

    private static final Logger logger =
            LoggerFactory.getLogger(ReflectiveInstanceVariableInstantiationStrategy.class);
    /**
     * Set once in the constructor and passed unchanged on each createInstance call, so every
     * variable made by one strategy instance shares this property name.
     */
    private final String propertyName;

    /**
     * The default constructor.
     *
     * @param propertyName
     *            the property name given to every created
     *            {@link ReflectiveInstanceVariable}
     */
    public ReflectiveInstanceVariableInstantiationStrategy(final String propertyName) {
        this.propertyName = propertyName;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public UaNode createInstance(final InstantiationParameters source) {
        logger.debug("Creating ReflectiveInstanceVariable");
        try {
            // The last argument is the node id of the declaration's node, read through getNode().
            return new ReflectiveInstanceVariable(source.getNodeManager(), source.getNodeId(),
                    source.getParent(), this.propertyName, source.getInstanceDeclaration().getNode()
                            .getNodeId());
        } catch (final Exception e) {
            // Failures of any kind during lookup or construction surface as
            // UaInstantiationException with the original cause attached.
            throw new UaInstantiationException("Could not create new ReflectiveInstanceVariable",
                    e);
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
