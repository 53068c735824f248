/*
 * Property form of CallbackInstanceVariable. It adds only the UaProperty marker and passes both
 * constructor forms, by type definition id or by declaration variable, straight to the superclass.
 */
package com.galbevo.ua.server.nodes;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.NodeId;

public class CallbackInstanceProperty extends CallbackInstanceVariable implements UaProperty {

    public CallbackInstanceProperty(NodeManagerUaNode nodeManager, NodeId nodeId, NodeId typeDefId) throws StatusException {
        super(nodeManager, nodeId, typeDefId);
    }

    public CallbackInstanceProperty(NodeManagerUaNode nodeManager, NodeId nodeId, UaVariable declarationSource) {
        super(nodeManager, nodeId, declarationSource);
    }
}
