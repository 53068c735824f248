package com.galbevo.ua;

import com.galbevo.ua.nodes.UaDataType;
import com.galbevo.ua.nodes.UaType;
import com.galbevo.ua.server.NodeManagerTable;
import com.galbevo.ua.stack.builtintypes.BuiltinsMap;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.utils.MultiDimensionArrayUtils;
import com.galbevo.ua.typedictionary.UaDataTypeSpecification;

import java.lang.reflect.Array;

/**
 * Finds the DataType node of the address space that a Java class stands for: a built-in type, or
 * a structure, enumeration or option set class that registered its specification.
 */
public class DataTypeConverter {

    private final NodeManagerTable nodeManagerTable;

    /**
     * @param nodeManagerTable the node managers that hold the DataType nodes
     */
    public DataTypeConverter(NodeManagerTable nodeManagerTable) {
        this.nodeManagerTable = nodeManagerTable;
    }

    /**
     * The data type of an array class is that of its elements.
     *
     * @param javaClass a Java class, e.g. Integer, int or ServerStatusDataType[]
     * @return the DataType node
     * @throws IllegalArgumentException if the class stands for no DataType of the address space
     */
    public UaDataType getDataTypeForJavaClass(Class<?> javaClass) {
        // An array class is looked up by its element class.
        Class<?> c = MultiDimensionArrayUtils.getComponentType(javaClass);
        if (c.isPrimitive()) {
            // the wrapper class, e.g. Integer for int
            c = Array.get(Array.newInstance(c, 1), 0).getClass();
        }
        // Built-in types are found by class first. Only other classes need a registered
        // specification.
        NodeId dataTypeId = BuiltinsMap.ID_CLASS_MAP.getLeft(c);
        if (dataTypeId == null) {
            try {
                // runs the static initializer, which registers the specification
                Class.forName(c.getName(), true, c.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalArgumentException("Cannot initialize " + c.getName(), e);
            }
            // This lookup must follow Class.forName, because the registration happens in the
            // static initializer.
            final UaDataTypeSpecification specification = InternalUaDataTypeSpecificationMappings.get(c);
            if (specification == null) {
                throw new IllegalArgumentException("No DataType for " + javaClass.getName());
            }
            // The expanded id is resolved against this server's namespace table, so the namespace
            // index is the one used by that server.
            dataTypeId = specification.getTypeId().asNodeId(nodeManagerTable.getNamespaceTable());
        }
        try {
            final UaType type = nodeManagerTable.getType(dataTypeId);
            // A node that exists but is not a DataType falls through to the exception below.
            if (type instanceof UaDataType) {
                return (UaDataType) type;
            }
        } catch (StatusException e) {
            throw new IllegalArgumentException("No DataType node " + dataTypeId + " for " + javaClass.getName(), e);
        }
        throw new IllegalArgumentException("The node " + dataTypeId + " for " + javaClass.getName() + " is not a DataType");
    }
}
