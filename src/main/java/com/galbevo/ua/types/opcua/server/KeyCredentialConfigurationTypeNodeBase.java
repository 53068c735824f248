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
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.types.opcua.KeyCredentialConfigurationType;

/**
 * Base node for KeyCredentialConfigurationType. Provides access to the
 * EndpointUrls, ResourceUri, ServiceStatus and ProfileUri properties and
 * dispatches the DeleteCredential, UpdateCredential and GetEncryptingKey
 * methods.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=18001")
public abstract class KeyCredentialConfigurationTypeNodeBase extends BaseObjectTypeNode implements KeyCredentialConfigurationType {
	/**
	 * Subclasses call this with the node manager and identity; no child properties exist yet, so
	 * the accessors below return null or throw until creation completes.
	 */
	protected KeyCredentialConfigurationTypeNodeBase(NodeManagerUaNode nodeManagerUaNode, NodeId nodeId,
			QualifiedName browseName, LocalizedText displayName) {
		super(nodeManagerUaNode, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		// The super type's initialization runs first so that inherited children are in place
		// before the type-specific initializer sees the node.
		super.afterCreate();
		// The initializer is static, so one setting applies to every node of this type created
		// afterwards.
		GeneratedNodeInitializer<KeyCredentialConfigurationTypeNode> keyCredentialConfigurationTypeNodeInitializer = getKeyCredentialConfigurationTypeNodeInitializer();
		if (keyCredentialConfigurationTypeNodeInitializer != null) {
			// The cast assumes every instance is a KeyCredentialConfigurationTypeNode; a different
			// subclass of this base would fail here with ClassCastException.
			keyCredentialConfigurationTypeNodeInitializer.init(
				(KeyCredentialConfigurationTypeNode) this);
		}
	}

	/**
	 * The optional GeneratedNodeInitializer of the Generator. Called on
	 * afterCreate() -method.
	 */
	private static GeneratedNodeInitializer<KeyCredentialConfigurationTypeNode> keyCredentialConfigurationTypeNodeInitializer;

	public static GeneratedNodeInitializer<KeyCredentialConfigurationTypeNode> getKeyCredentialConfigurationTypeNodeInitializer() {
		return keyCredentialConfigurationTypeNodeInitializer;
	}

	/**
	 * Replaces the initializer for all later nodes of this type; passing null disables it.
	 */
	public static void setKeyCredentialConfigurationTypeNodeInitializer(
		GeneratedNodeInitializer<KeyCredentialConfigurationTypeNode> initializer) {
		KeyCredentialConfigurationTypeNodeBase.keyCredentialConfigurationTypeNodeInitializer = initializer;
	}

	@Override
	@Optional
	public UaProperty getEndpointUrlsNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "EndpointUrls"));
	}

	@Override
	@Optional
	public String[] getEndpointUrls() {
		// EndpointUrls is optional, so a missing node yields null instead of an exception.
		UaVariable node = getEndpointUrlsNode();
		if (node == null) {
			return null;
		}
		// The unchecked cast expects the stored value to be a String array; any other stored type
		// throws ClassCastException.
		return (String[]) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setEndpointUrls(String[] value) {
		UaVariable node = getEndpointUrlsNode();
		if (node == null) {
			// Unlike the getter, writing to an absent optional node is treated as a configuration
			// error.
			throw new RuntimeException("Setting EndpointUrls failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			node.setValue(value);
		} catch (StatusException e) {
			// Writing the value failed, convert to a runtime exception
			throw new RuntimeException("Setting EndpointUrls failed unexpectedly", e);
		}
	}

	@Override
	@Mandatory
	public UaProperty getResourceUriNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "ResourceUri"));
	}

	@Override
	@Mandatory
	public String getResourceUri() {
		// ResourceUri is mandatory, so its absence is reported as an error instead of returning
		// null.
		UaVariable node = getResourceUriNode();
		if (node == null) {
			throw new RuntimeException("Mandatory node ResourceUri does not exist");
		}
		return (String) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setResourceUri(String value) {
		UaVariable node = getResourceUriNode();
		if (node == null) {
			throw new RuntimeException("Setting ResourceUri failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			node.setValue(value);
		} catch (StatusException e) {
			// Writing the value failed, convert to a runtime exception
			throw new RuntimeException("Setting ResourceUri failed unexpectedly", e);
		}
	}

	@Override
	@Optional
	public UaProperty getServiceStatusNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "ServiceStatus"));
	}

	@Override
	@Optional
	public StatusCode getServiceStatus() {
		UaVariable node = getServiceStatusNode();
		if (node == null) {
			return null;
		}
		// Returns null both when the node is absent and when it holds no value, so callers cannot
		// tell these cases apart.
		return (StatusCode) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setServiceStatus(StatusCode value) {
		UaVariable node = getServiceStatusNode();
		if (node == null) {
			throw new RuntimeException("Setting ServiceStatus failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			node.setValue(value);
		} catch (StatusException e) {
			// Writing the value failed, convert to a runtime exception
			throw new RuntimeException("Setting ServiceStatus failed unexpectedly", e);
		}
	}

	@Override
	@Mandatory
	public UaProperty getProfileUriNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "ProfileUri"));
	}

	@Override
	@Mandatory
	public String getProfileUri() {
		// ProfileUri is mandatory; a missing node throws instead of returning null.
		UaVariable node = getProfileUriNode();
		if (node == null) {
			throw new RuntimeException("Mandatory node ProfileUri does not exist");
		}
		return (String) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setProfileUri(String value) {
		UaVariable node = getProfileUriNode();
		if (node == null) {
			throw new RuntimeException("Setting ProfileUri failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			node.setValue(value);
		} catch (StatusException e) {
			// Writing the value failed, convert to a runtime exception
			throw new RuntimeException("Setting ProfileUri failed unexpectedly", e);
		}
	}

	/**
	 * Standard Server method call implementation which dispatches the method
	 * calls, implemented by this Node, to methods on this Node.
	 */
	@Override
	public Variant[] callMethod(ServiceContext serviceContext, NodeId methodId,
			Variant[] inputArguments, StatusCode[] inputArgumentResults,
			DiagnosticInfo[] inputArgumentDiagnosticInfos)
			throws StatusException {
		// Methods are matched by browse name within the standard namespace, checked in order;
		// unmatched ids fall through to the super type.
		if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "DeleteCredential"), methodId)) {
			invokeDeleteCredential(serviceContext);
			// DeleteCredential has no outputs, so null is returned as the output argument list.
			return null;
		}
		if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "UpdateCredential"), methodId)) {
			// The arguments are indexed and cast without checks: fewer than four arguments or
			// wrong types end in an unchecked exception here.
			invokeUpdateCredential(serviceContext, (String) inputArguments[0].getValue(), (ByteString) inputArguments[1].getValue(),
				(String) inputArguments[2].getValue(), (String) inputArguments[3].getValue());
			return null;
		}
		if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "GetEncryptingKey"), methodId)) {
			// Expects two String inputs; the outputs object supplies the returned Variant array.
			return invokeGetEncryptingKey(serviceContext, (String) inputArguments[0].getValue(),
				(String) inputArguments[1].getValue()).asVariantArray();
		}
		return super.callMethod(serviceContext, methodId, inputArguments, inputArgumentResults,
				inputArgumentDiagnosticInfos);
	}

	@Override
	@Optional
	public UaMethod getDeleteCredentialNode() {
		return (UaMethod) getComponent(getQualifiedName("http://seltevex.org/UA/", "DeleteCredential"));
	}

	/**
	 * Callback for an implementation of the DeleteCredential method.
	 * @param context the context of the current call
	 * @throws StatusException if the operation fails
	 */
	protected abstract void onDeleteCredential(ServiceContext context)
			throws StatusException;

	/**
	 * Invokes the DeleteCredential method with the internal operation context.
	 * @throws StatusException if the operation fails
	 */
	@Override
	public void deleteCredential()
			throws StatusException
			{
		// Local calls use the internal context, so the same override or callback serves both
		// server-side and client-initiated calls.
		this.invokeDeleteCredential(ServiceContext.INTERNAL_OPERATION_CONTEXT);
	}

	/**
	 * Invokes {@link #onDeleteCredential} or the implementation specified by
	 * {@link #setDeleteCredentialMethodImplementation(KeyCredentialConfigurationTypeDeleteCredentialMethod)}
	 * @throws StatusException
	 */
	private void invokeDeleteCredential(ServiceContext context)
			throws StatusException
			{
		// A registered static implementation takes precedence over the subclass callback for every
		// node of this type.
		KeyCredentialConfigurationTypeDeleteCredentialMethod deleteCredentialMethodImplementation = getDeleteCredentialMethodImplementation();
		if (deleteCredentialMethodImplementation != null) {
			deleteCredentialMethodImplementation.deleteCredential(context, (KeyCredentialConfigurationTypeNode) this);
		}
		else {
			onDeleteCredential(context);
		}
	}

	/**
	 * The optional method implementation of the Generator, used instead of
	 * {@link #onDeleteCredential} when set.
	 */
	private static KeyCredentialConfigurationTypeDeleteCredentialMethod deleteCredentialMethod;

	public static KeyCredentialConfigurationTypeDeleteCredentialMethod getDeleteCredentialMethodImplementation() {
		return deleteCredentialMethod;
	}

	/**
	 * Applies to all nodes of this type; setting null restores the onDeleteCredential callback.
	 */
	public static void setDeleteCredentialMethodImplementation(
		KeyCredentialConfigurationTypeDeleteCredentialMethod implementation) {
		KeyCredentialConfigurationTypeNodeBase.deleteCredentialMethod = implementation;
	}

	@Override
	@Optional
	public UaMethod getUpdateCredentialNode() {
		return (UaMethod) getComponent(getQualifiedName("http://seltevex.org/UA/", "UpdateCredential"));
	}

	/**
	 * Callback for an implementation of the UpdateCredential method.
	 * @param context the context of the current call
	 * @throws StatusException if the operation fails
	 */
	protected abstract void onUpdateCredential(ServiceContext context,
		String userName, ByteString certificateConfig, String privateKey,
		String certificatePassword)
			throws StatusException;

	/**
	 * Invokes the UpdateCredential method with the internal operation context.
	 * @throws StatusException if the operation fails
	 */
	@Override
	public void updateCredential(String userName, ByteString certificateConfig,
			String privateKey, String certificatePassword)
					throws StatusException
					{
		this.invokeUpdateCredential(ServiceContext.INTERNAL_OPERATION_CONTEXT, userName, certificateConfig, privateKey, certificatePassword);
	}

	/**
	 * Invokes {@link #onUpdateCredential} or the implementation specified by
	 * {@link #setUpdateCredentialMethodImplementation(KeyCredentialConfigurationTypeUpdateCredentialMethod)}
	 * @throws StatusException
	 */
	private void invokeUpdateCredential(ServiceContext context,
		String userName, ByteString certificateConfig, String privateKey,
		String certificatePassword)
			throws StatusException
			{
		// The static implementation, when set, replaces onUpdateCredential for every instance.
		KeyCredentialConfigurationTypeUpdateCredentialMethod updateCredentialMethodImplementation = getUpdateCredentialMethodImplementation();
		if (updateCredentialMethodImplementation != null) {
			updateCredentialMethodImplementation.updateCredential(context,
				(KeyCredentialConfigurationTypeNode) this, userName, certificateConfig,
				privateKey, certificatePassword);
		}
		else {
			onUpdateCredential(context, userName, certificateConfig, privateKey,
				certificatePassword);
		}
	}

	/**
	 * The optional method implementation of the Generator, used instead of
	 * {@link #onUpdateCredential} when set.
	 */
	private static KeyCredentialConfigurationTypeUpdateCredentialMethod updateCredentialMethod;

	public static KeyCredentialConfigurationTypeUpdateCredentialMethod getUpdateCredentialMethodImplementation() {
		return updateCredentialMethod;
	}

	/**
	 * Applies globally; null falls back to onUpdateCredential.
	 */
	public static void setUpdateCredentialMethodImplementation(
		KeyCredentialConfigurationTypeUpdateCredentialMethod implementation) {
		KeyCredentialConfigurationTypeNodeBase.updateCredentialMethod = implementation;
	}

	@Override
	@Optional
	public UaMethod getGetEncryptingKeyNode() {
		return (UaMethod) getComponent(getQualifiedName("http://seltevex.org/UA/", "GetEncryptingKey"));
	}

	/**
	 * Callback for an implementation of the GetEncryptingKey method.
	 * @param context the context of the current call
	 * @return outputArguments
	 * @throws StatusException if the operation fails
	 */
	protected abstract GetEncryptingKeyMethodOutputs onGetEncryptingKey(
		ServiceContext context, String publicKey, String encryptionAlgorithm)
			throws StatusException;

	/**
	 * Invokes the GetEncryptingKey method with the internal operation context.
	 * @throws StatusException if the operation fails
	 */
	@Override
	public GetEncryptingKeyMethodOutputs getEncryptingKey(String publicKey,
			String encryptionAlgorithm)
					throws StatusException
					{
		return this.invokeGetEncryptingKey(ServiceContext.INTERNAL_OPERATION_CONTEXT, publicKey, encryptionAlgorithm);
	}

	/**
	 * Invokes {@link #onGetEncryptingKey} or the implementation specified by
	 * {@link #setGetEncryptingKeyMethodImplementation(KeyCredentialConfigurationTypeGetEncryptingKeyMethod)}
	 * @throws StatusException
	 */
	private GetEncryptingKeyMethodOutputs invokeGetEncryptingKey(
		ServiceContext context, String publicKey, String encryptionAlgorithm)
			throws StatusException
			{
		// The static implementation, when set, replaces onGetEncryptingKey and its result is
		// returned unchanged.
		KeyCredentialConfigurationTypeGetEncryptingKeyMethod getEncryptingKeyMethodImplementation = getGetEncryptingKeyMethodImplementation();
		if (getEncryptingKeyMethodImplementation != null) {
			return getEncryptingKeyMethodImplementation.getEncryptingKey(context,
				(KeyCredentialConfigurationTypeNode) this, publicKey, encryptionAlgorithm);
		}
		return onGetEncryptingKey(context, publicKey, encryptionAlgorithm);
	}

	/**
	 * The optional method implementation of the Generator, used instead of
	 * {@link #onGetEncryptingKey} when set.
	 */
	private static KeyCredentialConfigurationTypeGetEncryptingKeyMethod getEncryptingKeyMethod;

	public static KeyCredentialConfigurationTypeGetEncryptingKeyMethod getGetEncryptingKeyMethodImplementation() {
		return getEncryptingKeyMethod;
	}

	/**
	 * Applies globally; null falls back to onGetEncryptingKey.
	 */
	public static void setGetEncryptingKeyMethodImplementation(
		KeyCredentialConfigurationTypeGetEncryptingKeyMethod implementation) {
		KeyCredentialConfigurationTypeNodeBase.getEncryptingKeyMethod = implementation;
	}
}
