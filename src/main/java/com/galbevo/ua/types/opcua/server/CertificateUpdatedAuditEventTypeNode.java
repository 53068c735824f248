package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * This is the concrete class for the CertificateUpdatedAuditEventType definition. Extend it to
 * customise event nodes.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=12620")
public class CertificateUpdatedAuditEventTypeNode extends CertificateUpdatedAuditEventTypeNodeBase {

	/**
	 * Construct a new CertificateUpdatedAuditEventTypeNode instance.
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
	protected CertificateUpdatedAuditEventTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId,
			QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	/**
	 * This is an override point; the base class invokes the static initializer after the
	 * superclass setup.
	 */
	@Override
	public void afterCreate() {
		super.afterCreate();
	}
}
