/*
 * Describes a server endpoint configuration record as a structure with ten fields in a fixed
 * order. The first five are inherited from EndpointDataType and its ancestors: name, record
 * properties, discovery URLs, network name and port. The last five are added here: endpoint URLs,
 * security setting names, transport profile URI, user token setting names and reverse connect
 * URLs. The nested Fields enum holds one descriptor per position, and the static initializer adds
 * them to a StructureSpecification in position order along with the encode ids, the type id and
 * three supertype ids. Accessors in the class and in its Builder all reach a field by the same
 * position number that its Fields constant holds.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.Structure;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.utils.InternalStructureUtils;
import com.galbevo.ua.stack.utils.MultiDimensionArrayUtils;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;
import com.galbevo.ua.typedictionary.UaDataTypeSpecification;

import java.util.function.Supplier;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15558")
public class ServerEndpointDataType extends EndpointDataType {
    /**
     * Assigned once in the static initializer and passed to the parent by the public constructors
     * and by builder().
     */
    public static final StructureSpecification SPECIFICATION;

    /**
     * Each constant stores position, name, XML name, Java class, optional flag, data type id,
     * value rank, array dimensions, subtype flag and Java array depth. The first five positions
     * mirror the inherited fields.
     */
    public enum Fields implements FieldSpecification {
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
         * The Java class is String[], but the data type id is UaIds.UriString rather than
         * UaIds.String. EndpointUrls and TransportProfileUri follow the same pattern.
         */
        DiscoveryUrls(
            2,
            "DiscoveryUrls",
            "DiscoveryUrls",
            String[].class,
            false,
            UaIds.UriString,
            1,
            com.galbevo.ua.UaArrayDimensions.valueOf(new long[]{0}),
            false,
            1),
        NetworkName(
            3,
            "NetworkName",
            "NetworkName",
            String.class,
            false,
            UaIds.String,
            -1,
            null,
            false,
            0),
        /**
         * The only numeric field. It is held as UnsignedShort and described by UaIds.UInt16, as a
         * scalar with value rank -1 and depth 0.
         */
        Port(
            4,
            "Port",
            "Port",
            UnsignedShort.class,
            false,
            UaIds.UInt16,
            -1,
            null,
            false,
            0),
        EndpointUrls(
            5,
            "EndpointUrls",
            "EndpointUrls",
            String[].class,
            false,
            UaIds.UriString,
            1,
            com.galbevo.ua.UaArrayDimensions.valueOf(new long[]{0}),
            false,
            1),
        /**
         * A String[] with data type UaIds.String, value rank 1, dimensions {0} and depth 1, so
         * isArray is true.
         */
        SecuritySettingNames(
            6,
            "SecuritySettingNames",
            "SecuritySettingNames",
            String[].class,
            false,
            UaIds.String,
            1,
            com.galbevo.ua.UaArrayDimensions.valueOf(new long[]{0}),
            false,
            1),
        TransportProfileUri(
            7,
            "TransportProfileUri",
            "TransportProfileUri",
            String.class,
            false,
            UaIds.UriString,
            -1,
            null,
            false,
            0),
        UserTokenSettingNames(
            8,
            "UserTokenSettingNames",
            "UserTokenSettingNames",
            String[].class,
            false,
            UaIds.String,
            1,
            com.galbevo.ua.UaArrayDimensions.valueOf(new long[]{0}),
            false,
            1),
        /**
         * Unlike the other URL fields, this one is described with UaIds.String, not
         * UaIds.UriString.
         */
        ReverseConnectUrls(
            9,
            "ReverseConnectUrls",
            "ReverseConnectUrls",
            String[].class,
            false,
            UaIds.String,
            1,
            com.galbevo.ua.UaArrayDimensions.valueOf(new long[]{0}),
            false,
            1);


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
         * Taken from javaClass by MultiDimensionArrayUtils.getComponentType in the constructor.
         */
        private final Class<?> compositeClass;
        /**
         * Computed from compositeClass, allowSubTypes and dataTypeId; all ten constants pass false
         * for allowSubTypes.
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
            // This line must run before the next one, because encodeTypeFor reads compositeClass.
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
         * Returns null for every constant.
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
         * Returns 0 for every field, including Port, which is not a string.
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
         * Depends only on javaClassDimensions. For example, Port (0) returns false and
         * ReverseConnectUrls (1) returns true.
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
        // The ten fields are added from position 0 to position 9, matching the numbers used by
        // indexGet and indexSet below. Reordering these calls without changing the accessors would
        // pair values with the wrong descriptors.
        builder.addField(Fields.Name);
        builder.addField(Fields.RecordProperties);
        builder.addField(Fields.DiscoveryUrls);
        builder.addField(Fields.NetworkName);
        builder.addField(Fields.Port);
        builder.addField(Fields.EndpointUrls);
        builder.addField(Fields.SecuritySettingNames);
        builder.addField(Fields.TransportProfileUri);
        builder.addField(Fields.UserTokenSettingNames);
        builder.addField(Fields.ReverseConnectUrls);
        // Binary, XML and JSON each get their own encode id.
        builder.setBinaryEncodeId(UaIds.ServerEndpointDataType_DefaultBinary);
        builder.setXmlEncodeId(UaIds.ServerEndpointDataType_DefaultXml);
        builder.setJsonEncodeId(UaIds.ServerEndpointDataType_DefaultJson);
        builder.setTypeId(UaIds.ServerEndpointDataType);
        // The full chain of ancestors is listed, Structure, BaseConfigurationRecordDataType and
        // EndpointDataType, not just the direct parent.
        builder.addSuperTypeId(UaIds.Structure);
        builder.addSuperTypeId(UaIds.BaseConfigurationRecordDataType);
        builder.addSuperTypeId(UaIds.EndpointDataType);
        builder.setName("ServerEndpointDataType");
        builder.setXmlName("ServerEndpointDataType");
        builder.setJavaClass(ServerEndpointDataType.class);
        builder.setAbstract(false);
        builder.setStructureType(StructureSpecification.StructureType.NORMAL);
        // Each requested specification gets a Builder that creates instances through the protected
        // constructor with that specification.
        builder.setBuilderSupplier(specification -> new ServerEndpointDataType.Builder(specification,
            () -> new ServerEndpointDataType(specification)));
        SPECIFICATION = builder.build();
        // Called after build(), so the class maps to the completed specification.
        InternalUaDataTypeSpecificationMappings.put(ServerEndpointDataType.class, SPECIFICATION);
    }

    public ServerEndpointDataType() {
        super(SPECIFICATION);
    }

    /**
     * Used by the builder supplier to create an instance tied to a given specification.
     */
    protected ServerEndpointDataType(final UaDataTypeSpecification specification) {
        super(specification);
    }

    /**
     * Sets only positions 5 to 9. The inherited name, record properties, discovery URLs, network
     * name and port are left as the parent constructor leaves them.
     */
    public ServerEndpointDataType(final String[] endpointUrls, final String[] securitySettingNames, final String transportProfileUri, final String[] userTokenSettingNames, final String[] reverseConnectUrls) {
        super(SPECIFICATION);
        this.setEndpointUrls(endpointUrls);
        this.setSecuritySettingNames(securitySettingNames);
        this.setTransportProfileUri(transportProfileUri);
        this.setUserTokenSettingNames(userTokenSettingNames);
        this.setReverseConnectUrls(reverseConnectUrls);
    }

    /**
     * Sets all ten fields through their setters, from position 0 to position 9.
     */
    public ServerEndpointDataType(final String name, final KeyValuePair[] recordProperties, final String[] discoveryUrls, final String networkName, final UnsignedShort port, final String[] endpointUrls, final String[] securitySettingNames, final String transportProfileUri, final String[] userTokenSettingNames, final String[] reverseConnectUrls) {
        super(SPECIFICATION);
        this.setName(name);
        this.setRecordProperties(recordProperties);
        this.setDiscoveryUrls(discoveryUrls);
        this.setNetworkName(networkName);
        this.setPort(port);
        this.setEndpointUrls(endpointUrls);
        this.setSecuritySettingNames(securitySettingNames);
        this.setTransportProfileUri(transportProfileUri);
        this.setUserTokenSettingNames(userTokenSettingNames);
        this.setReverseConnectUrls(reverseConnectUrls);
    }

    public String[] getEndpointUrls() {
        // Position 5 is Fields.EndpointUrls; the cast expects a String[].
        return (String[])this.indexGet(5);
    }

    public void setEndpointUrls(final String[] endpointUrls) {
        this.indexSet(endpointUrls, 5);
    }

    public String[] getSecuritySettingNames() {
        return (String[])this.indexGet(6);
    }

    public void setSecuritySettingNames(final String[] securitySettingNames) {
        this.indexSet(securitySettingNames, 6);
    }

    public String getTransportProfileUri() {
        // Position 7 holds a single String, not an array.
        return (String)this.indexGet(7);
    }

    public void setTransportProfileUri(final String transportProfileUri) {
        this.indexSet(transportProfileUri, 7);
    }

    public String[] getUserTokenSettingNames() {
        return (String[])this.indexGet(8);
    }

    public void setUserTokenSettingNames(final String[] userTokenSettingNames) {
        this.indexSet(userTokenSettingNames, 8);
    }

    public String[] getReverseConnectUrls() {
        // Position 9 is the last field in the specification.
        return (String[])this.indexGet(9);
    }

    public void setReverseConnectUrls(final String[] reverseConnectUrls) {
        this.indexSet(reverseConnectUrls, 9);
    }

    /**
     * Narrows the parent's clone result, so the cast relies on the parent keeping the runtime
     * class.
     */
    public ServerEndpointDataType clone() {
        return (ServerEndpointDataType)super.clone();
    }

    /**
     * Uses SPECIFICATION and the public no-argument constructor, unlike the supplier in the static
     * initializer, which uses the given specification.
     */
    public static ServerEndpointDataType.Builder builder() {
        return new ServerEndpointDataType.Builder(SPECIFICATION,
            () -> new ServerEndpointDataType());
    }

    public ServerEndpointDataType.Builder toBuilder() {
        // The cast succeeds only if the parent's toBuilder returns a
        // ServerEndpointDataType.Builder.
        return (ServerEndpointDataType.Builder)super.toBuilder();
    }

    /**
     * Extends EndpointDataType.Builder and overrides the accessors for positions 0 to 4 so that
     * they return this narrower Builder, which keeps chains of inherited and new setters typed.
     */
    public static class Builder extends EndpointDataType.Builder {
        protected Builder(final UaDataTypeSpecification specification,
            final Supplier<? extends Structure> supplier) {
            super(specification, supplier);
        }

        @Override
        public String getName() {
            return (String)this.indexGet(0);
        }

        @Override
        public ServerEndpointDataType.Builder setName(final String name) {
            this.indexSet(name, 0);
            return this;
        }

        @Override
        public KeyValuePair[] getRecordProperties() {
            return (KeyValuePair[])this.indexGet(1);
        }

        @Override
        public ServerEndpointDataType.Builder setRecordProperties(
            final KeyValuePair[] recordProperties) {
            this.indexSet(recordProperties, 1);
            return this;
        }

        @Override
        public String[] getDiscoveryUrls() {
            return (String[])this.indexGet(2);
        }

        @Override
        public ServerEndpointDataType.Builder setDiscoveryUrls(
            final String[] discoveryUrls) {
            this.indexSet(discoveryUrls, 2);
            return this;
        }

        @Override
        public String getNetworkName() {
            return (String)this.indexGet(3);
        }

        @Override
        public ServerEndpointDataType.Builder setNetworkName(
            final String networkName) {
            this.indexSet(networkName, 3);
            return this;
        }

        @Override
        public UnsignedShort getPort() {
            // Position 4 holds an UnsignedShort, as declared by Fields.Port.
            return (UnsignedShort)this.indexGet(4);
        }

        @Override
        public ServerEndpointDataType.Builder setPort(final UnsignedShort port) {
            // Returns this, like every setter here, so calls can be chained.
            this.indexSet(port, 4);
            return this;
        }

        public String[] getEndpointUrls() {
            return (String[])this.indexGet(5);
        }

        public ServerEndpointDataType.Builder setEndpointUrls(
            final String[] endpointUrls) {
            // Positions 5 to 9 have no parent accessors to override, so these methods carry no
            // @Override.
            this.indexSet(endpointUrls, 5);
            return this;
        }

        public String[] getSecuritySettingNames() {
            return (String[])this.indexGet(6);
        }

        public ServerEndpointDataType.Builder setSecuritySettingNames(
            final String[] securitySettingNames) {
            this.indexSet(securitySettingNames, 6);
            return this;
        }

        public String getTransportProfileUri() {
            return (String)this.indexGet(7);
        }

        public ServerEndpointDataType.Builder setTransportProfileUri(
            final String transportProfileUri) {
            this.indexSet(transportProfileUri, 7);
            return this;
        }

        public String[] getUserTokenSettingNames() {
            return (String[])this.indexGet(8);
        }

        public ServerEndpointDataType.Builder setUserTokenSettingNames(
            final String[] userTokenSettingNames) {
            this.indexSet(userTokenSettingNames, 8);
            return this;
        }

        public String[] getReverseConnectUrls() {
            return (String[])this.indexGet(9);
        }

        public ServerEndpointDataType.Builder setReverseConnectUrls(
            final String[] reverseConnectUrls) {
            this.indexSet(reverseConnectUrls, 9);
            return this;
        }

        @Override
        public ServerEndpointDataType build() {
            // Narrows the parent's build result; the instance class comes from the supplier given
            // at construction.
            return (ServerEndpointDataType)super.build();
        }
    }
}
