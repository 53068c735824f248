/*
 * Maps the eight server states to their integer codes and back, and publishes an
 * EnumerationSpecification for the type. The static block fills a code-to-constant lookup map and
 * registers the specification in InternalUaDataTypeSpecificationMappings when the class loads.
 * Every valueOf overload ends in that map. The nested Builder is the creation path the
 * specification exposes through its builder supplier, and toBuilder round-trips a constant through
 * it.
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
 * ServerState
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=852")
public enum ServerState implements Enumeration {
    /**
     * ServerState field constant Running
     */
    Running(0),

    /**
     * ServerState field constant Failed
     */
    Failed(1),

    /**
     * ServerState field constant NoConfiguration
     */
    NoConfiguration(2),

    /**
     * ServerState field constant Suspended
     */
    Suspended(3),

    /**
     * ServerState field constant Shutdown
     */
    Shutdown(4),

    /**
     * ServerState field constant Test
     */
    Test(5),

    /**
     * ServerState field constant CommunicationFault
     */
    CommunicationFault(6),

    /**
     * ServerState field constant Unknown
     */
    Unknown(7);

    /**
     * Specification of this enumeration type.
     */
    public static final EnumerationSpecification SPECIFICATION;

    public static final EnumSet<ServerState> NONE = EnumSet.noneOf(ServerState.class);
    public static final EnumSet<ServerState> ALL = EnumSet.allOf(ServerState.class);
    /**
     * Filled from values() in the static block below and keyed by the code given to each
     * constructor, so a code with no constant, such as 8, has no entry.
     */
    private static final Map<Integer, ServerState> map = new HashMap<>();
    static {
        for (ServerState entry : ServerState.values())
            map.put(entry.getValue(), entry);

        // The name-to-code mappings below repeat the constructor codes by hand, so adding or
        // renumbering a constant needs both places changed.
        final EnumerationSpecification.Builder spec = EnumerationSpecification.builder();
        spec.setName("ServerState");
        spec.setJavaClass(ServerState.class);
        spec.setTypeId(UaIds.ServerState);
        spec.addMapping(0, "Running");
        spec.addMapping(1, "Failed");
        spec.addMapping(2, "NoConfiguration");
        spec.addMapping(3, "Suspended");
        spec.addMapping(4, "Shutdown");
        spec.addMapping(5, "Test");
        spec.addMapping(6, "CommunicationFault");
        spec.addMapping(7, "Unknown");
        // The supplier returns a fresh Builder on each call, so callers holding only the
        // specification can obtain builders for this type.
        spec.setBuilderSupplier(() -> builder());
        SPECIFICATION = spec.build();
        InternalUaDataTypeSpecificationMappings.put(ServerState.class, SPECIFICATION);
    }

    private final int value;

    private ServerState(int v) {value = v;}

    @Override
    public EnumerationSpecification specification() { return SPECIFICATION; }

    /**
     * Returns null rather than throwing when the code has no constant, for example valueOf(9);
     * Builder.setValue turns that null into an exception.
     */
    public static ServerState valueOf(final int i) {
        return map.get(i);
    }

    public static ServerState valueOf(final Integer i) {
        return (i == null ? null : valueOf(i.intValue()));
    }

    /**
     * Looks up by the int value of the unsigned argument, and a null argument yields null without
     * a lookup.
     */
    public static ServerState valueOf(final UnsignedInteger i) {
        return (i == null ? null : valueOf(i.intValue()));
    }

    /**
     * The result has the same length as the input, and each slot holds null where its code is
     * unknown.
     */
    public static ServerState[] valueOf(final int[] i) {
        ServerState[] array = new ServerState[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    public static ServerState[] valueOf(final Integer[] i) {
        ServerState[] array = new ServerState[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    public static ServerState[] valueOf(final UnsignedInteger[] i) {
        ServerState[] array = new ServerState[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    /**
     * ORs the codes of the given constants together, so an empty argument gives 0.
     */
    public static UnsignedInteger getMask(final ServerState... mask) {
        int i = 0;
        for (ServerState w : mask)
            i |= w.getValue();
        return UnsignedInteger.getFromBits(i);
    }

    public static UnsignedInteger getMask(final Collection<ServerState> mask) {
        int i = 0;
        for (ServerState w : mask)
            i |= w.getValue();
        return UnsignedInteger.getFromBits(i);
    }

    public static EnumSet<ServerState> getSet(final UnsignedInteger mask) {
        return getSet(mask.intValue());
    }

    /**
     * Tests each constant's code against the mask with a bitwise AND. Running has code 0, so it
     * passes for any mask, and the list given to EnumSet.copyOf, which rejects an empty list, is
     * never empty.
     */
    public static EnumSet<ServerState> getSet(final int mask) {
        final List<ServerState> set = new ArrayList<>();
        for (ServerState w : ServerState.values())
            if ((mask & w.getValue()) == w.getValue())
                set.add(w);
        return EnumSet.copyOf(set);
    }

    @Override
    public int getValue() { return value; }

    /**
     * @return new instance of ServerState builder
     */
    public static ServerState.Builder builder() {
        return new ServerState.Builder();
    }

    /**
     * ServerState builder
     * @see com.galbevo.ua.stack.builtintypes.Enumeration.Builder
     */
    public static class Builder implements com.galbevo.ua.stack.builtintypes.Enumeration.Builder {
        /**
         * Stays null until setValue succeeds, so build on a fresh builder returns null.
         */
        private ServerState value;
        private Builder() { }
        @Override
        public ServerState build() { return value; }
        @Override
        public ServerState.Builder setValue(final int value) {
            this.value = ServerState.valueOf(value);
            // An unknown code is rejected here, so a setValue call that returns always leaves one
            // of the eight constants in the builder.
            if (this.value == null) throw new IllegalArgumentException("Unknown enum ServerState int value: "+value);
            return this;
        }
    }

    /**
     * Create new builder from this instance
     * @return builder
     */
    @Override
    public ServerState.Builder toBuilder() {
        // Goes through setValue with this constant's own code, which is always in the map, so the
        // exception path is not reached.
        final ServerState.Builder builder = builder();
        builder.setValue(getValue());
        return builder;
    }
}
