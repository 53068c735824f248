/*
 * Concrete trust list node class that overrides the base class handlers for four trust list
 * methods: CloseAndUpdate, RemoveCertificate, OpenWithMasks and AddCertificate. Each handler
 * answers by throwing a StatusException with Bad_NotImplemented, so a call to any of these methods
 * returns that status instead of a result. All other behaviour comes from TrustListTypeNodeBase.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.core.StatusCodes;

/**
 * <p>
 * TrustListTypeNode class.
 * </p>
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=12522")
public class TrustListTypeNode extends  com.galbevo.ua.types.opcua.server.TrustListTypeNodeBase {


	protected TrustListTypeNode(NodeManagerUaNode nodeManager,
			NodeId nodeId,
			com.galbevo.ua.stack.builtintypes.QualifiedName browseName,
			com.galbevo.ua.stack.builtintypes.LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
	}

	@Override
	protected Boolean onCloseAndUpdate(
			ServiceContext context,
			UnsignedInteger fileHandle) throws StatusException {
		// The exception carries the Bad_NotImplemented status, so no Boolean result is ever
		// returned to the caller.
		throw new StatusException(StatusCodes.Bad_NotImplemented);
	}

	@Override
	protected void onRemoveCertificate(
			ServiceContext context,
			String thumbprint,
			Boolean isTrustedCertificate) throws StatusException {
		// The thumbprint and trust flag are not inspected; every call ends with the same status.
		throw new StatusException(StatusCodes.Bad_NotImplemented);
	}

	@Override
	protected UnsignedInteger onOpenWithMasks(
			ServiceContext context,
			UnsignedInteger masks) throws StatusException {
		// The masks argument is ignored and no file handle is returned.
		throw new StatusException(StatusCodes.Bad_NotImplemented);
	}

	@Override
	protected void onAddCertificate(
			ServiceContext context,
			ByteString certificate,
			Boolean isTrustedCertificate) throws StatusException {
		// Neither the certificate bytes nor the trust flag are examined before the status
		// exception is thrown.
		throw new StatusException(StatusCodes.Bad_NotImplemented);
	}
}
