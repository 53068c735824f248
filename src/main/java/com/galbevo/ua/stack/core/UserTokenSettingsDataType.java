/*
 * Describes one structured configuration record of eight fields: the base record's Name and
 * RecordProperties, then a token type and five strings. A static block builds one shared
 * StructureSpecification from the Fields enum and registers it for this class. Every getter and
 * setter, on the instance and on the Builder, reads or writes a slot by position through indexGet
 * and indexSet, and each position equals the fieldIndex of the matching Fields constant. Instances
 * come from the constructors, from builder(), or from the builder supplier stored in the
 * specification.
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
 * A user token setting for a configurable user token.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15560")
public class UserTokenSettingsDataType extends BaseConfigurationRecordDataType {
    /**
     * Built once when the class loads; the public constructors and builder() all hand this same
     * specification to the base class.
     */
    public static final StructureSpecification SPECIFICATION;

    static {
        final StructureSpecification.Builder builder = StructureSpecification.builder();

        // Fields are added in fieldIndex order 0 to 7, which is the order the index-based
        // accessors below assume. Adding or reordering a field means changing its enum index and
        // every hard-coded indexGet or indexSet position together.
        builder.addField(Fields.Name);
        builder.addField(Fields.RecordProperties);
        builder.addField(Fields.TokenType);
        builder.addField(Fields.IssuedTokenType);
        builder.addField(Fields.IssuerEndpointUrl);
        builder.addField(Fields.SecurityPolicyUri);
        builder.addField(Fields.CertificateGroupName);
        builder.addField(Fields.AuthorizationServiceName);

        // The type gets one encoding id each for binary, XML and JSON, plus its own type id, all
        // taken from UaIds.
        builder.setBinaryEncodeId(UaIds.UserTokenSettingsDataType_DefaultBinary);
        builder.setXmlEncodeId(UaIds.UserTokenSettingsDataType_DefaultXml);
        builder.setJsonEncodeId(UaIds.UserTokenSettingsDataType_DefaultJson);
        builder.setTypeId(UaIds.UserTokenSettingsDataType);

        // Both ancestors are listed, the generic Structure and the direct parent
        // BaseConfigurationRecordDataType.
        builder.addSuperTypeId(UaIds.Structure);
        builder.addSuperTypeId(UaIds.BaseConfigurationRecordDataType);

        builder.setName("UserTokenSettingsDataType");
        builder.setXmlName("UserTokenSettingsDataType");
        builder.setJavaClass(UserTokenSettingsDataType.class);

        builder.setAbstract(false);
        builder.setStructureType(StructureSpecification.StructureType.NORMAL);
        // The cast fixes the lambda's target type as a Function. The supplier passes the
        // specification it is given to the protected constructor instead of using SPECIFICATION,
        // so a builder made this way yields an instance carrying that specification.
        builder.setBuilderSupplier((Function<UaDataTypeSpecification, Structure.Builder>) (specification) -> new Builder(specification, () -> new UserTokenSettingsDataType(specification)));

        // Registration needs the finished specification, so it must come after build().
        SPECIFICATION = builder.build();

        InternalUaDataTypeSpecificationMappings.put(UserTokenSettingsDataType.class, SPECIFICATION);
    }

    /**
     * Creates an instance with no field values set.
     */
    public UserTokenSettingsDataType() {
        super(SPECIFICATION);
    }

    /**
     * Used by the builder supplier above to attach a specification other than SPECIFICATION.
     */
    protected UserTokenSettingsDataType(final UaDataTypeSpecification specification) {
        super(specification);
    }

    /**
     * Sets fields 2 to 7 only, so Name (0) and RecordProperties (1) stay unset.
     */
    public UserTokenSettingsDataType(
        final UserTokenType TokenType,
        final String IssuedTokenType,
        final String IssuerEndpointUrl,
        final String SecurityPolicyUri,
        final String CertificateGroupName,
        final String AuthorizationServiceName
    ) {
        super(SPECIFICATION);

        setTokenType(TokenType);
        setIssuedTokenType(IssuedTokenType);
        setIssuerEndpointUrl(IssuerEndpointUrl);
        setSecurityPolicyUri(SecurityPolicyUri);
        setCertificateGroupName(CertificateGroupName);
        setAuthorizationServiceName(AuthorizationServiceName);
    }

    /**
     * Sets all eight fields in index order; setName and setRecordProperties are inherited from the
     * base record type.
     */
    public UserTokenSettingsDataType(
        final String Name,
        final KeyValuePair[] RecordProperties,
        final UserTokenType TokenType,
        final String IssuedTokenType,
        final String IssuerEndpointUrl,
        final String SecurityPolicyUri,
        final String CertificateGroupName,
        final String AuthorizationServiceName
    ) {
        super(SPECIFICATION);

        setName(Name);
        setRecordProperties(RecordProperties);
        setTokenType(TokenType);
        setIssuedTokenType(IssuedTokenType);
        setIssuerEndpointUrl(IssuerEndpointUrl);
        setSecurityPolicyUri(SecurityPolicyUri);
        setCertificateGroupName(CertificateGroupName);
        setAuthorizationServiceName(AuthorizationServiceName);
    }

    /**
     * Slot 2 is Fields.TokenType. Each getter casts the raw slot value, and the cast throws
     * ClassCastException if the slot holds another type.
     */
    public UserTokenType getTokenType() {
        return (UserTokenType) indexGet(2);
    }

    public void setTokenType(final UserTokenType TokenType) {
        indexSet(TokenType, 2);
    }

    public String getIssuedTokenType() {
        return (String) indexGet(3);
    }

    public void setIssuedTokenType(final String IssuedTokenType) {
        indexSet(IssuedTokenType, 3);
    }

    public String getIssuerEndpointUrl() {
        return (String) indexGet(4);
    }

    public void setIssuerEndpointUrl(final String IssuerEndpointUrl) {
        indexSet(IssuerEndpointUrl, 4);
    }

    public String getSecurityPolicyUri() {
        return (String) indexGet(5);
    }

    public void setSecurityPolicyUri(final String SecurityPolicyUri) {
        indexSet(SecurityPolicyUri, 5);
    }

    public String getCertificateGroupName() {
        return (String) indexGet(6);
    }

    public void setCertificateGroupName(final String CertificateGroupName) {
        indexSet(CertificateGroupName, 6);
    }

    public String getAuthorizationServiceName() {
        return (String) indexGet(7);
    }

    public void setAuthorizationServiceName(final String AuthorizationServiceName) {
        indexSet(AuthorizationServiceName, 7);
    }

    /**
     * The override only narrows the return type; the cast throws if super.clone() returns
     * something that is not this class.
     */
    @Override()
    public UserTokenSettingsDataType clone() {
        return (UserTokenSettingsDataType) super.clone();
    }

    /**
     * Per-field metadata for the specification. Every constant has isOptional and allowSubTypes
     * set to false. Only RecordProperties is an array, with valueRank 1, arrayDimensions {0} and
     * javaClassDimensions 1. The rest are scalars with valueRank -1, null dimensions and 0
     * dimensions.
     */
    public enum Fields implements FieldSpecification {
        /**
         * Name Field field.
         */
        Name(0, "Name", "Name", String.class, false, UaIds.String, -1, null, false, 0),
        /**
         * RecordProperties Field field.
         */
        RecordProperties(1, "RecordProperties", "RecordProperties", KeyValuePair[].class, false, UaIds.KeyValuePair, 1, UaArrayDimensions.valueOf(new long[]{0L}), false, 1),
        /**
         * TokenType Field field.
         */
        TokenType(2, "TokenType", "TokenType", UserTokenType.class, false, UaIds.UserTokenType, -1, null, false, 0),
        /**
         * IssuedTokenType Field field.
         */
        IssuedTokenType(3, "IssuedTokenType", "IssuedTokenType", String.class, false, UaIds.String, -1, null, false, 0),
        /**
         * IssuerEndpointUrl Field field.
         */
        IssuerEndpointUrl(4, "IssuerEndpointUrl", "IssuerEndpointUrl", String.class, false, UaIds.String, -1, null, false, 0),
        /**
         * SecurityPolicyUri Field field.
         */
        SecurityPolicyUri(5, "SecurityPolicyUri", "SecurityPolicyUri", String.class, false, UaIds.String, -1, null, false, 0),
        /**
         * CertificateGroupName Field field.
         */
        CertificateGroupName(6, "CertificateGroupName", "CertificateGroupName", String.class, false, UaIds.String, -1, null, false, 0),
        /**
         * AuthorizationServiceName Field field.
         */
        AuthorizationServiceName(7, "AuthorizationServiceName", "AuthorizationServiceName", String.class, false, UaIds.String, -1, null, false, 0)
        ;

        private final UaNodeId dataTypeId;

        private final boolean allowSubTypes;
        private final Class<?> compositeClass;
        private final UaArrayDimensions arrayDimensions;
        private final UaNodeId encodeTypeId;
        private final int fieldIndex;
        private final boolean isOptional;
        private final int javaClassDimensions;
        private final Class<?> javaClass;
        private final String name;
        private final int valueRank;
        private final String xmlName;

        Fields(
            final int fieldIndex,
            final String name,
            final String xmlName,
            final Class<?> javaClass,
            final boolean isOptional,
            final UaNodeId dataTypeId,
            final int valueRank,
            final UaArrayDimensions arrayDimensions,
            final boolean allowSubTypes,
            final int javaClassDimensions
        ) {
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

            // compositeClass is derived from javaClass and must be set first, because encodeTypeId
            // is computed from it.
            this.compositeClass = MultiDimensionArrayUtils.getComponentType(this.javaClass);
            // Computed once per constant at enum initialisation from the composite class,
            // allowSubTypes and dataTypeId, then returned unchanged by getEncodeTypeId.
            this.encodeTypeId = InternalStructureUtils.encodeTypeFor(this.compositeClass, this.allowSubTypes, this.dataTypeId);
        }

        @Override()
        public UaArrayDimensions getArrayDimensions() {
            return arrayDimensions;
        }

        @Override()
        public Class<?> getCompositeClass() {
            return compositeClass;
        }

        @Override()
        public UaNodeId getDataTypeId() {
            return dataTypeId;
        }

        @Override()
        public String getDescription() {
            // No field has a description, so callers must accept null here.
            return null;
        }

        @Override()
        public UaNodeId getEncodeTypeId() {
            return encodeTypeId;
        }

        @Override()
        public int getFieldIndex() {
            return fieldIndex;
        }

        @Override()
        public Class<?> getJavaClass() {
            return javaClass;
        }

        @Override()
        public int getJavaClassDimensions() {
            return javaClassDimensions;
        }

        @Override()
        public int getMaxStringLength() {
            // Returns the same value, 0, for every field.
            return 0;
        }

        @Override()
        public String getName() {
            return name;
        }

        @Override()
        public String getXmlName() {
            return xmlName;
        }

        @Override()
        public int getValueRank() {
            return valueRank;
        }

        @Override()
        public boolean isAllowSubTypes() {
            return allowSubTypes;
        }

        @Override()
        public boolean isArray() {
            // Array-ness comes from javaClassDimensions, not valueRank. With the values above this
            // is true only for RecordProperties, where 1 != 0.
            return javaClassDimensions != 0;
        }

        @Override()
        public boolean isOptional() {
            return isOptional;
        }
    }

    /**
     * Holds field values by the same positions as the instance accessors. Each setter returns this
     * so calls can be chained, and build() produces the object from the supplier given to the
     * constructor.
     */
    public static class Builder extends BaseConfigurationRecordDataType.Builder {
        protected Builder(final UaDataTypeSpecification specification, final Supplier<? extends Structure> supplier) {
            super(specification, supplier);
        }

        /**
         * Name and RecordProperties are overridden here so the setters return this Builder type. A
         * chain such as setName(...).setTokenType(...) then still compiles.
         */
        @Override()
        public String getName() {
            return (String) indexGet(0);
        }

        @Override()
        public Builder setName(final String Name) {
            indexSet(Name, 0);
            return this;
        }

        @Override()
        public KeyValuePair[] getRecordProperties() {
            return (KeyValuePair[]) indexGet(1);
        }

        @Override()
        public Builder setRecordProperties(final KeyValuePair[] RecordProperties) {
            indexSet(RecordProperties, 1);
            return this;
        }

        public UserTokenType getTokenType() {
            return (UserTokenType) indexGet(2);
        }

        public Builder setTokenType(final UserTokenType TokenType) {
            indexSet(TokenType, 2);
            return this;
        }

        public String getIssuedTokenType() {
            return (String) indexGet(3);
        }

        public Builder setIssuedTokenType(final String IssuedTokenType) {
            indexSet(IssuedTokenType, 3);
            return this;
        }

        public String getIssuerEndpointUrl() {
            return (String) indexGet(4);
        }

        public Builder setIssuerEndpointUrl(final String IssuerEndpointUrl) {
            indexSet(IssuerEndpointUrl, 4);
            return this;
        }

        public String getSecurityPolicyUri() {
            return (String) indexGet(5);
        }

        public Builder setSecurityPolicyUri(final String SecurityPolicyUri) {
            indexSet(SecurityPolicyUri, 5);
            return this;
        }

        public String getCertificateGroupName() {
            return (String) indexGet(6);
        }

        public Builder setCertificateGroupName(final String CertificateGroupName) {
            indexSet(CertificateGroupName, 6);
            return this;
        }

        public String getAuthorizationServiceName() {
            return (String) indexGet(7);
        }

        public Builder setAuthorizationServiceName(final String AuthorizationServiceName) {
            indexSet(AuthorizationServiceName, 7);
            return this;
        }

        /**
         * The object type is decided by the supplier passed in at construction, so the cast holds
         * for builders made by builder() or by the specification's builder supplier.
         */
        @Override()
        public UserTokenSettingsDataType build() {
            return (UserTokenSettingsDataType) super.build();
        }
    }

    /**
     * Unlike the supplier in the static block, this always uses SPECIFICATION and the public
     * no-argument constructor.
     */
    public static Builder builder() {
        return new Builder(SPECIFICATION, () -> new UserTokenSettingsDataType());
    }

    /**
     * The cast throws ClassCastException if super.toBuilder() returns a Builder that is not this
     * subclass.
     */
    @Override()
    public Builder toBuilder() {
        return (Builder) super.toBuilder();
    }
}
