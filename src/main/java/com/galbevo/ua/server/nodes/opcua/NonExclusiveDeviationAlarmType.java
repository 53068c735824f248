/*
 * Extends the non-exclusive limit alarm with a setpoint, kept either as a live UaVariable or as a
 * bare NodeId. getSetpointNode prefers the variable's own node id and falls back to the stored id.
 * initEventFields exposes that result as the NodeId property SetpointNode after the inherited
 * fields are set up.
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

public class NonExclusiveDeviationAlarmType extends
		NonExclusiveLimitAlarmType {

	private UaVariable setpoint;

	/**
	 * Starts as NodeId.NULL, so an alarm with neither value set reports the null node id instead
	 * of null.
	 */
	private NodeId setpointNode = NodeId.NULL;

	public NonExclusiveDeviationAlarmType(final NodeManagerUaNode nodeManager,
			final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	public NonExclusiveDeviationAlarmType(final NodeManagerUaNode nodeManager,
			final NodeId nodeId, final String name, final Locale locale) {
		super(nodeManager, nodeId, name, locale);
	}

	public UaVariable getSetpoint() {
		return setpoint;
	}

	public NodeId getSetpointNode() {
		// Once a setpoint variable is assigned, its node id takes precedence over any id passed to
		// setSetpointNode.
		if (setpoint != null) {
			return setpoint.getNodeId();
		}
		return setpointNode;
	}

	public void setSetpoint(UaVariable setpoint) {
		try {
			this.setpoint = (UaVariable) getNodeManager()
					.getNode(setpointNode);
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
		return Identifiers.NonExclusiveDeviationAlarmType;
	}

	@Override
	protected void initEventFields() throws SecurityException,
			NoSuchMethodException, StatusException {
		super.initEventFields();
		registerReflectiveInstanceProperty("SetpointNode",
				Identifiers.NonExclusiveDeviationAlarmType_SetpointNode,
				Identifiers.NodeId);
	}
}
