/*
 * Maps three status codes, 0, 1 and 2, to Java constants and registers an EnumerationSpecification
 * for them when the class is initialized. A static block fills a code-to-constant map that the
 * valueOf overloads read, and builds the specification whose builder supplier gives the nested
 * Builder. getMask and getSet treat the codes as bits, ORing and testing them in the same way as
 * for a flag enumeration.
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
 * TsnTalkerStatus
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=24222")
public enum TsnTalkerStatus implements Enumeration {
    /**
     * No Talker detected.
     */
    None(0),

    /**
     * Talker ready (configured).
     */
    Ready(1),

    /**
     * Talker failed.
     */
    Failed(2);

    /**
     * Specification of this enumeration type.
     */
    public static final EnumerationSpecification SPECIFICATION;

    public static final EnumSet<TsnTalkerStatus> NONE = EnumSet.noneOf(TsnTalkerStatus.class);
    public static final EnumSet<TsnTalkerStatus> ALL = EnumSet.allOf(TsnTalkerStatus.class);
    /**
     * Filled in the static block. Lookups for codes other than 0, 1 and 2 find nothing and return
     * null.
     */
    private static final Map<Integer, TsnTalkerStatus> map = new HashMap<>();
    static {
        for (TsnTalkerStatus entry : TsnTalkerStatus.values())
            map.put(entry.getValue(), entry);

        final EnumerationSpecification.Builder spec = EnumerationSpecification.builder();
        spec.setName("TsnTalkerStatus");
        spec.setJavaClass(TsnTalkerStatus.class);
        spec.setTypeId(UaIds.TsnTalkerStatus);
        // Hand-written copies of the constant names and codes, so change both places together.
        spec.addMapping(0, "None");
        spec.addMapping(1, "Ready");
        spec.addMapping(2, "Failed");
        spec.setBuilderSupplier(() -> builder());
        SPECIFICATION = spec.build();
        InternalUaDataTypeSpecificationMappings.put(TsnTalkerStatus.class, SPECIFICATION);
    }

    private final int value;

    private TsnTalkerStatus(int v) {value = v;}

    @Override
    public EnumerationSpecification specification() { return SPECIFICATION; }

    /**
     * Looks the code up by autoboxed key. An unknown code returns null rather than throwing.
     */
    public static TsnTalkerStatus valueOf(final int i) {
        return map.get(i);
    }

    public static TsnTalkerStatus valueOf(final Integer i) {
        return (i == null ? null : valueOf(i.intValue()));
    }

    public static TsnTalkerStatus valueOf(final UnsignedInteger i) {
        // Null gives null; otherwise the lookup uses intValue.
        return (i == null ? null : valueOf(i.intValue()));
    }

    /**
     * A null array throws NullPointerException at i.length, and unknown elements become null
     * entries.
     */
    public static TsnTalkerStatus[] valueOf(final int[] i) {
        TsnTalkerStatus[] array = new TsnTalkerStatus[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    public static TsnTalkerStatus[] valueOf(final Integer[] i) {
        TsnTalkerStatus[] array = new TsnTalkerStatus[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    public static TsnTalkerStatus[] valueOf(final UnsignedInteger[] i) {
        TsnTalkerStatus[] array = new TsnTalkerStatus[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    /**
     * ORs the codes, e.g. Ready and Failed give 1 | 2 = 3, while None adds nothing.
     */
    public static UnsignedInteger getMask(final TsnTalkerStatus... mask) {
        int i = 0;
        for (TsnTalkerStatus w : mask)
            i |= w.getValue();
        return UnsignedInteger.getFromBits(i);
    }

    public static UnsignedInteger getMask(final Collection<TsnTalkerStatus> mask) {
        int i = 0;
        for (TsnTalkerStatus w : mask)
            i |= w.getValue();
        return UnsignedInteger.getFromBits(i);
    }

    public static EnumSet<TsnTalkerStatus> getSet(final UnsignedInteger mask) {
        return getSet(mask.intValue());
    }

    /**
     * Keeps each constant whose code bits are all in the mask: mask 3 gives None, Ready and
     * Failed, and mask 2 gives None and Failed. None, with code 0, always matches, so the list
     * passed to EnumSet.copyOf is never empty.
     */
    public static EnumSet<TsnTalkerStatus> getSet(final int mask) {
        final List<TsnTalkerStatus> set = new ArrayList<>();
        for (TsnTalkerStatus w : TsnTalkerStatus.values())
            if ((mask & w.getValue()) == w.getValue())
                set.add(w);
        return EnumSet.copyOf(set);
    }

    @Override
    public int getValue() { return value; }

    /**
     * @return new instance of TsnTalkerStatus builder
     */
    public static TsnTalkerStatus.Builder builder() {
        return new TsnTalkerStatus.Builder();
    }

    /**
     * TsnTalkerStatus builder
     * @see com.galbevo.ua.stack.builtintypes.Enumeration.Builder
     */
    public static class Builder implements com.galbevo.ua.stack.builtintypes.Enumeration.Builder {
        private TsnTalkerStatus value;
        private Builder() { }
        @Override
        public TsnTalkerStatus build() { return value; }
        @Override
        public TsnTalkerStatus.Builder setValue(final int value) {
            this.value = TsnTalkerStatus.valueOf(value);
            if (this.value == null) throw new IllegalArgumentException("Unknown enum TsnTalkerStatus int value: "+value);
            return this;
        }
    }

    /**
     * Create new builder from this instance
     * @return builder
     */
    @Override
    public TsnTalkerStatus.Builder toBuilder() {
        // The new builder already holds this constant, so its build returns it.
        final TsnTalkerStatus.Builder builder = builder();
        builder.setValue(getValue());
        return builder;
    }
}
