/*
 * Backs folder nodes that offer the optional CreateCredential method. Client calls enter through
 * callMethod, which matches the method by its qualified name, unpacks the arguments and passes
 * them to invokeCreateCredential. Local callers use createCredential, which takes the same path
 * with the internal operation context. invokeCreateCredential prefers a statically registered
 * implementation shared by all nodes of the type, and falls back to the subclass hook
 * onCreateCredential only when none is set. A separate static initializer runs once per node after
 * creation.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Optional;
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
import com.galbevo.ua.types.opcua.KeyCredentialConfigurationFolderType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17496")
public abstract class KeyCredentialConfigurationFolderTypeNodeBase extends FolderTypeNode implements KeyCredentialConfigurationFolderType {
	private static GeneratedNodeInitializer<KeyCredentialConfigurationFolderTypeNode> keyCredentialConfigurationFolderTypeNodeInitializer;
	/**
	 * Shared by all folders of this type; while it is null, calls go to onCreateCredential
	 * instead.
	 */
	private static KeyCredentialConfigurationFolderTypeCreateCredentialMethod createCredentialMethodImplementation;

	protected KeyCredentialConfigurationFolderTypeNodeBase(NodeManagerUaNode nodeManager,
			NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager,nodeId,browseName,displayName);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
		GeneratedNodeInitializer<KeyCredentialConfigurationFolderTypeNode> initializer = getKeyCredentialConfigurationFolderTypeNodeInitializer();
		if (initializer != null) {
			// Runs after the superclass setup, with this object cast to the concrete subclass; the
			// cast throws if the object is some other subclass.
			initializer.init((KeyCredentialConfigurationFolderTypeNode) this);
		}
	}
	
	/**
	 * Get the static initializer
	 */
	public static GeneratedNodeInitializer<KeyCredentialConfigurationFolderTypeNode> getKeyCredentialConfigurationFolderTypeNodeInitializer() {
		return keyCredentialConfigurationFolderTypeNodeInitializer;
	}

	/**
	 * Set a static initializer for the type
	 */
	public static void setKeyCredentialConfigurationFolderTypeNodeInitializer(
			GeneratedNodeInitializer<KeyCredentialConfigurationFolderTypeNode> initializer) {
		keyCredentialConfigurationFolderTypeNodeInitializer = initializer;
	}

	@Override
	public Variant[] callMethod(ServiceContext serviceContext,
			final NodeId methodId, Variant[] inputArguments,
			StatusCode[] inputArgumentResults,
			DiagnosticInfo[] inputArgumentDiagnosticInfos)
			throws StatusException {
		// Any other method id falls through to the superclass handling below.
		if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "CreateCredential"),methodId)) {
			// Arguments are read by position (0 is resourceUri, 1 is profileUri, 2 is
			// subjectNames), and each is cast to its Java type. The resulting NodeId is returned
			// as the single output Variant.
			return new Variant[] {
				new Variant(invokeCreateCredential(serviceContext,
					(String) inputArguments[0].getValue(),
					(String) inputArguments[1].getValue(),
					(String[]) inputArguments[2].getValue()))};
		}
		return super.callMethod(serviceContext, methodId, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);
	}

	/**
	 * <html><b>CreateCredential</b></html><br/>
	 */
	@Override
	@Optional
	public UaMethod getCreateCredentialNode() {
		// Returns null when the optional method was not added to this node; the cast fails if a
		// component of that name exists but is not a method.
		return (UaMethod) getComponent(getQualifiedName("http://seltevex.org/UA/", "CreateCredential"));
	}

	/**
	 * Implementation for CreateCredential method.
	 */
	protected abstract NodeId onCreateCredential(ServiceContext _context,
			String resourceUri,
			String profileUri,
			String[] subjectNames) throws StatusException;

	/**
	 * <html><b>CreateCredential</b></html><br/>
	 * 
	 * @exception StatusException if the method failed with an error status code
	 */
	@Override
	public NodeId createCredential(String resourceUri,
			String profileUri,
			String[] subjectNames) throws StatusException {
		// Calls from server code carry the internal operation context rather than a client's
		// service context.
		return invokeCreateCredential(ServiceContext.INTERNAL_OPERATION_CONTEXT, resourceUri, profileUri, subjectNames);
	}

	private NodeId invokeCreateCredential(ServiceContext serviceContext,
			String resourceUri,
			String profileUri,
			String[] subjectNames) throws StatusException {
		KeyCredentialConfigurationFolderTypeCreateCredentialMethod implementation = getCreateCredentialMethodImplementation();
		if (implementation != null) {
			// The implementation receives this node, so one shared handler can tell which folder
			// was called.
			return implementation.createCredential(serviceContext, (KeyCredentialConfigurationFolderTypeNode) this, resourceUri, profileUri, subjectNames);
		} else {
			// Reached only while no static implementation is registered.
			return onCreateCredential(serviceContext, resourceUri, profileUri, subjectNames);
		}
	}

	/**
	 * Get the static implementation for CreateCredential method.
	 */
	public static KeyCredentialConfigurationFolderTypeCreateCredentialMethod getCreateCredentialMethodImplementation() {
		return createCredentialMethodImplementation;
	}

	/**
	 * Set the static implementation for CreateCredential method.
	 */
	public static void setCreateCredentialMethodImplementation(
			KeyCredentialConfigurationFolderTypeCreateCredentialMethod method) {
		// Takes effect for every later call on any node of this type, including nodes already
		// created, because the field is read at call time and not at creation.
		KeyCredentialConfigurationFolderTypeNodeBase.createCredentialMethodImplementation = method;
	}
}
