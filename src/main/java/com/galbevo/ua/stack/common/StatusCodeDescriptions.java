/*
 * Translates numeric status codes into names and descriptions, and names back into codes, by
 * delegating to StatusCodes. The int overloads mask the code before lookup, while the StatusCode
 * overload passes its bits unmasked.
 */
package com.galbevo.ua.stack.common;

import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.core.StatusCodes;

/**
 * Helper class to find the name and description of a status code.
 */
public class StatusCodeDescriptions {

	/**
	 * Keeps bits 31-30 and 27-16 and clears bits 29-28 and the low 16 bits, so 0x80AB1234 becomes
	 * 0x80AB0000 before the lookup.
	 */
	private static final int MASK = 0xcfff0000;

	public static String getStatusCode(int statusCode) {
		return StatusCodes.getStatusCodeErrorName(UnsignedInteger
				.getFromBits(statusCode & MASK));
	}

	public static UnsignedInteger getStatusCode(String statusCodeName) {
		return StatusCodes.getStatusCodeFromErrorName(statusCodeName);
	}

	public static String getStatusCodeDescription(int statusCode) {
		return StatusCodes.getStatusCodeDescription(UnsignedInteger
				.getFromBits(statusCode & MASK));
	}

	public static String getStatusCodeDescription(StatusCode statusCode) {
		return StatusCodes.getStatusCodeDescription(UnsignedInteger
				.getFromBits(statusCode.getValueAsIntBits()));
	}

}
