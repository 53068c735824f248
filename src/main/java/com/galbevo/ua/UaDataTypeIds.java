/*
 * Holds one UaNodeId for each data type of the standard namespace listed here, each built once by
 * UaNodeId.numeric from StandardNamespace.NAMESPACE and a long literal, so the ids need no
 * NamespaceTable until they are turned into NodeId form. The interface has no methods and no
 * mutable state; every field is implicitly public, static and final, and callers either name the
 * constants through the interface or inherit them all by implementing it. Because each initializer
 * is a method call, none is a compile-time constant, and the first read of any one runs all the
 * initializers together. The constants appear in ascending order of their numeric value, from 1 up
 * to 32660.
 */
package com.galbevo.ua;

/**
 * Data type node ids of the standard namespace.
 */
public interface UaDataTypeIds {

  /**
   * Opens a run of 25 constants whose values are exactly 1 to 25 with none skipped, from Boolean
   * at 1 to DiagnosticInfo at 25; only within this run does a constant's position in the list
   * equal its value. In a class that implements this interface, an expression such as Boolean.TRUE
   * resolves Boolean to this UaNodeId field, because Java prefers a variable over a type for an
   * ambiguous simple name, so java.lang.Boolean must be written out there.
   */
  UaNodeId Boolean = UaNodeId.numeric(StandardNamespace.NAMESPACE, 1L);

  UaNodeId SByte = UaNodeId.numeric(StandardNamespace.NAMESPACE, 2L);

  /**
   * Byte shares the simple name of java.lang.Byte; in an implementing class Byte.MAX_VALUE would
   * look for a field on this UaNodeId and not compile, while a declaration such as Byte b still
   * names the java.lang class, as a type position is not ambiguous.
   */
  UaNodeId Byte = UaNodeId.numeric(StandardNamespace.NAMESPACE, 3L);

  UaNodeId Int16 = UaNodeId.numeric(StandardNamespace.NAMESPACE, 4L);

  /**
   * UInt16 has value 5 and UInt32 value 7; these are node ids, not the UnsignedShort and
   * UnsignedInteger Java classes that UInt16OptionSetDataType and UInt32OptionSetDataType take as
   * their value type parameter.
   */
  UaNodeId UInt16 = UaNodeId.numeric(StandardNamespace.NAMESPACE, 5L);

  /**
   * The initializer is a method call, so Int32 is not a constant expression and cannot serve as a
   * case label; branching on a data type id has to use if statements or a map keyed by the id.
   */
  UaNodeId Int32 = UaNodeId.numeric(StandardNamespace.NAMESPACE, 6L);

  UaNodeId UInt32 = UaNodeId.numeric(StandardNamespace.NAMESPACE, 7L);

  UaNodeId Int64 = UaNodeId.numeric(StandardNamespace.NAMESPACE, 8L);

  UaNodeId UInt64 = UaNodeId.numeric(StandardNamespace.NAMESPACE, 9L);

  /**
   * Float (10) and Double (11) hide the java.lang class names in the same way as Boolean: in an
   * implementing class, Double.parseDouble(s) resolves Double to this field, so java.lang.Double
   * must be written in full.
   */
  UaNodeId Float = UaNodeId.numeric(StandardNamespace.NAMESPACE, 10L);

  UaNodeId Double = UaNodeId.numeric(StandardNamespace.NAMESPACE, 11L);

  /**
   * Because this field is named String, an implementing class that calls String.format or
   * String.valueOf resolves String to this UaNodeId and fails to compile; declarations such as
   * String s still name java.lang.String.
   */
  UaNodeId String = UaNodeId.numeric(StandardNamespace.NAMESPACE, 12L);

  /**
   * DateTime (13) and UtcTime (294) are separate ids with separate values, so checking a data type
   * against one of them does not match the other.
   */
  UaNodeId DateTime = UaNodeId.numeric(StandardNamespace.NAMESPACE, 13L);

  UaNodeId Guid = UaNodeId.numeric(StandardNamespace.NAMESPACE, 14L);

  UaNodeId ByteString = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15L);

  UaNodeId XmlElement = UaNodeId.numeric(StandardNamespace.NAMESPACE, 16L);

  /**
   * NodeId (17) is itself held as a UaNodeId; where the NodeId form is needed it has to be
   * converted with asNodeId and a NamespaceTable, the same way UaBrowsePath.toBrowsePath converts
   * its starting node.
   */
  UaNodeId NodeId = UaNodeId.numeric(StandardNamespace.NAMESPACE, 17L);

  UaNodeId ExpandedNodeId = UaNodeId.numeric(StandardNamespace.NAMESPACE, 18L);

  /**
   * A class that implements this interface and also imports the StatusCode class that
   * UaCertificateValidator uses would see StatusCode in an expression such as StatusCode.Good
   * resolve to this field, not to the class, so the class must be named by its full package there.
   */
  UaNodeId StatusCode = UaNodeId.numeric(StandardNamespace.NAMESPACE, 19L);

  UaNodeId QualifiedName = UaNodeId.numeric(StandardNamespace.NAMESPACE, 20L);

  UaNodeId LocalizedText = UaNodeId.numeric(StandardNamespace.NAMESPACE, 21L);

  /**
   * Structure (22) is a different id from StructureType (98), StructureDefinition (99),
   * StructureField (101) and StructureDescription (15487); choosing by a name prefix alone can
   * pick the wrong one.
   */
  UaNodeId Structure = UaNodeId.numeric(StandardNamespace.NAMESPACE, 22L);

  UaNodeId DataValue = UaNodeId.numeric(StandardNamespace.NAMESPACE, 23L);

  UaNodeId BaseDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 24L);

  /**
   * DiagnosticInfo at 25 closes the contiguous run that began with Boolean at 1; the next constant
   * takes 29.
   */
  UaNodeId DiagnosticInfo = UaNodeId.numeric(StandardNamespace.NAMESPACE, 25L);

  /**
   * After 25 the values jump to 29 and then to 94, and later gaps reach thousands, so a table
   * indexed by value would be mostly empty; a map keyed by the value or by the UaNodeId fits these
   * constants better than an array.
   */
  UaNodeId Enumeration = UaNodeId.numeric(StandardNamespace.NAMESPACE, 29L);

  /**
   * PermissionType, AccessRestrictionType and RolePermissionType take the consecutive values 94,
   * 95 and 96, followed directly by DataTypeDefinition at 97.
   */
  UaNodeId PermissionType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 94L);

  UaNodeId AccessRestrictionType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 95L);

  UaNodeId RolePermissionType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 96L);

  UaNodeId DataTypeDefinition = UaNodeId.numeric(StandardNamespace.NAMESPACE, 97L);

  UaNodeId StructureType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 98L);

  UaNodeId StructureDefinition = UaNodeId.numeric(StandardNamespace.NAMESPACE, 99L);

  /**
   * EnumDefinition (100), EnumField (102), EnumValueType (7594) and EnumDescription (15488) are
   * four distinct ids, and all differ from Enumeration (29).
   */
  UaNodeId EnumDefinition = UaNodeId.numeric(StandardNamespace.NAMESPACE, 100L);

  UaNodeId StructureField = UaNodeId.numeric(StandardNamespace.NAMESPACE, 101L);

  UaNodeId EnumField = UaNodeId.numeric(StandardNamespace.NAMESPACE, 102L);

  UaNodeId NamingRuleType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 120L);

  UaNodeId IdType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 256L);

  UaNodeId NodeClass = UaNodeId.numeric(StandardNamespace.NAMESPACE, 257L);

  UaNodeId IntegerId = UaNodeId.numeric(StandardNamespace.NAMESPACE, 288L);

  UaNodeId Counter = UaNodeId.numeric(StandardNamespace.NAMESPACE, 289L);

  /**
   * Duration hides java.time.Duration in the same way: an implementing class that calls
   * Duration.ofSeconds(5) resolves Duration to this UaNodeId field, so the java.time class must be
   * named in full there.
   */
  UaNodeId Duration = UaNodeId.numeric(StandardNamespace.NAMESPACE, 290L);

  UaNodeId NumericRange = UaNodeId.numeric(StandardNamespace.NAMESPACE, 291L);

  UaNodeId UtcTime = UaNodeId.numeric(StandardNamespace.NAMESPACE, 294L);

  UaNodeId LocaleId = UaNodeId.numeric(StandardNamespace.NAMESPACE, 295L);

  UaNodeId Argument = UaNodeId.numeric(StandardNamespace.NAMESPACE, 296L);

  UaNodeId StatusResult = UaNodeId.numeric(StandardNamespace.NAMESPACE, 299L);

  UaNodeId MessageSecurityMode = UaNodeId.numeric(StandardNamespace.NAMESPACE, 302L);

  UaNodeId UserTokenType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 303L);

  UaNodeId UserTokenPolicy = UaNodeId.numeric(StandardNamespace.NAMESPACE, 304L);

  UaNodeId ApplicationType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 307L);

  /**
   * The name is also that of the ApplicationDescription class imported by UaCertificateValidator;
   * in a class that implements this interface and imports that class, static access through the
   * simple name reaches this field instead.
   */
  UaNodeId ApplicationDescription = UaNodeId.numeric(StandardNamespace.NAMESPACE, 308L);

  UaNodeId ApplicationInstanceCertificate = UaNodeId.numeric(StandardNamespace.NAMESPACE, 311L);

  UaNodeId EndpointDescription = UaNodeId.numeric(StandardNamespace.NAMESPACE, 312L);

  UaNodeId SecurityTokenRequestType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 315L);

  UaNodeId UserIdentityToken = UaNodeId.numeric(StandardNamespace.NAMESPACE, 316L);

  UaNodeId AnonymousIdentityToken = UaNodeId.numeric(StandardNamespace.NAMESPACE, 319L);

  UaNodeId UserNameIdentityToken = UaNodeId.numeric(StandardNamespace.NAMESPACE, 322L);

  UaNodeId X509IdentityToken = UaNodeId.numeric(StandardNamespace.NAMESPACE, 325L);

  UaNodeId EndpointConfiguration = UaNodeId.numeric(StandardNamespace.NAMESPACE, 331L);

  UaNodeId BuildInfo = UaNodeId.numeric(StandardNamespace.NAMESPACE, 338L);

  UaNodeId SignedSoftwareCertificate = UaNodeId.numeric(StandardNamespace.NAMESPACE, 344L);

  UaNodeId AttributeWriteMask = UaNodeId.numeric(StandardNamespace.NAMESPACE, 347L);

  UaNodeId NodeAttributesMask = UaNodeId.numeric(StandardNamespace.NAMESPACE, 348L);

  /**
   * From NodeAttributes at 349 the attribute structures step by 3: 352, 355, 358, 361, 364, 367
   * and 370 for DataTypeAttributes. The step holds only inside this run, as AddNodesItem follows
   * at 376, six after 370.
   */
  UaNodeId NodeAttributes = UaNodeId.numeric(StandardNamespace.NAMESPACE, 349L);

  UaNodeId ObjectAttributes = UaNodeId.numeric(StandardNamespace.NAMESPACE, 352L);

  UaNodeId VariableAttributes = UaNodeId.numeric(StandardNamespace.NAMESPACE, 355L);

  UaNodeId MethodAttributes = UaNodeId.numeric(StandardNamespace.NAMESPACE, 358L);

  UaNodeId ObjectTypeAttributes = UaNodeId.numeric(StandardNamespace.NAMESPACE, 361L);

  UaNodeId VariableTypeAttributes = UaNodeId.numeric(StandardNamespace.NAMESPACE, 364L);

  UaNodeId ReferenceTypeAttributes = UaNodeId.numeric(StandardNamespace.NAMESPACE, 367L);

  UaNodeId DataTypeAttributes = UaNodeId.numeric(StandardNamespace.NAMESPACE, 370L);

  /**
   * AddNodesItem 376, AddReferencesItem 379, DeleteNodesItem 382 and DeleteReferencesItem 385
   * again step by 3, and RequestHeader 389 and ResponseHeader 392 keep a gap of 3 between them.
   */
  UaNodeId AddNodesItem = UaNodeId.numeric(StandardNamespace.NAMESPACE, 376L);

  UaNodeId AddReferencesItem = UaNodeId.numeric(StandardNamespace.NAMESPACE, 379L);

  UaNodeId DeleteNodesItem = UaNodeId.numeric(StandardNamespace.NAMESPACE, 382L);

  UaNodeId DeleteReferencesItem = UaNodeId.numeric(StandardNamespace.NAMESPACE, 385L);

  UaNodeId RequestHeader = UaNodeId.numeric(StandardNamespace.NAMESPACE, 389L);

  UaNodeId ResponseHeader = UaNodeId.numeric(StandardNamespace.NAMESPACE, 392L);

  UaNodeId ServiceFault = UaNodeId.numeric(StandardNamespace.NAMESPACE, 395L);

  /**
   * From here many service pairs have a response value 3 above the request: FindServers 420 and
   * 423, GetEndpoints 426 and 429, RegisterServer 435 and 438. This is only a pattern in the
   * listed values, not a rule to compute ids by, since FindServersOnNetwork differs by 1.
   */
  UaNodeId FindServersRequest = UaNodeId.numeric(StandardNamespace.NAMESPACE, 420L);

  UaNodeId FindServersResponse = UaNodeId.numeric(StandardNamespace.NAMESPACE, 423L);

  UaNodeId GetEndpointsRequest = UaNodeId.numeric(StandardNamespace.NAMESPACE, 426L);

  UaNodeId GetEndpointsResponse = UaNodeId.numeric(StandardNamespace.NAMESPACE, 429L);

  UaNodeId RegisteredServer = UaNodeId.numeric(StandardNamespace.NAMESPACE, 432L);

  UaNodeId RegisterServerRequest = UaNodeId.numeric(StandardNamespace.NAMESPACE, 435L);

  UaNodeId RegisterServerResponse = UaNodeId.numeric(StandardNamespace.NAMESPACE, 438L);

  UaNodeId ChannelSecurityToken = UaNodeId.numeric(StandardNamespace.NAMESPACE, 441L);

  /**
   * OpenSecureChannel 444 and 447 and CloseSecureChannel 450 and 453 follow the same
   * request-to-response gap of 3.
   */
  UaNodeId OpenSecureChannelRequest = UaNodeId.numeric(StandardNamespace.NAMESPACE, 444L);

  UaNodeId OpenSecureChannelResponse = UaNodeId.numeric(StandardNamespace.NAMESPACE, 447L);

  UaNodeId CloseSecureChannelRequest = UaNodeId.numeric(StandardNamespace.NAMESPACE, 450L);

  UaNodeId CloseSecureChannelResponse = UaNodeId.numeric(StandardNamespace.NAMESPACE, 453L);

  UaNodeId SignatureData = UaNodeId.numeric(StandardNamespace.NAMESPACE, 456L);

  /**
   * The session services continue the gap of 3: CreateSession 459 and 462, ActivateSession 465 and
   * 468, CloseSession 471 and 474, Cancel 477 and 480.
   */
  UaNodeId CreateSessionRequest = UaNodeId.numeric(StandardNamespace.NAMESPACE, 459L);

  UaNodeId CreateSessionResponse = UaNodeId.numeric(StandardNamespace.NAMESPACE, 462L);

  UaNodeId ActivateSessionRequest = UaNodeId.numeric(StandardNamespace.NAMESPACE, 465L);

  UaNodeId ActivateSessionResponse = UaNodeId.numeric(StandardNamespace.NAMESPACE, 468L);

  UaNodeId CloseSessionRequest = UaNodeId.numeric(StandardNamespace.NAMESPACE, 471L);

  UaNodeId CloseSessionResponse = UaNodeId.numeric(StandardNamespace.NAMESPACE, 474L);

  UaNodeId CancelRequest = UaNodeId.numeric(StandardNamespace.NAMESPACE, 477L);

  UaNodeId CancelResponse = UaNodeId.numeric(StandardNamespace.NAMESPACE, 480L);

  /**
   * AddNodesResult at 483 sits just before its service pair, AddNodesRequest 486 and
   * AddNodesResponse 489, so within this group result, request and response are each 3 apart.
   */
  UaNodeId AddNodesResult = UaNodeId.numeric(StandardNamespace.NAMESPACE, 483L);

  UaNodeId AddNodesRequest = UaNodeId.numeric(StandardNamespace.NAMESPACE, 486L);

  UaNodeId AddNodesResponse = UaNodeId.numeric(StandardNamespace.NAMESPACE, 489L);

  /**
   * The interface defines only the response of AddReferences, at 495, and no AddReferencesRequest
   * constant, so code that needs the request id cannot take it from here.
   */
  UaNodeId AddReferencesResponse = UaNodeId.numeric(StandardNamespace.NAMESPACE, 495L);

  UaNodeId DeleteNodesRequest = UaNodeId.numeric(StandardNamespace.NAMESPACE, 498L);

  UaNodeId DeleteNodesResponse = UaNodeId.numeric(StandardNamespace.NAMESPACE, 501L);

  UaNodeId DeleteReferencesRequest = UaNodeId.numeric(StandardNamespace.NAMESPACE, 504L);

  UaNodeId DeleteReferencesResponse = UaNodeId.numeric(StandardNamespace.NAMESPACE, 507L);

  /**
   * BrowseDirection 510 and ViewDescription 511 are adjacent values with no gap of 3, unlike the
   * service pairs around them.
   */
  UaNodeId BrowseDirection = UaNodeId.numeric(StandardNamespace.NAMESPACE, 510L);

  UaNodeId ViewDescription = UaNodeId.numeric(StandardNamespace.NAMESPACE, 511L);

  UaNodeId BrowseDescription = UaNodeId.numeric(StandardNamespace.NAMESPACE, 514L);

  UaNodeId BrowseResultMask = UaNodeId.numeric(StandardNamespace.NAMESPACE, 517L);

  UaNodeId ReferenceDescription = UaNodeId.numeric(StandardNamespace.NAMESPACE, 518L);

  UaNodeId BrowseResult = UaNodeId.numeric(StandardNamespace.NAMESPACE, 522L);

  UaNodeId BrowseRequest = UaNodeId.numeric(StandardNamespace.NAMESPACE, 525L);

  UaNodeId BrowseResponse = UaNodeId.numeric(StandardNamespace.NAMESPACE, 528L);

  UaNodeId BrowseNextRequest = UaNodeId.numeric(StandardNamespace.NAMESPACE, 531L);

  UaNodeId BrowseNextResponse = UaNodeId.numeric(StandardNamespace.NAMESPACE, 534L);

  UaNodeId RelativePathElement = UaNodeId.numeric(StandardNamespace.NAMESPACE, 537L);

  UaNodeId RelativePath = UaNodeId.numeric(StandardNamespace.NAMESPACE, 540L);

  /**
   * BrowsePath (543) shares the simple name of the BrowsePath class that UaBrowsePath builds in
   * toBrowsePath; a class that both imports that class and implements this interface keeps new
   * BrowsePath(...) working, as that is a type position, but static access through the simple name
   * reaches this field.
   */
  UaNodeId BrowsePath = UaNodeId.numeric(StandardNamespace.NAMESPACE, 543L);

  UaNodeId BrowsePathTarget = UaNodeId.numeric(StandardNamespace.NAMESPACE, 546L);

  UaNodeId BrowsePathResult = UaNodeId.numeric(StandardNamespace.NAMESPACE, 549L);

  /**
   * TranslateBrowsePathsToNodeIds keeps the gap of 3, at 552 and 555, as do RegisterNodes at 558
   * and 561 and UnregisterNodes at 564 and 567.
   */
  UaNodeId TranslateBrowsePathsToNodeIdsRequest = UaNodeId.numeric(StandardNamespace.NAMESPACE, 552L);

  UaNodeId TranslateBrowsePathsToNodeIdsResponse = UaNodeId.numeric(StandardNamespace.NAMESPACE, 555L);

  UaNodeId RegisterNodesRequest = UaNodeId.numeric(StandardNamespace.NAMESPACE, 558L);

  UaNodeId RegisterNodesResponse = UaNodeId.numeric(StandardNamespace.NAMESPACE, 561L);

  UaNodeId UnregisterNodesRequest = UaNodeId.numeric(StandardNamespace.NAMESPACE, 564L);

  UaNodeId UnregisterNodesResponse = UaNodeId.numeric(StandardNamespace.NAMESPACE, 567L);

  UaNodeId QueryDataDescription = UaNodeId.numeric(StandardNamespace.NAMESPACE, 570L);

  UaNodeId NodeTypeDescription = UaNodeId.numeric(StandardNamespace.NAMESPACE, 573L);

  /**
   * FilterOperator 576 and QueryDataSet 577 are consecutive, while the operand types after them
   * return to steps of 3: FilterOperand 589, ElementOperand 592, LiteralOperand 595,
   * AttributeOperand 598, SimpleAttributeOperand 601.
   */
  UaNodeId FilterOperator = UaNodeId.numeric(StandardNamespace.NAMESPACE, 576L);

  UaNodeId QueryDataSet = UaNodeId.numeric(StandardNamespace.NAMESPACE, 577L);

  UaNodeId NodeReference = UaNodeId.numeric(StandardNamespace.NAMESPACE, 580L);

  UaNodeId ContentFilterElement = UaNodeId.numeric(StandardNamespace.NAMESPACE, 583L);

  UaNodeId ContentFilter = UaNodeId.numeric(StandardNamespace.NAMESPACE, 586L);

  UaNodeId FilterOperand = UaNodeId.numeric(StandardNamespace.NAMESPACE, 589L);

  UaNodeId ElementOperand = UaNodeId.numeric(StandardNamespace.NAMESPACE, 592L);

  UaNodeId LiteralOperand = UaNodeId.numeric(StandardNamespace.NAMESPACE, 595L);

  UaNodeId AttributeOperand = UaNodeId.numeric(StandardNamespace.NAMESPACE, 598L);

  UaNodeId SimpleAttributeOperand = UaNodeId.numeric(StandardNamespace.NAMESPACE, 601L);

  UaNodeId ContentFilterElementResult = UaNodeId.numeric(StandardNamespace.NAMESPACE, 604L);

  UaNodeId ContentFilterResult = UaNodeId.numeric(StandardNamespace.NAMESPACE, 607L);

  UaNodeId ParsingResult = UaNodeId.numeric(StandardNamespace.NAMESPACE, 610L);

  UaNodeId QueryFirstRequest = UaNodeId.numeric(StandardNamespace.NAMESPACE, 613L);

  UaNodeId QueryFirstResponse = UaNodeId.numeric(StandardNamespace.NAMESPACE, 616L);

  UaNodeId QueryNextRequest = UaNodeId.numeric(StandardNamespace.NAMESPACE, 619L);

  UaNodeId QueryNextResponse = UaNodeId.numeric(StandardNamespace.NAMESPACE, 622L);

  /**
   * TimestampsToReturn 625 and ReadValueId 626 are consecutive, and the Read service pair follows
   * at 629 and 632.
   */
  UaNodeId TimestampsToReturn = UaNodeId.numeric(StandardNamespace.NAMESPACE, 625L);

  UaNodeId ReadValueId = UaNodeId.numeric(StandardNamespace.NAMESPACE, 626L);

  UaNodeId ReadRequest = UaNodeId.numeric(StandardNamespace.NAMESPACE, 629L);

  UaNodeId ReadResponse = UaNodeId.numeric(StandardNamespace.NAMESPACE, 632L);

  /**
   * HistoryReadValueId (635) and ReadValueId (626) are separate ids; the history read services use
   * the former, and the names differ only by their prefix.
   */
  UaNodeId HistoryReadValueId = UaNodeId.numeric(StandardNamespace.NAMESPACE, 635L);

  UaNodeId HistoryReadResult = UaNodeId.numeric(StandardNamespace.NAMESPACE, 638L);

  UaNodeId HistoryReadDetails = UaNodeId.numeric(StandardNamespace.NAMESPACE, 641L);

  /**
   * ReadEventDetails (644) and ReadEventDetailsSorted (18649) are distinct ids about 18000 apart,
   * so the second is not found by searching near the first.
   */
  UaNodeId ReadEventDetails = UaNodeId.numeric(StandardNamespace.NAMESPACE, 644L);

  UaNodeId ReadRawModifiedDetails = UaNodeId.numeric(StandardNamespace.NAMESPACE, 647L);

  UaNodeId ReadProcessedDetails = UaNodeId.numeric(StandardNamespace.NAMESPACE, 650L);

  UaNodeId ReadAtTimeDetails = UaNodeId.numeric(StandardNamespace.NAMESPACE, 653L);

  UaNodeId HistoryData = UaNodeId.numeric(StandardNamespace.NAMESPACE, 656L);

  UaNodeId HistoryEvent = UaNodeId.numeric(StandardNamespace.NAMESPACE, 659L);

  UaNodeId HistoryReadRequest = UaNodeId.numeric(StandardNamespace.NAMESPACE, 662L);

  UaNodeId HistoryReadResponse = UaNodeId.numeric(StandardNamespace.NAMESPACE, 665L);

  UaNodeId WriteValue = UaNodeId.numeric(StandardNamespace.NAMESPACE, 668L);

  UaNodeId WriteRequest = UaNodeId.numeric(StandardNamespace.NAMESPACE, 671L);

  UaNodeId WriteResponse = UaNodeId.numeric(StandardNamespace.NAMESPACE, 674L);

  UaNodeId HistoryUpdateDetails = UaNodeId.numeric(StandardNamespace.NAMESPACE, 677L);

  UaNodeId UpdateDataDetails = UaNodeId.numeric(StandardNamespace.NAMESPACE, 680L);

  UaNodeId UpdateEventDetails = UaNodeId.numeric(StandardNamespace.NAMESPACE, 683L);

  UaNodeId DeleteRawModifiedDetails = UaNodeId.numeric(StandardNamespace.NAMESPACE, 686L);

  UaNodeId DeleteAtTimeDetails = UaNodeId.numeric(StandardNamespace.NAMESPACE, 689L);

  UaNodeId DeleteEventDetails = UaNodeId.numeric(StandardNamespace.NAMESPACE, 692L);

  UaNodeId HistoryUpdateResult = UaNodeId.numeric(StandardNamespace.NAMESPACE, 695L);

  UaNodeId HistoryUpdateRequest = UaNodeId.numeric(StandardNamespace.NAMESPACE, 698L);

  UaNodeId HistoryUpdateResponse = UaNodeId.numeric(StandardNamespace.NAMESPACE, 701L);

  /**
   * CallMethodRequest 704 and CallMethodResult 707 are different ids from CallRequest 710 and
   * CallResponse 713; the names differ by one word, so picking the wrong pair is easy.
   */
  UaNodeId CallMethodRequest = UaNodeId.numeric(StandardNamespace.NAMESPACE, 704L);

  UaNodeId CallMethodResult = UaNodeId.numeric(StandardNamespace.NAMESPACE, 707L);

  UaNodeId CallRequest = UaNodeId.numeric(StandardNamespace.NAMESPACE, 710L);

  UaNodeId CallResponse = UaNodeId.numeric(StandardNamespace.NAMESPACE, 713L);

  /**
   * MonitoringMode 716, DataChangeTrigger 717 and DeadbandType 718 take three consecutive values,
   * followed by MonitoringFilter at 719 and DataChangeFilter at 722.
   */
  UaNodeId MonitoringMode = UaNodeId.numeric(StandardNamespace.NAMESPACE, 716L);

  UaNodeId DataChangeTrigger = UaNodeId.numeric(StandardNamespace.NAMESPACE, 717L);

  UaNodeId DeadbandType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 718L);

  UaNodeId MonitoringFilter = UaNodeId.numeric(StandardNamespace.NAMESPACE, 719L);

  UaNodeId DataChangeFilter = UaNodeId.numeric(StandardNamespace.NAMESPACE, 722L);

  UaNodeId EventFilter = UaNodeId.numeric(StandardNamespace.NAMESPACE, 725L);

  UaNodeId AggregateFilter = UaNodeId.numeric(StandardNamespace.NAMESPACE, 728L);

  UaNodeId MonitoringFilterResult = UaNodeId.numeric(StandardNamespace.NAMESPACE, 731L);

  UaNodeId EventFilterResult = UaNodeId.numeric(StandardNamespace.NAMESPACE, 734L);

  UaNodeId AggregateFilterResult = UaNodeId.numeric(StandardNamespace.NAMESPACE, 737L);

  UaNodeId MonitoringParameters = UaNodeId.numeric(StandardNamespace.NAMESPACE, 740L);

  UaNodeId MonitoredItemCreateRequest = UaNodeId.numeric(StandardNamespace.NAMESPACE, 743L);

  UaNodeId MonitoredItemCreateResult = UaNodeId.numeric(StandardNamespace.NAMESPACE, 746L);

  /**
   * The monitored item services keep the gap of 3: CreateMonitoredItems 749 and 752,
   * ModifyMonitoredItems 761 and 764, SetMonitoringMode 767 and 770, SetTriggering 773 and 776,
   * DeleteMonitoredItems 779 and 782.
   */
  UaNodeId CreateMonitoredItemsRequest = UaNodeId.numeric(StandardNamespace.NAMESPACE, 749L);

  UaNodeId CreateMonitoredItemsResponse = UaNodeId.numeric(StandardNamespace.NAMESPACE, 752L);

  UaNodeId MonitoredItemModifyRequest = UaNodeId.numeric(StandardNamespace.NAMESPACE, 755L);

  UaNodeId MonitoredItemModifyResult = UaNodeId.numeric(StandardNamespace.NAMESPACE, 758L);

  UaNodeId ModifyMonitoredItemsRequest = UaNodeId.numeric(StandardNamespace.NAMESPACE, 761L);

  UaNodeId ModifyMonitoredItemsResponse = UaNodeId.numeric(StandardNamespace.NAMESPACE, 764L);

  UaNodeId SetMonitoringModeRequest = UaNodeId.numeric(StandardNamespace.NAMESPACE, 767L);

  UaNodeId SetMonitoringModeResponse = UaNodeId.numeric(StandardNamespace.NAMESPACE, 770L);

  UaNodeId SetTriggeringRequest = UaNodeId.numeric(StandardNamespace.NAMESPACE, 773L);

  UaNodeId SetTriggeringResponse = UaNodeId.numeric(StandardNamespace.NAMESPACE, 776L);

  UaNodeId DeleteMonitoredItemsRequest = UaNodeId.numeric(StandardNamespace.NAMESPACE, 779L);

  UaNodeId DeleteMonitoredItemsResponse = UaNodeId.numeric(StandardNamespace.NAMESPACE, 782L);

  /**
   * The subscription services keep it too: CreateSubscription 785 and 788, ModifySubscription 791
   * and 794, SetPublishingMode 797 and 800, and later Publish 824 and 827, Republish 830 and 833,
   * TransferSubscriptions 839 and 842.
   */
  UaNodeId CreateSubscriptionRequest = UaNodeId.numeric(StandardNamespace.NAMESPACE, 785L);

  UaNodeId CreateSubscriptionResponse = UaNodeId.numeric(StandardNamespace.NAMESPACE, 788L);

  UaNodeId ModifySubscriptionRequest = UaNodeId.numeric(StandardNamespace.NAMESPACE, 791L);

  UaNodeId ModifySubscriptionResponse = UaNodeId.numeric(StandardNamespace.NAMESPACE, 794L);

  UaNodeId SetPublishingModeRequest = UaNodeId.numeric(StandardNamespace.NAMESPACE, 797L);

  UaNodeId SetPublishingModeResponse = UaNodeId.numeric(StandardNamespace.NAMESPACE, 800L);

  UaNodeId NotificationMessage = UaNodeId.numeric(StandardNamespace.NAMESPACE, 803L);

  UaNodeId MonitoredItemNotification = UaNodeId.numeric(StandardNamespace.NAMESPACE, 806L);

  UaNodeId DataChangeNotification = UaNodeId.numeric(StandardNamespace.NAMESPACE, 809L);

  UaNodeId StatusChangeNotification = UaNodeId.numeric(StandardNamespace.NAMESPACE, 818L);

  UaNodeId SubscriptionAcknowledgement = UaNodeId.numeric(StandardNamespace.NAMESPACE, 821L);

  UaNodeId PublishRequest = UaNodeId.numeric(StandardNamespace.NAMESPACE, 824L);

  UaNodeId PublishResponse = UaNodeId.numeric(StandardNamespace.NAMESPACE, 827L);

  UaNodeId RepublishRequest = UaNodeId.numeric(StandardNamespace.NAMESPACE, 830L);

  UaNodeId RepublishResponse = UaNodeId.numeric(StandardNamespace.NAMESPACE, 833L);

  UaNodeId TransferResult = UaNodeId.numeric(StandardNamespace.NAMESPACE, 836L);

  UaNodeId TransferSubscriptionsRequest = UaNodeId.numeric(StandardNamespace.NAMESPACE, 839L);

  UaNodeId TransferSubscriptionsResponse = UaNodeId.numeric(StandardNamespace.NAMESPACE, 842L);

  /**
   * Only the request of DeleteSubscriptions has a constant, at 845; the next value defined is
   * RedundancySupport at 851.
   */
  UaNodeId DeleteSubscriptionsRequest = UaNodeId.numeric(StandardNamespace.NAMESPACE, 845L);

  /**
   * RedundancySupport (851), RedundantServerDataType (853) and RedundantServerMode (32417) share a
   * prefix but are three unrelated values.
   */
  UaNodeId RedundancySupport = UaNodeId.numeric(StandardNamespace.NAMESPACE, 851L);

  UaNodeId ServerState = UaNodeId.numeric(StandardNamespace.NAMESPACE, 852L);

  UaNodeId RedundantServerDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 853L);

  UaNodeId SamplingIntervalDiagnosticsDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 856L);

  UaNodeId ServerDiagnosticsSummaryDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 859L);

  UaNodeId ServerStatusDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 862L);

  UaNodeId SessionDiagnosticsDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 865L);

  UaNodeId SessionSecurityDiagnosticsDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 868L);

  UaNodeId ServiceCounterDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 871L);

  UaNodeId SubscriptionDiagnosticsDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 874L);

  UaNodeId ModelChangeStructureDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 877L);

  UaNodeId Range = UaNodeId.numeric(StandardNamespace.NAMESPACE, 884L);

  UaNodeId EUInformation = UaNodeId.numeric(StandardNamespace.NAMESPACE, 887L);

  /**
   * Annotation (891) and AnnotationDataType (32434) are distinct ids despite the near-identical
   * names.
   */
  UaNodeId Annotation = UaNodeId.numeric(StandardNamespace.NAMESPACE, 891L);

  /**
   * ProgramDiagnosticDataType (894) and ProgramDiagnostic2DataType (24033) are two separate ids;
   * the second is not derived from the first.
   */
  UaNodeId ProgramDiagnosticDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 894L);

  UaNodeId SemanticChangeStructureDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 897L);

  UaNodeId EventNotificationList = UaNodeId.numeric(StandardNamespace.NAMESPACE, 914L);

  UaNodeId EventFieldList = UaNodeId.numeric(StandardNamespace.NAMESPACE, 917L);

  UaNodeId HistoryEventFieldList = UaNodeId.numeric(StandardNamespace.NAMESPACE, 920L);

  UaNodeId IssuedIdentityToken = UaNodeId.numeric(StandardNamespace.NAMESPACE, 938L);

  UaNodeId NotificationData = UaNodeId.numeric(StandardNamespace.NAMESPACE, 945L);

  UaNodeId AggregateConfiguration = UaNodeId.numeric(StandardNamespace.NAMESPACE, 948L);

  /**
   * The largest step so far: AggregateConfiguration ends the run at 948 and EnumValueType comes
   * next at 7594, then TimeZoneDataType at 8912.
   */
  UaNodeId EnumValueType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 7594L);

  UaNodeId TimeZoneDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 8912L);

  UaNodeId ModificationInfo = UaNodeId.numeric(StandardNamespace.NAMESPACE, 11216L);

  UaNodeId HistoryModifiedData = UaNodeId.numeric(StandardNamespace.NAMESPACE, 11217L);

  UaNodeId HistoryUpdateType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 11234L);

  UaNodeId PerformUpdateType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 11293L);

  UaNodeId UpdateStructureDataDetails = UaNodeId.numeric(StandardNamespace.NAMESPACE, 11295L);

  UaNodeId OpenFileMode = UaNodeId.numeric(StandardNamespace.NAMESPACE, 11939L);

  UaNodeId ModelChangeStructureVerbMask = UaNodeId.numeric(StandardNamespace.NAMESPACE, 11941L);

  UaNodeId EndpointUrlListDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 11943L);

  UaNodeId NetworkGroupDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 11944L);

  UaNodeId AxisScaleEnumeration = UaNodeId.numeric(StandardNamespace.NAMESPACE, 12077L);

  UaNodeId AxisInformation = UaNodeId.numeric(StandardNamespace.NAMESPACE, 12079L);

  UaNodeId XVType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 12080L);

  UaNodeId ComplexNumberType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 12171L);

  UaNodeId DoubleComplexNumberType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 12172L);

  UaNodeId ServerOnNetwork = UaNodeId.numeric(StandardNamespace.NAMESPACE, 12189L);

  /**
   * FindServersOnNetworkRequest 12190 and its response 12191 are 1 apart, so the gap of 3 seen for
   * FindServers at 420 and 423 does not hold here.
   */
  UaNodeId FindServersOnNetworkRequest = UaNodeId.numeric(StandardNamespace.NAMESPACE, 12190L);

  UaNodeId FindServersOnNetworkResponse = UaNodeId.numeric(StandardNamespace.NAMESPACE, 12191L);

  /**
   * RegisterServer2Response (12194) is unrelated in value to RegisterServerResponse (438); the
   * interface defines no RegisterServer2Request constant.
   */
  UaNodeId RegisterServer2Response = UaNodeId.numeric(StandardNamespace.NAMESPACE, 12194L);

  UaNodeId TrustListMasks = UaNodeId.numeric(StandardNamespace.NAMESPACE, 12552L);

  UaNodeId TrustListDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 12554L);

  /**
   * OptionSet (12755) is a separate id from Enumeration (29), though both describe named sets of
   * values.
   */
  UaNodeId OptionSet = UaNodeId.numeric(StandardNamespace.NAMESPACE, 12755L);

  UaNodeId DiscoveryConfiguration = UaNodeId.numeric(StandardNamespace.NAMESPACE, 12890L);

  UaNodeId MdnsDiscoveryConfiguration = UaNodeId.numeric(StandardNamespace.NAMESPACE, 12891L);

  UaNodeId PublishedVariableDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 14273L);

  UaNodeId DataSetMetaDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 14523L);

  UaNodeId FieldMetaData = UaNodeId.numeric(StandardNamespace.NAMESPACE, 14524L);

  UaNodeId DataTypeDescription = UaNodeId.numeric(StandardNamespace.NAMESPACE, 14525L);

  UaNodeId KeyValuePair = UaNodeId.numeric(StandardNamespace.NAMESPACE, 14533L);

  UaNodeId ConfigurationVersionDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 14593L);

  UaNodeId PubSubState = UaNodeId.numeric(StandardNamespace.NAMESPACE, 14647L);

  UaNodeId FieldTargetDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 14744L);

  UaNodeId SimpleTypeDescription = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15005L);

  UaNodeId UABinaryFileDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15006L);

  UaNodeId BrokerConnectionTransportDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15007L);

  UaNodeId BrokerTransportQualityOfService = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15008L);

  /**
   * AccessLevelType (15031) and AccessLevelExType (15406) are different ids some 375 apart, with
   * EventNotifierType at 15033 between them.
   */
  UaNodeId AccessLevelType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15031L);

  UaNodeId EventNotifierType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15033L);

  UaNodeId AccessLevelExType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15406L);

  UaNodeId BaseConfigurationDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15434L);

  UaNodeId BaseConfigurationRecordDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15435L);

  UaNodeId CertificateGroupDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15436L);

  UaNodeId WriterGroupDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15480L);

  /**
   * StructureDescription 15487 and EnumDescription 15488 are adjacent, while DataTypeDescription
   * (14525) and SimpleTypeDescription (15005) lie well below them.
   */
  UaNodeId StructureDescription = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15487L);

  UaNodeId EnumDescription = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15488L);

  UaNodeId NetworkAddressDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15502L);

  UaNodeId NetworkAddressUrlDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15510L);

  UaNodeId ReaderGroupDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15520L);

  UaNodeId EndpointType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15528L);

  UaNodeId PubSubConfigurationDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15530L);

  UaNodeId DatagramWriterGroupTransportDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15532L);

  UaNodeId DataTypeSchemaHeader = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15534L);

  UaNodeId ConfigurationUpdateTargetType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15538L);

  UaNodeId ConfigurationUpdateType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15539L);

  UaNodeId ApplicationIdentityDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15556L);

  UaNodeId EndpointDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15557L);

  UaNodeId ServerEndpointDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15558L);

  UaNodeId SecuritySettingsDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15559L);

  UaNodeId UserTokenSettingsDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15560L);

  UaNodeId PublishedDataSetDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15578L);

  UaNodeId PublishedDataSetSourceDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15580L);

  UaNodeId PublishedDataItemsDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15581L);

  UaNodeId PublishedEventsDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15582L);

  UaNodeId DataSetFieldContentMask = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15583L);

  UaNodeId DataSetWriterDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15597L);

  UaNodeId DataSetWriterTransportDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15598L);

  UaNodeId DataSetWriterMessageDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15605L);

  UaNodeId PubSubGroupDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15609L);

  UaNodeId WriterGroupTransportDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15611L);

  UaNodeId WriterGroupMessageDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15616L);

  UaNodeId PubSubConnectionDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15617L);

  UaNodeId ConnectionTransportDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15618L);

  UaNodeId ReaderGroupTransportDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15621L);

  UaNodeId ReaderGroupMessageDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15622L);

  UaNodeId DataSetReaderDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15623L);

  UaNodeId DataSetReaderTransportDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15628L);

  UaNodeId DataSetReaderMessageDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15629L);

  UaNodeId SubscribedDataSetDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15630L);

  UaNodeId TargetVariablesDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15631L);

  UaNodeId IdentityCriteriaType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15632L);

  UaNodeId IdentityMappingRuleType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15634L);

  UaNodeId SubscribedDataSetMirrorDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15635L);

  UaNodeId UadpNetworkMessageContentMask = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15642L);

  UaNodeId UadpWriterGroupMessageDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15645L);

  UaNodeId UadpDataSetMessageContentMask = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15646L);

  UaNodeId UadpDataSetWriterMessageDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15652L);

  UaNodeId UadpDataSetReaderMessageDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15653L);

  UaNodeId JsonNetworkMessageContentMask = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15654L);

  UaNodeId JsonWriterGroupMessageDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15657L);

  UaNodeId JsonDataSetMessageContentMask = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15658L);

  UaNodeId JsonDataSetWriterMessageDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15664L);

  UaNodeId JsonDataSetReaderMessageDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15665L);

  UaNodeId BrokerWriterGroupTransportDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15667L);

  UaNodeId BrokerDataSetWriterTransportDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15669L);

  UaNodeId BrokerDataSetReaderTransportDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15670L);

  UaNodeId OverrideValueHandling = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15874L);

  /**
   * SessionlessInvokeRequestType (15901) and SessionlessInvokeResponseType (20999) are 5098 apart,
   * so no fixed offset links a request type to its response across this interface.
   */
  UaNodeId SessionlessInvokeRequestType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15901L);

  UaNodeId DataSetFieldFlags = UaNodeId.numeric(StandardNamespace.NAMESPACE, 15904L);

  UaNodeId AdditionalParametersType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 16313L);

  UaNodeId DatagramConnectionTransportDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 17467L);

  UaNodeId EphemeralKeyType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 17548L);

  UaNodeId GenericAttributeValue = UaNodeId.numeric(StandardNamespace.NAMESPACE, 17606L);

  UaNodeId GenericAttributes = UaNodeId.numeric(StandardNamespace.NAMESPACE, 17607L);

  UaNodeId ActionTargetDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 18593L);

  UaNodeId PublishedActionDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 18594L);

  UaNodeId ActionMethodDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 18597L);

  UaNodeId SortOrderType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 18646L);

  UaNodeId SortRuleElement = UaNodeId.numeric(StandardNamespace.NAMESPACE, 18648L);

  UaNodeId ReadEventDetailsSorted = UaNodeId.numeric(StandardNamespace.NAMESPACE, 18649L);

  UaNodeId PublishedActionMethodDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 18793L);

  UaNodeId DtlsPubSubConnectionDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 18794L);

  /**
   * RationalNumber 18806 through ThreeDFrame 18814 take nine consecutive values in the order
   * listed.
   */
  UaNodeId RationalNumber = UaNodeId.numeric(StandardNamespace.NAMESPACE, 18806L);

  /**
   * Vector also names java.util.Vector; in a class that implements this interface, declarations
   * still name the collection class, but an expression through the simple name Vector reaches this
   * field.
   */
  UaNodeId Vector = UaNodeId.numeric(StandardNamespace.NAMESPACE, 18807L);

  UaNodeId ThreeDVector = UaNodeId.numeric(StandardNamespace.NAMESPACE, 18808L);

  UaNodeId CartesianCoordinates = UaNodeId.numeric(StandardNamespace.NAMESPACE, 18809L);

  UaNodeId ThreeDCartesianCoordinates = UaNodeId.numeric(StandardNamespace.NAMESPACE, 18810L);

  UaNodeId Orientation = UaNodeId.numeric(StandardNamespace.NAMESPACE, 18811L);

  UaNodeId ThreeDOrientation = UaNodeId.numeric(StandardNamespace.NAMESPACE, 18812L);

  UaNodeId Frame = UaNodeId.numeric(StandardNamespace.NAMESPACE, 18813L);

  UaNodeId ThreeDFrame = UaNodeId.numeric(StandardNamespace.NAMESPACE, 18814L);

  /**
   * ChassisIdSubtype 18947, PortIdSubtype 18949 and ManAddrIfSubtype 18951 step by 2, then
   * LldpManagementAddressTxPortType through LldpSystemCapabilitiesMap run 18953 to 18956 by 1.
   */
  UaNodeId ChassisIdSubtype = UaNodeId.numeric(StandardNamespace.NAMESPACE, 18947L);

  UaNodeId PortIdSubtype = UaNodeId.numeric(StandardNamespace.NAMESPACE, 18949L);

  UaNodeId ManAddrIfSubtype = UaNodeId.numeric(StandardNamespace.NAMESPACE, 18951L);

  UaNodeId LldpManagementAddressTxPortType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 18953L);

  UaNodeId LldpManagementAddressType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 18954L);

  UaNodeId LldpTlvType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 18955L);

  UaNodeId LldpSystemCapabilitiesMap = UaNodeId.numeric(StandardNamespace.NAMESPACE, 18956L);

  /**
   * LogRecord (19361) is apart from the run LogRecordsDataType 19745 to LogRecordMask 19749, five
   * consecutive values.
   */
  UaNodeId LogRecord = UaNodeId.numeric(StandardNamespace.NAMESPACE, 19361L);

  UaNodeId DiagnosticsLevel = UaNodeId.numeric(StandardNamespace.NAMESPACE, 19723L);

  UaNodeId PubSubDiagnosticsCounterClassification = UaNodeId.numeric(StandardNamespace.NAMESPACE, 19730L);

  UaNodeId LogRecordsDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 19745L);

  UaNodeId SpanContextDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 19746L);

  UaNodeId TraceContextDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 19747L);

  UaNodeId NameValuePair = UaNodeId.numeric(StandardNamespace.NAMESPACE, 19748L);

  UaNodeId LogRecordMask = UaNodeId.numeric(StandardNamespace.NAMESPACE, 19749L);

  UaNodeId DataSetOrderingType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 20408L);

  UaNodeId VersionTime = UaNodeId.numeric(StandardNamespace.NAMESPACE, 20998L);

  UaNodeId SessionlessInvokeResponseType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 20999L);

  UaNodeId AliasNameDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 23468L);

  UaNodeId ReadAnnotationDataDetails = UaNodeId.numeric(StandardNamespace.NAMESPACE, 23497L);

  UaNodeId CurrencyUnitType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 23498L);

  UaNodeId TrustListValidationOptions = UaNodeId.numeric(StandardNamespace.NAMESPACE, 23564L);

  UaNodeId StandaloneSubscribedDataSetDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 23600L);

  UaNodeId QosDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 23603L);

  UaNodeId TransmitQosDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 23604L);

  UaNodeId TransmitQosPriorityDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 23605L);

  UaNodeId ServiceCertificateDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 23724L);

  UaNodeId ApplicationConfigurationDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 23743L);

  UaNodeId AuthorizationServiceConfigurationDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 23744L);

  UaNodeId UriString = UaNodeId.numeric(StandardNamespace.NAMESPACE, 23751L);

  UaNodeId ProgramDiagnostic2DataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 24033L);

  /**
   * UnsignedRationalNumber (24107) is a separate id from RationalNumber (18806), not an offset of
   * it.
   */
  UaNodeId UnsignedRationalNumber = UaNodeId.numeric(StandardNamespace.NAMESPACE, 24107L);

  UaNodeId Duplex = UaNodeId.numeric(StandardNamespace.NAMESPACE, 24210L);

  UaNodeId InterfaceAdminStatus = UaNodeId.numeric(StandardNamespace.NAMESPACE, 24212L);

  UaNodeId InterfaceOperStatus = UaNodeId.numeric(StandardNamespace.NAMESPACE, 24214L);

  UaNodeId NegotiationStatus = UaNodeId.numeric(StandardNamespace.NAMESPACE, 24216L);

  UaNodeId TsnTalkerStatus = UaNodeId.numeric(StandardNamespace.NAMESPACE, 24222L);

  UaNodeId PasswordOptionsMask = UaNodeId.numeric(StandardNamespace.NAMESPACE, 24277L);

  UaNodeId UserConfigurationMask = UaNodeId.numeric(StandardNamespace.NAMESPACE, 24279L);

  UaNodeId UserManagementDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 24281L);

  UaNodeId PriorityMappingEntryType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 25220L);

  /**
   * PubSubConfigurationRefMask 25517, PubSubConfigurationRefDataType 25519 and
   * PubSubConfigurationValueDataType 25520 lie close together but not in one unbroken run, as
   * 25518 has no constant.
   */
  UaNodeId PubSubConfigurationRefMask = UaNodeId.numeric(StandardNamespace.NAMESPACE, 25517L);

  UaNodeId PubSubConfigurationRefDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 25519L);

  UaNodeId PubSubConfigurationValueDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 25520L);

  UaNodeId RedundantServerMode = UaNodeId.numeric(StandardNamespace.NAMESPACE, 32417L);

  UaNodeId BitFieldDefinition = UaNodeId.numeric(StandardNamespace.NAMESPACE, 32421L);

  UaNodeId AnnotationDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 32434L);

  UaNodeId QuantityDimension = UaNodeId.numeric(StandardNamespace.NAMESPACE, 32438L);

  /**
   * The last and largest value, 32660; a new constant with a larger value belongs after this one
   * to keep the list in ascending order.
   */
  UaNodeId ReferenceListEntryDataType = UaNodeId.numeric(StandardNamespace.NAMESPACE, 32660L);
}
