/*
 * Declares the NamespaceMetadataType object type. It gives typed access to eleven metadata
 * components, one per name constant. Ten of them are properties read through a node accessor, a
 * value getter and a setter that may throw StatusException. NamespaceFile has only a node
 * accessor. The first seven properties carry @Mandatory, and the last four members carry
 * @Optional.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.core.AccessRestrictionType;
import com.galbevo.ua.stack.core.IdType;
import com.galbevo.ua.stack.core.RolePermissionType;

/**
 * NamespaceMetadataType (i=11616) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=11616")
public interface NamespaceMetadataType extends BaseObjectType {
	/**
	 * Browse-name strings for the components. Each string matches the accessor names that follow
	 * it.
	 */
	String NAMESPACE_URI = "NamespaceUri";
	String NAMESPACE_VERSION = "NamespaceVersion";
	String NAMESPACE_PUBLICATION_DATE = "NamespacePublicationDate";
	String IS_NAMESPACE_SUBSET = "IsNamespaceSubset";
	String STATIC_NODE_ID_TYPES = "StaticNodeIdTypes";
	String STATIC_NUMERIC_NODE_ID_RANGE = "StaticNumericNodeIdRange";
	String STATIC_STRING_NODE_ID_PATTERN = "StaticStringNodeIdPattern";
	String NAMESPACE_FILE = "NamespaceFile";
	String DEFAULT_ROLE_PERMISSIONS = "DefaultRolePermissions";
	String DEFAULT_USER_ROLE_PERMISSIONS = "DefaultUserRolePermissions";
	String DEFAULT_ACCESS_RESTRICTIONS = "DefaultAccessRestrictions";

	@Mandatory
	UaProperty getNamespaceUriNode();

	@Mandatory
	String getNamespaceUri();

	@Mandatory
	void setNamespaceUri(String value) throws StatusException;

	@Mandatory
	UaProperty getNamespaceVersionNode();

	@Mandatory
	String getNamespaceVersion();

	@Mandatory
	void setNamespaceVersion(String value) throws StatusException;

	@Mandatory
	UaProperty getNamespacePublicationDateNode();

	/**
	 * The publication date is typed as the stack's DateTime rather than a java.time type.
	 */
	@Mandatory
	DateTime getNamespacePublicationDate();

	@Mandatory
	void setNamespacePublicationDate(DateTime value) throws StatusException;

	@Mandatory
	UaProperty getIsNamespaceSubsetNode();

	/**
	 * The doubled "Is" comes from putting the boolean getter prefix in front of the property name
	 * IsNamespaceSubset. The return is a boxed Boolean, so unboxing a null into a primitive
	 * boolean would throw NullPointerException.
	 */
	@Mandatory
	Boolean isIsNamespaceSubset();

	@Mandatory
	void setIsNamespaceSubset(Boolean value) throws StatusException;

	@Mandatory
	UaProperty getStaticNodeIdTypesNode();

	/**
	 * The result is an array of IdType values.
	 */
	@Mandatory
	IdType[] getStaticNodeIdTypes();

	@Mandatory
	void setStaticNodeIdTypes(IdType[] value) throws StatusException;

	@Mandatory
	UaProperty getStaticNumericNodeIdRangeNode();

	/**
	 * The numeric range is typed as a String array, not as numbers.
	 */
	@Mandatory
	String[] getStaticNumericNodeIdRange();

	@Mandatory
	void setStaticNumericNodeIdRange(String[] value) throws StatusException;

	@Mandatory
	UaProperty getStaticStringNodeIdPatternNode();

	@Mandatory
	String getStaticStringNodeIdPattern();

	@Mandatory
	void setStaticStringNodeIdPattern(String value) throws StatusException;

	/**
	 * NamespaceFile is the only component typed as AddressSpaceFileType. It has no value getter or
	 * setter, only its node.
	 */
	@Optional
	AddressSpaceFileType getNamespaceFileNode();

	@Optional
	UaProperty getDefaultRolePermissionsNode();

	/**
	 * Default role permissions come as an array of RolePermissionType. The user-specific variant
	 * below has the same shape.
	 */
	@Optional
	RolePermissionType[] getDefaultRolePermissions();

	@Optional
	void setDefaultRolePermissions(RolePermissionType[] value) throws StatusException;

	@Optional
	UaProperty getDefaultUserRolePermissionsNode();

	@Optional
	RolePermissionType[] getDefaultUserRolePermissions();

	@Optional
	void setDefaultUserRolePermissions(RolePermissionType[] value) throws StatusException;

	@Optional
	UaProperty getDefaultAccessRestrictionsNode();

	/**
	 * Unlike the role permissions, the access restrictions are a single AccessRestrictionType
	 * value, not an array.
	 */
	@Optional
	AccessRestrictionType getDefaultAccessRestrictions();

	@Optional
	void setDefaultAccessRestrictions(AccessRestrictionType value) throws StatusException;
}
