/*
 * Builds, once at class initialization, a read-only set of the GdsUaObjectTypeIds constants listed
 * below, for package code that needs to test whether a node id is one of them.
 */
package com.galbevo.ua.types.gds;

import com.galbevo.ua.UaNodeId;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Identifiers of the object types defined in the information model.
 */
class GdsObjectTypeIdentifiers {
  /**
   * A Set of identifiers for all the object types defined in the gds namespace.
   */
  public static final Set<UaNodeId> ALL_OBJECTTYPE_IDENTIFIERS;

  static {

    // Thirteen add calls follow. HashSet keeps one copy of equal ids, so the size is at most
    // thirteen, and lookups rely on UaNodeId's equals and hashCode.
    Set<UaNodeId> ids = new HashSet<UaNodeId>();
    ids.add(GdsUaObjectTypeIds.DirectoryType);
    ids.add(GdsUaObjectTypeIds.ApplicationRegistrationChangedAuditEventType);
    ids.add(GdsUaObjectTypeIds.CertificateDirectoryType);
    ids.add(GdsUaObjectTypeIds.CertificateRequestedAuditEventType);
    ids.add(GdsUaObjectTypeIds.CertificateDeliveredAuditEventType);
    ids.add(GdsUaObjectTypeIds.KeyCredentialManagementFolderType);
    ids.add(GdsUaObjectTypeIds.KeyCredentialServiceType);
    ids.add(GdsUaObjectTypeIds.KeyCredentialRequestedAuditEventType);
    ids.add(GdsUaObjectTypeIds.KeyCredentialDeliveredAuditEventType);
    ids.add(GdsUaObjectTypeIds.KeyCredentialRevokedAuditEventType);
    ids.add(GdsUaObjectTypeIds.AuthorizationServicesFolderType);
    ids.add(GdsUaObjectTypeIds.AuthorizationServiceType);
    ids.add(GdsUaObjectTypeIds.AccessTokenIssuedAuditEventType);
    // Assigning the wrapper as the last step makes the final field refer to a fully filled set
    // that no caller can add to or remove from.
    ALL_OBJECTTYPE_IDENTIFIERS = Collections.unmodifiableSet(ids);
  }
}
