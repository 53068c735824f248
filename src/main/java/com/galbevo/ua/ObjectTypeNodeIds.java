/*
 * Returns fixed numeric node ids in the namespace held by StandardNamespace.NAMESPACE, one static
 * method per ObjectType name; each method builds its UaNodeId from that constant and its own long
 * literal every time it is called. The methods are sorted neither by name nor by number, so
 * literals that are neighbours can sit far apart, and a search for a literal has to cover the
 * whole class before an edit. Several names differ only by a prefix or a suffix yet carry
 * unrelated literals, so each entry must be matched by its full name.
 */
package com.galbevo.ua;

/**
 * Holds package-private factories, each returning a numeric UaNodeId in the namespace given by
 * StandardNamespace.NAMESPACE. The class keeps no state, so every call goes back to
 * UaNodeId.numeric rather than handing out a stored field. Any change to
 * StandardNamespace.NAMESPACE moves every id built here at once, because no method takes its own
 * index.
 */
class ObjectTypeNodeIds {

    /**
     * The name after get must be that of the node whose number is passed to UaNodeId.numeric.
     * Callers choose an id by method name, so a mismatch would quietly give a node other than the
     * one the name promises. For example, getPubSubStatusType must pass 14643L.
     */
    static UaNodeId getPubSubStatusType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 14643L);
    }

    /**
     * Returns 2104. The other AuditHistory methods use 2999, 3006, 3012, 3014, 3019, 3022, 19095,
     * 32758 and 32803; they are scattered further down and do not follow this literal.
     */
    static UaNodeId getAuditHistoryUpdateEventType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2104L);
    }

    /**
     * 17259 is near 17242 of getAuditConditionSilenceEventType and 17225 of
     * getAuditConditionSuppressionEventType, which sit further down; check all three when editing
     * any one of them.
     */
    static UaNodeId getAuditConditionOutOfServiceEventType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 17259L);
    }

    /**
     * 25218 sits three below 25221 of getIetfBaseNetworkInterfaceType and nine below 25227 of
     * getPriorityMappingTableType, both in this class. A copied line must have its literal
     * retyped, not just its name.
     */
    static UaNodeId getIVlanIdType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25218L);
    }

    /**
     * The NonExclusive alarm methods use 9906, 10060, 10214 and 10368, and the Exclusive ones use
     * 9341, 9482, 9623 and 9764; the two groups are interleaved across the class, so one kind must
     * not be mistaken for the other.
     */
    static UaNodeId getNonExclusiveDeviationAlarmType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 10368L);
    }

    static UaNodeId getAuditWriteUpdateEventType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2100L);
    }

    /**
     * 32411 stands apart from the other redundancy methods, which use 2034, 2036, 2039 and 11945.
     */
    static UaNodeId getNonTransparentBackupRedundancyType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 32411L);
    }

    /**
     * Talker uses 24191 and Listener, a few entries below, uses 24195;
     * getIIeeeTsnInterfaceConfigurationType uses 24188. All three share the same long prefix, so
     * the ending of the name picks the literal.
     */
    static UaNodeId getIIeeeTsnInterfaceConfigurationTalkerType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 24191L);
    }

    static UaNodeId getAlarmConditionType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2915L);
    }

    static UaNodeId getIIeeeTsnInterfaceConfigurationListenerType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 24195L);
    }

    static UaNodeId getKeyCredentialUpdatedAuditEventType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 18029L);
    }

    static UaNodeId getDialogConditionType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2830L);
    }

    /**
     * The literals 12555 to 12561 form a consecutive run spread over this class: 12555 and 12556
     * here, 12557 to 12560 on the certificate methods that follow, and 12561 on
     * getTrustListUpdatedAuditEventType. A change to one number in the run can collide with
     * another.
     */
    static UaNodeId getCertificateGroupType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 12555L);
    }

    static UaNodeId getCertificateType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 12556L);
    }

    static UaNodeId getServerCapabilitiesType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2013L);
    }

    /**
     * The message-type methods use 21091, 21096, 21104, 21105, 21111, 21116, 21126, 21128 and
     * 21130, spread across the class; the transport ones use 21090, 21133, 21136, 21138 and 21142.
     */
    static UaNodeId getDataSetReaderMessageType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 21104L);
    }

    static UaNodeId getApplicationCertificateType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 12557L);
    }

    static UaNodeId getUadpWriterGroupMessageType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 21105L);
    }

    static UaNodeId getAuditUrlMismatchEventType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2748L);
    }

    static UaNodeId getHttpsCertificateType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 12558L);
    }

    static UaNodeId getIIeeeTsnMacAddressType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 24199L);
    }

    static UaNodeId getRsaMinApplicationCertificateType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 12559L);
    }

    static UaNodeId getReaderGroupType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 17999L);
    }

    /**
     * This method sits between the ids 17999 and 17997, three ids one apart. An
     * edit to one of them must check that the name and the literal both changed, so the
     * neighbouring ids are not swapped.
     */
    static UaNodeId getWriterGroupMessageType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 17998L);
    }

    static UaNodeId getIetfBaseNetworkInterfaceType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25221L);
    }

    static UaNodeId getWriterGroupTransportType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 17997L);
    }

    static UaNodeId getPriorityMappingTableType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25227L);
    }

    static UaNodeId getDiscreteAlarmType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 10523L);
    }

    static UaNodeId getAuditConditionCommentEventType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2829L);
    }

    static UaNodeId getAuditConditionAcknowledgeEventType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 8944L);
    }

    static UaNodeId getPublishedEventsType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 14572L);
    }

    /**
     * The dictionary methods use 17589, 17591, 17598 and 17600, with 17602 for
     * getBaseInterfaceType just below; these close numbers invite off-by-two slips.
     */
    static UaNodeId getUriDictionaryEntryType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 17600L);
    }

    static UaNodeId getRsaSha256ApplicationCertificateType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 12560L);
    }

    static UaNodeId getTrustListUpdatedAuditEventType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 12561L);
    }

    static UaNodeId getBaseInterfaceType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 17602L);
    }

    static UaNodeId getExclusiveRateOfChangeAlarmType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 9623L);
    }

    /**
     * 2004 starts the server group, which continues with 2013, 2020, 2026, 2029, 2033 and 2034,
     * all returned by methods spread further down.
     */
    static UaNodeId getServerType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2004L);
    }

    static UaNodeId getUadpDataSetWriterMessageType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 21111L);
    }

    static UaNodeId getUadpDataSetReaderMessageType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 21116L);
    }

    /**
     * 24264 is close to 24233 of getIIeeeAutoNegotiationStatusType, the last method of the class,
     * but the names share nothing, so only a search by literal shows them together.
     */
    static UaNodeId getUserManagementType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 24264L);
    }

    static UaNodeId getSemanticChangeEventType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2738L);
    }

    static UaNodeId getPubSubCapabilitiesType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 23832L);
    }

    static UaNodeId getOffNormalAlarmType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 10637L);
    }

    static UaNodeId getKeyCredentialConfigurationType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 18001L);
    }

    static UaNodeId getIIeeeBaseTsnTrafficSpecificationType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 24179L);
    }

    static UaNodeId getAuditProgramTransitionEventType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 11856L);
    }

    static UaNodeId getProgramStateMachineType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2391L);
    }

    static UaNodeId getDataSetReaderTransportType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15319L);
    }

    /**
     * 32064 is the one id in its group above 32000; the other alarm and condition methods here use
     * literals between 2782 and 19297.
     */
    static UaNodeId getAlarmSuppressionGroupType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 32064L);
    }

    static UaNodeId getDatagramConnectionTransportType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15064L);
    }

    static UaNodeId getAuditConditionSilenceEventType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 17242L);
    }

    static UaNodeId getAuditClientUpdateMethodResultEventType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 23926L);
    }

    static UaNodeId getCertificateUpdatedAuditEventType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 12620L);
    }

    static UaNodeId getKeyCredentialAuditEventType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 18011L);
    }

    static UaNodeId getNonTransparentNetworkRedundancyType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 11945L);
    }

    static UaNodeId getSystemDiagnosticAlarmType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 18496L);
    }

    static UaNodeId getCertificateExpirationAlarmType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 13225L);
    }

    static UaNodeId getDiscrepancyAlarmType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 17080L);
    }

    static UaNodeId getIIeeeBaseTsnStatusStreamType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 24183L);
    }

    static UaNodeId getBrokerConnectionTransportType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15155L);
    }

    static UaNodeId getAuditConditionEnableEventType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2803L);
    }

    static UaNodeId getAuditConditionRespondEventType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 8927L);
    }

    static UaNodeId getAuditHistoryAnnotationUpdateEventType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 19095L);
    }

    static UaNodeId getStatisticalConditionClassType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 18665L);
    }

    /**
     * Base of the three interface-configuration methods; the Talker and Listener variants near the
     * top use 24191 and 24195.
     */
    static UaNodeId getIIeeeTsnInterfaceConfigurationType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 24188L);
    }

    static UaNodeId getCertificateUpdateRequestedAuditEventType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 32306L);
    }

    static UaNodeId getDataSetFolderType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 14477L);
    }

    /**
     * ServerUnitType uses 32447 and getUnitType uses 32442; getAlternativeUnitType 32467,
     * getQuantityType 32475, getQuantitiesFolderType 32502 and getSyntaxReferenceEntryType 32439
     * complete the nearby literals.
     */
    static UaNodeId getServerUnitType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 32447L);
    }

    static UaNodeId getPubSubKeyPushTargetType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25337L);
    }

    static UaNodeId getBrokerDataSetReaderTransportType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 21142L);
    }

    /**
     * 21145 and 21147 of getNetworkAddressUrlType, just below, are two apart and their names
     * differ only by the Url suffix.
     */
    static UaNodeId getNetworkAddressType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 21145L);
    }

    static UaNodeId getNetworkAddressUrlType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 21147L);
    }

    static UaNodeId getStateMachineType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2299L);
    }

    static UaNodeId getFileDirectoryType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 13353L);
    }

    static UaNodeId getPubSubStatusEventType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15535L);
    }

    static UaNodeId getTransactionDiagnosticsType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 32286L);
    }

    static UaNodeId getAuditConditionShelvingEventType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 11093L);
    }

    static UaNodeId getSecurityGroupFolderType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15452L);
    }

    static UaNodeId getPubSubConnectionType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 14209L);
    }

    static UaNodeId getProgramTransitionEventType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2378L);
    }

    static UaNodeId getExclusiveLimitAlarmType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 9341L);
    }

    /**
     * getRoleSetType further down uses 15607, and this method uses 15620; both names start with
     * Role, so each must be matched by its full name.
     */
    static UaNodeId getRoleType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15620L);
    }

    static UaNodeId getDatagramDataSetReaderTransportType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 24016L);
    }

    static UaNodeId getPubSubKeyPushTargetFolderType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25346L);
    }

    static UaNodeId getPubSubDiagnosticsRootType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 19732L);
    }

    static UaNodeId getProgressEventType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 11436L);
    }

    static UaNodeId getConnectionTransportType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 17721L);
    }

    static UaNodeId getAggregateConfigurationType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 11187L);
    }

    static UaNodeId getPubSubDiagnosticsReaderGroupType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 19903L);
    }

    static UaNodeId getWriterGroupType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 17725L);
    }

    static UaNodeId getDataSetWriterType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15298L);
    }

    static UaNodeId getPubSubTransportLimitsExceedEventType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15548L);
    }

    static UaNodeId getUnitType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 32442L);
    }

    static UaNodeId getRoleMappingRuleChangedAuditEventType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 17641L);
    }

    static UaNodeId getJsonWriterGroupMessageType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 21126L);
    }

    static UaNodeId getJsonDataSetWriterMessageType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 21128L);
    }

    static UaNodeId getTrustListUpdateRequestedAuditEventType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 32260L);
    }

    static UaNodeId getAlarmMetricsType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 17279L);
    }

    static UaNodeId getTripAlarmType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 10751L);
    }

    static UaNodeId getKeyCredentialDeletedAuditEventType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 18047L);
    }

    static UaNodeId getUserCredentialCertificateType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15181L);
    }

    static UaNodeId getSyntaxReferenceEntryType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 32439L);
    }

    static UaNodeId getSubscribedDataSetFolderType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 23795L);
    }

    /**
     * The datagram and broker transport methods use 21133, 21136 and 21138 here, and
     * getBrokerDataSetReaderTransportType uses 21142; they alternate between Datagram and Broker,
     * so names and literals can swap easily.
     */
    static UaNodeId getDatagramWriterGroupTransportType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 21133L);
    }

    static UaNodeId getTrustListOutOfDateAlarmType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 19297L);
    }

    static UaNodeId getBrokerWriterGroupTransportType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 21136L);
    }

    static UaNodeId getRoleSetType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15607L);
    }

    static UaNodeId getBrokerDataSetWriterTransportType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 21138L);
    }

    static UaNodeId getQuantitiesFolderType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 32502L);
    }

    /**
     * Opens a consecutive run of four: 11163 here, then 11164, 11165 and 11166 in the next three
     * methods. Other condition-class methods use 17218 to 17221 and 18665 elsewhere.
     */
    static UaNodeId getBaseConditionClassType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 11163L);
    }

    static UaNodeId getProcessConditionClassType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 11164L);
    }

    static UaNodeId getMaintenanceConditionClassType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 11165L);
    }

    static UaNodeId getSystemConditionClassType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 11166L);
    }

    static UaNodeId getEventQueueOverflowEventType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 3035L);
    }

    static UaNodeId getAuditHistoryEventUpdateEventType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2999L);
    }

    static UaNodeId getAuditUpdateEventType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2099L);
    }

    static UaNodeId getServerConfigurationType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 12581L);
    }

    static UaNodeId getJsonDataSetReaderMessageType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 21130L);
    }

    static UaNodeId getExclusiveLimitStateMachineType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 9318L);
    }

    /**
     * The node-management audit methods use 2090, 2091, 2093, 2095 and 2097, interleaved with
     * unrelated methods, so the odd step of two between them is easy to break.
     */
    static UaNodeId getAuditDeleteNodesEventType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2093L);
    }

    static UaNodeId getPubSubDiagnosticsType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 19677L);
    }

    static UaNodeId getAuditAddNodesEventType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2091L);
    }

    static UaNodeId getKeyCredentialConfigurationFolderType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 17496L);
    }

    static UaNodeId getAuditDeleteReferencesEventType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2097L);
    }

    static UaNodeId getInstrumentDiagnosticAlarmType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 18347L);
    }

    static UaNodeId getAuditAddReferencesEventType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2095L);
    }

    static UaNodeId getAuditHistoryEventDeleteEventType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 3022L);
    }

    static UaNodeId getAuditNodeManagementEventType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2090L);
    }

    static UaNodeId getPubSubKeyServiceType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15906L);
    }

    static UaNodeId getExtensionFieldsType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15489L);
    }

    static UaNodeId getAggregateFunctionType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2340L);
    }

    static UaNodeId getIIeeeTsnVlanTagType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 24202L);
    }

    static UaNodeId getIPriorityMappingEntryType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 24205L);
    }

    static UaNodeId getReaderGroupTransportType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 21090L);
    }

    static UaNodeId getReaderGroupMessageType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 21091L);
    }

    static UaNodeId getDictionaryEntryType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 17589L);
    }

    static UaNodeId getDataSetWriterMessageType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 21096L);
    }

    static UaNodeId getPubSubDiagnosticsDataSetReaderType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 20027L);
    }

    static UaNodeId getEccNistP256ApplicationCertificateType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 23538L);
    }

    /**
     * The certificate audit methods use 2080, 2082, 2085, 2086, 2087, 2088 and 2089. Expired,
     * Invalid, Untrusted, Revoked and Mismatch take 2085 to 2089 in that order, but they are not
     * listed in that order here.
     */
    static UaNodeId getAuditCertificateExpiredEventType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2085L);
    }

    static UaNodeId getCertificateGroupFolderType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 13813L);
    }

    static UaNodeId getEccApplicationCertificateType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 23537L);
    }

    static UaNodeId getAuditCertificateInvalidEventType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2086L);
    }

    static UaNodeId getEccNistP384ApplicationCertificateType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 23539L);
    }

    static UaNodeId getAuditCertificateMismatchEventType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2089L);
    }

    static UaNodeId getTemporaryFileTransferType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15744L);
    }

    static UaNodeId getQuantityType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 32475L);
    }

    static UaNodeId getAuditCertificateUntrustedEventType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2087L);
    }

    static UaNodeId getAuditCertificateRevokedEventType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2088L);
    }

    /**
     * getAliasNameType below uses 23455, one less than this Category variant's 23456, although it
     * comes later in the class.
     */
    static UaNodeId getAliasNameCategoryType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 23456L);
    }

    static UaNodeId getHistoryServerCapabilitiesType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2330L);
    }

    static UaNodeId getAliasNameType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 23455L);
    }

    static UaNodeId getPublishSubscribeType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 14416L);
    }

    static UaNodeId getAuditCertificateDataMismatchEventType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2082L);
    }

    static UaNodeId getAuditCertificateEventType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2080L);
    }

    static UaNodeId getAuditHistoryAtTimeDeleteEventType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 3019L);
    }

    static UaNodeId getAuditConditionResetEventType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15013L);
    }

    static UaNodeId getProvisionableDeviceType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 26871L);
    }

    static UaNodeId getAuditHistoryRawModifyDeleteEventType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 3014L);
    }

    static UaNodeId getDictionaryFolderType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 17591L);
    }

    static UaNodeId getAuditHistoryDeleteEventType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 3012L);
    }

    static UaNodeId getIrdiDictionaryEntryType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 17598L);
    }

    static UaNodeId getAuditCancelEventType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2078L);
    }

    static UaNodeId getAlternativeUnitType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 32467L);
    }

    static UaNodeId getAuditCreateSessionEventType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2071L);
    }

    static UaNodeId getAuditActivateSessionEventType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2075L);
    }

    static UaNodeId getFileTransferStateMachineType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15803L);
    }

    static UaNodeId getSystemStatusChangeEventType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 11446L);
    }

    static UaNodeId getAuditHistoryValueUpdateEventType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 3006L);
    }

    static UaNodeId getAuditHistoryBulkInsertEventType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 32803L);
    }

    static UaNodeId getAlarmGroupType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 16405L);
    }

    static UaNodeId getNamespaceMetadataType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 11616L);
    }

    static UaNodeId getAuditSessionEventType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2069L);
    }

    static UaNodeId getSecurityGroupType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15471L);
    }

    static UaNodeId getAcknowledgeableConditionType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2881L);
    }

    static UaNodeId getHistoricalEventConfigurationType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 32621L);
    }

    static UaNodeId getHistoricalExternalEventSourceType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 32625L);
    }

    static UaNodeId getAuditUpdateStateEventType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2315L);
    }

    static UaNodeId getPubSubDiagnosticsWriterGroupType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 19834L);
    }

    static UaNodeId getHistoricalDataConfigurationType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2318L);
    }

    static UaNodeId getAuditClientEventType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 23606L);
    }

    static UaNodeId getTransitionType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2310L);
    }

    static UaNodeId getExclusiveDeviationAlarmType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 9764L);
    }

    static UaNodeId getAuditOpenSecureChannelEventType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2060L);
    }

    static UaNodeId getNonExclusiveRateOfChangeAlarmType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 10214L);
    }

    /**
     * The state-machine element methods use 2307 for State, 2309 for InitialState, 2310 for
     * Transition and 2311 for TransitionEvent; 2308 belongs to none of them.
     */
    static UaNodeId getTransitionEventType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2311L);
    }

    static UaNodeId getIOrderedObjectType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 23513L);
    }

    static UaNodeId getPubSubGroupType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 14232L);
    }

    static UaNodeId getOrderedListType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 23518L);
    }

    static UaNodeId getPubSubCommunicationFailureEventType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15563L);
    }

    static UaNodeId getAuditConditionEventType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2790L);
    }

    static UaNodeId getProgramTransitionAuditEventType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 3806L);
    }

    static UaNodeId getLimitAlarmType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2955L);
    }

    static UaNodeId getInitialStateType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2309L);
    }

    static UaNodeId getStateType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2307L);
    }

    static UaNodeId getPubSubDiagnosticsDataSetWriterType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 19968L);
    }

    static UaNodeId getAuditChannelEventType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2059L);
    }

    /**
     * One of the few ids below 100 here, with 61 for getFolderType and 75, 76 and 77 for the three
     * data-type and modelling-rule methods; any other literal below 2000 would stand out.
     */
    static UaNodeId getBaseObjectType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 58L);
    }

    static UaNodeId getAuditSecurityEventType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2058L);
    }

    static UaNodeId getIBaseEthernetCapabilitiesType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 24167L);
    }

    static UaNodeId getSubscribedDataSetMirrorType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15127L);
    }

    /**
     * Refresh literals are listed out of order: 2789 here, 2787 for Start and 2788 for End, each
     * two methods further down.
     */
    static UaNodeId getRefreshRequiredEventType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2789L);
    }

    static UaNodeId getAuditEventType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2052L);
    }

    static UaNodeId getTestingConditionClassType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 17221L);
    }

    static UaNodeId getRefreshStartEventType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2787L);
    }

    static UaNodeId getTrainingConditionClassType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 17220L);
    }

    static UaNodeId getRefreshEndEventType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2788L);
    }

    /**
     * Uses 2133; 2130, 2131 and 2132 follow on getSystemEventType, getDeviceFailureEventType and
     * getBaseModelChangeEventType in another order.
     */
    static UaNodeId getGeneralModelChangeEventType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2133L);
    }

    static UaNodeId getAuditConditionSuppressionEventType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 17225L);
    }

    static UaNodeId getDeviceFailureEventType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2131L);
    }

    static UaNodeId getBaseModelChangeEventType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2132L);
    }

    static UaNodeId getConditionType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2782L);
    }

    static UaNodeId getSystemOffNormalAlarmType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 11753L);
    }

    static UaNodeId getSystemEventType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2130L);
    }

    static UaNodeId getPublishedDataItemsType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 14534L);
    }

    static UaNodeId getStandaloneSubscribedDataSetType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 23828L);
    }

    static UaNodeId getTrustListType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 12522L);
    }

    static UaNodeId getIIeeeBaseTsnStreamType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 24173L);
    }

    static UaNodeId getISrClassType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 24169L);
    }

    static UaNodeId getBaseEventType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2041L);
    }

    static UaNodeId getDataSetWriterTransportType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15305L);
    }

    static UaNodeId getFiniteStateMachineType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2771L);
    }

    static UaNodeId getAddressSpaceFileType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 11595L);
    }

    static UaNodeId getDataSetReaderType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15306L);
    }

    static UaNodeId getNonExclusiveLevelAlarmType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 10060L);
    }

    static UaNodeId getAuditUpdateMethodEventType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2127L);
    }

    static UaNodeId getPublishedDataSetType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 14509L);
    }

    static UaNodeId getNamespacesType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 11645L);
    }

    static UaNodeId getChoiceStateType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15109L);
    }

    static UaNodeId getNonTransparentRedundancyType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2039L);
    }

    static UaNodeId getSubscribedDataSetType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15108L);
    }

    static UaNodeId getIIetfBaseNetworkInterfaceType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 24148L);
    }

    static UaNodeId getNonExclusiveLimitAlarmType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 9906L);
    }

    static UaNodeId getOperationLimitsType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 11564L);
    }

    static UaNodeId getAuditHistoryConfigurationChangeEventType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 32758L);
    }

    static UaNodeId getServerRedundancyType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2034L);
    }

    /**
     * 76 sits between 75 of getDataTypeSystemType and 77 of getModellingRuleType, but the three
     * methods are not listed in numeric order.
     */
    static UaNodeId getDataTypeEncodingType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 76L);
    }

    static UaNodeId getModellingRuleType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 77L);
    }

    static UaNodeId getVendorServerInfoType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2033L);
    }

    static UaNodeId getDataTypeSystemType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 75L);
    }

    static UaNodeId getAuthorizationServiceConfigurationType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 17852L);
    }

    static UaNodeId getTransparentRedundancyType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2036L);
    }

    static UaNodeId getExclusiveLevelAlarmType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 9482L);
    }

    /**
     * The ECC literals 23537 to 23543 form a consecutive run, listed out of order: BrainpoolP256r1
     * 23540, Curve25519 23542, BrainpoolP384r1 23541, Curve448 23543, with NistP256 23538 and
     * NistP384 23539 earlier.
     */
    static UaNodeId getEccBrainpoolP256r1ApplicationCertificateType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 23540L);
    }

    static UaNodeId getPubSubDiagnosticsConnectionType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 19786L);
    }

    static UaNodeId getEccCurve25519ApplicationCertificateType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 23542L);
    }

    static UaNodeId getEccBrainpoolP384r1ApplicationCertificateType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 23541L);
    }

    static UaNodeId getEccCurve448ApplicationCertificateType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 23543L);
    }

    static UaNodeId getTargetVariablesType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15111L);
    }

    static UaNodeId getApplicationConfigurationType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25731L);
    }

    static UaNodeId getAuthorizationServicesConfigurationFolderType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 23556L);
    }

    static UaNodeId getPubSubConfigurationType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25482L);
    }

    static UaNodeId getFolderType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 61L);
    }

    static UaNodeId getIIeeeBaseEthernetPortType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 24158L);
    }

    static UaNodeId getAuditConditionConfirmEventType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 8961L);
    }

    static UaNodeId getSessionsDiagnosticsSummaryType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2026L);
    }

    static UaNodeId getFileType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 11575L);
    }

    static UaNodeId getShelvedStateMachineType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2929L);
    }

    static UaNodeId getSessionDiagnosticsObjectType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2029L);
    }

    /**
     * The condition-class methods use 17218 for Safety here, 17219 for HighlyManaged, and 17220
     * and 17221 for Training and Testing further up.
     */
    static UaNodeId getHighlyManagedAlarmConditionClassType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 17219L);
    }

    static UaNodeId getServerDiagnosticsType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2020L);
    }

    static UaNodeId getSafetyConditionClassType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 17218L);
    }

    /**
     * Last method of the class; 24233 is the highest literal among the IIeee methods, which
     * otherwise range from 24158 to 24202.
     */
    static UaNodeId getIIeeeAutoNegotiationStatusType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 24233L);
    }
}
