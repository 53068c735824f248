package com.galbevo.ua.server.instantiation;

import com.galbevo.ua.nodes.UaNode;

/**
 * Interface to define instantiation strategy for nodeBuilder.
 *
 */
public interface InstantiationStrategy {
	/**
	 * Method to get instance of UaNode while instatiating UaNode.
	 * @param instantiationParameters
	 * @return Instance of UaNode.
	 */
	UaNode createInstance(InstantiationParameters instantiationParameters);

	/**
	 * 
	 * @return true if UaNode is created completely
	 */
	boolean createsCompleteHierarchy();
}
