/*
 * Defines a structure value that holds a service URI, an array of service certificates and an
 * issuer endpoint settings string on top of the inherited Name and RecordProperties, all stored by
 * position in the base structure through indexGet and indexSet. A static block builds the type's
 * StructureSpecification from the Fields enum and registers it against the class when the class
 * initializes, so the constructors and builder() can rely on SPECIFICATION being set. Each Fields
 * constant gives one slot's index and encoding metadata, and the nested Builder reads and writes
 * the same slots before build() returns the finished instance.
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
 * Authorization Service configuration
 *
 * This class represents the generated Java representation of the Structure TypeDefinition {@code AuthorizationServiceConfigurationDataType}
 * as defined in the specification.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=23744")
public class AuthorizationServiceConfigurationDataType extends BaseConfigurationRecordDataType {
    /**
     * Specification of AuthorizationServiceConfigurationDataType.
     */
    public static final StructureSpecification SPECIFICATION;

    /**
     * Contains the static initializers/constants of AuthorizationServiceConfigurationDataType.
     */
    static {
        // Fields are added in slot order 0 to 4, which are the same numbers carried by each Fields
        // constant and passed to every accessor, so these calls, the enum and the accessors must
        // be kept in step when a field is added or moved.
        final StructureSpecification.Builder specificationBuilder = StructureSpecification.builder();
        specificationBuilder.addField(Fields.Name);
        specificationBuilder.addField(Fields.RecordProperties);
        specificationBuilder.addField(Fields.ServiceUri);
        specificationBuilder.addField(Fields.ServiceCertificates);
        specificationBuilder.addField(Fields.IssuerEndpointSettings);
        // Separate encoding ids are registered for the binary, XML and JSON forms of the type,
        // next to the type id itself.
        specificationBuilder.setBinaryEncodeId(UaIds.AuthorizationServiceConfigurationDataType_DefaultBinary);
        specificationBuilder.setXmlEncodeId(UaIds.AuthorizationServiceConfigurationDataType_DefaultXml);
        specificationBuilder.setJsonEncodeId(UaIds.AuthorizationServiceConfigurationDataType_DefaultJson);
        specificationBuilder.setTypeId(UaIds.AuthorizationServiceConfigurationDataType);
        // Both Structure and BaseConfigurationRecordDataType are recorded as supertypes, which
        // matches the Java hierarchy where this class extends BaseConfigurationRecordDataType.
        specificationBuilder.addSuperTypeId(UaIds.Structure);
        specificationBuilder.addSuperTypeId(UaIds.BaseConfigurationRecordDataType);
        specificationBuilder.setName("AuthorizationServiceConfigurationDataType");
        specificationBuilder.setXmlName("AuthorizationServiceConfigurationDataType");
        specificationBuilder.setJavaClass(AuthorizationServiceConfigurationDataType.class);
        specificationBuilder.setAbstract(false);
        specificationBuilder.setStructureType(StructureSpecification.StructureType.NORMAL);
        // The supplier passes the specification it receives to the protected constructor, so a
        // builder obtained through the specification yields an instance bound to that
        // specification instead of the static SPECIFICATION that builder() uses.
        specificationBuilder.setBuilderSupplier((Function<UaDataTypeSpecification, Structure.Builder>) specification -> new Builder(specification, () -> new AuthorizationServiceConfigurationDataType(specification)));
        // SPECIFICATION is assigned exactly once here, and the mapping call below runs only after
        // build() has produced the finished object it registers.
        SPECIFICATION = specificationBuilder.build();
        InternalUaDataTypeSpecificationMappings.put(AuthorizationServiceConfigurationDataType.class, SPECIFICATION);
    }

    /**
     * Constructor.
     */
    public AuthorizationServiceConfigurationDataType() {
        // Binds the instance to the static specification and sets no slots.
        super(SPECIFICATION);
    }

    /**
     * Constructor.
     */
    protected AuthorizationServiceConfigurationDataType(UaDataTypeSpecification specification) {
        // Used by the specification's builder supplier so that instances can carry a specification
        // other than the static one.
        super(specification);
    }

    /**
     * Constructor.
     */
    public AuthorizationServiceConfigurationDataType(final String ServiceUri,
            final ServiceCertificateDataType[] ServiceCertificates, final String IssuerEndpointSettings) {
        // Only slots 2 to 4 are written here, so Name and RecordProperties keep their initial
        // values until the inherited setName or setRecordProperties is called.
        super(SPECIFICATION);
        setServiceUri(ServiceUri);
        setServiceCertificates(ServiceCertificates);
        setIssuerEndpointSettings(IssuerEndpointSettings);
    }

    /**
     * Constructor.
     */
    public AuthorizationServiceConfigurationDataType(final String Name,
            final KeyValuePair[] RecordProperties, final String ServiceUri,
            final ServiceCertificateDataType[] ServiceCertificates, final String IssuerEndpointSettings) {
        super(SPECIFICATION);
        // setName and setRecordProperties are not declared in this class, so these calls resolve
        // to BaseConfigurationRecordDataType and write slots 0 and 1.
        setName(Name);
        setRecordProperties(RecordProperties);
        setServiceUri(ServiceUri);
        setServiceCertificates(ServiceCertificates);
        setIssuerEndpointSettings(IssuerEndpointSettings);
    }

    /**
     * Slot 2 is declared in Fields with String as its Java class and UriString as its data type,
     * so the cast matches what setServiceUri stores.
     */
    public String getServiceUri() {
        return (String) indexGet(2);
    }

    public void setServiceUri(final String value) {
        indexSet(value, 2);
    }

    /**
     * Slot 3 is declared with value rank 1 and a single array dimension, so it is read back as a
     * one-dimensional ServiceCertificateDataType array.
     */
    public ServiceCertificateDataType[] getServiceCertificates() {
        return (ServiceCertificateDataType[]) indexGet(3);
    }

    public void setServiceCertificates(final ServiceCertificateDataType[] value) {
        indexSet(value, 3);
    }

    /**
     * Slot 4 is a plain String with UaIds.String as its data type, unlike ServiceUri in slot 2,
     * which is typed as UriString.
     */
    public String getIssuerEndpointSettings() {
        return (String) indexGet(4);
    }

    public void setIssuerEndpointSettings(final String value) {
        indexSet(value, 4);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public AuthorizationServiceConfigurationDataType clone() {
        // Narrows the return type, and the cast relies on the inherited clone producing an object
        // of this runtime class.
        return (AuthorizationServiceConfigurationDataType) super.clone();
    }

    /**
     * Returns a new builder for AuthorizationServiceConfigurationDataType instance.
     */
    public static Builder builder() {
        // Builds against the static SPECIFICATION and creates its target through the public
        // no-argument constructor.
        return new Builder(SPECIFICATION, () -> new AuthorizationServiceConfigurationDataType());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Builder toBuilder() {
        // Narrows the return type to this class's Builder, and the cast succeeds only when the
        // inherited toBuilder returns an instance of it.
        return (Builder) super.toBuilder();
    }
    /**
     * Contains the definitions of fields for {@link AuthorizationServiceConfigurationDataType}.
     */
    public enum Fields implements FieldSpecification {

        /**
         * Scalar constants use value rank -1, no array dimensions and a Java class dimension count
         * of 0. Array constants such as RecordProperties use value rank 1, dimensions {0} and a
         * count of 1. isArray reads only that count, so Name gives false and RecordProperties
         * gives true. None of the five constants is optional or allows subtypes.
         */
        Name(0, "Name", "Name", String.class, false, UaIds.String, -1, null, false, 0),
        RecordProperties(1, "RecordProperties", "RecordProperties", KeyValuePair[].class, false, UaIds.KeyValuePair, 1, UaArrayDimensions.valueOf(new long[] { 0 }), false, 1),
        /**
         * On the data-type side ServiceUri is typed as UriString, while its Java class stays
         * String.
         */
        ServiceUri(2, "ServiceUri", "ServiceUri", String.class, false, UaIds.UriString, -1, null, false, 0),
        ServiceCertificates(3, "ServiceCertificates", "ServiceCertificates", ServiceCertificateDataType[].class, false, UaIds.ServiceCertificateDataType, 1, UaArrayDimensions.valueOf(new long[] { 0 }), false, 1),
        IssuerEndpointSettings(4, "IssuerEndpointSettings", "IssuerEndpointSettings", String.class, false, UaIds.String, -1, null, false, 0);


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
         * These two fields are not passed in but derived in the constructor: compositeClass from
         * javaClass, and encodeTypeId from compositeClass, allowSubTypes and dataTypeId.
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
            // compositeClass has to be assigned before the next line, because that line reads it
            // to compute encodeTypeId.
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
            // Every constant reports no description.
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
            // Every constant reports a maximum string length of 0, the String fields included.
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
            // Derived from javaClassDimensions alone, not from valueRank or arrayDimensions, so
            // each constant above must keep those three values consistent by hand.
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
     * Uses the same slot numbers as the structure, so a value set here lands in the same position,
     * and every setter returns this builder so calls can be chained.
     */
    public static class Builder extends BaseConfigurationRecordDataType.Builder {
        protected Builder(UaDataTypeSpecification specification,
                Supplier<? extends Structure> structureSupplier) {
            super(specification, structureSupplier);
        }
        /**
         * Overrides the base builder's accessor for slot 0 so that the setter below can return
         * this Builder type, which keeps setServiceUri and the later setters reachable in a chain.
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
         * Same pattern for slot 1: the override exists to narrow the setter's return type for
         * chaining.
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

        public String getServiceUri() {
            return (String) indexGet(2);
        }

        public Builder setServiceUri(final String ServiceUri) {
            indexSet(ServiceUri, 2);
            return this;
        }

        public ServiceCertificateDataType[] getServiceCertificates() {
            return (ServiceCertificateDataType[]) indexGet(3);
        }

        public Builder setServiceCertificates(final ServiceCertificateDataType[] ServiceCertificates) {
            indexSet(ServiceCertificates, 3);
            return this;
        }

        public String getIssuerEndpointSettings() {
            return (String) indexGet(4);
        }

        public Builder setIssuerEndpointSettings(final String IssuerEndpointSettings) {
            indexSet(IssuerEndpointSettings, 4);
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public AuthorizationServiceConfigurationDataType build() {
            // Both places that create this Builder, builder() and the specification's supplier,
            // give it a supplier of AuthorizationServiceConfigurationDataType instances, which is
            // the type this cast expects.
            return (AuthorizationServiceConfigurationDataType) super.build();
        }
    }
}
