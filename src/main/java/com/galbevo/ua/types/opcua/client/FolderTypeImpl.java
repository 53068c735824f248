package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;

/**
 * FolderType (i=61) ObjectType
 * <p>
 * The concrete client class of {@link FolderTypeImplBase}.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=61")
public class FolderTypeImpl extends FolderTypeImplBase {
	/**
	 * The constructor is protected, and it only passes the node parameters up to
	 * FolderTypeImplBase.
	 */
	protected FolderTypeImpl(UaNode.Parameters params) {
		super(params);
	}
}
