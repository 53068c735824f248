package com.galbevo.ua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaReference;
import com.galbevo.ua.nodes.UaReferenceType;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.core.AggregateFilterResult;
import com.galbevo.ua.stack.core.MonitoringFilter;
import com.galbevo.ua.stack.core.MonitoringMode;
import com.galbevo.ua.stack.core.MonitoringParameters;
import com.galbevo.ua.stack.core.NodeAttributes;
import com.galbevo.ua.stack.core.NodeClass;
import com.galbevo.ua.stack.core.ViewDescription;
import com.galbevo.ua.stack.utils.NumericRange;

import java.util.List;

/**
 * Interface for being notified when nodes and references are added, deleted
 * or browsed and when monitored data items are created, modified or deleted.
 */
public interface NodeManagerListener {

	/**
	 * The node was created and it has already been added to the model.
	 * 
	 * @param context
	 *            the {@link ServiceContext} for the service call, or null if
	 *            the node was created internally
	 * @param nodeId
	 *            the NodeId to assign to the new node.
	 * @param nodeToBeAdded
	 *            the node instance that will be added to the address space.
	 * @param parentNodeId
	 *            the id of the parent node.
	 * @param parentNode
	 *            the node instance for the parent node that was retrieved from
	 *            the address space.
	 * @param nodeClass
	 *            the node class for the node to be added.
	 * @param browseName
	 *            the browse name of the node to be added.
	 * @param nodeAttributes
	 *            the NodeAttributes structure for the node to be added.
	 * @param referenceType
	 *            the referenceType instance for the reference type to be used.
	 * @param typeDefinitionExpandedNodeId
	 *            the id of the type definition node.
	 * @param typeDefinitionNode
	 *            the node instance for the type for the new node
	 * @throws StatusException
	 */
	void onAfterAddNode(ServiceContext context, NodeId nodeId,
			UaNode nodeToBeAdded, NodeId parentNodeId, UaNode parentNode,
			NodeClass nodeClass, QualifiedName browseName,
			NodeAttributes nodeAttributes, UaReferenceType referenceType,
			ExpandedNodeId typeDefinitionExpandedNodeId,
			UaNode typeDefinitionNode) throws StatusException;

	/**
	 * The reference has just been added to the model.
	 * 
	 * @param context
	 *            the {@link ServiceContext} for the service call, or null if
	 *            the node was created internally
	 * @param sourceNodeId
	 *            the NodeId of the source node.
	 * @param sourceNode
	 *            the node instance for the source node that was retrieved from
	 *            the address space.
	 * @param targetNodeId
	 *            the NodeId of the target node. If it is located on this
	 *            server, it is in the form of an ExpandedNodeId, with the
	 *            namespace URI set to null and serverIndex set to zero (0).
	 * @param targetNode
	 *            the node instance for the target node that was retrieved from
	 *            the address space.
	 * @param referenceTypeId
	 *            the NodeId of the reference type.
	 * @param referenceType
	 *            the node instance for the reference type that was retrieved
	 *            from the address space.
	 * @param isForward
	 *            true if the reference is From the source; false if the
	 *            reference is to the source.
	 * @throws StatusException
	 */
	void onAfterAddReference(ServiceContext context, NodeId sourceNodeId,
			UaNode sourceNode, ExpandedNodeId targetNodeId, UaNode targetNode,
			NodeId referenceTypeId, UaReferenceType referenceType,
			boolean isForward) throws StatusException;

	/**
	 * The data item was created for the node
	 * 
	 * @param context
	 *            the {@link ServiceContext} for the service call, or null if
	 *            the node was created internally
	 * @param subscription
	 *            the subscription that contains the data item
	 * @param item
	 *            the created {@link MonitoredDataItem}
	 */
	void onAfterCreateMonitoredDataItem(ServiceContext context,
			Subscription subscription, MonitoredDataItem item);

	/**
	 * The data item was deleted for the node
	 * 
	 * @param context
	 *            the {@link ServiceContext} for the service call, or null if
	 *            the node was created internally
	 * @param subscription
	 *            the subscription that contains the data item
	 * @param item
	 *            the {@link MonitoredDataItem} that was deleted
	 */
	void onAfterDeleteMonitoredDataItem(ServiceContext context,
			Subscription subscription, MonitoredDataItem item);

	/**
	 * The data item was modified for the node
	 * 
	 * @param context
	 *            the {@link ServiceContext} for the service call, or null if
	 *            the node was created internally
	 * @param subscription
	 *            the subscription that contains the data item
	 * @param item
	 *            the modified {@link MonitoredDataItem}
	 */
	void onAfterModifyMonitoredDataItem(ServiceContext context,
			Subscription subscription, MonitoredDataItem item);

	/**
	 * A request was received to add a new node to the model.
	 * 
	 * @param context
	 *            the {@link ServiceContext} for the service call, or null if
	 *            the node was created internally
	 * @param parentNodeId
	 *            the id of the parent node.
	 * @param parentNode
	 *            the node instance or stub for the parent node that was
	 *            retrieved from the address space.
	 * @param referenceTypeId
	 *            the id of the reference type to use to reference the new node.
	 * @param nodeClass
	 *            the node class for the node to be added.
	 * @param browseName
	 *            the browse name of the node to be added.
	 * @param nodeAttributes
	 *            the NodeAttributes structure for the node to be added.
	 * @param referenceType
	 *            the referenceType instance for the reference type to be used.
	 * @param typeDefinitionExpandedNodeId
	 *            the id of the type definition node.
	 * @param typeDefinition
	 *            the node instance for the type for the new node
	 * @throws StatusException
	 *             if the operation failed for a specific reason that should be
	 *             reported to the client, and there are other NodeManagers that
	 *             may be able to satisfy this request.
	 */
	void onAddNode(ServiceContext context, NodeId parentNodeId,
			UaNode parentNode, NodeId referenceTypeId, NodeClass nodeClass,
			QualifiedName browseName, NodeAttributes nodeAttributes,
			UaReferenceType referenceType,
			ExpandedNodeId typeDefinitionExpandedNodeId, UaNode typeDefinition)
			throws StatusException;

	/**
	 * A request was received to add a new reference to the model.
	 * 
	 * @param context
	 *            the {@link ServiceContext} for the service call, or null if
	 *            the node was created internally
	 * @param sourceNodeId
	 *            the NodeId of the source node.
	 * @param sourceNode
	 *            the node instance or stub for the source node that was
	 *            retrieved from the address space.
	 * @param targetNodeId
	 *            the NodeId of the target node. If it is located on this
	 *            server, it is in the form of an ExpandedNodeId, with the
	 *            namespace URI set to null and serverIndex set to zero (0).
	 * @param targetNode
	 *            the node instance or stub for the target node that was
	 *            retrieved from the address space.
	 * @param referenceTypeId
	 *            the NodeId of the reference type.
	 * @param referenceType
	 *            the node instance for the reference type that was retrieved
	 *            from the address space.
	 * @param isForward
	 *            true if the reference is From the source; false if the
	 *            reference is to the source.
	 * @throws StatusException
	 *             if the operation failed for a specific reason that should be
	 *             reported to the client, and there are other NodeManagers that
	 *             may be able to satisfy this request.
	 */
	void onAddReference(ServiceContext context, NodeId sourceNodeId,
			UaNode sourceNode, ExpandedNodeId targetNodeId, UaNode targetNode,
			NodeId referenceTypeId, UaReferenceType referenceType,
			boolean isForward) throws StatusException;

	/**
	 * A node is browsed with a custom NodeManager.
	 * 
	 * @param context
	 *            the {@link ServiceContext} for the service call, or null if
	 *            the node was created internally
	 * @param view
	 *            the {@link ViewDescription} that was specified for the browse
	 *            request
	 * @param nodeId
	 *            the id of the node being browsed.
	 * @param node
	 *            The UaNode for that node, retrieved from the address space.
	 *            Note that if the client requests the ReferenceType filtered
	 *            browsing, the node instance may be a stub node that only
	 *            implements the getNodeId method.
	 * @param reference
	 *            a reference from the node
	 * @return false, if the reference should be skipped.
	 */
	boolean onBrowseNode(ServiceContext context, ViewDescription view,
			NodeId nodeId, UaNode node, UaReference reference);

	/**
	 * A data item was created for the node
	 * <p>
	 * The monitoring may be disabled or reported by sampling.
	 * 
	 * @param context
	 *            the {@link ServiceContext} for the service call, or null if
	 *            the node was created internally
	 * @param subscription
	 *            the subscription that contains the data item being created.
	 * @param sourceNodeId
	 *            the id of the node being monitored.
	 * @param node
	 *            the node that is being monitored.
	 * @param attributeId
	 *            the id of the attribute being monitored.
	 * @param indexRange
	 *            the index range that applies (optional).
	 * @param monitoringParameters
	 *            the requested monitoring parameters.
	 * @param filter
	 *            the filter being applied.
	 * @param filterResult
	 *            the filter result if an aggregate filter was used.
	 * @param monitoringMode
	 *            the monitoring mode to use. (set to disabled, reporting,
	 *            sampling)
	 * @throws StatusException
	 *             if the operation failed for a specific reason that should be
	 *             reported to the client, and there are other NodeManagers that
	 *             will be able to satisfy this request.
	 */
	void onCreateMonitoredDataItem(ServiceContext context,
			Subscription subscription, NodeId sourceNodeId, UaNode node,
			UnsignedInteger attributeId, NumericRange indexRange,
			MonitoringParameters monitoringParameters,
			MonitoringFilter filter, AggregateFilterResult filterResult,
			MonitoringMode monitoringMode) throws StatusException;

	/**
	 * A data item was deleted for the node
	 * 
	 * @param context
	 *            the {@link ServiceContext} for the service call, or null if
	 *            the node was created internally
	 * @param subscription
	 *            the subscription that contains the data item being deleted.
	 * @param item
	 *            the data item being deleted.
	 */
	void onDeleteMonitoredDataItem(ServiceContext context,
			Subscription subscription, MonitoredDataItem item);

	/**
	 * A request was received to delete a node and it is about to be deleted
	 * from the address space.
	 * 
	 * @param context
	 *            the {@link ServiceContext} for the service call, or null if
	 *            the node was created internally
	 * @param nodeId
	 *            the id of the node to delete.
	 * @param nodeToBeDeleted
	 *            the node instance that is being deleted .
	 * @param deleteTargetReferences
	 *            true if references to the node from external sources should
	 *            also be deleted.
	 * 
	 * @throws StatusException
	 *             if the operation failed for a specific reason that should be
	 *             reported to the client, and there are other NodeManagers that
	 *             may be able to satisfy this request.
	 */
	void onDeleteNode(ServiceContext context, NodeId nodeId,
			UaNode nodeToBeDeleted, boolean deleteTargetReferences)
			throws StatusException;

	/**
	 * A request was received to delete a reference from the model and it is
	 * about to be deleted from the address space.
	 * 
	 * @param context
	 *            the {@link ServiceContext} for the service call, or null if
	 *            the node was created internally
	 * @param sourceNodeId
	 *            the NodeId of the source node.
	 * @param sourceNode
	 *            the node instance or stub for the source node that was
	 *            retrieved from the address space.
	 * @param targetNodeId
	 *            the NodeId of the target node. If it is located on this
	 *            server, it is in the form of an ExpandedNodeId, with the
	 *            namespace URI set to null and serverIndex set to zero (0).
	 * @param targetNode
	 *            the node instance or stub for the target node that was
	 *            retrieved from the address space.
	 * @param referenceTypeId
	 *            the NodeId of the reference type.
	 * @param referenceType
	 *            the node instance for the reference type that was retrieved
	 *            from the address space.
	 * @param isForward
	 *            true if the reference is From the source; false if the
	 *            reference is to the source.
	 * @param deleteBidirectional
	 *            If true, also the return reference from target to source is
	 *            deleted
	 * @throws StatusException
	 *             if the operation failed for a specific reason that should be
	 *             reported to the client, and there are other NodeManagers that
	 *             may be able to satisfy this request.
	 */
	void onDeleteReference(ServiceContext context, NodeId sourceNodeId,
			UaNode sourceNode, ExpandedNodeId targetNodeId, UaNode targetNode,
			NodeId referenceTypeId, UaReferenceType referenceType,
			boolean isForward, boolean deleteBidirectional)
			throws StatusException;

	/**
	 * Event: Alter a set of references retrieved from the node for browsing.
	 * 
	 * @param context
	 *            the {@link ServiceContext} for the service call, or null if
	 *            the node was created internally
	 * @param view
	 *            the view that was specified in the browse request.
	 * @param nodeId
	 *            the id of the node being browsed.
	 * @param node
	 *            the node instance that was retrieved from the address space.
	 * @param references
	 *            the list of references to a alter.
	 */
	void onGetReferences(ServiceContext context, ViewDescription view,
			NodeId nodeId, UaNode node, List<UaReference> references);

	/**
	 * A data item was modified for the node
	 * 
	 * @param context
	 *            the {@link ServiceContext} for the service call, or null if
	 *            the node was created internally
	 * @param subscription
	 *            the subscription that contains the data item being modified.
	 * @param item
	 *            the data item being modified.
	 * @param node
	 *            the node that is being monitored.
	 * @param monitoringParameters
	 *            the requested monitoring parameters.
	 * @param filter
	 *            the filter being applied.
	 * @param filterResult
	 *            the filter result if an aggregate filter was used.
	 * @throws StatusException
	 */
	void onModifyMonitoredDataItem(ServiceContext context,
			Subscription subscription, MonitoredDataItem item, UaNode node,
			MonitoringParameters monitoringParameters,
			MonitoringFilter filter, AggregateFilterResult filterResult)
			throws StatusException;
}
