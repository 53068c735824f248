package com.galbevo.ua.types.gds;

import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;

/**
 * Wrapper for common object identifiers
 */
public interface GdsObjectIds {
	/**
	 * The identifier for the ApplicationRecordDataType_DefaultXml Object.
	 */
	public static final ExpandedNodeId ApplicationRecordDataType_DefaultXml = GdsObjectIdsInit.initApplicationRecordDataType_DefaultXml();

	/**
	 * The identifier for the ApplicationRecordDataType_DefaultBinary Object.
	 */
	public static final ExpandedNodeId ApplicationRecordDataType_DefaultBinary = GdsObjectIdsInit.initApplicationRecordDataType_DefaultBinary();

	/**
	 * The identifier for the ApplicationRecordDataType_DefaultJson Object.
	 */
	public static final ExpandedNodeId ApplicationRecordDataType_DefaultJson = GdsObjectIdsInit.initApplicationRecordDataType_DefaultJson();

	/**
	 * The identifier for the DirectoryType_Applications Object.
	 */
	public static final ExpandedNodeId DirectoryType_Applications = GdsObjectIdsInit.initDirectoryType_Applications();

	/**
	 * The identifier for the
	 * CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList
	 * Object.
	 */
	public static final ExpandedNodeId CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList = GdsObjectIdsInit.initCertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList();

	/**
	 * The identifier for the CertificateDirectoryType_CertificateGroups Object.
	 */
	public static final ExpandedNodeId CertificateDirectoryType_CertificateGroups = GdsObjectIdsInit.initCertificateDirectoryType_CertificateGroups();

	/**
	 * The identifier for the
	 * CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup Object.
	 */
	public static final ExpandedNodeId CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup = GdsObjectIdsInit.initCertificateDirectoryType_CertificateGroups_DefaultApplicationGroup();
}
