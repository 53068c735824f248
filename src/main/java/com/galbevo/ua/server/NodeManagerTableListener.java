package com.galbevo.ua.server;

import com.galbevo.ua.ServiceException;
import com.galbevo.ua.stack.core.QueryFirstRequest;
import com.galbevo.ua.stack.core.QueryFirstResponse;
import com.galbevo.ua.stack.core.QueryNextRequest;
import com.galbevo.ua.stack.core.QueryNextResponse;

/**
 * An interface for forwarding the query requests to the application.
 */
public interface NodeManagerTableListener {

	/**
	 * Called when the NodeManager table evaluates the first part of a query.
	 *
	 * @param context
	 * @param request
	 * @param response
	 */
	void queryFirst(ServiceContext context, QueryFirstRequest request,
			QueryFirstResponse response) throws ServiceException;

	/**
	 * Called when the NodeManager table continues evaluating a query.
	 *
	 * @param context
	 * @param request
	 * @param response
	 */
	void queryNext(ServiceContext context, QueryNextRequest request,
			QueryNextResponse response) throws ServiceException;

}
