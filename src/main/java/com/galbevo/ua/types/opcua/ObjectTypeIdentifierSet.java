/*
 * Builds, once at class initialization, a read-only set of the ExpandedNodeId constants listed
 * from ObjectTypeIds, so package code can test whether a given identifier is one of them with a
 * single contains call. The static block fills a local HashSet with 263 add calls, then publishes
 * it through the single final field wrapped by Collections.unmodifiableSet. The class declares no
 * methods, so that field is the only entry point. It is complete whenever any code reads it,
 * because the JVM finishes the static block before the field can be seen.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The class is package-private, so although the field is public, code outside
 * com.galbevo.ua.types.opcua cannot name the class to reach it; widening access means changing the
 * class modifier, not the field.
 */
class ObjectTypeIdentifierSet {
	/**
	 * Assigned exactly once, at the end of the static block, so readers never see a partly filled
	 * set; under class-initialization rules any thread that reads it sees the full contents
	 * without extra locking. Calls such as add or remove on it throw
	 * UnsupportedOperationException.
	 */
	public static final Set<ExpandedNodeId> ALL_OBJECTTYPE_IDENTIFIERS;
	static {
		// Kept as a local so no reference to the mutable set escapes; after wrapping, the
		// unmodifiable view is the only way to reach it, which makes the set effectively
		// immutable. A default HashSet starts with 16 buckets and load factor 0.75, so its table
		// doubles several times while the adds below run.
		final Set<ExpandedNodeId> result = new HashSet<ExpandedNodeId>();
		// Reading the first ObjectTypeIds field initializes ObjectTypeIds if that has not happened
		// yet, because these fields are objects rather than compile-time constants, so that
		// class's static setup runs in the middle of this block. The order of the add calls has no
		// effect on the result, since a HashSet keeps no insertion order.
		result.add(ObjectTypeIds.PubSubStatusType);
		result.add(ObjectTypeIds.AuditHistoryUpdateEventType);
		result.add(ObjectTypeIds.AuditConditionOutOfServiceEventType);
		result.add(ObjectTypeIds.IVlanIdType);
		result.add(ObjectTypeIds.NonExclusiveDeviationAlarmType);
		result.add(ObjectTypeIds.AuditWriteUpdateEventType);
		result.add(ObjectTypeIds.NonTransparentBackupRedundancyType);
		result.add(ObjectTypeIds.IIeeeTsnInterfaceConfigurationTalkerType);
		result.add(ObjectTypeIds.AlarmConditionType);
		result.add(ObjectTypeIds.IIeeeTsnInterfaceConfigurationListenerType);
		result.add(ObjectTypeIds.KeyCredentialUpdatedAuditEventType);
		result.add(ObjectTypeIds.DialogConditionType);
		// If all earlier entries are distinct, this 13th element pushes the size past the
		// threshold 12 (16 × 0.75) and the table grows to 32 buckets; in the same way the 25th,
		// 49th, 97th and 193rd adds grow it to 64, 128, 256 and 512.
		result.add(ObjectTypeIds.CertificateGroupType);
		result.add(ObjectTypeIds.CertificateType);
		result.add(ObjectTypeIds.ServerCapabilitiesType);
		result.add(ObjectTypeIds.DataSetReaderMessageType);
		result.add(ObjectTypeIds.ApplicationCertificateType);
		result.add(ObjectTypeIds.UadpWriterGroupMessageType);
		result.add(ObjectTypeIds.AuditUrlMismatchEventType);
		result.add(ObjectTypeIds.HttpsCertificateType);
		result.add(ObjectTypeIds.IIeeeTsnMacAddressType);
		result.add(ObjectTypeIds.RsaMinApplicationCertificateType);
		result.add(ObjectTypeIds.ReaderGroupType);
		result.add(ObjectTypeIds.WriterGroupMessageType);
		result.add(ObjectTypeIds.IetfBaseNetworkInterfaceType);
		result.add(ObjectTypeIds.WriterGroupTransportType);
		result.add(ObjectTypeIds.PriorityMappingTableType);
		result.add(ObjectTypeIds.DiscreteAlarmType);
		result.add(ObjectTypeIds.AuditConditionCommentEventType);
		result.add(ObjectTypeIds.AuditConditionAcknowledgeEventType);
		result.add(ObjectTypeIds.PublishedEventsType);
		result.add(ObjectTypeIds.UriDictionaryEntryType);
		result.add(ObjectTypeIds.RsaSha256ApplicationCertificateType);
		result.add(ObjectTypeIds.TrustListUpdatedAuditEventType);
		result.add(ObjectTypeIds.BaseInterfaceType);
		result.add(ObjectTypeIds.ExclusiveRateOfChangeAlarmType);
		result.add(ObjectTypeIds.ServerType);
		result.add(ObjectTypeIds.UadpDataSetWriterMessageType);
		result.add(ObjectTypeIds.UadpDataSetReaderMessageType);
		result.add(ObjectTypeIds.UserManagementType);
		result.add(ObjectTypeIds.SemanticChangeEventType);
		result.add(ObjectTypeIds.PubSubCapabilitiesType);
		result.add(ObjectTypeIds.OffNormalAlarmType);
		result.add(ObjectTypeIds.KeyCredentialConfigurationType);
		result.add(ObjectTypeIds.IIeeeBaseTsnTrafficSpecificationType);
		result.add(ObjectTypeIds.AuditProgramTransitionEventType);
		result.add(ObjectTypeIds.ProgramStateMachineType);
		result.add(ObjectTypeIds.DataSetReaderTransportType);
		// Membership is decided by ExpandedNodeId.equals and hashCode, not by which constant
		// object was used, so an identifier a caller builds separately is found as long as it
		// compares equal to one added here.
		result.add(ObjectTypeIds.AlarmSuppressionGroupType);
		result.add(ObjectTypeIds.DatagramConnectionTransportType);
		result.add(ObjectTypeIds.AuditConditionSilenceEventType);
		result.add(ObjectTypeIds.AuditClientUpdateMethodResultEventType);
		result.add(ObjectTypeIds.CertificateUpdatedAuditEventType);
		result.add(ObjectTypeIds.KeyCredentialAuditEventType);
		result.add(ObjectTypeIds.NonTransparentNetworkRedundancyType);
		result.add(ObjectTypeIds.SystemDiagnosticAlarmType);
		result.add(ObjectTypeIds.CertificateExpirationAlarmType);
		result.add(ObjectTypeIds.DiscrepancyAlarmType);
		result.add(ObjectTypeIds.IIeeeBaseTsnStatusStreamType);
		result.add(ObjectTypeIds.BrokerConnectionTransportType);
		result.add(ObjectTypeIds.AuditConditionEnableEventType);
		result.add(ObjectTypeIds.AuditConditionRespondEventType);
		result.add(ObjectTypeIds.AuditHistoryAnnotationUpdateEventType);
		result.add(ObjectTypeIds.StatisticalConditionClassType);
		result.add(ObjectTypeIds.IIeeeTsnInterfaceConfigurationType);
		result.add(ObjectTypeIds.CertificateUpdateRequestedAuditEventType);
		result.add(ObjectTypeIds.DataSetFolderType);
		result.add(ObjectTypeIds.ServerUnitType);
		result.add(ObjectTypeIds.PubSubKeyPushTargetType);
		result.add(ObjectTypeIds.BrokerDataSetReaderTransportType);
		result.add(ObjectTypeIds.NetworkAddressType);
		result.add(ObjectTypeIds.NetworkAddressUrlType);
		result.add(ObjectTypeIds.StateMachineType);
		result.add(ObjectTypeIds.FileDirectoryType);
		result.add(ObjectTypeIds.PubSubStatusEventType);
		result.add(ObjectTypeIds.TransactionDiagnosticsType);
		result.add(ObjectTypeIds.AuditConditionShelvingEventType);
		result.add(ObjectTypeIds.SecurityGroupFolderType);
		result.add(ObjectTypeIds.PubSubConnectionType);
		result.add(ObjectTypeIds.ProgramTransitionEventType);
		result.add(ObjectTypeIds.ExclusiveLimitAlarmType);
		result.add(ObjectTypeIds.RoleType);
		result.add(ObjectTypeIds.DatagramDataSetReaderTransportType);
		result.add(ObjectTypeIds.PubSubKeyPushTargetFolderType);
		result.add(ObjectTypeIds.PubSubDiagnosticsRootType);
		result.add(ObjectTypeIds.ProgressEventType);
		result.add(ObjectTypeIds.ConnectionTransportType);
		result.add(ObjectTypeIds.AggregateConfigurationType);
		result.add(ObjectTypeIds.PubSubDiagnosticsReaderGroupType);
		result.add(ObjectTypeIds.WriterGroupType);
		result.add(ObjectTypeIds.DataSetWriterType);
		result.add(ObjectTypeIds.PubSubTransportLimitsExceedEventType);
		result.add(ObjectTypeIds.UnitType);
		result.add(ObjectTypeIds.RoleMappingRuleChangedAuditEventType);
		result.add(ObjectTypeIds.JsonWriterGroupMessageType);
		result.add(ObjectTypeIds.JsonDataSetWriterMessageType);
		// 97th add: with distinct entries so far the size passes 96 (128 × 0.75) and the table
		// doubles to 256 buckets.
		result.add(ObjectTypeIds.TrustListUpdateRequestedAuditEventType);
		result.add(ObjectTypeIds.AlarmMetricsType);
		result.add(ObjectTypeIds.TripAlarmType);
		result.add(ObjectTypeIds.KeyCredentialDeletedAuditEventType);
		result.add(ObjectTypeIds.UserCredentialCertificateType);
		result.add(ObjectTypeIds.SyntaxReferenceEntryType);
		result.add(ObjectTypeIds.SubscribedDataSetFolderType);
		result.add(ObjectTypeIds.DatagramWriterGroupTransportType);
		result.add(ObjectTypeIds.TrustListOutOfDateAlarmType);
		result.add(ObjectTypeIds.BrokerWriterGroupTransportType);
		result.add(ObjectTypeIds.RoleSetType);
		result.add(ObjectTypeIds.BrokerDataSetWriterTransportType);
		result.add(ObjectTypeIds.QuantitiesFolderType);
		result.add(ObjectTypeIds.BaseConditionClassType);
		result.add(ObjectTypeIds.ProcessConditionClassType);
		result.add(ObjectTypeIds.MaintenanceConditionClassType);
		result.add(ObjectTypeIds.SystemConditionClassType);
		result.add(ObjectTypeIds.EventQueueOverflowEventType);
		result.add(ObjectTypeIds.AuditHistoryEventUpdateEventType);
		result.add(ObjectTypeIds.AuditUpdateEventType);
		result.add(ObjectTypeIds.ServerConfigurationType);
		result.add(ObjectTypeIds.JsonDataSetReaderMessageType);
		result.add(ObjectTypeIds.ExclusiveLimitStateMachineType);
		result.add(ObjectTypeIds.AuditDeleteNodesEventType);
		result.add(ObjectTypeIds.PubSubDiagnosticsType);
		result.add(ObjectTypeIds.AuditAddNodesEventType);
		result.add(ObjectTypeIds.KeyCredentialConfigurationFolderType);
		result.add(ObjectTypeIds.AuditDeleteReferencesEventType);
		result.add(ObjectTypeIds.InstrumentDiagnosticAlarmType);
		result.add(ObjectTypeIds.AuditAddReferencesEventType);
		result.add(ObjectTypeIds.AuditHistoryEventDeleteEventType);
		result.add(ObjectTypeIds.AuditNodeManagementEventType);
		result.add(ObjectTypeIds.PubSubKeyServiceType);
		result.add(ObjectTypeIds.ExtensionFieldsType);
		result.add(ObjectTypeIds.AggregateFunctionType);
		result.add(ObjectTypeIds.IIeeeTsnVlanTagType);
		result.add(ObjectTypeIds.IPriorityMappingEntryType);
		result.add(ObjectTypeIds.ReaderGroupTransportType);
		result.add(ObjectTypeIds.ReaderGroupMessageType);
		result.add(ObjectTypeIds.DictionaryEntryType);
		result.add(ObjectTypeIds.DataSetWriterMessageType);
		result.add(ObjectTypeIds.PubSubDiagnosticsDataSetReaderType);
		result.add(ObjectTypeIds.EccNistP256ApplicationCertificateType);
		result.add(ObjectTypeIds.AuditCertificateExpiredEventType);
		result.add(ObjectTypeIds.CertificateGroupFolderType);
		result.add(ObjectTypeIds.EccApplicationCertificateType);
		result.add(ObjectTypeIds.AuditCertificateInvalidEventType);
		result.add(ObjectTypeIds.EccNistP384ApplicationCertificateType);
		result.add(ObjectTypeIds.AuditCertificateMismatchEventType);
		result.add(ObjectTypeIds.TemporaryFileTransferType);
		// The boolean returned by add is ignored, so a constant listed twice, or two constants
		// equal to each other, raises no error and leaves one element; the final size can
		// therefore be below the 263 calls but never above it.
		result.add(ObjectTypeIds.QuantityType);
		result.add(ObjectTypeIds.AuditCertificateUntrustedEventType);
		result.add(ObjectTypeIds.AuditCertificateRevokedEventType);
		result.add(ObjectTypeIds.AliasNameCategoryType);
		result.add(ObjectTypeIds.HistoryServerCapabilitiesType);
		result.add(ObjectTypeIds.AliasNameType);
		result.add(ObjectTypeIds.PublishSubscribeType);
		result.add(ObjectTypeIds.AuditCertificateDataMismatchEventType);
		result.add(ObjectTypeIds.AuditCertificateEventType);
		result.add(ObjectTypeIds.AuditHistoryAtTimeDeleteEventType);
		result.add(ObjectTypeIds.AuditConditionResetEventType);
		result.add(ObjectTypeIds.ProvisionableDeviceType);
		result.add(ObjectTypeIds.AuditHistoryRawModifyDeleteEventType);
		result.add(ObjectTypeIds.DictionaryFolderType);
		result.add(ObjectTypeIds.AuditHistoryDeleteEventType);
		result.add(ObjectTypeIds.IrdiDictionaryEntryType);
		result.add(ObjectTypeIds.AuditCancelEventType);
		result.add(ObjectTypeIds.AlternativeUnitType);
		result.add(ObjectTypeIds.AuditCreateSessionEventType);
		result.add(ObjectTypeIds.AuditActivateSessionEventType);
		result.add(ObjectTypeIds.FileTransferStateMachineType);
		result.add(ObjectTypeIds.SystemStatusChangeEventType);
		result.add(ObjectTypeIds.AuditHistoryValueUpdateEventType);
		result.add(ObjectTypeIds.AuditHistoryBulkInsertEventType);
		result.add(ObjectTypeIds.AlarmGroupType);
		result.add(ObjectTypeIds.NamespaceMetadataType);
		result.add(ObjectTypeIds.AuditSessionEventType);
		result.add(ObjectTypeIds.SecurityGroupType);
		result.add(ObjectTypeIds.AcknowledgeableConditionType);
		result.add(ObjectTypeIds.HistoricalEventConfigurationType);
		result.add(ObjectTypeIds.HistoricalExternalEventSourceType);
		result.add(ObjectTypeIds.AuditUpdateStateEventType);
		result.add(ObjectTypeIds.PubSubDiagnosticsWriterGroupType);
		result.add(ObjectTypeIds.HistoricalDataConfigurationType);
		result.add(ObjectTypeIds.AuditClientEventType);
		result.add(ObjectTypeIds.TransitionType);
		result.add(ObjectTypeIds.ExclusiveDeviationAlarmType);
		result.add(ObjectTypeIds.AuditOpenSecureChannelEventType);
		result.add(ObjectTypeIds.NonExclusiveRateOfChangeAlarmType);
		result.add(ObjectTypeIds.TransitionEventType);
		result.add(ObjectTypeIds.IOrderedObjectType);
		result.add(ObjectTypeIds.PubSubGroupType);
		result.add(ObjectTypeIds.OrderedListType);
		result.add(ObjectTypeIds.PubSubCommunicationFailureEventType);
		result.add(ObjectTypeIds.AuditConditionEventType);
		result.add(ObjectTypeIds.ProgramTransitionAuditEventType);
		// 193rd add: the size passes 192 (256 × 0.75) and the table grows to 512 buckets; if every
		// add is distinct, the last one leaves 263 elements, below the next threshold 384, so no
		// further resize happens.
		result.add(ObjectTypeIds.LimitAlarmType);
		result.add(ObjectTypeIds.InitialStateType);
		result.add(ObjectTypeIds.StateType);
		result.add(ObjectTypeIds.PubSubDiagnosticsDataSetWriterType);
		result.add(ObjectTypeIds.AuditChannelEventType);
		result.add(ObjectTypeIds.BaseObjectType);
		result.add(ObjectTypeIds.AuditSecurityEventType);
		result.add(ObjectTypeIds.IBaseEthernetCapabilitiesType);
		result.add(ObjectTypeIds.SubscribedDataSetMirrorType);
		result.add(ObjectTypeIds.RefreshRequiredEventType);
		result.add(ObjectTypeIds.AuditEventType);
		result.add(ObjectTypeIds.TestingConditionClassType);
		result.add(ObjectTypeIds.RefreshStartEventType);
		result.add(ObjectTypeIds.TrainingConditionClassType);
		result.add(ObjectTypeIds.RefreshEndEventType);
		result.add(ObjectTypeIds.GeneralModelChangeEventType);
		result.add(ObjectTypeIds.AuditConditionSuppressionEventType);
		result.add(ObjectTypeIds.DeviceFailureEventType);
		result.add(ObjectTypeIds.BaseModelChangeEventType);
		result.add(ObjectTypeIds.ConditionType);
		result.add(ObjectTypeIds.SystemOffNormalAlarmType);
		result.add(ObjectTypeIds.SystemEventType);
		result.add(ObjectTypeIds.PublishedDataItemsType);
		result.add(ObjectTypeIds.StandaloneSubscribedDataSetType);
		result.add(ObjectTypeIds.TrustListType);
		result.add(ObjectTypeIds.IIeeeBaseTsnStreamType);
		result.add(ObjectTypeIds.ISrClassType);
		result.add(ObjectTypeIds.BaseEventType);
		result.add(ObjectTypeIds.DataSetWriterTransportType);
		result.add(ObjectTypeIds.FiniteStateMachineType);
		result.add(ObjectTypeIds.AddressSpaceFileType);
		result.add(ObjectTypeIds.DataSetReaderType);
		result.add(ObjectTypeIds.NonExclusiveLevelAlarmType);
		result.add(ObjectTypeIds.AuditUpdateMethodEventType);
		// A name that ObjectTypeIds does not declare fails compilation at its add line, so the
		// list can only refer to identifiers that class actually provides.
		result.add(ObjectTypeIds.PublishedDataSetType);
		result.add(ObjectTypeIds.NamespacesType);
		result.add(ObjectTypeIds.ChoiceStateType);
		result.add(ObjectTypeIds.NonTransparentRedundancyType);
		result.add(ObjectTypeIds.SubscribedDataSetType);
		result.add(ObjectTypeIds.IIetfBaseNetworkInterfaceType);
		result.add(ObjectTypeIds.NonExclusiveLimitAlarmType);
		result.add(ObjectTypeIds.OperationLimitsType);
		result.add(ObjectTypeIds.AuditHistoryConfigurationChangeEventType);
		result.add(ObjectTypeIds.ServerRedundancyType);
		result.add(ObjectTypeIds.DataTypeEncodingType);
		result.add(ObjectTypeIds.ModellingRuleType);
		result.add(ObjectTypeIds.VendorServerInfoType);
		result.add(ObjectTypeIds.DataTypeSystemType);
		result.add(ObjectTypeIds.AuthorizationServiceConfigurationType);
		result.add(ObjectTypeIds.TransparentRedundancyType);
		result.add(ObjectTypeIds.ExclusiveLevelAlarmType);
		result.add(ObjectTypeIds.EccBrainpoolP256r1ApplicationCertificateType);
		result.add(ObjectTypeIds.PubSubDiagnosticsConnectionType);
		result.add(ObjectTypeIds.EccCurve25519ApplicationCertificateType);
		result.add(ObjectTypeIds.EccBrainpoolP384r1ApplicationCertificateType);
		result.add(ObjectTypeIds.EccCurve448ApplicationCertificateType);
		result.add(ObjectTypeIds.TargetVariablesType);
		result.add(ObjectTypeIds.ApplicationConfigurationType);
		result.add(ObjectTypeIds.AuthorizationServicesConfigurationFolderType);
		result.add(ObjectTypeIds.PubSubConfigurationType);
		result.add(ObjectTypeIds.FolderType);
		result.add(ObjectTypeIds.IIeeeBaseEthernetPortType);
		result.add(ObjectTypeIds.AuditConditionConfirmEventType);
		result.add(ObjectTypeIds.SessionsDiagnosticsSummaryType);
		result.add(ObjectTypeIds.FileType);
		result.add(ObjectTypeIds.ShelvedStateMachineType);
		result.add(ObjectTypeIds.SessionDiagnosticsObjectType);
		result.add(ObjectTypeIds.HighlyManagedAlarmConditionClassType);
		result.add(ObjectTypeIds.ServerDiagnosticsType);
		result.add(ObjectTypeIds.SafetyConditionClassType);
		// New entries go above the wrap below; once the static block ends the local set is
		// unreachable and nothing can add to it.
		result.add(ObjectTypeIds.IIeeeAutoNegotiationStatusType);
		// unmodifiableSet returns a read-only view over result rather than a copy, which is enough
		// here because result is never referenced after this statement; iterating the view follows
		// HashSet bucket order, not the order of the add calls above.
		ALL_OBJECTTYPE_IDENTIFIERS = Collections.unmodifiableSet(result);
	}
}
