/*
 * Concrete node class for base log events; all field accessors live in BaseLogEventTypeImplBase.
 */
package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19362")
public class BaseLogEventTypeImpl extends BaseLogEventTypeImplBase {
	protected BaseLogEventTypeImpl(UaNode.Parameters p_params) {
		super(p_params);
	}
}
