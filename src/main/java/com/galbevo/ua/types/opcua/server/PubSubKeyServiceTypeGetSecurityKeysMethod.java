package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.types.opcua.PubSubKeyServiceType;

/**
 * Custom implementation of the GetSecurityKeys method.
 */
public interface PubSubKeyServiceTypeGetSecurityKeysMethod {
    /**
     * Method implementation.
     *
     * @param context current operation context
     * @param object  object node on which the method was called
     * @param securityGroupName the security group for which the keys are requested
     * @param startingTokenId the token id of the first requested key
     * @param requestedKeyCount the number of requested keys
     * @return the method outputs
     * @throws StatusException if an error occurred (the StatusCode is given in the StatusException)
     */
    PubSubKeyServiceType.GetSecurityKeysMethodOutputs getSecurityKeys(ServiceContext context, PubSubKeyServiceTypeNode object, String securityGroupName, UnsignedInteger startingTokenId, UnsignedInteger requestedKeyCount) throws StatusException;
}
