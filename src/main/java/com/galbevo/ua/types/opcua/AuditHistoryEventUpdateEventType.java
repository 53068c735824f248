/*
 * Extends AuditHistoryUpdateEventType with five @Mandatory properties: UpdatedNode as a NodeId,
 * PerformInsertReplace as a PerformUpdateType, Filter as an EventFilter, and NewValues and
 * OldValues as HistoryEventFieldList arrays. It declares UpdatedNode itself because it does not
 * extend AuditHistoryDeleteEventType, where that property also appears.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.core.EventFilter;
import com.galbevo.ua.stack.core.HistoryEventFieldList;
import com.galbevo.ua.stack.core.PerformUpdateType;

/**
 * AuditHistoryEventUpdateEventType (i=2999) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2999")
public interface AuditHistoryEventUpdateEventType extends AuditHistoryUpdateEventType {
	/**
	 * Name constants; UPDATED_NODE, PERFORM_INSERT_REPLACE and the value constants repeat strings
	 * used in the other history interfaces.
	 */
	String UPDATED_NODE = "UpdatedNode";
	String PERFORM_INSERT_REPLACE = "PerformInsertReplace";
	String FILTER = "Filter";
	String NEW_VALUES = "NewValues";
	String OLD_VALUES = "OldValues";

	@Mandatory
	UaProperty getUpdatedNodeNode();

	@Mandatory
	NodeId getUpdatedNode();

	@Mandatory
	void setUpdatedNode(NodeId value) throws StatusException;

	@Mandatory
	UaProperty getPerformInsertReplaceNode();

	@Mandatory
	PerformUpdateType getPerformInsertReplace();

	@Mandatory
	void setPerformInsertReplace(PerformUpdateType value) throws StatusException;

	@Mandatory
	UaProperty getFilterNode();

	/**
	 * The filter is a single EventFilter value, separate from the value arrays.
	 */
	@Mandatory
	EventFilter getFilter();

	@Mandatory
	void setFilter(EventFilter value) throws StatusException;

	@Mandatory
	UaProperty getNewValuesNode();

	/**
	 * An array of HistoryEventFieldList, whereas the event delete interface types OldValues as one
	 * list.
	 */
	@Mandatory
	HistoryEventFieldList[] getNewValues();

	@Mandatory
	void setNewValues(HistoryEventFieldList[] value) throws StatusException;

	@Mandatory
	UaProperty getOldValuesNode();

	@Mandatory
	HistoryEventFieldList[] getOldValues();

	@Mandatory
	void setOldValues(HistoryEventFieldList[] value) throws StatusException;
}
