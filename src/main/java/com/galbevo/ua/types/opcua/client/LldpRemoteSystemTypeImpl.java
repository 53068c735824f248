package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;

/**
 * LldpRemoteSystemType (i=19033) ObjectType
 * <p>
 * The concrete client class of {@link LldpRemoteSystemTypeImplBase}.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19033")
public class LldpRemoteSystemTypeImpl extends LldpRemoteSystemTypeImplBase {
	/**
	 * The constructor is protected and passes the node parameters straight to
	 * LldpRemoteSystemTypeImplBase.
	 */
	protected LldpRemoteSystemTypeImpl(UaNode.Parameters params) {
		super(params);
	}
}
