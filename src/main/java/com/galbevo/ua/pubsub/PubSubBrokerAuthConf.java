/*
 * Holds an immutable pair of broker authentication settings, the authentication profile URI and
 * the resource URI, built through its mutable Builder. The static SPECIFICATION lists both fields,
 * each bound to the getter on the configuration and to the getter and setter on the builder, so
 * code can read and write the values by field. toBuilder and build copy the two values back and
 * forth, and equality and hashing compare them through StructureUtils.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.StructureUtils;

/**
 * Broker authentication configuration, corresponding to BrokerAuthConfigurationDataType.
 */
public final class PubSubBrokerAuthConf implements PubSubConf
{
    /**
     * Created once in the static block below and returned by both the configuration and its
     * builder.
     */
    public static final PubSubConfSpecification SPECIFICATION;
    /**
     * Each descriptor ties a field name to its accessors on the configuration and on the builder;
     * the static block registers them in this order.
     */
    public static final class Fields
    {
        public static final PubSubConfScalarFieldSpecification<String> AuthenticationProfileUri =
            new PubSubConfScalarFieldSpecification<>(PubSubBrokerAuthConf.class, Builder.class, String.class,
                                                     "AuthenticationProfileUri", null, PubSubBrokerAuthConf::getAuthenticationProfileUri,
                                                     Builder::getAuthenticationProfileUri, Builder::setAuthenticationProfileUri);
        public static final PubSubConfScalarFieldSpecification<String> ResourceUri =
            new PubSubConfScalarFieldSpecification<>(PubSubBrokerAuthConf.class, Builder.class, String.class,
                                                     "ResourceUri", null, PubSubBrokerAuthConf::getResourceUri,
                                                     Builder::getResourceUri, Builder::setResourceUri);

    }

    static
    {
        PubSubConfSpecification.Builder builder = PubSubConfSpecification.builder();
        // The supplier creates a new empty builder each time it is called.
        builder.setPubSubConfBuilderSupplier(() -> PubSubBrokerAuthConf.builder());

        builder.addFields(Fields.AuthenticationProfileUri);
        builder.addFields(Fields.ResourceUri);

        SPECIFICATION = builder.build();
    }

    private final String authenticationProfileUri;
    private final String resourceUri;

    /**
     * Private, so instances come only from Builder.build, which passes the builder's values
     * without checks; either value may be null.
     */
    private PubSubBrokerAuthConf(final String authenticationProfileUri,
                                 final String resourceUri)
    {
        super();

        this.authenticationProfileUri = authenticationProfileUri;
        this.resourceUri = resourceUri;
    }

    @Override
    public PubSubConfSpecification specification()
    {
        return SPECIFICATION;
    }

    /**
     * @return the authenticationProfileUri
     */
    public String getAuthenticationProfileUri()
    {
        return this.authenticationProfileUri;
    }

    /**
     * @return the resourceUri
     */
    public String getResourceUri()
    {
        return this.resourceUri;
    }


    /**
     * @return a new {@link Builder}
     */
    public static Builder builder()
    {
        return new Builder();
    }

    /**
     * @return this config as a builder
     */
    @Override
    public Builder toBuilder()
    {
        // Copies both values into a new builder, so changing the builder does not affect this
        // instance.
        final Builder bld = builder();

        bld.setAuthenticationProfileUri(this.authenticationProfileUri);
        bld.setResourceUri(this.resourceUri);

        return bld;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        else if (o == null)
        {
            return false;
        }
        else if (this.getClass() != o.getClass())
        {
            return false;
        }
        PubSubBrokerAuthConf that = (PubSubBrokerAuthConf)o;

        // Each field is compared with StructureUtils.scalarOrArrayEquals, and hashCode combines
        // the same two values so equal instances hash alike.
        if (!StructureUtils.scalarOrArrayEquals(authenticationProfileUri, that.authenticationProfileUri))
        {
            return false;
        }
        if (!StructureUtils.scalarOrArrayEquals(resourceUri, that.resourceUri))
        {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode()
    {
        return StructureUtils.hashCode(authenticationProfileUri, resourceUri);
    }

    @Override
    public String toString()
    {
        return "PubSubBrokerAuthConf [" +
               " authenticationProfileUri=" + authenticationProfileUri +
               " resourceUri=" + resourceUri + "]";
    }

    /**
     * The Builder class which can be used to build a PubSub configuration schema to be implemented
     */
    public static final class Builder implements PubSubConf.Builder<Builder>
    {
        /**
         * Mutable and null until set; each setter returns the builder for chaining.
         */
        protected String authenticationProfileUri;
        protected String resourceUri;


        protected Builder()
        {
        }

        @Override
        public PubSubConfSpecification specification()
        {
            return SPECIFICATION;
        }

        /**
         * @return the authenticationProfileUri
         */
        public String getAuthenticationProfileUri()
        {
            return this.authenticationProfileUri;
        }

        /**
         * @return the resourceUri
         */
        public String getResourceUri()
        {
            return this.resourceUri;
        }

        /**
         * Sets the authenticationProfileUri value.
         *
         * @param value sets the value
         * @return this
         */
        public Builder setAuthenticationProfileUri(String value)
        {
            this.authenticationProfileUri = value;
            return this;
        }

        /**
         * Sets the resourceUri value.
         *
         * @param value sets the value
         * @return this
         */
        public Builder setResourceUri(String value)
        {
            this.resourceUri = value;
            return this;
        }

        /**
         * @return an instance of {@link PubSubBrokerAuthConf} that was built
         */
        @Override
        public PubSubBrokerAuthConf build()
        {
            // Each call creates a new instance from the current values, so the builder can be
            // changed and reused afterwards.
            return new PubSubBrokerAuthConf(this.authenticationProfileUri,
                                            this.resourceUri);
        }
    }
}
