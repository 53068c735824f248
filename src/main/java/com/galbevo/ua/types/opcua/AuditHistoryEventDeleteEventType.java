/*
 * Extends AuditHistoryDeleteEventType with @Mandatory EventIds as a ByteString array and OldValues
 * as a single HistoryEventFieldList. Each has a node getter, a value getter and a setter that may
 * throw StatusException.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.core.HistoryEventFieldList;

/**
 * AuditHistoryEventDeleteEventType (i=3022) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=3022")
public interface AuditHistoryEventDeleteEventType extends AuditHistoryDeleteEventType {
	String EVENT_IDS = "EventIds";
	String OLD_VALUES = "OldValues";

	@Mandatory
	UaProperty getEventIdsNode();

	@Mandatory
	ByteString[] getEventIds();

	@Mandatory
	void setEventIds(ByteString[] value) throws StatusException;

	@Mandatory
	UaProperty getOldValuesNode();

	/**
	 * A single HistoryEventFieldList, not an array, unlike the OldValues of
	 * AuditHistoryEventUpdateEventType.
	 */
	@Mandatory
	HistoryEventFieldList getOldValues();

	@Mandatory
	void setOldValues(HistoryEventFieldList value) throws StatusException;
}
