/*
 * Non-exclusive limit alarm for rate-of-change thresholds. It reuses the inherited limits and the
 * four independent high and low states unchanged. Only the default type definition differs, which
 * it reports as NonExclusiveRateOfChangeAlarmType.
 */
package com.galbevo.ua.server.nodes.opcua;

import com.galbevo.ua.server.NodeManagerUaNode;

import java.util.Locale;

import org.seltevex.ua.builtintypes.LocalizedText;
import org.seltevex.ua.builtintypes.NodeId;
import org.seltevex.ua.builtintypes.QualifiedName;
import org.seltevex.ua.core.Identifiers;

public class NonExclusiveRateOfChangeAlarmType extends
		NonExclusiveLimitAlarmType {

	public NonExclusiveRateOfChangeAlarmType(final NodeManagerUaNode nodeManager,
			final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	public NonExclusiveRateOfChangeAlarmType(final NodeManagerUaNode nodeManager,
			final NodeId nodeId, final String name, final Locale locale) {
		super(nodeManager, nodeId, name, locale);
	}

	@Override
	protected NodeId getDefaultTypeDefinition() {
		return Identifiers.NonExclusiveRateOfChangeAlarmType;
	}

}
