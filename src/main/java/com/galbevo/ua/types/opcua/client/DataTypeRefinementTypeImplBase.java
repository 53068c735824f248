package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.types.opcua.DataTypeRefinementType;

/**
 * Base class for DataTypeRefinementType (i=19820) OPC UA ObjectType, use {@link DataTypeRefinementType} in client code
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19820")
public abstract class DataTypeRefinementTypeImplBase extends BaseObjectTypeImpl implements DataTypeRefinementType {
	/**
	 * Constructor
	 * @param params the parameters needed to build the node
	 */
	protected DataTypeRefinementTypeImplBase(UaNode.Parameters params) {
		// This type declares no children of its own, so all its behaviour comes from
		// BaseObjectTypeImpl.
		super(params);
	}
}
