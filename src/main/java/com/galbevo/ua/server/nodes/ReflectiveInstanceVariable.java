package com.galbevo.ua.server.nodes;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.nodes.UaDataType;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.Structure;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Variable with a value to be read using reflection from a wrapped Object.
 */
public class ReflectiveInstanceVariable extends CallbackInstanceVariable {

    static final Logger logger = LoggerFactory.getLogger(ReflectiveInstanceVariable.class);

    /**
     * Variable with a value to be read using reflection from a wrapped Object.
     * <p>
     * The getter/setter method will be resolved using the Java reflection
     * interface. If the TypeDefinition exists, it will be returned for
     * getDataType() even if the getter method returns another type. Otherwise
     * the return type of the getter is used for the DataType.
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
    public ReflectiveInstanceVariable(NodeManagerUaNode nodeManager, NodeId nodeId, Object object, String propertyName,
            NodeId dataTypeId) throws SecurityException, NoSuchMethodException, StatusException {
        super(nodeManager, nodeId, dataTypeId);
        // The callback is attached after the super constructor. Its constructor resolves the
        // getter unless LAZY_INIT is set.
        setCallback(new ReflectionCallback(object, propertyName));
    }

    /**
     * Variable with a value to be read using reflection from a wrapped Object.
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
     * @throws NoSuchMethodException
     */
    public ReflectiveInstanceVariable(NodeManagerUaNode nodeManager, NodeId nodeId, Object object, String propertyName,
            UaVariable typePrototype) throws NoSuchMethodException {
        super(nodeManager, nodeId, typePrototype);
        setCallback(new ReflectionCallback(object, propertyName));
    }

    /**
     * Override to create structures with reflective child variables.
     *
     * @param structure
     * @param index
     * @param requestedChildBrowseNodeId
     */
    public void exposeStructureWithReflectiveVariables(Structure structure, int index, NodeId requestedChildBrowseNodeId) {
    }

    @Override
    public UaDataType getDataType() {
        // A DataType from the constructor argument or from the prototype takes precedence. The
        // getter's return type is only used when neither is set.
        UaDataType superType = super.getDataType();
        if (superType != null)
            return superType;
        try {
            // Requires the callback to still be a ReflectionCallback. Any other callback type
            // throws ClassCastException here.
            final Class<?> clazz = ((ReflectionCallback) callback).resolveGetter().getReturnType();
            UaDataType dataType = nodeManager.getNodeManagerTable().getNodeManagerRoot().getDataTypeConverter()
                    .getDataTypeForJavaClass(clazz);
            // Stored so that later calls return it from super.getDataType without using reflection
            // again.
            setDataType(dataType);
            return dataType;
        } catch (NoSuchMethodException e) {
            // no getter, so the DataType stays unknown
        }
        // Returns null only when the getter is missing. An IllegalArgumentException from the
        // converter is not caught here and reaches the caller.
        return null;
    }
}
