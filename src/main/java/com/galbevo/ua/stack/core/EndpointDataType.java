package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.Structure;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.utils.InternalStructureUtils;
import com.galbevo.ua.stack.utils.MultiDimensionArrayUtils;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;
import com.galbevo.ua.typedictionary.UaDataTypeSpecification;

import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Binds this class to the OPC UA standard namespace node i=15557, so the node id and namespace URI
 * must stay in step with UaIds.EndpointDataType.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15557")
public class EndpointDataType extends BaseConfigurationRecordDataType {

    public static final StructureSpecification SPECIFICATION;

    static {
        // Fields must be added in the same order as their fieldIndex values 0 to 4, because
        // getters and setters read slots by that index and encoding walks fields in the order they
        // were added.
        StructureSpecification.Builder builder = StructureSpecification.builder();
        // Name and RecordProperties come first because they are inherited from
        // BaseConfigurationRecordDataType and keep indexes 0 and 1 in every subtype.
        builder.addField(Fields.Name);
        builder.addField(Fields.RecordProperties);
        builder.addField(Fields.DiscoveryUrls);
        builder.addField(Fields.NetworkName);
        builder.addField(Fields.Port);
        builder.setBinaryEncodeId(UaIds.EndpointDataType_DefaultBinary);
        builder.setXmlEncodeId(UaIds.EndpointDataType_DefaultXml);
        builder.setJsonEncodeId(UaIds.EndpointDataType_DefaultJson);
        builder.setTypeId(UaIds.EndpointDataType);
        // Both Structure and the direct parent are listed as supertypes, so lookups by either
        // parent type accept this type.
        builder.addSuperTypeId(UaIds.Structure);
        builder.addSuperTypeId(UaIds.BaseConfigurationRecordDataType);
        builder.setName("EndpointDataType");
        builder.setXmlName("EndpointDataType");
        builder.setJavaClass(EndpointDataType.class);
        builder.setAbstract(false);
        builder.setStructureType(StructureSpecification.StructureType.NORMAL);
        // The supplier passes the given spec on to each new instance, so builders made from a
        // subtype specification build instances that carry that spec rather than SPECIFICATION.
        builder.setBuilderSupplier((Function<UaDataTypeSpecification, Structure.Builder>) spec -> new Builder(spec, () -> new EndpointDataType(spec)));
        // SPECIFICATION is assigned once here, before registration, and constructors that use it
        // need class initialization to have finished first.
        SPECIFICATION = builder.build();
        // Registers the class to specification mapping when the class is first initialized, so
        // lookups by Java class only work after this class has been loaded.
        InternalUaDataTypeSpecificationMappings.put(EndpointDataType.class, SPECIFICATION);
    }

    @Override
    public EndpointDataType clone() {
        // The cast holds because the clone is taken from this instance, whose runtime class is
        // EndpointDataType or a subclass.
        return (EndpointDataType) super.clone();
    }

    /**
     * <p>Builder for {@code EndpointDataType}.</p>
     */
    public static class Builder extends BaseConfigurationRecordDataType.Builder {

        protected Builder(UaDataTypeSpecification specification,
                          Supplier<? extends Structure> instanceFactory) {
            super(specification, instanceFactory);
        }

        /**
         * <p>Get from the generic builder's array fields.</p>
         * <p>{@link #setName}</p>
         * <p>
         * OPTIONAL: {@code false}<br/>
         * DATA TYPE: {@code String}
         * <br/>
         *
         * @return the previously set value
         */
        @Override
        public String getName() {
            // Index 0 matches Fields.Name; the value returned is null until it is set.
            return (String) indexGet(0);
        }

        /**
         * <p>Set this field from the generic builder's array properties.</p>
         * <p>{@link #getName}</p>
         * <p>
         * OPTIONAL: {@code false}<br/>
         * DATA TYPE: {@code String}
         * <br/>
         *
         * @param name See {@link #getName}
         */
        @Override
        public Builder setName(String name) {
            indexSet(name, 0);
            return this;
        }

        /**
         * <p>Get from the generic builder's array fields.</p>
         * <p>{@link #setRecordProperties}</p>
         * <p>
         * OPTIONAL: {@code false}<br/>
         * DATA TYPE: {@code KeyValuePair}
         * <br/>
         * VALUE RANK: {@code 1}<br/>
         * ARRAY DIMENSIONS: <code>{0}</code> (one dimension of unknown length)
         * <br/>
         *
         * @return the previously set value
         */
        @Override
        public KeyValuePair[] getRecordProperties() {
            // Index 1 matches Fields.RecordProperties; the array goes in and out as the same
            // reference with no copy made here.
            return (KeyValuePair[]) indexGet(1);
        }

        /**
         * <p>Set this field from the generic builder's array properties.</p>
         * <p>{@link #getRecordProperties}</p>
         * <p>
         * OPTIONAL: {@code false}<br/>
         * DATA TYPE: {@code KeyValuePair}
         * <br/>
         * VALUE RANK: {@code 1}<br/>
         * ARRAY DIMENSIONS: <code>{0}</code> (one dimension of unknown length)
         * <br/>
         *
         * @param recordProperties See {@link #getRecordProperties}
         */
        @Override
        public Builder setRecordProperties(KeyValuePair[] recordProperties) {
            indexSet(recordProperties, 1);
            return this;
        }

        /**
         * <p>
         * OPTIONAL: {@code false}<br/>
         * DATA TYPE: {@code UriString}
         * <br/>
         * VALUE RANK: {@code 1}<br/>
         * ARRAY DIMENSIONS: <code>{0}</code> (one dimension of unknown length)
         * <br/>
         * PROPERTY: {@code discoveryUrls}<br/>
         *
         * @return the previously set value
         */
        public String[] getDiscoveryUrls() {
            // Index 2 matches Fields.DiscoveryUrls; changing this index without also changing
            // Fields and the instance accessors would mix up fields.
            return (String[]) indexGet(2);
        }

        /**
         * <p>
         * OPTIONAL: {@code false}<br/>
         * DATA TYPE: {@code UriString}
         * <br/>
         * VALUE RANK: {@code 1}<br/>
         * ARRAY DIMENSIONS: <code>{0}</code> (one dimension of unknown length)
         * <br/>
         *
         * @param discoveryUrls See {@link #getDiscoveryUrls}
         */
        public Builder setDiscoveryUrls(String[] discoveryUrls) {
            indexSet(discoveryUrls, 2);
            return this;
        }

        /**
         * <p>
         * OPTIONAL: {@code false}<br/>
         * DATA TYPE: {@code String}
         * <br/>
         * PROPERTY: {@code networkName}<br/>
         *
         * @return the previously set value
         */
        public String getNetworkName() {
            return (String) indexGet(3);
        }

        /**
         * <p>
         * OPTIONAL: {@code false}<br/>
         * DATA TYPE: {@code String}
         * <br/>
         *
         * @param networkName See {@link #getNetworkName}
         */
        public Builder setNetworkName(String networkName) {
            indexSet(networkName, 3);
            return this;
        }

        /**
         * <p>
         * OPTIONAL: {@code false}<br/>
         * DATA TYPE: {@code UInt16}
         * <br/>
         * PROPERTY: {@code port}<br/>
         *
         * @return the previously set value
         */
        public UnsignedShort getPort() {
            // Index 4 holds a UInt16, so a port from 0 to 65535 is carried as UnsignedShort
            // instead of a Java short or int.
            return (UnsignedShort) indexGet(4);
        }

        /**
         * <p>
         * OPTIONAL: {@code false}<br/>
         * DATA TYPE: {@code UInt16}
         * <br/>
         *
         * @param port See {@link #getPort}
         */
        public Builder setPort(UnsignedShort port) {
            indexSet(port, 4);
            return this;
        }

        @Override
        public EndpointDataType build() {
            // The cast succeeds only because the instance factory given to this builder creates
            // EndpointDataType objects.
            return (EndpointDataType) super.build();
        }
    }

    public static Builder builder() {
        // Uses the no-argument constructor, so instances made by this builder always carry
        // SPECIFICATION.
        return new Builder(SPECIFICATION, () -> new EndpointDataType());
    }

    @Override
    public Builder toBuilder() {
        // The parent's toBuilder gets its builder from the specification's builder supplier, so
        // the cast depends on the supplier set in the static block.
        return (Builder) super.toBuilder();
    }

    /**
     * Each constant describes one slot; the first argument must equal the constant's position and
     * the order given to addField.
     */
    public enum Fields implements FieldSpecification {
        Name(0, "Name", "Name", String.class, false, UaIds.String, -1, null, false, 0),
        /**
         * A value rank of 1 with array dimensions {0} means a one-dimensional array of any length,
         * and the last argument 1 is the Java array depth that makes isArray true.
         */
        RecordProperties(1, "RecordProperties", "RecordProperties", KeyValuePair[].class, false, UaIds.KeyValuePair, 1, UaArrayDimensions.valueOf(0), false, 1),
        DiscoveryUrls(2, "DiscoveryUrls", "DiscoveryUrls", String[].class, false, UaIds.UriString, 1, UaArrayDimensions.valueOf(0), false, 1),
        NetworkName(3, "NetworkName", "NetworkName", String.class, false, UaIds.String, -1, null, false, 0),
        /**
         * A value rank of -1 with null dimensions marks a scalar, and the Java array depth of 0
         * matches that.
         */
        Port(4, "Port", "Port", UnsignedShort.class, false, UaIds.UInt16, -1, null, false, 0);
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
            // Derived from javaClass: for KeyValuePair[] this is KeyValuePair, and for scalar
            // fields it is the class itself.
            this.compositeClass = MultiDimensionArrayUtils.getComponentType(javaClass);
            // Worked out after compositeClass because the encode type depends on it; for example
            // RecordProperties gives KeyValuePair with subtypes not allowed.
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
            // Zero is returned for every field, so no per-field string length limit is declared.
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
            // Follows the Java array depth, not valueRank, so the two arguments must agree for
            // each constant.
            return javaClassDimensions != 0;
        }

        @Override
        public boolean isOptional() {
            return isOptional;
        }
    }

    public EndpointDataType() {
        super(SPECIFICATION);
    }

    /**
     * Used by the builder supplier so that an instance can carry a subtype specification.
     */
    protected EndpointDataType(final UaDataTypeSpecification spec) {
        super(spec);
    }

    /**
     * <p>Constructor for the fields declared in this type.</p>
     * <p>
     * @param discoveryUrls See {@link #getDiscoveryUrls}
     * @param networkName See {@link #getNetworkName}
     * @param port See {@link #getPort}
     */
    public EndpointDataType(String[] discoveryUrls, String networkName, UnsignedShort port) {
        super(SPECIFICATION);

        setDiscoveryUrls(discoveryUrls);
        setNetworkName(networkName);
        setPort(port);
    }

    /**
     * <p>Full arguments constructor.</p>
     * <p>
     * @param name See {@link BaseConfigurationRecordDataType#getName}
     * @param recordProperties See {@link BaseConfigurationRecordDataType#getRecordProperties}
     * @param discoveryUrls See {@link #getDiscoveryUrls}
     * @param networkName See {@link #getNetworkName}
     * @param port See {@link #getPort}
     */
    public EndpointDataType(String name, KeyValuePair[] recordProperties, String[] discoveryUrls, String networkName, UnsignedShort port) {
        super(SPECIFICATION);

        setName(name);
        setRecordProperties(recordProperties);
        setDiscoveryUrls(discoveryUrls);
        // Setters run in field index order; each one writes only its own slot, so the order does
        // not change the result.
        setNetworkName(networkName);
        setPort(port);
    }

    /**
     * <p>
     * OPTIONAL: {@code false}<br/>
     * DATA TYPE: {@code UriString}
     * <br/>
     * VALUE RANK: {@code 1}<br/>
     * ARRAY DIMENSIONS: <code>{0}</code> (one dimension of unknown length)
     * <br/>
     * PROPERTY: {@code discoveryUrls}<br/>
     *
     * @return the current value
     */
    public String[] getDiscoveryUrls() {
        // Same slot 2 as the builder getter; the builder and the instance have to keep the same
        // index mapping.
        return (String[]) indexGet(2);
    }

    /**
     * <p>
     * OPTIONAL: {@code false}<br/>
     * DATA TYPE: {@code UriString}
     * <br/>
     * VALUE RANK: {@code 1}<br/>
     * ARRAY DIMENSIONS: <code>{0}</code> (one dimension of unknown length)
     * <br/>
     *
     * @param discoveryUrls See {@link #getDiscoveryUrls}
     */
    public void setDiscoveryUrls(String[] discoveryUrls) {
        indexSet(discoveryUrls, 2);
    }

    /**
     * <p>
     * OPTIONAL: {@code false}<br/>
     * DATA TYPE: {@code String}
     * <br/>
     * PROPERTY: {@code networkName}<br/>
     *
     * @return the current value
     */
    public String getNetworkName() {
        return (String) indexGet(3);
    }

    /**
     * <p>
     * OPTIONAL: {@code false}<br/>
     * DATA TYPE: {@code String}
     * <br/>
     *
     * @param networkName See {@link #getNetworkName}
     */
    public void setNetworkName(String networkName) {
        indexSet(networkName, 3);
    }

    /**
     * <p>
     * OPTIONAL: {@code false}<br/>
     * DATA TYPE: {@code UInt16}
     * <br/>
     * PROPERTY: {@code port}<br/>
     *
     * @return the current value
     */
    public UnsignedShort getPort() {
        return (UnsignedShort) indexGet(4);
    }

    /**
     * <p>
     * OPTIONAL: {@code false}<br/>
     * DATA TYPE: {@code UInt16}
     * <br/>
     *
     * @param port See {@link #getPort}
     */
    public void setPort(UnsignedShort port) {
        indexSet(port, 4);
    }
}
