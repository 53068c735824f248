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
import com.galbevo.ua.stack.core.StandaloneSubscribedDataSetDataType;
import com.galbevo.ua.types.opcua.SubscribedDataSetFolderType;

/**
 * SubscribedDataSetFolderType (i=23795) ObjectType
 * <p>
 * This abstract class extends {@link FolderTypeNode} and implements the following interfaces defined in the OPC UA standard:
 * <ul>
 * 	<li>{@link com.galbevo.ua.types.opcua.SubscribedDataSetFolderType}</li>
 * </ul>
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=23795")
public abstract class SubscribedDataSetFolderTypeNodeBase extends FolderTypeNode implements SubscribedDataSetFolderType {
	/**
	 * Initializer for this abstract type.
	 *
	 * @see GeneratedNodeInitializer
	 */
	private static GeneratedNodeInitializer<SubscribedDataSetFolderTypeNode> subscribedDataSetFolderTypeNodeInitializer;

	/**
	 * Implementation of the AddSubscribedDataSet method.
	 * <p>
	 * If this static field is set, calls to the {@link #addSubscribedDataSet(StandaloneSubscribedDataSetDataType)} method for
	 * instances of this type use this implementation instead of {@link #onAddSubscribedDataSet(ServiceContext, StandaloneSubscribedDataSetDataType)}.
	 */
	private static SubscribedDataSetFolderTypeAddSubscribedDataSetMethod addSubscribedDataSetMethodImplementation;

	/**
	 * Implementation of the RemoveSubscribedDataSet method.
	 * <p>
	 * If this static field is set, calls to the {@link #removeSubscribedDataSet(NodeId)} method for
	 * instances of this type use this implementation instead of {@link #onRemoveSubscribedDataSet(ServiceContext, NodeId)}.
	 */
	private static SubscribedDataSetFolderTypeRemoveSubscribedDataSetMethod removeSubscribedDataSetMethodImplementation;

	/**
	 * Implementation of the AddDataSetFolder method.
	 * <p>
	 * If this static field is set, calls to the {@link #addDataSetFolder(String)} method for
	 * instances of this type use this implementation instead of {@link #onAddDataSetFolder(ServiceContext, String)}.
	 */
	private static SubscribedDataSetFolderTypeAddDataSetFolderMethod addDataSetFolderMethodImplementation;

	/**
	 * Implementation of the RemoveDataSetFolder method.
	 * <p>
	 * If this static field is set, calls to the {@link #removeDataSetFolder(NodeId)} method for
	 * instances of this type use this implementation instead of {@link #onRemoveDataSetFolder(ServiceContext, NodeId)}.
	 */
	private static SubscribedDataSetFolderTypeRemoveDataSetFolderMethod removeDataSetFolderMethodImplementation;

	/**
	 * Initializes a new instance.
	 *
	 * @param context		the context
	 * @param nodeId		the node id
	 * @param browseName	the browse name
	 * @param displayName	the display name
	 */
	protected SubscribedDataSetFolderTypeNodeBase(NodeManagerUaNode context, final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		super(context, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
		GeneratedNodeInitializer<SubscribedDataSetFolderTypeNode> initializer = getSubscribedDataSetFolderTypeNodeInitializer();
		if (initializer != null) initializer.init((SubscribedDataSetFolderTypeNode)this);
	}

	/**
	 * Get the static initializer for this abstract type.
	 * <p>
	 * If this is not <code>null</code>, it is called for each instance at the end of {@link #afterCreate()}.
	 * @return the initializer
	 * @see GeneratedNodeInitializer
	 */
	public static GeneratedNodeInitializer<SubscribedDataSetFolderTypeNode> getSubscribedDataSetFolderTypeNodeInitializer() { return subscribedDataSetFolderTypeNodeInitializer; }

	/**
	 * Set the static initializer for this abstract type.
	 * @see #getSubscribedDataSetFolderTypeNodeInitializer()
	 * @see GeneratedNodeInitializer
	 */
	public static void setSubscribedDataSetFolderTypeNodeInitializer(final GeneratedNodeInitializer<SubscribedDataSetFolderTypeNode> value) { subscribedDataSetFolderTypeNodeInitializer = value; }

	@Override
	public Variant[] callMethod(ServiceContext serviceContext, NodeId methodId, Variant[] inputArguments,
			StatusCode[] inputArgumentResults, DiagnosticInfo[] inputArgumentDiagnosticInfos)
			throws StatusException {
		if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "AddSubscribedDataSet"), methodId)) {
			return new Variant[] { new Variant(invokeAddSubscribedDataSet(serviceContext, (StandaloneSubscribedDataSetDataType) inputArguments[0].getValue())) };
		}
		if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "RemoveSubscribedDataSet"), methodId)) {
			invokeRemoveSubscribedDataSet(serviceContext, (NodeId) inputArguments[0].getValue());
			return null;
		}
		if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "AddDataSetFolder"), methodId)) {
			return new Variant[] { new Variant(invokeAddDataSetFolder(serviceContext, (String) inputArguments[0].getValue())) };
		}
		if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "RemoveDataSetFolder"), methodId)) {
			invokeRemoveDataSetFolder(serviceContext, (NodeId) inputArguments[0].getValue());
			return null;
		}
		return super.callMethod(serviceContext, methodId, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);
	}

	/**
	 * Get the UaMethod Node that represents the AddSubscribedDataSet method for this type.
	 *
	 * @return the method node
	 */
	@Override
	@Optional
	public UaMethod getAddSubscribedDataSetNode() {
		return (UaMethod)getComponent(getQualifiedName("http://seltevex.org/UA/", "AddSubscribedDataSet"));
	}

	/**
	 * Handles the abstract AddSubscribedDataSet method for this type.
	 * <p>
	 * Throw a StatusException to refuse the call.
	 *
	 * @param context the call context
	 * @param standaloneSubscribedDataSets the standaloneSubscribedDataSets argument
	 * @return the result of the call
	 * @throws StatusException if an error occurs
	 */
	protected abstract NodeId onAddSubscribedDataSet(ServiceContext context, final StandaloneSubscribedDataSetDataType standaloneSubscribedDataSets) throws StatusException;

	@Override
	public NodeId addSubscribedDataSet(final StandaloneSubscribedDataSetDataType standaloneSubscribedDataSets) throws StatusException {
		return invokeAddSubscribedDataSet(ServiceContext.INTERNAL_OPERATION_CONTEXT, standaloneSubscribedDataSets);
	}

	private NodeId invokeAddSubscribedDataSet(ServiceContext context, final StandaloneSubscribedDataSetDataType standaloneSubscribedDataSets) throws StatusException {
		SubscribedDataSetFolderTypeAddSubscribedDataSetMethod method = getAddSubscribedDataSetMethodImplementation();
		if (method != null)
			return method.addSubscribedDataSet(context, (SubscribedDataSetFolderTypeNode)this, standaloneSubscribedDataSets);
		else
			return onAddSubscribedDataSet(context, standaloneSubscribedDataSets);
	}

	/**
	 * Get the callback for the AddSubscribedDataSet method implementation for entire abstract type.
	 * <p>
	 * If this field is set, calls to the {@link #addSubscribedDataSet} method for
	 * instances of this type use this implementation instead of {@link #onAddSubscribedDataSet}.
	 */
	public static SubscribedDataSetFolderTypeAddSubscribedDataSetMethod getAddSubscribedDataSetMethodImplementation() { return addSubscribedDataSetMethodImplementation; }

	/**
	 * Set the callback for the AddSubscribedDataSet method implementation for entire abstract type.
	 *
	 * @see #getAddSubscribedDataSetMethodImplementation()
	 */
	public static void setAddSubscribedDataSetMethodImplementation(final SubscribedDataSetFolderTypeAddSubscribedDataSetMethod value) { addSubscribedDataSetMethodImplementation = value; }

	/**
	 * Get the UaMethod Node that represents the RemoveSubscribedDataSet method for this type.
	 *
	 * @return the method node
	 */
	@Override
	@Optional
	public UaMethod getRemoveSubscribedDataSetNode() {
		return (UaMethod)getComponent(getQualifiedName("http://seltevex.org/UA/", "RemoveSubscribedDataSet"));
	}

	/**
	 * Handles the abstract RemoveSubscribedDataSet method for this type.
	 * <p>
	 * Throw a StatusException to refuse the call.
	 *
	 * @param context the call context
	 * @param subscribedDataSetsToRemove the subscribedDataSetsToRemove argument
	 * @throws StatusException if an error occurs
	 */
	protected abstract void onRemoveSubscribedDataSet(ServiceContext context, final NodeId subscribedDataSetsToRemove) throws StatusException;

	@Override
	public void removeSubscribedDataSet(final NodeId subscribedDataSetsToRemove) throws StatusException {
		invokeRemoveSubscribedDataSet(ServiceContext.INTERNAL_OPERATION_CONTEXT, subscribedDataSetsToRemove);
	}

	private void invokeRemoveSubscribedDataSet(ServiceContext context, final NodeId subscribedDataSetsToRemove) throws StatusException {
		SubscribedDataSetFolderTypeRemoveSubscribedDataSetMethod method = getRemoveSubscribedDataSetMethodImplementation();
		if (method != null)
			method.removeSubscribedDataSet(context, (SubscribedDataSetFolderTypeNode)this, subscribedDataSetsToRemove);
		else
			onRemoveSubscribedDataSet(context, subscribedDataSetsToRemove);
	}

	/**
	 * Get the callback for the RemoveSubscribedDataSet method implementation for entire abstract type.
	 * <p>
	 * If this field is set, calls to the {@link #removeSubscribedDataSet} method for
	 * instances of this type use this implementation instead of {@link #onRemoveSubscribedDataSet}.
	 */
	public static SubscribedDataSetFolderTypeRemoveSubscribedDataSetMethod getRemoveSubscribedDataSetMethodImplementation() { return removeSubscribedDataSetMethodImplementation; }

	/**
	 * Set the callback for the RemoveSubscribedDataSet method implementation for entire abstract type.
	 *
	 * @see #getRemoveSubscribedDataSetMethodImplementation()
	 */
	public static void setRemoveSubscribedDataSetMethodImplementation(final SubscribedDataSetFolderTypeRemoveSubscribedDataSetMethod value) { removeSubscribedDataSetMethodImplementation = value; }

	/**
	 * Get the UaMethod Node that represents the AddDataSetFolder method for this type.
	 *
	 * @return the method node
	 */
	@Override
	@Optional
	public UaMethod getAddDataSetFolderNode() {
		return (UaMethod)getComponent(getQualifiedName("http://seltevex.org/UA/", "AddDataSetFolder"));
	}

	/**
	 * Handles the abstract AddDataSetFolder method for this type.
	 * <p>
	 * Throw a StatusException to refuse the call.
	 *
	 * @param context the call context
	 * @param dataSetFoldersToAdd the dataSetFoldersToAdd argument
	 * @return the result of the call
	 * @throws StatusException if an error occurs
	 */
	protected abstract NodeId onAddDataSetFolder(ServiceContext context, final String dataSetFoldersToAdd) throws StatusException;

	@Override
	public NodeId addDataSetFolder(final String dataSetFoldersToAdd) throws StatusException {
		return invokeAddDataSetFolder(ServiceContext.INTERNAL_OPERATION_CONTEXT, dataSetFoldersToAdd);
	}

	private NodeId invokeAddDataSetFolder(ServiceContext context, final String dataSetFoldersToAdd) throws StatusException {
		SubscribedDataSetFolderTypeAddDataSetFolderMethod method = getAddDataSetFolderMethodImplementation();
		if (method != null)
			return method.addDataSetFolder(context, (SubscribedDataSetFolderTypeNode)this, dataSetFoldersToAdd);
		else
			return onAddDataSetFolder(context, dataSetFoldersToAdd);
	}

	/**
	 * Get the callback for the AddDataSetFolder method implementation for entire abstract type.
	 * <p>
	 * If this field is set, calls to the {@link #addDataSetFolder} method for
	 * instances of this type use this implementation instead of {@link #onAddDataSetFolder}.
	 */
	public static SubscribedDataSetFolderTypeAddDataSetFolderMethod getAddDataSetFolderMethodImplementation() { return addDataSetFolderMethodImplementation; }

	/**
	 * Set the callback for the AddDataSetFolder method implementation for entire abstract type.
	 *
	 * @see #getAddDataSetFolderMethodImplementation()
	 */
	public static void setAddDataSetFolderMethodImplementation(final SubscribedDataSetFolderTypeAddDataSetFolderMethod value) { addDataSetFolderMethodImplementation = value; }

	/**
	 * Get the UaMethod Node that represents the RemoveDataSetFolder method for this type.
	 *
	 * @return the method node
	 */
	@Override
	@Optional
	public UaMethod getRemoveDataSetFolderNode() {
		return (UaMethod)getComponent(getQualifiedName("http://seltevex.org/UA/", "RemoveDataSetFolder"));
	}

	/**
	 * Handles the abstract RemoveDataSetFolder method for this type.
	 * <p>
	 * Throw a StatusException to refuse the call.
	 *
	 * @param context the call context
	 * @param dataSetFoldersToRemove the dataSetFoldersToRemove argument
	 * @throws StatusException if an error occurs
	 */
	protected abstract void onRemoveDataSetFolder(ServiceContext context, final NodeId dataSetFoldersToRemove) throws StatusException;

	@Override
	public void removeDataSetFolder(final NodeId dataSetFoldersToRemove) throws StatusException {
		invokeRemoveDataSetFolder(ServiceContext.INTERNAL_OPERATION_CONTEXT, dataSetFoldersToRemove);
	}

	private void invokeRemoveDataSetFolder(ServiceContext context, final NodeId dataSetFoldersToRemove) throws StatusException {
		SubscribedDataSetFolderTypeRemoveDataSetFolderMethod method = getRemoveDataSetFolderMethodImplementation();
		if (method != null)
			method.removeDataSetFolder(context, (SubscribedDataSetFolderTypeNode)this, dataSetFoldersToRemove);
		else
			onRemoveDataSetFolder(context, dataSetFoldersToRemove);
	}

	/**
	 * Get the callback for the RemoveDataSetFolder method implementation for entire abstract type.
	 * <p>
	 * If this field is set, calls to the {@link #removeDataSetFolder} method for
	 * instances of this type use this implementation instead of {@link #onRemoveDataSetFolder}.
	 */
	public static SubscribedDataSetFolderTypeRemoveDataSetFolderMethod getRemoveDataSetFolderMethodImplementation() { return removeDataSetFolderMethodImplementation; }

	/**
	 * Set the callback for the RemoveDataSetFolder method implementation for entire abstract type.
	 *
	 * @see #getRemoveDataSetFolderMethodImplementation()
	 */
	public static void setRemoveDataSetFolderMethodImplementation(final SubscribedDataSetFolderTypeRemoveDataSetFolderMethod value) { removeDataSetFolderMethodImplementation = value; }
}
