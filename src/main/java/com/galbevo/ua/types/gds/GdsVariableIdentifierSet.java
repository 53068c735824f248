/*
 * Builds, once at class load, a read-only set of the ExpandedNodeIds of the Variables in the GDS
 * information model, taken from constants in GdsVariableIds. The static initializer fills a local
 * HashSet and then publishes it through the final field as an unmodifiable view, so callers can
 * test membership with contains but cannot add or remove entries. Because the backing set is a
 * HashSet, iteration order does not follow the order of the add calls, and two equal constants
 * would collapse into one entry. The class is package-private, so only code in this package can
 * name the field.
 */
package com.galbevo.ua.types.gds;

import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Explicitly enumerates the OPC UA Variable NodeIds that are defined in this
 * information model.
 */
class GdsVariableIdentifierSet {
    /**
     * {@link ExpandedNodeId}s of all Variables in this namespace
     */
    public static final Set<ExpandedNodeId> ALL_VARIABLE_IDENTIFIERS;
    static {
        // The set is filled through a local variable and assigned to the final field only at the
        // end, because a static final field must be assigned exactly once and must not be visible
        // while it is half filled. There are 79 add calls below, so the set holds at most 79
        // entries, fewer if any two constants compare equal under ExpandedNodeId's equals and
        // hashCode.
        Set<ExpandedNodeId> identifiers = new HashSet<ExpandedNodeId>();
        // Entries are grouped by the type named at the start of each constant:
        // ApplicationRecordDataType, then DirectoryType, CertificateDirectoryType, the two
        // certificate audit event types, the KeyCredential types and the Authorization types. The
        // order of adds carries no meaning to the HashSet, so a new Variable can be added anywhere
        // before the set is wrapped.
        identifiers.add(GdsVariableIds.ApplicationRecordDataType_DefaultXml_ApplicationRecordDataType);
        identifiers.add(GdsVariableIds.ApplicationRecordDataType_DefaultBinary_ApplicationRecordDataType);
        // The DirectoryType entries are the InputArguments and OutputArguments Variables of its
        // methods, listed in no particular pairing. A method's input and output argument Variables
        // are separate ids, and each needs its own add.
        identifiers.add(GdsVariableIds.DirectoryType_QueryApplications_OutputArguments);
        identifiers.add(GdsVariableIds.DirectoryType_QueryServers_OutputArguments);
        identifiers.add(GdsVariableIds.DirectoryType_FindApplications_InputArguments);
        identifiers.add(GdsVariableIds.DirectoryType_GetApplication_InputArguments);
        identifiers.add(GdsVariableIds.DirectoryType_FindApplications_OutputArguments);
        identifiers.add(GdsVariableIds.DirectoryType_QueryServers_InputArguments);
        identifiers.add(GdsVariableIds.DirectoryType_UpdateApplication_InputArguments);
        identifiers.add(GdsVariableIds.DirectoryType_UnregisterApplication_InputArguments);
        identifiers.add(GdsVariableIds.DirectoryType_QueryApplications_InputArguments);
        identifiers.add(GdsVariableIds.DirectoryType_RegisterApplication_InputArguments);
        identifiers.add(GdsVariableIds.DirectoryType_GetApplication_OutputArguments);
        identifiers.add(GdsVariableIds.DirectoryType_RegisterApplication_OutputArguments);
        // The CertificateDirectoryType group mixes two kinds of entries. Some are argument
        // Variables of the type's own methods. Others are Variables under the
        // DefaultApplicationGroup's TrustList, both its method arguments and plain Variables such
        // as Size, OpenCount, Writable, UserWritable and LastUpdateTime.
        identifiers.add(GdsVariableIds.CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_CloseAndUpdate_InputArguments);
        identifiers.add(GdsVariableIds.CertificateDirectoryType_GetTrustList_InputArguments);
        identifiers.add(GdsVariableIds.CertificateDirectoryType_CheckRevocationStatus_InputArguments);
        identifiers.add(GdsVariableIds.CertificateDirectoryType_StartSigningRequest_InputArguments);
        identifiers.add(GdsVariableIds.CertificateDirectoryType_FinishRequest_InputArguments);
        identifiers.add(GdsVariableIds.CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_RemoveCertificate_InputArguments);
        identifiers.add(GdsVariableIds.CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_OpenWithMasks_InputArguments);
        identifiers.add(GdsVariableIds.CertificateDirectoryType_FinishRequest_OutputArguments);
        identifiers.add(GdsVariableIds.CertificateDirectoryType_GetCertificateGroups_InputArguments);
        identifiers.add(GdsVariableIds.CertificateDirectoryType_GetCertificateGroups_OutputArguments);
        identifiers.add(GdsVariableIds.CertificateDirectoryType_GetCertificateStatus_InputArguments);
        identifiers.add(GdsVariableIds.CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_SetPosition_InputArguments);
        identifiers.add(GdsVariableIds.CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_UserWritable);
        identifiers.add(GdsVariableIds.CertificateDirectoryType_GetCertificates_OutputArguments);
        identifiers.add(GdsVariableIds.CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_CertificateTypes);
        identifiers.add(GdsVariableIds.CertificateDirectoryType_GetTrustList_OutputArguments);
        identifiers.add(GdsVariableIds.CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_Close_InputArguments);
        identifiers.add(GdsVariableIds.CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_Read_InputArguments);
        identifiers.add(GdsVariableIds.CertificateDirectoryType_StartSigningRequest_OutputArguments);
        identifiers.add(GdsVariableIds.CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_OpenCount);
        identifiers.add(GdsVariableIds.CertificateDirectoryType_GetCertificates_InputArguments);
        identifiers.add(GdsVariableIds.CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_AddCertificate_InputArguments);
        identifiers.add(GdsVariableIds.CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_CloseAndUpdate_OutputArguments);
        identifiers.add(GdsVariableIds.CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_Write_InputArguments);
        identifiers.add(GdsVariableIds.CertificateDirectoryType_GetCertificateStatus_OutputArguments);
        identifiers.add(GdsVariableIds.CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_Read_OutputArguments);
        identifiers.add(GdsVariableIds.CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_OpenWithMasks_OutputArguments);
        identifiers.add(GdsVariableIds.CertificateDirectoryType_StartNewKeyPairRequest_OutputArguments);
        identifiers.add(GdsVariableIds.CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_Size);
        identifiers.add(GdsVariableIds.CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_Open_OutputArguments);
        identifiers.add(GdsVariableIds.CertificateDirectoryType_StartNewKeyPairRequest_InputArguments);
        identifiers.add(GdsVariableIds.CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_LastUpdateTime);
        identifiers.add(GdsVariableIds.CertificateDirectoryType_CheckRevocationStatus_OutputArguments);
        identifiers.add(GdsVariableIds.CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_GetPosition_InputArguments);
        identifiers.add(GdsVariableIds.CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_Writable);
        identifiers.add(GdsVariableIds.CertificateDirectoryType_RevokeCertificate_InputArguments);
        identifiers.add(GdsVariableIds.CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_Open_InputArguments);
        identifiers.add(GdsVariableIds.CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_GetPosition_OutputArguments);
        // These four entries are the CertificateType and CertificateGroup Variables of the
        // requested and delivered certificate audit event types, one pair per event type.
        identifiers.add(GdsVariableIds.CertificateRequestedAuditEventType_CertificateType);
        identifiers.add(GdsVariableIds.CertificateRequestedAuditEventType_CertificateGroup);
        identifiers.add(GdsVariableIds.CertificateDeliveredAuditEventType_CertificateGroup);
        identifiers.add(GdsVariableIds.CertificateDeliveredAuditEventType_CertificateType);
        // The ServiceName_Placeholder entries are listed in addition to the matching
        // KeyCredentialServiceType entries further down. Each one stays a separate member unless
        // its ExpandedNodeId equals another constant.
        identifiers.add(GdsVariableIds.KeyCredentialManagementFolderType_ServiceName_Placeholder_StartRequest_OutputArguments);
        identifiers.add(GdsVariableIds.KeyCredentialManagementFolderType_ServiceName_Placeholder_ProfileUris);
        identifiers.add(GdsVariableIds.KeyCredentialManagementFolderType_ServiceName_Placeholder_ResourceUri);
        identifiers.add(GdsVariableIds.KeyCredentialManagementFolderType_ServiceName_Placeholder_FinishRequest_InputArguments);
        identifiers.add(GdsVariableIds.KeyCredentialManagementFolderType_ServiceName_Placeholder_FinishRequest_OutputArguments);
        identifiers.add(GdsVariableIds.KeyCredentialManagementFolderType_ServiceName_Placeholder_StartRequest_InputArguments);
        identifiers.add(GdsVariableIds.KeyCredentialServiceType_ProfileUris);
        identifiers.add(GdsVariableIds.KeyCredentialServiceType_FinishRequest_InputArguments);
        identifiers.add(GdsVariableIds.KeyCredentialServiceType_FinishRequest_OutputArguments);
        identifiers.add(GdsVariableIds.KeyCredentialServiceType_StartRequest_OutputArguments);
        identifiers.add(GdsVariableIds.KeyCredentialServiceType_ResourceUri);
        identifiers.add(GdsVariableIds.KeyCredentialServiceType_StartRequest_InputArguments);
        identifiers.add(GdsVariableIds.KeyCredentialServiceType_SecurityPolicyUris);
        identifiers.add(GdsVariableIds.KeyCredentialServiceType_Revoke_InputArguments);
        // As with the key credential group, the placeholder Variables under
        // AuthorizationServicesFolderType are listed alongside the AuthorizationServiceType
        // Variables. Both sets have to be kept in step when either type gains or loses a Variable.
        identifiers.add(GdsVariableIds.AuthorizationServicesFolderType_ServiceName_Placeholder_ServiceUri);
        identifiers.add(GdsVariableIds.AuthorizationServicesFolderType_ServiceName_Placeholder_GetServiceDescription_OutputArguments);
        identifiers.add(GdsVariableIds.AuthorizationServicesFolderType_ServiceName_Placeholder_ServiceCertificate);
        identifiers.add(GdsVariableIds.AuthorizationServiceType_GetServiceDescription_OutputArguments);
        identifiers.add(GdsVariableIds.AuthorizationServiceType_UserTokenPolicies);
        identifiers.add(GdsVariableIds.AuthorizationServiceType_ServiceCertificate);
        identifiers.add(GdsVariableIds.AuthorizationServiceType_ServiceUri);
        identifiers.add(GdsVariableIds.AuthorizationServiceType_RequestAccessToken_InputArguments);
        identifiers.add(GdsVariableIds.AuthorizationServiceType_RequestAccessToken_OutputArguments);
        // After this assignment no reference to the mutable set remains. Any add or remove through
        // the field throws UnsupportedOperationException, and contains returns false for any id
        // not listed above.
        ALL_VARIABLE_IDENTIFIERS = Collections.unmodifiableSet(identifiers);
    }
}
