/*
 * Generated base for a server redundancy node that adds a mandatory ServerNetworkGroups property,
 * an array of network group records. This sits on top of the non-transparent redundancy behaviour
 * it inherits. afterCreate finishes the inherited setup, then calls a single class-wide
 * initializer hook if one was registered through the static setter. Both accessors locate the
 * property by qualified name on every call. Since the property is mandatory, a missing one makes
 * both the getter and the setter throw rather than return null. Method calls go straight to the
 * superclass.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.NetworkGroupDataType;
import com.galbevo.ua.types.opcua.NonTransparentNetworkRedundancyType;

/**
 * All generated base class NonTransparentNetworkRedundancyTypeNode types
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=11945")
public abstract class NonTransparentNetworkRedundancyTypeNodeBase extends NonTransparentRedundancyTypeNode implements NonTransparentNetworkRedundancyType {

    /**
     * Static, so one hook serves all instances. Replacing it affects only nodes created
     * afterwards, and null disables it.
     */
    private static GeneratedNodeInitializer<NonTransparentNetworkRedundancyTypeNode> nonTransparentNetworkRedundancyTypeNodeInitializer;

    protected NonTransparentNetworkRedundancyTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId,
            QualifiedName symbolicName, LocalizedText displayName) {
        super(nodeManager, nodeId, symbolicName, displayName);
    }

    @Override
    public void afterCreate() {
        // Must stay first, so the inherited afterCreate chain, including the parent type's own
        // hook, completes before this type's hook sees the node.
        super.afterCreate();

        GeneratedNodeInitializer<NonTransparentNetworkRedundancyTypeNode> initializer = getNonTransparentNetworkRedundancyTypeNodeInitializer();
        if (initializer != null) {
            // Passes the node as the concrete subclass, which the cast requires each instance to
            // be.
            initializer.init((NonTransparentNetworkRedundancyTypeNode) this);
        }
    }

    /**
     * Get NodeInitializer that is used to initialize NonTransparentNetworkRedundancyTypeNode. If initializer is
     * available it gets called and it can initialize node.
     *
     * @return NodeInitializer that is used to initialize NonTransparentNetworkRedundancyTypeNode
     */
    public static GeneratedNodeInitializer<NonTransparentNetworkRedundancyTypeNode> getNonTransparentNetworkRedundancyTypeNodeInitializer() {
        return NonTransparentNetworkRedundancyTypeNodeBase.nonTransparentNetworkRedundancyTypeNodeInitializer;
    }

    /**
     * Set NodeInitializer that is used to initialize NonTransparentNetworkRedundancyTypeNode. NodeInitializer is called
     * after node is created
     *
     * @param initializer
     *            that is used to initialize NonTransparentNetworkRedundancyTypeNode
     */
    public static void setNonTransparentNetworkRedundancyTypeNodeInitializer(
            GeneratedNodeInitializer<NonTransparentNetworkRedundancyTypeNode> initializer) {
        NonTransparentNetworkRedundancyTypeNodeBase.nonTransparentNetworkRedundancyTypeNodeInitializer = initializer;
    }

    @Mandatory
    @Override
    public UaProperty getServerNetworkGroupsNode() {
        // Returns null when no child property with this name exists, which the accessors below
        // turn into exceptions.
        return this.getProperty(getQualifiedName("http://seltevex.org/UA/", "ServerNetworkGroups"));
    }

    /**
     * {@inheritDoc }
     *
     * @return ServerNetworkGroups
     */
    @Mandatory
    @Override
    public NetworkGroupDataType[] getServerNetworkGroups() {
        UaVariable node = getServerNetworkGroupsNode();
        if (node == null) {
            // Unlike an optional property, absence here is treated as a broken node and fails
            // fast.
            throw new RuntimeException("Mandatory node ServerNetworkGroups does not exist");
        }
        // Unwraps the stored value and casts it to the array type; a value of another type throws
        // ClassCastException.
        return ((NetworkGroupDataType[]) node.getValue().getValue().getValue());
    }

    /**
     * {@inheritDoc }
     *
     * Set ServerNetworkGroups
     *
     * @param value
     */
    @Mandatory
    @Override
    public void setServerNetworkGroups(NetworkGroupDataType[] value) {
        UaVariable node = getServerNetworkGroupsNode();
        if (node != null) {
            try {
                // Wraps a StatusException from the write in an unchecked exception, keeping the
                // cause, so callers need not declare it.
                node.setValue(value);
            } catch (StatusException e) {
                throw new RuntimeException("Setting ServerNetworkGroups failed unexpectedly", e);
            }
        } else {
            throw new RuntimeException(
                    "Setting ServerNetworkGroups failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
        }
    }

    @Override
    public Variant[] callMethod(ServiceContext context, NodeId objectId, Variant[] parameters,
            StatusCode[] results, DiagnosticInfo[] diagnosticInfos) throws StatusException {
        // Nothing is dispatched at this level; the call and its result and diagnostic arrays are
        // handed to the superclass unchanged.
        return super.callMethod(context, objectId, parameters, results, diagnosticInfos);
    }
}
