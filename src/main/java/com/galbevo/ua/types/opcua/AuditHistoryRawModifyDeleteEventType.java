/*
 * Extends AuditHistoryDeleteEventType with four @Mandatory properties: IsDeleteModified as a
 * Boolean, StartTime and EndTime as DateTime values, and OldValues as a DataValue array. Each has
 * a node getter, a value getter and a setter that may throw StatusException.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.builtintypes.DateTime;

/**
 * AuditHistoryRawModifyDeleteEventType (i=3014) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=3014")
public interface AuditHistoryRawModifyDeleteEventType extends AuditHistoryDeleteEventType {
	String IS_DELETE_MODIFIED = "IsDeleteModified";
	String START_TIME = "StartTime";
	String END_TIME = "EndTime";
	String OLD_VALUES = "OldValues";

	@Mandatory
	UaProperty getIsDeleteModifiedNode();

	/**
	 * The Boolean getter is formed by prefixing "is" to the property name, which gives
	 * isIsDeleteModified.
	 */
	@Mandatory
	Boolean isIsDeleteModified();

	@Mandatory
	void setIsDeleteModified(Boolean value) throws StatusException;

	@Mandatory
	UaProperty getStartTimeNode();

	/**
	 * StartTime and EndTime are separate properties, and the interface checks no order between
	 * them.
	 */
	@Mandatory
	DateTime getStartTime();

	@Mandatory
	void setStartTime(DateTime value) throws StatusException;

	@Mandatory
	UaProperty getEndTimeNode();

	@Mandatory
	DateTime getEndTime();

	@Mandatory
	void setEndTime(DateTime value) throws StatusException;

	@Mandatory
	UaProperty getOldValuesNode();

	@Mandatory
	DataValue[] getOldValues();

	@Mandatory
	void setOldValues(DataValue[] value) throws StatusException;
}
