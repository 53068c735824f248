package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.types.opcua.SamplingIntervalDiagnosticsType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2165")
public abstract class SamplingIntervalDiagnosticsTypeNodeBase extends BaseDataVariableTypeNode implements SamplingIntervalDiagnosticsType {

    /**
     * Static and shared by all instances; null means nothing extra is run after creation.
     */
    private static GeneratedNodeInitializer<SamplingIntervalDiagnosticsTypeNode> samplingIntervalDiagnosticsTypeNodeInitializer;

    protected SamplingIntervalDiagnosticsTypeNodeBase(
            NodeManagerUaNode nodeManager, NodeId nodeId,
            QualifiedName browseName, LocalizedText displayName) {
        super(nodeManager, nodeId, browseName, displayName);
    }

    /**
     * Children are finished before the initializer runs, so the initializer can rely on the four
     * mandatory variables already being set up.
     */
    @Override
    public void afterCreate() {
        super.afterCreate();
        // callAfterCreateIfExists tolerates a missing child, so a node built without a mandatory
        // component still completes creation here.
        callAfterCreateIfExists(getSampledMonitoredItemsCountNode());
        callAfterCreateIfExists(getMaxSampledMonitoredItemsCountNode());
        callAfterCreateIfExists(getSamplingIntervalNode());
        callAfterCreateIfExists(getDisabledMonitoredItemsSamplingCountNode());
        GeneratedNodeInitializer<SamplingIntervalDiagnosticsTypeNode> initializer = getSamplingIntervalDiagnosticsTypeNodeInitializer();
        if (initializer != null) {
            // Cast valid only while SamplingIntervalDiagnosticsTypeNode is the one concrete
            // subclass.
            initializer.init((SamplingIntervalDiagnosticsTypeNode) this);
        }
    }

    /**
     * @return a initializer for nodes of type {@link SamplingIntervalDiagnosticsTypeNode}s. Will be applied in
     *         {@link #afterCreate()}
     */
    public static GeneratedNodeInitializer<SamplingIntervalDiagnosticsTypeNode> getSamplingIntervalDiagnosticsTypeNodeInitializer() {
        return samplingIntervalDiagnosticsTypeNodeInitializer;
    }

    /**
     * Set initializer {@link #afterCreate()} for all {@link SamplingIntervalDiagnosticsTypeNode}s.
     * 
     * @param initializer
     */
    public static void setSamplingIntervalDiagnosticsTypeNodeInitializer(
            GeneratedNodeInitializer<SamplingIntervalDiagnosticsTypeNode> initializer) {
        // Replaces, not adds to, any initializer already set.
        SamplingIntervalDiagnosticsTypeNodeBase.samplingIntervalDiagnosticsTypeNodeInitializer = initializer;
    }

    /**
     * Returns the node called SampledMonitoredItemsCount
     * 
     * @return The node instance
     */
    @Mandatory
    @Override
    public BaseDataVariableTypeNode getSampledMonitoredItemsCountNode() {
        // Looked up by browse name in the standard namespace on every call; returns null when the
        // component was not created.
        return (BaseDataVariableTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "SampledMonitoredItemsCount"));
    }

    /**
     * Returns the value of node "SampledMonitoredItemsCount".
     * 
     * @return The value
     */
    @Mandatory
    @Override
    public UnsignedInteger getSampledMonitoredItemsCount() {
        UaVariable n = getSampledMonitoredItemsCountNode();
        if (n == null) {
            // A missing mandatory child is a configuration error, so it fails with an unchecked
            // exception instead of returning null.
            throw new RuntimeException("Mandatory node SampledMonitoredItemsCount does not exist");
        }
        // Unwraps DataValue, then Variant, to the raw object; the cast throws if the stored value
        // is not an UnsignedInteger, and a null value yields null.
        return (UnsignedInteger) n.getValue().getValue().getValue();
    }

    /**
     * Sets the value of node "SampledMonitoredItemsCount".
     * 
     * @param value
     *            The value to set.
     */
    @Mandatory
    @Override
    public void setSampledMonitoredItemsCount(UnsignedInteger value) {
        UaVariable n = getSampledMonitoredItemsCountNode();
        if (n == null) {
            // Optional and mandatory children alike must exist before they can be set; nothing
            // here creates them.
            throw new RuntimeException("Setting SampledMonitoredItemsCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
        }
        try {
            n.setValue(value);
        } catch (StatusException e) {
            // StatusException from the variable is wrapped so the setter keeps the interface
            // signature free of checked exceptions.
            throw new RuntimeException("Setting SampledMonitoredItemsCount failed unexpectedly", e);
        }
    }

    /**
     * Sets the value of node "SampledMonitoredItemsCount".
     * 
     * @param value
     *            The value to set.
     */
    public void setSampledMonitoredItemsCount(long value) {
        // UnsignedInteger.valueOf rejects values outside 0..4294967295, so for example -1 or
        // 4294967296 fail before the node is touched.
        setSampledMonitoredItemsCount(UnsignedInteger.valueOf(value));
    }

    /**
     * Returns the node called MaxSampledMonitoredItemsCount
     * 
     * @return The node instance
     */
    @Mandatory
    @Override
    public BaseDataVariableTypeNode getMaxSampledMonitoredItemsCountNode() {
        return (BaseDataVariableTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "MaxSampledMonitoredItemsCount"));
    }

    /**
     * Returns the value of node "MaxSampledMonitoredItemsCount".
     * 
     * @return The value
     */
    @Mandatory
    @Override
    public UnsignedInteger getMaxSampledMonitoredItemsCount() {
        UaVariable n = getMaxSampledMonitoredItemsCountNode();
        if (n == null) {
            throw new RuntimeException("Mandatory node MaxSampledMonitoredItemsCount does not exist");
        }
        // Same unwrapping and cast rule as the other counters: a value of another type throws
        // ClassCastException.
        return (UnsignedInteger) n.getValue().getValue().getValue();
    }

    /**
     * Sets the value of node "MaxSampledMonitoredItemsCount".
     * 
     * @param value
     *            The value to set.
     */
    @Mandatory
    @Override
    public void setMaxSampledMonitoredItemsCount(UnsignedInteger value) {
        UaVariable n = getMaxSampledMonitoredItemsCountNode();
        if (n == null) {
            throw new RuntimeException("Setting MaxSampledMonitoredItemsCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
        }
        try {
            n.setValue(value);
        } catch (StatusException e) {
            throw new RuntimeException("Setting MaxSampledMonitoredItemsCount failed unexpectedly", e);
        }
    }

    /**
     * Sets the value of node "MaxSampledMonitoredItemsCount".
     * 
     * @param value
     *            The value to set.
     */
    public void setMaxSampledMonitoredItemsCount(long value) {
        // Range check happens in UnsignedInteger.valueOf, before the mandatory-node check.
        setMaxSampledMonitoredItemsCount(UnsignedInteger.valueOf(value));
    }

    /**
     * Returns the node called SamplingInterval
     * 
     * @return The node instance
     */
    @Mandatory
    @Override
    public BaseDataVariableTypeNode getSamplingIntervalNode() {
        return (BaseDataVariableTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "SamplingInterval"));
    }

    /**
     * Returns the value of node "SamplingInterval".
     * 
     * @return The value
     */
    @Mandatory
    @Override
    public Double getSamplingInterval() {
        UaVariable n = getSamplingIntervalNode();
        if (n == null) {
            throw new RuntimeException("Mandatory node SamplingInterval does not exist");
        }
        // The interval is stored as a Double; a boxed Integer in the variable would fail this
        // cast.
        return (Double) n.getValue().getValue().getValue();
    }

    /**
     * Sets the value of node "SamplingInterval".
     * 
     * @param value
     *            The value to set.
     */
    @Mandatory
    @Override
    public void setSamplingInterval(Double value) {
        // There is no primitive double overload, so callers pass a Double and null is forwarded to
        // the variable as is.
        UaVariable n = getSamplingIntervalNode();
        if (n == null) {
            throw new RuntimeException("Setting SamplingInterval failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
        }
        try {
            n.setValue(value);
        } catch (StatusException e) {
            throw new RuntimeException("Setting SamplingInterval failed unexpectedly", e);
        }
    }

    /**
     * Returns the node called DisabledMonitoredItemsSamplingCount
     * 
     * @return The node instance
     */
    @Mandatory
    @Override
    public BaseDataVariableTypeNode getDisabledMonitoredItemsSamplingCountNode() {
        return (BaseDataVariableTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "DisabledMonitoredItemsSamplingCount"));
    }

    /**
     * Returns the value of node "DisabledMonitoredItemsSamplingCount".
     * 
     * @return The value
     */
    @Mandatory
    @Override
    public UnsignedInteger getDisabledMonitoredItemsSamplingCount() {
        UaVariable n = getDisabledMonitoredItemsSamplingCountNode();
        if (n == null) {
            throw new RuntimeException("Mandatory node DisabledMonitoredItemsSamplingCount does not exist");
        }
        // Cast fails if the stored value is not an UnsignedInteger.
        return (UnsignedInteger) n.getValue().getValue().getValue();
    }

    /**
     * Sets the value of node "DisabledMonitoredItemsSamplingCount".
     * 
     * @param value
     *            The value to set.
     */
    @Mandatory
    @Override
    public void setDisabledMonitoredItemsSamplingCount(UnsignedInteger value) {
        UaVariable n = getDisabledMonitoredItemsSamplingCountNode();
        if (n == null) {
            throw new RuntimeException(
                    "Setting DisabledMonitoredItemsSamplingCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
        }
        try {
            n.setValue(value);
        } catch (StatusException e) {
            throw new RuntimeException("Setting DisabledMonitoredItemsSamplingCount failed unexpectedly", e);
        }
    }

    /**
     * Sets the value of node "DisabledMonitoredItemsSamplingCount".
     * 
     * @param value
     *            The value to set.
     */
    public void setDisabledMonitoredItemsSamplingCount(long value) {
        // Values outside the 32-bit unsigned range are rejected by UnsignedInteger.valueOf.
        setDisabledMonitoredItemsSamplingCount(UnsignedInteger.valueOf(value));
    }

}
