package com.galbevo.ua.server.nodes;

import com.galbevo.ua.StatusException;

/**
 * Supplies and receives the value of a callback variable.
 */
public interface UaVariableCallback {

    /**
     * @return the current value
     * @throws StatusException
     *             if the value cannot be read
     */
    Object getValue() throws StatusException;

    /**
     * @param value
     *            the new value
     * @return true, if the value was written
     * @throws StatusException
     *             if the value cannot be written
     */
    boolean setValue(Object value) throws StatusException;
}
