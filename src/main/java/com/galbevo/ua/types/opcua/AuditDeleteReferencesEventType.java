/*
 * Extends AuditNodeManagementEventType with one @Mandatory property holding a DeleteReferencesItem
 * array. The property is reached through a UaProperty node getter, a value getter and a setter
 * that may throw StatusException.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.core.DeleteReferencesItem;

/**
 * AuditDeleteReferencesEventType (i=2097) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2097")
public interface AuditDeleteReferencesEventType extends AuditNodeManagementEventType {
	/**
	 * Name of that property; it matches the accessor stem ReferencesToDelete.
	 */
	String REFERENCES_TO_DELETE = "ReferencesToDelete";

	@Mandatory
	UaProperty getReferencesToDeleteNode();

	@Mandatory
	DeleteReferencesItem[] getReferencesToDelete();

	@Mandatory
	void setReferencesToDelete(DeleteReferencesItem[] value) throws StatusException;
}
