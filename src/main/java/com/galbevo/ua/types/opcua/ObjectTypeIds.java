/*
 * Publishes a fixed set of ExpandedNodeId constants, one per OPC UA object type name, as fields of
 * an interface that declares no methods. Each field is implicitly public, static and final. Each
 * gets its value once, from its own call on type e, when the interface is initialized. Callers
 * then read the fields as shared, read-only references. The values come from method calls rather
 * than literals, so they are not compile-time constants. The first read of any field therefore
 * initializes the interface, which runs every initializer in declaration order.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;

/**
 * A class that implements this interface gains every field name unqualified in its scope and has
 * no abstract methods to supply. Qualified access such as ObjectTypeIds.ServerType, or a static
 * import, gives the same values without making the names part of the implementing class's type.
 */
public interface ObjectTypeIds {
  /**
   * This is the first initializer to run. If this call or any later one throws, initialization of
   * the interface fails with ExceptionInInitializerError. After that, every access to any field
   * here fails with NoClassDefFoundError, so one failing call makes the whole set unusable.
   */
  ExpandedNodeId ServerCapabilitiesType = e.cqg();

  ExpandedNodeId SystemDiagnosticAlarmType = e.cqh();

  ExpandedNodeId KeyCredentialAuditEventType = e.cqi();

  /**
   * The declaration order is neither alphabetical nor grouped by kind. Each field binds only to
   * its own call, so moving a field changes only the order in which the calls on e run, not which
   * call fills which name.
   */
  ExpandedNodeId AlarmConditionType = e.cqj();

  ExpandedNodeId AuditHistoryAnnotationUpdateEventType = e.cqk();

  ExpandedNodeId IIeeeTsnInterfaceConfigurationTalkerType = e.cql();

  ExpandedNodeId DialogConditionType = e.cqm();

  ExpandedNodeId CertificateExpirationAlarmType = e.cqn();

  ExpandedNodeId NonTransparentNetworkRedundancyType = e.cqo();

  ExpandedNodeId IIeeeTsnMacAddressType = e.cqp();

  ExpandedNodeId AuditConditionSilenceEventType = e.cqq();

  ExpandedNodeId DiscreteAlarmType = e.cqr();

  ExpandedNodeId DataSetReaderMessageType = e.cqs();

  ExpandedNodeId AuditProgramTransitionEventType = e.cqt();

  ExpandedNodeId AuditConditionCommentEventType = e.cqu();

  ExpandedNodeId IIeeeTsnInterfaceConfigurationListenerType = e.cqv();

  /**
   * These values are not constant expressions, so none of them can be a case label in a switch.
   * They are also not copied into the classes that use them: every use reads the field at run
   * time.
   */
  ExpandedNodeId ModellingRuleType = e.cqw();

  ExpandedNodeId CertificateUpdatedAuditEventType = e.cqx();

  ExpandedNodeId DataSetReaderTransportType = e.cqy();

  ExpandedNodeId UadpWriterGroupMessageType = e.cqz();

  ExpandedNodeId DatagramConnectionTransportType = e.cqA();

  ExpandedNodeId AuditUrlMismatchEventType = e.cqB();

  ExpandedNodeId ExclusiveRateOfChangeAlarmType = e.cqC();

  ExpandedNodeId KeyCredentialConfigurationType = e.cqD();

  ExpandedNodeId AuditConditionAcknowledgeEventType = e.cqE();

  ExpandedNodeId AddressSpaceFileType = e.cqF();

  ExpandedNodeId DataSetReaderType = e.cqG();

  ExpandedNodeId DataSetWriterTransportType = e.cqH();

  ExpandedNodeId UadpDataSetWriterMessageType = e.cqI();

  ExpandedNodeId UadpDataSetReaderMessageType = e.cqJ();

  ExpandedNodeId SemanticChangeEventType = e.cqK();

  /**
   * Being final, the field cannot be reassigned after initialization. Finality covers only the
   * reference, though. Whether the ExpandedNodeId it points to can change depends on
   * ExpandedNodeId itself.
   */
  ExpandedNodeId ServerType = e.cqL();

  ExpandedNodeId ProgramStateMachineType = e.cqM();

  ExpandedNodeId PublishedEventsType = e.cqN();

  ExpandedNodeId IIeeeBaseTsnStreamType = e.cqO();

  ExpandedNodeId CertificateType = e.cqP();

  ExpandedNodeId ApplicationCertificateType = e.cqQ();

  ExpandedNodeId CertificateGroupType = e.cqR();

  ExpandedNodeId WriterGroupTransportType = e.cqS();

  ExpandedNodeId WriterGroupMessageType = e.cqT();

  ExpandedNodeId IIeeeBaseTsnTrafficSpecificationType = e.cqU();

  ExpandedNodeId ReaderGroupType = e.cqV();

  ExpandedNodeId KeyCredentialUpdatedAuditEventType = e.cqW();

  ExpandedNodeId HttpsCertificateType = e.cqX();

  ExpandedNodeId RsaMinApplicationCertificateType = e.cqY();

  ExpandedNodeId AuditConditionEnableEventType = e.cqZ();

  ExpandedNodeId AuditConditionRespondEventType = e.cra();

  ExpandedNodeId IIeeeBaseTsnStatusStreamType = e.crb();

  ExpandedNodeId AuditConditionOutOfServiceEventType = e.crc();

  ExpandedNodeId StateMachineType = e.crd();

  ExpandedNodeId IIeeeTsnInterfaceConfigurationType = e.cre();

  ExpandedNodeId NonExclusiveDeviationAlarmType = e.crf();

  ExpandedNodeId BrokerConnectionTransportType = e.crg();

  ExpandedNodeId DiscrepancyAlarmType = e.crh();

  ExpandedNodeId PubSubStatusType = e.cri();

  ExpandedNodeId StatisticalConditionClassType = e.crj();

  ExpandedNodeId DataSetFolderType = e.crk();

  /**
   * Names ending in EventType, AlarmType, ConditionClassType and so on all share the one field
   * type ExpandedNodeId. The type system therefore does not tell an event type id from any other
   * object type id, and callers must choose the right constant by name.
   */
  ExpandedNodeId ConditionType = e.crl();

  ExpandedNodeId AuthorizationServicesConfigurationFolderType = e.crm();

  ExpandedNodeId TargetVariablesType = e.crn();

  ExpandedNodeId RefreshStartEventType = e.cro();

  ExpandedNodeId FileType = e.crp();

  ExpandedNodeId RefreshEndEventType = e.crq();

  ExpandedNodeId AuditEventType = e.crr();

  ExpandedNodeId RefreshRequiredEventType = e.crs();

  ExpandedNodeId IIeeeBaseEthernetPortType = e.crt();

  ExpandedNodeId StateType = e.cru();

  ExpandedNodeId PubSubDiagnosticsConnectionType = e.crv();

  ExpandedNodeId AuthorizationServiceConfigurationType = e.crw();

  ExpandedNodeId SystemEventType = e.crx();

  ExpandedNodeId DeviceFailureEventType = e.cry();

  ExpandedNodeId BaseModelChangeEventType = e.crz();

  ExpandedNodeId GeneralModelChangeEventType = e.crA();

  ExpandedNodeId ChoiceStateType = e.crB();

  ExpandedNodeId AuditUpdateMethodEventType = e.crC();

  ExpandedNodeId SubscribedDataSetType = e.crD();

  /**
   * No initializer here reads another field or compares its result with another's. Each value
   * stands alone, so this interface imposes no relation, such as ordering or distinctness, between
   * any two constants.
   */
  ExpandedNodeId BaseObjectType = e.crE();

  ExpandedNodeId NamespacesType = e.crF();

  ExpandedNodeId BaseEventType = e.crG();

  ExpandedNodeId PublishedDataSetType = e.crH();

  ExpandedNodeId ISrClassType = e.crI();

  ExpandedNodeId IBaseEthernetCapabilitiesType = e.crJ();

  ExpandedNodeId OperationLimitsType = e.crK();

  ExpandedNodeId IrdiDictionaryEntryType = e.crL();

  ExpandedNodeId DictionaryFolderType = e.crM();

  ExpandedNodeId NonExclusiveLevelAlarmType = e.crN();

  ExpandedNodeId FiniteStateMachineType = e.crO();

  ExpandedNodeId AliasNameType = e.crP();

  ExpandedNodeId PublishedDataItemsType = e.crQ();

  ExpandedNodeId VendorServerInfoType = e.crR();

  ExpandedNodeId ExclusiveLevelAlarmType = e.crS();

  ExpandedNodeId ServerRedundancyType = e.crT();

  ExpandedNodeId TransparentRedundancyType = e.crU();

  ExpandedNodeId NonExclusiveLimitAlarmType = e.crV();

  ExpandedNodeId NonTransparentRedundancyType = e.crW();

  ExpandedNodeId AliasNameCategoryType = e.crX();

  ExpandedNodeId TrustListType = e.crY();

  /**
   * Class initialization makes these fields visible across threads. The initializers run once,
   * under the interface's initialization lock, and every thread that reads a field after
   * initialization completes sees the assigned reference without extra synchronization.
   */
  ExpandedNodeId FolderType = e.crZ();

  ExpandedNodeId AuditConditionConfirmEventType = e.csa();

  ExpandedNodeId TrainingConditionClassType = e.csb();

  ExpandedNodeId TestingConditionClassType = e.csc();

  /**
   * The Ecc application certificate type constants are spread across the declaration: four sit
   * here together, and the NistP256, NistP384 and generic Ecc entries come much later. Nothing in
   * this interface groups them, so code that needs all of them has to list each one itself.
   */
  ExpandedNodeId EccCurve25519ApplicationCertificateType = e.csd();

  ExpandedNodeId EccCurve448ApplicationCertificateType = e.cse();

  ExpandedNodeId EccBrainpoolP256r1ApplicationCertificateType = e.csf();

  ExpandedNodeId EccBrainpoolP384r1ApplicationCertificateType = e.csg();

  ExpandedNodeId SystemOffNormalAlarmType = e.csh();

  ExpandedNodeId AuditConditionSuppressionEventType = e.csi();

  ExpandedNodeId ServerDiagnosticsType = e.csj();

  ExpandedNodeId IIetfBaseNetworkInterfaceType = e.csk();

  ExpandedNodeId PubSubDiagnosticsDataSetWriterType = e.csl();

  ExpandedNodeId DataTypeSystemType = e.csm();

  ExpandedNodeId SessionsDiagnosticsSummaryType = e.csn();

  ExpandedNodeId DataTypeEncodingType = e.cso();

  ExpandedNodeId SessionDiagnosticsObjectType = e.csp();

  ExpandedNodeId ShelvedStateMachineType = e.csq();

  ExpandedNodeId SubscribedDataSetMirrorType = e.csr();

  ExpandedNodeId HighlyManagedAlarmConditionClassType = e.css();

  ExpandedNodeId AuditWriteUpdateEventType = e.cst();

  ExpandedNodeId AuditHistoryUpdateEventType = e.csu();

  ExpandedNodeId SafetyConditionClassType = e.csv();

  ExpandedNodeId IIeeeAutoNegotiationStatusType = e.csw();

  ExpandedNodeId IIeeeTsnVlanTagType = e.csx();

  ExpandedNodeId PubSubDiagnosticsWriterGroupType = e.csy();

  ExpandedNodeId AuditHistoryEventDeleteEventType = e.csz();

  ExpandedNodeId AlarmGroupType = e.csA();

  ExpandedNodeId AuditCertificateEventType = e.csB();

  ExpandedNodeId ReaderGroupMessageType = e.csC();

  ExpandedNodeId AuditHistoryAtTimeDeleteEventType = e.csD();

  ExpandedNodeId AuditCertificateDataMismatchEventType = e.csE();

  ExpandedNodeId IPriorityMappingEntryType = e.csF();

  ExpandedNodeId ReaderGroupTransportType = e.csG();

  ExpandedNodeId AuditCertificateExpiredEventType = e.csH();

  ExpandedNodeId FileTransferStateMachineType = e.csI();

  ExpandedNodeId AuditCertificateInvalidEventType = e.csJ();

  ExpandedNodeId AuditCertificateUntrustedEventType = e.csK();

  ExpandedNodeId SecurityGroupType = e.csL();

  ExpandedNodeId AuditCertificateRevokedEventType = e.csM();

  ExpandedNodeId AuditCertificateMismatchEventType = e.csN();

  ExpandedNodeId NamespaceMetadataType = e.csO();

  ExpandedNodeId DataSetWriterMessageType = e.csP();

  ExpandedNodeId AuditHistoryDeleteEventType = e.csQ();

  ExpandedNodeId SystemStatusChangeEventType = e.csR();

  ExpandedNodeId AuditHistoryRawModifyDeleteEventType = e.csS();

  ExpandedNodeId HistoryServerCapabilitiesType = e.csT();

  ExpandedNodeId PubSubTransportLimitsExceedEventType = e.csU();

  ExpandedNodeId AuditActivateSessionEventType = e.csV();

  ExpandedNodeId RoleMappingRuleChangedAuditEventType = e.csW();

  ExpandedNodeId AggregateConfigurationType = e.csX();

  ExpandedNodeId AuditCancelEventType = e.csY();

  /**
   * This entry and the NistP384 one a few fields below follow the same pattern as the other
   * certificate type names. Their position among unrelated audit and PubSub entries has no effect,
   * because declaration order affects only the sequence of initializer calls.
   */
  ExpandedNodeId EccNistP256ApplicationCertificateType = e.csZ();

  ExpandedNodeId PubSubDiagnosticsDataSetReaderType = e.cta();

  ExpandedNodeId ConnectionTransportType = e.ctb();

  ExpandedNodeId EccNistP384ApplicationCertificateType = e.ctc();

  ExpandedNodeId EccApplicationCertificateType = e.ctd();

  ExpandedNodeId WriterGroupType = e.cte();

  ExpandedNodeId PubSubDiagnosticsReaderGroupType = e.ctf();

  ExpandedNodeId DataSetWriterType = e.ctg();

  ExpandedNodeId PublishSubscribeType = e.cth();

  ExpandedNodeId TemporaryFileTransferType = e.cti();

  ExpandedNodeId AuditHistoryValueUpdateEventType = e.ctj();

  ExpandedNodeId AuditConditionResetEventType = e.ctk();

  ExpandedNodeId AuditCreateSessionEventType = e.ctl();

  ExpandedNodeId DictionaryEntryType = e.ctm();

  ExpandedNodeId HistoricalDataConfigurationType = e.ctn();

  ExpandedNodeId AuditSessionEventType = e.cto();

  ExpandedNodeId CertificateGroupFolderType = e.ctp();

  ExpandedNodeId AcknowledgeableConditionType = e.ctq();

  ExpandedNodeId NonExclusiveRateOfChangeAlarmType = e.ctr();

  ExpandedNodeId AuditConditionEventType = e.cts();

  ExpandedNodeId TransitionType = e.ctt();

  ExpandedNodeId TransitionEventType = e.ctu();

  ExpandedNodeId InstrumentDiagnosticAlarmType = e.ctv();

  ExpandedNodeId PubSubKeyServiceType = e.ctw();

  ExpandedNodeId PubSubDiagnosticsType = e.ctx();

  ExpandedNodeId AuditOpenSecureChannelEventType = e.cty();

  ExpandedNodeId ExtensionFieldsType = e.ctz();

  ExpandedNodeId AuditUpdateStateEventType = e.ctA();

  ExpandedNodeId ExclusiveDeviationAlarmType = e.ctB();

  ExpandedNodeId InitialStateType = e.ctC();

  ExpandedNodeId LimitAlarmType = e.ctD();

  ExpandedNodeId PubSubGroupType = e.ctE();

  ExpandedNodeId PubSubCommunicationFailureEventType = e.ctF();

  ExpandedNodeId AuditSecurityEventType = e.ctG();

  ExpandedNodeId AuditChannelEventType = e.ctH();

  ExpandedNodeId IOrderedObjectType = e.ctI();

  ExpandedNodeId ProgramTransitionAuditEventType = e.ctJ();

  ExpandedNodeId KeyCredentialConfigurationFolderType = e.ctK();

  ExpandedNodeId OrderedListType = e.ctL();

  ExpandedNodeId BrokerDataSetWriterTransportType = e.ctM();

  ExpandedNodeId ProcessConditionClassType = e.ctN();

  ExpandedNodeId ProgramTransitionEventType = e.ctO();

  ExpandedNodeId BaseConditionClassType = e.ctP();

  ExpandedNodeId RoleSetType = e.ctQ();

  ExpandedNodeId BrokerWriterGroupTransportType = e.ctR();

  ExpandedNodeId TrustListOutOfDateAlarmType = e.ctS();

  ExpandedNodeId SystemConditionClassType = e.ctT();

  ExpandedNodeId MaintenanceConditionClassType = e.ctU();

  ExpandedNodeId UserCredentialCertificateType = e.ctV();

  ExpandedNodeId ExclusiveLimitAlarmType = e.ctW();

  ExpandedNodeId KeyCredentialDeletedAuditEventType = e.ctX();

  ExpandedNodeId AlarmMetricsType = e.ctY();

  ExpandedNodeId NetworkAddressUrlType = e.ctZ();

  ExpandedNodeId BrokerDataSetReaderTransportType = e.cua();

  ExpandedNodeId NetworkAddressType = e.cub();

  ExpandedNodeId OffNormalAlarmType = e.cuc();

  ExpandedNodeId RsaSha256ApplicationCertificateType = e.cud();

  ExpandedNodeId TrustListUpdatedAuditEventType = e.cue();

  ExpandedNodeId UriDictionaryEntryType = e.cuf();

  /**
   * A new constant needs its own field and its own initializing call. All fields initialize
   * together, so that call also runs on the first access to any existing field, and a failure in
   * it would break reads of all the others too.
   */
  ExpandedNodeId BaseInterfaceType = e.cug();

  ExpandedNodeId PubSubDiagnosticsRootType = e.cuh();

  ExpandedNodeId RoleType = e.cui();

  ExpandedNodeId TripAlarmType = e.cuj();

  ExpandedNodeId ProgressEventType = e.cuk();

  ExpandedNodeId AuditConditionShelvingEventType = e.cul();

  ExpandedNodeId PubSubConnectionType = e.cum();

  ExpandedNodeId EventQueueOverflowEventType = e.cun();

  ExpandedNodeId JsonWriterGroupMessageType = e.cuo();

  ExpandedNodeId SecurityGroupFolderType = e.cup();

  ExpandedNodeId AuditHistoryEventUpdateEventType = e.cuq();

  ExpandedNodeId JsonDataSetWriterMessageType = e.cur();

  ExpandedNodeId PubSubStatusEventType = e.cus();

  ExpandedNodeId FileDirectoryType = e.cut();

  ExpandedNodeId AggregateFunctionType = e.cuu();

  ExpandedNodeId AuditNodeManagementEventType = e.cuv();

  ExpandedNodeId AuditAddNodesEventType = e.cuw();

  ExpandedNodeId AuditDeleteNodesEventType = e.cux();

  ExpandedNodeId AuditAddReferencesEventType = e.cuy();

  ExpandedNodeId DatagramWriterGroupTransportType = e.cuz();

  ExpandedNodeId AuditDeleteReferencesEventType = e.cuA();

  ExpandedNodeId ExclusiveLimitStateMachineType = e.cuB();

  ExpandedNodeId JsonDataSetReaderMessageType = e.cuC();

  ExpandedNodeId AuditUpdateEventType = e.cuD();

  /**
   * This is the last initializer to run. Once initialization finishes, every field has been
   * assigned, so ordinary readers never see a partial set. The one exception is code reached from
   * inside the initializers themselves, which would still see null in fields that come later in
   * the declaration.
   */
  ExpandedNodeId ServerConfigurationType = e.cuE();
}
