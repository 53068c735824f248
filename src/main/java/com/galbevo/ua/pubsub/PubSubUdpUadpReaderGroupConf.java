/*
 * Holds an immutable reader-group configuration: a maximum network message size, a name, a
 * security configuration, an enabled flag and a map of dataset readers keyed by reader name.
 * Instances are made only through the nested Builder. builder() starts from defaults, toBuilder()
 * copies an instance back into a builder, and build() snapshots the builder's map into an
 * unmodifiable copy. The with... methods derive changed copies through that same round trip and
 * leave the receiver untouched. SPECIFICATION and the Fields constants expose each property
 * through getter and setter references, so generic code can read and write values without naming
 * the methods.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final  class PubSubUdpUadpReaderGroupConf implements PubSubUadpReaderGroupConf<PubSubUdpUadpDataSetReaderConf> {

  /**
   * Specification for the PubSubUdpUadpReaderGroupConf structure.
   */
  public static final com.galbevo.ua.pubsub.PubSubConfSpecification SPECIFICATION;

  static {
    // Fields are registered in this order, and the builder supplier lets the specification create
    // empty builders of this type; the specification is built once at class initialization and
    // shared by every instance and builder.
    PubSubConfSpecification.Builder builder = PubSubConfSpecification.builder();
    builder.setPubSubConfBuilderSupplier(PubSubUdpUadpReaderGroupConf::builder);
    builder.addFields(Fields.MaxNetworkMessageSize);
    builder.addFields(Fields.Name);
    builder.addFields(Fields.SecurityConf);
    builder.addFields(Fields.Enabled);
    builder.addFields(Fields.Readers);
    SPECIFICATION = builder.build();
  }

  /**
   * Internal fields.
   */
  private final UnsignedInteger maxNetworkMessageSize;
  private final java.lang.String name;
  private final com.galbevo.ua.pubsub.PubSubSecurityConf securityConf;
  private final java.lang.Boolean enabled;
  /**
   * Unmodifiable copy keyed by each reader's name, so callers of getReaders cannot change a built
   * configuration.
   */
  private final java.util.Map<String, PubSubUdpUadpDataSetReaderConf> readers;

  /**
   * Constructor.
   *
   * @param maxNetworkMessageSize see {@link PubSubUdpUadpReaderGroupConf#getMaxNetworkMessageSize()} for more information
   * @param name see {@link PubSubUdpUadpReaderGroupConf#getName()} for more information
   * @param securityConf see {@link PubSubUdpUadpReaderGroupConf#getSecurityConf()} for more information
   * @param enabled see {@link PubSubUdpUadpReaderGroupConf#isEnabled()} for more information
   * @param readers see {@link PubSubUdpUadpReaderGroupConf#getReaders()} for more information
   */
  private PubSubUdpUadpReaderGroupConf(UnsignedInteger maxNetworkMessageSize, String name, PubSubSecurityConf securityConf, Boolean enabled, Map<String, PubSubUdpUadpDataSetReaderConf> readers) {
    this.maxNetworkMessageSize = maxNetworkMessageSize;
    this.name = name;
    this.securityConf = securityConf;
    this.enabled = enabled;
    // Copying into a new HashMap before wrapping detaches the instance from the builder's live
    // map, so readers added to the builder after build() do not appear here; a null map would
    // throw NullPointerException, but the builder starts with an empty one.
    this.readers = Collections.unmodifiableMap(new java.util.HashMap<>(readers));
  }

  @Override
  public com.galbevo.ua.pubsub.PubSubConfSpecification specification() {
    return SPECIFICATION;
  }

  @Override
  public UnsignedInteger getMaxNetworkMessageSize() {
    return this.maxNetworkMessageSize;
  }

  @Override
  public java.lang.String getName() {
    return this.name;
  }

  @Override
  public com.galbevo.ua.pubsub.PubSubSecurityConf getSecurityConf() {
    return this.securityConf;
  }

  @Override
  public java.lang.Boolean isEnabled() {
    return this.enabled;
  }

  /**
   * Readers
   */
  @Override
  public java.util.Map<String, PubSubUdpUadpDataSetReaderConf> getReaders() {
    return this.readers;
  }
  
  /**
   * Copy with the selected item removed.
   */
  public PubSubUdpUadpReaderGroupConf withReaderRemoved(String itemId) {
	    // Round-trips through a builder, so this instance stays unchanged; removing an id that is
	    // not a key leaves the map as is and yields an equal copy.
	    PubSubUdpUadpReaderGroupConf.Builder builder = toBuilder();
	    builder.removeReader(itemId);
	    return builder.build();
  }
  
  /**
   * Copy with the selected item added or replaced.
   */
  public PubSubUdpUadpReaderGroupConf withReaderAddedOrReplaced(PubSubUdpUadpDataSetReaderConf e) {
	    // The reader is stored under its own name, so a reader already present with that name, for
	    // example "r1", is replaced rather than duplicated.
	    PubSubUdpUadpReaderGroupConf.Builder builder = toBuilder();
	    builder.addOrReplaceReader(e);
	    return builder.build(); 
  }

  public static PubSubUdpUadpReaderGroupConf.Builder builder(){
    return new PubSubUdpUadpReaderGroupConf.Builder();
  }

  @Override
  public PubSubUdpUadpReaderGroupConf.Builder toBuilder() {
    Builder builder = builder();
    builder.setMaxNetworkMessageSize(this.maxNetworkMessageSize);
    builder.setName(this.name);
    builder.setSecurityConf(this.securityConf);
    builder.setEnabled(this.enabled);
    // Each reader is re-keyed by its getName(), which matches how the map was keyed at insertion,
    // so the copy holds the same entries.
    for (PubSubUdpUadpDataSetReaderConf entry: readers.values()) {
      builder.addOrReplaceReader(entry);
    }
    return builder;
  }
  
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null) {
      return false;
    }
    if (getClass() != o.getClass()) {
      return false;
    }
    PubSubUdpUadpReaderGroupConf other = (PubSubUdpUadpReaderGroupConf) o;

    // Fields are compared in declaration order and the first mismatch stops the check; the readers
    // map compares by entries, so insertion order does not matter.
    if (!StructureUtils.scalarOrArrayEquals(this.maxNetworkMessageSize, other.maxNetworkMessageSize)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(this.name, other.name)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(this.securityConf, other.securityConf)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(this.enabled, other.enabled)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(this.readers, other.readers)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares.
    return StructureUtils.hashCode(
      this.maxNetworkMessageSize,
      this.name,
      this.securityConf,
      this.enabled,
      this.readers
    );
  }

  @Override
  public String toString() {
    return "PubSubUdpUadpReaderGroupConf [ " + "maxNetworkMessageSize=" + this.maxNetworkMessageSize + " " + "name=" + this.name + " " + "securityConf=" + this.securityConf + " " + "enabled=" + this.enabled + " " + "readers=" + this.readers + "]";
  }

  /**
   * Typed field specifications for the fields of PubSubUdpUadpReaderGroupConf.
   */
  public static final class Fields {

    /**
     * Each scalar spec pairs the owning and builder classes, the value class, the field's name, a
     * nested specification (null when the value has no structure of its own) and the read and
     * write method references.
     */
    public static final com.galbevo.ua.pubsub.PubSubConfScalarFieldSpecification<UnsignedInteger> MaxNetworkMessageSize = new PubSubConfScalarFieldSpecification<>(
      PubSubUdpUadpReaderGroupConf.class,
      Builder.class,
      UnsignedInteger.class,
      "MaxNetworkMessageSize",
      null,
      PubSubUdpUadpReaderGroupConf::getMaxNetworkMessageSize,
      BaseBuilder::getMaxNetworkMessageSize,
      BaseBuilder::setMaxNetworkMessageSize
    );

    public static final com.galbevo.ua.pubsub.PubSubConfScalarFieldSpecification<java.lang.String> Name = new PubSubConfScalarFieldSpecification<>(
      PubSubUdpUadpReaderGroupConf.class,
      Builder.class,
      java.lang.String.class,
      "Name",
      null,
      PubSubUdpUadpReaderGroupConf::getName,
      BaseBuilder::getName,
      BaseBuilder::setName
    );

    /**
     * Unlike the plain values, the security configuration carries its own nested SPECIFICATION, so
     * generic code can descend into it.
     */
    public static final com.galbevo.ua.pubsub.PubSubConfScalarFieldSpecification<com.galbevo.ua.pubsub.PubSubSecurityConf> SecurityConf = new PubSubConfScalarFieldSpecification<>(
      PubSubUdpUadpReaderGroupConf.class,
      Builder.class,
      com.galbevo.ua.pubsub.PubSubSecurityConf.class,
      "SecurityConf",
      com.galbevo.ua.pubsub.PubSubSecurityConf.SPECIFICATION,
      PubSubUdpUadpReaderGroupConf::getSecurityConf,
      BaseBuilder::getSecurityConf,
      BaseBuilder::setSecurityConf
    );

    public static final com.galbevo.ua.pubsub.PubSubConfScalarFieldSpecification<java.lang.Boolean> Enabled = new PubSubConfScalarFieldSpecification<>(
      PubSubUdpUadpReaderGroupConf.class,
      Builder.class,
      java.lang.Boolean.class,
      "Enabled",
      null,
      PubSubUdpUadpReaderGroupConf::isEnabled,
      BaseBuilder::isEnabled,
      BaseBuilder::setEnabled
    );

    /**
     * The map spec records key and value classes and the reader specification but takes no setter;
     * changes go through the builder's live map returned by getReaders.
     */
    public static final com.galbevo.ua.pubsub.PubSubConfMapFieldSpecification<String, PubSubUdpUadpDataSetReaderConf> Readers = new PubSubConfMapFieldSpecification<>(
      PubSubUdpUadpReaderGroupConf.class,
      Builder.class,
      com.galbevo.ua.pubsub.InternalGenerationUtils.mapClassOf(java.lang.String.class, PubSubUdpUadpDataSetReaderConf.class),
      java.lang.String.class,
      PubSubUdpUadpDataSetReaderConf.class,
      "Readers",
      PubSubUdpUadpDataSetReaderConf.SPECIFICATION,
      PubSubUdpUadpReaderGroupConf::getReaders,
      BaseBuilder::getReaders
    );

  }

  public static final class Builder extends BaseBuilder {
    @Override
    public Builder addOrReplaceReader(PubSubDataSetReaderConf readerConf) {
      return addOrReplaceReader((PubSubUdpUadpDataSetReaderConf) readerConf);
    }

    protected Builder() {}
  }abstract static class BaseBuilder implements PubSubConf.Builder<PubSubUdpUadpReaderGroupConf.Builder>,PubSubGroupConf.Builder<PubSubUdpUadpReaderGroupConf.Builder>,PubSubNamedConf.Builder<PubSubUdpUadpReaderGroupConf.Builder>,PubSubReaderGroupConf.Builder<PubSubUdpUadpReaderGroupConf.Builder>,PubSubUadpReaderGroupConf.Builder<PubSubUdpUadpReaderGroupConf.Builder> {

    /**
     * Internal fields.
     */
    protected UnsignedInteger maxNetworkMessageSize = UnsignedInteger.valueOf(65535L);
    protected java.lang.String name;
    protected com.galbevo.ua.pubsub.PubSubSecurityConf securityConf;
    /**
     * With the 65535 message-size default above, a fresh builder builds an enabled group with a
     * null name, a null security configuration and no readers.
     */
    protected java.lang.Boolean enabled = true;
    /**
     * Mutable and exposed directly by getReaders; build() copies it, so a builder can be reused
     * after building.
     */
    protected java.util.Map<String, PubSubUdpUadpDataSetReaderConf> readers = new HashMap<>();

    protected BaseBuilder() {}

    @Override
    public PubSubConfSpecification specification(){
      return SPECIFICATION;
    }

    public UnsignedInteger getMaxNetworkMessageSize() {
      return this.maxNetworkMessageSize;
    }

    @Override
    public PubSubUdpUadpReaderGroupConf.Builder setMaxNetworkMessageSize(UnsignedInteger v) {
      this.maxNetworkMessageSize = v;
      // The cast relies on the builder being a Builder, which is what builder() and toBuilder()
      // create; it keeps setter chains typed to the concrete builder.
      return (PubSubUdpUadpReaderGroupConf.Builder) this;
    }

    public java.lang.String getName() {
      return this.name;
    }

    @Override
    public PubSubUdpUadpReaderGroupConf.Builder setName(java.lang.String v) {
      this.name = v;
      return (PubSubUdpUadpReaderGroupConf.Builder) this;
    }

    public com.galbevo.ua.pubsub.PubSubSecurityConf getSecurityConf() {
      return this.securityConf;
    }

    @Override
    public PubSubUdpUadpReaderGroupConf.Builder setSecurityConf(com.galbevo.ua.pubsub.PubSubSecurityConf v) {
      this.securityConf = v;
      return (PubSubUdpUadpReaderGroupConf.Builder) this;
    }

    public java.lang.Boolean isEnabled() {
      return this.enabled;
    }

    @Override
    public PubSubUdpUadpReaderGroupConf.Builder setEnabled(java.lang.Boolean v) {
      this.enabled = v;
      return (PubSubUdpUadpReaderGroupConf.Builder) this;
    }

    /**
     * Returns the live map, so edits through it, such as removing entries, take effect on the next
     * build().
     */
    public java.util.Map<String, PubSubUdpUadpDataSetReaderConf> getReaders() {
      return this.readers;
    }

    public PubSubUdpUadpReaderGroupConf.Builder addOrReplaceReader(PubSubUdpUadpDataSetReaderConf v) {
      // A null reader throws NullPointerException here; a reader whose name is null is stored
      // under the null key, which HashMap permits.
      this.readers.remove(v.getName());
      this.readers.put(v.getName(),v);
      return (PubSubUdpUadpReaderGroupConf.Builder) this;
    }
    
    @Override
    public PubSubUdpUadpReaderGroupConf.Builder removeReader(java.lang.String v) {
        // Removing a name that is absent changes nothing.
        this.readers.remove(v);
        return (PubSubUdpUadpReaderGroupConf.Builder) this;
      }
    

    @Override
    public PubSubUdpUadpReaderGroupConf build(){
      // Passes the current values, nulls included, without validation; the constructor copies the
      // map.
      return new PubSubUdpUadpReaderGroupConf(maxNetworkMessageSize, name, securityConf, enabled, readers);
    }
  }
}
