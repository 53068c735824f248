/*
 * Trip alarm node that reuses all OffNormalAlarmType behaviour and changes only the type
 * definition, to the standard TripAlarmType; both constructors pass straight to the superclass.
 */
package com.galbevo.ua.server.nodes.opcua;

import com.galbevo.ua.server.NodeManagerUaNode;

import java.util.Locale;

import org.seltevex.ua.builtintypes.LocalizedText;
import org.seltevex.ua.builtintypes.NodeId;
import org.seltevex.ua.builtintypes.QualifiedName;
import org.seltevex.ua.core.Identifiers;

public class TripAlarmType extends OffNormalAlarmType {

	public TripAlarmType(NodeManagerUaNode nodeManager, NodeId nodeId,
			QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	public TripAlarmType(NodeManagerUaNode nodeManager, NodeId nodeId,
			String name, Locale locale) {
		super(nodeManager, nodeId, name, locale);
	}
	
	/**
	 * The only member that distinguishes this class from its superclass.
	 */
	@Override
	protected NodeId getDefaultTypeDefinition() {
		return Identifiers.TripAlarmType;
	}
}
