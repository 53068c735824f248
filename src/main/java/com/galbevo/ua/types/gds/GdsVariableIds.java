package com.galbevo.ua.types.gds;

import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;

/**
 * Wrapper for common variable identifiers
 */
public interface GdsVariableIds {
	/**
	 * The identifier for the ApplicationRecordDataType_DefaultXml_ApplicationRecordDataType
	 * Variable.
	 */
	public static final ExpandedNodeId ApplicationRecordDataType_DefaultXml_ApplicationRecordDataType = GdsVariableIdsInit.initApplicationRecordDataType_DefaultXml_ApplicationRecordDataType();

	/**
	 * The identifier for the ApplicationRecordDataType_DefaultBinary_ApplicationRecordDataType
	 * Variable.
	 */
	public static final ExpandedNodeId ApplicationRecordDataType_DefaultBinary_ApplicationRecordDataType = GdsVariableIdsInit.initApplicationRecordDataType_DefaultBinary_ApplicationRecordDataType();

	/**
	 * The identifier for the DirectoryType_GetApplication_InputArguments Variable.
	 */
	public static final ExpandedNodeId DirectoryType_GetApplication_InputArguments = GdsVariableIdsInit.initDirectoryType_GetApplication_InputArguments();

	/**
	 * The identifier for the DirectoryType_UpdateApplication_InputArguments Variable.
	 */
	public static final ExpandedNodeId DirectoryType_UpdateApplication_InputArguments = GdsVariableIdsInit.initDirectoryType_UpdateApplication_InputArguments();

	/**
	 * The identifier for the DirectoryType_QueryApplications_InputArguments Variable.
	 */
	public static final ExpandedNodeId DirectoryType_QueryApplications_InputArguments = GdsVariableIdsInit.initDirectoryType_QueryApplications_InputArguments();

	/**
	 * The identifier for the DirectoryType_FindApplications_InputArguments Variable.
	 */
	public static final ExpandedNodeId DirectoryType_FindApplications_InputArguments = GdsVariableIdsInit.initDirectoryType_FindApplications_InputArguments();

	/**
	 * The identifier for the DirectoryType_GetApplication_OutputArguments Variable.
	 */
	public static final ExpandedNodeId DirectoryType_GetApplication_OutputArguments = GdsVariableIdsInit.initDirectoryType_GetApplication_OutputArguments();

	/**
	 * The identifier for the DirectoryType_RegisterApplication_OutputArguments Variable.
	 */
	public static final ExpandedNodeId DirectoryType_RegisterApplication_OutputArguments = GdsVariableIdsInit.initDirectoryType_RegisterApplication_OutputArguments();

	/**
	 * The identifier for the DirectoryType_RegisterApplication_InputArguments Variable.
	 */
	public static final ExpandedNodeId DirectoryType_RegisterApplication_InputArguments = GdsVariableIdsInit.initDirectoryType_RegisterApplication_InputArguments();

	/**
	 * The identifier for the DirectoryType_QueryApplications_OutputArguments Variable.
	 */
	public static final ExpandedNodeId DirectoryType_QueryApplications_OutputArguments = GdsVariableIdsInit.initDirectoryType_QueryApplications_OutputArguments();

	/**
	 * The identifier for the DirectoryType_QueryServers_OutputArguments Variable.
	 */
	public static final ExpandedNodeId DirectoryType_QueryServers_OutputArguments = GdsVariableIdsInit.initDirectoryType_QueryServers_OutputArguments();

	/**
	 * The identifier for the DirectoryType_UnregisterApplication_InputArguments Variable.
	 */
	public static final ExpandedNodeId DirectoryType_UnregisterApplication_InputArguments = GdsVariableIdsInit.initDirectoryType_UnregisterApplication_InputArguments();

	/**
	 * The identifier for the DirectoryType_FindApplications_OutputArguments Variable.
	 */
	public static final ExpandedNodeId DirectoryType_FindApplications_OutputArguments = GdsVariableIdsInit.initDirectoryType_FindApplications_OutputArguments();

	/**
	 * The identifier for the DirectoryType_QueryServers_InputArguments Variable.
	 */
	public static final ExpandedNodeId DirectoryType_QueryServers_InputArguments = GdsVariableIdsInit.initDirectoryType_QueryServers_InputArguments();

	/**
	 * The identifier for the CertificateDirectoryType_StartSigningRequest_OutputArguments
	 * Variable.
	 */
	public static final ExpandedNodeId CertificateDirectoryType_StartSigningRequest_OutputArguments = GdsVariableIdsInit.initCertificateDirectoryType_StartSigningRequest_OutputArguments();

	/**
	 * The identifier for the CertificateDirectoryType_RevokeCertificate_InputArguments
	 * Variable.
	 */
	public static final ExpandedNodeId CertificateDirectoryType_RevokeCertificate_InputArguments = GdsVariableIdsInit.initCertificateDirectoryType_RevokeCertificate_InputArguments();

	/**
	 * The identifier for the CertificateDirectoryType_StartSigningRequest_InputArguments
	 * Variable.
	 */
	public static final ExpandedNodeId CertificateDirectoryType_StartSigningRequest_InputArguments = GdsVariableIdsInit.initCertificateDirectoryType_StartSigningRequest_InputArguments();

	/**
	 * The identifier for the CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_CertificateTypes
	 * Variable.
	 */
	public static final ExpandedNodeId CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_CertificateTypes = GdsVariableIdsInit.initCertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_CertificateTypes();

	/**
	 * The identifier for the CertificateDirectoryType_GetTrustList_OutputArguments
	 * Variable.
	 */
	public static final ExpandedNodeId CertificateDirectoryType_GetTrustList_OutputArguments = GdsVariableIdsInit.initCertificateDirectoryType_GetTrustList_OutputArguments();

	/**
	 * The identifier for the CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_GetPosition_InputArguments
	 * Variable.
	 */
	public static final ExpandedNodeId CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_GetPosition_InputArguments = GdsVariableIdsInit.initCertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_GetPosition_InputArguments();

	/**
	 * The identifier for the CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_Open_InputArguments
	 * Variable.
	 */
	public static final ExpandedNodeId CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_Open_InputArguments = GdsVariableIdsInit.initCertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_Open_InputArguments();

	/**
	 * The identifier for the CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_Write_InputArguments
	 * Variable.
	 */
	public static final ExpandedNodeId CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_Write_InputArguments = GdsVariableIdsInit.initCertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_Write_InputArguments();

	/**
	 * The identifier for the CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_SetPosition_InputArguments
	 * Variable.
	 */
	public static final ExpandedNodeId CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_SetPosition_InputArguments = GdsVariableIdsInit.initCertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_SetPosition_InputArguments();

	/**
	 * The identifier for the CertificateDirectoryType_GetTrustList_InputArguments
	 * Variable.
	 */
	public static final ExpandedNodeId CertificateDirectoryType_GetTrustList_InputArguments = GdsVariableIdsInit.initCertificateDirectoryType_GetTrustList_InputArguments();

	/**
	 * The identifier for the CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_GetPosition_OutputArguments
	 * Variable.
	 */
	public static final ExpandedNodeId CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_GetPosition_OutputArguments = GdsVariableIdsInit.initCertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_GetPosition_OutputArguments();

	/**
	 * The identifier for the CertificateDirectoryType_StartNewKeyPairRequest_OutputArguments
	 * Variable.
	 */
	public static final ExpandedNodeId CertificateDirectoryType_StartNewKeyPairRequest_OutputArguments = GdsVariableIdsInit.initCertificateDirectoryType_StartNewKeyPairRequest_OutputArguments();

	/**
	 * The identifier for the CertificateDirectoryType_GetCertificateStatus_OutputArguments
	 * Variable.
	 */
	public static final ExpandedNodeId CertificateDirectoryType_GetCertificateStatus_OutputArguments = GdsVariableIdsInit.initCertificateDirectoryType_GetCertificateStatus_OutputArguments();

	/**
	 * The identifier for the CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_Read_InputArguments
	 * Variable.
	 */
	public static final ExpandedNodeId CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_Read_InputArguments = GdsVariableIdsInit.initCertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_Read_InputArguments();

	/**
	 * The identifier for the CertificateDirectoryType_GetCertificateGroups_InputArguments
	 * Variable.
	 */
	public static final ExpandedNodeId CertificateDirectoryType_GetCertificateGroups_InputArguments = GdsVariableIdsInit.initCertificateDirectoryType_GetCertificateGroups_InputArguments();

	/**
	 * The identifier for the CertificateDirectoryType_GetCertificateStatus_InputArguments
	 * Variable.
	 */
	public static final ExpandedNodeId CertificateDirectoryType_GetCertificateStatus_InputArguments = GdsVariableIdsInit.initCertificateDirectoryType_GetCertificateStatus_InputArguments();

	/**
	 * The identifier for the CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_Open_OutputArguments
	 * Variable.
	 */
	public static final ExpandedNodeId CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_Open_OutputArguments = GdsVariableIdsInit.initCertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_Open_OutputArguments();

	/**
	 * The identifier for the CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_Writable
	 * Variable.
	 */
	public static final ExpandedNodeId CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_Writable = GdsVariableIdsInit.initCertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_Writable();

	/**
	 * The identifier for the CertificateDirectoryType_FinishRequest_OutputArguments
	 * Variable.
	 */
	public static final ExpandedNodeId CertificateDirectoryType_FinishRequest_OutputArguments = GdsVariableIdsInit.initCertificateDirectoryType_FinishRequest_OutputArguments();

	/**
	 * The identifier for the CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_Close_InputArguments
	 * Variable.
	 */
	public static final ExpandedNodeId CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_Close_InputArguments = GdsVariableIdsInit.initCertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_Close_InputArguments();

	/**
	 * The identifier for the CertificateDirectoryType_GetCertificateGroups_OutputArguments
	 * Variable.
	 */
	public static final ExpandedNodeId CertificateDirectoryType_GetCertificateGroups_OutputArguments = GdsVariableIdsInit.initCertificateDirectoryType_GetCertificateGroups_OutputArguments();

	/**
	 * The identifier for the CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_OpenWithMasks_InputArguments
	 * Variable.
	 */
	public static final ExpandedNodeId CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_OpenWithMasks_InputArguments = GdsVariableIdsInit.initCertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_OpenWithMasks_InputArguments();

	/**
	 * The identifier for the CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_Size
	 * Variable.
	 */
	public static final ExpandedNodeId CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_Size = GdsVariableIdsInit.initCertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_Size();

	/**
	 * The identifier for the CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_LastUpdateTime
	 * Variable.
	 */
	public static final ExpandedNodeId CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_LastUpdateTime = GdsVariableIdsInit.initCertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_LastUpdateTime();

	/**
	 * The identifier for the CertificateDirectoryType_FinishRequest_InputArguments
	 * Variable.
	 */
	public static final ExpandedNodeId CertificateDirectoryType_FinishRequest_InputArguments = GdsVariableIdsInit.initCertificateDirectoryType_FinishRequest_InputArguments();

	/**
	 * The identifier for the CertificateDirectoryType_StartNewKeyPairRequest_InputArguments
	 * Variable.
	 */
	public static final ExpandedNodeId CertificateDirectoryType_StartNewKeyPairRequest_InputArguments = GdsVariableIdsInit.initCertificateDirectoryType_StartNewKeyPairRequest_InputArguments();

	/**
	 * The identifier for the CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_OpenCount
	 * Variable.
	 */
	public static final ExpandedNodeId CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_OpenCount = GdsVariableIdsInit.initCertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_OpenCount();

	/**
	 * The identifier for the CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_UserWritable
	 * Variable.
	 */
	public static final ExpandedNodeId CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_UserWritable = GdsVariableIdsInit.initCertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_UserWritable();

	/**
	 * The identifier for the CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_Read_OutputArguments
	 * Variable.
	 */
	public static final ExpandedNodeId CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_Read_OutputArguments = GdsVariableIdsInit.initCertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_Read_OutputArguments();

	/**
	 * The identifier for the CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_OpenWithMasks_OutputArguments
	 * Variable.
	 */
	public static final ExpandedNodeId CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_OpenWithMasks_OutputArguments = GdsVariableIdsInit.initCertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_OpenWithMasks_OutputArguments();

	/**
	 * The identifier for the CertificateRequestedAuditEventType_CertificateGroup
	 * Variable.
	 */
	public static final ExpandedNodeId CertificateRequestedAuditEventType_CertificateGroup = GdsVariableIdsInit.initCertificateRequestedAuditEventType_CertificateGroup();

	/**
	 * The identifier for the CertificateRequestedAuditEventType_CertificateType
	 * Variable.
	 */
	public static final ExpandedNodeId CertificateRequestedAuditEventType_CertificateType = GdsVariableIdsInit.initCertificateRequestedAuditEventType_CertificateType();

	/**
	 * The identifier for the CertificateDeliveredAuditEventType_CertificateGroup
	 * Variable.
	 */
	public static final ExpandedNodeId CertificateDeliveredAuditEventType_CertificateGroup = GdsVariableIdsInit.initCertificateDeliveredAuditEventType_CertificateGroup();

	/**
	 * The identifier for the CertificateDeliveredAuditEventType_CertificateType
	 * Variable.
	 */
	public static final ExpandedNodeId CertificateDeliveredAuditEventType_CertificateType = GdsVariableIdsInit.initCertificateDeliveredAuditEventType_CertificateType();

	/**
	 * The identifier for the KeyCredentialServiceType_StartRequest_OutputArguments
	 * Variable.
	 */
	public static final ExpandedNodeId KeyCredentialServiceType_StartRequest_OutputArguments = GdsVariableIdsInit.initKeyCredentialServiceType_StartRequest_OutputArguments();

	/**
	 * The identifier for the KeyCredentialServiceType_ResourceUri Variable.
	 */
	public static final ExpandedNodeId KeyCredentialServiceType_ResourceUri = GdsVariableIdsInit.initKeyCredentialServiceType_ResourceUri();

	/**
	 * The identifier for the KeyCredentialServiceType_StartRequest_InputArguments
	 * Variable.
	 */
	public static final ExpandedNodeId KeyCredentialServiceType_StartRequest_InputArguments = GdsVariableIdsInit.initKeyCredentialServiceType_StartRequest_InputArguments();

	/**
	 * The identifier for the KeyCredentialServiceType_ProfileUris Variable.
	 */
	public static final ExpandedNodeId KeyCredentialServiceType_ProfileUris = GdsVariableIdsInit.initKeyCredentialServiceType_ProfileUris();

	/**
	 * The identifier for the KeyCredentialServiceType_FinishRequest_OutputArguments
	 * Variable.
	 */
	public static final ExpandedNodeId KeyCredentialServiceType_FinishRequest_OutputArguments = GdsVariableIdsInit.initKeyCredentialServiceType_FinishRequest_OutputArguments();

	/**
	 * The identifier for the KeyCredentialServiceType_FinishRequest_InputArguments
	 * Variable.
	 */
	public static final ExpandedNodeId KeyCredentialServiceType_FinishRequest_InputArguments = GdsVariableIdsInit.initKeyCredentialServiceType_FinishRequest_InputArguments();

	/**
	 * The identifier for the KeyCredentialServiceType_Revoke_InputArguments Variable.
	 */
	public static final ExpandedNodeId KeyCredentialServiceType_Revoke_InputArguments = GdsVariableIdsInit.initKeyCredentialServiceType_Revoke_InputArguments();

	/**
	 * The identifier for the AuthorizationServiceType_RequestAccessToken_OutputArguments
	 * Variable.
	 */
	public static final ExpandedNodeId AuthorizationServiceType_RequestAccessToken_OutputArguments = GdsVariableIdsInit.initAuthorizationServiceType_RequestAccessToken_OutputArguments();

	/**
	 * The identifier for the AuthorizationServiceType_UserTokenPolicies Variable.
	 */
	public static final ExpandedNodeId AuthorizationServiceType_UserTokenPolicies = GdsVariableIdsInit.initAuthorizationServiceType_UserTokenPolicies();

	/**
	 * The identifier for the AuthorizationServiceType_GetServiceDescription_OutputArguments
	 * Variable.
	 */
	public static final ExpandedNodeId AuthorizationServiceType_GetServiceDescription_OutputArguments = GdsVariableIdsInit.initAuthorizationServiceType_GetServiceDescription_OutputArguments();

	/**
	 * The identifier for the AuthorizationServiceType_RequestAccessToken_InputArguments
	 * Variable.
	 */
	public static final ExpandedNodeId AuthorizationServiceType_RequestAccessToken_InputArguments = GdsVariableIdsInit.initAuthorizationServiceType_RequestAccessToken_InputArguments();

	/**
	 * The identifier for the AuthorizationServiceType_ServiceUri Variable.
	 */
	public static final ExpandedNodeId AuthorizationServiceType_ServiceUri = GdsVariableIdsInit.initAuthorizationServiceType_ServiceUri();

	/**
	 * The identifier for the AuthorizationServiceType_ServiceCertificate Variable.
	 */
	public static final ExpandedNodeId AuthorizationServiceType_ServiceCertificate = GdsVariableIdsInit.initAuthorizationServiceType_ServiceCertificate();

	public static final ExpandedNodeId AuthorizationServicesFolderType_ServiceName_Placeholder_GetServiceDescription_OutputArguments = GdsVariableIdsInit.initAuthorizationServicesFolderType_ServiceName_Placeholder_GetServiceDescription_OutputArguments();

	public static final ExpandedNodeId AuthorizationServicesFolderType_ServiceName_Placeholder_ServiceCertificate = GdsVariableIdsInit.initAuthorizationServicesFolderType_ServiceName_Placeholder_ServiceCertificate();

	public static final ExpandedNodeId AuthorizationServicesFolderType_ServiceName_Placeholder_ServiceUri = GdsVariableIdsInit.initAuthorizationServicesFolderType_ServiceName_Placeholder_ServiceUri();

	public static final ExpandedNodeId CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_AddCertificate_InputArguments = GdsVariableIdsInit.initCertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_AddCertificate_InputArguments();

	public static final ExpandedNodeId CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_CloseAndUpdate_InputArguments = GdsVariableIdsInit.initCertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_CloseAndUpdate_InputArguments();

	public static final ExpandedNodeId CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_CloseAndUpdate_OutputArguments = GdsVariableIdsInit.initCertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_CloseAndUpdate_OutputArguments();

	public static final ExpandedNodeId CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_RemoveCertificate_InputArguments = GdsVariableIdsInit.initCertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_RemoveCertificate_InputArguments();

	public static final ExpandedNodeId CertificateDirectoryType_CheckRevocationStatus_InputArguments = GdsVariableIdsInit.initCertificateDirectoryType_CheckRevocationStatus_InputArguments();

	public static final ExpandedNodeId CertificateDirectoryType_CheckRevocationStatus_OutputArguments = GdsVariableIdsInit.initCertificateDirectoryType_CheckRevocationStatus_OutputArguments();

	public static final ExpandedNodeId CertificateDirectoryType_GetCertificates_InputArguments = GdsVariableIdsInit.initCertificateDirectoryType_GetCertificates_InputArguments();

	public static final ExpandedNodeId CertificateDirectoryType_GetCertificates_OutputArguments = GdsVariableIdsInit.initCertificateDirectoryType_GetCertificates_OutputArguments();

	public static final ExpandedNodeId KeyCredentialManagementFolderType_ServiceName_Placeholder_FinishRequest_InputArguments = GdsVariableIdsInit.initKeyCredentialManagementFolderType_ServiceName_Placeholder_FinishRequest_InputArguments();

	public static final ExpandedNodeId KeyCredentialManagementFolderType_ServiceName_Placeholder_FinishRequest_OutputArguments = GdsVariableIdsInit.initKeyCredentialManagementFolderType_ServiceName_Placeholder_FinishRequest_OutputArguments();

	public static final ExpandedNodeId KeyCredentialManagementFolderType_ServiceName_Placeholder_ProfileUris = GdsVariableIdsInit.initKeyCredentialManagementFolderType_ServiceName_Placeholder_ProfileUris();

	public static final ExpandedNodeId KeyCredentialManagementFolderType_ServiceName_Placeholder_ResourceUri = GdsVariableIdsInit.initKeyCredentialManagementFolderType_ServiceName_Placeholder_ResourceUri();

	public static final ExpandedNodeId KeyCredentialManagementFolderType_ServiceName_Placeholder_StartRequest_InputArguments = GdsVariableIdsInit.initKeyCredentialManagementFolderType_ServiceName_Placeholder_StartRequest_InputArguments();

	public static final ExpandedNodeId KeyCredentialManagementFolderType_ServiceName_Placeholder_StartRequest_OutputArguments = GdsVariableIdsInit.initKeyCredentialManagementFolderType_ServiceName_Placeholder_StartRequest_OutputArguments();

	public static final ExpandedNodeId KeyCredentialServiceType_SecurityPolicyUris = GdsVariableIdsInit.initKeyCredentialServiceType_SecurityPolicyUris();
}
