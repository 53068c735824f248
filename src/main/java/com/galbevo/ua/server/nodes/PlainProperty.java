package com.galbevo.ua.server.nodes;

import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

import java.util.Locale;

/**
 * A property node, which keeps its value in a field, as a PlainVariable does.
 */
public class PlainProperty<T> extends PlainVariable<T> implements UaProperty {

    /**
     * @param nodeManager
     *            the node manager the property belongs to
     * @param nodeId
     *            the NodeId of the property
     * @param browseName
     *            the browse name of the property
     * @param displayName
     *            the display name of the property
     */
    public PlainProperty(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName,
            LocalizedText displayName) {
        // Only passes through; storage and timestamps come entirely from PlainVariable, and
        // implementing UaProperty marks the node as a property.
        super(nodeManager, nodeId, browseName, displayName);
    }

    /**
     * @param nodeManager
     *            the node manager the property belongs to
     * @param nodeId
     *            the NodeId of the property
     * @param browseName
     *            the name of the property, used for the browse name and the display name
     * @param locale
     *            the locale of the display name
     */
    public PlainProperty(NodeManagerUaNode nodeManager, NodeId nodeId, String browseName, Locale locale) {
        // The single name serves as both browse name and display name.
        super(nodeManager, nodeId, browseName, locale);
    }
}
