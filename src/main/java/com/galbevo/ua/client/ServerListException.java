/*
 * Signals that server discovery failed, as a UaException carrying a message and, optionally, the
 * exception that caused it.
 */
package com.galbevo.ua.client;

import com.galbevo.ua.UaException;

/**
 * The servers could not be discovered.
 */
public class ServerListException extends UaException {

	private static final long serialVersionUID = 1L;

	public ServerListException(String message) {
		super(message);
	}

	public ServerListException(String message, Exception cause) {
		super(message, cause);
	}
}
