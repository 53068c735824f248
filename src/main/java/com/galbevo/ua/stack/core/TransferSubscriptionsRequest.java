/*
 * Holds the request body for transferring subscriptions, which is a request header, an array of
 * subscription ids and a SendInitialValues flag, typed through ServiceRequest as expecting a
 * TransferSubscriptionsResponse. Class initialization builds a StructureSpecification from the
 * three Fields constants and the encoding and type ids, and registers it for this class. Values
 * move through the typed getters and setters, through the generic get and set keyed by Fields, or
 * through the nested Builder, whose build calls the all-fields constructor. clone and toBuilder
 * copy each field through StructureUtils.clone, and equals and hashCode use all three fields in
 * the same order.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.ServiceRequest;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * TransferSubscriptionsRequest
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=839")
public class TransferSubscriptionsRequest extends AbstractStructure implements ServiceRequest<TransferSubscriptionsResponse> {
  /**
   * Used by the deprecated getBinaryEncodeId. It refers to the same id that the static block
   * passes to setBinaryEncodeId, so the two must stay the same.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.TransferSubscriptionsRequest_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.TransferSubscriptionsRequest_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.TransferSubscriptionsRequest_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.TransferSubscriptionsRequest.asExpandedNodeId();

  /**
   * The specification for the {@link TransferSubscriptionsRequest}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Adds the fields in the order RequestHeader, SubscriptionIds, SendInitialValues, and
    // toFieldsMap, the all-fields constructor, equals and hashCode follow that same order.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.RequestHeader);
    builder.addField(Fields.SubscriptionIds);
    builder.addField(Fields.SendInitialValues);
    builder.setBinaryEncodeId(UaIds.TransferSubscriptionsRequest_DefaultBinary);
    builder.setXmlEncodeId(UaIds.TransferSubscriptionsRequest_DefaultXml);
    builder.setJsonEncodeId(UaIds.TransferSubscriptionsRequest_DefaultJson);
    builder.setTypeId(UaIds.TransferSubscriptionsRequest);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("TransferSubscriptionsRequest");
    builder.setJavaClass(TransferSubscriptionsRequest.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Gives generic code a way to start a TransferSubscriptionsRequest.Builder from the registered
    // specification alone.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registration happens during class initialization, so the mapping for this class exists once
    // the class has been initialized.
    InternalUaDataTypeSpecificationMappings.put(TransferSubscriptionsRequest.class, SPECIFICATION);
  }

  /**
   * The fields of the TransferSubscriptionsRequest.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * RequestHeader and SendInitialValues use value rank -1 with no dimensions, while
     * SubscriptionIds is a UInt32 array with value rank 1 and one dimension set to 0. All three
     * are required and none allows subtypes.
     */
    RequestHeader("RequestHeader", RequestHeader.class, false, UaIds.RequestHeader, -1, null, false),
    SubscriptionIds("SubscriptionIds", UnsignedInteger[].class, false, UaIds.UInt32, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    SendInitialValues("SendInitialValues", Boolean.class, false, UaIds.Boolean, -1, null, false);

    /**
     * Built once per constant in the constructor below, and every FieldSpecification method of the
     * enum reads its answer from it.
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
     * Returns the enum constant itself, since it already is a FieldSpecification.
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

  private RequestHeader f_requestHeader;

  private UnsignedInteger[] f_subscriptionIds;

  private Boolean f_sendInitialValues;

  /**
   * Default constructor.
   */
  public TransferSubscriptionsRequest() {
  }

  /**
   * Constructor with all fields.
   */
  public TransferSubscriptionsRequest(RequestHeader requestHeader, UnsignedInteger[] subscriptionIds, Boolean sendInitialValues) {
    // All three arguments are stored as given, without copying, and a null argument leaves that
    // field null.
    this.f_requestHeader = requestHeader;
    this.f_subscriptionIds = subscriptionIds;
    this.f_sendInitialValues = sendInitialValues;
  }

  /**
   * Overrides the ServiceRequest accessor, so code that sees this only as a ServiceRequest reads
   * and writes this same field, as the setter below does too.
   */
  @Override
  public RequestHeader getRequestHeader() {
    return f_requestHeader;
  }

  /**
   * Sets the value of the requestHeader field.
   */
  @Override
  public void setRequestHeader(RequestHeader value) {
    f_requestHeader = value;
  }

  /**
   * Hands out the stored array itself rather than a copy.
   */
  public UnsignedInteger[] getSubscriptionIds() {
    return f_subscriptionIds;
  }

  /**
   * Sets the value of the subscriptionIds field.
   */
  public void setSubscriptionIds(UnsignedInteger[] value) {
    f_subscriptionIds = value;
  }

  /**
   * A boxed Boolean, so it can be null, for example after the default constructor or clear, and it
   * is not defaulted to false.
   */
  public Boolean getSendInitialValues() {
    return f_sendInitialValues;
  }

  /**
   * Sets the value of the sendInitialValues field.
   */
  public void setSendInitialValues(Boolean value) {
    f_sendInitialValues = value;
  }

  @Override
  public TransferSubscriptionsRequest clone() {
    // Starts from the shallow copy made by super.clone, then reassigns each of the three fields
    // from StructureUtils.clone.
    TransferSubscriptionsRequest result = (TransferSubscriptionsRequest) super.clone();
    result.f_requestHeader = (RequestHeader) StructureUtils.clone(f_requestHeader);
    result.f_subscriptionIds = (UnsignedInteger[]) StructureUtils.clone(f_subscriptionIds);
    result.f_sendInitialValues = (Boolean) StructureUtils.clone(f_sendInitialValues);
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
    // Comparing getClass means a subclass instance is never equal to a plain
    // TransferSubscriptionsRequest, so equals stays symmetric.
    if (getClass() != obj.getClass()) {
      return false;
    }
    TransferSubscriptionsRequest other = (TransferSubscriptionsRequest) obj;
    {
      // scalarOrArrayEquals compares the header, the id array and the Boolean alike, and the first
      // mismatch returns false.
      if (!StructureUtils.scalarOrArrayEquals(getRequestHeader(), other.getRequestHeader())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getSubscriptionIds(), other.getSubscriptionIds())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getSendInitialValues(), other.getSendInitialValues())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same three values that equals compares, in the same order.
    return StructureUtils.hashCode(getRequestHeader(), getSubscriptionIds(), getSendInitialValues());
  }

  @Override
  public void clear() {
    // Resets AbstractStructure state first, then sets all three fields to null, which is the state
    // of a default-constructed request.
    super.clear();
    f_requestHeader = null;
    f_subscriptionIds = null;
    f_sendInitialValues = null;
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
    // LinkedHashMap keeps insertion order, so the view lists RequestHeader, SubscriptionIds and
    // SendInitialValues in that order. The map cannot be changed, but its values are the current
    // field objects.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.RequestHeader, getRequestHeader());
    result.put(Fields.SubscriptionIds, getSubscriptionIds());
    result.put(Fields.SendInitialValues, getSendInitialValues());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link TransferSubscriptionsRequest}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Enum constants compare by identity, so a FieldSpecification that is not one of these three,
    // or null, falls through to the IllegalArgumentException.
    if (Fields.RequestHeader.equals(field)) {
      return getRequestHeader();
    }
    if (Fields.SubscriptionIds.equals(field)) {
      return getSubscriptionIds();
    }
    if (Fields.SendInitialValues.equals(field)) {
      return getSendInitialValues();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    // Each branch casts to the field's Java class, so a value of the wrong type throws
    // ClassCastException, while null passes the cast and clears the field.
    if (Fields.RequestHeader.equals(field)) {
      setRequestHeader((RequestHeader) value);
      return;
    }
    if (Fields.SubscriptionIds.equals(field)) {
      setSubscriptionIds((UnsignedInteger[]) value);
      return;
    }
    if (Fields.SendInitialValues.equals(field)) {
      setSendInitialValues((Boolean) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public TransferSubscriptionsRequest.Builder toBuilder() {
    // Loads the builder with StructureUtils.clone results rather than the fields themselves, the
    // same copying that clone uses.
    TransferSubscriptionsRequest.Builder builder = builder();
    builder.setRequestHeader((RequestHeader) StructureUtils.clone(getRequestHeader()));
    builder.setSubscriptionIds((UnsignedInteger[]) StructureUtils.clone(getSubscriptionIds()));
    builder.setSendInitialValues((Boolean) StructureUtils.clone(getSendInitialValues()));
    return builder;
  }

  /**
   * A builder for {@link TransferSubscriptionsRequest}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Builder fields mirror the request's fields, so a new field has to be added here, in build
     * and in the request class.
     */
    private RequestHeader f_requestHeader;

    private UnsignedInteger[] f_subscriptionIds;

    private Boolean f_sendInitialValues;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public RequestHeader getRequestHeader() {
      return f_requestHeader;
    }

    /**
     * Sets the value of the requestHeader field.
     */
    public TransferSubscriptionsRequest.Builder setRequestHeader(RequestHeader value) {
      f_requestHeader = value;
      return this;
    }

    public UnsignedInteger[] getSubscriptionIds() {
      return f_subscriptionIds;
    }

    /**
     * Sets the value of the subscriptionIds field.
     */
    public TransferSubscriptionsRequest.Builder setSubscriptionIds(UnsignedInteger[] value) {
      f_subscriptionIds = value;
      return this;
    }

    public Boolean getSendInitialValues() {
      return f_sendInitialValues;
    }

    /**
     * Sets the value of the sendInitialValues field.
     */
    public TransferSubscriptionsRequest.Builder setSendInitialValues(Boolean value) {
      f_sendInitialValues = value;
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
      // Two builders holding equal values compare equal and hash alike, just as the built requests
      // do.
      TransferSubscriptionsRequest.Builder other = (TransferSubscriptionsRequest.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getRequestHeader(), other.getRequestHeader())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getSubscriptionIds(), other.getSubscriptionIds())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getSendInitialValues(), other.getSendInitialValues())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getRequestHeader(), getSubscriptionIds(), getSendInitialValues());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.RequestHeader.equals(field)) {
        return getRequestHeader();
      }
      if (Fields.SubscriptionIds.equals(field)) {
        return getSubscriptionIds();
      }
      if (Fields.SendInitialValues.equals(field)) {
        return getSendInitialValues();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Uses the same dispatch as the request's set, but returns this so calls can be chained.
     */
    @Override
    public TransferSubscriptionsRequest.Builder set(FieldSpecification field, Object value) {
      if (Fields.RequestHeader.equals(field)) {
        setRequestHeader((RequestHeader) value);
        return this;
      }
      if (Fields.SubscriptionIds.equals(field)) {
        setSubscriptionIds((UnsignedInteger[]) value);
        return this;
      }
      if (Fields.SendInitialValues.equals(field)) {
        setSendInitialValues((Boolean) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Resets AbstractStructure.Builder state and then the three fields, and returns this for
     * chaining.
     */
    public TransferSubscriptionsRequest.Builder clear() {
      super.clear();
      f_requestHeader = null;
      f_subscriptionIds = null;
      f_sendInitialValues = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of TransferSubscriptionsRequest.
     */
    public TransferSubscriptionsRequest build() {
      // Passes the builder's references straight to the constructor without cloning, so two
      // requests built from one builder share the same id array and header object.
      return new TransferSubscriptionsRequest(
        f_requestHeader, f_subscriptionIds, f_sendInitialValues
      );
    }
  }
}
