/*
 * Exclusive limit alarm that stores a setpoint node id next to the limit state inherited from
 * ExclusiveLimitAlarmType; the id is a plain field with a getter and setter and is not registered
 * as an event field here.
 */
package com.galbevo.ua.server.nodes.opcua;

import com.galbevo.ua.server.NodeManagerUaNode;

import java.util.Locale;

import org.seltevex.ua.builtintypes.LocalizedText;
import org.seltevex.ua.builtintypes.NodeId;
import org.seltevex.ua.builtintypes.QualifiedName;
import org.seltevex.ua.core.Identifiers;

public class ExclusiveRateOfChangeAlarmType extends ExclusiveLimitAlarmType {

	/**
	 * Package-visible, and starts as NodeId.NULL rather than null.
	 */
	NodeId setpointNode = NodeId.NULL;

	public ExclusiveRateOfChangeAlarmType(NodeManagerUaNode nodeManager,
			NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	public ExclusiveRateOfChangeAlarmType(NodeManagerUaNode nodeManager,
			NodeId nodeId, String name, Locale locale) {
		super(nodeManager, nodeId, name, locale);
	}

	public NodeId getSetpointNode() {
		return setpointNode;
	}

	public void setSetpointNode(NodeId setpointNode) {
		this.setpointNode = setpointNode;
	}

	@Override
	protected NodeId getDefaultTypeDefinition() {
		return Identifiers.ExclusiveRateOfChangeAlarmType;
	}

}
