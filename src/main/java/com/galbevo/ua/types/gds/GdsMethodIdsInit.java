/*
 * Package-private factory methods, one per method id, each reading the GdsUaMethodIds constant of
 * the same name and converting it with asExpandedNodeId, so the numeric ids are defined only in
 * GdsUaMethodIds. The methods hold no state and can be called in any order; each depends only on
 * GdsUaMethodIds being initialized, which the JVM does on first access to one of its fields. The
 * methods are ordered by name, not by id value, and renaming a constant in GdsUaMethodIds breaks
 * the initializer that refers to it at compile time.
 */
package com.galbevo.ua.types.gds;

import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;

/**
 * Initial values of the GdsMethodIds constants.
 */
class GdsMethodIdsInit {

	/**
	 * These two resolve to 1004 and 969; the GetServiceDescription comes first by name though its
	 * number is higher.
	 */
	static ExpandedNodeId initAuthorizationServiceType_GetServiceDescription() {
		return GdsUaMethodIds.AuthorizationServiceType_GetServiceDescription.asExpandedNodeId();
	}

	static ExpandedNodeId initAuthorizationServiceType_RequestAccessToken() {
		return GdsUaMethodIds.AuthorizationServiceType_RequestAccessToken.asExpandedNodeId();
	}

	/**
	 * Each trust-list name spells the path CertificateDirectoryType, CertificateGroups,
	 * DefaultApplicationGroup, TrustList, whose object ids 511, 512 and 513 GdsObjectIdsInit
	 * converts; the seven methods here read 522, 529, 519, 535, 524, 532 and 527.
	 */
	static ExpandedNodeId initCertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_Close() {
		return GdsUaMethodIds.CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_Close.asExpandedNodeId();
	}

	static ExpandedNodeId initCertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_GetPosition() {
		return GdsUaMethodIds.CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_GetPosition.asExpandedNodeId();
	}

	static ExpandedNodeId initCertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_Open() {
		return GdsUaMethodIds.CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_Open.asExpandedNodeId();
	}

	static ExpandedNodeId initCertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_OpenWithMasks() {
		return GdsUaMethodIds.CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_OpenWithMasks.asExpandedNodeId();
	}

	static ExpandedNodeId initCertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_Read() {
		return GdsUaMethodIds.CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_Read.asExpandedNodeId();
	}

	static ExpandedNodeId initCertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_SetPosition() {
		return GdsUaMethodIds.CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_SetPosition.asExpandedNodeId();
	}

	static ExpandedNodeId initCertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_Write() {
		return GdsUaMethodIds.CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_Write.asExpandedNodeId();
	}

	/**
	 * The CertificateDirectoryType method ids are not contiguous, from 76 for
	 * StartNewKeyPairRequest to 15003 for RevokeCertificate, so each value has to be read from
	 * GdsUaMethodIds rather than worked out from a neighbour.
	 */
	static ExpandedNodeId initCertificateDirectoryType_FinishRequest() {
		return GdsUaMethodIds.CertificateDirectoryType_FinishRequest.asExpandedNodeId();
	}

	static ExpandedNodeId initCertificateDirectoryType_GetCertificateGroups() {
		return GdsUaMethodIds.CertificateDirectoryType_GetCertificateGroups.asExpandedNodeId();
	}

	static ExpandedNodeId initCertificateDirectoryType_GetCertificateStatus() {
		return GdsUaMethodIds.CertificateDirectoryType_GetCertificateStatus.asExpandedNodeId();
	}

	static ExpandedNodeId initCertificateDirectoryType_GetTrustList() {
		return GdsUaMethodIds.CertificateDirectoryType_GetTrustList.asExpandedNodeId();
	}

	static ExpandedNodeId initCertificateDirectoryType_RevokeCertificate() {
		return GdsUaMethodIds.CertificateDirectoryType_RevokeCertificate.asExpandedNodeId();
	}

	static ExpandedNodeId initCertificateDirectoryType_StartNewKeyPairRequest() {
		return GdsUaMethodIds.CertificateDirectoryType_StartNewKeyPairRequest.asExpandedNodeId();
	}

	static ExpandedNodeId initCertificateDirectoryType_StartSigningRequest() {
		return GdsUaMethodIds.CertificateDirectoryType_StartSigningRequest.asExpandedNodeId();
	}

	/**
	 * One initializer per UaMethod getter of DirectoryType, matched by name; e.g.
	 * initDirectoryType_QueryApplications yields id 868 and initDirectoryType_FindApplications
	 * yields 15.
	 */
	static ExpandedNodeId initDirectoryType_FindApplications() {
		return GdsUaMethodIds.DirectoryType_FindApplications.asExpandedNodeId();
	}

	static ExpandedNodeId initDirectoryType_GetApplication() {
		return GdsUaMethodIds.DirectoryType_GetApplication.asExpandedNodeId();
	}

	static ExpandedNodeId initDirectoryType_QueryApplications() {
		return GdsUaMethodIds.DirectoryType_QueryApplications.asExpandedNodeId();
	}

	static ExpandedNodeId initDirectoryType_QueryServers() {
		return GdsUaMethodIds.DirectoryType_QueryServers.asExpandedNodeId();
	}

	static ExpandedNodeId initDirectoryType_RegisterApplication() {
		return GdsUaMethodIds.DirectoryType_RegisterApplication.asExpandedNodeId();
	}

	static ExpandedNodeId initDirectoryType_UnregisterApplication() {
		return GdsUaMethodIds.DirectoryType_UnregisterApplication.asExpandedNodeId();
	}

	static ExpandedNodeId initDirectoryType_UpdateApplication() {
		return GdsUaMethodIds.DirectoryType_UpdateApplication.asExpandedNodeId();
	}

	/**
	 * The KeyCredentialServiceType ids are 1026, 1029 and 1023 in this name order, so sorting by
	 * id would reverse StartRequest and FinishRequest.
	 */
	static ExpandedNodeId initKeyCredentialServiceType_FinishRequest() {
		return GdsUaMethodIds.KeyCredentialServiceType_FinishRequest.asExpandedNodeId();
	}

	static ExpandedNodeId initKeyCredentialServiceType_Revoke() {
		return GdsUaMethodIds.KeyCredentialServiceType_Revoke.asExpandedNodeId();
	}

	static ExpandedNodeId initKeyCredentialServiceType_StartRequest() {
		return GdsUaMethodIds.KeyCredentialServiceType_StartRequest.asExpandedNodeId();
	}
}
