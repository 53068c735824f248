/*
 * Concrete node for the open-secure-channel audit event type, and the target type of its base's
 * static initializer. Construction and afterCreate simply defer to the base, which runs the parent
 * chain and then any registered initializer.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2060")
public class AuditOpenSecureChannelEventTypeNode extends AuditOpenSecureChannelEventTypeNodeBase {
    protected AuditOpenSecureChannelEventTypeNode(final NodeManagerUaNode nodeManager,
            final NodeId nodeId, final QualifiedName browseName,
            final LocalizedText displayName) {

        super(nodeManager, nodeId, browseName, displayName);
    }
    
    @Override
    public void afterCreate() {
        super.afterCreate();
    }
}

// Unified Architecture: http://seltevex.org/UA/
