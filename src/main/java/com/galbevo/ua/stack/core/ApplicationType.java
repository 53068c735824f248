/*
 * Maps four application kinds to fixed integer codes and back, and describes them as an
 * enumeration type. Class initialization fills a code-to-constant lookup map, builds an
 * EnumerationSpecification whose code-name pairs repeat the constants, and registers that
 * specification for the class. The valueOf overloads resolve codes through the map and give null
 * for unknown codes or null input, whereas the Builder throws on an unknown code. getMask and
 * getSet treat the codes as bit flags: getMask combines constants into an unsigned integer, and
 * getSet splits one back into a set.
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
 * ApplicationType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=307")
public enum ApplicationType implements Enumeration {
    /**
     * ApplicationType field constant Server
     */
    Server(0),

    /**
     * ApplicationType field constant Client
     */
    Client(1),

    /**
     * ApplicationType field constant ClientAndServer
     */
    ClientAndServer(2),

    /**
     * ApplicationType field constant DiscoveryServer
     */
    DiscoveryServer(3);

    /**
     * Specification of this enumeration type.
     */
    public static final EnumerationSpecification SPECIFICATION;

    public static final EnumSet<ApplicationType> NONE = EnumSet.noneOf(ApplicationType.class);
    /**
     * Holds all four constants; NONE above starts empty.
     */
    public static final EnumSet<ApplicationType> ALL = EnumSet.allOf(ApplicationType.class);
    /**
     * Filled once by the static block and read only by valueOf(int); a code with no constant has
     * no key, which is how unknown codes turn into null.
     */
    private static final Map<Integer, ApplicationType> map = new HashMap<>();
    static {
        // Enum constants are created before this static block runs, so values() already returns
        // all four here.
        for (ApplicationType entry : ApplicationType.values())
            map.put(entry.getValue(), entry);

        final EnumerationSpecification.Builder spec = EnumerationSpecification.builder();
        spec.setName("ApplicationType");
        spec.setJavaClass(ApplicationType.class);
        spec.setTypeId(UaIds.ApplicationType);
        // These code-name pairs duplicate the constructor arguments of the constants and must be
        // changed together with them.
        spec.addMapping(0, "Server");
        spec.addMapping(1, "Client");
        spec.addMapping(2, "ClientAndServer");
        spec.addMapping(3, "DiscoveryServer");
        // Each call of the supplier yields a new, empty Builder.
        spec.setBuilderSupplier(() -> builder());
        SPECIFICATION = spec.build();
        // Registration runs after build, so the class is never mapped to a partly built
        // specification.
        InternalUaDataTypeSpecificationMappings.put(ApplicationType.class, SPECIFICATION);
    }

    private final int value;

    private ApplicationType(int v) {value = v;}

    @Override
    public EnumerationSpecification specification() { return SPECIFICATION; }

    /**
     * Example: valueOf(2) gives ClientAndServer, and valueOf(7) gives null.
     */
    public static ApplicationType valueOf(final int i) {
        return map.get(i);
    }

    public static ApplicationType valueOf(final Integer i) {
        // The null check avoids unboxing null, which would throw NullPointerException.
        return (i == null ? null : valueOf(i.intValue()));
    }

    public static ApplicationType valueOf(final UnsignedInteger i) {
        return (i == null ? null : valueOf(i.intValue()));
    }

    /**
     * The output has the input's length and holds null wherever an element has no constant; a null
     * array throws NullPointerException on i.length.
     */
    public static ApplicationType[] valueOf(final int[] i) {
        ApplicationType[] array = new ApplicationType[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    /**
     * Null elements become null entries through valueOf(Integer).
     */
    public static ApplicationType[] valueOf(final Integer[] i) {
        ApplicationType[] array = new ApplicationType[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    public static ApplicationType[] valueOf(final UnsignedInteger[] i) {
        ApplicationType[] array = new ApplicationType[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    /**
     * ORs the codes together. Client (1) with ClientAndServer (2) gives 3, Server adds nothing
     * because its code is 0, and no arguments give 0.
     */
    public static UnsignedInteger getMask(final ApplicationType... mask) {
        int i = 0;
        for (ApplicationType w : mask)
            i |= w.getValue();
        return UnsignedInteger.getFromBits(i);
    }

    public static UnsignedInteger getMask(final Collection<ApplicationType> mask) {
        int i = 0;
        for (ApplicationType w : mask)
            i |= w.getValue();
        return UnsignedInteger.getFromBits(i);
    }

    /**
     * A null mask throws NullPointerException when intValue is called.
     */
    public static EnumSet<ApplicationType> getSet(final UnsignedInteger mask) {
        return getSet(mask.intValue());
    }

    /**
     * A constant is kept when every bit of its code is set in mask. Server's code 0 always passes,
     * so the list is never empty and EnumSet.copyOf, which rejects an empty plain collection, does
     * not throw. Example: mask 1 gives Server and Client.
     */
    public static EnumSet<ApplicationType> getSet(final int mask) {
        final List<ApplicationType> set = new ArrayList<>();
        for (ApplicationType w : ApplicationType.values())
            if ((mask & w.getValue()) == w.getValue())
                set.add(w);
        return EnumSet.copyOf(set);
    }

    @Override
    public int getValue() { return value; }

    /**
     * @return new instance of ApplicationType builder
     */
    public static ApplicationType.Builder builder() {
        // The new builder holds no constant, so calling build before setValue returns null.
        return new ApplicationType.Builder();
    }

    /**
     * ApplicationType builder
     * @see com.galbevo.ua.stack.builtintypes.Enumeration.Builder
     */
    public static class Builder implements com.galbevo.ua.stack.builtintypes.Enumeration.Builder {
        private ApplicationType value;
        private Builder() { }
        @Override
        public ApplicationType build() { return value; }
        @Override
        public ApplicationType.Builder setValue(final int value) {
            // An unknown code throws here instead of leaving a null constant in the builder.
            this.value = ApplicationType.valueOf(value);
            if (this.value == null) throw new IllegalArgumentException("Unknown enum ApplicationType int value: "+value);
            return this;
        }
    }

    /**
     * Create new builder from this instance
     * @return builder
     */
    @Override
    public ApplicationType.Builder toBuilder() {
        final ApplicationType.Builder builder = builder();
        // Passing its own code back in means setValue cannot throw here.
        builder.setValue(getValue());
        return builder;
    }
}
