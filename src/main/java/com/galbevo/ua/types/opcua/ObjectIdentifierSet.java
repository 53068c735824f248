/*
 * Builds, once at class initialisation, an unmodifiable set of every ExpandedNodeId constant
 * listed in ObjectIds. ObjectIds hands this set out through allObjectIdentifiers. The class is
 * package-private, so code outside the package reaches the set only that way.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Holds the identifiers listed in ObjectIds.
 */
class ObjectIdentifierSet {
	/**
	 * Holds 21 identifiers: seven names, each with Binary, Json and Xml entries. A constant added
	 * to ObjectIds appears here only if a matching add call is also written.
	 */
	public static final Set<ExpandedNodeId> ALL;
	static {
		// A HashSet relies on ExpandedNodeId equality and hashing. Two constants that compared
		// equal would collapse into one element.
		final Set<ExpandedNodeId> result = new HashSet<ExpandedNodeId>();
		result.add(ObjectIds.AddReferencesRequest_DefaultBinary);
		result.add(ObjectIds.AddReferencesRequest_DefaultJson);
		result.add(ObjectIds.AddReferencesRequest_DefaultXml);
		result.add(ObjectIds.DeleteSubscriptionsResponse_DefaultBinary);
		result.add(ObjectIds.DeleteSubscriptionsResponse_DefaultJson);
		result.add(ObjectIds.DeleteSubscriptionsResponse_DefaultXml);
		result.add(ObjectIds.DiscoveryConfiguration_DefaultBinary);
		result.add(ObjectIds.DiscoveryConfiguration_DefaultJson);
		result.add(ObjectIds.DiscoveryConfiguration_DefaultXml);
		result.add(ObjectIds.EnumDefinition_DefaultBinary);
		result.add(ObjectIds.EnumDefinition_DefaultJson);
		result.add(ObjectIds.EnumDefinition_DefaultXml);
		result.add(ObjectIds.RegisterServer2Request_DefaultBinary);
		result.add(ObjectIds.RegisterServer2Request_DefaultJson);
		result.add(ObjectIds.RegisterServer2Request_DefaultXml);
		result.add(ObjectIds.ServerOnNetwork_DefaultBinary);
		result.add(ObjectIds.ServerOnNetwork_DefaultJson);
		result.add(ObjectIds.ServerOnNetwork_DefaultXml);
		result.add(ObjectIds.ViewAttributes_DefaultBinary);
		result.add(ObjectIds.ViewAttributes_DefaultJson);
		result.add(ObjectIds.ViewAttributes_DefaultXml);
		// The local set is wrapped and never published directly. Any add or remove on ALL
		// therefore throws UnsupportedOperationException.
		ALL = Collections.unmodifiableSet(result);
	}
}
