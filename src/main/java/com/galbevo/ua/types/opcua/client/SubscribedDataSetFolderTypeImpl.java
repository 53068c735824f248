package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;

/**
 * SubscribedDataSetFolderType ObjectType.
 * 
 * A concrete implementation for the type definition i=23795 of the ObjectType.
 * 
 * The implementation class extends the base implementation.
 * 
 * @see SubscribedDataSetFolderType
 * @see SubscribedDataSetFolderTypeImplBase
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=23795")
public class SubscribedDataSetFolderTypeImpl extends SubscribedDataSetFolderTypeImplBase {
	/**
	 * Protected constructor; instances come from node creation with the supplied parameters.
	 */
	protected SubscribedDataSetFolderTypeImpl(UaNode.Parameters parameters) {
		super(parameters);
	}
}
