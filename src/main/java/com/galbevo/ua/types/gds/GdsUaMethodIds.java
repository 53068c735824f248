/*
 * Declares the GDS method node ids as UaNodeId constants, each built by UaNodeId.numeric from a
 * UaNamespace for one shared namespace URI and a long id. Interface fields are implicitly public
 * static final and are set together when the interface is first initialized; GdsMethodIdsInit
 * reads many of them by identical name and turns them into ExpandedNodeId values. The fields are
 * sorted by name rather than number, and the numbers follow no rule that would let one be derived
 * from another.
 */
package com.galbevo.ua.types.gds;

import com.galbevo.ua.UaNamespace;
import com.galbevo.ua.UaNodeId;

/**
 * The method node ids of the GDS namespace.
 */
public interface GdsUaMethodIds {
  /**
   * The arguments of these two methods are GdsUaVariableIds entries 1005, for
   * GetServiceDescription output, and 970 and 971, for RequestAccessToken input and output.
   */
  UaNodeId AuthorizationServiceType_GetServiceDescription = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 1004L);

  UaNodeId AuthorizationServiceType_RequestAccessToken = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 969L);

  /**
   * Named under the folder type AuthorizationServicesFolderType, id 233, and kept apart from the
   * same-named AuthorizationServiceType method: 238 here against 1004.
   */
  UaNodeId AuthorizationServicesFolderType_ServiceName_Placeholder_GetServiceDescription = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 238L);

  /**
   * This block interleaves with its argument ids in GdsUaVariableIds: Open is 519, its
   * InputArguments and OutputArguments are 520 and 521, and Close follows at 522.
   */
  UaNodeId CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_AddCertificate = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 541L);

  UaNodeId CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_Close = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 522L);

  UaNodeId CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_CloseAndUpdate = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 538L);

  UaNodeId CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_GetPosition = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 529L);

  UaNodeId CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_Open = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 519L);

  UaNodeId CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_OpenWithMasks = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 535L);

  UaNodeId CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_Read = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 524L);

  UaNodeId CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_RemoveCertificate = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 543L);

  UaNodeId CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_SetPosition = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 532L);

  UaNodeId CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_Write = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 527L);

  /**
   * CheckRevocationStatus is 126, next to the DefaultXml object id 127, while its argument ids are
   * 160 and 161, so neighbouring numbers say nothing about which node they belong to.
   */
  UaNodeId CertificateDirectoryType_CheckRevocationStatus = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 126L);

  UaNodeId CertificateDirectoryType_FinishRequest = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 85L);

  UaNodeId CertificateDirectoryType_GetCertificateGroups = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 369L);

  UaNodeId CertificateDirectoryType_GetCertificateStatus = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 222L);

  UaNodeId CertificateDirectoryType_GetCertificates = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 89L);

  UaNodeId CertificateDirectoryType_GetTrustList = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 197L);

  /**
   * 15003 lies far outside the other ids here; its only argument id is 15004.
   */
  UaNodeId CertificateDirectoryType_RevokeCertificate = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 15003L);

  UaNodeId CertificateDirectoryType_StartNewKeyPairRequest = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 76L);

  UaNodeId CertificateDirectoryType_StartSigningRequest = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 79L);

  /**
   * The seven DirectoryType method ids are 15, 18, 21, 23, 188, 210 and 868; DirectoryType itself
   * is 13 and its Applications folder is 14.
   */
  UaNodeId DirectoryType_FindApplications = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 15L);

  UaNodeId DirectoryType_GetApplication = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 210L);

  UaNodeId DirectoryType_QueryApplications = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 868L);

  UaNodeId DirectoryType_QueryServers = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 23L);

  UaNodeId DirectoryType_RegisterApplication = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 18L);

  UaNodeId DirectoryType_UnregisterApplication = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 21L);

  UaNodeId DirectoryType_UpdateApplication = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 188L);

  /**
   * Named under KeyCredentialManagementFolderType, id 55; FinishRequest is 196 and StartRequest
   * 168, with argument ids 202, 203 and 171, 195 in GdsUaVariableIds.
   */
  UaNodeId KeyCredentialManagementFolderType_ServiceName_Placeholder_FinishRequest = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 196L);

  UaNodeId KeyCredentialManagementFolderType_ServiceName_Placeholder_StartRequest = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 168L);

  /**
   * StartRequest, FinishRequest and Revoke are 1023, 1026 and 1029, just above
   * KeyCredentialServiceType at 1020, each followed by its own argument ids.
   */
  UaNodeId KeyCredentialServiceType_FinishRequest = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 1026L);

  UaNodeId KeyCredentialServiceType_Revoke = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 1029L);

  UaNodeId KeyCredentialServiceType_StartRequest = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 1023L);
}
