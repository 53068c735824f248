package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.Structure;
import com.galbevo.ua.stack.utils.InternalStructureUtils;
import com.galbevo.ua.stack.utils.MultiDimensionArrayUtils;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;
import com.galbevo.ua.typedictionary.UaDataTypeSpecification;

import java.util.function.Function;
import java.util.function.Supplier;

/**
 * PublishedEventsDataType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15582")
public class PublishedEventsDataType extends PublishedDataSetSourceDataType {

    public static final StructureSpecification SPECIFICATION;

    static {
        StructureSpecification.Builder builder = StructureSpecification.builder();
        // Fields are added in index order 0, 1, 2, matching the fieldIndex values in Fields and
        // the fixed positions used by indexGet and indexSet below; reordering one without the
        // others mixes up values.
        builder.addField(Fields.EventNotifier);
        builder.addField(Fields.SelectedFields);
        builder.addField(Fields.Filter);
        builder.setBinaryEncodeId(UaIds.PublishedEventsDataType_DefaultBinary);
        builder.setXmlEncodeId(UaIds.PublishedEventsDataType_DefaultXml);
        builder.setJsonEncodeId(UaIds.PublishedEventsDataType_DefaultJson);
        builder.setTypeId(UaIds.PublishedEventsDataType);
        builder.addSuperTypeId(UaIds.Structure);
        // Both the root Structure id and the direct parent's id are listed as super types.
        builder.addSuperTypeId(UaIds.PublishedDataSetSourceDataType);
        builder.setName("PublishedEventsDataType");
        builder.setXmlName("PublishedEventsDataType");
        builder.setJavaClass(PublishedEventsDataType.class);
        // Concrete, unlike PublishedDataSetSourceDataType, which is why a builder supplier and
        // encode ids are set here.
        builder.setAbstract(false);
        builder.setStructureType(StructureSpecification.StructureType.NORMAL);
        // The new instance gets the spec passed in, not SPECIFICATION, so a builder made from
        // another specification yields instances carrying that specification.
        builder.setBuilderSupplier((Function<UaDataTypeSpecification, Structure.Builder>) spec -> new Builder(spec, () -> new PublishedEventsDataType(spec)));
        SPECIFICATION = builder.build();
        InternalUaDataTypeSpecificationMappings.put(PublishedEventsDataType.class, SPECIFICATION);
    }

    @Override
    public PublishedEventsDataType clone() {
        // The cast relies on super.clone returning an object of this runtime class.
        return (PublishedEventsDataType) super.clone();
    }

    /**
     * <p>Builder for {@code PublishedEventsDataType}.</p>
     */
    public static class Builder extends PublishedDataSetSourceDataType.Builder {

        protected Builder(UaDataTypeSpecification specification,
                          Supplier<? extends Structure> instanceFactory) {
            super(specification, instanceFactory);
        }

        /**
         * <p>
         * OPTIONAL: {@code false}<br/>
         * DATA TYPE: {@code NodeId}
         * <br/>
         *
         * @return the previously set value
         */
        public NodeId getEventNotifier() {
            // Position 0 is Fields.EventNotifier; the cast fails with a ClassCastException if
            // something other than a NodeId was stored there.
            return (NodeId) indexGet(0);
        }

        /**
         * <p>
         * OPTIONAL: {@code false}<br/>
         * DATA TYPE: {@code NodeId}
         * <br/>
         *
         * @param eventNotifier See {@link #getEventNotifier}
         */
        public Builder setEventNotifier(NodeId eventNotifier) {
            indexSet(eventNotifier, 0);
            return this;
        }

        /**
         * <p>
         * OPTIONAL: {@code false}<br/>
         * DATA TYPE: {@code SimpleAttributeOperand}
         * <br/>
         * VALUE RANK: {@code 1}<br/>
         * ARRAY DIMENSIONS: <code>{0}</code> (one dimension of unknown length)
         * <br/>
         *
         * @return the previously set value
         */
        public SimpleAttributeOperand[] getSelectedFields() {
            // Position 1 is Fields.SelectedFields, held as a one-dimensional array.
            return (SimpleAttributeOperand[]) indexGet(1);
        }

        /**
         * <p>
         * OPTIONAL: {@code false}<br/>
         * DATA TYPE: {@code SimpleAttributeOperand}
         * <br/>
         * VALUE RANK: {@code 1}<br/>
         * ARRAY DIMENSIONS: <code>{0}</code> (one dimension of unknown length)
         * <br/>
         *
         * @param selectedFields See {@link #getSelectedFields}
         */
        public Builder setSelectedFields(SimpleAttributeOperand[] selectedFields) {
            indexSet(selectedFields, 1);
            return this;
        }

        /**
         * <p>
         * OPTIONAL: {@code false}<br/>
         * DATA TYPE: {@code ContentFilter}
         * <br/>
         *
         * @return the previously set value
         */
        public ContentFilter getFilter() {
            // Position 2 is Fields.Filter.
            return (ContentFilter) indexGet(2);
        }

        /**
         * <p>
         * OPTIONAL: {@code false}<br/>
         * DATA TYPE: {@code ContentFilter}
         * <br/>
         *
         * @param filter See {@link #getFilter}
         */
        public Builder setFilter(ContentFilter filter) {
            indexSet(filter, 2);
            return this;
        }

        @Override
        public PublishedEventsDataType build() {
            return (PublishedEventsDataType) super.build();
        }
    }

    public static Builder builder() {
        // Binds the builder to SPECIFICATION, and the factory uses the public no-argument
        // constructor, so every built instance carries this type's specification.
        return new Builder(SPECIFICATION, () -> new PublishedEventsDataType());
    }

    @Override
    public Builder toBuilder() {
        return (Builder) super.toBuilder();
    }

    public enum Fields implements FieldSpecification {
        /**
         * A valueRank of -1 with null dimensions marks a scalar; javaClassDimensions is 0 to match
         * the non-array Java class.
         */
        EventNotifier(0, "EventNotifier", "EventNotifier", NodeId.class, false, UaIds.NodeId, -1, null, false, 0),
        /**
         * A valueRank of 1 with dimensions {0} is one dimension of unknown length;
         * javaClassDimensions is 1 because the Java class is a one-level array, so isArray returns
         * true.
         */
        SelectedFields(1, "SelectedFields", "SelectedFields", SimpleAttributeOperand[].class, false, UaIds.SimpleAttributeOperand, 1, UaArrayDimensions.valueOf(new long[]{0L}), false, 1),
        Filter(2, "Filter", "Filter", ContentFilter.class, false, UaIds.ContentFilter, -1, null, false, 0);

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
            return javaClassDimensions != 0;
        }

        @Override
        public boolean isOptional() {
            return isOptional;
        }
    }

    public PublishedEventsDataType() {
        // All three fields start unset until the setters are called.
        super(SPECIFICATION);
    }

    protected PublishedEventsDataType(final UaDataTypeSpecification spec) {
        super(spec);
    }

    /**
     * <p>Full arguments constructor.</p>
     * <p>
     * @param eventNotifier See {@link #getEventNotifier}
     * @param selectedFields See {@link #getSelectedFields}
     * @param filter See {@link #getFilter}
     */
    public PublishedEventsDataType(NodeId eventNotifier, SimpleAttributeOperand[] selectedFields, ContentFilter filter) {
        super(SPECIFICATION);

        // The setters write the same index slots the builder uses, so an instance built either way
        // holds the same values.
        setEventNotifier(eventNotifier);
        setSelectedFields(selectedFields);
        setFilter(filter);
    }

    /**
     * <p>
     * OPTIONAL: {@code false}<br/>
     * DATA TYPE: {@code NodeId}
     * <br/>
     *
     * @return the current value
     */
    public NodeId getEventNotifier() {
        return (NodeId) indexGet(0);
    }

    /**
     * <p>
     * OPTIONAL: {@code false}<br/>
     * DATA TYPE: {@code NodeId}
     * <br/>
     *
     * @param eventNotifier See {@link #getEventNotifier}
     */
    public void setEventNotifier(NodeId eventNotifier) {
        indexSet(eventNotifier, 0);
    }

    /**
     * <p>
     * OPTIONAL: {@code false}<br/>
     * DATA TYPE: {@code SimpleAttributeOperand}
     * <br/>
     * VALUE RANK: {@code 1}<br/>
     * ARRAY DIMENSIONS: <code>{0}</code> (one dimension of unknown length)
     * <br/>
     *
     * @return the current value
     */
    public SimpleAttributeOperand[] getSelectedFields() {
        return (SimpleAttributeOperand[]) indexGet(1);
    }

    /**
     * <p>
     * OPTIONAL: {@code false}<br/>
     * DATA TYPE: {@code SimpleAttributeOperand}
     * <br/>
     * VALUE RANK: {@code 1}<br/>
     * ARRAY DIMENSIONS: <code>{0}</code> (one dimension of unknown length)
     * <br/>
     *
     * @param selectedFields See {@link #getSelectedFields}
     */
    public void setSelectedFields(SimpleAttributeOperand[] selectedFields) {
        indexSet(selectedFields, 1);
    }

    /**
     * <p>
     * OPTIONAL: {@code false}<br/>
     * DATA TYPE: {@code ContentFilter}
     * <br/>
     *
     * @return the current value
     */
    public ContentFilter getFilter() {
        return (ContentFilter) indexGet(2);
    }

    /**
     * <p>
     * OPTIONAL: {@code false}<br/>
     * DATA TYPE: {@code ContentFilter}
     * <br/>
     *
     * @param filter See {@link #getFilter}
     */
    public void setFilter(ContentFilter filter) {
        indexSet(filter, 2);
    }
}
