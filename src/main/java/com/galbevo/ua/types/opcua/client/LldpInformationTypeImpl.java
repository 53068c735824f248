package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;

/**
 * Client-side implementation for LldpInformationType (i=18973) OPC UA ObjectType.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=18973")
public class LldpInformationTypeImpl extends LldpInformationTypeImplBase {
	/**
	 * Constructor
	 * @param params the parameters needed to build the node
	 */
	protected LldpInformationTypeImpl(UaNode.Parameters params) {
		// Only forwards to the base class, which holds the LocalSystemData, RemoteStatistics and
		// Ports accessors.
		super(params);
	}
}
