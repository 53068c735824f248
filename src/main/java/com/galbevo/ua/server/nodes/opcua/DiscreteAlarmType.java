/*
 * Abstract alarm node that adds nothing to AlarmConditionType except reporting the standard
 * DiscreteAlarmType as its default type definition; both constructors hand their arguments
 * straight to the superclass, so any behaviour comes from the superclass or from concrete
 * subclasses.
 */
package com.galbevo.ua.server.nodes.opcua;

import com.galbevo.ua.server.NodeManagerUaNode;

import java.util.Locale;

import org.seltevex.ua.builtintypes.LocalizedText;
import org.seltevex.ua.builtintypes.NodeId;
import org.seltevex.ua.builtintypes.QualifiedName;
import org.seltevex.ua.core.Identifiers;

public abstract class DiscreteAlarmType extends AlarmConditionType {
	protected DiscreteAlarmType(NodeManagerUaNode nodeManager,
		NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	protected DiscreteAlarmType(NodeManagerUaNode nodeManager,
		NodeId nodeId, String name, Locale locale) {
		super(nodeManager, nodeId, name, locale);
	}

	@Override
	protected NodeId getDefaultTypeDefinition() {
		return Identifiers.DiscreteAlarmType;
	}

}
