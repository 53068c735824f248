/*
 * Exposes a fixed catalogue of object type identifiers as named UaNodeId constants, each filled
 * once by calling the matching static getter on ObjectTypeNodeIds when the interface is
 * initialized. Callers read the constants directly or through a static import, and the one static
 * method hands back a set held by ObjectTypeIdRegistry. No state changes after initialization: the
 * fields are written once, in declaration order, and are only read afterwards.
 */
package com.galbevo.ua;

import java.util.Set;

/**
 * Every field here is implicitly public, static and final, so the interface holds constants rather
 * than defining behaviour. It declares no default methods, so initializing a class that implements
 * it does not initialize it. The getters run only on the first read of one of its fields or the
 * first call of allObjectTypeIdentifiers.
 */
public interface UaObjectTypeIds {
   /**
    * Initializers run strictly top to bottom, one getter call per field, before any field is
    * readable by other threads. The order is neither alphabetical nor grouped by kind, so position
    * means nothing beyond this run order. A new constant can go anywhere, unless its getter reads
    * another field here; in that case it must come after that field.
    */
   UaNodeId PubSubStatusType = ObjectTypeNodeIds.getPubSubStatusType();
   /**
    * The right-hand sides are method calls, so none of these fields is a compile-time constant.
    * Reads are resolved at run time rather than copied into the calling class. A change to what a
    * getter returns therefore reaches callers without recompiling them.
    */
   UaNodeId AuditHistoryUpdateEventType = ObjectTypeNodeIds.getAuditHistoryUpdateEventType();
   UaNodeId AuditConditionOutOfServiceEventType = ObjectTypeNodeIds.getAuditConditionOutOfServiceEventType();
   /**
    * Each field name is the getter name with its get prefix removed, so IVlanIdType pairs with
    * getIVlanIdType, even where the name starts with a lone capital before the next word. Keep
    * that pairing exact when adding a constant, so each field maps to one getter by name.
    */
   UaNodeId IVlanIdType = ObjectTypeNodeIds.getIVlanIdType();
   UaNodeId NonExclusiveDeviationAlarmType = ObjectTypeNodeIds.getNonExclusiveDeviationAlarmType();
   UaNodeId AuditWriteUpdateEventType = ObjectTypeNodeIds.getAuditWriteUpdateEventType();
   UaNodeId NonTransparentBackupRedundancyType = ObjectTypeNodeIds.getNonTransparentBackupRedundancyType();
   UaNodeId IIeeeTsnInterfaceConfigurationTalkerType = ObjectTypeNodeIds.getIIeeeTsnInterfaceConfigurationTalkerType();
   /**
    * final fixes only the reference held by AlarmConditionType and its neighbours: the fields can
    * never be reassigned. Whether the UaNodeId they point to can change depends on that class, and
    * nothing here copies or wraps it before handing it out.
    */
   UaNodeId AlarmConditionType = ObjectTypeNodeIds.getAlarmConditionType();
   UaNodeId IIeeeTsnInterfaceConfigurationListenerType = ObjectTypeNodeIds.getIIeeeTsnInterfaceConfigurationListenerType();
   UaNodeId KeyCredentialUpdatedAuditEventType = ObjectTypeNodeIds.getKeyCredentialUpdatedAuditEventType();
   UaNodeId DialogConditionType = ObjectTypeNodeIds.getDialogConditionType();
   UaNodeId CertificateGroupType = ObjectTypeNodeIds.getCertificateGroupType();
   /**
    * Certificate-related constants such as CertificateType and its application certificate
    * variants are scattered through the list rather than kept together. Code that needs all of
    * them has to name each field, since this interface offers no grouping or subset helper for
    * them.
    */
   UaNodeId CertificateType = ObjectTypeNodeIds.getCertificateType();
   UaNodeId ServerCapabilitiesType = ObjectTypeNodeIds.getServerCapabilitiesType();
   UaNodeId DataSetReaderMessageType = ObjectTypeNodeIds.getDataSetReaderMessageType();
   UaNodeId ApplicationCertificateType = ObjectTypeNodeIds.getApplicationCertificateType();
   UaNodeId UadpWriterGroupMessageType = ObjectTypeNodeIds.getUadpWriterGroupMessageType();
   UaNodeId AuditUrlMismatchEventType = ObjectTypeNodeIds.getAuditUrlMismatchEventType();
   UaNodeId HttpsCertificateType = ObjectTypeNodeIds.getHttpsCertificateType();
   UaNodeId IIeeeTsnMacAddressType = ObjectTypeNodeIds.getIIeeeTsnMacAddressType();
   UaNodeId RsaMinApplicationCertificateType = ObjectTypeNodeIds.getRsaMinApplicationCertificateType();
   UaNodeId ReaderGroupType = ObjectTypeNodeIds.getReaderGroupType();
   UaNodeId WriterGroupMessageType = ObjectTypeNodeIds.getWriterGroupMessageType();
   UaNodeId IetfBaseNetworkInterfaceType = ObjectTypeNodeIds.getIetfBaseNetworkInterfaceType();
   UaNodeId WriterGroupTransportType = ObjectTypeNodeIds.getWriterGroupTransportType();
   UaNodeId PriorityMappingTableType = ObjectTypeNodeIds.getPriorityMappingTableType();
   UaNodeId DiscreteAlarmType = ObjectTypeNodeIds.getDiscreteAlarmType();
   UaNodeId AuditConditionCommentEventType = ObjectTypeNodeIds.getAuditConditionCommentEventType();
   UaNodeId AuditConditionAcknowledgeEventType = ObjectTypeNodeIds.getAuditConditionAcknowledgeEventType();
   UaNodeId PublishedEventsType = ObjectTypeNodeIds.getPublishedEventsType();
   UaNodeId UriDictionaryEntryType = ObjectTypeNodeIds.getUriDictionaryEntryType();
   UaNodeId RsaSha256ApplicationCertificateType = ObjectTypeNodeIds.getRsaSha256ApplicationCertificateType();
   UaNodeId TrustListUpdatedAuditEventType = ObjectTypeNodeIds.getTrustListUpdatedAuditEventType();
   UaNodeId BaseInterfaceType = ObjectTypeNodeIds.getBaseInterfaceType();
   UaNodeId ExclusiveRateOfChangeAlarmType = ObjectTypeNodeIds.getExclusiveRateOfChangeAlarmType();
   /**
    * If any getter throws, for ServerType or any other field, the whole initialization fails. The
    * first access gets ExceptionInInitializerError, and every later access to any field or to
    * allObjectTypeIdentifiers gets NoClassDefFoundError. Java does not retry a failed interface
    * initialization within the same class loader.
    */
   UaNodeId ServerType = ObjectTypeNodeIds.getServerType();
   UaNodeId UadpDataSetWriterMessageType = ObjectTypeNodeIds.getUadpDataSetWriterMessageType();
   UaNodeId UadpDataSetReaderMessageType = ObjectTypeNodeIds.getUadpDataSetReaderMessageType();
   UaNodeId UserManagementType = ObjectTypeNodeIds.getUserManagementType();
   UaNodeId SemanticChangeEventType = ObjectTypeNodeIds.getSemanticChangeEventType();
   UaNodeId PubSubCapabilitiesType = ObjectTypeNodeIds.getPubSubCapabilitiesType();
   UaNodeId OffNormalAlarmType = ObjectTypeNodeIds.getOffNormalAlarmType();
   UaNodeId KeyCredentialConfigurationType = ObjectTypeNodeIds.getKeyCredentialConfigurationType();
   UaNodeId IIeeeBaseTsnTrafficSpecificationType = ObjectTypeNodeIds.getIIeeeBaseTsnTrafficSpecificationType();
   UaNodeId AuditProgramTransitionEventType = ObjectTypeNodeIds.getAuditProgramTransitionEventType();
   /**
    * Nothing here checks the returned values. A getter that yields null leaves that field null for
    * good, and the failure only shows later as a NullPointerException wherever the constant is
    * dereferenced.
    */
   UaNodeId ProgramStateMachineType = ObjectTypeNodeIds.getProgramStateMachineType();
   UaNodeId DataSetReaderTransportType = ObjectTypeNodeIds.getDataSetReaderTransportType();
   UaNodeId AlarmSuppressionGroupType = ObjectTypeNodeIds.getAlarmSuppressionGroupType();
   UaNodeId DatagramConnectionTransportType = ObjectTypeNodeIds.getDatagramConnectionTransportType();
   UaNodeId AuditConditionSilenceEventType = ObjectTypeNodeIds.getAuditConditionSilenceEventType();
   UaNodeId AuditClientUpdateMethodResultEventType = ObjectTypeNodeIds.getAuditClientUpdateMethodResultEventType();
   UaNodeId CertificateUpdatedAuditEventType = ObjectTypeNodeIds.getCertificateUpdatedAuditEventType();
   UaNodeId KeyCredentialAuditEventType = ObjectTypeNodeIds.getKeyCredentialAuditEventType();
   UaNodeId NonTransparentNetworkRedundancyType = ObjectTypeNodeIds.getNonTransparentNetworkRedundancyType();
   UaNodeId SystemDiagnosticAlarmType = ObjectTypeNodeIds.getSystemDiagnosticAlarmType();
   UaNodeId CertificateExpirationAlarmType = ObjectTypeNodeIds.getCertificateExpirationAlarmType();
   UaNodeId DiscrepancyAlarmType = ObjectTypeNodeIds.getDiscrepancyAlarmType();
   UaNodeId IIeeeBaseTsnStatusStreamType = ObjectTypeNodeIds.getIIeeeBaseTsnStatusStreamType();
   UaNodeId BrokerConnectionTransportType = ObjectTypeNodeIds.getBrokerConnectionTransportType();
   UaNodeId AuditConditionEnableEventType = ObjectTypeNodeIds.getAuditConditionEnableEventType();
   UaNodeId AuditConditionRespondEventType = ObjectTypeNodeIds.getAuditConditionRespondEventType();
   UaNodeId AuditHistoryAnnotationUpdateEventType = ObjectTypeNodeIds.getAuditHistoryAnnotationUpdateEventType();
   UaNodeId StatisticalConditionClassType = ObjectTypeNodeIds.getStatisticalConditionClassType();
   UaNodeId IIeeeTsnInterfaceConfigurationType = ObjectTypeNodeIds.getIIeeeTsnInterfaceConfigurationType();
   UaNodeId CertificateUpdateRequestedAuditEventType = ObjectTypeNodeIds.getCertificateUpdateRequestedAuditEventType();
   UaNodeId DataSetFolderType = ObjectTypeNodeIds.getDataSetFolderType();
   UaNodeId ServerUnitType = ObjectTypeNodeIds.getServerUnitType();
   UaNodeId PubSubKeyPushTargetType = ObjectTypeNodeIds.getPubSubKeyPushTargetType();
   UaNodeId BrokerDataSetReaderTransportType = ObjectTypeNodeIds.getBrokerDataSetReaderTransportType();
   UaNodeId NetworkAddressType = ObjectTypeNodeIds.getNetworkAddressType();
   UaNodeId NetworkAddressUrlType = ObjectTypeNodeIds.getNetworkAddressUrlType();
   /**
    * Suppose a getter such as getStateMachineType reads a field of this interface while the same
    * thread is still initializing it. Java neither blocks nor fails; it hands back the current
    * value, which is null for every field not yet assigned further down the list.
    */
   UaNodeId StateMachineType = ObjectTypeNodeIds.getStateMachineType();
   UaNodeId FileDirectoryType = ObjectTypeNodeIds.getFileDirectoryType();
   UaNodeId PubSubStatusEventType = ObjectTypeNodeIds.getPubSubStatusEventType();
   UaNodeId TransactionDiagnosticsType = ObjectTypeNodeIds.getTransactionDiagnosticsType();
   UaNodeId AuditConditionShelvingEventType = ObjectTypeNodeIds.getAuditConditionShelvingEventType();
   UaNodeId SecurityGroupFolderType = ObjectTypeNodeIds.getSecurityGroupFolderType();
   UaNodeId PubSubConnectionType = ObjectTypeNodeIds.getPubSubConnectionType();
   UaNodeId ProgramTransitionEventType = ObjectTypeNodeIds.getProgramTransitionEventType();
   UaNodeId ExclusiveLimitAlarmType = ObjectTypeNodeIds.getExclusiveLimitAlarmType();
   UaNodeId RoleType = ObjectTypeNodeIds.getRoleType();
   UaNodeId DatagramDataSetReaderTransportType = ObjectTypeNodeIds.getDatagramDataSetReaderTransportType();
   UaNodeId PubSubKeyPushTargetFolderType = ObjectTypeNodeIds.getPubSubKeyPushTargetFolderType();
   UaNodeId PubSubDiagnosticsRootType = ObjectTypeNodeIds.getPubSubDiagnosticsRootType();
   UaNodeId ProgressEventType = ObjectTypeNodeIds.getProgressEventType();
   UaNodeId ConnectionTransportType = ObjectTypeNodeIds.getConnectionTransportType();
   UaNodeId AggregateConfigurationType = ObjectTypeNodeIds.getAggregateConfigurationType();
   UaNodeId PubSubDiagnosticsReaderGroupType = ObjectTypeNodeIds.getPubSubDiagnosticsReaderGroupType();
   UaNodeId WriterGroupType = ObjectTypeNodeIds.getWriterGroupType();
   UaNodeId DataSetWriterType = ObjectTypeNodeIds.getDataSetWriterType();
   UaNodeId PubSubTransportLimitsExceedEventType = ObjectTypeNodeIds.getPubSubTransportLimitsExceedEventType();
   /**
    * The JVM serializes interface initialization. When two threads make the first access at once,
    * one runs all the getters while the other waits. Both then see every field fully assigned,
    * with no extra synchronization needed in caller code.
    */
   UaNodeId UnitType = ObjectTypeNodeIds.getUnitType();
   UaNodeId RoleMappingRuleChangedAuditEventType = ObjectTypeNodeIds.getRoleMappingRuleChangedAuditEventType();
   UaNodeId JsonWriterGroupMessageType = ObjectTypeNodeIds.getJsonWriterGroupMessageType();
   UaNodeId JsonDataSetWriterMessageType = ObjectTypeNodeIds.getJsonDataSetWriterMessageType();
   UaNodeId TrustListUpdateRequestedAuditEventType = ObjectTypeNodeIds.getTrustListUpdateRequestedAuditEventType();
   UaNodeId AlarmMetricsType = ObjectTypeNodeIds.getAlarmMetricsType();
   UaNodeId TripAlarmType = ObjectTypeNodeIds.getTripAlarmType();
   UaNodeId KeyCredentialDeletedAuditEventType = ObjectTypeNodeIds.getKeyCredentialDeletedAuditEventType();
   UaNodeId UserCredentialCertificateType = ObjectTypeNodeIds.getUserCredentialCertificateType();
   UaNodeId SyntaxReferenceEntryType = ObjectTypeNodeIds.getSyntaxReferenceEntryType();
   UaNodeId SubscribedDataSetFolderType = ObjectTypeNodeIds.getSubscribedDataSetFolderType();
   UaNodeId DatagramWriterGroupTransportType = ObjectTypeNodeIds.getDatagramWriterGroupTransportType();
   UaNodeId TrustListOutOfDateAlarmType = ObjectTypeNodeIds.getTrustListOutOfDateAlarmType();
   UaNodeId BrokerWriterGroupTransportType = ObjectTypeNodeIds.getBrokerWriterGroupTransportType();
   UaNodeId RoleSetType = ObjectTypeNodeIds.getRoleSetType();
   UaNodeId BrokerDataSetWriterTransportType = ObjectTypeNodeIds.getBrokerDataSetWriterTransportType();
   UaNodeId QuantitiesFolderType = ObjectTypeNodeIds.getQuantitiesFolderType();
   UaNodeId BaseConditionClassType = ObjectTypeNodeIds.getBaseConditionClassType();
   UaNodeId ProcessConditionClassType = ObjectTypeNodeIds.getProcessConditionClassType();
   UaNodeId MaintenanceConditionClassType = ObjectTypeNodeIds.getMaintenanceConditionClassType();
   UaNodeId SystemConditionClassType = ObjectTypeNodeIds.getSystemConditionClassType();
   /**
    * Field names must be unique within the interface or it will not compile. Nothing stops two
    * differently named fields from holding equal identifiers if their getters return equal values,
    * so code that maps identifiers back to names should not assume a one-to-one match.
    */
   UaNodeId EventQueueOverflowEventType = ObjectTypeNodeIds.getEventQueueOverflowEventType();
   UaNodeId AuditHistoryEventUpdateEventType = ObjectTypeNodeIds.getAuditHistoryEventUpdateEventType();
   UaNodeId AuditUpdateEventType = ObjectTypeNodeIds.getAuditUpdateEventType();
   UaNodeId ServerConfigurationType = ObjectTypeNodeIds.getServerConfigurationType();
   UaNodeId JsonDataSetReaderMessageType = ObjectTypeNodeIds.getJsonDataSetReaderMessageType();
   UaNodeId ExclusiveLimitStateMachineType = ObjectTypeNodeIds.getExclusiveLimitStateMachineType();
   UaNodeId AuditDeleteNodesEventType = ObjectTypeNodeIds.getAuditDeleteNodesEventType();
   UaNodeId PubSubDiagnosticsType = ObjectTypeNodeIds.getPubSubDiagnosticsType();
   UaNodeId AuditAddNodesEventType = ObjectTypeNodeIds.getAuditAddNodesEventType();
   UaNodeId KeyCredentialConfigurationFolderType = ObjectTypeNodeIds.getKeyCredentialConfigurationFolderType();
   UaNodeId AuditDeleteReferencesEventType = ObjectTypeNodeIds.getAuditDeleteReferencesEventType();
   UaNodeId InstrumentDiagnosticAlarmType = ObjectTypeNodeIds.getInstrumentDiagnosticAlarmType();
   UaNodeId AuditAddReferencesEventType = ObjectTypeNodeIds.getAuditAddReferencesEventType();
   UaNodeId AuditHistoryEventDeleteEventType = ObjectTypeNodeIds.getAuditHistoryEventDeleteEventType();
   UaNodeId AuditNodeManagementEventType = ObjectTypeNodeIds.getAuditNodeManagementEventType();
   UaNodeId PubSubKeyServiceType = ObjectTypeNodeIds.getPubSubKeyServiceType();
   UaNodeId ExtensionFieldsType = ObjectTypeNodeIds.getExtensionFieldsType();
   UaNodeId AggregateFunctionType = ObjectTypeNodeIds.getAggregateFunctionType();
   UaNodeId IIeeeTsnVlanTagType = ObjectTypeNodeIds.getIIeeeTsnVlanTagType();
   UaNodeId IPriorityMappingEntryType = ObjectTypeNodeIds.getIPriorityMappingEntryType();
   UaNodeId ReaderGroupTransportType = ObjectTypeNodeIds.getReaderGroupTransportType();
   UaNodeId ReaderGroupMessageType = ObjectTypeNodeIds.getReaderGroupMessageType();
   UaNodeId DictionaryEntryType = ObjectTypeNodeIds.getDictionaryEntryType();
   UaNodeId DataSetWriterMessageType = ObjectTypeNodeIds.getDataSetWriterMessageType();
   UaNodeId PubSubDiagnosticsDataSetReaderType = ObjectTypeNodeIds.getPubSubDiagnosticsDataSetReaderType();
   UaNodeId EccNistP256ApplicationCertificateType = ObjectTypeNodeIds.getEccNistP256ApplicationCertificateType();
   UaNodeId AuditCertificateExpiredEventType = ObjectTypeNodeIds.getAuditCertificateExpiredEventType();
   UaNodeId CertificateGroupFolderType = ObjectTypeNodeIds.getCertificateGroupFolderType();
   UaNodeId EccApplicationCertificateType = ObjectTypeNodeIds.getEccApplicationCertificateType();
   UaNodeId AuditCertificateInvalidEventType = ObjectTypeNodeIds.getAuditCertificateInvalidEventType();
   /**
    * Implementing classes and code with a static import can both use these names unqualified.
    * Every form of access reads the same single static field, so no per-class or per-instance copy
    * can drift from it.
    */
   UaNodeId EccNistP384ApplicationCertificateType = ObjectTypeNodeIds.getEccNistP384ApplicationCertificateType();
   UaNodeId AuditCertificateMismatchEventType = ObjectTypeNodeIds.getAuditCertificateMismatchEventType();
   UaNodeId TemporaryFileTransferType = ObjectTypeNodeIds.getTemporaryFileTransferType();
   UaNodeId QuantityType = ObjectTypeNodeIds.getQuantityType();
   UaNodeId AuditCertificateUntrustedEventType = ObjectTypeNodeIds.getAuditCertificateUntrustedEventType();
   UaNodeId AuditCertificateRevokedEventType = ObjectTypeNodeIds.getAuditCertificateRevokedEventType();
   UaNodeId AliasNameCategoryType = ObjectTypeNodeIds.getAliasNameCategoryType();
   UaNodeId HistoryServerCapabilitiesType = ObjectTypeNodeIds.getHistoryServerCapabilitiesType();
   UaNodeId AliasNameType = ObjectTypeNodeIds.getAliasNameType();
   UaNodeId PublishSubscribeType = ObjectTypeNodeIds.getPublishSubscribeType();
   UaNodeId AuditCertificateDataMismatchEventType = ObjectTypeNodeIds.getAuditCertificateDataMismatchEventType();
   UaNodeId AuditCertificateEventType = ObjectTypeNodeIds.getAuditCertificateEventType();
   UaNodeId AuditHistoryAtTimeDeleteEventType = ObjectTypeNodeIds.getAuditHistoryAtTimeDeleteEventType();
   UaNodeId AuditConditionResetEventType = ObjectTypeNodeIds.getAuditConditionResetEventType();
   UaNodeId ProvisionableDeviceType = ObjectTypeNodeIds.getProvisionableDeviceType();
   UaNodeId AuditHistoryRawModifyDeleteEventType = ObjectTypeNodeIds.getAuditHistoryRawModifyDeleteEventType();
   UaNodeId DictionaryFolderType = ObjectTypeNodeIds.getDictionaryFolderType();
   UaNodeId AuditHistoryDeleteEventType = ObjectTypeNodeIds.getAuditHistoryDeleteEventType();
   UaNodeId IrdiDictionaryEntryType = ObjectTypeNodeIds.getIrdiDictionaryEntryType();
   UaNodeId AuditCancelEventType = ObjectTypeNodeIds.getAuditCancelEventType();
   UaNodeId AlternativeUnitType = ObjectTypeNodeIds.getAlternativeUnitType();
   UaNodeId AuditCreateSessionEventType = ObjectTypeNodeIds.getAuditCreateSessionEventType();
   UaNodeId AuditActivateSessionEventType = ObjectTypeNodeIds.getAuditActivateSessionEventType();
   UaNodeId FileTransferStateMachineType = ObjectTypeNodeIds.getFileTransferStateMachineType();
   UaNodeId SystemStatusChangeEventType = ObjectTypeNodeIds.getSystemStatusChangeEventType();
   UaNodeId AuditHistoryValueUpdateEventType = ObjectTypeNodeIds.getAuditHistoryValueUpdateEventType();
   UaNodeId AuditHistoryBulkInsertEventType = ObjectTypeNodeIds.getAuditHistoryBulkInsertEventType();
   /**
    * Reading one constant initializes all of them, since there is no lazy per-field loading. Even
    * code that needs only AlarmGroupType pays for every getter call, and every returned UaNodeId
    * stays reachable for as long as the interface stays loaded.
    */
   UaNodeId AlarmGroupType = ObjectTypeNodeIds.getAlarmGroupType();
   UaNodeId NamespaceMetadataType = ObjectTypeNodeIds.getNamespaceMetadataType();
   UaNodeId AuditSessionEventType = ObjectTypeNodeIds.getAuditSessionEventType();
   UaNodeId SecurityGroupType = ObjectTypeNodeIds.getSecurityGroupType();
   UaNodeId AcknowledgeableConditionType = ObjectTypeNodeIds.getAcknowledgeableConditionType();
   UaNodeId HistoricalEventConfigurationType = ObjectTypeNodeIds.getHistoricalEventConfigurationType();
   UaNodeId HistoricalExternalEventSourceType = ObjectTypeNodeIds.getHistoricalExternalEventSourceType();
   UaNodeId AuditUpdateStateEventType = ObjectTypeNodeIds.getAuditUpdateStateEventType();
   UaNodeId PubSubDiagnosticsWriterGroupType = ObjectTypeNodeIds.getPubSubDiagnosticsWriterGroupType();
   UaNodeId HistoricalDataConfigurationType = ObjectTypeNodeIds.getHistoricalDataConfigurationType();
   UaNodeId AuditClientEventType = ObjectTypeNodeIds.getAuditClientEventType();
   UaNodeId TransitionType = ObjectTypeNodeIds.getTransitionType();
   UaNodeId ExclusiveDeviationAlarmType = ObjectTypeNodeIds.getExclusiveDeviationAlarmType();
   UaNodeId AuditOpenSecureChannelEventType = ObjectTypeNodeIds.getAuditOpenSecureChannelEventType();
   UaNodeId NonExclusiveRateOfChangeAlarmType = ObjectTypeNodeIds.getNonExclusiveRateOfChangeAlarmType();
   UaNodeId TransitionEventType = ObjectTypeNodeIds.getTransitionEventType();
   UaNodeId IOrderedObjectType = ObjectTypeNodeIds.getIOrderedObjectType();
   UaNodeId PubSubGroupType = ObjectTypeNodeIds.getPubSubGroupType();
   UaNodeId OrderedListType = ObjectTypeNodeIds.getOrderedListType();
   UaNodeId PubSubCommunicationFailureEventType = ObjectTypeNodeIds.getPubSubCommunicationFailureEventType();
   UaNodeId AuditConditionEventType = ObjectTypeNodeIds.getAuditConditionEventType();
   UaNodeId ProgramTransitionAuditEventType = ObjectTypeNodeIds.getProgramTransitionAuditEventType();
   UaNodeId LimitAlarmType = ObjectTypeNodeIds.getLimitAlarmType();
   UaNodeId InitialStateType = ObjectTypeNodeIds.getInitialStateType();
   UaNodeId StateType = ObjectTypeNodeIds.getStateType();
   UaNodeId PubSubDiagnosticsDataSetWriterType = ObjectTypeNodeIds.getPubSubDiagnosticsDataSetWriterType();
   UaNodeId AuditChannelEventType = ObjectTypeNodeIds.getAuditChannelEventType();
   /**
    * Nothing in this interface relates one entry to another: BaseObjectType, BaseEventType and
    * FolderType are plain peers in the list.
    */
   UaNodeId BaseObjectType = ObjectTypeNodeIds.getBaseObjectType();
   UaNodeId AuditSecurityEventType = ObjectTypeNodeIds.getAuditSecurityEventType();
   UaNodeId IBaseEthernetCapabilitiesType = ObjectTypeNodeIds.getIBaseEthernetCapabilitiesType();
   UaNodeId SubscribedDataSetMirrorType = ObjectTypeNodeIds.getSubscribedDataSetMirrorType();
   UaNodeId RefreshRequiredEventType = ObjectTypeNodeIds.getRefreshRequiredEventType();
   UaNodeId AuditEventType = ObjectTypeNodeIds.getAuditEventType();
   UaNodeId TestingConditionClassType = ObjectTypeNodeIds.getTestingConditionClassType();
   UaNodeId RefreshStartEventType = ObjectTypeNodeIds.getRefreshStartEventType();
   UaNodeId TrainingConditionClassType = ObjectTypeNodeIds.getTrainingConditionClassType();
   UaNodeId RefreshEndEventType = ObjectTypeNodeIds.getRefreshEndEventType();
   UaNodeId GeneralModelChangeEventType = ObjectTypeNodeIds.getGeneralModelChangeEventType();
   UaNodeId AuditConditionSuppressionEventType = ObjectTypeNodeIds.getAuditConditionSuppressionEventType();
   UaNodeId DeviceFailureEventType = ObjectTypeNodeIds.getDeviceFailureEventType();
   UaNodeId BaseModelChangeEventType = ObjectTypeNodeIds.getBaseModelChangeEventType();
   UaNodeId ConditionType = ObjectTypeNodeIds.getConditionType();
   UaNodeId SystemOffNormalAlarmType = ObjectTypeNodeIds.getSystemOffNormalAlarmType();
   UaNodeId SystemEventType = ObjectTypeNodeIds.getSystemEventType();
   UaNodeId PublishedDataItemsType = ObjectTypeNodeIds.getPublishedDataItemsType();
   UaNodeId StandaloneSubscribedDataSetType = ObjectTypeNodeIds.getStandaloneSubscribedDataSetType();
   UaNodeId TrustListType = ObjectTypeNodeIds.getTrustListType();
   UaNodeId IIeeeBaseTsnStreamType = ObjectTypeNodeIds.getIIeeeBaseTsnStreamType();
   UaNodeId ISrClassType = ObjectTypeNodeIds.getISrClassType();
   /**
    * Names ending in EventType sit alongside object, alarm and folder types, and all share the
    * declared type UaNodeId. The Java type gives no way to tell kinds apart, so code must compare
    * against specific fields.
    */
   UaNodeId BaseEventType = ObjectTypeNodeIds.getBaseEventType();
   UaNodeId DataSetWriterTransportType = ObjectTypeNodeIds.getDataSetWriterTransportType();
   UaNodeId FiniteStateMachineType = ObjectTypeNodeIds.getFiniteStateMachineType();
   UaNodeId AddressSpaceFileType = ObjectTypeNodeIds.getAddressSpaceFileType();
   UaNodeId DataSetReaderType = ObjectTypeNodeIds.getDataSetReaderType();
   UaNodeId NonExclusiveLevelAlarmType = ObjectTypeNodeIds.getNonExclusiveLevelAlarmType();
   UaNodeId AuditUpdateMethodEventType = ObjectTypeNodeIds.getAuditUpdateMethodEventType();
   UaNodeId PublishedDataSetType = ObjectTypeNodeIds.getPublishedDataSetType();
   UaNodeId NamespacesType = ObjectTypeNodeIds.getNamespacesType();
   UaNodeId ChoiceStateType = ObjectTypeNodeIds.getChoiceStateType();
   UaNodeId NonTransparentRedundancyType = ObjectTypeNodeIds.getNonTransparentRedundancyType();
   UaNodeId SubscribedDataSetType = ObjectTypeNodeIds.getSubscribedDataSetType();
   UaNodeId IIetfBaseNetworkInterfaceType = ObjectTypeNodeIds.getIIetfBaseNetworkInterfaceType();
   UaNodeId NonExclusiveLimitAlarmType = ObjectTypeNodeIds.getNonExclusiveLimitAlarmType();
   UaNodeId OperationLimitsType = ObjectTypeNodeIds.getOperationLimitsType();
   UaNodeId AuditHistoryConfigurationChangeEventType = ObjectTypeNodeIds.getAuditHistoryConfigurationChangeEventType();
   UaNodeId ServerRedundancyType = ObjectTypeNodeIds.getServerRedundancyType();
   UaNodeId DataTypeEncodingType = ObjectTypeNodeIds.getDataTypeEncodingType();
   UaNodeId ModellingRuleType = ObjectTypeNodeIds.getModellingRuleType();
   UaNodeId VendorServerInfoType = ObjectTypeNodeIds.getVendorServerInfoType();
   UaNodeId DataTypeSystemType = ObjectTypeNodeIds.getDataTypeSystemType();
   UaNodeId AuthorizationServiceConfigurationType = ObjectTypeNodeIds.getAuthorizationServiceConfigurationType();
   /**
    * Code that enumerates these fields through reflection, for instance with getFields on this
    * interface, gets them in an order that the reflection API does not promise to match
    * declaration order.
    */
   UaNodeId TransparentRedundancyType = ObjectTypeNodeIds.getTransparentRedundancyType();
   UaNodeId ExclusiveLevelAlarmType = ObjectTypeNodeIds.getExclusiveLevelAlarmType();
   UaNodeId EccBrainpoolP256r1ApplicationCertificateType = ObjectTypeNodeIds.getEccBrainpoolP256r1ApplicationCertificateType();
   UaNodeId PubSubDiagnosticsConnectionType = ObjectTypeNodeIds.getPubSubDiagnosticsConnectionType();
   UaNodeId EccCurve25519ApplicationCertificateType = ObjectTypeNodeIds.getEccCurve25519ApplicationCertificateType();
   UaNodeId EccBrainpoolP384r1ApplicationCertificateType = ObjectTypeNodeIds.getEccBrainpoolP384r1ApplicationCertificateType();
   UaNodeId EccCurve448ApplicationCertificateType = ObjectTypeNodeIds.getEccCurve448ApplicationCertificateType();
   UaNodeId TargetVariablesType = ObjectTypeNodeIds.getTargetVariablesType();
   UaNodeId ApplicationConfigurationType = ObjectTypeNodeIds.getApplicationConfigurationType();
   UaNodeId AuthorizationServicesConfigurationFolderType = ObjectTypeNodeIds.getAuthorizationServicesConfigurationFolderType();
   UaNodeId PubSubConfigurationType = ObjectTypeNodeIds.getPubSubConfigurationType();
   /**
    * Fields named like types, such as FolderType or FileType, take precedence over a type with the
    * same simple name wherever both are visible. This includes implementing classes and code that
    * imports the fields statically. There, a qualified name like FileType.x resolves against the
    * field, so refer to a clashing type by its fully qualified name.
    */
   UaNodeId FolderType = ObjectTypeNodeIds.getFolderType();
   UaNodeId IIeeeBaseEthernetPortType = ObjectTypeNodeIds.getIIeeeBaseEthernetPortType();
   UaNodeId AuditConditionConfirmEventType = ObjectTypeNodeIds.getAuditConditionConfirmEventType();
   UaNodeId SessionsDiagnosticsSummaryType = ObjectTypeNodeIds.getSessionsDiagnosticsSummaryType();
   UaNodeId FileType = ObjectTypeNodeIds.getFileType();
   UaNodeId ShelvedStateMachineType = ObjectTypeNodeIds.getShelvedStateMachineType();
   UaNodeId SessionDiagnosticsObjectType = ObjectTypeNodeIds.getSessionDiagnosticsObjectType();
   UaNodeId HighlyManagedAlarmConditionClassType = ObjectTypeNodeIds.getHighlyManagedAlarmConditionClassType();
   UaNodeId ServerDiagnosticsType = ObjectTypeNodeIds.getServerDiagnosticsType();
   UaNodeId SafetyConditionClassType = ObjectTypeNodeIds.getSafetyConditionClassType();
   UaNodeId IIeeeAutoNegotiationStatusType = ObjectTypeNodeIds.getIIeeeAutoNegotiationStatusType();

   /**
    * Returns the set held in ObjectTypeIdRegistry.ALL_OBJECTTYPE_IDENTIFIERS as is, the same
    * instance on each call with no copy or wrapper added. Whatever that set allows, callers can do
    * through it. As a static interface method it is called as
    * UaObjectTypeIds.allObjectTypeIdentifiers() and is not inherited by implementing classes.
    * Calling it also initializes this interface, running every getter above, even though the set
    * is read from another type. Adding a field above does not by itself place it in that set.
    */
   static Set<UaNodeId> allObjectTypeIdentifiers() {
      return ObjectTypeIdRegistry.ALL_OBJECTTYPE_IDENTIFIERS;
   }
}
