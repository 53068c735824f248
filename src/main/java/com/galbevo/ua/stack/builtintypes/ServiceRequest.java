package com.galbevo.ua.stack.builtintypes;

import com.galbevo.ua.stack.core.RequestHeader;

/**
 * A service request message, answered by a response of type R.
 *
 * @param <R> the response type
 */
public interface ServiceRequest<R extends ServiceResponse> extends Structure {

	/**
	 * The type R only ties this request to its response type.
	 */
	RequestHeader getRequestHeader();

	void setRequestHeader(RequestHeader requestHeader);
}
