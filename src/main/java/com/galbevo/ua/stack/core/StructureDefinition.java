/*
 * Holds one structure definition value with four fields: default encoding id, base data type,
 * structure type and an array of structure fields. They are reachable through typed getters and
 * setters and through the generic get/set keyed by the Fields enum. When the class is initialized,
 * the static block assembles a StructureSpecification from the Fields constants and the binary,
 * XML, JSON and type ids, then registers it in InternalUaDataTypeSpecificationMappings. The nested
 * Builder mirrors the four fields. toBuilder passes each value through StructureUtils.clone, while
 * build hands the builder's references straight to the all-fields constructor.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * StructureDefinition
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=99")
public class StructureDefinition extends DataTypeDefinition {
  /**
   * Serves the deprecated getBinaryEncodeId; SPECIFICATION below takes its binary id from the same
   * UaIds entry, so both report the same id.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.StructureDefinition_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.StructureDefinition_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.StructureDefinition_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.StructureDefinition.asExpandedNodeId();

  /**
   * The specification for the {@link StructureDefinition}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Fields are added in the order DefaultEncodingId, BaseDataType, StructureType, Fields, which
    // is also the order toFieldsMap, equals and hashCode use; keep them in step when reordering.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.DefaultEncodingId);
    builder.addField(Fields.BaseDataType);
    builder.addField(Fields.StructureType);
    builder.addField(Fields.Fields);
    builder.setBinaryEncodeId(UaIds.StructureDefinition_DefaultBinary);
    builder.setXmlEncodeId(UaIds.StructureDefinition_DefaultXml);
    builder.setJsonEncodeId(UaIds.StructureDefinition_DefaultJson);
    builder.setTypeId(UaIds.StructureDefinition);
    // Two supertype ids are registered: the DataTypeDefinition id matching the Java superclass,
    // and the generic Structure id.
    builder.addSuperTypeId(UaIds.DataTypeDefinition);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("StructureDefinition");
    builder.setJavaClass(StructureDefinition.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Lets code that holds only SPECIFICATION obtain an empty Builder, whose constructor is
    // protected.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // This put runs once, during class initialization, so it has not happened before something
    // first initializes this class.
    InternalUaDataTypeSpecificationMappings.put(StructureDefinition.class, SPECIFICATION);
  }

  /**
   * The fields of the StructureDefinition.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Arguments are name, Java class, optional flag, data type id, value rank, array dimensions
     * and allow-subtypes, in that order. The three single-valued fields use rank -1 with no
     * dimensions, Fields uses rank 1 with a one-entry dimension list, and none is optional or
     * allows subtypes.
     */
    DefaultEncodingId("DefaultEncodingId", NodeId.class, false, UaIds.NodeId, -1, null, false),
    BaseDataType("BaseDataType", NodeId.class, false, UaIds.NodeId, -1, null, false),
    StructureType("StructureType", StructureType.class, false, UaIds.StructureType, -1, null, false),
    Fields("Fields", StructureField[].class, false, UaIds.StructureField, 1, UaArrayDimensions.valueOf(new long[]{0L}), false);

    /**
     * Built once per constant in the constructor. Every FieldSpecification getter of the enum
     * forwards to it, so the constant itself can be passed wherever a FieldSpecification is
     * expected.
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

    @Deprecated
    public FieldSpecification getSpecification() {
      // Returns the constant rather than the delegate, so the result still matches the identity
      // comparisons against Fields constants done in get and set.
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
   * Plain mutable state written directly by the setters, set, clear and clone, none of which
   * rejects null.
   */
  private NodeId f_defaultEncodingId;

  private NodeId f_baseDataType;

  private StructureType f_structureType;

  /**
   * The getter and setter pass this array reference through unchanged, so writing elements of the
   * returned array changes this object.
   */
  private StructureField[] f_fields;

  /**
   * Default constructor.
   */
  public StructureDefinition() {
  }

  /**
   * Constructor with all fields.
   */
  public StructureDefinition(NodeId defaultEncodingId, NodeId baseDataType, StructureType structureType, StructureField[] fields) {
    // Stores the arguments as given, including nulls and the caller's array reference.
    this.f_defaultEncodingId = defaultEncodingId;
    this.f_baseDataType = baseDataType;
    this.f_structureType = structureType;
    this.f_fields = fields;
  }

  public NodeId getDefaultEncodingId() {
    return f_defaultEncodingId;
  }

  /**
   * Sets the value of the defaultEncodingId field.
   */
  public void setDefaultEncodingId(NodeId value) {
    f_defaultEncodingId = value;
  }

  public NodeId getBaseDataType() {
    return f_baseDataType;
  }

  /**
   * Sets the value of the baseDataType field.
   */
  public void setBaseDataType(NodeId value) {
    f_baseDataType = value;
  }

  public StructureType getStructureType() {
    return f_structureType;
  }

  /**
   * Sets the value of the structureType field.
   */
  public void setStructureType(StructureType value) {
    f_structureType = value;
  }

  public StructureField[] getFields() {
    return f_fields;
  }

  /**
   * Sets the value of the fields field.
   */
  public void setFields(StructureField[] value) {
    f_fields = value;
  }

  @Override
  public StructureDefinition clone() {
    // super.clone copies the field references; each is then replaced with what
    // StructureUtils.clone returns, so the copy does not simply keep the references taken from
    // this object.
    StructureDefinition result = (StructureDefinition) super.clone();
    result.f_defaultEncodingId = (NodeId) StructureUtils.clone(f_defaultEncodingId);
    result.f_baseDataType = (NodeId) StructureUtils.clone(f_baseDataType);
    result.f_structureType = (StructureType) StructureUtils.clone(f_structureType);
    result.f_fields = (StructureField[]) StructureUtils.clone(f_fields);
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
    // Requires the exact same class, so a subclass instance never equals a plain
    // StructureDefinition even with equal field values; this keeps equals symmetric.
    if (getClass() != obj.getClass()) {
      return false;
    }
    StructureDefinition other = (StructureDefinition) obj;
    {
      // Fields are checked in declaration order and the first mismatch returns false; the array
      // field goes through the same helper as the scalar ones.
      if (!StructureUtils.scalarOrArrayEquals(getDefaultEncodingId(), other.getDefaultEncodingId())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getBaseDataType(), other.getBaseDataType())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getStructureType(), other.getStructureType())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getFields(), other.getFields())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same four getter values that equals compares, so objects equal under equals hash
    // from identical inputs.
    return StructureUtils.hashCode(getDefaultEncodingId(), getBaseDataType(), getStructureType(), getFields());
  }

  @Override
  public void clear() {
    // Superclass state is cleared first, then the four own fields are nulled, leaving them as the
    // default constructor does.
    super.clear();
    f_defaultEncodingId = null;
    f_baseDataType = null;
    f_structureType = null;
    f_fields = null;
  }

  @Deprecated
  @Override
  public ExpandedNodeId getBinaryEncodeId() {
    // Returns the static constant rather than reading SPECIFICATION.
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
    // LinkedHashMap keeps insertion order, so iteration follows the specification's field order;
    // unset fields appear with null values, and the returned view throws
    // UnsupportedOperationException on any change.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.DefaultEncodingId, getDefaultEncodingId());
    result.put(Fields.BaseDataType, getBaseDataType());
    result.put(Fields.StructureType, getStructureType());
    result.put(Fields.Fields, getFields());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link StructureDefinition}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Enum constants compare by identity, so only this class's Fields constants match. A null
    // argument or a constant from another type's Fields enum falls through to the exception; for
    // example, get(null) throws with the message "Unknown field: null".
    if (Fields.DefaultEncodingId.equals(field)) {
      return getDefaultEncodingId();
    }
    if (Fields.BaseDataType.equals(field)) {
      return getBaseDataType();
    }
    if (Fields.StructureType.equals(field)) {
      return getStructureType();
    }
    if (Fields.Fields.equals(field)) {
      return getFields();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.DefaultEncodingId.equals(field)) {
      // A value of the wrong type fails the cast with ClassCastException, for example a String for
      // DefaultEncodingId; null passes every cast and clears the field.
      setDefaultEncodingId((NodeId) value);
      return;
    }
    if (Fields.BaseDataType.equals(field)) {
      setBaseDataType((NodeId) value);
      return;
    }
    if (Fields.StructureType.equals(field)) {
      setStructureType((StructureType) value);
      return;
    }
    if (Fields.Fields.equals(field)) {
      setFields((StructureField[]) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public StructureDefinition.Builder toBuilder() {
    // Unlike build, this passes every value through StructureUtils.clone before handing it to the
    // new builder.
    StructureDefinition.Builder builder = builder();
    builder.setDefaultEncodingId((NodeId) StructureUtils.clone(getDefaultEncodingId()));
    builder.setBaseDataType((NodeId) StructureUtils.clone(getBaseDataType()));
    builder.setStructureType((StructureType) StructureUtils.clone(getStructureType()));
    builder.setFields((StructureField[]) StructureUtils.clone(getFields()));
    return builder;
  }

  /**
   * A builder for {@link StructureDefinition}.
   */
  public static class Builder extends DataTypeDefinition.Builder {
    /**
     * The builder's own copies of the four values, separate from any state in
     * DataTypeDefinition.Builder; clear resets both.
     */
    private NodeId f_defaultEncodingId;

    private NodeId f_baseDataType;

    private StructureType f_structureType;

    private StructureField[] f_fields;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public NodeId getDefaultEncodingId() {
      return f_defaultEncodingId;
    }

    /**
     * Sets the value of the defaultEncodingId field.
     */
    public StructureDefinition.Builder setDefaultEncodingId(NodeId value) {
      // Each setter returns this for chaining, as in
      // builder().setBaseDataType(id).setFields(fields).build().
      f_defaultEncodingId = value;
      return this;
    }

    public NodeId getBaseDataType() {
      return f_baseDataType;
    }

    /**
     * Sets the value of the baseDataType field.
     */
    public StructureDefinition.Builder setBaseDataType(NodeId value) {
      f_baseDataType = value;
      return this;
    }

    public StructureType getStructureType() {
      return f_structureType;
    }

    /**
     * Sets the value of the structureType field.
     */
    public StructureDefinition.Builder setStructureType(StructureType value) {
      f_structureType = value;
      return this;
    }

    public StructureField[] getFields() {
      return f_fields;
    }

    /**
     * Sets the value of the fields field.
     */
    public StructureDefinition.Builder setFields(StructureField[] value) {
      f_fields = value;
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
      // Same exact-class rule as the outer equals, so a builder never equals a built
      // StructureDefinition.
      if (getClass() != obj.getClass()) {
        return false;
      }
      StructureDefinition.Builder other = (StructureDefinition.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getDefaultEncodingId(), other.getDefaultEncodingId())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getBaseDataType(), other.getBaseDataType())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getStructureType(), other.getStructureType())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getFields(), other.getFields())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getDefaultEncodingId(), getBaseDataType(), getStructureType(), getFields());
    }

    @Override
    public Object get(FieldSpecification field) {
      // Same dispatch as the outer get, but it reads the builder's fields.
      if (Fields.DefaultEncodingId.equals(field)) {
        return getDefaultEncodingId();
      }
      if (Fields.BaseDataType.equals(field)) {
        return getBaseDataType();
      }
      if (Fields.StructureType.equals(field)) {
        return getStructureType();
      }
      if (Fields.Fields.equals(field)) {
        return getFields();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public StructureDefinition.Builder set(FieldSpecification field, Object value) {
      // Returns this on a match so generic sets can be chained; an unknown or null field throws
      // IllegalArgumentException before anything changes.
      if (Fields.DefaultEncodingId.equals(field)) {
        setDefaultEncodingId((NodeId) value);
        return this;
      }
      if (Fields.BaseDataType.equals(field)) {
        setBaseDataType((NodeId) value);
        return this;
      }
      if (Fields.StructureType.equals(field)) {
        setStructureType((StructureType) value);
        return this;
      }
      if (Fields.Fields.equals(field)) {
        setFields((StructureField[]) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public StructureDefinition.Builder clear() {
      // Resets superclass builder state before its own fields and returns this, so one builder can
      // be reused for another value after build.
      super.clear();
      f_defaultEncodingId = null;
      f_baseDataType = null;
      f_structureType = null;
      f_fields = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of StructureDefinition.
     */
    public StructureDefinition build() {
      // Passes the current references without cloning, so objects built twice from one builder
      // share the same fields array and NodeId instances; unset fields stay null.
      return new StructureDefinition(
        f_defaultEncodingId, f_baseDataType, f_structureType, f_fields
      );
    }
  }
}
