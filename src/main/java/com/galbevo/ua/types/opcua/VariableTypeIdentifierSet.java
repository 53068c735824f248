/*
 * ALL is built once at class initialization by adding the PropertyType id to a HashSet and
 * wrapping it read-only. Reading that id initializes VariableTypeIds first if needed.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Holds the identifiers listed in VariableTypeIds.
 */
class VariableTypeIdentifierSet {
	public static final Set<ExpandedNodeId> ALL;
	static {
		final Set<ExpandedNodeId> result = new HashSet<ExpandedNodeId>();
		result.add(VariableTypeIds.PropertyType);
		ALL = Collections.unmodifiableSet(result);
	}
}
