/*
 * Concrete node for the data set reader message type; it adds no behaviour beyond its base class.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * DataSetReaderMessageType specific settings for the reader
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=21104")
public class DataSetReaderMessageTypeNode extends DataSetReaderMessageTypeNodeBase {

    protected DataSetReaderMessageTypeNode(NodeManagerUaNode nodeManager,
	    NodeId nodeId, QualifiedName browseName,
	    LocalizedText displayName) {
	super(nodeManager, nodeId, browseName, displayName);
    }

    @Override
    public void afterCreate() {
        // Only delegates, so whatever the base class does after creation happens here unchanged.
        super.afterCreate();
    }
}
