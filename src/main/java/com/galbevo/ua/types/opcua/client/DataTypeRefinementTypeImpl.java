package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;

/**
 * Client-side implementation for DataTypeRefinementType (i=19820) OPC UA ObjectType.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19820")
public class DataTypeRefinementTypeImpl extends DataTypeRefinementTypeImplBase {
	/**
	 * Constructor
	 * @param params the parameters needed to build the node
	 */
	protected DataTypeRefinementTypeImpl(UaNode.Parameters params) {
		// Only forwards to the base class. DataTypeRefinementTypeImplBase defines no members
		// beyond its inherited ones.
		super(params);
	}
}
