/*
 * Declares the typed view of a user-management object. It has four properties (Users,
 * PasswordLength, PasswordOptions and the optional PasswordRestrictions), each with a node
 * accessor, getter and setter. It also has four methods, each paired with a getter for its method
 * node. The method calls declare both StatusException and ServiceException, while the property
 * setters declare only StatusException.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.core.PasswordOptionsMask;
import com.galbevo.ua.stack.core.Range;
import com.galbevo.ua.stack.core.UserConfigurationMask;
import com.galbevo.ua.stack.core.UserManagementDataType;

/**
 * UserManagementType (i=24264) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=24264")
public interface UserManagementType extends BaseObjectType {
	/**
	 * Browse names of the properties and methods, matching the node accessors below.
	 */
	String USERS = "Users";
	String PASSWORD_LENGTH = "PasswordLength";
	String PASSWORD_OPTIONS = "PasswordOptions";
	String PASSWORD_RESTRICTIONS = "PasswordRestrictions";
	String ADD_USER = "AddUser";
	String MODIFY_USER = "ModifyUser";
	String REMOVE_USER = "RemoveUser";
	String CHANGE_PASSWORD = "ChangePassword";

	@Mandatory
	UaProperty getUsersNode();

	@Mandatory
	UserManagementDataType[] getUsers();

	@Mandatory
	void setUsers(UserManagementDataType[] value) throws StatusException;

	@Mandatory
	UaProperty getPasswordLengthNode();

	@Mandatory
	Range getPasswordLength();

	@Mandatory
	void setPasswordLength(Range value) throws StatusException;

	@Mandatory
	UaProperty getPasswordOptionsNode();

	@Mandatory
	PasswordOptionsMask getPasswordOptions();

	@Mandatory
	void setPasswordOptions(PasswordOptionsMask value) throws StatusException;

	@Optional
	UaProperty getPasswordRestrictionsNode();

	@Optional
	LocalizedText getPasswordRestrictions();

	@Optional
	void setPasswordRestrictions(LocalizedText value) throws StatusException;

	@Mandatory
	UaMethod getAddUserNode();

	/**
	 * Call counterpart of the AddUser method node; the arguments go in the order name, password,
	 * configuration mask, description.
	 */
	void addUser(String userName, String password, UserConfigurationMask userConfiguration, String description) throws StatusException, ServiceException;

	@Mandatory
	UaMethod getModifyUserNode();

	/**
	 * After userName, the parameters come in three flag-and-value pairs, in the order password,
	 * user configuration, description.
	 */
	void modifyUser(String userName, Boolean changePassword, String passwordOptional, Boolean changeUserConfiguration, UserConfigurationMask userConfigurationOptional, Boolean changeDescription, String descriptionOptional) throws StatusException, ServiceException;

	@Mandatory
	UaMethod getRemoveUserNode();

	void removeUser(String userName) throws StatusException, ServiceException;

	@Mandatory
	UaMethod getChangePasswordNode();

	/**
	 * Takes the old password first and then the new one, with no user name; swapping the two still
	 * compiles because both are String.
	 */
	void changePassword(String oldPassword, String newPassword) throws StatusException, ServiceException;
}
