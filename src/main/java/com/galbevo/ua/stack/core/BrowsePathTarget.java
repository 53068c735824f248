/*
 * Holds a structure of an ExpandedNodeId target and an UnsignedInteger index, together with a
 * specification describing these two fields for generic processing. When the class loads, the
 * static initializer assembles the specification from the Fields constants and records it for this
 * class. The Fields constants double as lookup keys: get, set and toFieldsMap use them to reach
 * the typed accessors. Values reach an instance through its constructor or setters, or through the
 * nested Builder, whose build() calls the all-fields constructor; toBuilder() fills a new builder
 * with cloned values.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * BrowsePathTarget
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=546")
public class BrowsePathTarget extends AbstractStructure {
  /**
   * Computed once from the same UaIds entries handed to the specification builder, these constants
   * are what the deprecated id getters return for every instance.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.BrowsePathTarget_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.BrowsePathTarget_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.BrowsePathTarget_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.BrowsePathTarget.asExpandedNodeId();

  /**
   * The specification for the {@link BrowsePathTarget}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    StructureSpecification.Builder builder = StructureSpecification.builder();
    // TargetId is added before RemainingPathIndex, which is also the order toFieldsMap inserts
    // them, so change both when the field list changes.
    builder.addField(Fields.TargetId);
    builder.addField(Fields.RemainingPathIndex);
    builder.setBinaryEncodeId(UaIds.BrowsePathTarget_DefaultBinary);
    builder.setXmlEncodeId(UaIds.BrowsePathTarget_DefaultXml);
    builder.setJsonEncodeId(UaIds.BrowsePathTarget_DefaultJson);
    builder.setTypeId(UaIds.BrowsePathTarget);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("BrowsePathTarget");
    builder.setJavaClass(BrowsePathTarget.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Lets holders of SPECIFICATION create an empty builder; the method reference reaches the
    // protected Builder constructor because it is written within this class.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Runs once during class initialization, after build() has produced the final specification.
    InternalUaDataTypeSpecificationMappings.put(BrowsePathTarget.class, SPECIFICATION);
  }

  /**
   * The fields of the BrowsePathTarget.
   */
  public static enum Fields implements FieldSpecification {
    TargetId("TargetId", ExpandedNodeId.class, false, UaIds.ExpandedNodeId, -1, null, false),
    /**
     * The Java class is UnsignedInteger while the data type id is UaIds.UInt32; both fields are
     * non-optional with value rank -1, no dimensions and subtypes disallowed.
     */
    RemainingPathIndex("RemainingPathIndex", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false);

    /**
     * Each constant builds this specification in its constructor and forwards every interface
     * method to it; description and maximum string length are left at whatever the builder
     * defaults to.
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
     * Returns the constant itself, which already implements FieldSpecification.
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

  private ExpandedNodeId f_targetId;

  /**
   * Both fields are null until a constructor, setter or set() assigns them, and null again after
   * clear().
   */
  private UnsignedInteger f_remainingPathIndex;

  /**
   * Default constructor.
   */
  public BrowsePathTarget() {
  }

  /**
   * Constructor with all fields.
   */
  public BrowsePathTarget(ExpandedNodeId targetId, UnsignedInteger remainingPathIndex) {
    // Arguments are stored without copying or checks, so the caller keeps references to the same
    // ExpandedNodeId and UnsignedInteger objects.
    this.f_targetId = targetId;
    this.f_remainingPathIndex = remainingPathIndex;
  }

  public ExpandedNodeId getTargetId() {
    return f_targetId;
  }

  /**
   * Sets the value of the targetId field.
   */
  public void setTargetId(ExpandedNodeId value) {
    f_targetId = value;
  }

  public UnsignedInteger getRemainingPathIndex() {
    return f_remainingPathIndex;
  }

  /**
   * Sets the value of the remainingPathIndex field.
   */
  public void setRemainingPathIndex(UnsignedInteger value) {
    f_remainingPathIndex = value;
  }

  @Override
  public BrowsePathTarget clone() {
    // super.clone copies references; each field is then reassigned from StructureUtils.clone.
    BrowsePathTarget result = (BrowsePathTarget) super.clone();
    result.f_targetId = (ExpandedNodeId) StructureUtils.clone(f_targetId);
    result.f_remainingPathIndex = (UnsignedInteger) StructureUtils.clone(f_remainingPathIndex);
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
    // Runtime classes must match exactly, so a subclass instance and a BrowsePathTarget are never
    // equal, in either direction.
    if (getClass() != obj.getClass()) {
      return false;
    }
    BrowsePathTarget other = (BrowsePathTarget) obj;
    {
      if (!StructureUtils.scalarOrArrayEquals(getTargetId(), other.getTargetId())) {
        return false;
      }
    }
    {
      // Evaluated only when the TargetId values matched; any mismatch returns false straight away.
      if (!StructureUtils.scalarOrArrayEquals(getRemainingPathIndex(), other.getRemainingPathIndex())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the two fields equals compares; a new field needs adding to both methods.
    return StructureUtils.hashCode(getTargetId(), getRemainingPathIndex());
  }

  @Override
  public void clear() {
    // Superclass state is cleared before the two fields are nulled.
    super.clear();
    f_targetId = null;
    f_remainingPathIndex = null;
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

  /**
   * Like the other deprecated id getters, this ignores the instance and returns a static constant.
   */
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
    // Iteration order is TargetId then RemainingPathIndex, and null values stay as entries, so
    // both keys are present whatever the state.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.TargetId, getTargetId());
    result.put(Fields.RemainingPathIndex, getRemainingPathIndex());
    // The wrapper blocks put and remove but holds the same references the getters return.
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link BrowsePathTarget}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Enum equals is identity, so only the Fields.TargetId constant itself matches; null or a
    // different FieldSpecification reaches the exception.
    if (Fields.TargetId.equals(field)) {
      return getTargetId();
    }
    if (Fields.RemainingPathIndex.equals(field)) {
      return getRemainingPathIndex();
    }
    // This also fires for a constant of another structure's Fields enum, since it is a different
    // object.
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.TargetId.equals(field)) {
      setTargetId((ExpandedNodeId) value);
      return;
    }
    if (Fields.RemainingPathIndex.equals(field)) {
      // A non-UnsignedInteger value throws ClassCastException and leaves the field as it was; null
      // is accepted and clears it.
      setRemainingPathIndex((UnsignedInteger) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public BrowsePathTarget.Builder toBuilder() {
    BrowsePathTarget.Builder builder = builder();
    // The builder gets cloned values, so replacing values on the builder later has no effect on
    // this instance.
    builder.setTargetId((ExpandedNodeId) StructureUtils.clone(getTargetId()));
    builder.setRemainingPathIndex((UnsignedInteger) StructureUtils.clone(getRemainingPathIndex()));
    return builder;
  }

  /**
   * A builder for {@link BrowsePathTarget}.
   */
  public static class Builder extends AbstractStructure.Builder {
    private ExpandedNodeId f_targetId;

    /**
     * Builder fields start null and the builder never validates them, so build() may produce an
     * instance with either field null.
     */
    private UnsignedInteger f_remainingPathIndex;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public ExpandedNodeId getTargetId() {
      return f_targetId;
    }

    /**
     * Sets the value of the targetId field.
     */
    public BrowsePathTarget.Builder setTargetId(ExpandedNodeId value) {
      f_targetId = value;
      return this;
    }

    public UnsignedInteger getRemainingPathIndex() {
      return f_remainingPathIndex;
    }

    /**
     * Sets the value of the remainingPathIndex field.
     */
    public BrowsePathTarget.Builder setRemainingPathIndex(UnsignedInteger value) {
      f_remainingPathIndex = value;
      return this;
    }

    /**
     * Two separate builders holding equal values are equal; because the values are mutable state,
     * the hash changes with every setter call.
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
      BrowsePathTarget.Builder other = (BrowsePathTarget.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getTargetId(), other.getTargetId())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getRemainingPathIndex(), other.getRemainingPathIndex())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getTargetId(), getRemainingPathIndex());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.TargetId.equals(field)) {
        return getTargetId();
      }
      if (Fields.RemainingPathIndex.equals(field)) {
        return getRemainingPathIndex();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Follows the outer set() rules but returns the builder, e.g. builder().set(Fields.TargetId,
     * id).set(Fields.RemainingPathIndex, index).build().
     */
    @Override
    public BrowsePathTarget.Builder set(FieldSpecification field, Object value) {
      if (Fields.TargetId.equals(field)) {
        setTargetId((ExpandedNodeId) value);
        return this;
      }
      if (Fields.RemainingPathIndex.equals(field)) {
        setRemainingPathIndex((UnsignedInteger) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Returns this so the builder can be refilled in one chain.
     */
    public BrowsePathTarget.Builder clear() {
      super.clear();
      f_targetId = null;
      f_remainingPathIndex = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of BrowsePathTarget.
     */
    public BrowsePathTarget build() {
      // The builder's references pass to the new instance unchanged, so instances built in a row
      // from one builder share field objects.
      return new BrowsePathTarget(
        f_targetId, f_remainingPathIndex
      );
    }
  }
}
