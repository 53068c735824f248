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
import com.galbevo.ua.types.gds.KeyCredentialServiceType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/GDS/;i=1020")
public class KeyCredentialServiceTypeNode extends KeyCredentialServiceTypeNodeBase {

    /**
     * Concrete node whose method handlers are the fallbacks used when no static implementation is
     * registered.
     */
    protected KeyCredentialServiceTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId,
            QualifiedName browseName, LocalizedText displayName) {
        super(nodeManager, nodeId, browseName, displayName);
    }

    @Override
    public void afterCreate() {
        super.afterCreate();
    }

    /**
     * <b>Default methodImplementation</b> of {@link #getStartRequestNode()}. Throws {@link StatusException} (Bad_NotImplemented).
     * Used when no {@link KeyCredentialServiceTypeStartRequestMethod} is set with {@link #setStartRequestMethodImplementation}.
     */
    @Override protected  NodeId onStartRequest(ServiceContext context,  String certificateGroupId, ByteString certificateTypeId, String subjectName, NodeId[] domainNames  ) throws StatusException {
        // Reached only when no StartRequest implementation is set; clients then get
        // Bad_NotImplemented.
        throw new StatusException(StatusCodes.Bad_NotImplemented);
    }

    /**
     * <b>Default methodImplementation</b> of {@link #getFinishRequestNode()}. Throws {@link StatusException} (Bad_NotImplemented).
     * Used when no {@link KeyCredentialServiceTypeFinishRequestMethod} is set with {@link #setFinishRequestMethodImplementation}.
     */
    @Override protected  KeyCredentialServiceType.FinishRequestMethodOutputs onFinishRequest(ServiceContext context,  NodeId requestId, Boolean privateKeyFormatPFX  ) throws StatusException {
        // Reached only when no FinishRequest implementation is set; the result is
        // Bad_NotImplemented.
        throw new StatusException(StatusCodes.Bad_NotImplemented);
    }

    /**
     * <b>Default methodImplementation</b> of {@link #getRevokeNode()}. Throws {@link StatusException} (Bad_NotImplemented).
     * Used when no {@link KeyCredentialServiceTypeRevokeMethod} is set with {@link #setRevokeMethodImplementation}.
     */
    @Override protected  void onRevoke(ServiceContext context,  String certificateTypeId  ) throws StatusException {
        // Fallback for Revoke when no implementation is set; always fails with Bad_NotImplemented.
        throw new StatusException(StatusCodes.Bad_NotImplemented);
    }


}
