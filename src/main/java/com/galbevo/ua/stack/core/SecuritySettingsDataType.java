/*
 * Declares a configuration record structure holding security modes, security policy URIs and a
 * certificate group name, on top of the inherited name and record properties. The nested Fields
 * enum gives one descriptor per field position, and the static initializer feeds all five
 * descriptors, in position order, into a StructureSpecification together with the encode ids, the
 * type id and the supertype ids. Every getter and setter, in the class and in its Builder, reads
 * or writes its value by the same position number that its Fields constant carries. SPECIFICATION
 * must be built before any constructor or builder() runs, which the static initializer ensures.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.Structure;
import com.galbevo.ua.stack.utils.InternalStructureUtils;
import com.galbevo.ua.stack.utils.MultiDimensionArrayUtils;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;
import com.galbevo.ua.typedictionary.UaDataTypeSpecification;

import java.util.function.Supplier;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15559")
public class SecuritySettingsDataType extends BaseConfigurationRecordDataType {
    /**
     * Assigned once in the static initializer; the public constructors and builder() pass it to
     * the parent, so every instance made through them shares this single specification.
     */
    public static final StructureSpecification SPECIFICATION;

    /**
     * Each constant holds the metadata of one field, in this order: position, name, XML name, Java
     * class, optional flag, data type id, value rank, array dimensions, subtype flag and Java
     * array depth.
     */
    public enum Fields implements FieldSpecification {
        /**
         * Positions 0 and 1 repeat the fields inherited from BaseConfigurationRecordDataType, so
         * the numbers used by this class's accessors continue from 2.
         */
        Name(
            0,
            "Name",
            "Name",
            String.class,
            false,
            UaIds.String,
            -1,
            null,
            false,
            0),
        /**
         * Array field: value rank 1, dimensions {0} and a Java array depth of 1, so isArray
         * returns true; scalar fields such as Name use -1, null and 0 instead.
         */
        RecordProperties(
            1,
            "RecordProperties",
            "RecordProperties",
            KeyValuePair[].class,
            false,
            UaIds.KeyValuePair,
            1,
            com.galbevo.ua.UaArrayDimensions.valueOf(new long[]{0}),
            false,
            1),
        /**
         * The value is a MessageSecurityMode[] and the data type id is UaIds.MessageSecurityMode,
         * so both describe the element type rather than the array.
         */
        SecurityModes(
            2,
            "SecurityModes",
            "SecurityModes",
            MessageSecurityMode[].class,
            false,
            UaIds.MessageSecurityMode,
            1,
            com.galbevo.ua.UaArrayDimensions.valueOf(new long[]{0}),
            false,
            1),
        SecurityPolicyUris(
            3,
            "SecurityPolicyUris",
            "SecurityPolicyUris",
            String[].class,
            false,
            UaIds.String,
            1,
            com.galbevo.ua.UaArrayDimensions.valueOf(new long[]{0}),
            false,
            1),
        CertificateGroupName(
            4,
            "CertificateGroupName",
            "CertificateGroupName",
            String.class,
            false,
            UaIds.String,
            -1,
            null,
            false,
            0);


        private final int fieldIndex;
        private final String name;
        private final String xmlName;
        private final Class<?> javaClass;
        private final boolean isOptional;
        private final UaNodeId dataTypeId;
        private final int valueRank;
        private final com.galbevo.ua.UaArrayDimensions arrayDimensions;
        private final boolean allowSubTypes;
        private final int javaClassDimensions;
        /**
         * Derived in the constructor from javaClass by MultiDimensionArrayUtils.getComponentType,
         * not passed in.
         */
        private final Class<?> compositeClass;
        /**
         * Computed from compositeClass, allowSubTypes and dataTypeId. Every constant here passes
         * false for allowSubTypes.
         */
        private final UaNodeId encodeTypeId;

        private Fields(
            final int fieldIndex,
            final String name,
            final String xmlName,
            final Class<?> javaClass,
            final boolean isOptional,
            final UaNodeId dataTypeId,
            final int valueRank,
            final com.galbevo.ua.UaArrayDimensions arrayDimensions,
            final boolean allowSubTypes,
            final int javaClassDimensions) {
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
            // compositeClass has to be assigned before the next line, because encodeTypeFor takes
            // it as input.
            this.compositeClass = MultiDimensionArrayUtils.getComponentType(javaClass);
            this.encodeTypeId = InternalStructureUtils.encodeTypeFor(compositeClass, allowSubTypes, dataTypeId);
        }

        public com.galbevo.ua.UaArrayDimensions getArrayDimensions() {
            return arrayDimensions;
        }

        public Class<?> getCompositeClass() {
            return compositeClass;
        }

        public UaNodeId getDataTypeId() {
            return dataTypeId;
        }

        /**
         * Returns null for every constant; no descriptions are stored.
         */
        public String getDescription() {
            return null;
        }

        public UaNodeId getEncodeTypeId() {
            return encodeTypeId;
        }

        public int getFieldIndex() {
            return fieldIndex;
        }

        public Class<?> getJavaClass() {
            return javaClass;
        }

        public int getJavaClassDimensions() {
            return javaClassDimensions;
        }

        /**
         * Returns 0 for every constant, whatever its type.
         */
        public int getMaxStringLength() {
            return 0;
        }

        public String getName() {
            return name;
        }

        public String getXmlName() {
            return xmlName;
        }

        public int getValueRank() {
            return valueRank;
        }

        public boolean isAllowSubTypes() {
            return allowSubTypes;
        }

        /**
         * Derived from the Java array depth alone. For example, SecurityPolicyUris has depth 1 and
         * returns true, while CertificateGroupName has depth 0 and returns false.
         */
        public boolean isArray() {
            return javaClassDimensions != 0;
        }

        public boolean isOptional() {
            return isOptional;
        }
    }

    static {
        final StructureSpecification.Builder builder = StructureSpecification.builder();
        // Fields are added in ascending position, 0 to 4, so each field's place in the
        // specification matches the index its accessors use.
        builder.addField(Fields.Name);
        builder.addField(Fields.RecordProperties);
        builder.addField(Fields.SecurityModes);
        builder.addField(Fields.SecurityPolicyUris);
        builder.addField(Fields.CertificateGroupName);
        // Separate encode ids are set for binary, XML and JSON.
        builder.setBinaryEncodeId(UaIds.SecuritySettingsDataType_DefaultBinary);
        builder.setXmlEncodeId(UaIds.SecuritySettingsDataType_DefaultXml);
        builder.setJsonEncodeId(UaIds.SecuritySettingsDataType_DefaultJson);
        builder.setTypeId(UaIds.SecuritySettingsDataType);
        // Both ancestor type ids are listed, the root Structure type and the direct parent type.
        builder.addSuperTypeId(UaIds.Structure);
        builder.addSuperTypeId(UaIds.BaseConfigurationRecordDataType);
        builder.setName("SecuritySettingsDataType");
        builder.setXmlName("SecuritySettingsDataType");
        builder.setJavaClass(SecuritySettingsDataType.class);
        builder.setAbstract(false);
        builder.setStructureType(StructureSpecification.StructureType.NORMAL);
        // Given a specification, the supplier returns a Builder whose instances are made by the
        // protected constructor with that same specification, not with SPECIFICATION.
        builder.setBuilderSupplier(specification -> new SecuritySettingsDataType.Builder(specification,
            () -> new SecuritySettingsDataType(specification)));
        SPECIFICATION = builder.build();
        // Registration happens only after build() has returned, so the mapping receives the
        // finished specification.
        InternalUaDataTypeSpecificationMappings.put(SecuritySettingsDataType.class, SPECIFICATION);
    }

    public SecuritySettingsDataType() {
        super(SPECIFICATION);
    }

    /**
     * Lets a caller, such as the builder supplier above, attach a specification other than
     * SPECIFICATION.
     */
    protected SecuritySettingsDataType(final UaDataTypeSpecification specification) {
        super(specification);
    }

    /**
     * Sets only positions 2 to 4. Name and RecordProperties are left as the parent constructor
     * leaves them.
     */
    public SecuritySettingsDataType(final MessageSecurityMode[] securityModes, final String[] securityPolicyUris, final String certificateGroupName) {
        super(SPECIFICATION);
        this.setSecurityModes(securityModes);
        this.setSecurityPolicyUris(securityPolicyUris);
        this.setCertificateGroupName(certificateGroupName);
    }

    /**
     * Sets all five fields in position order through their setters.
     */
    public SecuritySettingsDataType(final String name, final KeyValuePair[] recordProperties, final MessageSecurityMode[] securityModes, final String[] securityPolicyUris, final String certificateGroupName) {
        super(SPECIFICATION);
        this.setName(name);
        this.setRecordProperties(recordProperties);
        this.setSecurityModes(securityModes);
        this.setSecurityPolicyUris(securityPolicyUris);
        this.setCertificateGroupName(certificateGroupName);
    }

    public MessageSecurityMode[] getSecurityModes() {
        // Position 2 is Fields.SecurityModes; the cast assumes the stored value is a
        // MessageSecurityMode[].
        return (MessageSecurityMode[])this.indexGet(2);
    }

    public void setSecurityModes(final MessageSecurityMode[] securityModes) {
        this.indexSet(securityModes, 2);
    }

    public String[] getSecurityPolicyUris() {
        return (String[])this.indexGet(3);
    }

    public void setSecurityPolicyUris(final String[] securityPolicyUris) {
        this.indexSet(securityPolicyUris, 3);
    }

    public String getCertificateGroupName() {
        return (String)this.indexGet(4);
    }

    public void setCertificateGroupName(final String certificateGroupName) {
        this.indexSet(certificateGroupName, 4);
    }

    /**
     * Narrows the result of the parent's clone; the cast succeeds only if that clone keeps this
     * runtime class.
     */
    public SecuritySettingsDataType clone() {
        return (SecuritySettingsDataType)super.clone();
    }

    /**
     * Builds from SPECIFICATION through the public no-argument constructor.
     */
    public static SecuritySettingsDataType.Builder builder() {
        return new SecuritySettingsDataType.Builder(SPECIFICATION,
            () -> new SecuritySettingsDataType());
    }

    public SecuritySettingsDataType.Builder toBuilder() {
        // The cast holds only when the parent's toBuilder returns this class's Builder.
        return (SecuritySettingsDataType.Builder)super.toBuilder();
    }

    /**
     * Uses the same position numbers as the outer class. Inherited accessors are overridden so
     * that chained calls keep returning this Builder type.
     */
    public static class Builder extends BaseConfigurationRecordDataType.Builder {
        protected Builder(final UaDataTypeSpecification specification,
            final Supplier<? extends Structure> supplier) {
            super(specification, supplier);
        }

        @Override
        public String getName() {
            return (String)this.indexGet(0);
        }

        @Override
        public SecuritySettingsDataType.Builder setName(final String name) {
            // Returns this, so setter calls can be chained.
            this.indexSet(name, 0);
            return this;
        }

        @Override
        public KeyValuePair[] getRecordProperties() {
            return (KeyValuePair[])this.indexGet(1);
        }

        @Override
        public SecuritySettingsDataType.Builder setRecordProperties(
            final KeyValuePair[] recordProperties) {
            this.indexSet(recordProperties, 1);
            return this;
        }

        public MessageSecurityMode[] getSecurityModes() {
            return (MessageSecurityMode[])this.indexGet(2);
        }

        public SecuritySettingsDataType.Builder setSecurityModes(
            final MessageSecurityMode[] securityModes) {
            this.indexSet(securityModes, 2);
            return this;
        }

        public String[] getSecurityPolicyUris() {
            return (String[])this.indexGet(3);
        }

        public SecuritySettingsDataType.Builder setSecurityPolicyUris(
            final String[] securityPolicyUris) {
            this.indexSet(securityPolicyUris, 3);
            return this;
        }

        public String getCertificateGroupName() {
            return (String)this.indexGet(4);
        }

        public SecuritySettingsDataType.Builder setCertificateGroupName(
            final String certificateGroupName) {
            this.indexSet(certificateGroupName, 4);
            return this;
        }

        @Override
        public SecuritySettingsDataType build() {
            // Narrows the parent's build result; the supplier given to the constructor decides
            // which class is produced.
            return (SecuritySettingsDataType)super.build();
        }
    }
}
