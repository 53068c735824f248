/*
 * Concrete node class for key-credential configuration folders. It adds no state and supplies the
 * default CreateCredential handler.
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

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17496")
public class KeyCredentialConfigurationFolderTypeNode extends KeyCredentialConfigurationFolderTypeNodeBase {
	protected KeyCredentialConfigurationFolderTypeNode(NodeManagerUaNode nodeManager,
			NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager,nodeId,browseName,displayName);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
	}

	@Override
	protected NodeId onCreateCredential(ServiceContext serviceContext,
			String resourceUri,
			String profileUri,
			String[] subjectNames) throws StatusException {
		// Every call that reaches this default fails with Bad_NotImplemented. Registering a static
		// implementation in the base class bypasses this method entirely.
		throw new StatusException(StatusCodes.Bad_NotImplemented);
	}
}
