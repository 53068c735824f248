package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.types.opcua.PubSubKeyServiceType;
import com.galbevo.ua.nodes.UaVariable;

/**
 * Generated base class for PubSubKeyServiceType.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15906")
public abstract class PubSubKeyServiceTypeNodeBase extends BaseObjectTypeNode implements PubSubKeyServiceType {

    /**
     * Initializer for PubSubKeyServiceTypeNodeBase fields and optional subtree. 
     */
    private static GeneratedNodeInitializer<PubSubKeyServiceTypeNode> pubSubKeyServiceTypeNodeInitializer;
    /**
     * Constructor
     *
     * @param nodeManager the node manager
     * @param nodeId the id of this node
     * @param browseName the browse name of this node
     * @param displayName the display name of this node
     */
    protected PubSubKeyServiceTypeNodeBase(NodeManagerUaNode nodeManager,
            NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
        // The constructor only forwards its arguments; components and properties are attached
        // later, and then afterCreate runs.
        super(nodeManager, nodeId, browseName, displayName);
    }
    /**
     * Internal callback for initialization when all components are created.
     * If this method is also called by inheriting class, 
     * then it must be called in the beginning of the overloading method.
     */
    @Override
    public void afterCreate() {
        // The super call must come first so the inherited components exist before this type's own
        // components and initializer are processed.
        super.afterCreate();
        // The SecurityGroups folder is optional, so the call must tolerate a missing component.
        callAfterCreateIfExists(getSecurityGroupsNode());
        callAfterCreateIfExists(getKeyPushTargetsNode());
        
        // The initializer is a static field, so it is shared by every PubSubKeyServiceTypeNode; a
        // null value means there is no extra initialization.
        GeneratedNodeInitializer<PubSubKeyServiceTypeNode> initializer = getPubSubKeyServiceTypeNodeInitializer();
        if (initializer != null) {
            initializer.init((PubSubKeyServiceTypeNode)this);
        }
    }
    
    /*
     * Initializer for PubSubKeyServiceTypeNode.
     */
    public static GeneratedNodeInitializer<PubSubKeyServiceTypeNode> getPubSubKeyServiceTypeNodeInitializer() {
        return pubSubKeyServiceTypeNodeInitializer;
    }
    
    /*
     * Method to set custom Initializer for PubSubKeyServiceTypeNode.
     * 
     * @param newInitializer custom optional and subtree initializer for PubSubKeyServiceTypeNode. 
     */
    public static void setPubSubKeyServiceTypeNodeInitializer(GeneratedNodeInitializer<PubSubKeyServiceTypeNode> newInitializer) {
        // This replaces the initializer for all nodes of this type created afterwards; nodes that
        // already exist are not re-initialized.
        pubSubKeyServiceTypeNodeInitializer = newInitializer;
    }
    
    @Override
    @Optional
    public SecurityGroupFolderTypeNode getSecurityGroupsNode() {
        QualifiedName qname =  getQualifiedName("http://seltevex.org/UA/", "SecurityGroups");
		// This returns null when the optional SecurityGroups folder was not created for this
		// instance.
		return (SecurityGroupFolderTypeNode) getComponent(qname);
    }

    @Override
    public Variant[] callMethod(ServiceContext serviceContext, NodeId methodId,
                Variant[] inputArguments, StatusCode[] inputArgumentErrors,
                DiagnosticInfo[] inputArgumentDiagnosticInfos) throws StatusException {
        // The method is chosen by browse name in the standard namespace, not by a fixed NodeId, so
        // it matches per-instance method nodes. The String argument is cast without checks, so a
        // wrongly typed input fails with ClassCastException.
        if(isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "GetSecurityGroup"), methodId)) {
            return new Variant[] {new Variant(invokeGetSecurityGroup(serviceContext, (String)inputArguments[0].getValue()))};
        } else if(isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "GetSecurityKeys"), methodId)) {
            // The arguments are read by position: index 0 is the group name, 1 is the starting
            // token id and 2 is the requested key count. The outputs are converted back to a
            // Variant array for the Call service.
            return invokeGetSecurityKeys(serviceContext, (String)inputArguments[0].getValue(), (UnsignedInteger)inputArguments[1].getValue(), (UnsignedInteger)inputArguments[2].getValue()).asVariantArray();
        }
        // A method id that matches neither name is passed to the parent type so that inherited
        // methods still work.
        return super.callMethod(serviceContext, methodId, inputArguments, inputArgumentErrors, inputArgumentDiagnosticInfos);		
    }


    @Override
    @Optional
    public UaMethod getGetSecurityGroupNode() {
        QualifiedName qname =  getQualifiedName("http://seltevex.org/UA/", "GetSecurityGroup");
		return (UaMethod) getComponent(qname);
    }

    /**
     * Invokes the GetSecurityGroup method.
     *
     * @param serviceContext the operation context of the call
     * @param securityGroupName the security group for which the node id is needed
     * @throws StatusException if an error occurred (the StatusCode is given in the StatusException)
     */
    protected abstract NodeId onGetSecurityGroup(ServiceContext serviceContext, String securityGroupName) throws StatusException;
    
    @Override
    public NodeId getSecurityGroup(String securityGroupName) throws StatusException {
        // A call from server code has no client session, so the internal operation context stands
        // in for it.
        ServiceContext serviceContext = ServiceContext.INTERNAL_OPERATION_CONTEXT;
        return invokeGetSecurityGroup(serviceContext, securityGroupName);
    }

    /**
     * A static custom implementation, if set, takes precedence over the overridable
     * onGetSecurityGroup for every instance.
     */
    private NodeId invokeGetSecurityGroup(ServiceContext serviceContext, String securityGroupName) throws StatusException {
        PubSubKeyServiceTypeGetSecurityGroupMethod implementation = getGetSecurityGroupMethodImplementation();
        if (implementation != null)
            return implementation.getSecurityGroup(serviceContext, (PubSubKeyServiceTypeNode)this, securityGroupName);
        else
            return onGetSecurityGroup(serviceContext, securityGroupName);

    }

    /*
     * Custom implementation for GetSecurityGroup, if set.
     */
    private static PubSubKeyServiceTypeGetSecurityGroupMethod getSecurityGroupMethod;
    public static PubSubKeyServiceTypeGetSecurityGroupMethod getGetSecurityGroupMethodImplementation() {
        return getSecurityGroupMethod;
    }
    
    /*
     * Method to set custom implementation for GetSecurityGroup.
     */
    public static void setGetSecurityGroupMethodImplementation(PubSubKeyServiceTypeGetSecurityGroupMethod customMethod) {
    	// This change is global to all nodes of this type; passing null returns the calls to
    	// onGetSecurityGroup.
    	getSecurityGroupMethod = customMethod;
    }

    @Override
    @Optional
    public UaMethod getGetSecurityKeysNode() {
        QualifiedName qname =  getQualifiedName("http://seltevex.org/UA/", "GetSecurityKeys");
		// This returns null when the optional GetSecurityKeys method node is absent, even though
		// callMethod still dispatches on the name.
		return (UaMethod) getComponent(qname);
    }

    /**
     * Invokes the GetSecurityKeys method.
     *
     * @param serviceContext the operation context of the call
     * @param securityGroupName the group which the security keys are needed
     * @param startingTokenId the start ID of the security keys
     * @param requestedKeyCount number of keys requested
     * @return the method output(s)
     * @throws StatusException if an error occurred (the StatusCode is given in the StatusException)
     */
    protected abstract GetSecurityKeysMethodOutputs onGetSecurityKeys(ServiceContext serviceContext, String securityGroupName, UnsignedInteger startingTokenId, UnsignedInteger requestedKeyCount) throws StatusException;
    
    @Override
    public GetSecurityKeysMethodOutputs getSecurityKeys(String securityGroupName, UnsignedInteger startingTokenId, UnsignedInteger requestedKeyCount) throws StatusException {
        // This uses the same internal context as getSecurityGroup, so any access checks that
        // depend on the session do not apply.
        ServiceContext serviceContext = ServiceContext.INTERNAL_OPERATION_CONTEXT;
        return invokeGetSecurityKeys(serviceContext, securityGroupName, startingTokenId, requestedKeyCount);
    }

    /**
     * The dispatch order is the same as for GetSecurityGroup: the static implementation wins, and
     * the abstract hook is used otherwise.
     */
    private GetSecurityKeysMethodOutputs invokeGetSecurityKeys(ServiceContext serviceContext, String securityGroupName, UnsignedInteger startingTokenId, UnsignedInteger requestedKeyCount) throws StatusException {
        PubSubKeyServiceTypeGetSecurityKeysMethod implementation = getGetSecurityKeysMethodImplementation();
        if (implementation != null)
            return implementation.getSecurityKeys(serviceContext, (PubSubKeyServiceTypeNode)this, securityGroupName, startingTokenId, requestedKeyCount);
        else
            return onGetSecurityKeys(serviceContext, securityGroupName, startingTokenId, requestedKeyCount);

    }

    /*
     * Custom implementation for GetSecurityKeys, if set.
     */
    private static PubSubKeyServiceTypeGetSecurityKeysMethod getSecurityKeysMethod;
    public static PubSubKeyServiceTypeGetSecurityKeysMethod getGetSecurityKeysMethodImplementation() {
        return getSecurityKeysMethod;
    }
    
    /*
     * Method to set custom implementation for GetSecurityKeys.
     */
    public static void setGetSecurityKeysMethodImplementation(PubSubKeyServiceTypeGetSecurityKeysMethod customMethod) {
    	// The setting is shared by all instances; setting it to null restores onGetSecurityKeys.
    	getSecurityKeysMethod = customMethod;
    }

    @Override
    @Optional
    public PubSubKeyPushTargetFolderTypeNode getKeyPushTargetsNode() {
        return (PubSubKeyPushTargetFolderTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "KeyPushTargets"));
    }
}
