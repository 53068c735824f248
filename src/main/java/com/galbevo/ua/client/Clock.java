package com.galbevo.ua.client;

/**
 * The source of the current time.
 */
interface Clock {

	/**
	 * @return the current time in milliseconds since 1970-01-01 UTC
	 */
	long currentTimeMillis();
}
