/*
 * Client-side proxy that invokes the folder object's four server methods, each in a blocking form
 * and an AsyncResult form. Each invocation resolves the method's component id from its qualified
 * name. It then passes the single input argument wrapped in an Object array. A
 * MethodArgumentTransformer turns the returned Variant array into the Java result. The two add
 * methods read a NodeId from the first output argument. The remove methods yield no value.
 */
package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.MethodArgumentTransformer;
import com.galbevo.ua.MethodCallStatusException;
import com.galbevo.ua.ServiceException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.StandaloneSubscribedDataSetDataType;
import com.galbevo.ua.stack.transport.AsyncResult;
import com.galbevo.ua.types.opcua.SubscribedDataSetFolderType;

/**
 * Base class for SubscribedDataSetFolderType (i=23795) OPC UA ObjectType, use {@link SubscribedDataSetFolderType} in client code
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=23795")
public abstract class SubscribedDataSetFolderTypeImplBase extends FolderTypeImpl implements SubscribedDataSetFolderType {
	/**
	 * Constructor
	 * @param params the parameters needed to build the node
	 */
	protected SubscribedDataSetFolderTypeImplBase(UaNode.Parameters params) {
		// No state is kept here; every call below resolves its target method by qualified name at
		// the moment it runs.
		super(params);
	}

	/**
	 * Get the 'AddSubscribedDataSet' Method node.
	 * @return the Method node
	 */
	@Override
	@Optional
	public UaMethod getAddSubscribedDataSetNode() {
		// This returns the method node itself, for browsing. The invocation methods below need
		// only its component id.
		return (UaMethod) getComponent(getQualifiedName("http://seltevex.org/UA/", "AddSubscribedDataSet"));
	}

	@Override
	public NodeId addSubscribedDataSet(StandaloneSubscribedDataSetDataType standaloneSubscribedDataSets) throws MethodCallStatusException, ServiceException {
		// The transformer expects at least one output argument; an empty output array would throw
		// ArrayIndexOutOfBoundsException. The first output must hold a NodeId, or the cast fails.
		return call(getComponentId(getQualifiedName("http://seltevex.org/UA/", "AddSubscribedDataSet")), new MethodArgumentTransformer<NodeId>() {
			@Override
			public NodeId fromVariantArray(Variant[] outputArguments) {
				return (NodeId) outputArguments[0].getValue();
			}
		}, new Object[] { standaloneSubscribedDataSets });
	}

	public AsyncResult<? extends NodeId> addSubscribedDataSetAsync(StandaloneSubscribedDataSetDataType standaloneSubscribedDataSets) {
		// This uses the same id lookup and output conversion as the blocking form, but returns an
		// AsyncResult instead of the value.
		return callAsync(getComponentId(getQualifiedName("http://seltevex.org/UA/", "AddSubscribedDataSet")), new MethodArgumentTransformer<NodeId>() {
			@Override
			public NodeId fromVariantArray(Variant[] outputArguments) {
				return (NodeId) outputArguments[0].getValue();
			}
		}, new Object[] { standaloneSubscribedDataSets });
	}

	/**
	 * Get the 'RemoveSubscribedDataSet' Method node.
	 * @return the Method node
	 */
	@Override
	@Optional
	public UaMethod getRemoveSubscribedDataSetNode() {
		return (UaMethod) getComponent(getQualifiedName("http://seltevex.org/UA/", "RemoveSubscribedDataSet"));
	}

	@Override
	public void removeSubscribedDataSet(NodeId subscribedDataSetsToRemove) throws MethodCallStatusException, ServiceException {
		// This call overload takes no transformer, so any output arguments are discarded.
		call(getComponentId(getQualifiedName("http://seltevex.org/UA/", "RemoveSubscribedDataSet")), new Object[] { subscribedDataSetsToRemove });
	}

	public AsyncResult<Void> removeSubscribedDataSetAsync(NodeId subscribedDataSetsToRemove) {
		// The async form needs a transformer even for a void method; it ignores the outputs and
		// always yields null.
		return callAsync(getComponentId(getQualifiedName("http://seltevex.org/UA/", "RemoveSubscribedDataSet")), new MethodArgumentTransformer<Void>() {
			@Override
			public Void fromVariantArray(Variant[] outputArguments) {
				return null;
			}
		}, new Object[] { subscribedDataSetsToRemove });
	}

	/**
	 * Get the 'AddDataSetFolder' Method node.
	 * @return the Method node
	 */
	@Override
	@Optional
	public UaMethod getAddDataSetFolderNode() {
		return (UaMethod) getComponent(getQualifiedName("http://seltevex.org/UA/", "AddDataSetFolder"));
	}

	@Override
	public NodeId addDataSetFolder(String dataSetFoldersToAdd) throws MethodCallStatusException, ServiceException {
		// A folder name string goes in, and the new folder's NodeId comes back from the first
		// output argument.
		return call(getComponentId(getQualifiedName("http://seltevex.org/UA/", "AddDataSetFolder")), new MethodArgumentTransformer<NodeId>() {
			@Override
			public NodeId fromVariantArray(Variant[] outputArguments) {
				return (NodeId) outputArguments[0].getValue();
			}
		}, new Object[] { dataSetFoldersToAdd });
	}

	public AsyncResult<? extends NodeId> addDataSetFolderAsync(String dataSetFoldersToAdd) {
		return callAsync(getComponentId(getQualifiedName("http://seltevex.org/UA/", "AddDataSetFolder")), new MethodArgumentTransformer<NodeId>() {
			@Override
			public NodeId fromVariantArray(Variant[] outputArguments) {
				return (NodeId) outputArguments[0].getValue();
			}
		}, new Object[] { dataSetFoldersToAdd });
	}

	/**
	 * Get the 'RemoveDataSetFolder' Method node.
	 * @return the Method node
	 */
	@Override
	@Optional
	public UaMethod getRemoveDataSetFolderNode() {
		return (UaMethod) getComponent(getQualifiedName("http://seltevex.org/UA/", "RemoveDataSetFolder"));
	}

	@Override
	public void removeDataSetFolder(NodeId dataSetFoldersToRemove) throws MethodCallStatusException, ServiceException {
		// The folder is identified by NodeId; the call has no return value.
		call(getComponentId(getQualifiedName("http://seltevex.org/UA/", "RemoveDataSetFolder")), new Object[] { dataSetFoldersToRemove });
	}

	public AsyncResult<Void> removeDataSetFolderAsync(NodeId dataSetFoldersToRemove) {
		// This mirrors the async remove above, with a transformer that always yields null.
		return callAsync(getComponentId(getQualifiedName("http://seltevex.org/UA/", "RemoveDataSetFolder")), new MethodArgumentTransformer<Void>() {
			@Override
			public Void fromVariantArray(Variant[] outputArguments) {
				return null;
			}
		}, new Object[] { dataSetFoldersToRemove });
	}
}
