package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.types.opcua.StatisticalConditionClassType;

/**
 * StatisticalConditionClassType class ObjectType
 * 
 * The base implementation for the type definition i=18665.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=18665")
public abstract class StatisticalConditionClassTypeImplBase extends BaseConditionClassTypeImpl implements StatisticalConditionClassType {
	/**
	 * Adds no members; all behaviour comes from BaseConditionClassTypeImpl.
	 */
	protected StatisticalConditionClassTypeImplBase(UaNode.Parameters parameters) {
		super(parameters);
	}
}
