/*
 * Defines a structure value with one field, a JsonNetworkMessageContentMask, on top of
 * WriterGroupMessageDataType, along with a mutable Builder and a static StructureSpecification
 * that describes it. When the class initializes, it builds that specification from the Fields enum
 * and registers it with InternalUaDataTypeSpecificationMappings. Generic code can then reach the
 * field through get, set and toFieldsMap, keyed by a Fields constant, instead of the typed
 * accessors. Values move both ways between instance and builder: toBuilder fills a new builder
 * with a StructureUtils.clone result, while Builder.build hands its stored reference straight to
 * the all-fields constructor.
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
 * JsonWriterGroupMessageDataType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15657")
public class JsonWriterGroupMessageDataType extends WriterGroupMessageDataType {
  /**
   * Id returned by getBinaryEncodeId; the static block gives the specification the same UaIds
   * entry, so both paths name one encoding.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.JsonWriterGroupMessageDataType_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.JsonWriterGroupMessageDataType_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.JsonWriterGroupMessageDataType_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.JsonWriterGroupMessageDataType.asExpandedNodeId();

  /**
   * The specification for the {@link JsonWriterGroupMessageDataType}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Runs once, at class initialization. Referencing Fields.NetworkMessageContentMask here makes
    // the nested enum initialize and build its delegate before addField receives it.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.NetworkMessageContentMask);
    builder.setBinaryEncodeId(UaIds.JsonWriterGroupMessageDataType_DefaultBinary);
    builder.setXmlEncodeId(UaIds.JsonWriterGroupMessageDataType_DefaultXml);
    builder.setJsonEncodeId(UaIds.JsonWriterGroupMessageDataType_DefaultJson);
    builder.setTypeId(UaIds.JsonWriterGroupMessageDataType);
    // Super type ids are added in this order: the parent WriterGroupMessageDataType, then
    // Structure.
    builder.addSuperTypeId(UaIds.WriterGroupMessageDataType);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("JsonWriterGroupMessageDataType");
    builder.setJavaClass(JsonWriterGroupMessageDataType.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Gives generic code a way to get an empty Builder through the specification, since the
    // Builder constructor is protected and not reachable from outside the package hierarchy.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registration comes after build, so the mapping only receives the finished specification. It
    // happens as a side effect of class initialization, not of creating an instance.
    InternalUaDataTypeSpecificationMappings.put(JsonWriterGroupMessageDataType.class, SPECIFICATION);
  }

  /**
   * The fields of the JsonWriterGroupMessageDataType.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Arguments follow the constructor's order: name, Java class, optional flag, data type id,
     * value rank, array dimensions, allow-subtypes flag. So this field is required, has rank -1,
     * has no array dimensions and disallows subtypes.
     */
    NetworkMessageContentMask("NetworkMessageContentMask", JsonNetworkMessageContentMask.class, false, UaIds.JsonNetworkMessageContentMask, -1, null, false);

    /**
     * Every FieldSpecification method of the constant forwards to this built description. The enum
     * constant itself is what get, set and toFieldsMap use as the key.
     */
    private final FieldSpecification delegate;

    /**
     * Description and maximum string length are never set here, so getDescription and
     * getMaxStringLength return whatever the FieldSpecification builder leaves by default.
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
      // The constant already implements FieldSpecification, so it returns itself.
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
   * Null after the default constructor and after clear; no method in this class rejects null.
   */
  private JsonNetworkMessageContentMask f_networkMessageContentMask;

  /**
   * Default constructor.
   */
  public JsonWriterGroupMessageDataType() {
  }

  /**
   * Constructor with all fields.
   */
  public JsonWriterGroupMessageDataType(JsonNetworkMessageContentMask networkMessageContentMask) {
    // Stores the given reference as is, without passing it through StructureUtils.clone.
    this.f_networkMessageContentMask = networkMessageContentMask;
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

  @Override
  public JsonWriterGroupMessageDataType clone() {
    // Starts from the parent's clone, then reassigns the field from StructureUtils.clone of this
    // object's value rather than keeping what super.clone left there.
    JsonWriterGroupMessageDataType result = (JsonWriterGroupMessageDataType) super.clone();
    result.f_networkMessageContentMask = (JsonNetworkMessageContentMask) StructureUtils.clone(f_networkMessageContentMask);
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
    // Requires an exact class match, so an instance of a subclass never equals this one, even with
    // the same mask.
    if (getClass() != obj.getClass()) {
      return false;
    }
    JsonWriterGroupMessageDataType other = (JsonWriterGroupMessageDataType) obj;
    {
      // Equality rests only on the mask, compared through StructureUtils.scalarOrArrayEquals;
      // hashCode uses the same single value.
      if (!StructureUtils.scalarOrArrayEquals(getNetworkMessageContentMask(), other.getNetworkMessageContentMask())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    return StructureUtils.hashCode(getNetworkMessageContentMask());
  }

  @Override
  public void clear() {
    // Clears the parent's state first, then sets this class's field back to null.
    super.clear();
    f_networkMessageContentMask = null;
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
    // LinkedHashMap keeps entries in Fields order and accepts a null mask as a value.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.NetworkMessageContentMask, getNetworkMessageContentMask());
    // Callers get a read-only view; put or remove on it throws UnsupportedOperationException.
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link JsonWriterGroupMessageDataType}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Enum equals is identity, so only the Fields constant itself matches. Any other
    // FieldSpecification, including null, falls through to the exception, whose message then reads
    // "Unknown field: null".
    if (Fields.NetworkMessageContentMask.equals(field)) {
      return getNetworkMessageContentMask();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.NetworkMessageContentMask.equals(field)) {
      // The cast runs before the setter, so a value of another type throws ClassCastException and
      // leaves the field unchanged. A null value passes the cast and clears the field.
      setNetworkMessageContentMask((JsonNetworkMessageContentMask) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public JsonWriterGroupMessageDataType.Builder toBuilder() {
    JsonWriterGroupMessageDataType.Builder builder = builder();
    // The builder gets the StructureUtils.clone result, not the reference this instance holds.
    builder.setNetworkMessageContentMask((JsonNetworkMessageContentMask) StructureUtils.clone(getNetworkMessageContentMask()));
    return builder;
  }

  /**
   * A builder for {@link JsonWriterGroupMessageDataType}.
   */
  public static class Builder extends WriterGroupMessageDataType.Builder {
    /**
     * The builder's own state, separate from any instance; build passes it on unchanged.
     */
    private JsonNetworkMessageContentMask f_networkMessageContentMask;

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
    public JsonWriterGroupMessageDataType.Builder setNetworkMessageContentMask(JsonNetworkMessageContentMask value) {
      // Returns this so that calls chain, as in
      // builder().setNetworkMessageContentMask(mask).build().
      f_networkMessageContentMask = value;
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
      // Builders compare by their current field value, with the same exact-class rule the
      // structure uses.
      if (getClass() != obj.getClass()) {
        return false;
      }
      JsonWriterGroupMessageDataType.Builder other = (JsonWriterGroupMessageDataType.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getNetworkMessageContentMask(), other.getNetworkMessageContentMask())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getNetworkMessageContentMask());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.NetworkMessageContentMask.equals(field)) {
        return getNetworkMessageContentMask();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public JsonWriterGroupMessageDataType.Builder set(FieldSpecification field, Object value) {
      if (Fields.NetworkMessageContentMask.equals(field)) {
        setNetworkMessageContentMask((JsonNetworkMessageContentMask) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Runs the parent builder's clear first, then nulls this builder's field. Returns this so that
     * clear can start a new chain of setters.
     */
    public JsonWriterGroupMessageDataType.Builder clear() {
      super.clear();
      f_networkMessageContentMask = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of JsonWriterGroupMessageDataType.
     */
    public JsonWriterGroupMessageDataType build() {
      // No clone here, so the new instance and this builder hold the same mask reference. Calling
      // a setter on the builder afterwards replaces only the builder's reference.
      return new JsonWriterGroupMessageDataType(
        f_networkMessageContentMask
      );
    }
  }
}
