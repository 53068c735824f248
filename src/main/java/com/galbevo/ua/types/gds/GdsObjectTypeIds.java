package com.galbevo.ua.types.gds;

import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;

/**
 * Wrapper for common object type identifiers
 */
public interface GdsObjectTypeIds {
	/**
	 * The identifier for the DirectoryType ObjectType.
	 */
	public static final ExpandedNodeId DirectoryType = GdsObjectTypeIdsInit.initDirectoryType();

	/**
	 * The identifier for the ApplicationRegistrationChangedAuditEventType ObjectType.
	 */
	public static final ExpandedNodeId ApplicationRegistrationChangedAuditEventType = GdsObjectTypeIdsInit.initApplicationRegistrationChangedAuditEventType();

	/**
	 * The identifier for the CertificateDirectoryType ObjectType.
	 */
	public static final ExpandedNodeId CertificateDirectoryType = GdsObjectTypeIdsInit.initCertificateDirectoryType();

	/**
	 * The identifier for the CertificateRequestedAuditEventType ObjectType.
	 */
	public static final ExpandedNodeId CertificateRequestedAuditEventType = GdsObjectTypeIdsInit.initCertificateRequestedAuditEventType();

	/**
	 * The identifier for the CertificateDeliveredAuditEventType ObjectType.
	 */
	public static final ExpandedNodeId CertificateDeliveredAuditEventType = GdsObjectTypeIdsInit.initCertificateDeliveredAuditEventType();

	/**
	 * The identifier for the KeyCredentialServiceType ObjectType.
	 */
	public static final ExpandedNodeId KeyCredentialServiceType = GdsObjectTypeIdsInit.initKeyCredentialServiceType();

	/**
	 * The identifier for the KeyCredentialRequestedAuditEventType ObjectType.
	 */
	public static final ExpandedNodeId KeyCredentialRequestedAuditEventType = GdsObjectTypeIdsInit.initKeyCredentialRequestedAuditEventType();

	/**
	 * The identifier for the KeyCredentialDeliveredAuditEventType ObjectType.
	 */
	public static final ExpandedNodeId KeyCredentialDeliveredAuditEventType = GdsObjectTypeIdsInit.initKeyCredentialDeliveredAuditEventType();

	/**
	 * The identifier for the KeyCredentialRevokedAuditEventType ObjectType.
	 */
	public static final ExpandedNodeId KeyCredentialRevokedAuditEventType = GdsObjectTypeIdsInit.initKeyCredentialRevokedAuditEventType();

	/**
	 * The identifier for the AuthorizationServiceType ObjectType.
	 */
	public static final ExpandedNodeId AuthorizationServiceType = GdsObjectTypeIdsInit.initAuthorizationServiceType();

	/**
	 * The identifier for the AccessTokenIssuedAuditEventType ObjectType.
	 */
	public static final ExpandedNodeId AccessTokenIssuedAuditEventType = GdsObjectTypeIdsInit.initAccessTokenIssuedAuditEventType();
}
