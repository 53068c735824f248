/*
 * Option set over enum bit positions, backed by a numeric built-in type.
 */
package com.galbevo.ua;

public interface OptionSetDataType<T extends Enum<T> & BitPosition, S extends Number>
		extends BitField, UaOptionSet {
	S asBuiltInType();

	UaNodeId getBaseTypeId();

	Class<S> getBuiltInTypeClass();

	int getSizeInBits();
}
