/*
 * Supplies do-nothing bodies for every NodeManagerListener callback here, so a subclass overrides
 * only the events it needs. Each hook returns without acting, except onBrowseNode, which returns
 * true. A listener built on this class therefore leaves node, reference, browse and monitored-item
 * handling as it is until a method is overridden.
 */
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
 * Adapter for <link>NodeManagerListener</link>, which allows the user to only
 * implement some of the methods.
 */
public abstract class NodeManagerAdapter implements NodeManagerListener {

	/**
	 * Receives the created node together with its parent and type definition as both ids and node
	 * objects, so an override needs no further lookups; the default ignores them.
	 */
	@Override
	public void onAfterAddNode(ServiceContext context, NodeId requestedNodeId,
			UaNode node, NodeId parentNodeId, UaNode parentNode,
			NodeClass nodeClass, QualifiedName browseName,
			NodeAttributes attributes, UaReferenceType referenceType,
			ExpandedNodeId typeDefinitionId, UaNode typeDefinitionNode)
					throws StatusException {
	}

	/**
	 * Gets source and target as ids and nodes plus the resolved reference type and direction; the
	 * default does nothing with them.
	 */
	@Override
	public void onAfterAddReference(ServiceContext context,
			NodeId sourceNodeId, UaNode sourceNode, ExpandedNodeId targetNodeId,
			UaNode targetNode, NodeId referenceTypeId,
			UaReferenceType referenceType, boolean isInverse)
					throws StatusException {
	}

	/**
	 * The three after-hooks for monitored data items receive only the context, subscription and
	 * item, and all do nothing by default.
	 */
	@Override
	public void onAfterCreateMonitoredDataItem(ServiceContext serviceContext,
			Subscription subscription, MonitoredDataItem item) {
	}

	@Override
	public void onAfterDeleteMonitoredDataItem(ServiceContext serviceContext,
			Subscription subscription, MonitoredDataItem item) {
	}

	@Override
	public void onAfterModifyMonitoredDataItem(ServiceContext serviceContext,
			Subscription subscription, MonitoredDataItem item) {
	}

	/**
	 * Unlike onAfterAddNode, this hook receives only parentNodeId and no parent node object. It
	 * declares StatusException, so an override may throw it.
	 */
	@Override
	public void onAddNode(ServiceContext context, NodeId requestedNodeId,
			UaNode node, NodeId parentNodeId, NodeClass nodeClass,
			QualifiedName browseName, NodeAttributes attributes,
			UaReferenceType referenceType, ExpandedNodeId typeDefinitionId,
			UaNode typeDefinitionNode) throws StatusException {
	}

	@Override
	public void onAddReference(ServiceContext context, NodeId sourceNodeId,
			UaNode sourceNode, ExpandedNodeId targetNodeId, UaNode targetNode,
			NodeId referenceTypeId, UaReferenceType referenceType,
			boolean isInverse) throws StatusException {
	}

	/**
	 * All five arguments are ignored, so the result is the same for every reference.
	 */
	@Override
	public boolean onBrowseNode(ServiceContext context, ViewDescription view,
			NodeId nodeId, UaNode node, UaReference reference) {
		// By default, include everything (i.e. no filter)
		return true;
	}

	/**
	 * Receives the requested parameters, filter and filter result before any item object exists;
	 * the default neither checks nor changes them.
	 */
	@Override
	public void onCreateMonitoredDataItem(ServiceContext serviceContext,
			Subscription subscription, NodeId itemToMonitor, UaNode node,
			UnsignedInteger clientHandle, NumericRange indexRange,
			MonitoringParameters parameters, MonitoringFilter requestedFilter,
			AggregateFilterResult requestedFilterResult,
			MonitoringMode monitoringMode) throws StatusException {
	}

	@Override
	public void onDeleteMonitoredDataItem(ServiceContext serviceContext,
			Subscription subscription, MonitoredDataItem item) {
	}

	/**
	 * The deleteReferences flag is passed in but unused by default.
	 */
	@Override
	public void onDeleteNode(ServiceContext context, NodeId nodeId, UaNode node,
			boolean deleteReferences) throws StatusException {
	}

	/**
	 * isInverse and deleteBidirectional are received but unused by the default.
	 */
	@Override
	public void onDeleteReference(ServiceContext context, NodeId sourceNodeId,
			UaNode sourceNode, ExpandedNodeId targetNodeId, UaNode targetNode,
			NodeId referenceTypeId, UaReferenceType referenceType,
			boolean isInverse, boolean deleteBidirectional)
					throws StatusException {
	}

	/**
	 * The default leaves the passed references list unchanged.
	 */
	@Override
	public void onGetReferences(ServiceContext serviceContext,
			ViewDescription view, NodeId nodeId, UaNode node,
			List<UaReference> references) {
	}

	/**
	 * Gets the target node and the requested parameters and filter along with the existing item;
	 * the default accepts them without any check.
	 */
	@Override
	public void onModifyMonitoredDataItem(ServiceContext serviceContext,
			Subscription subscription, MonitoredDataItem item, UaNode targetNode,
			MonitoringParameters parameters, MonitoringFilter requestedFilter,
			AggregateFilterResult requestedFilterResult)
					throws StatusException {
	}
}
