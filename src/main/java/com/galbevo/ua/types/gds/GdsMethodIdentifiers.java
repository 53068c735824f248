/*
 * Builds, once during class initialization, a read-only set of the GdsUaMethodIds constants listed
 * below, so code in this package can test whether a node id is one of them. A local HashSet is
 * filled by a fixed run of add calls and then published only through an unmodifiable view. Because
 * the class is package-private, only code in com.galbevo.ua.types.gds can name the public field
 * without reflection.
 */
package com.galbevo.ua.types.gds;

import com.galbevo.ua.UaNodeId;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Identifiers of the Methods defined in the information model.
 */
class GdsMethodIdentifiers {
  /**
   * A Set of identifiers for all the methods defined in the gds namespace.
   */
  public static final Set<UaNodeId> ALL_METHOD_IDENTIFIERS;

  static {

    // HashSet gives constant-time contains checks that depend on UaNodeId's equals and hashCode.
    // It also drops repeats, so the 34 add calls below give a set of at most 34 ids, and fewer if
    // any two constants compare equal.
    Set<UaNodeId> ids = new HashSet<UaNodeId>();
    // The order of these calls has no effect on the result, since a HashSet does not keep
    // insertion order. Lines can be sorted, moved or grouped freely, but a method id that is not
    // added here is simply absent from the set.
    ids.add(GdsUaMethodIds.DirectoryType_QueryServers);
    ids.add(GdsUaMethodIds.DirectoryType_RegisterApplication);
    ids.add(GdsUaMethodIds.DirectoryType_UpdateApplication);
    ids.add(GdsUaMethodIds.DirectoryType_GetApplication);
    ids.add(GdsUaMethodIds.DirectoryType_FindApplications);
    ids.add(GdsUaMethodIds.DirectoryType_UnregisterApplication);
    ids.add(GdsUaMethodIds.DirectoryType_QueryApplications);
    ids.add(GdsUaMethodIds.CertificateDirectoryType_StartSigningRequest);
    ids.add(GdsUaMethodIds.CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_GetPosition);
    ids.add(GdsUaMethodIds.CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_CloseAndUpdate);
    ids.add(GdsUaMethodIds.CertificateDirectoryType_GetCertificates);
    ids.add(GdsUaMethodIds.CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_Close);
    ids.add(GdsUaMethodIds.CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_SetPosition);
    ids.add(GdsUaMethodIds.CertificateDirectoryType_FinishRequest);
    ids.add(GdsUaMethodIds.CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_AddCertificate);
    ids.add(GdsUaMethodIds.CertificateDirectoryType_RevokeCertificate);
    ids.add(GdsUaMethodIds.CertificateDirectoryType_GetCertificateStatus);
    ids.add(GdsUaMethodIds.CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_RemoveCertificate);
    ids.add(GdsUaMethodIds.CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_Read);
    ids.add(GdsUaMethodIds.CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_OpenWithMasks);
    ids.add(GdsUaMethodIds.CertificateDirectoryType_GetCertificateGroups);
    ids.add(GdsUaMethodIds.CertificateDirectoryType_StartNewKeyPairRequest);
    ids.add(GdsUaMethodIds.CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_Write);
    ids.add(GdsUaMethodIds.CertificateDirectoryType_GetTrustList);
    ids.add(GdsUaMethodIds.CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_Open);
    ids.add(GdsUaMethodIds.CertificateDirectoryType_CheckRevocationStatus);
    ids.add(GdsUaMethodIds.KeyCredentialManagementFolderType_ServiceName_Placeholder_FinishRequest);
    ids.add(GdsUaMethodIds.KeyCredentialManagementFolderType_ServiceName_Placeholder_StartRequest);
    ids.add(GdsUaMethodIds.KeyCredentialServiceType_StartRequest);
    ids.add(GdsUaMethodIds.KeyCredentialServiceType_Revoke);
    ids.add(GdsUaMethodIds.KeyCredentialServiceType_FinishRequest);
    ids.add(GdsUaMethodIds.AuthorizationServicesFolderType_ServiceName_Placeholder_GetServiceDescription);
    ids.add(GdsUaMethodIds.AuthorizationServiceType_GetServiceDescription);
    ids.add(GdsUaMethodIds.AuthorizationServiceType_RequestAccessToken);
    // The wrapper is the only reference that leaves this block, and it is assigned last, so
    // callers see the full set. Any add, remove or clear through the field throws
    // UnsupportedOperationException, which keeps the contents fixed for the life of the class.
    ALL_METHOD_IDENTIFIERS = Collections.unmodifiableSet(ids);
  }
}
