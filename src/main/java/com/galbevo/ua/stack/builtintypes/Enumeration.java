package com.galbevo.ua.stack.builtintypes;

import com.galbevo.ua.typedictionary.EnumerationSpecification;

/**
 * A value of an OPC UA Enumeration data type, encoded as its integer value.
 */
public interface Enumeration {

	/**
	 * @return the integer value
	 */
	int getValue();

	/**
	 * @return the specification of the type
	 */
	EnumerationSpecification specification();

	/**
	 * @return a builder holding this value
	 */
	Builder toBuilder();

	/**
	 * Builder of an enumeration value.
	 */
	interface Builder {

		/**
		 * @param value the integer value
		 * @return this builder
		 * @throws IllegalArgumentException if the type has no such value
		 */
		Builder setValue(int value);

		/**
		 * @return the value set
		 */
		Enumeration build();
	}
}
