package com.galbevo.ua.stack.transport;

import com.galbevo.ua.stack.builtintypes.ServiceResponse;

import java.util.List;
import java.util.Locale;

/**
 * A response being written to a secure channel, with the locales the client preferred.
 */
public class AsyncWrite {

	private final ServiceResponse message;
	private final List<Locale> preferredLocales;

	/**
	 * Keeps the response and the locale list as given, without copying, so later changes to either
	 * show through.
	 */
	public AsyncWrite(ServiceResponse message, List<Locale> preferredLocales) {
		this.message = message;
		this.preferredLocales = preferredLocales;
	}

	public ServiceResponse getMessage() {
		return message;
	}

	/**
	 * @return the locales preferred by the client, or null
	 */
	public List<Locale> getPreferredLocales() {
		return preferredLocales;
	}
}
