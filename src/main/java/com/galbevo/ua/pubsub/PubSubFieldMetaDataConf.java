/*
 * Holds one data-set field's metadata as an immutable value that is made only through the nested
 * Builder. The static SPECIFICATION lists a field descriptor for each property, pairing its name
 * with getters on the conf and the builder, and with the builder setter for scalar properties.
 * Generic code can then read, copy or fill properties without knowing this class. toBuilder turns
 * a conf back into a mutable builder. build copies the builder's dimension list, so later builder
 * edits never reach a built conf. equals and hashCode both use all seven properties.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.UnsignedByte;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public final class PubSubFieldMetaDataConf
    implements
    PubSubNamedConf {
  /**
   * Shared by the conf and its Builder; the supplier lets generic code make an empty Builder from
   * the specification alone.
   */
  public static final PubSubConfSpecification SPECIFICATION;
  static {
    final PubSubConfSpecification.Builder builder =
        PubSubConfSpecification.builder();
    // The lambda defers the call, so builder() runs only when the supplier is used, not while the
    // class is being initialized.
    builder.setPubSubConfBuilderSupplier(() -> builder());
    // Each property descriptor from Fields is added to the specification; a new property needs a
    // line here as well as a constant in Fields.
    builder.addFields(Fields.Name);
    builder.addFields(Fields.ArrayDimensions);
    builder.addFields(Fields.BuiltInType);
    builder.addFields(Fields.DataSetFieldId);
    builder.addFields(Fields.DataType);
    builder.addFields(Fields.Description);
    builder.addFields(Fields.ValueRank);
    SPECIFICATION = builder.build();
  }

  // Fields
  private final String name;
  /**
   * Unmodifiable and never null, because the constructor always copies and wraps the list it is
   * given.
   */
  private final List<UnsignedInteger> arrayDimensions;
  private final UnsignedByte builtInType;
  private final UUID dataSetFieldId;
  private final UaNodeId dataType;
  private final LocalizedText description;
  /**
   * Null when the builder never set it; there is no fallback value.
   */
  private final Integer valueRank;

  private PubSubFieldMetaDataConf(final String name,
      final List<UnsignedInteger> arrayDimensions,
      final UnsignedByte builtInType, final UUID dataSetFieldId,
      final UaNodeId dataType, final LocalizedText description,
      final Integer valueRank) {
    this.name = name;
    // Copying before wrapping detaches the conf from the builder's list, so a later
    // addArrayDimensions on the same builder leaves it unchanged; a null list would throw
    // NullPointerException here.
    this.arrayDimensions = Collections
        .unmodifiableList(new ArrayList<>(arrayDimensions));
    this.builtInType = builtInType;
    this.dataSetFieldId = dataSetFieldId;
    this.dataType = dataType;
    this.description = description;
    this.valueRank = valueRank;
  }

  @Override
  public PubSubConfSpecification specification() {
    return SPECIFICATION;
  }

  @Override
  public String getName() {
    return this.name;
  }

  /**
   * Unmodifiable, so add or remove calls on it throw UnsupportedOperationException.
   */
  public List<UnsignedInteger> getArrayDimensions() {
    return this.arrayDimensions;
  }

  public UnsignedByte getBuiltInType() {
    return this.builtInType;
  }

  public UUID getDataSetFieldId() {
    return this.dataSetFieldId;
  }

  public UaNodeId getDataType() {
    return this.dataType;
  }

  public LocalizedText getDescription() {
    return this.description;
  }

  public Integer getValueRank() {
    return this.valueRank;
  }

  public static PubSubFieldMetaDataConf.Builder builder() {
    return new PubSubFieldMetaDataConf.Builder();
  }

  @Override
  public PubSubFieldMetaDataConf.Builder toBuilder() {
    // Starts from a fresh builder, whose own empty mutable list receives the dimensions below.
    final PubSubFieldMetaDataConf.Builder builder = builder();
    builder.setName(name);
    // Dimensions are added one by one instead of sharing the list, so editing the returned builder
    // never changes this conf.
    for (final UnsignedInteger arrayDimensions : arrayDimensions) {
      builder.addArrayDimensions(arrayDimensions);
    }
    builder.setBuiltInType(builtInType);
    builder.setDataSetFieldId(dataSetFieldId);
    builder.setDataType(dataType);
    builder.setDescription(description);
    builder.setValueRank(valueRank);
    return builder;
  }

  @Override
  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (other == null) {
      return false;
    }
    // An exact class match is used instead of instanceof; the class is final, so the two give the
    // same result.
    if (this.getClass() != other.getClass()) {
      return false;
    }

    final PubSubFieldMetaDataConf otherObj =
        (PubSubFieldMetaDataConf) other;
    // Properties are checked in order and the method returns false at the first one that differs.
    if (!StructureUtils.scalarOrArrayEquals(this.name, otherObj.name)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(this.arrayDimensions,
        otherObj.arrayDimensions)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(this.builtInType,
        otherObj.builtInType)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(this.dataSetFieldId,
        otherObj.dataSetFieldId)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(this.dataType,
        otherObj.dataType)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(this.description,
        otherObj.description)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(this.valueRank,
        otherObj.valueRank)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same seven properties as equals, so equal confs hash alike; a property added to one
    // must be added to the other.
    return StructureUtils.hashCode(this.name, this.arrayDimensions,
        this.builtInType, this.dataSetFieldId, this.dataType,
        this.description, this.valueRank);
  }

  @Override
  public String toString() {
    return "PubSubFieldMetaDataConf" + " [ name=" + name +
        " arrayDimensions=" + arrayDimensions + " builtInType=" +
        builtInType + " dataSetFieldId=" + dataSetFieldId +
        " dataType=" + dataType + " description=" + description +
        " valueRank=" + valueRank + "]";
  }

  /**
   * One descriptor per property, each giving the owning conf and builder classes, the value type,
   * the property name, a null argument and method references to the accessors.
   */
  public static final class Fields {
    public static final PubSubConfScalarFieldSpecification<String> Name =
        new PubSubConfScalarFieldSpecification<>(
            PubSubFieldMetaDataConf.class,
            PubSubFieldMetaDataConf.Builder.class, String.class, "Name",
            null, PubSubFieldMetaDataConf::getName,
            PubSubFieldMetaDataConf.Builder::getName,
            PubSubFieldMetaDataConf.Builder::setName);

    /**
     * The list descriptor takes a list class plus an element type and passes no setter; the
     * builder getter it gets returns the builder's own mutable list.
     */
    public static final PubSubConfListFieldSpecification<UnsignedInteger> ArrayDimensions =
        new PubSubConfListFieldSpecification<>(
            PubSubFieldMetaDataConf.class,
            PubSubFieldMetaDataConf.Builder.class,
            InternalGenerationUtils.listClassOf(UnsignedInteger.class),
            UnsignedInteger.class, "ArrayDimensions", null,
            PubSubFieldMetaDataConf::getArrayDimensions,
            PubSubFieldMetaDataConf.Builder::getArrayDimensions);

    public static final PubSubConfScalarFieldSpecification<UnsignedByte> BuiltInType =
        new PubSubConfScalarFieldSpecification<>(
            PubSubFieldMetaDataConf.class,
            PubSubFieldMetaDataConf.Builder.class, UnsignedByte.class,
            "BuiltInType", null,
            PubSubFieldMetaDataConf::getBuiltInType,
            PubSubFieldMetaDataConf.Builder::getBuiltInType,
            PubSubFieldMetaDataConf.Builder::setBuiltInType);

    public static final PubSubConfScalarFieldSpecification<UUID> DataSetFieldId =
        new PubSubConfScalarFieldSpecification<>(
            PubSubFieldMetaDataConf.class,
            PubSubFieldMetaDataConf.Builder.class, UUID.class,
            "DataSetFieldId", null,
            PubSubFieldMetaDataConf::getDataSetFieldId,
            PubSubFieldMetaDataConf.Builder::getDataSetFieldId,
            PubSubFieldMetaDataConf.Builder::setDataSetFieldId);

    public static final PubSubConfScalarFieldSpecification<UaNodeId> DataType =
        new PubSubConfScalarFieldSpecification<>(
            PubSubFieldMetaDataConf.class,
            PubSubFieldMetaDataConf.Builder.class, UaNodeId.class,
            "DataType", null, PubSubFieldMetaDataConf::getDataType,
            PubSubFieldMetaDataConf.Builder::getDataType,
            PubSubFieldMetaDataConf.Builder::setDataType);

    public static final PubSubConfScalarFieldSpecification<LocalizedText> Description =
        new PubSubConfScalarFieldSpecification<>(
            PubSubFieldMetaDataConf.class,
            PubSubFieldMetaDataConf.Builder.class,
            LocalizedText.class, "Description", null,
            PubSubFieldMetaDataConf::getDescription,
            PubSubFieldMetaDataConf.Builder::getDescription,
            PubSubFieldMetaDataConf.Builder::setDescription);

    public static final PubSubConfScalarFieldSpecification<Integer> ValueRank =
        new PubSubConfScalarFieldSpecification<>(
            PubSubFieldMetaDataConf.class,
            PubSubFieldMetaDataConf.Builder.class, Integer.class,
            "ValueRank", null, PubSubFieldMetaDataConf::getValueRank,
            PubSubFieldMetaDataConf.Builder::getValueRank,
            PubSubFieldMetaDataConf.Builder::setValueRank);
  }

  /**
   * Mutable collector of property values; every setter returns the same builder for chaining, and
   * each build call yields a separate conf.
   */
  public static final class Builder implements PubSubConf.Builder<Builder>,
      PubSubNamedConf.Builder<Builder> {

    // Fields
    protected String name;
    protected List<UnsignedInteger> arrayDimensions;
    protected UnsignedByte builtInType;
    protected UUID dataSetFieldId;
    protected UaNodeId dataType;
    protected LocalizedText description;
    protected Integer valueRank;

    protected Builder() {
      // Starts empty, so addArrayDimensions and build work without any earlier call; a builder
      // with no dimensions builds a conf with an empty list.
      arrayDimensions = new ArrayList();
    }

    @Override
    public PubSubConfSpecification specification() {
      return SPECIFICATION;
    }

    public String getName() {
      return this.name;
    }

    /**
     * Returns the live list, not a copy, so changes made through it show up in later builds.
     */
    public List<UnsignedInteger> getArrayDimensions() {
      return this.arrayDimensions;
    }

    public UnsignedByte getBuiltInType() {
      return this.builtInType;
    }

    public UUID getDataSetFieldId() {
      return this.dataSetFieldId;
    }

    public UaNodeId getDataType() {
      return this.dataType;
    }

    public LocalizedText getDescription() {
      return this.description;
    }

    public Integer getValueRank() {
      return this.valueRank;
    }

    @Override
    public PubSubFieldMetaDataConf.Builder setName(final String name) {
      this.name = name;
      return this;
    }

    /**
     * Appends one dimension; duplicates and null elements are kept as given.
     */
    public PubSubFieldMetaDataConf.Builder addArrayDimensions(
        final UnsignedInteger arrayDimension) {
      this.arrayDimensions.add(arrayDimension);
      return this;
    }

    public PubSubFieldMetaDataConf.Builder setBuiltInType(
        final UnsignedByte builtInType) {
      this.builtInType = builtInType;
      return this;
    }

    public PubSubFieldMetaDataConf.Builder setDataSetFieldId(
        final UUID dataSetFieldId) {
      this.dataSetFieldId = dataSetFieldId;
      return this;
    }

    public PubSubFieldMetaDataConf.Builder setDataType(
        final UaNodeId dataType) {
      this.dataType = dataType;
      return this;
    }

    public PubSubFieldMetaDataConf.Builder setDataType(
        final UaNode dataType) {
      // Convenience overload: NodeIdResolver turns the node into a UaNodeId, which is then stored
      // through the overload above.
      return setDataType(NodeIdResolver.resolve(dataType));
    }

    public PubSubFieldMetaDataConf.Builder setDescription(
        final LocalizedText description) {
      this.description = description;
      return this;
    }

    public PubSubFieldMetaDataConf.Builder
        setValueRank(final Integer valueRank) {
      this.valueRank = valueRank;
      return this;
    }

    @Override
    public PubSubFieldMetaDataConf build() {
      return new PubSubFieldMetaDataConf(name, arrayDimensions,
          builtInType, dataSetFieldId, dataType, description,
          valueRank);
    }
  }
}
