/*
 * Holds a pair of UInt32 values, a subscription id and a sequence number, as a structure that
 * generic code reads and writes through the StructureSpecification built and registered in the
 * static block. The typed setters, set(FieldSpecification, Object) and the nested Builder all fill
 * the same two fields, and build() hands the builder's fields to the all-fields constructor in
 * that order. The Fields constants key get, set and toFieldsMap, so every method that names the
 * fields must keep them in the same sequence.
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
 * SubscriptionAcknowledgement
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=821")
public class SubscriptionAcknowledgement extends AbstractStructure {
  /**
   * Deprecated constants derived from the same UaIds entries the static block gives the
   * specification; the deprecated getters at the end of the class return them directly.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.SubscriptionAcknowledgement_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.SubscriptionAcknowledgement_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.SubscriptionAcknowledgement_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.SubscriptionAcknowledgement.asExpandedNodeId();

  /**
   * The specification for the {@link SubscriptionAcknowledgement}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Runs once at class initialisation; SubscriptionId is added before SequenceNumber, and that
    // order is also the order of toFieldsMap and of the all-fields constructor's parameters.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.SubscriptionId);
    builder.addField(Fields.SequenceNumber);
    builder.setBinaryEncodeId(UaIds.SubscriptionAcknowledgement_DefaultBinary);
    builder.setXmlEncodeId(UaIds.SubscriptionAcknowledgement_DefaultXml);
    builder.setJsonEncodeId(UaIds.SubscriptionAcknowledgement_DefaultJson);
    builder.setTypeId(UaIds.SubscriptionAcknowledgement);
    // Only Structure is added as a super type here, matching the AbstractStructure base of this
    // class.
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("SubscriptionAcknowledgement");
    builder.setJavaClass(SubscriptionAcknowledgement.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Lets code that holds only SPECIFICATION create a builder through the protected constructor,
    // without calling builder().
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    InternalUaDataTypeSpecificationMappings.put(SubscriptionAcknowledgement.class, SPECIFICATION);
  }

  /**
   * The fields of the SubscriptionAcknowledgement.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Both constants share the Java class UnsignedInteger and the data type id UInt32, so nothing
     * in the types tells the two values apart; only the constant used as key does.
     */
    SubscriptionId("SubscriptionId", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    SequenceNumber("SequenceNumber", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false);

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
     * Returns the constant itself, not delegate, so callers keep the key that get and set test by
     * identity.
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

  /**
   * Null until the constructor, the setter, set() or a builder fills it, and null again after
   * clear().
   */
  private UnsignedInteger f_subscriptionId;

  private UnsignedInteger f_sequenceNumber;

  /**
   * Default constructor.
   */
  public SubscriptionAcknowledgement() {
  }

  /**
   * Constructor with all fields.
   */
  public SubscriptionAcknowledgement(UnsignedInteger subscriptionId, UnsignedInteger sequenceNumber) {
    // Both parameters are UnsignedInteger, so swapping them at a call site compiles; new
    // SubscriptionAcknowledgement(a, b) stores a as the subscription id and b as the sequence
    // number.
    this.f_subscriptionId = subscriptionId;
    this.f_sequenceNumber = sequenceNumber;
  }

  public UnsignedInteger getSubscriptionId() {
    return f_subscriptionId;
  }

  /**
   * Sets the value of the subscriptionId field.
   */
  public void setSubscriptionId(UnsignedInteger value) {
    f_subscriptionId = value;
  }

  public UnsignedInteger getSequenceNumber() {
    return f_sequenceNumber;
  }

  /**
   * Sets the value of the sequenceNumber field.
   */
  public void setSequenceNumber(UnsignedInteger value) {
    f_sequenceNumber = value;
  }

  @Override
  public SubscriptionAcknowledgement clone() {
    // The cast succeeds only if super.clone() returns an object of this runtime class; both fields
    // are then reassigned from StructureUtils.clone rather than left as super.clone() set them.
    SubscriptionAcknowledgement result = (SubscriptionAcknowledgement) super.clone();
    result.f_subscriptionId = (UnsignedInteger) StructureUtils.clone(f_subscriptionId);
    result.f_sequenceNumber = (UnsignedInteger) StructureUtils.clone(f_sequenceNumber);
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
    // getClass() comparison keeps subclass instances unequal to this class and keeps equals
    // symmetric.
    if (getClass() != obj.getClass()) {
      return false;
    }
    SubscriptionAcknowledgement other = (SubscriptionAcknowledgement) obj;
    {
      // The subscription id is compared first; a mismatch returns false without looking at the
      // sequence number.
      if (!StructureUtils.scalarOrArrayEquals(getSubscriptionId(), other.getSubscriptionId())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getSequenceNumber(), other.getSequenceNumber())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same two getters that equals compares, in the same order; keep both lists
    // identical when adding a field, or equal objects could hash differently.
    return StructureUtils.hashCode(getSubscriptionId(), getSequenceNumber());
  }

  @Override
  public void clear() {
    // Clears inherited state first, then nulls both fields; the getters return null afterwards,
    // not a zero value.
    super.clear();
    f_subscriptionId = null;
    f_sequenceNumber = null;
  }

  /**
   * The deprecated getters return the constants above; specification() carries the same ids
   * through SPECIFICATION.
   */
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
    // Insertion order in the LinkedHashMap gives SubscriptionId then SequenceNumber, as in
    // SPECIFICATION; the unmodifiable wrapper rejects put and remove on the returned map.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.SubscriptionId, getSubscriptionId());
    result.put(Fields.SequenceNumber, getSequenceNumber());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link SubscriptionAcknowledgement}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Enum equals is identity, so only these two constants match; null or any other
    // FieldSpecification reaches the exception, for example get(null) throws "Unknown field:
    // null".
    if (Fields.SubscriptionId.equals(field)) {
      return getSubscriptionId();
    }
    if (Fields.SequenceNumber.equals(field)) {
      return getSequenceNumber();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.SubscriptionId.equals(field)) {
      // Casting before assigning means a wrong-typed value, for example a Long, throws
      // ClassCastException and leaves the field unchanged; null passes the cast and clears it.
      setSubscriptionId((UnsignedInteger) value);
      return;
    }
    if (Fields.SequenceNumber.equals(field)) {
      setSequenceNumber((UnsignedInteger) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public SubscriptionAcknowledgement.Builder toBuilder() {
    SubscriptionAcknowledgement.Builder builder = builder();
    // Each value goes through StructureUtils.clone before the builder stores it, the same helper
    // clone() uses.
    builder.setSubscriptionId((UnsignedInteger) StructureUtils.clone(getSubscriptionId()));
    builder.setSequenceNumber((UnsignedInteger) StructureUtils.clone(getSequenceNumber()));
    return builder;
  }

  /**
   * A builder for {@link SubscriptionAcknowledgement}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Builder state, null until a setter, set() or toBuilder() fills it; nothing reaches an
     * instance until build().
     */
    private UnsignedInteger f_subscriptionId;

    private UnsignedInteger f_sequenceNumber;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public UnsignedInteger getSubscriptionId() {
      return f_subscriptionId;
    }

    /**
     * Sets the value of the subscriptionId field.
     */
    public SubscriptionAcknowledgement.Builder setSubscriptionId(UnsignedInteger value) {
      f_subscriptionId = value;
      return this;
    }

    public UnsignedInteger getSequenceNumber() {
      return f_sequenceNumber;
    }

    /**
     * Sets the value of the sequenceNumber field.
     */
    public SubscriptionAcknowledgement.Builder setSequenceNumber(UnsignedInteger value) {
      f_sequenceNumber = value;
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
      if (getClass() != obj.getClass()) {
        return false;
      }
      SubscriptionAcknowledgement.Builder other = (SubscriptionAcknowledgement.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getSubscriptionId(), other.getSubscriptionId())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getSequenceNumber(), other.getSequenceNumber())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getSubscriptionId(), getSequenceNumber());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.SubscriptionId.equals(field)) {
        return getSubscriptionId();
      }
      if (Fields.SequenceNumber.equals(field)) {
        return getSequenceNumber();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Same dispatch as the outer set(), but returns this so calls chain; an unknown key still
     * throws before anything changes.
     */
    @Override
    public SubscriptionAcknowledgement.Builder set(FieldSpecification field, Object value) {
      if (Fields.SubscriptionId.equals(field)) {
        setSubscriptionId((UnsignedInteger) value);
        return this;
      }
      if (Fields.SequenceNumber.equals(field)) {
        setSequenceNumber((UnsignedInteger) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public SubscriptionAcknowledgement.Builder clear() {
      // super.clear() runs first, then both fields are nulled and this is returned, so a cleared
      // builder builds an instance with both values null.
      super.clear();
      f_subscriptionId = null;
      f_sequenceNumber = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of SubscriptionAcknowledgement.
     */
    public SubscriptionAcknowledgement build() {
      // Passes the fields positionally, subscription id first, and keeps them, so calling build()
      // twice gives two separate instances holding the same field objects.
      return new SubscriptionAcknowledgement(
        f_subscriptionId, f_sequenceNumber
      );
    }
  }
}
