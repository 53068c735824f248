package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.types.opcua.RoleSetType;

/**
 * RoleSetType (i=15607) ObjectType
 * <p>
 * This abstract class extends {@link BaseObjectTypeNode} and implements the following interfaces defined in the OPC UA standard:
 * <ul>
 * 	<li>{@link com.galbevo.ua.types.opcua.RoleSetType}</li>
 * </ul>
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15607")
public abstract class RoleSetTypeNodeBase extends BaseObjectTypeNode implements RoleSetType {
	/**
	 * Initializer for this abstract type.
	 *
	 * @see GeneratedNodeInitializer
	 */
	private static GeneratedNodeInitializer<RoleSetTypeNode> roleSetTypeNodeInitializer;

	/**
	 * Implementation of the AddRole method.
	 * <p>
	 * If this static field is set, calls to the {@link #addRole(String, String)} method for
	 * instances of this type use this implementation instead of {@link #onAddRole(ServiceContext, String, String)}.
	 */
	private static RoleSetTypeAddRoleMethod addRoleMethodImplementation;

	/**
	 * Implementation of the RemoveRole method.
	 * <p>
	 * If this static field is set, calls to the {@link #removeRole(NodeId)} method for
	 * instances of this type use this implementation instead of {@link #onRemoveRole(ServiceContext, NodeId)}.
	 */
	private static RoleSetTypeRemoveRoleMethod removeRoleMethodImplementation;

	/**
	 * Initializes a new instance.
	 *
	 * @param context		the context
	 * @param nodeId		the node id
	 * @param browseName	the browse name
	 * @param displayName	the display name
	 */
	protected RoleSetTypeNodeBase(NodeManagerUaNode context, final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		super(context, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
		GeneratedNodeInitializer<RoleSetTypeNode> initializer = getRoleSetTypeNodeInitializer();
		if (initializer != null) initializer.init((RoleSetTypeNode)this);
	}

	/**
	 * Get the static initializer for this abstract type.
	 * <p>
	 * If this is not <code>null</code>, it is called for each instance at the end of {@link #afterCreate()}.
	 * @return the initializer
	 * @see GeneratedNodeInitializer
	 */
	public static GeneratedNodeInitializer<RoleSetTypeNode> getRoleSetTypeNodeInitializer() { return roleSetTypeNodeInitializer; }

	/**
	 * Set the static initializer for this abstract type.
	 * @see #getRoleSetTypeNodeInitializer()
	 * @see GeneratedNodeInitializer
	 */
	public static void setRoleSetTypeNodeInitializer(final GeneratedNodeInitializer<RoleSetTypeNode> value) { roleSetTypeNodeInitializer = value; }

	@Override
	public Variant[] callMethod(ServiceContext serviceContext, NodeId methodId, Variant[] inputArguments,
			StatusCode[] inputArgumentResults, DiagnosticInfo[] inputArgumentDiagnosticInfos)
			throws StatusException {
		if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "AddRole"), methodId)) {
			return new Variant[] { new Variant(invokeAddRole(serviceContext, (String) inputArguments[0].getValue(), (String) inputArguments[1].getValue())) };
		}
		if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "RemoveRole"), methodId)) {
			invokeRemoveRole(serviceContext, (NodeId) inputArguments[0].getValue());
			return null;
		}
		return super.callMethod(serviceContext, methodId, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);
	}

	/**
	 * Get the UaMethod Node that represents the AddRole method for this type.
	 *
	 * @return the method node
	 */
	@Override
	@Mandatory
	public UaMethod getAddRoleNode() {
		return (UaMethod)getComponent(getQualifiedName("http://seltevex.org/UA/", "AddRole"));
	}

	/**
	 * Handles the abstract AddRole method for this type.
	 * <p>
	 * Throw a StatusException to refuse the call.
	 *
	 * @param context the call context
	 * @param inputRoleName the inputRoleName argument
	 * @param inputRoleDescription the inputRoleDescription argument
	 * @return the result of the call
	 * @throws StatusException if an error occurs
	 */
	protected abstract NodeId onAddRole(ServiceContext context, final String inputRoleName, final String inputRoleDescription) throws StatusException;

	@Override
	public NodeId addRole(final String inputRoleName, final String inputRoleDescription) throws StatusException {
		return invokeAddRole(ServiceContext.INTERNAL_OPERATION_CONTEXT, inputRoleName, inputRoleDescription);
	}

	private NodeId invokeAddRole(ServiceContext context, final String inputRoleName, final String inputRoleDescription) throws StatusException {
		RoleSetTypeAddRoleMethod method = getAddRoleMethodImplementation();
		if (method != null)
			return method.addRole(context, (RoleSetTypeNode)this, inputRoleName, inputRoleDescription);
		else
			return onAddRole(context, inputRoleName, inputRoleDescription);
	}

	/**
	 * Get the callback for the AddRole method implementation for entire abstract type.
	 * <p>
	 * If this field is set, calls to the {@link #addRole} method for
	 * instances of this type use this implementation instead of {@link #onAddRole}.
	 */
	public static RoleSetTypeAddRoleMethod getAddRoleMethodImplementation() { return addRoleMethodImplementation; }

	/**
	 * Set the callback for the AddRole method implementation for entire abstract type.
	 *
	 * @see #getAddRoleMethodImplementation()
	 */
	public static void setAddRoleMethodImplementation(final RoleSetTypeAddRoleMethod value) { addRoleMethodImplementation = value; }

	/**
	 * Get the UaMethod Node that represents the RemoveRole method for this type.
	 *
	 * @return the method node
	 */
	@Override
	@Mandatory
	public UaMethod getRemoveRoleNode() {
		return (UaMethod)getComponent(getQualifiedName("http://seltevex.org/UA/", "RemoveRole"));
	}

	/**
	 * Handles the abstract RemoveRole method for this type.
	 * <p>
	 * Throw a StatusException to refuse the call.
	 *
	 * @param context the call context
	 * @param inputRole the inputRole argument
	 * @throws StatusException if an error occurs
	 */
	protected abstract void onRemoveRole(ServiceContext context, final NodeId inputRole) throws StatusException;

	@Override
	public void removeRole(final NodeId inputRole) throws StatusException {
		invokeRemoveRole(ServiceContext.INTERNAL_OPERATION_CONTEXT, inputRole);
	}

	private void invokeRemoveRole(ServiceContext context, final NodeId inputRole) throws StatusException {
		RoleSetTypeRemoveRoleMethod method = getRemoveRoleMethodImplementation();
		if (method != null)
			method.removeRole(context, (RoleSetTypeNode)this, inputRole);
		else
			onRemoveRole(context, inputRole);
	}

	/**
	 * Get the callback for the RemoveRole method implementation for entire abstract type.
	 * <p>
	 * If this field is set, calls to the {@link #removeRole} method for
	 * instances of this type use this implementation instead of {@link #onRemoveRole}.
	 */
	public static RoleSetTypeRemoveRoleMethod getRemoveRoleMethodImplementation() { return removeRoleMethodImplementation; }

	/**
	 * Set the callback for the RemoveRole method implementation for entire abstract type.
	 *
	 * @see #getRemoveRoleMethodImplementation()
	 */
	public static void setRemoveRoleMethodImplementation(final RoleSetTypeRemoveRoleMethod value) { removeRoleMethodImplementation = value; }
}
