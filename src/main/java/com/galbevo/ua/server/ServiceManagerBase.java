package com.galbevo.ua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.nodes.UaDataType;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.stack.builtintypes.Enumeration;
import com.galbevo.ua.stack.builtintypes.ExtensionObject;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.Structure;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.Identifiers;
import com.galbevo.ua.stack.utils.MultiDimensionArrayUtils;

import java.lang.reflect.Array;

/**
 * The base of the managers that serve the services of the server for the nodes of the address
 * space.
 */
public abstract class ServiceManagerBase {

    private final UaServer server;

    /**
     * @param server
     *            the server
     */
    public ServiceManagerBase(UaServer server) {
        this.server = server;
    }

    /**
     * @return the address space of the server
     */
    public NodeManagerTable getNodeManagerTable() {
        return server.getNodeManagerTable();
    }

    /**
     * @return the server
     */
    public UaServer getServer() {
        return server;
    }

    /**
     * @return the subscription manager of the server
     */
    public SubscriptionManager getSubscriptionManager() {
        return server.getSubscriptionManager();
    }

    /**
     * Checks that the dimensions of the value match the ValueRank and the ArrayDimensions.
     *
     * @param value
     *            the value
     * @param valueRank
     *            the ValueRank: -3 scalar or one dimension, -2 any, -1 scalar, 0 one or more
     *            dimensions, n exactly n dimensions
     * @param arrayDimensions
     *            the maximum lengths of the dimensions (0 = any), or null
     * @return true, if the value matches
     */
    protected boolean arrayDimensionsMatch(Variant value, Integer valueRank, UnsignedInteger[] arrayDimensions) {
        if (value == null || value.isEmpty() || valueRank == null) {
            return true;
        }
        int dimensions = 0;
        Object v = value.getValue();
        Object a = v;
        // The dimensions are counted by following the first element at each level, e.g. int[2][3]
        // has 2. A byte[] counts as a scalar. An empty array stops the count, so an empty int[0][]
        // counts as 1.
        while (a != null && a.getClass().isArray() && !(a instanceof byte[])) {
            dimensions++;
            a = Array.getLength(a) > 0 ? Array.get(a, 0) : null;
        }
        int rank = valueRank;
        boolean rankOk;
        switch (rank) {
        case -3:
            rankOk = dimensions <= 1;
            break;
        case -2:
            rankOk = true;
            break;
        case -1:
            rankOk = dimensions == 0;
            break;
        case 0:
            rankOk = dimensions >= 1;
            break;
        // This also covers ranks below -3, which never match because dimensions is never negative.
        default:
            rankOk = dimensions == rank;
            break;
        }
        if (!rankOk) {
            return false;
        }
        // Only the length of the first dimension is checked. A null or 0 entry means no limit,
        // e.g. {5} rejects an array of 6 elements.
        if (arrayDimensions != null && dimensions > 0 && arrayDimensions.length > 0) {
            long max = arrayDimensions[0] == null ? 0 : arrayDimensions[0].longValue();
            if (max > 0 && Array.getLength(v) > max) {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks that the value is of the data type or one of its subtypes.
     *
     * @param value
     *            the value
     * @param dataTypeId
     *            the data type
     * @return true, if the value is of the type, or if the type is not known
     */
    protected boolean dataTypeEquals(Variant value, NodeId dataTypeId) {
        // A null type or BaseDataType accepts any value, and an empty value matches every type.
        if (value == null || value.isEmpty() || NodeId.isNull(dataTypeId)
                || Identifiers.BaseDataType.equals(dataTypeId)) {
            return true;
        }
        UaNode typeNode = getNodeManagerTable().findNode(dataTypeId);
        // A type node that is not in the address space, or is not a data type, does not reject the
        // value.
        if (!(typeNode instanceof UaDataType)) {
            return true;
        }
        UaDataType dataType = (UaDataType) typeNode;
        Class<?> actual = value.getCompositeClass();
        // An enumeration accepts a plain Integer as well as an Enumeration value.
        if (dataType.inheritsFrom(Identifiers.Enumeration)
                && (Integer.class.equals(actual) || Enumeration.class.isAssignableFrom(actual))) {
            return true;
        }
        if (dataType.inheritsFrom(Identifiers.Structure)) {
            // the class of the elements, for an array of structures
            Class<?> element = MultiDimensionArrayUtils.getComponentType(actual);
            // An ExtensionObject is accepted without decoding, so its actual structure type is not
            // checked.
            if (ExtensionObject.class.equals(element)) {
                return true;
            }
            if (Structure.class.isAssignableFrom(element)) {
                Class<?> expected = dataType.getJavaClass();
                // An unknown Java class, or the abstract Structure type itself, accepts any
                // structure.
                return expected == null || expected.isAssignableFrom(element)
                        || Identifiers.Structure.equals(dataTypeId);
            }
        }
        try {
            UaDataType valueType = getNodeManagerTable().getDataTypeConverter().getDataTypeForJavaClass(actual);
            // Also a subtype of the built-in type of the value, e.g. an IntegerId for a UInt32
            if (valueType != null && (valueType.inheritsFrom(dataTypeId) || dataType.inheritsFrom(valueType.getNodeId()))) {
                return true;
            }
        } catch (IllegalArgumentException e) {
            // The class of the value has no data type
        }
        // A value of the supertype that carries the same Java class, e.g. a ByteString for an Image
        Class<?> expected = dataType.getJavaClass();
        // Object is excluded, since every value class would otherwise match.
        return expected != null && !Object.class.equals(expected) && expected.isAssignableFrom(actual);
    }

    /**
     * @param nodeId
     *            the NodeId of the node
     * @return the node
     * @throws StatusException
     *             with Bad_NodeIdUnknown, if the node is not in the address space
     */
    protected UaNode getNode(NodeId nodeId) throws StatusException {
        return getNodeManagerTable().getNode(nodeId);
    }

    /**
     * @return true, if the manager needs the UaNode objects of the nodes that it handles
     */
    protected boolean requireUaNode() {
        // Defaults to false; subclasses that need the nodes override it.
        return false;
    }
}
