package com.galbevo.ua.stack.encoding;

/**
 * The encodings that a structure can be written in, each with its own encoding id.
 */
public enum EncodeType {
	/**
	 * The constant names match the three encoding ids that every structure specification sets.
	 */
	Binary, Xml, Json
}
