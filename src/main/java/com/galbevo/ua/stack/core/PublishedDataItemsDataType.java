/*
 * Defines a concrete structure type whose one field is an array of PublishedVariableDataType
 * values, held by position through the inherited indexGet and indexSet rather than in a Java field
 * of its own. The static block assembles a StructureSpecification from the Fields enum, encoding
 * ids and supertype ids, then registers it against this class. Instances come from the
 * constructors or from a Builder, and both sides read and write the array at slot 0, the field
 * index declared by Fields.PublishedData. The builder supplier stored in the specification lets
 * generic code create a Builder bound to whatever specification it passes in.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.Structure;
import com.galbevo.ua.stack.utils.InternalStructureUtils;
import com.galbevo.ua.stack.utils.MultiDimensionArrayUtils;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;
import com.galbevo.ua.typedictionary.UaDataTypeSpecification;

import java.util.function.Function;
import java.util.function.Supplier;

/**
 * PublishedDataItemsDataType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15581")
public class PublishedDataItemsDataType extends PublishedDataSetSourceDataType {

    /**
     * Shared by the no-arg and full-arguments constructors and by builder(). Initializing this
     * class first initializes its superclass, so the parent's specification is built and
     * registered before this one.
     */
    public static final StructureSpecification SPECIFICATION;

    static {
        StructureSpecification.Builder builder = StructureSpecification.builder();
        // Index 0 of this field is the slot used by every indexGet(0) and indexSet(…, 0) call in
        // this file, so the field list and those indexes must change together.
        builder.addField(Fields.PublishedData);
        builder.setBinaryEncodeId(UaIds.PublishedDataItemsDataType_DefaultBinary);
        builder.setXmlEncodeId(UaIds.PublishedDataItemsDataType_DefaultXml);
        builder.setJsonEncodeId(UaIds.PublishedDataItemsDataType_DefaultJson);
        builder.setTypeId(UaIds.PublishedDataItemsDataType);
        builder.addSuperTypeId(UaIds.Structure);
        // Listing the parent's type id alongside Structure mirrors the Java hierarchy, where this
        // class extends PublishedDataSetSourceDataType.
        builder.addSuperTypeId(UaIds.PublishedDataSetSourceDataType);
        builder.setName("PublishedDataItemsDataType");
        builder.setXmlName("PublishedDataItemsDataType");
        builder.setJavaClass(PublishedDataItemsDataType.class);
        builder.setAbstract(false);
        builder.setStructureType(StructureSpecification.StructureType.NORMAL);
        // Generic code can turn any specification into a Builder here; the instance factory
        // captures that same spec, so a built instance carries the specification the builder was
        // made with, not necessarily SPECIFICATION.
        builder.setBuilderSupplier((Function<UaDataTypeSpecification, Structure.Builder>) spec -> new Builder(spec, () -> new PublishedDataItemsDataType(spec)));
        SPECIFICATION = builder.build();
        // Registered after build() so the mapping receives the finished specification object that
        // SPECIFICATION also holds.
        InternalUaDataTypeSpecificationMappings.put(PublishedDataItemsDataType.class, SPECIFICATION);
    }

    @Override
    public PublishedDataItemsDataType clone() {
        // Narrows the inherited clone to this type; no field is touched here, so whatever copying
        // happens is decided by the superclass.
        return (PublishedDataItemsDataType) super.clone();
    }

    /**
     * <p>Builder for {@code PublishedDataItemsDataType}.</p>
     */
    public static class Builder extends PublishedDataSetSourceDataType.Builder {

        protected Builder(UaDataTypeSpecification specification,
                          Supplier<? extends Structure> instanceFactory) {
            super(specification, instanceFactory);
        }

        /**
         * <p>
         * OPTIONAL: {@code false}<br/>
         * DATA TYPE: {@code PublishedVariableDataType}
         * <br/>
         * VALUE RANK: {@code 1}<br/>
         * ARRAY DIMENSIONS: <code>{0}</code> (one dimension of unknown length)
         * <br/>
         *
         * @return the previously set value
         */
        public PublishedVariableDataType[] getPublishedData() {
            // The cast assumes slot 0 holds a PublishedVariableDataType array or null; anything
            // else stored there fails here with ClassCastException.
            return (PublishedVariableDataType[]) indexGet(0);
        }

        /**
         * <p>
         * OPTIONAL: {@code false}<br/>
         * DATA TYPE: {@code PublishedVariableDataType}
         * <br/>
         * VALUE RANK: {@code 1}<br/>
         * ARRAY DIMENSIONS: <code>{0}</code> (one dimension of unknown length)
         * <br/>
         *
         * @param publishedData See {@link #getPublishedData}
         */
        public Builder setPublishedData(PublishedVariableDataType[] publishedData) {
            // Writes slot 0 and returns this builder so setter calls can be chained.
            indexSet(publishedData, 0);
            return this;
        }

        @Override
        public PublishedDataItemsDataType build() {
            return (PublishedDataItemsDataType) super.build();
        }
    }

    public static Builder builder() {
        // Uses the public no-arg constructor, which itself passes SPECIFICATION, so objects from
        // this path always carry SPECIFICATION; the supplier in the static block instead threads
        // through whatever spec it is given.
        return new Builder(SPECIFICATION, () -> new PublishedDataItemsDataType());
    }

    @Override
    public Builder toBuilder() {
        // The cast succeeds only when the inherited toBuilder returns an instance of this Builder
        // class.
        return (Builder) super.toBuilder();
    }

    public enum Fields implements FieldSpecification {
        /**
         * Arguments in order: index 0, name and XML name, Java type an array of
         * PublishedVariableDataType, not optional, data type id, value rank 1, one dimension of
         * length 0, no subtypes, and one Java array dimension.
         */
        PublishedData(0, "PublishedData", "PublishedData", PublishedVariableDataType[].class, false, UaIds.PublishedVariableDataType, 1, UaArrayDimensions.valueOf(new long[]{0L}), false, 1);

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
            this.compositeClass = MultiDimensionArrayUtils.getComponentType(javaClass);
            // Computed after compositeClass because it takes that value as input, together with
            // allowSubTypes and the data type id.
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
            // For PublishedData, javaClassDimensions is 1, so 1 != 0 gives true; a scalar field
            // declared with 0 would give false.
            return javaClassDimensions != 0;
        }

        @Override
        public boolean isOptional() {
            return isOptional;
        }
    }

    public PublishedDataItemsDataType() {
        super(SPECIFICATION);
    }

    /**
     * Used by the builder supplier so an instance can be created for a specification other than
     * SPECIFICATION.
     */
    protected PublishedDataItemsDataType(final UaDataTypeSpecification spec) {
        super(spec);
    }

    /**
     * <p>Full arguments constructor.</p>
     * <p>
     * @param publishedData See {@link #getPublishedData}
     */
    public PublishedDataItemsDataType(PublishedVariableDataType[] publishedData) {
        super(SPECIFICATION);

        // Goes through the same slot-0 setter as any later update, after the superclass
        // constructor has completed.
        setPublishedData(publishedData);
    }

    /**
     * <p>
     * OPTIONAL: {@code false}<br/>
     * DATA TYPE: {@code PublishedVariableDataType}
     * <br/>
     * VALUE RANK: {@code 1}<br/>
     * ARRAY DIMENSIONS: <code>{0}</code> (one dimension of unknown length)
     * <br/>
     *
     * @return the current value
     */
    public PublishedVariableDataType[] getPublishedData() {
        // Reads the same slot 0 that the Builder and the full-arguments constructor write.
        return (PublishedVariableDataType[]) indexGet(0);
    }

    /**
     * <p>
     * OPTIONAL: {@code false}<br/>
     * DATA TYPE: {@code PublishedVariableDataType}
     * <br/>
     * VALUE RANK: {@code 1}<br/>
     * ARRAY DIMENSIONS: <code>{0}</code> (one dimension of unknown length)
     * <br/>
     *
     * @param publishedData See {@link #getPublishedData}
     */
    public void setPublishedData(PublishedVariableDataType[] publishedData) {
        indexSet(publishedData, 0);
    }
}
