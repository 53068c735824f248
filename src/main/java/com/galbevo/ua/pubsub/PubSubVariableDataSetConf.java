/*
 * Holds an immutable dataset configuration: a name, a dataset class UUID, a localized description
 * and an ordered list of published variables. It is built through the nested Builder, whose list
 * is filled by addPublishedVariables or edited through its live getter. build() snapshots that
 * list into an unmodifiable copy, and toBuilder() copies an instance back into a builder for
 * edits. SPECIFICATION and the Fields constants expose each property through getter and setter
 * references for generic code.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.stack.builtintypes.LocalizedText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public final  class PubSubVariableDataSetConf implements PubSubDataSetConf {

  /**
   * Specification for the PubSubVariableDataSetConf structure.
   */
  public static final com.galbevo.ua.pubsub.PubSubConfSpecification SPECIFICATION;

  static {
    // The four fields are registered in this order, and the supplier lets the specification create
    // empty builders; this runs once at class initialization.
    PubSubConfSpecification.Builder builder = PubSubConfSpecification.builder();
    builder.setPubSubConfBuilderSupplier(PubSubVariableDataSetConf::builder);
    builder.addFields(Fields.Name);
    builder.addFields(Fields.DataSetClassId);
    builder.addFields(Fields.Description);
    builder.addFields(Fields.PublishedVariables);
    SPECIFICATION = builder.build();
  }

  /**
   * Internal fields.
   */
  private final java.lang.String name;
  private final java.util.UUID dataSetClassId;
  private final com.galbevo.ua.stack.builtintypes.LocalizedText description;
  /**
   * Keeps the builder's insertion order and any duplicates; it is unmodifiable, so adding through
   * getPublishedVariables throws UnsupportedOperationException.
   */
  private final java.util.List<PubSubPublishedVariableConf> publishedVariables;

  /**
   * Constructor.
   *
   * @param name see {@link PubSubVariableDataSetConf#getName()} for more information
   * @param dataSetClassId see {@link PubSubVariableDataSetConf#getDataSetClassId()} for more information
   * @param description see {@link PubSubVariableDataSetConf#getDescription()} for more information
   * @param publishedVariables see {@link PubSubVariableDataSetConf#getPublishedVariables()} for more information
   */
  private PubSubVariableDataSetConf(String name, UUID dataSetClassId, LocalizedText description, List<PubSubPublishedVariableConf> publishedVariables) {
    this.name = name;
    this.dataSetClassId = dataSetClassId;
    this.description = description;
    // Copying before wrapping detaches the instance from the builder's mutable list, so later
    // builder edits do not reach it; a null list would throw NullPointerException, but the builder
    // starts with an empty one.
    this.publishedVariables = Collections.unmodifiableList(new java.util.ArrayList<>(publishedVariables));
  }

  @Override
  public com.galbevo.ua.pubsub.PubSubConfSpecification specification() {
    return SPECIFICATION;
  }

  @Override
  public java.lang.String getName() {
    return this.name;
  }

  @Override
  public java.util.UUID getDataSetClassId() {
    return this.dataSetClassId;
  }

  @Override
  public com.galbevo.ua.stack.builtintypes.LocalizedText getDescription() {
    return this.description;
  }

  public java.util.List<PubSubPublishedVariableConf> getPublishedVariables() {
    return this.publishedVariables;
  }

  public static PubSubVariableDataSetConf.Builder builder(){
    return new PubSubVariableDataSetConf.Builder();
  }

  @Override
  public PubSubVariableDataSetConf.Builder toBuilder() {
    Builder builder = builder();
    builder.setName(this.name);
    builder.setDataSetClassId(this.dataSetClassId);
    builder.setDescription(this.description);
    // The new builder starts with an empty list, so appending each entry in order reproduces the
    // same sequence.
    for (var entry: this.publishedVariables) {
      builder.addPublishedVariables(entry);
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
    PubSubVariableDataSetConf other = (PubSubVariableDataSetConf) o;

    if (!StructureUtils.scalarOrArrayEquals(this.name, other.name)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(this.dataSetClassId, other.dataSetClassId)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(this.description, other.description)) {
      return false;
    }
    // List equality is order-sensitive, so the same variables in a different order make the
    // configurations unequal.
    if (!StructureUtils.scalarOrArrayEquals(this.publishedVariables, other.publishedVariables)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares.
    return StructureUtils.hashCode(
      this.name,
      this.dataSetClassId,
      this.description,
      this.publishedVariables
    );
  }

  @Override
  public String toString() {
    return "PubSubVariableDataSetConf [ " + "name=" + this.name + " " + "dataSetClassId=" + this.dataSetClassId + " " + "description=" + this.description + " " + "publishedVariables=" + this.publishedVariables + "]";
  }

  /**
   * Typed field specifications for the fields of PubSubVariableDataSetConf.
   */
  public static final class Fields {

    public static final com.galbevo.ua.pubsub.PubSubConfScalarFieldSpecification<java.lang.String> Name = new PubSubConfScalarFieldSpecification<>(
      PubSubVariableDataSetConf.class,
      Builder.class,
      java.lang.String.class,
      "Name",
      null,
      PubSubVariableDataSetConf::getName,
      BaseBuilder::getName,
      BaseBuilder::setName
    );

    /**
     * No nested specification is given for the UUID or the description, so generic code treats
     * them as plain values.
     */
    public static final com.galbevo.ua.pubsub.PubSubConfScalarFieldSpecification<java.util.UUID> DataSetClassId = new PubSubConfScalarFieldSpecification<>(
      PubSubVariableDataSetConf.class,
      Builder.class,
      java.util.UUID.class,
      "DataSetClassId",
      null,
      PubSubVariableDataSetConf::getDataSetClassId,
      BaseBuilder::getDataSetClassId,
      BaseBuilder::setDataSetClassId
    );

    public static final com.galbevo.ua.pubsub.PubSubConfScalarFieldSpecification<com.galbevo.ua.stack.builtintypes.LocalizedText> Description = new PubSubConfScalarFieldSpecification<>(
      PubSubVariableDataSetConf.class,
      Builder.class,
      com.galbevo.ua.stack.builtintypes.LocalizedText.class,
      "Description",
      null,
      PubSubVariableDataSetConf::getDescription,
      BaseBuilder::getDescription,
      BaseBuilder::setDescription
    );

    /**
     * The list spec carries the element class and its specification but no setter; edits go
     * through the builder's live list.
     */
    public static final com.galbevo.ua.pubsub.PubSubConfListFieldSpecification<PubSubPublishedVariableConf> PublishedVariables = new PubSubConfListFieldSpecification<>(
      PubSubVariableDataSetConf.class,
      Builder.class,
      com.galbevo.ua.pubsub.InternalGenerationUtils.listClassOf(PubSubPublishedVariableConf.class),
      PubSubPublishedVariableConf.class,
      "PublishedVariables",
      PubSubPublishedVariableConf.SPECIFICATION,
      PubSubVariableDataSetConf::getPublishedVariables,
      BaseBuilder::getPublishedVariables
    );

  }

  public static final class Builder extends BaseBuilder {

    /**
     * Concrete builder returned by builder(); BaseBuilder casts this to it in each of its setters.
     */
    protected Builder() {}
  }abstract static class BaseBuilder implements PubSubConf.Builder<PubSubVariableDataSetConf.Builder>,PubSubDataSetConf.Builder<PubSubVariableDataSetConf.Builder>,PubSubNamedConf.Builder<PubSubVariableDataSetConf.Builder> {

    /**
     * Internal fields.
     */
    protected java.lang.String name;
    protected java.util.UUID dataSetClassId;
    protected com.galbevo.ua.stack.builtintypes.LocalizedText description;
    /**
     * The only non-null default, so a fresh builder builds with a null name, class id and
     * description and an empty variable list.
     */
    protected java.util.List<PubSubPublishedVariableConf> publishedVariables = new java.util.ArrayList<>();

    protected BaseBuilder() {}

    @Override
    public PubSubConfSpecification specification(){
      return SPECIFICATION;
    }

    public java.lang.String getName() {
      return this.name;
    }

    @Override
    public PubSubVariableDataSetConf.Builder setName(java.lang.String v) {
      this.name = v;
      // The cast relies on the builder being a Builder, which builder() creates, and keeps chained
      // calls typed to the concrete builder.
      return (PubSubVariableDataSetConf.Builder) this;
    }

    public java.util.UUID getDataSetClassId() {
      return this.dataSetClassId;
    }

    @Override
    public PubSubVariableDataSetConf.Builder setDataSetClassId(java.util.UUID v) {
      this.dataSetClassId = v;
      return (PubSubVariableDataSetConf.Builder) this;
    }

    public com.galbevo.ua.stack.builtintypes.LocalizedText getDescription() {
      return this.description;
    }

    @Override
    public PubSubVariableDataSetConf.Builder setDescription(com.galbevo.ua.stack.builtintypes.LocalizedText v) {
      this.description = v;
      return (PubSubVariableDataSetConf.Builder) this;
    }

    public java.util.List<PubSubPublishedVariableConf> getPublishedVariables() {
      // Returns the live list, so clearing or editing it changes what the next build() copies.
      return this.publishedVariables;
    }

    public PubSubVariableDataSetConf.Builder addPublishedVariables(PubSubPublishedVariableConf v) {
      // Appends without any duplicate check, so adding the same variable twice puts it in the list
      // twice.
      this.publishedVariables.add(v);
      return (PubSubVariableDataSetConf.Builder) this;
    }

    @Override
    public PubSubVariableDataSetConf build(){
      // Passes the current values unvalidated, so a null class id or name reaches the instance as
      // is.
      return new PubSubVariableDataSetConf(name, dataSetClassId, description, publishedVariables);
    }
  }
}
