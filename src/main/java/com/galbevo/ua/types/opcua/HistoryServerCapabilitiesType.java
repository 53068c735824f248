/*
 * Advertises which history operations a server supports. Boolean flags cover access to data and
 * events, inserting, replacing, updating and deleting them, and inserting annotations.
 * UnsignedInteger values limit how many data and event values are returned. Every flag and limit
 * except ServerTimestampSupported is mandatory. Each comes as a property node, an is- or
 * get-prefixed value getter and a setter that may throw StatusException. Aggregate functions are
 * reached only as a mandatory folder node.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;

/**
 * HistoryServerCapabilitiesType (i=2330) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2330")
public interface HistoryServerCapabilitiesType extends BaseObjectType {
	/**
	 * The first two constants name the broad access flags for stored data and stored events; the
	 * finer insert, replace, update and delete flags come later.
	 */
	String ACCESS_HISTORY_DATA_CAPABILITY = "AccessHistoryDataCapability";
	String ACCESS_HISTORY_EVENTS_CAPABILITY = "AccessHistoryEventsCapability";
	String MAX_RETURN_DATA_VALUES = "MaxReturnDataValues";
	String MAX_RETURN_EVENT_VALUES = "MaxReturnEventValues";
	String INSERT_DATA_CAPABILITY = "InsertDataCapability";
	String REPLACE_DATA_CAPABILITY = "ReplaceDataCapability";
	String UPDATE_DATA_CAPABILITY = "UpdateDataCapability";
	String DELETE_RAW_CAPABILITY = "DeleteRawCapability";
	String DELETE_AT_TIME_CAPABILITY = "DeleteAtTimeCapability";
	String INSERT_EVENT_CAPABILITY = "InsertEventCapability";
	String REPLACE_EVENT_CAPABILITY = "ReplaceEventCapability";
	String UPDATE_EVENT_CAPABILITY = "UpdateEventCapability";
	String DELETE_EVENT_CAPABILITY = "DeleteEventCapability";
	String INSERT_ANNOTATION_CAPABILITY = "InsertAnnotationCapability";
	String AGGREGATE_FUNCTIONS = "AggregateFunctions";
	String SERVER_TIMESTAMP_SUPPORTED = "ServerTimestampSupported";

	@Mandatory
	UaProperty getAccessHistoryDataCapabilityNode();

	@Mandatory
	Boolean isAccessHistoryDataCapability();

	@Mandatory
	void setAccessHistoryDataCapability(Boolean value) throws StatusException;

	@Mandatory
	UaProperty getAccessHistoryEventsCapabilityNode();

	@Mandatory
	Boolean isAccessHistoryEventsCapability();

	@Mandatory
	void setAccessHistoryEventsCapability(Boolean value) throws StatusException;

	@Mandatory
	UaProperty getMaxReturnDataValuesNode();

	@Mandatory
	UnsignedInteger getMaxReturnDataValues();

	@Mandatory
	void setMaxReturnDataValues(UnsignedInteger value) throws StatusException;

	@Mandatory
	UaProperty getMaxReturnEventValuesNode();

	@Mandatory
	UnsignedInteger getMaxReturnEventValues();

	@Mandatory
	void setMaxReturnEventValues(UnsignedInteger value) throws StatusException;

	/**
	 * Data edits have five separate flags (insert, replace, update, delete raw and delete at
	 * time), so each can be advertised on its own.
	 */
	@Mandatory
	UaProperty getInsertDataCapabilityNode();

	@Mandatory
	Boolean isInsertDataCapability();

	@Mandatory
	void setInsertDataCapability(Boolean value) throws StatusException;

	@Mandatory
	UaProperty getReplaceDataCapabilityNode();

	@Mandatory
	Boolean isReplaceDataCapability();

	@Mandatory
	void setReplaceDataCapability(Boolean value) throws StatusException;

	@Mandatory
	UaProperty getUpdateDataCapabilityNode();

	@Mandatory
	Boolean isUpdateDataCapability();

	@Mandatory
	void setUpdateDataCapability(Boolean value) throws StatusException;

	@Mandatory
	UaProperty getDeleteRawCapabilityNode();

	@Mandatory
	Boolean isDeleteRawCapability();

	@Mandatory
	void setDeleteRawCapability(Boolean value) throws StatusException;

	@Mandatory
	UaProperty getDeleteAtTimeCapabilityNode();

	@Mandatory
	Boolean isDeleteAtTimeCapability();

	@Mandatory
	void setDeleteAtTimeCapability(Boolean value) throws StatusException;

	/**
	 * Event edits have four flags (insert, replace, update and delete), one fewer than data
	 * because event deletion is not split into raw and at-time forms.
	 */
	@Mandatory
	UaProperty getInsertEventCapabilityNode();

	@Mandatory
	Boolean isInsertEventCapability();

	@Mandatory
	void setInsertEventCapability(Boolean value) throws StatusException;

	@Mandatory
	UaProperty getReplaceEventCapabilityNode();

	@Mandatory
	Boolean isReplaceEventCapability();

	@Mandatory
	void setReplaceEventCapability(Boolean value) throws StatusException;

	@Mandatory
	UaProperty getUpdateEventCapabilityNode();

	@Mandatory
	Boolean isUpdateEventCapability();

	@Mandatory
	void setUpdateEventCapability(Boolean value) throws StatusException;

	@Mandatory
	UaProperty getDeleteEventCapabilityNode();

	@Mandatory
	Boolean isDeleteEventCapability();

	@Mandatory
	void setDeleteEventCapability(Boolean value) throws StatusException;

	/**
	 * Annotations have only an insert flag; this type declares no replace, update or delete flags
	 * for them.
	 */
	@Mandatory
	UaProperty getInsertAnnotationCapabilityNode();

	@Mandatory
	Boolean isInsertAnnotationCapability();

	@Mandatory
	void setInsertAnnotationCapability(Boolean value) throws StatusException;

	/**
	 * Unlike the other capabilities, this is a folder node with no value accessors. It is
	 * mandatory here, while HistoricalDataConfigurationType declares its AggregateFunctions folder
	 * optional.
	 */
	@Mandatory
	FolderType getAggregateFunctionsNode();

	/**
	 * This is the only optional capability; HistoricalDataConfigurationType declares a property
	 * with the same name and the same optional marking.
	 */
	@Optional
	UaProperty getServerTimestampSupportedNode();

	@Optional
	Boolean isServerTimestampSupported();

	@Optional
	void setServerTimestampSupported(Boolean value) throws StatusException;
}
