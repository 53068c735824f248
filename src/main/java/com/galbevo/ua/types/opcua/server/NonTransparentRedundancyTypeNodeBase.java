/*
 * Generated base for a non-transparent server redundancy node, adding a mandatory ServerUriArray
 * property of strings to what the server redundancy type provides. Instances can be built either
 * from the four identity arguments or from a single parameters object; both paths just forward to
 * the superclass. After construction, afterCreate completes the inherited setup and then runs one
 * static, class-wide initializer hook when it is non-null. The property is found by qualified name
 * on each access. A missing property makes both the getter and the setter throw.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaNode;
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
import com.galbevo.ua.types.opcua.NonTransparentRedundancyType;

/**
 * All generated base class NonTransparentRedundancyTypeNode types
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2039")
public abstract class NonTransparentRedundancyTypeNodeBase extends ServerRedundancyTypeNode implements NonTransparentRedundancyType {

    /**
     * Shared by all instances that reach this afterCreate, including those of subclasses. Set it
     * before nodes are created; null means no hook.
     */
    private static GeneratedNodeInitializer<NonTransparentRedundancyTypeNode> nonTransparentRedundancyTypeNodeInitializer;

    protected NonTransparentRedundancyTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId,
            QualifiedName symbolicName, LocalizedText displayName) {
        super(nodeManager, nodeId, symbolicName, displayName);
    }

    /**
     * Lets subclasses construct from a parameters object; the network redundancy subclass uses the
     * four-argument constructor instead.
     */
    protected NonTransparentRedundancyTypeNodeBase(UaNode.Parameters parameters) {
        super(parameters);
    }

    @Override
    public void afterCreate() {
        // Called first so ancestor setup is finished when this type's hook runs. A subclass such
        // as the network redundancy node then runs its own hook after this one.
        super.afterCreate();

        GeneratedNodeInitializer<NonTransparentRedundancyTypeNode> initializer = getNonTransparentRedundancyTypeNodeInitializer();
        if (initializer != null) {
            initializer.init((NonTransparentRedundancyTypeNode) this);
        }
    }

    /**
     * Get NodeInitializer that is used to initialize NonTransparentRedundancyTypeNode. If initializer is available it
     * gets called and it can initialize node.
     *
     * @return NodeInitializer that is used to initialize NonTransparentRedundancyTypeNode
     */
    public static GeneratedNodeInitializer<NonTransparentRedundancyTypeNode> getNonTransparentRedundancyTypeNodeInitializer() {
        return NonTransparentRedundancyTypeNodeBase.nonTransparentRedundancyTypeNodeInitializer;
    }

    /**
     * Set NodeInitializer that is used to initialize NonTransparentRedundancyTypeNode. NodeInitializer is called after
     * node is created
     *
     * @param initializer
     *            that is used to initialize NonTransparentRedundancyTypeNode
     */
    public static void setNonTransparentRedundancyTypeNodeInitializer(
            GeneratedNodeInitializer<NonTransparentRedundancyTypeNode> initializer) {
        NonTransparentRedundancyTypeNodeBase.nonTransparentRedundancyTypeNodeInitializer = initializer;
    }

    @Mandatory
    @Override
    public UaProperty getServerUriArrayNode() {
        // Resolved on every call instead of cached, so a property added or removed later is seen;
        // null means it does not exist.
        return this.getProperty(getQualifiedName("http://seltevex.org/UA/", "ServerUriArray"));
    }

    /**
     * {@inheritDoc }
     *
     * @return ServerUriArray
     */
    @Mandatory
    @Override
    public String[] getServerUriArray() {
        UaVariable node = getServerUriArrayNode();
        if (node == null) {
            throw new RuntimeException("Mandatory node ServerUriArray does not exist");
        }
        // Unwraps the stored value and casts it to String[]; a value of another type throws
        // ClassCastException.
        return ((String[]) node.getValue().getValue().getValue());
    }

    /**
     * {@inheritDoc }
     *
     * Set ServerUriArray
     *
     * @param value
     */
    @Mandatory
    @Override
    public void setServerUriArray(String[] value) {
        UaVariable node = getServerUriArrayNode();
        if (node != null) {
            try {
                // Write failures surface as an unchecked exception with the original
                // StatusException as cause.
                node.setValue(value);
            } catch (StatusException e) {
                throw new RuntimeException("Setting ServerUriArray failed unexpectedly", e);
            }
        } else {
            throw new RuntimeException(
                    "Setting ServerUriArray failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
        }
    }

    @Override
    public Variant[] callMethod(ServiceContext context, NodeId objectId, Variant[] parameters,
            StatusCode[] results, DiagnosticInfo[] diagnosticInfos) throws StatusException {
        // Pure delegation, since this type contributes no callable methods of its own.
        return super.callMethod(context, objectId, parameters, results, diagnosticInfos);
    }
}
