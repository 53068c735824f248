/*
 * Instantiation strategy that builds a CacheVariable from the node manager, node id, browse name
 * and display name carried by the parameters, and reports true from createsCompleteHierarchy.
 */
package com.galbevo.ua.server.instantiation;

import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.server.nodes.CacheVariable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CacheVariableInstantiationStrategy implements InstantiationStrategy {

    private static final Logger logger = LoggerFactory.getLogger(CacheVariableInstantiationStrategy.class);

    @Override
    public UaNode createInstance(InstantiationParameters params) {
        logger.debug("Creating CacheVariable");
        return new CacheVariable(params.getNodeManager(), params.getNodeId(), params.getBrowseName(), params.getDisplayName());
    }

    @Override
    public boolean createsCompleteHierarchy() {
        return true;
    }

}
