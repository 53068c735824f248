/*
 * Gives event nodes of this type typed access to three mandatory properties, GroupId, ConnectionId
 * and State, which are looked up by browse name in one fixed namespace. Getters unwrap the
 * property's stored value, casting it to NodeId or converting it to PubSubState. Setters hand the
 * value to the property's setValue and rethrow a StatusException as a RuntimeException. A missing
 * property node makes the getter and the setter throw. afterCreate first runs the inherited setup
 * and then an optional class-wide initializer.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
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
import com.galbevo.ua.types.opcua.PubSubStatusEventType;

/**
 * Generated base class for PubSubStatusEventType.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15535")
public abstract class PubSubStatusEventTypeNodeBase extends SystemEventTypeNode implements PubSubStatusEventType {

    /**
     * Initializer for PubSubStatusEventTypeNodeBase fields and optional subtree. 
     */
    private static GeneratedNodeInitializer<PubSubStatusEventTypeNode> pubSubStatusEventTypeNodeInitializer;
    /**
     * Constructor
     *
     * @param nodeManager the node manager
     * @param nodeId the id of this node
     * @param browseName the browse name of this node
     * @param displayName the display name of this node
     */
    protected PubSubStatusEventTypeNodeBase(NodeManagerUaNode nodeManager,
            NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
        super(nodeManager, nodeId, browseName, displayName);
    }
    /**
     * Internal callback for initialization when all components are created.
     * If this method is also called by inheriting class, 
     * then it must be called in the beginning of the overloading method.
     */
    @Override
    public void afterCreate() {
        // The superclass setup must run first so that inherited components exist before the custom
        // initializer sees this node.
        super.afterCreate();
        
        
        // The initializer is held in a static field, so one registered instance applies to every
        // node of this type that finishes creation after registration; null means no extra setup
        // runs.
        GeneratedNodeInitializer<PubSubStatusEventTypeNode> initializer = getPubSubStatusEventTypeNodeInitializer();
        if (initializer != null) {
            // The cast needs the concrete instance to be a PubSubStatusEventTypeNode or one of its
            // subclasses.
            initializer.init((PubSubStatusEventTypeNode)this);
        }
    }
    
    /*
     * Initializer for PubSubStatusEventTypeNode.
     */
    public static GeneratedNodeInitializer<PubSubStatusEventTypeNode> getPubSubStatusEventTypeNodeInitializer() {
        return pubSubStatusEventTypeNodeInitializer;
    }
    
    /*
     * Method to set custom Initializer for PubSubStatusEventTypeNode.
     * 
     * @param newInitializer custom optional and subtree initializer for PubSubStatusEventTypeNode. 
     */
    public static void setPubSubStatusEventTypeNodeInitializer(GeneratedNodeInitializer<PubSubStatusEventTypeNode> newInitializer) {
        // The initializer is only consulted inside afterCreate, so replacing it affects nodes
        // created later and leaves nodes that already exist unchanged.
        pubSubStatusEventTypeNodeInitializer = newInitializer;
    }
    
    @Override
    @Mandatory
    public UaProperty getGroupIdNode() {
        QualifiedName qname =  getQualifiedName("http://seltevex.org/UA/", "GroupId");
		// Properties are found with getProperty rather than getComponent; callers treat a null
		// result as a missing node.
		return (UaProperty) getProperty(qname);
    }

    @Override
    @Mandatory
    public NodeId getGroupId() {
        UaVariable propertyNode = (UaVariable) getGroupIdNode();
		if (propertyNode == null) {
			// Although the property is mandatory, its absence is reported with an unchecked
			// exception instead of a null return.
			throw new RuntimeException("Mandatory node GroupId does not exist");
		}
		// Three unwrapping steps lead from the node's value to the raw Java object, and the cast
		// to NodeId on the next line assumes that object is a NodeId.
		Object value = propertyNode.getValue().getValue().getValue();
		return (NodeId) value;
	}

    @Override
    @Mandatory
    public void setGroupId(NodeId value) {
        UaVariable propertyNode = (UaVariable) getGroupIdNode();
		if (propertyNode == null) {
			throw new RuntimeException("Setting GroupId failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			// The setter declares no checked exception, so a failure from setValue is wrapped
			// below with the original exception kept as the cause.
			propertyNode.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting GroupId failed unexpectedly", e);
		}
    }

    @Override
    @Mandatory
    public UaProperty getConnectionIdNode() {
        QualifiedName qname =  getQualifiedName("http://seltevex.org/UA/", "ConnectionId");
		return (UaProperty) getProperty(qname);
    }

    @Override
    @Mandatory
    public NodeId getConnectionId() {
        UaVariable propertyNode = (UaVariable) getConnectionIdNode();
		if (propertyNode == null) {
			throw new RuntimeException("Mandatory node ConnectionId does not exist");
		}
		Object value = propertyNode.getValue().getValue().getValue();
		return (NodeId) value;
	}

    @Override
    @Mandatory
    public void setConnectionId(NodeId value) {
        UaVariable propertyNode = (UaVariable) getConnectionIdNode();
		if (propertyNode == null) {
			throw new RuntimeException("Setting ConnectionId failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			propertyNode.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting ConnectionId failed unexpectedly", e);
		}
    }

    @Override
    @Mandatory
    public UaProperty getStateNode() {
        QualifiedName qname =  getQualifiedName("http://seltevex.org/UA/", "State");
		return (UaProperty) getProperty(qname);
    }

    @Override
    @Mandatory
    public PubSubState getState() {
        UaVariable propertyNode = (UaVariable) getStateNode();
		if (propertyNode == null) {
			throw new RuntimeException("Mandatory node State does not exist");
		}
		// State is read through the enum conversion asEnum, unlike the NodeId properties, which
		// are read with a plain cast.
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
			// The enum constant is passed to setValue unchanged; any encoding of it is left to the
			// variable node.
			propertyNode.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting State failed unexpectedly", e);
		}
    }
    
    @Override
    public Variant[] callMethod(ServiceContext serviceContext, NodeId methodId,
                Variant[] inputArguments, StatusCode[] inputArgumentErrors,
                DiagnosticInfo[] inputArgumentDiagnosticInfos) throws StatusException {

        // This type declares no callable methods of its own, so every call goes to the superclass
        // dispatcher.
        return super.callMethod(serviceContext, methodId, inputArguments, inputArgumentErrors, inputArgumentDiagnosticInfos);		
    }


}
