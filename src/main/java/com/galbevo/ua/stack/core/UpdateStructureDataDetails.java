/*
 * Holds the three values of a history update that inserts or replaces structure data values for
 * one node, and describes them to generic encoding code. A static block builds one
 * StructureSpecification from the Fields constants and the encoding ids. It then registers that
 * specification against this class, so lookup by Java class works once the class is loaded.
 * Generic code reads and writes values through get and set keyed by Fields constants, while typed
 * code uses the getters and setters; both reach the same three private fields. The nested Builder
 * mirrors those fields: build passes them to the three-argument constructor, and toBuilder goes
 * the other way.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The annotation carries the type definition id as a namespace-qualified string, while setTypeId
 * below uses the matching UaIds constant.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=11295")
public class UpdateStructureDataDetails extends HistoryUpdateDetails {

    /**
     * The four ExpandedNodeId constants repeat the ids given to the specification; the deprecated
     * getters near the end of the class return them.
     */
    @Deprecated()
    public static final ExpandedNodeId BINARY = UaIds.UpdateStructureDataDetails_DefaultBinary.asExpandedNodeId();

    @Deprecated()
    public static final ExpandedNodeId XML = UaIds.UpdateStructureDataDetails_DefaultXml.asExpandedNodeId();

    @Deprecated()
    public static final ExpandedNodeId JSON = UaIds.UpdateStructureDataDetails_DefaultJson.asExpandedNodeId();

    @Deprecated()
    public static final ExpandedNodeId ID = UaIds.UpdateStructureDataDetails.asExpandedNodeId();

    /**
     * Assigned exactly once in the static block and shared by every instance and builder through
     * specification().
     */
    public static final StructureSpecification SPECIFICATION;

    static {
        // The order of the addField calls sets the field order recorded in the specification;
        // toFieldsMap puts its entries in the same order.
        final StructureSpecification.Builder builder = StructureSpecification.builder();
        builder.addField(Fields.NodeId);
        builder.addField(Fields.PerformInsertReplace);
        builder.addField(Fields.UpdateValues);
        builder.setBinaryEncodeId(UaIds.UpdateStructureDataDetails_DefaultBinary);
        builder.setXmlEncodeId(UaIds.UpdateStructureDataDetails_DefaultXml);
        builder.setJsonEncodeId(UaIds.UpdateStructureDataDetails_DefaultJson);
        builder.setTypeId(UaIds.UpdateStructureDataDetails);
        // Two supertype ids are recorded: first HistoryUpdateDetails, which is also the Java
        // superclass, then Structure.
        builder.addSuperTypeId(UaIds.HistoryUpdateDetails);
        builder.addSuperTypeId(UaIds.Structure);
        builder.setName("UpdateStructureDataDetails");
        builder.setJavaClass(UpdateStructureDataDetails.class);
        builder.setStructureType(StructureSpecification.StructureType.NORMAL);
        // Builder::new compiles here because the protected Builder constructor is reachable from
        // the enclosing class, so the specification can create empty builders on its own.
        builder.setBuilderSupplier(Builder::new);
        SPECIFICATION = builder.build();
        // Registration runs once during class initialization and after SPECIFICATION is assigned,
        // so the mapping never receives a null specification for this class.
        InternalUaDataTypeSpecificationMappings.put(UpdateStructureDataDetails.class, SPECIFICATION);
    }

    /**
     * The node whose values are updated.
     */
    private NodeId nodeId;

    /**
     * Whether to insert or replace values.
     */
    private PerformUpdateType performInsertReplace;

    /**
     * The data values to insert or replace.
     */
    private DataValue[] updateValues;

    /**
     * Leaves all three fields null, which is the same state clear returns an instance to.
     */
    public UpdateStructureDataDetails() {
    }

    /**
     * Stores the given references as they are, so later changes to the caller's array show through
     * getUpdateValues and affect equals and hashCode.
     */
    public UpdateStructureDataDetails(final NodeId nodeId, final PerformUpdateType performInsertReplace, final DataValue[] updateValues) {
        this.nodeId = nodeId;
        this.performInsertReplace = performInsertReplace;
        this.updateValues = updateValues;
    }

    /**
     * Returns a {@link NodeId} value.
     *
     * @see #nodeId
     */
    public NodeId getNodeId() {
        return this.nodeId;
    }

    /**
     * Sets a {@link NodeId} value.
     *
     * @param nodeId a {@link NodeId} value.
     * @see #nodeId
     */
    public void setNodeId(final NodeId nodeId) {
        this.nodeId = nodeId;
    }

    /**
     * Returns a {@link PerformUpdateType} value.
     *
     * @see #performInsertReplace
     */
    public PerformUpdateType getPerformInsertReplace() {
        return this.performInsertReplace;
    }

    /**
     * Sets a {@link PerformUpdateType} value.
     *
     * @param performInsertReplace a {@link PerformUpdateType} value.
     * @see #performInsertReplace
     */
    public void setPerformInsertReplace(final PerformUpdateType performInsertReplace) {
        this.performInsertReplace = performInsertReplace;
    }

    /**
     * Returns a {@link DataValue} array.
     *
     * @see #updateValues
     */
    public DataValue[] getUpdateValues() {
        // Returns the stored array itself, so changing its elements changes this structure.
        return this.updateValues;
    }

    /**
     * Sets a {@link DataValue} array.
     *
     * @param updateValues a {@link DataValue} array.
     * @see #updateValues
     */
    public void setUpdateValues(final DataValue[] updateValues) {
        this.updateValues = updateValues;
    }

    @Override
    public UpdateStructureDataDetails clone() {
        // super.clone yields an object of the runtime class; each field is then overwritten with
        // what StructureUtils.clone returns for the source field, so the depth of the copy is
        // decided there.
        final UpdateStructureDataDetails result = (UpdateStructureDataDetails) super.clone();
        result.nodeId = StructureUtils.clone(this.nodeId);
        result.performInsertReplace = StructureUtils.clone(this.performInsertReplace);
        result.updateValues = StructureUtils.clone(this.updateValues);
        return result;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // Comparing getClass instead of using instanceof means an instance of a subclass is never
        // equal to an instance of this class, which keeps equals symmetric.
        if (getClass() != o.getClass()) {
            return false;
        }
        final UpdateStructureDataDetails type = (UpdateStructureDataDetails) o;
        // One helper compares all three fields, including the DataValue array held in
        // UpdateValues.
        if (!StructureUtils.scalarOrArrayEquals(getNodeId(), type.getNodeId())) {
            return false;
        }
        if (!StructureUtils.scalarOrArrayEquals(getPerformInsertReplace(), type.getPerformInsertReplace())) {
            return false;
        }
        if (!StructureUtils.scalarOrArrayEquals(getUpdateValues(), type.getUpdateValues())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Built from the same three values that equals compares, so the hash code changes whenever
        // a setter changes one of them.
        return StructureUtils.hashCode(getNodeId(), getPerformInsertReplace(), getUpdateValues());
    }

    @Override
    public void clear() {
        // The parent's clear runs first so inherited state is reset too, then the three local
        // fields go back to null.
        super.clear();
        this.nodeId = null;
        this.performInsertReplace = null;
        this.updateValues = null;
    }

    /**
     * Each deprecated getter returns its static constant, which holds the same id that was given
     * to the specification.
     */
    @Override
    @Deprecated()
    public ExpandedNodeId getBinaryEncodeId() {
        return BINARY;
    }

    @Override
    @Deprecated()
    public ExpandedNodeId getXmlEncodeId() {
        return XML;
    }

    @Override
    @Deprecated()
    public ExpandedNodeId getJsonEncodeId() {
        return JSON;
    }

    @Override
    @Deprecated()
    public ExpandedNodeId getTypeId() {
        return ID;
    }

    @Override
    public Map<FieldSpecification, Object> toFieldsMap() {
        // LinkedHashMap keeps insertion order, so iteration yields NodeId, PerformInsertReplace,
        // UpdateValues; the unmodifiable wrapper blocks puts, but the array value is still the
        // live field.
        final Map<FieldSpecification, Object> result = new LinkedHashMap<>();
        result.put(Fields.NodeId, getNodeId());
        result.put(Fields.PerformInsertReplace, getPerformInsertReplace());
        result.put(Fields.UpdateValues, getUpdateValues());
        return Collections.unmodifiableMap(result);
    }

    @Override
    public StructureSpecification specification() {
        return SPECIFICATION;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Object get(final FieldSpecification specification) {
        // Enum equals is identity, so only these three constants match; any other
        // FieldSpecification, including null or one with the same name from another type, reaches
        // the exception.
        if (Fields.NodeId.equals(specification)) {
            return getNodeId();
        } else if (Fields.PerformInsertReplace.equals(specification)) {
            return getPerformInsertReplace();
        } else if (Fields.UpdateValues.equals(specification)) {
            return getUpdateValues();
        }
        throw new IllegalArgumentException("Unknown field: " + specification);
    }

    @Override
    public void set(final FieldSpecification specification, final Object value) {
        if (Fields.NodeId.equals(specification)) {
            // A value of the wrong class throws ClassCastException before any field changes, while
            // null is accepted for every field.
            setNodeId((NodeId) value);
        } else if (Fields.PerformInsertReplace.equals(specification)) {
            setPerformInsertReplace((PerformUpdateType) value);
        } else if (Fields.UpdateValues.equals(specification)) {
            setUpdateValues((DataValue[]) value);
        } else {
            throw new IllegalArgumentException("Unknown field: " + specification);
        }
    }

    @Override
    public Builder toBuilder() {
        // Each value passes through StructureUtils.clone before reaching the builder, the same
        // treatment clone applies, so build on the result gives an instance equal to this one.
        final Builder builder = builder();
        builder.setNodeId(StructureUtils.clone(getNodeId()));
        builder.setPerformInsertReplace(StructureUtils.clone(getPerformInsertReplace()));
        builder.setUpdateValues(StructureUtils.clone(getUpdateValues()));
        return builder;
    }

    /**
     * Defines the fields of a {@link UpdateStructureDataDetails}.
     */
    public enum Fields implements FieldSpecification {
        /**
         * NodeId (-1; DataType=NodeId)
         */
        NodeId("NodeId", NodeId.class, false, UaIds.NodeId, -1, null, false),
        /**
         * PerformInsertReplace (-1; DataType=PerformUpdateType)
         */
        PerformInsertReplace("PerformInsertReplace", PerformUpdateType.class, false, UaIds.PerformUpdateType, -1, null, false),
        /**
         * UpdateValues (1; DataType=DataValue)
         */
        UpdateValues("UpdateValues", DataValue[].class, false, UaIds.DataValue, 1, UaArrayDimensions.valueOf(new long[]{0L}), false);

        /**
         * Each constant builds its own FieldSpecification in the constructor and forwards every
         * accessor to it, so the constant itself can be passed wherever a FieldSpecification is
         * expected.
         */
        private final FieldSpecification delegate;

        /**
         * The two scalar fields pass valueRank -1 with null dimensions, while UpdateValues passes
         * valueRank 1 with a single dimension entry of 0.
         */
        Fields(final String name, final Class<?> javaClass, final boolean isOptional, final UaNodeId dataTypeId, final int valueRank, final UaArrayDimensions arrayDimensions, final boolean allowSubTypes) {
            final FieldSpecification.Builder builder = FieldSpecification.builder();
            builder.setName(name);
            builder.setJavaClass(javaClass);
            builder.setIsOptional(isOptional);
            builder.setDataTypeId(dataTypeId);
            builder.setValueRank(valueRank);
            builder.setArrayDimensions(arrayDimensions);
            builder.setAllowSubTypes(allowSubTypes);
            this.delegate = builder.build();
        }

        /**
         * @deprecated Use the {@link Fields} instance directly instead.
         */
        @Deprecated()
        public FieldSpecification getSpecification() {
            // Returns the constant itself, since it already implements FieldSpecification.
            return this;
        }

        @Override
        public UaArrayDimensions getArrayDimensions() {
            return this.delegate.getArrayDimensions();
        }

        @Override
        public UaNodeId getDataTypeId() {
            return this.delegate.getDataTypeId();
        }

        @Override
        public String getDescription() {
            return this.delegate.getDescription();
        }

        @Override
        public Class<?> getJavaClass() {
            return this.delegate.getJavaClass();
        }

        @Override
        public int getMaxStringLength() {
            return this.delegate.getMaxStringLength();
        }

        @Override
        public String getName() {
            return this.delegate.getName();
        }

        @Override
        public int getValueRank() {
            return this.delegate.getValueRank();
        }

        @Override
        public boolean isAllowSubTypes() {
            return this.delegate.isAllowSubTypes();
        }

        @Override
        public boolean isArray() {
            return this.delegate.isArray();
        }

        @Override
        public boolean isOptional() {
            return this.delegate.isOptional();
        }
    }

    /**
     * A mutable counterpart with the same three fields whose setters return this for chaining.
     */
    public static class Builder extends HistoryUpdateDetails.Builder {

        private NodeId nodeId;

        private PerformUpdateType performInsertReplace;

        private DataValue[] updateValues;

        /**
         * Protected, so instances come from builder(), the specification's supplier, or a
         * subclass.
         */
        protected Builder() {
        }

        public NodeId getNodeId() {
            return this.nodeId;
        }

        public Builder setNodeId(final NodeId nodeId) {
            this.nodeId = nodeId;
            return this;
        }

        public PerformUpdateType getPerformInsertReplace() {
            return this.performInsertReplace;
        }

        public Builder setPerformInsertReplace(final PerformUpdateType performInsertReplace) {
            this.performInsertReplace = performInsertReplace;
            return this;
        }

        public DataValue[] getUpdateValues() {
            return this.updateValues;
        }

        public Builder setUpdateValues(final DataValue[] updateValues) {
            this.updateValues = updateValues;
            return this;
        }

        /**
         * Builders compare by field values, as the structure does; because setters change the hash
         * code, a builder kept in a hash-based collection must not be modified after it is
         * inserted.
         */
        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (o == null) {
                return false;
            }
            if (getClass() != o.getClass()) {
                return false;
            }
            final Builder type = (Builder) o;
            if (!StructureUtils.scalarOrArrayEquals(getNodeId(), type.getNodeId())) {
                return false;
            }
            if (!StructureUtils.scalarOrArrayEquals(getPerformInsertReplace(), type.getPerformInsertReplace())) {
                return false;
            }
            if (!StructureUtils.scalarOrArrayEquals(getUpdateValues(), type.getUpdateValues())) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return StructureUtils.hashCode(getNodeId(), getPerformInsertReplace(), getUpdateValues());
        }

        @Override
        public Object get(final FieldSpecification specification) {
            if (Fields.NodeId.equals(specification)) {
                return getNodeId();
            } else if (Fields.PerformInsertReplace.equals(specification)) {
                return getPerformInsertReplace();
            } else if (Fields.UpdateValues.equals(specification)) {
                return getUpdateValues();
            }
            throw new IllegalArgumentException("Unknown field: " + specification);
        }

        @Override
        public Builder set(final FieldSpecification specification, final Object value) {
            if (Fields.NodeId.equals(specification)) {
                setNodeId((NodeId) value);
            } else if (Fields.PerformInsertReplace.equals(specification)) {
                setPerformInsertReplace((PerformUpdateType) value);
            } else if (Fields.UpdateValues.equals(specification)) {
                setUpdateValues((DataValue[]) value);
            } else {
                throw new IllegalArgumentException("Unknown field: " + specification);
            }
            return this;
        }

        @Override
        public Builder clear() {
            // Clears inherited builder state first, then the three local fields, and returns this
            // for chaining.
            super.clear();
            this.nodeId = null;
            this.performInsertReplace = null;
            this.updateValues = null;
            return this;
        }

        @Override
        public StructureSpecification specification() {
            return SPECIFICATION;
        }

        @Override
        public UpdateStructureDataDetails build() {
            // Each call makes a new instance from the current fields, so one builder can produce
            // several instances, and all of them share the same DataValue array reference.
            return new UpdateStructureDataDetails(this.nodeId, this.performInsertReplace, this.updateValues);
        }
    }
}
