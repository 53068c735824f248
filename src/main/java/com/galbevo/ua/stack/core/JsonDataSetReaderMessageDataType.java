/*
 * Holds the two JSON content masks used by a dataset reader. Code can reach them through typed
 * getters and setters or through a generic interface keyed by field. The static block builds one
 * StructureSpecification from the Fields constants and the encoding and type ids, then registers
 * it for this class. That registration happens once, when the class is initialized. Fields
 * forwards every query to a FieldSpecification built for each constant, and get, set and
 * toFieldsMap are keyed on those constants. The nested Builder mirrors both fields and is reached
 * through builder(), toBuilder() or the supplier stored in the spec; build() passes its current
 * values to the all-fields constructor.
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
 * JsonDataSetReaderMessageDataType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15665")
public class JsonDataSetReaderMessageDataType extends DataSetReaderMessageDataType {
  /**
   * Deprecated: built from the same UaIds constant that the static block passes to
   * setBinaryEncodeId, so it names the same id as the spec. XML, JSON and ID below pair with
   * setXmlEncodeId, setJsonEncodeId and setTypeId in the same way.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.JsonDataSetReaderMessageDataType_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.JsonDataSetReaderMessageDataType_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.JsonDataSetReaderMessageDataType_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.JsonDataSetReaderMessageDataType.asExpandedNodeId();

  /**
   * The specification for the {@link JsonDataSetReaderMessageDataType}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Runs once, at class initialization; every instance's specification() returns the result.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    // Fields are added in this order, and toFieldsMap inserts its entries in the same order.
    builder.addField(Fields.NetworkMessageContentMask);
    builder.addField(Fields.DataSetMessageContentMask);
    builder.setBinaryEncodeId(UaIds.JsonDataSetReaderMessageDataType_DefaultBinary);
    builder.setXmlEncodeId(UaIds.JsonDataSetReaderMessageDataType_DefaultXml);
    builder.setJsonEncodeId(UaIds.JsonDataSetReaderMessageDataType_DefaultJson);
    builder.setTypeId(UaIds.JsonDataSetReaderMessageDataType);
    // The direct parent type is added first, then the root Structure type.
    builder.addSuperTypeId(UaIds.DataSetReaderMessageDataType);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("JsonDataSetReaderMessageDataType");
    builder.setJavaClass(JsonDataSetReaderMessageDataType.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Lets generic code get a fresh Builder from the spec alone; this works because the protected
    // constructor is reachable from the enclosing class.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Must follow the SPECIFICATION assignment so the registered value is the finished spec, not
    // null.
    InternalUaDataTypeSpecificationMappings.put(JsonDataSetReaderMessageDataType.class, SPECIFICATION);
  }

  /**
   * The fields of the JsonDataSetReaderMessageDataType.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Arguments are name, Java class, optional flag, data type id, value rank, array dimensions
     * and allow-subtypes. Both fields are declared non-optional with rank -1, no array dimensions
     * and no subtypes.
     */
    NetworkMessageContentMask("NetworkMessageContentMask", JsonNetworkMessageContentMask.class, false, UaIds.JsonNetworkMessageContentMask, -1, null, false),
    DataSetMessageContentMask("DataSetMessageContentMask", JsonDataSetMessageContentMask.class, false, UaIds.JsonDataSetMessageContentMask, -1, null, false);

    /**
     * Holds all of this field's metadata; the enum constant itself carries no other state and
     * answers every FieldSpecification call by forwarding here.
     */
    private final FieldSpecification delegate;

    /**
     * Copies each constructor argument into a FieldSpecification builder and keeps the built
     * result. Description and max string length are never set, so the getters return whatever the
     * built delegate defaults to.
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
      // Each constant already is its own FieldSpecification, so the deprecated accessor just
      // returns the constant.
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
   * Null after the default constructor or clear(), and set only through the constructor, the
   * setter, set() or clone().
   */
  private JsonNetworkMessageContentMask f_networkMessageContentMask;

  private JsonDataSetMessageContentMask f_dataSetMessageContentMask;

  /**
   * Default constructor.
   */
  public JsonDataSetReaderMessageDataType() {
  }

  /**
   * Constructor with all fields.
   */
  public JsonDataSetReaderMessageDataType(JsonNetworkMessageContentMask networkMessageContentMask, JsonDataSetMessageContentMask dataSetMessageContentMask) {
    this.f_networkMessageContentMask = networkMessageContentMask;
    this.f_dataSetMessageContentMask = dataSetMessageContentMask;
  }

  public JsonNetworkMessageContentMask getNetworkMessageContentMask() {
    return f_networkMessageContentMask;
  }

  /**
   * Sets the value of the networkMessageContentMask field.
   */
  public void setNetworkMessageContentMask(JsonNetworkMessageContentMask value) {
    f_networkMessageContentMask = value;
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
  public JsonDataSetReaderMessageDataType clone() {
    // super.clone() produces the copy, so any parent state is duplicated before these two fields
    // are replaced.
    JsonDataSetReaderMessageDataType result = (JsonDataSetReaderMessageDataType) super.clone();
    // Each mask is passed through StructureUtils.clone rather than shared directly with the copy.
    result.f_networkMessageContentMask = (JsonNetworkMessageContentMask) StructureUtils.clone(f_networkMessageContentMask);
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
    // An exact class match is required, so an instance of any subclass never equals an instance of
    // this class.
    if (getClass() != obj.getClass()) {
      return false;
    }
    JsonDataSetReaderMessageDataType other = (JsonDataSetReaderMessageDataType) obj;
    {
      // Only the two mask fields are compared, in field order, and the method returns false on the
      // first one that differs.
      if (!StructureUtils.scalarOrArrayEquals(getNetworkMessageContentMask(), other.getNetworkMessageContentMask())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getDataSetMessageContentMask(), other.getDataSetMessageContentMask())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same two values that equals compares, so equal instances produce equal hashes.
    return StructureUtils.hashCode(getNetworkMessageContentMask(), getDataSetMessageContentMask());
  }

  @Override
  public void clear() {
    // Parent state is cleared first, then both masks are set back to null.
    super.clear();
    f_networkMessageContentMask = null;
    f_dataSetMessageContentMask = null;
  }

  @Deprecated
  @Override
  public ExpandedNodeId getBinaryEncodeId() {
    // Deprecated: returns the static constant, not a value read from SPECIFICATION.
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
    // A LinkedHashMap keeps entries in specification field order. Null masks are stored as null
    // values, and callers receive a read-only view.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.NetworkMessageContentMask, getNetworkMessageContentMask());
    result.put(Fields.DataSetMessageContentMask, getDataSetMessageContentMask());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link JsonDataSetReaderMessageDataType}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Matches only this class's own Fields constants. Any other FieldSpecification, including
    // null, reaches the IllegalArgumentException.
    if (Fields.NetworkMessageContentMask.equals(field)) {
      return getNetworkMessageContentMask();
    }
    if (Fields.DataSetMessageContentMask.equals(field)) {
      return getDataSetMessageContentMask();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.NetworkMessageContentMask.equals(field)) {
      // A value of the wrong type throws ClassCastException here, while a null value is accepted
      // and clears the field.
      setNetworkMessageContentMask((JsonNetworkMessageContentMask) value);
      return;
    }
    if (Fields.DataSetMessageContentMask.equals(field)) {
      setDataSetMessageContentMask((JsonDataSetMessageContentMask) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public JsonDataSetReaderMessageDataType.Builder toBuilder() {
    // The builder starts empty; each value is passed through StructureUtils.clone before it is
    // handed over, the same way clone() does it.
    JsonDataSetReaderMessageDataType.Builder builder = builder();
    builder.setNetworkMessageContentMask((JsonNetworkMessageContentMask) StructureUtils.clone(getNetworkMessageContentMask()));
    builder.setDataSetMessageContentMask((JsonDataSetMessageContentMask) StructureUtils.clone(getDataSetMessageContentMask()));
    return builder;
  }

  /**
   * A builder for {@link JsonDataSetReaderMessageDataType}.
   */
  public static class Builder extends DataSetReaderMessageDataType.Builder {
    /**
     * Kept separately from the built object; build() reads both fields at the moment it is called.
     */
    private JsonNetworkMessageContentMask f_networkMessageContentMask;

    private JsonDataSetMessageContentMask f_dataSetMessageContentMask;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public JsonNetworkMessageContentMask getNetworkMessageContentMask() {
      return f_networkMessageContentMask;
    }

    /**
     * Sets the value of the networkMessageContentMask field.
     */
    public JsonDataSetReaderMessageDataType.Builder setNetworkMessageContentMask(JsonNetworkMessageContentMask value) {
      // Returns this so setter calls can be chained.
      f_networkMessageContentMask = value;
      return this;
    }

    public JsonDataSetMessageContentMask getDataSetMessageContentMask() {
      return f_dataSetMessageContentMask;
    }

    /**
     * Sets the value of the dataSetMessageContentMask field.
     */
    public JsonDataSetReaderMessageDataType.Builder setDataSetMessageContentMask(JsonDataSetMessageContentMask value) {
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
      // Same exact-class rule as the outer equals, so two builders compare equal only when their
      // classes and both masks match.
      if (getClass() != obj.getClass()) {
        return false;
      }
      JsonDataSetReaderMessageDataType.Builder other = (JsonDataSetReaderMessageDataType.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getNetworkMessageContentMask(), other.getNetworkMessageContentMask())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getDataSetMessageContentMask(), other.getDataSetMessageContentMask())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getNetworkMessageContentMask(), getDataSetMessageContentMask());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.NetworkMessageContentMask.equals(field)) {
        return getNetworkMessageContentMask();
      }
      if (Fields.DataSetMessageContentMask.equals(field)) {
        return getDataSetMessageContentMask();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public JsonDataSetReaderMessageDataType.Builder set(FieldSpecification field, Object value) {
      // Mirrors the outer set, but returns the builder so calls can be chained.
      if (Fields.NetworkMessageContentMask.equals(field)) {
        setNetworkMessageContentMask((JsonNetworkMessageContentMask) value);
        return this;
      }
      if (Fields.DataSetMessageContentMask.equals(field)) {
        setDataSetMessageContentMask((JsonDataSetMessageContentMask) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public JsonDataSetReaderMessageDataType.Builder clear() {
      // Resets the parent builder state before nulling this builder's two masks.
      super.clear();
      f_networkMessageContentMask = null;
      f_dataSetMessageContentMask = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of JsonDataSetReaderMessageDataType.
     */
    public JsonDataSetReaderMessageDataType build() {
      // Creates a new instance with the current values on every call, so later setter calls on the
      // builder do not change objects built before them.
      return new JsonDataSetReaderMessageDataType(
        f_networkMessageContentMask, f_dataSetMessageContentMask
      );
    }
  }
}
