/*
 * Extends AuditNodeManagementEventType with one @Mandatory property holding an AddNodesItem array.
 * The property is reached as a UaProperty node, through a value getter, and through a setter that
 * may throw StatusException.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.core.AddNodesItem;

/**
 * AuditAddNodesEventType (i=2091) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2091")
public interface AuditAddNodesEventType extends AuditNodeManagementEventType {
	/**
	 * Name of that property; it matches the accessor stem NodesToAdd.
	 */
	String NODES_TO_ADD = "NodesToAdd";

	@Mandatory
	UaProperty getNodesToAddNode();

	@Mandatory
	AddNodesItem[] getNodesToAdd();

	@Mandatory
	void setNodesToAdd(AddNodesItem[] value) throws StatusException;
}
