/*
 * Strategy that creates a PlainInstanceProperty for a declaration, giving it the new node id and
 * the declaration's node id. It reports a complete hierarchy, so NodeBuilder does not descend into
 * the declaration's children.
 */
package com.galbevo.ua.server.instantiation;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.server.UaInstantiationException;
import com.galbevo.ua.server.nodes.PlainInstanceProperty;

/**
 * Strategy that creates a PlainInstanceProperty for a declaration with a
 * Variable NodeClass.
 *
 */
public class PlainInstancePropertyInstantiationStrategy implements InstantiationStrategy {

    public PlainInstancePropertyInstantiationStrategy() {
    }

    @Override
    public UaNode createInstance(InstantiationParameters instantiationParameters) {
	try {
	    // StatusException from the constructor is rethrown as UaInstantiationException because
	    // createInstance declares no checked exceptions.
	    return new PlainInstanceProperty<Object>(instantiationParameters.getNodeManager(), instantiationParameters.getNodeId(), instantiationParameters.getInstanceDeclaration().getNodeId());
	} catch (StatusException e) {
	    throw new UaInstantiationException("The InstanceDeclarationId " + instantiationParameters.getInstanceDeclaration().getNodeId() + " does not point to a Variable node", e);
	}
    }

    /**
     * Returning true stops NodeBuilder's recursion below this node.
     */
    @Override
    public boolean createsCompleteHierarchy() {
	// Complete hierarchy is included inside the instance property
	return true;
    }
}
