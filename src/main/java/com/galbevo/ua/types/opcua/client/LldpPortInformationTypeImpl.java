package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;

/**
 * Client-side implementation for LldpPortInformationType (i=19009) OPC UA ObjectType.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19009")
public class LldpPortInformationTypeImpl extends LldpPortInformationTypeImplBase {
	/**
	 * Constructor
	 * @param params the parameters needed to build the node
	 */
	protected LldpPortInformationTypeImpl(UaNode.Parameters params) {
		// Only forwards to the base class, LldpPortInformationTypeImplBase, which holds the type's
		// accessors.
		super(params);
	}
}
