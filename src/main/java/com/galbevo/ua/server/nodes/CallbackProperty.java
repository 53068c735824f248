package com.galbevo.ua.server.nodes;

import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

import java.util.Locale;

/**
 * A property node, which gets and sets its value through a callback.
 */
public class CallbackProperty extends CallbackVariable implements UaProperty {

    /**
     * Construct a callback property with the given identifiers
     * 
     * @param nodeManager
     *            the node manager the property belongs to
     * @param nodeId
     *            the NodeId of the property
     * @param browseName
     *            the browse name of the property
     * @param displayName
     *            the display name of the property
     */
    public CallbackProperty(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
        super(nodeManager, nodeId, browseName, displayName);
    }

    /**
     * Construct a callback property with the given identifiers
     * 
     * @param nodeManager
     *                       the node manager the property belongs to
     * @param nodeId
     *                       the NodeId of the property
     * @param namespaceUri   the name string passed to the variable node
     * @param displayLocale  the locale passed to the variable node
     */
    public CallbackProperty(NodeManagerUaNode nodeManager, NodeId nodeId, String namespaceUri, Locale displayLocale) {
        super(nodeManager, nodeId, namespaceUri, displayLocale);
    }
}
