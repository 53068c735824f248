/*
 * Adds three event fields, ConditionClassId, ConditionClassName and ErrorCode, to the
 * BaseEventTypeImpl node class. Each field uses the same trio of node getter, value getter and
 * setter. The node getter finds the child property by qualified name. The value getter returns
 * null when the node is missing and otherwise unwraps and casts its value. The setter throws an
 * unchecked RuntimeException when the node is missing. The first two fields are @Mandatory and
 * ErrorCode is @Optional, but all three handle a missing node the same way.
 */
package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.types.opcua.BaseLogEventType;

/**
 * The instances of this class represent the nodes implementing node definition
 * BaseLogEventType.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19362")
public abstract class BaseLogEventTypeImplBase extends BaseEventTypeImpl implements BaseLogEventType {
    protected BaseLogEventTypeImplBase(UaNode.Parameters p_params) {
        super(p_params);
    }

    @Override
    @Mandatory
    public UaProperty getConditionClassIdNode() {
        // Looks up the child by namespace URI and the literal name ConditionClassId.
        return getProperty(getQualifiedName("http://seltevex.org/UA/", "ConditionClassId"));
    }

    @Override
    @Mandatory
    public NodeId getConditionClassId() {
        UaVariable node = getConditionClassIdNode();
        if (node == null) {
            return null;
        }
        // Cast to NodeId; a stored value of another type throws ClassCastException.
        return (NodeId) node.getValue().getValue().getValue();
    }

    @Override
    @Mandatory
    public void setConditionClassId(NodeId value) throws StatusException {
        UaVariable node = getConditionClassIdNode();
        if (node == null) {
            // RuntimeException rather than the declared StatusException, so callers see an
            // unchecked exception.
            throw new RuntimeException("Setting ConditionClassId failed, the Optional node does not exist)");
        }
        node.setValue(value);
    }

    @Override
    @Mandatory
    public UaProperty getConditionClassNameNode() {
        return getProperty(getQualifiedName("http://seltevex.org/UA/", "ConditionClassName"));
    }

    @Override
    @Mandatory
    public LocalizedText getConditionClassName() {
        UaVariable node = getConditionClassNameNode();
        if (node == null) {
            return null;
        }
        // Same three-level unwrapping as the other getters, cast to LocalizedText.
        return (LocalizedText) node.getValue().getValue().getValue();
    }

    @Override
    @Mandatory
    public void setConditionClassName(LocalizedText value) throws StatusException {
        UaVariable node = getConditionClassNameNode();
        if (node == null) {
            throw new RuntimeException("Setting ConditionClassName failed, the Optional node does not exist)");
        }
        node.setValue(value);
    }

    @Override
    @Optional
    public UaProperty getErrorCodeNode() {
        return getProperty(getQualifiedName("http://seltevex.org/UA/", "ErrorCode"));
    }

    @Override
    @Optional
    public StatusCode getErrorCode() {
        UaVariable node = getErrorCodeNode();
        if (node == null) {
            // ErrorCode is optional, so null here is an expected result on events that lack the
            // field.
            return null;
        }
        return (StatusCode) node.getValue().getValue().getValue();
    }

    @Override
    @Optional
    public void setErrorCode(StatusCode value) throws StatusException {
        UaVariable node = getErrorCodeNode();
        if (node == null) {
            // Writing the optional field on an event that lacks it fails here; checking
            // getErrorCodeNode for null first avoids the exception.
            throw new RuntimeException("Setting ErrorCode failed, the Optional node does not exist)");
        }
        node.setValue(value);
    }
}
