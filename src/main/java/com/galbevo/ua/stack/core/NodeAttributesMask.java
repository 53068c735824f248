/*
 * Enumerates attribute flags as int values. Most constants hold one bit each, from 1 up to
 * 16777216. None holds zero, and the rest hold several bits at once. At class initialization a
 * lookup map from int to constant is filled, and an EnumerationSpecification is built and
 * registered for the class. valueOf turns ints into constants. getMask ORs constants into one
 * UnsignedInteger, and getSet expands a mask back into every constant whose bits are all present.
 * The nested Builder wraps valueOf and rejects ints that have no constant.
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
 * NodeAttributesMask
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=348")
public enum NodeAttributesMask implements Enumeration {
    /**
     * NodeAttributesMask field constant None
     */
    None(0),

    /**
     * NodeAttributesMask field constant AccessLevel
     */
    AccessLevel(1),

    /**
     * NodeAttributesMask field constant ArrayDimensions
     */
    ArrayDimensions(2),

    /**
     * NodeAttributesMask field constant BrowseName
     */
    BrowseName(4),

    /**
     * NodeAttributesMask field constant ContainsNoLoops
     */
    ContainsNoLoops(8),

    /**
     * NodeAttributesMask field constant DataType
     */
    DataType(16),

    /**
     * NodeAttributesMask field constant Description
     */
    Description(32),

    /**
     * NodeAttributesMask field constant DisplayName
     */
    DisplayName(64),

    /**
     * NodeAttributesMask field constant EventNotifier
     */
    EventNotifier(128),

    /**
     * NodeAttributesMask field constant Executable
     */
    Executable(256),

    /**
     * NodeAttributesMask field constant Historizing
     */
    Historizing(512),

    /**
     * NodeAttributesMask field constant InverseName
     */
    InverseName(1024),

    /**
     * NodeAttributesMask field constant IsAbstract
     */
    IsAbstract(2048),

    /**
     * NodeAttributesMask field constant MinimumSamplingInterval
     */
    MinimumSamplingInterval(4096),

    /**
     * NodeAttributesMask field constant NodeClass
     */
    NodeClass(8192),

    /**
     * NodeAttributesMask field constant NodeId
     */
    NodeId(16384),

    /**
     * NodeAttributesMask field constant Symmetric
     */
    Symmetric(32768),

    /**
     * NodeAttributesMask field constant UserAccessLevel
     */
    UserAccessLevel(65536),

    /**
     * NodeAttributesMask field constant UserExecutable
     */
    UserExecutable(131072),

    /**
     * NodeAttributesMask field constant UserWriteMask
     */
    UserWriteMask(262144),

    /**
     * NodeAttributesMask field constant ValueRank
     */
    ValueRank(524288),

    /**
     * NodeAttributesMask field constant WriteMask
     */
    WriteMask(1048576),

    /**
     * NodeAttributesMask field constant Value
     */
    Value(2097152),

    /**
     * NodeAttributesMask field constant DataTypeDefinition
     */
    DataTypeDefinition(4194304),

    /**
     * NodeAttributesMask field constant RolePermissions
     */
    RolePermissions(8388608),

    /**
     * NodeAttributesMask field constant AccessRestrictions
     */
    AccessRestrictions(16777216),

    /**
     * NodeAttributesMask field constant All
     */
    All(33554431),

    /**
     * NodeAttributesMask field constant BaseNode
     */
    BaseNode(26501220),

    /**
     * NodeAttributesMask field constant Object
     */
    Object(26501348),

    /**
     * NodeAttributesMask field constant ObjectType
     */
    ObjectType(26503268),

    /**
     * NodeAttributesMask field constant Variable
     */
    Variable(26571383),

    /**
     * NodeAttributesMask field constant VariableType
     */
    VariableType(28600438),

    /**
     * NodeAttributesMask field constant Method
     */
    Method(26632548),

    /**
     * NodeAttributesMask field constant ReferenceType
     */
    ReferenceType(26537060),

    /**
     * NodeAttributesMask field constant View
     */
    View(26501356);

    /**
     * Specification of this enumeration type.
     */
    public static final EnumerationSpecification SPECIFICATION;

    /**
     * ALL holds every constant, None and the combined ones included, so it is not the same as the
     * single All constant.
     */
    public static final EnumSet<NodeAttributesMask> NONE = EnumSet.noneOf(NodeAttributesMask.class);
    public static final EnumSet<NodeAttributesMask> ALL = EnumSet.allOf(NodeAttributesMask.class);
    /**
     * Declared before the static block, so the map already exists when the loop below fills it.
     */
    private static final Map<Integer, NodeAttributesMask> map = new HashMap<>();
    static {
        // Keys are the constants' int values; an int that no constant carries has no key.
        for (NodeAttributesMask entry : NodeAttributesMask.values())
            map.put(entry.getValue(), entry);

        final EnumerationSpecification.Builder spec = EnumerationSpecification.builder();
        spec.setName("NodeAttributesMask");
        spec.setJavaClass(NodeAttributesMask.class);
        spec.setTypeId(UaIds.NodeAttributesMask);
        // Each mapping repeats a constructor value and must match it, or the specification and
        // getValue disagree; All is 33554431, the sum of the 25 single bits 1 through 16777216.
        spec.addMapping(0, "None");
        spec.addMapping(1, "AccessLevel");
        spec.addMapping(2, "ArrayDimensions");
        spec.addMapping(4, "BrowseName");
        spec.addMapping(8, "ContainsNoLoops");
        spec.addMapping(16, "DataType");
        spec.addMapping(32, "Description");
        spec.addMapping(64, "DisplayName");
        spec.addMapping(128, "EventNotifier");
        spec.addMapping(256, "Executable");
        spec.addMapping(512, "Historizing");
        spec.addMapping(1024, "InverseName");
        spec.addMapping(2048, "IsAbstract");
        spec.addMapping(4096, "MinimumSamplingInterval");
        spec.addMapping(8192, "NodeClass");
        spec.addMapping(16384, "NodeId");
        spec.addMapping(32768, "Symmetric");
        spec.addMapping(65536, "UserAccessLevel");
        spec.addMapping(131072, "UserExecutable");
        spec.addMapping(262144, "UserWriteMask");
        spec.addMapping(524288, "ValueRank");
        spec.addMapping(1048576, "WriteMask");
        spec.addMapping(2097152, "Value");
        spec.addMapping(4194304, "DataTypeDefinition");
        spec.addMapping(8388608, "RolePermissions");
        spec.addMapping(16777216, "AccessRestrictions");
        spec.addMapping(33554431, "All");
        spec.addMapping(26501220, "BaseNode");
        spec.addMapping(26501348, "Object");
        spec.addMapping(26503268, "ObjectType");
        spec.addMapping(26571383, "Variable");
        spec.addMapping(28600438, "VariableType");
        spec.addMapping(26632548, "Method");
        spec.addMapping(26537060, "ReferenceType");
        spec.addMapping(26501356, "View");
        spec.setBuilderSupplier(() -> builder());
        SPECIFICATION = spec.build();
        InternalUaDataTypeSpecificationMappings.put(NodeAttributesMask.class, SPECIFICATION);
    }

    private final int value;

    private NodeAttributesMask(int v) {value = v;}

    @Override
    public EnumerationSpecification specification() { return SPECIFICATION; }

    /**
     * Returns null for any int no constant carries, including combinations such as 3 (1 | 2),
     * which getSet can still expand.
     */
    public static NodeAttributesMask valueOf(final int i) {
        return map.get(i);
    }

    public static NodeAttributesMask valueOf(final Integer i) {
        return (i == null ? null : valueOf(i.intValue()));
    }

    /**
     * Null gives null; otherwise the lookup uses the wrapper's intValue.
     */
    public static NodeAttributesMask valueOf(final UnsignedInteger i) {
        return (i == null ? null : valueOf(i.intValue()));
    }

    /**
     * The result has the same length as the input, with null for each element that has no
     * constant; a null array throws NullPointerException.
     */
    public static NodeAttributesMask[] valueOf(final int[] i) {
        NodeAttributesMask[] array = new NodeAttributesMask[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    /**
     * A null element maps to null through the Integer overload rather than failing.
     */
    public static NodeAttributesMask[] valueOf(final Integer[] i) {
        NodeAttributesMask[] array = new NodeAttributesMask[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    public static NodeAttributesMask[] valueOf(final UnsignedInteger[] i) {
        NodeAttributesMask[] array = new NodeAttributesMask[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    /**
     * ORs the values together, so an empty call yields 0, repeats change nothing and None adds
     * nothing; for example getMask(AccessLevel, BrowseName) gives 1 | 4 = 5.
     */
    public static UnsignedInteger getMask(final NodeAttributesMask... mask) {
        int i = 0;
        for (NodeAttributesMask w : mask)
            i |= w.getValue();
        return UnsignedInteger.getFromBits(i);
    }

    public static UnsignedInteger getMask(final Collection<NodeAttributesMask> mask) {
        int i = 0;
        for (NodeAttributesMask w : mask)
            i |= w.getValue();
        return UnsignedInteger.getFromBits(i);
    }

    public static EnumSet<NodeAttributesMask> getSet(final UnsignedInteger mask) {
        return getSet(mask.intValue());
    }

    /**
     * A constant is kept only if all its bits are set in mask. None's value 0 always passes, so
     * the list is never empty, which EnumSet.copyOf on a plain collection needs; getSet(96) gives
     * None, Description (32) and DisplayName (64). Every value is below 33554432, so
     * getSet(33554431) returns every constant.
     */
    public static EnumSet<NodeAttributesMask> getSet(final int mask) {
        final List<NodeAttributesMask> set = new ArrayList<>();
        for (NodeAttributesMask w : NodeAttributesMask.values())
            if ((mask & w.getValue()) == w.getValue())
                set.add(w);
        return EnumSet.copyOf(set);
    }

    @Override
    public int getValue() { return value; }

    /**
     * @return new instance of NodeAttributesMask builder
     */
    public static NodeAttributesMask.Builder builder() {
        return new NodeAttributesMask.Builder();
    }

    /**
     * NodeAttributesMask builder
     * @see com.galbevo.ua.stack.builtintypes.Enumeration.Builder
     */
    public static class Builder implements com.galbevo.ua.stack.builtintypes.Enumeration.Builder {
        /**
         * Stays null until setValue succeeds, so build on a fresh builder returns null.
         */
        private NodeAttributesMask value;
        private Builder() { }
        @Override
        public NodeAttributesMask build() { return value; }
        @Override
        public NodeAttributesMask.Builder setValue(final int value) {
            // The field is overwritten before the check, so an unknown int such as 3 throws
            // IllegalArgumentException and also drops any value set earlier.
            this.value = NodeAttributesMask.valueOf(value);
            if (this.value == null) throw new IllegalArgumentException("Unknown enum NodeAttributesMask int value: "+value);
            return this;
        }
    }

    /**
     * Create new builder from this instance
     * @return builder
     */
    @Override
    public NodeAttributesMask.Builder toBuilder() {
        // The value comes from an existing constant, so setValue here always finds it and never
        // throws.
        final NodeAttributesMask.Builder builder = builder();
        builder.setValue(getValue());
        return builder;
    }
}
