package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;

/**
 * Client-side implementation for ConfigurationUpdatedAuditEventType (i=15541) OPC UA ObjectType.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15541")
public class ConfigurationUpdatedAuditEventTypeImpl extends ConfigurationUpdatedAuditEventTypeImplBase {
	/**
	 * Constructor
	 * @param params the parameters needed to build the node
	 */
	protected ConfigurationUpdatedAuditEventTypeImpl(UaNode.Parameters params) {
		// Only forwards to the base class. The NewVersion and OldVersion accessors live in
		// ConfigurationUpdatedAuditEventTypeImplBase.
		super(params);
	}
}
