/*
 * Concrete node class for the HttpsCertificateType definition; it adds no behavior of its own and
 * relies on its base class for the creation hook and method calls.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * HttpsCertificateType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=12558")
public class HttpsCertificateTypeNode extends HttpsCertificateTypeNodeBase {

	protected HttpsCertificateTypeNode(final NodeManagerUaNode nodeManager,
			final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	/**
	 * Calling super here is what runs the base class's static initializer hook.
	 */
	@Override
	public void afterCreate() {
		super.afterCreate();
	}

}
