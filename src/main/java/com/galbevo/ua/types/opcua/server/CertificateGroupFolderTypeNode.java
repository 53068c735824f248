package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
* Implementation of the CertificateGroupFolderType.
*/
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=13813")
public class CertificateGroupFolderTypeNode extends CertificateGroupFolderTypeNodeBase {

	/**
	 * Creates a new node with the specified node ID and names.
	 * <p>
	 * @param nodeManager
	 *            the NodeManagerUaNode
	 * @param nodeId
	 *            the nodeId
	 * @param browseName
	 *            the BrowseName
	 * @param displayName
	 *            the text value
	 */
	protected CertificateGroupFolderTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId,
			QualifiedName browseName, LocalizedText displayName) {
		// Protected so that instances come from the node manager's factory; behaviour is inherited
		// from the base class.
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		// Kept as an override point; the base class runs the type's setup.
		super.afterCreate();
	}
}
