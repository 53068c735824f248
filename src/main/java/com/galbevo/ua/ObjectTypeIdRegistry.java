/*
 * Builds a read-only set of object type node identifiers, taken from the constants in
 * UaObjectTypeIds, so callers can test membership with contains instead of walking a list. The
 * static block runs once, when the class is initialized. It fills a local HashSet with one add
 * call per constant, then publishes the set through the public field as an unmodifiable view.
 * There are no methods; readers use the field directly, and class initialization finishes before
 * their first read returns. Membership and duplicate handling follow how UaNodeId defines equals
 * and hashCode, since HashSet relies on both.
 */
package com.galbevo.ua;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Holds the identifiers of all standard object types as an unmodifiable set.
 */
class ObjectTypeIdRegistry {
    /**
     * The static block assigns this field once, as its last step. Because the field is static
     * final, the JVM's class-initialization rules make the fully filled set visible to every
     * thread that reads it afterwards. The field is public, but the enclosing class has package
     * access, so code outside com.galbevo.ua cannot reach it through this class. Calling add,
     * remove or clear on the set throws UnsupportedOperationException, while contains, size and
     * iteration work normally. Iteration order follows HashSet hashing, not the order of the add
     * calls below, so callers must not depend on it.
     */
    public static final Set<UaNodeId> ALL_OBJECTTYPE_IDENTIFIERS;

    static {
        // The set is kept local so that no reference to the modifiable set escapes the
        // initializer. The unmodifiable wrapper is the only handle anyone else gets, which is what
        // keeps the published set read-only. A plain HashSet is enough because a single thread
        // fills it during class initialization and nothing writes to it afterwards.
        final Set<UaNodeId> ids = new HashSet<>();
        // The first read of a UaObjectTypeIds field initializes that class if it has not been
        // initialized yet, because UaNodeId values are objects rather than compile-time constants
        // the compiler could inline. If that initialization throws, the error surfaces here and
        // this class also fails to initialize. Later attempts to use it then report
        // NoClassDefFoundError.
        ids.add(UaObjectTypeIds.PubSubStatusType);
        ids.add(UaObjectTypeIds.AuditHistoryUpdateEventType);
        ids.add(UaObjectTypeIds.AuditConditionOutOfServiceEventType);
        ids.add(UaObjectTypeIds.IVlanIdType);
        ids.add(UaObjectTypeIds.NonExclusiveDeviationAlarmType);
        ids.add(UaObjectTypeIds.AuditWriteUpdateEventType);
        ids.add(UaObjectTypeIds.NonTransparentBackupRedundancyType);
        ids.add(UaObjectTypeIds.IIeeeTsnInterfaceConfigurationTalkerType);
        ids.add(UaObjectTypeIds.AlarmConditionType);
        ids.add(UaObjectTypeIds.IIeeeTsnInterfaceConfigurationListenerType);
        ids.add(UaObjectTypeIds.KeyCredentialUpdatedAuditEventType);
        ids.add(UaObjectTypeIds.DialogConditionType);
        ids.add(UaObjectTypeIds.CertificateGroupType);
        ids.add(UaObjectTypeIds.CertificateType);
        ids.add(UaObjectTypeIds.ServerCapabilitiesType);
        ids.add(UaObjectTypeIds.DataSetReaderMessageType);
        ids.add(UaObjectTypeIds.ApplicationCertificateType);
        ids.add(UaObjectTypeIds.UadpWriterGroupMessageType);
        ids.add(UaObjectTypeIds.AuditUrlMismatchEventType);
        ids.add(UaObjectTypeIds.HttpsCertificateType);
        ids.add(UaObjectTypeIds.IIeeeTsnMacAddressType);
        ids.add(UaObjectTypeIds.RsaMinApplicationCertificateType);
        ids.add(UaObjectTypeIds.ReaderGroupType);
        ids.add(UaObjectTypeIds.WriterGroupMessageType);
        ids.add(UaObjectTypeIds.IetfBaseNetworkInterfaceType);
        ids.add(UaObjectTypeIds.WriterGroupTransportType);
        ids.add(UaObjectTypeIds.PriorityMappingTableType);
        ids.add(UaObjectTypeIds.DiscreteAlarmType);
        ids.add(UaObjectTypeIds.AuditConditionCommentEventType);
        ids.add(UaObjectTypeIds.AuditConditionAcknowledgeEventType);
        ids.add(UaObjectTypeIds.PublishedEventsType);
        ids.add(UaObjectTypeIds.UriDictionaryEntryType);
        ids.add(UaObjectTypeIds.RsaSha256ApplicationCertificateType);
        ids.add(UaObjectTypeIds.TrustListUpdatedAuditEventType);
        // Each add returns false and leaves the set unchanged when an equal identifier is already
        // present. Listing a constant twice, or two constants that compare equal, therefore raises
        // no error. The final set size can be smaller than the number of add calls.
        ids.add(UaObjectTypeIds.BaseInterfaceType);
        ids.add(UaObjectTypeIds.ExclusiveRateOfChangeAlarmType);
        ids.add(UaObjectTypeIds.ServerType);
        ids.add(UaObjectTypeIds.UadpDataSetWriterMessageType);
        ids.add(UaObjectTypeIds.UadpDataSetReaderMessageType);
        ids.add(UaObjectTypeIds.UserManagementType);
        ids.add(UaObjectTypeIds.SemanticChangeEventType);
        ids.add(UaObjectTypeIds.PubSubCapabilitiesType);
        ids.add(UaObjectTypeIds.OffNormalAlarmType);
        ids.add(UaObjectTypeIds.KeyCredentialConfigurationType);
        ids.add(UaObjectTypeIds.IIeeeBaseTsnTrafficSpecificationType);
        ids.add(UaObjectTypeIds.AuditProgramTransitionEventType);
        ids.add(UaObjectTypeIds.ProgramStateMachineType);
        ids.add(UaObjectTypeIds.DataSetReaderTransportType);
        ids.add(UaObjectTypeIds.AlarmSuppressionGroupType);
        ids.add(UaObjectTypeIds.DatagramConnectionTransportType);
        ids.add(UaObjectTypeIds.AuditConditionSilenceEventType);
        ids.add(UaObjectTypeIds.AuditClientUpdateMethodResultEventType);
        ids.add(UaObjectTypeIds.CertificateUpdatedAuditEventType);
        ids.add(UaObjectTypeIds.KeyCredentialAuditEventType);
        ids.add(UaObjectTypeIds.NonTransparentNetworkRedundancyType);
        ids.add(UaObjectTypeIds.SystemDiagnosticAlarmType);
        ids.add(UaObjectTypeIds.CertificateExpirationAlarmType);
        ids.add(UaObjectTypeIds.DiscrepancyAlarmType);
        ids.add(UaObjectTypeIds.IIeeeBaseTsnStatusStreamType);
        ids.add(UaObjectTypeIds.BrokerConnectionTransportType);
        ids.add(UaObjectTypeIds.AuditConditionEnableEventType);
        ids.add(UaObjectTypeIds.AuditConditionRespondEventType);
        ids.add(UaObjectTypeIds.AuditHistoryAnnotationUpdateEventType);
        ids.add(UaObjectTypeIds.StatisticalConditionClassType);
        ids.add(UaObjectTypeIds.IIeeeTsnInterfaceConfigurationType);
        ids.add(UaObjectTypeIds.CertificateUpdateRequestedAuditEventType);
        ids.add(UaObjectTypeIds.DataSetFolderType);
        ids.add(UaObjectTypeIds.ServerUnitType);
        ids.add(UaObjectTypeIds.PubSubKeyPushTargetType);
        ids.add(UaObjectTypeIds.BrokerDataSetReaderTransportType);
        ids.add(UaObjectTypeIds.NetworkAddressType);
        ids.add(UaObjectTypeIds.NetworkAddressUrlType);
        // The calls follow no grouping: alarm, audit, PubSub, certificate and state machine names
        // are interleaved. A new identifier can go on any line between the HashSet creation and
        // the wrapping step, with the same result wherever it is placed.
        ids.add(UaObjectTypeIds.StateMachineType);
        ids.add(UaObjectTypeIds.FileDirectoryType);
        ids.add(UaObjectTypeIds.PubSubStatusEventType);
        ids.add(UaObjectTypeIds.TransactionDiagnosticsType);
        ids.add(UaObjectTypeIds.AuditConditionShelvingEventType);
        ids.add(UaObjectTypeIds.SecurityGroupFolderType);
        ids.add(UaObjectTypeIds.PubSubConnectionType);
        ids.add(UaObjectTypeIds.ProgramTransitionEventType);
        ids.add(UaObjectTypeIds.ExclusiveLimitAlarmType);
        ids.add(UaObjectTypeIds.RoleType);
        ids.add(UaObjectTypeIds.DatagramDataSetReaderTransportType);
        ids.add(UaObjectTypeIds.PubSubKeyPushTargetFolderType);
        ids.add(UaObjectTypeIds.PubSubDiagnosticsRootType);
        ids.add(UaObjectTypeIds.ProgressEventType);
        ids.add(UaObjectTypeIds.ConnectionTransportType);
        ids.add(UaObjectTypeIds.AggregateConfigurationType);
        ids.add(UaObjectTypeIds.PubSubDiagnosticsReaderGroupType);
        ids.add(UaObjectTypeIds.WriterGroupType);
        ids.add(UaObjectTypeIds.DataSetWriterType);
        ids.add(UaObjectTypeIds.PubSubTransportLimitsExceedEventType);
        ids.add(UaObjectTypeIds.UnitType);
        ids.add(UaObjectTypeIds.RoleMappingRuleChangedAuditEventType);
        ids.add(UaObjectTypeIds.JsonWriterGroupMessageType);
        ids.add(UaObjectTypeIds.JsonDataSetWriterMessageType);
        ids.add(UaObjectTypeIds.TrustListUpdateRequestedAuditEventType);
        ids.add(UaObjectTypeIds.AlarmMetricsType);
        ids.add(UaObjectTypeIds.TripAlarmType);
        ids.add(UaObjectTypeIds.KeyCredentialDeletedAuditEventType);
        ids.add(UaObjectTypeIds.UserCredentialCertificateType);
        ids.add(UaObjectTypeIds.SyntaxReferenceEntryType);
        ids.add(UaObjectTypeIds.SubscribedDataSetFolderType);
        ids.add(UaObjectTypeIds.DatagramWriterGroupTransportType);
        ids.add(UaObjectTypeIds.TrustListOutOfDateAlarmType);
        ids.add(UaObjectTypeIds.BrokerWriterGroupTransportType);
        ids.add(UaObjectTypeIds.RoleSetType);
        ids.add(UaObjectTypeIds.BrokerDataSetWriterTransportType);
        ids.add(UaObjectTypeIds.QuantitiesFolderType);
        ids.add(UaObjectTypeIds.BaseConditionClassType);
        ids.add(UaObjectTypeIds.ProcessConditionClassType);
        ids.add(UaObjectTypeIds.MaintenanceConditionClassType);
        ids.add(UaObjectTypeIds.SystemConditionClassType);
        ids.add(UaObjectTypeIds.EventQueueOverflowEventType);
        ids.add(UaObjectTypeIds.AuditHistoryEventUpdateEventType);
        ids.add(UaObjectTypeIds.AuditUpdateEventType);
        ids.add(UaObjectTypeIds.ServerConfigurationType);
        ids.add(UaObjectTypeIds.JsonDataSetReaderMessageType);
        ids.add(UaObjectTypeIds.ExclusiveLimitStateMachineType);
        ids.add(UaObjectTypeIds.AuditDeleteNodesEventType);
        ids.add(UaObjectTypeIds.PubSubDiagnosticsType);
        ids.add(UaObjectTypeIds.AuditAddNodesEventType);
        ids.add(UaObjectTypeIds.KeyCredentialConfigurationFolderType);
        ids.add(UaObjectTypeIds.AuditDeleteReferencesEventType);
        ids.add(UaObjectTypeIds.InstrumentDiagnosticAlarmType);
        ids.add(UaObjectTypeIds.AuditAddReferencesEventType);
        ids.add(UaObjectTypeIds.AuditHistoryEventDeleteEventType);
        ids.add(UaObjectTypeIds.AuditNodeManagementEventType);
        ids.add(UaObjectTypeIds.PubSubKeyServiceType);
        ids.add(UaObjectTypeIds.ExtensionFieldsType);
        ids.add(UaObjectTypeIds.AggregateFunctionType);
        ids.add(UaObjectTypeIds.IIeeeTsnVlanTagType);
        ids.add(UaObjectTypeIds.IPriorityMappingEntryType);
        ids.add(UaObjectTypeIds.ReaderGroupTransportType);
        ids.add(UaObjectTypeIds.ReaderGroupMessageType);
        ids.add(UaObjectTypeIds.DictionaryEntryType);
        ids.add(UaObjectTypeIds.DataSetWriterMessageType);
        ids.add(UaObjectTypeIds.PubSubDiagnosticsDataSetReaderType);
        ids.add(UaObjectTypeIds.EccNistP256ApplicationCertificateType);
        ids.add(UaObjectTypeIds.AuditCertificateExpiredEventType);
        ids.add(UaObjectTypeIds.CertificateGroupFolderType);
        ids.add(UaObjectTypeIds.EccApplicationCertificateType);
        ids.add(UaObjectTypeIds.AuditCertificateInvalidEventType);
        ids.add(UaObjectTypeIds.EccNistP384ApplicationCertificateType);
        ids.add(UaObjectTypeIds.AuditCertificateMismatchEventType);
        ids.add(UaObjectTypeIds.TemporaryFileTransferType);
        ids.add(UaObjectTypeIds.QuantityType);
        ids.add(UaObjectTypeIds.AuditCertificateUntrustedEventType);
        ids.add(UaObjectTypeIds.AuditCertificateRevokedEventType);
        ids.add(UaObjectTypeIds.AliasNameCategoryType);
        ids.add(UaObjectTypeIds.HistoryServerCapabilitiesType);
        ids.add(UaObjectTypeIds.AliasNameType);
        // contains compares by equals and hashCode, not by reference. An identifier built
        // elsewhere therefore matches an entry here whenever UaNodeId equality treats the two as
        // the same, even though they are different objects.
        ids.add(UaObjectTypeIds.PublishSubscribeType);
        ids.add(UaObjectTypeIds.AuditCertificateDataMismatchEventType);
        ids.add(UaObjectTypeIds.AuditCertificateEventType);
        ids.add(UaObjectTypeIds.AuditHistoryAtTimeDeleteEventType);
        ids.add(UaObjectTypeIds.AuditConditionResetEventType);
        ids.add(UaObjectTypeIds.ProvisionableDeviceType);
        ids.add(UaObjectTypeIds.AuditHistoryRawModifyDeleteEventType);
        ids.add(UaObjectTypeIds.DictionaryFolderType);
        ids.add(UaObjectTypeIds.AuditHistoryDeleteEventType);
        ids.add(UaObjectTypeIds.IrdiDictionaryEntryType);
        ids.add(UaObjectTypeIds.AuditCancelEventType);
        ids.add(UaObjectTypeIds.AlternativeUnitType);
        ids.add(UaObjectTypeIds.AuditCreateSessionEventType);
        ids.add(UaObjectTypeIds.AuditActivateSessionEventType);
        ids.add(UaObjectTypeIds.FileTransferStateMachineType);
        ids.add(UaObjectTypeIds.SystemStatusChangeEventType);
        ids.add(UaObjectTypeIds.AuditHistoryValueUpdateEventType);
        ids.add(UaObjectTypeIds.AuditHistoryBulkInsertEventType);
        ids.add(UaObjectTypeIds.AlarmGroupType);
        ids.add(UaObjectTypeIds.NamespaceMetadataType);
        ids.add(UaObjectTypeIds.AuditSessionEventType);
        ids.add(UaObjectTypeIds.SecurityGroupType);
        ids.add(UaObjectTypeIds.AcknowledgeableConditionType);
        ids.add(UaObjectTypeIds.HistoricalEventConfigurationType);
        ids.add(UaObjectTypeIds.HistoricalExternalEventSourceType);
        ids.add(UaObjectTypeIds.AuditUpdateStateEventType);
        ids.add(UaObjectTypeIds.PubSubDiagnosticsWriterGroupType);
        ids.add(UaObjectTypeIds.HistoricalDataConfigurationType);
        ids.add(UaObjectTypeIds.AuditClientEventType);
        ids.add(UaObjectTypeIds.TransitionType);
        ids.add(UaObjectTypeIds.ExclusiveDeviationAlarmType);
        ids.add(UaObjectTypeIds.AuditOpenSecureChannelEventType);
        ids.add(UaObjectTypeIds.NonExclusiveRateOfChangeAlarmType);
        ids.add(UaObjectTypeIds.TransitionEventType);
        ids.add(UaObjectTypeIds.IOrderedObjectType);
        ids.add(UaObjectTypeIds.PubSubGroupType);
        ids.add(UaObjectTypeIds.OrderedListType);
        ids.add(UaObjectTypeIds.PubSubCommunicationFailureEventType);
        ids.add(UaObjectTypeIds.AuditConditionEventType);
        ids.add(UaObjectTypeIds.ProgramTransitionAuditEventType);
        ids.add(UaObjectTypeIds.LimitAlarmType);
        ids.add(UaObjectTypeIds.InitialStateType);
        ids.add(UaObjectTypeIds.StateType);
        ids.add(UaObjectTypeIds.PubSubDiagnosticsDataSetWriterType);
        ids.add(UaObjectTypeIds.AuditChannelEventType);
        // BaseObjectType gets no special treatment. The set is flat and records no relationship
        // between entries, so a membership test only says whether an identifier is listed, not how
        // it relates to any other type.
        ids.add(UaObjectTypeIds.BaseObjectType);
        ids.add(UaObjectTypeIds.AuditSecurityEventType);
        ids.add(UaObjectTypeIds.IBaseEthernetCapabilitiesType);
        ids.add(UaObjectTypeIds.SubscribedDataSetMirrorType);
        ids.add(UaObjectTypeIds.RefreshRequiredEventType);
        ids.add(UaObjectTypeIds.AuditEventType);
        ids.add(UaObjectTypeIds.TestingConditionClassType);
        ids.add(UaObjectTypeIds.RefreshStartEventType);
        ids.add(UaObjectTypeIds.TrainingConditionClassType);
        ids.add(UaObjectTypeIds.RefreshEndEventType);
        ids.add(UaObjectTypeIds.GeneralModelChangeEventType);
        ids.add(UaObjectTypeIds.AuditConditionSuppressionEventType);
        ids.add(UaObjectTypeIds.DeviceFailureEventType);
        ids.add(UaObjectTypeIds.BaseModelChangeEventType);
        ids.add(UaObjectTypeIds.ConditionType);
        ids.add(UaObjectTypeIds.SystemOffNormalAlarmType);
        ids.add(UaObjectTypeIds.SystemEventType);
        ids.add(UaObjectTypeIds.PublishedDataItemsType);
        ids.add(UaObjectTypeIds.StandaloneSubscribedDataSetType);
        ids.add(UaObjectTypeIds.TrustListType);
        ids.add(UaObjectTypeIds.IIeeeBaseTsnStreamType);
        ids.add(UaObjectTypeIds.ISrClassType);
        // Constants whose names end in EventType go into the same set as every other entry.
        // Nothing here separates them, so a caller that needs only those must filter some other
        // way.
        ids.add(UaObjectTypeIds.BaseEventType);
        ids.add(UaObjectTypeIds.DataSetWriterTransportType);
        ids.add(UaObjectTypeIds.FiniteStateMachineType);
        ids.add(UaObjectTypeIds.AddressSpaceFileType);
        ids.add(UaObjectTypeIds.DataSetReaderType);
        ids.add(UaObjectTypeIds.NonExclusiveLevelAlarmType);
        ids.add(UaObjectTypeIds.AuditUpdateMethodEventType);
        ids.add(UaObjectTypeIds.PublishedDataSetType);
        ids.add(UaObjectTypeIds.NamespacesType);
        ids.add(UaObjectTypeIds.ChoiceStateType);
        ids.add(UaObjectTypeIds.NonTransparentRedundancyType);
        ids.add(UaObjectTypeIds.SubscribedDataSetType);
        ids.add(UaObjectTypeIds.IIetfBaseNetworkInterfaceType);
        ids.add(UaObjectTypeIds.NonExclusiveLimitAlarmType);
        ids.add(UaObjectTypeIds.OperationLimitsType);
        ids.add(UaObjectTypeIds.AuditHistoryConfigurationChangeEventType);
        ids.add(UaObjectTypeIds.ServerRedundancyType);
        ids.add(UaObjectTypeIds.DataTypeEncodingType);
        ids.add(UaObjectTypeIds.ModellingRuleType);
        ids.add(UaObjectTypeIds.VendorServerInfoType);
        ids.add(UaObjectTypeIds.DataTypeSystemType);
        ids.add(UaObjectTypeIds.AuthorizationServiceConfigurationType);
        ids.add(UaObjectTypeIds.TransparentRedundancyType);
        ids.add(UaObjectTypeIds.ExclusiveLevelAlarmType);
        ids.add(UaObjectTypeIds.EccBrainpoolP256r1ApplicationCertificateType);
        ids.add(UaObjectTypeIds.PubSubDiagnosticsConnectionType);
        ids.add(UaObjectTypeIds.EccCurve25519ApplicationCertificateType);
        ids.add(UaObjectTypeIds.EccBrainpoolP384r1ApplicationCertificateType);
        ids.add(UaObjectTypeIds.EccCurve448ApplicationCertificateType);
        ids.add(UaObjectTypeIds.TargetVariablesType);
        ids.add(UaObjectTypeIds.ApplicationConfigurationType);
        ids.add(UaObjectTypeIds.AuthorizationServicesConfigurationFolderType);
        ids.add(UaObjectTypeIds.PubSubConfigurationType);
        ids.add(UaObjectTypeIds.FolderType);
        ids.add(UaObjectTypeIds.IIeeeBaseEthernetPortType);
        ids.add(UaObjectTypeIds.AuditConditionConfirmEventType);
        ids.add(UaObjectTypeIds.SessionsDiagnosticsSummaryType);
        ids.add(UaObjectTypeIds.FileType);
        ids.add(UaObjectTypeIds.ShelvedStateMachineType);
        ids.add(UaObjectTypeIds.SessionDiagnosticsObjectType);
        ids.add(UaObjectTypeIds.HighlyManagedAlarmConditionClassType);
        ids.add(UaObjectTypeIds.ServerDiagnosticsType);
        ids.add(UaObjectTypeIds.SafetyConditionClassType);
        // This is the last add before wrapping. Any identifier meant to be in the published set
        // must be added inside this block, because ids becomes unreachable once the block ends and
        // nothing later can extend the set.
        ids.add(UaObjectTypeIds.IIeeeAutoNegotiationStatusType);

        // Collections.unmodifiableSet returns a read-only view backed by ids, not a copy. That is
        // sound only because ids goes out of scope here and no other reference to it exists.
        // Wrapping as the final step means readers never see a partly filled set, since the field
        // is assigned only after every add has run.
        ALL_OBJECTTYPE_IDENTIFIERS = Collections.unmodifiableSet(ids);
    }
}
