package com.galbevo.ua.server.nodes;

import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

import java.util.Locale;

/**
 * A property node, which caches its value internally.
 */
public final class CacheProperty extends CacheVariable implements UaProperty {
    /**
     * Construct a cache property with the given identifiers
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
    public CacheProperty(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
        // Inherits CacheVariable's storage, so the property reads as Bad_WaitingForInitialData
        // until a value is first set.
        super(nodeManager, nodeId, browseName, displayName);
    }

    /**
     * Construct a cache property with the given identifiers
     * 
     * @param nodeManager
     *                       the node manager the property belongs to
     * @param nodeId
     *                       the NodeId of the property
     * @param namespaceUri   the name string passed to the variable node
     * @param displayLocale  the locale passed to the variable node
     */
    public CacheProperty(NodeManagerUaNode nodeManager, NodeId nodeId, String namespaceUri, Locale displayLocale) {
        // The namespace URI and locale are passed to CacheVariable unchanged; no browse or display
        // name is given here.
        super(nodeManager, nodeId, namespaceUri, displayLocale);
    }
}
