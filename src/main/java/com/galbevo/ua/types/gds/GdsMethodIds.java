package com.galbevo.ua.types.gds;

import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;

/**
 * Wrapper for common method identifiers
 */
public interface GdsMethodIds {
	/**
	 * The identifier for the DirectoryType_QueryServers Method.
	 */
	public static final ExpandedNodeId DirectoryType_QueryServers = GdsMethodIdsInit.initDirectoryType_QueryServers();

	/**
	 * The identifier for the DirectoryType_RegisterApplication Method.
	 */
	public static final ExpandedNodeId DirectoryType_RegisterApplication = GdsMethodIdsInit.initDirectoryType_RegisterApplication();

	/**
	 * The identifier for the DirectoryType_UpdateApplication Method.
	 */
	public static final ExpandedNodeId DirectoryType_UpdateApplication = GdsMethodIdsInit.initDirectoryType_UpdateApplication();

	/**
	 * The identifier for the DirectoryType_GetApplication Method.
	 */
	public static final ExpandedNodeId DirectoryType_GetApplication = GdsMethodIdsInit.initDirectoryType_GetApplication();

	/**
	 * The identifier for the DirectoryType_UnregisterApplication Method.
	 */
	public static final ExpandedNodeId DirectoryType_UnregisterApplication = GdsMethodIdsInit.initDirectoryType_UnregisterApplication();

	/**
	 * The identifier for the DirectoryType_QueryApplications Method.
	 */
	public static final ExpandedNodeId DirectoryType_QueryApplications = GdsMethodIdsInit.initDirectoryType_QueryApplications();

	/**
	 * The identifier for the DirectoryType_FindApplications Method.
	 */
	public static final ExpandedNodeId DirectoryType_FindApplications = GdsMethodIdsInit.initDirectoryType_FindApplications();

	/**
	 * The identifier for the CertificateDirectoryType_FinishRequest Method.
	 */
	public static final ExpandedNodeId CertificateDirectoryType_FinishRequest = GdsMethodIdsInit.initCertificateDirectoryType_FinishRequest();

	/**
	 * The identifier for the
	 * CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_OpenWithMasks
	 * Method.
	 */
	public static final ExpandedNodeId CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_OpenWithMasks = GdsMethodIdsInit.initCertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_OpenWithMasks();

	/**
	 * The identifier for the CertificateDirectoryType_GetTrustList Method.
	 */
	public static final ExpandedNodeId CertificateDirectoryType_GetTrustList = GdsMethodIdsInit.initCertificateDirectoryType_GetTrustList();

	/**
	 * The identifier for the
	 * CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_GetPosition
	 * Method.
	 */
	public static final ExpandedNodeId CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_GetPosition = GdsMethodIdsInit.initCertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_GetPosition();

	/**
	 * The identifier for the
	 * CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_Read
	 * Method.
	 */
	public static final ExpandedNodeId CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_Read = GdsMethodIdsInit.initCertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_Read();

	/**
	 * The identifier for the CertificateDirectoryType_StartNewKeyPairRequest
	 * Method.
	 */
	public static final ExpandedNodeId CertificateDirectoryType_StartNewKeyPairRequest = GdsMethodIdsInit.initCertificateDirectoryType_StartNewKeyPairRequest();

	/**
	 * The identifier for the
	 * CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_Write
	 * Method.
	 */
	public static final ExpandedNodeId CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_Write = GdsMethodIdsInit.initCertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_Write();

	/**
	 * The identifier for the
	 * CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_Open
	 * Method.
	 */
	public static final ExpandedNodeId CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_Open = GdsMethodIdsInit.initCertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_Open();

	/**
	 * The identifier for the CertificateDirectoryType_StartSigningRequest Method.
	 */
	public static final ExpandedNodeId CertificateDirectoryType_StartSigningRequest = GdsMethodIdsInit.initCertificateDirectoryType_StartSigningRequest();

	/**
	 * The identifier for the CertificateDirectoryType_GetCertificateGroups Method.
	 */
	public static final ExpandedNodeId CertificateDirectoryType_GetCertificateGroups = GdsMethodIdsInit.initCertificateDirectoryType_GetCertificateGroups();

	/**
	 * The identifier for the
	 * CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_SetPosition
	 * Method.
	 */
	public static final ExpandedNodeId CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_SetPosition = GdsMethodIdsInit.initCertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_SetPosition();

	/**
	 * The identifier for the
	 * CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_Close
	 * Method.
	 */
	public static final ExpandedNodeId CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_Close = GdsMethodIdsInit.initCertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_Close();

	/**
	 * The identifier for the CertificateDirectoryType_RevokeCertificate Method.
	 */
	public static final ExpandedNodeId CertificateDirectoryType_RevokeCertificate = GdsMethodIdsInit.initCertificateDirectoryType_RevokeCertificate();

	/**
	 * The identifier for the CertificateDirectoryType_GetCertificateStatus Method.
	 */
	public static final ExpandedNodeId CertificateDirectoryType_GetCertificateStatus = GdsMethodIdsInit.initCertificateDirectoryType_GetCertificateStatus();

	/**
	 * The identifier for the KeyCredentialServiceType_FinishRequest Method.
	 */
	public static final ExpandedNodeId KeyCredentialServiceType_FinishRequest = GdsMethodIdsInit.initKeyCredentialServiceType_FinishRequest();

	/**
	 * The identifier for the KeyCredentialServiceType_StartRequest Method.
	 */
	public static final ExpandedNodeId KeyCredentialServiceType_StartRequest = GdsMethodIdsInit.initKeyCredentialServiceType_StartRequest();

	/**
	 * The identifier for the KeyCredentialServiceType_Revoke Method.
	 */
	public static final ExpandedNodeId KeyCredentialServiceType_Revoke = GdsMethodIdsInit.initKeyCredentialServiceType_Revoke();

	/**
	 * The identifier for the AuthorizationServiceType_RequestAccessToken Method.
	 */
	public static final ExpandedNodeId AuthorizationServiceType_RequestAccessToken = GdsMethodIdsInit.initAuthorizationServiceType_RequestAccessToken();

	/**
	 * The identifier for the AuthorizationServiceType_GetServiceDescription Method.
	 */
	public static final ExpandedNodeId AuthorizationServiceType_GetServiceDescription = GdsMethodIdsInit.initAuthorizationServiceType_GetServiceDescription();
}
