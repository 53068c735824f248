/*
 * Callback registered with KeyCredentialServiceTypeNodeBase.setStartRequestMethodImplementation.
 * Because that registration is static, every node of that type calls it instead of onStartRequest.
 */
package com.galbevo.ua.types.gds.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.NodeId;

/**
 *
 * Interface for using custom implementation for the {@link KeyCredentialServiceType #getStartRequestNode()}
 * method.
 *
 */

public interface KeyCredentialServiceTypeStartRequestMethod {

    /**
     * context is INTERNAL_OPERATION_CONTEXT for direct startRequest calls. callMethod wraps the
     * returned NodeId in one Variant.
     */
    NodeId startRequest(ServiceContext context, KeyCredentialServiceTypeNode _instance, String certificateGroupId, ByteString certificateTypeId, String subjectName, NodeId[] domainNames) throws StatusException;

}
