/*
 * Declares GDS variable node ids as UaNodeId constants: InputArguments and OutputArguments lists
 * of methods, variables named under service types and the trust list, audit event fields, and
 * ApplicationRecordDataType variables. Each is built from a UaNamespace for the shared namespace
 * URI and a long id, and the fields are sorted by name. A method has a constant here only for the
 * argument lists its name shows, so asking for a nonexistent one fails at compile time. Argument
 * ids often follow their method id, but not always, so every value has to be taken as written.
 */
package com.galbevo.ua.types.gds;

import com.galbevo.ua.UaNamespace;
import com.galbevo.ua.UaNodeId;

/**
 * The variable node ids of the GDS namespace.
 */
public interface GdsUaVariableIds {
  /**
   * These two, 138 and 131, carry the ApplicationRecordDataType name under the DefaultBinary and
   * DefaultXml encodings, whose object ids are 134 and 127.
   */
  UaNodeId ApplicationRecordDataType_DefaultBinary_ApplicationRecordDataType = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 138L);

  UaNodeId ApplicationRecordDataType_DefaultXml_ApplicationRecordDataType = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 131L);

  /**
   * GetServiceDescription, method 1004, has only an OutputArguments id, 1005, while
   * RequestAccessToken, method 969, has both, 970 and 971.
   */
  UaNodeId AuthorizationServiceType_GetServiceDescription_OutputArguments = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 1005L);

  UaNodeId AuthorizationServiceType_RequestAccessToken_InputArguments = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 970L);

  UaNodeId AuthorizationServiceType_RequestAccessToken_OutputArguments = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 971L);

  /**
   * These three AuthorizationServiceType variables, 968, 1003 and 967, interleave with its method
   * ids 969 and 1004, so the ids of one kind do not form a range.
   */
  UaNodeId AuthorizationServiceType_ServiceCertificate = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 968L);

  UaNodeId AuthorizationServiceType_ServiceUri = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 1003L);

  UaNodeId AuthorizationServiceType_UserTokenPolicies = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 967L);

  /**
   * The Placeholder variables 239, 236 and 235 cluster with the Placeholder object 234 and its
   * method 238, not with the AuthorizationServiceType variables.
   */
  UaNodeId AuthorizationServicesFolderType_ServiceName_Placeholder_GetServiceDescription_OutputArguments = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 239L);

  UaNodeId AuthorizationServicesFolderType_ServiceName_Placeholder_ServiceCertificate = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 236L);

  UaNodeId AuthorizationServicesFolderType_ServiceName_Placeholder_ServiceUri = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 235L);

  /**
   * Delivered and Requested audit events share the field names CertificateGroup and
   * CertificateType but use distinct ids, 719 and 720 against 717 and 718, so a field id also
   * tells which event type it belongs to.
   */
  UaNodeId CertificateDeliveredAuditEventType_CertificateGroup = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 719L);

  UaNodeId CertificateDeliveredAuditEventType_CertificateType = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 720L);

  /**
   * CertificateTypes, 545, belongs to DefaultApplicationGroup (object 512) and follows the
   * trust-list block, not its group.
   */
  UaNodeId CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_CertificateTypes = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 545L);

  /**
   * Each trust-list argument id follows its method: Read 524 gives 525 and 526, Close 522 gives
   * only 523, Write 527 only 528, AddCertificate 541 gives 542 and RemoveCertificate 543 gives
   * 544.
   */
  UaNodeId CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_AddCertificate_InputArguments = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 542L);

  UaNodeId CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_CloseAndUpdate_InputArguments = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 539L);

  UaNodeId CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_CloseAndUpdate_OutputArguments = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 540L);

  UaNodeId CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_Close_InputArguments = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 523L);

  UaNodeId CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_GetPosition_InputArguments = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 530L);

  UaNodeId CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_GetPosition_OutputArguments = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 531L);

  /**
   * Size, Writable, UserWritable and OpenCount are 514 to 517, but LastUpdateTime is 534, placed
   * between the SetPosition argument id 533 and OpenWithMasks 535.
   */
  UaNodeId CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_LastUpdateTime = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 534L);

  UaNodeId CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_OpenCount = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 517L);

  UaNodeId CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_OpenWithMasks_InputArguments = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 536L);

  UaNodeId CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_OpenWithMasks_OutputArguments = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 537L);

  UaNodeId CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_Open_InputArguments = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 520L);

  UaNodeId CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_Open_OutputArguments = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 521L);

  UaNodeId CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_Read_InputArguments = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 525L);

  UaNodeId CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_Read_OutputArguments = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 526L);

  UaNodeId CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_RemoveCertificate_InputArguments = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 544L);

  UaNodeId CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_SetPosition_InputArguments = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 533L);

  UaNodeId CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_Size = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 514L);

  UaNodeId CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_UserWritable = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 516L);

  UaNodeId CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_Writable = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 515L);

  UaNodeId CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList_Write_InputArguments = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 528L);

  /**
   * Exceptions to the method-then-arguments pattern: CheckRevocationStatus is method 126 with
   * arguments 160 and 161, and GetCertificates is method 89 with input 90 but output 108.
   */
  UaNodeId CertificateDirectoryType_CheckRevocationStatus_InputArguments = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 160L);

  UaNodeId CertificateDirectoryType_CheckRevocationStatus_OutputArguments = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 161L);

  /**
   * The other CertificateDirectoryType argument pairs sit right after their methods: FinishRequest
   * 85 gives 86 and 87, StartNewKeyPairRequest 76 gives 77 and 78, GetCertificateGroups 369 gives
   * 370 and 371.
   */
  UaNodeId CertificateDirectoryType_FinishRequest_InputArguments = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 86L);

  UaNodeId CertificateDirectoryType_FinishRequest_OutputArguments = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 87L);

  UaNodeId CertificateDirectoryType_GetCertificateGroups_InputArguments = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 370L);

  UaNodeId CertificateDirectoryType_GetCertificateGroups_OutputArguments = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 371L);

  UaNodeId CertificateDirectoryType_GetCertificateStatus_InputArguments = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 223L);

  UaNodeId CertificateDirectoryType_GetCertificateStatus_OutputArguments = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 224L);

  UaNodeId CertificateDirectoryType_GetCertificates_InputArguments = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 90L);

  UaNodeId CertificateDirectoryType_GetCertificates_OutputArguments = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 108L);

  UaNodeId CertificateDirectoryType_GetTrustList_InputArguments = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 198L);

  UaNodeId CertificateDirectoryType_GetTrustList_OutputArguments = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 199L);

  /**
   * RevokeCertificate, method 15003, has an InputArguments id only.
   */
  UaNodeId CertificateDirectoryType_RevokeCertificate_InputArguments = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 15004L);

  UaNodeId CertificateDirectoryType_StartNewKeyPairRequest_InputArguments = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 77L);

  UaNodeId CertificateDirectoryType_StartNewKeyPairRequest_OutputArguments = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 78L);

  UaNodeId CertificateDirectoryType_StartSigningRequest_InputArguments = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 80L);

  UaNodeId CertificateDirectoryType_StartSigningRequest_OutputArguments = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 81L);

  UaNodeId CertificateRequestedAuditEventType_CertificateGroup = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 717L);

  UaNodeId CertificateRequestedAuditEventType_CertificateType = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 718L);

  /**
   * DirectoryType argument pairs follow their methods: FindApplications 15 gives 16 and 17,
   * RegisterApplication 18 gives 19 and 20, QueryServers 23 gives 24 and 25, GetApplication 210
   * gives 211 and 212, QueryApplications 868 gives 869 and 870.
   */
  UaNodeId DirectoryType_FindApplications_InputArguments = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 16L);

  UaNodeId DirectoryType_FindApplications_OutputArguments = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 17L);

  UaNodeId DirectoryType_GetApplication_InputArguments = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 211L);

  UaNodeId DirectoryType_GetApplication_OutputArguments = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 212L);

  UaNodeId DirectoryType_QueryApplications_InputArguments = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 869L);

  UaNodeId DirectoryType_QueryApplications_OutputArguments = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 870L);

  UaNodeId DirectoryType_QueryServers_InputArguments = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 24L);

  UaNodeId DirectoryType_QueryServers_OutputArguments = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 25L);

  UaNodeId DirectoryType_RegisterApplication_InputArguments = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 19L);

  UaNodeId DirectoryType_RegisterApplication_OutputArguments = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 20L);

  /**
   * UnregisterApplication (22) and UpdateApplication (189) have only InputArguments ids, matching
   * the two DirectoryType calls that return void.
   */
  UaNodeId DirectoryType_UnregisterApplication_InputArguments = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 22L);

  UaNodeId DirectoryType_UpdateApplication_InputArguments = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 189L);

  /**
   * The key credential Placeholder ids are scattered: FinishRequest 196 has arguments 202 and 203,
   * StartRequest 168 has 171 and 195, while ProfileUris and ResourceUri are 162 and 83.
   */
  UaNodeId KeyCredentialManagementFolderType_ServiceName_Placeholder_FinishRequest_InputArguments = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 202L);

  UaNodeId KeyCredentialManagementFolderType_ServiceName_Placeholder_FinishRequest_OutputArguments = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 203L);

  UaNodeId KeyCredentialManagementFolderType_ServiceName_Placeholder_ProfileUris = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 162L);

  UaNodeId KeyCredentialManagementFolderType_ServiceName_Placeholder_ResourceUri = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 83L);

  UaNodeId KeyCredentialManagementFolderType_ServiceName_Placeholder_StartRequest_InputArguments = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 171L);

  UaNodeId KeyCredentialManagementFolderType_ServiceName_Placeholder_StartRequest_OutputArguments = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 195L);

  /**
   * KeyCredentialServiceType arguments follow each method: StartRequest 1023 gives 1024 and 1025,
   * FinishRequest 1026 gives 1027 and 1028, and Revoke 1029 gives only 1030.
   */
  UaNodeId KeyCredentialServiceType_FinishRequest_InputArguments = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 1027L);

  UaNodeId KeyCredentialServiceType_FinishRequest_OutputArguments = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 1028L);

  /**
   * ResourceUri and ProfileUris take 1021 and 1022, directly after the KeyCredentialServiceType id
   * 1020.
   */
  UaNodeId KeyCredentialServiceType_ProfileUris = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 1022L);

  UaNodeId KeyCredentialServiceType_ResourceUri = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 1021L);

  UaNodeId KeyCredentialServiceType_Revoke_InputArguments = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 1030L);

  /**
   * SecurityPolicyUris is 495, far below the 1020 to 1030 span of the other
   * KeyCredentialServiceType ids, so a search by number range would miss it.
   */
  UaNodeId KeyCredentialServiceType_SecurityPolicyUris = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 495L);

  UaNodeId KeyCredentialServiceType_StartRequest_InputArguments = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 1024L);

  UaNodeId KeyCredentialServiceType_StartRequest_OutputArguments = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 1025L);
}
