/*
 * Declares a folder type for subscribed data sets with four callable operations, which add or
 * remove standalone subscribed data sets and nested data set folders. Each operation pairs an
 * Optional getter for its method node with a Java method that performs the call and can fail with
 * StatusException or ServiceException. The add calls return a NodeId, and the remove calls take
 * one.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.core.StandaloneSubscribedDataSetDataType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=23795")
public interface SubscribedDataSetFolderType extends FolderType {
	/**
	 * Angle brackets mark a placeholder name rather than a fixed child name, and no accessor in
	 * this interface uses it.
	 */
	public static final String STANDALONE_SUBSCRIBED_DATA_SET_NAME__PLACEHOLDER = "<StandaloneSubscribedDataSetName>";
	public static final String ADD_SUBSCRIBED_DATA_SET = "AddSubscribedDataSet";
	public static final String REMOVE_DATA_SET_FOLDER = "RemoveDataSetFolder";
	public static final String ADD_DATA_SET_FOLDER = "AddDataSetFolder";
	public static final String REMOVE_SUBSCRIBED_DATA_SET = "RemoveSubscribedDataSet";

	@Optional
	public UaMethod getAddSubscribedDataSetNode();

	/**
	 * Only the node getter is marked Optional; the call itself carries no mark.
	 */
	public NodeId addSubscribedDataSet(
			StandaloneSubscribedDataSetDataType standaloneSubscribedDataSets)
					throws StatusException, ServiceException;

	@Optional
	public UaMethod getRemoveDataSetFolderNode();

	public void removeDataSetFolder(NodeId dataSetFoldersToRemove)
			throws StatusException, ServiceException;

	@Optional
	public UaMethod getAddDataSetFolderNode();

	/**
	 * Unlike the other three calls, this one takes a String rather than a NodeId or a structured
	 * data type.
	 */
	public NodeId addDataSetFolder(String dataSetFoldersToAdd)
			throws StatusException, ServiceException;

	@Optional
	public UaMethod getRemoveSubscribedDataSetNode();

	public void removeSubscribedDataSet(NodeId subscribedDataSetsToRemove)
			throws StatusException, ServiceException;

}
