/*
 * Concrete node class whose base looks up the Comment and ConditionEventId property nodes by
 * qualified name and reads or writes their values.
 */
package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2829")
public class AuditConditionCommentEventTypeImpl extends AuditConditionCommentEventTypeImplBase {
    protected AuditConditionCommentEventTypeImpl(UaNode.Parameters p) {
        super(p);
    }
}
