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
import com.galbevo.ua.stack.core.AliasNameDataType;
import com.galbevo.ua.types.opcua.AliasNameCategoryType;

/**
 * AliasNameCategoryType (i=23456) FolderType
 * <p>
 * 	Folder used to group different AliasNames
 * <p>
 * This abstract class extends {@link FolderTypeNode} and implements the following interfaces defined in the OPC UA standard:
 * <ul>
 * 	<li>{@link com.galbevo.ua.types.opcua.AliasNameCategoryType}</li>
 * </ul>
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=23456")
public abstract class AliasNameCategoryTypeNodeBase extends FolderTypeNode implements AliasNameCategoryType {
	
	/**
	 * Initializer for this abstract type.
	 *
	 * @see GeneratedNodeInitializer
	 */
	private static GeneratedNodeInitializer<AliasNameCategoryTypeNode> aliasNameCategoryTypeNodeInitializer;
	
	/**
	 * Implementation of the FindAlias method.
	 * <p>
	 * 	Method to query alias names for a Node
	 * <p>
	 * If this static field is set, calls to the {@link #findAlias(String, NodeId)} method for
	 * instances of this type use this implementation instead of {@link #onFindAlias(ServiceContext, String, NodeId)}.
	 * <p>
	 * If this static field is set, calls to the {@link #findAlias(String, NodeId)} method for
	 * instances of this type use this implementation instead of {@link #onFindAlias(ServiceContext, String, NodeId)}.
	 */
	private static AliasNameCategoryTypeFindAliasMethod findAliasMethodImplementation;

	/**
	 * Initializes a new instance.
	 *
	 * @param context		the context
	 * @param nodeId		the node id
	 * @param browseName	the browse name
	 * @param displayName	the display name
	 */
	protected AliasNameCategoryTypeNodeBase(NodeManagerUaNode context, final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		super(context, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
		// Runs after the parent setup; the initializer is static and shared by all instances of
		// this type.
		GeneratedNodeInitializer<AliasNameCategoryTypeNode> initializer = getAliasNameCategoryTypeNodeInitializer();
		// The cast assumes every instance is an AliasNameCategoryTypeNode.
		if (initializer != null) initializer.init((AliasNameCategoryTypeNode)this);
	}
	
	/**
	 * Get the static initializer for this abstract type.
	 * <p>
	 * If this is not <code>null</code>, it is called for each instance at the end of {@link #afterCreate()}.
	 * @return the initializer
	 * @see GeneratedNodeInitializer
	 */
	public static GeneratedNodeInitializer<AliasNameCategoryTypeNode> getAliasNameCategoryTypeNodeInitializer() { return aliasNameCategoryTypeNodeInitializer; }
	
	/**
	 * Set the static initializer for this abstract type.
	 * @see #getAliasNameCategoryTypeNodeInitializer()
	 * @see GeneratedNodeInitializer
	 */
	public static void setAliasNameCategoryTypeNodeInitializer(final GeneratedNodeInitializer<AliasNameCategoryTypeNode> value) { aliasNameCategoryTypeNodeInitializer = value; }

	@Override
	public Variant[] callMethod(ServiceContext serviceContext, NodeId methodId, Variant[] inputArguments,
			StatusCode[] inputArgumentResults, DiagnosticInfo[] inputArgumentDiagnosticInfos)
			throws StatusException {
		// Only the FindAlias component is handled here; any other method id is passed to the
		// parent class.
		if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "FindAlias"), methodId)) {
			// Arguments are taken by position, aliasName first and nodeId second; fewer than two
			// arguments gives ArrayIndexOutOfBoundsException and wrong types give
			// ClassCastException. The result array is wrapped as one output Variant.
			return new Variant[]{ new Variant(invokeFindAlias(serviceContext, (java.lang.String)inputArguments[0].getValue(), (com.galbevo.ua.stack.builtintypes.NodeId)inputArguments[1].getValue())) };
		}
		return super.callMethod(serviceContext, methodId, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);
	}
	
	/**
	 * Get the UaMethod Node that represents the FindAlias method for this type.
	 *
	 * @return the method node
	 * @see #findAlias(String, NodeId)
	 * @see #onFindAlias(ServiceContext, String, NodeId)
	 */
	@Override
	@Mandatory
	public UaMethod getFindAliasNode() {
		// The cast fails if a non-method component carries the FindAlias name.
		return (UaMethod)getComponent(getQualifiedName("http://seltevex.org/UA/", "FindAlias"));
	}
	
	/**
	 * Handles the abstract FindAlias method for this type.
	 * <p>
	 * 	Method to query alias names for a Node
	 * <p>
	 * Throw a StatusException to refuse the call.
	 *
	 * @param context 					the call context
	 * @param aliasName 	the alias name argument
	 * @param nodeId 	the node id argument
	 * @return the output parameter values
	 * @throws StatusException if an error occurs
	 * @see #invokeFindAlias(ServiceContext, String, NodeId)
	 * @see #getFindAliasMethodImplementation()
	 * @see #getFindAliasNode()
	 */
	
	protected abstract AliasNameDataType[] onFindAlias(ServiceContext context, String aliasName, NodeId nodeId) throws StatusException;

	/*
	 * (non-Javadoc)
	 * @see com.galbevo.ua.types.opcua.AliasNameCategoryType#findAlias(String, NodeId)
	 */
	@Override
	public AliasNameDataType[] findAlias(String aliasName, NodeId nodeId) throws StatusException {
		// Local calls use the internal operation context, unlike calls arriving through
		// callMethod.
		return invokeFindAlias(ServiceContext.INTERNAL_OPERATION_CONTEXT, aliasName, nodeId);
	}
	
	/**
	 * Invokes the abstract FindAlias method for this type.
	 *
	 * <p>If the static method implementation is set
	 * (see {@link #setFindAliasMethodImplementation(AliasNameCategoryTypeFindAliasMethod)}),
	 * it is used instead of the instance-specific implementation in {@link #onFindAlias(ServiceContext, String, NodeId)}.
	 * @param context 					the call context
	 * @param aliasName 	the alias name argument
	 * @param nodeId 	the node id argument
	 * @return the output parameter values
	 * @throws StatusException if an error occurs
	 */
	private AliasNameDataType[] invokeFindAlias(ServiceContext context, String aliasName, NodeId nodeId) throws StatusException {
		// A static implementation, when set, takes precedence over onFindAlias for every instance
		// of this type.
		AliasNameCategoryTypeFindAliasMethod method = getFindAliasMethodImplementation();
		// The node passed to the implementation is this instance, cast to
		// AliasNameCategoryTypeNode.
		if (method != null)
			return method.findAlias(context, (AliasNameCategoryTypeNode)this, aliasName, nodeId);
		else
			return onFindAlias(context, aliasName, nodeId);
	}
	
	/**
	 * Get the callback for the FindAlias method
	 * implementation for entire abstract type.
	 * <p>
	 * 	Method to query alias names for a Node
	 * <p>
	 * If this field is set, calls to the {@link #findAlias(String, NodeId)} method for
	 * instances of this type use this implementation instead of {@link #onFindAlias(ServiceContext, String, NodeId)}.
	 *
	 * @see #onFindAlias(ServiceContext context, String aliasName, NodeId nodeId)
	 */
	public static AliasNameCategoryTypeFindAliasMethod getFindAliasMethodImplementation() { return findAliasMethodImplementation; }
	
	/**
	 * Set the callback for the FindAlias method
	 * implementation for entire abstract type.
	 * <p>
	 * 	Method to query alias names for a Node
	 * <p>
	 * 
	 * @see #getFindAliasMethodImplementation()
	 * @see #onFindAlias(ServiceContext, String, NodeId)
	 */
	public static void setFindAliasMethodImplementation(final AliasNameCategoryTypeFindAliasMethod value) { findAliasMethodImplementation = value; }
}
