package com.galbevo.ua.server;

import com.galbevo.ua.stack.core.NodeClass;

/**
 * Id, NodeClass pair that can be used in NodeManager to define which NodeId
 * uses which NodeClass.
 */
@Deprecated
public class PredefinedIdPair {

	/**
	 * Held as Object, so any kind of identifier value can be paired with a NodeClass.
	 */
	private final Object predefinedId;

	private final NodeClass nodeClass;

	/**
	 * @param predefinedId
	 * @param nodeClass
	 */
	public PredefinedIdPair(Object predefinedId, NodeClass nodeClass) {
		super();
		this.predefinedId = predefinedId;
		this.nodeClass = nodeClass;
	}

	/**
	 * @return the predefinedId
	 */
	public Object getId() {
		return predefinedId;
	}

	/**
	 * @return the nodeClass
	 */
	public NodeClass getNodeClass() {
		return nodeClass;
	}

}
