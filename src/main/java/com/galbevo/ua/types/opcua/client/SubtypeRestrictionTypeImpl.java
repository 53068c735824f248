package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;

/**
 * Client proxy for the ObjectType with id: {@link SubtypeRestrictionType#ID}.
 * 
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19822")
public class SubtypeRestrictionTypeImpl extends SubtypeRestrictionTypeImplBase {
	/**
	 * Adds nothing beyond the base class; custom client behaviour for this type belongs in this
	 * subclass.
	 */
	protected SubtypeRestrictionTypeImpl(UaNode.Parameters initData) {
		super(initData);
	}
}
