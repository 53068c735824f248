/*
 * Configures how history is kept. Mandatory parts are an aggregate configuration node and a
 * Stepped flag. Optional settings cover a definition text, time interval bounds, an exception
 * deviation and its format, archive start times, server timestamp support, and limits on stored
 * values. Apart from the aggregate configuration and aggregate functions nodes, every setting
 * comes as a property node, a value getter and a setter that may throw StatusException.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.core.ExceptionDeviationFormat;

/**
 * HistoricalDataConfigurationType (i=2318) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2318")
public interface HistoricalDataConfigurationType extends BaseObjectType {
	String AGGREGATE_CONFIGURATION = "AggregateConfiguration";
	String AGGREGATE_FUNCTIONS = "AggregateFunctions";
	String STEPPED = "Stepped";
	String DEFINITION = "Definition";
	String MAX_TIME_INTERVAL = "MaxTimeInterval";
	String MIN_TIME_INTERVAL = "MinTimeInterval";
	String EXCEPTION_DEVIATION = "ExceptionDeviation";
	String EXCEPTION_DEVIATION_FORMAT = "ExceptionDeviationFormat";
	String START_OF_ARCHIVE = "StartOfArchive";
	String START_OF_ONLINE_ARCHIVE = "StartOfOnlineArchive";
	String SERVER_TIMESTAMP_SUPPORTED = "ServerTimestampSupported";
	String MAX_TIME_STORED_VALUES = "MaxTimeStoredValues";
	String MAX_COUNT_STORED_VALUES = "MaxCountStoredValues";

	/**
	 * Only the node is exposed here, typed as AggregateConfigurationType rather than UaProperty,
	 * with no value getter or setter.
	 */
	@Mandatory
	AggregateConfigurationType getAggregateConfigurationNode();

	/**
	 * This folder is optional here, whereas HistoryServerCapabilitiesType declares its
	 * AggregateFunctions folder mandatory.
	 */
	@Optional
	FolderType getAggregateFunctionsNode();

	@Mandatory
	UaProperty getSteppedNode();

	@Mandatory
	Boolean isStepped();

	@Mandatory
	void setStepped(Boolean value) throws StatusException;

	@Optional
	UaProperty getDefinitionNode();

	@Optional
	String getDefinition();

	@Optional
	void setDefinition(String value) throws StatusException;

	@Optional
	UaProperty getMaxTimeIntervalNode();

	@Optional
	Double getMaxTimeInterval();

	@Optional
	void setMaxTimeInterval(Double value) throws StatusException;

	@Optional
	UaProperty getMinTimeIntervalNode();

	@Optional
	Double getMinTimeInterval();

	@Optional
	void setMinTimeInterval(Double value) throws StatusException;

	@Optional
	UaProperty getExceptionDeviationNode();

	/**
	 * The deviation is a plain Double; its format is a separate optional ExceptionDeviationFormat
	 * property with its own accessors.
	 */
	@Optional
	Double getExceptionDeviation();

	@Optional
	void setExceptionDeviation(Double value) throws StatusException;

	@Optional
	UaProperty getExceptionDeviationFormatNode();

	@Optional
	ExceptionDeviationFormat getExceptionDeviationFormat();

	@Optional
	void setExceptionDeviationFormat(ExceptionDeviationFormat value) throws StatusException;

	@Optional
	UaProperty getStartOfArchiveNode();

	/**
	 * Both archive start points are DateTime values, and StartOfArchive and StartOfOnlineArchive
	 * are independent optional properties.
	 */
	@Optional
	DateTime getStartOfArchive();

	@Optional
	void setStartOfArchive(DateTime value) throws StatusException;

	@Optional
	UaProperty getStartOfOnlineArchiveNode();

	@Optional
	DateTime getStartOfOnlineArchive();

	@Optional
	void setStartOfOnlineArchive(DateTime value) throws StatusException;

	@Optional
	UaProperty getServerTimestampSupportedNode();

	@Optional
	Boolean isServerTimestampSupported();

	@Optional
	void setServerTimestampSupported(Boolean value) throws StatusException;

	@Optional
	UaProperty getMaxTimeStoredValuesNode();

	/**
	 * The two storage limits differ in type: the time limit is a Double and the count limit is an
	 * UnsignedInteger.
	 */
	@Optional
	Double getMaxTimeStoredValues();

	@Optional
	void setMaxTimeStoredValues(Double value) throws StatusException;

	@Optional
	UaProperty getMaxCountStoredValuesNode();

	@Optional
	UnsignedInteger getMaxCountStoredValues();

	@Optional
	void setMaxCountStoredValues(UnsignedInteger value) throws StatusException;
}
