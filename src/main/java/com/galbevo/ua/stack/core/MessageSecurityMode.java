/*
 * Maps four constants to the integer codes 0 to 3 and back, and publishes an
 * EnumerationSpecification that names each code. A static lookup map, filled from values(), drives
 * every valueOf overload and the Builder. getMask and getSet treat the codes as bits combined with
 * OR.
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
 * MessageSecurityMode
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=302")
public enum MessageSecurityMode implements Enumeration {
    /**
     * MessageSecurityMode field constant Invalid
     */
    Invalid(0),

    /**
     * MessageSecurityMode field constant None
     */
    None(1),

    /**
     * MessageSecurityMode field constant Sign
     */
    Sign(2),

    /**
     * MessageSecurityMode field constant SignAndEncrypt
     */
    SignAndEncrypt(3);

    /**
     * Specification of this enumeration type.
     */
    public static final EnumerationSpecification SPECIFICATION;

    /**
     * An empty set and a full set of the four constants.
     */
    public static final EnumSet<MessageSecurityMode> NONE = EnumSet.noneOf(MessageSecurityMode.class);
    public static final EnumSet<MessageSecurityMode> ALL = EnumSet.allOf(MessageSecurityMode.class);
    /**
     * Must be declared above the static block. Static initializers run in text order, so filling
     * the map before this line ran would hit a null field.
     */
    private static final Map<Integer, MessageSecurityMode> map = new HashMap<>();
    static {
        for (MessageSecurityMode entry : MessageSecurityMode.values())
            map.put(entry.getValue(), entry);

        final EnumerationSpecification.Builder spec = EnumerationSpecification.builder();
        spec.setName("MessageSecurityMode");
        spec.setJavaClass(MessageSecurityMode.class);
        spec.setTypeId(UaIds.MessageSecurityMode);
        // These code-to-name pairs repeat the constructor arguments above, so a new constant needs
        // an entry in both places.
        spec.addMapping(0, "Invalid");
        spec.addMapping(1, "None");
        spec.addMapping(2, "Sign");
        spec.addMapping(3, "SignAndEncrypt");
        // Lets generic code obtain a fresh Builder through the specification.
        spec.setBuilderSupplier(() -> builder());
        SPECIFICATION = spec.build();
        InternalUaDataTypeSpecificationMappings.put(MessageSecurityMode.class, SPECIFICATION);
    }

    private final int value;

    private MessageSecurityMode(int v) {value = v;}

    @Override
    public EnumerationSpecification specification() { return SPECIFICATION; }

    public static MessageSecurityMode valueOf(final int i) {
        // Returns null for a code that has no constant, for example 7 or -1.
        return map.get(i);
    }

    public static MessageSecurityMode valueOf(final Integer i) {
        // A null Integer yields null instead of an unboxing NullPointerException.
        return (i == null ? null : valueOf(i.intValue()));
    }

    public static MessageSecurityMode valueOf(final UnsignedInteger i) {
        return (i == null ? null : valueOf(i.intValue()));
    }

    public static MessageSecurityMode[] valueOf(final int[] i) {
        // Each array overload keeps length and position. It puts null where a code is unknown or,
        // in the boxed overloads, where an element is null. A null array throws
        // NullPointerException.
        MessageSecurityMode[] array = new MessageSecurityMode[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    public static MessageSecurityMode[] valueOf(final Integer[] i) {
        MessageSecurityMode[] array = new MessageSecurityMode[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    public static MessageSecurityMode[] valueOf(final UnsignedInteger[] i) {
        MessageSecurityMode[] array = new MessageSecurityMode[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    /**
     * ORs the codes together: Sign and None give 2 | 1 = 3, and no arguments give 0.
     */
    public static UnsignedInteger getMask(final MessageSecurityMode... mask) {
        int i = 0;
        for (MessageSecurityMode w : mask)
            i |= w.getValue();
        return UnsignedInteger.getFromBits(i);
    }

    public static UnsignedInteger getMask(final Collection<MessageSecurityMode> mask) {
        int i = 0;
        for (MessageSecurityMode w : mask)
            i |= w.getValue();
        return UnsignedInteger.getFromBits(i);
    }

    public static EnumSet<MessageSecurityMode> getSet(final UnsignedInteger mask) {
        return getSet(mask.intValue());
    }

    /**
     * A constant is kept when all of its bits are set in mask. Invalid has code 0, so it is always
     * kept and the list is never empty, which EnumSet.copyOf requires. For mask 2: Invalid is
     * kept, None is dropped (2 & 1 = 0), Sign is kept, and SignAndEncrypt is dropped (2 & 3 = 2,
     * not 3).
     */
    public static EnumSet<MessageSecurityMode> getSet(final int mask) {
        final List<MessageSecurityMode> set = new ArrayList<>();
        for (MessageSecurityMode w : MessageSecurityMode.values())
            if ((mask & w.getValue()) == w.getValue())
                set.add(w);
        return EnumSet.copyOf(set);
    }

    @Override
    public int getValue() { return value; }

    /**
     * @return new instance of MessageSecurityMode builder
     */
    public static MessageSecurityMode.Builder builder() {
        return new MessageSecurityMode.Builder();
    }

    /**
     * MessageSecurityMode builder
     * @see com.galbevo.ua.stack.builtintypes.Enumeration.Builder
     */
    public static class Builder implements com.galbevo.ua.stack.builtintypes.Enumeration.Builder {
        private MessageSecurityMode value;
        private Builder() { }
        @Override
        public MessageSecurityMode build() { return value; }
        @Override
        public MessageSecurityMode.Builder setValue(final int value) {
            // An unknown code leaves value null before the throw, so a builder whose call failed,
            // or that was never set, builds null.
            this.value = MessageSecurityMode.valueOf(value);
            if (this.value == null) throw new IllegalArgumentException("Unknown enum MessageSecurityMode int value: "+value);
            return this;
        }
    }

    /**
     * Create new builder from this instance
     * @return builder
     */
    @Override
    public MessageSecurityMode.Builder toBuilder() {
        final MessageSecurityMode.Builder builder = builder();
        // getValue always has an entry in the map, so this setValue call does not throw.
        builder.setValue(getValue());
        return builder;
    }
}
