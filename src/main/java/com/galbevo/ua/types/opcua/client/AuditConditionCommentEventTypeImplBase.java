package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.types.opcua.AuditConditionCommentEventType;

/**
 * Same two properties as the acknowledge type, with accessors in a different order.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2829")
public abstract class AuditConditionCommentEventTypeImplBase extends AuditConditionEventTypeImpl implements AuditConditionCommentEventType {
    
    protected AuditConditionCommentEventTypeImplBase(UaNode.Parameters p) {
        super(p);
    }

    /**
     * Returns the mandatory property node Comment.
     * 
     * @return Comment node
     */
    @Override
    @Mandatory
    public UaProperty getCommentNode() {
        return getProperty(getQualifiedName("http://seltevex.org/UA/", "Comment"));
    }

    /**
     * Returns the value of the mandatory Comment property.
     * 
     * @return value of Comment
     */
    @Override
    @Mandatory
    public LocalizedText getComment() {
        UaVariable n = getCommentNode();
        if (n == null) return null;
        // The cast fails if the stored value is not a LocalizedText.
        return (LocalizedText)n.getValue().getValue().getValue();
    }

    /**
     * Sets the value of the mandatory Comment property.
     * 
     * @param _comment value to set
     */
    @Override
    @Mandatory
    public void setComment(LocalizedText _comment) throws StatusException {
        UaVariable n = getCommentNode();
        if (n == null) {
            throw new RuntimeException("Setting Comment failed, the Optional node does not exist)");
        }
        n.setValue(_comment);
    }

    /**
     * Returns the mandatory property node ConditionEventId.
     * 
     * @return ConditionEventId node
     */
    @Override
    @Mandatory
    public UaProperty getConditionEventIdNode() {
        return getProperty(getQualifiedName("http://seltevex.org/UA/", "ConditionEventId"));
    }

    /**
     * Returns the value of the mandatory ConditionEventId property.
     * 
     * @return value of ConditionEventId
     */
    @Override
    @Mandatory
    public ByteString getConditionEventId() {
        UaVariable n = getConditionEventIdNode();
        if (n == null) return null;
        // The cast fails if the stored value is not a ByteString.
        return (ByteString)n.getValue().getValue().getValue();
    }

    /**
     * Sets the value of the mandatory ConditionEventId property.
     * 
     * @param _conditionEventId value to set
     */
    @Override
    @Mandatory
    public void setConditionEventId(ByteString _conditionEventId) throws StatusException {
        UaVariable n = getConditionEventIdNode();
        if (n == null) {
            throw new RuntimeException("Setting ConditionEventId failed, the Optional node does not exist)");
        }
        n.setValue(_conditionEventId);
    }

}
