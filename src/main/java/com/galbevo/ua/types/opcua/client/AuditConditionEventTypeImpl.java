/*
 * Concrete node class that the acknowledge, comment, confirm and enable audit event bases all
 * extend. It declares just a forwarding constructor.
 */
package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2790")
public class AuditConditionEventTypeImpl extends AuditConditionEventTypeImplBase {
    protected AuditConditionEventTypeImpl(UaNode.Parameters p) {
        super(p);
    }
}
