/*
 * Concrete, instantiable node class for the network address URL object type. It adds nothing of
 * its own and leaves construction and afterCreate to NetworkAddressUrlTypeNodeBase through its
 * super calls.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * A concrete Node for the NetworkAddressUrlType OPC UA ObjectType.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=21147")
public class NetworkAddressUrlTypeNode extends NetworkAddressUrlTypeNodeBase {
	protected NetworkAddressUrlTypeNode(NodeManagerUaNode nodeManager,
			NodeId id, QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, id, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
	}
}
