package com.galbevo.ua.nodes;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.UaAddressSpace;
import com.galbevo.ua.UaBrowsePath;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.UaQualifiedName;
import com.galbevo.ua.UaReferenceTypeIds;
import com.galbevo.ua.UaRelativePath;
import com.galbevo.ua.UaRelativePathElement;
import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.core.AttributeWriteMask;
import com.galbevo.ua.stack.core.BrowsePath;
import com.galbevo.ua.stack.core.Identifiers;
import com.galbevo.ua.stack.core.NodeAttributes;
import com.galbevo.ua.stack.core.NodeClass;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Represents an abstract OPC UA node. Use UaServerNode or UaClientNode as the
 * implementation for address space nodes in UaServer or UaClient.
 * 
 * 
 */
public interface UaNode {
    /**
     * Adds a new component reference to the node; creates the inverse reference
     * to the given component. Does not check for cyclic references.
     * 
     * @param component
     *            the node to be aggregated
     * 
     * @return the reference to the node
     */
    UaReference addComponent(UaNode component);

    /**
     * Add a new property. In the implementation declared in Node generated from
     * NodeSet files, the new property may override an existing property with
     * the same browse name and become accessible.
     * 
     * @param property
     *            the property to add
     * @return the reference the was added for the property
     */
    UaReference addProperty(UaProperty property);

    /**
     * Adds a reference between the node and targetNodeId. The method checks for
     * the existence of the target node and throws an exception, if it cannot be
     * found. If the check fails, use {@link #addReference(NodeId, NodeId)}.
     * 
     * @param target
     *            ExpandedNodeId - the node to reference
     * @param referenceTypeId
     * @return the reference
     */
    default UaReference addReference(ExpandedNodeId target,
            NodeId referenceTypeId) {
        // Defaults to false, a forward reference.
        return addReference(target, referenceTypeId, false);
    }

    /**
     * Adds a reference between the node and targetNodeId. The method checks for
     * the existence of the target node and throws an exception, if it cannot be
     * found. If the check fails, use {@link #addReference(NodeId, NodeId)}.
     * 
     * @param target
     *            ExpandedNodeId - the target node to reference
     * @param referenceTypeId
     * @param isInverse
     *            true = an inverse reference, or false = a forward reference
     * @return the reference
     */
    UaReference addReference(ExpandedNodeId target, NodeId referenceTypeId,
            boolean isInverse);

    /**
     * Creates a reference to a node with the given NodeId. Does not verify the
     * existence of the target node.
     * 
     * @param targetNodeId
     *            - the NodeId of the referenced node
     * @param referenceTypeId
     *            - the type of reference
     * 
     * @return the reference
     */
    default UaReference addReference(NodeId targetNodeId, NodeId referenceTypeId) {
        // isInverse is false, so this creates a forward reference.
        return addReference(targetNodeId, referenceTypeId, false);
    }

    /**
     * Creates a reference to a node with the given NodeId. Does not verify the
     * existence of the target node.
     * 
     * @param targetNodeId
     *            - the NodeId of the referenced node
     * @param referenceTypeId
     *            - the type of reference
     * @param isInverse
     *            - direction of the reference
     * 
     * @return the reference
     */
    UaReference addReference(NodeId targetNodeId, NodeId referenceTypeId,
            boolean isInverse);

    /**
     * Adds a reference between the node and the target node. Does not check for
     * cyclic or dublicate references.
     * 
     * @param target
     *            - the target node
     * @param referenceType
     *            - the type of the reference
     * @return the reference
     */
    default UaReference addReference(UaNode target, NodeId referenceType) {
        // Defaults to a forward reference, like the other two-argument overloads.
        return addReference(target, referenceType, false);
    }

    /**
     * Adds a reference between the node and the target node.
     * 
     * @param target
     *            - the target node
     * @param referenceType
     *            - the type of the reference
     * @param isInverse
     *            true = an inverse reference, or false = a forward reference
     * @return the reference
     */
    UaReference addReference(UaNode target, NodeId referenceType,
            boolean isInverse);

    /**
     * Adds an Organizes reference between the node and target node. Does not
     * check for cyclic or dublicate references.
     * 
     * @param to
     *            the node to organise
     * 
     * @return the reference
     */
    default UaReference addOrganizes(UaNode to) {
        // Goes through addReference with isInverse false.
        return addReference(to, Identifiers.Organizes);
    }

    /**
     * Deletes an existing reference, and the corresponding inverse reference.
     * 
     * @param targetNodeId
     * @param referenceTypeId
     * @param isForward
     * 
     * @return The deleted reference. <tt>null</tt> if the user does not have
     *         access to write References.
     */
    UaReference deleteReference(ExpandedNodeId targetNodeId,
            NodeId referenceTypeId, boolean isForward);

    /**
     * Deletes an existing reference, and the corresponding inverse reference.
     * 
     * @param targetNodeId
     * @param referenceTypeId
     * @param isForward
     * 
     * @return The deleted reference. <tt>null</tt> if the user does not have
     *         access to write References.
     */
    UaReference deleteReference(NodeId targetNodeId, NodeId referenceTypeId,
            boolean isForward);

    /**
     * Deletes an existing reference, and the corresponding inverse reference.
     * 
     * @param target
     * @param referenceTypeId
     * @param isForward
     * 
     * @return The deleted reference. <tt>null</tt> if the user does not have
     *         access to write References.
     */
    UaReference deleteReference(UaNode target, NodeId referenceTypeId,
            boolean isForward);

    /**
     * Deletes an existing reference, and the corresponding inverse reference.
     * 
     * @param reference
     * 
     * @return The deleted reference. <tt>null</tt> if the user does not have
     *         access to write References.
     */
    UaReference deleteReference(UaReference reference);

    /**
     * @return the attributes of the node
     *         <p>
     *         The user of the method should modify NodeAttributes instance
     *         returned from this method (the reference instance returned is not
     *         cloned in any way).
     * 
     */
    NodeAttributes getAttributes();

    /**
     * @return the address space that the node is in, or null if the node is
     *         floating
     */
    UaAddressSpace getAddressSpace();

    /**
     * Get a map of user defined attributes. It is the responsibility of the UA
     * Server to avoid collisions in the Predefined and User defined attribute
     * ids.
     * 
     * @return map of user defined attributes, in a map of IDs and attributes
     */
    Map<UnsignedInteger, Object> getAttributesMap();

    /**
     * Get the brief browse name of an object node. The browse name can be used
     * together with the browse names of the parents to construct a browse path.
     * However, note that due to resolving issues with multiple same-named
     * references, BrowsePaths are preferred as unique names if given.
     * 
     * @return the browse name of the node.
     * 
     * @see #getBrowsePaths()
     */
    QualifiedName getBrowseName();

    /**
     * @return the browse paths associated with this node. The paths are from
     *         the node to all "root nodes", i.e. Aggregated/Inverse Mandatory
     *         Variable nodes (or from a root Node, if it is not a
     *         VariableNode, so that mandatory variable children of it would be
     *         hidden).
     * 
     * @see #getUaBrowsePaths
     */
    default List<BrowsePath> getBrowsePaths() {
        List<BrowsePath> resolved = new ArrayList<>();
        for (UaBrowsePath path : getUaBrowsePaths()) {
            // Requires a non-null address space; a floating node would fail here.
            resolved.add(path.toBrowsePath(getAddressSpace().getNamespaceTable()));
        }
        return Collections.unmodifiableList(resolved);
    }

    /**
     * @param browseName
     * @return the component of the node with the name, browseName.
     */
    UaNode getComponent(QualifiedName browseName);

    /**
     * @return array of all the components of node. Does not recurse to get
     *         child components of child components.
     */
    UaNode[] getComponents();

    /**
     * @return the descriptive description of the node
     */
    LocalizedText getDescription();

    /**
     * @return the descriptive display name of the node
     */
    LocalizedText getDisplayName();

    /**
     * @param referenceTypeId
     *            type of the reference
     * 
     * @return array of forward references of a certain type
     */
    UaReference[] getForwardReferences(NodeId... referenceTypeId);

    /**
     * @param referenceTypeId
     *            type of the reference
     * 
     * @return array of inverse references of a cetrain type
     */
    UaReference[] getInverseReferences(NodeId... referenceTypeId);

    /**
     * Get the method with the given BrowseName. The UA spec requires that a
     * browse name is unique inside an ObjectType, even between different kinds
     * of components.
     * 
     * @param browseName
     * @return The method with the given browse name, null if not found.
     * @throws ClassCastException
     *             if the component is not a UaMethod.
     */
    UaMethod getMethod(QualifiedName browseName)
            throws ClassCastException;

    /**
     * @return the node class of the node
     */
    NodeClass getNodeClass();

    /**
     * @return the node id of the node
     */
    NodeId getNodeId();

    /**
     * @return the NodeVersionNode of the object, or null if not specified
     * 
     * @see Identifiers#NodeVersionType_NodeVersion
     */
    UaProperty getNodeVersionNode();

    /**
     * @return the list of properties for the node (an unmodifiable copy)
     */
    UaProperty[] getProperties();

    /**
     * @param browseName
     * @return the property from the properties collection that has the given
     *         name, or null if the property is not found
     */
    UaProperty getProperty(QualifiedName browseName);

    /**
     * @return reference with the specified direction and reference type id
     */
    UaReference getReference(NodeId referenceTypeId, boolean isForward);

    /**
     * @return the references of the node; an unmodifiable copy of the
     *         references is returned.
     */
    UaReference[] getReferences();

    /**
     * @param referenceTypeId
     *            the type of the reference
     * @param isForward
     *            true for forward reference, false for inverse reference
     * 
     * @return array of references that have the given type and direction
     */
    UaReference[] getReferences(NodeId referenceTypeId,
            boolean isForward);

    /**
     * Attribute ids this node supports.
     */
    UnsignedInteger[] getSupportedAttributes();

    /**
     * @return the browse paths associated with this node. The paths are from
     *         the node to all "root nodes", i.e. Aggregated/Inverse Mandatory
     *         Variable nodes (or from a root Node, if it is not a
     *         VariableNode, so that mandatory variable children of it would be
     *         hidden).
     * 
     * @see #getBrowsePaths()
     */
    default List<UaBrowsePath> getUaBrowsePaths() {
        List<UaBrowsePath> resolved = new ArrayList<>();
        // Aggregates inverse references point to parents; a node without any is treated as a path
        // root.
        UaReference[] roots = getInverseReferences(Identifiers.Aggregates);
        if (roots != null && roots.length > 0) {

            UaRelativePathElement e = UaRelativePathElement
                    .builder()
                    .setIncludeSubtypes(true)
                    .setIsInverse(false)
                    .setReferenceTypeId(UaReferenceTypeIds.Aggregates)
                    .setTargetName(
                            UaQualifiedName.from(getBrowseName(),
                                    getAddressSpace().getNamespaceTable()))
                    .build();

            for (int i = 0; i < roots.length; i++) {
                // Recursion through every parent gives one path per route to a root; cyclic
                // Aggregates references would never terminate.
                roots[i].getSourceNode().getUaBrowsePaths().forEach(p -> {
                    resolved.add(p.append(e));
                });
            }

        } else {
            // At a root the path is the node's own id with an empty relative path.
            resolved.add(UaBrowsePath.from(UaNodeId.fromLocal(getNodeId(),
                    getAddressSpace().getNamespaceTable()), UaRelativePath.EMPTY));
        }
        return Collections.unmodifiableList(resolved);
    }

    /**
     * @return The UserWriteMask for this node, as defined in Part 3, the Object
     *         NodeClass. In the UaNode level, the value is defined in
     *         attributes, but the interface UaVariable has overridden the
     *         behaviour so that the values are kept in separate Properties (see
     *         UaProperty).
     */
    AttributeWriteMask getUserWriteMask();

    /**
     * @return The WriteMask for this node, as defined in Part 3, the Object
     *         NodeClass. In the UaNode level, the value is defined in
     *         attributes, but the interface UaVariable has overridden the
     *         behaviour so that the values are kept in separate Properties (see
     *         UaProperty).
     */
    AttributeWriteMask getWriteMask();

    /**
     * @param attributeId
     * @return true if the write access is allowed (and implemented) for the
     *         Value attribute
     */
    boolean hasUserWriteAccess(UnsignedInteger attributeId);

    /**
     * Check, if the node's attribute can be written or not. AccessLevel is
     * checked for "Value" attribute; WriteMask is not checked.
     * 
     * @param id
     *            the attribute id
     * @return true, if the attribute may be written, false otherwise
     */
    boolean hasWriteAccess(UnsignedInteger id);

    /**
     * @param attributeId
     * @return the current value of the given attribute
     */
    DataValue readAttribute(UnsignedInteger attributeId);

    /**
     * Read the node's attribute into an existing value. The value is given by
     * the "view" of the client, that does not have to be the full value of the
     * node depending on the implementation. This method is prefered over
     * {@link #readAttribute(UnsignedInteger)} if :
     * <ul>
     * <li>Locale is set (Attribute is localized)</li>
     * <li>The implementation of the "view" does not want to actually change the
     * location that the {@link DataValue} points to (think arrays in
     * C/C++)</li>
     * </ul>
     * 
     * @param attributeId
     *            is one of the attributeIds defined in AttributeIds
     * @param value
     *            is the destination to write the attribute value
     * @param locale
     * @see {@link AttributeIds}
     */
    void readAttribute(UnsignedInteger attributeId, DataValue value,
            Locale locale);

    /**
     * Remove the given Node from the list of components
     * 
     * @param component
     *            the component to remove
     * @return the component that was removed, or null the node was not a
     *         component
     */
    UaNode removeComponent(UaNode component);

    /**
     * Remove property with the given browse name from the node's property list.
     * Removes the contained property reference, and any related references, and
     * leaves the property as a floating node, detached from the address space.
     * 
     * @param browseName
     *            the browse name of the property to remove
     * @return the property that was removed, or null the node did not contain
     *         the property
     */
    UaProperty removeProperty(QualifiedName browseName);

    /**
     * @param attributeId
     * @param value
     * 
     * @throws StatusException
     * @see {@link AttributeIds}
     */
    void setAttribute(UnsignedInteger attributeId, DataValue value)
            throws StatusException;

    /**
     * Sets the attributes of the node
     * 
     * @param attributes
     */
    void setAttributes(NodeAttributes attributes);

    /**
     * Change the node's current BrowseName
     * <p>
     * Client may use this method, if it makes sense to change the BrowseName in
     * a client-side node.
     * 
     * @param browseName
     *            the new value of the BrowseName
     */
    void setBrowseName(QualifiedName browseName);

    /**
     * @param description
     *            the description to set
     */
    void setDescription(LocalizedText description);

    /**
     * @param displayName
     *            the display name to set
     * 
     */
    void setDisplayName(LocalizedText displayName);

    /**
     * Sets the node's references.
     */
    void setReferences(UaReference[] refs);

    /**
     * Set the UserWriteMask bits. NOTE that this is called when creating the
     * node from the NodeAttributes data, but at runtime, this is used for
     * checking the writing rights of the user, so one should always use
     * {@link Session#hasPermission(UnsignedInteger, NodeId, AccessLevel)}.
     * 
     * @param userWriteMask
     *            the userWriteMask to set
     */
    void setUserWriteMask(AttributeWriteMask userWriteMask);

    /**
     * Set the WriteMask bits.
     * 
     * @param writeMask
     *            to set
     */
    void setWriteMask(AttributeWriteMask writeMask);

    /**
     * @param attributeId
     * @return true, if the indicated attribute is supported by the node.
     */
    boolean supportsAttribute(UnsignedInteger attributeId);

    /**
     * Write to an attribute of the node The write succeeds if the user has
     * WriteValue rights
     * 
     * @param attributeId
     * @param attributeValue
     * @return true if the node can be written
     * 
     * @throws StatusException
     */
    boolean writeAttribute(UnsignedInteger attributeId, DataValue attributeValue)
            throws StatusException;

    /**
     * Initialization parameters for the UaNode
     * 
     */
    public static interface Parameters {

        /**
         * @return the address space
         */
        UaAddressSpace getAddressSpace();

        /**
         * @return the browseName
         */
        UaQualifiedName getBrowseName();

        /**
         * @return the displayName
         */
        LocalizedText getDisplayName();

        /**
         * @return the nodeId
         */
        UaNodeId getNodeId();

    }
}
