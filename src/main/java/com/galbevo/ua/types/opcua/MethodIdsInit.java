/*
 * Builds ExpandedNodeId values for methods in the standard namespace, with one package-private
 * static factory per entry. Every factory takes the same two steps: UaNodeId.numeric pairs
 * UaNamespace.STANDARD with a long literal, and asExpandedNodeId then converts the result. The
 * class has no fields, so the factories share no state and may be called in any order and any
 * number of times. Each name joins a type name and a member path with underscores, and several
 * names resolve to the same number, as the state-machine entries show.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.UaNamespace;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;

/**
 * Initial values of the MethodIds constants.
 */
class MethodIdsInit {

	/**
	 * The L suffix makes 15052 a long literal, so this call yields the numeric id 15052 in the
	 * standard namespace, in expanded form. Editing an id means changing only the literal, because
	 * the namespace and the conversion are the same in every factory.
	 */
	static ExpandedNodeId initPublishedEventsType_ModifyFieldSelection() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 15052L).asExpandedNodeId();
	}

	/**
	 * AddDataSetReader is 21082, and RemoveDataSetReader below is 21085, three apart.
	 */
	static ExpandedNodeId initReaderGroupType_AddDataSetReader() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 21082L).asExpandedNodeId();
	}

	static ExpandedNodeId initReaderGroupType_RemoveDataSetReader() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 21085L).asExpandedNodeId();
	}

	/**
	 * The ReaderGroupType Diagnostics_Reset uses 21027. The other Diagnostics_Reset factories in
	 * this class each have their own number, such as 19621 and 17824, so they are not
	 * interchangeable.
	 */
	static ExpandedNodeId initReaderGroupType_Diagnostics_Reset() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 21027L).asExpandedNodeId();
	}

	/**
	 * TrustListOutOfDate and CertificateExpired keep separate numbers for each member: Acknowledge
	 * is 20198 for one and 19505 for the other. Their Disable, Enable and AddComment run
	 * consecutively, 20176 to 20178 and 19483 to 19485.
	 */
	static ExpandedNodeId initCertificateGroupType_TrustListOutOfDate_Acknowledge() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 20198L).asExpandedNodeId();
	}

	static ExpandedNodeId initCertificateGroupType_CertificateExpired_Acknowledge() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 19505L).asExpandedNodeId();
	}

	static ExpandedNodeId initCertificateGroupType_TrustListOutOfDate_Enable() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 20177L).asExpandedNodeId();
	}

	static ExpandedNodeId initCertificateGroupType_CertificateExpired_Disable() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 19483L).asExpandedNodeId();
	}

	/**
	 * The seven TrustList factories here use the offsets shared by the file-style groups in this
	 * class: Open is 13605, then Close is +3, Read +5, Write +8, GetPosition +10, SetPosition +13
	 * and OpenWithMasks +16, ending at 13621. A literal that breaks this pattern stands out when
	 * checked.
	 */
	static ExpandedNodeId initCertificateGroupType_TrustList_GetPosition() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 13615L).asExpandedNodeId();
	}

	static ExpandedNodeId initCertificateGroupType_TrustListOutOfDate_Disable() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 20176L).asExpandedNodeId();
	}

	static ExpandedNodeId initCertificateGroupType_TrustList_Open() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 13605L).asExpandedNodeId();
	}

	static ExpandedNodeId initCertificateGroupType_TrustList_SetPosition() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 13618L).asExpandedNodeId();
	}

	static ExpandedNodeId initCertificateGroupType_TrustListOutOfDate_AddComment() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 20178L).asExpandedNodeId();
	}

	/**
	 * 23526 differs from the 12775 of ServerConfigurationType_GetRejectedList further down, so the
	 * same member name does not imply the same id.
	 */
	static ExpandedNodeId initCertificateGroupType_GetRejectedList() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 23526L).asExpandedNodeId();
	}

	static ExpandedNodeId initCertificateGroupType_TrustList_OpenWithMasks() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 13621L).asExpandedNodeId();
	}

	static ExpandedNodeId initCertificateGroupType_CertificateExpired_AddComment() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 19485L).asExpandedNodeId();
	}

	static ExpandedNodeId initCertificateGroupType_TrustList_Close() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 13608L).asExpandedNodeId();
	}

	static ExpandedNodeId initCertificateGroupType_TrustList_Write() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 13613L).asExpandedNodeId();
	}

	static ExpandedNodeId initCertificateGroupType_TrustList_Read() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 13610L).asExpandedNodeId();
	}

	static ExpandedNodeId initCertificateGroupType_CertificateExpired_Enable() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 19484L).asExpandedNodeId();
	}

	/**
	 * The shelving state machine reuses three numbers: 2947 for every Unshelve, 2948 for every
	 * OneShotShelve and 2949 for every TimedShelve, whether or not the name carries a transition
	 * prefix. Changing only one of these literals would make a transition factory and its plain
	 * factory resolve to different nodes.
	 */
	static ExpandedNodeId initShelvedStateMachineType_Unshelve() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 2947L).asExpandedNodeId();
	}

	static ExpandedNodeId initShelvedStateMachineType_TimedShelve() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 2949L).asExpandedNodeId();
	}

	static ExpandedNodeId initShelvedStateMachineType_UnshelvedToOneShotShelved_OneShotShelve() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 2948L).asExpandedNodeId();
	}

	/**
	 * Returns 2947, the same id as initShelvedStateMachineType_Unshelve, so the transition name
	 * adds no separate node.
	 */
	static ExpandedNodeId initShelvedStateMachineType_TimedShelvedToUnshelved_Unshelve() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 2947L).asExpandedNodeId();
	}

	/**
	 * Equal to initShelvedStateMachineType_TimedShelve; both return 2949.
	 */
	static ExpandedNodeId initShelvedStateMachineType_UnshelvedToTimedShelved_TimedShelve() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 2949L).asExpandedNodeId();
	}

	/**
	 * Also 2949, because the source state in the name does not change the result.
	 */
	static ExpandedNodeId initShelvedStateMachineType_OneShotShelvedToTimedShelved_TimedShelve() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 2949L).asExpandedNodeId();
	}

	/**
	 * 2947 again, matching the other two Unshelve factories.
	 */
	static ExpandedNodeId initShelvedStateMachineType_OneShotShelvedToUnshelved_Unshelve() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 2947L).asExpandedNodeId();
	}

	/**
	 * 2948, shared with both transition-named OneShotShelve factories.
	 */
	static ExpandedNodeId initShelvedStateMachineType_OneShotShelve() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 2948L).asExpandedNodeId();
	}

	/**
	 * The third factory that returns 2948.
	 */
	static ExpandedNodeId initShelvedStateMachineType_TimedShelvedToOneShotShelved_OneShotShelve() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 2948L).asExpandedNodeId();
	}

	/**
	 * DataSetFolderType entries come in two sets: direct ones, such as AddPublishedEvents at
	 * 14496, and ones under DataSetFolderName_Placeholder, such as AddPublishedEvents at 14482. In
	 * the shown code the two sets never share a number.
	 */
	static ExpandedNodeId initDataSetFolderType_AddPublishedEvents() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 14496L).asExpandedNodeId();
	}

	/**
	 * The placeholder RemoveDataSetFolder is 16923, while the direct RemoveDataSetFolder below is
	 * 16997.
	 */
	static ExpandedNodeId initDataSetFolderType_DataSetFolderName_Placeholder_RemoveDataSetFolder() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 16923L).asExpandedNodeId();
	}

	static ExpandedNodeId initDataSetFolderType_AddPublishedEventsTemplate() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 16960L).asExpandedNodeId();
	}

	static ExpandedNodeId initDataSetFolderType_DataSetFolderName_Placeholder_AddDataSetFolder() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 16884L).asExpandedNodeId();
	}

	static ExpandedNodeId initDataSetFolderType_AddDataSetFolder() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 16994L).asExpandedNodeId();
	}

	static ExpandedNodeId initDataSetFolderType_RemovePublishedDataSet() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 14499L).asExpandedNodeId();
	}

	static ExpandedNodeId initDataSetFolderType_RemoveDataSetFolder() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 16997L).asExpandedNodeId();
	}

	static ExpandedNodeId initDataSetFolderType_DataSetFolderName_Placeholder_RemovePublishedDataSet() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 14485L).asExpandedNodeId();
	}

	static ExpandedNodeId initDataSetFolderType_DataSetFolderName_Placeholder_AddPublishedDataItems() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 14479L).asExpandedNodeId();
	}

	/**
	 * The direct AddPublishedDataItems is 14493, three below AddPublishedEvents at 14496 and six
	 * below RemovePublishedDataSet at 14499.
	 */
	static ExpandedNodeId initDataSetFolderType_AddPublishedDataItems() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 14493L).asExpandedNodeId();
	}

	static ExpandedNodeId initDataSetFolderType_DataSetFolderName_Placeholder_AddPublishedEvents() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 14482L).asExpandedNodeId();
	}

	static ExpandedNodeId initDataSetFolderType_DataSetFolderName_Placeholder_AddPublishedDataItemsTemplate() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 16842L).asExpandedNodeId();
	}

	static ExpandedNodeId initDataSetFolderType_DataSetFolderName_Placeholder_AddPublishedEventsTemplate() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 16881L).asExpandedNodeId();
	}

	static ExpandedNodeId initDataSetFolderType_AddPublishedDataItemsTemplate() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 16935L).asExpandedNodeId();
	}

	/**
	 * Disable, at 14646, is one above Enable, at 14645. The factories in this class are not in
	 * numeric order, and their order has no effect because no call depends on another.
	 */
	static ExpandedNodeId initPubSubStatusType_Disable() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 14646L).asExpandedNodeId();
	}

	static ExpandedNodeId initPubSubStatusType_Enable() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 14645L).asExpandedNodeId();
	}

	/**
	 * ConditionType Enable, Disable and AddComment are consecutive: 9027, 9028 and 9029. The
	 * AlarmGroupType placeholder versions further down use different numbers.
	 */
	static ExpandedNodeId initConditionType_Enable() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 9027L).asExpandedNodeId();
	}

	static ExpandedNodeId initConditionType_Disable() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 9028L).asExpandedNodeId();
	}

	/**
	 * ConditionRefresh2 is 12912 and ConditionRefresh below is 3875, so they are separate ids
	 * despite the shared stem.
	 */
	static ExpandedNodeId initConditionType_ConditionRefresh2() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 12912L).asExpandedNodeId();
	}

	static ExpandedNodeId initConditionType_AddComment() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 9029L).asExpandedNodeId();
	}

	static ExpandedNodeId initConditionType_ConditionRefresh() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 3875L).asExpandedNodeId();
	}

	/**
	 * KeyCredentialConfigurationType has DeleteCredential at 18008, UpdateCredential at 18006 and
	 * GetEncryptingKey at 17534. CreateCredential on the folder type is a separate factory with
	 * 17522.
	 */
	static ExpandedNodeId initKeyCredentialConfigurationType_DeleteCredential() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 18008L).asExpandedNodeId();
	}

	static ExpandedNodeId initKeyCredentialConfigurationType_UpdateCredential() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 18006L).asExpandedNodeId();
	}

	static ExpandedNodeId initKeyCredentialConfigurationType_GetEncryptingKey() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 17534L).asExpandedNodeId();
	}

	/**
	 * The DataSetReaderType Diagnostics_Reset is 19621, distinct from the ReaderGroupType reset at
	 * 21027.
	 */
	static ExpandedNodeId initDataSetReaderType_Diagnostics_Reset() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 19621L).asExpandedNodeId();
	}

	static ExpandedNodeId initDataSetReaderType_CreateTargetVariables() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 17386L).asExpandedNodeId();
	}

	static ExpandedNodeId initDataSetReaderType_CreateDataSetMirror() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 17389L).asExpandedNodeId();
	}

	static ExpandedNodeId initAddressSpaceFileType_ExportNamespace() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 11615L).asExpandedNodeId();
	}

	/**
	 * RemoveVariables at 14558 and AddVariables at 14555 are three apart, and the pair is not
	 * listed in ascending order.
	 */
	static ExpandedNodeId initPublishedDataItemsType_RemoveVariables() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 14558L).asExpandedNodeId();
	}

	static ExpandedNodeId initPublishedDataItemsType_AddVariables() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 14555L).asExpandedNodeId();
	}

	/**
	 * The program state machine reuses five numbers: Start 2426, Suspend 2427, Resume 2428, Halt
	 * 2429 and Reset 2430. Each transition-named factory returns the same id as the plain factory
	 * for its method, so 2429 appears four times.
	 */
	static ExpandedNodeId initProgramStateMachineType_RunningToHalted_Halt() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 2429L).asExpandedNodeId();
	}

	static ExpandedNodeId initProgramStateMachineType_Start() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 2426L).asExpandedNodeId();
	}

	/**
	 * 2429, identical to RunningToHalted_Halt and to Halt.
	 */
	static ExpandedNodeId initProgramStateMachineType_ReadyToHalted_Halt() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 2429L).asExpandedNodeId();
	}

	static ExpandedNodeId initProgramStateMachineType_Suspend() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 2427L).asExpandedNodeId();
	}

	/**
	 * The third of four factories that return 2429.
	 */
	static ExpandedNodeId initProgramStateMachineType_SuspendedToHalted_Halt() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 2429L).asExpandedNodeId();
	}

	static ExpandedNodeId initProgramStateMachineType_Resume() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 2428L).asExpandedNodeId();
	}

	/**
	 * Reset is 2430, which HaltedToReady_Reset also returns.
	 */
	static ExpandedNodeId initProgramStateMachineType_Reset() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 2430L).asExpandedNodeId();
	}

	/**
	 * 2428, the same value as initProgramStateMachineType_Resume.
	 */
	static ExpandedNodeId initProgramStateMachineType_SuspendedToRunning_Resume() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 2428L).asExpandedNodeId();
	}

	static ExpandedNodeId initProgramStateMachineType_HaltedToReady_Reset() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 2430L).asExpandedNodeId();
	}

	/**
	 * The plain Halt factory, again 2429.
	 */
	static ExpandedNodeId initProgramStateMachineType_Halt() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 2429L).asExpandedNodeId();
	}

	/**
	 * 2427, matching initProgramStateMachineType_Suspend.
	 */
	static ExpandedNodeId initProgramStateMachineType_RunningToSuspended_Suspend() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 2427L).asExpandedNodeId();
	}

	/**
	 * 2426, matching initProgramStateMachineType_Start.
	 */
	static ExpandedNodeId initProgramStateMachineType_ReadyToRunning_Start() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 2426L).asExpandedNodeId();
	}

	/**
	 * TrustListType's own methods run OpenWithMasks 12543, CloseAndUpdate 12546, AddCertificate
	 * 12548 and RemoveCertificate 12550. None of them matches the CertificateGroupType TrustList
	 * ids above.
	 */
	static ExpandedNodeId initTrustListType_OpenWithMasks() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 12543L).asExpandedNodeId();
	}

	static ExpandedNodeId initTrustListType_RemoveCertificate() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 12550L).asExpandedNodeId();
	}

	static ExpandedNodeId initTrustListType_AddCertificate() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 12548L).asExpandedNodeId();
	}

	static ExpandedNodeId initTrustListType_CloseAndUpdate() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 12546L).asExpandedNodeId();
	}

	static ExpandedNodeId initDialogConditionType_Respond() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 9069L).asExpandedNodeId();
	}

	/**
	 * FileType sets the base pattern that the other file groups repeat: Open 11580, Close 11583,
	 * Read 11585, Write 11588, GetPosition 11590 and SetPosition 11593, which are offsets 0, 3, 5,
	 * 8, 10 and 13.
	 */
	static ExpandedNodeId initFileType_Open() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 11580L).asExpandedNodeId();
	}

	static ExpandedNodeId initFileType_SetPosition() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 11593L).asExpandedNodeId();
	}

	static ExpandedNodeId initFileType_Write() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 11588L).asExpandedNodeId();
	}

	static ExpandedNodeId initFileType_Read() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 11585L).asExpandedNodeId();
	}

	static ExpandedNodeId initFileType_Close() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 11583L).asExpandedNodeId();
	}

	static ExpandedNodeId initFileType_GetPosition() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 11590L).asExpandedNodeId();
	}

	/**
	 * The RoleSet inside ServerCapabilitiesType has AddRole at 16296 and RemoveRole at 16299, not
	 * the RoleSetType values 15997 and 16000 near the end.
	 */
	static ExpandedNodeId initServerCapabilitiesType_RoleSet_AddRole() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 16296L).asExpandedNodeId();
	}

	static ExpandedNodeId initServerCapabilitiesType_RoleSet_RemoveRole() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 16299L).asExpandedNodeId();
	}

	/**
	 * RemoveTargetVariables at 15118 and AddTargetVariables at 15115 are again three apart.
	 */
	static ExpandedNodeId initTargetVariablesType_RemoveTargetVariables() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 15118L).asExpandedNodeId();
	}

	static ExpandedNodeId initTargetVariablesType_AddTargetVariables() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 15115L).asExpandedNodeId();
	}

	/**
	 * AlarmConditionType_Reset is 18199, separate from AlarmMetricsType_Reset at 18666.
	 */
	static ExpandedNodeId initAlarmConditionType_Reset() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 18199L).asExpandedNodeId();
	}

	/**
	 * Shelving ids repeat here as in the state machine: Unshelve 9211, OneShotShelve 9212 and
	 * TimedShelve 9213. Each is returned by both a ShelvingState_ factory and an
	 * EnabledState_ShelvingState_ factory, and none matches the ShelvedStateMachineType numbers
	 * 2947 to 2949.
	 */
	static ExpandedNodeId initAlarmConditionType_ShelvingState_Unshelve() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 9211L).asExpandedNodeId();
	}

	/**
	 * Unsuppress 17868, RemoveFromService 17869 and PlaceInService 17870 are consecutive, while
	 * Silence and Suppress use 16402 and 16403.
	 */
	static ExpandedNodeId initAlarmConditionType_RemoveFromService() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 17869L).asExpandedNodeId();
	}

	static ExpandedNodeId initAlarmConditionType_ShelvingState_OneShotShelve() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 9212L).asExpandedNodeId();
	}

	static ExpandedNodeId initAlarmConditionType_Unsuppress() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 17868L).asExpandedNodeId();
	}

	static ExpandedNodeId initAlarmConditionType_EnabledState_ShelvingState_TimedShelve() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 9213L).asExpandedNodeId();
	}

	/**
	 * 9212, identical to initAlarmConditionType_ShelvingState_OneShotShelve.
	 */
	static ExpandedNodeId initAlarmConditionType_EnabledState_ShelvingState_OneShotShelve() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 9212L).asExpandedNodeId();
	}

	static ExpandedNodeId initAlarmConditionType_PlaceInService() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 17870L).asExpandedNodeId();
	}

	/**
	 * 9211, identical to initAlarmConditionType_ShelvingState_Unshelve.
	 */
	static ExpandedNodeId initAlarmConditionType_EnabledState_ShelvingState_Unshelve() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 9211L).asExpandedNodeId();
	}

	static ExpandedNodeId initAlarmConditionType_Suppress() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 16403L).asExpandedNodeId();
	}

	/**
	 * 9213, identical to the EnabledState_ShelvingState_TimedShelve factory above.
	 */
	static ExpandedNodeId initAlarmConditionType_ShelvingState_TimedShelve() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 9213L).asExpandedNodeId();
	}

	static ExpandedNodeId initAlarmConditionType_Silence() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 16402L).asExpandedNodeId();
	}

	/**
	 * The four ServerType factories each return a different id, and none of the four repeats
	 * elsewhere in this class.
	 */
	static ExpandedNodeId initServerType_GetMonitoredItems() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 11489L).asExpandedNodeId();
	}

	static ExpandedNodeId initServerType_RequestServerStateChange() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 12883L).asExpandedNodeId();
	}

	static ExpandedNodeId initServerType_ResendData() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 12871L).asExpandedNodeId();
	}

	static ExpandedNodeId initServerType_SetSubscriptionDurable() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 12746L).asExpandedNodeId();
	}

	/**
	 * FindAlias is 23462 on the type itself and 23459 under SubAliasNameCategories_Placeholder.
	 */
	static ExpandedNodeId initAliasNameCategoryType_FindAlias() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 23462L).asExpandedNodeId();
	}

	static ExpandedNodeId initAliasNameCategoryType_SubAliasNameCategories_Placeholder_FindAlias() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 23459L).asExpandedNodeId();
	}

	/**
	 * The ExtensionFields inside PublishedDataSetType uses Add 15482 and Remove 15485, while
	 * ExtensionFieldsType itself, further down, uses 15491 and 15494.
	 */
	static ExpandedNodeId initPublishedDataSetType_ExtensionFields_AddExtensionField() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 15482L).asExpandedNodeId();
	}

	static ExpandedNodeId initPublishedDataSetType_ExtensionFields_RemoveExtensionField() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 15485L).asExpandedNodeId();
	}

	/**
	 * PublishSubscribeType spreads its methods over separate ranges: RemoveConnection 14432,
	 * AddConnection 16598, SetSecurityKeys 17296 and Diagnostics_Reset 18727. Nearness in the file
	 * therefore gives no hint of a paired number.
	 */
	static ExpandedNodeId initPublishSubscribeType_RemoveConnection() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 14432L).asExpandedNodeId();
	}

	static ExpandedNodeId initPublishSubscribeType_Diagnostics_Reset() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 18727L).asExpandedNodeId();
	}

	static ExpandedNodeId initPublishSubscribeType_AddConnection() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 16598L).asExpandedNodeId();
	}

	static ExpandedNodeId initPublishSubscribeType_SetSecurityKeys() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 17296L).asExpandedNodeId();
	}

	/**
	 * GenerateFileForRead 15746, GenerateFileForWrite 15749 and CloseAndCommit 15751 lie close
	 * together. TransferState_Placeholder_Reset is 15794, and FileTransferStateMachineType_Reset
	 * is 15843.
	 */
	static ExpandedNodeId initTemporaryFileTransferType_GenerateFileForWrite() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 15749L).asExpandedNodeId();
	}

	static ExpandedNodeId initTemporaryFileTransferType_GenerateFileForRead() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 15746L).asExpandedNodeId();
	}

	static ExpandedNodeId initTemporaryFileTransferType_TransferState_Placeholder_Reset() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 15794L).asExpandedNodeId();
	}

	static ExpandedNodeId initTemporaryFileTransferType_CloseAndCommit() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 15751L).asExpandedNodeId();
	}

	/**
	 * CertificateGroupFolderType has four TrustList groups, each 34 apart: DefaultApplicationGroup
	 * from 13821, DefaultHttpsGroup from 13855, DefaultUserTokenGroup from 13889 and
	 * AdditionalGroup_Placeholder from 13923. Within each group Open is the base, and Close, Read,
	 * Write, GetPosition, SetPosition and OpenWithMasks sit at +3, +5, +8, +10, +13 and +16. Here
	 * Read is 13889 + 5 = 13894.
	 */
	static ExpandedNodeId initCertificateGroupFolderType_DefaultUserTokenGroup_TrustList_Read() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 13894L).asExpandedNodeId();
	}

	/**
	 * GetPosition of AdditionalGroup_Placeholder is 13923 + 10 = 13933.
	 */
	static ExpandedNodeId initCertificateGroupFolderType_AdditionalGroup_Placeholder_TrustList_GetPosition() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 13933L).asExpandedNodeId();
	}

	/**
	 * SetPosition is 13821 + 13 = 13834.
	 */
	static ExpandedNodeId initCertificateGroupFolderType_DefaultApplicationGroup_TrustList_SetPosition() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 13834L).asExpandedNodeId();
	}

	/**
	 * Write is 13855 + 8 = 13863.
	 */
	static ExpandedNodeId initCertificateGroupFolderType_DefaultHttpsGroup_TrustList_Write() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 13863L).asExpandedNodeId();
	}

	/**
	 * OpenWithMasks is 13889 + 16 = 13905.
	 */
	static ExpandedNodeId initCertificateGroupFolderType_DefaultUserTokenGroup_TrustList_OpenWithMasks() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 13905L).asExpandedNodeId();
	}

	/**
	 * OpenWithMasks is 13923 + 16 = 13939.
	 */
	static ExpandedNodeId initCertificateGroupFolderType_AdditionalGroup_Placeholder_TrustList_OpenWithMasks() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 13939L).asExpandedNodeId();
	}

	/**
	 * The base of the DefaultApplicationGroup set.
	 */
	static ExpandedNodeId initCertificateGroupFolderType_DefaultApplicationGroup_TrustList_Open() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 13821L).asExpandedNodeId();
	}

	/**
	 * GetPosition is 13821 + 10 = 13831.
	 */
	static ExpandedNodeId initCertificateGroupFolderType_DefaultApplicationGroup_TrustList_GetPosition() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 13831L).asExpandedNodeId();
	}

	/**
	 * SetPosition is 13923 + 13 = 13936.
	 */
	static ExpandedNodeId initCertificateGroupFolderType_AdditionalGroup_Placeholder_TrustList_SetPosition() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 13936L).asExpandedNodeId();
	}

	/**
	 * Read is 13923 + 5 = 13928.
	 */
	static ExpandedNodeId initCertificateGroupFolderType_AdditionalGroup_Placeholder_TrustList_Read() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 13928L).asExpandedNodeId();
	}

	/**
	 * SetPosition is 13855 + 13 = 13868.
	 */
	static ExpandedNodeId initCertificateGroupFolderType_DefaultHttpsGroup_TrustList_SetPosition() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 13868L).asExpandedNodeId();
	}

	/**
	 * Write is 13889 + 8 = 13897.
	 */
	static ExpandedNodeId initCertificateGroupFolderType_DefaultUserTokenGroup_TrustList_Write() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 13897L).asExpandedNodeId();
	}

	/**
	 * Close is 13923 + 3 = 13926.
	 */
	static ExpandedNodeId initCertificateGroupFolderType_AdditionalGroup_Placeholder_TrustList_Close() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 13926L).asExpandedNodeId();
	}

	/**
	 * Close is 13855 + 3 = 13858.
	 */
	static ExpandedNodeId initCertificateGroupFolderType_DefaultHttpsGroup_TrustList_Close() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 13858L).asExpandedNodeId();
	}

	/**
	 * OpenWithMasks is 13821 + 16 = 13837.
	 */
	static ExpandedNodeId initCertificateGroupFolderType_DefaultApplicationGroup_TrustList_OpenWithMasks() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 13837L).asExpandedNodeId();
	}

	/**
	 * SetPosition is 13889 + 13 = 13902.
	 */
	static ExpandedNodeId initCertificateGroupFolderType_DefaultUserTokenGroup_TrustList_SetPosition() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 13902L).asExpandedNodeId();
	}

	/**
	 * Write is 13923 + 8 = 13931.
	 */
	static ExpandedNodeId initCertificateGroupFolderType_AdditionalGroup_Placeholder_TrustList_Write() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 13931L).asExpandedNodeId();
	}

	/**
	 * Read is 13855 + 5 = 13860.
	 */
	static ExpandedNodeId initCertificateGroupFolderType_DefaultHttpsGroup_TrustList_Read() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 13860L).asExpandedNodeId();
	}

	/**
	 * The base of the DefaultHttpsGroup set, 13821 + 34.
	 */
	static ExpandedNodeId initCertificateGroupFolderType_DefaultHttpsGroup_TrustList_Open() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 13855L).asExpandedNodeId();
	}

	/**
	 * Write is 13821 + 8 = 13829.
	 */
	static ExpandedNodeId initCertificateGroupFolderType_DefaultApplicationGroup_TrustList_Write() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 13829L).asExpandedNodeId();
	}

	/**
	 * GetPosition is 13855 + 10 = 13865.
	 */
	static ExpandedNodeId initCertificateGroupFolderType_DefaultHttpsGroup_TrustList_GetPosition() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 13865L).asExpandedNodeId();
	}

	/**
	 * Read is 13821 + 5 = 13826.
	 */
	static ExpandedNodeId initCertificateGroupFolderType_DefaultApplicationGroup_TrustList_Read() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 13826L).asExpandedNodeId();
	}

	/**
	 * Close is 13821 + 3 = 13824.
	 */
	static ExpandedNodeId initCertificateGroupFolderType_DefaultApplicationGroup_TrustList_Close() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 13824L).asExpandedNodeId();
	}

	/**
	 * The base of the AdditionalGroup_Placeholder set, 13889 + 34.
	 */
	static ExpandedNodeId initCertificateGroupFolderType_AdditionalGroup_Placeholder_TrustList_Open() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 13923L).asExpandedNodeId();
	}

	/**
	 * Close is 13889 + 3 = 13892.
	 */
	static ExpandedNodeId initCertificateGroupFolderType_DefaultUserTokenGroup_TrustList_Close() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 13892L).asExpandedNodeId();
	}

	/**
	 * OpenWithMasks is 13855 + 16 = 13871.
	 */
	static ExpandedNodeId initCertificateGroupFolderType_DefaultHttpsGroup_TrustList_OpenWithMasks() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 13871L).asExpandedNodeId();
	}

	/**
	 * GetPosition is 13889 + 10 = 13899.
	 */
	static ExpandedNodeId initCertificateGroupFolderType_DefaultUserTokenGroup_TrustList_GetPosition() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 13899L).asExpandedNodeId();
	}

	/**
	 * The base of the DefaultUserTokenGroup set, 13855 + 34.
	 */
	static ExpandedNodeId initCertificateGroupFolderType_DefaultUserTokenGroup_TrustList_Open() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 13889L).asExpandedNodeId();
	}

	/**
	 * Add and Remove are three apart here as well: 15491 and 15494.
	 */
	static ExpandedNodeId initExtensionFieldsType_AddExtensionField() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 15491L).asExpandedNodeId();
	}

	static ExpandedNodeId initExtensionFieldsType_RemoveExtensionField() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 15494L).asExpandedNodeId();
	}

	/**
	 * PubSubKeyServiceType has GetSecurityKeys at 15907 and GetSecurityGroup at 15910 on the type,
	 * and AddSecurityGroup at 15914 and RemoveSecurityGroup at 15917 under SecurityGroups. The
	 * SecurityGroupFolderType versions further down use other numbers.
	 */
	static ExpandedNodeId initPubSubKeyServiceType_SecurityGroups_AddSecurityGroup() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 15914L).asExpandedNodeId();
	}

	static ExpandedNodeId initPubSubKeyServiceType_GetSecurityGroup() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 15910L).asExpandedNodeId();
	}

	static ExpandedNodeId initPubSubKeyServiceType_SecurityGroups_RemoveSecurityGroup() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 15917L).asExpandedNodeId();
	}

	static ExpandedNodeId initPubSubKeyServiceType_GetSecurityKeys() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 15907L).asExpandedNodeId();
	}

	/**
	 * PubSubDiagnosticsType_Reset is 19689, while each Diagnostics_Reset of the PubSub object
	 * types keeps its own number.
	 */
	static ExpandedNodeId initPubSubDiagnosticsType_Reset() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 19689L).asExpandedNodeId();
	}

	static ExpandedNodeId initKeyCredentialConfigurationFolderType_CreateCredential() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 17522L).asExpandedNodeId();
	}

	/**
	 * The AlarmGroupType placeholder condition methods are Disable 16439, Enable 16440, AddComment
	 * 16441 and Acknowledge 16461. They do not reuse ConditionType's 9027 to 9029 or
	 * AcknowledgeableConditionType's 9111.
	 */
	static ExpandedNodeId initAlarmGroupType_AlarmConditionInstance_Placeholder_Enable() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 16440L).asExpandedNodeId();
	}

	static ExpandedNodeId initAlarmGroupType_AlarmConditionInstance_Placeholder_Acknowledge() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 16461L).asExpandedNodeId();
	}

	static ExpandedNodeId initAlarmGroupType_AlarmConditionInstance_Placeholder_AddComment() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 16441L).asExpandedNodeId();
	}

	static ExpandedNodeId initAlarmGroupType_AlarmConditionInstance_Placeholder_Disable() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 16439L).asExpandedNodeId();
	}

	/**
	 * NamespaceFile repeats the FileType offsets from Open at 11629: Close +3, Read +5, Write +8,
	 * GetPosition +10 and SetPosition +13, so SetPosition here is 11629 + 13 = 11642.
	 */
	static ExpandedNodeId initNamespaceMetadataType_NamespaceFile_Close() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 11632L).asExpandedNodeId();
	}

	static ExpandedNodeId initNamespaceMetadataType_NamespaceFile_Read() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 11634L).asExpandedNodeId();
	}

	static ExpandedNodeId initNamespaceMetadataType_NamespaceFile_SetPosition() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 11642L).asExpandedNodeId();
	}

	static ExpandedNodeId initNamespaceMetadataType_NamespaceFile_Write() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 11637L).asExpandedNodeId();
	}

	static ExpandedNodeId initNamespaceMetadataType_NamespaceFile_Open() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 11629L).asExpandedNodeId();
	}

	static ExpandedNodeId initNamespaceMetadataType_NamespaceFile_GetPosition() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 11639L).asExpandedNodeId();
	}

	static ExpandedNodeId initFileTransferStateMachineType_Reset() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 15843L).asExpandedNodeId();
	}

	/**
	 * The DataSetWriterType Diagnostics_Reset is 19562, while the WriterGroupType one below is
	 * 17824.
	 */
	static ExpandedNodeId initDataSetWriterType_Diagnostics_Reset() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 19562L).asExpandedNodeId();
	}

	/**
	 * WriterGroupType has AddDataSetWriter at 17969, RemoveDataSetWriter at 17992 and
	 * Diagnostics_Reset at 17824. Here the remove is 23 above the add, unlike the three-apart
	 * pairs elsewhere.
	 */
	static ExpandedNodeId initWriterGroupType_RemoveDataSetWriter() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 17992L).asExpandedNodeId();
	}

	static ExpandedNodeId initWriterGroupType_Diagnostics_Reset() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 17824L).asExpandedNodeId();
	}

	static ExpandedNodeId initWriterGroupType_AddDataSetWriter() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 17969L).asExpandedNodeId();
	}

	/**
	 * Acknowledge at 9111 and Confirm at 9113 are two apart.
	 */
	static ExpandedNodeId initAcknowledgeableConditionType_Acknowledge() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 9111L).asExpandedNodeId();
	}

	static ExpandedNodeId initAcknowledgeableConditionType_Confirm() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 9113L).asExpandedNodeId();
	}

	/**
	 * RoleType puts each Remove two above its Add: AddIdentity 15624 and RemoveIdentity 15626,
	 * AddApplication 16176 and RemoveApplication 16178, AddEndpoint 16180 and RemoveEndpoint
	 * 16182.
	 */
	static ExpandedNodeId initRoleType_AddApplication() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 16176L).asExpandedNodeId();
	}

	static ExpandedNodeId initRoleType_AddEndpoint() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 16180L).asExpandedNodeId();
	}

	static ExpandedNodeId initRoleType_RemoveEndpoint() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 16182L).asExpandedNodeId();
	}

	static ExpandedNodeId initRoleType_RemoveIdentity() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 15626L).asExpandedNodeId();
	}

	static ExpandedNodeId initRoleType_AddIdentity() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 15624L).asExpandedNodeId();
	}

	static ExpandedNodeId initRoleType_RemoveApplication() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 16178L).asExpandedNodeId();
	}

	/**
	 * PubSubConnectionType has AddWriterGroup at 17427 and AddReaderGroup at 17465, and one
	 * RemoveGroup at 14225 whose name has no reader or writer split.
	 */
	static ExpandedNodeId initPubSubConnectionType_RemoveGroup() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 14225L).asExpandedNodeId();
	}

	static ExpandedNodeId initPubSubConnectionType_AddReaderGroup() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 17465L).asExpandedNodeId();
	}

	static ExpandedNodeId initPubSubConnectionType_AddWriterGroup() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 17427L).asExpandedNodeId();
	}

	static ExpandedNodeId initPubSubConnectionType_Diagnostics_Reset() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 19253L).asExpandedNodeId();
	}

	/**
	 * SecurityGroupFolderType has Add 15454 and Remove 15457 under
	 * SecurityGroupFolderName_Placeholder, and Add 15461 and Remove 15464 on the type. In both
	 * cases Remove is Add + 3.
	 */
	static ExpandedNodeId initSecurityGroupFolderType_SecurityGroupFolderName_Placeholder_RemoveSecurityGroup() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 15457L).asExpandedNodeId();
	}

	static ExpandedNodeId initSecurityGroupFolderType_SecurityGroupFolderName_Placeholder_AddSecurityGroup() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 15454L).asExpandedNodeId();
	}

	static ExpandedNodeId initSecurityGroupFolderType_RemoveSecurityGroup() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 15464L).asExpandedNodeId();
	}

	static ExpandedNodeId initSecurityGroupFolderType_AddSecurityGroup() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 15461L).asExpandedNodeId();
	}

	/**
	 * FileDirectoryType entries fall into three sets: the type's own methods (CreateDirectory
	 * 13387, CreateFile 13390, Delete 13393, MoveOrCopy 13395), methods under
	 * FileDirectoryName_Placeholder, and file methods under FileName_Placeholder that repeat the
	 * FileType offsets from Open at 13372.
	 */
	static ExpandedNodeId initFileDirectoryType_FileDirectoryName_Placeholder_CreateFile() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 13358L).asExpandedNodeId();
	}

	static ExpandedNodeId initFileDirectoryType_FileDirectoryName_Placeholder_MoveOrCopy() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 13363L).asExpandedNodeId();
	}

	static ExpandedNodeId initFileDirectoryType_MoveOrCopy() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 13395L).asExpandedNodeId();
	}

	/**
	 * The base of the FileName_Placeholder file set. Close 13375, Read 13377, Write 13380,
	 * GetPosition 13382 and SetPosition 13385 follow at +3, +5, +8, +10 and +13.
	 */
	static ExpandedNodeId initFileDirectoryType_FileName_Placeholder_Open() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 13372L).asExpandedNodeId();
	}

	static ExpandedNodeId initFileDirectoryType_Delete() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 13393L).asExpandedNodeId();
	}

	/**
	 * DeleteFileSystemObject under the placeholder is 17718, far from its placeholder neighbours,
	 * which run from 13355 to 13363.
	 */
	static ExpandedNodeId initFileDirectoryType_FileDirectoryName_Placeholder_DeleteFileSystemObject() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 17718L).asExpandedNodeId();
	}

	static ExpandedNodeId initFileDirectoryType_CreateDirectory() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 13387L).asExpandedNodeId();
	}

	static ExpandedNodeId initFileDirectoryType_FileName_Placeholder_SetPosition() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 13385L).asExpandedNodeId();
	}

	static ExpandedNodeId initFileDirectoryType_FileName_Placeholder_GetPosition() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 13382L).asExpandedNodeId();
	}

	static ExpandedNodeId initFileDirectoryType_FileName_Placeholder_Close() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 13375L).asExpandedNodeId();
	}

	static ExpandedNodeId initFileDirectoryType_FileName_Placeholder_Read() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 13377L).asExpandedNodeId();
	}

	static ExpandedNodeId initFileDirectoryType_FileDirectoryName_Placeholder_CreateDirectory() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 13355L).asExpandedNodeId();
	}

	static ExpandedNodeId initFileDirectoryType_FileName_Placeholder_Write() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 13380L).asExpandedNodeId();
	}

	static ExpandedNodeId initFileDirectoryType_CreateFile() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 13390L).asExpandedNodeId();
	}

	/**
	 * ServerConfigurationType's own methods are UpdateCertificate 12616, CreateSigningRequest
	 * 12731, ApplyChanges 12734 and GetRejectedList 12775.
	 */
	static ExpandedNodeId initServerConfigurationType_CreateSigningRequest() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 12731L).asExpandedNodeId();
	}

	/**
	 * The nested DefaultApplicationGroup TrustList set starts at Open 13958 and uses the same
	 * offsets, so Close is 13958 + 3 = 13961. It shares no number with
	 * CertificateGroupFolderType_DefaultApplicationGroup, which runs from 13821.
	 */
	static ExpandedNodeId initServerConfigurationType_CertificateGroups_DefaultApplicationGroup_TrustList_Close() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 13961L).asExpandedNodeId();
	}

	/**
	 * OpenWithMasks is 13958 + 16 = 13974.
	 */
	static ExpandedNodeId initServerConfigurationType_CertificateGroups_DefaultApplicationGroup_TrustList_OpenWithMasks() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 13974L).asExpandedNodeId();
	}

	/**
	 * SetPosition is 13958 + 13 = 13971.
	 */
	static ExpandedNodeId initServerConfigurationType_CertificateGroups_DefaultApplicationGroup_TrustList_SetPosition() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 13971L).asExpandedNodeId();
	}

	static ExpandedNodeId initServerConfigurationType_CertificateGroups_DefaultApplicationGroup_TrustList_Open() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 13958L).asExpandedNodeId();
	}

	/**
	 * GetPosition is 13958 + 10 = 13968.
	 */
	static ExpandedNodeId initServerConfigurationType_CertificateGroups_DefaultApplicationGroup_TrustList_GetPosition() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 13968L).asExpandedNodeId();
	}

	static ExpandedNodeId initServerConfigurationType_UpdateCertificate() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 12616L).asExpandedNodeId();
	}

	static ExpandedNodeId initServerConfigurationType_GetRejectedList() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 12775L).asExpandedNodeId();
	}

	/**
	 * Write is 13958 + 8 = 13966.
	 */
	static ExpandedNodeId initServerConfigurationType_CertificateGroups_DefaultApplicationGroup_TrustList_Write() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 13966L).asExpandedNodeId();
	}

	/**
	 * Read is 13958 + 5 = 13963.
	 */
	static ExpandedNodeId initServerConfigurationType_CertificateGroups_DefaultApplicationGroup_TrustList_Read() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 13963L).asExpandedNodeId();
	}

	static ExpandedNodeId initServerConfigurationType_ApplyChanges() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 12734L).asExpandedNodeId();
	}

	/**
	 * RoleSetType has AddRole at 15997 and RemoveRole at 16000, three apart like the
	 * ServerCapabilitiesType RoleSet pair.
	 */
	static ExpandedNodeId initRoleSetType_RemoveRole() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 16000L).asExpandedNodeId();
	}

	static ExpandedNodeId initRoleSetType_AddRole() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 15997L).asExpandedNodeId();
	}

	/**
	 * The last factory. Like every other in this class, it reads no state and depends on no other
	 * factory.
	 */
	static ExpandedNodeId initAlarmMetricsType_Reset() {
		return UaNodeId.numeric(UaNamespace.STANDARD, 18666L).asExpandedNodeId();
	}
}
