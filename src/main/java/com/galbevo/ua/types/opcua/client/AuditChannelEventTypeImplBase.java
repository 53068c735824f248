package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.types.opcua.AuditChannelEventType;

/**
 * Adds the SecureChannelId property on top of the security event accessors.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2059")
public abstract class AuditChannelEventTypeImplBase extends AuditSecurityEventTypeImpl implements AuditChannelEventType {
    
    protected AuditChannelEventTypeImplBase(UaNode.Parameters p) {
        super(p);
    }

    /**
     * Returns the mandatory property node SecureChannelId.
     * 
     * @return SecureChannelId node
     */
    @Override
    @Mandatory
    public UaProperty getSecureChannelIdNode() {
        // The lookup is by namespace URI and browse name, so it works whatever index the server
        // gives that namespace.
        return getProperty(getQualifiedName("http://seltevex.org/UA/", "SecureChannelId"));
    }

    /**
     * Returns the value of the mandatory SecureChannelId property.
     * 
     * @return value of SecureChannelId
     */
    @Override
    @Mandatory
    public String getSecureChannelId() {
        UaVariable n = getSecureChannelIdNode();
        // A missing property reads as null instead of throwing, even though it is declared
        // mandatory.
        if (n == null) return null;
        // The cast fails with ClassCastException if the node holds a value that is not a String.
        return (String)n.getValue().getValue().getValue();
    }

    /**
     * Sets the value of the mandatory SecureChannelId property.
     * 
     * @param _secureChannelId value to set
     */
    @Override
    @Mandatory
    public void setSecureChannelId(String _secureChannelId) throws StatusException {
        UaVariable n = getSecureChannelIdNode();
        // Unlike the getter, a missing node is an unchecked failure here; the message says
        // Optional although the property is mandatory.
        if (n == null) {
            throw new RuntimeException("Setting SecureChannelId failed, the Optional node does not exist)");
        }
        n.setValue(_secureChannelId);
    }

}
