/*
 * State machine tracking which exclusive limit (High, HighHigh, Low, LowLow or none) is currently
 * in effect. setCurrentLimitState keeps the chosen enum value, writes its standard node id into
 * the CurrentState variable and, through updateTransition, writes the matching transition id into
 * LastTransition; a call with an unchanged state does nothing.
 */
package com.galbevo.ua.server.nodes.opcua;

import com.galbevo.ua.server.NodeManagerUaNode;

import java.util.Locale;

import org.seltevex.ua.builtintypes.LocalizedText;
import org.seltevex.ua.builtintypes.NodeId;
import org.seltevex.ua.builtintypes.QualifiedName;
import org.seltevex.ua.core.Identifiers;

public class ExclusiveLimitStateMachineType extends StateMachineType {

	public static enum ExclusiveLimitState {
		High(Identifiers.ExclusiveLimitStateMachineType_High),
		HighHigh(Identifiers.ExclusiveLimitStateMachineType_HighHigh),
		Low(Identifiers.ExclusiveLimitStateMachineType_Low),
		LowLow(Identifiers.ExclusiveLimitStateMachineType_LowLow),
		/**
		 * None has no node id, so selecting it clears the CurrentState id just as passing null
		 * does, although None and null still count as different states.
		 */
		None(null);

		private NodeId nodeId;

		private ExclusiveLimitState(NodeId nodeId) {
			this.nodeId = nodeId;
		}

		/**
		 * @return the nodeId
		 */
		public NodeId getNodeId() {
			return nodeId;
		}
	}

	private ExclusiveLimitState currentLimitState;

	public ExclusiveLimitStateMachineType(NodeManagerUaNode nodeManager,
			NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	public ExclusiveLimitStateMachineType(NodeManagerUaNode nodeManager,
			NodeId nodeId, String name, Locale locale) {
		super(nodeManager, nodeId, name, locale);
	}

	public ExclusiveLimitState getCurrentLimitState() {
		return currentLimitState;
	}

	public void setCurrentLimitState(ExclusiveLimitState currentLimitState) {
		ExclusiveLimitState oldState = this.currentLimitState;
		ExclusiveLimitState newState = currentLimitState;
		// Null-safe change check: null to null, or any value to the same value, returns early and
		// leaves LastTransition untouched; every other pair goes on.
		if (newState == null ? oldState != null : !newState.equals(oldState)) {
			// Called before the field is overwritten, because the transition depends on the old
			// state.
			updateTransition(oldState, newState);
			this.currentLimitState = newState;
			NodeId newId = newState == null ? null : newState.getNodeId();
			getCurrentState().setId(newId);
		}
	}

	private void updateTransition(ExclusiveLimitState oldState,
			ExclusiveLimitState newState) {
		// Only the four moves within one side have a transition id; for example High to HighHigh
		// gives HighToHighHigh, while None to High or Low to High leave t null, which still
		// overwrites the previous LastTransition id.
		NodeId t = null;
		if (ExclusiveLimitState.Low.equals(oldState) &&
				ExclusiveLimitState.LowLow.equals(newState)) {
			t = Identifiers.ExclusiveLimitStateMachineType_LowToLowLow;
		} else if (ExclusiveLimitState.LowLow.equals(oldState) &&
				ExclusiveLimitState.Low.equals(newState)) {
			t = Identifiers.ExclusiveLimitStateMachineType_LowLowToLow;
		} else if (ExclusiveLimitState.High.equals(oldState) &&
				ExclusiveLimitState.HighHigh.equals(newState)) {
			t = Identifiers.ExclusiveLimitStateMachineType_HighToHighHigh;
		} else if (ExclusiveLimitState.HighHigh.equals(oldState) &&
				ExclusiveLimitState.High.equals(newState)) {
			t = Identifiers.ExclusiveLimitStateMachineType_HighHighToHigh;
		}
		getLastTransition().setId(t);
	}

	@Override
	protected NodeId getDefaultTypeDefinition() {
		return Identifiers.ExclusiveLimitStateMachineType;
	}

}
