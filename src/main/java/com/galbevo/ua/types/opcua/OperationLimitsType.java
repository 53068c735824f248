package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;

/**
* NT:A collection of writable limits.
*
*/
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=11564")
public interface OperationLimitsType extends FolderType {
	/**
	* MN:The maximum number of nodes in a request for HistoryRead Data service.
	*
	*/
	public static final String MAX_NODES_PER_HISTORY_READ_DATA = "MaxNodesPerHistoryReadData";
	/**
	* MN:The maximum number of nodes in a Browse service request.
	*
	*/
	public static final String MAX_NODES_PER_BROWSE = "MaxNodesPerBrowse";
	/**
	* MN:The maximum number of nodes in a request for HistoryUpdate Data service.
	*
	*/
	public static final String MAX_NODES_PER_HISTORY_UPDATE_DATA = "MaxNodesPerHistoryUpdateData";
	/**
	* MN:The maximum number of nodes in a request for TranslateBrowsePathsToNodeIds service request.
	*
	*/
	public static final String MAX_NODES_PER_TRANSLATE_BROWSE_PATHS_TO_NODE_IDS = "MaxNodesPerTranslateBrowsePathsToNodeIds";
	/**
	* MN:The maximum number of nodes in a write service request.
	*
	*/
	public static final String MAX_NODES_PER_WRITE = "MaxNodesPerWrite";
	/**
	* MN:The maximum number of nodes in a request for RegisterNodes service.
	*
	*/
	public static final String MAX_NODES_PER_REGISTER_NODES = "MaxNodesPerRegisterNodes";
	/**
	* MN:The maximum number of nodes in a request for Call service.
	*
	*/
	public static final String MAX_NODES_PER_METHOD_CALL = "MaxNodesPerMethodCall";
	/**
	* MN:The maximum number of nodes in a request for Node Management services (AddNode, DeleteNode).
	*
	*/
	public static final String MAX_NODES_PER_NODE_MANAGEMENT = "MaxNodesPerNodeManagement";
	/**
	* MN:The maximum number of nodes in a request for HistoryRead Event service.
	*
	*/
	public static final String MAX_NODES_PER_HISTORY_READ_EVENTS = "MaxNodesPerHistoryReadEvents";
	/**
	* MN:The maximum number of Monitored Items in a CreateMonitoredItems or DeleteMonitoredItems service.
	*
	*/
	public static final String MAX_MONITORED_ITEMS_PER_CALL = "MaxMonitoredItemsPerCall";
	/**
	* MN:The maximum number of nodes in a request for HistoryUpdate Event service.
	*
	*/
	public static final String MAX_NODES_PER_HISTORY_UPDATE_EVENTS = "MaxNodesPerHistoryUpdateEvents";
	/**
	* MN:The maximum number of operations in a request for Read service.
	*
	*/
	public static final String MAX_NODES_PER_READ = "MaxNodesPerRead";


	/**
	 * Gets the MaxNodesPerHistoryReadData node of this type instance.
	 * 
	 * @return The node if it exists in this instance, or null if not.
	 */
	@Optional
	UaProperty getMaxNodesPerHistoryReadDataNode();

	/**
	* Returns the optional MaxNodesPerHistoryReadData child property.
	*
	* @return the property value, or null if not defined
	*/
	@Optional
	UnsignedInteger getMaxNodesPerHistoryReadData();

	/**
	* Sets the value of the optional MaxNodesPerHistoryReadData child property.
	*
	* @param value the property value to set
	* @throws StatusException if the node is Bad
	*/
	@Optional
	void setMaxNodesPerHistoryReadData(UnsignedInteger value) throws StatusException;

	/**
	 * Gets the MaxNodesPerBrowse node of this type instance.
	 * 
	 * @return The node if it exists in this instance, or null if not.
	 */
	@Optional
	UaProperty getMaxNodesPerBrowseNode();

	/**
	* Returns the optional MaxNodesPerBrowse child property.
	*
	* @return the property value, or null if not defined
	*/
	@Optional
	UnsignedInteger getMaxNodesPerBrowse();

	/**
	* Sets the value of the optional MaxNodesPerBrowse child property.
	*
	* @param value the property value to set
	* @throws StatusException if the node is Bad
	*/
	@Optional
	void setMaxNodesPerBrowse(UnsignedInteger value) throws StatusException;

	/**
	 * Gets the MaxNodesPerHistoryUpdateData node of this type instance.
	 * 
	 * @return The node if it exists in this instance, or null if not.
	 */
	@Optional
	UaProperty getMaxNodesPerHistoryUpdateDataNode();

	/**
	* Returns the optional MaxNodesPerHistoryUpdateData child property.
	*
	* @return the property value, or null if not defined
	*/
	@Optional
	UnsignedInteger getMaxNodesPerHistoryUpdateData();

	/**
	* Sets the value of the optional MaxNodesPerHistoryUpdateData child property.
	*
	* @param value the property value to set
	* @throws StatusException if the node is Bad
	*/
	@Optional
	void setMaxNodesPerHistoryUpdateData(UnsignedInteger value) throws StatusException;

	/**
	 * Gets the MaxNodesPerTranslateBrowsePathsToNodeIds node of this type instance.
	 * 
	 * @return The node if it exists in this instance, or null if not.
	 */
	@Optional
	UaProperty getMaxNodesPerTranslateBrowsePathsToNodeIdsNode();

	/**
	* Returns the optional MaxNodesPerTranslateBrowsePathsToNodeIds child property.
	*
	* @return the property value, or null if not defined
	*/
	@Optional
	UnsignedInteger getMaxNodesPerTranslateBrowsePathsToNodeIds();

	/**
	* Sets the value of the optional MaxNodesPerTranslateBrowsePathsToNodeIds child property.
	*
	* @param value the property value to set
	* @throws StatusException if the node is Bad
	*/
	@Optional
	void setMaxNodesPerTranslateBrowsePathsToNodeIds(UnsignedInteger value) throws StatusException;

	/**
	 * Gets the MaxNodesPerWrite node of this type instance.
	 * 
	 * @return The node if it exists in this instance, or null if not.
	 */
	@Optional
	UaProperty getMaxNodesPerWriteNode();

	/**
	* Returns the optional MaxNodesPerWrite child property.
	*
	* @return the property value, or null if not defined
	*/
	@Optional
	UnsignedInteger getMaxNodesPerWrite();

	/**
	* Sets the value of the optional MaxNodesPerWrite child property.
	*
	* @param value the property value to set
	* @throws StatusException if the node is Bad
	*/
	@Optional
	void setMaxNodesPerWrite(UnsignedInteger value) throws StatusException;

	/**
	 * Gets the MaxNodesPerRegisterNodes node of this type instance.
	 * 
	 * @return The node if it exists in this instance, or null if not.
	 */
	@Optional
	UaProperty getMaxNodesPerRegisterNodesNode();

	/**
	* Returns the optional MaxNodesPerRegisterNodes child property.
	*
	* @return the property value, or null if not defined
	*/
	@Optional
	UnsignedInteger getMaxNodesPerRegisterNodes();

	/**
	* Sets the value of the optional MaxNodesPerRegisterNodes child property.
	*
	* @param value the property value to set
	* @throws StatusException if the node is Bad
	*/
	@Optional
	void setMaxNodesPerRegisterNodes(UnsignedInteger value) throws StatusException;

	/**
	 * Gets the MaxNodesPerMethodCall node of this type instance.
	 * 
	 * @return The node if it exists in this instance, or null if not.
	 */
	@Optional
	UaProperty getMaxNodesPerMethodCallNode();

	/**
	* Returns the optional MaxNodesPerMethodCall child property.
	*
	* @return the property value, or null if not defined
	*/
	@Optional
	UnsignedInteger getMaxNodesPerMethodCall();

	/**
	* Sets the value of the optional MaxNodesPerMethodCall child property.
	*
	* @param value the property value to set
	* @throws StatusException if the node is Bad
	*/
	@Optional
	void setMaxNodesPerMethodCall(UnsignedInteger value) throws StatusException;

	/**
	 * Gets the MaxNodesPerNodeManagement node of this type instance.
	 * 
	 * @return The node if it exists in this instance, or null if not.
	 */
	@Optional
	UaProperty getMaxNodesPerNodeManagementNode();

	/**
	* Returns the optional MaxNodesPerNodeManagement child property.
	*
	* @return the property value, or null if not defined
	*/
	@Optional
	UnsignedInteger getMaxNodesPerNodeManagement();

	/**
	* Sets the value of the optional MaxNodesPerNodeManagement child property.
	*
	* @param value the property value to set
	* @throws StatusException if the node is Bad
	*/
	@Optional
	void setMaxNodesPerNodeManagement(UnsignedInteger value) throws StatusException;

	/**
	 * Gets the MaxNodesPerHistoryReadEvents node of this type instance.
	 * 
	 * @return The node if it exists in this instance, or null if not.
	 */
	@Optional
	UaProperty getMaxNodesPerHistoryReadEventsNode();

	/**
	* Returns the optional MaxNodesPerHistoryReadEvents child property.
	*
	* @return the property value, or null if not defined
	*/
	@Optional
	UnsignedInteger getMaxNodesPerHistoryReadEvents();

	/**
	* Sets the value of the optional MaxNodesPerHistoryReadEvents child property.
	*
	* @param value the property value to set
	* @throws StatusException if the node is Bad
	*/
	@Optional
	void setMaxNodesPerHistoryReadEvents(UnsignedInteger value) throws StatusException;

	/**
	 * Gets the MaxMonitoredItemsPerCall node of this type instance.
	 * 
	 * @return The node if it exists in this instance, or null if not.
	 */
	@Optional
	UaProperty getMaxMonitoredItemsPerCallNode();

	/**
	* Returns the optional MaxMonitoredItemsPerCall child property.
	*
	* @return the property value, or null if not defined
	*/
	@Optional
	UnsignedInteger getMaxMonitoredItemsPerCall();

	/**
	* Sets the value of the optional MaxMonitoredItemsPerCall child property.
	*
	* @param value the property value to set
	* @throws StatusException if the node is Bad
	*/
	@Optional
	void setMaxMonitoredItemsPerCall(UnsignedInteger value) throws StatusException;

	/**
	 * Gets the MaxNodesPerHistoryUpdateEvents node of this type instance.
	 * 
	 * @return The node if it exists in this instance, or null if not.
	 */
	@Optional
	UaProperty getMaxNodesPerHistoryUpdateEventsNode();

	/**
	* Returns the optional MaxNodesPerHistoryUpdateEvents child property.
	*
	* @return the property value, or null if not defined
	*/
	@Optional
	UnsignedInteger getMaxNodesPerHistoryUpdateEvents();

	/**
	* Sets the value of the optional MaxNodesPerHistoryUpdateEvents child property.
	*
	* @param value the property value to set
	* @throws StatusException if the node is Bad
	*/
	@Optional
	void setMaxNodesPerHistoryUpdateEvents(UnsignedInteger value) throws StatusException;

	/**
	 * Gets the MaxNodesPerRead node of this type instance.
	 * 
	 * @return The node if it exists in this instance, or null if not.
	 */
	@Optional
	UaProperty getMaxNodesPerReadNode();

	/**
	* Returns the optional MaxNodesPerRead child property.
	*
	* @return the property value, or null if not defined
	*/
	@Optional
	UnsignedInteger getMaxNodesPerRead();

	/**
	* Sets the value of the optional MaxNodesPerRead child property.
	*
	* @param value the property value to set
	* @throws StatusException if the node is Bad
	*/
	@Optional
	void setMaxNodesPerRead(UnsignedInteger value) throws StatusException;

}
