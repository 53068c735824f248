/*
 * Declares a variable type that exposes 43 mandatory diagnostic fields of a session, each also
 * available as its own child variable. Every field follows one trio: a getter for its node, always
 * typed as BaseDataVariableType, a getter for the current value, and a setter declared to throw
 * StatusException. The value types fall into three groups: identity and connection data, plain
 * UnsignedInteger tallies, and ServiceCounterDataType records for per-service counts.
 * SessionDiagnosticsObjectType.getSessionDiagnosticsNode returns this type, while that object's
 * getSessionDiagnostics gives the whole record as one SessionDiagnosticsDataType.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.core.ApplicationDescription;
import com.galbevo.ua.stack.core.ServiceCounterDataType;

/**
 * SessionDiagnosticsVariableType (i=2197) VariableType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2197")
public interface SessionDiagnosticsVariableType extends BaseDataVariableType {
	/**
	 * Each of the 43 name strings equals the stem of exactly one accessor trio below, in the same
	 * order. SESSION_ID holds the same string as SessionSecurityDiagnosticsType.SESSION_ID.
	 */
	String SESSION_ID = "SessionId";
	String SESSION_NAME = "SessionName";
	String CLIENT_DESCRIPTION = "ClientDescription";
	String SERVER_URI = "ServerUri";
	String ENDPOINT_URL = "EndpointUrl";
	String LOCALE_IDS = "LocaleIds";
	String ACTUAL_SESSION_TIMEOUT = "ActualSessionTimeout";
	String MAX_RESPONSE_MESSAGE_SIZE = "MaxResponseMessageSize";
	String CLIENT_CONNECTION_TIME = "ClientConnectionTime";
	String CLIENT_LAST_CONTACT_TIME = "ClientLastContactTime";
	/**
	 * CurrentSubscriptionsCount, CurrentMonitoredItemsCount, CurrentPublishRequestsInQueue and
	 * UnauthorizedRequestCount are the four UnsignedInteger counts. TotalRequestCount and the 28
	 * fields from ReadCount to UnregisterNodesCount use ServiceCounterDataType.
	 */
	String CURRENT_SUBSCRIPTIONS_COUNT = "CurrentSubscriptionsCount";
	String CURRENT_MONITORED_ITEMS_COUNT = "CurrentMonitoredItemsCount";
	String CURRENT_PUBLISH_REQUESTS_IN_QUEUE = "CurrentPublishRequestsInQueue";
	String TOTAL_REQUEST_COUNT = "TotalRequestCount";
	String UNAUTHORIZED_REQUEST_COUNT = "UnauthorizedRequestCount";
	String READ_COUNT = "ReadCount";
	String HISTORY_READ_COUNT = "HistoryReadCount";
	String WRITE_COUNT = "WriteCount";
	String HISTORY_UPDATE_COUNT = "HistoryUpdateCount";
	String CALL_COUNT = "CallCount";
	String CREATE_MONITORED_ITEMS_COUNT = "CreateMonitoredItemsCount";
	String MODIFY_MONITORED_ITEMS_COUNT = "ModifyMonitoredItemsCount";
	String SET_MONITORING_MODE_COUNT = "SetMonitoringModeCount";
	String SET_TRIGGERING_COUNT = "SetTriggeringCount";
	String DELETE_MONITORED_ITEMS_COUNT = "DeleteMonitoredItemsCount";
	String CREATE_SUBSCRIPTION_COUNT = "CreateSubscriptionCount";
	String MODIFY_SUBSCRIPTION_COUNT = "ModifySubscriptionCount";
	String SET_PUBLISHING_MODE_COUNT = "SetPublishingModeCount";
	String PUBLISH_COUNT = "PublishCount";
	String REPUBLISH_COUNT = "RepublishCount";
	String TRANSFER_SUBSCRIPTIONS_COUNT = "TransferSubscriptionsCount";
	String DELETE_SUBSCRIPTIONS_COUNT = "DeleteSubscriptionsCount";
	String ADD_NODES_COUNT = "AddNodesCount";
	String ADD_REFERENCES_COUNT = "AddReferencesCount";
	String DELETE_NODES_COUNT = "DeleteNodesCount";
	String DELETE_REFERENCES_COUNT = "DeleteReferencesCount";
	String BROWSE_COUNT = "BrowseCount";
	String BROWSE_NEXT_COUNT = "BrowseNextCount";
	String TRANSLATE_BROWSE_PATHS_TO_NODE_IDS_COUNT = "TranslateBrowsePathsToNodeIdsCount";
	String QUERY_FIRST_COUNT = "QueryFirstCount";
	String QUERY_NEXT_COUNT = "QueryNextCount";
	String REGISTER_NODES_COUNT = "RegisterNodesCount";
	String UNREGISTER_NODES_COUNT = "UnregisterNodesCount";

	/**
	 * Returns the child variable rather than its value. The return type is the generic
	 * BaseDataVariableType for all 43 fields, unlike the specific node types that
	 * SessionDiagnosticsObjectType returns for its components.
	 */
	@Mandatory
	BaseDataVariableType getSessionIdNode();

	/**
	 * SessionId is a NodeId, the same value type that SessionSecurityDiagnosticsType uses for its
	 * own SessionId field.
	 */
	@Mandatory
	NodeId getSessionId();

	/**
	 * Each setter in this type declares StatusException, so callers must be prepared for a write
	 * to fail with it.
	 */
	@Mandatory
	void setSessionId(NodeId value) throws StatusException;

	@Mandatory
	BaseDataVariableType getSessionNameNode();

	/**
	 * SessionName is a plain String with no accompanying locale, unlike the LocalizedText values
	 * used by other types in this package.
	 */
	@Mandatory
	String getSessionName();

	@Mandatory
	void setSessionName(String value) throws StatusException;

	@Mandatory
	BaseDataVariableType getClientDescriptionNode();

	/**
	 * ClientDescription is one ApplicationDescription structure, and its parts have no separate
	 * accessors in this interface.
	 */
	@Mandatory
	ApplicationDescription getClientDescription();

	@Mandatory
	void setClientDescription(ApplicationDescription value) throws StatusException;

	@Mandatory
	BaseDataVariableType getServerUriNode();

	@Mandatory
	String getServerUri();

	/**
	 * ServerUri, like EndpointUrl below, is held as a plain String, so the types here enforce no
	 * format on it.
	 */
	@Mandatory
	void setServerUri(String value) throws StatusException;

	@Mandatory
	BaseDataVariableType getEndpointUrlNode();

	@Mandatory
	String getEndpointUrl();

	@Mandatory
	void setEndpointUrl(String value) throws StatusException;

	@Mandatory
	BaseDataVariableType getLocaleIdsNode();

	/**
	 * LocaleIds is the only array-valued field in this type; it is read and replaced as a whole
	 * String[].
	 */
	@Mandatory
	String[] getLocaleIds();

	@Mandatory
	void setLocaleIds(String[] value) throws StatusException;

	@Mandatory
	BaseDataVariableType getActualSessionTimeoutNode();

	/**
	 * The timeout is a boxed Double, so assigning a null result to a double would throw
	 * NullPointerException.
	 */
	@Mandatory
	Double getActualSessionTimeout();

	@Mandatory
	void setActualSessionTimeout(Double value) throws StatusException;

	@Mandatory
	BaseDataVariableType getMaxResponseMessageSizeNode();

	/**
	 * MaxResponseMessageSize uses the library's UnsignedInteger wrapper rather than int, as do the
	 * four plain counts further down.
	 */
	@Mandatory
	UnsignedInteger getMaxResponseMessageSize();

	@Mandatory
	void setMaxResponseMessageSize(UnsignedInteger value) throws StatusException;

	@Mandatory
	BaseDataVariableType getClientConnectionTimeNode();

	/**
	 * Both ClientConnectionTime and ClientLastContactTime use the library's DateTime type rather
	 * than a java.time class.
	 */
	@Mandatory
	DateTime getClientConnectionTime();

	@Mandatory
	void setClientConnectionTime(DateTime value) throws StatusException;

	@Mandatory
	BaseDataVariableType getClientLastContactTimeNode();

	@Mandatory
	DateTime getClientLastContactTime();

	@Mandatory
	void setClientLastContactTime(DateTime value) throws StatusException;

	@Mandatory
	BaseDataVariableType getCurrentSubscriptionsCountNode();

	/**
	 * This is the first of three live counts held as UnsignedInteger; CurrentMonitoredItemsCount
	 * and CurrentPublishRequestsInQueue follow the same shape.
	 */
	@Mandatory
	UnsignedInteger getCurrentSubscriptionsCount();

	@Mandatory
	void setCurrentSubscriptionsCount(UnsignedInteger value) throws StatusException;

	@Mandatory
	BaseDataVariableType getCurrentMonitoredItemsCountNode();

	@Mandatory
	UnsignedInteger getCurrentMonitoredItemsCount();

	@Mandatory
	void setCurrentMonitoredItemsCount(UnsignedInteger value) throws StatusException;

	@Mandatory
	BaseDataVariableType getCurrentPublishRequestsInQueueNode();

	@Mandatory
	UnsignedInteger getCurrentPublishRequestsInQueue();

	@Mandatory
	void setCurrentPublishRequestsInQueue(UnsignedInteger value) throws StatusException;

	@Mandatory
	BaseDataVariableType getTotalRequestCountNode();

	/**
	 * TotalRequestCount is a ServiceCounterDataType record, while UnauthorizedRequestCount just
	 * after it is a bare UnsignedInteger, so a value of one cannot be assigned to the other.
	 */
	@Mandatory
	ServiceCounterDataType getTotalRequestCount();

	/**
	 * Replacing TotalRequestCount means passing a whole ServiceCounterDataType; this interface
	 * offers no way to update a single part of it.
	 */
	@Mandatory
	void setTotalRequestCount(ServiceCounterDataType value) throws StatusException;

	@Mandatory
	BaseDataVariableType getUnauthorizedRequestCountNode();

	@Mandatory
	UnsignedInteger getUnauthorizedRequestCount();

	@Mandatory
	void setUnauthorizedRequestCount(UnsignedInteger value) throws StatusException;

	@Mandatory
	BaseDataVariableType getReadCountNode();

	/**
	 * ReadCount opens a run of 28 per-service counters, ending at UnregisterNodesCount, that all
	 * share the ServiceCounterDataType trio shape.
	 */
	@Mandatory
	ServiceCounterDataType getReadCount();

	@Mandatory
	void setReadCount(ServiceCounterDataType value) throws StatusException;

	@Mandatory
	BaseDataVariableType getHistoryReadCountNode();

	@Mandatory
	ServiceCounterDataType getHistoryReadCount();

	@Mandatory
	void setHistoryReadCount(ServiceCounterDataType value) throws StatusException;

	@Mandatory
	BaseDataVariableType getWriteCountNode();

	@Mandatory
	ServiceCounterDataType getWriteCount();

	@Mandatory
	void setWriteCount(ServiceCounterDataType value) throws StatusException;

	@Mandatory
	BaseDataVariableType getHistoryUpdateCountNode();

	@Mandatory
	ServiceCounterDataType getHistoryUpdateCount();

	@Mandatory
	void setHistoryUpdateCount(ServiceCounterDataType value) throws StatusException;

	@Mandatory
	BaseDataVariableType getCallCountNode();

	@Mandatory
	ServiceCounterDataType getCallCount();

	@Mandatory
	void setCallCount(ServiceCounterDataType value) throws StatusException;

	@Mandatory
	BaseDataVariableType getCreateMonitoredItemsCountNode();

	@Mandatory
	ServiceCounterDataType getCreateMonitoredItemsCount();

	@Mandatory
	void setCreateMonitoredItemsCount(ServiceCounterDataType value) throws StatusException;

	@Mandatory
	BaseDataVariableType getModifyMonitoredItemsCountNode();

	@Mandatory
	ServiceCounterDataType getModifyMonitoredItemsCount();

	@Mandatory
	void setModifyMonitoredItemsCount(ServiceCounterDataType value) throws StatusException;

	@Mandatory
	BaseDataVariableType getSetMonitoringModeCountNode();

	@Mandatory
	ServiceCounterDataType getSetMonitoringModeCount();

	/**
	 * The doubled Set comes from prefixing set to a field name that already starts with Set;
	 * SetTriggeringCount and SetPublishingModeCount get the same treatment.
	 */
	@Mandatory
	void setSetMonitoringModeCount(ServiceCounterDataType value) throws StatusException;

	@Mandatory
	BaseDataVariableType getSetTriggeringCountNode();

	@Mandatory
	ServiceCounterDataType getSetTriggeringCount();

	@Mandatory
	void setSetTriggeringCount(ServiceCounterDataType value) throws StatusException;

	@Mandatory
	BaseDataVariableType getDeleteMonitoredItemsCountNode();

	@Mandatory
	ServiceCounterDataType getDeleteMonitoredItemsCount();

	@Mandatory
	void setDeleteMonitoredItemsCount(ServiceCounterDataType value) throws StatusException;

	@Mandatory
	BaseDataVariableType getCreateSubscriptionCountNode();

	@Mandatory
	ServiceCounterDataType getCreateSubscriptionCount();

	@Mandatory
	void setCreateSubscriptionCount(ServiceCounterDataType value) throws StatusException;

	@Mandatory
	BaseDataVariableType getModifySubscriptionCountNode();

	@Mandatory
	ServiceCounterDataType getModifySubscriptionCount();

	@Mandatory
	void setModifySubscriptionCount(ServiceCounterDataType value) throws StatusException;

	@Mandatory
	BaseDataVariableType getSetPublishingModeCountNode();

	@Mandatory
	ServiceCounterDataType getSetPublishingModeCount();

	@Mandatory
	void setSetPublishingModeCount(ServiceCounterDataType value) throws StatusException;

	@Mandatory
	BaseDataVariableType getPublishCountNode();

	@Mandatory
	ServiceCounterDataType getPublishCount();

	@Mandatory
	void setPublishCount(ServiceCounterDataType value) throws StatusException;

	@Mandatory
	BaseDataVariableType getRepublishCountNode();

	@Mandatory
	ServiceCounterDataType getRepublishCount();

	@Mandatory
	void setRepublishCount(ServiceCounterDataType value) throws StatusException;

	@Mandatory
	BaseDataVariableType getTransferSubscriptionsCountNode();

	@Mandatory
	ServiceCounterDataType getTransferSubscriptionsCount();

	/**
	 * TransferSubscriptionsCount and DeleteSubscriptionsCount use plural stems, while
	 * CreateSubscriptionCount and ModifySubscriptionCount use singular ones. The accessor names
	 * follow their constants letter for letter.
	 */
	@Mandatory
	void setTransferSubscriptionsCount(ServiceCounterDataType value) throws StatusException;

	@Mandatory
	BaseDataVariableType getDeleteSubscriptionsCountNode();

	@Mandatory
	ServiceCounterDataType getDeleteSubscriptionsCount();

	@Mandatory
	void setDeleteSubscriptionsCount(ServiceCounterDataType value) throws StatusException;

	@Mandatory
	BaseDataVariableType getAddNodesCountNode();

	/**
	 * AddNodesCount begins four trios for node and reference changes (AddNodes, AddReferences,
	 * DeleteNodes and DeleteReferences), all typed ServiceCounterDataType.
	 */
	@Mandatory
	ServiceCounterDataType getAddNodesCount();

	@Mandatory
	void setAddNodesCount(ServiceCounterDataType value) throws StatusException;

	@Mandatory
	BaseDataVariableType getAddReferencesCountNode();

	@Mandatory
	ServiceCounterDataType getAddReferencesCount();

	@Mandatory
	void setAddReferencesCount(ServiceCounterDataType value) throws StatusException;

	@Mandatory
	BaseDataVariableType getDeleteNodesCountNode();

	@Mandatory
	ServiceCounterDataType getDeleteNodesCount();

	@Mandatory
	void setDeleteNodesCount(ServiceCounterDataType value) throws StatusException;

	@Mandatory
	BaseDataVariableType getDeleteReferencesCountNode();

	@Mandatory
	ServiceCounterDataType getDeleteReferencesCount();

	@Mandatory
	void setDeleteReferencesCount(ServiceCounterDataType value) throws StatusException;

	@Mandatory
	BaseDataVariableType getBrowseCountNode();

	/**
	 * BrowseCount and BrowseNextCount are separate fields, each with its own node.
	 */
	@Mandatory
	ServiceCounterDataType getBrowseCount();

	@Mandatory
	void setBrowseCount(ServiceCounterDataType value) throws StatusException;

	@Mandatory
	BaseDataVariableType getBrowseNextCountNode();

	@Mandatory
	ServiceCounterDataType getBrowseNextCount();

	@Mandatory
	void setBrowseNextCount(ServiceCounterDataType value) throws StatusException;

	@Mandatory
	BaseDataVariableType getTranslateBrowsePathsToNodeIdsCountNode();

	/**
	 * TranslateBrowsePathsToNodeIdsCount is the longest stem, and its constant and accessors spell
	 * it identically.
	 */
	@Mandatory
	ServiceCounterDataType getTranslateBrowsePathsToNodeIdsCount();

	@Mandatory
	void setTranslateBrowsePathsToNodeIdsCount(ServiceCounterDataType value) throws StatusException;

	@Mandatory
	BaseDataVariableType getQueryFirstCountNode();

	@Mandatory
	ServiceCounterDataType getQueryFirstCount();

	/**
	 * QueryFirstCount and QueryNextCount form a pair shaped like the Browse pair above.
	 */
	@Mandatory
	void setQueryFirstCount(ServiceCounterDataType value) throws StatusException;

	@Mandatory
	BaseDataVariableType getQueryNextCountNode();

	@Mandatory
	ServiceCounterDataType getQueryNextCount();

	@Mandatory
	void setQueryNextCount(ServiceCounterDataType value) throws StatusException;

	@Mandatory
	BaseDataVariableType getRegisterNodesCountNode();

	@Mandatory
	ServiceCounterDataType getRegisterNodesCount();

	@Mandatory
	void setRegisterNodesCount(ServiceCounterDataType value) throws StatusException;

	@Mandatory
	BaseDataVariableType getUnregisterNodesCountNode();

	/**
	 * UnregisterNodesCount closes the run of ServiceCounterDataType fields that begins at
	 * ReadCount, and it pairs with RegisterNodesCount just above.
	 */
	@Mandatory
	ServiceCounterDataType getUnregisterNodesCount();

	@Mandatory
	void setUnregisterNodesCount(ServiceCounterDataType value) throws StatusException;
}
