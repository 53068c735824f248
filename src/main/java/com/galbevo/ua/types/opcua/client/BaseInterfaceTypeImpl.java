package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;

/**
 * BaseInterfaceType (i=17602) ObjectType
 * <p>
 * The concrete client class of {@link BaseInterfaceTypeImplBase}.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17602")
public class BaseInterfaceTypeImpl extends BaseInterfaceTypeImplBase {
	/**
	 * Protected, so only subclasses or package code can build it from node parameters.
	 */
	protected BaseInterfaceTypeImpl(UaNode.Parameters params) {
		super(params);
	}
}
