package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.types.opcua.SubtypeRestrictionType;

/**
 * Base Client proxy for the ObjectType with id: {@link SubtypeRestrictionType#ID}. <br/>
 * 
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19822")
public abstract class SubtypeRestrictionTypeImplBase extends
		BaseObjectTypeImpl implements SubtypeRestrictionType {

	/**
	 * Declares no members of its own; all behaviour is inherited from BaseObjectTypeImpl.
	 */
	protected SubtypeRestrictionTypeImplBase(UaNode.Parameters initData) {
		super(initData);
	}
}
