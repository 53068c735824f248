package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.types.opcua.SamplingIntervalDiagnosticsArrayType;

/**
 * <html><p><big>SamplingIntervalDiagnosticsArray is an array of
 * SamplingIntervalDiagnostics which keeps track of all sampling Intervals in
 * use in the Server. This is an array with a variable number of elements
 * depending on the number of different sampling intervals in use.</p></big></html>
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2164")
public abstract class SamplingIntervalDiagnosticsArrayTypeNodeBase extends BaseDataVariableTypeNode implements SamplingIntervalDiagnosticsArrayType {

    /**
     * Static, so it is shared by all SamplingIntervalDiagnosticsArrayTypeNode instances; null
     * means no custom initialization.
     */
    private static GeneratedNodeInitializer<SamplingIntervalDiagnosticsArrayTypeNode> samplingIntervalDiagnosticsArrayTypeNodeInitializer;

    protected SamplingIntervalDiagnosticsArrayTypeNodeBase(
            NodeManagerUaNode nodeManager, NodeId nodeId,
            QualifiedName browseName, LocalizedText displayName) {
        super(nodeManager, nodeId, browseName, displayName);
    }

    /**
     * Unlike the element type, this variable has no named child nodes, so only the initializer is
     * applied after the base setup.
     */
    @Override
    public void afterCreate() {
        super.afterCreate();
        // Fetched on every creation, so changing the initializer affects only nodes created after
        // the change.
        GeneratedNodeInitializer<SamplingIntervalDiagnosticsArrayTypeNode> initializer = getSamplingIntervalDiagnosticsArrayTypeNodeInitializer();
        if (initializer != null) {
            // Safe cast only while SamplingIntervalDiagnosticsArrayTypeNode is the sole concrete
            // subclass of this abstract base.
            initializer.init((SamplingIntervalDiagnosticsArrayTypeNode) this);
        }
    }

    /**
     * @return a initializer for nodes of type {@link SamplingIntervalDiagnosticsArrayTypeNode}s. Will be applied in
     *         {@link #afterCreate()}
     */
    public static GeneratedNodeInitializer<SamplingIntervalDiagnosticsArrayTypeNode> getSamplingIntervalDiagnosticsArrayTypeNodeInitializer() {
        return samplingIntervalDiagnosticsArrayTypeNodeInitializer;
    }

    /**
     * Set initializer {@link #afterCreate()} for all {@link SamplingIntervalDiagnosticsArrayTypeNode}s.
     * 
     * @param initializer
     */
    public static void setSamplingIntervalDiagnosticsArrayTypeNodeInitializer(
            GeneratedNodeInitializer<SamplingIntervalDiagnosticsArrayTypeNode> initializer) {
        // Overwrites the previous initializer; null disables it for later creations.
        SamplingIntervalDiagnosticsArrayTypeNodeBase.samplingIntervalDiagnosticsArrayTypeNodeInitializer = initializer;
    }

}
