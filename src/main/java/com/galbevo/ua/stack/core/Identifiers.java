/*
 * Declares named NodeId constants, each created as new NodeId(0, n), with 0 as the first argument
 * every time and a distinct number n as the second. Callers read them as Identifiers.Name, through
 * a static import, or by implementing the interface. As interface fields they are implicitly
 * public, static and final. A NodeId made with new is not a compile-time constant, so reading any
 * one of them initializes the interface and runs every initializer in this list. The constants
 * appear in strictly ascending order of n, which keeps each number unique.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.stack.builtintypes.NodeId;

/**
 * Identifiers of the standard namespace, by symbolic name.
 */
public interface Identifiers {

  /**
   * Byte, Double and String share simple names with java.lang types. In a class that implements
   * Identifiers or statically imports these names, an expression such as Byte.parseByte(s) binds
   * Byte to this NodeId field, because a variable hides a type of the same name, so it no longer
   * reaches java.lang.Byte. Write java.lang.Byte there. Type positions such as a declaration Byte
   * b are unaffected.
   */
  NodeId Byte = new NodeId(0, 3);

  NodeId UInt16 = new NodeId(0, 5);

  /**
   * The numbers have gaps: UInt16, UInt32 and UInt64 take 5, 7 and 9. An identifier left out of
   * this list therefore cannot be found by counting from its neighbours, and each n has to be
   * taken as given.
   */
  NodeId UInt32 = new NodeId(0, 7);

  NodeId UInt64 = new NodeId(0, 9);

  NodeId Double = new NodeId(0, 11);

  /**
   * Hides java.lang.String in the same way as Byte: in an implementing class, String.valueOf(x)
   * and String.format(...) resolve String to this field, while a declaration String s still names
   * java.lang.String.
   */
  NodeId String = new NodeId(0, 12);

  NodeId LocalizedText = new NodeId(0, 21);

  /**
   * If any NodeId constructor call in this list throws, initialization of the whole interface
   * fails with ExceptionInInitializerError. Later reads of any constant, not just the failing one,
   * then raise NoClassDefFoundError.
   */
  NodeId Structure = new NodeId(0, 22);

  NodeId BaseDataType = new NodeId(0, 24);

  /**
   * Shares its simple name with the Enumeration interface that the IdType enum implements, so in
   * expressions inside an implementing class, Enumeration means this field.
   */
  NodeId Enumeration = new NodeId(0, 29);

  /**
   * Each name holds one shared object, and a NodeId built elsewhere with the same arguments is a
   * separate object, so compare against these constants with equals rather than ==.
   */
  NodeId References = new NodeId(0, 31);

  NodeId HierarchicalReferences = new NodeId(0, 33);

  NodeId HasChild = new NodeId(0, 34);

  NodeId Organizes = new NodeId(0, 35);

  NodeId HasEventSource = new NodeId(0, 36);

  NodeId HasModellingRule = new NodeId(0, 37);

  NodeId HasEncoding = new NodeId(0, 38);

  NodeId HasTypeDefinition = new NodeId(0, 40);

  NodeId GeneratesEvent = new NodeId(0, 41);

  NodeId Aggregates = new NodeId(0, 44);

  NodeId HasSubtype = new NodeId(0, 45);

  NodeId HasProperty = new NodeId(0, 46);

  NodeId HasComponent = new NodeId(0, 47);

  NodeId HasNotifier = new NodeId(0, 48);

  NodeId HasOrderedComponent = new NodeId(0, 49);

  NodeId BaseObjectType = new NodeId(0, 58);

  NodeId FolderType = new NodeId(0, 61);

  NodeId BaseVariableType = new NodeId(0, 62);

  NodeId BaseDataVariableType = new NodeId(0, 63);

  NodeId PropertyType = new NodeId(0, 68);

  NodeId ModellingRuleType = new NodeId(0, 77);

  /**
   * The list is ordered by number, not by name, so ModellingRule_Mandatory sits here at 78 while
   * ModellingRule_OptionalPlaceholder and ModellingRule_MandatoryPlaceholder come far later at
   * 11508 and 11510. Find a constant by searching for its name, not by its position.
   */
  NodeId ModellingRule_Mandatory = new NodeId(0, 78);

  NodeId ModellingRule_Optional = new NodeId(0, 80);

  NodeId ModellingRule_ExposesItsArray = new NodeId(0, 83);

  /**
   * RootFolder through ReferenceTypesFolder use every number from 84 to 91, so no constant can be
   * added between them without breaking the ascending order.
   */
  NodeId RootFolder = new NodeId(0, 84);

  NodeId ObjectsFolder = new NodeId(0, 85);

  NodeId TypesFolder = new NodeId(0, 86);

  NodeId ViewsFolder = new NodeId(0, 87);

  NodeId ObjectTypesFolder = new NodeId(0, 88);

  NodeId VariableTypesFolder = new NodeId(0, 89);

  NodeId DataTypesFolder = new NodeId(0, 90);

  NodeId ReferenceTypesFolder = new NodeId(0, 91);

  NodeId PermissionType = new NodeId(0, 94);

  NodeId AccessRestrictionType = new NodeId(0, 95);

  NodeId RolePermissionType = new NodeId(0, 96);

  NodeId DataTypeDefinition = new NodeId(0, 97);

  NodeId StructureType = new NodeId(0, 98);

  NodeId StructureDefinition = new NodeId(0, 99);

  NodeId EnumDefinition = new NodeId(0, 100);

  NodeId StructureField = new NodeId(0, 101);

  NodeId EnumField = new NodeId(0, 102);

  NodeId NamingRuleType = new NodeId(0, 120);

  /**
   * Its 256 is the same number as the i=256 in the TypeDefinitionId annotation on the IdType enum
   * of this package. In a class that implements Identifiers, IdType.valueOf(1) binds IdType to
   * this NodeId field instead of the enum, so that code must name the enum fully qualified with
   * its package.
   */
  NodeId IdType = new NodeId(0, 256);

  NodeId NodeClass = new NodeId(0, 257);

  NodeId Argument = new NodeId(0, 296);

  NodeId StatusResult = new NodeId(0, 299);

  NodeId MessageSecurityMode = new NodeId(0, 302);

  NodeId UserTokenType = new NodeId(0, 303);

  NodeId UserTokenPolicy = new NodeId(0, 304);

  NodeId ApplicationType = new NodeId(0, 307);

  NodeId ApplicationDescription = new NodeId(0, 308);

  NodeId EndpointDescription = new NodeId(0, 312);

  NodeId SecurityTokenRequestType = new NodeId(0, 315);

  NodeId UserIdentityToken = new NodeId(0, 316);

  NodeId AnonymousIdentityToken = new NodeId(0, 319);

  NodeId UserNameIdentityToken = new NodeId(0, 322);

  NodeId X509IdentityToken = new NodeId(0, 325);

  NodeId EndpointConfiguration = new NodeId(0, 331);

  NodeId BuildInfo = new NodeId(0, 338);

  NodeId SignedSoftwareCertificate = new NodeId(0, 344);

  NodeId AttributeWriteMask = new NodeId(0, 347);

  NodeId NodeAttributesMask = new NodeId(0, 348);

  NodeId NodeAttributes = new NodeId(0, 349);

  NodeId ObjectAttributes = new NodeId(0, 352);

  NodeId VariableAttributes = new NodeId(0, 355);

  NodeId MethodAttributes = new NodeId(0, 358);

  NodeId ObjectTypeAttributes = new NodeId(0, 361);

  NodeId VariableTypeAttributes = new NodeId(0, 364);

  NodeId ReferenceTypeAttributes = new NodeId(0, 367);

  NodeId DataTypeAttributes = new NodeId(0, 370);

  NodeId ViewAttributes = new NodeId(0, 373);

  NodeId AddNodesItem = new NodeId(0, 376);

  NodeId AddReferencesItem = new NodeId(0, 379);

  NodeId DeleteNodesItem = new NodeId(0, 382);

  NodeId DeleteReferencesItem = new NodeId(0, 385);

  NodeId RequestHeader = new NodeId(0, 389);

  NodeId ResponseHeader = new NodeId(0, 392);

  NodeId ServiceFault = new NodeId(0, 395);

  /**
   * Request and response numbers follow no single spacing: FindServersRequest and
   * FindServersResponse are 420 and 423, but FindServersOnNetworkRequest and
   * FindServersOnNetworkResponse further down are 12190 and 12191. One number can never be worked
   * out from its partner.
   */
  NodeId FindServersRequest = new NodeId(0, 420);

  NodeId FindServersResponse = new NodeId(0, 423);

  NodeId GetEndpointsRequest = new NodeId(0, 426);

  NodeId GetEndpointsResponse = new NodeId(0, 429);

  NodeId RegisteredServer = new NodeId(0, 432);

  NodeId RegisterServerRequest = new NodeId(0, 435);

  NodeId RegisterServerResponse = new NodeId(0, 438);

  NodeId ChannelSecurityToken = new NodeId(0, 441);

  NodeId OpenSecureChannelRequest = new NodeId(0, 444);

  NodeId OpenSecureChannelResponse = new NodeId(0, 447);

  NodeId CloseSecureChannelRequest = new NodeId(0, 450);

  NodeId CloseSecureChannelResponse = new NodeId(0, 453);

  NodeId SignatureData = new NodeId(0, 456);

  NodeId CreateSessionRequest = new NodeId(0, 459);

  NodeId CreateSessionResponse = new NodeId(0, 462);

  NodeId ActivateSessionRequest = new NodeId(0, 465);

  NodeId ActivateSessionResponse = new NodeId(0, 468);

  NodeId CloseSessionRequest = new NodeId(0, 471);

  NodeId CloseSessionResponse = new NodeId(0, 474);

  NodeId CancelRequest = new NodeId(0, 477);

  NodeId CancelResponse = new NodeId(0, 480);

  NodeId AddNodesResult = new NodeId(0, 483);

  NodeId AddNodesRequest = new NodeId(0, 486);

  NodeId AddNodesResponse = new NodeId(0, 489);

  NodeId AddReferencesRequest = new NodeId(0, 492);

  NodeId AddReferencesResponse = new NodeId(0, 495);

  NodeId DeleteNodesRequest = new NodeId(0, 498);

  NodeId DeleteNodesResponse = new NodeId(0, 501);

  NodeId DeleteReferencesRequest = new NodeId(0, 504);

  NodeId DeleteReferencesResponse = new NodeId(0, 507);

  NodeId BrowseDirection = new NodeId(0, 510);

  NodeId ViewDescription = new NodeId(0, 511);

  NodeId BrowseDescription = new NodeId(0, 514);

  NodeId BrowseResultMask = new NodeId(0, 517);

  NodeId ReferenceDescription = new NodeId(0, 518);

  NodeId BrowseResult = new NodeId(0, 522);

  /**
   * Class initialization runs under the JVM's per-class initialization lock, so any thread that
   * reads one of these fields sees it fully built, with no extra synchronization.
   */
  NodeId BrowseRequest = new NodeId(0, 525);

  NodeId BrowseResponse = new NodeId(0, 528);

  NodeId BrowseNextRequest = new NodeId(0, 531);

  NodeId BrowseNextResponse = new NodeId(0, 534);

  NodeId RelativePathElement = new NodeId(0, 537);

  NodeId RelativePath = new NodeId(0, 540);

  NodeId BrowsePath = new NodeId(0, 543);

  NodeId BrowsePathTarget = new NodeId(0, 546);

  NodeId BrowsePathResult = new NodeId(0, 549);

  NodeId TranslateBrowsePathsToNodeIdsRequest = new NodeId(0, 552);

  NodeId TranslateBrowsePathsToNodeIdsResponse = new NodeId(0, 555);

  NodeId RegisterNodesRequest = new NodeId(0, 558);

  NodeId RegisterNodesResponse = new NodeId(0, 561);

  NodeId UnregisterNodesRequest = new NodeId(0, 564);

  NodeId UnregisterNodesResponse = new NodeId(0, 567);

  NodeId QueryDataDescription = new NodeId(0, 570);

  NodeId NodeTypeDescription = new NodeId(0, 573);

  NodeId FilterOperator = new NodeId(0, 576);

  NodeId QueryDataSet = new NodeId(0, 577);

  NodeId NodeReference = new NodeId(0, 580);

  NodeId ContentFilterElement = new NodeId(0, 583);

  NodeId ContentFilter = new NodeId(0, 586);

  NodeId FilterOperand = new NodeId(0, 589);

  NodeId ElementOperand = new NodeId(0, 592);

  NodeId LiteralOperand = new NodeId(0, 595);

  NodeId AttributeOperand = new NodeId(0, 598);

  NodeId SimpleAttributeOperand = new NodeId(0, 601);

  NodeId ContentFilterElementResult = new NodeId(0, 604);

  NodeId ContentFilterResult = new NodeId(0, 607);

  NodeId ParsingResult = new NodeId(0, 610);

  NodeId QueryFirstRequest = new NodeId(0, 613);

  NodeId QueryFirstResponse = new NodeId(0, 616);

  NodeId QueryNextRequest = new NodeId(0, 619);

  NodeId QueryNextResponse = new NodeId(0, 622);

  NodeId TimestampsToReturn = new NodeId(0, 625);

  NodeId ReadValueId = new NodeId(0, 626);

  NodeId ReadRequest = new NodeId(0, 629);

  NodeId ReadResponse = new NodeId(0, 632);

  NodeId HistoryReadValueId = new NodeId(0, 635);

  NodeId HistoryReadResult = new NodeId(0, 638);

  NodeId HistoryReadDetails = new NodeId(0, 641);

  NodeId ReadEventDetails = new NodeId(0, 644);

  NodeId ReadRawModifiedDetails = new NodeId(0, 647);

  NodeId ReadProcessedDetails = new NodeId(0, 650);

  NodeId ReadAtTimeDetails = new NodeId(0, 653);

  NodeId HistoryData = new NodeId(0, 656);

  NodeId HistoryEvent = new NodeId(0, 659);

  NodeId HistoryReadRequest = new NodeId(0, 662);

  NodeId HistoryReadResponse = new NodeId(0, 665);

  NodeId WriteValue = new NodeId(0, 668);

  NodeId WriteRequest = new NodeId(0, 671);

  NodeId WriteResponse = new NodeId(0, 674);

  NodeId HistoryUpdateDetails = new NodeId(0, 677);

  NodeId UpdateDataDetails = new NodeId(0, 680);

  NodeId UpdateEventDetails = new NodeId(0, 683);

  NodeId DeleteRawModifiedDetails = new NodeId(0, 686);

  NodeId DeleteAtTimeDetails = new NodeId(0, 689);

  NodeId DeleteEventDetails = new NodeId(0, 692);

  NodeId HistoryUpdateResult = new NodeId(0, 695);

  NodeId HistoryUpdateRequest = new NodeId(0, 698);

  NodeId HistoryUpdateResponse = new NodeId(0, 701);

  NodeId CallMethodRequest = new NodeId(0, 704);

  NodeId CallMethodResult = new NodeId(0, 707);

  NodeId CallRequest = new NodeId(0, 710);

  NodeId CallResponse = new NodeId(0, 713);

  /**
   * Reflection over Identifiers.class.getFields() returns these fields in no specified order, so
   * code that scans them cannot rely on the ascending order of this source.
   */
  NodeId MonitoringMode = new NodeId(0, 716);

  NodeId DataChangeTrigger = new NodeId(0, 717);

  NodeId DeadbandType = new NodeId(0, 718);

  NodeId MonitoringFilter = new NodeId(0, 719);

  NodeId DataChangeFilter = new NodeId(0, 722);

  NodeId EventFilter = new NodeId(0, 725);

  NodeId AggregateFilter = new NodeId(0, 728);

  NodeId MonitoringFilterResult = new NodeId(0, 731);

  NodeId EventFilterResult = new NodeId(0, 734);

  NodeId AggregateFilterResult = new NodeId(0, 737);

  NodeId MonitoringParameters = new NodeId(0, 740);

  NodeId MonitoredItemCreateRequest = new NodeId(0, 743);

  NodeId MonitoredItemCreateResult = new NodeId(0, 746);

  NodeId CreateMonitoredItemsRequest = new NodeId(0, 749);

  NodeId CreateMonitoredItemsResponse = new NodeId(0, 752);

  NodeId MonitoredItemModifyRequest = new NodeId(0, 755);

  NodeId MonitoredItemModifyResult = new NodeId(0, 758);

  NodeId ModifyMonitoredItemsRequest = new NodeId(0, 761);

  NodeId ModifyMonitoredItemsResponse = new NodeId(0, 764);

  NodeId SetMonitoringModeRequest = new NodeId(0, 767);

  NodeId SetMonitoringModeResponse = new NodeId(0, 770);

  NodeId SetTriggeringRequest = new NodeId(0, 773);

  NodeId SetTriggeringResponse = new NodeId(0, 776);

  NodeId DeleteMonitoredItemsRequest = new NodeId(0, 779);

  NodeId DeleteMonitoredItemsResponse = new NodeId(0, 782);

  /**
   * None of these can serve as a switch case label or an annotation element value, since they are
   * not constant expressions, so dispatch on them has to go through equals or a lookup keyed by
   * NodeId.
   */
  NodeId CreateSubscriptionRequest = new NodeId(0, 785);

  NodeId CreateSubscriptionResponse = new NodeId(0, 788);

  NodeId ModifySubscriptionRequest = new NodeId(0, 791);

  NodeId ModifySubscriptionResponse = new NodeId(0, 794);

  NodeId SetPublishingModeRequest = new NodeId(0, 797);

  NodeId SetPublishingModeResponse = new NodeId(0, 800);

  NodeId NotificationMessage = new NodeId(0, 803);

  NodeId MonitoredItemNotification = new NodeId(0, 806);

  NodeId DataChangeNotification = new NodeId(0, 809);

  NodeId StatusChangeNotification = new NodeId(0, 818);

  NodeId SubscriptionAcknowledgement = new NodeId(0, 821);

  NodeId PublishRequest = new NodeId(0, 824);

  NodeId PublishResponse = new NodeId(0, 827);

  NodeId RepublishRequest = new NodeId(0, 830);

  NodeId RepublishResponse = new NodeId(0, 833);

  /**
   * Because these fields are not compile-time constants, callers read them at run time instead of
   * copying the value in. A changed number reaches compiled callers without recompiling them,
   * while a renamed or removed constant makes them fail with NoSuchFieldError.
   */
  NodeId TransferResult = new NodeId(0, 836);

  NodeId TransferSubscriptionsRequest = new NodeId(0, 839);

  NodeId TransferSubscriptionsResponse = new NodeId(0, 842);

  NodeId DeleteSubscriptionsRequest = new NodeId(0, 845);

  NodeId DeleteSubscriptionsResponse = new NodeId(0, 848);

  NodeId RedundancySupport = new NodeId(0, 851);

  NodeId ServerState = new NodeId(0, 852);

  NodeId RedundantServerDataType = new NodeId(0, 853);

  NodeId SamplingIntervalDiagnosticsDataType = new NodeId(0, 856);

  NodeId ServerDiagnosticsSummaryDataType = new NodeId(0, 859);

  NodeId ServerStatusDataType = new NodeId(0, 862);

  NodeId SessionDiagnosticsDataType = new NodeId(0, 865);

  NodeId SessionSecurityDiagnosticsDataType = new NodeId(0, 868);

  NodeId ServiceCounterDataType = new NodeId(0, 871);

  NodeId SubscriptionDiagnosticsDataType = new NodeId(0, 874);

  NodeId ModelChangeStructureDataType = new NodeId(0, 877);

  NodeId Range = new NodeId(0, 884);

  NodeId EUInformation = new NodeId(0, 887);

  NodeId ExceptionDeviationFormat = new NodeId(0, 890);

  NodeId Annotation = new NodeId(0, 891);

  NodeId ProgramDiagnosticDataType = new NodeId(0, 894);

  NodeId SemanticChangeStructureDataType = new NodeId(0, 897);

  NodeId EventNotificationList = new NodeId(0, 914);

  NodeId EventFieldList = new NodeId(0, 917);

  NodeId HistoryEventFieldList = new NodeId(0, 920);

  NodeId IssuedIdentityToken = new NodeId(0, 938);

  NodeId NotificationData = new NodeId(0, 945);

  NodeId AggregateConfiguration = new NodeId(0, 948);

  NodeId SessionDiagnosticsObjectType = new NodeId(0, 2029);

  NodeId BaseEventType = new NodeId(0, 2041);

  NodeId GeneralModelChangeEventType = new NodeId(0, 2133);

  NodeId ServerStatusType = new NodeId(0, 2138);

  NodeId ServerDiagnosticsSummaryType = new NodeId(0, 2150);

  NodeId SubscriptionDiagnosticsType = new NodeId(0, 2172);

  NodeId SessionDiagnosticsVariableType = new NodeId(0, 2197);

  NodeId SessionSecurityDiagnosticsType = new NodeId(0, 2244);

  /**
   * A class that implements Identifiers and also inherits a field named Server from another
   * interface gets a compile error on each unqualified use of Server, because the reference is
   * ambiguous. The same holds for any name in this list.
   */
  NodeId Server = new NodeId(0, 2253);

  NodeId Server_NamespaceArray = new NodeId(0, 2255);

  NodeId Server_ServerStatus = new NodeId(0, 2256);

  NodeId Server_ServerDiagnostics_ServerDiagnosticsSummary = new NodeId(0, 2275);

  NodeId Server_ServerDiagnostics_SamplingIntervalDiagnosticsArray = new NodeId(0, 2289);

  NodeId Server_ServerDiagnostics_SubscriptionDiagnosticsArray = new NodeId(0, 2290);

  /**
   * The ShelvedStateMachineType_ names from here down to ShelvedStateMachineType_TimedShelve are
   * adjacent only because their numbers run from 2930 to 2949. Numbers in between, such as 2931
   * and 2934, have no constant here, and a number missing from this list says nothing about
   * whether it is taken.
   */
  NodeId ShelvedStateMachineType_Unshelved = new NodeId(0, 2930);

  NodeId ShelvedStateMachineType_TimedShelved = new NodeId(0, 2932);

  NodeId ShelvedStateMachineType_OneShotShelved = new NodeId(0, 2933);

  NodeId ShelvedStateMachineType_UnshelvedToTimedShelved = new NodeId(0, 2935);

  NodeId ShelvedStateMachineType_UnshelvedToOneShotShelved = new NodeId(0, 2936);

  NodeId ShelvedStateMachineType_TimedShelvedToUnshelved = new NodeId(0, 2940);

  NodeId ShelvedStateMachineType_TimedShelvedToOneShotShelved = new NodeId(0, 2942);

  NodeId ShelvedStateMachineType_OneShotShelvedToUnshelved = new NodeId(0, 2943);

  NodeId ShelvedStateMachineType_OneShotShelvedToTimedShelved = new NodeId(0, 2945);

  NodeId ShelvedStateMachineType_Unshelve = new NodeId(0, 2947);

  NodeId ShelvedStateMachineType_OneShotShelve = new NodeId(0, 2948);

  NodeId ShelvedStateMachineType_TimedShelve = new NodeId(0, 2949);

  NodeId EventTypesFolder = new NodeId(0, 3048);

  NodeId Server_ServerDiagnostics_SessionsDiagnosticsSummary_SessionDiagnosticsArray = new NodeId(0, 3707);

  NodeId Server_ServerDiagnostics_SessionsDiagnosticsSummary_SessionSecurityDiagnosticsArray = new NodeId(0, 3708);

  NodeId ConditionType_ConditionRefresh = new NodeId(0, 3875);

  NodeId EnumValueType = new NodeId(0, 7594);

  NodeId TimeZoneDataType = new NodeId(0, 8912);

  NodeId HasCondition = new NodeId(0, 9006);

  NodeId ConditionType_Enable = new NodeId(0, 9027);

  NodeId ConditionType_Disable = new NodeId(0, 9028);

  NodeId ConditionType_AddComment = new NodeId(0, 9029);

  NodeId AcknowledgeableConditionType_Acknowledge = new NodeId(0, 9111);

  NodeId AcknowledgeableConditionType_Confirm = new NodeId(0, 9113);

  NodeId ExclusiveLimitStateMachineType_HighHigh = new NodeId(0, 9329);

  NodeId ExclusiveLimitStateMachineType_High = new NodeId(0, 9331);

  NodeId ExclusiveLimitStateMachineType_Low = new NodeId(0, 9333);

  NodeId ExclusiveLimitStateMachineType_LowLow = new NodeId(0, 9335);

  NodeId ExclusiveLimitStateMachineType_LowLowToLow = new NodeId(0, 9337);

  NodeId ExclusiveLimitStateMachineType_LowToLowLow = new NodeId(0, 9338);

  NodeId ExclusiveLimitStateMachineType_HighHighToHigh = new NodeId(0, 9339);

  NodeId ExclusiveLimitStateMachineType_HighToHighHigh = new NodeId(0, 9340);

  /**
   * The step from 9340 to 11216 is one of several large gaps in the sequence, and a new constant
   * goes wherever its number falls, which may be inside such a gap rather than at the end.
   */
  NodeId ModificationInfo = new NodeId(0, 11216);

  NodeId HistoryModifiedData = new NodeId(0, 11217);

  NodeId HistoryUpdateType = new NodeId(0, 11234);

  NodeId PerformUpdateType = new NodeId(0, 11293);

  NodeId UpdateStructureDataDetails = new NodeId(0, 11295);

  NodeId ModellingRule_OptionalPlaceholder = new NodeId(0, 11508);

  NodeId ModellingRule_MandatoryPlaceholder = new NodeId(0, 11510);

  NodeId FileType = new NodeId(0, 11575);

  NodeId OpenFileMode = new NodeId(0, 11939);

  NodeId ModelChangeStructureVerbMask = new NodeId(0, 11941);

  NodeId EndpointUrlListDataType = new NodeId(0, 11943);

  NodeId NetworkGroupDataType = new NodeId(0, 11944);

  NodeId AxisScaleEnumeration = new NodeId(0, 12077);

  NodeId AxisInformation = new NodeId(0, 12079);

  NodeId XVType = new NodeId(0, 12080);

  NodeId ComplexNumberType = new NodeId(0, 12171);

  NodeId DoubleComplexNumberType = new NodeId(0, 12172);

  NodeId ServerOnNetwork = new NodeId(0, 12189);

  NodeId FindServersOnNetworkRequest = new NodeId(0, 12190);

  NodeId FindServersOnNetworkResponse = new NodeId(0, 12191);

  /**
   * Digits in a name are part of the identifier: RegisterServer2Request at 12193 and
   * RegisterServerRequest at 435 are separate constants, and one cannot stand in for the other.
   */
  NodeId RegisterServer2Request = new NodeId(0, 12193);

  NodeId RegisterServer2Response = new NodeId(0, 12194);

  NodeId TrustListMasks = new NodeId(0, 12552);

  NodeId TrustListDataType = new NodeId(0, 12554);

  NodeId OptionSet = new NodeId(0, 12755);

  NodeId Union = new NodeId(0, 12756);

  /**
   * Underscore-joined names are ordinary Java identifiers. Nothing in this interface links
   * Union_Encoding_DefaultXml or Union_Encoding_DefaultBinary to Union beyond the shared prefix,
   * so code that needs them together must name each constant.
   */
  NodeId Union_Encoding_DefaultXml = new NodeId(0, 12758);

  NodeId Union_Encoding_DefaultBinary = new NodeId(0, 12766);

  NodeId DiscoveryConfiguration = new NodeId(0, 12890);

  NodeId MdnsDiscoveryConfiguration = new NodeId(0, 12891);

  /**
   * ConditionType_ConditionRefresh2 sits at 12912, far from ConditionType_ConditionRefresh at
   * 3875, because ascending order puts a suffixed name where its own number belongs, not next to
   * its base name.
   */
  NodeId ConditionType_ConditionRefresh2 = new NodeId(0, 12912);

  NodeId PublishedVariableDataType = new NodeId(0, 14273);

  NodeId DataSetMetaDataType = new NodeId(0, 14523);

  NodeId FieldMetaData = new NodeId(0, 14524);

  NodeId DataTypeDescription = new NodeId(0, 14525);

  NodeId KeyValuePair = new NodeId(0, 14533);

  NodeId ConfigurationVersionDataType = new NodeId(0, 14593);

  NodeId PubSubState = new NodeId(0, 14647);

  NodeId FieldTargetDataType = new NodeId(0, 14744);

  NodeId SimpleTypeDescription = new NodeId(0, 15005);

  NodeId UABinaryFileDataType = new NodeId(0, 15006);

  NodeId BrokerConnectionTransportDataType = new NodeId(0, 15007);

  NodeId BrokerTransportQualityOfService = new NodeId(0, 15008);

  NodeId AccessLevelType = new NodeId(0, 15031);

  NodeId EventNotifierType = new NodeId(0, 15033);

  NodeId AccessLevelExType = new NodeId(0, 15406);

  NodeId BaseConfigurationDataType = new NodeId(0, 15434);

  NodeId BaseConfigurationRecordDataType = new NodeId(0, 15435);

  NodeId CertificateGroupDataType = new NodeId(0, 15436);

  NodeId WriterGroupDataType = new NodeId(0, 15480);

  NodeId StructureDescription = new NodeId(0, 15487);

  NodeId EnumDescription = new NodeId(0, 15488);

  NodeId NetworkAddressDataType = new NodeId(0, 15502);

  NodeId NetworkAddressUrlDataType = new NodeId(0, 15510);

  NodeId ReaderGroupDataType = new NodeId(0, 15520);

  NodeId EndpointType = new NodeId(0, 15528);

  NodeId PubSubConfigurationDataType = new NodeId(0, 15530);

  NodeId DatagramWriterGroupTransportDataType = new NodeId(0, 15532);

  NodeId DataTypeSchemaHeader = new NodeId(0, 15534);

  NodeId ConfigurationUpdateTargetType = new NodeId(0, 15538);

  NodeId ConfigurationUpdateType = new NodeId(0, 15539);

  NodeId ApplicationIdentityDataType = new NodeId(0, 15556);

  NodeId EndpointDataType = new NodeId(0, 15557);

  NodeId ServerEndpointDataType = new NodeId(0, 15558);

  NodeId SecuritySettingsDataType = new NodeId(0, 15559);

  NodeId UserTokenSettingsDataType = new NodeId(0, 15560);

  NodeId PublishedDataSetDataType = new NodeId(0, 15578);

  NodeId PublishedDataSetSourceDataType = new NodeId(0, 15580);

  NodeId PublishedDataItemsDataType = new NodeId(0, 15581);

  NodeId PublishedEventsDataType = new NodeId(0, 15582);

  NodeId DataSetFieldContentMask = new NodeId(0, 15583);

  NodeId DataSetWriterDataType = new NodeId(0, 15597);

  NodeId DataSetWriterTransportDataType = new NodeId(0, 15598);

  NodeId DataSetWriterMessageDataType = new NodeId(0, 15605);

  NodeId PubSubGroupDataType = new NodeId(0, 15609);

  NodeId WriterGroupTransportDataType = new NodeId(0, 15611);

  NodeId WriterGroupMessageDataType = new NodeId(0, 15616);

  NodeId PubSubConnectionDataType = new NodeId(0, 15617);

  NodeId ConnectionTransportDataType = new NodeId(0, 15618);

  NodeId ReaderGroupTransportDataType = new NodeId(0, 15621);

  NodeId ReaderGroupMessageDataType = new NodeId(0, 15622);

  NodeId DataSetReaderDataType = new NodeId(0, 15623);

  NodeId DataSetReaderTransportDataType = new NodeId(0, 15628);

  NodeId DataSetReaderMessageDataType = new NodeId(0, 15629);

  NodeId SubscribedDataSetDataType = new NodeId(0, 15630);

  NodeId TargetVariablesDataType = new NodeId(0, 15631);

  NodeId IdentityCriteriaType = new NodeId(0, 15632);

  NodeId IdentityMappingRuleType = new NodeId(0, 15634);

  NodeId SubscribedDataSetMirrorDataType = new NodeId(0, 15635);

  NodeId UadpNetworkMessageContentMask = new NodeId(0, 15642);

  NodeId UadpWriterGroupMessageDataType = new NodeId(0, 15645);

  NodeId UadpDataSetMessageContentMask = new NodeId(0, 15646);

  NodeId UadpDataSetWriterMessageDataType = new NodeId(0, 15652);

  NodeId UadpDataSetReaderMessageDataType = new NodeId(0, 15653);

  NodeId JsonNetworkMessageContentMask = new NodeId(0, 15654);

  NodeId JsonWriterGroupMessageDataType = new NodeId(0, 15657);

  NodeId JsonDataSetMessageContentMask = new NodeId(0, 15658);

  NodeId JsonDataSetWriterMessageDataType = new NodeId(0, 15664);

  NodeId JsonDataSetReaderMessageDataType = new NodeId(0, 15665);

  NodeId BrokerWriterGroupTransportDataType = new NodeId(0, 15667);

  NodeId BrokerDataSetWriterTransportDataType = new NodeId(0, 15669);

  NodeId BrokerDataSetReaderTransportDataType = new NodeId(0, 15670);

  NodeId OverrideValueHandling = new NodeId(0, 15874);

  NodeId SessionlessInvokeRequestType = new NodeId(0, 15901);

  NodeId DataSetFieldFlags = new NodeId(0, 15904);

  NodeId AdditionalParametersType = new NodeId(0, 16313);

  NodeId DatagramConnectionTransportDataType = new NodeId(0, 17467);

  NodeId EphemeralKeyType = new NodeId(0, 17548);

  NodeId GenericAttributeValue = new NodeId(0, 17606);

  NodeId GenericAttributes = new NodeId(0, 17607);

  NodeId ActionTargetDataType = new NodeId(0, 18593);

  NodeId PublishedActionDataType = new NodeId(0, 18594);

  NodeId ActionMethodDataType = new NodeId(0, 18597);

  NodeId SortOrderType = new NodeId(0, 18646);

  NodeId SortRuleElement = new NodeId(0, 18648);

  NodeId ReadEventDetailsSorted = new NodeId(0, 18649);

  NodeId PublishedActionMethodDataType = new NodeId(0, 18793);

  NodeId DtlsPubSubConnectionDataType = new NodeId(0, 18794);

  NodeId RationalNumber = new NodeId(0, 18806);

  /**
   * A static import of Identifiers.* puts short names such as Vector, Frame, Range and Duplex into
   * expression scope. In that file, Vector in an expression means this field and hides an imported
   * java.util.Vector, so such a type has to be written fully qualified there.
   */
  NodeId Vector = new NodeId(0, 18807);

  NodeId ThreeDVector = new NodeId(0, 18808);

  NodeId CartesianCoordinates = new NodeId(0, 18809);

  NodeId ThreeDCartesianCoordinates = new NodeId(0, 18810);

  NodeId Orientation = new NodeId(0, 18811);

  NodeId ThreeDOrientation = new NodeId(0, 18812);

  /**
   * Frame likewise hides an imported java.awt.Frame in expressions once these names are statically
   * imported.
   */
  NodeId Frame = new NodeId(0, 18813);

  NodeId ThreeDFrame = new NodeId(0, 18814);

  NodeId ChassisIdSubtype = new NodeId(0, 18947);

  NodeId PortIdSubtype = new NodeId(0, 18949);

  NodeId ManAddrIfSubtype = new NodeId(0, 18951);

  NodeId LldpManagementAddressTxPortType = new NodeId(0, 18953);

  NodeId LldpManagementAddressType = new NodeId(0, 18954);

  NodeId LldpTlvType = new NodeId(0, 18955);

  NodeId LldpSystemCapabilitiesMap = new NodeId(0, 18956);

  NodeId LogRecord = new NodeId(0, 19361);

  NodeId DiagnosticsLevel = new NodeId(0, 19723);

  NodeId PubSubDiagnosticsCounterClassification = new NodeId(0, 19730);

  NodeId LogRecordsDataType = new NodeId(0, 19745);

  NodeId SpanContextDataType = new NodeId(0, 19746);

  NodeId TraceContextDataType = new NodeId(0, 19747);

  NodeId NameValuePair = new NodeId(0, 19748);

  NodeId LogRecordMask = new NodeId(0, 19749);

  NodeId DataSetOrderingType = new NodeId(0, 20408);

  /**
   * Matches SessionlessInvokeRequestType only by name: the numbers are 15901 and 20999, which are
   * 5098 apart, another case where a partner's number cannot be derived.
   */
  NodeId SessionlessInvokeResponseType = new NodeId(0, 20999);

  NodeId AliasNameDataType = new NodeId(0, 23468);

  NodeId ReadAnnotationDataDetails = new NodeId(0, 23497);

  NodeId CurrencyUnitType = new NodeId(0, 23498);

  NodeId TrustListValidationOptions = new NodeId(0, 23564);

  NodeId StandaloneSubscribedDataSetDataType = new NodeId(0, 23600);

  NodeId QosDataType = new NodeId(0, 23603);

  NodeId TransmitQosDataType = new NodeId(0, 23604);

  NodeId TransmitQosPriorityDataType = new NodeId(0, 23605);

  NodeId ServiceCertificateDataType = new NodeId(0, 23724);

  NodeId ApplicationConfigurationDataType = new NodeId(0, 23743);

  NodeId AuthorizationServiceConfigurationDataType = new NodeId(0, 23744);

  /**
   * ProgramDiagnostic2DataType at 24033 and ProgramDiagnosticDataType at 894 are unrelated as far
   * as this interface goes, each a separate NodeId with its own number.
   */
  NodeId ProgramDiagnostic2DataType = new NodeId(0, 24033);

  NodeId UnsignedRationalNumber = new NodeId(0, 24107);

  NodeId Duplex = new NodeId(0, 24210);

  NodeId InterfaceAdminStatus = new NodeId(0, 24212);

  NodeId InterfaceOperStatus = new NodeId(0, 24214);

  NodeId NegotiationStatus = new NodeId(0, 24216);

  NodeId TsnFailureCode = new NodeId(0, 24218);

  NodeId TsnStreamState = new NodeId(0, 24220);

  NodeId TsnTalkerStatus = new NodeId(0, 24222);

  NodeId TsnListenerStatus = new NodeId(0, 24224);

  NodeId PasswordOptionsMask = new NodeId(0, 24277);

  NodeId UserConfigurationMask = new NodeId(0, 24279);

  NodeId UserManagementDataType = new NodeId(0, 24281);

  NodeId PriorityMappingEntryType = new NodeId(0, 25220);

  NodeId PubSubConfigurationRefMask = new NodeId(0, 25517);

  NodeId PubSubConfigurationRefDataType = new NodeId(0, 25519);

  NodeId PubSubConfigurationValueDataType = new NodeId(0, 25520);

  NodeId RedundantServerMode = new NodeId(0, 32417);

  NodeId BitFieldDefinition = new NodeId(0, 32421);

  NodeId AnnotationDataType = new NodeId(0, 32434);

  NodeId QuantityDimension = new NodeId(0, 32438);

  /**
   * The highest number in the list is 32660, so a constant with a larger number goes after this
   * line to keep the ascending order.
   */
  NodeId ReferenceListEntryDataType = new NodeId(0, 32660);
}
