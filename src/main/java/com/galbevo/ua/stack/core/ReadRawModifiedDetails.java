package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.Structure;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.utils.InternalStructureUtils;
import com.galbevo.ua.stack.utils.MultiDimensionArrayUtils;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;
import com.galbevo.ua.typedictionary.UaDataTypeSpecification;

import java.util.function.Function;
import java.util.function.Supplier;

/**
 * ReadRawModifiedDetails
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=647")
public class ReadRawModifiedDetails extends HistoryReadDetails {

    /**
     * Built once in the static block and registered under this class. The no-argument constructor,
     * the full constructor and builder() all use it.
     */
    public static final StructureSpecification SPECIFICATION;

    static {
        // Fields are added in fieldIndex order 0 to 4, the same indexes the accessors pass to
        // indexGet and indexSet. Adding or reordering a field means changing the Fields enum, this
        // block and the accessors together.
        StructureSpecification.Builder builder = StructureSpecification.builder();
        builder.addField(Fields.IsReadModified);
        builder.addField(Fields.StartTime);
        builder.addField(Fields.EndTime);
        builder.addField(Fields.NumValuesPerNode);
        builder.addField(Fields.ReturnBounds);
        builder.setBinaryEncodeId(UaIds.ReadRawModifiedDetails_DefaultBinary);
        builder.setXmlEncodeId(UaIds.ReadRawModifiedDetails_DefaultXml);
        builder.setJsonEncodeId(UaIds.ReadRawModifiedDetails_DefaultJson);
        builder.setTypeId(UaIds.ReadRawModifiedDetails);
        builder.addSuperTypeId(UaIds.Structure);
        builder.addSuperTypeId(UaIds.HistoryReadDetails);
        builder.setName("ReadRawModifiedDetails");
        builder.setXmlName("ReadRawModifiedDetails");
        builder.setJavaClass(ReadRawModifiedDetails.class);
        builder.setAbstract(false);
        builder.setStructureType(StructureSpecification.StructureType.NORMAL);
        // The cast gives the lambda a Function target type. The Builder's factory creates
        // instances bound to the spec passed in, not to SPECIFICATION, so an instance made this
        // way carries the spec it was built from.
        builder.setBuilderSupplier((Function<UaDataTypeSpecification, Structure.Builder>) spec -> new Builder(spec, () -> new ReadRawModifiedDetails(spec)));
        SPECIFICATION = builder.build();
        // This runs during class initialization, so the mapping from this class to its
        // specification exists only once the class has been initialized.
        InternalUaDataTypeSpecificationMappings.put(ReadRawModifiedDetails.class, SPECIFICATION);
    }

    @Override
    public ReadRawModifiedDetails clone() {
        // The cast holds as long as the superclass clone keeps the runtime class of this object.
        return (ReadRawModifiedDetails) super.clone();
    }

    /**
     * <p>Builder for {@code ReadRawModifiedDetails}.</p>
     */
    public static class Builder extends HistoryReadDetails.Builder {

        /**
         * The factory supplies the empty instance the builder fills. Both callers shown, builder()
         * and the spec's builder supplier, pass a factory that makes a ReadRawModifiedDetails.
         */
        protected Builder(UaDataTypeSpecification specification,
                          Supplier<? extends Structure> instanceFactory) {
            super(specification, instanceFactory);
        }

        /**
         * <p>
         * OPTIONAL: {@code false}<br/>
         * DATA TYPE: {@code Boolean}
         * <br/>
         *
         * @return the previously set value
         */
        public Boolean getIsReadModified() {
            // Index 0 must stay equal to Fields.IsReadModified's fieldIndex. The other accessors,
            // in both the builder and the structure, follow the same rule with indexes 1 to 4.
            return (Boolean) indexGet(0);
        }

        /**
         * <p>
         * OPTIONAL: {@code false}<br/>
         * DATA TYPE: {@code Boolean}
         * <br/>
         *
         * @param isReadModified See {@link #getIsReadModified}
         */
        public Builder setIsReadModified(Boolean isReadModified) {
            indexSet(isReadModified, 0);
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
        public DateTime getStartTime() {
            return (DateTime) indexGet(1);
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
            indexSet(startTime, 1);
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
            return (DateTime) indexGet(2);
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
            indexSet(endTime, 2);
            return this;
        }

        /**
         * <p>
         * OPTIONAL: {@code false}<br/>
         * DATA TYPE: {@code UInt32}
         * <br/>
         *
         * @return the previously set value
         */
        public UnsignedInteger getNumValuesPerNode() {
            return (UnsignedInteger) indexGet(3);
        }

        /**
         * <p>
         * OPTIONAL: {@code false}<br/>
         * DATA TYPE: {@code UInt32}
         * <br/>
         *
         * @param numValuesPerNode See {@link #getNumValuesPerNode}
         */
        public Builder setNumValuesPerNode(UnsignedInteger numValuesPerNode) {
            indexSet(numValuesPerNode, 3);
            return this;
        }

        /**
         * <p>
         * OPTIONAL: {@code false}<br/>
         * DATA TYPE: {@code Boolean}
         * <br/>
         *
         * @return the previously set value
         */
        public Boolean getReturnBounds() {
            return (Boolean) indexGet(4);
        }

        /**
         * <p>
         * OPTIONAL: {@code false}<br/>
         * DATA TYPE: {@code Boolean}
         * <br/>
         *
         * @param returnBounds See {@link #getReturnBounds}
         */
        public Builder setReturnBounds(Boolean returnBounds) {
            indexSet(returnBounds, 4);
            return this;
        }

        @Override
        public ReadRawModifiedDetails build() {
            // The cast relies on the instance factory, and both factories created in this class
            // yield a ReadRawModifiedDetails.
            return (ReadRawModifiedDetails) super.build();
        }
    }

    public static Builder builder() {
        return new Builder(SPECIFICATION, () -> new ReadRawModifiedDetails());
    }

    @Override
    public Builder toBuilder() {
        // The cast holds only if the inherited toBuilder gets its builder through the
        // specification's builder supplier, which here always yields this Builder.
        return (Builder) super.toBuilder();
    }

    public enum Fields implements FieldSpecification {
        /**
         * All five fields are scalars: javaClassDimensions is 0, so isArray is false,
         * arrayDimensions is null and valueRank is -1 for each.
         */
        IsReadModified(0, "IsReadModified", "IsReadModified", Boolean.class, false, UaIds.Boolean, -1, null, false, 0),
        StartTime(1, "StartTime", "StartTime", DateTime.class, false, UaIds.DateTime, -1, null, false, 0),
        EndTime(2, "EndTime", "EndTime", DateTime.class, false, UaIds.DateTime, -1, null, false, 0),
        NumValuesPerNode(3, "NumValuesPerNode", "NumValuesPerNode", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false, 0),
        ReturnBounds(4, "ReturnBounds", "ReturnBounds", Boolean.class, false, UaIds.Boolean, -1, null, false, 0);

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
            // compositeClass must be assigned before the next line, which reads it to work out
            // encodeTypeId.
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
            // No description is kept for these fields, so callers always get null.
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
            // This is derived from javaClassDimensions, not from valueRank. Every constant here
            // passes 0, so every field reports false.
            return javaClassDimensions != 0;
        }

        @Override
        public boolean isOptional() {
            return isOptional;
        }
    }

    public ReadRawModifiedDetails() {
        super(SPECIFICATION);
    }

    /**
     * The builder supplier uses this so that an instance carries the specification it was created
     * for.
     */
    protected ReadRawModifiedDetails(final UaDataTypeSpecification spec) {
        super(spec);
    }

    /**
     * <p>Full arguments constructor.</p>
     * <p>
     * @param isReadModified See {@link #getIsReadModified}
     * @param startTime See {@link #getStartTime}
     * @param endTime See {@link #getEndTime}
     * @param numValuesPerNode See {@link #getNumValuesPerNode}
     * @param returnBounds See {@link #getReturnBounds}
     */
    public ReadRawModifiedDetails(Boolean isReadModified, DateTime startTime, DateTime endTime, UnsignedInteger numValuesPerNode, Boolean returnBounds) {
        // The setters are public and overridable, so a subclass override runs here before that
        // subclass's own field initializers have run.
        super(SPECIFICATION);

        setIsReadModified(isReadModified);
        setStartTime(startTime);
        setEndTime(endTime);
        setNumValuesPerNode(numValuesPerNode);
        setReturnBounds(returnBounds);
    }

    /**
     * <p>
     * OPTIONAL: {@code false}<br/>
     * DATA TYPE: {@code Boolean}
     * <br/>
     *
     * @return the current value
     */
    public Boolean getIsReadModified() {
        return (Boolean) indexGet(0);
    }

    /**
     * <p>
     * OPTIONAL: {@code false}<br/>
     * DATA TYPE: {@code Boolean}
     * <br/>
     *
     * @param isReadModified See {@link #getIsReadModified}
     */
    public void setIsReadModified(Boolean isReadModified) {
        indexSet(isReadModified, 0);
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
        return (DateTime) indexGet(1);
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
        indexSet(startTime, 1);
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
        return (DateTime) indexGet(2);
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
        indexSet(endTime, 2);
    }

    /**
     * <p>
     * OPTIONAL: {@code false}<br/>
     * DATA TYPE: {@code UInt32}
     * <br/>
     *
     * @return the current value
     */
    public UnsignedInteger getNumValuesPerNode() {
        return (UnsignedInteger) indexGet(3);
    }

    /**
     * <p>
     * OPTIONAL: {@code false}<br/>
     * DATA TYPE: {@code UInt32}
     * <br/>
     *
     * @param numValuesPerNode See {@link #getNumValuesPerNode}
     */
    public void setNumValuesPerNode(UnsignedInteger numValuesPerNode) {
        indexSet(numValuesPerNode, 3);
    }

    /**
     * <p>
     * OPTIONAL: {@code false}<br/>
     * DATA TYPE: {@code Boolean}
     * <br/>
     *
     * @return the current value
     */
    public Boolean getReturnBounds() {
        return (Boolean) indexGet(4);
    }

    /**
     * <p>
     * OPTIONAL: {@code false}<br/>
     * DATA TYPE: {@code Boolean}
     * <br/>
     *
     * @param returnBounds See {@link #getReturnBounds}
     */
    public void setReturnBounds(Boolean returnBounds) {
        indexSet(returnBounds, 4);
    }
}
