/*
 * Immutable configuration of an event-based dataset: its name, class id, description, the event
 * notifier node, the names and select clauses of the event fields, and a where clause. A static
 * block registers each field's Fields specification in SPECIFICATION, which both the conf and its
 * Builder return. It also gives that specification a supplier of new builders, so generic code can
 * read and set fields without knowing this class. build snapshots the two lists into unmodifiable
 * copies, and toBuilder copies an instance back into a fresh builder.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.UaSimpleAttributeOperand;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.core.ContentFilter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * A source event frame in an event based message.
 *
 */
public final class PubSubEventDataSetConf implements PubSubDataSetConf {

  /**
   * Assigned once in the static block below, after every field specification has been added.
   */
  public static final PubSubConfSpecification SPECIFICATION;

  // Definition of the PubSubEventDataSetConf fields for configuration
  public static final class Fields {

    /**
     * Each scalar specification ties a field name to the conf getter, the builder getter and the
     * builder setter, so code driven by SPECIFICATION can move a value between conf and builder.
     */
    public static final PubSubConfScalarFieldSpecification<String> Name = new PubSubConfScalarFieldSpecification<>(
        PubSubEventDataSetConf.class, Builder.class, String.class, "Name",
        null, PubSubEventDataSetConf::getName, Builder::getName, Builder::setName);

    public static final PubSubConfScalarFieldSpecification<java.util.UUID> DataSetClassId = new PubSubConfScalarFieldSpecification<>(
            PubSubEventDataSetConf.class, Builder.class, java.util.UUID.class, "DataSetClassId",
            null, PubSubEventDataSetConf::getDataSetClassId, Builder::getDataSetClassId, Builder::setDataSetClassId);

    public static final PubSubConfScalarFieldSpecification<LocalizedText> Description = new PubSubConfScalarFieldSpecification<>(
            PubSubEventDataSetConf.class, Builder.class, LocalizedText.class, "Description",
            null, PubSubEventDataSetConf::getDescription, Builder::getDescription, Builder::setDescription);

    public static final PubSubConfScalarFieldSpecification<UaNodeId> EventNotifier = new PubSubConfScalarFieldSpecification<>(
            PubSubEventDataSetConf.class, Builder.class, UaNodeId.class, "EventNotifier",
            null, PubSubEventDataSetConf::getEventNotifier, Builder::getEventNotifier, Builder::setEventNotifier);

    /**
     * List fields are registered with getters only and no setter reference; the builder fills them
     * through addFieldNames and addSelectClauses instead.
     */
    public static final PubSubConfListFieldSpecification<String> FieldNames = new PubSubConfListFieldSpecification<>(
       PubSubEventDataSetConf.class, Builder.class, InternalGenerationUtils.listClassOf(String.class), String.class, "FieldNames",
            null, PubSubEventDataSetConf::getFieldNames, Builder::getFieldNames);

    public static final PubSubConfListFieldSpecification<UaSimpleAttributeOperand> SelectClauses = new PubSubConfListFieldSpecification<>(
       PubSubEventDataSetConf.class, Builder.class, InternalGenerationUtils.listClassOf(UaSimpleAttributeOperand.class), UaSimpleAttributeOperand.class, "SelectClauses",
            null, PubSubEventDataSetConf::getSelectClauses, Builder::getSelectClauses);

    public static final PubSubConfScalarFieldSpecification<ContentFilter> WhereClause = new PubSubConfScalarFieldSpecification<>(
            PubSubEventDataSetConf.class, Builder.class, ContentFilter.class, "WhereClause",
            null, PubSubEventDataSetConf::getWhereClause, Builder::getWhereClause, Builder::setWhereClause);
  }

  static {
    // Runs at class initialization. Reading Fields here initializes that nested class first, so
    // each specification is already built when it is added.
    final PubSubConfSpecification.Builder specBuilder = PubSubConfSpecification.builder();

    // Activate builder access
    specBuilder.setPubSubConfBuilderSupplier(() -> builder());
    // Add all the fields to the configuration
    specBuilder.addFields(Fields.Name);
    // Fields are added in declaration order, the same order used by the constructor, equals,
    // hashCode and toString.
    specBuilder.addFields(Fields.DataSetClassId);
    specBuilder.addFields(Fields.Description);
    specBuilder.addFields(Fields.EventNotifier);
    specBuilder.addFields(Fields.FieldNames);
    specBuilder.addFields(Fields.SelectClauses);
    specBuilder.addFields(Fields.WhereClause);

    // Build the specifications
    SPECIFICATION = specBuilder.build();
  }

  // IMMUTABLE CONFIGURATION FIELDS
  private final String name;
  /**
   * Scalar fields keep the references they are given; only the two lists are copied.
   */
  private final java.util.UUID dataSetClassId;
  private final LocalizedText description;
  private final UaNodeId eventNotifier;
  private final List<String> fieldNames;
  private final List<UaSimpleAttributeOperand> selectClauses;
  private final ContentFilter whereClause;

  /**
   * Use {@link PubSubEventDataSetConf#builder()} to build this class.
   */
  private PubSubEventDataSetConf(
      String name,
      java.util.UUID dataSetClassId,
      LocalizedText description,
      UaNodeId eventNotifier,
      List<String> fieldNames,
      List<UaSimpleAttributeOperand> selectClauses,
      ContentFilter whereClause) {

    this.name = name;
    this.dataSetClassId = dataSetClassId;
    this.description = description;
    this.eventNotifier = eventNotifier;
    // Copies the builder's list and wraps it, so later additions to that builder leave this conf
    // unchanged and callers cannot modify it. A null list would throw NullPointerException here,
    // which the builder avoids by starting with empty lists.
    this.fieldNames = Collections.unmodifiableList(new ArrayList<>(fieldNames));
    this.selectClauses = Collections.unmodifiableList(new ArrayList<>(selectClauses));
    this.whereClause = whereClause;
  }

  @Override
  public PubSubConfSpecification specification() {
    return SPECIFICATION;
  }


  @Override
  public String getName() {
    return name;
  }


  @Override
  public java.util.UUID getDataSetClassId() {
    return dataSetClassId;
  }

  @Override
  public LocalizedText getDescription() {
    return description;
  }

  public UaNodeId getEventNotifier() {
    return eventNotifier;
  }

  /**
   * Returns the unmodifiable copy, so add or remove throws UnsupportedOperationException.
   */
  public List<String> getFieldNames() {
    return fieldNames;
  }

  public List<UaSimpleAttributeOperand> getSelectClauses() {
    return selectClauses;
  }

  public ContentFilter getWhereClause() {
    return whereClause;
  }

  /**
   * Method used to obtain a builder for the class.
   *
   * @return A non initialized {@link PubSubEventDataSetConf} builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Method used to obtain a builder for this instance. The returned builder will allow copy of
   * this instance.
   *
   * @return A builder with the data already set to this instance's configuration.
   */
  @Override
  public Builder toBuilder() {
    // Lists are re-added element by element into the new builder's own lists. Changing the
    // returned builder never touches this instance, and an empty list adds nothing.
    Builder builder = builder();

    builder.setName(name);
    builder.setDataSetClassId(dataSetClassId);
    builder.setDescription(description);
    builder.setEventNotifier(eventNotifier);
    for (String fieldName : fieldNames)
      builder.addFieldNames(fieldName);
    for (UaSimpleAttributeOperand saop : selectClauses)
      builder.addSelectClauses(saop);
    builder.setWhereClause(whereClause);

    return builder;
  }

  /**
   * Requires the exact runtime class, then compares all seven fields in declaration order; the
   * first mismatch returns false.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) { return true; }
    if (obj == null) { return false; }
    if (getClass() != obj.getClass()) { return false; }

    final PubSubEventDataSetConf other = (PubSubEventDataSetConf)obj;

    if (!StructureUtils.scalarOrArrayEquals(name, other.name)) { return false; }
    if (!StructureUtils.scalarOrArrayEquals(dataSetClassId, other.dataSetClassId)) { return false; }
    if (!StructureUtils.scalarOrArrayEquals(description, other.description)) { return false; }
    if (!StructureUtils.scalarOrArrayEquals(eventNotifier, other.eventNotifier)) { return false; }
    if (!StructureUtils.scalarOrArrayEquals(fieldNames, other.fieldNames)) { return false; }
    if (!StructureUtils.scalarOrArrayEquals(selectClauses, other.selectClauses)) { return false; }
    if (!StructureUtils.scalarOrArrayEquals(whereClause, other.whereClause)) { return false; }

    return true;
  }

  /**
   * Hashes the same seven fields that equals compares; a new field must be added to both methods.
   */
  @Override
  public int hashCode() {
    return StructureUtils.hashCode(name, dataSetClassId, description, eventNotifier, fieldNames, selectClauses, whereClause);
  }

  /**
   * Method called when printing out the object
   */
  @Override
  public String toString() {
    return "PubSubEventDataSetConf "
        + "[ "
          + "name=" + name + " "
          + "dataSetClassId=" + dataSetClassId + " "
          + "description=" + description + " "
          + "eventNotifier=" + eventNotifier + " "
          + "fieldNames=" + fieldNames + " "
          + "selectClauses=" + selectClauses + " "
          + "whereClause=" + whereClause
        + "]";
  }

  /**
   * Builder class for {@link PubSubEventDataSetConf} instances.
   *
   * <p>
   * Fields that can be set include the event notifier
   * ({@link #setEventNotifier(UaNodeId)}), field names ({@link #addFieldNames(String)}), select
   * clauses ({@link #addSelectClauses(UaSimpleAttributeOperand)}) and the where clause
   * ({@link #setWhereClause(ContentFilter)}).
   * <p>
   * Once you have finished setting the fields, you need to call the {@link #build()} function to
   * create the actual configuration object.
   */
  public static final class Builder implements PubSubConf.Builder<Builder>,
                                               PubSubDataSetConf.Builder<Builder>,
                                               PubSubNamedConf.Builder<Builder>
  {

    // MUTABLE BUILDER FIELDS
    protected String name;
    protected UUID dataSetClassId;
    protected LocalizedText description;
    protected UaNodeId eventNotifier;
    /**
     * Both lists start empty rather than null, so adds work at once and the constructor always has
     * a list to copy.
     */
    protected List<String> fieldNames = new ArrayList<>();
    protected List<UaSimpleAttributeOperand> selectClauses = new ArrayList<>();
    protected ContentFilter whereClause;

    protected Builder() {}

    @Override
    public PubSubConfSpecification specification() {
      return PubSubEventDataSetConf.SPECIFICATION;
    }

    public String getName() {
      return name;
    }


    public UUID getDataSetClassId() {
      return dataSetClassId;
    }

    public LocalizedText getDescription() {
      return description;
    }

    public UaNodeId getEventNotifier() {
      return eventNotifier;
    }

    /**
     * Returns the live mutable list, not a copy, so changes made through it show up in the next
     * build.
     */
    public List<String> getFieldNames() {
      return fieldNames;
    }

    public List<UaSimpleAttributeOperand> getSelectClauses() {
      return selectClauses;
    }

    public ContentFilter getWhereClause() {
      return whereClause;
    }

    @Override
    public Builder setName(String name) {
      this.name = name;
      return this;
    }


    @Override
    public Builder setDataSetClassId(UUID dataSetClassId) {
      this.dataSetClassId = dataSetClassId;
      return this;
    }

    @Override
    public Builder setDescription(LocalizedText description) {
      this.description = description;
      return this;
    }

    public Builder setEventNotifier(UaNodeId eventNotifier) {
      this.eventNotifier = eventNotifier;
      return this;
    }

    /**
     * Converts the node to its id through NodeIdResolver, then stores it through the UaNodeId
     * overload.
     */
    public Builder setEventNotifier(UaNode eventNotifierNode) {
      return setEventNotifier(NodeIdResolver.toUaNodeId(eventNotifierNode));
    }

    /**
     * Appends in call order. Duplicates and nulls are kept, since ArrayList accepts both.
     */
    public Builder addFieldNames(String fieldName) {
      this.fieldNames.add(fieldName);
      return this;
    }

    /**
     * Same append rules as addFieldNames; select clauses keep the order in which they were added.
     */
    public Builder addSelectClauses(UaSimpleAttributeOperand selectClause) {
      this.selectClauses.add(selectClause);
      return this;
    }

    public Builder setWhereClause(ContentFilter whereClause) {
      this.whereClause = whereClause;
      return this;
    }

    /**
     * Build the configured instance.
     *
     * @return the configured {@link PubSubEventDataSetConf} instance.
     */
    @Override
    public PubSubEventDataSetConf build() {
      // Each call makes its own snapshot of the lists, so the builder can be reused. For example,
      // calling addFieldNames("x") after one build affects only the next build.
      return new PubSubEventDataSetConf(name, dataSetClassId, description, eventNotifier, fieldNames, selectClauses, whereClause);
    }
  }

}
