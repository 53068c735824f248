/*
 * Exclusive limit alarm with no state of its own: it reuses ExclusiveLimitAlarmType, including the
 * LimitState machine built in that constructor, and only reports ExclusiveLevelAlarmType as its
 * default type definition.
 */
package com.galbevo.ua.server.nodes.opcua;

import com.galbevo.ua.server.NodeManagerUaNode;

import java.util.Locale;

import org.seltevex.ua.builtintypes.LocalizedText;
import org.seltevex.ua.builtintypes.NodeId;
import org.seltevex.ua.builtintypes.QualifiedName;
import org.seltevex.ua.core.Identifiers;

public class ExclusiveLevelAlarmType extends ExclusiveLimitAlarmType {

	public ExclusiveLevelAlarmType(NodeManagerUaNode nodeManager,
			NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	public ExclusiveLevelAlarmType(NodeManagerUaNode nodeManager,
			NodeId nodeId, String name, Locale locale) {
		super(nodeManager, nodeId, name, locale);
	}

	@Override
	protected NodeId getDefaultTypeDefinition() {
		return Identifiers.ExclusiveLevelAlarmType;
	}

}
