/*
 * Declares the GDS object type ids as UaNodeId constants, covering service types, two folder
 * types, the two directory types and seven audit event types. GdsObjectTypeIdsInit converts eleven
 * of the thirteen by identical name.
 */
package com.galbevo.ua.types.gds;

import com.galbevo.ua.UaNamespace;
import com.galbevo.ua.UaNodeId;

/**
 * The object type node ids of the GDS namespace.
 */
public interface GdsUaObjectTypeIds {
  UaNodeId AccessTokenIssuedAuditEventType = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 975L);

  UaNodeId ApplicationRegistrationChangedAuditEventType = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 26L);

  UaNodeId AuthorizationServiceType = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 966L);

  /**
   * The folder types 233 and 55 are not read by GdsObjectTypeIdsInit; the Placeholder ids in
   * GdsUaObjectIds and GdsUaMethodIds are named after them.
   */
  UaNodeId AuthorizationServicesFolderType = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 233L);

  UaNodeId CertificateDeliveredAuditEventType = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 109L);

  UaNodeId CertificateDirectoryType = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 63L);

  UaNodeId CertificateRequestedAuditEventType = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 91L);

  /**
   * 13 is the number in the TypeDefinitionId annotation of the DirectoryType interface;
   * CertificateDirectoryType is 63.
   */
  UaNodeId DirectoryType = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 13L);

  UaNodeId KeyCredentialDeliveredAuditEventType = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 1057L);

  UaNodeId KeyCredentialManagementFolderType = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 55L);

  UaNodeId KeyCredentialRequestedAuditEventType = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 1039L);

  UaNodeId KeyCredentialRevokedAuditEventType = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 1075L);

  UaNodeId KeyCredentialServiceType = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 1020L);
}
