/*
 * Holds an immutable snapshot of a PubSub system's configuration: connections and data sets keyed
 * by name, a list of data set metadata, and an enabled flag. Changes never mutate an instance;
 * each with-method copies it through toBuilder, edits the mutable Builder and builds a new
 * snapshot. The static SPECIFICATION ties the builder supplier to the four field specifications in
 * Fields, which read values through the getters declared here. Equality and hashing cover all four
 * fields.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.StructureUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Defines the configuration needed for a PubSubSystem.
 */
public final class PubSubSystemConf implements PubSubConf {
  /**
   * Shared by every instance and builder; built once in the static initializer below.
   */
  public static final PubSubConfSpecification SPECIFICATION;

  static {
    // Fields are registered in this order: Connections, DataSetMetaDatas, Enabled, DataSets.
    com.galbevo.ua.pubsub.PubSubConfSpecification.Builder builder = PubSubConfSpecification
        .builder();
    builder.setPubSubConfBuilderSupplier(PubSubSystemConf::builder);
    builder.addFields(Fields.Connections);
    builder.addFields(Fields.DataSetMetaDatas);
    builder.addFields(Fields.Enabled);
    builder.addFields(Fields.DataSets);
    SPECIFICATION = builder.build();
  }

  private final Map<String, PubSubConnectionConf<?, ?>> connections;
  private final List<PubSubDataSetMetaDataConf> dataSetMetaDatas;
  private final Boolean enabled;
  private final Map<String, PubSubDataSetConf> dataSets;

  private PubSubSystemConf(
      final Map<String, PubSubConnectionConf<?, ?>> connections,
      final List<PubSubDataSetMetaDataConf> dataSetMetaDatas,
      final Boolean enabled,
      final Map<String, PubSubDataSetConf> dataSets) {
    // Each collection is copied before being wrapped, so later edits to the builder that produced
    // it cannot show through; the builder starts every collection non-null, which the copy
    // constructors need.
    this.connections = Collections.unmodifiableMap(new HashMap<>(connections));
    this.dataSetMetaDatas = Collections.unmodifiableList(new ArrayList<>(dataSetMetaDatas));
    // Stored as given, so it may be null if the builder was set to null.
    this.enabled = enabled;
    this.dataSets = Collections.unmodifiableMap(new HashMap<>(dataSets));
  }

  @Override
  public PubSubConfSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * The configurations of the connections maintained by this PubSubSystem.
   */
  public Map<String, PubSubConnectionConf<?, ?>> getConnections() {
    return connections;
  }

  /**
   * The metadata information of all the data sets.
   */
  public List<PubSubDataSetMetaDataConf> getDataSetMetaDatas() {
    return dataSetMetaDatas;
  }

  /**
   * Controls whether this PubSubSystem is enabled.
   */
  public Boolean isEnabled() {
    return enabled;
  }

  /**
   * The configurations of the data sets maintained by this PubSubSystem.
   */
  public Map<String, PubSubDataSetConf> getDataSets() {
    return dataSets;
  }

  /**
   * The configurations of the variable data sets maintained by this PubSubSystem.
   */
  public Map<String, PubSubVariableDataSetConf> getVariableDataSets() {
    // Builds a fresh map on each call by keeping only entries whose kind is VARIABLE and casting
    // them; e.g. {a: VARIABLE, b: EVENT} yields {a}. The cast relies on a conf reporting VARIABLE
    // being a PubSubVariableDataSetConf.
    Map<String, PubSubVariableDataSetConf> result = new HashMap<>();
    dataSets.forEach((name, conf) -> {
      if (conf.getType() == PubSubDataSetKind.VARIABLE) {
        result.put(name, (PubSubVariableDataSetConf) conf);
      }
    });
    return Collections.unmodifiableMap(result);
  }

  /**
   * The configurations of the event data sets maintained by this PubSubSystem.
   */
  public Map<String, PubSubEventDataSetConf> getEventDataSets() {
    // Same filtering as getVariableDataSets but keeping EVENT entries, cast to
    // PubSubEventDataSetConf.
    Map<String, PubSubEventDataSetConf> result = new HashMap<>();
    dataSets.forEach((name, conf) -> {
      if (conf.getType() == PubSubDataSetKind.EVENT) {
        result.put(name, (PubSubEventDataSetConf) conf);
      }
    });
    return Collections.unmodifiableMap(result);
  }

  /**
   * Returns a new snapshot and leaves this one untouched; removing a name that is absent just
   * yields an equal copy.
   */
  public PubSubSystemConf withConnectionRemoved(String connectionName) {
    PubSubSystemConf.Builder builder = toBuilder();
    builder.removeConnection(connectionName);
    return builder.build();
  }

  public PubSubSystemConf withDataSetRemoved(String dataSetName) {
    PubSubSystemConf.Builder builder = toBuilder();
    builder.removeDataSet(dataSetName);
    return builder.build();
  }

  /**
   * An existing connection with the same name is replaced, so the name acts as the identity.
   */
  public PubSubSystemConf withConnectionAddedOrReplaced(PubSubConnectionConf<?, ?> connection) {
    PubSubSystemConf.Builder builder = toBuilder();
    builder.addOrReplaceConnection(connection);
    return builder.build();
  }

  public PubSubSystemConf withDataSetAddedOrReplaced(PubSubDataSetConf dataSet) {
    PubSubSystemConf.Builder builder = toBuilder();
    builder.addOrReplaceDataSet(dataSet);
    return builder.build();
  }

  public static PubSubSystemConf.Builder builder() {
    return new PubSubSystemConf.Builder();
  }

  @Override
  public PubSubSystemConf.Builder toBuilder() {
    PubSubSystemConf.Builder builder = builder();
    // Entries are re-added through addOrReplaceConnection, so the builder keys them by getName
    // rather than by the keys they had here.
    for (PubSubConnectionConf<?, ?> value : connections.values()) {
      builder.addOrReplaceConnection(value);
    }
    for (PubSubDataSetMetaDataConf value : dataSetMetaDatas) {
      builder.addDataSetMetaDatas(value);
    }
    // Copied as is, including null, so toBuilder then build round-trips the flag.
    builder.setEnabled(enabled);
    for (PubSubDataSetConf value : dataSets.values()) {
      builder.addOrReplaceDataSet(value);
    }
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
    final PubSubSystemConf that = (PubSubSystemConf) obj;
    // Fields are compared in declaration order, returning false at the first that differs.
    if (!StructureUtils.scalarOrArrayEquals(connections, that.connections)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(dataSetMetaDatas, that.dataSetMetaDatas)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(enabled, that.enabled)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(dataSets, that.dataSets)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return StructureUtils.hashCode(connections, dataSetMetaDatas, enabled, dataSets);
  }

  @Override
  public String toString() {
    return "PubSubSystemConf [ connections=" + connections + " " + "dataSetMetaDatas="
        + dataSetMetaDatas + " " + "enabled=" + enabled + " " + "dataSets=" + dataSets + "]";
  }

  /**
   * Mutable counterpart used for every change. The collections start empty and enabled starts
   * true; the getters return the live collections, and Fields hands them to its specifications.
   */
  public static final class Builder implements PubSubConf.Builder<PubSubSystemConf.Builder> {
    protected Map<String, PubSubConnectionConf<?, ?>> connections = new HashMap<>();
    protected List<PubSubDataSetMetaDataConf> dataSetMetaDatas = new ArrayList<>();
    protected Boolean enabled = true;
    protected Map<String, PubSubDataSetConf> dataSets = new HashMap<>();

    protected Builder() {
    }

    @Override
    public PubSubConfSpecification specification() {
      return SPECIFICATION;
    }

    public Map<String, PubSubConnectionConf<?, ?>> getConnections() {
      return connections;
    }

    public List<PubSubDataSetMetaDataConf> getDataSetMetaDatas() {
      return dataSetMetaDatas;
    }

    public Boolean isEnabled() {
      return enabled;
    }

    public Map<String, PubSubDataSetConf> getDataSets() {
      return dataSets;
    }

    public PubSubSystemConf.Builder addOrReplaceConnection(PubSubConnectionConf<?, ?> value) {
      // Any entry under the same name is dropped before storing, so the last value added for a
      // name wins; adding two connections both named c1 leaves one. A null value fails at getName.
      connections.remove(value.getName());
      connections.put(value.getName(), value);
      return this;
    }

    public PubSubSystemConf.Builder addDataSetMetaDatas(PubSubDataSetMetaDataConf value) {
      // Unlike the maps, duplicates are kept and insertion order is preserved.
      dataSetMetaDatas.add(value);
      return this;
    }

    public PubSubSystemConf.Builder setEnabled(Boolean value) {
      this.enabled = value;
      return this;
    }

    public PubSubSystemConf.Builder addOrReplaceDataSet(PubSubDataSetConf value) {
      dataSets.remove(value.getName());
      dataSets.put(value.getName(), value);
      return this;
    }

    @Override
    public PubSubSystemConf build() {
      // May be called repeatedly; each result copies the builder's state at that moment.
      return new PubSubSystemConf(connections, dataSetMetaDatas, enabled, dataSets);
    }

    public PubSubSystemConf.Builder removeConnection(String connectionName) {
      this.connections.remove(connectionName);
      return this;
    }

    public PubSubSystemConf.Builder removeDataSet(String dataSetName) {
      this.dataSets.remove(dataSetName);
      return this;
    }
  }

  /**
   * Field specifications of this configuration.
   */
  public static final class Fields {
    /**
     * Each specification records the owning and builder classes, the value types, the field name,
     * an optional nested specification and the accessors; only DataSetMetaDatas passes a nested
     * one.
     */
    public static final PubSubConfMapFieldSpecification<String, PubSubConnectionConf<?, ?>> Connections = new PubSubConfMapFieldSpecification<>(
        PubSubSystemConf.class, PubSubSystemConf.Builder.class, InternalGenerationUtils.mapClassOf(String.class,
            InternalGenerationUtils.connectionConfWildcardClass()),
        String.class, InternalGenerationUtils.connectionConfWildcardClass(), "Connections", null,
        PubSubSystemConf::getConnections, PubSubSystemConf.Builder::getConnections);

    public static final PubSubConfListFieldSpecification<PubSubDataSetMetaDataConf> DataSetMetaDatas = new PubSubConfListFieldSpecification<>(
        PubSubSystemConf.class, PubSubSystemConf.Builder.class,
        InternalGenerationUtils.listClassOf(PubSubDataSetMetaDataConf.class), PubSubDataSetMetaDataConf.class,
        "DataSetMetaDatas", PubSubDataSetMetaDataConf.SPECIFICATION,
        PubSubSystemConf::getDataSetMetaDatas, PubSubSystemConf.Builder::getDataSetMetaDatas);

    /**
     * The only scalar field, so it is the only one given a setter as well as the two getters.
     */
    public static final PubSubConfScalarFieldSpecification<Boolean> Enabled = new PubSubConfScalarFieldSpecification<>(
        PubSubSystemConf.class, PubSubSystemConf.Builder.class, Boolean.class, "Enabled", null,
        PubSubSystemConf::isEnabled, PubSubSystemConf.Builder::isEnabled,
        PubSubSystemConf.Builder::setEnabled);

    public static final PubSubConfMapFieldSpecification<String, PubSubDataSetConf> DataSets = new PubSubConfMapFieldSpecification<>(
        PubSubSystemConf.class, PubSubSystemConf.Builder.class, InternalGenerationUtils.mapClassOf(String.class,
            PubSubDataSetConf.class),
        String.class, PubSubDataSetConf.class, "DataSets", null, PubSubSystemConf::getDataSets,
        PubSubSystemConf.Builder::getDataSets);
  }
}
