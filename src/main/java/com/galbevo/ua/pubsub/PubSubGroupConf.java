/*
 * Declares the properties that pub/sub group configurations and their builders share, including
 * the group's security settings and a transport profile. Default values are attached to properties
 * through DefaultValue annotations.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.stack.builtintypes.UnsignedInteger;

public interface PubSubGroupConf extends PubSubNamedConf {
  /**
   * The annotation holds Java source text for the default, not a value; here a group is enabled
   * unless told otherwise.
   */
  @InternalPubSubConf.DefaultValue("Boolean.TRUE")
  Boolean isEnabled();

  /**
   * A group with no size set gets 65535.
   */
  @InternalPubSubConf.DefaultValue("UnsignedInteger.valueOf(65535)")
  UnsignedInteger getMaxNetworkMessageSize();

  @Override
  String getName();

  PubSubSecurityConf getSecurityConf();

  /**
   * Throws IllegalStateException unless an implementing class overrides it.
   */
  default PubSubTransportProfile getTransportProfile() {
    throw new IllegalStateException(
        "This method is default for internal generation purposes only and should never have been called.");
  }

  interface Builder<T extends PubSubGroupConf.Builder<T>>
      extends
      PubSubNamedConf.Builder<T> {
    /**
     * Same as the conf method: a builder that does not override it throws when asked.
     */
    default PubSubTransportProfile getTransportProfile() {
      throw new IllegalStateException(
          "This method is default for internal generation purposes only and should never have been called.");
    };

    T setEnabled(final Boolean enabled);

    T setMaxNetworkMessageSize(final UnsignedInteger maxNetworkMessageSize);

    T setSecurityConf(final PubSubSecurityConf securityConf);
  }
}
