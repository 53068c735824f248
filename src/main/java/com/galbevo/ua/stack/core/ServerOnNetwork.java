/*
 * Holds a record of four values (an unsigned integer id, two strings and a string array), with
 * typed accessors plus generic get and set that pick a field by comparing FieldSpecification
 * objects. The Fields enum describes each value once. The static initializer combines those
 * descriptions with the encode and type ids, a Builder supplier and a serializer supplier into
 * SPECIFICATION, which both instances and Builders return from specification(). toBuilder and
 * build move values between an instance and a Builder, and clone, equals and hashCode each visit
 * all four fields in declaration order. No method checks values for null, range or content.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.StructureSerializer;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.Structure;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.encoding.EncoderContext;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;
import com.galbevo.ua.types.opcua.Ids;
import com.galbevo.ua.types.opcua.Serializers;

/**
 * ServerOnNetwork structure
 * 
 * NodeClass=DataType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=12189")
public class ServerOnNetwork extends AbstractStructure {
    @Deprecated
    public static final ExpandedNodeId BINARY = Ids.ServerOnNetwork_DefaultBinary;

    @Deprecated
    public static final ExpandedNodeId XML = Ids.ServerOnNetwork_DefaultXml;

    @Deprecated
    public static final ExpandedNodeId JSON = Ids.ServerOnNetwork_DefaultJson;

    @Deprecated
    public static final ExpandedNodeId ID = Ids.ServerOnNetwork;

    /**
     * Set once, when the static initializer finishes; instances and Builders both return this same
     * object.
     */
    public static final StructureSpecification SPECIFICATION;
    /**
     * Field identity in get, set and Builder.set rests on FieldSpecification.equals against the
     * specification each constant built.
     */
    public enum Fields {
        RecordId(
            "RecordId",
            UnsignedInteger.class,
            false,
            UaNodeId.fromLocal(ExpandedNodeId.parseExpandedNodeId("nsu=http://seltevex.org/UA/;i=7")),
            -1,
            null,
            false),

        ServerName(
            "ServerName",
            String.class,
            false,
            UaNodeId.fromLocal(ExpandedNodeId.parseExpandedNodeId("nsu=http://seltevex.org/UA/;i=12")),
            -1,
            null,
            false),

        /**
         * Built from the same arguments as ServerName except the name, so the name is all that
         * separates the two specifications.
         */
        DiscoveryUrl(
            "DiscoveryUrl",
            String.class,
            false,
            UaNodeId.fromLocal(ExpandedNodeId.parseExpandedNodeId("nsu=http://seltevex.org/UA/;i=12")),
            -1,
            null,
            false),

        /**
         * The only array field: value rank 1 and one dimension of 0, against -1 and null for the
         * three scalar fields above.
         */
        ServerCapabilities(
            "ServerCapabilities",
            String[].class,
            false,
            UaNodeId.fromLocal(ExpandedNodeId.parseExpandedNodeId("nsu=http://seltevex.org/UA/;i=12")),
            1,
            UaArrayDimensions.valueOf(new long[]{0L}),
            false);

        private final FieldSpecification value;

        /**
         * Runs once per constant during enum initialization; the built specification is the only
         * state a constant holds.
         */
        private Fields(String name, Class<?> javaClass, boolean isOptional, UaNodeId id, int valueRank, UaArrayDimensions arrayDimensions, boolean allowSubTypes) {
            final FieldSpecification.Builder builder = FieldSpecification.builder();
            builder.setName(name);
            builder.setJavaClass(javaClass);
            builder.setIsOptional(isOptional);
            builder.setDataTypeId(id);
            builder.setValueRank(valueRank);
            builder.setArrayDimensions(arrayDimensions);
            builder.setAllowSubTypes(allowSubTypes);
            value = builder.build();
        }

        public FieldSpecification getSpecification() {
            return value;
        }
    }

    private UnsignedInteger f_recordId;

    private String f_serverName;

    private String f_discoveryUrl;

    /**
     * Held by reference: the setter, the constructor and the Builder all store the caller's array
     * without copying it.
     */
    private String[] f_serverCapabilities;

    /**
     * All four fields start null.
     */
    public ServerOnNetwork() {
    }

    public ServerOnNetwork(UnsignedInteger recordId, String serverName, String discoveryUrl, String[] serverCapabilities) {
        f_recordId = recordId;
        f_serverName = serverName;
        f_discoveryUrl = discoveryUrl;
        f_serverCapabilities = serverCapabilities;
    }

    public UnsignedInteger getRecordId() {
        return f_recordId;
    }

    public void setRecordId(UnsignedInteger recordId) {
        f_recordId = recordId;
    }

    public String getServerName() {
        return f_serverName;
    }

    public void setServerName(String serverName) {
        f_serverName = serverName;
    }

    public String getDiscoveryUrl() {
        return f_discoveryUrl;
    }

    public void setDiscoveryUrl(String discoveryUrl) {
        f_discoveryUrl = discoveryUrl;
    }

    public String[] getServerCapabilities() {
        return f_serverCapabilities;
    }

    public void setServerCapabilities(String[] serverCapabilities) {
        f_serverCapabilities = serverCapabilities;
    }

    @Override
    public ServerOnNetwork clone() {
        // Takes the copy from super.clone, then passes each field through StructureUtils.clone;
        // the strings and the array are reassigned the same way as the id.
        final ServerOnNetwork result = (ServerOnNetwork) super.clone();
        result.f_recordId = StructureUtils.clone(this.f_recordId);
        result.f_serverName = StructureUtils.clone(this.f_serverName);
        result.f_discoveryUrl = StructureUtils.clone(this.f_discoveryUrl);
        result.f_serverCapabilities = StructureUtils.clone(this.f_serverCapabilities);
        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // getClass rather than instanceof, so a subclass instance compares unequal even when every
        // field matches.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final ServerOnNetwork that = (ServerOnNetwork) obj;
        {
            // Each block returns false on the first differing field, so later fields are not
            // examined.
            if (!StructureUtils.scalarOrArrayEquals(this.getRecordId(), that.getRecordId())) {
                return false;
            }
        }
        {
            if (!StructureUtils.scalarOrArrayEquals(this.getServerName(), that.getServerName())) {
                return false;
            }
        }
        {
            if (!StructureUtils.scalarOrArrayEquals(this.getDiscoveryUrl(), that.getDiscoveryUrl())) {
                return false;
            }
        }
        {
            if (!StructureUtils.scalarOrArrayEquals(this.getServerCapabilities(), that.getServerCapabilities())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Built from the same four getters that equals compares, which keeps equal records on equal
     * hashes as long as both methods list the same fields.
     */
    @Override
    public int hashCode() {
        return StructureUtils.hashCode(getRecordId(), getServerName(), getDiscoveryUrl(), getServerCapabilities());
    }

    /**
     * Superclass state is cleared before the four fields are set back to null.
     */
    @Override
    public void clear() {
        super.clear();
        this.f_recordId = null;
        this.f_serverName = null;
        this.f_discoveryUrl = null;
        this.f_serverCapabilities = null;
    }

    @Override
    @Deprecated
    public ExpandedNodeId getBinaryEncodeId() {
        return BINARY;
    }

    @Override
    @Deprecated
    public ExpandedNodeId getXmlEncodeId() {
        return XML;
    }

    @Override
    @Deprecated
    public ExpandedNodeId getJsonEncodeId() {
        return JSON;
    }

    /**
     * Deprecated like the other id getters; the static initializer also stores this id in
     * SPECIFICATION.
     */
    @Override
    @Deprecated
    public ExpandedNodeId getTypeId() {
        return ID;
    }

    @Override
    public StructureSpecification specification() {
        return SPECIFICATION;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Example: get(Fields.DiscoveryUrl.getSpecification()) fails the first two tests and returns
     * getDiscoveryUrl(), while a specification equal to none of the four throws
     * IllegalArgumentException.
     */
    @Override
    public Object get(final FieldSpecification field) {
        if (Fields.RecordId.getSpecification().equals(field)) {
            return getRecordId();
        }
        if (Fields.ServerName.getSpecification().equals(field)) {
            return getServerName();
        }
        if (Fields.DiscoveryUrl.getSpecification().equals(field)) {
            return getDiscoveryUrl();
        }
        if (Fields.ServerCapabilities.getSpecification().equals(field)) {
            return getServerCapabilities();
        }
        throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Casts before storing: a String passed for RecordId throws ClassCastException, and null is
     * stored as is.
     */
    @Override
    public void set(final FieldSpecification field, final Object object) {
        if (Fields.RecordId.getSpecification().equals(field)) {
            setRecordId((UnsignedInteger) object);
            return;
        } else if (Fields.ServerName.getSpecification().equals(field)) {
            setServerName((String) object);
            return;
        } else if (Fields.DiscoveryUrl.getSpecification().equals(field)) {
            setDiscoveryUrl((String) object);
            return;
        } else if (Fields.ServerCapabilities.getSpecification().equals(field)) {
            setServerCapabilities((String[]) object);
            return;
        }
        throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Hands the current references to a new Builder; the capabilities array is shared, not copied.
     */
    @Override
    public Builder toBuilder() {
        final Builder builder = builder();
        builder.setRecordId(getRecordId());
        builder.setServerName(getServerName());
        builder.setDiscoveryUrl(getDiscoveryUrl());
        builder.setServerCapabilities(getServerCapabilities());
        return builder;
    }

    /**
     * Mirrors the four fields of the structure; unset fields stay null and build does not check
     * them.
     */
    public static class Builder extends AbstractStructure.Builder {
        private UnsignedInteger f_recordId;

        private String f_serverName;

        private String f_discoveryUrl;

        private String[] f_serverCapabilities;

        /**
         * Protected, so most callers reach a Builder through builder(), toBuilder() or the
         * supplier in SPECIFICATION.
         */
        protected Builder() {
        }

        public Builder setRecordId(UnsignedInteger recordId) {
            f_recordId = recordId;
            return this;
        }

        public Builder setServerName(String serverName) {
            f_serverName = serverName;
            return this;
        }

        public Builder setDiscoveryUrl(String discoveryUrl) {
            f_discoveryUrl = discoveryUrl;
            return this;
        }

        public Builder setServerCapabilities(String[] serverCapabilities) {
            f_serverCapabilities = serverCapabilities;
            return this;
        }

        /**
         * Dispatches like the instance set and returns this for chaining; an unknown field throws
         * IllegalArgumentException.
         */
        @Override
        public Builder set(final FieldSpecification field, final Object object) {
            if (Fields.RecordId.getSpecification().equals(field)) {
                setRecordId((UnsignedInteger) object);
                return this;
            } else if (Fields.ServerName.getSpecification().equals(field)) {
                setServerName((String) object);
                return this;
            } else if (Fields.DiscoveryUrl.getSpecification().equals(field)) {
                setDiscoveryUrl((String) object);
                return this;
            } else if (Fields.ServerCapabilities.getSpecification().equals(field)) {
                setServerCapabilities((String[]) object);
                return this;
            }
            throw new IllegalArgumentException("Unknown field: " + field);
        }

        @Override
        public StructureSpecification specification() {
            return SPECIFICATION;
        }

        /**
         * Creates a new record on each call from the held references.
         */
        @Override
        public ServerOnNetwork build() {
            return new ServerOnNetwork(f_recordId, f_serverName, f_discoveryUrl, f_serverCapabilities);
        }
    }

    static {
        // Fields are added in declaration order; BINARY, XML, JSON and ID are initialized earlier
        // in the class, so fromLocal already sees their values.
        final StructureSpecification.Builder builder = StructureSpecification.builder();
        builder.addField(Fields.RecordId.getSpecification());
        builder.addField(Fields.ServerName.getSpecification());
        builder.addField(Fields.DiscoveryUrl.getSpecification());
        builder.addField(Fields.ServerCapabilities.getSpecification());
        builder.setBinaryEncodeId(UaNodeId.fromLocal(BINARY));
        builder.setXmlEncodeId(UaNodeId.fromLocal(XML));
        builder.setJsonEncodeId(UaNodeId.fromLocal(JSON));
        builder.setTypeId(UaNodeId.fromLocal(ID));
        builder.setJavaClass(ServerOnNetwork.class);
        builder.setName("ServerOnNetwork");
        builder.setStructureType(StructureSpecification.StructureType.NORMAL);
        // Gives code holding only SPECIFICATION a way to get an empty Builder for this record.
        builder.setBuilderSupplier(new StructureSpecification.StructureBuilderSupplier() {
            @Override
            public Structure.Builder get() {
                return ServerOnNetwork.builder();
            }
        });
        // Both arguments are unused; every call constructs a fresh serializer.
        builder.setSerializerSupplier(new StructureSpecification.StructureSerializerSupplier() {
            @Override
            public StructureSerializer get(StructureSpecification specification, EncoderContext context) {
                return new Serializers.ServerOnNetworkSerializer();
            }
        });
        // Assigned last, after every part has been set on the builder.
        SPECIFICATION = builder.build();
    }
}
