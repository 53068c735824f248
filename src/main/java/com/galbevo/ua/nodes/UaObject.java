package com.galbevo.ua.nodes;

import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.core.EventNotifierType;

/**
 * Use the client-side UaClientObject or server-side UaServerObject as the
 * implementing class.
 */
public interface UaObject extends UaInstance {
	
    /**
     * Invokes a method on the object.
     * 
     * @param methodId
     *            A node 
     * @param inputArguments
     *            The inputArguments.
     * @return The outputArguments returned from method call.
     * 
     * @throws StatusException
     *             if a bad status code is received from the server.
     * @throws ServiceException
     *             if the server rejects the request.
     * 
     */
    Object[] callMethod(NodeId methodId, Object... inputArguments) throws StatusException, ServiceException;
    
    /**
     * @return the eventNotifier property of the object
     */
    EventNotifierType getEventNotifier();
    
    /**
	 * @return the Icon property of the instance
	 */
	UaProperty getIcon();
	
    /**
     * Set the eventNotifier property of the object
     * 
     * @param eventNotifier
     */
    void setEventNotifier(EventNotifierType eventNotifier);

    /**
	 * Set the value of the Icon property of the instance
	 * @param icon
	 * @throws StatusException 
	 */
	void setIcon(UaProperty icon) throws StatusException;
	
}
