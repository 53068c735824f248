/*
 * Mutable holder for one data type definition read from XML: its name, its ordered field entries,
 * and whether it is an OptionSet or a Union.
 */
package com.galbevo.ua.internal;

import java.util.ArrayList;
import java.util.List;

public class InternalDefinitionXMLDataContainer {
	
	public String definitionName;
	public final List<InternalDefinitionFieldXMLDataContainer> fields = new ArrayList<>();
	public boolean isOptionSet, isUnion;
}
