/*
 * Discrete alarm that records which state counts as normal, as a NodeId. initEventFields runs the
 * inherited setup and then exposes that id as the NodeId property NormalState through the
 * reflective registration. That registration pairs with getNormalState and setNormalState.
 */
package com.galbevo.ua.server.nodes.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.NodeManagerUaNode;

import java.util.Locale;

import org.seltevex.ua.builtintypes.LocalizedText;
import org.seltevex.ua.builtintypes.NodeId;
import org.seltevex.ua.builtintypes.QualifiedName;
import org.seltevex.ua.core.Identifiers;

public class OffNormalAlarmType extends DiscreteAlarmType {

	/**
	 * Has no initializer, so the property reads null until setNormalState is called; the setter
	 * accepts any id, null included.
	 */
	NodeId normalState;

	public OffNormalAlarmType(final NodeManagerUaNode nodeManager,
			final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	public OffNormalAlarmType(final NodeManagerUaNode nodeManager,
			final NodeId nodeId, final String name, final Locale locale) {
		super(nodeManager, nodeId, name, locale);
	}

	public NodeId getNormalState() {
		return normalState;
	}

	public void setNormalState(final NodeId normalState) {
		this.normalState = normalState;
	}

	@Override
	protected NodeId getDefaultTypeDefinition() {
		return Identifiers.OffNormalAlarmType;
	}

	@Override
	protected void initEventFields() throws SecurityException,
			NoSuchMethodException, StatusException {
		super.initEventFields();
		registerReflectiveInstanceProperty("NormalState",
				Identifiers.OffNormalAlarmType_NormalState, Identifiers.NodeId);
	}
}
