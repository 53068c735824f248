/*
 * Abstract data item node whose data type is write-once: construction passes straight through to
 * DataItemType, and the only added logic guards the data type setter.
 */
package com.galbevo.ua.server.nodes.opcua;

import com.galbevo.ua.nodes.UaType;
import com.galbevo.ua.server.NodeManagerUaNode;

import java.util.Locale;

import org.seltevex.ua.builtintypes.LocalizedText;
import org.seltevex.ua.builtintypes.NodeId;
import org.seltevex.ua.builtintypes.QualifiedName;

public abstract class DiscreteItemType extends DataItemType {

	public DiscreteItemType(NodeManagerUaNode nodeManager, NodeId nodeId,
			QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	public DiscreteItemType(NodeManagerUaNode nodeManager, NodeId nodeId,
			String name, Locale locale) {
		super(nodeManager, nodeId, name, locale);
	}

	/*
	 * The data type can only be set once.
	 */
	@Override
	public void setDataType(UaType dataType) {
		// The guard checks only whether a type is already present, so a second call throws
		// IllegalArgumentException even when it passes the same type again.
		if (getDataType() == null) {
			super.setDataType(dataType);
		} else {
			throw new IllegalArgumentException("DataType of " + getClass()
					+ " cannot be changed");
		}
	}

}
