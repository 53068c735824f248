/*
 * Holds optional overrides for a PubSub system's configuration: a maximum metadata count, a flag
 * for keeping received metadata in the configuration, and callbacks that turn broker auth settings
 * into credentials and produce MQTT provider settings. Instances are immutable and made only
 * through the Builder, which supplies defaults of 1000 for the count and false for the flag and
 * leaves the three callbacks null. toBuilder copies all five values so a variant can be derived
 * without changing the original.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.StructureUtils;

import java.util.function.Supplier;

/**
 * Defines the overrides for configuration values for a PubSubSystem.
 */
public final class PubSubSystemOverrides {
  /**
   * Maps a broker auth configuration to the credentials handed to the MQTT provider callback
   * below.
   */
  private final PubSubFunction<PubSubBrokerAuthConf, PubSubBrokerCredentials> authConfToCredentialsResolver;
  private final Integer maxDataSetMetaDataCount;
  /**
   * Supplier of one MQTT provider configuration, independent of any connection.
   */
  private final Supplier<PubSubMqttProviderConf> mqttProviderConf;
  /**
   * Takes a broker connection configuration and its resolved credentials and produces the MQTT
   * provider configuration for it.
   */
  private final PubSubBiFunction<PubSubBrokerConnectionConf<?, ?>, PubSubBrokerCredentials, PubSubMqttProviderConf> mqttProviderConfProvider;
  private final Boolean storeReceivedDataSetMetaDatasInConf;

  /**
   * Values are stored exactly as passed, with no validation or defaulting; defaults come only from
   * the Builder.
   */
  private PubSubSystemOverrides(
      final PubSubFunction<PubSubBrokerAuthConf, PubSubBrokerCredentials> authConfToCredentialsResolver,
      final Integer maxDataSetMetaDataCount,
      final Supplier<PubSubMqttProviderConf> mqttProviderConf,
      final PubSubBiFunction<PubSubBrokerConnectionConf<?, ?>, PubSubBrokerCredentials, PubSubMqttProviderConf> mqttProviderConfProvider,
      final Boolean storeReceivedDataSetMetaDatasInConf) {
    this.authConfToCredentialsResolver = authConfToCredentialsResolver;
    this.maxDataSetMetaDataCount = maxDataSetMetaDataCount;
    this.mqttProviderConf = mqttProviderConf;
    this.mqttProviderConfProvider = mqttProviderConfProvider;
    this.storeReceivedDataSetMetaDatasInConf = storeReceivedDataSetMetaDatasInConf;
  }

  /**
   * Resolver for mapping authentication configurations to credentials.
   */
  public PubSubFunction<PubSubBrokerAuthConf, PubSubBrokerCredentials> getAuthConfToCredentialsResolver() {
    return authConfToCredentialsResolver;
  }

  /**
   * Maximum number of data set metadata configurations.
   */
  public Integer getMaxDataSetMetaDataCount() {
    return maxDataSetMetaDataCount;
  }

  /**
   * Generic MQTT provider configuration.
   */
  public Supplier<PubSubMqttProviderConf> getMqttProviderConf() {
    return mqttProviderConf;
  }

  /**
   * Provides the MQTT provider configuration for a broker connection and its credentials.
   */
  public PubSubBiFunction<PubSubBrokerConnectionConf<?, ?>, PubSubBrokerCredentials, PubSubMqttProviderConf> getMqttProviderConfProvider() {
    return mqttProviderConfProvider;
  }

  /**
   * Whether the DataSetMetaData received by subscribers are stored in the configuration.
   */
  public Boolean getStoreReceivedDataSetMetaDatasInConf() {
    return storeReceivedDataSetMetaDatasInConf;
  }

  public static Builder builder() {
    return new Builder();
  }

  public Builder toBuilder() {
    Builder builder = builder();
    // All five values are copied, including nulls, so building the returned builder unchanged
    // gives an equal instance.
    builder.setAuthConfToCredentialsResolver(authConfToCredentialsResolver);
    builder.setMaxDataSetMetaDataCount(maxDataSetMetaDataCount);
    builder.setMqttProviderConf(mqttProviderConf);
    builder.setMqttProviderConfProvider(mqttProviderConfProvider);
    builder.setStoreReceivedDataSetMetaDatasInConf(storeReceivedDataSetMetaDatasInConf);
    return builder;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    final PubSubSystemOverrides that = (PubSubSystemOverrides) obj;
    // Compared field by field, stopping at the first difference; the three function-valued fields
    // compare by whatever equality their objects provide.
    if (!StructureUtils.scalarOrArrayEquals(authConfToCredentialsResolver,
        that.authConfToCredentialsResolver)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(maxDataSetMetaDataCount, that.maxDataSetMetaDataCount)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(mqttProviderConf, that.mqttProviderConf)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(mqttProviderConfProvider,
        that.mqttProviderConfProvider)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(storeReceivedDataSetMetaDatasInConf,
        that.storeReceivedDataSetMetaDatasInConf)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares.
    return StructureUtils.hashCode(authConfToCredentialsResolver, maxDataSetMetaDataCount,
        mqttProviderConf, mqttProviderConfProvider, storeReceivedDataSetMetaDatasInConf);
  }

  @Override
  public String toString() {
    return "PubSubSystemOverrides [ authConfToCredentialsResolver=" + authConfToCredentialsResolver
        + " " + "maxDataSetMetaDataCount=" + maxDataSetMetaDataCount + " " + "mqttProviderConf="
        + mqttProviderConf + " " + "mqttProviderConfProvider=" + mqttProviderConfProvider + " "
        + "storeReceivedDataSetMetaDatasInConf=" + storeReceivedDataSetMetaDatasInConf + "]";
  }

  /**
   * Mutable counterpart; each setter returns this so calls can be chained, and getters expose the
   * current values.
   */
  public static final class Builder {
    protected PubSubFunction<PubSubBrokerAuthConf, PubSubBrokerCredentials> authConfToCredentialsResolver;
    /**
     * Default limit for data set metadata configurations; any Integer, including null, can replace
     * it.
     */
    protected Integer maxDataSetMetaDataCount = 1000;
    protected Supplier<PubSubMqttProviderConf> mqttProviderConf;
    protected PubSubBiFunction<PubSubBrokerConnectionConf<?, ?>, PubSubBrokerCredentials, PubSubMqttProviderConf> mqttProviderConfProvider;
    /**
     * Received metadata is not stored in the configuration unless set otherwise.
     */
    protected Boolean storeReceivedDataSetMetaDatasInConf = false;

    protected Builder() {
    }

    public PubSubFunction<PubSubBrokerAuthConf, PubSubBrokerCredentials> getAuthConfToCredentialsResolver() {
      return authConfToCredentialsResolver;
    }

    public Integer getMaxDataSetMetaDataCount() {
      return maxDataSetMetaDataCount;
    }

    public Supplier<PubSubMqttProviderConf> getMqttProviderConf() {
      return mqttProviderConf;
    }

    public PubSubBiFunction<PubSubBrokerConnectionConf<?, ?>, PubSubBrokerCredentials, PubSubMqttProviderConf> getMqttProviderConfProvider() {
      return mqttProviderConfProvider;
    }

    public Boolean getStoreReceivedDataSetMetaDatasInConf() {
      return storeReceivedDataSetMetaDatasInConf;
    }

    public Builder setAuthConfToCredentialsResolver(
        PubSubFunction<PubSubBrokerAuthConf, PubSubBrokerCredentials> value) {
      this.authConfToCredentialsResolver = value;
      return this;
    }

    /**
     * No range check is made here, so zero, negative or null values pass straight into the built
     * instance.
     */
    public Builder setMaxDataSetMetaDataCount(Integer value) {
      this.maxDataSetMetaDataCount = value;
      return this;
    }

    public Builder setMqttProviderConf(Supplier<PubSubMqttProviderConf> value) {
      this.mqttProviderConf = value;
      return this;
    }

    public Builder setMqttProviderConfProvider(
        PubSubBiFunction<PubSubBrokerConnectionConf<?, ?>, PubSubBrokerCredentials, PubSubMqttProviderConf> value) {
      this.mqttProviderConfProvider = value;
      return this;
    }

    public Builder setStoreReceivedDataSetMetaDatasInConf(Boolean value) {
      this.storeReceivedDataSetMetaDatasInConf = value;
      return this;
    }

    /**
     * Each call captures the current values, so later setter calls do not affect instances already
     * built.
     */
    public PubSubSystemOverrides build() {
      return new PubSubSystemOverrides(authConfToCredentialsResolver, maxDataSetMetaDataCount,
          mqttProviderConf, mqttProviderConfProvider, storeReceivedDataSetMetaDatasInConf);
    }
  }

}
