/*
 * Concrete node class for key credential configurations. It supplies default handlers for
 * DeleteCredential, UpdateCredential and GetEncryptingKey, and each of them rejects the call with
 * Bad_NotImplemented. A subclass override of a hook replaces that default.
 */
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
import com.galbevo.ua.types.opcua.KeyCredentialConfigurationType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=18001")
public class KeyCredentialConfigurationTypeNode extends KeyCredentialConfigurationTypeNodeBase {
	protected KeyCredentialConfigurationTypeNode(NodeManagerUaNode nodeManager,
			NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager,nodeId,browseName,displayName);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
	}

	@Override
	protected void onDeleteCredential(ServiceContext serviceContext) throws StatusException {
		// Fails at once; no work is attempted before the status exception is thrown.
		throw new StatusException(StatusCodes.Bad_NotImplemented);
	}

	@Override
	protected void onUpdateCredential(ServiceContext serviceContext,
			String resourceUri,
			ByteString certificate,
			String privateKeyFormat,
			String privateKey) throws StatusException {
		// All four arguments are ignored, and the call ends with this status exception.
		throw new StatusException(StatusCodes.Bad_NotImplemented);
	}

	@Override
	protected KeyCredentialConfigurationType.GetEncryptingKeyMethodOutputs onGetEncryptingKey(ServiceContext serviceContext,
			String resourceUri,
			String profileUri) throws StatusException {
		// No outputs object is built; the caller gets the Bad_NotImplemented status instead.
		throw new StatusException(StatusCodes.Bad_NotImplemented);
	}
}
