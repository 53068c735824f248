package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;

/**
 * BaseConditionClassType (i=11163) ObjectType
 * <p>
 * The concrete client class of {@link BaseConditionClassTypeImplBase}.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=11163")
public class BaseConditionClassTypeImpl extends BaseConditionClassTypeImplBase {
	/**
	 * Protected, so only subclasses or package code can build it from node parameters.
	 */
	protected BaseConditionClassTypeImpl(UaNode.Parameters params) {
		super(params);
	}
}
