package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;

/**
 * BaseDataVariableType (i=63) VariableType
 * <p>
 * The concrete client class of {@link BaseDataVariableTypeImplBase}.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=63")
public class BaseDataVariableTypeImpl extends BaseDataVariableTypeImplBase {
	/**
	 * Protected, so only subclasses or package code can build it from node parameters.
	 */
	protected BaseDataVariableTypeImpl(UaNode.Parameters params) {
		super(params);
	}
}
