/*
 * Adds a @Mandatory ParameterDataTypeId property, a NodeId, to AuditUpdateEventType. Every history
 * audit interface shown here extends this type, either directly or through
 * AuditHistoryDeleteEventType.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.NodeId;

/**
 * AuditHistoryUpdateEventType (i=2104) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2104")
public interface AuditHistoryUpdateEventType extends AuditUpdateEventType {
	String PARAMETER_DATA_TYPE_ID = "ParameterDataTypeId";

	@Mandatory
	UaProperty getParameterDataTypeIdNode();

	@Mandatory
	NodeId getParameterDataTypeId();

	@Mandatory
	void setParameterDataTypeId(NodeId value) throws StatusException;
}
