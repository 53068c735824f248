/*
 * Gathers the DataTypeIds constants into one read-only set during class initialization;
 * DataTypeIds returns that set from its static lookup methods.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Holds the identifiers listed in DataTypeIds.
 */
class DataTypeIdentifierSet {
	public static final Set<ExpandedNodeId> ALL;
	static {
		final Set<ExpandedNodeId> result = new HashSet<ExpandedNodeId>();
		// Each id must be listed here by hand; a constant added to DataTypeIds but not added below
		// is missing from ALL.
		result.add(DataTypeIds.AddReferencesRequest);
		result.add(DataTypeIds.DeleteSubscriptionsResponse);
		result.add(DataTypeIds.DiscoveryConfiguration);
		result.add(DataTypeIds.EnumDefinition);
		result.add(DataTypeIds.PubSubGroupDataType);
		result.add(DataTypeIds.RegisterServer2Request);
		result.add(DataTypeIds.ServerOnNetwork);
		result.add(DataTypeIds.ViewAttributes);
		// Only the unmodifiable view escapes, so ALL never changes after initialization and
		// mutating calls on it throw UnsupportedOperationException.
		ALL = Collections.unmodifiableSet(result);
	}
}
