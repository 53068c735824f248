package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaMethod;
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
import com.galbevo.ua.stack.core.EndpointType;
import com.galbevo.ua.stack.core.IdentityMappingRuleType;
import com.galbevo.ua.types.opcua.RoleType;

/**
 * RoleType (i=15620) ObjectType
 * <p>
 * This abstract class extends {@link BaseObjectTypeNode} and implements the following interfaces defined in the OPC UA standard:
 * <ul>
 * 	<li>{@link com.galbevo.ua.types.opcua.RoleType}</li>
 * </ul>
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15620")
public abstract class RoleTypeNodeBase extends BaseObjectTypeNode implements RoleType {
	/**
	 * Initializer for this abstract type.
	 *
	 * @see GeneratedNodeInitializer
	 */
	private static GeneratedNodeInitializer<RoleTypeNode> roleTypeNodeInitializer;

	/**
	 * Implementation of the AddIdentity method.
	 * <p>
	 * If this static field is set, calls to the {@link #addIdentity(IdentityMappingRuleType)} method for
	 * instances of this type use this implementation instead of {@link #onAddIdentity(ServiceContext, IdentityMappingRuleType)}.
	 */
	private static RoleTypeAddIdentityMethod addIdentityMethodImplementation;

	/**
	 * Implementation of the RemoveIdentity method.
	 * <p>
	 * If this static field is set, calls to the {@link #removeIdentity(IdentityMappingRuleType)} method for
	 * instances of this type use this implementation instead of {@link #onRemoveIdentity(ServiceContext, IdentityMappingRuleType)}.
	 */
	private static RoleTypeRemoveIdentityMethod removeIdentityMethodImplementation;

	/**
	 * Implementation of the AddApplication method.
	 * <p>
	 * If this static field is set, calls to the {@link #addApplication(String)} method for
	 * instances of this type use this implementation instead of {@link #onAddApplication(ServiceContext, String)}.
	 */
	private static RoleTypeAddApplicationMethod addApplicationMethodImplementation;

	/**
	 * Implementation of the RemoveApplication method.
	 * <p>
	 * If this static field is set, calls to the {@link #removeApplication(String)} method for
	 * instances of this type use this implementation instead of {@link #onRemoveApplication(ServiceContext, String)}.
	 */
	private static RoleTypeRemoveApplicationMethod removeApplicationMethodImplementation;

	/**
	 * Implementation of the AddEndpoint method.
	 * <p>
	 * If this static field is set, calls to the {@link #addEndpoint(EndpointType)} method for
	 * instances of this type use this implementation instead of {@link #onAddEndpoint(ServiceContext, EndpointType)}.
	 */
	private static RoleTypeAddEndpointMethod addEndpointMethodImplementation;

	/**
	 * Implementation of the RemoveEndpoint method.
	 * <p>
	 * If this static field is set, calls to the {@link #removeEndpoint(EndpointType)} method for
	 * instances of this type use this implementation instead of {@link #onRemoveEndpoint(ServiceContext, EndpointType)}.
	 */
	private static RoleTypeRemoveEndpointMethod removeEndpointMethodImplementation;

	/**
	 * Initializes a new instance.
	 *
	 * @param context		the context
	 * @param nodeId		the node id
	 * @param browseName	the browse name
	 * @param displayName	the display name
	 */
	protected RoleTypeNodeBase(NodeManagerUaNode context, final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		super(context, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
		GeneratedNodeInitializer<RoleTypeNode> initializer = getRoleTypeNodeInitializer();
		if (initializer != null) initializer.init((RoleTypeNode)this);
	}

	/**
	 * Get the static initializer for this abstract type.
	 * <p>
	 * If this is not <code>null</code>, it is called for each instance at the end of {@link #afterCreate()}.
	 * @return the initializer
	 * @see GeneratedNodeInitializer
	 */
	public static GeneratedNodeInitializer<RoleTypeNode> getRoleTypeNodeInitializer() { return roleTypeNodeInitializer; }

	/**
	 * Set the static initializer for this abstract type.
	 * @see #getRoleTypeNodeInitializer()
	 * @see GeneratedNodeInitializer
	 */
	public static void setRoleTypeNodeInitializer(final GeneratedNodeInitializer<RoleTypeNode> value) { roleTypeNodeInitializer = value; }

	@Override
	@Mandatory
	public UaProperty getIdentitiesNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "Identities"));
	}

	@Override
	@Mandatory
	public IdentityMappingRuleType[] getIdentities() {
		UaVariable node = getIdentitiesNode();
		if (node == null)
			throw new RuntimeException("Mandatory node Identities does not exist");
		return (IdentityMappingRuleType[]) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setIdentities(IdentityMappingRuleType[] value) {
		UaVariable node = getIdentitiesNode();
		if (node == null)
			throw new RuntimeException("Setting Identities failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting Identities failed unexpectedly", e);
		}
	}

	@Override
	@Optional
	public UaProperty getApplicationsExcludeNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "ApplicationsExclude"));
	}

	@Override
	@Optional
	public Boolean isApplicationsExclude() {
		UaVariable node = getApplicationsExcludeNode();
		if (node == null)
			return null;
		return (Boolean) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setApplicationsExclude(Boolean value) {
		UaVariable node = getApplicationsExcludeNode();
		if (node == null)
			throw new RuntimeException("Setting ApplicationsExclude failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting ApplicationsExclude failed unexpectedly", e);
		}
	}

	@Override
	@Optional
	public UaProperty getApplicationsNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "Applications"));
	}

	@Override
	@Optional
	public String[] getApplications() {
		UaVariable node = getApplicationsNode();
		if (node == null)
			return null;
		return (String[]) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setApplications(String[] value) {
		UaVariable node = getApplicationsNode();
		if (node == null)
			throw new RuntimeException("Setting Applications failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting Applications failed unexpectedly", e);
		}
	}

	@Override
	@Optional
	public UaProperty getEndpointsExcludeNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "EndpointsExclude"));
	}

	@Override
	@Optional
	public Boolean isEndpointsExclude() {
		UaVariable node = getEndpointsExcludeNode();
		if (node == null)
			return null;
		return (Boolean) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setEndpointsExclude(Boolean value) {
		UaVariable node = getEndpointsExcludeNode();
		if (node == null)
			throw new RuntimeException("Setting EndpointsExclude failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting EndpointsExclude failed unexpectedly", e);
		}
	}

	@Override
	@Optional
	public UaProperty getEndpointsNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "Endpoints"));
	}

	@Override
	@Optional
	public EndpointType[] getEndpoints() {
		UaVariable node = getEndpointsNode();
		if (node == null)
			return null;
		return (EndpointType[]) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setEndpoints(EndpointType[] value) {
		UaVariable node = getEndpointsNode();
		if (node == null)
			throw new RuntimeException("Setting Endpoints failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting Endpoints failed unexpectedly", e);
		}
	}

	@Override
	@Optional
	public UaProperty getCustomConfigurationNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "CustomConfiguration"));
	}

	@Override
	@Optional
	public Boolean isCustomConfiguration() {
		UaVariable node = getCustomConfigurationNode();
		if (node == null)
			return null;
		return (Boolean) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setCustomConfiguration(Boolean value) {
		UaVariable node = getCustomConfigurationNode();
		if (node == null)
			throw new RuntimeException("Setting CustomConfiguration failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting CustomConfiguration failed unexpectedly", e);
		}
	}

	@Override
	public Variant[] callMethod(ServiceContext serviceContext, NodeId methodId, Variant[] inputArguments,
			StatusCode[] inputArgumentResults, DiagnosticInfo[] inputArgumentDiagnosticInfos)
			throws StatusException {
		if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "AddIdentity"), methodId)) {
			invokeAddIdentity(serviceContext, (IdentityMappingRuleType) inputArguments[0].getValue());
			return null;
		}
		if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "RemoveIdentity"), methodId)) {
			invokeRemoveIdentity(serviceContext, (IdentityMappingRuleType) inputArguments[0].getValue());
			return null;
		}
		if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "AddApplication"), methodId)) {
			invokeAddApplication(serviceContext, (String) inputArguments[0].getValue());
			return null;
		}
		if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "RemoveApplication"), methodId)) {
			invokeRemoveApplication(serviceContext, (String) inputArguments[0].getValue());
			return null;
		}
		if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "AddEndpoint"), methodId)) {
			invokeAddEndpoint(serviceContext, (EndpointType) inputArguments[0].getValue());
			return null;
		}
		if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "RemoveEndpoint"), methodId)) {
			invokeRemoveEndpoint(serviceContext, (EndpointType) inputArguments[0].getValue());
			return null;
		}
		return super.callMethod(serviceContext, methodId, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);
	}

	/**
	 * Get the UaMethod Node that represents the AddIdentity method for this type.
	 *
	 * @return the method node
	 */
	@Override
	@Optional
	public UaMethod getAddIdentityNode() {
		return (UaMethod)getComponent(getQualifiedName("http://seltevex.org/UA/", "AddIdentity"));
	}

	/**
	 * Handles the abstract AddIdentity method for this type.
	 * <p>
	 * Throw a StatusException to refuse the call.
	 *
	 * @param context the call context
	 * @param rule the rule argument
	 * @throws StatusException if an error occurs
	 */
	protected abstract void onAddIdentity(ServiceContext context, final IdentityMappingRuleType rule) throws StatusException;

	@Override
	public void addIdentity(final IdentityMappingRuleType rule) throws StatusException {
		invokeAddIdentity(ServiceContext.INTERNAL_OPERATION_CONTEXT, rule);
	}

	private void invokeAddIdentity(ServiceContext context, final IdentityMappingRuleType rule) throws StatusException {
		RoleTypeAddIdentityMethod method = getAddIdentityMethodImplementation();
		if (method != null)
			method.addIdentity(context, (RoleTypeNode)this, rule);
		else
			onAddIdentity(context, rule);
	}

	/**
	 * Get the callback for the AddIdentity method implementation for entire abstract type.
	 * <p>
	 * If this field is set, calls to the {@link #addIdentity} method for
	 * instances of this type use this implementation instead of {@link #onAddIdentity}.
	 */
	public static RoleTypeAddIdentityMethod getAddIdentityMethodImplementation() { return addIdentityMethodImplementation; }

	/**
	 * Set the callback for the AddIdentity method implementation for entire abstract type.
	 *
	 * @see #getAddIdentityMethodImplementation()
	 */
	public static void setAddIdentityMethodImplementation(final RoleTypeAddIdentityMethod value) { addIdentityMethodImplementation = value; }

	/**
	 * Get the UaMethod Node that represents the RemoveIdentity method for this type.
	 *
	 * @return the method node
	 */
	@Override
	@Optional
	public UaMethod getRemoveIdentityNode() {
		return (UaMethod)getComponent(getQualifiedName("http://seltevex.org/UA/", "RemoveIdentity"));
	}

	/**
	 * Handles the abstract RemoveIdentity method for this type.
	 * <p>
	 * Throw a StatusException to refuse the call.
	 *
	 * @param context the call context
	 * @param rule the rule argument
	 * @throws StatusException if an error occurs
	 */
	protected abstract void onRemoveIdentity(ServiceContext context, final IdentityMappingRuleType rule) throws StatusException;

	@Override
	public void removeIdentity(final IdentityMappingRuleType rule) throws StatusException {
		invokeRemoveIdentity(ServiceContext.INTERNAL_OPERATION_CONTEXT, rule);
	}

	private void invokeRemoveIdentity(ServiceContext context, final IdentityMappingRuleType rule) throws StatusException {
		RoleTypeRemoveIdentityMethod method = getRemoveIdentityMethodImplementation();
		if (method != null)
			method.removeIdentity(context, (RoleTypeNode)this, rule);
		else
			onRemoveIdentity(context, rule);
	}

	/**
	 * Get the callback for the RemoveIdentity method implementation for entire abstract type.
	 * <p>
	 * If this field is set, calls to the {@link #removeIdentity} method for
	 * instances of this type use this implementation instead of {@link #onRemoveIdentity}.
	 */
	public static RoleTypeRemoveIdentityMethod getRemoveIdentityMethodImplementation() { return removeIdentityMethodImplementation; }

	/**
	 * Set the callback for the RemoveIdentity method implementation for entire abstract type.
	 *
	 * @see #getRemoveIdentityMethodImplementation()
	 */
	public static void setRemoveIdentityMethodImplementation(final RoleTypeRemoveIdentityMethod value) { removeIdentityMethodImplementation = value; }

	/**
	 * Get the UaMethod Node that represents the AddApplication method for this type.
	 *
	 * @return the method node
	 */
	@Override
	@Optional
	public UaMethod getAddApplicationNode() {
		return (UaMethod)getComponent(getQualifiedName("http://seltevex.org/UA/", "AddApplication"));
	}

	/**
	 * Handles the abstract AddApplication method for this type.
	 * <p>
	 * Throw a StatusException to refuse the call.
	 *
	 * @param context the call context
	 * @param applicationUri the applicationUri argument
	 * @throws StatusException if an error occurs
	 */
	protected abstract void onAddApplication(ServiceContext context, final String applicationUri) throws StatusException;

	@Override
	public void addApplication(final String applicationUri) throws StatusException {
		invokeAddApplication(ServiceContext.INTERNAL_OPERATION_CONTEXT, applicationUri);
	}

	private void invokeAddApplication(ServiceContext context, final String applicationUri) throws StatusException {
		RoleTypeAddApplicationMethod method = getAddApplicationMethodImplementation();
		if (method != null)
			method.addApplication(context, (RoleTypeNode)this, applicationUri);
		else
			onAddApplication(context, applicationUri);
	}

	/**
	 * Get the callback for the AddApplication method implementation for entire abstract type.
	 * <p>
	 * If this field is set, calls to the {@link #addApplication} method for
	 * instances of this type use this implementation instead of {@link #onAddApplication}.
	 */
	public static RoleTypeAddApplicationMethod getAddApplicationMethodImplementation() { return addApplicationMethodImplementation; }

	/**
	 * Set the callback for the AddApplication method implementation for entire abstract type.
	 *
	 * @see #getAddApplicationMethodImplementation()
	 */
	public static void setAddApplicationMethodImplementation(final RoleTypeAddApplicationMethod value) { addApplicationMethodImplementation = value; }

	/**
	 * Get the UaMethod Node that represents the RemoveApplication method for this type.
	 *
	 * @return the method node
	 */
	@Override
	@Optional
	public UaMethod getRemoveApplicationNode() {
		return (UaMethod)getComponent(getQualifiedName("http://seltevex.org/UA/", "RemoveApplication"));
	}

	/**
	 * Handles the abstract RemoveApplication method for this type.
	 * <p>
	 * Throw a StatusException to refuse the call.
	 *
	 * @param context the call context
	 * @param applicationUri the applicationUri argument
	 * @throws StatusException if an error occurs
	 */
	protected abstract void onRemoveApplication(ServiceContext context, final String applicationUri) throws StatusException;

	@Override
	public void removeApplication(final String applicationUri) throws StatusException {
		invokeRemoveApplication(ServiceContext.INTERNAL_OPERATION_CONTEXT, applicationUri);
	}

	private void invokeRemoveApplication(ServiceContext context, final String applicationUri) throws StatusException {
		RoleTypeRemoveApplicationMethod method = getRemoveApplicationMethodImplementation();
		if (method != null)
			method.removeApplication(context, (RoleTypeNode)this, applicationUri);
		else
			onRemoveApplication(context, applicationUri);
	}

	/**
	 * Get the callback for the RemoveApplication method implementation for entire abstract type.
	 * <p>
	 * If this field is set, calls to the {@link #removeApplication} method for
	 * instances of this type use this implementation instead of {@link #onRemoveApplication}.
	 */
	public static RoleTypeRemoveApplicationMethod getRemoveApplicationMethodImplementation() { return removeApplicationMethodImplementation; }

	/**
	 * Set the callback for the RemoveApplication method implementation for entire abstract type.
	 *
	 * @see #getRemoveApplicationMethodImplementation()
	 */
	public static void setRemoveApplicationMethodImplementation(final RoleTypeRemoveApplicationMethod value) { removeApplicationMethodImplementation = value; }

	/**
	 * Get the UaMethod Node that represents the AddEndpoint method for this type.
	 *
	 * @return the method node
	 */
	@Override
	@Optional
	public UaMethod getAddEndpointNode() {
		return (UaMethod)getComponent(getQualifiedName("http://seltevex.org/UA/", "AddEndpoint"));
	}

	/**
	 * Handles the abstract AddEndpoint method for this type.
	 * <p>
	 * Throw a StatusException to refuse the call.
	 *
	 * @param context the call context
	 * @param endpoint the endpoint argument
	 * @throws StatusException if an error occurs
	 */
	protected abstract void onAddEndpoint(ServiceContext context, final EndpointType endpoint) throws StatusException;

	@Override
	public void addEndpoint(final EndpointType endpoint) throws StatusException {
		invokeAddEndpoint(ServiceContext.INTERNAL_OPERATION_CONTEXT, endpoint);
	}

	private void invokeAddEndpoint(ServiceContext context, final EndpointType endpoint) throws StatusException {
		RoleTypeAddEndpointMethod method = getAddEndpointMethodImplementation();
		if (method != null)
			method.addEndpoint(context, (RoleTypeNode)this, endpoint);
		else
			onAddEndpoint(context, endpoint);
	}

	/**
	 * Get the callback for the AddEndpoint method implementation for entire abstract type.
	 * <p>
	 * If this field is set, calls to the {@link #addEndpoint} method for
	 * instances of this type use this implementation instead of {@link #onAddEndpoint}.
	 */
	public static RoleTypeAddEndpointMethod getAddEndpointMethodImplementation() { return addEndpointMethodImplementation; }

	/**
	 * Set the callback for the AddEndpoint method implementation for entire abstract type.
	 *
	 * @see #getAddEndpointMethodImplementation()
	 */
	public static void setAddEndpointMethodImplementation(final RoleTypeAddEndpointMethod value) { addEndpointMethodImplementation = value; }

	/**
	 * Get the UaMethod Node that represents the RemoveEndpoint method for this type.
	 *
	 * @return the method node
	 */
	@Override
	@Optional
	public UaMethod getRemoveEndpointNode() {
		return (UaMethod)getComponent(getQualifiedName("http://seltevex.org/UA/", "RemoveEndpoint"));
	}

	/**
	 * Handles the abstract RemoveEndpoint method for this type.
	 * <p>
	 * Throw a StatusException to refuse the call.
	 *
	 * @param context the call context
	 * @param endpoint the endpoint argument
	 * @throws StatusException if an error occurs
	 */
	protected abstract void onRemoveEndpoint(ServiceContext context, final EndpointType endpoint) throws StatusException;

	@Override
	public void removeEndpoint(final EndpointType endpoint) throws StatusException {
		invokeRemoveEndpoint(ServiceContext.INTERNAL_OPERATION_CONTEXT, endpoint);
	}

	private void invokeRemoveEndpoint(ServiceContext context, final EndpointType endpoint) throws StatusException {
		RoleTypeRemoveEndpointMethod method = getRemoveEndpointMethodImplementation();
		if (method != null)
			method.removeEndpoint(context, (RoleTypeNode)this, endpoint);
		else
			onRemoveEndpoint(context, endpoint);
	}

	/**
	 * Get the callback for the RemoveEndpoint method implementation for entire abstract type.
	 * <p>
	 * If this field is set, calls to the {@link #removeEndpoint} method for
	 * instances of this type use this implementation instead of {@link #onRemoveEndpoint}.
	 */
	public static RoleTypeRemoveEndpointMethod getRemoveEndpointMethodImplementation() { return removeEndpointMethodImplementation; }

	/**
	 * Set the callback for the RemoveEndpoint method implementation for entire abstract type.
	 *
	 * @see #getRemoveEndpointMethodImplementation()
	 */
	public static void setRemoveEndpointMethodImplementation(final RoleTypeRemoveEndpointMethod value) { removeEndpointMethodImplementation = value; }
}
