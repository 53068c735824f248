/*
 * Declares the response header accessors that every service response message, as an encodeable
 * Structure, carries.
 */
package com.galbevo.ua.stack.builtintypes;

import com.galbevo.ua.stack.core.ResponseHeader;

/**
 * A service response message.
 */
public interface ServiceResponse extends Structure {

	ResponseHeader getResponseHeader();

	void setResponseHeader(ResponseHeader responseHeader);
}
