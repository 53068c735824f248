package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.PubSubState;
import com.galbevo.ua.types.opcua.PubSubStatusType;

/**
 * Generated base class for PubSubStatusType.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=14643")
public abstract class PubSubStatusTypeNodeBase extends BaseObjectTypeNode implements PubSubStatusType {

    /**
     * Initializer for PubSubStatusTypeNodeBase fields and optional subtree. 
     */
    private static GeneratedNodeInitializer<PubSubStatusTypeNode> pubSubStatusTypeNodeInitializer;
    /**
     * Constructor
     *
     * @param nodeManager the node manager
     * @param nodeId the id of this node
     * @param browseName the browse name of this node
     * @param displayName the display name of this node
     */
    protected PubSubStatusTypeNodeBase(NodeManagerUaNode nodeManager,
            NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
        // The constructor forwards only; the State component is attached before afterCreate.
        super(nodeManager, nodeId, browseName, displayName);
    }
    /**
     * Internal callback for initialization when all components are created.
     * If this method is also called by inheriting class, 
     * then it must be called in the beginning of the overloading method.
     */
    @Override
    public void afterCreate() {
        super.afterCreate();
        // State is a component variable here, not a property as in the event type, so it gets its
        // own afterCreate.
        callAfterCreateIfExists(getStateNode());
        
        // The static initializer is shared by all status nodes and runs after the components are
        // ready.
        GeneratedNodeInitializer<PubSubStatusTypeNode> initializer = getPubSubStatusTypeNodeInitializer();
        if (initializer != null) {
            initializer.init((PubSubStatusTypeNode)this);
        }
    }
    
    /*
     * Initializer for PubSubStatusTypeNode.
     */
    public static GeneratedNodeInitializer<PubSubStatusTypeNode> getPubSubStatusTypeNodeInitializer() {
        return pubSubStatusTypeNodeInitializer;
    }
    
    /*
     * Method to set custom Initializer for PubSubStatusTypeNode.
     * 
     * @param newInitializer custom optional and subtree initializer for PubSubStatusTypeNode. 
     */
    public static void setPubSubStatusTypeNodeInitializer(GeneratedNodeInitializer<PubSubStatusTypeNode> newInitializer) {
        pubSubStatusTypeNodeInitializer = newInitializer;
    }
    
    @Override
    @Mandatory
    public BaseDataVariableTypeNode getStateNode() {
        QualifiedName qname =  getQualifiedName("http://seltevex.org/UA/", "State");
		// State is looked up with getComponent; getProperty would not find it on this type.
		return (BaseDataVariableTypeNode) getComponent(qname);
    }

    @Override
    @Mandatory
    public PubSubState getState() {
        UaVariable propertyNode = (UaVariable) getStateNode();
		if (propertyNode == null) {
			throw new RuntimeException("Mandatory node State does not exist");
		}
		// The stored value is converted with asEnum to give a typed PubSubState.
		Object value = propertyNode.getValue().getValue().asEnum(PubSubState.class);
		return (PubSubState) value;
	}

    @Override
    @Mandatory
    public void setState(PubSubState value) {
        UaVariable propertyNode = (UaVariable) getStateNode();
		if (propertyNode == null) {
			throw new RuntimeException("Setting State failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			propertyNode.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting State failed unexpectedly", e);
		}
    }

    @Override
    public Variant[] callMethod(ServiceContext serviceContext, NodeId methodId,
                Variant[] inputArguments, StatusCode[] inputArgumentErrors,
                DiagnosticInfo[] inputArgumentDiagnosticInfos) throws StatusException {
        // Disable and Enable have no outputs, so null is returned as the output array. They are
        // matched by browse name, so they work for each instance's method node.
        if(isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "Disable"), methodId)) {
            invokeDisable(serviceContext);
            return null;
        } else if(isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "Enable"), methodId)) {
            invokeEnable(serviceContext);
            return null;
        }
        // An unmatched method id falls through to the parent type's methods.
        return super.callMethod(serviceContext, methodId, inputArguments, inputArgumentErrors, inputArgumentDiagnosticInfos);		
    }


    @Override
    @Optional
    public UaMethod getDisableNode() {
        QualifiedName qname =  getQualifiedName("http://seltevex.org/UA/", "Disable");
		return (UaMethod) getComponent(qname);
    }

    /**
     * INFORMAL, non-standard method for disabling the PubSubStatus, e.g. PubSubConnection.
     *
     * @param serviceContext the operation context of the call
     * @throws StatusException if an error occurred (the StatusCode is given in the StatusException)
     */
    protected abstract void onDisable(ServiceContext serviceContext) throws StatusException;
    
    @Override
    public void disable() throws StatusException {
        // A direct server-side call uses the internal context, since there is no client session.
        ServiceContext serviceContext = ServiceContext.INTERNAL_OPERATION_CONTEXT;
        invokeDisable(serviceContext);
    }

    /**
     * A registered static implementation overrides onDisable for all instances.
     */
    private void invokeDisable(ServiceContext serviceContext) throws StatusException {
        PubSubStatusTypeDisableMethod implementation = getDisableMethodImplementation();
        if (implementation != null)
            implementation.disable(serviceContext, (PubSubStatusTypeNode)this);
        else
            onDisable(serviceContext);

    }

    /*
     * Custom implementation for Disable, if set.
     */
    private static PubSubStatusTypeDisableMethod disableMethod;
    public static PubSubStatusTypeDisableMethod getDisableMethodImplementation() {
        return disableMethod;
    }
    
    /*
     * Method to set custom implementation for Disable.
     */
    public static void setDisableMethodImplementation(PubSubStatusTypeDisableMethod customMethod) {
    	// This is global for all status nodes; null restores onDisable.
    	disableMethod = customMethod;
    }

    @Override
    @Optional
    public UaMethod getEnableNode() {
        QualifiedName qname =  getQualifiedName("http://seltevex.org/UA/", "Enable");
		return (UaMethod) getComponent(qname);
    }

    /**
     * INFORMAL, non-standard method for enabling the PubSubStatus, e.g. PubSubConnection.
     *
     * @param serviceContext the operation context of the call
     * @throws StatusException if an error occurred (the StatusCode is given in the StatusException)
     */
    protected abstract void onEnable(ServiceContext serviceContext) throws StatusException;
    
    @Override
    public void enable() throws StatusException {
        ServiceContext serviceContext = ServiceContext.INTERNAL_OPERATION_CONTEXT;
        invokeEnable(serviceContext);
    }

    /**
     * This follows the same precedence as Disable: the static implementation is used first, and
     * onEnable otherwise.
     */
    private void invokeEnable(ServiceContext serviceContext) throws StatusException {
        PubSubStatusTypeEnableMethod implementation = getEnableMethodImplementation();
        if (implementation != null)
            implementation.enable(serviceContext, (PubSubStatusTypeNode)this);
        else
            onEnable(serviceContext);

    }

    /*
     * Custom implementation for Enable, if set.
     */
    private static PubSubStatusTypeEnableMethod enableMethod;
    public static PubSubStatusTypeEnableMethod getEnableMethodImplementation() {
        return enableMethod;
    }
    
    /*
     * Method to set custom implementation for Enable.
     */
    public static void setEnableMethodImplementation(PubSubStatusTypeEnableMethod customMethod) {
    	// This is global for all status nodes; null restores onEnable.
    	enableMethod = customMethod;
    }
}
