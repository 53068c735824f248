package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * <html><p><big>SamplingIntervalDiagnosticsArray is an array of
 * SamplingIntervalDiagnostics which keeps track of all sampling Intervals in
 * use in the Server. This is an array with a variable number of elements
 * depending on the number of different sampling intervals in use.</p></big></html>
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2164")
public class SamplingIntervalDiagnosticsArrayTypeNode extends SamplingIntervalDiagnosticsArrayTypeNodeBase {

    /**
     * Constructor only forwards; the node's value, the array of diagnostics, is filled in
     * elsewhere.
     */
    protected SamplingIntervalDiagnosticsArrayTypeNode(
            NodeManagerUaNode nodeManager, NodeId nodeId,
            QualifiedName browseName, LocalizedText displayName) {
        super(nodeManager, nodeId, browseName, displayName);
    }

    /**
     * Keep the super call: it is what applies the static initializer from the base class.
     */
    @Override
    public void afterCreate() {
        super.afterCreate();
    }
}
