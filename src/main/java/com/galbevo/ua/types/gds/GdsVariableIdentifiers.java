/*
 * Collects the GdsUaVariableIds constants listed below into one read-only set, built once when the
 * class is initialized, so code in this package can ask whether a node id is among them. The
 * entries fall into runs by name prefix (DirectoryType, CertificateDirectoryType, the two audit
 * event types, KeyCredential and Authorization), but the set itself keeps no grouping. It is
 * filled independently of the method, object and object type sets, and nothing here checks that an
 * id is absent from those.
 */
package com.galbevo.ua.types.gds;

import com.galbevo.ua.UaNodeId;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Identifiers of the variables defined in the information model.
 */
class GdsVariableIdentifiers {
  /**
   * A Set of identifiers for all the variables defined in the gds namespace.
   */
  public static final Set<UaNodeId> ALL_VARIABLE_IDENTIFIERS;

  static {

    // 79 add calls follow. Since HashSet discards an element equal to one it already holds, the
    // final size is 79 only if every constant is distinct under UaNodeId's equals and hashCode,
    // and those same methods decide every later contains result.
    Set<UaNodeId> ids = new HashSet<UaNodeId>();
    // Each id is added by its own line and none is derived from the object set, so a new encoding
    // node becomes a member only when a line for it is added here.
    ids.add(GdsUaVariableIds.ApplicationRecordDataType_DefaultXml_ApplicationRecordDataType);
    ids.add(GdsUaVariableIds.ApplicationRecordDataType_DefaultBinary_ApplicationRecordDataType);
    // Argument variables are listed per method and per direction. A method gets an InputArguments
    // or an OutputArguments entry only where a line adds it; for example, UnregisterApplication
    // below has an InputArguments line and no OutputArguments line.
    ids.add(GdsUaVariableIds.DirectoryType_QueryApplications_OutputArguments);
    ids.add(GdsUaVariableIds.DirectoryType_QueryServers_OutputArguments);
    ids.add(GdsUaVariableIds.DirectoryType_FindApplications_InputArguments);
    ids.add(GdsUaVariableIds.DirectoryType_GetApplication_InputArguments);
    ids.add(GdsUaVariableIds.DirectoryType_FindApplications_OutputArguments);
    ids.add(GdsUaVariableIds.DirectoryType_QueryServers_InputArguments);
    ids.add(GdsUaVariableIds.DirectoryType_UpdateApplication_InputArguments);
    ids.add(GdsUaVariableIds.DirectoryType_UnregisterApplication_InputArguments);
    ids.add(GdsUaVariableIds.DirectoryType_QueryApplications_InputArguments);
    ids.add(GdsUaVariableIds.DirectoryType_RegisterApplication_InputArguments);
    ids.add(GdsUaVariableIds.DirectoryType_GetApplication_OutputArguments);
    ids.add(GdsUaVariableIds.DirectoryType_RegisterApplication_OutputArguments);
    // Lines are not grouped by method; the CloseAndUpdate input and output entries sit far apart.
    // Because the set is unordered, lines can be moved or sorted without changing the result.
    ids.add(GdsUaVariableIds.CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_CloseAndUpdate_InputArguments);
    ids.add(GdsUaVariableIds.CertificateDirectoryType_GetTrustList_InputArguments);
    ids.add(GdsUaVariableIds.CertificateDirectoryType_CheckRevocationStatus_InputArguments);
    ids.add(GdsUaVariableIds.CertificateDirectoryType_StartSigningRequest_InputArguments);
    ids.add(GdsUaVariableIds.CertificateDirectoryType_FinishRequest_InputArguments);
    ids.add(GdsUaVariableIds.CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_RemoveCertificate_InputArguments);
    ids.add(GdsUaVariableIds.CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_OpenWithMasks_InputArguments);
    ids.add(GdsUaVariableIds.CertificateDirectoryType_FinishRequest_OutputArguments);
    ids.add(GdsUaVariableIds.CertificateDirectoryType_GetCertificateGroups_InputArguments);
    ids.add(GdsUaVariableIds.CertificateDirectoryType_GetCertificateGroups_OutputArguments);
    ids.add(GdsUaVariableIds.CertificateDirectoryType_GetCertificateStatus_InputArguments);
    ids.add(GdsUaVariableIds.CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_SetPosition_InputArguments);
    // Besides method arguments, entries such as UserWritable, OpenCount, Size, LastUpdateTime and
    // Writable are listed under the same TrustList path. To this set they are plain ids and get no
    // special treatment.
    ids.add(GdsUaVariableIds.CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_UserWritable);
    ids.add(GdsUaVariableIds.CertificateDirectoryType_GetCertificates_OutputArguments);
    ids.add(GdsUaVariableIds.CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_CertificateTypes);
    ids.add(GdsUaVariableIds.CertificateDirectoryType_GetTrustList_OutputArguments);
    ids.add(GdsUaVariableIds.CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_Close_InputArguments);
    ids.add(GdsUaVariableIds.CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_Read_InputArguments);
    ids.add(GdsUaVariableIds.CertificateDirectoryType_StartSigningRequest_OutputArguments);
    ids.add(GdsUaVariableIds.CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_OpenCount);
    ids.add(GdsUaVariableIds.CertificateDirectoryType_GetCertificates_InputArguments);
    ids.add(GdsUaVariableIds.CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_AddCertificate_InputArguments);
    ids.add(GdsUaVariableIds.CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_CloseAndUpdate_OutputArguments);
    ids.add(GdsUaVariableIds.CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_Write_InputArguments);
    ids.add(GdsUaVariableIds.CertificateDirectoryType_GetCertificateStatus_OutputArguments);
    ids.add(GdsUaVariableIds.CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_Read_OutputArguments);
    ids.add(GdsUaVariableIds.CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_OpenWithMasks_OutputArguments);
    ids.add(GdsUaVariableIds.CertificateDirectoryType_StartNewKeyPairRequest_OutputArguments);
    ids.add(GdsUaVariableIds.CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_Size);
    ids.add(GdsUaVariableIds.CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_Open_OutputArguments);
    ids.add(GdsUaVariableIds.CertificateDirectoryType_StartNewKeyPairRequest_InputArguments);
    ids.add(GdsUaVariableIds.CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_LastUpdateTime);
    ids.add(GdsUaVariableIds.CertificateDirectoryType_CheckRevocationStatus_OutputArguments);
    ids.add(GdsUaVariableIds.CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_GetPosition_InputArguments);
    ids.add(GdsUaVariableIds.CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_Writable);
    ids.add(GdsUaVariableIds.CertificateDirectoryType_RevokeCertificate_InputArguments);
    ids.add(GdsUaVariableIds.CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_Open_InputArguments);
    ids.add(GdsUaVariableIds.CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_GetPosition_OutputArguments);
    // The audit event entries come in pairs of CertificateType and CertificateGroup. Their order
    // within each pair differs between the two event types, which has no effect on the set.
    ids.add(GdsUaVariableIds.CertificateRequestedAuditEventType_CertificateType);
    ids.add(GdsUaVariableIds.CertificateRequestedAuditEventType_CertificateGroup);
    ids.add(GdsUaVariableIds.CertificateDeliveredAuditEventType_CertificateGroup);
    ids.add(GdsUaVariableIds.CertificateDeliveredAuditEventType_CertificateType);
    // Entries under the ServiceName_Placeholder path are separate constants from the matching
    // KeyCredentialServiceType ones further down. Each adds its own member unless the two UaNodeId
    // values compare equal.
    ids.add(GdsUaVariableIds.KeyCredentialManagementFolderType_ServiceName_Placeholder_StartRequest_OutputArguments);
    ids.add(GdsUaVariableIds.KeyCredentialManagementFolderType_ServiceName_Placeholder_ProfileUris);
    ids.add(GdsUaVariableIds.KeyCredentialManagementFolderType_ServiceName_Placeholder_ResourceUri);
    ids.add(GdsUaVariableIds.KeyCredentialManagementFolderType_ServiceName_Placeholder_FinishRequest_InputArguments);
    ids.add(GdsUaVariableIds.KeyCredentialManagementFolderType_ServiceName_Placeholder_FinishRequest_OutputArguments);
    ids.add(GdsUaVariableIds.KeyCredentialManagementFolderType_ServiceName_Placeholder_StartRequest_InputArguments);
    // The KeyCredentialServiceType group has SecurityPolicyUris and Revoke entries that the
    // placeholder group above does not. Each group holds only what its own lines add.
    ids.add(GdsUaVariableIds.KeyCredentialServiceType_ProfileUris);
    ids.add(GdsUaVariableIds.KeyCredentialServiceType_FinishRequest_InputArguments);
    ids.add(GdsUaVariableIds.KeyCredentialServiceType_FinishRequest_OutputArguments);
    ids.add(GdsUaVariableIds.KeyCredentialServiceType_StartRequest_OutputArguments);
    ids.add(GdsUaVariableIds.KeyCredentialServiceType_ResourceUri);
    ids.add(GdsUaVariableIds.KeyCredentialServiceType_StartRequest_InputArguments);
    ids.add(GdsUaVariableIds.KeyCredentialServiceType_SecurityPolicyUris);
    ids.add(GdsUaVariableIds.KeyCredentialServiceType_Revoke_InputArguments);
    // As with KeyCredential, the placeholder and type variants are each added explicitly. The
    // UserTokenPolicies entry and the RequestAccessToken argument entries appear only in the type
    // group.
    ids.add(GdsUaVariableIds.AuthorizationServicesFolderType_ServiceName_Placeholder_ServiceUri);
    ids.add(GdsUaVariableIds.AuthorizationServicesFolderType_ServiceName_Placeholder_GetServiceDescription_OutputArguments);
    ids.add(GdsUaVariableIds.AuthorizationServicesFolderType_ServiceName_Placeholder_ServiceCertificate);
    ids.add(GdsUaVariableIds.AuthorizationServiceType_GetServiceDescription_OutputArguments);
    ids.add(GdsUaVariableIds.AuthorizationServiceType_UserTokenPolicies);
    ids.add(GdsUaVariableIds.AuthorizationServiceType_ServiceCertificate);
    ids.add(GdsUaVariableIds.AuthorizationServiceType_ServiceUri);
    ids.add(GdsUaVariableIds.AuthorizationServiceType_RequestAccessToken_InputArguments);
    ids.add(GdsUaVariableIds.AuthorizationServiceType_RequestAccessToken_OutputArguments);
    // Only the unmodifiable wrapper is published, and it is assigned last, so callers reach the
    // set after all 79 calls have run. Any add, remove or clear through it throws
    // UnsupportedOperationException.
    ALL_VARIABLE_IDENTIFIERS = Collections.unmodifiableSet(ids);
  }
}
