package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.core.StatusCodes;
import com.galbevo.ua.types.opcua.SecurityGroupFolderType;

/**
 * A Security Group Folder holds the individual Security Group nodes. This node type is used under
 * the SecurityGroups Object.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15452")
public class SecurityGroupFolderTypeNode extends SecurityGroupFolderTypeNodeBase {

    /**
     * Protected; nodes are created by the node manager, not by direct construction.
     */
    protected SecurityGroupFolderTypeNode(NodeManagerUaNode nodeManager,
            NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
        super(nodeManager, nodeId, browseName, displayName);
    }

    @Override
    public void afterCreate() {
        // Keeps base initialization, including any registered initializer, in effect.
        super.afterCreate();
    }

    /**
     * Add the security keys for a new security group. Not implemented here.
     * 
     * @param context
     *            The context for the method call.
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
     *             always, with Bad_NotImplemented.
     */
    @Override
    protected SecurityGroupFolderType.AddSecurityGroupMethodOutputs onAddSecurityGroup(
            ServiceContext context, String securityGroupName, Double keyLifetime,
            String securityPolicyUri, UnsignedInteger maxFutureKeyCount,
            UnsignedInteger maxPastKeyCount) throws StatusException {
        // Subclasses must override this to support the method; as shown, every client call returns
        // Bad_NotImplemented.
        throw new StatusException(StatusCodes.Bad_NotImplemented);
    }

    /**
     * Remove the security keys for an existing security group. Not implemented here.
     * 
     * @param context
     *            The context for the method call.
     * @param securityGroupId
     *            The NodeId of the existing security group to be removed.
     * @throws StatusException
     *             always, with Bad_NotImplemented.
     */
    @Override
    protected void onRemoveSecurityGroup(ServiceContext context, NodeId securityGroupId)
            throws StatusException {
        // Also always fails with Bad_NotImplemented, so removing a group must be provided by an
        // override.
        throw new StatusException(StatusCodes.Bad_NotImplemented);
    }
}
