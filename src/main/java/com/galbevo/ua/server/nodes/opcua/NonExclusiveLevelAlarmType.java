/*
 * Non-exclusive limit alarm for level thresholds. It adds no state or fields and differs from its
 * parent only in reporting the NonExclusiveLevelAlarmType type definition, so its high and low
 * states and its limits come entirely from NonExclusiveLimitAlarmType.
 */
package com.galbevo.ua.server.nodes.opcua;

import com.galbevo.ua.server.NodeManagerUaNode;

import java.util.Locale;

import org.seltevex.ua.builtintypes.LocalizedText;
import org.seltevex.ua.builtintypes.NodeId;
import org.seltevex.ua.builtintypes.QualifiedName;
import org.seltevex.ua.core.Identifiers;

public class NonExclusiveLevelAlarmType extends NonExclusiveLimitAlarmType {

	public NonExclusiveLevelAlarmType(final NodeManagerUaNode nodeManager,
			final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	public NonExclusiveLevelAlarmType(final NodeManagerUaNode nodeManager,
			final NodeId nodeId, final String name, final Locale locale) {
		super(nodeManager, nodeId, name, locale);
	}

	@Override
	protected NodeId getDefaultTypeDefinition() {
		return Identifiers.NonExclusiveLevelAlarmType;
	}

}
