package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.PasswordOptionsMask;
import com.galbevo.ua.stack.core.Range;
import com.galbevo.ua.stack.core.UserConfigurationMask;
import com.galbevo.ua.stack.core.UserManagementDataType;
import com.galbevo.ua.types.opcua.UserManagementType;

/**
 * UserManagementType (i=24264) ObjectType
 * <p>
 * This abstract class extends {@link BaseObjectTypeNode} and implements the following interfaces defined in the OPC UA standard:
 * <ul>
 * 	<li>{@link com.galbevo.ua.types.opcua.UserManagementType}</li>
 * </ul>
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=24264")
public abstract class UserManagementTypeNodeBase extends BaseObjectTypeNode implements UserManagementType {
	/**
	 * Initializer for this abstract type.
	 *
	 * @see GeneratedNodeInitializer
	 */
	private static GeneratedNodeInitializer<UserManagementTypeNode> userManagementTypeNodeInitializer;

	/**
	 * Implementation of the AddUser method.
	 * <p>
	 * If this static field is set, calls to the {@link #addUser(String, String, UserConfigurationMask, String)} method for
	 * instances of this type use this implementation instead of {@link #onAddUser(ServiceContext, String, String, UserConfigurationMask, String)}.
	 */
	private static UserManagementTypeAddUserMethod addUserMethodImplementation;

	/**
	 * Implementation of the ModifyUser method.
	 * <p>
	 * If this static field is set, calls to the {@link #modifyUser(String, Boolean, String, Boolean, UserConfigurationMask, Boolean, String)} method for
	 * instances of this type use this implementation instead of {@link #onModifyUser(ServiceContext, String, Boolean, String, Boolean, UserConfigurationMask, Boolean, String)}.
	 */
	private static UserManagementTypeModifyUserMethod modifyUserMethodImplementation;

	/**
	 * Implementation of the RemoveUser method.
	 * <p>
	 * If this static field is set, calls to the {@link #removeUser(String)} method for
	 * instances of this type use this implementation instead of {@link #onRemoveUser(ServiceContext, String)}.
	 */
	private static UserManagementTypeRemoveUserMethod removeUserMethodImplementation;

	/**
	 * Implementation of the ChangePassword method.
	 * <p>
	 * If this static field is set, calls to the {@link #changePassword(String, String)} method for
	 * instances of this type use this implementation instead of {@link #onChangePassword(ServiceContext, String, String)}.
	 */
	private static UserManagementTypeChangePasswordMethod changePasswordMethodImplementation;

	/**
	 * Initializes a new instance.
	 *
	 * @param context		the context
	 * @param nodeId		the node id
	 * @param browseName	the browse name
	 * @param displayName	the display name
	 */
	protected UserManagementTypeNodeBase(NodeManagerUaNode context, final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		// Only passes the arguments on. The initializer and method callbacks take effect later,
		// through afterCreate and callMethod.
		super(context, nodeId, browseName, displayName);
	}

	/**
	 * Initializes a new instance.
	 *
	 * @param parameters	the node parameters
	 */
	protected UserManagementTypeNodeBase(UaNode.Parameters parameters) {
		// An alternative constructor that takes a bundled parameter object instead of the four
		// separate values.
		super(parameters);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
		// Read at creation time, so a later change to the static initializer leaves existing nodes
		// untouched.
		GeneratedNodeInitializer<UserManagementTypeNode> initializer = getUserManagementTypeNodeInitializer();
		// Runs after the parent types' setup. The cast requires every instance to be a
		// UserManagementTypeNode.
		if (initializer != null) initializer.init((UserManagementTypeNode)this);
	}

	/**
	 * Get the static initializer for this abstract type.
	 * <p>
	 * If this is not <code>null</code>, it is called for each instance at the end of {@link #afterCreate()}.
	 * @return the initializer
	 * @see GeneratedNodeInitializer
	 */
	public static GeneratedNodeInitializer<UserManagementTypeNode> getUserManagementTypeNodeInitializer() { return userManagementTypeNodeInitializer; }

	/**
	 * Set the static initializer for this abstract type.
	 * @see #getUserManagementTypeNodeInitializer()
	 * @see GeneratedNodeInitializer
	 */
	public static void setUserManagementTypeNodeInitializer(final GeneratedNodeInitializer<UserManagementTypeNode> value) { userManagementTypeNodeInitializer = value; }

	@Override
	@Mandatory
	public UaProperty getUsersNode() {
		// Returns null when the Users property is absent. The accessors below turn that into a
		// RuntimeException.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "Users"));
	}

	@Override
	@Mandatory
	public UserManagementDataType[] getUsers() {
		UaVariable node = getUsersNode();
		if (node == null)
			throw new RuntimeException("Mandatory node Users does not exist");
		// The stored value must be a UserManagementDataType array. Whether an empty or null array
		// comes back depends on what was stored.
		return (UserManagementDataType[]) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setUsers(UserManagementDataType[] value) {
		UaVariable node = getUsersNode();
		if (node == null)
			throw new RuntimeException("Setting Users failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting Users failed unexpectedly", e);
		}
	}

	@Override
	@Mandatory
	public UaProperty getPasswordLengthNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "PasswordLength"));
	}

	@Override
	@Mandatory
	public Range getPasswordLength() {
		UaVariable node = getPasswordLengthNode();
		if (node == null)
			throw new RuntimeException("Mandatory node PasswordLength does not exist");
		// The allowed password lengths are held as a single Range value, and any other stored type
		// fails the cast.
		return (Range) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setPasswordLength(Range value) {
		UaVariable node = getPasswordLengthNode();
		if (node == null)
			throw new RuntimeException("Setting PasswordLength failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting PasswordLength failed unexpectedly", e);
		}
	}

	@Override
	@Mandatory
	public UaProperty getPasswordOptionsNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "PasswordOptions"));
	}

	@Override
	@Mandatory
	public PasswordOptionsMask getPasswordOptions() {
		UaVariable node = getPasswordOptionsNode();
		if (node == null)
			throw new RuntimeException("Mandatory node PasswordOptions does not exist");
		return (PasswordOptionsMask) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setPasswordOptions(PasswordOptionsMask value) {
		UaVariable node = getPasswordOptionsNode();
		if (node == null)
			throw new RuntimeException("Setting PasswordOptions failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting PasswordOptions failed unexpectedly", e);
		}
	}

	@Override
	@Optional
	public UaProperty getPasswordRestrictionsNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "PasswordRestrictions"));
	}

	@Override
	@Optional
	public LocalizedText getPasswordRestrictions() {
		UaVariable node = getPasswordRestrictionsNode();
		// PasswordRestrictions is optional, so a missing node yields null here. The setter below
		// still throws in that case.
		if (node == null)
			return null;
		return (LocalizedText) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setPasswordRestrictions(LocalizedText value) {
		UaVariable node = getPasswordRestrictionsNode();
		if (node == null)
			throw new RuntimeException("Setting PasswordRestrictions failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting PasswordRestrictions failed unexpectedly", e);
		}
	}

	@Override
	public Variant[] callMethod(ServiceContext serviceContext, NodeId methodId, Variant[] inputArguments,
			StatusCode[] inputArgumentResults, DiagnosticInfo[] inputArgumentDiagnosticInfos)
			throws StatusException {
		// Methods are matched by the browse name of the component that methodId refers to, not by
		// a fixed node id.
		if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "AddUser"), methodId)) {
			// Arguments are taken by position: userName, password, userConfiguration, description.
			// Fewer than four inputs raises an ArrayIndexOutOfBoundsException, and a value of
			// another type raises a ClassCastException.
			invokeAddUser(serviceContext, (String) inputArguments[0].getValue(), (String) inputArguments[1].getValue(), (UserConfigurationMask) inputArguments[2].getValue(), (String) inputArguments[3].getValue());
			// Returning null means the call produces no output arguments. Failures reach the
			// caller as the StatusException thrown by the handler.
			return null;
		}
		if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "ModifyUser"), methodId)) {
			// Seven positional arguments are expected. Each Boolean flag comes right before the
			// value it governs: password at 2, configuration at 4, description at 6.
			invokeModifyUser(serviceContext, (String) inputArguments[0].getValue(), (Boolean) inputArguments[1].getValue(), (String) inputArguments[2].getValue(), (Boolean) inputArguments[3].getValue(), (UserConfigurationMask) inputArguments[4].getValue(), (Boolean) inputArguments[5].getValue(), (String) inputArguments[6].getValue());
			return null;
		}
		if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "RemoveUser"), methodId)) {
			// Only the user name is passed, so the handler decides what happens when that user
			// does not exist.
			invokeRemoveUser(serviceContext, (String) inputArguments[0].getValue());
			return null;
		}
		if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "ChangePassword"), methodId)) {
			// Only the old and new password are passed. No user name is part of this call.
			invokeChangePassword(serviceContext, (String) inputArguments[0].getValue(), (String) inputArguments[1].getValue());
			return null;
		}
		// Any method not handled here goes to the parent type, so the four checks above take
		// precedence over same-named methods handled further up.
		return super.callMethod(serviceContext, methodId, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);
	}

	/**
	 * Get the UaMethod Node that represents the AddUser method for this type.
	 *
	 * @return the method node
	 */
	@Override
	@Mandatory
	public UaMethod getAddUserNode() {
		// The cast assumes the AddUser component is a method node. A component of another kind
		// under that name would fail here.
		return (UaMethod)getComponent(getQualifiedName("http://seltevex.org/UA/", "AddUser"));
	}

	/**
	 * Handles the abstract AddUser method for this type.
	 * <p>
	 * Throw a StatusException to refuse the call.
	 *
	 * @param context the call context
	 * @param userName the userName argument
	 * @param password the password argument
	 * @param userConfiguration the userConfiguration argument
	 * @param description the description argument
	 * @throws StatusException if an error occurs
	 */
	protected abstract void onAddUser(ServiceContext context, final String userName, final String password, final UserConfigurationMask userConfiguration, final String description) throws StatusException;

	@Override
	public void addUser(final String userName, final String password, final UserConfigurationMask userConfiguration, final String description) throws StatusException {
		// Calls made from server code run with the internal operation context. Client calls arrive
		// through callMethod with the client's own service context.
		invokeAddUser(ServiceContext.INTERNAL_OPERATION_CONTEXT, userName, password, userConfiguration, description);
	}

	private void invokeAddUser(ServiceContext context, final String userName, final String password, final UserConfigurationMask userConfiguration, final String description) throws StatusException {
		// The static implementation is read on every call. When it is set, it replaces onAddUser
		// for all instances, including subclass overrides.
		UserManagementTypeAddUserMethod method = getAddUserMethodImplementation();
		// The implementation receives this node as an explicit argument, because one static
		// handler serves every instance.
		if (method != null)
			method.addUser(context, (UserManagementTypeNode)this, userName, password, userConfiguration, description);
		else
			onAddUser(context, userName, password, userConfiguration, description);
	}

	/**
	 * Get the callback for the AddUser method implementation for entire abstract type.
	 * <p>
	 * If this field is set, calls to the {@link #addUser} method for
	 * instances of this type use this implementation instead of {@link #onAddUser}.
	 */
	public static UserManagementTypeAddUserMethod getAddUserMethodImplementation() { return addUserMethodImplementation; }

	/**
	 * Set the callback for the AddUser method implementation for entire abstract type.
	 *
	 * @see #getAddUserMethodImplementation()
	 */
	public static void setAddUserMethodImplementation(final UserManagementTypeAddUserMethod value) { addUserMethodImplementation = value; }

	/**
	 * Get the UaMethod Node that represents the ModifyUser method for this type.
	 *
	 * @return the method node
	 */
	@Override
	@Mandatory
	public UaMethod getModifyUserNode() {
		return (UaMethod)getComponent(getQualifiedName("http://seltevex.org/UA/", "ModifyUser"));
	}

	/**
	 * Handles the abstract ModifyUser method for this type.
	 * <p>
	 * Throw a StatusException to refuse the call.
	 *
	 * @param context the call context
	 * @param userName the userName argument
	 * @param changePassword the changePassword argument
	 * @param passwordOptional the passwordOptional argument
	 * @param changeUserConfiguration the changeUserConfiguration argument
	 * @param userConfigurationOptional the userConfigurationOptional argument
	 * @param changeDescription the changeDescription argument
	 * @param descriptionOptional the descriptionOptional argument
	 * @throws StatusException if an error occurs
	 */
	protected abstract void onModifyUser(ServiceContext context, final String userName, final Boolean changePassword, final String passwordOptional, final Boolean changeUserConfiguration, final UserConfigurationMask userConfigurationOptional, final Boolean changeDescription, final String descriptionOptional) throws StatusException;

	@Override
	public void modifyUser(final String userName, final Boolean changePassword, final String passwordOptional, final Boolean changeUserConfiguration, final UserConfigurationMask userConfigurationOptional, final Boolean changeDescription, final String descriptionOptional) throws StatusException {
		invokeModifyUser(ServiceContext.INTERNAL_OPERATION_CONTEXT, userName, changePassword, passwordOptional, changeUserConfiguration, userConfigurationOptional, changeDescription, descriptionOptional);
	}

	private void invokeModifyUser(ServiceContext context, final String userName, final Boolean changePassword, final String passwordOptional, final Boolean changeUserConfiguration, final UserConfigurationMask userConfigurationOptional, final Boolean changeDescription, final String descriptionOptional) throws StatusException {
		// The same precedence applies as for AddUser: a set static implementation overrides
		// onModifyUser for every instance.
		UserManagementTypeModifyUserMethod method = getModifyUserMethodImplementation();
		if (method != null)
			method.modifyUser(context, (UserManagementTypeNode)this, userName, changePassword, passwordOptional, changeUserConfiguration, userConfigurationOptional, changeDescription, descriptionOptional);
		else
			onModifyUser(context, userName, changePassword, passwordOptional, changeUserConfiguration, userConfigurationOptional, changeDescription, descriptionOptional);
	}

	/**
	 * Get the callback for the ModifyUser method implementation for entire abstract type.
	 * <p>
	 * If this field is set, calls to the {@link #modifyUser} method for
	 * instances of this type use this implementation instead of {@link #onModifyUser}.
	 */
	public static UserManagementTypeModifyUserMethod getModifyUserMethodImplementation() { return modifyUserMethodImplementation; }

	/**
	 * Set the callback for the ModifyUser method implementation for entire abstract type.
	 *
	 * @see #getModifyUserMethodImplementation()
	 */
	public static void setModifyUserMethodImplementation(final UserManagementTypeModifyUserMethod value) { modifyUserMethodImplementation = value; }

	/**
	 * Get the UaMethod Node that represents the RemoveUser method for this type.
	 *
	 * @return the method node
	 */
	@Override
	@Mandatory
	public UaMethod getRemoveUserNode() {
		return (UaMethod)getComponent(getQualifiedName("http://seltevex.org/UA/", "RemoveUser"));
	}

	/**
	 * Handles the abstract RemoveUser method for this type.
	 * <p>
	 * Throw a StatusException to refuse the call.
	 *
	 * @param context the call context
	 * @param userName the userName argument
	 * @throws StatusException if an error occurs
	 */
	protected abstract void onRemoveUser(ServiceContext context, final String userName) throws StatusException;

	@Override
	public void removeUser(final String userName) throws StatusException {
		invokeRemoveUser(ServiceContext.INTERNAL_OPERATION_CONTEXT, userName);
	}

	private void invokeRemoveUser(ServiceContext context, final String userName) throws StatusException {
		UserManagementTypeRemoveUserMethod method = getRemoveUserMethodImplementation();
		// When a static implementation is set, onRemoveUser is never called for any instance.
		if (method != null)
			method.removeUser(context, (UserManagementTypeNode)this, userName);
		else
			onRemoveUser(context, userName);
	}

	/**
	 * Get the callback for the RemoveUser method implementation for entire abstract type.
	 * <p>
	 * If this field is set, calls to the {@link #removeUser} method for
	 * instances of this type use this implementation instead of {@link #onRemoveUser}.
	 */
	public static UserManagementTypeRemoveUserMethod getRemoveUserMethodImplementation() { return removeUserMethodImplementation; }

	/**
	 * Set the callback for the RemoveUser method implementation for entire abstract type.
	 *
	 * @see #getRemoveUserMethodImplementation()
	 */
	public static void setRemoveUserMethodImplementation(final UserManagementTypeRemoveUserMethod value) { removeUserMethodImplementation = value; }

	/**
	 * Get the UaMethod Node that represents the ChangePassword method for this type.
	 *
	 * @return the method node
	 */
	@Override
	@Mandatory
	public UaMethod getChangePasswordNode() {
		return (UaMethod)getComponent(getQualifiedName("http://seltevex.org/UA/", "ChangePassword"));
	}

	/**
	 * Handles the abstract ChangePassword method for this type.
	 * <p>
	 * Throw a StatusException to refuse the call.
	 *
	 * @param context the call context
	 * @param oldPassword the oldPassword argument
	 * @param newPassword the newPassword argument
	 * @throws StatusException if an error occurs
	 */
	protected abstract void onChangePassword(ServiceContext context, final String oldPassword, final String newPassword) throws StatusException;

	@Override
	public void changePassword(final String oldPassword, final String newPassword) throws StatusException {
		// Local callers use the internal operation context, so handlers relying on a client
		// session must cope with it.
		invokeChangePassword(ServiceContext.INTERNAL_OPERATION_CONTEXT, oldPassword, newPassword);
	}

	private void invokeChangePassword(ServiceContext context, final String oldPassword, final String newPassword) throws StatusException {
		UserManagementTypeChangePasswordMethod method = getChangePasswordMethodImplementation();
		// When a static implementation is set, onChangePassword is skipped for all instances, and
		// the node is passed along explicitly.
		if (method != null)
			method.changePassword(context, (UserManagementTypeNode)this, oldPassword, newPassword);
		else
			onChangePassword(context, oldPassword, newPassword);
	}

	/**
	 * Get the callback for the ChangePassword method implementation for entire abstract type.
	 * <p>
	 * If this field is set, calls to the {@link #changePassword} method for
	 * instances of this type use this implementation instead of {@link #onChangePassword}.
	 */
	public static UserManagementTypeChangePasswordMethod getChangePasswordMethodImplementation() { return changePasswordMethodImplementation; }

	/**
	 * Set the callback for the ChangePassword method implementation for entire abstract type.
	 *
	 * @see #getChangePasswordMethodImplementation()
	 */
	public static void setChangePasswordMethodImplementation(final UserManagementTypeChangePasswordMethod value) { changePasswordMethodImplementation = value; }
}
