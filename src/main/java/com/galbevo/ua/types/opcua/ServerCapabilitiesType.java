/*
 * Declares the typed view of a server capabilities object. Most members come in threes per
 * property: a get...Node method returning the UaProperty, a typed value getter and a setter
 * declaring StatusException. OperationLimits, ModellingRules, AggregateFunctions and RoleSet
 * differ, since each has only a node getter returning a folder or object type rather than a
 * property. Their contents are read through those nodes. The Mandatory and Optional marks vary
 * from property to property, but the members of one property always share the same mark.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.core.SignedSoftwareCertificate;

/**
 * ServerCapabilitiesType (i=2013) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2013")
public interface ServerCapabilitiesType extends BaseObjectType {
	/**
	 * Twenty-four constants hold child browse names. Four of them (OperationLimits,
	 * ModellingRules, AggregateFunctions, RoleSet) name object nodes, and the rest name
	 * properties.
	 */
	String SERVER_PROFILE_ARRAY = "ServerProfileArray";
	String LOCALE_ID_ARRAY = "LocaleIdArray";
	String MIN_SUPPORTED_SAMPLE_RATE = "MinSupportedSampleRate";
	String MAX_BROWSE_CONTINUATION_POINTS = "MaxBrowseContinuationPoints";
	String MAX_QUERY_CONTINUATION_POINTS = "MaxQueryContinuationPoints";
	String MAX_HISTORY_CONTINUATION_POINTS = "MaxHistoryContinuationPoints";
	String MAX_LOG_OBJECT_CONTINUATION_POINTS = "MaxLogObjectContinuationPoints";
	String SOFTWARE_CERTIFICATES = "SoftwareCertificates";
	String MAX_ARRAY_LENGTH = "MaxArrayLength";
	String MAX_STRING_LENGTH = "MaxStringLength";
	String MAX_BYTE_STRING_LENGTH = "MaxByteStringLength";
	String OPERATION_LIMITS = "OperationLimits";
	String MODELLING_RULES = "ModellingRules";
	String AGGREGATE_FUNCTIONS = "AggregateFunctions";
	String ROLE_SET = "RoleSet";
	String MAX_SESSIONS = "MaxSessions";
	String MAX_SUBSCRIPTIONS = "MaxSubscriptions";
	String MAX_MONITORED_ITEMS = "MaxMonitoredItems";
	String MAX_SUBSCRIPTIONS_PER_SESSION = "MaxSubscriptionsPerSession";
	String MAX_MONITORED_ITEMS_PER_SUBSCRIPTION = "MaxMonitoredItemsPerSubscription";
	String MAX_SELECT_CLAUSE_PARAMETERS = "MaxSelectClauseParameters";
	String MAX_WHERE_CLAUSE_PARAMETERS = "MaxWhereClauseParameters";
	String MAX_MONITORED_ITEMS_QUEUE_SIZE = "MaxMonitoredItemsQueueSize";
	String CONFORMANCE_UNITS = "ConformanceUnits";

	@Mandatory
	UaProperty getServerProfileArrayNode();

	@Mandatory
	String[] getServerProfileArray();

	@Mandatory
	void setServerProfileArray(String[] value) throws StatusException;

	@Mandatory
	UaProperty getLocaleIdArrayNode();

	@Mandatory
	String[] getLocaleIdArray();

	@Mandatory
	void setLocaleIdArray(String[] value) throws StatusException;

	@Mandatory
	UaProperty getMinSupportedSampleRateNode();

	@Mandatory
	Double getMinSupportedSampleRate();

	@Mandatory
	void setMinSupportedSampleRate(Double value) throws StatusException;

	@Mandatory
	UaProperty getMaxBrowseContinuationPointsNode();

	/**
	 * The three mandatory continuation point limits and the optional log object one are
	 * UnsignedShort, unlike the UnsignedInteger limits further down. Values above 65535 therefore
	 * cannot be set here.
	 */
	@Mandatory
	UnsignedShort getMaxBrowseContinuationPoints();

	@Mandatory
	void setMaxBrowseContinuationPoints(UnsignedShort value) throws StatusException;

	@Mandatory
	UaProperty getMaxQueryContinuationPointsNode();

	@Mandatory
	UnsignedShort getMaxQueryContinuationPoints();

	@Mandatory
	void setMaxQueryContinuationPoints(UnsignedShort value) throws StatusException;

	@Mandatory
	UaProperty getMaxHistoryContinuationPointsNode();

	@Mandatory
	UnsignedShort getMaxHistoryContinuationPoints();

	@Mandatory
	void setMaxHistoryContinuationPoints(UnsignedShort value) throws StatusException;

	@Optional
	UaProperty getMaxLogObjectContinuationPointsNode();

	@Optional
	UnsignedShort getMaxLogObjectContinuationPoints();

	@Optional
	void setMaxLogObjectContinuationPoints(UnsignedShort value) throws StatusException;

	@Mandatory
	UaProperty getSoftwareCertificatesNode();

	/**
	 * Software certificates are read and written as a whole array, not entry by entry.
	 */
	@Mandatory
	SignedSoftwareCertificate[] getSoftwareCertificates();

	@Mandatory
	void setSoftwareCertificates(SignedSoftwareCertificate[] value) throws StatusException;

	@Optional
	UaProperty getMaxArrayLengthNode();

	/**
	 * The length limits use UnsignedInteger, which reaches 4294967295, well past Java's int
	 * maximum of 2147483647. Convert with care before comparing them with int lengths.
	 */
	@Optional
	UnsignedInteger getMaxArrayLength();

	@Optional
	void setMaxArrayLength(UnsignedInteger value) throws StatusException;

	@Optional
	UaProperty getMaxStringLengthNode();

	@Optional
	UnsignedInteger getMaxStringLength();

	@Optional
	void setMaxStringLength(UnsignedInteger value) throws StatusException;

	@Optional
	UaProperty getMaxByteStringLengthNode();

	@Optional
	UnsignedInteger getMaxByteStringLength();

	@Optional
	void setMaxByteStringLength(UnsignedInteger value) throws StatusException;

	/**
	 * OperationLimits has only a node getter returning OperationLimitsType, so its limits are read
	 * from that object rather than through a value getter here.
	 */
	@Optional
	OperationLimitsType getOperationLimitsNode();

	/**
	 * ModellingRules and AggregateFunctions are folders reached only through their nodes, and both
	 * are Mandatory.
	 */
	@Mandatory
	FolderType getModellingRulesNode();

	@Mandatory
	FolderType getAggregateFunctionsNode();

	/**
	 * RoleSet, like OperationLimits, is an Optional object node with no value accessors.
	 */
	@Optional
	RoleSetType getRoleSetNode();

	@Optional
	UaProperty getMaxSessionsNode();

	/**
	 * The session, subscription, monitored item and clause limits from here down to
	 * MaxMonitoredItemsQueueSize are all Optional UnsignedInteger properties.
	 */
	@Optional
	UnsignedInteger getMaxSessions();

	@Optional
	void setMaxSessions(UnsignedInteger value) throws StatusException;

	@Optional
	UaProperty getMaxSubscriptionsNode();

	@Optional
	UnsignedInteger getMaxSubscriptions();

	@Optional
	void setMaxSubscriptions(UnsignedInteger value) throws StatusException;

	@Optional
	UaProperty getMaxMonitoredItemsNode();

	@Optional
	UnsignedInteger getMaxMonitoredItems();

	@Optional
	void setMaxMonitoredItems(UnsignedInteger value) throws StatusException;

	@Optional
	UaProperty getMaxSubscriptionsPerSessionNode();

	@Optional
	UnsignedInteger getMaxSubscriptionsPerSession();

	@Optional
	void setMaxSubscriptionsPerSession(UnsignedInteger value) throws StatusException;

	@Optional
	UaProperty getMaxMonitoredItemsPerSubscriptionNode();

	@Optional
	UnsignedInteger getMaxMonitoredItemsPerSubscription();

	@Optional
	void setMaxMonitoredItemsPerSubscription(UnsignedInteger value) throws StatusException;

	@Optional
	UaProperty getMaxSelectClauseParametersNode();

	@Optional
	UnsignedInteger getMaxSelectClauseParameters();

	@Optional
	void setMaxSelectClauseParameters(UnsignedInteger value) throws StatusException;

	@Optional
	UaProperty getMaxWhereClauseParametersNode();

	@Optional
	UnsignedInteger getMaxWhereClauseParameters();

	@Optional
	void setMaxWhereClauseParameters(UnsignedInteger value) throws StatusException;

	@Optional
	UaProperty getMaxMonitoredItemsQueueSizeNode();

	@Optional
	UnsignedInteger getMaxMonitoredItemsQueueSize();

	@Optional
	void setMaxMonitoredItemsQueueSize(UnsignedInteger value) throws StatusException;

	@Optional
	UaProperty getConformanceUnitsNode();

	/**
	 * ConformanceUnits holds QualifiedName values, not strings like the profile and locale arrays
	 * above.
	 */
	@Optional
	QualifiedName[] getConformanceUnits();

	@Optional
	void setConformanceUnits(QualifiedName[] value) throws StatusException;
}
