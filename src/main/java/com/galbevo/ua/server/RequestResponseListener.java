package com.galbevo.ua.server;

import com.galbevo.ua.stack.builtintypes.ServiceRequest;
import com.galbevo.ua.stack.builtintypes.ServiceResponse;

/**
 * Listener interface for receiving a callback when a request has been
 * responded to by the server.
 * 
 */
public interface RequestResponseListener {
	/**
	 * Called with a service request and the response created for it.
	 * 
	 * @param request
	 *            the service request
	 * @param response
	 *            the service response created for the request
	 */
	void onRequestResponse(ServiceRequest request, ServiceResponse response);
}
