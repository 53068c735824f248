/*
 * Immutable configuration for a publish-subscribe connection over UDP with UADP encoding, holding
 * its name, publisher id, enabled flag, data and discovery addresses, socket options and named
 * reader and writer groups. Instances come only from Builder.build, which copies the builder's
 * maps into unmodifiable maps, so a built value never changes afterwards. The with* methods make a
 * builder with toBuilder, change it and build again, leaving this instance untouched.
 * SPECIFICATION and the descriptors in Fields let generic code create a builder and read or write
 * each field by name, and the builder keeps each group name in only one of the two group maps.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.StructureUtils;

import java.net.InetSocketAddress;
import java.net.SocketOption;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * PubSub Connection configuration: publish-subscribe over UDP, using UADP message encoding.
 */
public final class PubSubUdpUadpConnectionConf implements PubSubConnectionConf<PubSubUdpUadpReaderGroupConf, PubSubUdpUadpWriterGroupConf> {
  /**
   * Built once when the class initializes; it registers a builder supplier and nine field
   * descriptors, so generic code can create a fresh builder and reach every field through it.
   */
  public static final PubSubConfSpecification SPECIFICATION;
  static {
    final PubSubConfSpecification.Builder builder = PubSubConfSpecification.builder();
    builder.setPubSubConfBuilderSupplier(PubSubUdpUadpConnectionConf::builder);
    // The explicit type arguments fix each descriptor's value type; the two-argument form is used
    // for map fields and gives their key and value types.
    builder.<String>addFields(Fields.Name);
    builder.<PublisherId>addFields(Fields.PublisherId);
    builder.<Boolean>addFields(Fields.Enabled);
    builder.<InetSocketAddress>addFields(Fields.DiscoveryNetworkAddress);
    builder.<SocketOption<?>, Object>addFields(Fields.DiscoverySocketOptions);
    builder.<InetSocketAddress>addFields(Fields.NetworkAddress);
    builder.<SocketOption<?>, Object>addFields(Fields.SocketOptions);
    builder.<String, PubSubUdpUadpReaderGroupConf>addFields(Fields.ReaderGroups);
    builder.<String, PubSubUdpUadpWriterGroupConf>addFields(Fields.WriterGroups);

    SPECIFICATION = builder.build();
  }

  /**
   * @return this configuration type's specification
   */
  @Override
  public PubSubConfSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Fields are final, and the four maps hold unmodifiable copies, so the object is immutable apart
   * from whatever the stored keys and values themselves allow.
   */
  private final String name;
  private final PublisherId publisherId;
  /**
   * A Boolean, not a boolean: the builder starts it as TRUE, but setEnabled(null) can store null,
   * which isEnabled then returns.
   */
  private final Boolean enabled;
  private final InetSocketAddress discoveryNetworkAddress;
  private final Map<SocketOption<?>, Object> discoverySocketOptions;
  private final InetSocketAddress networkAddress;
  private final Map<SocketOption<?>, Object> socketOptions;
  private final Map<String, PubSubUdpUadpReaderGroupConf> readerGroups;
  private final Map<String, PubSubUdpUadpWriterGroupConf> writerGroups;

  /**
   * Private, so build() is the only way in; the builder passes its live maps, which are copied
   * here.
   */
  private PubSubUdpUadpConnectionConf(final String name, final PublisherId publisherId,
      final Boolean enabled, final InetSocketAddress discoveryNetworkAddress,
      final Map<SocketOption<?>, Object> discoverySocketOptionsMap,
      final InetSocketAddress networkAddress,
      final Map<SocketOption<?>, Object> socketOptionsMap,
      final Map<String, PubSubUdpUadpReaderGroupConf> readerGroupsMap,
      final Map<String, PubSubUdpUadpWriterGroupConf> writerGroupsMap) {
    this.name = name;
    this.publisherId = publisherId;
    this.enabled = enabled;
    this.discoveryNetworkAddress = discoveryNetworkAddress;
    // Copying into a new HashMap detaches this instance from the builder, so later puts on the
    // builder, or another build(), don't show up here. The copy is shallow, so keys and values are
    // shared.
    this.discoverySocketOptions = Collections.unmodifiableMap(new HashMap<>(discoverySocketOptionsMap));
    this.networkAddress = networkAddress;
    this.socketOptions = Collections.unmodifiableMap(new HashMap<>(socketOptionsMap));
    this.readerGroups = Collections.unmodifiableMap(new HashMap<>(readerGroupsMap));
    this.writerGroups = Collections.unmodifiableMap(new HashMap<>(writerGroupsMap));
  }

  @Override
  public String getName() {
    return this.name;
  }

  /**
   * The transport profile of this connection type.
   */
  @Override
  public PubSubTransportProfile getTransportProfile() {
    // The profile is constant and doesn't depend on any field.
    return PubSubTransportProfile.UDP_UADP;
  }

  @Override
  public PublisherId getPublisherId() {
    return this.publisherId;
  }

  @Override
  public Boolean isEnabled() {
    return this.enabled;
  }

  public InetSocketAddress getDiscoveryNetworkAddress() {
    return this.discoveryNetworkAddress;
  }

  /**
   * The returned map is unmodifiable, so put or remove on it throws UnsupportedOperationException;
   * use toBuilder to change options.
   */
  public Map<SocketOption<?>, Object> getDiscoverySocketOptions() {
    return this.discoverySocketOptions;
  }

  public InetSocketAddress getNetworkAddress() {
    return this.networkAddress;
  }

  public Map<SocketOption<?>, Object> getSocketOptions() {
    return this.socketOptions;
  }

  @Override
  public Map<String, PubSubUdpUadpReaderGroupConf> getReaderGroups() {
    return this.readerGroups;
  }

  @Override
  public Map<String, PubSubUdpUadpWriterGroupConf> getWriterGroups() {
    return this.writerGroups;
  }

  /**
   * @param groupName name of the reader or writer group to remove
   *
   * @return new configuration equal to this one but without the named group
   */
  public PubSubUdpUadpConnectionConf withGroupRemoved(final String groupName) {
    Builder builder = this.toBuilder();
    builder.removeGroup(groupName);

    return builder.build();
  }

  /**
   * @return new configuration equal to this one with the given reader group added, replacing any group of the same name
   */
  public PubSubUdpUadpConnectionConf withGroupAddedOrReplaced(final PubSubUdpUadpReaderGroupConf other) {
    // Because the builder's addOrReplaceGroup clears the name from both maps, a reader group
    // replaces a writer group of the same name: adding reader "g1" while writer "g1" exists leaves
    // only the reader.
    Builder builder = this.toBuilder();
    builder.addOrReplaceGroup(other);

    return builder.build();
  }

  /**
   * @return new configuration equal to this one with the given writer group added, replacing any group of the same name
   */
  public PubSubUdpUadpConnectionConf withGroupAddedOrReplaced(final PubSubUdpUadpWriterGroupConf other) {
    Builder builder = this.toBuilder();
    builder.addOrReplaceGroup(other);

    return builder.build();
  }


  /**
   * A new builder starts with enabled TRUE, empty maps and every other field null.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * @return new builder initialized with this instance's values
   */
  @Override
  public Builder toBuilder() {
    // Fills a builder from this instance's fields. Groups are re-added by their getName(), so the
    // builder's keys always equal the group names, and writer groups are added after reader
    // groups, so a name found in both maps ends up only in the writer map.
    final Builder builder = builder();
    builder.setName(this.name);
    builder.setPublisherId(this.publisherId);
    builder.setEnabled(this.enabled);
    builder.setDiscoveryNetworkAddress(this.discoveryNetworkAddress);
    // Entries go straight into the builder's map because putDiscoverySocketOptions needs the
    // option's type to match the value's type at compile time, which the wildcard entries can't
    // show. It also copies into the builder's own map, so the builder never shares this instance's
    // map.
    for (Map.Entry<SocketOption<?>, Object> entry : this.discoverySocketOptions.entrySet()) {
      builder.discoverySocketOptions.put(entry.getKey(), entry.getValue());
    }
    builder.setNetworkAddress(this.networkAddress);
    for (Map.Entry<SocketOption<?>, Object> entry : this.socketOptions.entrySet()) {
      builder.socketOptions.put(entry.getKey(), entry.getValue());
    }
    for (PubSubUdpUadpReaderGroupConf readerGroupConf : this.readerGroups.values()) {
      builder.addOrReplaceGroup(readerGroupConf);
    }
    for (PubSubUdpUadpWriterGroupConf writerGroupConf : this.writerGroups.values()) {
      builder.addOrReplaceGroup(writerGroupConf);
    }

    return builder;
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (this.getClass() != obj.getClass()) {
      return false;
    }
    final PubSubUdpUadpConnectionConf other = (PubSubUdpUadpConnectionConf) obj;
    if (!StructureUtils.scalarOrArrayEquals(name, other.name)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(publisherId, other.publisherId)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(enabled, other.enabled)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(discoveryNetworkAddress, other.discoveryNetworkAddress)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(discoverySocketOptions, other.discoverySocketOptions)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(networkAddress, other.networkAddress)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(socketOptions, other.socketOptions)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(readerGroups, other.readerGroups)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(writerGroups, other.writerGroups)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same nine fields as equals, which keeps the two consistent.
    return StructureUtils.hashCode(name, publisherId, enabled, discoveryNetworkAddress, discoverySocketOptions, networkAddress, socketOptions, readerGroups, writerGroups);
  }

  @Override
  public String toString() {
    // String.valueOf prints null fields as "null" instead of throwing.
    return "PubSubUdpUadpConnectionConf ["
        + " name=" + String.valueOf(name)
        + " publisherId=" + String.valueOf(publisherId)
        + " enabled=" + String.valueOf(enabled)
        + " discoveryNetworkAddress=" + String.valueOf(discoveryNetworkAddress)
        + " discoverySocketOptions=" + String.valueOf(discoverySocketOptions)
        + " networkAddress=" + String.valueOf(networkAddress)
        + " socketOptions=" + String.valueOf(socketOptions)
        + " readerGroups=" + String.valueOf(readerGroups)
        + " writerGroups=" + String.valueOf(writerGroups)
        + "]";
  }

  /**
   * Each descriptor links a field name and value type to the getter on the configuration and the
   * getter on the builder. The scalar descriptors also take a setter, while the map descriptors
   * take only the builder getter, which returns the builder's live map. Only ReaderGroups and
   * WriterGroups pass the group type's SPECIFICATION; the rest pass null.
   */
  public static final class Fields {
    public static final PubSubConfScalarFieldSpecification<String> Name
        = new PubSubConfScalarFieldSpecification<>(
        PubSubUdpUadpConnectionConf.class,
        PubSubUdpUadpConnectionConf.Builder.class,
        String.class,
        "Name",
        null,
        PubSubUdpUadpConnectionConf::getName,
        PubSubUdpUadpConnectionConfBuilderBase::getName,
        PubSubUdpUadpConnectionConfBuilderBase::setName);
    public static final PubSubConfScalarFieldSpecification<PublisherId> PublisherId
        = new PubSubConfScalarFieldSpecification<>(
        PubSubUdpUadpConnectionConf.class,
        PubSubUdpUadpConnectionConf.Builder.class,
        PublisherId.class,
        "PublisherId",
        null,
        PubSubUdpUadpConnectionConf::getPublisherId,
        PubSubUdpUadpConnectionConfBuilderBase::getPublisherId,
        PubSubUdpUadpConnectionConfBuilderBase::setPublisherId);
    public static final PubSubConfScalarFieldSpecification<Boolean> Enabled
        = new PubSubConfScalarFieldSpecification<>(
        PubSubUdpUadpConnectionConf.class,
        PubSubUdpUadpConnectionConf.Builder.class,
        Boolean.class,
        "Enabled",
        null,
        PubSubUdpUadpConnectionConf::isEnabled,
        PubSubUdpUadpConnectionConfBuilderBase::isEnabled,
        PubSubUdpUadpConnectionConfBuilderBase::setEnabled);
    public static final PubSubConfScalarFieldSpecification<InetSocketAddress> DiscoveryNetworkAddress
        = new PubSubConfScalarFieldSpecification<>(
        PubSubUdpUadpConnectionConf.class,
        PubSubUdpUadpConnectionConf.Builder.class,
        InetSocketAddress.class,
        "DiscoveryNetworkAddress",
        null,
        PubSubUdpUadpConnectionConf::getDiscoveryNetworkAddress,
        PubSubUdpUadpConnectionConfBuilderBase::getDiscoveryNetworkAddress,
        PubSubUdpUadpConnectionConfBuilderBase::setDiscoveryNetworkAddress);
    /**
     * The key class comes from a helper because Java has no class literal for SocketOption<?>.
     */
    public static final PubSubConfMapFieldSpecification<SocketOption<?>, Object> DiscoverySocketOptions
        = new PubSubConfMapFieldSpecification<>(
        PubSubUdpUadpConnectionConf.class,
        PubSubUdpUadpConnectionConf.Builder.class,
        InternalGenerationUtils.mapClassOf(InternalGenerationUtils.socketOptionWildcardClass(), Object.class),
        InternalGenerationUtils.socketOptionWildcardClass(),
        Object.class,
        "DiscoverySocketOptions",
        null,
        PubSubUdpUadpConnectionConf::getDiscoverySocketOptions,
        PubSubUdpUadpConnectionConfBuilderBase::getDiscoverySocketOptions);
    public static final PubSubConfScalarFieldSpecification<InetSocketAddress> NetworkAddress
        = new PubSubConfScalarFieldSpecification<>(
        PubSubUdpUadpConnectionConf.class,
        PubSubUdpUadpConnectionConf.Builder.class,
        InetSocketAddress.class,
        "NetworkAddress",
        null,
        PubSubUdpUadpConnectionConf::getNetworkAddress,
        PubSubUdpUadpConnectionConfBuilderBase::getNetworkAddress,
        PubSubUdpUadpConnectionConfBuilderBase::setNetworkAddress);
    public static final PubSubConfMapFieldSpecification<SocketOption<?>, Object> SocketOptions
        = new PubSubConfMapFieldSpecification<>(
        PubSubUdpUadpConnectionConf.class,
        PubSubUdpUadpConnectionConf.Builder.class,
        InternalGenerationUtils.mapClassOf(InternalGenerationUtils.socketOptionWildcardClass(), Object.class),
        InternalGenerationUtils.socketOptionWildcardClass(),
        Object.class,
        "SocketOptions",
        null,
        PubSubUdpUadpConnectionConf::getSocketOptions,
        PubSubUdpUadpConnectionConfBuilderBase::getSocketOptions);
    public static final PubSubConfMapFieldSpecification<String, PubSubUdpUadpReaderGroupConf> ReaderGroups
        = new PubSubConfMapFieldSpecification<>(
        PubSubUdpUadpConnectionConf.class,
        PubSubUdpUadpConnectionConf.Builder.class,
        InternalGenerationUtils.mapClassOf(String.class, PubSubUdpUadpReaderGroupConf.class),
        String.class,
        PubSubUdpUadpReaderGroupConf.class,
        "ReaderGroups",
        PubSubUdpUadpReaderGroupConf.SPECIFICATION,
        PubSubUdpUadpConnectionConf::getReaderGroups,
        PubSubUdpUadpConnectionConfBuilderBase::getReaderGroups);
    public static final PubSubConfMapFieldSpecification<String, PubSubUdpUadpWriterGroupConf> WriterGroups
        = new PubSubConfMapFieldSpecification<>(
        PubSubUdpUadpConnectionConf.class,
        PubSubUdpUadpConnectionConf.Builder.class,
        InternalGenerationUtils.mapClassOf(String.class, PubSubUdpUadpWriterGroupConf.class),
        String.class,
        PubSubUdpUadpWriterGroupConf.class,
        "WriterGroups",
        PubSubUdpUadpWriterGroupConf.SPECIFICATION,
        PubSubUdpUadpConnectionConf::getWriterGroups,
        PubSubUdpUadpConnectionConfBuilderBase::getWriterGroups);

  }

  /**
   * Builder for {@link PubSubUdpUadpConnectionConf}
   */
  public static final class Builder extends PubSubUdpUadpConnectionConfBuilderBase {
    /**
     * Dispatches on the runtime type: a reader group goes to the reader overload, and anything
     * else is cast to a writer group, so a group of any other type throws ClassCastException.
     */
    @Override
    public Builder addOrReplaceGroup(PubSubGroupConf group) {
      if (group instanceof PubSubUdpUadpReaderGroupConf) {
        return addOrReplaceGroup((PubSubUdpUadpReaderGroupConf) group);
      }
      return addOrReplaceGroup((PubSubUdpUadpWriterGroupConf) group);
    }

    /**
     * Protected constructor on a final class, so builder() is the way to get one.
     */
    protected Builder() {
      // instances are created through PubSubUdpUadpConnectionConf.builder()
    }
  }

  /**
   * Holds the mutable state behind Builder. Each setter returns this cast to Builder, so chained
   * calls keep the concrete type, and build() can be called several times, each producing its own
   * copy.
   */
  abstract static class PubSubUdpUadpConnectionConfBuilderBase implements PubSubConf.Builder<PubSubUdpUadpConnectionConf.Builder>, PubSubConnectionConf.Builder<PubSubUdpUadpConnectionConf.Builder>, PubSubNamedConf.Builder<PubSubUdpUadpConnectionConf.Builder> {
    protected String name;
    protected PublisherId publisherId;
    /**
     * Defaults to enabled when the caller never sets the flag.
     */
    protected Boolean enabled = Boolean.TRUE;
    protected InetSocketAddress discoveryNetworkAddress;
    /**
     * The maps start empty rather than null, so build() can copy them even when nothing was added.
     */
    protected Map<SocketOption<?>, Object> discoverySocketOptions = new HashMap<>();
    protected InetSocketAddress networkAddress;
    protected Map<SocketOption<?>, Object> socketOptions = new HashMap<>();
    protected Map<String, PubSubUdpUadpReaderGroupConf> readerGroups = new HashMap<>();
    protected Map<String, PubSubUdpUadpWriterGroupConf> writerGroups = new HashMap<>();

    protected PubSubUdpUadpConnectionConfBuilderBase() {}

    /**
     * @return this configuration type's specification
     */
    @Override
    public PubSubConfSpecification specification() {
      return PubSubUdpUadpConnectionConf.SPECIFICATION;
    }

    public String getName() {
      return this.name;
    }

    public PublisherId getPublisherId() {
      return this.publisherId;
    }

    public Boolean isEnabled() {
      return this.enabled;
    }

    public InetSocketAddress getDiscoveryNetworkAddress() {
      return this.discoveryNetworkAddress;
    }

    /**
     * Returns the builder's live map, not a copy; the DiscoverySocketOptions descriptor uses this
     * getter, and changes made through it show up in the next build().
     */
    public Map<SocketOption<?>, Object> getDiscoverySocketOptions() {
      return this.discoverySocketOptions;
    }

    public InetSocketAddress getNetworkAddress() {
      return this.networkAddress;
    }

    public Map<SocketOption<?>, Object> getSocketOptions() {
      return this.socketOptions;
    }

    public Map<String, PubSubUdpUadpReaderGroupConf> getReaderGroups() {
      return this.readerGroups;
    }

    public Map<String, PubSubUdpUadpWriterGroupConf> getWriterGroups() {
      return this.writerGroups;
    }

    @Override
    public Builder setName(final String name) {
      this.name = name;

      return (PubSubUdpUadpConnectionConf.Builder) this;
    }

    @Override
    public Builder setPublisherId(final PublisherId publisherId) {
      this.publisherId = publisherId;

      return (PubSubUdpUadpConnectionConf.Builder) this;
    }

    @Override
    public Builder setEnabled(final Boolean enabled) {
      this.enabled = enabled;

      return (PubSubUdpUadpConnectionConf.Builder) this;
    }

    public Builder setDiscoveryNetworkAddress(final InetSocketAddress discoveryNetworkAddress) {
      this.discoveryNetworkAddress = discoveryNetworkAddress;

      return (PubSubUdpUadpConnectionConf.Builder) this;
    }

    /**
     * The type parameter ties the value's type to the option's type, so a mismatched pair doesn't
     * compile.
     */
    public <T> Builder putDiscoverySocketOptions(final SocketOption<T> key, final T value) {
      this.discoverySocketOptions.put(key, value);

      return (PubSubUdpUadpConnectionConf.Builder) this;
    }

    public Builder setNetworkAddress(final InetSocketAddress networkAddress) {
      this.networkAddress = networkAddress;

      return (PubSubUdpUadpConnectionConf.Builder) this;
    }

    public <T> Builder putSocketOptions(final SocketOption<T> key, final T value) {
      this.socketOptions.put(key, value);

      return (PubSubUdpUadpConnectionConf.Builder) this;
    }

    /**
     * Clearing the name from the writer map is what keeps group names unique across both maps; the
     * put then adds the new reader group or replaces an old one.
     */
    public Builder addOrReplaceGroup(final PubSubUdpUadpReaderGroupConf readerGroupConf) {
      // a group name is unique across reader and writer groups
      readerGroups.remove(readerGroupConf.getName());
      writerGroups.remove(readerGroupConf.getName());
      readerGroups.put(readerGroupConf.getName(), readerGroupConf);

      return (PubSubUdpUadpConnectionConf.Builder) this;
    }

    public Builder addOrReplaceGroup(final PubSubUdpUadpWriterGroupConf writerGroupConf) {
      // a group name is unique across reader and writer groups
      readerGroups.remove(writerGroupConf.getName());
      writerGroups.remove(writerGroupConf.getName());
      writerGroups.put(writerGroupConf.getName(), writerGroupConf);

      return (PubSubUdpUadpConnectionConf.Builder) this;
    }

    /**
     * A name that is in neither map leaves the builder unchanged.
     */
    @Override
    public Builder removeGroup(final String groupName) {
      this.readerGroups.remove(groupName);
      this.writerGroups.remove(groupName);

      return (PubSubUdpUadpConnectionConf.Builder) this;
    }

    @Override
    public PubSubUdpUadpConnectionConf build() {
      // Passes the live maps; the constructor copies them, so later changes to this builder don't
      // affect the result.
      return new PubSubUdpUadpConnectionConf(name, publisherId, enabled, discoveryNetworkAddress, discoverySocketOptions, networkAddress, socketOptions, readerGroups, writerGroups);
    }
  }
}
