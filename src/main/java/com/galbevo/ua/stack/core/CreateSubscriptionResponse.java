/*
 * Holds the five values of a create-subscription reply (a response header, a subscription id, a
 * revised publishing interval and two revised counts) as a mutable structure that code can read
 * and write through typed accessors or through generic field descriptors. A static block builds
 * one StructureSpecification from the Fields constants plus encoding and type ids, and registers
 * it for this class when the class is initialized. The get, set and toFieldsMap methods dispatch
 * on the same Fields constants that the typed accessors back. The nested Builder mirrors every
 * field, and toBuilder and build copy values between the two forms.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.ServiceResponse;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * CreateSubscriptionResponse
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=788")
public class CreateSubscriptionResponse extends AbstractStructure implements ServiceResponse {
  /**
   * Resolved once when the class loads. The specification below gets its binary encode id from the
   * same UaIds entry, so getBinaryEncodeId and the specification report the same node.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.CreateSubscriptionResponse_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.CreateSubscriptionResponse_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.CreateSubscriptionResponse_DefaultJson.asExpandedNodeId();

  /**
   * Built from the same UaIds entry that setTypeId receives below, so getTypeId and
   * specification().getTypeId-style lookups name one node.
   */
  @Deprecated
  public static final ExpandedNodeId ID = UaIds.CreateSubscriptionResponse.asExpandedNodeId();

  /**
   * The specification for the {@link CreateSubscriptionResponse}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Fields are added in declaration order, and toFieldsMap, equals, hashCode and the all-fields
    // constructor repeat that order. A new field has to be added in each of those places and in
    // the enum.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.ResponseHeader);
    builder.addField(Fields.SubscriptionId);
    builder.addField(Fields.RevisedPublishingInterval);
    builder.addField(Fields.RevisedLifetimeCount);
    builder.addField(Fields.RevisedMaxKeepAliveCount);
    builder.setBinaryEncodeId(UaIds.CreateSubscriptionResponse_DefaultBinary);
    builder.setXmlEncodeId(UaIds.CreateSubscriptionResponse_DefaultXml);
    builder.setJsonEncodeId(UaIds.CreateSubscriptionResponse_DefaultJson);
    builder.setTypeId(UaIds.CreateSubscriptionResponse);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("CreateSubscriptionResponse");
    builder.setJavaClass(CreateSubscriptionResponse.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // The method reference can reach the protected Builder constructor because Builder is nested
    // in this class. It gives anyone holding the specification a way to create an empty builder.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Runs during class initialization, after SPECIFICATION has been assigned, so the value stored
    // in the mapping is the finished specification.
    InternalUaDataTypeSpecificationMappings.put(CreateSubscriptionResponse.class, SPECIFICATION);
  }

  /**
   * The fields of the CreateSubscriptionResponse.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Every constant passes the same trailing arguments: not optional, value rank -1, null array
     * dimensions and no subtypes. Only the name, Java class and data type id differ between the
     * five.
     */
    ResponseHeader("ResponseHeader", ResponseHeader.class, false, UaIds.ResponseHeader, -1, null, false),
    SubscriptionId("SubscriptionId", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    RevisedPublishingInterval("RevisedPublishingInterval", Double.class, false, UaIds.Double, -1, null, false),
    RevisedLifetimeCount("RevisedLifetimeCount", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    RevisedMaxKeepAliveCount("RevisedMaxKeepAliveCount", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false);

    /**
     * Built once per constant in the constructor. Each FieldSpecification getter below forwards to
     * it, which lets the enum constant itself stand wherever a FieldSpecification is expected.
     */
    private final FieldSpecification delegate;

    /**
     * Description and maximum string length are never given to the builder, so getDescription and
     * getMaxStringLength return whatever FieldSpecification.builder() leaves as its defaults.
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
      // Returns the constant rather than the delegate, so a caller that later compares the result
      // with Fields.X.equals still gets a match.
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
      // isArray is not among the builder inputs above, so its answer comes from the delegate's own
      // rules rather than from an argument of this enum.
      return delegate.isArray();
    }

    @Override
    public boolean isOptional() {
      return delegate.isOptional();
    }
  }

  /**
   * All five fields start null under the default constructor. No constructor or setter rejects
   * null, so any of them may be null at any time.
   */
  private ResponseHeader f_responseHeader;

  private UnsignedInteger f_subscriptionId;

  private Double f_revisedPublishingInterval;

  private UnsignedInteger f_revisedLifetimeCount;

  private UnsignedInteger f_revisedMaxKeepAliveCount;

  /**
   * Default constructor.
   */
  public CreateSubscriptionResponse() {
  }

  /**
   * Constructor with all fields.
   */
  public CreateSubscriptionResponse(ResponseHeader responseHeader, UnsignedInteger subscriptionId, Double revisedPublishingInterval, UnsignedInteger revisedLifetimeCount, UnsignedInteger revisedMaxKeepAliveCount) {
    // Stores the arguments as given, with no copying and no null checks, so the caller and this
    // object hold the same references afterwards.
    this.f_responseHeader = responseHeader;
    this.f_subscriptionId = subscriptionId;
    this.f_revisedPublishingInterval = revisedPublishingInterval;
    this.f_revisedLifetimeCount = revisedLifetimeCount;
    this.f_revisedMaxKeepAliveCount = revisedMaxKeepAliveCount;
  }

  public ResponseHeader getResponseHeader() {
    return f_responseHeader;
  }

  /**
   * Sets the value of the responseHeader field.
   */
  public void setResponseHeader(ResponseHeader value) {
    f_responseHeader = value;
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

  public Double getRevisedPublishingInterval() {
    return f_revisedPublishingInterval;
  }

  /**
   * Sets the value of the revisedPublishingInterval field.
   */
  public void setRevisedPublishingInterval(Double value) {
    f_revisedPublishingInterval = value;
  }

  public UnsignedInteger getRevisedLifetimeCount() {
    return f_revisedLifetimeCount;
  }

  /**
   * Sets the value of the revisedLifetimeCount field.
   */
  public void setRevisedLifetimeCount(UnsignedInteger value) {
    f_revisedLifetimeCount = value;
  }

  public UnsignedInteger getRevisedMaxKeepAliveCount() {
    return f_revisedMaxKeepAliveCount;
  }

  /**
   * Sets the value of the revisedMaxKeepAliveCount field.
   */
  public void setRevisedMaxKeepAliveCount(UnsignedInteger value) {
    f_revisedMaxKeepAliveCount = value;
  }

  @Override
  public CreateSubscriptionResponse clone() {
    // super.clone() yields a shallow copy. Each field is then overwritten with
    // StructureUtils.clone of the original value, so how deep the copy goes is decided by that
    // helper for each value.
    CreateSubscriptionResponse result = (CreateSubscriptionResponse) super.clone();
    result.f_responseHeader = (ResponseHeader) StructureUtils.clone(f_responseHeader);
    result.f_subscriptionId = (UnsignedInteger) StructureUtils.clone(f_subscriptionId);
    result.f_revisedPublishingInterval = (Double) StructureUtils.clone(f_revisedPublishingInterval);
    result.f_revisedLifetimeCount = (UnsignedInteger) StructureUtils.clone(f_revisedLifetimeCount);
    result.f_revisedMaxKeepAliveCount = (UnsignedInteger) StructureUtils.clone(f_revisedMaxKeepAliveCount);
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
    // Uses getClass equality instead of instanceof, so an instance of a subclass is never equal to
    // a plain CreateSubscriptionResponse, even when every field matches.
    if (getClass() != obj.getClass()) {
      return false;
    }
    CreateSubscriptionResponse other = (CreateSubscriptionResponse) obj;
    {
      // Fields are checked in declaration order, and the first mismatch returns false. For
      // example, two responses that differ only in RevisedLifetimeCount pass the first three
      // checks and fail at the fourth.
      if (!StructureUtils.scalarOrArrayEquals(getResponseHeader(), other.getResponseHeader())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getSubscriptionId(), other.getSubscriptionId())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getRevisedPublishingInterval(), other.getRevisedPublishingInterval())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getRevisedLifetimeCount(), other.getRevisedLifetimeCount())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getRevisedMaxKeepAliveCount(), other.getRevisedMaxKeepAliveCount())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same five values that equals compares, in the same order. A field added to equals
    // must be added here too, or equal instances could hash differently.
    return StructureUtils.hashCode(getResponseHeader(), getSubscriptionId(), getRevisedPublishingInterval(), getRevisedLifetimeCount(), getRevisedMaxKeepAliveCount());
  }

  @Override
  public void clear() {
    // The parent's clear runs first, then the five fields return to null, matching the state left
    // by the default constructor.
    super.clear();
    f_responseHeader = null;
    f_subscriptionId = null;
    f_revisedPublishingInterval = null;
    f_revisedLifetimeCount = null;
    f_revisedMaxKeepAliveCount = null;
  }

  @Deprecated
  @Override
  public ExpandedNodeId getBinaryEncodeId() {
    // Returns the static constant rather than reading SPECIFICATION. Both come from
    // UaIds.CreateSubscriptionResponse_DefaultBinary.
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
    // LinkedHashMap keeps insertion order, so iteration follows the specification's field order.
    // Null values become null entries rather than being left out, and the unmodifiable view throws
    // UnsupportedOperationException on put or remove.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.ResponseHeader, getResponseHeader());
    result.put(Fields.SubscriptionId, getSubscriptionId());
    result.put(Fields.RevisedPublishingInterval, getRevisedPublishingInterval());
    result.put(Fields.RevisedLifetimeCount, getRevisedLifetimeCount());
    result.put(Fields.RevisedMaxKeepAliveCount, getRevisedMaxKeepAliveCount());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link CreateSubscriptionResponse}.
   */
  public static Builder builder() {
    // Each call returns a new builder whose fields all start null.
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Enum equals is identity, so a different FieldSpecification with the same name and type does
    // not match. A null field fails every check and reaches the exception as "Unknown field:
    // null".
    if (Fields.ResponseHeader.equals(field)) {
      return getResponseHeader();
    }
    if (Fields.SubscriptionId.equals(field)) {
      return getSubscriptionId();
    }
    if (Fields.RevisedPublishingInterval.equals(field)) {
      return getRevisedPublishingInterval();
    }
    if (Fields.RevisedLifetimeCount.equals(field)) {
      return getRevisedLifetimeCount();
    }
    if (Fields.RevisedMaxKeepAliveCount.equals(field)) {
      return getRevisedMaxKeepAliveCount();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    // The cast runs before the setter. A wrong type, such as an Integer for SubscriptionId, throws
    // ClassCastException and leaves the field unchanged. Null passes every cast and clears the
    // field.
    if (Fields.ResponseHeader.equals(field)) {
      setResponseHeader((ResponseHeader) value);
      return;
    }
    if (Fields.SubscriptionId.equals(field)) {
      setSubscriptionId((UnsignedInteger) value);
      return;
    }
    if (Fields.RevisedPublishingInterval.equals(field)) {
      setRevisedPublishingInterval((Double) value);
      return;
    }
    if (Fields.RevisedLifetimeCount.equals(field)) {
      setRevisedLifetimeCount((UnsignedInteger) value);
      return;
    }
    if (Fields.RevisedMaxKeepAliveCount.equals(field)) {
      setRevisedMaxKeepAliveCount((UnsignedInteger) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public CreateSubscriptionResponse.Builder toBuilder() {
    // Mirrors clone() by passing each value through StructureUtils.clone. The builder keeps its
    // own fields, so reassigning one of them later does not change this instance.
    CreateSubscriptionResponse.Builder builder = builder();
    builder.setResponseHeader((ResponseHeader) StructureUtils.clone(getResponseHeader()));
    builder.setSubscriptionId((UnsignedInteger) StructureUtils.clone(getSubscriptionId()));
    builder.setRevisedPublishingInterval((Double) StructureUtils.clone(getRevisedPublishingInterval()));
    builder.setRevisedLifetimeCount((UnsignedInteger) StructureUtils.clone(getRevisedLifetimeCount()));
    builder.setRevisedMaxKeepAliveCount((UnsignedInteger) StructureUtils.clone(getRevisedMaxKeepAliveCount()));
    return builder;
  }

  /**
   * A builder for {@link CreateSubscriptionResponse}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * These fields mirror the outer fields one for one. build hands them to the all-fields
     * constructor by position, so their order there must match the constructor's parameters.
     */
    private ResponseHeader f_responseHeader;

    private UnsignedInteger f_subscriptionId;

    private Double f_revisedPublishingInterval;

    private UnsignedInteger f_revisedLifetimeCount;

    private UnsignedInteger f_revisedMaxKeepAliveCount;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public ResponseHeader getResponseHeader() {
      return f_responseHeader;
    }

    /**
     * Sets the value of the responseHeader field.
     */
    public CreateSubscriptionResponse.Builder setResponseHeader(ResponseHeader value) {
      // Returns this so setters can be chained, e.g.
      // builder().setSubscriptionId(id).setRevisedLifetimeCount(n).build().
      f_responseHeader = value;
      return this;
    }

    public UnsignedInteger getSubscriptionId() {
      return f_subscriptionId;
    }

    /**
     * Sets the value of the subscriptionId field.
     */
    public CreateSubscriptionResponse.Builder setSubscriptionId(UnsignedInteger value) {
      f_subscriptionId = value;
      return this;
    }

    public Double getRevisedPublishingInterval() {
      return f_revisedPublishingInterval;
    }

    /**
     * Sets the value of the revisedPublishingInterval field.
     */
    public CreateSubscriptionResponse.Builder setRevisedPublishingInterval(Double value) {
      f_revisedPublishingInterval = value;
      return this;
    }

    public UnsignedInteger getRevisedLifetimeCount() {
      return f_revisedLifetimeCount;
    }

    /**
     * Sets the value of the revisedLifetimeCount field.
     */
    public CreateSubscriptionResponse.Builder setRevisedLifetimeCount(UnsignedInteger value) {
      f_revisedLifetimeCount = value;
      return this;
    }

    public UnsignedInteger getRevisedMaxKeepAliveCount() {
      return f_revisedMaxKeepAliveCount;
    }

    /**
     * Sets the value of the revisedMaxKeepAliveCount field.
     */
    public CreateSubscriptionResponse.Builder setRevisedMaxKeepAliveCount(UnsignedInteger value) {
      f_revisedMaxKeepAliveCount = value;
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
      // Compares builder contents only. The getClass check means a Builder never equals a
      // CreateSubscriptionResponse, even when both hold the same values.
      if (getClass() != obj.getClass()) {
        return false;
      }
      CreateSubscriptionResponse.Builder other = (CreateSubscriptionResponse.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getResponseHeader(), other.getResponseHeader())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getSubscriptionId(), other.getSubscriptionId())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getRevisedPublishingInterval(), other.getRevisedPublishingInterval())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getRevisedLifetimeCount(), other.getRevisedLifetimeCount())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getRevisedMaxKeepAliveCount(), other.getRevisedMaxKeepAliveCount())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getResponseHeader(), getSubscriptionId(), getRevisedPublishingInterval(), getRevisedLifetimeCount(), getRevisedMaxKeepAliveCount());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.ResponseHeader.equals(field)) {
        return getResponseHeader();
      }
      if (Fields.SubscriptionId.equals(field)) {
        return getSubscriptionId();
      }
      if (Fields.RevisedPublishingInterval.equals(field)) {
        return getRevisedPublishingInterval();
      }
      if (Fields.RevisedLifetimeCount.equals(field)) {
        return getRevisedLifetimeCount();
      }
      if (Fields.RevisedMaxKeepAliveCount.equals(field)) {
        return getRevisedMaxKeepAliveCount();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public CreateSubscriptionResponse.Builder set(FieldSpecification field, Object value) {
      // Same dispatch and casts as the outer set, but returns this so calls can be chained. An
      // unknown or null field still ends in IllegalArgumentException.
      if (Fields.ResponseHeader.equals(field)) {
        setResponseHeader((ResponseHeader) value);
        return this;
      }
      if (Fields.SubscriptionId.equals(field)) {
        setSubscriptionId((UnsignedInteger) value);
        return this;
      }
      if (Fields.RevisedPublishingInterval.equals(field)) {
        setRevisedPublishingInterval((Double) value);
        return this;
      }
      if (Fields.RevisedLifetimeCount.equals(field)) {
        setRevisedLifetimeCount((UnsignedInteger) value);
        return this;
      }
      if (Fields.RevisedMaxKeepAliveCount.equals(field)) {
        setRevisedMaxKeepAliveCount((UnsignedInteger) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public CreateSubscriptionResponse.Builder clear() {
      // Resets the parent's state first, then nulls the five fields and returns this, so a cleared
      // builder can be refilled and built again in one chain.
      super.clear();
      f_responseHeader = null;
      f_subscriptionId = null;
      f_revisedPublishingInterval = null;
      f_revisedLifetimeCount = null;
      f_revisedMaxKeepAliveCount = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of CreateSubscriptionResponse.
     */
    public CreateSubscriptionResponse build() {
      // Passes the current values by reference, with no cloning and no validation, so unset fields
      // arrive as null. Reassigning builder fields afterwards does not alter instances that were
      // already built.
      return new CreateSubscriptionResponse(
        f_responseHeader, f_subscriptionId, f_revisedPublishingInterval, f_revisedLifetimeCount, f_revisedMaxKeepAliveCount
      );
    }
  }
}
