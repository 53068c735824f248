package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.types.opcua.FolderType;

/**
 * Base class for FolderType (i=61) OPC UA ObjectType, use {@link FolderType} in client code
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=61")
public abstract class FolderTypeImplBase extends BaseObjectTypeImpl implements FolderType {
	/**
	 * Constructor
	 * @param params the parameters needed to build the node
	 */
	protected FolderTypeImplBase(UaNode.Parameters params) {
		// This type adds no members. It exists so that nodes with this type definition map to
		// FolderType.
		super(params);
	}
}
