/*
 * Holds a request made of three values (a header, a server record and an array of extension
 * objects) and exposes them through typed accessors and through generic get and set calls keyed on
 * FieldSpecification. The nested Fields enum builds one FieldSpecification per value. The static
 * initializer at the end gathers those specifications, the encode and type ids and two suppliers
 * into the shared SPECIFICATION. Generic code can then take a Builder from that specification,
 * fill it field by field with set and call build, while clone, equals and hashCode all walk the
 * same three fields. Instances and Builders store plain references and never check them for null
 * or content.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.StructureSerializer;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.ExtensionObject;
import com.galbevo.ua.stack.builtintypes.ServiceRequest;
import com.galbevo.ua.stack.builtintypes.Structure;
import com.galbevo.ua.stack.encoding.EncoderContext;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;
import com.galbevo.ua.types.opcua.Ids;
import com.galbevo.ua.types.opcua.Serializers;

/**
 * RegisterServer2 Request
 * 
 * NodeClass=DataType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=12193")
public class RegisterServer2Request extends AbstractStructure implements ServiceRequest<RegisterServer2Response> {
    @Deprecated
    public static final ExpandedNodeId BINARY = Ids.RegisterServer2Request_DefaultBinary;

    @Deprecated
    public static final ExpandedNodeId XML = Ids.RegisterServer2Request_DefaultXml;

    @Deprecated
    public static final ExpandedNodeId JSON = Ids.RegisterServer2Request_DefaultJson;

    @Deprecated
    public static final ExpandedNodeId ID = Ids.RegisterServer2Request;

    /**
     * Blank final assigned at the end of the static initializer below; specification() on an
     * instance or a Builder returns this one object.
     */
    public static final StructureSpecification SPECIFICATION;
    /**
     * Each constant builds its FieldSpecification once, when the enum is first used, and get, set
     * and Builder.set identify a field by comparing against these objects with equals.
     */
    public enum Fields {
        RequestHeader(
            "RequestHeader",
            RequestHeader.class,
            false,
            UaNodeId.fromLocal(ExpandedNodeId.parseExpandedNodeId("nsu=http://seltevex.org/UA/;i=389")),
            -1,
            null,
            false),

        Server(
            "Server",
            RegisteredServer.class,
            false,
            UaNodeId.fromLocal(ExpandedNodeId.parseExpandedNodeId("nsu=http://seltevex.org/UA/;i=432")),
            -1,
            null,
            false),

        /**
         * Array field: it passes value rank 1 and a single dimension of 0 with an array Java
         * class, where the two scalar constants above pass -1 and null dimensions.
         */
        DiscoveryConfiguration(
            "DiscoveryConfiguration",
            ExtensionObject[].class,
            false,
            UaNodeId.fromLocal(ExpandedNodeId.parseExpandedNodeId("nsu=http://seltevex.org/UA/;i=22")),
            1,
            UaArrayDimensions.valueOf(new long[]{0L}),
            false);

        private final FieldSpecification value;

        /**
         * Copies each argument onto a FieldSpecification builder and keeps the built result;
         * nothing is validated here.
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

    private RequestHeader f_requestHeader;

    private RegisteredServer f_server;

    private ExtensionObject[] f_discoveryConfiguration;

    /**
     * Leaves all three fields null, the same field values clear produces.
     */
    public RegisterServer2Request() {
    }

    /**
     * Stores the arguments as given; the array is not copied, so later changes the caller makes to
     * it show through this request.
     */
    public RegisterServer2Request(RequestHeader requestHeader, RegisteredServer server, ExtensionObject[] discoveryConfiguration) {
        f_requestHeader = requestHeader;
        f_server = server;
        f_discoveryConfiguration = discoveryConfiguration;
    }

    @Override
    public RequestHeader getRequestHeader() {
        return f_requestHeader;
    }

    @Override
    public void setRequestHeader(RequestHeader requestHeader) {
        f_requestHeader = requestHeader;
    }

    public RegisteredServer getServer() {
        return f_server;
    }

    public void setServer(RegisteredServer server) {
        f_server = server;
    }

    public ExtensionObject[] getDiscoveryConfiguration() {
        return f_discoveryConfiguration;
    }

    public void setDiscoveryConfiguration(ExtensionObject[] discoveryConfiguration) {
        f_discoveryConfiguration = discoveryConfiguration;
    }

    @Override
    public RegisterServer2Request clone() {
        // super.clone gives a copy of this class that still holds the original references; each
        // field is then replaced with what StructureUtils.clone returns for it.
        final RegisterServer2Request result = (RegisterServer2Request) super.clone();
        result.f_requestHeader = StructureUtils.clone(this.f_requestHeader);
        result.f_server = StructureUtils.clone(this.f_server);
        result.f_discoveryConfiguration = StructureUtils.clone(this.f_discoveryConfiguration);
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
        // Exact class match, so an instance never equals a subclass instance, which keeps equals
        // symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final RegisterServer2Request that = (RegisterServer2Request) obj;
        {
            // Fields are compared in declaration order and the first mismatch returns false
            // without looking at later fields.
            if (!StructureUtils.scalarOrArrayEquals(this.getRequestHeader(), that.getRequestHeader())) {
                return false;
            }
        }
        {
            if (!StructureUtils.scalarOrArrayEquals(this.getServer(), that.getServer())) {
                return false;
            }
        }
        {
            if (!StructureUtils.scalarOrArrayEquals(this.getDiscoveryConfiguration(), that.getDiscoveryConfiguration())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Hashes the same three getters that equals compares, so a field added to one must be added to
     * the other for equal requests to keep equal hashes.
     */
    @Override
    public int hashCode() {
        return StructureUtils.hashCode(getRequestHeader(), getServer(), getDiscoveryConfiguration());
    }

    /**
     * Runs the inherited clearing first, then drops this class's own references.
     */
    @Override
    public void clear() {
        super.clear();
        this.f_requestHeader = null;
        this.f_server = null;
        this.f_discoveryConfiguration = null;
    }

    /**
     * Returns the deprecated constant; the same id also reaches SPECIFICATION through
     * UaNodeId.fromLocal in the static initializer.
     */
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
     * Matches field against each known specification with equals; for example, passing
     * Fields.Server.getSpecification() returns getServer(), while a specification equal to none of
     * the three reaches the throw.
     */
    @Override
    public Object get(final FieldSpecification field) {
        if (Fields.RequestHeader.getSpecification().equals(field)) {
            return getRequestHeader();
        }
        if (Fields.Server.getSpecification().equals(field)) {
            return getServer();
        }
        if (Fields.DiscoveryConfiguration.getSpecification().equals(field)) {
            return getDiscoveryConfiguration();
        }
        throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * The value is cast to the field's Java type, so a value of the wrong type ends in
     * ClassCastException, while null passes the cast and clears the field.
     */
    @Override
    public void set(final FieldSpecification field, final Object object) {
        if (Fields.RequestHeader.getSpecification().equals(field)) {
            setRequestHeader((RequestHeader) object);
            return;
        } else if (Fields.Server.getSpecification().equals(field)) {
            setServer((RegisteredServer) object);
            return;
        } else if (Fields.DiscoveryConfiguration.getSpecification().equals(field)) {
            setDiscoveryConfiguration((ExtensionObject[]) object);
            return;
        }
        throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Copies the current references into a fresh Builder, so a request built from it shares the
     * header, server and array with this one.
     */
    @Override
    public Builder toBuilder() {
        final Builder builder = builder();
        builder.setRequestHeader(getRequestHeader());
        builder.setServer(getServer());
        builder.setDiscoveryConfiguration(getDiscoveryConfiguration());
        return builder;
    }

    /**
     * Collects values for a new request; fields left unset stay null and build does no validation.
     * The constructor is protected, so code outside this package and its subclasses gets a Builder
     * through builder(), toBuilder() or the supplier in SPECIFICATION.
     */
    public static class Builder extends AbstractStructure.Builder {
        private RequestHeader f_requestHeader;

        private RegisteredServer f_server;

        private ExtensionObject[] f_discoveryConfiguration;

        protected Builder() {
        }

        public Builder setRequestHeader(RequestHeader requestHeader) {
            f_requestHeader = requestHeader;
            return this;
        }

        public Builder setServer(RegisteredServer server) {
            f_server = server;
            return this;
        }

        public Builder setDiscoveryConfiguration(ExtensionObject[] discoveryConfiguration) {
            f_discoveryConfiguration = discoveryConfiguration;
            return this;
        }

        /**
         * Same dispatch and casts as the instance set, but returns this so calls can be chained.
         */
        @Override
        public Builder set(final FieldSpecification field, final Object object) {
            if (Fields.RequestHeader.getSpecification().equals(field)) {
                setRequestHeader((RequestHeader) object);
                return this;
            } else if (Fields.Server.getSpecification().equals(field)) {
                setServer((RegisteredServer) object);
                return this;
            } else if (Fields.DiscoveryConfiguration.getSpecification().equals(field)) {
                setDiscoveryConfiguration((ExtensionObject[]) object);
                return this;
            }
            throw new IllegalArgumentException("Unknown field: " + field);
        }

        @Override
        public StructureSpecification specification() {
            return SPECIFICATION;
        }

        /**
         * Every call creates a new request over the same held references, so two requests built
         * from one Builder share the array.
         */
        @Override
        public RegisterServer2Request build() {
            return new RegisterServer2Request(f_requestHeader, f_server, f_discoveryConfiguration);
        }
    }

    static {
        // Fields are added in declaration order, matching the constructor, equals and toBuilder;
        // BINARY, XML, JSON and ID are declared above this block, so they are already set when it
        // reads them.
        final StructureSpecification.Builder builder = StructureSpecification.builder();
        builder.addField(Fields.RequestHeader.getSpecification());
        builder.addField(Fields.Server.getSpecification());
        builder.addField(Fields.DiscoveryConfiguration.getSpecification());
        builder.setBinaryEncodeId(UaNodeId.fromLocal(BINARY));
        builder.setXmlEncodeId(UaNodeId.fromLocal(XML));
        builder.setJsonEncodeId(UaNodeId.fromLocal(JSON));
        builder.setTypeId(UaNodeId.fromLocal(ID));
        builder.setJavaClass(RegisterServer2Request.class);
        builder.setName("RegisterServer2Request");
        builder.setStructureType(StructureSpecification.StructureType.NORMAL);
        // Lets code that holds only SPECIFICATION obtain an empty Builder for this class.
        builder.setBuilderSupplier(new StructureSpecification.StructureBuilderSupplier() {
            @Override
            public Structure.Builder get() {
                return RegisterServer2Request.builder();
            }
        });
        // Ignores both arguments and returns a new serializer on every call.
        builder.setSerializerSupplier(new StructureSpecification.StructureSerializerSupplier() {
            @Override
            public StructureSerializer get(StructureSpecification specification, EncoderContext context) {
                return new Serializers.RegisterServer2RequestSerializer();
            }
        });
        SPECIFICATION = builder.build();
    }
}
