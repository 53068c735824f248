/*
 * Extends the folder type with three certificate-group children, one marked Mandatory and two
 * Optional; it offers only node accessors, no value getters or setters, since each child is a
 * CertificateGroupType object.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;

/**
 * CertificateGroupFolderType (i=13813) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=13813")
public interface CertificateGroupFolderType extends FolderType {
	String DEFAULT_APPLICATION_GROUP = "DefaultApplicationGroup";
	String DEFAULT_HTTPS_GROUP = "DefaultHttpsGroup";
	String DEFAULT_USER_TOKEN_GROUP = "DefaultUserTokenGroup";

	@Mandatory
	CertificateGroupType getDefaultApplicationGroupNode();

	@Optional
	CertificateGroupType getDefaultHttpsGroupNode();

	@Optional
	CertificateGroupType getDefaultUserTokenGroupNode();
}
