/*
 * Holds an immutable security setting made of a message security mode, a security group id and a
 * list of endpoint descriptions for security key services. Values are collected in the nested
 * Builder, and build() copies them into a new instance; toBuilder() turns an instance back into a
 * builder. The static SPECIFICATION ties the three Fields descriptors to this type and to a
 * supplier of fresh builders. Both the instance and its builder report that same specification
 * object. Equality, hashing and the string form all cover the same three fields.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.stack.core.MessageSecurityMode;

public final class PubSubSecurityConf implements PubSubConf {

    public static final class Builder implements PubSubConf.Builder<Builder> {

        protected MessageSecurityMode messageSecurityMode;

        protected String securityGroupId;

        /**
         * Starts empty and stays mutable. The getter hands out this same list, so callers can also
         * change it in place before build.
         */
        protected java.util.List<com.galbevo.ua.stack.core.EndpointDescription> securityKeyServices = new java.util.ArrayList<>();

        /**
         * Not public, so outside this package builders come from builder() or toBuilder().
         */
        protected Builder() {
        }

        @Override
        public PubSubConfSpecification specification() {
            return SPECIFICATION;
        }

        public MessageSecurityMode getMessageSecurityMode() {
            return messageSecurityMode;
        }

        public String getSecurityGroupId() {
            return securityGroupId;
        }

        public java.util.List<com.galbevo.ua.stack.core.EndpointDescription> getSecurityKeyServices() {
            return securityKeyServices;
        }

        public Builder setMessageSecurityMode(
                MessageSecurityMode messageSecurityMode) {
            this.messageSecurityMode = messageSecurityMode;
            return this;
        }

        public Builder setSecurityGroupId(String securityGroupId) {
            this.securityGroupId = securityGroupId;
            return this;
        }

        /**
         * Appends one endpoint per call. ArrayList accepts duplicates and nulls, so both are kept
         * as given.
         */
        public Builder addSecurityKeyServices(
                com.galbevo.ua.stack.core.EndpointDescription securityKeyServices) {
            this.securityKeyServices.add(securityKeyServices);
            return this;
        }

        @Override
        public PubSubSecurityConf build() {
            // The builder's live list is passed in and the constructor makes the copy. The builder
            // can therefore keep being changed or reused after build, and two build calls give two
            // equal but separate instances.
            return new PubSubSecurityConf(messageSecurityMode, securityGroupId,
                    securityKeyServices);
        }
    }

    public static final PubSubConfSpecification SPECIFICATION;
    static {
        final PubSubConfSpecification.Builder builder = PubSubConfSpecification
                .builder();
        // Inside the lambda, builder() resolves to the static factory method, not the local
        // variable of the same name. Each request from the specification therefore gets a new
        // empty Builder.
        builder.setPubSubConfBuilderSupplier(() -> builder());
        // Fields are registered in this order: mode, group id, then key services.
        builder.addFields(Fields.MessageSecurityMode);
        builder.addFields(Fields.SecurityGroupId);
        builder.addFields(Fields.SecurityKeyServices);
        SPECIFICATION = builder.build();
    }

    /**
     * Creates and returns a new builder for building an immutable instance of
     * the PubSubSecurityConf type.
     *
     * @return new builder
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Builder toBuilder() {
        // The new builder gets its own list, filled element by element, so changes to it never
        // reach this instance.
        final Builder builder = builder();
        builder.setMessageSecurityMode(messageSecurityMode);
        builder.setSecurityGroupId(securityGroupId);
        for(final com.galbevo.ua.stack.core.EndpointDescription e : securityKeyServices) {
            builder.addSecurityKeyServices(e);
        }
        return builder;
    }

    /**
     * The MessageSecurityMode specified for the messages in the associated
     * WriterGroup or ReaderGroup.
     */
    private final MessageSecurityMode messageSecurityMode;

    /**
     * The SecurityGroupId associated with the WriterGroup or ReaderGroup.
     */
    private final String securityGroupId;

    /**
     * The internal, immutable representation of the security key services.
     */
    private final java.util.List<com.galbevo.ua.stack.core.EndpointDescription> securityKeyServices;

    private PubSubSecurityConf(
            final MessageSecurityMode messageSecurityMode,
            final String securityGroupId,
            final java.util.List<com.galbevo.ua.stack.core.EndpointDescription> securityKeyServices) {

        this.messageSecurityMode = messageSecurityMode;
        this.securityGroupId = securityGroupId;
        // Copying before wrapping means later edits to the builder's list do not show here. The
        // read-only wrapper makes add or remove on the list from getSecurityKeyServices throw
        // UnsupportedOperationException. The copy is shallow, so the endpoint objects themselves
        // are shared.
        this.securityKeyServices = java.util.Collections
                .unmodifiableList(new java.util.ArrayList<
                        com.galbevo.ua.stack.core.EndpointDescription>(
                                securityKeyServices));
    }

    @Override
    public PubSubConfSpecification specification() {
        return SPECIFICATION;
    }

    public MessageSecurityMode getMessageSecurityMode() {
        return messageSecurityMode;
    }

    public String getSecurityGroupId() {
        return securityGroupId;
    }

    public java.util.List<com.galbevo.ua.stack.core.EndpointDescription> getSecurityKeyServices() {
        return securityKeyServices;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        // Requires an exact class match rather than instanceof; because the class is final, the
        // two tests agree here.
        if (getClass() != other.getClass()) {
            return false;
        }
        final PubSubSecurityConf o = (PubSubSecurityConf) other;

        // Fields are compared one by one with StructureUtils.scalarOrArrayEquals, returning false
        // at the first mismatch.
        if (!StructureUtils.scalarOrArrayEquals(this.messageSecurityMode,
                o.messageSecurityMode)) {
            return false;
        }
        if (!StructureUtils.scalarOrArrayEquals(this.securityGroupId,
                o.securityGroupId)) {
            return false;
        }
        if (!StructureUtils.scalarOrArrayEquals(this.securityKeyServices,
                o.securityKeyServices)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares.
        return StructureUtils.hashCode(messageSecurityMode, securityGroupId,
                securityKeyServices);
    }

    @Override
    public String toString() {
        return "PubSubSecurityConf [ " + "messageSecurityMode="
                + messageSecurityMode + " " + "securityGroupId="
                + securityGroupId + " " + "securityKeyServices="
                + securityKeyServices + "]";
    }

    public static final class Fields {
        public static final PubSubConfScalarFieldSpecification<MessageSecurityMode> MessageSecurityMode = new PubSubConfScalarFieldSpecification<>(
                PubSubSecurityConf.class, Builder.class,
                MessageSecurityMode.class, "MessageSecurityMode", null,
                PubSubSecurityConf::getMessageSecurityMode,
                Builder::getMessageSecurityMode, Builder::setMessageSecurityMode);

        public static final PubSubConfScalarFieldSpecification<java.lang.String> SecurityGroupId = new PubSubConfScalarFieldSpecification<>(
                PubSubSecurityConf.class, Builder.class,
                java.lang.String.class, "SecurityGroupId", null,
                PubSubSecurityConf::getSecurityGroupId,
                Builder::getSecurityGroupId, Builder::setSecurityGroupId);

        /**
         * The list descriptor gets no setter reference, only the builder's getter, which returns
         * the live list to be filled in place. The unchecked warning comes from the generic List
         * class token produced by listClassOf.
         */
        @SuppressWarnings("unchecked")
        public static final PubSubConfListFieldSpecification<com.galbevo.ua.stack.core.EndpointDescription> SecurityKeyServices = new PubSubConfListFieldSpecification<>(
                PubSubSecurityConf.class, Builder.class,
                InternalGenerationUtils
                        .listClassOf(com.galbevo.ua.stack.core.EndpointDescription.class),
                com.galbevo.ua.stack.core.EndpointDescription.class,
                "SecurityKeyServices", null,
                PubSubSecurityConf::getSecurityKeyServices,
                Builder::getSecurityKeyServices);
    }
}
