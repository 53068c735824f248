package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.types.opcua.BaseConditionClassType;

/**
 * Base class for BaseConditionClassType (i=11163) OPC UA ObjectType, use {@link BaseConditionClassType} in client code
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=11163")
public abstract class BaseConditionClassTypeImplBase extends BaseObjectTypeImpl implements BaseConditionClassType {
	/**
	 * Constructor
	 * @param params the parameters needed to build the node
	 */
	protected BaseConditionClassTypeImplBase(UaNode.Parameters params) {
		// Declares no properties of its own; every accessor is inherited from the base object
		// class.
		super(params);
	}
}
