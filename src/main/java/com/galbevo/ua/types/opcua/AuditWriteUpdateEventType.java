/*
 * Describes a write-update audit event through four mandatory properties: an attribute id, an
 * index range string, and old and new values. Each property has a name constant, a UaProperty node
 * accessor, a typed getter and a setter that may throw StatusException.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;

/**
 * AuditWriteUpdateEventType (i=2100) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2100")
public interface AuditWriteUpdateEventType extends AuditUpdateEventType {
	String ATTRIBUTE_ID = "AttributeId";
	String INDEX_RANGE = "IndexRange";
	String OLD_VALUE = "OldValue";
	String NEW_VALUE = "NewValue";

	@Mandatory
	UaProperty getAttributeIdNode();

	@Mandatory
	UnsignedInteger getAttributeId();

	@Mandatory
	void setAttributeId(UnsignedInteger value) throws StatusException;

	@Mandatory
	UaProperty getIndexRangeNode();

	@Mandatory
	String getIndexRange();

	@Mandatory
	void setIndexRange(String value) throws StatusException;

	@Mandatory
	UaProperty getOldValueNode();

	/**
	 * Old and new values are plain Object, so any written value type fits.
	 */
	@Mandatory
	Object getOldValue();

	@Mandatory
	void setOldValue(Object value) throws StatusException;

	@Mandatory
	UaProperty getNewValueNode();

	@Mandatory
	Object getNewValue();

	@Mandatory
	void setNewValue(Object value) throws StatusException;
}
