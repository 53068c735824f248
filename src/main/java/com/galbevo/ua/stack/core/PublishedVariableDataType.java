/*
 * Holds the eight settings of one published variable as a mutable structure: a node id, an
 * attribute id, a sampling interval hint, a deadband type and value, an index range, a substitute
 * value and an array of qualified names. A static block builds the class's StructureSpecification
 * when the class loads and registers it, and the Fields enum supplies that specification's field
 * entries in order. Generic code reads and writes values through get, set and toFieldsMap, which
 * dispatch on the Fields constants; typed code uses the plain getters and setters. The nested
 * Builder mirrors the same eight fields: toBuilder fills one from an instance, and build() turns
 * one into a new instance. Every per-field method walks the fields in the same fixed order, so a
 * field added in one place has to be added in all of them.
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
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * PublishedVariableDataType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=14273")
public class PublishedVariableDataType extends AbstractStructure {
  /**
   * BINARY and the three constants below it are read from the same UaIds entries the static
   * specification block uses. The deprecated getters near the end return them, so both routes give
   * the same ids.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.PublishedVariableDataType_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.PublishedVariableDataType_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.PublishedVariableDataType_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.PublishedVariableDataType.asExpandedNodeId();

  /**
   * The specification for the {@link PublishedVariableDataType}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // This block runs once, when the class loads, so SPECIFICATION is built and registered before
    // any instance or builder can return it from specification().
    StructureSpecification.Builder builder = StructureSpecification.builder();
    // Fields are added in enum order, which is also the order of the all-fields constructor,
    // toFieldsMap and hashCode. Adding, removing or reordering a field means changing all of these
    // together, along with clone, equals, clear, get, set, toBuilder and the Builder.
    builder.addField(Fields.PublishedVariable);
    builder.addField(Fields.AttributeId);
    builder.addField(Fields.SamplingIntervalHint);
    builder.addField(Fields.DeadbandType);
    builder.addField(Fields.DeadbandValue);
    builder.addField(Fields.IndexRange);
    builder.addField(Fields.SubstituteValue);
    builder.addField(Fields.MetaDataProperties);
    builder.setBinaryEncodeId(UaIds.PublishedVariableDataType_DefaultBinary);
    builder.setXmlEncodeId(UaIds.PublishedVariableDataType_DefaultXml);
    builder.setJsonEncodeId(UaIds.PublishedVariableDataType_DefaultJson);
    builder.setTypeId(UaIds.PublishedVariableDataType);
    // Structure is the only supertype listed here, which matches the class extending
    // AbstractStructure directly.
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("PublishedVariableDataType");
    builder.setJavaClass(PublishedVariableDataType.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Builder::new binds to the protected no-argument Builder constructor, which code inside this
    // class can reach. This gives the specification a way to make an empty builder without calling
    // builder().
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Maps this Java class to SPECIFICATION in the shared mappings table. This happens once per
    // class load.
    InternalUaDataTypeSpecificationMappings.put(PublishedVariableDataType.class, SPECIFICATION);
  }

  /**
   * The fields of the PublishedVariableDataType.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Each constant pairs a Java holder class with a data type id that can differ from it.
     * AttributeId is held as UnsignedInteger but tagged IntegerId, SamplingIntervalHint is a
     * Double tagged Duration, IndexRange is a String tagged NumericRange, and SubstituteValue is a
     * Variant tagged BaseDataType. The scalar fields carry value rank -1 and null dimensions.
     */
    PublishedVariable("PublishedVariable", NodeId.class, false, UaIds.NodeId, -1, null, false),
    AttributeId("AttributeId", UnsignedInteger.class, false, UaIds.IntegerId, -1, null, false),
    SamplingIntervalHint("SamplingIntervalHint", Double.class, false, UaIds.Duration, -1, null, false),
    DeadbandType("DeadbandType", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    DeadbandValue("DeadbandValue", Double.class, false, UaIds.Double, -1, null, false),
    IndexRange("IndexRange", String.class, false, UaIds.NumericRange, -1, null, false),
    SubstituteValue("SubstituteValue", Variant.class, false, UaIds.BaseDataType, -1, null, false),
    /**
     * This is the only array field: QualifiedName[] with value rank 1 and a dimensions array
     * holding a single 0. All eight constants pass false for both isOptional and allowSubTypes.
     */
    MetaDataProperties("MetaDataProperties", QualifiedName[].class, false, UaIds.QualifiedName, 1, UaArrayDimensions.valueOf(new long[]{0L}), false);

    /**
     * Every accessor override below forwards to this delegate, so each constant reports exactly
     * what its constructor handed to the FieldSpecification builder.
     */
    private final FieldSpecification delegate;

    private Fields(String name, Class<?> javaClass, boolean isOptional, UaNodeId dataTypeId, int valueRank, UaArrayDimensions arrayDimensions, boolean allowSubTypes) {
      // Each constant gets its own fresh FieldSpecification.Builder, so no two constants share
      // builder state.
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
     * Returns the enum constant itself, not the delegate. Callers therefore keep the identity that
     * get and set compare against.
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
      // The constructor never sets a description, so this returns whatever the FieldSpecification
      // builder leaves by default.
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
   * All eight fields start as null under the default constructor. Nothing in this class rejects
   * null for any of them.
   */
  private NodeId f_publishedVariable;

  private UnsignedInteger f_attributeId;

  private Double f_samplingIntervalHint;

  private UnsignedInteger f_deadbandType;

  private Double f_deadbandValue;

  private String f_indexRange;

  private Variant f_substituteValue;

  private QualifiedName[] f_metaDataProperties;

  /**
   * Default constructor.
   */
  public PublishedVariableDataType() {
  }

  /**
   * Constructor with all fields.
   */
  public PublishedVariableDataType(NodeId publishedVariable, UnsignedInteger attributeId, Double samplingIntervalHint, UnsignedInteger deadbandType, Double deadbandValue, String indexRange, Variant substituteValue, QualifiedName[] metaDataProperties) {
    // Arguments are stored as given, with no copying, so an array passed here stays shared with
    // the caller.
    this.f_publishedVariable = publishedVariable;
    this.f_attributeId = attributeId;
    this.f_samplingIntervalHint = samplingIntervalHint;
    this.f_deadbandType = deadbandType;
    this.f_deadbandValue = deadbandValue;
    this.f_indexRange = indexRange;
    this.f_substituteValue = substituteValue;
    this.f_metaDataProperties = metaDataProperties;
  }

  /**
   * Getters return the stored reference. For MetaDataProperties this is the live array, and
   * changing its elements changes this instance.
   */
  public NodeId getPublishedVariable() {
    return f_publishedVariable;
  }

  /**
   * Sets the value of the publishedVariable field.
   */
  public void setPublishedVariable(NodeId value) {
    // Setters do no checks: null is stored as is and makes the field unset.
    f_publishedVariable = value;
  }

  public UnsignedInteger getAttributeId() {
    return f_attributeId;
  }

  /**
   * Sets the value of the attributeId field.
   */
  public void setAttributeId(UnsignedInteger value) {
    f_attributeId = value;
  }

  public Double getSamplingIntervalHint() {
    return f_samplingIntervalHint;
  }

  /**
   * Sets the value of the samplingIntervalHint field.
   */
  public void setSamplingIntervalHint(Double value) {
    f_samplingIntervalHint = value;
  }

  public UnsignedInteger getDeadbandType() {
    return f_deadbandType;
  }

  /**
   * Sets the value of the deadbandType field.
   */
  public void setDeadbandType(UnsignedInteger value) {
    f_deadbandType = value;
  }

  public Double getDeadbandValue() {
    return f_deadbandValue;
  }

  /**
   * Sets the value of the deadbandValue field.
   */
  public void setDeadbandValue(Double value) {
    f_deadbandValue = value;
  }

  public String getIndexRange() {
    return f_indexRange;
  }

  /**
   * Sets the value of the indexRange field.
   */
  public void setIndexRange(String value) {
    f_indexRange = value;
  }

  public Variant getSubstituteValue() {
    return f_substituteValue;
  }

  /**
   * Sets the value of the substituteValue field.
   */
  public void setSubstituteValue(Variant value) {
    f_substituteValue = value;
  }

  public QualifiedName[] getMetaDataProperties() {
    return f_metaDataProperties;
  }

  /**
   * Sets the value of the metaDataProperties field.
   */
  public void setMetaDataProperties(QualifiedName[] value) {
    // Replaces the reference. The array held before is no longer referenced by this instance, but
    // it is not altered.
    f_metaDataProperties = value;
  }

  @Override
  public PublishedVariableDataType clone() {
    // super.clone makes the copy. Each field of that copy is then reassigned from
    // StructureUtils.clone of this instance's value, rather than kept as the reference super.clone
    // carried over.
    PublishedVariableDataType result = (PublishedVariableDataType) super.clone();
    result.f_publishedVariable = (NodeId) StructureUtils.clone(f_publishedVariable);
    result.f_attributeId = (UnsignedInteger) StructureUtils.clone(f_attributeId);
    result.f_samplingIntervalHint = (Double) StructureUtils.clone(f_samplingIntervalHint);
    result.f_deadbandType = (UnsignedInteger) StructureUtils.clone(f_deadbandType);
    result.f_deadbandValue = (Double) StructureUtils.clone(f_deadbandValue);
    result.f_indexRange = (String) StructureUtils.clone(f_indexRange);
    result.f_substituteValue = (Variant) StructureUtils.clone(f_substituteValue);
    // Each cast assumes StructureUtils.clone returns the same type it was given, here an array of
    // QualifiedName.
    result.f_metaDataProperties = (QualifiedName[]) StructureUtils.clone(f_metaDataProperties);
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    // Identity skips all eight field comparisons.
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass never equals a
    // PublishedVariableDataType, even with identical field values.
    if (getClass() != obj.getClass()) {
      return false;
    }
    PublishedVariableDataType other = (PublishedVariableDataType) obj;
    {
      // Fields are compared one at a time, in declaration order, through
      // StructureUtils.scalarOrArrayEquals, returning false at the first mismatch. For example,
      // two instances that differ only in DeadbandValue pass the first four checks and fail at the
      // fifth.
      if (!StructureUtils.scalarOrArrayEquals(getPublishedVariable(), other.getPublishedVariable())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getAttributeId(), other.getAttributeId())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getSamplingIntervalHint(), other.getSamplingIntervalHint())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getDeadbandType(), other.getDeadbandType())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getDeadbandValue(), other.getDeadbandValue())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getIndexRange(), other.getIndexRange())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getSubstituteValue(), other.getSubstituteValue())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getMetaDataProperties(), other.getMetaDataProperties())) {
        return false;
      }
    }
    // Reached only when all eight comparisons matched.
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same eight values, in the same order, that equals compares. A field added to one
    // method must be added to the other.
    return StructureUtils.hashCode(getPublishedVariable(), getAttributeId(), getSamplingIntervalHint(), getDeadbandType(), getDeadbandValue(), getIndexRange(), getSubstituteValue(), getMetaDataProperties());
  }

  @Override
  public void clear() {
    // Clears superclass state first, then resets each field to null. This leaves the same field
    // state the default constructor gives.
    super.clear();
    f_publishedVariable = null;
    f_attributeId = null;
    f_samplingIntervalHint = null;
    f_deadbandType = null;
    f_deadbandValue = null;
    f_indexRange = null;
    f_substituteValue = null;
    f_metaDataProperties = null;
  }

  @Deprecated
  @Override
  public ExpandedNodeId getBinaryEncodeId() {
    // Returns the static constant rather than reading SPECIFICATION, though both come from the
    // same UaIds entry.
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
    // LinkedHashMap keeps insertion order, so iteration runs from PublishedVariable to
    // MetaDataProperties, matching the specification's field order.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.PublishedVariable, getPublishedVariable());
    result.put(Fields.AttributeId, getAttributeId());
    result.put(Fields.SamplingIntervalHint, getSamplingIntervalHint());
    result.put(Fields.DeadbandType, getDeadbandType());
    result.put(Fields.DeadbandValue, getDeadbandValue());
    result.put(Fields.IndexRange, getIndexRange());
    result.put(Fields.SubstituteValue, getSubstituteValue());
    result.put(Fields.MetaDataProperties, getMetaDataProperties());
    // The returned map is read-only, and put or remove throws UnsupportedOperationException. It
    // holds the values read at this moment: a later setter call is not reflected, but changing
    // elements of the returned array still changes this instance.
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    // The instance and its Builder both return the single static SPECIFICATION.
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link PublishedVariableDataType}.
   */
  public static Builder builder() {
    // Each call returns a new, empty builder whose eight fields all start as null.
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Enum equals is identity, so only the Fields constants match here. Any other
    // FieldSpecification, even one with the same name, falls through to the exception. Checks run
    // in declaration order: get(Fields.IndexRange), for example, misses five tests and returns
    // getIndexRange() on the sixth.
    if (Fields.PublishedVariable.equals(field)) {
      return getPublishedVariable();
    }
    if (Fields.AttributeId.equals(field)) {
      return getAttributeId();
    }
    if (Fields.SamplingIntervalHint.equals(field)) {
      return getSamplingIntervalHint();
    }
    if (Fields.DeadbandType.equals(field)) {
      return getDeadbandType();
    }
    if (Fields.DeadbandValue.equals(field)) {
      return getDeadbandValue();
    }
    if (Fields.IndexRange.equals(field)) {
      return getIndexRange();
    }
    if (Fields.SubstituteValue.equals(field)) {
      return getSubstituteValue();
    }
    if (Fields.MetaDataProperties.equals(field)) {
      return getMetaDataProperties();
    }
    // Also reached for a null field, since equals(null) is false for every constant.
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    // The cast runs before the setter, so a value of the wrong type throws ClassCastException and
    // leaves the field unchanged. Null passes the cast and clears the field.
    if (Fields.PublishedVariable.equals(field)) {
      setPublishedVariable((NodeId) value);
      return;
    }
    if (Fields.AttributeId.equals(field)) {
      setAttributeId((UnsignedInteger) value);
      return;
    }
    if (Fields.SamplingIntervalHint.equals(field)) {
      setSamplingIntervalHint((Double) value);
      return;
    }
    if (Fields.DeadbandType.equals(field)) {
      setDeadbandType((UnsignedInteger) value);
      return;
    }
    if (Fields.DeadbandValue.equals(field)) {
      setDeadbandValue((Double) value);
      return;
    }
    if (Fields.IndexRange.equals(field)) {
      setIndexRange((String) value);
      return;
    }
    if (Fields.SubstituteValue.equals(field)) {
      setSubstituteValue((Variant) value);
      return;
    }
    if (Fields.MetaDataProperties.equals(field)) {
      setMetaDataProperties((QualifiedName[]) value);
      return;
    }
    // Reached for a null or non-enum field; nothing has been changed by then.
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public PublishedVariableDataType.Builder toBuilder() {
    // Starts from an empty builder and fills all eight fields, so the returned builder holds every
    // value this instance has.
    PublishedVariableDataType.Builder builder = builder();
    // Each value goes through StructureUtils.clone before reaching the builder. build(), by
    // contrast, hands the builder's values to the constructor unchanged.
    builder.setPublishedVariable((NodeId) StructureUtils.clone(getPublishedVariable()));
    builder.setAttributeId((UnsignedInteger) StructureUtils.clone(getAttributeId()));
    builder.setSamplingIntervalHint((Double) StructureUtils.clone(getSamplingIntervalHint()));
    builder.setDeadbandType((UnsignedInteger) StructureUtils.clone(getDeadbandType()));
    builder.setDeadbandValue((Double) StructureUtils.clone(getDeadbandValue()));
    builder.setIndexRange((String) StructureUtils.clone(getIndexRange()));
    builder.setSubstituteValue((Variant) StructureUtils.clone(getSubstituteValue()));
    builder.setMetaDataProperties((QualifiedName[]) StructureUtils.clone(getMetaDataProperties()));
    return builder;
  }

  /**
   * A builder for {@link PublishedVariableDataType}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * The builder keeps its own eight fields, separate from any instance until build() is called.
     */
    private NodeId f_publishedVariable;

    private UnsignedInteger f_attributeId;

    private Double f_samplingIntervalHint;

    private UnsignedInteger f_deadbandType;

    private Double f_deadbandValue;

    private String f_indexRange;

    private Variant f_substituteValue;

    private QualifiedName[] f_metaDataProperties;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    /**
     * Returns what was last set, or null if nothing was.
     */
    public NodeId getPublishedVariable() {
      return f_publishedVariable;
    }

    /**
     * Sets the value of the publishedVariable field.
     */
    public PublishedVariableDataType.Builder setPublishedVariable(NodeId value) {
      // Returns this so setters chain, as in
      // builder().setAttributeId(id).setIndexRange(range).build().
      f_publishedVariable = value;
      return this;
    }

    public UnsignedInteger getAttributeId() {
      return f_attributeId;
    }

    /**
     * Sets the value of the attributeId field.
     */
    public PublishedVariableDataType.Builder setAttributeId(UnsignedInteger value) {
      f_attributeId = value;
      return this;
    }

    public Double getSamplingIntervalHint() {
      return f_samplingIntervalHint;
    }

    /**
     * Sets the value of the samplingIntervalHint field.
     */
    public PublishedVariableDataType.Builder setSamplingIntervalHint(Double value) {
      f_samplingIntervalHint = value;
      return this;
    }

    public UnsignedInteger getDeadbandType() {
      return f_deadbandType;
    }

    /**
     * Sets the value of the deadbandType field.
     */
    public PublishedVariableDataType.Builder setDeadbandType(UnsignedInteger value) {
      f_deadbandType = value;
      return this;
    }

    public Double getDeadbandValue() {
      return f_deadbandValue;
    }

    /**
     * Sets the value of the deadbandValue field.
     */
    public PublishedVariableDataType.Builder setDeadbandValue(Double value) {
      f_deadbandValue = value;
      return this;
    }

    public String getIndexRange() {
      return f_indexRange;
    }

    /**
     * Sets the value of the indexRange field.
     */
    public PublishedVariableDataType.Builder setIndexRange(String value) {
      f_indexRange = value;
      return this;
    }

    public Variant getSubstituteValue() {
      return f_substituteValue;
    }

    /**
     * Sets the value of the substituteValue field.
     */
    public PublishedVariableDataType.Builder setSubstituteValue(Variant value) {
      f_substituteValue = value;
      return this;
    }

    public QualifiedName[] getMetaDataProperties() {
      return f_metaDataProperties;
    }

    /**
     * Sets the value of the metaDataProperties field.
     */
    public PublishedVariableDataType.Builder setMetaDataProperties(QualifiedName[] value) {
      f_metaDataProperties = value;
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
      // Same getClass rule as the structure's equals. A builder is never equal to a built
      // instance, because their classes differ.
      if (getClass() != obj.getClass()) {
        return false;
      }
      PublishedVariableDataType.Builder other = (PublishedVariableDataType.Builder) obj;
      {
        // Compares builder state field by field, in declaration order, stopping at the first
        // difference.
        if (!StructureUtils.scalarOrArrayEquals(getPublishedVariable(), other.getPublishedVariable())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getAttributeId(), other.getAttributeId())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getSamplingIntervalHint(), other.getSamplingIntervalHint())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getDeadbandType(), other.getDeadbandType())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getDeadbandValue(), other.getDeadbandValue())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getIndexRange(), other.getIndexRange())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getSubstituteValue(), other.getSubstituteValue())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getMetaDataProperties(), other.getMetaDataProperties())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Kept in step with Builder.equals: the same eight values, in the same order.
      return StructureUtils.hashCode(getPublishedVariable(), getAttributeId(), getSamplingIntervalHint(), getDeadbandType(), getDeadbandValue(), getIndexRange(), getSubstituteValue(), getMetaDataProperties());
    }

    @Override
    public Object get(FieldSpecification field) {
      // Same dispatch as the structure's get: only the Fields constants match by identity, and a
      // null or unknown field throws.
      if (Fields.PublishedVariable.equals(field)) {
        return getPublishedVariable();
      }
      if (Fields.AttributeId.equals(field)) {
        return getAttributeId();
      }
      if (Fields.SamplingIntervalHint.equals(field)) {
        return getSamplingIntervalHint();
      }
      if (Fields.DeadbandType.equals(field)) {
        return getDeadbandType();
      }
      if (Fields.DeadbandValue.equals(field)) {
        return getDeadbandValue();
      }
      if (Fields.IndexRange.equals(field)) {
        return getIndexRange();
      }
      if (Fields.SubstituteValue.equals(field)) {
        return getSubstituteValue();
      }
      if (Fields.MetaDataProperties.equals(field)) {
        return getMetaDataProperties();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Returns the builder so generic calls can chain. A value of the wrong type throws
     * ClassCastException before any field changes.
     */
    @Override
    public PublishedVariableDataType.Builder set(FieldSpecification field, Object value) {
      if (Fields.PublishedVariable.equals(field)) {
        setPublishedVariable((NodeId) value);
        return this;
      }
      if (Fields.AttributeId.equals(field)) {
        setAttributeId((UnsignedInteger) value);
        return this;
      }
      if (Fields.SamplingIntervalHint.equals(field)) {
        setSamplingIntervalHint((Double) value);
        return this;
      }
      if (Fields.DeadbandType.equals(field)) {
        setDeadbandType((UnsignedInteger) value);
        return this;
      }
      if (Fields.DeadbandValue.equals(field)) {
        setDeadbandValue((Double) value);
        return this;
      }
      if (Fields.IndexRange.equals(field)) {
        setIndexRange((String) value);
        return this;
      }
      if (Fields.SubstituteValue.equals(field)) {
        setSubstituteValue((Variant) value);
        return this;
      }
      if (Fields.MetaDataProperties.equals(field)) {
        setMetaDataProperties((QualifiedName[]) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Resets superclass state, then nulls every field, and returns this so the builder can be
     * refilled in a chain.
     */
    public PublishedVariableDataType.Builder clear() {
      super.clear();
      f_publishedVariable = null;
      f_attributeId = null;
      f_samplingIntervalHint = null;
      f_deadbandType = null;
      f_deadbandValue = null;
      f_indexRange = null;
      f_substituteValue = null;
      f_metaDataProperties = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of PublishedVariableDataType.
     */
    public PublishedVariableDataType build() {
      // Builder values pass to the all-fields constructor unchanged, so the new instance shares
      // references with the builder. Changing an element of the builder's MetaDataProperties array
      // afterwards also shows in the built instance, and two build() calls give two instances that
      // share the same field objects.
      return new PublishedVariableDataType(
        f_publishedVariable, f_attributeId, f_samplingIntervalHint, f_deadbandType, f_deadbandValue, f_indexRange, f_substituteValue, f_metaDataProperties
      );
    }
  }
}
