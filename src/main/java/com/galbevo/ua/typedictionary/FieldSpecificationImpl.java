/*
 * Describes one field of a structure as an immutable value built through a nested builder. The
 * builder collects the name, Java class, data type id, description, array dimensions, value rank,
 * maximum string length and the optional and subtype flags, and checks ranges in its setters.
 * Build requires a data type id, and the constructor rejects a field that is both optional and
 * allows subtypes. The interface setters on the builder only forward to the fluent methods, and
 * toBuilder turns a built field back into a builder preloaded with all of its values, so it can be
 * changed and rebuilt.
 */
package com.galbevo.ua.typedictionary;

import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaNodeId;

/**
 * A field specification for a structure (builder)
 */

class FieldSpecificationImpl implements FieldSpecification {

    /**
     * Each call to builder or toFieldBuilderCopy makes a fresh mutable builder, and each fluent
     * method returns the same instance so calls can be chained.
     */
    static class FieldSpecificationBuilder implements FieldSpecification.Builder {
        private String name = null;
        private Class<?> javaClass = null;
        private boolean isOptional = false;
        private boolean allowSubTypes = false;
        /**
         * Defaults to -1, which isArray reads as a scalar, so a builder that never sets a rank
         * yields a non-array field.
         */
        private int valueRank = -1;
        private UaNodeId dataTypeId = null;
        private String description = null;
        private UaArrayDimensions arrayDimensions = null;
        /**
         * Zero when no limit is given; the builder refuses negative values.
         */
        private int maxStringLength = 0;

        /**
         * Private, so instances come only from builder() or toFieldBuilderCopy.
         */
        private FieldSpecificationBuilder() {
        }

        /**
         * Only the data type id is required here; a null name, class, description or dimensions
         * passes through unchanged. The optional and subtype flags are checked afterwards by the
         * constructor.
         */
        public FieldSpecificationImpl buildFieldSpecification() {
            if (this.dataTypeId == null) {
                throw new IllegalStateException("DataType not set");
            }
            return new FieldSpecificationImpl(this.name, this.javaClass, this.isOptional, this.dataTypeId, this.description, this.arrayDimensions,
                    this.maxStringLength, this.valueRank, this.allowSubTypes);
        }

        public FieldSpecificationBuilder allowSubTypes(boolean value) {
            this.allowSubTypes = value;
            return this;
        }

        public FieldSpecificationBuilder arrayDimensions(UaArrayDimensions arrayDimensions) {
            this.arrayDimensions = arrayDimensions;
            return this;
        }

        public FieldSpecificationBuilder dataTypeId(UaNodeId dataTypeId) {
            this.dataTypeId = dataTypeId;
            return this;
        }

        public FieldSpecificationBuilder description(String description) {
            this.description = description;
            return this;
        }

        public FieldSpecificationBuilder isOptional(boolean isOptional) {
            this.isOptional = isOptional;
            return this;
        }

        public FieldSpecificationBuilder javaClass(Class<?> javaClass) {
            this.javaClass = javaClass;
            return this;
        }

        public FieldSpecificationBuilder maxStringLength(int value) {
            // Rejecting negatives when the value is set means a built field never holds one, which
            // matters where the length is later turned into an unsigned value.
            if (value < 0) {
                throw new IllegalArgumentException("Given max String length cannot be negative");
            }
            this.maxStringLength = value;
            return this;
        }

        public FieldSpecificationBuilder name(String name) {
            this.name = name;
            return this;
        }

        public FieldSpecificationBuilder valueRank(int rank) {
            // Accepts -1 and every value from 1 up: for example, 0, -2 and -3 throw, while -1 and
            // 2 are kept.
            if (rank < -1 || rank == 0) {
                throw new IllegalArgumentException("The given ValueRank must be either -1 or 1 or larger)");
            }
            this.valueRank = rank;
            return this;
        }

        /**
         * The set* overrides only forward to the fluent methods of the same meaning, so both paths
         * share one set of checks.
         */
        @Override
        public FieldSpecification.Builder setValueRank(int valueRank) {
            return valueRank(valueRank);
        }

        @Override
        public FieldSpecification.Builder setName(String value) {
            return name(value);
        }

        @Override
        public FieldSpecification.Builder setMaxStringLength(int value) {
            return maxStringLength(value);
        }

        @Override
        public FieldSpecification.Builder setJavaClass(Class value) {
            return javaClass(value);
        }

        @Override
        public FieldSpecification.Builder setIsOptional(boolean value) {
            return isOptional(value);
        }

        @Override
        public FieldSpecification.Builder setDescription(String value) {
            return description(value);
        }

        @Override
        public FieldSpecification.Builder setDataTypeId(UaNodeId value) {
            return dataTypeId(value);
        }

        @Override
        public FieldSpecification.Builder setArrayDimensions(UaArrayDimensions value) {
            return arrayDimensions(value);
        }

        @Override
        public FieldSpecification.Builder setAllowSubTypes(boolean value) {
            return allowSubTypes(value);
        }

        /**
         * Gives the same result as buildFieldSpecification, typed as the interface.
         */
        @Override
        public FieldSpecification build() {
            return buildFieldSpecification();
        }
    }

    /**
     * Obtain a new builder for instances of this class.
     *
     * @return a new instance
     */
    public static FieldSpecificationBuilder builder() {
        return new FieldSpecificationBuilder();
    }

    private final String name;
    private final Class<?> javaClass;
    private final boolean isOptional;
    private final boolean allowSubTypes;
    private final UaNodeId dataTypeId;
    private final String description;
    private final UaArrayDimensions arrayDimensions;
    private final int maxStringLength;
    private final int valueRank;

    /**
     * Reached only through the builder, which has already checked the data type id, the rank and
     * the string length.
     */
    private FieldSpecificationImpl(String name, Class<?> javaClass, boolean isOptional, UaNodeId dataTypeId, String description,
            UaArrayDimensions arrayDimensions, int maxStringLength, int valueRank, boolean allowSubTypes) {
        super();
        // At most one of the two flags can be true in a built field. For example,
        // isOptional(true).allowSubTypes(true) is accepted by the builder and fails only when
        // build is called.
        if (isOptional && allowSubTypes) {
            throw new IllegalStateException("Both isOptional and allowSubTypes cannot be true at the same time");
        }
        this.name = name;
        this.javaClass = javaClass;
        this.isOptional = isOptional;
        this.dataTypeId = dataTypeId;
        this.description = description;
        this.arrayDimensions = arrayDimensions;
        this.maxStringLength = maxStringLength;
        this.valueRank = valueRank;
        this.allowSubTypes = allowSubTypes;
    }

    @Override
    public UaArrayDimensions getArrayDimensions() {
        return this.arrayDimensions;
    }

    @Override
    public UaNodeId getDataTypeId() {
        return this.dataTypeId;
    }

    @Override
    public String getDescription() {
        return this.description;
    }

    @Override
    public Class<?> getJavaClass() {
        return this.javaClass;
    }

    @Override
    public int getMaxStringLength() {
        return this.maxStringLength;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public int getValueRank() {
        return this.valueRank;
    }

    @Override
    public boolean isAllowSubTypes() {
        return this.allowSubTypes;
    }

    @Override
    public boolean isArray() {
        // Every rank other than -1 counts as an array; because the builder allows only -1 or 1 and
        // above, an array field always has a rank of 1 or more.
        return this.valueRank != -1;
    }

    @Override
    public boolean isOptional() {
        return this.isOptional;
    }

    /**
     * Feeds each stored value back through the builder's checking methods, which pass because the
     * values were checked when this field was built. The builder holds references to the same
     * dimensions and class objects as this field.
     */
    public FieldSpecificationBuilder toFieldBuilderCopy() {
        final FieldSpecificationBuilder ctemp = builder();
        ctemp.dataTypeId(this.dataTypeId);
        ctemp.javaClass(this.javaClass);
        ctemp.name(this.name);
        ctemp.isOptional(this.isOptional);
        ctemp.description(this.description);
        ctemp.arrayDimensions(this.arrayDimensions);
        ctemp.valueRank(this.valueRank);
        ctemp.maxStringLength(this.maxStringLength);
        ctemp.allowSubTypes(this.allowSubTypes);
        return ctemp;
    }

    @Override
    public String toString() {
        return "FieldSpecification [name=" + this.name + ", javaClass=" + this.javaClass + ", isOptional=" + this.isOptional + ", dataTypeId=" +
                this.dataTypeId + ", description=" + this.description + ", arrayDimensions=" + this.arrayDimensions + ", maxStringLength=" +
                this.maxStringLength + ", valueRank=" + this.valueRank + ", allowSubTypes=" + this.allowSubTypes + "]";
    }

    /**
     * Returns the preloaded copy typed as the interface builder; changing that copy leaves this
     * field untouched, since its fields are final.
     */
    @Override
    public Builder toBuilder() {
        return toFieldBuilderCopy();
    }

}
