/*
 * Holds 209 OPC UA method node identifiers as named ExpandedNodeId constants, plus one static
 * accessor for a collected set. Each constant gets its value from the MethodIdsInit factory named
 * init followed by that constant's name, so a field and its factory must be added, renamed or
 * removed together. None of the constants is a compile-time constant. The first read of any of
 * them, or a call to allMethodIdentifiers, therefore initializes the whole interface and runs
 * every factory call from top to bottom. After that, the state held here is only these final
 * references, each written once.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;

import java.util.Set;

/**
 * Declares no instance methods, so any class can implement it with no code and then use the
 * constants by their bare names. The static method below is not inherited by implementors, so it
 * must always be called as MethodIds.allMethodIdentifiers().
 */
public interface MethodIds {
    /**
     * Interface initialization runs the initializers in textual order, so this factory call comes
     * first and AlarmMetricsType_Reset's comes last. If any one of them throws, the first access
     * fails with ExceptionInInitializerError, and every later access fails with
     * NoClassDefFoundError. That leaves all 209 constants unusable, not just the one that failed.
     */
    public static final ExpandedNodeId PublishedEventsType_ModifyFieldSelection = MethodIdsInit.initPublishedEventsType_ModifyFieldSelection();

    /**
     * Interface fields are public, static and final whether or not the modifiers are written, so
     * dropping or keeping them on any line has no effect. Because the value is an object and not a
     * constant expression, callers' class files read this field at run time rather than copying a
     * value. A change to the factory therefore reaches callers without recompiling them.
     */
    public static final ExpandedNodeId ReaderGroupType_AddDataSetReader = MethodIdsInit.initReaderGroupType_AddDataSetReader();

    public static final ExpandedNodeId ReaderGroupType_RemoveDataSetReader = MethodIdsInit.initReaderGroupType_RemoveDataSetReader();

    /**
     * The Diagnostics_Reset suffix appears under ReaderGroupType, DataSetReaderType,
     * PublishSubscribeType, DataSetWriterType, WriterGroupType and PubSubConnectionType. Each of
     * those is its own field with its own factory, and no shared constant covers them. Code meant
     * to handle all six has to name each field.
     */
    public static final ExpandedNodeId ReaderGroupType_Diagnostics_Reset = MethodIdsInit.initReaderGroupType_Diagnostics_Reset();

    /**
     * The CertificateGroupType fields run through CertificateGroupType_TrustList_Read and are not
     * in alphabetical or any other sorted order. Find a constant by its name, not by its position.
     * Position decides only the order in which the factories run.
     */
    public static final ExpandedNodeId CertificateGroupType_TrustListOutOfDate_Acknowledge = MethodIdsInit.initCertificateGroupType_TrustListOutOfDate_Acknowledge();

    public static final ExpandedNodeId CertificateGroupType_CertificateExpired_Acknowledge = MethodIdsInit.initCertificateGroupType_CertificateExpired_Acknowledge();

    public static final ExpandedNodeId CertificateGroupType_TrustListOutOfDate_Enable = MethodIdsInit.initCertificateGroupType_TrustListOutOfDate_Enable();

    public static final ExpandedNodeId CertificateGroupType_CertificateExpired_Disable = MethodIdsInit.initCertificateGroupType_CertificateExpired_Disable();

    public static final ExpandedNodeId CertificateGroupType_TrustList_GetPosition = MethodIdsInit.initCertificateGroupType_TrustList_GetPosition();

    public static final ExpandedNodeId CertificateGroupType_TrustListOutOfDate_Disable = MethodIdsInit.initCertificateGroupType_TrustListOutOfDate_Disable();

    public static final ExpandedNodeId CertificateGroupType_TrustList_Open = MethodIdsInit.initCertificateGroupType_TrustList_Open();

    public static final ExpandedNodeId CertificateGroupType_TrustList_SetPosition = MethodIdsInit.initCertificateGroupType_TrustList_SetPosition();

    public static final ExpandedNodeId CertificateGroupType_TrustListOutOfDate_AddComment = MethodIdsInit.initCertificateGroupType_TrustListOutOfDate_AddComment();

    /**
     * The name GetRejectedList also appears directly under ServerConfigurationType further down.
     * It is a separate field whose value comes from a separate factory.
     */
    public static final ExpandedNodeId CertificateGroupType_GetRejectedList = MethodIdsInit.initCertificateGroupType_GetRejectedList();

    public static final ExpandedNodeId CertificateGroupType_TrustList_OpenWithMasks = MethodIdsInit.initCertificateGroupType_TrustList_OpenWithMasks();

    public static final ExpandedNodeId CertificateGroupType_CertificateExpired_AddComment = MethodIdsInit.initCertificateGroupType_CertificateExpired_AddComment();

    public static final ExpandedNodeId CertificateGroupType_TrustList_Close = MethodIdsInit.initCertificateGroupType_TrustList_Close();

    public static final ExpandedNodeId CertificateGroupType_TrustList_Write = MethodIdsInit.initCertificateGroupType_TrustList_Write();

    public static final ExpandedNodeId CertificateGroupType_TrustList_Read = MethodIdsInit.initCertificateGroupType_TrustList_Read();

    public static final ExpandedNodeId CertificateGroupType_CertificateExpired_Enable = MethodIdsInit.initCertificateGroupType_CertificateExpired_Enable();

    /**
     * Names in this group take two shapes. One is the type segment followed by a method name, as
     * here. The other adds a transition segment before the method name, as in
     * UnshelvedToOneShotShelved_OneShotShelve. Each shape is declared as its own constant, so code
     * that handles Unshelve by this field does not cover the transition-qualified Unshelve fields
     * below.
     */
    public static final ExpandedNodeId ShelvedStateMachineType_Unshelve = MethodIdsInit.initShelvedStateMachineType_Unshelve();

    public static final ExpandedNodeId ShelvedStateMachineType_TimedShelve = MethodIdsInit.initShelvedStateMachineType_TimedShelve();

    /**
     * Worked example of the transition shape: OneShotShelve appears three times in this group. It
     * appears once with no transition segment and twice with one, UnshelvedToOneShotShelved and
     * TimedShelvedToOneShotShelved, which gives three distinct fields.
     */
    public static final ExpandedNodeId ShelvedStateMachineType_UnshelvedToOneShotShelved_OneShotShelve = MethodIdsInit.initShelvedStateMachineType_UnshelvedToOneShotShelved_OneShotShelve();

    public static final ExpandedNodeId ShelvedStateMachineType_TimedShelvedToUnshelved_Unshelve = MethodIdsInit.initShelvedStateMachineType_TimedShelvedToUnshelved_Unshelve();

    public static final ExpandedNodeId ShelvedStateMachineType_UnshelvedToTimedShelved_TimedShelve = MethodIdsInit.initShelvedStateMachineType_UnshelvedToTimedShelved_TimedShelve();

    public static final ExpandedNodeId ShelvedStateMachineType_OneShotShelvedToTimedShelved_TimedShelve = MethodIdsInit.initShelvedStateMachineType_OneShotShelvedToTimedShelved_TimedShelve();

    public static final ExpandedNodeId ShelvedStateMachineType_OneShotShelvedToUnshelved_Unshelve = MethodIdsInit.initShelvedStateMachineType_OneShotShelvedToUnshelved_Unshelve();

    public static final ExpandedNodeId ShelvedStateMachineType_OneShotShelve = MethodIdsInit.initShelvedStateMachineType_OneShotShelve();

    public static final ExpandedNodeId ShelvedStateMachineType_TimedShelvedToOneShotShelved_OneShotShelve = MethodIdsInit.initShelvedStateMachineType_TimedShelvedToOneShotShelved_OneShotShelve();

    /**
     * DataSetFolderType has 14 fields in two sets of seven. Each direct name, such as
     * AddDataSetFolder, has a twin carrying the extra DataSetFolderName_Placeholder segment, such
     * as DataSetFolderType_DataSetFolderName_Placeholder_AddDataSetFolder. The twins are
     * interleaved, not adjacent.
     */
    public static final ExpandedNodeId DataSetFolderType_AddPublishedEvents = MethodIdsInit.initDataSetFolderType_AddPublishedEvents();

    /**
     * Placeholder is used as a plain segment of the name, exactly as it stands, and this field is
     * independent of the direct RemoveDataSetFolder constant declared a few lines below.
     */
    public static final ExpandedNodeId DataSetFolderType_DataSetFolderName_Placeholder_RemoveDataSetFolder = MethodIdsInit.initDataSetFolderType_DataSetFolderName_Placeholder_RemoveDataSetFolder();

    public static final ExpandedNodeId DataSetFolderType_AddPublishedEventsTemplate = MethodIdsInit.initDataSetFolderType_AddPublishedEventsTemplate();

    public static final ExpandedNodeId DataSetFolderType_DataSetFolderName_Placeholder_AddDataSetFolder = MethodIdsInit.initDataSetFolderType_DataSetFolderName_Placeholder_AddDataSetFolder();

    public static final ExpandedNodeId DataSetFolderType_AddDataSetFolder = MethodIdsInit.initDataSetFolderType_AddDataSetFolder();

    public static final ExpandedNodeId DataSetFolderType_RemovePublishedDataSet = MethodIdsInit.initDataSetFolderType_RemovePublishedDataSet();

    public static final ExpandedNodeId DataSetFolderType_RemoveDataSetFolder = MethodIdsInit.initDataSetFolderType_RemoveDataSetFolder();

    public static final ExpandedNodeId DataSetFolderType_DataSetFolderName_Placeholder_RemovePublishedDataSet = MethodIdsInit.initDataSetFolderType_DataSetFolderName_Placeholder_RemovePublishedDataSet();

    public static final ExpandedNodeId DataSetFolderType_DataSetFolderName_Placeholder_AddPublishedDataItems = MethodIdsInit.initDataSetFolderType_DataSetFolderName_Placeholder_AddPublishedDataItems();

    public static final ExpandedNodeId DataSetFolderType_AddPublishedDataItems = MethodIdsInit.initDataSetFolderType_AddPublishedDataItems();

    public static final ExpandedNodeId DataSetFolderType_DataSetFolderName_Placeholder_AddPublishedEvents = MethodIdsInit.initDataSetFolderType_DataSetFolderName_Placeholder_AddPublishedEvents();

    public static final ExpandedNodeId DataSetFolderType_DataSetFolderName_Placeholder_AddPublishedDataItemsTemplate = MethodIdsInit.initDataSetFolderType_DataSetFolderName_Placeholder_AddPublishedDataItemsTemplate();

    public static final ExpandedNodeId DataSetFolderType_DataSetFolderName_Placeholder_AddPublishedEventsTemplate = MethodIdsInit.initDataSetFolderType_DataSetFolderName_Placeholder_AddPublishedEventsTemplate();

    public static final ExpandedNodeId DataSetFolderType_AddPublishedDataItemsTemplate = MethodIdsInit.initDataSetFolderType_AddPublishedDataItemsTemplate();

    /**
     * Enable and Disable each occur as the last segment under PubSubStatusType, ConditionType,
     * AlarmGroupType's placeholder instance, and CertificateGroupType's TrustListOutOfDate and
     * CertificateExpired segments. The last segment alone never identifies a constant; the full
     * name does.
     */
    public static final ExpandedNodeId PubSubStatusType_Disable = MethodIdsInit.initPubSubStatusType_Disable();

    public static final ExpandedNodeId PubSubStatusType_Enable = MethodIdsInit.initPubSubStatusType_Enable();

    public static final ExpandedNodeId ConditionType_Enable = MethodIdsInit.initConditionType_Enable();

    public static final ExpandedNodeId ConditionType_Disable = MethodIdsInit.initConditionType_Disable();

    /**
     * The trailing digit is part of the name and of the factory's name. ConditionRefresh2 and
     * ConditionRefresh, two lines below, are two separate fields.
     */
    public static final ExpandedNodeId ConditionType_ConditionRefresh2 = MethodIdsInit.initConditionType_ConditionRefresh2();

    public static final ExpandedNodeId ConditionType_AddComment = MethodIdsInit.initConditionType_AddComment();

    public static final ExpandedNodeId ConditionType_ConditionRefresh = MethodIdsInit.initConditionType_ConditionRefresh();

    /**
     * KeyCredentialConfigurationType has delete, update and key-fetch entries here, while
     * CreateCredential sits under KeyCredentialConfigurationFolderType further down. Code that
     * looks up all credential operations must cover both type segments.
     */
    public static final ExpandedNodeId KeyCredentialConfigurationType_DeleteCredential = MethodIdsInit.initKeyCredentialConfigurationType_DeleteCredential();

    public static final ExpandedNodeId KeyCredentialConfigurationType_UpdateCredential = MethodIdsInit.initKeyCredentialConfigurationType_UpdateCredential();

    public static final ExpandedNodeId KeyCredentialConfigurationType_GetEncryptingKey = MethodIdsInit.initKeyCredentialConfigurationType_GetEncryptingKey();

    public static final ExpandedNodeId DataSetReaderType_Diagnostics_Reset = MethodIdsInit.initDataSetReaderType_Diagnostics_Reset();

    public static final ExpandedNodeId DataSetReaderType_CreateTargetVariables = MethodIdsInit.initDataSetReaderType_CreateTargetVariables();

    public static final ExpandedNodeId DataSetReaderType_CreateDataSetMirror = MethodIdsInit.initDataSetReaderType_CreateDataSetMirror();

    /**
     * The only field whose name begins with AddressSpaceFileType.
     */
    public static final ExpandedNodeId AddressSpaceFileType_ExportNamespace = MethodIdsInit.initAddressSpaceFileType_ExportNamespace();

    public static final ExpandedNodeId PublishedDataItemsType_RemoveVariables = MethodIdsInit.initPublishedDataItemsType_RemoveVariables();

    public static final ExpandedNodeId PublishedDataItemsType_AddVariables = MethodIdsInit.initPublishedDataItemsType_AddVariables();

    /**
     * ProgramStateMachineType has 12 fields: five direct (Start, Suspend, Resume, Reset, Halt) and
     * seven that carry a transition segment. For example, Halt ends four names here: the direct
     * one plus RunningToHalted, ReadyToHalted and SuspendedToHalted, so four distinct constants.
     */
    public static final ExpandedNodeId ProgramStateMachineType_RunningToHalted_Halt = MethodIdsInit.initProgramStateMachineType_RunningToHalted_Halt();

    public static final ExpandedNodeId ProgramStateMachineType_Start = MethodIdsInit.initProgramStateMachineType_Start();

    public static final ExpandedNodeId ProgramStateMachineType_ReadyToHalted_Halt = MethodIdsInit.initProgramStateMachineType_ReadyToHalted_Halt();

    public static final ExpandedNodeId ProgramStateMachineType_Suspend = MethodIdsInit.initProgramStateMachineType_Suspend();

    public static final ExpandedNodeId ProgramStateMachineType_SuspendedToHalted_Halt = MethodIdsInit.initProgramStateMachineType_SuspendedToHalted_Halt();

    public static final ExpandedNodeId ProgramStateMachineType_Resume = MethodIdsInit.initProgramStateMachineType_Resume();

    public static final ExpandedNodeId ProgramStateMachineType_Reset = MethodIdsInit.initProgramStateMachineType_Reset();

    public static final ExpandedNodeId ProgramStateMachineType_SuspendedToRunning_Resume = MethodIdsInit.initProgramStateMachineType_SuspendedToRunning_Resume();

    public static final ExpandedNodeId ProgramStateMachineType_HaltedToReady_Reset = MethodIdsInit.initProgramStateMachineType_HaltedToReady_Reset();

    public static final ExpandedNodeId ProgramStateMachineType_Halt = MethodIdsInit.initProgramStateMachineType_Halt();

    public static final ExpandedNodeId ProgramStateMachineType_RunningToSuspended_Suspend = MethodIdsInit.initProgramStateMachineType_RunningToSuspended_Suspend();

    public static final ExpandedNodeId ProgramStateMachineType_ReadyToRunning_Start = MethodIdsInit.initProgramStateMachineType_ReadyToRunning_Start();

    /**
     * TrustListType has four fields: OpenWithMasks, AddCertificate, RemoveCertificate and
     * CloseAndUpdate. Names ending in Open, Read, Write, Close, GetPosition and SetPosition are
     * declared under FileType and under the various TrustList and file segments instead.
     */
    public static final ExpandedNodeId TrustListType_OpenWithMasks = MethodIdsInit.initTrustListType_OpenWithMasks();

    public static final ExpandedNodeId TrustListType_RemoveCertificate = MethodIdsInit.initTrustListType_RemoveCertificate();

    public static final ExpandedNodeId TrustListType_AddCertificate = MethodIdsInit.initTrustListType_AddCertificate();

    public static final ExpandedNodeId TrustListType_CloseAndUpdate = MethodIdsInit.initTrustListType_CloseAndUpdate();

    public static final ExpandedNodeId DialogConditionType_Respond = MethodIdsInit.initDialogConditionType_Respond();

    /**
     * The six suffixes in this FileType group are Open, SetPosition, Write, Read, Close and
     * GetPosition. They recur under NamespaceMetadataType_NamespaceFile and
     * FileDirectoryType_FileName_Placeholder. Each TrustList segment (CertificateGroupType,
     * CertificateGroupFolderType and ServerConfigurationType) has the same six plus OpenWithMasks.
     * Every recurrence is a separate field.
     */
    public static final ExpandedNodeId FileType_Open = MethodIdsInit.initFileType_Open();

    public static final ExpandedNodeId FileType_SetPosition = MethodIdsInit.initFileType_SetPosition();

    public static final ExpandedNodeId FileType_Write = MethodIdsInit.initFileType_Write();

    public static final ExpandedNodeId FileType_Read = MethodIdsInit.initFileType_Read();

    public static final ExpandedNodeId FileType_Close = MethodIdsInit.initFileType_Close();

    public static final ExpandedNodeId FileType_GetPosition = MethodIdsInit.initFileType_GetPosition();

    /**
     * The same AddRole and RemoveRole suffixes appear again near the end under RoleSetType,
     * without the RoleSet segment. The two pairs are separate constants.
     */
    public static final ExpandedNodeId ServerCapabilitiesType_RoleSet_AddRole = MethodIdsInit.initServerCapabilitiesType_RoleSet_AddRole();

    public static final ExpandedNodeId ServerCapabilitiesType_RoleSet_RemoveRole = MethodIdsInit.initServerCapabilitiesType_RoleSet_RemoveRole();

    public static final ExpandedNodeId TargetVariablesType_RemoveTargetVariables = MethodIdsInit.initTargetVariablesType_RemoveTargetVariables();

    public static final ExpandedNodeId TargetVariablesType_AddTargetVariables = MethodIdsInit.initTargetVariablesType_AddTargetVariables();

    /**
     * AlarmConditionType has 12 fields. Six are shelving entries: Unshelve, OneShotShelve and
     * TimedShelve, each once under ShelvingState and once under EnabledState_ShelvingState. The
     * other six are Reset, RemoveFromService, Unsuppress, PlaceInService, Suppress and Silence.
     */
    public static final ExpandedNodeId AlarmConditionType_Reset = MethodIdsInit.initAlarmConditionType_Reset();

    public static final ExpandedNodeId AlarmConditionType_ShelvingState_Unshelve = MethodIdsInit.initAlarmConditionType_ShelvingState_Unshelve();

    public static final ExpandedNodeId AlarmConditionType_RemoveFromService = MethodIdsInit.initAlarmConditionType_RemoveFromService();

    public static final ExpandedNodeId AlarmConditionType_ShelvingState_OneShotShelve = MethodIdsInit.initAlarmConditionType_ShelvingState_OneShotShelve();

    public static final ExpandedNodeId AlarmConditionType_Unsuppress = MethodIdsInit.initAlarmConditionType_Unsuppress();

    public static final ExpandedNodeId AlarmConditionType_EnabledState_ShelvingState_TimedShelve = MethodIdsInit.initAlarmConditionType_EnabledState_ShelvingState_TimedShelve();

    public static final ExpandedNodeId AlarmConditionType_EnabledState_ShelvingState_OneShotShelve = MethodIdsInit.initAlarmConditionType_EnabledState_ShelvingState_OneShotShelve();

    public static final ExpandedNodeId AlarmConditionType_PlaceInService = MethodIdsInit.initAlarmConditionType_PlaceInService();

    public static final ExpandedNodeId AlarmConditionType_EnabledState_ShelvingState_Unshelve = MethodIdsInit.initAlarmConditionType_EnabledState_ShelvingState_Unshelve();

    public static final ExpandedNodeId AlarmConditionType_Suppress = MethodIdsInit.initAlarmConditionType_Suppress();

    public static final ExpandedNodeId AlarmConditionType_ShelvingState_TimedShelve = MethodIdsInit.initAlarmConditionType_ShelvingState_TimedShelve();

    public static final ExpandedNodeId AlarmConditionType_Silence = MethodIdsInit.initAlarmConditionType_Silence();

    /**
     * ServerType contributes four fields, and each name has a single method segment after the type
     * segment.
     */
    public static final ExpandedNodeId ServerType_GetMonitoredItems = MethodIdsInit.initServerType_GetMonitoredItems();

    public static final ExpandedNodeId ServerType_RequestServerStateChange = MethodIdsInit.initServerType_RequestServerStateChange();

    public static final ExpandedNodeId ServerType_ResendData = MethodIdsInit.initServerType_ResendData();

    public static final ExpandedNodeId ServerType_SetSubscriptionDurable = MethodIdsInit.initServerType_SetSubscriptionDurable();

    /**
     * FindAlias ends both names in this group, one direct and one after
     * SubAliasNameCategories_Placeholder, so there are two constants.
     */
    public static final ExpandedNodeId AliasNameCategoryType_FindAlias = MethodIdsInit.initAliasNameCategoryType_FindAlias();

    public static final ExpandedNodeId AliasNameCategoryType_SubAliasNameCategories_Placeholder_FindAlias = MethodIdsInit.initAliasNameCategoryType_SubAliasNameCategories_Placeholder_FindAlias();

    /**
     * This add/remove pair mirrors ExtensionFieldsType_AddExtensionField and
     * ExtensionFieldsType_RemoveExtensionField further down, with the extra ExtensionFields
     * segment. All four are separate fields.
     */
    public static final ExpandedNodeId PublishedDataSetType_ExtensionFields_AddExtensionField = MethodIdsInit.initPublishedDataSetType_ExtensionFields_AddExtensionField();

    public static final ExpandedNodeId PublishedDataSetType_ExtensionFields_RemoveExtensionField = MethodIdsInit.initPublishedDataSetType_ExtensionFields_RemoveExtensionField();

    public static final ExpandedNodeId PublishSubscribeType_RemoveConnection = MethodIdsInit.initPublishSubscribeType_RemoveConnection();

    public static final ExpandedNodeId PublishSubscribeType_Diagnostics_Reset = MethodIdsInit.initPublishSubscribeType_Diagnostics_Reset();

    public static final ExpandedNodeId PublishSubscribeType_AddConnection = MethodIdsInit.initPublishSubscribeType_AddConnection();

    public static final ExpandedNodeId PublishSubscribeType_SetSecurityKeys = MethodIdsInit.initPublishSubscribeType_SetSecurityKeys();

    /**
     * TemporaryFileTransferType has four fields, one of them under TransferState_Placeholder. That
     * Reset is distinct from FileTransferStateMachineType_Reset, which is declared later.
     */
    public static final ExpandedNodeId TemporaryFileTransferType_GenerateFileForWrite = MethodIdsInit.initTemporaryFileTransferType_GenerateFileForWrite();

    public static final ExpandedNodeId TemporaryFileTransferType_GenerateFileForRead = MethodIdsInit.initTemporaryFileTransferType_GenerateFileForRead();

    public static final ExpandedNodeId TemporaryFileTransferType_TransferState_Placeholder_Reset = MethodIdsInit.initTemporaryFileTransferType_TransferState_Placeholder_Reset();

    public static final ExpandedNodeId TemporaryFileTransferType_CloseAndCommit = MethodIdsInit.initTemporaryFileTransferType_CloseAndCommit();

    /**
     * CertificateGroupFolderType is the largest group, with 28 fields. They come from four group
     * segments (DefaultApplicationGroup, DefaultHttpsGroup, DefaultUserTokenGroup and
     * AdditionalGroup_Placeholder), each combined with the seven TrustList suffixes, 4 × 7 = 28.
     * The combinations are interleaved with no order by group or suffix.
     */
    public static final ExpandedNodeId CertificateGroupFolderType_DefaultUserTokenGroup_TrustList_Read = MethodIdsInit.initCertificateGroupFolderType_DefaultUserTokenGroup_TrustList_Read();

    public static final ExpandedNodeId CertificateGroupFolderType_AdditionalGroup_Placeholder_TrustList_GetPosition = MethodIdsInit.initCertificateGroupFolderType_AdditionalGroup_Placeholder_TrustList_GetPosition();

    public static final ExpandedNodeId CertificateGroupFolderType_DefaultApplicationGroup_TrustList_SetPosition = MethodIdsInit.initCertificateGroupFolderType_DefaultApplicationGroup_TrustList_SetPosition();

    public static final ExpandedNodeId CertificateGroupFolderType_DefaultHttpsGroup_TrustList_Write = MethodIdsInit.initCertificateGroupFolderType_DefaultHttpsGroup_TrustList_Write();

    public static final ExpandedNodeId CertificateGroupFolderType_DefaultUserTokenGroup_TrustList_OpenWithMasks = MethodIdsInit.initCertificateGroupFolderType_DefaultUserTokenGroup_TrustList_OpenWithMasks();

    public static final ExpandedNodeId CertificateGroupFolderType_AdditionalGroup_Placeholder_TrustList_OpenWithMasks = MethodIdsInit.initCertificateGroupFolderType_AdditionalGroup_Placeholder_TrustList_OpenWithMasks();

    public static final ExpandedNodeId CertificateGroupFolderType_DefaultApplicationGroup_TrustList_Open = MethodIdsInit.initCertificateGroupFolderType_DefaultApplicationGroup_TrustList_Open();

    public static final ExpandedNodeId CertificateGroupFolderType_DefaultApplicationGroup_TrustList_GetPosition = MethodIdsInit.initCertificateGroupFolderType_DefaultApplicationGroup_TrustList_GetPosition();

    public static final ExpandedNodeId CertificateGroupFolderType_AdditionalGroup_Placeholder_TrustList_SetPosition = MethodIdsInit.initCertificateGroupFolderType_AdditionalGroup_Placeholder_TrustList_SetPosition();

    public static final ExpandedNodeId CertificateGroupFolderType_AdditionalGroup_Placeholder_TrustList_Read = MethodIdsInit.initCertificateGroupFolderType_AdditionalGroup_Placeholder_TrustList_Read();

    public static final ExpandedNodeId CertificateGroupFolderType_DefaultHttpsGroup_TrustList_SetPosition = MethodIdsInit.initCertificateGroupFolderType_DefaultHttpsGroup_TrustList_SetPosition();

    public static final ExpandedNodeId CertificateGroupFolderType_DefaultUserTokenGroup_TrustList_Write = MethodIdsInit.initCertificateGroupFolderType_DefaultUserTokenGroup_TrustList_Write();

    public static final ExpandedNodeId CertificateGroupFolderType_AdditionalGroup_Placeholder_TrustList_Close = MethodIdsInit.initCertificateGroupFolderType_AdditionalGroup_Placeholder_TrustList_Close();

    public static final ExpandedNodeId CertificateGroupFolderType_DefaultHttpsGroup_TrustList_Close = MethodIdsInit.initCertificateGroupFolderType_DefaultHttpsGroup_TrustList_Close();

    public static final ExpandedNodeId CertificateGroupFolderType_DefaultApplicationGroup_TrustList_OpenWithMasks = MethodIdsInit.initCertificateGroupFolderType_DefaultApplicationGroup_TrustList_OpenWithMasks();

    public static final ExpandedNodeId CertificateGroupFolderType_DefaultUserTokenGroup_TrustList_SetPosition = MethodIdsInit.initCertificateGroupFolderType_DefaultUserTokenGroup_TrustList_SetPosition();

    public static final ExpandedNodeId CertificateGroupFolderType_AdditionalGroup_Placeholder_TrustList_Write = MethodIdsInit.initCertificateGroupFolderType_AdditionalGroup_Placeholder_TrustList_Write();

    public static final ExpandedNodeId CertificateGroupFolderType_DefaultHttpsGroup_TrustList_Read = MethodIdsInit.initCertificateGroupFolderType_DefaultHttpsGroup_TrustList_Read();

    public static final ExpandedNodeId CertificateGroupFolderType_DefaultHttpsGroup_TrustList_Open = MethodIdsInit.initCertificateGroupFolderType_DefaultHttpsGroup_TrustList_Open();

    public static final ExpandedNodeId CertificateGroupFolderType_DefaultApplicationGroup_TrustList_Write = MethodIdsInit.initCertificateGroupFolderType_DefaultApplicationGroup_TrustList_Write();

    public static final ExpandedNodeId CertificateGroupFolderType_DefaultHttpsGroup_TrustList_GetPosition = MethodIdsInit.initCertificateGroupFolderType_DefaultHttpsGroup_TrustList_GetPosition();

    public static final ExpandedNodeId CertificateGroupFolderType_DefaultApplicationGroup_TrustList_Read = MethodIdsInit.initCertificateGroupFolderType_DefaultApplicationGroup_TrustList_Read();

    public static final ExpandedNodeId CertificateGroupFolderType_DefaultApplicationGroup_TrustList_Close = MethodIdsInit.initCertificateGroupFolderType_DefaultApplicationGroup_TrustList_Close();

    public static final ExpandedNodeId CertificateGroupFolderType_AdditionalGroup_Placeholder_TrustList_Open = MethodIdsInit.initCertificateGroupFolderType_AdditionalGroup_Placeholder_TrustList_Open();

    public static final ExpandedNodeId CertificateGroupFolderType_DefaultUserTokenGroup_TrustList_Close = MethodIdsInit.initCertificateGroupFolderType_DefaultUserTokenGroup_TrustList_Close();

    public static final ExpandedNodeId CertificateGroupFolderType_DefaultHttpsGroup_TrustList_OpenWithMasks = MethodIdsInit.initCertificateGroupFolderType_DefaultHttpsGroup_TrustList_OpenWithMasks();

    public static final ExpandedNodeId CertificateGroupFolderType_DefaultUserTokenGroup_TrustList_GetPosition = MethodIdsInit.initCertificateGroupFolderType_DefaultUserTokenGroup_TrustList_GetPosition();

    public static final ExpandedNodeId CertificateGroupFolderType_DefaultUserTokenGroup_TrustList_Open = MethodIdsInit.initCertificateGroupFolderType_DefaultUserTokenGroup_TrustList_Open();

    /**
     * The unqualified pair under ExtensionFieldsType. The PublishedDataSetType_ExtensionFields
     * pair above is kept apart from it.
     */
    public static final ExpandedNodeId ExtensionFieldsType_AddExtensionField = MethodIdsInit.initExtensionFieldsType_AddExtensionField();

    public static final ExpandedNodeId ExtensionFieldsType_RemoveExtensionField = MethodIdsInit.initExtensionFieldsType_RemoveExtensionField();

    /**
     * PubSubKeyServiceType mixes SecurityGroups-qualified add/remove entries with direct
     * GetSecurityGroup and GetSecurityKeys entries. SecurityGroupFolderType declares its own
     * add/remove security group constants later, both direct and placeholder-qualified.
     */
    public static final ExpandedNodeId PubSubKeyServiceType_SecurityGroups_AddSecurityGroup = MethodIdsInit.initPubSubKeyServiceType_SecurityGroups_AddSecurityGroup();

    public static final ExpandedNodeId PubSubKeyServiceType_GetSecurityGroup = MethodIdsInit.initPubSubKeyServiceType_GetSecurityGroup();

    public static final ExpandedNodeId PubSubKeyServiceType_SecurityGroups_RemoveSecurityGroup = MethodIdsInit.initPubSubKeyServiceType_SecurityGroups_RemoveSecurityGroup();

    public static final ExpandedNodeId PubSubKeyServiceType_GetSecurityKeys = MethodIdsInit.initPubSubKeyServiceType_GetSecurityKeys();

    public static final ExpandedNodeId PubSubDiagnosticsType_Reset = MethodIdsInit.initPubSubDiagnosticsType_Reset();

    public static final ExpandedNodeId KeyCredentialConfigurationFolderType_CreateCredential = MethodIdsInit.initKeyCredentialConfigurationFolderType_CreateCredential();

    /**
     * All four AlarmGroupType fields carry the AlarmConditionInstance_Placeholder segment. The
     * group has no direct entries.
     */
    public static final ExpandedNodeId AlarmGroupType_AlarmConditionInstance_Placeholder_Enable = MethodIdsInit.initAlarmGroupType_AlarmConditionInstance_Placeholder_Enable();

    public static final ExpandedNodeId AlarmGroupType_AlarmConditionInstance_Placeholder_Acknowledge = MethodIdsInit.initAlarmGroupType_AlarmConditionInstance_Placeholder_Acknowledge();

    public static final ExpandedNodeId AlarmGroupType_AlarmConditionInstance_Placeholder_AddComment = MethodIdsInit.initAlarmGroupType_AlarmConditionInstance_Placeholder_AddComment();

    public static final ExpandedNodeId AlarmGroupType_AlarmConditionInstance_Placeholder_Disable = MethodIdsInit.initAlarmGroupType_AlarmConditionInstance_Placeholder_Disable();

    /**
     * Six NamespaceMetadataType_NamespaceFile fields, one for each of the six suffixes listed
     * under FileType, with no OpenWithMasks entry.
     */
    public static final ExpandedNodeId NamespaceMetadataType_NamespaceFile_Close = MethodIdsInit.initNamespaceMetadataType_NamespaceFile_Close();

    public static final ExpandedNodeId NamespaceMetadataType_NamespaceFile_Read = MethodIdsInit.initNamespaceMetadataType_NamespaceFile_Read();

    public static final ExpandedNodeId NamespaceMetadataType_NamespaceFile_SetPosition = MethodIdsInit.initNamespaceMetadataType_NamespaceFile_SetPosition();

    public static final ExpandedNodeId NamespaceMetadataType_NamespaceFile_Write = MethodIdsInit.initNamespaceMetadataType_NamespaceFile_Write();

    public static final ExpandedNodeId NamespaceMetadataType_NamespaceFile_Open = MethodIdsInit.initNamespaceMetadataType_NamespaceFile_Open();

    public static final ExpandedNodeId NamespaceMetadataType_NamespaceFile_GetPosition = MethodIdsInit.initNamespaceMetadataType_NamespaceFile_GetPosition();

    /**
     * Reset here is a separate constant from the other Reset names under ProgramStateMachineType,
     * AlarmConditionType, PubSubDiagnosticsType, AlarmMetricsType and TemporaryFileTransferType.
     */
    public static final ExpandedNodeId FileTransferStateMachineType_Reset = MethodIdsInit.initFileTransferStateMachineType_Reset();

    public static final ExpandedNodeId DataSetWriterType_Diagnostics_Reset = MethodIdsInit.initDataSetWriterType_Diagnostics_Reset();

    public static final ExpandedNodeId WriterGroupType_RemoveDataSetWriter = MethodIdsInit.initWriterGroupType_RemoveDataSetWriter();

    public static final ExpandedNodeId WriterGroupType_Diagnostics_Reset = MethodIdsInit.initWriterGroupType_Diagnostics_Reset();

    public static final ExpandedNodeId WriterGroupType_AddDataSetWriter = MethodIdsInit.initWriterGroupType_AddDataSetWriter();

    /**
     * Acknowledge also ends CertificateGroupType's two *_Acknowledge fields and AlarmGroupType's
     * placeholder Acknowledge field. This is the one with AcknowledgeableConditionType as its
     * leading segment.
     */
    public static final ExpandedNodeId AcknowledgeableConditionType_Acknowledge = MethodIdsInit.initAcknowledgeableConditionType_Acknowledge();

    public static final ExpandedNodeId AcknowledgeableConditionType_Confirm = MethodIdsInit.initAcknowledgeableConditionType_Confirm();

    /**
     * RoleType has six fields: an add and a remove each for Application, Endpoint and Identity,
     * declared in mixed order.
     */
    public static final ExpandedNodeId RoleType_AddApplication = MethodIdsInit.initRoleType_AddApplication();

    public static final ExpandedNodeId RoleType_AddEndpoint = MethodIdsInit.initRoleType_AddEndpoint();

    public static final ExpandedNodeId RoleType_RemoveEndpoint = MethodIdsInit.initRoleType_RemoveEndpoint();

    public static final ExpandedNodeId RoleType_RemoveIdentity = MethodIdsInit.initRoleType_RemoveIdentity();

    public static final ExpandedNodeId RoleType_AddIdentity = MethodIdsInit.initRoleType_AddIdentity();

    public static final ExpandedNodeId RoleType_RemoveApplication = MethodIdsInit.initRoleType_RemoveApplication();

    /**
     * PubSubConnectionType has separate add entries for reader and writer groups but a single
     * RemoveGroup entry.
     */
    public static final ExpandedNodeId PubSubConnectionType_RemoveGroup = MethodIdsInit.initPubSubConnectionType_RemoveGroup();

    public static final ExpandedNodeId PubSubConnectionType_AddReaderGroup = MethodIdsInit.initPubSubConnectionType_AddReaderGroup();

    public static final ExpandedNodeId PubSubConnectionType_AddWriterGroup = MethodIdsInit.initPubSubConnectionType_AddWriterGroup();

    public static final ExpandedNodeId PubSubConnectionType_Diagnostics_Reset = MethodIdsInit.initPubSubConnectionType_Diagnostics_Reset();

    /**
     * SecurityGroupFolderType has four fields. Add and remove each appear once directly and once
     * after SecurityGroupFolderName_Placeholder.
     */
    public static final ExpandedNodeId SecurityGroupFolderType_SecurityGroupFolderName_Placeholder_RemoveSecurityGroup = MethodIdsInit.initSecurityGroupFolderType_SecurityGroupFolderName_Placeholder_RemoveSecurityGroup();

    public static final ExpandedNodeId SecurityGroupFolderType_SecurityGroupFolderName_Placeholder_AddSecurityGroup = MethodIdsInit.initSecurityGroupFolderType_SecurityGroupFolderName_Placeholder_AddSecurityGroup();

    public static final ExpandedNodeId SecurityGroupFolderType_RemoveSecurityGroup = MethodIdsInit.initSecurityGroupFolderType_RemoveSecurityGroup();

    public static final ExpandedNodeId SecurityGroupFolderType_AddSecurityGroup = MethodIdsInit.initSecurityGroupFolderType_AddSecurityGroup();

    /**
     * FileDirectoryType has 14 fields: four direct, four after FileDirectoryName_Placeholder and
     * six after FileName_Placeholder. The direct removal name is Delete, while the placeholder one
     * is DeleteFileSystemObject, so the suffixes do not match one to one.
     */
    public static final ExpandedNodeId FileDirectoryType_FileDirectoryName_Placeholder_CreateFile = MethodIdsInit.initFileDirectoryType_FileDirectoryName_Placeholder_CreateFile();

    public static final ExpandedNodeId FileDirectoryType_FileDirectoryName_Placeholder_MoveOrCopy = MethodIdsInit.initFileDirectoryType_FileDirectoryName_Placeholder_MoveOrCopy();

    public static final ExpandedNodeId FileDirectoryType_MoveOrCopy = MethodIdsInit.initFileDirectoryType_MoveOrCopy();

    public static final ExpandedNodeId FileDirectoryType_FileName_Placeholder_Open = MethodIdsInit.initFileDirectoryType_FileName_Placeholder_Open();

    public static final ExpandedNodeId FileDirectoryType_Delete = MethodIdsInit.initFileDirectoryType_Delete();

    public static final ExpandedNodeId FileDirectoryType_FileDirectoryName_Placeholder_DeleteFileSystemObject = MethodIdsInit.initFileDirectoryType_FileDirectoryName_Placeholder_DeleteFileSystemObject();

    public static final ExpandedNodeId FileDirectoryType_CreateDirectory = MethodIdsInit.initFileDirectoryType_CreateDirectory();

    public static final ExpandedNodeId FileDirectoryType_FileName_Placeholder_SetPosition = MethodIdsInit.initFileDirectoryType_FileName_Placeholder_SetPosition();

    public static final ExpandedNodeId FileDirectoryType_FileName_Placeholder_GetPosition = MethodIdsInit.initFileDirectoryType_FileName_Placeholder_GetPosition();

    public static final ExpandedNodeId FileDirectoryType_FileName_Placeholder_Close = MethodIdsInit.initFileDirectoryType_FileName_Placeholder_Close();

    public static final ExpandedNodeId FileDirectoryType_FileName_Placeholder_Read = MethodIdsInit.initFileDirectoryType_FileName_Placeholder_Read();

    public static final ExpandedNodeId FileDirectoryType_FileDirectoryName_Placeholder_CreateDirectory = MethodIdsInit.initFileDirectoryType_FileDirectoryName_Placeholder_CreateDirectory();

    public static final ExpandedNodeId FileDirectoryType_FileName_Placeholder_Write = MethodIdsInit.initFileDirectoryType_FileName_Placeholder_Write();

    public static final ExpandedNodeId FileDirectoryType_CreateFile = MethodIdsInit.initFileDirectoryType_CreateFile();

    /**
     * ServerConfigurationType has 11 fields: four direct (CreateSigningRequest, UpdateCertificate,
     * GetRejectedList, ApplyChanges) and seven under
     * CertificateGroups_DefaultApplicationGroup_TrustList.
     */
    public static final ExpandedNodeId ServerConfigurationType_CreateSigningRequest = MethodIdsInit.initServerConfigurationType_CreateSigningRequest();

    public static final ExpandedNodeId ServerConfigurationType_CertificateGroups_DefaultApplicationGroup_TrustList_Close = MethodIdsInit.initServerConfigurationType_CertificateGroups_DefaultApplicationGroup_TrustList_Close();

    public static final ExpandedNodeId ServerConfigurationType_CertificateGroups_DefaultApplicationGroup_TrustList_OpenWithMasks = MethodIdsInit.initServerConfigurationType_CertificateGroups_DefaultApplicationGroup_TrustList_OpenWithMasks();

    public static final ExpandedNodeId ServerConfigurationType_CertificateGroups_DefaultApplicationGroup_TrustList_SetPosition = MethodIdsInit.initServerConfigurationType_CertificateGroups_DefaultApplicationGroup_TrustList_SetPosition();

    public static final ExpandedNodeId ServerConfigurationType_CertificateGroups_DefaultApplicationGroup_TrustList_Open = MethodIdsInit.initServerConfigurationType_CertificateGroups_DefaultApplicationGroup_TrustList_Open();

    public static final ExpandedNodeId ServerConfigurationType_CertificateGroups_DefaultApplicationGroup_TrustList_GetPosition = MethodIdsInit.initServerConfigurationType_CertificateGroups_DefaultApplicationGroup_TrustList_GetPosition();

    public static final ExpandedNodeId ServerConfigurationType_UpdateCertificate = MethodIdsInit.initServerConfigurationType_UpdateCertificate();

    public static final ExpandedNodeId ServerConfigurationType_GetRejectedList = MethodIdsInit.initServerConfigurationType_GetRejectedList();

    public static final ExpandedNodeId ServerConfigurationType_CertificateGroups_DefaultApplicationGroup_TrustList_Write = MethodIdsInit.initServerConfigurationType_CertificateGroups_DefaultApplicationGroup_TrustList_Write();

    public static final ExpandedNodeId ServerConfigurationType_CertificateGroups_DefaultApplicationGroup_TrustList_Read = MethodIdsInit.initServerConfigurationType_CertificateGroups_DefaultApplicationGroup_TrustList_Read();

    public static final ExpandedNodeId ServerConfigurationType_ApplyChanges = MethodIdsInit.initServerConfigurationType_ApplyChanges();

    /**
     * RoleSetType's add and remove pair, declared remove first.
     */
    public static final ExpandedNodeId RoleSetType_RemoveRole = MethodIdsInit.initRoleSetType_RemoveRole();

    public static final ExpandedNodeId RoleSetType_AddRole = MethodIdsInit.initRoleSetType_AddRole();

    /**
     * The last field in textual order, so its factory runs after all the others when the interface
     * initializes.
     */
    public static final ExpandedNodeId AlarmMetricsType_Reset = MethodIdsInit.initAlarmMetricsType_Reset();

    /**
     * Static interface methods are implicitly public. Invoking this one initializes MethodIds
     * first, so all 209 fields above are assigned before the set is returned. It returns whatever
     * MethodIdentifierSet.ALL_METHOD_IDENTIFIERS holds when read, and nothing in this interface
     * builds or changes that set.
     */
    static Set<ExpandedNodeId> allMethodIdentifiers() { return
        MethodIdentifierSet.ALL_METHOD_IDENTIFIERS;
    }
}
