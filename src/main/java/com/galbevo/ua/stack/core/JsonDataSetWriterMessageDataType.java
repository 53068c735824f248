/*
 * Holds the one JSON dataset-message content mask used by a dataset writer, reachable through
 * typed accessors or through a generic interface keyed by field. The static block builds a single
 * StructureSpecification from the one Fields constant and the encoding and type ids, then
 * registers it for this class during class initialization. The Fields constant answers each
 * metadata query through a wrapped FieldSpecification, and get, set and toFieldsMap match against
 * it. The nested Builder holds the same mask and is created through builder(), toBuilder() or the
 * supplier in the spec; build() passes the mask to the one-argument constructor.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * JsonDataSetWriterMessageDataType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15664")
public class JsonDataSetWriterMessageDataType extends DataSetWriterMessageDataType {
  /**
   * Deprecated: built from the same UaIds constant given to setBinaryEncodeId below, so it agrees
   * with the spec. XML, JSON and ID pair with the XML, JSON and type id setters in the same way.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.JsonDataSetWriterMessageDataType_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.JsonDataSetWriterMessageDataType_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.JsonDataSetWriterMessageDataType_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.JsonDataSetWriterMessageDataType.asExpandedNodeId();

  /**
   * The specification for the {@link JsonDataSetWriterMessageDataType}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Runs once at class initialization; the spec declares exactly one field.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.DataSetMessageContentMask);
    builder.setBinaryEncodeId(UaIds.JsonDataSetWriterMessageDataType_DefaultBinary);
    builder.setXmlEncodeId(UaIds.JsonDataSetWriterMessageDataType_DefaultXml);
    builder.setJsonEncodeId(UaIds.JsonDataSetWriterMessageDataType_DefaultJson);
    builder.setTypeId(UaIds.JsonDataSetWriterMessageDataType);
    // The direct parent type is listed before the root Structure type.
    builder.addSuperTypeId(UaIds.DataSetWriterMessageDataType);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("JsonDataSetWriterMessageDataType");
    builder.setJavaClass(JsonDataSetWriterMessageDataType.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Gives generic code a way to get a new Builder from the spec alone, without calling
    // builder().
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Comes after SPECIFICATION is assigned, so the mapping receives the finished spec.
    InternalUaDataTypeSpecificationMappings.put(JsonDataSetWriterMessageDataType.class, SPECIFICATION);
  }

  /**
   * The fields of the JsonDataSetWriterMessageDataType.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Declared non-optional, with value rank -1, null array dimensions and no subtypes allowed.
     */
    DataSetMessageContentMask("DataSetMessageContentMask", JsonDataSetMessageContentMask.class, false, UaIds.JsonDataSetMessageContentMask, -1, null, false);

    private final FieldSpecification delegate;

    /**
     * Builds the wrapped FieldSpecification from the arguments. Description and max string length
     * are left unset, so their getters return the built delegate's defaults.
     */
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

    @Deprecated
    public FieldSpecification getSpecification() {
      // The enum constant is itself the FieldSpecification, so the deprecated accessor returns the
      // constant.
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
      return delegate.isArray();
    }

    @Override
    public boolean isOptional() {
      return delegate.isOptional();
    }
  }

  /**
   * Null after the default constructor or clear().
   */
  private JsonDataSetMessageContentMask f_dataSetMessageContentMask;

  /**
   * Default constructor.
   */
  public JsonDataSetWriterMessageDataType() {
  }

  /**
   * Constructor with all fields.
   */
  public JsonDataSetWriterMessageDataType(JsonDataSetMessageContentMask dataSetMessageContentMask) {
    this.f_dataSetMessageContentMask = dataSetMessageContentMask;
  }

  public JsonDataSetMessageContentMask getDataSetMessageContentMask() {
    return f_dataSetMessageContentMask;
  }

  /**
   * Sets the value of the dataSetMessageContentMask field.
   */
  public void setDataSetMessageContentMask(JsonDataSetMessageContentMask value) {
    f_dataSetMessageContentMask = value;
  }

  @Override
  public JsonDataSetWriterMessageDataType clone() {
    // Parent state is copied by super.clone(), and the mask is then replaced with the result of
    // StructureUtils.clone.
    JsonDataSetWriterMessageDataType result = (JsonDataSetWriterMessageDataType) super.clone();
    result.f_dataSetMessageContentMask = (JsonDataSetMessageContentMask) StructureUtils.clone(f_dataSetMessageContentMask);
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
    // Requires exactly the same class, so a subclass instance never compares equal.
    if (getClass() != obj.getClass()) {
      return false;
    }
    JsonDataSetWriterMessageDataType other = (JsonDataSetWriterMessageDataType) obj;
    {
      if (!StructureUtils.scalarOrArrayEquals(getDataSetMessageContentMask(), other.getDataSetMessageContentMask())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Built from the same single field that equals compares, which keeps hash and equality
    // consistent.
    return StructureUtils.hashCode(getDataSetMessageContentMask());
  }

  @Override
  public void clear() {
    // The parent is cleared before the mask is nulled.
    super.clear();
    f_dataSetMessageContentMask = null;
  }

  @Deprecated
  @Override
  public ExpandedNodeId getBinaryEncodeId() {
    // Deprecated: returns the static constant instead of reading the spec.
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
    // A LinkedHashMap with a single entry, exposed read-only. A null mask appears as a null value
    // rather than a missing key.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.DataSetMessageContentMask, getDataSetMessageContentMask());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link JsonDataSetWriterMessageDataType}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Only this class's Fields constant matches; any other field, or null, throws
    // IllegalArgumentException.
    if (Fields.DataSetMessageContentMask.equals(field)) {
      return getDataSetMessageContentMask();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.DataSetMessageContentMask.equals(field)) {
      // A non-matching value type throws ClassCastException at the cast, while null is accepted.
      setDataSetMessageContentMask((JsonDataSetMessageContentMask) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public JsonDataSetWriterMessageDataType.Builder toBuilder() {
    // Starts from an empty builder and hands over the mask after passing it through
    // StructureUtils.clone.
    JsonDataSetWriterMessageDataType.Builder builder = builder();
    builder.setDataSetMessageContentMask((JsonDataSetMessageContentMask) StructureUtils.clone(getDataSetMessageContentMask()));
    return builder;
  }

  /**
   * A builder for {@link JsonDataSetWriterMessageDataType}.
   */
  public static class Builder extends DataSetWriterMessageDataType.Builder {
    /**
     * The builder's own copy of the mask, read when build() is called.
     */
    private JsonDataSetMessageContentMask f_dataSetMessageContentMask;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public JsonDataSetMessageContentMask getDataSetMessageContentMask() {
      return f_dataSetMessageContentMask;
    }

    /**
     * Sets the value of the dataSetMessageContentMask field.
     */
    public JsonDataSetWriterMessageDataType.Builder setDataSetMessageContentMask(JsonDataSetMessageContentMask value) {
      // Returns this so calls can be chained.
      f_dataSetMessageContentMask = value;
      return this;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (obj == null) {
        return false;
      }
      // Equality holds only between builders of exactly this class with equal masks.
      if (getClass() != obj.getClass()) {
        return false;
      }
      JsonDataSetWriterMessageDataType.Builder other = (JsonDataSetWriterMessageDataType.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getDataSetMessageContentMask(), other.getDataSetMessageContentMask())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Uses the same field as equals, so equal builders hash alike.
      return StructureUtils.hashCode(getDataSetMessageContentMask());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.DataSetMessageContentMask.equals(field)) {
        return getDataSetMessageContentMask();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public JsonDataSetWriterMessageDataType.Builder set(FieldSpecification field, Object value) {
      if (Fields.DataSetMessageContentMask.equals(field)) {
        setDataSetMessageContentMask((JsonDataSetMessageContentMask) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public JsonDataSetWriterMessageDataType.Builder clear() {
      // The parent builder is cleared first, then the mask.
      super.clear();
      f_dataSetMessageContentMask = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of JsonDataSetWriterMessageDataType.
     */
    public JsonDataSetWriterMessageDataType build() {
      // Each call creates a fresh instance from the current mask, and later changes to the builder
      // leave earlier results untouched.
      return new JsonDataSetWriterMessageDataType(
        f_dataSetMessageContentMask
      );
    }
  }
}
