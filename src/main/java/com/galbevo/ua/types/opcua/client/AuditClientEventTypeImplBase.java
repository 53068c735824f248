package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.types.opcua.AuditClientEventType;

/**
 * Adds the ServerUri property on top of the audit event accessors.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=23606")
public abstract class AuditClientEventTypeImplBase extends AuditEventTypeImpl implements AuditClientEventType {
    
    protected AuditClientEventTypeImplBase(UaNode.Parameters p) {
        super(p);
    }

    /**
     * Returns the mandatory property node ServerUri.
     * 
     * @return ServerUri node
     */
    @Override
    @Mandatory
    public UaProperty getServerUriNode() {
        return getProperty(getQualifiedName("http://seltevex.org/UA/", "ServerUri"));
    }

    /**
     * Returns the value of the mandatory ServerUri property.
     * 
     * @return value of ServerUri
     */
    @Override
    @Mandatory
    public String getServerUri() {
        UaVariable n = getServerUriNode();
        // A missing property reads as null instead of throwing.
        if (n == null) return null;
        return (String)n.getValue().getValue().getValue();
    }

    /**
     * Sets the value of the mandatory ServerUri property.
     * 
     * @param _serverUri value to set
     */
    @Override
    @Mandatory
    public void setServerUri(String _serverUri) throws StatusException {
        UaVariable n = getServerUriNode();
        // A missing node throws an unchecked exception rather than the declared StatusException.
        if (n == null) {
            throw new RuntimeException("Setting ServerUri failed, the Optional node does not exist)");
        }
        n.setValue(_serverUri);
    }

}
