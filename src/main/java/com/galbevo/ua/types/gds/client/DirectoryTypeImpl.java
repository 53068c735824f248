/*
 * Concrete directory client node that only forwards its construction parameters to
 * DirectoryTypeImplBase.
 */
package com.galbevo.ua.types.gds.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;

/**
 * <p>
 * Original Node: nsu=http://seltevex.org/UA/GDS/;i=13
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/GDS/;i=13")
public class DirectoryTypeImpl extends DirectoryTypeImplBase {

	protected DirectoryTypeImpl(
		UaNode.Parameters parameters
		) {
		super(parameters);
	}
}
