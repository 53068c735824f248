/*
 * Concrete, instantiable node class for the network address object type. Construction and
 * afterCreate go straight to NetworkAddressTypeNodeBase, which processes the NetworkInterface
 * component and then runs the shared initializer.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * A concrete Node for the NetworkAddressType OPC UA ObjectType.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=21145")
public class NetworkAddressTypeNode extends NetworkAddressTypeNodeBase {
	protected NetworkAddressTypeNode(NodeManagerUaNode nodeManager, NodeId id,
			QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, id, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
	}
}
