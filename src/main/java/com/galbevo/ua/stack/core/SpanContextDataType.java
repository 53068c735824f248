/*
 * Represents a span context with a trace id and a span id. Both values are kept in the
 * index-addressed value store of DynamicStructure rather than in fields of this class. The
 * specification lists TraceId then SpanId, and the Fields enum gives them indices 0 and 1. Every
 * typed getter and setter, both here and in the Builder, uses indexGet and indexSet at exactly
 * those indices. Builders are made from a specification plus a factory for the empty instance, and
 * build and toBuilder cast the superclass results to this class's own types.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.Structure;
import com.galbevo.ua.stack.builtintypes.UnsignedLong;
import com.galbevo.ua.stack.utils.InternalStructureUtils;
import com.galbevo.ua.stack.utils.MultiDimensionArrayUtils;
import com.galbevo.ua.typedictionary.DynamicStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;
import com.galbevo.ua.typedictionary.UaDataTypeSpecification;

import java.util.UUID;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * SpanContextDataType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19746")
public class SpanContextDataType extends DynamicStructure {

    /**
     * Assigned once in the static block below and passed to the public constructors, so instances
     * made by those constructors describe themselves with this specification.
     */
    public static final StructureSpecification SPECIFICATION;

    static {
        StructureSpecification.Builder builder = StructureSpecification.builder();
        // Adding TraceId before SpanId matches their field indices 0 and 1, which the typed
        // accessors hard-code.
        builder.addField(Fields.TraceId);
        builder.addField(Fields.SpanId);
        builder.setBinaryEncodeId(UaIds.SpanContextDataType_DefaultBinary);
        builder.setXmlEncodeId(UaIds.SpanContextDataType_DefaultXml);
        builder.setJsonEncodeId(UaIds.SpanContextDataType_DefaultJson);
        builder.setTypeId(UaIds.SpanContextDataType);
        builder.addSuperTypeId(UaIds.Structure);
        builder.setName("SpanContextDataType");
        builder.setXmlName("SpanContextDataType");
        builder.setJavaClass(SpanContextDataType.class);
        builder.setAbstract(false);
        builder.setStructureType(StructureSpecification.StructureType.NORMAL);
        // For a given specification, this supplier makes a Builder whose instance factory calls
        // the protected constructor with that same specification. Builders obtained this way
        // therefore build instances that carry the specification they were given, which is not
        // necessarily SPECIFICATION.
        builder.setBuilderSupplier((Function<UaDataTypeSpecification, Structure.Builder>) spec -> new Builder(spec, () -> new SpanContextDataType(spec)));
        SPECIFICATION = builder.build();
        // Registers the specification under this class during class initialisation, after it has
        // been assigned.
        InternalUaDataTypeSpecificationMappings.put(SpanContextDataType.class, SPECIFICATION);
    }

    @Override
    public SpanContextDataType clone() {
        // Only narrows the return type; all copying is left to DynamicStructure.clone.
        return (SpanContextDataType) super.clone();
    }

    /**
     * <p>Builder for {@code SpanContextDataType}.</p>
     */
    public static class Builder extends DynamicStructure.Builder {

        /**
         * The factory supplies the empty instance the builder fills. build() casts the superclass
         * result to SpanContextDataType, so the factory given here is expected to produce that
         * class.
         */
        protected Builder(UaDataTypeSpecification specification,
                          Supplier<? extends Structure> instanceFactory) {
            super(specification, instanceFactory);
        }

        /**
         * <p>
         * OPTIONAL: {@code false}<br/>
         * DATA TYPE: {@code Guid}
         * <br/>
         *
         * @return the previously set value
         */
        public UUID getTraceId() {
            // Index 0 is TraceId's fieldIndex; the cast throws ClassCastException if something
            // other than a UUID was stored there.
            return (UUID) indexGet(0);
        }

        /**
         * <p>
         * OPTIONAL: {@code false}<br/>
         * DATA TYPE: {@code Guid}
         * <br/>
         *
         * @param traceId See {@link #getTraceId}
         */
        public Builder setTraceId(UUID traceId) {
            // Writes slot 0 and returns this builder for chaining.
            indexSet(traceId, 0);
            return this;
        }

        /**
         * <p>
         * OPTIONAL: {@code false}<br/>
         * DATA TYPE: {@code UInt64}
         * <br/>
         *
         * @return the previously set value
         */
        public UnsignedLong getSpanId() {
            // Index 1 belongs to SpanId, and the stored value is cast to UnsignedLong.
            return (UnsignedLong) indexGet(1);
        }

        /**
         * <p>
         * OPTIONAL: {@code false}<br/>
         * DATA TYPE: {@code UInt64}
         * <br/>
         *
         * @param spanId See {@link #getSpanId}
         */
        public Builder setSpanId(UnsignedLong spanId) {
            indexSet(spanId, 1);
            return this;
        }

        @Override
        public SpanContextDataType build() {
            return (SpanContextDataType) super.build();
        }
    }

    public static Builder builder() {
        // Always uses SPECIFICATION and the public no-argument constructor, unlike the registered
        // supplier, which passes on whatever specification it receives.
        return new Builder(SPECIFICATION, () -> new SpanContextDataType());
    }

    @Override
    public Builder toBuilder() {
        // The cast relies on the superclass returning a builder of this nested Builder type; a
        // builder of any other class would throw ClassCastException here.
        return (Builder) super.toBuilder();
    }

    public enum Fields implements FieldSpecification {
        /**
         * Both constants pass javaClassDimensions 0, value rank -1, no array dimensions and no
         * subtypes, so isArray() is false for each.
         */
        TraceId(0, "TraceId", "TraceId", UUID.class, false, UaIds.Guid, -1, null, false, 0),
        SpanId(1, "SpanId", "SpanId", UnsignedLong.class, false, UaIds.UInt64, -1, null, false, 0);

        private final int fieldIndex;
        private final String name;
        private final String xmlName;
        private final Class<?> javaClass;
        private final boolean isOptional;
        private final UaNodeId dataTypeId;
        private final int valueRank;
        private final UaArrayDimensions arrayDimensions;
        private final boolean allowSubTypes;
        private final int javaClassDimensions;
        private final Class<?> compositeClass;
        private final UaNodeId encodeTypeId;

        Fields(int fieldIndex, String name, String xmlName, Class<?> javaClass, boolean isOptional, UaNodeId dataTypeId, int valueRank, UaArrayDimensions arrayDimensions, boolean allowSubTypes, int javaClassDimensions) {
            this.fieldIndex = fieldIndex;
            this.name = name;
            this.xmlName = xmlName;
            this.javaClass = javaClass;
            this.isOptional = isOptional;
            this.dataTypeId = dataTypeId;
            this.valueRank = valueRank;
            this.arrayDimensions = arrayDimensions;
            this.allowSubTypes = allowSubTypes;
            this.javaClassDimensions = javaClassDimensions;
            // compositeClass comes from getComponentType applied to the Java class. encodeTypeId
            // is then derived from that class, the subtype flag and the data type id, so
            // compositeClass has to be assigned first.
            this.compositeClass = MultiDimensionArrayUtils.getComponentType(javaClass);
            this.encodeTypeId = InternalStructureUtils.encodeTypeFor(this.compositeClass, allowSubTypes, dataTypeId);
        }

        @Override
        public UaArrayDimensions getArrayDimensions() {
            return arrayDimensions;
        }

        @Override
        public Class<?> getCompositeClass() {
            return compositeClass;
        }

        @Override
        public UaNodeId getDataTypeId() {
            return dataTypeId;
        }

        @Override
        public String getDescription() {
            // No description is kept for these fields, so null is returned.
            return null;
        }

        @Override
        public UaNodeId getEncodeTypeId() {
            return encodeTypeId;
        }

        @Override
        public int getFieldIndex() {
            return fieldIndex;
        }

        @Override
        public Class<?> getJavaClass() {
            return javaClass;
        }

        @Override
        public int getJavaClassDimensions() {
            return javaClassDimensions;
        }

        @Override
        public int getMaxStringLength() {
            return 0;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getXmlName() {
            return xmlName;
        }

        @Override
        public int getValueRank() {
            return valueRank;
        }

        @Override
        public boolean isAllowSubTypes() {
            return allowSubTypes;
        }

        @Override
        public boolean isArray() {
            // Derived from javaClassDimensions rather than from valueRank or arrayDimensions; both
            // constants pass 0, so both report false.
            return javaClassDimensions != 0;
        }

        @Override
        public boolean isOptional() {
            return isOptional;
        }
    }

    public SpanContextDataType() {
        super(SPECIFICATION);
    }

    /**
     * Used by the registered builder supplier, so the instance carries the specification that
     * supplier was given.
     */
    protected SpanContextDataType(final UaDataTypeSpecification spec) {
        super(spec);
    }

    /**
     * <p>Full arguments constructor.</p>
     * <p>
     * @param traceId See {@link #getTraceId}
     * @param spanId See {@link #getSpanId}
     */
    public SpanContextDataType(UUID traceId, UnsignedLong spanId) {
        super(SPECIFICATION);

        // The setters run after super(SPECIFICATION), writing TraceId to index 0 and SpanId to
        // index 1.
        setTraceId(traceId);
        setSpanId(spanId);
    }

    /**
     * <p>
     * OPTIONAL: {@code false}<br/>
     * DATA TYPE: {@code Guid}
     * <br/>
     *
     * @return the current value
     */
    public UUID getTraceId() {
        // Reads index 0, the same slot the builder's setTraceId writes; the cast to UUID throws if
        // another type was stored there.
        return (UUID) indexGet(0);
    }

    /**
     * <p>
     * OPTIONAL: {@code false}<br/>
     * DATA TYPE: {@code Guid}
     * <br/>
     *
     * @param traceId See {@link #getTraceId}
     */
    public void setTraceId(UUID traceId) {
        indexSet(traceId, 0);
    }

    /**
     * <p>
     * OPTIONAL: {@code false}<br/>
     * DATA TYPE: {@code UInt64}
     * <br/>
     *
     * @return the current value
     */
    public UnsignedLong getSpanId() {
        // Reads index 1, which matches SpanId's fieldIndex in the Fields enum.
        return (UnsignedLong) indexGet(1);
    }

    /**
     * <p>
     * OPTIONAL: {@code false}<br/>
     * DATA TYPE: {@code UInt64}
     * <br/>
     *
     * @param spanId See {@link #getSpanId}
     */
    public void setSpanId(UnsignedLong spanId) {
        // Writes index 1; no null or type check is made here before the value is handed to
        // indexSet.
        indexSet(spanId, 1);
    }
}
