package com.galbevo.ua.typedictionary;

import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.utils.InternalStructureUtils;
import com.galbevo.ua.stack.utils.MultiDimensionArrayUtils;

/**
 * Specification of one field of a structure (an entry of the StructureDefinition of its data
 * type).
 */
public interface FieldSpecification {

    /**
     * Builder for FieldSpecifications. Only the data type id is mandatory.
     */
    interface Builder {
        /**
         * Of the builder's values, only the data type id must be set before build; the others may
         * be left unset.
         */
        FieldSpecification build();

        Builder setAllowSubTypes(boolean value);

        Builder setArrayDimensions(UaArrayDimensions value);

        Builder setDataTypeId(UaNodeId value);

        Builder setDescription(String value);

        Builder setIsOptional(boolean value);

        Builder setJavaClass(Class value);

        Builder setMaxStringLength(int value);

        Builder setName(String value);

        Builder setValueRank(int valueRank);
    }

    /**
     * Obtain a new builder for instances of this class.
     *
     * @return a new instance
     */
    static Builder builder() {
        return FieldSpecificationImpl.builder();
    }

    UaArrayDimensions getArrayDimensions();

    /**
     * @return the element class of the field's Java class, e.g. String for a String[][] field
     */
    default Class<?> getCompositeClass() {
        return MultiDimensionArrayUtils.getComponentType(getJavaClass());
    }

    UaNodeId getDataTypeId();

    String getDescription();

    /**
     * @return the data type the field value is encoded as: the data type of the field, or
     *         Structure or BaseDataType for a field that allows subtypes
     */
    default UaNodeId getEncodeTypeId() {
        // Receives the element class, not the array class, so a String[][] field and a String
        // field choose their encode type from the same class.
        return InternalStructureUtils.encodeTypeFor(getCompositeClass(), isAllowSubTypes(), getDataTypeId());
    }

    /**
     * @return the index of the field in its structure, or -1 if the field does not know it
     */
    default int getFieldIndex() {
        // -1 means the index is unknown, not a position; check for it before using the value to
        // address a field of the structure.
        return -1;
    }

    Class<?> getJavaClass();

    /**
     * @return the number of array dimensions of the field's Java class, 0 for a scalar
     */
    default int getJavaClassDimensions() {
        int dimensions = 0;
        // Counts array nesting from the outside in: String[][] gives 2, String gives 0, and a null
        // Java class also gives 0.
        for (Class<?> c = getJavaClass(); c != null && c.isArray(); c = c.getComponentType()) {
            dimensions++;
        }
        return dimensions;
    }

    int getMaxStringLength();

    String getName();

    /**
     * @return a serializer for the field value, or null to encode it by its Java class
     */
    default DynamicStructureSerializer getSerializer() {
        return null;
    }

    int getValueRank();

    /**
     * @return the name of the field in the XML encoding, by default its name
     */
    default String getXmlName() {
        return getName();
    }

    boolean isAllowSubTypes();

    boolean isArray();

    boolean isOptional();

    /**
     * @return a builder holding the values of this specification
     */
    default Builder toBuilder() {
        // Copies only the values the Builder has setters for; field index, serializer and XML name
        // are not carried over.
        final Builder builder = builder();
        builder.setName(getName());
        builder.setJavaClass(getJavaClass());
        builder.setIsOptional(isOptional());
        builder.setDataTypeId(getDataTypeId());
        builder.setDescription(getDescription());
        builder.setArrayDimensions(getArrayDimensions());
        builder.setMaxStringLength(getMaxStringLength());
        builder.setValueRank(getValueRank());
        builder.setAllowSubTypes(isAllowSubTypes());
        return builder;
    }
}
