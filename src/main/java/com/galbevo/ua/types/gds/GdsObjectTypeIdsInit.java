/*
 * Package-private factory methods that read object type ids from GdsUaObjectTypeIds by identical
 * name and convert each with asExpandedNodeId. They hold no state and may be called in any order;
 * eleven of the thirteen constants there are read here.
 */
package com.galbevo.ua.types.gds;

import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;

/**
 * Initial values of the GdsObjectTypeIds constants.
 */
class GdsObjectTypeIdsInit {

	static ExpandedNodeId initAccessTokenIssuedAuditEventType() {
		return GdsUaObjectTypeIds.AccessTokenIssuedAuditEventType.asExpandedNodeId();
	}

	static ExpandedNodeId initApplicationRegistrationChangedAuditEventType() {
		return GdsUaObjectTypeIds.ApplicationRegistrationChangedAuditEventType.asExpandedNodeId();
	}

	static ExpandedNodeId initAuthorizationServiceType() {
		return GdsUaObjectTypeIds.AuthorizationServiceType.asExpandedNodeId();
	}

	static ExpandedNodeId initCertificateDeliveredAuditEventType() {
		return GdsUaObjectTypeIds.CertificateDeliveredAuditEventType.asExpandedNodeId();
	}

	static ExpandedNodeId initCertificateDirectoryType() {
		return GdsUaObjectTypeIds.CertificateDirectoryType.asExpandedNodeId();
	}

	static ExpandedNodeId initCertificateRequestedAuditEventType() {
		return GdsUaObjectTypeIds.CertificateRequestedAuditEventType.asExpandedNodeId();
	}

	/**
	 * Yields id 13, the same number as the TypeDefinitionId annotation on the DirectoryType
	 * interface; if either value changed alone, the two would refer to different nodes.
	 */
	static ExpandedNodeId initDirectoryType() {
		return GdsUaObjectTypeIds.DirectoryType.asExpandedNodeId();
	}

	static ExpandedNodeId initKeyCredentialDeliveredAuditEventType() {
		return GdsUaObjectTypeIds.KeyCredentialDeliveredAuditEventType.asExpandedNodeId();
	}

	static ExpandedNodeId initKeyCredentialRequestedAuditEventType() {
		return GdsUaObjectTypeIds.KeyCredentialRequestedAuditEventType.asExpandedNodeId();
	}

	static ExpandedNodeId initKeyCredentialRevokedAuditEventType() {
		return GdsUaObjectTypeIds.KeyCredentialRevokedAuditEventType.asExpandedNodeId();
	}

	static ExpandedNodeId initKeyCredentialServiceType() {
		return GdsUaObjectTypeIds.KeyCredentialServiceType.asExpandedNodeId();
	}
}
