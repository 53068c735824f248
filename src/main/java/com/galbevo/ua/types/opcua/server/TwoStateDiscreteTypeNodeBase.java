/*
 * Gives a TwoStateDiscreteType node typed getters and setters for its TrueState and FalseState
 * properties, looking each child property up by namespace and name on every call. Both properties
 * are Mandatory, so reading or writing throws a RuntimeException when the property node is absent,
 * and a StatusException from setValue is wrapped in one as well. afterCreate first lets the
 * superclass finish its setup, then hands the new node to a class-wide initializer if one has been
 * registered.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.types.opcua.TwoStateDiscreteType;

/**
 * TwoStateDiscreteType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2373")
public abstract class TwoStateDiscreteTypeNodeBase extends DiscreteItemTypeNode implements TwoStateDiscreteType {

    protected TwoStateDiscreteTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
        super(nodeManager, nodeId, browseName, displayName);
    }

    @Override
    public void afterCreate() {
        super.afterCreate();
        // The initializer is static, so one registration applies to every node of this type
        // created afterwards; null means no hook runs.
        GeneratedNodeInitializer<TwoStateDiscreteTypeNode> initializer = getTwoStateDiscreteTypeNodeInitializer();
        if (initializer != null) {
			// The cast requires this instance to be a TwoStateDiscreteTypeNode; any other subclass
			// of this base would get a ClassCastException here.
			initializer.init((TwoStateDiscreteTypeNode) this);
		}
    }

    /**
     * TrueState
     */
    @Override
    @Mandatory
    public LocalizedText getTrueState() {
        UaVariable node = getTrueStateNode();
        // Nothing is created on demand here: an absent property is treated as an error rather than
        // returned as null.
        if (node == null) {
			throw new RuntimeException("Mandatory node TrueState does not exist");
		}
        // Unwraps the property's stored value down to the raw object; the cast fails if anything
        // other than a LocalizedText was stored.
        return (LocalizedText) node.getValue().getValue().getValue();
    }

    /**
     * TrueState
     *
     * @param value
     *        new value
     */
    @Override
    @Mandatory
    public void setTrueState(LocalizedText value) {
        UaVariable node = getTrueStateNode();
        if (node == null) {
			throw new RuntimeException("Setting TrueState failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
        try {
            // A StatusException from the node is rethrown unchecked, so callers of this setter do
            // not have to handle a checked exception.
            node.setValue(value);
        }
        catch (StatusException e) {
            // Re-throw as a runtime exception
            throw new RuntimeException("Setting TrueState failed unexpectedly", e);
        }
    }

    /**
     * TrueState
     */
    @Override
    @Mandatory
    public UaProperty getTrueStateNode() {
        // No reference is kept; each call resolves the property again from this namespace URI and
        // name, so both must match how the property was added.
        QualifiedName _qn = getQualifiedName("http://seltevex.org/UA/", "TrueState");
        return (UaProperty) getProperty(_qn);
    }

    /**
     * FalseState
     */
    @Override
    @Mandatory
    public LocalizedText getFalseState() {
        UaVariable node = getFalseStateNode();
        if (node == null) {
			throw new RuntimeException("Mandatory node FalseState does not exist");
		}
        // Same unwrapping and LocalizedText cast as getTrueState, applied to the FalseState
        // property.
        return (LocalizedText) node.getValue().getValue().getValue();
    }

    /**
     * FalseState
     *
     * @param value
     *        new value
     */
    @Override
    @Mandatory
    public void setFalseState(LocalizedText value) {
        UaVariable node = getFalseStateNode();
        if (node == null) {
			throw new RuntimeException("Setting FalseState failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
        try {
            node.setValue(value);
        }
        catch (StatusException e) {
            // Re-throw as a runtime exception
            throw new RuntimeException("Setting FalseState failed unexpectedly", e);
        }
    }

    /**
     * FalseState
     */
    @Override
    @Mandatory
    public UaProperty getFalseStateNode() {
        QualifiedName _qn = getQualifiedName("http://seltevex.org/UA/", "FalseState");
        return (UaProperty) getProperty(_qn);
    }

    /**
     * Class-wide and shared by all instances; afterCreate reads it, so a node created before
     * registration never receives the hook.
     */
    private static GeneratedNodeInitializer<TwoStateDiscreteTypeNode> twoStateDiscreteTypeNodeInitializer;

    /**
      * Set the method to be called after the node is created. This can be used to
      * set custom method implementations.
      * 
      * @param twoStateDiscreteTypeNodeInitializer
      *      the method to be called when the node is created
      */
    public static void setTwoStateDiscreteTypeNodeInitializer(GeneratedNodeInitializer<TwoStateDiscreteTypeNode> twoStateDiscreteTypeNodeInitializer) {
        // Passing null removes the hook for nodes created from then on.
        TwoStateDiscreteTypeNodeBase.twoStateDiscreteTypeNodeInitializer = twoStateDiscreteTypeNodeInitializer;
    }

    /**
      * Get the method that is called after the node is created.
      * 
      * @return the method to be called when the node is created
      */
    public static GeneratedNodeInitializer<TwoStateDiscreteTypeNode> getTwoStateDiscreteTypeNodeInitializer() {
        return twoStateDiscreteTypeNodeInitializer;
    }

}
