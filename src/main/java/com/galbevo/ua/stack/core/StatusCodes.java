package com.galbevo.ua.stack.core;

import com.galbevo.ua.stack.builtintypes.UnsignedInteger;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * The OPC UA status codes (OPC UA Part 4, 7.39 and Part 6, Annex A): severity and sub-code
 * bits, with the info bits clear.
 */
public class StatusCodes {

	/** The processing will complete asynchronously. */
	public static final UnsignedInteger Good_CompletesAsynchronously = UnsignedInteger.valueOf(0x002E0000L);

	/** An unexpected error occurred. */
	public static final UnsignedInteger Bad_UnexpectedError = UnsignedInteger.valueOf(0x80010000L);

	/** An internal error occurred as a result of a programming or configuration error. */
	public static final UnsignedInteger Bad_InternalError = UnsignedInteger.valueOf(0x80020000L);

	/** A low level communication error occurred. */
	public static final UnsignedInteger Bad_CommunicationError = UnsignedInteger.valueOf(0x80050000L);

	/** Encoding halted because of invalid data in the objects being serialized. */
	public static final UnsignedInteger Bad_EncodingError = UnsignedInteger.valueOf(0x80060000L);

	/** Decoding halted because of invalid data in the stream. */
	public static final UnsignedInteger Bad_DecodingError = UnsignedInteger.valueOf(0x80070000L);

	/** The operation timed out. */
	public static final UnsignedInteger Bad_Timeout = UnsignedInteger.valueOf(0x800A0000L);

	/** The server does not support the requested service. */
	public static final UnsignedInteger Bad_ServiceUnsupported = UnsignedInteger.valueOf(0x800B0000L);

	/** The operation was cancelled because the application is shutting down. */
	public static final UnsignedInteger Bad_Shutdown = UnsignedInteger.valueOf(0x800C0000L);

	/** The operation could not complete because the client is not connected to the server. */
	public static final UnsignedInteger Bad_ServerNotConnected = UnsignedInteger.valueOf(0x800D0000L);

	/** There was nothing to do because the client passed a list of operations with no elements. */
	public static final UnsignedInteger Bad_NothingToDo = UnsignedInteger.valueOf(0x800F0000L);

	/** The request could not be processed because it specified too many operations. */
	public static final UnsignedInteger Bad_TooManyOperations = UnsignedInteger.valueOf(0x80100000L);

	/** The certificate provided as a parameter is not valid. */
	public static final UnsignedInteger Bad_CertificateInvalid = UnsignedInteger.valueOf(0x80120000L);

	/** An error occurred verifying security. */
	public static final UnsignedInteger Bad_SecurityChecksFailed = UnsignedInteger.valueOf(0x80130000L);

	/** The certificate has expired or is not yet valid. */
	public static final UnsignedInteger Bad_CertificateTimeInvalid = UnsignedInteger.valueOf(0x80140000L);

	/** An issuer certificate has expired or is not yet valid. */
	public static final UnsignedInteger Bad_CertificateIssuerTimeInvalid = UnsignedInteger.valueOf(0x80150000L);

	/** The URI specified in the ApplicationDescription does not match the URI in the certificate. */
	public static final UnsignedInteger Bad_CertificateUriInvalid = UnsignedInteger.valueOf(0x80170000L);

	/** The certificate has been revoked. */
	public static final UnsignedInteger Bad_CertificateRevoked = UnsignedInteger.valueOf(0x801D0000L);

	/** The issuer certificate has been revoked. */
	public static final UnsignedInteger Bad_CertificateIssuerRevoked = UnsignedInteger.valueOf(0x801E0000L);

	/** User does not have permission to perform the requested operation. */
	public static final UnsignedInteger Bad_UserAccessDenied = UnsignedInteger.valueOf(0x801F0000L);

	/** The user identity token is not valid. */
	public static final UnsignedInteger Bad_IdentityTokenInvalid = UnsignedInteger.valueOf(0x80200000L);

	/** The user identity token is valid but the server has rejected it. */
	public static final UnsignedInteger Bad_IdentityTokenRejected = UnsignedInteger.valueOf(0x80210000L);

	/** The specified secure channel is no longer valid. */
	public static final UnsignedInteger Bad_SecureChannelIdInvalid = UnsignedInteger.valueOf(0x80220000L);

	/** The session id is not valid. */
	public static final UnsignedInteger Bad_SessionIdInvalid = UnsignedInteger.valueOf(0x80250000L);

	/** The session was closed by the client. */
	public static final UnsignedInteger Bad_SessionClosed = UnsignedInteger.valueOf(0x80260000L);

	/** The session cannot be used because ActivateSession has not been called. */
	public static final UnsignedInteger Bad_SessionNotActivated = UnsignedInteger.valueOf(0x80270000L);

	/** The subscription id is not valid. */
	public static final UnsignedInteger Bad_SubscriptionIdInvalid = UnsignedInteger.valueOf(0x80280000L);

	/** The timestamps to return parameter is invalid. */
	public static final UnsignedInteger Bad_TimestampsToReturnInvalid = UnsignedInteger.valueOf(0x802B0000L);

	/** Waiting for the server to obtain values from the underlying data source. */
	public static final UnsignedInteger Bad_WaitingForInitialData = UnsignedInteger.valueOf(0x80320000L);

	/** The syntax of the node id is not valid. */
	public static final UnsignedInteger Bad_NodeIdInvalid = UnsignedInteger.valueOf(0x80330000L);

	/** The node id refers to a node that does not exist in the server address space. */
	public static final UnsignedInteger Bad_NodeIdUnknown = UnsignedInteger.valueOf(0x80340000L);

	/** The attribute is not supported for the specified Node. */
	public static final UnsignedInteger Bad_AttributeIdInvalid = UnsignedInteger.valueOf(0x80350000L);

	/** The syntax of the index range parameter is invalid. */
	public static final UnsignedInteger Bad_IndexRangeInvalid = UnsignedInteger.valueOf(0x80360000L);

	/** No data exists within the range of indexes specified. */
	public static final UnsignedInteger Bad_IndexRangeNoData = UnsignedInteger.valueOf(0x80370000L);

	/** The data encoding is invalid. */
	public static final UnsignedInteger Bad_DataEncodingInvalid = UnsignedInteger.valueOf(0x80380000L);

	/** The server does not support the requested data encoding for the node. */
	public static final UnsignedInteger Bad_DataEncodingUnsupported = UnsignedInteger.valueOf(0x80390000L);

	/** The access level does not allow reading or subscribing to the Node. */
	public static final UnsignedInteger Bad_NotReadable = UnsignedInteger.valueOf(0x803A0000L);

	/** The access level does not allow writing to the Node. */
	public static final UnsignedInteger Bad_NotWritable = UnsignedInteger.valueOf(0x803B0000L);

	/** The value was out of range. */
	public static final UnsignedInteger Bad_OutOfRange = UnsignedInteger.valueOf(0x803C0000L);

	/** The requested operation is not supported. */
	public static final UnsignedInteger Bad_NotSupported = UnsignedInteger.valueOf(0x803D0000L);

	/** A requested item was not found or a search operation ended without success. */
	public static final UnsignedInteger Bad_NotFound = UnsignedInteger.valueOf(0x803E0000L);

	/** Requested operation is not implemented. */
	public static final UnsignedInteger Bad_NotImplemented = UnsignedInteger.valueOf(0x80400000L);

	/** The monitoring mode is invalid. */
	public static final UnsignedInteger Bad_MonitoringModeInvalid = UnsignedInteger.valueOf(0x80410000L);

	/** The monitoring item id does not refer to a valid monitored item. */
	public static final UnsignedInteger Bad_MonitoredItemIdInvalid = UnsignedInteger.valueOf(0x80420000L);

	/** The monitored item filter parameter is not valid. */
	public static final UnsignedInteger Bad_MonitoredItemFilterInvalid = UnsignedInteger.valueOf(0x80430000L);

	/** The server does not support the requested monitored item filter. */
	public static final UnsignedInteger Bad_MonitoredItemFilterUnsupported = UnsignedInteger.valueOf(0x80440000L);

	/** A monitoring filter cannot be used in combination with the attribute specified. */
	public static final UnsignedInteger Bad_FilterNotAllowed = UnsignedInteger.valueOf(0x80450000L);

	/** A mandatory structured parameter was missing or null. */
	public static final UnsignedInteger Bad_StructureMissing = UnsignedInteger.valueOf(0x80460000L);

	/** The operand used in a content filter is not valid. */
	public static final UnsignedInteger Bad_FilterOperandInvalid = UnsignedInteger.valueOf(0x80490000L);

	/** The continuation point provide is longer valid. */
	public static final UnsignedInteger Bad_ContinuationPointInvalid = UnsignedInteger.valueOf(0x804A0000L);

	/** The operation could not be processed because all continuation points have been allocated. */
	public static final UnsignedInteger Bad_NoContinuationPoints = UnsignedInteger.valueOf(0x804B0000L);

	/** The reference type id does not refer to a valid reference type node. */
	public static final UnsignedInteger Bad_ReferenceTypeIdInvalid = UnsignedInteger.valueOf(0x804C0000L);

	/** The security policy does not meet the requirements set by the server. */
	public static final UnsignedInteger Bad_SecurityPolicyRejected = UnsignedInteger.valueOf(0x80550000L);

	/** The server has reached its maximum number of sessions. */
	public static final UnsignedInteger Bad_TooManySessions = UnsignedInteger.valueOf(0x80560000L);

	/** The parent node id does not to refer to a valid node. */
	public static final UnsignedInteger Bad_ParentNodeIdInvalid = UnsignedInteger.valueOf(0x805B0000L);

	/** The requested node id was rejected because it was either invalid or server does not allow node ids to be specified by the client. */
	public static final UnsignedInteger Bad_NodeIdRejected = UnsignedInteger.valueOf(0x805D0000L);

	/** The requested node id is already used by another node. */
	public static final UnsignedInteger Bad_NodeIdExists = UnsignedInteger.valueOf(0x805E0000L);

	/** The node class is not valid. */
	public static final UnsignedInteger Bad_NodeClassInvalid = UnsignedInteger.valueOf(0x805F0000L);

	/** The browse name is invalid. */
	public static final UnsignedInteger Bad_BrowseNameInvalid = UnsignedInteger.valueOf(0x80600000L);

	/** The node attributes are not valid for the node class. */
	public static final UnsignedInteger Bad_NodeAttributesInvalid = UnsignedInteger.valueOf(0x80620000L);

	/** The type definition node id does not reference an appropriate type node. */
	public static final UnsignedInteger Bad_TypeDefinitionInvalid = UnsignedInteger.valueOf(0x80630000L);

	/** The source node id does not reference a valid node. */
	public static final UnsignedInteger Bad_SourceNodeIdInvalid = UnsignedInteger.valueOf(0x80640000L);

	/** The target node id does not reference a valid node. */
	public static final UnsignedInteger Bad_TargetNodeIdInvalid = UnsignedInteger.valueOf(0x80650000L);

	/** The reference type between the nodes is already defined. */
	public static final UnsignedInteger Bad_DuplicateReferenceNotAllowed = UnsignedInteger.valueOf(0x80660000L);

	/** The view id does not refer to a valid view node. */
	public static final UnsignedInteger Bad_ViewIdUnknown = UnsignedInteger.valueOf(0x806B0000L);

	/** The requested operation has no match to return. */
	public static final UnsignedInteger Bad_NoMatch = UnsignedInteger.valueOf(0x806F0000L);

	/** The max age parameter is invalid. */
	public static final UnsignedInteger Bad_MaxAgeInvalid = UnsignedInteger.valueOf(0x80700000L);

	/** The history details parameter is not valid. */
	public static final UnsignedInteger Bad_HistoryOperationInvalid = UnsignedInteger.valueOf(0x80710000L);

	/** The server does not support the requested operation. */
	public static final UnsignedInteger Bad_HistoryOperationUnsupported = UnsignedInteger.valueOf(0x80720000L);

	/** The value supplied for the attribute is not of the same type as the attribute's value. */
	public static final UnsignedInteger Bad_TypeMismatch = UnsignedInteger.valueOf(0x80740000L);

	/** The method id does not refer to a method for the specified object. */
	public static final UnsignedInteger Bad_MethodInvalid = UnsignedInteger.valueOf(0x80750000L);

	/** The client did not specify all of the input arguments for the method. */
	public static final UnsignedInteger Bad_ArgumentsMissing = UnsignedInteger.valueOf(0x80760000L);

	/** The server has reached its maximum number of subscriptions. */
	public static final UnsignedInteger Bad_TooManySubscriptions = UnsignedInteger.valueOf(0x80770000L);

	/** The server has reached the maximum number of queued publish requests. */
	public static final UnsignedInteger Bad_TooManyPublishRequests = UnsignedInteger.valueOf(0x80780000L);

	/** There is no subscription available for this session. */
	public static final UnsignedInteger Bad_NoSubscription = UnsignedInteger.valueOf(0x80790000L);

	/** The sequence number is unknown to the server. */
	public static final UnsignedInteger Bad_SequenceNumberUnknown = UnsignedInteger.valueOf(0x807A0000L);

	/** The requested notification message is no longer available. */
	public static final UnsignedInteger Bad_MessageNotAvailable = UnsignedInteger.valueOf(0x807B0000L);

	/** The type of the message specified in the header invalid. */
	public static final UnsignedInteger Bad_TcpMessageTypeInvalid = UnsignedInteger.valueOf(0x807E0000L);

	/** The size of the message chunk specified in the header is too large. */
	public static final UnsignedInteger Bad_TcpMessageTooLarge = UnsignedInteger.valueOf(0x80800000L);

	/** The server does not recognize the QueryString specified. */
	public static final UnsignedInteger Bad_TcpEndpointUrlInvalid = UnsignedInteger.valueOf(0x80830000L);

	/** The secure channel has been closed. */
	public static final UnsignedInteger Bad_SecureChannelClosed = UnsignedInteger.valueOf(0x80860000L);

	/** The source of the data is not operational. */
	public static final UnsignedInteger Bad_OutOfService = UnsignedInteger.valueOf(0x808D0000L);

	/** This condition has already been disabled. */
	public static final UnsignedInteger Bad_ConditionAlreadyDisabled = UnsignedInteger.valueOf(0x80980000L);

	/** Property not available, this condition is disabled. */
	public static final UnsignedInteger Bad_ConditionDisabled = UnsignedInteger.valueOf(0x80990000L);

	/** The specified event id is not recognized. */
	public static final UnsignedInteger Bad_EventIdUnknown = UnsignedInteger.valueOf(0x809A0000L);

	/** One or more arguments are invalid. */
	public static final UnsignedInteger Bad_InvalidArgument = UnsignedInteger.valueOf(0x80AB0000L);

	/** Could not establish a network connection to remote server. */
	public static final UnsignedInteger Bad_ConnectionRejected = UnsignedInteger.valueOf(0x80AC0000L);

	/** The network connection has been closed. */
	public static final UnsignedInteger Bad_ConnectionClosed = UnsignedInteger.valueOf(0x80AE0000L);

	/** The operation cannot be completed because the object is closed, uninitialized or in some other invalid state. */
	public static final UnsignedInteger Bad_InvalidState = UnsignedInteger.valueOf(0x80AF0000L);

	/** The defined timestamp to return was invalid. */
	public static final UnsignedInteger Bad_InvalidTimestampArgument = UnsignedInteger.valueOf(0x80BD0000L);

	/** The sub-state machine is not currently active. */
	public static final UnsignedInteger Bad_StateNotActive = UnsignedInteger.valueOf(0x80BF0000L);

	/** A valid operator was provided, but the server does not provide support for this filter operator. */
	public static final UnsignedInteger Bad_FilterOperatorUnsupported = UnsignedInteger.valueOf(0x80C20000L);

	/** The number of operands provided for the filter operator was less then expected for the operand provided. */
	public static final UnsignedInteger Bad_FilterOperandCountMismatch = UnsignedInteger.valueOf(0x80C30000L);

	/** This condition has already been enabled. */
	public static final UnsignedInteger Bad_ConditionAlreadyEnabled = UnsignedInteger.valueOf(0x80CC0000L);

	/** The dialog condition is not active. */
	public static final UnsignedInteger Bad_DialogNotActive = UnsignedInteger.valueOf(0x80CD0000L);

	/** The response is not valid for the dialog. */
	public static final UnsignedInteger Bad_DialogResponseInvalid = UnsignedInteger.valueOf(0x80CE0000L);

	/** The condition branch has already been acknowledged. */
	public static final UnsignedInteger Bad_ConditionBranchAlreadyAcked = UnsignedInteger.valueOf(0x80CF0000L);

	/** The condition branch has already been confirmed. */
	public static final UnsignedInteger Bad_ConditionBranchAlreadyConfirmed = UnsignedInteger.valueOf(0x80D00000L);

	/** The condition has already been shelved. */
	public static final UnsignedInteger Bad_ConditionAlreadyShelved = UnsignedInteger.valueOf(0x80D10000L);

	/** The condition is not currently shelved. */
	public static final UnsignedInteger Bad_ConditionNotShelved = UnsignedInteger.valueOf(0x80D20000L);

	/** The shelving time not within an acceptable range. */
	public static final UnsignedInteger Bad_ShelvingTimeOutOfRange = UnsignedInteger.valueOf(0x80D30000L);

	/** The requested number of Aggregates does not match the requested number of NodeIds. */
	public static final UnsignedInteger Bad_AggregateListMismatch = UnsignedInteger.valueOf(0x80D40000L);

	/** The client specified more input arguments than defined for the method. */
	public static final UnsignedInteger Bad_TooManyArguments = UnsignedInteger.valueOf(0x80E50000L);

	/**
	 * Each code is an unsigned 32-bit value whose top two bits give the severity (00 Good, 01
	 * Uncertain, 10 Bad) and whose bits 16 to 27 give the sub-code. For example, 0x80340000 is Bad
	 * with sub-code 0x034, and 0x002E0000 is Good with sub-code 0x02E. The low 16 bits are zero in
	 * every constant above. The constants use long literals because, without the L suffix,
	 * 0x80010000 would be the int -2147418112 and widen to a negative long.
	 */
	private static final Map<UnsignedInteger, String> DESCRIPTIONS = new HashMap<UnsignedInteger, String>();
	/**
	 * NAMES and CODES are filled from the constants by reflection below, so each public static
	 * UnsignedInteger field gets an entry in both. DESCRIPTIONS is filled by hand and has to be
	 * extended whenever a constant is added.
	 */
	private static final Map<UnsignedInteger, String> NAMES = new HashMap<UnsignedInteger, String>();
	/**
	 * No method in this class writes to the three maps after class initialization; the getters
	 * only read them. Keys of DESCRIPTIONS and NAMES are UnsignedInteger objects, so lookups
	 * depend on its equals and hashCode.
	 */
	private static final Map<String, UnsignedInteger> CODES = new HashMap<String, UnsignedInteger>();

	static {
		// The constants and the three maps are declared above this block and are initialized in
		// textual order, so every put here sees non-null keys and an existing map. Each text
		// repeats the javadoc of its constant. A constant without an entry here still gets a name
		// and code below, but its description lookup returns null.
		DESCRIPTIONS.put(Good_CompletesAsynchronously, "The processing will complete asynchronously.");
		DESCRIPTIONS.put(Bad_UnexpectedError, "An unexpected error occurred.");
		DESCRIPTIONS.put(Bad_InternalError, "An internal error occurred as a result of a programming or configuration error.");
		DESCRIPTIONS.put(Bad_CommunicationError, "A low level communication error occurred.");
		DESCRIPTIONS.put(Bad_EncodingError, "Encoding halted because of invalid data in the objects being serialized.");
		DESCRIPTIONS.put(Bad_DecodingError, "Decoding halted because of invalid data in the stream.");
		DESCRIPTIONS.put(Bad_Timeout, "The operation timed out.");
		DESCRIPTIONS.put(Bad_ServiceUnsupported, "The server does not support the requested service.");
		DESCRIPTIONS.put(Bad_Shutdown, "The operation was cancelled because the application is shutting down.");
		DESCRIPTIONS.put(Bad_ServerNotConnected, "The operation could not complete because the client is not connected to the server.");
		DESCRIPTIONS.put(Bad_NothingToDo, "There was nothing to do because the client passed a list of operations with no elements.");
		DESCRIPTIONS.put(Bad_TooManyOperations, "The request could not be processed because it specified too many operations.");
		DESCRIPTIONS.put(Bad_CertificateInvalid, "The certificate provided as a parameter is not valid.");
		DESCRIPTIONS.put(Bad_SecurityChecksFailed, "An error occurred verifying security.");
		DESCRIPTIONS.put(Bad_CertificateTimeInvalid, "The certificate has expired or is not yet valid.");
		DESCRIPTIONS.put(Bad_CertificateIssuerTimeInvalid, "An issuer certificate has expired or is not yet valid.");
		DESCRIPTIONS.put(Bad_CertificateUriInvalid, "The URI specified in the ApplicationDescription does not match the URI in the certificate.");
		DESCRIPTIONS.put(Bad_CertificateRevoked, "The certificate has been revoked.");
		DESCRIPTIONS.put(Bad_CertificateIssuerRevoked, "The issuer certificate has been revoked.");
		DESCRIPTIONS.put(Bad_UserAccessDenied, "User does not have permission to perform the requested operation.");
		DESCRIPTIONS.put(Bad_IdentityTokenInvalid, "The user identity token is not valid.");
		DESCRIPTIONS.put(Bad_IdentityTokenRejected, "The user identity token is valid but the server has rejected it.");
		DESCRIPTIONS.put(Bad_SecureChannelIdInvalid, "The specified secure channel is no longer valid.");
		DESCRIPTIONS.put(Bad_SessionIdInvalid, "The session id is not valid.");
		DESCRIPTIONS.put(Bad_SessionClosed, "The session was closed by the client.");
		DESCRIPTIONS.put(Bad_SessionNotActivated, "The session cannot be used because ActivateSession has not been called.");
		DESCRIPTIONS.put(Bad_SubscriptionIdInvalid, "The subscription id is not valid.");
		DESCRIPTIONS.put(Bad_TimestampsToReturnInvalid, "The timestamps to return parameter is invalid.");
		DESCRIPTIONS.put(Bad_WaitingForInitialData, "Waiting for the server to obtain values from the underlying data source.");
		DESCRIPTIONS.put(Bad_NodeIdInvalid, "The syntax of the node id is not valid.");
		DESCRIPTIONS.put(Bad_NodeIdUnknown, "The node id refers to a node that does not exist in the server address space.");
		DESCRIPTIONS.put(Bad_AttributeIdInvalid, "The attribute is not supported for the specified Node.");
		DESCRIPTIONS.put(Bad_IndexRangeInvalid, "The syntax of the index range parameter is invalid.");
		DESCRIPTIONS.put(Bad_IndexRangeNoData, "No data exists within the range of indexes specified.");
		DESCRIPTIONS.put(Bad_DataEncodingInvalid, "The data encoding is invalid.");
		DESCRIPTIONS.put(Bad_DataEncodingUnsupported, "The server does not support the requested data encoding for the node.");
		DESCRIPTIONS.put(Bad_NotReadable, "The access level does not allow reading or subscribing to the Node.");
		DESCRIPTIONS.put(Bad_NotWritable, "The access level does not allow writing to the Node.");
		DESCRIPTIONS.put(Bad_OutOfRange, "The value was out of range.");
		DESCRIPTIONS.put(Bad_NotSupported, "The requested operation is not supported.");
		DESCRIPTIONS.put(Bad_NotFound, "A requested item was not found or a search operation ended without success.");
		DESCRIPTIONS.put(Bad_NotImplemented, "Requested operation is not implemented.");
		DESCRIPTIONS.put(Bad_MonitoringModeInvalid, "The monitoring mode is invalid.");
		DESCRIPTIONS.put(Bad_MonitoredItemIdInvalid, "The monitoring item id does not refer to a valid monitored item.");
		DESCRIPTIONS.put(Bad_MonitoredItemFilterInvalid, "The monitored item filter parameter is not valid.");
		DESCRIPTIONS.put(Bad_MonitoredItemFilterUnsupported, "The server does not support the requested monitored item filter.");
		DESCRIPTIONS.put(Bad_FilterNotAllowed, "A monitoring filter cannot be used in combination with the attribute specified.");
		DESCRIPTIONS.put(Bad_StructureMissing, "A mandatory structured parameter was missing or null.");
		DESCRIPTIONS.put(Bad_FilterOperandInvalid, "The operand used in a content filter is not valid.");
		DESCRIPTIONS.put(Bad_ContinuationPointInvalid, "The continuation point provide is longer valid.");
		DESCRIPTIONS.put(Bad_NoContinuationPoints, "The operation could not be processed because all continuation points have been allocated.");
		DESCRIPTIONS.put(Bad_ReferenceTypeIdInvalid, "The reference type id does not refer to a valid reference type node.");
		DESCRIPTIONS.put(Bad_SecurityPolicyRejected, "The security policy does not meet the requirements set by the server.");
		DESCRIPTIONS.put(Bad_TooManySessions, "The server has reached its maximum number of sessions.");
		DESCRIPTIONS.put(Bad_ParentNodeIdInvalid, "The parent node id does not to refer to a valid node.");
		DESCRIPTIONS.put(Bad_NodeIdRejected, "The requested node id was rejected because it was either invalid or server does not allow node ids to be specified by the client.");
		DESCRIPTIONS.put(Bad_NodeIdExists, "The requested node id is already used by another node.");
		DESCRIPTIONS.put(Bad_NodeClassInvalid, "The node class is not valid.");
		DESCRIPTIONS.put(Bad_BrowseNameInvalid, "The browse name is invalid.");
		DESCRIPTIONS.put(Bad_NodeAttributesInvalid, "The node attributes are not valid for the node class.");
		DESCRIPTIONS.put(Bad_TypeDefinitionInvalid, "The type definition node id does not reference an appropriate type node.");
		DESCRIPTIONS.put(Bad_SourceNodeIdInvalid, "The source node id does not reference a valid node.");
		DESCRIPTIONS.put(Bad_TargetNodeIdInvalid, "The target node id does not reference a valid node.");
		DESCRIPTIONS.put(Bad_DuplicateReferenceNotAllowed, "The reference type between the nodes is already defined.");
		DESCRIPTIONS.put(Bad_ViewIdUnknown, "The view id does not refer to a valid view node.");
		DESCRIPTIONS.put(Bad_NoMatch, "The requested operation has no match to return.");
		DESCRIPTIONS.put(Bad_MaxAgeInvalid, "The max age parameter is invalid.");
		DESCRIPTIONS.put(Bad_HistoryOperationInvalid, "The history details parameter is not valid.");
		DESCRIPTIONS.put(Bad_HistoryOperationUnsupported, "The server does not support the requested operation.");
		DESCRIPTIONS.put(Bad_TypeMismatch, "The value supplied for the attribute is not of the same type as the attribute's value.");
		DESCRIPTIONS.put(Bad_MethodInvalid, "The method id does not refer to a method for the specified object.");
		DESCRIPTIONS.put(Bad_ArgumentsMissing, "The client did not specify all of the input arguments for the method.");
		DESCRIPTIONS.put(Bad_TooManySubscriptions, "The server has reached its maximum number of subscriptions.");
		DESCRIPTIONS.put(Bad_TooManyPublishRequests, "The server has reached the maximum number of queued publish requests.");
		DESCRIPTIONS.put(Bad_NoSubscription, "There is no subscription available for this session.");
		DESCRIPTIONS.put(Bad_SequenceNumberUnknown, "The sequence number is unknown to the server.");
		DESCRIPTIONS.put(Bad_MessageNotAvailable, "The requested notification message is no longer available.");
		DESCRIPTIONS.put(Bad_TcpMessageTypeInvalid, "The type of the message specified in the header invalid.");
		DESCRIPTIONS.put(Bad_TcpMessageTooLarge, "The size of the message chunk specified in the header is too large.");
		DESCRIPTIONS.put(Bad_TcpEndpointUrlInvalid, "The server does not recognize the QueryString specified.");
		DESCRIPTIONS.put(Bad_SecureChannelClosed, "The secure channel has been closed.");
		DESCRIPTIONS.put(Bad_OutOfService, "The source of the data is not operational.");
		DESCRIPTIONS.put(Bad_ConditionAlreadyDisabled, "This condition has already been disabled.");
		DESCRIPTIONS.put(Bad_ConditionDisabled, "Property not available, this condition is disabled.");
		DESCRIPTIONS.put(Bad_EventIdUnknown, "The specified event id is not recognized.");
		DESCRIPTIONS.put(Bad_InvalidArgument, "One or more arguments are invalid.");
		DESCRIPTIONS.put(Bad_ConnectionRejected, "Could not establish a network connection to remote server.");
		DESCRIPTIONS.put(Bad_ConnectionClosed, "The network connection has been closed.");
		DESCRIPTIONS.put(Bad_InvalidState, "The operation cannot be completed because the object is closed, uninitialized or in some other invalid state.");
		DESCRIPTIONS.put(Bad_InvalidTimestampArgument, "The defined timestamp to return was invalid.");
		DESCRIPTIONS.put(Bad_StateNotActive, "The sub-state machine is not currently active.");
		DESCRIPTIONS.put(Bad_FilterOperatorUnsupported, "A valid operator was provided, but the server does not provide support for this filter operator.");
		DESCRIPTIONS.put(Bad_FilterOperandCountMismatch, "The number of operands provided for the filter operator was less then expected for the operand provided.");
		DESCRIPTIONS.put(Bad_ConditionAlreadyEnabled, "This condition has already been enabled.");
		DESCRIPTIONS.put(Bad_DialogNotActive, "The dialog condition is not active.");
		DESCRIPTIONS.put(Bad_DialogResponseInvalid, "The response is not valid for the dialog.");
		DESCRIPTIONS.put(Bad_ConditionBranchAlreadyAcked, "The condition branch has already been acknowledged.");
		DESCRIPTIONS.put(Bad_ConditionBranchAlreadyConfirmed, "The condition branch has already been confirmed.");
		DESCRIPTIONS.put(Bad_ConditionAlreadyShelved, "The condition has already been shelved.");
		DESCRIPTIONS.put(Bad_ConditionNotShelved, "The condition is not currently shelved.");
		DESCRIPTIONS.put(Bad_ShelvingTimeOutOfRange, "The shelving time not within an acceptable range.");
		DESCRIPTIONS.put(Bad_AggregateListMismatch, "The requested number of Aggregates does not match the requested number of NodeIds.");
		DESCRIPTIONS.put(Bad_TooManyArguments, "The client specified more input arguments than defined for the method.");
		// getFields returns only public fields, inherited ones included, so a constant that is not
		// public gets no name. Its order is unspecified. If two constants ever shared one value,
		// NAMES would keep whichever came last, while CODES would still map both names to that
		// value.
		for (Field f : StatusCodes.class.getFields()) {
			// The declared type must be exactly UnsignedInteger, so a field declared with another
			// type is skipped. Any other public static UnsignedInteger field added to this class
			// would be registered as a status code name as well.
			if (Modifier.isStatic(f.getModifiers()) && f.getType() == UnsignedInteger.class) {
				try {
					// The fields are static, so the instance argument is ignored and null is
					// allowed.
					final UnsignedInteger code = (UnsignedInteger) f.get(null);
					NAMES.put(code, f.getName());
					CODES.put(f.getName(), code);
				} catch (IllegalAccessException e) {
					// Only public fields reach this point, so the exception is not expected. If it
					// did occur, the class would fail to initialize, raising
					// ExceptionInInitializerError and then NoClassDefFoundError on any later use.
					throw new IllegalStateException(e);
				}
			}
		}
	}

	/**
	 * @param code a status code without info bits
	 * @return its symbolic name, e.g. "Bad_NodeIdUnknown", or null if unknown
	 */
	public static String getStatusCodeErrorName(UnsignedInteger code) {
		// Lookup is by exact value. A code with any of its low 16 bits set, such as 0x80340400, is
		// not found. Masking it with 0xFFFF0000 first gives 0x80340000, which is found. A null
		// code returns null, because HashMap accepts a null key.
		return NAMES.get(code);
	}

	/**
	 * @param code a status code without info bits
	 * @return its description, or null if unknown
	 */
	public static String getStatusCodeDescription(UnsignedInteger code) {
		// Follows the same exact-value rule as getStatusCodeErrorName. A code that has a name but
		// no hand-written entry above also returns null.
		return DESCRIPTIONS.get(code);
	}

	/**
	 * @param name a symbolic name, e.g. "Bad_NodeIdUnknown"
	 * @return the status code, or null if unknown
	 */
	public static UnsignedInteger getStatusCodeFromErrorName(String name) {
		// The name must match the field name exactly, case included. For example, "Bad_Timeout"
		// gives 0x800A0000 while "bad_timeout" gives null. A null name returns null.
		return CODES.get(name);
	}
}
