package com.galbevo.ua.internal;

import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaNodeId;

public class InternalDefinitionFieldXMLDataContainer {
	
	/**
	 * Plain field holder with no validation; every field may be left at its default, so readers
	 * must handle null names, types and dimensions.
	 */
	public String name;
	public UaNodeId dataType;
	public int valueRank;
	public UaArrayDimensions arrayDimensions;
	public int value;

	public boolean allowSubTypes, // For DataTypeField structure
				   isOptional; // To identify optional and mandatory items in a Union
}
