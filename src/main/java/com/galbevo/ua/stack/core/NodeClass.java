/*
 * Enumerates the node classes as power-of-two int values, with Unspecified at zero. At class
 * initialization an int-to-constant map is filled, and an EnumerationSpecification is built and
 * registered for the class. valueOf looks constants up by int. getMask ORs constants into a bit
 * mask, getSet expands a mask back into constants, and the nested Builder rejects ints that have
 * no constant.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.stack.builtintypes.Enumeration;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.typedictionary.EnumerationSpecification;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * NodeClass
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=257")
public enum NodeClass implements Enumeration {
    /**
     * No value is specified.
     */
    Unspecified(0),

    /**
     * The Node is an Object.
     */
    Object(1),

    /**
     * The Node is a Variable.
     */
    Variable(2),

    /**
     * The Node is a Method.
     */
    Method(4),

    /**
     * The Node is an ObjectType.
     */
    ObjectType(8),

    /**
     * The Node is a VariableType.
     */
    VariableType(16),

    /**
     * The Node is a ReferenceType.
     */
    ReferenceType(32),

    /**
     * The Node is a DataType.
     */
    DataType(64),

    /**
     * The Node is a View.
     */
    View(128);

    /**
     * Specification of this enumeration type.
     */
    public static final EnumerationSpecification SPECIFICATION;

    public static final EnumSet<NodeClass> NONE = EnumSet.noneOf(NodeClass.class);
    /**
     * ALL holds all nine constants, Unspecified included.
     */
    public static final EnumSet<NodeClass> ALL = EnumSet.allOf(NodeClass.class);
    private static final Map<Integer, NodeClass> map = new HashMap<>();
    static {
        // The map field is declared above this block, so it is ready when the loop fills it, one
        // key per constant value.
        for (NodeClass entry : NodeClass.values())
            map.put(entry.getValue(), entry);

        final EnumerationSpecification.Builder spec = EnumerationSpecification.builder();
        spec.setName("NodeClass");
        spec.setJavaClass(NodeClass.class);
        spec.setTypeId(UaIds.NodeClass);
        // These mappings repeat the constructor values and must stay equal to them.
        spec.addMapping(0, "Unspecified");
        spec.addMapping(1, "Object");
        spec.addMapping(2, "Variable");
        spec.addMapping(4, "Method");
        spec.addMapping(8, "ObjectType");
        spec.addMapping(16, "VariableType");
        spec.addMapping(32, "ReferenceType");
        spec.addMapping(64, "DataType");
        spec.addMapping(128, "View");
        spec.setBuilderSupplier(() -> builder());
        SPECIFICATION = spec.build();
        InternalUaDataTypeSpecificationMappings.put(NodeClass.class, SPECIFICATION);
    }

    private final int value;

    private NodeClass(int v) {value = v;}

    @Override
    public EnumerationSpecification specification() { return SPECIFICATION; }

    /**
     * Returns null for ints no constant carries, such as 3, even though 3 is a valid mask of
     * Object and Variable.
     */
    public static NodeClass valueOf(final int i) {
        return map.get(i);
    }

    public static NodeClass valueOf(final Integer i) {
        return (i == null ? null : valueOf(i.intValue()));
    }

    public static NodeClass valueOf(final UnsignedInteger i) {
        return (i == null ? null : valueOf(i.intValue()));
    }

    /**
     * Each element is looked up separately, giving null for unknown values; a null array throws
     * NullPointerException.
     */
    public static NodeClass[] valueOf(final int[] i) {
        NodeClass[] array = new NodeClass[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    public static NodeClass[] valueOf(final Integer[] i) {
        NodeClass[] array = new NodeClass[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    public static NodeClass[] valueOf(final UnsignedInteger[] i) {
        NodeClass[] array = new NodeClass[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    /**
     * ORs the constant values, so getMask(Object, Variable) is 1 | 2 = 3, and an empty call gives
     * 0.
     */
    public static UnsignedInteger getMask(final NodeClass... mask) {
        int i = 0;
        for (NodeClass w : mask)
            i |= w.getValue();
        return UnsignedInteger.getFromBits(i);
    }

    public static UnsignedInteger getMask(final Collection<NodeClass> mask) {
        int i = 0;
        for (NodeClass w : mask)
            i |= w.getValue();
        return UnsignedInteger.getFromBits(i);
    }

    public static EnumSet<NodeClass> getSet(final UnsignedInteger mask) {
        return getSet(mask.intValue());
    }

    /**
     * Unspecified's value 0 always passes the test, so the list is never empty before
     * EnumSet.copyOf; getSet(3) gives Unspecified, Object and Variable.
     */
    public static EnumSet<NodeClass> getSet(final int mask) {
        final List<NodeClass> set = new ArrayList<>();
        for (NodeClass w : NodeClass.values())
            if ((mask & w.getValue()) == w.getValue())
                set.add(w);
        return EnumSet.copyOf(set);
    }

    @Override
    public int getValue() { return value; }

    /**
     * @return new instance of NodeClass builder
     */
    public static NodeClass.Builder builder() {
        return new NodeClass.Builder();
    }

    /**
     * NodeClass builder
     * @see com.galbevo.ua.stack.builtintypes.Enumeration.Builder
     */
    public static class Builder implements com.galbevo.ua.stack.builtintypes.Enumeration.Builder {
        private NodeClass value;
        private Builder() { }
        @Override
        public NodeClass build() { return value; }
        @Override
        public NodeClass.Builder setValue(final int value) {
            // An int with no constant throws IllegalArgumentException after the previous value has
            // already been replaced with null.
            this.value = NodeClass.valueOf(value);
            if (this.value == null) throw new IllegalArgumentException("Unknown enum NodeClass int value: "+value);
            return this;
        }
    }

    /**
     * Create new builder from this instance
     * @return builder
     */
    @Override
    public NodeClass.Builder toBuilder() {
        // Always succeeds, because the value came from a constant the map contains.
        final NodeClass.Builder builder = builder();
        builder.setValue(getValue());
        return builder;
    }
}
