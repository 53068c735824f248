package com.galbevo.ua.server.nodes;

import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.NodeId;

import java.util.Locale;

/**
 * A Property with a value to be read using reflection from a wrapped Object.
 */
public class ReflectiveProperty extends ReflectiveVariable implements UaProperty {

    /**
     * Property with a value to be read using reflection from a wrapped Object.
     * <p>
     * The getter/setter method will be resolved using the Java reflection
     * interface. The DataType will be resolved according to the return type of
     * the getter method.
     *
     * @param nodeManager
     *            the nodeManager to use
     * @param nodeId
     *            the nodeId to assign
     * @param object
     *            the Object having the property
     * @param propertyName
     *            the name of the property, also used as the BrowseName
     * @param locale
     *            the locale
     * @throws SecurityException
     * @throws NoSuchMethodException
     */
    public ReflectiveProperty(NodeManagerUaNode nodeManager, NodeId nodeId, Object object, String propertyName,
            Locale locale)
            throws SecurityException, NoSuchMethodException {
        // propertyName serves both as the BrowseName and as the name for the getter and setter
        // lookup. This class only adds the UaProperty marker.
        super(nodeManager, nodeId, object, propertyName, locale);
    }

}
