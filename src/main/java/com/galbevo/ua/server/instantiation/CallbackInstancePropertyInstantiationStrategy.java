/*
 * Instantiation strategy that creates a CallbackInstanceProperty for the instance declaration and
 * attaches the callback given at construction, reporting true from createsCompleteHierarchy.
 */
package com.galbevo.ua.server.instantiation;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.server.UaInstantiationException;
import com.galbevo.ua.server.nodes.CallbackInstanceProperty;
import com.galbevo.ua.server.nodes.UaVariableCallback;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CallbackInstancePropertyInstantiationStrategy implements InstantiationStrategy {

    private static final Logger logger = LoggerFactory.getLogger(CallbackInstancePropertyInstantiationStrategy.class);
    /**
     * The same callback object is set on every property this strategy creates.
     */
    private final UaVariableCallback callback;

    public CallbackInstancePropertyInstantiationStrategy(UaVariableCallback callback) {
        this.callback =  callback;
    }

    @Override
    public UaNode createInstance(InstantiationParameters params) {
        logger.debug("Creating CallbackInstanceProperty");
        try {
            // The third argument is the instance declaration's node id, not the id of the new
            // node.
            CallbackInstanceProperty prop = new CallbackInstanceProperty(params.getNodeManager(), params.getNodeId(), params.getInstanceDeclaration().getNodeId());
            prop.setCallback(callback);
            return prop;
        } catch (StatusException e) {
            throw new UaInstantiationException("", e);
        }
    }

    @Override
    public boolean createsCompleteHierarchy() {
        return true;
    }

}
