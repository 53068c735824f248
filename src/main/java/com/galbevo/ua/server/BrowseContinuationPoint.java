/*
 * Holds a browse request's parameters (node, direction, reference type, subtype flag, class and
 * result masks, view, result limit), plus a position index and an untyped data object. Every field
 * is mutable and unset until its setter runs. No setter checks or copies its value, so the EnumSet
 * masks and the data object stay shared with the caller. The ServiceContext goes only to the
 * superclass constructor.
 */
package com.galbevo.ua.server;

import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.core.BrowseDirection;
import com.galbevo.ua.stack.core.BrowseResultMask;
import com.galbevo.ua.stack.core.NodeClass;
import com.galbevo.ua.stack.core.ViewDescription;
import com.galbevo.ua.stack.utils.ObjectUtils;

import java.util.EnumSet;

public class BrowseContinuationPoint extends AbstractContinuationPoint {

	private BrowseDirection browseDirection;
	/**
	 * Never inspected here, so callers must cast it back to whatever type they stored.
	 */
	private Object data;
	private boolean includeSubtypes;
	/**
	 * Starts at 0, as do maxResultsToReturn and includeSubtypes, until their setters run.
	 */
	private int index;
	private int maxResultsToReturn;
	private NodeId nodeId;
	private EnumSet<NodeClass> nodeClassMask;
	private NodeId referenceTypeId;
	private EnumSet<BrowseResultMask> resultMask;
	private ViewDescription view;

	public BrowseContinuationPoint(ServiceContext serviceContext) {
		super(serviceContext);
	}

	public BrowseDirection getBrowseDirection() {
		return browseDirection;
	}

	public Object getData() {
		return data;
	}

	public int getIndex() {
		return index;
	}

	public int getMaxResultsToReturn() {
		return maxResultsToReturn;
	}

	public EnumSet<NodeClass> getNodeClassMask() {
		return nodeClassMask;
	}

	public NodeId getNodeId() {
		return nodeId;
	}

	public NodeId getReferenceTypeId() {
		return referenceTypeId;
	}

	public EnumSet<BrowseResultMask> getResultMask() {
		return resultMask;
	}

	public ViewDescription getView() {
		return view;
	}

	public boolean isIncludeSubtypes() {
		return includeSubtypes;
	}

	public void setBrowseDirection(BrowseDirection browseDirection) {
		this.browseDirection = browseDirection;
	}

	public void setData(Object data) {
		this.data = data;
	}

	public void setIncludeSubtypes(boolean includeSubtypes) {
		this.includeSubtypes = includeSubtypes;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public void setMaxResultsToReturn(int maxResultsToReturn) {
		this.maxResultsToReturn = maxResultsToReturn;
	}

	/**
	 * Sets the nodeId field that getNodeId returns, despite the shorter setter name.
	 */
	public void setNode(NodeId nodeId) {
		this.nodeId = nodeId;
	}

	public void setNodeClassMask(EnumSet<NodeClass> nodeClassMask) {
		this.nodeClassMask = nodeClassMask;
	}

	public void setReferenceTypeId(NodeId referenceTypeId) {
		this.referenceTypeId = referenceTypeId;
	}

	public void setResultMask(EnumSet<BrowseResultMask> resultMask) {
		this.resultMask = resultMask;
	}

	public void setView(ViewDescription view) {
		this.view = view;
	}

	@Override
	public String toString() {
		// The prefix reads ContinuationPoint, not the class name.
		return "ContinuationPoint " + ObjectUtils.printFields(this);
	}

}
