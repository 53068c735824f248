/*
 * Extends AuditNodeManagementEventType with one @Mandatory property holding an AddReferencesItem
 * array. The property has a UaProperty node getter, a value getter and a setter that may throw
 * StatusException.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.core.AddReferencesItem;

/**
 * AuditAddReferencesEventType (i=2095) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2095")
public interface AuditAddReferencesEventType extends AuditNodeManagementEventType {
	/**
	 * Name of that property; it matches the accessor stem ReferencesToAdd.
	 */
	String REFERENCES_TO_ADD = "ReferencesToAdd";

	@Mandatory
	UaProperty getReferencesToAddNode();

	@Mandatory
	AddReferencesItem[] getReferencesToAdd();

	@Mandatory
	void setReferencesToAdd(AddReferencesItem[] value) throws StatusException;
}
