/*
 * Carries the data read for one node: attribute values keyed by attribute id, references, browse
 * names, Property attribute maps keyed by browse name, and a type definition.
 * NodeCache.createNodes reads it and requires BrowseName and DisplayName in the attribute map. The
 * collections are stored as passed, not copied, so later changes by the caller show through the
 * getters.
 */
package com.galbevo.ua.client;

import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.core.ReferenceDescription;

import java.util.List;
import java.util.Map;

class NodeData {

    /**
     * The factory's parameters put references before browseNames and properties, unlike the
     * constructor, and it reorders them when delegating.
     */
    static NodeData create(Map<UnsignedInteger, DataValue> attributes,
            List<ReferenceDescription> references, Map<QualifiedName, NodeId> browseNames,
            Map<QualifiedName, Map<UnsignedInteger, DataValue>> properties,
            ExpandedNodeId typeDefinition) {
        return new NodeData(attributes, browseNames, properties, references, typeDefinition);
    }

    /**
     * Keyed by attribute id. NodeCache skips the NodeId and NodeClass entries when applying them
     * to a node.
     */
    private final Map<UnsignedInteger, DataValue> attributes;
    private final List<ReferenceDescription> references;
    private final Map<QualifiedName, NodeId> browseNames;
    /**
     * May be null, in which case NodeCache skips setting a type definition on the node.
     */
    private final ExpandedNodeId typeDefinition;
    /**
     * Each inner map must hold NodeId and DisplayName entries for NodeCache to create the Property
     * node.
     */
    private final Map<QualifiedName, Map<UnsignedInteger, DataValue>> properties;

    NodeData(Map<UnsignedInteger, DataValue> attributes,
            Map<QualifiedName, NodeId> browseNames,
            Map<QualifiedName, Map<UnsignedInteger, DataValue>> properties,
            List<ReferenceDescription> references, ExpandedNodeId typeDefinition) {
        super();
        this.attributes = attributes;
        this.browseNames = browseNames;
        this.properties = properties;
        this.references = references;
        this.typeDefinition = typeDefinition;
    }

    public Map<UnsignedInteger, DataValue> getAttributes() {
        return attributes;
    }

    public Map<QualifiedName, NodeId> getBrowseNames() {
        return browseNames;
    }

    public Map<QualifiedName, Map<UnsignedInteger, DataValue>> getProperties() {
        return properties;
    }

    public List<ReferenceDescription> getReferences() {
        return references;
    }

    public ExpandedNodeId getTypeDefinition() {
        return typeDefinition;
    }
}
