package com.galbevo.ua.server.nodes;

import com.galbevo.ua.nodes.UaDataType;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.core.Identifiers;

import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Variable whose value is read from and written to a property of a wrapped object through a
 * ReflectionCallback. When no DataType is set, it is derived from the getter's return type.
 */
public class ReflectiveVariable extends CallbackVariable implements UaVariable {

    private static final Logger logger = LoggerFactory.getLogger(ReflectiveVariable.class);

    /**
     * Variable with a value to be read using reflection from a wrapped Object.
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
    public ReflectiveVariable(NodeManagerUaNode nodeManager, NodeId nodeId, Object object, String propertyName,
            Locale locale)
            throws SecurityException, NoSuchMethodException {
        super(nodeManager, nodeId, propertyName, locale);
        // Unless LAZY_INIT is set, the getter is resolved here and a missing one throws
        // NoSuchMethodException.
        setCallback(new ReflectionCallback(object, propertyName));
    }

    @Override
    public UaDataType getDataType() {
        UaDataType superType = super.getDataType();
        // UaVariableNode starts with BaseDataType, which counts as not set
        if (superType != null && !Identifiers.BaseDataType.equals(superType.getNodeId()))
            return superType;
        try {
            // Requires the callback to still be a ReflectionCallback. Any other callback type
            // throws ClassCastException here.
            final Class<?> clazz = ((ReflectionCallback) callback).resolveGetter().getReturnType();
            UaDataType dataType = nodeManager.getNodeManagerTable().getNodeManagerRoot().getDataTypeConverter()
                    .getDataTypeForJavaClass(clazz);
            // Stored so that later calls return it from super.getDataType.
            setDataType(dataType);
            return dataType;
        } catch (NoSuchMethodException e) {
            logger.debug("getter not found: " + e.getMessage());
        }
        catch (IllegalArgumentException e2) {
            // When the converter has no DataType for the class, null is returned and nothing is
            // stored, so the lookup repeats on every call.
            logger.info("JavaClass for dataType not found: " + e2.getMessage());
        }
        return null;
    }
}
