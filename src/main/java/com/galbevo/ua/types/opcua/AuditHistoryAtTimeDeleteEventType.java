/*
 * Extends AuditHistoryDeleteEventType, so it inherits UpdatedNode and ParameterDataTypeId. It adds
 * @Mandatory ReqTimes as a DateTime array and OldValues as a DataValue array.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.builtintypes.DateTime;

/**
 * AuditHistoryAtTimeDeleteEventType (i=3019) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=3019")
public interface AuditHistoryAtTimeDeleteEventType extends AuditHistoryDeleteEventType {
	String REQ_TIMES = "ReqTimes";
	/**
	 * OldValues here is a DataValue array, while the event delete variant types its OldValues as a
	 * single HistoryEventFieldList.
	 */
	String OLD_VALUES = "OldValues";

	@Mandatory
	UaProperty getReqTimesNode();

	@Mandatory
	DateTime[] getReqTimes();

	@Mandatory
	void setReqTimes(DateTime[] value) throws StatusException;

	@Mandatory
	UaProperty getOldValuesNode();

	@Mandatory
	DataValue[] getOldValues();

	@Mandatory
	void setOldValues(DataValue[] value) throws StatusException;
}
