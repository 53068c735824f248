/*
 * Holds three values: a RequestHeader, a scalar UnsignedInteger and an UnsignedInteger array. As a
 * ServiceRequest, it is typed with DeleteMonitoredItemsResponse as its response class. A static
 * block describes the three fields through the Fields enum, builds a StructureSpecification and
 * registers it. get, set and toFieldsMap key on the same constants, and Builder collects the three
 * values for the all-fields constructor, while toBuilder copies the current values into a new
 * builder through StructureUtils.clone. Unlike the history detail structures, it extends
 * AbstractStructure directly, so all three fields are stored in this class.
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
 * DeleteMonitoredItemsRequest
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=779")
public class DeleteMonitoredItemsRequest extends AbstractStructure implements ServiceRequest<DeleteMonitoredItemsResponse> {
  /**
   * Deprecated ids taken from the same UaIds entries that SPECIFICATION stores; the deprecated
   * encode-id and type-id getters below return them.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.DeleteMonitoredItemsRequest_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.DeleteMonitoredItemsRequest_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.DeleteMonitoredItemsRequest_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.DeleteMonitoredItemsRequest.asExpandedNodeId();

  /**
   * The specification for the {@link DeleteMonitoredItemsRequest}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    StructureSpecification.Builder builder = StructureSpecification.builder();
    // The three addField calls fix the order RequestHeader, SubscriptionId, MonitoredItemIds,
    // which toFieldsMap, equals and hashCode repeat.
    builder.addField(Fields.RequestHeader);
    builder.addField(Fields.SubscriptionId);
    builder.addField(Fields.MonitoredItemIds);
    builder.setBinaryEncodeId(UaIds.DeleteMonitoredItemsRequest_DefaultBinary);
    builder.setXmlEncodeId(UaIds.DeleteMonitoredItemsRequest_DefaultXml);
    builder.setJsonEncodeId(UaIds.DeleteMonitoredItemsRequest_DefaultJson);
    builder.setTypeId(UaIds.DeleteMonitoredItemsRequest);
    // Structure is the only super type listed, matching the class extending AbstractStructure
    // directly.
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("DeleteMonitoredItemsRequest");
    builder.setJavaClass(DeleteMonitoredItemsRequest.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // The protected Builder constructor is accessible from this static block because it is inside
    // the enclosing class.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Runs once, during class initialization, so the mapping exists only after this class has been
    // loaded and initialized.
    InternalUaDataTypeSpecificationMappings.put(DeleteMonitoredItemsRequest.class, SPECIFICATION);
  }

  /**
   * The fields of the DeleteMonitoredItemsRequest.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * RequestHeader and SubscriptionId have value rank -1 and no dimensions, while
     * MonitoredItemIds has rank 1 and one dimension entry. Both id fields use the UInt32 data type
     * id with UnsignedInteger as their Java class, scalar and array respectively; none is optional
     * or allows subtypes.
     */
    RequestHeader("RequestHeader", RequestHeader.class, false, UaIds.RequestHeader, -1, null, false),
    SubscriptionId("SubscriptionId", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    MonitoredItemIds("MonitoredItemIds", UnsignedInteger[].class, false, UaIds.UInt32, 1, UaArrayDimensions.valueOf(new long[]{0L}), false);

    /**
     * Every FieldSpecification getter of a constant delegates to this built instance, so the
     * constant itself can be passed wherever a field description is needed.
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
      // Returns the constant, which already implements FieldSpecification.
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
   * The three fields start as null under the default constructor and keep whatever references the
   * constructor or setters receive.
   */
  private RequestHeader f_requestHeader;

  private UnsignedInteger f_subscriptionId;

  /**
   * The array is stored as given, so changes the caller makes to it later show through
   * getMonitoredItemIds.
   */
  private UnsignedInteger[] f_monitoredItemIds;

  /**
   * Default constructor.
   */
  public DeleteMonitoredItemsRequest() {
  }

  /**
   * Constructor with all fields.
   */
  public DeleteMonitoredItemsRequest(RequestHeader requestHeader, UnsignedInteger subscriptionId, UnsignedInteger[] monitoredItemIds) {
    this.f_requestHeader = requestHeader;
    this.f_subscriptionId = subscriptionId;
    this.f_monitoredItemIds = monitoredItemIds;
  }

  /**
   * These accessors override an inherited declaration, so code typed only against that supertype
   * can read and replace the header.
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

  public UnsignedInteger[] getMonitoredItemIds() {
    return f_monitoredItemIds;
  }

  /**
   * Sets the value of the monitoredItemIds field.
   */
  public void setMonitoredItemIds(UnsignedInteger[] value) {
    f_monitoredItemIds = value;
  }

  @Override
  public DeleteMonitoredItemsRequest clone() {
    // After super.clone, each of the three fields is reassigned to StructureUtils.clone of this
    // object's value, so the copy does not keep the references it starts with.
    DeleteMonitoredItemsRequest result = (DeleteMonitoredItemsRequest) super.clone();
    result.f_requestHeader = (RequestHeader) StructureUtils.clone(f_requestHeader);
    result.f_subscriptionId = (UnsignedInteger) StructureUtils.clone(f_subscriptionId);
    result.f_monitoredItemIds = (UnsignedInteger[]) StructureUtils.clone(f_monitoredItemIds);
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
    // Comparing getClass means a subclass instance never equals a plain
    // DeleteMonitoredItemsRequest.
    if (getClass() != obj.getClass()) {
      return false;
    }
    DeleteMonitoredItemsRequest other = (DeleteMonitoredItemsRequest) obj;
    {
      // The header, the subscription id and the id array are checked in field order, and the first
      // mismatch returns false.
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
      if (!StructureUtils.scalarOrArrayEquals(getMonitoredItemIds(), other.getMonitoredItemIds())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same three values that equals compares, in the same order, so equal requests give
    // equal hashes.
    return StructureUtils.hashCode(getRequestHeader(), getSubscriptionId(), getMonitoredItemIds());
  }

  @Override
  public void clear() {
    // AbstractStructure state is cleared first, and then all three fields are set to null.
    super.clear();
    f_requestHeader = null;
    f_subscriptionId = null;
    f_monitoredItemIds = null;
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
    // LinkedHashMap keeps the specification's field order. The returned view rejects changes, but
    // its values are the live field objects, the array included.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.RequestHeader, getRequestHeader());
    result.put(Fields.SubscriptionId, getSubscriptionId());
    result.put(Fields.MonitoredItemIds, getMonitoredItemIds());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link DeleteMonitoredItemsRequest}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Enum equals is identity, so only these three constants match and any other
    // FieldSpecification leads to IllegalArgumentException.
    if (Fields.RequestHeader.equals(field)) {
      return getRequestHeader();
    }
    if (Fields.SubscriptionId.equals(field)) {
      return getSubscriptionId();
    }
    if (Fields.MonitoredItemIds.equals(field)) {
      return getMonitoredItemIds();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.RequestHeader.equals(field)) {
      // Each cast throws ClassCastException on a value of the wrong type; null passes and empties
      // the field.
      setRequestHeader((RequestHeader) value);
      return;
    }
    if (Fields.SubscriptionId.equals(field)) {
      setSubscriptionId((UnsignedInteger) value);
      return;
    }
    if (Fields.MonitoredItemIds.equals(field)) {
      setMonitoredItemIds((UnsignedInteger[]) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public DeleteMonitoredItemsRequest.Builder toBuilder() {
    DeleteMonitoredItemsRequest.Builder builder = builder();
    // The header, subscription id and array each pass through StructureUtils.clone, so the builder
    // starts from those copies rather than from this request's references.
    builder.setRequestHeader((RequestHeader) StructureUtils.clone(getRequestHeader()));
    builder.setSubscriptionId((UnsignedInteger) StructureUtils.clone(getSubscriptionId()));
    builder.setMonitoredItemIds((UnsignedInteger[]) StructureUtils.clone(getMonitoredItemIds()));
    return builder;
  }

  /**
   * A builder for {@link DeleteMonitoredItemsRequest}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Builder state mirrors the three fields of the request, and build hands them to the
     * all-fields constructor in the same order.
     */
    private RequestHeader f_requestHeader;

    private UnsignedInteger f_subscriptionId;

    private UnsignedInteger[] f_monitoredItemIds;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    /**
     * Unlike the request's accessors, these override nothing; they serve only this builder type.
     */
    public RequestHeader getRequestHeader() {
      return f_requestHeader;
    }

    /**
     * Sets the value of the requestHeader field.
     */
    public DeleteMonitoredItemsRequest.Builder setRequestHeader(RequestHeader value) {
      f_requestHeader = value;
      return this;
    }

    public UnsignedInteger getSubscriptionId() {
      return f_subscriptionId;
    }

    /**
     * Sets the value of the subscriptionId field.
     */
    public DeleteMonitoredItemsRequest.Builder setSubscriptionId(UnsignedInteger value) {
      f_subscriptionId = value;
      return this;
    }

    public UnsignedInteger[] getMonitoredItemIds() {
      return f_monitoredItemIds;
    }

    /**
     * Sets the value of the monitoredItemIds field.
     */
    public DeleteMonitoredItemsRequest.Builder setMonitoredItemIds(UnsignedInteger[] value) {
      f_monitoredItemIds = value;
      return this;
    }

    /**
     * Builders compare by their current contents, using the same helper and order as the request's
     * equals.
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
      DeleteMonitoredItemsRequest.Builder other = (DeleteMonitoredItemsRequest.Builder) obj;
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
        if (!StructureUtils.scalarOrArrayEquals(getMonitoredItemIds(), other.getMonitoredItemIds())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getRequestHeader(), getSubscriptionId(), getMonitoredItemIds());
    }

    /**
     * Reads the builder's own fields; an unknown FieldSpecification ends in
     * IllegalArgumentException just as in the request.
     */
    @Override
    public Object get(FieldSpecification field) {
      if (Fields.RequestHeader.equals(field)) {
        return getRequestHeader();
      }
      if (Fields.SubscriptionId.equals(field)) {
        return getSubscriptionId();
      }
      if (Fields.MonitoredItemIds.equals(field)) {
        return getMonitoredItemIds();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Returns the builder so calls can be chained; a wrong value type fails the cast with
     * ClassCastException.
     */
    @Override
    public DeleteMonitoredItemsRequest.Builder set(FieldSpecification field, Object value) {
      if (Fields.RequestHeader.equals(field)) {
        setRequestHeader((RequestHeader) value);
        return this;
      }
      if (Fields.SubscriptionId.equals(field)) {
        setSubscriptionId((UnsignedInteger) value);
        return this;
      }
      if (Fields.MonitoredItemIds.equals(field)) {
        setMonitoredItemIds((UnsignedInteger[]) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public DeleteMonitoredItemsRequest.Builder clear() {
      // Parent builder state is cleared before the three local fields are set to null.
      super.clear();
      f_requestHeader = null;
      f_subscriptionId = null;
      f_monitoredItemIds = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of DeleteMonitoredItemsRequest.
     */
    public DeleteMonitoredItemsRequest build() {
      // Values go to the new request by reference, and build leaves the builder's fields as they
      // are, so a reused builder shares the header and the id array with the request it built.
      return new DeleteMonitoredItemsRequest(
        f_requestHeader, f_subscriptionId, f_monitoredItemIds
      );
    }
  }
}
