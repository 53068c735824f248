/*
 * Defines a structure value holding a purpose NodeId, an array of certificate type NodeIds, an
 * array of Boolean flags and a set of trust list validation options, on top of the inherited Name
 * and RecordProperties. Each value sits in a numbered slot of the base structure and is reached
 * through indexGet and indexSet. A static block builds the StructureSpecification from the Fields
 * enum and registers it for the class at class initialization, so the constructors and builder()
 * always find SPECIFICATION set. The nested Builder fills the same slots and then hands the result
 * back through build().
 */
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
 * Describes a CertificateGroup
 *
 * This class represents the generated Java representation of the Structure TypeDefinition {@code CertificateGroupDataType}
 * as defined in the specification.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15436")
public class CertificateGroupDataType extends BaseConfigurationRecordDataType {
    /**
     * Specification of CertificateGroupDataType.
     */
    public static final StructureSpecification SPECIFICATION;

    /**
     * Contains the static initializers/constants of CertificateGroupDataType.
     */
    static {
        // Fields are added in slot order 0 to 5, which matches the fieldIndex of each Fields
        // constant and the numbers passed by every accessor below, so all three must change
        // together.
        final StructureSpecification.Builder specificationBuilder = StructureSpecification.builder();
        specificationBuilder.addField(Fields.Name);
        specificationBuilder.addField(Fields.RecordProperties);
        specificationBuilder.addField(Fields.Purpose);
        specificationBuilder.addField(Fields.CertificateTypes);
        specificationBuilder.addField(Fields.IsCertificateAssigned);
        specificationBuilder.addField(Fields.ValidationOptions);
        // Binary, XML and JSON encodings each get their own id, registered next to the type id.
        specificationBuilder.setBinaryEncodeId(UaIds.CertificateGroupDataType_DefaultBinary);
        specificationBuilder.setXmlEncodeId(UaIds.CertificateGroupDataType_DefaultXml);
        specificationBuilder.setJsonEncodeId(UaIds.CertificateGroupDataType_DefaultJson);
        specificationBuilder.setTypeId(UaIds.CertificateGroupDataType);
        // Structure and BaseConfigurationRecordDataType are both listed as supertypes, in line
        // with the class extending BaseConfigurationRecordDataType.
        specificationBuilder.addSuperTypeId(UaIds.Structure);
        specificationBuilder.addSuperTypeId(UaIds.BaseConfigurationRecordDataType);
        specificationBuilder.setName("CertificateGroupDataType");
        specificationBuilder.setXmlName("CertificateGroupDataType");
        specificationBuilder.setJavaClass(CertificateGroupDataType.class);
        specificationBuilder.setAbstract(false);
        specificationBuilder.setStructureType(StructureSpecification.StructureType.NORMAL);
        // The supplier forwards its specification argument to the protected constructor, so a
        // builder taken from a specification creates instances bound to that specification, while
        // builder() always uses the static one.
        specificationBuilder.setBuilderSupplier((Function<UaDataTypeSpecification, Structure.Builder>) specification -> new Builder(specification, () -> new CertificateGroupDataType(specification)));
        // Assigned once, and registered in the mappings only after build() has returned the
        // finished specification.
        SPECIFICATION = specificationBuilder.build();
        InternalUaDataTypeSpecificationMappings.put(CertificateGroupDataType.class, SPECIFICATION);
    }

    /**
     * Constructor.
     */
    public CertificateGroupDataType() {
        // Binds to the static specification without setting any slot.
        super(SPECIFICATION);
    }

    /**
     * Constructor.
     */
    protected CertificateGroupDataType(UaDataTypeSpecification specification) {
        // Lets the specification's builder supplier create instances bound to a given
        // specification.
        super(specification);
    }

    /**
     * Constructor.
     */
    public CertificateGroupDataType(final NodeId Purpose,
            final NodeId[] CertificateTypes, final Boolean[] IsCertificateAssigned,
            final TrustListValidationOptions ValidationOptions) {
        // Writes slots 2 to 5 only, so Name and RecordProperties stay at their initial values
        // until the inherited setters are called.
        super(SPECIFICATION);
        setPurpose(Purpose);
        setCertificateTypes(CertificateTypes);
        setIsCertificateAssigned(IsCertificateAssigned);
        setValidationOptions(ValidationOptions);
    }

    /**
     * Constructor.
     */
    public CertificateGroupDataType(final String Name,
            final KeyValuePair[] RecordProperties, final NodeId Purpose,
            final NodeId[] CertificateTypes, final Boolean[] IsCertificateAssigned,
            final TrustListValidationOptions ValidationOptions) {
        super(SPECIFICATION);
        // setName and setRecordProperties come from BaseConfigurationRecordDataType and fill slots
        // 0 and 1 before this class's own slots are set.
        setName(Name);
        setRecordProperties(RecordProperties);
        setPurpose(Purpose);
        setCertificateTypes(CertificateTypes);
        setIsCertificateAssigned(IsCertificateAssigned);
        setValidationOptions(ValidationOptions);
    }

    /**
     * Slot 2 is a scalar, declared with value rank -1 and NodeId as both Java class and data type.
     */
    public NodeId getPurpose() {
        return (NodeId) indexGet(2);
    }

    public void setPurpose(final NodeId value) {
        indexSet(value, 2);
    }

    /**
     * Slot 3 is a one-dimensional NodeId array, declared with value rank 1 and dimensions {0}.
     */
    public NodeId[] getCertificateTypes() {
        return (NodeId[]) indexGet(3);
    }

    public void setCertificateTypes(final NodeId[] value) {
        indexSet(value, 3);
    }

    /**
     * Slot 4 uses the boxed Boolean[] type, so individual elements may be null, which a boolean[]
     * could not hold.
     */
    public Boolean[] getIsCertificateAssigned() {
        return (Boolean[]) indexGet(4);
    }

    public void setIsCertificateAssigned(final Boolean[] value) {
        indexSet(value, 4);
    }

    /**
     * Slot 5 is a scalar whose Java class and data type are both TrustListValidationOptions.
     */
    public TrustListValidationOptions getValidationOptions() {
        return (TrustListValidationOptions) indexGet(5);
    }

    public void setValidationOptions(final TrustListValidationOptions value) {
        indexSet(value, 5);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CertificateGroupDataType clone() {
        // Narrows the return type, and the cast depends on the inherited clone keeping this
        // runtime class.
        return (CertificateGroupDataType) super.clone();
    }

    /**
     * Returns a new builder for CertificateGroupDataType instance.
     */
    public static Builder builder() {
        // Pairs the static SPECIFICATION with the public no-argument constructor as the source of
        // the instance to fill.
        return new Builder(SPECIFICATION, () -> new CertificateGroupDataType());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Builder toBuilder() {
        // Narrows the return type, and the cast holds only if the inherited toBuilder returns this
        // class's Builder.
        return (Builder) super.toBuilder();
    }
    /**
     * Contains the definitions of fields for {@link CertificateGroupDataType}.
     */
    public enum Fields implements FieldSpecification {

        /**
         * Arguments are, in order, slot index, name, XML name, Java class, optional flag, data
         * type id, value rank, array dimensions, subtype flag and Java class dimension count. For
         * example, CertificateTypes passes NodeId[].class, value rank 1, dimensions {0} and a
         * count of 1, so isArray gives true, while Purpose passes -1, null and 0, so isArray gives
         * false. None of the six constants is optional or allows subtypes.
         */
        Name(0, "Name", "Name", String.class, false, UaIds.String, -1, null, false, 0),
        RecordProperties(1, "RecordProperties", "RecordProperties", KeyValuePair[].class, false, UaIds.KeyValuePair, 1, UaArrayDimensions.valueOf(new long[] { 0 }), false, 1),
        Purpose(2, "Purpose", "Purpose", NodeId.class, false, UaIds.NodeId, -1, null, false, 0),
        CertificateTypes(3, "CertificateTypes", "CertificateTypes", NodeId[].class, false, UaIds.NodeId, 1, UaArrayDimensions.valueOf(new long[] { 0 }), false, 1),
        /**
         * Declared with Boolean[].class as the Java class and UaIds.Boolean as the data type, and
         * the composite class is derived from that Java class in the constructor.
         */
        IsCertificateAssigned(4, "IsCertificateAssigned", "IsCertificateAssigned", Boolean[].class, false, UaIds.Boolean, 1, UaArrayDimensions.valueOf(new long[] { 0 }), false, 1),
        ValidationOptions(5, "ValidationOptions", "ValidationOptions", TrustListValidationOptions.class, false, UaIds.TrustListValidationOptions, -1, null, false, 0);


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
        /**
         * Not a constructor argument: computed from javaClass, then fed into the encodeTypeId
         * calculation below.
         */
        private final Class<?> compositeClass;
        private final UaNodeId encodeTypeId;
        private Fields(final int fieldIndex, final String name, final String xmlName,
                final Class<?> javaClass, final boolean isOptional, final UaNodeId dataTypeId,
                final int valueRank, final UaArrayDimensions arrayDimensions,
                final boolean allowSubTypes, final int javaClassDimensions) {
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
            // Must run before the next line, which reads compositeClass together with
            // allowSubTypes and dataTypeId to derive encodeTypeId.
            this.compositeClass = MultiDimensionArrayUtils.getComponentType(javaClass);
            this.encodeTypeId = InternalStructureUtils.encodeTypeFor(compositeClass, allowSubTypes, dataTypeId);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public UaArrayDimensions getArrayDimensions() {
            return arrayDimensions;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public Class<?> getCompositeClass() {
            return compositeClass;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public UaNodeId getDataTypeId() {
            return dataTypeId;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String getDescription() {
            // No constant carries a description.
            return null;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public UaNodeId getEncodeTypeId() {
            return encodeTypeId;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public int getFieldIndex() {
            return fieldIndex;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public Class<?> getJavaClass() {
            return javaClass;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public int getJavaClassDimensions() {
            return this.javaClassDimensions;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public int getMaxStringLength() {
            // Fixed at 0 for all six constants, whatever their type.
            return 0;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String getName() {
            return name;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String getXmlName() {
            return xmlName;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public int getValueRank() {
            return valueRank;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean isAllowSubTypes() {
            return allowSubTypes;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean isArray() {
            // Reads only javaClassDimensions, so valueRank and arrayDimensions in each constant
            // have to agree with it for the metadata to be consistent.
            return this.javaClassDimensions != 0;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean isOptional() {
            return isOptional;
        }
    }

    /**
     * Stores values in the same slot numbers as CertificateGroupDataType, and every setter returns
     * this builder so calls can be chained.
     */
    public static class Builder extends BaseConfigurationRecordDataType.Builder {
        protected Builder(UaDataTypeSpecification specification,
                Supplier<? extends Structure> structureSupplier) {
            super(specification, structureSupplier);
        }
        /**
         * Overrides the base accessor for slot 0 so that the paired setter can return this
         * Builder, which keeps setPurpose and the later setters available in a chain.
         */
        @Override
        public String getName() {
            return (String) indexGet(0);
        }

        @Override
        public Builder setName(final String Name) {
            indexSet(Name, 0);
            return this;
        }

        /**
         * Slot 1 follows the same override pattern, again to narrow the setter's return type.
         */
        @Override
        public KeyValuePair[] getRecordProperties() {
            return (KeyValuePair[]) indexGet(1);
        }

        @Override
        public Builder setRecordProperties(final KeyValuePair[] RecordProperties) {
            indexSet(RecordProperties, 1);
            return this;
        }

        public NodeId getPurpose() {
            return (NodeId) indexGet(2);
        }

        public Builder setPurpose(final NodeId Purpose) {
            indexSet(Purpose, 2);
            return this;
        }

        public NodeId[] getCertificateTypes() {
            return (NodeId[]) indexGet(3);
        }

        /**
         * Stores the array in slot 3, declared as a one-dimensional NodeId array in Fields.
         */
        public Builder setCertificateTypes(final NodeId[] CertificateTypes) {
            indexSet(CertificateTypes, 3);
            return this;
        }

        public Boolean[] getIsCertificateAssigned() {
            return (Boolean[]) indexGet(4);
        }

        public Builder setIsCertificateAssigned(final Boolean[] IsCertificateAssigned) {
            indexSet(IsCertificateAssigned, 4);
            return this;
        }

        public TrustListValidationOptions getValidationOptions() {
            return (TrustListValidationOptions) indexGet(5);
        }

        public Builder setValidationOptions(final TrustListValidationOptions ValidationOptions) {
            indexSet(ValidationOptions, 5);
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public CertificateGroupDataType build() {
            // builder() and the specification's supplier both construct this Builder with a
            // supplier of CertificateGroupDataType instances, which is the type this cast expects.
            return (CertificateGroupDataType) super.build();
        }
    }
}
