/*
 * Abstract layer that joins AuditConditionEventTypeImpl with the AuditConditionEnableEventType
 * interface. Unlike its acknowledge, comment and confirm siblings, it declares no properties.
 */
package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.types.opcua.AuditConditionEnableEventType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2803")
public abstract class AuditConditionEnableEventTypeImplBase extends AuditConditionEventTypeImpl implements AuditConditionEnableEventType {
    
    /**
     * Protected, so instances come only through a subclass constructor chain.
     */
    protected AuditConditionEnableEventTypeImplBase(UaNode.Parameters p) {
        super(p);
    }
}
