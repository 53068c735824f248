/*
 * Models a PubSub publisher identifier as a Type tag plus a value whose class must match that tag.
 * The typed of overloads and raw choose the tag from the value's class, and parse reads
 * "Name:value" text. Every path ends in the private constructor, which rejects null, a class
 * mismatch, numeric zero and empty strings. toString writes the same "Name:value" shape that parse
 * splits on, and equality needs both the tag and the value to match.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.UnsignedByte;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.UnsignedLong;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.core.Identifiers;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Publisher Id used for identifying PubSub publishers
 */
public final class PublisherId {
    /**
     * Each constant carries the name used in text form, the class its values must be an instance
     * of, the matching standard data type node id, and a parser from text to that class.
     */
    public enum Type {
        STRING("String", String.class, UaNodeId.fromStandard(Identifiers.String), String::valueOf),
        UINT8("UInt8", UnsignedByte.class, UaNodeId.fromStandard(Identifiers.Byte),
                UnsignedByte::parseUnsignedByte),
        UINT16("UInt16", UnsignedShort.class, UaNodeId.fromStandard(Identifiers.UInt16),
                UnsignedShort::parseUnsignedShort),
        UINT32("UInt32", UnsignedInteger.class, UaNodeId.fromStandard(Identifiers.UInt32),
                UnsignedInteger::parseUnsignedInteger),
        UINT64("UInt64", UnsignedLong.class, UaNodeId.fromStandard(Identifiers.UInt64),
                UnsignedLong::parseUnsignedLong);

        /**
         * Filled once in the static block, which runs after all constants exist, so every constant
         * is keyed by its name.
         */
        private static final Map<String, Type> typeByName;

        static {
            final Map<String, Type> m = new HashMap<>();
            for (final Type t: Type.values()) {
                m.put(t.getName(), t);
            }
            typeByName = Collections.unmodifiableMap(m);
        }

        /**
         * Exact, case-sensitive lookup that returns null for an unknown name: "UInt16" finds
         * UINT16, but "uint16" gives null.
         */
        public static Type getByName(String name) {
            return typeByName.get(name);
        }

        private final Class<?> javaClass;
        private final UaNodeId dataTypeId;
        private final String name;
        private final Function<String, Object> parser;

        Type(String name, Class<?> javaClass, UaNodeId dataTypeId, Function<String, Object> parser) {
            this.name = name;
            this.javaClass = javaClass;
            this.dataTypeId = dataTypeId;
            this.parser = parser;
        }

        public UaNodeId getDataTypeId() {
            return dataTypeId;
        }
        public Class<?> getJavaClass() {
            return javaClass;
        }
        public String getName() {
            return name;
        }
    }

    private static final Logger logger = LoggerFactory.getLogger(PublisherId.class);

    public static PublisherId of(String value) {
        return raw(value);
    }

    public static PublisherId of(Type type, Object value) {
        return new PublisherId(type, value);
    }

    public static PublisherId of(UnsignedByte value) {
        return raw(value);
    }

    public static PublisherId of(UnsignedInteger value) {
        return raw(value);
    }

    public static PublisherId of(UnsignedLong value) {
        return raw(value);
    }
    public static PublisherId of(UnsignedShort value) {
        return raw(value);
    }

    /**
     * Splits at the first colon only. "UInt32:42" runs "42" through the UINT32 parser, and text
     * with no colon becomes a STRING id of the whole text. A null argument fails at indexOf.
     * Parser exceptions propagate, and a parsed zero such as "UInt8:0" is then rejected by the
     * constructor.
     */
    public static PublisherId parse(String value) {
        final int defineSplitter = value.indexOf(":");
        if (defineSplitter < 0) {
             return of(value);
        }
        final String typeStr = value.substring(0, defineSplitter);
        final String valueStr = value.substring(defineSplitter + 1);
        final Type type = Type.getByName(typeStr);
        if (type == null) {
            // The whole input, prefix and colon included, becomes the STRING value, so "abc:def"
            // yields the id "abc:def".
            logger.warn("Could not parse PublisherId Type from: {}, interpreting it as String", value);
            return of(value);
        }
        return of(type, type.parser.apply(valueStr));
    }

    /**
     * Chooses the tag from the runtime class. Only the four unsigned wrappers and String are
     * accepted, so a plain Integer or Long throws.
     */
    public static PublisherId raw(Object value) {
        if (value == null) {
            throw new IllegalArgumentException("Null is not a valid PublisherId");
        }
        if (value instanceof UnsignedByte) {
            return of(PublisherId.Type.UINT8, ((UnsignedByte) value));
        } else if (value instanceof UnsignedShort) {
            return of(PublisherId.Type.UINT16, ((UnsignedShort) value));
        } else if (value instanceof UnsignedInteger) {
            return of(PublisherId.Type.UINT32, ((UnsignedInteger) value));
        } else if (value instanceof UnsignedLong) {
            return of(PublisherId.Type.UINT64, ((UnsignedLong) value));
        } else if (value instanceof String) {
            return of(PublisherId.Type.STRING, value);
        } else {
            throw new IllegalArgumentException("Non-valid class for a PublisherId: " + value.getClass());
        }
    }

    private final Type type;
    private final Object value;

    private PublisherId(Type type, Object value) {
        if (value == null) {
            throw new IllegalArgumentException("Null is not a valid PublisherId");
        }
        // isAssignableFrom admits subclasses of the tag's class. The null check above must come
        // first because value.getClass() is called here.
        if (!type.getJavaClass().isAssignableFrom(value.getClass())) {
            throw new IllegalArgumentException("Type mismatch, expected: " + type.getJavaClass() + " got: " + value.getClass());
        }
        // Any Number whose long value is zero is refused, e.g. a UINT16 id built from an
        // UnsignedShort of 0; empty strings are refused just below.
        if (value instanceof Number && ((Number) value).longValue() == 0) {
            throw new IllegalArgumentException("0 is not a valid PublisherId");
        }
        if (value instanceof String && ((String) value).isEmpty()) {
            throw new IllegalArgumentException("Empty String is not a valid PublisherId");
        }
        this.type = type;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o){
            return true;
        }
        if (o == null){
            return false;
        }
        if (getClass() != o.getClass()) {
            return false;
        }
        PublisherId id = (PublisherId) o;
        // Tags compare by identity, so the same number under UINT8 and under UINT16 gives two
        // unequal ids.
        return (type == id.type) && Objects.equals(value, id.value);
    }

    public Type getType() {
        return type;
    }

    public Object getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, value);
    }

    @Override
    public String toString() {
        // Prefixes the tag name and a colon, the same shape that parse splits on.
        return type.getName() + ":" + String.valueOf(value);
    }

}
