package com.galbevo.ua.stack.builtintypes;

import com.galbevo.ua.stack.encoding.IEncodeable;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

/**
 * A value of an OPC UA Structure data type. Its fields are described by its
 * {@link StructureSpecification} and can be read and written through their
 * {@link FieldSpecification}s.
 */
public interface Structure extends IEncodeable, Cloneable {

	/**
	 * @return the specification of the type
	 */
	StructureSpecification specification();

	/**
	 * @param field a field of the specification
	 * @return the value of the field
	 * @throws IllegalArgumentException if the field is not one of this type
	 */
	Object get(FieldSpecification field);

	/**
	 * @param field a field of the specification
	 * @param value the new value
	 * @throws IllegalArgumentException if the field is not one of this type
	 */
	void set(FieldSpecification field, Object value);

	/**
	 * @return a builder holding the values of this structure
	 */
	Builder toBuilder();

	/**
	 * @return a deep copy
	 */
	Structure clone();

	/**
	 * Builder of a structure value.
	 */
	interface Builder {

		/**
		 * @param field a field of the specification
		 * @param value the value
		 * @return this builder
		 */
		Builder set(FieldSpecification field, Object value);

		/**
		 * @return the specification of the type
		 */
		StructureSpecification specification();

		/**
		 * @return a new structure with the values set
		 */
		Structure build();
	}
}
