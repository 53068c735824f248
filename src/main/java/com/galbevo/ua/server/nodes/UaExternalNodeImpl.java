/*
 * Represents a node known only by its NodeId, with none of its other attributes held locally.
 * NodeId is the only attribute it reports as supported, both in supportsAttribute and in the list
 * built by initSupportedAttributes. Searches and type-hierarchy queries answer with null or false,
 * so walking a model can pass over such a node. A few setters silently do nothing, and the
 * remaining attribute getters and setters throw a RuntimeException naming the method.
 * setAttributes instead logs a Bad_NotImplemented status at debug level and returns normally.
 */
package com.galbevo.ua.server.nodes;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaType;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.core.AttributeWriteMask;
import com.galbevo.ua.stack.core.Attributes;
import com.galbevo.ua.stack.core.NodeAttributes;
import com.galbevo.ua.stack.core.NodeClass;
import com.galbevo.ua.stack.core.StatusCodes;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UaExternalNodeImpl extends BaseNode implements UaExternalNode {

    /**
     * Protected, so subclasses share it; in this class only setAttributes writes to it, at debug
     * level.
     */
    protected static final Logger logger = LoggerFactory
            .getLogger(UaExternalNodeImpl.class);

    /**
     * Takes no browse or display name, matching the getters below that throw instead of returning
     * one.
     */
    public UaExternalNodeImpl(NodeManagerUaNode nodeManager, NodeId nodeId) {
        super(nodeManager, nodeId);
    }

    /**
     * Accepted without effect, so registering subtypes against this node does not fail.
     */
    @Override
    public void addSubType(UaType node) {
        // Do nothing
    }

    @Override
    public NodeAttributes getAttributes() {
        // Throws on every call, so code that gathers attributes of arbitrary nodes has to
        // recognise an external node first.
        throw new RuntimeException(
                "ExternalNode does not support getAttributes()");
    }

    @Override
    public QualifiedName getBrowseName() {
        // Unlike the other messages here, this one appends the NodeId, the only identifying value
        // the node has.
        throw new RuntimeException(
                "ExternalNode does not support getBrowseName(): nodeId="
                        + getNodeId());
    }

    @Override
    public UaNode getComponent(QualifiedName componentName) {
        // We allow components to be searched from external nodes, but obviously
        // they don't contain any
        return null;
    }

    @Override
    public LocalizedText getDescription() {
        throw new RuntimeException(
                "ExternalNode does not support getDescription()");
    }

    @Override
    public LocalizedText getDisplayName() {
        throw new RuntimeException(
                "ExternalNode does not support getDisplayName()");
    }

    @Override
    public Boolean getIsAbstract() {
        throw new RuntimeException(
                "ExternalNode does not support getIsAbstract()");
    }

    @Override
    public Class<?> getJavaClass() {
        throw new RuntimeException(
                "ExternalNode does not support getJavaClass()");
    }

    @Override
    public UaMethod getMethod(QualifiedName componentName)
            throws ClassCastException {
        // We allow methods to be searched from external nodes, but obviously
        // they don't contain any
        return null;
    }

    @Override
    public NodeClass getNodeClass() {
        throw new RuntimeException(
                "ExternalNode does not support getNodeClass()");
    }

    /**
     * Returns null rather than throwing, as getSuperType does, so optional lookups see a node
     * without a version property.
     */
    @Override
    public UaProperty getNodeVersionNode() {
        return null;
    }

    @Override
    public UaType getSuperType() {
        return null;
    }

    @Override
    public AttributeWriteMask getUserWriteMask() {
        throw new RuntimeException(
                "ExternalNode does not support getUserWriteMask()");
    }

    @Override
    public AttributeWriteMask getWriteMask() {
        throw new RuntimeException(
                "ExternalNode does not support getWriteMask()");
    }

    @Override
    public boolean hasSuperType() {
        // Throws even though getSuperType answers null, so code that only needs to know whether a
        // supertype exists can test getSuperType for null instead.
        throw new RuntimeException(
                "ExternalNode does not support hasSuperType()");
    }

    @Override
    public boolean hasUserWriteAccess(UnsignedInteger attributeId) {
        throw new RuntimeException(
                "ExternalNode does not support hasUserWriteAccess()");
    }

    @Override
    public boolean hasWriteAccess(UnsignedInteger attributeId) {
        throw new RuntimeException(
                "ExternalNode does not support hasWriteAccess()");
    }

    @Override
    public boolean inheritsFrom(NodeId nodeId) {
        // Both overloads answer false for every input, so an external node is never treated as a
        // subtype of anything.
        return false;
    }

    @Override
    public boolean inheritsFrom(UaType node) {
        return false;
    }

    @Override
    public DataValue readAttribute(UnsignedInteger aid) {
        // Throws for every attribute id, NodeId included; the id itself is read through getNodeId,
        // as toString does.
        throw new RuntimeException(
                "ExternalNode does not support readAttribute()");
    }

    @Override
    public UaProperty removeProperty(QualifiedName propertyName) {
        throw new RuntimeException(
                "ExternalNode does not support removeProperty()");
    }

    @Override
    public void setAttribute(UnsignedInteger attributeId, DataValue value)
            throws StatusException {
        throw new RuntimeException(
                "ExternalNode does not support setAttribute()");
    }

    @Override
    public void setAttributes(NodeAttributes attributes) {
        // Not supported: only logged, then simply return instead of causing an
        // exception
        try {
            // Creating and catching the exception here puts the Bad_NotImplemented status and a
            // stack trace into the debug log, while the caller sees a normal return and no
            // attribute changes.
            throw new StatusException(StatusCodes.Bad_NotImplemented);
        } catch (StatusException e) {
            logger.debug("StatusException: ", e);
        }
    }

    @Override
    public void setBrowseName(QualifiedName name) {
        throw new RuntimeException(
                "ExternalNode does not support setBrowseName()");
    }

    @Override
    public void setDescription(LocalizedText value) {
        throw new RuntimeException(
                "ExternalNode does not support setDescription()");
    }

    @Override
    public void setDisplayName(LocalizedText value) {
        throw new RuntimeException(
                "ExternalNode does not support setDisplayName()");
    }

    @Override
    public void setIsAbstract(Boolean value) {
        throw new RuntimeException(
                "ExternalNode does not support setIsAbstract()");
    }

    @Override
    public void setJavaClass(Class<?> c) {
        // Do nothing
    }

    @Override
    public void setSuperType(UaType type) {
        // Do nothing
    }

    @Override
    public void setUserWriteMask(AttributeWriteMask mask) {
        throw new RuntimeException(
                "ExternalNode does not support setUserWriteMask()");
    }

    @Override
    public void setWriteMask(AttributeWriteMask mask) {
        throw new RuntimeException(
                "ExternalNode does not support setWriteMask()");
    }

    @Override
    public boolean supportsAttribute(UnsignedInteger aid) {
        // Compares with equals, so any UnsignedInteger equal to the NodeId attribute id is
        // accepted; a null aid makes this call throw a NullPointerException.
        if (aid.equals(Attributes.NodeId)) {
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return String.format("UaExternalNode: NodeId=%s", getNodeId());
    }

    @Override
    protected void initSupportedAttributes(List<UnsignedInteger> supported) {
        // Does not call the super method, so the supported list holds NodeId alone rather than the
        // base node's attribute ids.
        supported.add(Attributes.NodeId);
    }

}
