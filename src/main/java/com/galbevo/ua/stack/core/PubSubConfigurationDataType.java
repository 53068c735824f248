/*
 * Defines a structure with two arrays, one of published data sets and one of connections, plus a
 * Boolean enabled flag. The static block builds SPECIFICATION from the Fields constants and
 * encoding ids, then registers it under this class. The Fields enum describes each field, and the
 * generic get, set and toFieldsMap methods dispatch on those constants. Adding a field therefore
 * means editing the enum, both field sets, get/set, equals/hashCode, clone, toBuilder, the
 * constructor and build together. The constructor, setters and build store references as given,
 * while clone and toBuilder pass each value through StructureUtils.clone.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * PubSubConfigurationDataType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15530")
public class PubSubConfigurationDataType extends AbstractStructure {
  /**
   * These deprecated constants repeat ids that the static block also puts on SPECIFICATION, and
   * the deprecated getters below return these constants rather than reading the specification.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.PubSubConfigurationDataType_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.PubSubConfigurationDataType_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.PubSubConfigurationDataType_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.PubSubConfigurationDataType.asExpandedNodeId();

  /**
   * The specification for the {@link PubSubConfigurationDataType}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // The addField order here matches the order of toFieldsMap, the all-fields constructor and
    // build, so keep all of them in step when fields change.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.PublishedDataSets);
    builder.addField(Fields.Connections);
    builder.addField(Fields.Enabled);
    builder.setBinaryEncodeId(UaIds.PubSubConfigurationDataType_DefaultBinary);
    builder.setXmlEncodeId(UaIds.PubSubConfigurationDataType_DefaultXml);
    builder.setJsonEncodeId(UaIds.PubSubConfigurationDataType_DefaultJson);
    builder.setTypeId(UaIds.PubSubConfigurationDataType);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("PubSubConfigurationDataType");
    builder.setJavaClass(PubSubConfigurationDataType.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Gives code that holds only the specification a way to create an empty Builder, even though
    // the Builder constructor is protected.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registration runs once, when the class is initialized, so a lookup by class finds this
    // specification only after the class has been loaded.
    InternalUaDataTypeSpecificationMappings.put(PubSubConfigurationDataType.class, SPECIFICATION);
  }

  /**
   * The fields of the PubSubConfigurationDataType.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Value rank 1 with a single array dimension marks both array fields as one-dimensional,
     * whereas Enabled uses rank -1 and no dimensions as the one scalar field.
     */
    PublishedDataSets("PublishedDataSets", PublishedDataSetDataType[].class, false, UaIds.PublishedDataSetDataType, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    Connections("Connections", PubSubConnectionDataType[].class, false, UaIds.PubSubConnectionDataType, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    Enabled("Enabled", Boolean.class, false, UaIds.Boolean, -1, null, false);

    /**
     * Each constant builds its FieldSpecification once, in the constructor, and every interface
     * method below forwards to it.
     */
    private final FieldSpecification delegate;

    private Fields(String name, Class<?> javaClass, boolean isOptional, UaNodeId dataTypeId, int valueRank, UaArrayDimensions arrayDimensions, boolean allowSubTypes) {
      FieldSpecification.Builder builder = FieldSpecification.builder();
      builder.setName(name);
      builder.setJavaClass(javaClass);
      builder.setIsOptional(isOptional);
      builder.setDataTypeId(dataTypeId);
      builder.setValueRank(valueRank);
      builder.setArrayDimensions(arrayDimensions);
      builder.setAllowSubTypes(allowSubTypes);
      delegate = builder.build();
    }

    /**
     * Returns the constant itself, since the enum already implements FieldSpecification.
     */
    @Deprecated
    public FieldSpecification getSpecification() {
      return this;
    }

    @Override
    public UaArrayDimensions getArrayDimensions() {
      return delegate.getArrayDimensions();
    }

    @Override
    public UaNodeId getDataTypeId() {
      return delegate.getDataTypeId();
    }

    @Override
    public String getDescription() {
      // The constructor never sets a description or a maximum string length, so this and
      // getMaxStringLength return whatever the field builder leaves by default.
      return delegate.getDescription();
    }

    @Override
    public Class<?> getJavaClass() {
      return delegate.getJavaClass();
    }

    @Override
    public int getMaxStringLength() {
      return delegate.getMaxStringLength();
    }

    @Override
    public String getName() {
      return delegate.getName();
    }

    @Override
    public int getValueRank() {
      return delegate.getValueRank();
    }

    @Override
    public boolean isAllowSubTypes() {
      return delegate.isAllowSubTypes();
    }

    @Override
    public boolean isArray() {
      // The answer comes from the delegate, not from the valueRank passed in here.
      return delegate.isArray();
    }

    @Override
    public boolean isOptional() {
      return delegate.isOptional();
    }
  }

  /**
   * All three fields stay null until they are set, and a default-constructed instance has every
   * field null.
   */
  private PublishedDataSetDataType[] f_publishedDataSets;

  private PubSubConnectionDataType[] f_connections;

  private Boolean f_enabled;

  /**
   * Default constructor.
   */
  public PubSubConfigurationDataType() {
  }

  /**
   * Constructor with all fields.
   */
  public PubSubConfigurationDataType(PublishedDataSetDataType[] publishedDataSets, PubSubConnectionDataType[] connections, Boolean enabled) {
    // The caller's array references are stored without copying, so later changes to those arrays
    // show through this structure.
    this.f_publishedDataSets = publishedDataSets;
    this.f_connections = connections;
    this.f_enabled = enabled;
  }

  public PublishedDataSetDataType[] getPublishedDataSets() {
    return f_publishedDataSets;
  }

  /**
   * Sets the value of the publishedDataSets field.
   */
  public void setPublishedDataSets(PublishedDataSetDataType[] value) {
    f_publishedDataSets = value;
  }

  public PubSubConnectionDataType[] getConnections() {
    return f_connections;
  }

  /**
   * Sets the value of the connections field.
   */
  public void setConnections(PubSubConnectionDataType[] value) {
    f_connections = value;
  }

  public Boolean getEnabled() {
    return f_enabled;
  }

  /**
   * Sets the value of the enabled field.
   */
  public void setEnabled(Boolean value) {
    f_enabled = value;
  }

  @Override
  public PubSubConfigurationDataType clone() {
    PubSubConfigurationDataType result = (PubSubConfigurationDataType) super.clone();
    // super.clone yields field-by-field copied references, and these lines replace each one with
    // what StructureUtils.clone returns for that value.
    result.f_publishedDataSets = (PublishedDataSetDataType[]) StructureUtils.clone(f_publishedDataSets);
    result.f_connections = (PubSubConnectionDataType[]) StructureUtils.clone(f_connections);
    result.f_enabled = (Boolean) StructureUtils.clone(f_enabled);
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // Comparing getClass rather than using instanceof means a subclass instance is never equal to
    // an instance of this class, even when all fields match.
    if (getClass() != obj.getClass()) {
      return false;
    }
    PubSubConfigurationDataType other = (PubSubConfigurationDataType) obj;
    {
      // Array fields go through scalarOrArrayEquals rather than equals, because equals on a Java
      // array only compares identity.
      if (!StructureUtils.scalarOrArrayEquals(getPublishedDataSets(), other.getPublishedDataSets())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getConnections(), other.getConnections())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getEnabled(), other.getEnabled())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same three getters that equals compares, so a field added to one method must be
    // added to the other to keep equal objects with equal hashes.
    return StructureUtils.hashCode(getPublishedDataSets(), getConnections(), getEnabled());
  }

  @Override
  public void clear() {
    // super.clear runs first, then the three fields go back to null, which matches a
    // default-constructed instance.
    super.clear();
    f_publishedDataSets = null;
    f_connections = null;
    f_enabled = null;
  }

  @Deprecated
  @Override
  public ExpandedNodeId getBinaryEncodeId() {
    return BINARY;
  }

  @Deprecated
  @Override
  public ExpandedNodeId getXmlEncodeId() {
    return XML;
  }

  @Deprecated
  @Override
  public ExpandedNodeId getJsonEncodeId() {
    return JSON;
  }

  @Deprecated
  @Override
  public ExpandedNodeId getTypeId() {
    return ID;
  }

  @Override
  public Map<FieldSpecification, Object> toFieldsMap() {
    // LinkedHashMap keeps insertion order, so iteration yields PublishedDataSets, Connections,
    // Enabled; the map itself is read-only, but the arrays in it are this object's live arrays.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.PublishedDataSets, getPublishedDataSets());
    result.put(Fields.Connections, getConnections());
    result.put(Fields.Enabled, getEnabled());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link PubSubConfigurationDataType}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Enum equals is identity, so only these exact constants match; any other FieldSpecification,
    // even one with the same name, reaches the exception.
    if (Fields.PublishedDataSets.equals(field)) {
      return getPublishedDataSets();
    }
    if (Fields.Connections.equals(field)) {
      return getConnections();
    }
    if (Fields.Enabled.equals(field)) {
      return getEnabled();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.PublishedDataSets.equals(field)) {
      // A value of the wrong type fails this cast with ClassCastException, while null passes the
      // cast and clears the field.
      setPublishedDataSets((PublishedDataSetDataType[]) value);
      return;
    }
    if (Fields.Connections.equals(field)) {
      setConnections((PubSubConnectionDataType[]) value);
      return;
    }
    if (Fields.Enabled.equals(field)) {
      setEnabled((Boolean) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public PubSubConfigurationDataType.Builder toBuilder() {
    // Each value passes through StructureUtils.clone before reaching the builder, unlike
    // Builder.build, which hands its references straight to the constructor.
    PubSubConfigurationDataType.Builder builder = builder();
    builder.setPublishedDataSets((PublishedDataSetDataType[]) StructureUtils.clone(getPublishedDataSets()));
    builder.setConnections((PubSubConnectionDataType[]) StructureUtils.clone(getConnections()));
    builder.setEnabled((Boolean) StructureUtils.clone(getEnabled()));
    return builder;
  }

  /**
   * A builder for {@link PubSubConfigurationDataType}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * These pending values mirror the structure's fields, start as null and go unchecked until
     * build.
     */
    private PublishedDataSetDataType[] f_publishedDataSets;

    private PubSubConnectionDataType[] f_connections;

    private Boolean f_enabled;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public PublishedDataSetDataType[] getPublishedDataSets() {
      return f_publishedDataSets;
    }

    /**
     * Sets the value of the publishedDataSets field.
     */
    public PubSubConfigurationDataType.Builder setPublishedDataSets(PublishedDataSetDataType[] value) {
      f_publishedDataSets = value;
      return this;
    }

    public PubSubConnectionDataType[] getConnections() {
      return f_connections;
    }

    /**
     * Sets the value of the connections field.
     */
    public PubSubConfigurationDataType.Builder setConnections(PubSubConnectionDataType[] value) {
      f_connections = value;
      return this;
    }

    public Boolean getEnabled() {
      return f_enabled;
    }

    /**
     * Sets the value of the enabled field.
     */
    public PubSubConfigurationDataType.Builder setEnabled(Boolean value) {
      f_enabled = value;
      return this;
    }

    /**
     * Compares pending values with the same per-field rules as the structure's equals, so two
     * builders holding equal arrays are equal.
     */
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
      PubSubConfigurationDataType.Builder other = (PubSubConfigurationDataType.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getPublishedDataSets(), other.getPublishedDataSets())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getConnections(), other.getConnections())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getEnabled(), other.getEnabled())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getPublishedDataSets(), getConnections(), getEnabled());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.PublishedDataSets.equals(field)) {
        return getPublishedDataSets();
      }
      if (Fields.Connections.equals(field)) {
        return getConnections();
      }
      if (Fields.Enabled.equals(field)) {
        return getEnabled();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public PubSubConfigurationDataType.Builder set(FieldSpecification field, Object value) {
      // Each branch returns the builder so calls can chain, and an unknown field throws, as in the
      // structure's set.
      if (Fields.PublishedDataSets.equals(field)) {
        setPublishedDataSets((PublishedDataSetDataType[]) value);
        return this;
      }
      if (Fields.Connections.equals(field)) {
        setConnections((PubSubConnectionDataType[]) value);
        return this;
      }
      if (Fields.Enabled.equals(field)) {
        setEnabled((Boolean) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Resets every pending value to null after the superclass clear, and returns the builder so
     * more setters can follow.
     */
    public PubSubConfigurationDataType.Builder clear() {
      super.clear();
      f_publishedDataSets = null;
      f_connections = null;
      f_enabled = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of PubSubConfigurationDataType.
     */
    public PubSubConfigurationDataType build() {
      // Passes the builder's references without copying, so two builds from one builder share the
      // same arrays, and a null field stays null.
      return new PubSubConfigurationDataType(
        f_publishedDataSets, f_connections, f_enabled
      );
    }
  }
}
