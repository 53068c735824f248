/*
 * Callback registered with KeyCredentialServiceTypeNodeBase.setFinishRequestMethodImplementation.
 * Because that registration is static, every node of that type calls it instead of
 * onFinishRequest.
 */
package com.galbevo.ua.types.gds.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.types.gds.KeyCredentialServiceType;

/**
 *
 * Interface for using custom implementation for the {@link KeyCredentialServiceType #getFinishRequestNode()}
 * method.
 *
 */

public interface KeyCredentialServiceTypeFinishRequestMethod {

    /**
     * _instance is the node being called. callMethod turns the returned outputs into Variants with
     * asVariantArray.
     */
    KeyCredentialServiceType.FinishRequestMethodOutputs finishRequest(ServiceContext context, KeyCredentialServiceTypeNode _instance, NodeId requestId, Boolean privateKeyFormatPFX) throws StatusException ;

}
