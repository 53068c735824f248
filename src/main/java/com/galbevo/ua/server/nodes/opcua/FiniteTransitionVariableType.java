/*
 * Transition variable that identifies the last transition by NodeId; setTransition writes the
 * transition's display name as the value and its node id as the Id, or null and NodeId.NULL when
 * given null.
 */
package com.galbevo.ua.server.nodes.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.NodeManagerUaNode;

import java.util.Locale;

import org.seltevex.ua.builtintypes.LocalizedText;
import org.seltevex.ua.builtintypes.NodeId;
import org.seltevex.ua.builtintypes.QualifiedName;
import org.seltevex.ua.core.Identifiers;

public class FiniteTransitionVariableType extends TransitionVariableType {

	private TransitionType transition;

	public FiniteTransitionVariableType(NodeManagerUaNode nodeManager,
			NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	public FiniteTransitionVariableType(NodeManagerUaNode nodeManager,
			NodeId nodeId, String name, Locale locale) {
		super(nodeManager, nodeId, name, locale);
	}

	@Override
	public NodeId getId() {
		return (NodeId)super.getId();
	}

	public QualifiedName getName() {
		// Reads the browse name of the transition given to setTransition, so a non-null transition
		// must be set first.
		return transition.getBrowseName();
	}

	public void setId(NodeId id) {
		super.setId(id);
	}

	public void setTransition(TransitionType transition) {
		try {
			// The value is updated before the Id and the stored transition; a StatusException is
			// rethrown unchecked and leaves both unchanged.
			updateValue(transition==null?null:transition.getDisplayName());
		}
		catch (StatusException e)
		{
			// This cannot happen
			throw new IllegalArgumentException(e);
		}
		setId(transition==null?NodeId.NULL:transition.getNodeId());
		this.transition = transition;
	}

	@Override
	protected NodeId getIdDataType() {
		return Identifiers.NodeId;
	}
}
