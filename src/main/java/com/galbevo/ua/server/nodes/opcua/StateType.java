/*
 * Object node for one state of a state machine; it adds nothing to UaObjectNode beyond reporting
 * StateType as its default type definition.
 */
package com.galbevo.ua.server.nodes.opcua;

import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.nodes.UaObjectNode;

import java.util.Locale;

import org.seltevex.ua.builtintypes.LocalizedText;
import org.seltevex.ua.builtintypes.NodeId;
import org.seltevex.ua.builtintypes.QualifiedName;
import org.seltevex.ua.core.Identifiers;

/**
 * Represents state in a state machine.
 * 
 */
public class StateType extends UaObjectNode {

	public StateType(NodeManagerUaNode nodeManager, NodeId nodeId,
			QualifiedName name, LocalizedText displayName) {
		super(nodeManager, nodeId, name, displayName);
		init();
	}

	public StateType(NodeManagerUaNode nodeManager, NodeId nodeId,
			String name, Locale locale) {
		super(nodeManager, nodeId, name, locale);
		init();
	}
	
	/**
	 * Empty hook shared by both constructors.
	 */
	private void init() {
		
	}

	@Override
	protected NodeId getDefaultTypeDefinition() {
		return Identifiers.StateType;
	}
}
