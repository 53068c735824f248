package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * This is the concrete class created for the CertificateType definition. Custom behaviour belongs
 * here, not in the base class.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=12556")
public class CertificateTypeNode extends CertificateTypeNodeBase {

	/**
	 * Construct a new CertificateTypeNode instance.
	 *
	 * @param nodeManager
	 *            a {@link com.galbevo.ua.server.NodeManagerUaNode} object.
	 * @param nodeId
	 *            a {@link com.galbevo.ua.stack.builtintypes.NodeId} object.
	 * @param browseName
	 *            a {@link com.galbevo.ua.stack.builtintypes.QualifiedName} object.
	 * @param displayName
	 *            a {@link com.galbevo.ua.stack.builtintypes.LocalizedText} object.
	 */
	protected CertificateTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName,
			LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	protected CertificateTypeNode(UaNode.Parameters parameters) {
		super(parameters);
	}

	/**
	 * Kept as an override point. The base class runs the static initializer during this call.
	 */
	@Override
	public void afterCreate() {
		super.afterCreate();
	}
}
