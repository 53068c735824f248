/*
 * Describes an abstract structure whose two ByteString fields, Value and ValidBits, are stored by
 * position in DynamicStructure through indexGet and indexSet. Value uses index 0 and ValidBits
 * index 1, matching each Fields constant's fieldIndex. The static specification marks the type
 * abstract and registers it for this class. Its builder supplier takes a specification as an
 * argument, so a builder made through it creates an OptionSet bound to that specification. The
 * structure accessors and the Builder accessors go through the same index slots.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.Structure;
import com.galbevo.ua.stack.utils.InternalStructureUtils;
import com.galbevo.ua.stack.utils.MultiDimensionArrayUtils;
import com.galbevo.ua.typedictionary.DynamicStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;
import com.galbevo.ua.typedictionary.UaDataTypeSpecification;

import java.util.function.Function;
import java.util.function.Supplier;

/**
 * OptionSet
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=12755")
public class OptionSet extends DynamicStructure {

    /**
     * Assigned once in the static block below and never changed.
     */
    public static final StructureSpecification SPECIFICATION;

    static {
        StructureSpecification.Builder builder = StructureSpecification.builder();
        builder.addField(Fields.Value);
        builder.addField(Fields.ValidBits);
        builder.setBinaryEncodeId(UaIds.OptionSet_DefaultBinary);
        builder.setXmlEncodeId(UaIds.OptionSet_DefaultXml);
        builder.setJsonEncodeId(UaIds.OptionSet_DefaultJson);
        builder.setTypeId(UaIds.OptionSet);
        builder.addSuperTypeId(UaIds.Structure);
        builder.setName("OptionSet");
        builder.setXmlName("OptionSet");
        builder.setJavaClass(OptionSet.class);
        // The specification is marked abstract even though the Java class is concrete and has
        // public constructors.
        builder.setAbstract(true);
        builder.setStructureType(StructureSpecification.StructureType.NORMAL);
        // The cast fixes the lambda's target type as a Function. Each builder made through it
        // creates OptionSet(spec), so the instance keeps the specification the supplier was given
        // rather than SPECIFICATION.
        builder.setBuilderSupplier((Function<UaDataTypeSpecification, Structure.Builder>) spec -> new Builder(spec, () -> new OptionSet(spec)));
        SPECIFICATION = builder.build();
        InternalUaDataTypeSpecificationMappings.put(OptionSet.class, SPECIFICATION);
    }

    @Override
    public OptionSet clone() {
        // Everything is stored in DynamicStructure's indexed slots, so the superclass clone is all
        // there is to copy; the cast only narrows the return type.
        return (OptionSet) super.clone();
    }

    /**
     * <p>Builder for {@code OptionSet}.</p>
     */
    public static class Builder extends DynamicStructure.Builder {

        protected Builder(UaDataTypeSpecification specification,
                          Supplier<? extends Structure> instanceFactory) {
            super(specification, instanceFactory);
        }

        /**
         * <p>
         * OPTIONAL: {@code false}<br/>
         * DATA TYPE: {@code ByteString}
         * <br/>
         *
         * @return the previously set value
         */
        public ByteString getValue() {
            // Slot 0 is Value, the same index as Fields.Value. The cast throws if the slot holds
            // anything other than a ByteString or null.
            return (ByteString) indexGet(0);
        }

        /**
         * <p>
         * OPTIONAL: {@code false}<br/>
         * DATA TYPE: {@code ByteString}
         * <br/>
         *
         * @param value See {@link #getValue}
         */
        public Builder setValue(ByteString value) {
            // Returns this so setters can be chained.
            indexSet(value, 0);
            return this;
        }

        /**
         * <p>
         * OPTIONAL: {@code false}<br/>
         * DATA TYPE: {@code ByteString}
         * <br/>
         *
         * @return the previously set value
         */
        public ByteString getValidBits() {
            // Slot 1 is ValidBits, the same index as Fields.ValidBits.
            return (ByteString) indexGet(1);
        }

        /**
         * <p>
         * OPTIONAL: {@code false}<br/>
         * DATA TYPE: {@code ByteString}
         * <br/>
         *
         * @param validBits See {@link #getValidBits}
         */
        public Builder setValidBits(ByteString validBits) {
            indexSet(validBits, 1);
            return this;
        }

        @Override
        public OptionSet build() {
            // The cast holds because both instance factories in this class create an OptionSet.
            return (OptionSet) super.build();
        }
    }

    public static Builder builder() {
        // Binds the builder to SPECIFICATION and the no-argument constructor. Builders made
        // through the specification's supplier are bound to the specification passed in instead.
        return new Builder(SPECIFICATION, () -> new OptionSet());
    }

    @Override
    public Builder toBuilder() {
        // The cast relies on the superclass returning a builder created by this class's supplier
        // or builder(), both of which make this Builder type.
        return (Builder) super.toBuilder();
    }

    public enum Fields implements FieldSpecification {
        /**
         * The first argument is the slot index used by indexGet and indexSet. The trailing 0 is
         * the Java class dimension count, so isArray is false for both constants.
         */
        Value(0, "Value", "Value", ByteString.class, false, UaIds.ByteString, -1, null, false, 0),
        ValidBits(1, "ValidBits", "ValidBits", ByteString.class, false, UaIds.ByteString, -1, null, false, 0);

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
            // The component class and encoding type id are computed once at enum initialization
            // from the Java class, the subtype flag and the data type id.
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
            // No description and a max string length of 0 are fixed constants for both fields.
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
            // isArray is derived from javaClassDimensions rather than from valueRank.
            return javaClassDimensions != 0;
        }

        @Override
        public boolean isOptional() {
            return isOptional;
        }
    }

    public OptionSet() {
        super(SPECIFICATION);
    }

    /**
     * Lets the builder supplier bind an instance to a specification other than SPECIFICATION.
     */
    protected OptionSet(final UaDataTypeSpecification spec) {
        super(spec);
    }

    /**
     * <p>Full arguments constructor.</p>
     * <p>
     * @param value See {@link #getValue}
     * @param validBits See {@link #getValidBits}
     */
    public OptionSet(ByteString value, ByteString validBits) {
        super(SPECIFICATION);

        // Both values go through the same index setters the public API uses, so constructing and
        // setting store them identically.
        setValue(value);
        setValidBits(validBits);
    }

    /**
     * <p>
     * OPTIONAL: {@code false}<br/>
     * DATA TYPE: {@code ByteString}
     * <br/>
     *
     * @return the current value
     */
    public ByteString getValue() {
        return (ByteString) indexGet(0);
    }

    /**
     * <p>
     * OPTIONAL: {@code false}<br/>
     * DATA TYPE: {@code ByteString}
     * <br/>
     *
     * @param value See {@link #getValue}
     */
    public void setValue(ByteString value) {
        indexSet(value, 0);
    }

    /**
     * <p>
     * OPTIONAL: {@code false}<br/>
     * DATA TYPE: {@code ByteString}
     * <br/>
     *
     * @return the current value
     */
    public ByteString getValidBits() {
        return (ByteString) indexGet(1);
    }

    /**
     * <p>
     * OPTIONAL: {@code false}<br/>
     * DATA TYPE: {@code ByteString}
     * <br/>
     *
     * @param validBits See {@link #getValidBits}
     */
    public void setValidBits(ByteString validBits) {
        indexSet(validBits, 1);
    }
}
