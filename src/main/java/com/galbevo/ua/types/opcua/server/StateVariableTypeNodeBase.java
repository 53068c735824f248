package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * Base implementation of the StateVariableType.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2755")
public abstract class StateVariableTypeNodeBase extends BaseDataVariableTypeNode
        implements com.galbevo.ua.types.opcua.StateVariableType {
    /**
     * One initializer is shared by every StateVariableTypeNode instance in the process; null means
     * no custom initialization runs.
     */
    private static GeneratedNodeInitializer<StateVariableTypeNode> stateVariableTypeNodeInitializer = null;

    protected StateVariableTypeNodeBase(final NodeManagerUaNode nodeManager,
            final NodeId nodeId, final QualifiedName browseName,
            final LocalizedText displayName) {
        super(nodeManager, nodeId, browseName, displayName);
    }

    /**
     * {@inheritDoc}
     * <p>
     * Post-creation initialization logic can be added by overriding this method
     * and adding the logic to your override implementation. The base
     * implementation will call the custom initializer, if one is set.
     */
    @Override
    public void afterCreate() {
        // The superclass chain must finish its own setup before the initializer sees the node.
        super.afterCreate();

        // Read once into a local so a concurrent setter cannot turn the value null between the
        // check and the call.
        GeneratedNodeInitializer<StateVariableTypeNode> m_stateVariableTypeNodeInitializer = getStateVariableTypeNodeInitializer();
        if (m_stateVariableTypeNodeInitializer != null) {
            // The cast holds because this class is abstract and StateVariableTypeNode is its only
            // concrete subtype shown here; another subclass would throw ClassCastException.
            m_stateVariableTypeNodeInitializer
                    .init((StateVariableTypeNode) this);
        }

    }

    /**
     * Returns null when no initializer has been registered.
     */
    public static GeneratedNodeInitializer<StateVariableTypeNode> getStateVariableTypeNodeInitializer() {
        return stateVariableTypeNodeInitializer;
    }

    /**
     * Replaces any earlier initializer and affects only nodes created afterwards, since it is read
     * in afterCreate; passing null turns custom initialization off.
     */
    public static void setStateVariableTypeNodeInitializer(
            GeneratedNodeInitializer<StateVariableTypeNode> initializer) {
        stateVariableTypeNodeInitializer = initializer;
    }

    /**
     * Gets the optional <code>Number</code> node.
     *
     * @return the <code>Number</code> node, if exists; otherwise, null
     */
    @Override
    @Optional
    public com.galbevo.ua.nodes.UaProperty getNumberNode() {
        // The child is looked up by browse name in the standard namespace, so a property with the
        // same name in another namespace is not found.
        return getProperty(getQualifiedName("http://seltevex.org/UA/", "Number"));
    }

    /**
     * Gets the current value of the optional <code>Number</code> node. See
     * {@link #getNumberNode()} for more details.
     * <p>
     * The optional nodes must be configured in the NodeBuilder.
     *
     * @return the current value of the <code>Number</code> node, if the node
     *         exists; otherwise null.
     */
    @Override
    @Optional
    public com.galbevo.ua.stack.builtintypes.UnsignedInteger getNumber() {
        // A missing optional node yields null rather than an exception, unlike the setter.
        com.galbevo.ua.nodes.UaVariable node = getNumberNode();
        if (node == null)
            return null;
        // Assumes the stored value is an UnsignedInteger or null; any other value type throws
        // ClassCastException.
        return (com.galbevo.ua.stack.builtintypes.UnsignedInteger) node.getValue()
                .getValue().getValue();
    }

    /**
     * Writes the current value attribute of the <code>Number</code> node (see
     * {@link #getNumberNode()}).
     * <p>
     * The optional nodes must be configured in the NodeBuilder.
     *
     * @param value the value to set
     * @throws RuntimeException in case setting the value failed
     */
    @Override
    @Optional
    public void setNumber(
            com.galbevo.ua.stack.builtintypes.UnsignedInteger value) {
        // Writing to an absent optional node is an error, because there is nowhere to store the
        // value.
        com.galbevo.ua.nodes.UaVariable node = getNumberNode();
        if (node == null) {
            throw new RuntimeException(
                    "Setting Number failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
        }
        // The checked StatusException is wrapped so the interface method need not declare it.
        try {
            node.setValue(value);
        }
        catch (com.galbevo.ua.StatusException e) {
            throw new RuntimeException("Setting Number failed unexpectedly", e);
        }
    }

    /**
     * Convenience overload; the value must fit the unsigned 32-bit range, for example 0 to
     * 4294967295, or UnsignedInteger.valueOf rejects it.
     */
    public void setNumber(long value) {
        setNumber(com.galbevo.ua.stack.builtintypes.UnsignedInteger.valueOf(value));
    }

    /**
     * Gets the optional <code>EffectiveDisplayName</code> node.
     *
     * @return the <code>EffectiveDisplayName</code> node, if exists; otherwise,
     *         null
     */
    @Override
    @Optional
    public com.galbevo.ua.nodes.UaProperty getEffectiveDisplayNameNode() {
        // Same namespace-qualified lookup as the other properties; null when the node was not
        // configured.
        return getProperty(getQualifiedName("http://seltevex.org/UA/", "EffectiveDisplayName"));
    }

    /**
     * Gets the current value of the optional <code>EffectiveDisplayName</code>
     * node. See {@link #getEffectiveDisplayNameNode()} for more details.
     * <p>
     * The optional nodes must be configured in the NodeBuilder.
     *
     * @return the current value of the <code>EffectiveDisplayName</code> node,
     *         if the node exists; otherwise null.
     */
    @Override
    @Optional
    public com.galbevo.ua.stack.builtintypes.LocalizedText getEffectiveDisplayName(
            ) {
        com.galbevo.ua.nodes.UaVariable node = getEffectiveDisplayNameNode();
        if (node == null)
            return null;
        // Assumes a LocalizedText value; a different stored type throws ClassCastException.
        return (com.galbevo.ua.stack.builtintypes.LocalizedText) node.getValue()
                .getValue().getValue();
    }

    /**
     * Writes the current value attribute of the
     * <code>EffectiveDisplayName</code> node (see
     * {@link #getEffectiveDisplayNameNode()}).
     * <p>
     * The optional nodes must be configured in the NodeBuilder.
     *
     * @param value the value to set
     * @throws RuntimeException in case setting the value failed
     */
    @Override
    @Optional
    public void setEffectiveDisplayName(
            com.galbevo.ua.stack.builtintypes.LocalizedText value) {
        com.galbevo.ua.nodes.UaVariable node = getEffectiveDisplayNameNode();
        if (node == null) {
            throw new RuntimeException(
                    "Setting EffectiveDisplayName failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
        }
        try {
            node.setValue(value);
        }
        catch (com.galbevo.ua.StatusException e) {
            throw new RuntimeException("Setting EffectiveDisplayName failed unexpectedly", e);
        }
    }

    /**
     * Gets the mandatory <code>Id</code> node.
     *
     * @return the <code>Id</code> node, if exists; otherwise, null
     */
    @Override
    @Mandatory
    public com.galbevo.ua.nodes.UaProperty getIdNode() {
        // Declared mandatory, but this still returns null if the property was never created.
        return getProperty(getQualifiedName("http://seltevex.org/UA/", "Id"));
    }

    /**
     * Gets the current value of the mandatory <code>Id</code> node. See
     * {@link #getIdNode()} for more details.
     *
     * @return the current value of the <code>Id</code> node
     * @throws RuntimeException if the node does not exist
     */
    @Override
    @Mandatory
    public java.lang.Object getId() {
        // Unlike the optional getters, an absent Id node raises an exception instead of returning
        // null.
        com.galbevo.ua.nodes.UaVariable node = getIdNode();
        if (node != null) {
            // Returned untyped because the Id value may be of any data type.
            return node.getValue().getValue().getValue();
        }
        throw new RuntimeException("Mandatory node Id does not exist");
    }

    /**
     * Writes the current value attribute of the <code>Id</code> node (see
     * {@link #getIdNode()}).
     *
     * @param value the value to set
     * @throws RuntimeException in case setting the value failed
     */
    @Override
    @Mandatory
    public void setId(java.lang.Object value) {
        // The error text mentions optional nodes even though Id is mandatory; the check itself is
        // the same.
        com.galbevo.ua.nodes.UaVariable node = getIdNode();
        if (node == null) {
            throw new RuntimeException(
                    "Setting Id failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
        }
        try {
            node.setValue(value);
        }
        catch (com.galbevo.ua.StatusException e) {
            throw new RuntimeException("Setting Id failed unexpectedly", e);
        }
    }

    /**
     * Gets the optional <code>Name</code> node.
     *
     * @return the <code>Name</code> node, if exists; otherwise, null
     */
    @Override
    @Optional
    public com.galbevo.ua.nodes.UaProperty getNameNode() {
        // Name is looked up like the other properties and may be absent.
        return getProperty(getQualifiedName("http://seltevex.org/UA/", "Name"));
    }

    /**
     * Gets the current value of the optional <code>Name</code> node. See
     * {@link #getNameNode()} for more details.
     * <p>
     * The optional nodes must be configured in the NodeBuilder.
     *
     * @return the current value of the <code>Name</code> node, if the node
     *         exists; otherwise null.
     */
    @Override
    @Optional
    public com.galbevo.ua.stack.builtintypes.QualifiedName getName() {
        com.galbevo.ua.nodes.UaVariable node = getNameNode();
        if (node == null)
            return null;
        // Assumes a QualifiedName value; a different stored type throws ClassCastException.
        return (com.galbevo.ua.stack.builtintypes.QualifiedName) node.getValue()
                .getValue().getValue();
    }

    /**
     * Writes the current value attribute of the <code>Name</code> node (see
     * {@link #getNameNode()}).
     * <p>
     * The optional nodes must be configured in the NodeBuilder.
     *
     * @param value the value to set
     * @throws RuntimeException in case setting the value failed
     */
    @Override
    @Optional
    public void setName(com.galbevo.ua.stack.builtintypes.QualifiedName value) {
        // Fails fast when the Name property was not configured.
        com.galbevo.ua.nodes.UaVariable node = getNameNode();
        if (node == null) {
            throw new RuntimeException(
                    "Setting Name failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
        }
        try {
            node.setValue(value);
        }
        catch (com.galbevo.ua.StatusException e) {
            throw new RuntimeException("Setting Name failed unexpectedly", e);
        }
    }
}
