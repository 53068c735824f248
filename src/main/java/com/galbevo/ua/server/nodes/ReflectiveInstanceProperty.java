package com.galbevo.ua.server.nodes;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.NodeId;

/**
 * A Property with a value to be read using reflection from a wrapped Object.
 */
public class ReflectiveInstanceProperty extends ReflectiveInstanceVariable implements UaProperty {

    /**
     * Property with a value to be read using reflection from a wrapped Object.
     * <p>
     * The getter/setter method will be resolved using the Java reflection
     * interface. If the TypeDefinition exists, it will be returned for
     * getDataType() even if the getter method returns another type. Otherwise
     * the return type of the getter is used for the DataType.
     *
     *
     * @param nodeManager
     *            the nodeManager to use
     * @param nodeId
     *            the nodeId to assign
     * @param object
     *            wrapped Object having the property
     * @param propertyName
     *            the name of the property
     * @param dataTypeId
     *            the NodeId of the DataType
     * @throws SecurityException
     * @throws NoSuchMethodException
     * @throws StatusException
     */
    public ReflectiveInstanceProperty(NodeManagerUaNode nodeManager, NodeId nodeId, Object object, String propertyName,
            NodeId dataTypeId) throws SecurityException, NoSuchMethodException, StatusException {
        // Only adds the UaProperty marker. Value access and DataType resolution come from
        // ReflectiveInstanceVariable.
        super(nodeManager, nodeId, object, propertyName, dataTypeId);
    }

    /**
     * Property with a value to be read using reflection from a wrapped Object.
     * <p>
     * The getter/setter method will be resolved using the Java reflection
     * interface. The node attributes will be copied from the given typePrototype
     * node and the DataType from the node will be used for this Variable even
     * if the getter method returns another type.
     *
     * @param nodeManager
     *            the nodeManager to use
     * @param nodeId
     *            the nodeId to assign
     * @param object
     *            wrapped Object having the property
     * @param propertyName
     *            the name of the property
     * @param typePrototype
     *            the UaVariable from which the NodeId for the DataType and the
     *            other attributes are copied
     *
     * @throws SecurityException
     * @throws NoSuchMethodException
     */
    public ReflectiveInstanceProperty(NodeManagerUaNode nodeManager, NodeId nodeId, Object object, String propertyName,
            UaVariable typePrototype) throws SecurityException, NoSuchMethodException {
        // Unless LAZY_INIT is set, the getter is resolved here, so a missing property fails
        // construction with NoSuchMethodException.
        super(nodeManager, nodeId, object, propertyName, typePrototype);
    }

}
