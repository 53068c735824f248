package com.galbevo.ua.types.gds.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.core.StatusCodes;
import com.galbevo.ua.types.gds.CertificateDirectoryType;

/**
 * CertificateDirectoryType (i=63) ObjectType
 * <p>
 * This class is the concrete implementation of {@link CertificateDirectoryTypeNodeBase}.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/GDS/;i=63")
public class CertificateDirectoryTypeNode extends CertificateDirectoryTypeNodeBase {
	/**
	 * Initializes a new instance.
	 *
	 * @param context		the context
	 * @param nodeId		the node id
	 * @param browseName	the browse name
	 * @param displayName	the display name
	 */
	protected CertificateDirectoryTypeNode(NodeManagerUaNode context, final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		super(context, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
	}

	@Override
	protected NodeId onStartSigningRequest(ServiceContext serviceContext, NodeId applicationId, NodeId certificateGroupId, NodeId certificateTypeId, ByteString certificateRequest) throws StatusException {
		throw new StatusException(StatusCodes.Bad_NotImplemented);
	}

	@Override
	protected NodeId onStartNewKeyPairRequest(ServiceContext serviceContext, NodeId applicationId, NodeId certificateGroupId, NodeId certificateTypeId, String subjectName, String[] domainNames, String privateKeyFormat, String privateKeyPassword) throws StatusException {
		throw new StatusException(StatusCodes.Bad_NotImplemented);
	}

	@Override
	protected CertificateDirectoryType.FinishRequestMethodOutputs onFinishRequest(ServiceContext serviceContext, NodeId applicationId, NodeId requestId) throws StatusException {
		throw new StatusException(StatusCodes.Bad_NotImplemented);
	}

	@Override
	protected void onRevokeCertificate(ServiceContext serviceContext, NodeId certificateGroupId, ByteString certificate) throws StatusException {
		throw new StatusException(StatusCodes.Bad_NotImplemented);
	}

	@Override
	protected NodeId[] onGetCertificateGroups(ServiceContext serviceContext, NodeId applicationId) throws StatusException {
		throw new StatusException(StatusCodes.Bad_NotImplemented);
	}

	@Override
	protected NodeId onGetTrustList(ServiceContext serviceContext, NodeId applicationId, NodeId trustListId) throws StatusException {
		throw new StatusException(StatusCodes.Bad_NotImplemented);
	}

	@Override
	protected Boolean onGetCertificateStatus(ServiceContext serviceContext, NodeId applicationId, NodeId certificateGroupId, NodeId certificateTypeId) throws StatusException {
		throw new StatusException(StatusCodes.Bad_NotImplemented);
	}
}
