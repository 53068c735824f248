/*
 * Holds a republish service request as a mutable structure with three values: a RequestHeader and
 * two UnsignedInteger values. The static block builds a StructureSpecification for it once and
 * registers that specification under the class. The Fields enum supplies one FieldSpecification
 * per value, and get, set and toFieldsMap use those constants as keys, so generic code can read
 * and write fields without the typed accessors. Instances come from the constructors or from
 * Builder, whose build hands its current values straight to the all-fields constructor. toBuilder
 * goes the other way, passing each value through StructureUtils.clone. The class is typed as a
 * ServiceRequest whose response type is RepublishResponse.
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
 * RepublishRequest
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=830")
public class RepublishRequest extends AbstractStructure implements ServiceRequest<RepublishResponse> {
  /**
   * Marked deprecated and returned by getBinaryEncodeId. The static block sets the same UaIds
   * constant as the binary encode id on SPECIFICATION, so both routes name one node.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.RepublishRequest_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.RepublishRequest_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.RepublishRequest_DefaultJson.asExpandedNodeId();

  /**
   * Returned by the deprecated getTypeId; the static block sets the same UaIds constant as the
   * type id on SPECIFICATION.
   */
  @Deprecated
  public static final ExpandedNodeId ID = UaIds.RepublishRequest.asExpandedNodeId();

  /**
   * The specification for the {@link RepublishRequest}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Runs once at class initialisation, after the four deprecated constants above. The order of
    // the addField calls fixes the field order recorded in SPECIFICATION, and the all-fields
    // constructor, toFieldsMap and hashCode list the same three fields in that order, so a new
    // field has to be added to all of them. Builder::new lets code that holds only the
    // specification create a builder, although Builder's constructor is protected.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.RequestHeader);
    builder.addField(Fields.SubscriptionId);
    builder.addField(Fields.RetransmitSequenceNumber);
    builder.setBinaryEncodeId(UaIds.RepublishRequest_DefaultBinary);
    builder.setXmlEncodeId(UaIds.RepublishRequest_DefaultXml);
    builder.setJsonEncodeId(UaIds.RepublishRequest_DefaultJson);
    builder.setTypeId(UaIds.RepublishRequest);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("RepublishRequest");
    builder.setJavaClass(RepublishRequest.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Puts the finished specification into a shared mapping keyed by this class, as a side effect
    // of class initialisation.
    InternalUaDataTypeSpecificationMappings.put(RepublishRequest.class, SPECIFICATION);
  }

  /**
   * The fields of the RepublishRequest.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Each constant passes its own name, Java class and data type id. The remaining settings are
     * the same for all three: not optional, value rank -1, no array dimensions and no subtypes
     * allowed.
     */
    RequestHeader("RequestHeader", RequestHeader.class, false, UaIds.RequestHeader, -1, null, false),
    SubscriptionId("SubscriptionId", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    RetransmitSequenceNumber("RetransmitSequenceNumber", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false);

    /**
     * Built once per constant in the constructor. Every FieldSpecification method of the enum
     * forwards to this delegate, so the constants themselves serve as field keys.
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
     * Returns the constant itself, which already implements FieldSpecification through the
     * delegate.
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
   * The default constructor leaves all three values null, and no method in this class checks them
   * for null.
   */
  private RequestHeader f_requestHeader;

  private UnsignedInteger f_subscriptionId;

  private UnsignedInteger f_retransmitSequenceNumber;

  /**
   * Default constructor.
   */
  public RepublishRequest() {
  }

  /**
   * Constructor with all fields.
   */
  public RepublishRequest(RequestHeader requestHeader, UnsignedInteger subscriptionId, UnsignedInteger retransmitSequenceNumber) {
    this.f_requestHeader = requestHeader;
    this.f_subscriptionId = subscriptionId;
    this.f_retransmitSequenceNumber = retransmitSequenceNumber;
  }

  /**
   * Both this getter and setRequestHeader override supertype methods, so code typed only as the
   * supertype reaches the header through them.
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

  public UnsignedInteger getSubscriptionId() {
    return f_subscriptionId;
  }

  /**
   * Sets the value of the subscriptionId field.
   */
  public void setSubscriptionId(UnsignedInteger value) {
    f_subscriptionId = value;
  }

  public UnsignedInteger getRetransmitSequenceNumber() {
    return f_retransmitSequenceNumber;
  }

  /**
   * Sets the value of the retransmitSequenceNumber field.
   */
  public void setRetransmitSequenceNumber(UnsignedInteger value) {
    f_retransmitSequenceNumber = value;
  }

  @Override
  public RepublishRequest clone() {
    // super.clone() produces the copy. Each field of the copy is then reassigned from
    // StructureUtils.clone of this object's value, so how independent the copy is depends on that
    // helper.
    RepublishRequest result = (RepublishRequest) super.clone();
    result.f_requestHeader = (RequestHeader) StructureUtils.clone(f_requestHeader);
    result.f_subscriptionId = (UnsignedInteger) StructureUtils.clone(f_subscriptionId);
    result.f_retransmitSequenceNumber = (UnsignedInteger) StructureUtils.clone(f_retransmitSequenceNumber);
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
    // Requires an exact class match rather than instanceof, so a subclass instance never equals a
    // plain RepublishRequest and equals stays symmetric.
    if (getClass() != obj.getClass()) {
      return false;
    }
    RepublishRequest other = (RepublishRequest) obj;
    {
      // Fields are compared in declaration order, and the first mismatch returns false without
      // checking the rest.
      if (!StructureUtils.scalarOrArrayEquals(getRequestHeader(), other.getRequestHeader())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getSubscriptionId(), other.getSubscriptionId())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getRetransmitSequenceNumber(), other.getRetransmitSequenceNumber())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same three getters that equals compares, in the same order. A field added to
    // equals must be added here too, or equal objects could hash differently.
    return StructureUtils.hashCode(getRequestHeader(), getSubscriptionId(), getRetransmitSequenceNumber());
  }

  @Override
  public void clear() {
    // AbstractStructure resets its own state first, then the three field references are dropped.
    super.clear();
    f_requestHeader = null;
    f_subscriptionId = null;
    f_retransmitSequenceNumber = null;
  }

  /**
   * The deprecated getters return the constants above and do not read SPECIFICATION.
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
    // LinkedHashMap keeps insertion order, so callers iterate the fields in specification order. A
    // null field value goes in as a null entry. The map is returned read-only, so changes must go
    // through set.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.RequestHeader, getRequestHeader());
    result.put(Fields.SubscriptionId, getSubscriptionId());
    result.put(Fields.RetransmitSequenceNumber, getRetransmitSequenceNumber());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link RepublishRequest}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Matches the argument by equals against this class's own Fields constants. Any other
    // FieldSpecification, even one with the same name from another structure, falls through to the
    // IllegalArgumentException. For example, get(Fields.SubscriptionId) returns
    // getSubscriptionId().
    if (Fields.RequestHeader.equals(field)) {
      return getRequestHeader();
    }
    if (Fields.SubscriptionId.equals(field)) {
      return getSubscriptionId();
    }
    if (Fields.RetransmitSequenceNumber.equals(field)) {
      return getRetransmitSequenceNumber();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    // A value of the wrong Java type fails the cast with a ClassCastException before anything is
    // assigned. Null passes the cast and clears the field.
    if (Fields.RequestHeader.equals(field)) {
      setRequestHeader((RequestHeader) value);
      return;
    }
    if (Fields.SubscriptionId.equals(field)) {
      setSubscriptionId((UnsignedInteger) value);
      return;
    }
    if (Fields.RetransmitSequenceNumber.equals(field)) {
      setRetransmitSequenceNumber((UnsignedInteger) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public RepublishRequest.Builder toBuilder() {
    // Each value goes through StructureUtils.clone before it reaches the new builder, whereas
    // Builder.build hands its references over unchanged.
    RepublishRequest.Builder builder = builder();
    builder.setRequestHeader((RequestHeader) StructureUtils.clone(getRequestHeader()));
    builder.setSubscriptionId((UnsignedInteger) StructureUtils.clone(getSubscriptionId()));
    builder.setRetransmitSequenceNumber((UnsignedInteger) StructureUtils.clone(getRetransmitSequenceNumber()));
    return builder;
  }

  /**
   * A builder for {@link RepublishRequest}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Builder state mirrors the structure's three fields. All three start null, and build does not
     * require any of them to be set.
     */
    private RequestHeader f_requestHeader;

    private UnsignedInteger f_subscriptionId;

    private UnsignedInteger f_retransmitSequenceNumber;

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
    public RepublishRequest.Builder setRequestHeader(RequestHeader value) {
      f_requestHeader = value;
      return this;
    }

    public UnsignedInteger getSubscriptionId() {
      return f_subscriptionId;
    }

    /**
     * Sets the value of the subscriptionId field.
     */
    public RepublishRequest.Builder setSubscriptionId(UnsignedInteger value) {
      f_subscriptionId = value;
      return this;
    }

    public UnsignedInteger getRetransmitSequenceNumber() {
      return f_retransmitSequenceNumber;
    }

    /**
     * Sets the value of the retransmitSequenceNumber field.
     */
    public RepublishRequest.Builder setRetransmitSequenceNumber(UnsignedInteger value) {
      f_retransmitSequenceNumber = value;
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
      // A builder equals only a builder of exactly this class, never a built RepublishRequest,
      // even when the field values match.
      if (getClass() != obj.getClass()) {
        return false;
      }
      RepublishRequest.Builder other = (RepublishRequest.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getRequestHeader(), other.getRequestHeader())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getSubscriptionId(), other.getSubscriptionId())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getRetransmitSequenceNumber(), other.getRetransmitSequenceNumber())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getRequestHeader(), getSubscriptionId(), getRetransmitSequenceNumber());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.RequestHeader.equals(field)) {
        return getRequestHeader();
      }
      if (Fields.SubscriptionId.equals(field)) {
        return getSubscriptionId();
      }
      if (Fields.RetransmitSequenceNumber.equals(field)) {
        return getRetransmitSequenceNumber();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public RepublishRequest.Builder set(FieldSpecification field, Object value) {
      if (Fields.RequestHeader.equals(field)) {
        setRequestHeader((RequestHeader) value);
        return this;
      }
      if (Fields.SubscriptionId.equals(field)) {
        setSubscriptionId((UnsignedInteger) value);
        return this;
      }
      if (Fields.RetransmitSequenceNumber.equals(field)) {
        setRetransmitSequenceNumber((UnsignedInteger) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Resets AbstractStructure.Builder state and then the three fields. It returns this, so a
     * builder can be emptied and refilled in one chain.
     */
    public RepublishRequest.Builder clear() {
      super.clear();
      f_requestHeader = null;
      f_subscriptionId = null;
      f_retransmitSequenceNumber = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of RepublishRequest.
     */
    public RepublishRequest build() {
      // Passes the builder's current references to the all-fields constructor without cloning, so
      // the built object shares them with the builder. Calling build again after more setters
      // gives a separate instance, and earlier instances keep the references they were built with.
      return new RepublishRequest(
        f_requestHeader, f_subscriptionId, f_retransmitSequenceNumber
      );
    }
  }
}
