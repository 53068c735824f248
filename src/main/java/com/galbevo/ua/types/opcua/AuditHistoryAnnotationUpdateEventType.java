/*
 * Extends AuditHistoryUpdateEventType, inheriting ParameterDataTypeId, and adds three @Mandatory
 * properties. These are a PerformUpdateType under the name PerformInsertReplace, plus DataValue
 * arrays for the new and old values. Each has a node getter, a typed getter and a setter that may
 * throw StatusException.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.core.PerformUpdateType;

/**
 * AuditHistoryAnnotationUpdateEventType (i=19095) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19095")
public interface AuditHistoryAnnotationUpdateEventType extends AuditHistoryUpdateEventType {
	String PERFORM_INSERT_REPLACE = "PerformInsertReplace";
	String NEW_VALUES = "NewValues";
	String OLD_VALUES = "OldValues";

	@Mandatory
	UaProperty getPerformInsertReplaceNode();

	@Mandatory
	PerformUpdateType getPerformInsertReplace();

	@Mandatory
	void setPerformInsertReplace(PerformUpdateType value) throws StatusException;

	@Mandatory
	UaProperty getNewValuesNode();

	/**
	 * New and old values are separate arrays, and the interface does not tie their lengths
	 * together.
	 */
	@Mandatory
	DataValue[] getNewValues();

	@Mandatory
	void setNewValues(DataValue[] value) throws StatusException;

	@Mandatory
	UaProperty getOldValuesNode();

	@Mandatory
	DataValue[] getOldValues();

	@Mandatory
	void setOldValues(DataValue[] value) throws StatusException;
}
