/*
 * Creates a ReflectiveInstanceProperty node for one instance declaration, naming the property
 * after the declaration node's browse name. It reports a complete hierarchy, so NodeBuilder
 * creates no children below the new node.
 */
package com.galbevo.ua.server;

import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.server.nodes.ReflectiveInstanceProperty;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReflectiveInstancePropertyInstantiationStrategy implements InstantiationStrategy {

	private final static Logger logger = LoggerFactory.getLogger(ReflectiveInstancePropertyInstantiationStrategy.class);

	@Override
	public UaNode createInstance(InstantiationParameters parameters) {

		logger.debug("Creating ReflectiveInstanceProperty");

		try {

		    // The name is read per call, so a declaration browsed as Speed yields property name
		    // Speed.
		    final String propertyName = parameters.getInstanceDeclaration().getNode().getBrowseName().getName();
            
            return new ReflectiveInstanceProperty(parameters.getNodeManager(), parameters.getNodeId(), parameters.getParent(), propertyName, parameters.getInstanceDeclaration().getNodeId());

		} catch (Exception e) {
			// Any exception, including a NullPointerException from a missing node or browse name,
			// is wrapped here.
			throw new UaInstantiationException("Could not create new ReflectiveInstanceProperty", e);
		}
	}

	@Override
	public boolean createsCompleteHierarchy() {
		return true;
	}

}
