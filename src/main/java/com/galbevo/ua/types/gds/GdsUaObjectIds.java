/*
 * Declares GDS object node ids as UaNodeId constants: the three ApplicationRecordDataType
 * encodings, the CertificateGroups chain, the Applications folder and two Placeholder objects.
 * GdsObjectIdsInit reads seven of the nine by identical name.
 */
package com.galbevo.ua.types.gds;

import com.galbevo.ua.UaNamespace;
import com.galbevo.ua.UaNodeId;

/**
 * The object node ids of the GDS namespace.
 */
public interface GdsUaObjectIds {
  UaNodeId ApplicationRecordDataType_DefaultBinary = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 134L);

  UaNodeId ApplicationRecordDataType_DefaultJson = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 8001L);

  UaNodeId ApplicationRecordDataType_DefaultXml = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 127L);

  /**
   * Named after the folder types whose ids are 233 and 55 in GdsUaObjectTypeIds; this one is 234
   * and the key credential Placeholder is 61.
   */
  UaNodeId AuthorizationServicesFolderType_ServiceName_Placeholder = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 234L);

  /**
   * CertificateGroups, DefaultApplicationGroup and TrustList are consecutive, 511 to 513, and the
   * TrustList variables start right after at 514.
   */
  UaNodeId CertificateDirectoryType_CertificateGroups = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 511L);

  UaNodeId CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 512L);

  UaNodeId CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 513L);

  /**
   * Id 14 pairs with the APPLICATIONS name and getApplicationsNode in DirectoryType, whose type id
   * is 13.
   */
  UaNodeId DirectoryType_Applications = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 14L);

  UaNodeId KeyCredentialManagementFolderType_ServiceName_Placeholder = UaNodeId.numeric(UaNamespace.from("http://seltevex.org/UA/GDS/"), 61L);
}
