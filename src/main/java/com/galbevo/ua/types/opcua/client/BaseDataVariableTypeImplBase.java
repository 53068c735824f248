package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.types.opcua.BaseDataVariableType;

/**
 * Base class for BaseDataVariableType (i=63) OPC UA VariableType, use {@link BaseDataVariableType} in client code
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=63")
public abstract class BaseDataVariableTypeImplBase extends BaseVariableTypeImpl implements BaseDataVariableType {
	/**
	 * Constructor
	 * @param params the parameters needed to build the node
	 */
	protected BaseDataVariableTypeImplBase(UaNode.Parameters params) {
		// Declares no properties of its own; every accessor is inherited from the base variable
		// class.
		super(params);
	}
}
