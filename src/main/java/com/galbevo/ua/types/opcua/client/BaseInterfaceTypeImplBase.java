package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.types.opcua.BaseInterfaceType;

/**
 * Base class for BaseInterfaceType (i=17602) OPC UA ObjectType, use {@link BaseInterfaceType} in client code
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17602")
public abstract class BaseInterfaceTypeImplBase extends BaseObjectTypeImpl implements BaseInterfaceType {
	/**
	 * Constructor
	 * @param params the parameters needed to build the node
	 */
	protected BaseInterfaceTypeImplBase(UaNode.Parameters params) {
		// Declares no properties of its own; every accessor is inherited from the base object
		// class.
		super(params);
	}
}
