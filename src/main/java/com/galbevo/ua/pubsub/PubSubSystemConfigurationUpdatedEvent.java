/*
 * Carries a PubSub system's new configuration together with the system it belongs to, as an
 * immutable event built through its Builder. toBuilder copies both values so a changed event can
 * be derived without touching this one. Equality and hashing cover both the configuration and the
 * system reference.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.StructureUtils;

/**
 * An event carrying the updated configuration of a {@link PubSubSystem}.
 */
public final class PubSubSystemConfigurationUpdatedEvent implements PubSubEvent {
  private final PubSubSystemConf newConf;
  private final PubSubSystem pubSubSystem;

  /**
   * No null checks; either value may be null if the builder left it unset.
   */
  private PubSubSystemConfigurationUpdatedEvent(
      final PubSubSystemConf newConf,
      final PubSubSystem pubSubSystem) {
    this.newConf = newConf;
    this.pubSubSystem = pubSubSystem;
  }

  public PubSubSystemConf getNewConf() {
    return newConf;
  }

  public PubSubSystem getPubSubSystem() {
    return pubSubSystem;
  }

  public static PubSubSystemConfigurationUpdatedEvent.Builder builder() {
    return new PubSubSystemConfigurationUpdatedEvent.Builder();
  }

  public PubSubSystemConfigurationUpdatedEvent.Builder toBuilder() {
    PubSubSystemConfigurationUpdatedEvent.Builder builder = builder();
    builder.setNewConf(newConf);
    builder.setPubSubSystem(pubSubSystem);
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
    final PubSubSystemConfigurationUpdatedEvent that = (PubSubSystemConfigurationUpdatedEvent) obj;
    // Compared field by field, stopping at the first difference, so two events differ if their
    // systems differ even when their configurations match.
    if (!StructureUtils.scalarOrArrayEquals(newConf, that.newConf)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(pubSubSystem, that.pubSubSystem)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return StructureUtils.hashCode(newConf, pubSubSystem);
  }

  @Override
  public String toString() {
    return "PubSubSystemConfigurationUpdatedEvent [ newConf=" + newConf + " " + "pubSubSystem="
        + pubSubSystem + "]";
  }

  /**
   * Both fields start null; build copies whatever is set at that moment, so the builder can be
   * reused to produce further events.
   */
  public static final class Builder
      implements PubSubEvent.Builder<PubSubSystemConfigurationUpdatedEvent.Builder> {
    protected PubSubSystemConf newConf;
    protected PubSubSystem pubSubSystem;

    protected Builder() {
    }

    public PubSubSystemConf getNewConf() {
      return newConf;
    }

    public PubSubSystem getPubSubSystem() {
      return pubSubSystem;
    }

    public PubSubSystemConfigurationUpdatedEvent.Builder setNewConf(PubSubSystemConf value) {
      this.newConf = value;
      return this;
    }

    public PubSubSystemConfigurationUpdatedEvent.Builder setPubSubSystem(PubSubSystem value) {
      this.pubSubSystem = value;
      return this;
    }

    public PubSubSystemConfigurationUpdatedEvent build() {
      return new PubSubSystemConfigurationUpdatedEvent(newConf, pubSubSystem);
    }
  }

}
