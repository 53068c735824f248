package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.DateTime;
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
 * ReadProcessedDetails
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=650")
public class ReadProcessedDetails extends HistoryReadDetails {

    /**
     * Built once in the static block and registered for this class. The public constructors pass
     * it to the superclass.
     */
    public static final StructureSpecification SPECIFICATION;

    static {
        StructureSpecification.Builder builder = StructureSpecification.builder();
        // The add order must equal fieldIndex 0 to 4 in Fields and the numbers passed to indexGet
        // and indexSet. StartTime is index 0 here, while it is 1 in ReadEventDetails, so indexes
        // cannot be copied between types.
        builder.addField(Fields.StartTime);
        builder.addField(Fields.EndTime);
        builder.addField(Fields.ProcessingInterval);
        builder.addField(Fields.AggregateType);
        builder.addField(Fields.AggregateConfiguration);
        builder.setBinaryEncodeId(UaIds.ReadProcessedDetails_DefaultBinary);
        builder.setXmlEncodeId(UaIds.ReadProcessedDetails_DefaultXml);
        builder.setJsonEncodeId(UaIds.ReadProcessedDetails_DefaultJson);
        builder.setTypeId(UaIds.ReadProcessedDetails);
        builder.addSuperTypeId(UaIds.Structure);
        builder.addSuperTypeId(UaIds.HistoryReadDetails);
        builder.setName("ReadProcessedDetails");
        builder.setXmlName("ReadProcessedDetails");
        builder.setJavaClass(ReadProcessedDetails.class);
        builder.setAbstract(false);
        builder.setStructureType(StructureSpecification.StructureType.NORMAL);
        // The cast gives the lambda a Function target type. The instance factory forwards the
        // given spec, so built instances keep the specification that created the builder.
        builder.setBuilderSupplier((Function<UaDataTypeSpecification, Structure.Builder>) spec -> new Builder(spec, () -> new ReadProcessedDetails(spec)));
        SPECIFICATION = builder.build();
        // Registration runs only after SPECIFICATION is assigned, so the mapping gets the built
        // specification.
        InternalUaDataTypeSpecificationMappings.put(ReadProcessedDetails.class, SPECIFICATION);
    }

    @Override
    public ReadProcessedDetails clone() {
        // The cast throws ClassCastException if super.clone yields any other class.
        return (ReadProcessedDetails) super.clone();
    }

    /**
     * <p>Builder for {@code ReadProcessedDetails}.</p>
     */
    public static class Builder extends HistoryReadDetails.Builder {

        protected Builder(UaDataTypeSpecification specification,
                          Supplier<? extends Structure> instanceFactory) {
            super(specification, instanceFactory);
        }

        /**
         * <p>
         * OPTIONAL: {@code false}<br/>
         * DATA TYPE: {@code DateTime}
         * <br/>
         *
         * @return the previously set value
         */
        public DateTime getStartTime() {
            return (DateTime) indexGet(0);
        }

        /**
         * <p>
         * OPTIONAL: {@code false}<br/>
         * DATA TYPE: {@code DateTime}
         * <br/>
         *
         * @param startTime See {@link #getStartTime}
         */
        public Builder setStartTime(DateTime startTime) {
            indexSet(startTime, 0);
            return this;
        }

        /**
         * <p>
         * OPTIONAL: {@code false}<br/>
         * DATA TYPE: {@code DateTime}
         * <br/>
         *
         * @return the previously set value
         */
        public DateTime getEndTime() {
            return (DateTime) indexGet(1);
        }

        /**
         * <p>
         * OPTIONAL: {@code false}<br/>
         * DATA TYPE: {@code DateTime}
         * <br/>
         *
         * @param endTime See {@link #getEndTime}
         */
        public Builder setEndTime(DateTime endTime) {
            indexSet(endTime, 1);
            return this;
        }

        /**
         * <p>
         * OPTIONAL: {@code false}<br/>
         * DATA TYPE: {@code Double}
         * <br/>
         *
         * @return the previously set value
         */
        public Double getProcessingInterval() {
            // Boxed Double, so the value can be null. Unboxing it to double at the call site then
            // throws NullPointerException.
            return (Double) indexGet(2);
        }

        /**
         * <p>
         * OPTIONAL: {@code false}<br/>
         * DATA TYPE: {@code Double}
         * <br/>
         *
         * @param processingInterval See {@link #getProcessingInterval}
         */
        public Builder setProcessingInterval(Double processingInterval) {
            indexSet(processingInterval, 2);
            return this;
        }

        /**
         * <p>
         * OPTIONAL: {@code false}<br/>
         * DATA TYPE: {@code NodeId}
         * <br/>
         * VALUE RANK: {@code 1}<br/>
         * ARRAY DIMENSIONS: <code>{0}</code> (one dimension of unknown length)
         * <br/>
         *
         * @return the previously set value
         */
        public NodeId[] getAggregateType() {
            // The only array field in this type. The cast needs slot 3 to hold a NodeId[] or null.
            return (NodeId[]) indexGet(3);
        }

        /**
         * <p>
         * OPTIONAL: {@code false}<br/>
         * DATA TYPE: {@code NodeId}
         * <br/>
         * VALUE RANK: {@code 1}<br/>
         * ARRAY DIMENSIONS: <code>{0}</code> (one dimension of unknown length)
         * <br/>
         *
         * @param aggregateType See {@link #getAggregateType}
         */
        public Builder setAggregateType(NodeId[] aggregateType) {
            indexSet(aggregateType, 3);
            return this;
        }

        /**
         * <p>
         * OPTIONAL: {@code false}<br/>
         * DATA TYPE: {@code AggregateConfiguration}
         * <br/>
         *
         * @return the previously set value
         */
        public AggregateConfiguration getAggregateConfiguration() {
            // Slot 4 must hold an AggregateConfiguration or null for this cast to succeed.
            return (AggregateConfiguration) indexGet(4);
        }

        /**
         * <p>
         * OPTIONAL: {@code false}<br/>
         * DATA TYPE: {@code AggregateConfiguration}
         * <br/>
         *
         * @param aggregateConfiguration See {@link #getAggregateConfiguration}
         */
        public Builder setAggregateConfiguration(AggregateConfiguration aggregateConfiguration) {
            indexSet(aggregateConfiguration, 4);
            return this;
        }

        @Override
        public ReadProcessedDetails build() {
            // The cast fails unless the builder's instance factory made a ReadProcessedDetails.
            return (ReadProcessedDetails) super.build();
        }
    }

    public static Builder builder() {
        // The public constructor is used, so the result carries SPECIFICATION.
        return new Builder(SPECIFICATION, () -> new ReadProcessedDetails());
    }

    @Override
    public Builder toBuilder() {
        // Throws ClassCastException if super.toBuilder returns a builder of another class.
        return (Builder) super.toBuilder();
    }

    public enum Fields implements FieldSpecification {
        StartTime(0, "StartTime", "StartTime", DateTime.class, false, UaIds.DateTime, -1, null, false, 0),
        EndTime(1, "EndTime", "EndTime", DateTime.class, false, UaIds.DateTime, -1, null, false, 0),
        ProcessingInterval(2, "ProcessingInterval", "ProcessingInterval", Double.class, false, UaIds.Double, -1, null, false, 0),
        /**
         * valueRank 1, one dimension {0} and javaClassDimensions 1 mark a one-dimensional array.
         * The other four fields are scalars with -1, null and 0. isArray uses javaClassDimensions
         * only, so the two must agree.
         */
        AggregateType(3, "AggregateType", "AggregateType", NodeId[].class, false, UaIds.NodeId, 1, UaArrayDimensions.valueOf(new long[]{0L}), false, 1),
        /**
         * AggregateConfiguration.class names the structure type, not this enum constant of the
         * same name, because a class literal always resolves to a type.
         */
        AggregateConfiguration(4, "AggregateConfiguration", "AggregateConfiguration", AggregateConfiguration.class, false, UaIds.AggregateConfiguration, -1, null, false, 0);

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
            // Must precede the encodeTypeId line, which reads this.compositeClass.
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
            // No field here has a description, so this is always null.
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
            // Returns 0 for every field, including non-string ones.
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
            // True only for AggregateType, the sole constant with javaClassDimensions 1.
            return javaClassDimensions != 0;
        }

        @Override
        public boolean isOptional() {
            return isOptional;
        }
    }

    public ReadProcessedDetails() {
        super(SPECIFICATION);
    }

    /**
     * Used by the builder supplier so instances keep the specification they were built from.
     */
    protected ReadProcessedDetails(final UaDataTypeSpecification spec) {
        super(spec);
    }

    /**
     * <p>Full arguments constructor.</p>
     * <p>
     * @param startTime See {@link #getStartTime}
     * @param endTime See {@link #getEndTime}
     * @param processingInterval See {@link #getProcessingInterval}
     * @param aggregateType See {@link #getAggregateType}
     * @param aggregateConfiguration See {@link #getAggregateConfiguration}
     */
    public ReadProcessedDetails(DateTime startTime, DateTime endTime, Double processingInterval, NodeId[] aggregateType, AggregateConfiguration aggregateConfiguration) {
        super(SPECIFICATION);

        // Arguments are stored through the setters in field order. Nothing is validated here, so
        // nulls reach indexSet unchanged.
        setStartTime(startTime);
        setEndTime(endTime);
        setProcessingInterval(processingInterval);
        setAggregateType(aggregateType);
        setAggregateConfiguration(aggregateConfiguration);
    }

    /**
     * <p>
     * OPTIONAL: {@code false}<br/>
     * DATA TYPE: {@code DateTime}
     * <br/>
     *
     * @return the current value
     */
    public DateTime getStartTime() {
        return (DateTime) indexGet(0);
    }

    /**
     * <p>
     * OPTIONAL: {@code false}<br/>
     * DATA TYPE: {@code DateTime}
     * <br/>
     *
     * @param startTime See {@link #getStartTime}
     */
    public void setStartTime(DateTime startTime) {
        indexSet(startTime, 0);
    }

    /**
     * <p>
     * OPTIONAL: {@code false}<br/>
     * DATA TYPE: {@code DateTime}
     * <br/>
     *
     * @return the current value
     */
    public DateTime getEndTime() {
        return (DateTime) indexGet(1);
    }

    /**
     * <p>
     * OPTIONAL: {@code false}<br/>
     * DATA TYPE: {@code DateTime}
     * <br/>
     *
     * @param endTime See {@link #getEndTime}
     */
    public void setEndTime(DateTime endTime) {
        indexSet(endTime, 1);
    }

    /**
     * <p>
     * OPTIONAL: {@code false}<br/>
     * DATA TYPE: {@code Double}
     * <br/>
     *
     * @return the current value
     */
    public Double getProcessingInterval() {
        return (Double) indexGet(2);
    }

    /**
     * <p>
     * OPTIONAL: {@code false}<br/>
     * DATA TYPE: {@code Double}
     * <br/>
     *
     * @param processingInterval See {@link #getProcessingInterval}
     */
    public void setProcessingInterval(Double processingInterval) {
        indexSet(processingInterval, 2);
    }

    /**
     * <p>
     * OPTIONAL: {@code false}<br/>
     * DATA TYPE: {@code NodeId}
     * <br/>
     * VALUE RANK: {@code 1}<br/>
     * ARRAY DIMENSIONS: <code>{0}</code> (one dimension of unknown length)
     * <br/>
     *
     * @return the current value
     */
    public NodeId[] getAggregateType() {
        return (NodeId[]) indexGet(3);
    }

    /**
     * <p>
     * OPTIONAL: {@code false}<br/>
     * DATA TYPE: {@code NodeId}
     * <br/>
     * VALUE RANK: {@code 1}<br/>
     * ARRAY DIMENSIONS: <code>{0}</code> (one dimension of unknown length)
     * <br/>
     *
     * @param aggregateType See {@link #getAggregateType}
     */
    public void setAggregateType(NodeId[] aggregateType) {
        indexSet(aggregateType, 3);
    }

    /**
     * <p>
     * OPTIONAL: {@code false}<br/>
     * DATA TYPE: {@code AggregateConfiguration}
     * <br/>
     *
     * @return the current value
     */
    public AggregateConfiguration getAggregateConfiguration() {
        return (AggregateConfiguration) indexGet(4);
    }

    /**
     * <p>
     * OPTIONAL: {@code false}<br/>
     * DATA TYPE: {@code AggregateConfiguration}
     * <br/>
     *
     * @param aggregateConfiguration See {@link #getAggregateConfiguration}
     */
    public void setAggregateConfiguration(AggregateConfiguration aggregateConfiguration) {
        indexSet(aggregateConfiguration, 4);
    }
}
