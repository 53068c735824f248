/*
 * Holds the settings of a pub/sub connection, a client cipher suite, server cipher suites, a
 * ZeroRTT flag, a certificate group NodeId and a client certificate check flag, stored by index in
 * a DynamicStructure. The nested Fields enum gives each field its index, names, Java class, data
 * type and array shape; the static block adds them to a StructureSpecification with encoding ids
 * and a builder supplier, then registers it with InternalUaDataTypeSpecificationMappings. Typed
 * getters and setters on the structure and its Builder cast and pass values through indexGet and
 * indexSet at fixed numbers, so the Fields order, the addField calls and those numbers must stay
 * in step.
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
import com.galbevo.ua.typedictionary.DynamicStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;
import com.galbevo.ua.typedictionary.UaDataTypeSpecification;

import java.util.function.Function;
import java.util.function.Supplier;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=18794")
public class DtlsPubSubConnectionDataType extends DynamicStructure {
    /**
     * Structure type specification.
     * @see StructureSpecification
     */
    public static final StructureSpecification SPECIFICATION;

    /**
     * DtlsPubSubConnectionDataType fields specification.
     * @see FieldSpecification
     */
    public static enum Fields implements FieldSpecification {
        /**
         * DtlsPubSubConnectionDataType field (index 0) specification. <br>
         * Name=ClientCipherSuite
         */
        ClientCipherSuite(0, "ClientCipherSuite", "ClientCipherSuite", String.class, false, UaIds.String, -1, null, false, 0),
        /**
         * DtlsPubSubConnectionDataType field (index 1) specification. <br>
         * Name=ServerCipherSuites
         */
        ServerCipherSuites(1, "ServerCipherSuites", "ServerCipherSuites", String[].class, false, UaIds.String, 1, UaArrayDimensions.valueOf(new long[]{0L}), false, 1),
        /**
         * DtlsPubSubConnectionDataType field (index 2) specification. <br>
         * Name=ZeroRTT
         */
        ZeroRTT(2, "ZeroRTT", "ZeroRTT", Boolean.class, false, UaIds.Boolean, -1, null, false, 0),
        /**
         * DtlsPubSubConnectionDataType field (index 3) specification. <br>
         * Name=CertificateGroupId
         */
        CertificateGroupId(3, "CertificateGroupId", "CertificateGroupId", NodeId.class, false, UaIds.NodeId, -1, null, false, 0),
        /**
         * DtlsPubSubConnectionDataType field (index 4) specification. <br>
         * Name=VerifyClientCertificate
         */
        VerifyClientCertificate(4, "VerifyClientCertificate", "VerifyClientCertificate", Boolean.class, false, UaIds.Boolean, -1, null, false, 0);

        /**
         * Position of the field's value in the structure; the accessors below hard-code the same
         * numbers.
         */
        private final int fieldIndex;
        private final String name;
        private final String xmlName;
        private final Class<?> javaClass;
        private final boolean isOptional;
        private final UaNodeId dataTypeId;
        /**
         * -1 for the scalar fields and 1 for ServerCipherSuites, the only field given array
         * dimensions.
         */
        private final int valueRank;
        private final UaArrayDimensions arrayDimensions;
        private final boolean allowSubTypes;
        /**
         * Counts the Java array levels of javaClass, 0 for the scalars and 1 for String[]; isArray
         * reads this rather than valueRank.
         */
        private final int javaClassDimensions;
        private final Class<?> compositeClass;
        private final UaNodeId encodeTypeId;

        Fields(final int fieldIndex, final String name, final String xmlName,
               final Class<?> javaClass, final boolean isOptional,
               final UaNodeId dataTypeId, final int valueRank,
               final UaArrayDimensions arrayDimensions, final boolean allowSubTypes, final int javaClassDimensions) {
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
            // compositeClass must be set before the next line, because encodeTypeId is derived
            // from it together with allowSubTypes and dataTypeId.
            this.compositeClass = MultiDimensionArrayUtils.getComponentType(javaClass);
            this.encodeTypeId = InternalStructureUtils.encodeTypeFor(compositeClass, allowSubTypes, dataTypeId);
        }

        @Override
        public UaArrayDimensions getArrayDimensions() { return arrayDimensions; }

        @Override
        public Class<?> getCompositeClass() { return compositeClass; }

        @Override
        public UaNodeId getDataTypeId() { return dataTypeId; }

        /**
         * No field carries a description or a string length limit; these getters return the same
         * fixed values for all five constants.
         */
        @Override
        public String getDescription() { return null; }

        @Override
        public UaNodeId getEncodeTypeId() { return encodeTypeId; }

        @Override
        public int getFieldIndex() { return fieldIndex; }

        @Override
        public Class<?> getJavaClass() { return javaClass; }

        @Override
        public int getJavaClassDimensions() { return javaClassDimensions; }

        @Override
        public int getMaxStringLength() { return 0; }

        @Override
        public String getName() { return name; }

        @Override
        public String getXmlName() { return xmlName; }

        @Override
        public int getValueRank() { return valueRank; }

        @Override
        public boolean isAllowSubTypes() { return allowSubTypes; }

        /**
         * Of the fields declared here only ServerCipherSuites has javaClassDimensions 1, so it is
         * the only array.
         */
        @Override
        public boolean isArray() { return javaClassDimensions != 0; }

        @Override
        public boolean isOptional() { return isOptional; }
    }


    static {
        // Fields are added in the same order as their fieldIndex values, 0 to 4.
        final StructureSpecification.Builder spec = StructureSpecification.builder();
        spec.addField(Fields.ClientCipherSuite);
        spec.addField(Fields.ServerCipherSuites);
        spec.addField(Fields.ZeroRTT);
        spec.addField(Fields.CertificateGroupId);
        spec.addField(Fields.VerifyClientCertificate);

        spec.setBinaryEncodeId(UaIds.DtlsPubSubConnectionDataType_DefaultBinary);
        spec.setXmlEncodeId(UaIds.DtlsPubSubConnectionDataType_DefaultXml);
        spec.setJsonEncodeId(UaIds.DtlsPubSubConnectionDataType_DefaultJson);
        spec.setTypeId(UaIds.DtlsPubSubConnectionDataType);
        // Structure is the only supertype added, and the type is marked concrete with the NORMAL
        // structure kind below.
        spec.addSuperTypeId(UaIds.Structure);
        spec.setName("DtlsPubSubConnectionDataType");
        spec.setXmlName("DtlsPubSubConnectionDataType");
        spec.setJavaClass(DtlsPubSubConnectionDataType.class);
        spec.setAbstract(false);
        spec.setStructureType(StructureSpecification.StructureType.NORMAL);
        // Given a specification s, makes a Builder whose structure comes from the protected
        // constructor with s, so a specification other than SPECIFICATION carries through to the
        // built object.
        spec.setBuilderSupplier((Function<UaDataTypeSpecification, Structure.Builder>) s -> new Builder(s,()->new DtlsPubSubConnectionDataType(s)));
        SPECIFICATION = spec.build();
        InternalUaDataTypeSpecificationMappings.put(DtlsPubSubConnectionDataType.class, SPECIFICATION);
    }

    /**
     * Sets no field values; they come later through setters or a builder.
     */
    public DtlsPubSubConnectionDataType() { super(SPECIFICATION); }
    /**
     * Lets the builder supplier and subclasses pass a specification other than SPECIFICATION.
     */
    protected DtlsPubSubConnectionDataType(final UaDataTypeSpecification specification) { super(specification); }
    /**
     * Calls the setters in field order, so each argument lands at its field's index; null
     * arguments are passed on to indexSet unchanged.
     */
    public DtlsPubSubConnectionDataType(final String clientCipherSuite, final String[] serverCipherSuites, final Boolean zeroRTT, final NodeId certificateGroupId, final Boolean verifyClientCertificate) {
        super(SPECIFICATION);
        setClientCipherSuite(clientCipherSuite);
        setServerCipherSuites(serverCipherSuites);
        setZeroRTT(zeroRTT);
        setCertificateGroupId(certificateGroupId);
        setVerifyClientCertificate(verifyClientCertificate);
    }

    /**
     * The cast assumes index 0 holds a String; each getter below relies the same way on its index
     * matching Fields.
     */
    public String getClientCipherSuite() { return (String) indexGet(0); }
    public void setClientCipherSuite(final String clientCipherSuite) { indexSet(clientCipherSuite, 0); }

    /**
     * Returns whatever array is stored at index 1; this method makes no copy.
     */
    public String[] getServerCipherSuites() { return (String[]) indexGet(1); }
    public void setServerCipherSuites(final String[] serverCipherSuites) { indexSet(serverCipherSuites, 1); }

    public Boolean getZeroRTT() { return (Boolean) indexGet(2); }
    public void setZeroRTT(final Boolean zeroRTT) { indexSet(zeroRTT, 2); }

    public NodeId getCertificateGroupId() { return (NodeId) indexGet(3); }
    public void setCertificateGroupId(final NodeId certificateGroupId) { indexSet(certificateGroupId, 3); }

    public Boolean getVerifyClientCertificate() { return (Boolean) indexGet(4); }
    public void setVerifyClientCertificate(final Boolean verifyClientCertificate) { indexSet(verifyClientCertificate, 4); }



    /**
     * @return Creates a clone from the structure
     */
    @Override
    public DtlsPubSubConnectionDataType clone() { return (DtlsPubSubConnectionDataType) super.clone(); }

    /**
     * @return new instance of DtlsPubSubConnectionDataType builder
     */
    public static Builder builder() { return new Builder(SPECIFICATION, () -> new DtlsPubSubConnectionDataType()); }

    /**
     * DtlsPubSubConnectionDataType builder
     * @see com.galbevo.ua.typedictionary.DynamicStructure.Builder
     */
    public static class Builder extends DynamicStructure.Builder {
        /**
         * The supplier provides the structure behind this builder: builder() passes the public
         * no-argument constructor, and the static block's supplier passes the protected one with
         * its own specification.
         */
        protected Builder(final UaDataTypeSpecification specification, final Supplier<? extends Structure> supplier) { super(specification, supplier); }

        /**
         * Builder accessors use the same indexes as the structure's, and the setters return this
         * so calls can be chained.
         */
        public String getClientCipherSuite() { return (String) indexGet(0); }
        public Builder setClientCipherSuite(final String clientCipherSuite) { indexSet(clientCipherSuite, 0); return this; }

        public String[] getServerCipherSuites() { return (String[]) indexGet(1); }
        public Builder setServerCipherSuites(final String[] serverCipherSuites) { indexSet(serverCipherSuites, 1); return this; }

        public Boolean getZeroRTT() { return (Boolean) indexGet(2); }
        public Builder setZeroRTT(final Boolean zeroRTT) { indexSet(zeroRTT, 2); return this; }

        public NodeId getCertificateGroupId() { return (NodeId) indexGet(3); }
        public Builder setCertificateGroupId(final NodeId certificateGroupId) { indexSet(certificateGroupId, 3); return this; }

        public Boolean getVerifyClientCertificate() { return (Boolean) indexGet(4); }
        public Builder setVerifyClientCertificate(final Boolean verifyClientCertificate) { indexSet(verifyClientCertificate, 4); return this; }


        /**
         * The cast matches the suppliers passed in this file, both of which create a
         * DtlsPubSubConnectionDataType.
         */
        @Override
        public DtlsPubSubConnectionDataType build() { return (DtlsPubSubConnectionDataType) super.build(); }
    }

    /**
     * Create new builder from this instance
     * @return builder
     */
    @Override
    public Builder toBuilder() { return (Builder) super.toBuilder(); }
}
