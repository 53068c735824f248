/*
 * Concrete, instantiable node class for the namespaces object type. It adds no behaviour, leaving
 * construction and afterCreate to NamespacesTypeNodeBase, which applies the shared
 * NamespacesTypeNode initializer.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * A concrete Node for the NamespacesType OPC UA ObjectType.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=11645")
public class NamespacesTypeNode extends NamespacesTypeNodeBase {
	protected NamespacesTypeNode(NodeManagerUaNode nodeManager, NodeId id,
			QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, id, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
	}
}
