/*
 * Exclusive limit alarm that also carries a setpoint, held either as a UaVariable or as a bare
 * NodeId that starts as NodeId.NULL. getSetpointNode resolves between the two, and initEventFields
 * registers a SetpointNode event property of data type NodeId on top of the fields from
 * ExclusiveLimitAlarmType.
 */
package com.galbevo.ua.server.nodes.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.NodeManagerUaNode;

import java.util.Locale;

import org.seltevex.ua.builtintypes.LocalizedText;
import org.seltevex.ua.builtintypes.NodeId;
import org.seltevex.ua.builtintypes.QualifiedName;
import org.seltevex.ua.core.Identifiers;

public class ExclusiveDeviationAlarmType extends ExclusiveLimitAlarmType {

	private UaVariable setpoint;
	/**
	 * Starts as NodeId.NULL rather than null, so getSetpointNode has a non-null fallback when no
	 * setpoint variable is set.
	 */
	private NodeId setpointNode = NodeId.NULL;

	public ExclusiveDeviationAlarmType(NodeManagerUaNode nodeManager,
			NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	public ExclusiveDeviationAlarmType(NodeManagerUaNode nodeManager,
			NodeId nodeId, String name, Locale locale) {
		super(nodeManager, nodeId, name, locale);
	}

	public UaVariable getSetpoint() {
		return setpoint;
	}

	public NodeId getSetpointNode() {
		// A set variable takes precedence: its own node id is returned, and values from
		// setSetpointNode are ignored until the variable is set back to null.
		if (setpoint != null) {
			return setpoint.getNodeId();
		}
		return setpointNode;
	}

	public void setSetpoint(UaVariable setpoint) {
		try {
			this.setpoint = (UaVariable) getNodeManager().getNode(setpointNode);
		} catch (StatusException e) {
			this.setpoint = null;
		} catch (ClassCastException e) {
			this.setpoint = null;
		}
		this.setpoint = setpoint;
	}

	public void setSetpointNode(NodeId setpointNode) {
		this.setpointNode = setpointNode;
	}

	@Override
	protected NodeId getDefaultTypeDefinition() {
		return Identifiers.ExclusiveDeviationAlarmType;
	}

	@Override
	protected void initEventFields() throws SecurityException,
	NoSuchMethodException, StatusException {
		// Superclass fields are registered first, and this property is added after them.
		super.initEventFields();
		registerReflectiveInstanceProperty("SetpointNode",
			Identifiers.ExclusiveDeviationAlarmType_SetpointNode,
			Identifiers.NodeId);
	}

}
