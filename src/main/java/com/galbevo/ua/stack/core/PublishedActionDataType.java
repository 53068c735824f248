/*
 * Defines a structure with two values, request data-set metadata and an array of action targets,
 * on top of PublishedDataSetSourceDataType. Values are not held in named fields but in indexed
 * slots reached through indexGet and indexSet. Index 0 holds the metadata and index 1 holds the
 * targets, matching each constant's fieldIndex and the order in which the static block adds the
 * fields. The Builder uses the same indices and builds its result through an instance factory
 * passed to the superclass builder.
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
 * PublishedActionDataType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=18594")
public class PublishedActionDataType extends PublishedDataSetSourceDataType {

    public static final StructureSpecification SPECIFICATION;

    static {
        // Runs once at class initialization. The order of the addField calls matches the indices 0
        // and 1 used by the accessors.
        StructureSpecification.Builder builder = StructureSpecification.builder();
        builder.addField(Fields.RequestDataSetMetaData);
        builder.addField(Fields.ActionTargets);
        builder.setBinaryEncodeId(UaIds.PublishedActionDataType_DefaultBinary);
        builder.setXmlEncodeId(UaIds.PublishedActionDataType_DefaultXml);
        builder.setJsonEncodeId(UaIds.PublishedActionDataType_DefaultJson);
        builder.setTypeId(UaIds.PublishedActionDataType);
        // Records both Structure and PublishedDataSetSourceDataType as supertypes, so both appear
        // in the specification's supertype list.
        builder.addSuperTypeId(UaIds.Structure);
        builder.addSuperTypeId(UaIds.PublishedDataSetSourceDataType);
        builder.setName("PublishedActionDataType");
        builder.setXmlName("PublishedActionDataType");
        builder.setJavaClass(PublishedActionDataType.class);
        builder.setAbstract(false);
        builder.setStructureType(StructureSpecification.StructureType.NORMAL);
        // The supplier takes the specification it is asked for and passes that same specification
        // to both the Builder and the protected constructor. A builder made from another
        // specification therefore yields instances that carry that specification, not
        // SPECIFICATION.
        builder.setBuilderSupplier((Function<UaDataTypeSpecification, Structure.Builder>) spec -> new Builder(spec, () -> new PublishedActionDataType(spec)));
        SPECIFICATION = builder.build();
        InternalUaDataTypeSpecificationMappings.put(PublishedActionDataType.class, SPECIFICATION);
    }

    @Override
    public PublishedActionDataType clone() {
        // No per-field work is done here, because the values live in the superclass's indexed
        // storage. The cast only narrows the return type.
        return (PublishedActionDataType) super.clone();
    }

    /**
     * <p>Builder for {@code PublishedActionDataType}.</p>
     */
    public static class Builder extends PublishedDataSetSourceDataType.Builder {

        protected Builder(UaDataTypeSpecification specification,
                          Supplier<? extends Structure> instanceFactory) {
            super(specification, instanceFactory);
        }

        /**
         * <p>
         * OPTIONAL: {@code false}<br/>
         * DATA TYPE: {@code DataSetMetaDataType}
         * <br/>
         *
         * @return the previously set value
         */
        public DataSetMetaDataType getRequestDataSetMetaData() {
            // Index 0 must agree with Fields.RequestDataSetMetaData.fieldIndex; if the two differ,
            // getters and setters would address another slot.
            return (DataSetMetaDataType) indexGet(0);
        }

        /**
         * <p>
         * OPTIONAL: {@code false}<br/>
         * DATA TYPE: {@code DataSetMetaDataType}
         * <br/>
         *
         * @param requestDataSetMetaData See {@link #getRequestDataSetMetaData}
         */
        public Builder setRequestDataSetMetaData(DataSetMetaDataType requestDataSetMetaData) {
            indexSet(requestDataSetMetaData, 0);
            return this;
        }

        /**
         * <p>
         * OPTIONAL: {@code false}<br/>
         * DATA TYPE: {@code ActionTargetDataType}
         * <br/>
         * VALUE RANK: {@code 1}<br/>
         * ARRAY DIMENSIONS: <code>{0}</code> (one dimension of unknown length)
         * <br/>
         *
         * @return the previously set value
         */
        public ActionTargetDataType[] getActionTargets() {
            return (ActionTargetDataType[]) indexGet(1);
        }

        /**
         * <p>
         * OPTIONAL: {@code false}<br/>
         * DATA TYPE: {@code ActionTargetDataType}
         * <br/>
         * VALUE RANK: {@code 1}<br/>
         * ARRAY DIMENSIONS: <code>{0}</code> (one dimension of unknown length)
         * <br/>
         *
         * @param actionTargets See {@link #getActionTargets}
         */
        public Builder setActionTargets(ActionTargetDataType[] actionTargets) {
            indexSet(actionTargets, 1);
            return this;
        }

        @Override
        public PublishedActionDataType build() {
            // The superclass creates the object through the instance factory given to the
            // constructor, so the cast holds when that factory makes a PublishedActionDataType.
            return (PublishedActionDataType) super.build();
        }
    }

    public static Builder builder() {
        // Uses the no-argument constructor, which always binds SPECIFICATION, unlike the
        // specification-driven supplier in the static block.
        return new Builder(SPECIFICATION, () -> new PublishedActionDataType());
    }

    @Override
    public Builder toBuilder() {
        // The cast holds when the superclass builds its builder from this class's specification
        // supplier, which yields this Builder type.
        return (Builder) super.toBuilder();
    }

    public enum Fields implements FieldSpecification {
        /**
         * The trailing number is the Java array depth. RequestDataSetMetaData is scalar with 0 and
         * rank -1, while ActionTargets uses an array class with depth 1, rank 1 and dimensions
         * {0}.
         */
        RequestDataSetMetaData(0, "RequestDataSetMetaData", "RequestDataSetMetaData", DataSetMetaDataType.class, false, UaIds.DataSetMetaDataType, -1, null, false, 0),
        ActionTargets(1, "ActionTargets", "ActionTargets", ActionTargetDataType[].class, false, UaIds.ActionTargetDataType, 1, UaArrayDimensions.valueOf(new long[]{0L}), false, 1);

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
            // Both values are derived once per constant and cached. encodeTypeId depends on the
            // already computed compositeClass, so this assignment order must be kept.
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
            // No field carries a description, so null is always returned.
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
            // Always 0, because neither field records a maximum string length.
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
            // Derived from the array depth and not from valueRank. RequestDataSetMetaData (depth
            // 0) gives false, and ActionTargets (depth 1) gives true.
            return javaClassDimensions != 0;
        }

        @Override
        public boolean isOptional() {
            return isOptional;
        }
    }

    public PublishedActionDataType() {
        // Binds the fixed SPECIFICATION, so instances built this way always report it.
        super(SPECIFICATION);
    }

    /**
     * Used by the specification-driven builder supplier, so an instance can carry a specification
     * other than SPECIFICATION.
     */
    protected PublishedActionDataType(final UaDataTypeSpecification spec) {
        super(spec);
    }

    /**
     * <p>Full arguments constructor.</p>
     * <p>
     * @param requestDataSetMetaData See {@link #getRequestDataSetMetaData}
     * @param actionTargets See {@link #getActionTargets}
     */
    public PublishedActionDataType(DataSetMetaDataType requestDataSetMetaData, ActionTargetDataType[] actionTargets) {
        super(SPECIFICATION);

        // Runs after super(SPECIFICATION), so the indexed storage the setters write into comes
        // from the superclass before either setter runs. Null arguments are stored as given.
        setRequestDataSetMetaData(requestDataSetMetaData);
        setActionTargets(actionTargets);
    }

    /**
     * <p>
     * OPTIONAL: {@code false}<br/>
     * DATA TYPE: {@code DataSetMetaDataType}
     * <br/>
     *
     * @return the current value
     */
    public DataSetMetaDataType getRequestDataSetMetaData() {
        return (DataSetMetaDataType) indexGet(0);
    }

    /**
     * <p>
     * OPTIONAL: {@code false}<br/>
     * DATA TYPE: {@code DataSetMetaDataType}
     * <br/>
     *
     * @param requestDataSetMetaData See {@link #getRequestDataSetMetaData}
     */
    public void setRequestDataSetMetaData(DataSetMetaDataType requestDataSetMetaData) {
        indexSet(requestDataSetMetaData, 0);
    }

    /**
     * <p>
     * OPTIONAL: {@code false}<br/>
     * DATA TYPE: {@code ActionTargetDataType}
     * <br/>
     * VALUE RANK: {@code 1}<br/>
     * ARRAY DIMENSIONS: <code>{0}</code> (one dimension of unknown length)
     * <br/>
     *
     * @return the current value
     */
    public ActionTargetDataType[] getActionTargets() {
        return (ActionTargetDataType[]) indexGet(1);
    }

    /**
     * <p>
     * OPTIONAL: {@code false}<br/>
     * DATA TYPE: {@code ActionTargetDataType}
     * <br/>
     * VALUE RANK: {@code 1}<br/>
     * ARRAY DIMENSIONS: <code>{0}</code> (one dimension of unknown length)
     * <br/>
     *
     * @param actionTargets See {@link #getActionTargets}
     */
    public void setActionTargets(ActionTargetDataType[] actionTargets) {
        indexSet(actionTargets, 1);
    }
}
