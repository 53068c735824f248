package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.core.StatusCodes;

/**
 * This type definition is the same as the one on the base class, so this concrete class is the one
 * instantiated for the type.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=12555")
public class CertificateGroupTypeNode extends CertificateGroupTypeNodeBase {

	/**
	 * Construct a new CertificateGroupTypeNode instance.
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
	protected CertificateGroupTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName,
			LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
	}

	/**
	 * Default behaviour with no registered handler: clients get Bad_NotImplemented. Override this
	 * method or register a CertificateGroupTypeGetRejectedListMethod to supply the list.
	 */
	@Override
	protected ByteString[] onGetRejectedList(ServiceContext context) throws StatusException {
		throw new StatusException(StatusCodes.Bad_NotImplemented);
	}
}
