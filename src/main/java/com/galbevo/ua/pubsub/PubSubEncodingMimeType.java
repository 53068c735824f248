/*
 * Maps the three pub/sub message encodings to their MIME type strings and back.
 */
package com.galbevo.ua.pubsub;

public enum PubSubEncodingMimeType {
	// UA Binary encoding
	opcua_uabinary("application/opcua+uabinary"),
	
	// JSON Encoding
	opcua_uajson("application/opcua+uajson"),
	
	// UADP encoding
	opcua_uadp("application/opcua+uadp");
	
	/**
	 * Exact, case-sensitive match against each constant's string. Returns null when nothing
	 * matches; a null argument throws NullPointerException.
	 */
	public static PubSubEncodingMimeType getPubSubEncodingMimeType(String mimeType) {
		if (mimeType.equals(opcua_uabinary.mimeType))
			return opcua_uabinary;
		if (mimeType.equals(opcua_uajson.mimeType))
			return opcua_uajson;
		if (mimeType.equals(opcua_uadp.mimeType))
			return opcua_uadp;
		return null;
	}

	private final String mimeType;

	PubSubEncodingMimeType(String mimeType) {
		this.mimeType = mimeType;
	}

	/**
	 * Returns the MIME string rather than name(), e.g. opcua_uadp prints as
	 * application/opcua+uadp.
	 */
	@Override
	public String toString() {
		return mimeType;
	}
}
