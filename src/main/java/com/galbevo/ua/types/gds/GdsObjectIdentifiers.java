/*
 * Builds, once at class initialization, a read-only set of the GdsUaObjectIds constants listed
 * below, so code in this package can test node ids against them.
 */
package com.galbevo.ua.types.gds;

import com.galbevo.ua.UaNodeId;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Identifiers of the Objects defined in the information model.
 */
class GdsObjectIdentifiers {
  /**
   * A Set of identifiers for all the objects defined in the gds namespace.
   */
  public static final Set<UaNodeId> ALL_OBJECT_IDENTIFIERS;

  static {

    // Nine add calls follow, so the set holds at most nine ids. Equal constants would collapse
    // into one entry, and insertion order is not kept.
    Set<UaNodeId> ids = new HashSet<UaNodeId>();
    ids.add(GdsUaObjectIds.ApplicationRecordDataType_DefaultXml);
    ids.add(GdsUaObjectIds.ApplicationRecordDataType_DefaultBinary);
    ids.add(GdsUaObjectIds.ApplicationRecordDataType_DefaultJson);
    ids.add(GdsUaObjectIds.DirectoryType_Applications);
    ids.add(GdsUaObjectIds.CertificateDirectoryType_CertificateGroups);
    ids.add(GdsUaObjectIds.CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList);
    ids.add(GdsUaObjectIds.CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup);
    ids.add(GdsUaObjectIds.KeyCredentialManagementFolderType_ServiceName_Placeholder);
    ids.add(GdsUaObjectIds.AuthorizationServicesFolderType_ServiceName_Placeholder);
    // Only this unmodifiable view leaves the block, so callers can read the set, but any attempt
    // to change it throws UnsupportedOperationException.
    ALL_OBJECT_IDENTIFIERS = Collections.unmodifiableSet(ids);
  }
}
