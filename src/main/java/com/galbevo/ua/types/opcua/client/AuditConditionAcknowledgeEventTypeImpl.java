/*
 * Concrete node class whose base reads ConditionEventId and Comment. Getters return null when the
 * property node is absent, while setters throw a RuntimeException.
 */
package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=8944")
public class AuditConditionAcknowledgeEventTypeImpl extends AuditConditionAcknowledgeEventTypeImplBase {
    protected AuditConditionAcknowledgeEventTypeImpl(UaNode.Parameters p) {
        super(p);
    }
}
