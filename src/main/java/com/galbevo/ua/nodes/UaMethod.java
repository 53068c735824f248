package com.galbevo.ua.nodes;

import com.galbevo.ua.stack.core.Argument;

/**
 * A UaNode representing a method node. Use UaServerMethod as the implementing
 * class for methods in a UaServer (that implements the Method service of OPC UA
 * Specification 9: "Defines an OPC UA Method. A Method is a callable function
 * which is a component of an Object. A Method cannot exist outside an Object."
 * 
 * 
 */
public interface UaMethod extends UaNode {

    /**
     * @return true if the method is currently executable, which may depend on
     *         resources that are being accessed or the server's current state.
     *         If null, the Executable has not been set by the user.
     */
    Boolean getExecutable();

    /**
     * @return the input arguments presented to the method
     * 
     * @throws MethodArgumentException
     *             if any of the arguments is faulty (typically when the
     *             argument parsing throws an OPC UA exception)
     */
    Argument[] getInputArguments() throws MethodArgumentException;

    /**
     * @return the output arguments returned by the method
     * 
     * @throws MethodArgumentException
     *             if any of the arguments is faulty (typically when the
     *             argument parsing throws an OPC UA exception)
     */
    Argument[] getOutputArguments() throws MethodArgumentException;

    /**
     * @return true, if the method is currently executable by the current user,
     *         which may depend on resources that are being accessed or the
     *         server's current state. If null, the UserExecutable has not been
     *         set by the user.
     */
    Boolean getUserExecutable();

    /**
     * Set the node's current executability. Setting may be refused (throwing
     * UnsupportedOperationException), if the Executable value is assigned
     * expressions instead (like executable methods on UaServerMethod).
     * 
     * @param val
     *            the value to set
     * 
     * @throws UnsupportedOperationException
     *             if the operation is not supported.
     * 
     */
    void setExecutable(Boolean val);

    /**
     * Set the node's current user executability. Setting may be refused
     * (throwing UnsupportedOperationException), if the UserExecutable value is
     * assigned expressions instead (like executable methods on UaServerMethod).
     * 
     * @param val
     *            the value to set
     * 
     * @throws UnsupportedOperationException
     *             if the operation is not supported.
     * 
     */
    void setUserExecutable(Boolean val);

}
