/*
 * Adds a @Mandatory UpdatedNode property, a NodeId, to AuditHistoryUpdateEventType. The at-time,
 * event and raw-modify delete interfaces extend this type and inherit the property.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.NodeId;

/**
 * AuditHistoryDeleteEventType (i=3012) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=3012")
public interface AuditHistoryDeleteEventType extends AuditHistoryUpdateEventType {
	String UPDATED_NODE = "UpdatedNode";

	@Mandatory
	UaProperty getUpdatedNodeNode();

	@Mandatory
	NodeId getUpdatedNode();

	@Mandatory
	void setUpdatedNode(NodeId value) throws StatusException;
}
