/*
 * Holds a raw XML string unchanged; parse only wraps it and getRawXml returns it.
 */
package com.galbevo.ua;

public final class UaNodeSetExtensions {
	public static UaNodeSetExtensions parse(String rawXml) {
		return new UaNodeSetExtensions(rawXml);
	}

	private final String data;

	private UaNodeSetExtensions(String data) {
		this.data = data;
	}

	public String getRawXml() {
		return data;
	}
}
