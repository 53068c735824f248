/*
 * Instantiation strategy that creates a CallbackInstanceVariable for the instance declaration and
 * attaches the callback given at construction, reporting true from createsCompleteHierarchy.
 */
package com.galbevo.ua.server.instantiation;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.server.UaInstantiationException;
import com.galbevo.ua.server.nodes.CallbackInstanceVariable;
import com.galbevo.ua.server.nodes.UaVariableCallback;

/**
 * InstantiationStrategy that creates a CallbackInstanceVariable using the given callback.
 */
public class CallbackInstanceVariableInstantiationStrategy implements InstantiationStrategy {

    /**
     * The same callback object is set on every variable this strategy creates.
     */
    private final UaVariableCallback callback;

    public CallbackInstanceVariableInstantiationStrategy(UaVariableCallback callback) {
        this.callback =  callback;
    }

    @Override
    public UaNode createInstance(InstantiationParameters params) {
        try {
            // The third argument is the instance declaration's node id, not the id of the new
            // node.
            CallbackInstanceVariable prop = new CallbackInstanceVariable(params.getNodeManager(), params.getNodeId(), params.getInstanceDeclaration().getNodeId());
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
