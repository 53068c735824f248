/*
 * State variable whose Id is a NodeId, optionally tied to a StateType node: setState stores the
 * node and writes its node id, and getId never returns null, substituting NodeId.NULL.
 */
package com.galbevo.ua.server.nodes.opcua;

import com.galbevo.ua.server.NodeManagerUaNode;

import java.util.Locale;

import org.seltevex.ua.builtintypes.LocalizedText;
import org.seltevex.ua.builtintypes.NodeId;
import org.seltevex.ua.builtintypes.QualifiedName;
import org.seltevex.ua.core.Identifiers;

public class FiniteStateVariableType extends StateVariableType {

	private StateType state;

	public FiniteStateVariableType(NodeManagerUaNode nodeManager,
			NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	public FiniteStateVariableType(NodeManagerUaNode nodeManager,
			NodeId nodeId, String name, Locale locale) {
		super(nodeManager, nodeId, name, locale);
	}

	@Override
	public NodeId getId() {
		NodeId id = (NodeId)super.getId();
		return id == null?NodeId.NULL:id;
	}

	public StateType getState() {
		return state;
	}

	public void setId(NodeId id) {
		super.setId(id);
	}

	@Override
	public void setId(Object id) {
		// A non-NodeId argument fails here with ClassCastException; null passes through to the
		// NodeId overload.
		setId(( NodeId)id);
	}

	public void setState(StateType state) {
		this.state = state;
		// A null state writes NodeId.NULL, so getId and isNullId see an empty id rather than null.
		setId(state==null?NodeId.NULL:state.getNodeId());
	}

	@Override
	protected NodeId getDefaultTypeDefinition() {
		return Identifiers.FiniteStateVariableType;
	}

	@Override
	protected NodeId getIdId() {
		return Identifiers.FiniteStateVariableType_Id;
	}

	@Override
	protected boolean isNullId(Object id) {
		// Both a non-NodeId value and a NodeId that NodeId.isNull accepts count as a null id.
		return !(id instanceof NodeId) || NodeId.isNull((NodeId) id);
	}

}
