/*
 * Object node for a state machine transition that reports the standard TransitionType as its type
 * definition. Both constructors pass their naming arguments to UaObjectNode and then run init,
 * which adds no children.
 */
package com.galbevo.ua.server.nodes.opcua;

import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.nodes.UaObjectNode;

import java.util.Locale;

import org.apache.log4j.Category;
import org.seltevex.ua.builtintypes.LocalizedText;
import org.seltevex.ua.builtintypes.NodeId;
import org.seltevex.ua.builtintypes.QualifiedName;
import org.seltevex.ua.core.Identifiers;

public class TransitionType extends UaObjectNode {
	private static final Category logger = Category
			.getInstance(TransitionType.class.getName());

	public TransitionType(NodeManagerUaNode nodeManager,
			NodeId nodeId, QualifiedName browseName,
			LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
		init();
	}

	public TransitionType(NodeManagerUaNode nodeManager,
			NodeId nodeId, String name, Locale locale) {
		super(nodeManager, nodeId, name, locale);
		init();
	}

	private void init() {
	    
	}

	/**
	 * Fixed type definition NodeId returned for instances of this class.
	 */
	@Override
	protected NodeId getDefaultTypeDefinition() {
		return Identifiers.TransitionType;
	}


}
