package com.galbevo.ua;

import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;

/**
 * The parameters that a UaNodeFactory gives to the constructor of a new node.
 */
public final class InternalUaNodeParameters implements UaNode.Parameters {

    /**
     * All fields are final, so an instance does not change after construction.
     */
    private final UaAddressSpace addressSpace;
    private final UaQualifiedName browseName;
    private final LocalizedText displayName;
    private final UaNodeId nodeId;

    /**
     * @param addressSpace
     *            the address space of the node
     * @param nodeId
     *            the NodeId of the node
     * @param browseName
     *            the browse name of the node, or null
     * @param displayName
     *            the display name of the node
     */
    public InternalUaNodeParameters(UaAddressSpace addressSpace, UaNodeId nodeId, UaQualifiedName browseName,
            LocalizedText displayName) {
        // Values are stored as given, without null checks, and the getters return them unchanged.
        this.addressSpace = addressSpace;
        this.nodeId = nodeId;
        this.browseName = browseName;
        this.displayName = displayName;
    }

    @Override
    public UaAddressSpace getAddressSpace() {
        return addressSpace;
    }

    @Override
    public UaQualifiedName getBrowseName() {
        return browseName;
    }

    @Override
    public LocalizedText getDisplayName() {
        return displayName;
    }

    @Override
    public UaNodeId getNodeId() {
        return nodeId;
    }
}
