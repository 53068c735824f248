/*
 * Concrete node class for the channel audit event; the SecureChannelId getter and setter it offers
 * come from its abstract base.
 */
package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2059")
public class AuditChannelEventTypeImpl extends AuditChannelEventTypeImplBase {
    protected AuditChannelEventTypeImpl(UaNode.Parameters p) {
        super(p);
    }
}
