/*
 * Extends AuditNodeManagementEventType with one @Mandatory property holding a DeleteNodesItem
 * array. It has a UaProperty node getter, a value getter and a setter that may throw
 * StatusException.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.core.DeleteNodesItem;

/**
 * AuditDeleteNodesEventType (i=2093) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2093")
public interface AuditDeleteNodesEventType extends AuditNodeManagementEventType {
	/**
	 * Name of that property; it matches the accessor stem NodesToDelete.
	 */
	String NODES_TO_DELETE = "NodesToDelete";

	@Mandatory
	UaProperty getNodesToDeleteNode();

	@Mandatory
	DeleteNodesItem[] getNodesToDelete();

	@Mandatory
	void setNodesToDelete(DeleteNodesItem[] value) throws StatusException;
}
