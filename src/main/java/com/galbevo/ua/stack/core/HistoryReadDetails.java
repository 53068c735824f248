/*
 * Declares the abstract structure type for history read details. Its static block builds and
 * registers a StructureSpecification that is marked abstract and has no fields, encoding ids or
 * builder supplier. Instances get their behaviour from DynamicStructure, which receives the
 * specification through the protected constructor. The nested abstract Builder passes a
 * specification and an instance factory to DynamicStructure.Builder. The Fields enum declares no
 * constants, so this type contributes no fields.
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
import com.galbevo.ua.typedictionary.DynamicStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;
import com.galbevo.ua.typedictionary.UaDataTypeSpecification;

import java.util.function.Supplier;

/**
 * HistoryReadDetails
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=641")
public abstract class HistoryReadDetails extends DynamicStructure {

    public static final StructureSpecification SPECIFICATION;

    static {
        StructureSpecification.Builder builder = StructureSpecification.builder();
        builder.setTypeId(UaIds.HistoryReadDetails);
        builder.addSuperTypeId(UaIds.Structure);
        builder.setName("HistoryReadDetails");
        // Unlike the delegate-based generated classes, this specification also sets an XML name,
        // equal to the type name.
        builder.setXmlName("HistoryReadDetails");
        builder.setJavaClass(HistoryReadDetails.class);
        builder.setAbstract(true);
        builder.setStructureType(StructureSpecification.StructureType.NORMAL);
        SPECIFICATION = builder.build();
        InternalUaDataTypeSpecificationMappings.put(HistoryReadDetails.class, SPECIFICATION);
    }

    /**
     * <p>Builder for {@code HistoryReadDetails}.</p>
     */
    public static abstract class Builder extends DynamicStructure.Builder {

        /**
         * Both arguments go straight to DynamicStructure.Builder; the factory decides which
         * concrete Structure build() produces.
         */
        protected Builder(UaDataTypeSpecification specification,
                          Supplier<? extends Structure> instanceFactory) {
            super(specification, instanceFactory);
        }

        @Override
        public HistoryReadDetails build() {
            // Narrows the return type. If the factory supplies a Structure that is not a
            // HistoryReadDetails, this cast throws ClassCastException.
            return (HistoryReadDetails) super.build();
        }
    }

    public enum Fields implements FieldSpecification {
        /**
         * The lone semicolon ends an empty constant list, after which the enum may still declare
         * fields, a constructor and methods.
         */
        ;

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

        /**
         * Each value is stored directly rather than in a delegate. The composite class is the
         * component type derived from javaClass, and the encode type id is then computed from that
         * class, the subtype flag and the data type id, in that order, since the second call needs
         * the first result.
         */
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
            // Whether a field is an array depends on the Java class dimension count, not on the
            // value rank. For example, javaClassDimensions 1 makes a field an array whatever its
            // valueRank holds.
            return javaClassDimensions != 0;
        }

        @Override
        public boolean isOptional() {
            return isOptional;
        }
    }

    /**
     * Subclasses hand their own specification up to DynamicStructure.
     */
    protected HistoryReadDetails(final UaDataTypeSpecification spec) {
        super(spec);
    }
}
