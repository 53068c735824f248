/*
 * Creates a ReflectiveInstanceVariable node bound to a property name fixed when the strategy is
 * built, not read from the declaration. It reports a complete hierarchy, so NodeBuilder stops
 * recursing below the node.
 */
package com.galbevo.ua.server;

import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.server.nodes.ReflectiveInstanceVariable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReflectiveInstanceVariableInstantiationStrategy implements InstantiationStrategy {

	private final static Logger logger = LoggerFactory.getLogger(ReflectiveInstanceVariableInstantiationStrategy.class);
	/**
	 * One strategy object gives every node it creates this same property name.
	 */
	private final String propertyName;

	public ReflectiveInstanceVariableInstantiationStrategy(String propertyName) {
		this.propertyName = propertyName;
	}

	@Override
	public UaNode createInstance(InstantiationParameters parameters) {

		logger.debug("Creating ReflectiveInstanceVariable");

		try {
			// The last argument is the NodeId of the declaration's node.
			return new ReflectiveInstanceVariable(parameters.getNodeManager(), parameters.getNodeId(), parameters.getParent(), propertyName, parameters.getInstanceDeclaration().getNode().getNodeId());
		} catch (Exception e) {
			// Any exception from the constructor is wrapped in UaInstantiationException.
			throw new UaInstantiationException("Could not create new ReflectiveInstanceVariable", e);
		}
	}

	@Override
	public boolean createsCompleteHierarchy() {
		return true;
	}
}
