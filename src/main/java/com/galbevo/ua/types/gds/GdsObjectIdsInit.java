/*
 * Package-private factory methods that read object ids from GdsUaObjectIds by identical name and
 * convert each with asExpandedNodeId. They hold no state and can be called in any order.
 */
package com.galbevo.ua.types.gds;

import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;

/**
 * Initial values of the GdsObjectIds constants.
 */
class GdsObjectIdsInit {

	/**
	 * Reads GdsUaObjectIds, though GdsUaIds holds constants with the same three names and numbers,
	 * 134, 8001 and 127; editing one interface alone would make the two sources disagree.
	 */
	static ExpandedNodeId initApplicationRecordDataType_DefaultBinary() {
		return GdsUaObjectIds.ApplicationRecordDataType_DefaultBinary.asExpandedNodeId();
	}

	static ExpandedNodeId initApplicationRecordDataType_DefaultJson() {
		return GdsUaObjectIds.ApplicationRecordDataType_DefaultJson.asExpandedNodeId();
	}

	static ExpandedNodeId initApplicationRecordDataType_DefaultXml() {
		return GdsUaObjectIds.ApplicationRecordDataType_DefaultXml.asExpandedNodeId();
	}

	static ExpandedNodeId initCertificateDirectoryType_CertificateGroups() {
		return GdsUaObjectIds.CertificateDirectoryType_CertificateGroups.asExpandedNodeId();
	}

	static ExpandedNodeId initCertificateDirectoryType_CertificateGroups_DefaultApplicationGroup() {
		return GdsUaObjectIds.CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup.asExpandedNodeId();
	}

	static ExpandedNodeId initCertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList() {
		return GdsUaObjectIds.CertificateDirectoryType_CertificateGroups_DefaultApplicationGroup_TrustList.asExpandedNodeId();
	}

	static ExpandedNodeId initDirectoryType_Applications() {
		return GdsUaObjectIds.DirectoryType_Applications.asExpandedNodeId();
	}
}
