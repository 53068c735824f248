package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.types.opcua.AuditClientUpdateMethodResultEventType;

/**
 * Adds MethodId, ObjectId, InputArguments, OutputArguments and StatusCodeId to the client event
 * accessors, each following the same rule: getters return null for a missing node and setters
 * throw.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=23926")
public abstract class AuditClientUpdateMethodResultEventTypeImplBase extends AuditClientEventTypeImpl implements AuditClientUpdateMethodResultEventType {
    
    protected AuditClientUpdateMethodResultEventTypeImplBase(UaNode.Parameters p) {
        super(p);
    }

    /**
     * Returns the mandatory property node OutputArguments.
     * 
     * @return OutputArguments node
     */
    @Override
    @Mandatory
    public UaProperty getOutputArgumentsNode() {
        // The lookup is by namespace URI and browse name, not by a numeric node id.
        return getProperty(getQualifiedName("http://seltevex.org/UA/", "OutputArguments"));
    }

    /**
     * Returns the value of the mandatory OutputArguments property.
     * 
     * @return value of OutputArguments
     */
    @Override
    @Mandatory
    public Object[] getOutputArguments() {
        UaVariable n = getOutputArgumentsNode();
        // A missing node yields null, so callers cannot tell it apart from a stored null value.
        if (n == null) return null;
        // The value must be an Object array; a scalar or a typed primitive array fails this cast.
        return (Object[])n.getValue().getValue().getValue();
    }

    /**
     * Sets the value of the mandatory OutputArguments property.
     * 
     * @param _outputArguments value to set
     */
    @Override
    @Mandatory
    public void setOutputArguments(Object[] _outputArguments) throws StatusException {
        UaVariable n = getOutputArgumentsNode();
        // A missing node throws an unchecked exception; StatusException comes only from setValue.
        if (n == null) {
            throw new RuntimeException("Setting OutputArguments failed, the Optional node does not exist)");
        }
        n.setValue(_outputArguments);
    }

    /**
     * Returns the mandatory property node MethodId.
     * 
     * @return MethodId node
     */
    @Override
    @Mandatory
    public UaProperty getMethodIdNode() {
        return getProperty(getQualifiedName("http://seltevex.org/UA/", "MethodId"));
    }

    /**
     * Returns the value of the mandatory MethodId property.
     * 
     * @return value of MethodId
     */
    @Override
    @Mandatory
    public NodeId getMethodId() {
        UaVariable n = getMethodIdNode();
        if (n == null) return null;
        // The cast fails if the stored value is not a NodeId.
        return (NodeId)n.getValue().getValue().getValue();
    }

    /**
     * Sets the value of the mandatory MethodId property.
     * 
     * @param _methodId value to set
     */
    @Override
    @Mandatory
    public void setMethodId(NodeId _methodId) throws StatusException {
        UaVariable n = getMethodIdNode();
        if (n == null) {
            throw new RuntimeException("Setting MethodId failed, the Optional node does not exist)");
        }
        n.setValue(_methodId);
    }

    /**
     * Returns the mandatory property node InputArguments.
     * 
     * @return InputArguments node
     */
    @Override
    @Mandatory
    public UaProperty getInputArgumentsNode() {
        return getProperty(getQualifiedName("http://seltevex.org/UA/", "InputArguments"));
    }

    /**
     * Returns the value of the mandatory InputArguments property.
     * 
     * @return value of InputArguments
     */
    @Override
    @Mandatory
    public Object[] getInputArguments() {
        UaVariable n = getInputArgumentsNode();
        if (n == null) return null;
        // The value must be an Object array; a scalar fails this cast.
        return (Object[])n.getValue().getValue().getValue();
    }

    /**
     * Sets the value of the mandatory InputArguments property.
     * 
     * @param _inputArguments value to set
     */
    @Override
    @Mandatory
    public void setInputArguments(Object[] _inputArguments) throws StatusException {
        UaVariable n = getInputArgumentsNode();
        if (n == null) {
            throw new RuntimeException("Setting InputArguments failed, the Optional node does not exist)");
        }
        n.setValue(_inputArguments);
    }

    /**
     * Returns the mandatory property node ObjectId.
     * 
     * @return ObjectId node
     */
    @Override
    @Mandatory
    public UaProperty getObjectIdNode() {
        return getProperty(getQualifiedName("http://seltevex.org/UA/", "ObjectId"));
    }

    /**
     * Returns the value of the mandatory ObjectId property.
     * 
     * @return value of ObjectId
     */
    @Override
    @Mandatory
    public NodeId getObjectId() {
        UaVariable n = getObjectIdNode();
        if (n == null) return null;
        // The cast fails if the stored value is not a NodeId.
        return (NodeId)n.getValue().getValue().getValue();
    }

    /**
     * Sets the value of the mandatory ObjectId property.
     * 
     * @param _objectId value to set
     */
    @Override
    @Mandatory
    public void setObjectId(NodeId _objectId) throws StatusException {
        UaVariable n = getObjectIdNode();
        if (n == null) {
            throw new RuntimeException("Setting ObjectId failed, the Optional node does not exist)");
        }
        n.setValue(_objectId);
    }

    /**
     * Returns the mandatory property node StatusCodeId.
     * 
     * @return StatusCodeId node
     */
    @Override
    @Mandatory
    public UaProperty getStatusCodeIdNode() {
        return getProperty(getQualifiedName("http://seltevex.org/UA/", "StatusCodeId"));
    }

    /**
     * Returns the value of the mandatory StatusCodeId property.
     * 
     * @return value of StatusCodeId
     */
    @Override
    @Mandatory
    public StatusCode getStatusCodeId() {
        UaVariable n = getStatusCodeIdNode();
        if (n == null) return null;
        // The cast fails if the stored value is not a StatusCode.
        return (StatusCode)n.getValue().getValue().getValue();
    }

    /**
     * Sets the value of the mandatory StatusCodeId property.
     * 
     * @param _statusCodeId value to set
     */
    @Override
    @Mandatory
    public void setStatusCodeId(StatusCode _statusCodeId) throws StatusException {
        UaVariable n = getStatusCodeIdNode();
        if (n == null) {
            // A missing node throws an unchecked exception; StatusException comes only from
            // setValue.
            throw new RuntimeException("Setting StatusCodeId failed, the Optional node does not exist)");
        }
        n.setValue(_statusCodeId);
    }

}
