package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.types.opcua.SecurityGroupFolderType;

/**
 * Implement this to supply AddSecurityGroup behaviour to a SecurityGroupFolderTypeNode without
 * subclassing it; objectNode is the folder the call targets.
 */
public interface SecurityGroupFolderTypeAddSecurityGroupMethod {

    /**
     * Add the security keys for a new security group.
     * 
     * @param context
     *            The context for the method call.
     * @param objectNode
     *            The object on which the method is called.
     * @param securityGroupName
     *            The name of the security group to be added.
     * @param keyLifetime
     *            Holds the new value of KeyLifetime.
     * @param securityPolicyUri
     *            Holds the URI of the SecurityPolicy for the security keys.
     * @param maxFutureKeyCount
     *            Holds the new value of MaxFutureKeyCount.
     * @param maxPastKeyCount
     *            Holds the new value of MaxPastKeyCount.
     * @return The output parameter values
     * @throws StatusException
     *             to indicate failure of the method invocation.
     */
    SecurityGroupFolderType.AddSecurityGroupMethodOutputs addSecurityGroup(
            ServiceContext context, SecurityGroupFolderTypeNode objectNode,
            String securityGroupName, Double keyLifetime,
            String securityPolicyUri, UnsignedInteger maxFutureKeyCount,
            UnsignedInteger maxPastKeyCount) throws StatusException;
}
