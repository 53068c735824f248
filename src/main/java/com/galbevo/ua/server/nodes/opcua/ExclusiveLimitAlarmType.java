/*
 * Limit alarm that owns an ExclusiveLimitStateMachineType child named LimitState, created in both
 * constructors and tied to the alarm's active state; callers reach that machine through
 * getLimitState to set which limit is exceeded.
 */
package com.galbevo.ua.server.nodes.opcua;

import com.galbevo.ua.server.NodeManagerUaNode;

import java.util.Locale;

import org.seltevex.ua.builtintypes.LocalizedText;
import org.seltevex.ua.builtintypes.NodeId;
import org.seltevex.ua.builtintypes.QualifiedName;
import org.seltevex.ua.core.Identifiers;

public class ExclusiveLimitAlarmType extends LimitAlarmType {

	private static final String LIMIT_STATE = "LimitState";

	private ExclusiveLimitStateMachineType limitState;

	public ExclusiveLimitAlarmType(NodeManagerUaNode nodeManager, NodeId nodeId,
			QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
		// init runs only after the superclass constructor, because it needs the node manager and
		// the inherited activeState.
		init();
	}

	public ExclusiveLimitAlarmType(NodeManagerUaNode nodeManager, NodeId nodeId,
			String name, Locale locale) {
		super(nodeManager, nodeId, name, locale);
		init();
	}

	public ExclusiveLimitStateMachineType getLimitState() {
		return limitState;
	}

	private void init() {
		// The child's node id is derived from this node plus the LimitState name, and its browse
		// and display names are the standard ones for that name.
		limitState = new ExclusiveLimitStateMachineType(getNodeManager(),
							createNodeId(this, LIMIT_STATE), getStandardBrowseName(LIMIT_STATE),
							getStandardDisplayText(LIMIT_STATE));
		addComponent(limitState);
		// Relates the limit state machine and activeState through a HasTrueSubState reference.
		limitState.addReference(activeState, Identifiers.HasTrueSubState, true);
	}

	@Override
	protected NodeId getDefaultTypeDefinition() {
		return Identifiers.ExclusiveLimitAlarmType;
	}

}
