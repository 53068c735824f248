/*
 * Concrete node class for the confirm audit event. Its base provides Comment and ConditionEventId
 * accessors that work the same way as the acknowledge variant.
 */
package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=8961")
public class AuditConditionConfirmEventTypeImpl extends AuditConditionConfirmEventTypeImplBase {
    protected AuditConditionConfirmEventTypeImpl(UaNode.Parameters p) {
        super(p);
    }
}
