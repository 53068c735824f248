/*
 * Base for instance nodes that keeps at most one forward HasTypeDefinition reference and caches it
 * in a field. Construction calls init, which sets the type definition from the subclass's
 * getDefaultTypeDefinition. Later changes go through setTypeDefinitionId or setTypeDefinition, and
 * they end either in clearing the reference or in addReference. The beforeAddReference hook then
 * deletes the previous type reference and records the new one. getTypeDefinitionId falls back to
 * the default when no type node is linked. registerOverridePlainMethod finds a method on the type
 * definition, or creates a PlainMethod when it is absent.
 */
package com.galbevo.ua.server.nodes;

import com.galbevo.ua.nodes.UaInstance;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaReference;
import com.galbevo.ua.nodes.UaType;
import com.galbevo.ua.server.ModellingRule;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.common.ServiceResultException;
import com.galbevo.ua.stack.core.Identifiers;

import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class UaInstanceNode extends BaseNode implements UaInstance {
    private static final Logger logger = LoggerFactory
            .getLogger(UaInstanceNode.class);

    /**
     * Cached forward HasTypeDefinition reference, set by beforeAddReference and cleared by
     * clearTypeDefinition and setTypeDefinitionId; volatile so other threads read the latest
     * value.
     */
    private volatile UaReference typeDefinitionReference = null;

    public UaInstanceNode(NodeManagerUaNode nodeManager, NodeId nodeId,
            QualifiedName browseName, LocalizedText displayName) {
        super(nodeManager, nodeId, browseName, displayName);
        // Runs inside this constructor, so overrides of getDefaultTypeDefinition and
        // supportsTypeDefinitionNode are invoked before subclass constructors and field
        // initializers have run, and must not rely on subclass instance fields.
        init();
    }

    public UaInstanceNode(NodeManagerUaNode nodeManager, NodeId nodeId,
            String displayName, Locale locale) {
        super(nodeManager, nodeId, displayName, locale);
        init();
    }

    /**
     * Add an OPC UA modelling rule for this object.
     *
     * @param modellingRule
     * @return The added reference to the modelling rule object.
     */
    public UaReference addModellingRule(ModellingRule modellingRule) {
        return addReference(modellingRule.getNodeId(),
                Identifiers.HasModellingRule, false);
    }

    @Override
    public UaType getTypeDefinition() {
        if (typeDefinitionReference != null) {
            // The cast assumes that the target of a HasTypeDefinition reference is a UaType node.
            return (UaType) typeDefinitionReference.getTargetNode();
        }
        return null;
    }

    @Override
    public ExpandedNodeId getTypeDefinitionId() {
        // Example: a UaObjectNode with no linked type node returns its default BaseObjectType;
        // once a type node is linked, that node's NodeId wrapped in an ExpandedNodeId is returned
        // instead.
        ExpandedNodeId r = getDefaultTypeDefinition();
        if (supportsTypeDefinitionNode()) {
            final UaType v = getTypeDefinition();
            if (v != null) {
                r = new ExpandedNodeId(v.getNodeId());
            }
        }
        return r;
    }

    @Override
    public boolean hasTypeDefinition() {
        return typeDefinitionReference != null;
    }

    @Override
    public void setTypeDefinition(UaType type) {
        // The field is not updated here: addReference reaches beforeAddReference, which swaps out
        // the old type reference.
        addReference(type, Identifiers.HasTypeDefinition, false);
    }

    @Override
    public void setTypeDefinitionId(ExpandedNodeId typeDefinitionId) {
        try {
            // Converts the id through the node manager's namespace table to a local NodeId, then
            // delegates to the final overload; a conversion failure surfaces as an unchecked
            // RuntimeException wrapping the ServiceResultException.
            setTypeDefinitionId(nodeManager.getNamespaceTable().toNodeId(
                    typeDefinitionId));
        } catch (final ServiceResultException ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * @param typeDefinitionId
     * @see com.galbevo.ua.nodes.UaInstance#setTypeDefinitionId(NodeId)
     */
    @Override
    public final void setTypeDefinitionId(NodeId typeDefinitionId) {
        // Each of these three cases removes the current type reference, so passing null clears the
        // type rather than failing.
        if (!supportsTypeDefinitionNode() || typeDefinitionId == null
                || typeDefinitionId.isNullNodeId()) {
            clearTypeDefinition();
            typeDefinitionReference = null;
        } else {
            // If the node returned is not a UaType, the cast throws ClassCastException before any
            // reference changes.
            setTypeDefinition((UaType) nodeManager
                    .getNodeOrExternal(typeDefinitionId));
        }
    }

    @Override
    public String toString() {
        if (!hasTypeDefinition()) {
            return super.toString();
        }
        return super.toString() + "; Type={" + getTypeDefinition() + "}";
    }

    private void init() {
        setTypeDefinitionId(getDefaultTypeDefinition());
    }

    private void clearTypeDefinition() {
        if (typeDefinitionReference != null) {
            deleteReference(typeDefinitionReference);
            typeDefinitionReference = null;
        }
    }

    /**
     * A hook for checking for typeDefinition references to be added. If found,
     * the previous type definition reference is removed and replaced by the
     * new one. Any overriding methods should call the super method.
     */
    @Override
    protected boolean beforeAddReference(UaReference reference) {
        // Only forward HasTypeDefinition references, from this node's point of view, are
        // intercepted; inverse ones and other reference types go straight to the super hook.
        if (reference.getReferenceTypeId()
                .equals(Identifiers.HasTypeDefinition)
                && !reference.getIsInverse(this)) {
            if (reference.equals(typeDefinitionReference)) {
                // Adding the reference already held returns false at once, without deleting it or
                // calling the super hook.
                return false;
            }
            if (typeDefinitionReference != null) {
                // The old reference is deleted before the field is replaced, which keeps at most
                // one forward type reference on the node.
                deleteReference(typeDefinitionReference);
            }
            typeDefinitionReference = reference;
        }
        return super.beforeAddReference(reference);
    }

    protected abstract ExpandedNodeId getDefaultTypeDefinition();

    /**
     * Used when overriding inherited methods with new implementations of
     * special types.
     *
     * @param methodName
     *            Name of the method (browseName)
     * @return the method implementation
     */
    protected UaMethod registerOverridePlainMethod(String methodName) {
        UaType typeDef = getTypeDefinition();
        // The literal text null is used, only for logging, when there is no type definition.
        String typeDefName = typeDef == null ? "null"
                : typeDef.getBrowseName().toString();
        logger.debug("createPlainMethod: name={} typeDefinition={}", methodName,
                typeDefName);
        QualifiedName browseName = getStandardBrowseName(methodName);
        UaMethod method = null;
        if (typeDef != null) {
            // Looks up the component under the standard browse name built from methodName; the
            // cast throws ClassCastException if that component is not a method.
            method = (UaMethod) typeDef.getComponent(browseName);
        }
        if (method == null) {
            logger.warn("Method {} not found from the type {}", methodName,
                    typeDefName);
            // Fallback method whose node id is created from this node and methodName.
            method = new PlainMethod(nodeManager, createNodeId(this, methodName),
                    browseName, getStandardDisplayText(methodName));
        }
        return method;
    }

    /**
     * A subclass that returns false makes setTypeDefinitionId always clear the type reference, and
     * makes getTypeDefinitionId return only the default.
     */
    protected boolean supportsTypeDefinitionNode() {
        return true;
    }

}
