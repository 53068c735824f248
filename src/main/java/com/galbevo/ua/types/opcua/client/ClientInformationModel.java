/*
 * Builds one client code-generation model when the class is initialized and hands it out
 * unchanged. A static initializer fills a ClientCodegenModel.Builder with 324 addClass pairings,
 * each of a UaIds type id and the constructor reference of its Impl class. It then sets the data
 * type dictionary produced by DataTypeDictionaryHelper, merges in CommonInformationModel.MODEL and
 * builds the result into the MODEL constant. The provider method get and direct reads of MODEL
 * both yield that same object. The JVM runs class initialization once and under its own lock, so
 * concurrent first callers all see the one finished model and no call order is required.
 */
package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.UaIds;
import com.galbevo.ua.client.ClientCodegenModel;
import com.galbevo.ua.client.ClientCodegenModelProvider;
import com.galbevo.ua.types.opcua.CommonInformationModel;
import com.galbevo.ua.types.opcua.DataTypeDictionaryHelper;

/**
 * Registers the client-side implementation classes of the standard OPC UA types.
 */
public class ClientInformationModel implements ClientCodegenModelProvider {

	/**
	 * Set exactly once, at the end of the static block. Java requires a static final field to be
	 * definitely assigned there, so every path through the block either reaches the build call or
	 * throws. Being public, it can be read without an instance, and it holds the same reference
	 * that get returns. The final modifier fixes only the reference, not the state of the model
	 * object it points to.
	 */
	public static final ClientCodegenModel MODEL;

	static {
		// The builder is local to the static block, so nothing outside this class can add to it.
		// Every registration, the dictionary and the merged common model collect in it until build
		// is called at the end. If a runtime exception escapes any step before build, class
		// initialization fails: it surfaces as ExceptionInInitializerError on first access and as
		// NoClassDefFoundError afterwards, and MODEL is never available.
		final ClientCodegenModel.Builder builder = ClientCodegenModel.builder();

		// Each addClass call pairs a type id constant from UaIds with a constructor reference.
		// Writing PubSubStatusTypeImpl::new creates no PubSubStatusTypeImpl object; the
		// constructor runs only when the functional interface it is bound to is invoked later. The
		// constructor must fit that interface's parameter list, so an Impl whose constructor does
		// not match fails to compile rather than failing at run time.
		builder.addClass(UaIds.PubSubStatusType, PubSubStatusTypeImpl::new);
		// The Impl classes are named without qualification or imports, so each one resolves to
		// this same package. Moving an Impl class to another package requires adding an import
		// here.
		builder.addClass(UaIds.AuditHistoryUpdateEventType, AuditHistoryUpdateEventTypeImpl::new);
		builder.addClass(UaIds.AuditConditionOutOfServiceEventType, AuditConditionOutOfServiceEventTypeImpl::new);
		// Ids whose names begin with I, such as IVlanIdType, go through the same addClass call as
		// object, variable and event types. Only the id and the constructor reference are passed,
		// with no flag telling the kinds apart.
		builder.addClass(UaIds.IVlanIdType, IVlanIdTypeImpl::new);
		builder.addClass(UaIds.NonExclusiveDeviationAlarmType, NonExclusiveDeviationAlarmTypeImpl::new);
		// Variable types like AlarmStateVariableType are registered next to object and event types
		// in one flat sequence. The calls follow neither name order nor the type hierarchy; for
		// example, AlarmConditionType is added well before ConditionType.
		builder.addClass(UaIds.AlarmStateVariableType, AlarmStateVariableTypeImpl::new);
		builder.addClass(UaIds.AuditWriteUpdateEventType, AuditWriteUpdateEventTypeImpl::new);
		builder.addClass(UaIds.NonTransparentBackupRedundancyType, NonTransparentBackupRedundancyTypeImpl::new);
		builder.addClass(UaIds.IIeeeTsnInterfaceConfigurationTalkerType, IIeeeTsnInterfaceConfigurationTalkerTypeImpl::new);
		// AlarmConditionType and its subtypes each get their own line. LimitAlarmType, the
		// Exclusive and NonExclusive limit, level, deviation and rate-of-change alarms,
		// DiscreteAlarmType, OffNormalAlarmType and TripAlarmType all appear separately. This
		// block gives no subtype an entry through its supertype's line, so adding an alarm subtype
		// here means adding its own call.
		builder.addClass(UaIds.AlarmConditionType, AlarmConditionTypeImpl::new);
		builder.addClass(UaIds.IIeeeTsnInterfaceConfigurationListenerType, IIeeeTsnInterfaceConfigurationListenerTypeImpl::new);
		builder.addClass(UaIds.KeyCredentialUpdatedAuditEventType, KeyCredentialUpdatedAuditEventTypeImpl::new);
		builder.addClass(UaIds.DialogConditionType, DialogConditionTypeImpl::new);
		builder.addClass(UaIds.CertificateGroupType, CertificateGroupTypeImpl::new);
		// CertificateType heads a family registered one line per variant across the block:
		// ApplicationCertificateType, HttpsCertificateType, UserCredentialCertificateType, the Rsa
		// variants and the Ecc variants. The Ecc variants include the NistP256, NistP384,
		// BrainpoolP256r1, BrainpoolP384r1, Curve25519 and Curve448 ones.
		builder.addClass(UaIds.CertificateType, CertificateTypeImpl::new);
		builder.addClass(UaIds.ServerCapabilitiesType, ServerCapabilitiesTypeImpl::new);
		builder.addClass(UaIds.DataSetReaderMessageType, DataSetReaderMessageTypeImpl::new);
		builder.addClass(UaIds.ApplicationCertificateType, ApplicationCertificateTypeImpl::new);
		builder.addClass(UaIds.UadpWriterGroupMessageType, UadpWriterGroupMessageTypeImpl::new);
		builder.addClass(UaIds.AuditUrlMismatchEventType, AuditUrlMismatchEventTypeImpl::new);
		builder.addClass(UaIds.HttpsCertificateType, HttpsCertificateTypeImpl::new);
		builder.addClass(UaIds.IIeeeTsnMacAddressType, IIeeeTsnMacAddressTypeImpl::new);
		builder.addClass(UaIds.RsaMinApplicationCertificateType, RsaMinApplicationCertificateTypeImpl::new);
		builder.addClass(UaIds.ReaderGroupType, ReaderGroupTypeImpl::new);
		builder.addClass(UaIds.WriterGroupMessageType, WriterGroupMessageTypeImpl::new);
		builder.addClass(UaIds.IetfBaseNetworkInterfaceType, IetfBaseNetworkInterfaceTypeImpl::new);
		builder.addClass(UaIds.WriterGroupTransportType, WriterGroupTransportTypeImpl::new);
		builder.addClass(UaIds.PriorityMappingTableType, PriorityMappingTableTypeImpl::new);
		builder.addClass(UaIds.DiscreteAlarmType, DiscreteAlarmTypeImpl::new);
		builder.addClass(UaIds.AuditConditionCommentEventType, AuditConditionCommentEventTypeImpl::new);
		builder.addClass(UaIds.AuditConditionAcknowledgeEventType, AuditConditionAcknowledgeEventTypeImpl::new);
		builder.addClass(UaIds.PublishedEventsType, PublishedEventsTypeImpl::new);
		builder.addClass(UaIds.UriDictionaryEntryType, UriDictionaryEntryTypeImpl::new);
		builder.addClass(UaIds.RsaSha256ApplicationCertificateType, RsaSha256ApplicationCertificateTypeImpl::new);
		builder.addClass(UaIds.TrustListUpdatedAuditEventType, TrustListUpdatedAuditEventTypeImpl::new);
		builder.addClass(UaIds.BaseInterfaceType, BaseInterfaceTypeImpl::new);
		builder.addClass(UaIds.ExclusiveRateOfChangeAlarmType, ExclusiveRateOfChangeAlarmTypeImpl::new);
		// ServerType and related types such as ServerCapabilitiesType, ServerDiagnosticsType,
		// ServerStatusType, ServerRedundancyType and ServerConfigurationType each have their own
		// entry, scattered through the list. This code nests none of them under another.
		builder.addClass(UaIds.ServerType, ServerTypeImpl::new);
		builder.addClass(UaIds.UadpDataSetWriterMessageType, UadpDataSetWriterMessageTypeImpl::new);
		builder.addClass(UaIds.MultiStateValueDiscreteType, MultiStateValueDiscreteTypeImpl::new);
		builder.addClass(UaIds.UadpDataSetReaderMessageType, UadpDataSetReaderMessageTypeImpl::new);
		builder.addClass(UaIds.UserManagementType, UserManagementTypeImpl::new);
		builder.addClass(UaIds.SemanticChangeEventType, SemanticChangeEventTypeImpl::new);
		builder.addClass(UaIds.PubSubCapabilitiesType, PubSubCapabilitiesTypeImpl::new);
		builder.addClass(UaIds.OffNormalAlarmType, OffNormalAlarmTypeImpl::new);
		builder.addClass(UaIds.MultiStateDictionaryEntryDiscreteType, MultiStateDictionaryEntryDiscreteTypeImpl::new);
		builder.addClass(UaIds.KeyCredentialConfigurationType, KeyCredentialConfigurationTypeImpl::new);
		builder.addClass(UaIds.IIeeeBaseTsnTrafficSpecificationType, IIeeeBaseTsnTrafficSpecificationTypeImpl::new);
		builder.addClass(UaIds.AuditProgramTransitionEventType, AuditProgramTransitionEventTypeImpl::new);
		// ProgramStateMachineType is one of several state machine types added independently,
		// alongside StateMachineType, FiniteStateMachineType, ExclusiveLimitStateMachineType,
		// ShelvedStateMachineType and FileTransferStateMachineType. Their related types, such as
		// StateType, TransitionType and FiniteStateVariableType, are registered separately too.
		builder.addClass(UaIds.ProgramStateMachineType, ProgramStateMachineTypeImpl::new);
		builder.addClass(UaIds.BaseAnalogType, BaseAnalogTypeImpl::new);
		builder.addClass(UaIds.DataSetReaderTransportType, DataSetReaderTransportTypeImpl::new);
		builder.addClass(UaIds.AlarmSuppressionGroupType, AlarmSuppressionGroupTypeImpl::new);
		builder.addClass(UaIds.DatagramConnectionTransportType, DatagramConnectionTransportTypeImpl::new);
		builder.addClass(UaIds.ElseGuardVariableType, ElseGuardVariableTypeImpl::new);
		builder.addClass(UaIds.AuditConditionSilenceEventType, AuditConditionSilenceEventTypeImpl::new);
		builder.addClass(UaIds.AuditClientUpdateMethodResultEventType, AuditClientUpdateMethodResultEventTypeImpl::new);
		builder.addClass(UaIds.CertificateUpdatedAuditEventType, CertificateUpdatedAuditEventTypeImpl::new);
		builder.addClass(UaIds.KeyCredentialAuditEventType, KeyCredentialAuditEventTypeImpl::new);
		builder.addClass(UaIds.NonTransparentNetworkRedundancyType, NonTransparentNetworkRedundancyTypeImpl::new);
		builder.addClass(UaIds.SystemDiagnosticAlarmType, SystemDiagnosticAlarmTypeImpl::new);
		builder.addClass(UaIds.CertificateExpirationAlarmType, CertificateExpirationAlarmTypeImpl::new);
		builder.addClass(UaIds.DiscrepancyAlarmType, DiscrepancyAlarmTypeImpl::new);
		builder.addClass(UaIds.IIeeeBaseTsnStatusStreamType, IIeeeBaseTsnStatusStreamTypeImpl::new);
		builder.addClass(UaIds.BrokerConnectionTransportType, BrokerConnectionTransportTypeImpl::new);
		builder.addClass(UaIds.AuditConditionEnableEventType, AuditConditionEnableEventTypeImpl::new);
		builder.addClass(UaIds.AuditConditionRespondEventType, AuditConditionRespondEventTypeImpl::new);
		builder.addClass(UaIds.AuditHistoryAnnotationUpdateEventType, AuditHistoryAnnotationUpdateEventTypeImpl::new);
		builder.addClass(UaIds.StatisticalConditionClassType, StatisticalConditionClassTypeImpl::new);
		builder.addClass(UaIds.IIeeeTsnInterfaceConfigurationType, IIeeeTsnInterfaceConfigurationTypeImpl::new);
		builder.addClass(UaIds.CertificateUpdateRequestedAuditEventType, CertificateUpdateRequestedAuditEventTypeImpl::new);
		builder.addClass(UaIds.DataSetFolderType, DataSetFolderTypeImpl::new);
		builder.addClass(UaIds.AudioVariableType, AudioVariableTypeImpl::new);
		builder.addClass(UaIds.ServerUnitType, ServerUnitTypeImpl::new);
		builder.addClass(UaIds.PubSubKeyPushTargetType, PubSubKeyPushTargetTypeImpl::new);
		builder.addClass(UaIds.BrokerDataSetReaderTransportType, BrokerDataSetReaderTransportTypeImpl::new);
		// ProgramDiagnosticType and ProgramDiagnostic2Type are distinct ids with distinct Impl
		// classes, and both stay registered side by side.
		builder.addClass(UaIds.ProgramDiagnosticType, ProgramDiagnosticTypeImpl::new);
		builder.addClass(UaIds.NetworkAddressType, NetworkAddressTypeImpl::new);
		builder.addClass(UaIds.NetworkAddressUrlType, NetworkAddressUrlTypeImpl::new);
		builder.addClass(UaIds.StateMachineType, StateMachineTypeImpl::new);
		builder.addClass(UaIds.PubSubDiagnosticsCounterType, PubSubDiagnosticsCounterTypeImpl::new);
		builder.addClass(UaIds.ArrayItemType, ArrayItemTypeImpl::new);
		builder.addClass(UaIds.FileDirectoryType, FileDirectoryTypeImpl::new);
		builder.addClass(UaIds.VectorType, VectorTypeImpl::new);
		builder.addClass(UaIds.PubSubStatusEventType, PubSubStatusEventTypeImpl::new);
		builder.addClass(UaIds.ThreeDFrameType, ThreeDFrameTypeImpl::new);
		builder.addClass(UaIds.ThreeDVectorType, ThreeDVectorTypeImpl::new);
		builder.addClass(UaIds.YArrayItemType, YArrayItemTypeImpl::new);
		builder.addClass(UaIds.TransactionDiagnosticsType, TransactionDiagnosticsTypeImpl::new);
		builder.addClass(UaIds.AuditConditionShelvingEventType, AuditConditionShelvingEventTypeImpl::new);
		builder.addClass(UaIds.MultiStateDiscreteType, MultiStateDiscreteTypeImpl::new);
		builder.addClass(UaIds.SecurityGroupFolderType, SecurityGroupFolderTypeImpl::new);
		// PubSubConnectionType belongs to the largest cluster of entries. Connections, writer and
		// reader groups, data set writers and readers, and their message and transport types in
		// the Uadp, Json, Datagram and Broker forms are each listed. The PubSubDiagnostics types
		// are listed as well.
		builder.addClass(UaIds.PubSubConnectionType, PubSubConnectionTypeImpl::new);
		builder.addClass(UaIds.TwoStateDiscreteType, TwoStateDiscreteTypeImpl::new);
		builder.addClass(UaIds.ProgramTransitionEventType, ProgramTransitionEventTypeImpl::new);
		builder.addClass(UaIds.ExclusiveLimitAlarmType, ExclusiveLimitAlarmTypeImpl::new);
		builder.addClass(UaIds.RoleType, RoleTypeImpl::new);
		builder.addClass(UaIds.DiscreteItemType, DiscreteItemTypeImpl::new);
		builder.addClass(UaIds.SelectionListType, SelectionListTypeImpl::new);
		builder.addClass(UaIds.DatagramDataSetReaderTransportType, DatagramDataSetReaderTransportTypeImpl::new);
		builder.addClass(UaIds.PubSubKeyPushTargetFolderType, PubSubKeyPushTargetFolderTypeImpl::new);
		builder.addClass(UaIds.PubSubDiagnosticsRootType, PubSubDiagnosticsRootTypeImpl::new);
		builder.addClass(UaIds.BuildInfoType, BuildInfoTypeImpl::new);
		builder.addClass(UaIds.ProgressEventType, ProgressEventTypeImpl::new);
		builder.addClass(UaIds.ConnectionTransportType, ConnectionTransportTypeImpl::new);
		builder.addClass(UaIds.AggregateConfigurationType, AggregateConfigurationTypeImpl::new);
		builder.addClass(UaIds.PubSubDiagnosticsReaderGroupType, PubSubDiagnosticsReaderGroupTypeImpl::new);
		builder.addClass(UaIds.WriterGroupType, WriterGroupTypeImpl::new);
		builder.addClass(UaIds.XYArrayItemType, XYArrayItemTypeImpl::new);
		builder.addClass(UaIds.AnalogItemType, AnalogItemTypeImpl::new);
		builder.addClass(UaIds.DataSetWriterType, DataSetWriterTypeImpl::new);
		builder.addClass(UaIds.PubSubTransportLimitsExceedEventType, PubSubTransportLimitsExceedEventTypeImpl::new);
		builder.addClass(UaIds.UnitType, UnitTypeImpl::new);
		builder.addClass(UaIds.RoleMappingRuleChangedAuditEventType, RoleMappingRuleChangedAuditEventTypeImpl::new);
		builder.addClass(UaIds.JsonWriterGroupMessageType, JsonWriterGroupMessageTypeImpl::new);
		// SessionDiagnosticsVariableType and SessionDiagnosticsArrayType are registered as
		// separate entries. The same single-and-Array split recurs for subscription, sampling
		// interval and session security diagnostics, and each half of every pair has its own line.
		builder.addClass(UaIds.SessionDiagnosticsVariableType, SessionDiagnosticsVariableTypeImpl::new);
		builder.addClass(UaIds.JsonDataSetWriterMessageType, JsonDataSetWriterMessageTypeImpl::new);
		builder.addClass(UaIds.DataItemType, DataItemTypeImpl::new);
		builder.addClass(UaIds.AlarmRateVariableType, AlarmRateVariableTypeImpl::new);
		builder.addClass(UaIds.TrustListUpdateRequestedAuditEventType, TrustListUpdateRequestedAuditEventTypeImpl::new);
		builder.addClass(UaIds.ThreeDCartesianCoordinatesType, ThreeDCartesianCoordinatesTypeImpl::new);
		builder.addClass(UaIds.SessionDiagnosticsArrayType, SessionDiagnosticsArrayTypeImpl::new);
		builder.addClass(UaIds.AlarmMetricsType, AlarmMetricsTypeImpl::new);
		builder.addClass(UaIds.CartesianCoordinatesType, CartesianCoordinatesTypeImpl::new);
		builder.addClass(UaIds.TripAlarmType, TripAlarmTypeImpl::new);
		builder.addClass(UaIds.OrientationType, OrientationTypeImpl::new);
		builder.addClass(UaIds.BitFieldType, BitFieldTypeImpl::new);
		builder.addClass(UaIds.KeyCredentialDeletedAuditEventType, KeyCredentialDeletedAuditEventTypeImpl::new);
		builder.addClass(UaIds.UserCredentialCertificateType, UserCredentialCertificateTypeImpl::new);
		builder.addClass(UaIds.SyntaxReferenceEntryType, SyntaxReferenceEntryTypeImpl::new);
		builder.addClass(UaIds.SubscribedDataSetFolderType, SubscribedDataSetFolderTypeImpl::new);
		builder.addClass(UaIds.DatagramWriterGroupTransportType, DatagramWriterGroupTransportTypeImpl::new);
		builder.addClass(UaIds.TrustListOutOfDateAlarmType, TrustListOutOfDateAlarmTypeImpl::new);
		builder.addClass(UaIds.BrokerWriterGroupTransportType, BrokerWriterGroupTransportTypeImpl::new);
		builder.addClass(UaIds.RoleSetType, RoleSetTypeImpl::new);
		builder.addClass(UaIds.BrokerDataSetWriterTransportType, BrokerDataSetWriterTransportTypeImpl::new);
		builder.addClass(UaIds.QuantitiesFolderType, QuantitiesFolderTypeImpl::new);
		// BaseConditionClassType and the condition class types Process, Maintenance, System,
		// Statistical, Testing, Training, Safety and HighlyManagedAlarm each get an entry of their
		// own.
		builder.addClass(UaIds.BaseConditionClassType, BaseConditionClassTypeImpl::new);
		builder.addClass(UaIds.ProcessConditionClassType, ProcessConditionClassTypeImpl::new);
		builder.addClass(UaIds.MaintenanceConditionClassType, MaintenanceConditionClassTypeImpl::new);
		builder.addClass(UaIds.SystemConditionClassType, SystemConditionClassTypeImpl::new);
		builder.addClass(UaIds.ThreeDOrientationType, ThreeDOrientationTypeImpl::new);
		builder.addClass(UaIds.EventQueueOverflowEventType, EventQueueOverflowEventTypeImpl::new);
		builder.addClass(UaIds.RationalNumberType, RationalNumberTypeImpl::new);
		builder.addClass(UaIds.FrameType, FrameTypeImpl::new);
		builder.addClass(UaIds.AuditHistoryEventUpdateEventType, AuditHistoryEventUpdateEventTypeImpl::new);
		builder.addClass(UaIds.AuditUpdateEventType, AuditUpdateEventTypeImpl::new);
		builder.addClass(UaIds.ServerConfigurationType, ServerConfigurationTypeImpl::new);
		builder.addClass(UaIds.JsonDataSetReaderMessageType, JsonDataSetReaderMessageTypeImpl::new);
		builder.addClass(UaIds.ExclusiveLimitStateMachineType, ExclusiveLimitStateMachineTypeImpl::new);
		builder.addClass(UaIds.AuditDeleteNodesEventType, AuditDeleteNodesEventTypeImpl::new);
		builder.addClass(UaIds.PubSubDiagnosticsType, PubSubDiagnosticsTypeImpl::new);
		// AnalogUnitType, AnalogUnitRangeType, AnalogItemType and BaseAnalogType sit apart in the
		// list yet are four separate ids, each paired with its matching Impl constructor.
		builder.addClass(UaIds.AnalogUnitType, AnalogUnitTypeImpl::new);
		builder.addClass(UaIds.AuditAddNodesEventType, AuditAddNodesEventTypeImpl::new);
		builder.addClass(UaIds.KeyCredentialConfigurationFolderType, KeyCredentialConfigurationFolderTypeImpl::new);
		builder.addClass(UaIds.AuditDeleteReferencesEventType, AuditDeleteReferencesEventTypeImpl::new);
		builder.addClass(UaIds.InstrumentDiagnosticAlarmType, InstrumentDiagnosticAlarmTypeImpl::new);
		builder.addClass(UaIds.AuditAddReferencesEventType, AuditAddReferencesEventTypeImpl::new);
		builder.addClass(UaIds.AuditHistoryEventDeleteEventType, AuditHistoryEventDeleteEventTypeImpl::new);
		builder.addClass(UaIds.AuditNodeManagementEventType, AuditNodeManagementEventTypeImpl::new);
		builder.addClass(UaIds.PubSubKeyServiceType, PubSubKeyServiceTypeImpl::new);
		builder.addClass(UaIds.ExtensionFieldsType, ExtensionFieldsTypeImpl::new);
		builder.addClass(UaIds.AggregateFunctionType, AggregateFunctionTypeImpl::new);
		builder.addClass(UaIds.IIeeeTsnVlanTagType, IIeeeTsnVlanTagTypeImpl::new);
		builder.addClass(UaIds.SubscriptionDiagnosticsArrayType, SubscriptionDiagnosticsArrayTypeImpl::new);
		builder.addClass(UaIds.ReferenceDescriptionVariableType, ReferenceDescriptionVariableTypeImpl::new);
		builder.addClass(UaIds.IPriorityMappingEntryType, IPriorityMappingEntryTypeImpl::new);
		builder.addClass(UaIds.ReaderGroupTransportType, ReaderGroupTransportTypeImpl::new);
		builder.addClass(UaIds.ReaderGroupMessageType, ReaderGroupMessageTypeImpl::new);
		builder.addClass(UaIds.SubscriptionDiagnosticsType, SubscriptionDiagnosticsTypeImpl::new);
		builder.addClass(UaIds.DictionaryEntryType, DictionaryEntryTypeImpl::new);
		builder.addClass(UaIds.DataSetWriterMessageType, DataSetWriterMessageTypeImpl::new);
		builder.addClass(UaIds.PubSubDiagnosticsDataSetReaderType, PubSubDiagnosticsDataSetReaderTypeImpl::new);
		builder.addClass(UaIds.EccNistP256ApplicationCertificateType, EccNistP256ApplicationCertificateTypeImpl::new);
		builder.addClass(UaIds.AuditCertificateExpiredEventType, AuditCertificateExpiredEventTypeImpl::new);
		builder.addClass(UaIds.NDimensionArrayItemType, NDimensionArrayItemTypeImpl::new);
		builder.addClass(UaIds.CertificateGroupFolderType, CertificateGroupFolderTypeImpl::new);
		builder.addClass(UaIds.EccApplicationCertificateType, EccApplicationCertificateTypeImpl::new);
		builder.addClass(UaIds.AuditCertificateInvalidEventType, AuditCertificateInvalidEventTypeImpl::new);
		builder.addClass(UaIds.EccNistP384ApplicationCertificateType, EccNistP384ApplicationCertificateTypeImpl::new);
		builder.addClass(UaIds.AuditCertificateMismatchEventType, AuditCertificateMismatchEventTypeImpl::new);
		builder.addClass(UaIds.TemporaryFileTransferType, TemporaryFileTransferTypeImpl::new);
		builder.addClass(UaIds.QuantityType, QuantityTypeImpl::new);
		builder.addClass(UaIds.AuditCertificateUntrustedEventType, AuditCertificateUntrustedEventTypeImpl::new);
		builder.addClass(UaIds.AuditCertificateRevokedEventType, AuditCertificateRevokedEventTypeImpl::new);
		builder.addClass(UaIds.AliasNameCategoryType, AliasNameCategoryTypeImpl::new);
		builder.addClass(UaIds.HistoryServerCapabilitiesType, HistoryServerCapabilitiesTypeImpl::new);
		builder.addClass(UaIds.AliasNameType, AliasNameTypeImpl::new);
		builder.addClass(UaIds.PublishSubscribeType, PublishSubscribeTypeImpl::new);
		builder.addClass(UaIds.AuditCertificateDataMismatchEventType, AuditCertificateDataMismatchEventTypeImpl::new);
		// AuditCertificateEventType and its certificate audit subtypes (DataMismatch, Expired,
		// Invalid, Mismatch, Revoked, Untrusted) are listed individually, as is the rest of the
		// Audit event family from AuditEventType down.
		builder.addClass(UaIds.AuditCertificateEventType, AuditCertificateEventTypeImpl::new);
		builder.addClass(UaIds.AuditHistoryAtTimeDeleteEventType, AuditHistoryAtTimeDeleteEventTypeImpl::new);
		builder.addClass(UaIds.AuditConditionResetEventType, AuditConditionResetEventTypeImpl::new);
		builder.addClass(UaIds.ProvisionableDeviceType, ProvisionableDeviceTypeImpl::new);
		builder.addClass(UaIds.AuditHistoryRawModifyDeleteEventType, AuditHistoryRawModifyDeleteEventTypeImpl::new);
		builder.addClass(UaIds.DictionaryFolderType, DictionaryFolderTypeImpl::new);
		builder.addClass(UaIds.AuditHistoryDeleteEventType, AuditHistoryDeleteEventTypeImpl::new);
		builder.addClass(UaIds.SamplingIntervalDiagnosticsArrayType, SamplingIntervalDiagnosticsArrayTypeImpl::new);
		builder.addClass(UaIds.SamplingIntervalDiagnosticsType, SamplingIntervalDiagnosticsTypeImpl::new);
		builder.addClass(UaIds.IrdiDictionaryEntryType, IrdiDictionaryEntryTypeImpl::new);
		builder.addClass(UaIds.AuditCancelEventType, AuditCancelEventTypeImpl::new);
		builder.addClass(UaIds.SessionSecurityDiagnosticsArrayType, SessionSecurityDiagnosticsArrayTypeImpl::new);
		builder.addClass(UaIds.SessionSecurityDiagnosticsType, SessionSecurityDiagnosticsTypeImpl::new);
		builder.addClass(UaIds.AlternativeUnitType, AlternativeUnitTypeImpl::new);
		builder.addClass(UaIds.AuditCreateSessionEventType, AuditCreateSessionEventTypeImpl::new);
		builder.addClass(UaIds.AuditActivateSessionEventType, AuditActivateSessionEventTypeImpl::new);
		builder.addClass(UaIds.ProgramDiagnostic2Type, ProgramDiagnostic2TypeImpl::new);
		builder.addClass(UaIds.FileTransferStateMachineType, FileTransferStateMachineTypeImpl::new);
		builder.addClass(UaIds.SystemStatusChangeEventType, SystemStatusChangeEventTypeImpl::new);
		builder.addClass(UaIds.AuditHistoryValueUpdateEventType, AuditHistoryValueUpdateEventTypeImpl::new);
		builder.addClass(UaIds.AuditHistoryBulkInsertEventType, AuditHistoryBulkInsertEventTypeImpl::new);
		builder.addClass(UaIds.AlarmGroupType, AlarmGroupTypeImpl::new);
		builder.addClass(UaIds.ImageItemType, ImageItemTypeImpl::new);
		builder.addClass(UaIds.NamespaceMetadataType, NamespaceMetadataTypeImpl::new);
		builder.addClass(UaIds.ServerDiagnosticsSummaryType, ServerDiagnosticsSummaryTypeImpl::new);
		builder.addClass(UaIds.AuditSessionEventType, AuditSessionEventTypeImpl::new);
		builder.addClass(UaIds.SecurityGroupType, SecurityGroupTypeImpl::new);
		builder.addClass(UaIds.AcknowledgeableConditionType, AcknowledgeableConditionTypeImpl::new);
		builder.addClass(UaIds.HistoricalEventConfigurationType, HistoricalEventConfigurationTypeImpl::new);
		builder.addClass(UaIds.HistoricalExternalEventSourceType, HistoricalExternalEventSourceTypeImpl::new);
		builder.addClass(UaIds.AuditUpdateStateEventType, AuditUpdateStateEventTypeImpl::new);
		builder.addClass(UaIds.PubSubDiagnosticsWriterGroupType, PubSubDiagnosticsWriterGroupTypeImpl::new);
		builder.addClass(UaIds.AnalogUnitRangeType, AnalogUnitRangeTypeImpl::new);
		builder.addClass(UaIds.HistoricalDataConfigurationType, HistoricalDataConfigurationTypeImpl::new);
		builder.addClass(UaIds.AuditClientEventType, AuditClientEventTypeImpl::new);
		builder.addClass(UaIds.TransitionType, TransitionTypeImpl::new);
		builder.addClass(UaIds.ExclusiveDeviationAlarmType, ExclusiveDeviationAlarmTypeImpl::new);
		builder.addClass(UaIds.AuditOpenSecureChannelEventType, AuditOpenSecureChannelEventTypeImpl::new);
		builder.addClass(UaIds.NonExclusiveRateOfChangeAlarmType, NonExclusiveRateOfChangeAlarmTypeImpl::new);
		builder.addClass(UaIds.TransitionEventType, TransitionEventTypeImpl::new);
		builder.addClass(UaIds.IOrderedObjectType, IOrderedObjectTypeImpl::new);
		builder.addClass(UaIds.PubSubGroupType, PubSubGroupTypeImpl::new);
		builder.addClass(UaIds.OrderedListType, OrderedListTypeImpl::new);
		builder.addClass(UaIds.PubSubCommunicationFailureEventType, PubSubCommunicationFailureEventTypeImpl::new);
		builder.addClass(UaIds.CubeItemType, CubeItemTypeImpl::new);
		builder.addClass(UaIds.TwoStateVariableType, TwoStateVariableTypeImpl::new);
		builder.addClass(UaIds.AuditConditionEventType, AuditConditionEventTypeImpl::new);
		builder.addClass(UaIds.ProgramTransitionAuditEventType, ProgramTransitionAuditEventTypeImpl::new);
		builder.addClass(UaIds.LimitAlarmType, LimitAlarmTypeImpl::new);
		builder.addClass(UaIds.InitialStateType, InitialStateTypeImpl::new);
		builder.addClass(UaIds.StateType, StateTypeImpl::new);
		builder.addClass(UaIds.PubSubDiagnosticsDataSetWriterType, PubSubDiagnosticsDataSetWriterTypeImpl::new);
		builder.addClass(UaIds.AuditChannelEventType, AuditChannelEventTypeImpl::new);
		builder.addClass(UaIds.ExpressionGuardVariableType, ExpressionGuardVariableTypeImpl::new);
		// BaseObjectType, BaseVariableType, BaseDataVariableType, BaseEventType and
		// BaseInterfaceType are registered with their own Impl classes in the same way as the
		// types below them.
		builder.addClass(UaIds.BaseObjectType, BaseObjectTypeImpl::new);
		builder.addClass(UaIds.AuditSecurityEventType, AuditSecurityEventTypeImpl::new);
		builder.addClass(UaIds.IBaseEthernetCapabilitiesType, IBaseEthernetCapabilitiesTypeImpl::new);
		builder.addClass(UaIds.SubscribedDataSetMirrorType, SubscribedDataSetMirrorTypeImpl::new);
		builder.addClass(UaIds.ServerStatusType, ServerStatusTypeImpl::new);
		builder.addClass(UaIds.RefreshRequiredEventType, RefreshRequiredEventTypeImpl::new);
		builder.addClass(UaIds.AuditEventType, AuditEventTypeImpl::new);
		builder.addClass(UaIds.TestingConditionClassType, TestingConditionClassTypeImpl::new);
		builder.addClass(UaIds.RefreshStartEventType, RefreshStartEventTypeImpl::new);
		builder.addClass(UaIds.TrainingConditionClassType, TrainingConditionClassTypeImpl::new);
		builder.addClass(UaIds.RefreshEndEventType, RefreshEndEventTypeImpl::new);
		builder.addClass(UaIds.GeneralModelChangeEventType, GeneralModelChangeEventTypeImpl::new);
		builder.addClass(UaIds.AuditConditionSuppressionEventType, AuditConditionSuppressionEventTypeImpl::new);
		builder.addClass(UaIds.DeviceFailureEventType, DeviceFailureEventTypeImpl::new);
		builder.addClass(UaIds.BaseModelChangeEventType, BaseModelChangeEventTypeImpl::new);
		builder.addClass(UaIds.ConditionType, ConditionTypeImpl::new);
		builder.addClass(UaIds.SystemOffNormalAlarmType, SystemOffNormalAlarmTypeImpl::new);
		builder.addClass(UaIds.ServerVendorCapabilityType, ServerVendorCapabilityTypeImpl::new);
		builder.addClass(UaIds.SystemEventType, SystemEventTypeImpl::new);
		builder.addClass(UaIds.PublishedDataItemsType, PublishedDataItemsTypeImpl::new);
		builder.addClass(UaIds.StandaloneSubscribedDataSetType, StandaloneSubscribedDataSetTypeImpl::new);
		builder.addClass(UaIds.MultiStateDictionaryEntryDiscreteBaseType, MultiStateDictionaryEntryDiscreteBaseTypeImpl::new);
		// TrustListType and the trust-list audit and alarm types are registered independently of
		// the certificate types. Those are TrustListUpdatedAuditEventType,
		// TrustListUpdateRequestedAuditEventType and TrustListOutOfDateAlarmType.
		builder.addClass(UaIds.TrustListType, TrustListTypeImpl::new);
		builder.addClass(UaIds.IIeeeBaseTsnStreamType, IIeeeBaseTsnStreamTypeImpl::new);
		builder.addClass(UaIds.ISrClassType, ISrClassTypeImpl::new);
		builder.addClass(UaIds.BaseEventType, BaseEventTypeImpl::new);
		builder.addClass(UaIds.DataSetWriterTransportType, DataSetWriterTransportTypeImpl::new);
		builder.addClass(UaIds.FiniteStateMachineType, FiniteStateMachineTypeImpl::new);
		builder.addClass(UaIds.AddressSpaceFileType, AddressSpaceFileTypeImpl::new);
		builder.addClass(UaIds.DataSetReaderType, DataSetReaderTypeImpl::new);
		builder.addClass(UaIds.NonExclusiveLevelAlarmType, NonExclusiveLevelAlarmTypeImpl::new);
		builder.addClass(UaIds.AuditUpdateMethodEventType, AuditUpdateMethodEventTypeImpl::new);
		builder.addClass(UaIds.PublishedDataSetType, PublishedDataSetTypeImpl::new);
		builder.addClass(UaIds.NamespacesType, NamespacesTypeImpl::new);
		builder.addClass(UaIds.ChoiceStateType, ChoiceStateTypeImpl::new);
		builder.addClass(UaIds.NonTransparentRedundancyType, NonTransparentRedundancyTypeImpl::new);
		builder.addClass(UaIds.SubscribedDataSetType, SubscribedDataSetTypeImpl::new);
		builder.addClass(UaIds.IIetfBaseNetworkInterfaceType, IIetfBaseNetworkInterfaceTypeImpl::new);
		builder.addClass(UaIds.NonExclusiveLimitAlarmType, NonExclusiveLimitAlarmTypeImpl::new);
		// DataTypeDictionaryType registers an Impl for that type id. This is separate from the
		// dictionary object passed to setDataTypeDictionary after the list.
		builder.addClass(UaIds.DataTypeDictionaryType, DataTypeDictionaryTypeImpl::new);
		builder.addClass(UaIds.OperationLimitsType, OperationLimitsTypeImpl::new);
		builder.addClass(UaIds.AuditHistoryConfigurationChangeEventType, AuditHistoryConfigurationChangeEventTypeImpl::new);
		builder.addClass(UaIds.ServerRedundancyType, ServerRedundancyTypeImpl::new);
		builder.addClass(UaIds.DataTypeEncodingType, DataTypeEncodingTypeImpl::new);
		builder.addClass(UaIds.ModellingRuleType, ModellingRuleTypeImpl::new);
		builder.addClass(UaIds.VendorServerInfoType, VendorServerInfoTypeImpl::new);
		builder.addClass(UaIds.DataTypeSystemType, DataTypeSystemTypeImpl::new);
		builder.addClass(UaIds.AuthorizationServiceConfigurationType, AuthorizationServiceConfigurationTypeImpl::new);
		builder.addClass(UaIds.ConditionVariableType, ConditionVariableTypeImpl::new);
		builder.addClass(UaIds.TransparentRedundancyType, TransparentRedundancyTypeImpl::new);
		builder.addClass(UaIds.ExclusiveLevelAlarmType, ExclusiveLevelAlarmTypeImpl::new);
		builder.addClass(UaIds.TransitionVariableType, TransitionVariableTypeImpl::new);
		builder.addClass(UaIds.EccBrainpoolP256r1ApplicationCertificateType, EccBrainpoolP256r1ApplicationCertificateTypeImpl::new);
		builder.addClass(UaIds.PubSubDiagnosticsConnectionType, PubSubDiagnosticsConnectionTypeImpl::new);
		builder.addClass(UaIds.FiniteTransitionVariableType, FiniteTransitionVariableTypeImpl::new);
		builder.addClass(UaIds.EccCurve25519ApplicationCertificateType, EccCurve25519ApplicationCertificateTypeImpl::new);
		builder.addClass(UaIds.EccBrainpoolP384r1ApplicationCertificateType, EccBrainpoolP384r1ApplicationCertificateTypeImpl::new);
		builder.addClass(UaIds.OptionSetType, OptionSetTypeImpl::new);
		builder.addClass(UaIds.EccCurve448ApplicationCertificateType, EccCurve448ApplicationCertificateTypeImpl::new);
		builder.addClass(UaIds.TargetVariablesType, TargetVariablesTypeImpl::new);
		builder.addClass(UaIds.ApplicationConfigurationType, ApplicationConfigurationTypeImpl::new);
		builder.addClass(UaIds.FiniteStateVariableType, FiniteStateVariableTypeImpl::new);
		builder.addClass(UaIds.GuardVariableType, GuardVariableTypeImpl::new);
		builder.addClass(UaIds.AuthorizationServicesConfigurationFolderType, AuthorizationServicesConfigurationFolderTypeImpl::new);
		builder.addClass(UaIds.PubSubConfigurationType, PubSubConfigurationTypeImpl::new);
		// FolderType and the specialized folder types, such as DataSetFolderType,
		// SecurityGroupFolderType, DictionaryFolderType and QuantitiesFolderType, are separate
		// ids, each with its own Impl.
		builder.addClass(UaIds.FolderType, FolderTypeImpl::new);
		builder.addClass(UaIds.BaseVariableType, BaseVariableTypeImpl::new);
		builder.addClass(UaIds.IIeeeBaseEthernetPortType, IIeeeBaseEthernetPortTypeImpl::new);
		builder.addClass(UaIds.AuditConditionConfirmEventType, AuditConditionConfirmEventTypeImpl::new);
		builder.addClass(UaIds.BaseDataVariableType, BaseDataVariableTypeImpl::new);
		builder.addClass(UaIds.SessionsDiagnosticsSummaryType, SessionsDiagnosticsSummaryTypeImpl::new);
		builder.addClass(UaIds.DataTypeDescriptionType, DataTypeDescriptionTypeImpl::new);
		builder.addClass(UaIds.FileType, FileTypeImpl::new);
		builder.addClass(UaIds.ShelvedStateMachineType, ShelvedStateMachineTypeImpl::new);
		builder.addClass(UaIds.SessionDiagnosticsObjectType, SessionDiagnosticsObjectTypeImpl::new);
		builder.addClass(UaIds.HighlyManagedAlarmConditionClassType, HighlyManagedAlarmConditionClassTypeImpl::new);
		builder.addClass(UaIds.ServerDiagnosticsType, ServerDiagnosticsTypeImpl::new);
		builder.addClass(UaIds.SafetyConditionClassType, SafetyConditionClassTypeImpl::new);
		builder.addClass(UaIds.IIeeeAutoNegotiationStatusType, IIeeeAutoNegotiationStatusTypeImpl::new);
		// This is the last directly registered type. A new type is added as one more addClass line
		// anywhere before the build call, because the builder is a local variable and becomes
		// unreachable once the block ends.
		builder.addClass(UaIds.StateVariableType, StateVariableTypeImpl::new);

		// DataTypeDictionaryHelper.createDataTypeDictionary runs here once, during class
		// initialization, and its result is handed to the builder. This class does not call the
		// helper again.
		builder.setDataTypeDictionary(DataTypeDictionaryHelper.createDataTypeDictionary());

		// Reading CommonInformationModel.MODEL runs that class's static initializer first if it
		// has not already run. Its entries are added after the client-specific registrations and
		// the dictionary. If its initialization fails, this class fails to initialize as well.
		builder.addAll(CommonInformationModel.MODEL);

		// build is the final step, after all registrations, the dictionary and the common entries.
		// Its result is the only value MODEL ever holds.
		MODEL = builder.build();
	}

	/**
	 * The class declares no constructor, so only the implicit public no-argument one exists, and
	 * instances carry no state of their own. Every instance therefore answers with the same static
	 * MODEL.
	 */
	@Override
	public ClientCodegenModel get() {
		// Returns the reference built in the static block without creating or copying anything, so
		// repeated calls from any instance or thread give the identical object. Static
		// initialization finishes before any instance can exist, so MODEL is already set whenever
		// get runs.
		return MODEL;
	}
}
