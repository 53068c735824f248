/*
 * Concrete node for address-space file objects that keeps the base creation steps and supplies no
 * ExportNamespace behaviour of its own: its default handler always fails with Bad_NotImplemented.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.core.StatusCodes;

/**
 * Extended AddressSpaceFileTypeNode implementation
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=11595")
public class AddressSpaceFileTypeNode extends AddressSpaceFileTypeNodeBase {

	protected AddressSpaceFileTypeNode(NodeManagerUaNode context,
			NodeId nodeId, QualifiedName qname, LocalizedText name) {
		super(context, nodeId, qname, name);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
	}

	@Override
	protected void onExportNamespace(ServiceContext serviceContext)
			throws StatusException {
		// Reached only when no ExportNamespace implementation is registered on the base class, so
		// registering one is the way to support the method.
		throw new StatusException(StatusCodes.Bad_NotImplemented);
	}

}
