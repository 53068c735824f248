/*
 * CreateMonitoredItemsRequest is a service request structure whose declared response type is
 * CreateMonitoredItemsResponse. It holds a request header, a subscription id, a TimestampsToReturn
 * value and an array of MonitoredItemCreateRequest items. A static specification, built and
 * registered when the class loads, lists these four fields in order with the type's encoding and
 * type ids, and the nested Fields enum keys the generic get, set and toFieldsMap methods. The
 * request header accessors override supertype methods, so code holding the object only as a
 * ServiceRequest can still read and replace its header. The nested Builder gathers the same four
 * fields and passes its references unchanged to the all-fields constructor; only clone and
 * toBuilder route values through StructureUtils.clone.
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
 * CreateMonitoredItemsRequest
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=749")
public class CreateMonitoredItemsRequest extends AbstractStructure implements ServiceRequest<CreateMonitoredItemsResponse> {
  /**
   * The deprecated encode-id and type-id getters return these ExpandedNodeId forms of the UaIds
   * values that the static block gives to SPECIFICATION.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.CreateMonitoredItemsRequest_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.CreateMonitoredItemsRequest_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.CreateMonitoredItemsRequest_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.CreateMonitoredItemsRequest.asExpandedNodeId();

  /**
   * The specification for the {@link CreateMonitoredItemsRequest}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Field order is RequestHeader, SubscriptionId, TimestampsToReturn, ItemsToCreate; the
    // all-fields constructor, equals, hashCode and toFieldsMap all follow this same sequence, so a
    // new field has to be added in each of them at the matching place.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.RequestHeader);
    builder.addField(Fields.SubscriptionId);
    builder.addField(Fields.TimestampsToReturn);
    builder.addField(Fields.ItemsToCreate);
    builder.setBinaryEncodeId(UaIds.CreateMonitoredItemsRequest_DefaultBinary);
    builder.setXmlEncodeId(UaIds.CreateMonitoredItemsRequest_DefaultXml);
    builder.setJsonEncodeId(UaIds.CreateMonitoredItemsRequest_DefaultJson);
    builder.setTypeId(UaIds.CreateMonitoredItemsRequest);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("CreateMonitoredItemsRequest");
    builder.setJavaClass(CreateMonitoredItemsRequest.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Builder resolves to the nested CreateMonitoredItemsRequest.Builder, and the reference may
    // use its protected constructor because it sits inside the enclosing class.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Initializing this class puts its class-to-specification entry in place as a side effect.
    InternalUaDataTypeSpecificationMappings.put(CreateMonitoredItemsRequest.class, SPECIFICATION);
  }

  /**
   * The fields of the CreateMonitoredItemsRequest.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * In each class literal, names such as RequestHeader and TimestampsToReturn resolve to the
     * types, not to the enum constants of the same name; the first three fields are scalars with
     * rank -1 and null dimensions, and ItemsToCreate is a rank-1 array with a single dimension of
     * 0.
     */
    RequestHeader("RequestHeader", RequestHeader.class, false, UaIds.RequestHeader, -1, null, false),
    /**
     * The Java class is UnsignedInteger while the declared data type id is UaIds.UInt32, so
     * generic code reading this field gets an UnsignedInteger.
     */
    SubscriptionId("SubscriptionId", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    TimestampsToReturn("TimestampsToReturn", TimestampsToReturn.class, false, UaIds.TimestampsToReturn, -1, null, false),
    ItemsToCreate("ItemsToCreate", MonitoredItemCreateRequest[].class, false, UaIds.MonitoredItemCreateRequest, 1, UaArrayDimensions.valueOf(new long[]{0L}), false);

    /**
     * Every FieldSpecification method of the enum forwards to this object; the constructor sets no
     * description or max string length, so those are the FieldSpecification builder's defaults.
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
     * Returns the constant itself, since the enum implements FieldSpecification.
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
   * All four fields are shared by the typed accessors, the generic get and set, and toFieldsMap;
   * any may be null, as after the default constructor or clear.
   */
  private RequestHeader f_requestHeader;

  private UnsignedInteger f_subscriptionId;

  private TimestampsToReturn f_timestampsToReturn;

  private MonitoredItemCreateRequest[] f_itemsToCreate;

  /**
   * Default constructor.
   */
  public CreateMonitoredItemsRequest() {
  }

  /**
   * Constructor with all fields.
   */
  public CreateMonitoredItemsRequest(RequestHeader requestHeader, UnsignedInteger subscriptionId, TimestampsToReturn timestampsToReturn, MonitoredItemCreateRequest[] itemsToCreate) {
    // Stores every argument by reference, including the items array, so later writes into the
    // caller's array show through this request.
    this.f_requestHeader = requestHeader;
    this.f_subscriptionId = subscriptionId;
    this.f_timestampsToReturn = timestampsToReturn;
    this.f_itemsToCreate = itemsToCreate;
  }

  @Override
  public RequestHeader getRequestHeader() {
    return f_requestHeader;
  }

  /**
   * Sets the value of the requestHeader field.
   */
  @Override
  public void setRequestHeader(RequestHeader value) {
    // Also an override, so generic request handling can replace the header on this instance.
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

  public TimestampsToReturn getTimestampsToReturn() {
    return f_timestampsToReturn;
  }

  /**
   * Sets the value of the timestampsToReturn field.
   */
  public void setTimestampsToReturn(TimestampsToReturn value) {
    f_timestampsToReturn = value;
  }

  /**
   * Returns the stored items array without copying, so writing into it changes this request.
   */
  public MonitoredItemCreateRequest[] getItemsToCreate() {
    return f_itemsToCreate;
  }

  /**
   * Sets the value of the itemsToCreate field.
   */
  public void setItemsToCreate(MonitoredItemCreateRequest[] value) {
    f_itemsToCreate = value;
  }

  @Override
  public CreateMonitoredItemsRequest clone() {
    // super.clone copies the four references, then each field, scalar or array, is replaced with
    // what StructureUtils.clone returns for it.
    CreateMonitoredItemsRequest result = (CreateMonitoredItemsRequest) super.clone();
    result.f_requestHeader = (RequestHeader) StructureUtils.clone(f_requestHeader);
    result.f_subscriptionId = (UnsignedInteger) StructureUtils.clone(f_subscriptionId);
    result.f_timestampsToReturn = (TimestampsToReturn) StructureUtils.clone(f_timestampsToReturn);
    result.f_itemsToCreate = (MonitoredItemCreateRequest[]) StructureUtils.clone(f_itemsToCreate);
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
    // Exact class match, so a subclass instance is never equal to an instance of this class.
    if (getClass() != obj.getClass()) {
      return false;
    }
    CreateMonitoredItemsRequest other = (CreateMonitoredItemsRequest) obj;
    {
      // The check returns at the first differing field, in the order header, subscription id,
      // timestamps, items.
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
      if (!StructureUtils.scalarOrArrayEquals(getTimestampsToReturn(), other.getTimestampsToReturn())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getItemsToCreate(), other.getItemsToCreate())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same four values, in the same order that equals compares them.
    return StructureUtils.hashCode(getRequestHeader(), getSubscriptionId(), getTimestampsToReturn(), getItemsToCreate());
  }

  @Override
  public void clear() {
    super.clear();
    // After the superclass clear, all four fields go back to null, including the request header
    // that the ServiceRequest accessors expose.
    f_requestHeader = null;
    f_subscriptionId = null;
    f_timestampsToReturn = null;
    f_itemsToCreate = null;
  }

  /**
   * Returns the deprecated BINARY constant; specification() carries the same id in UaIds form.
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
    // The LinkedHashMap keeps the four entries in declaration order; the map is unmodifiable, but
    // the items array inside is this request's own array, and unset fields appear as null values.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.RequestHeader, getRequestHeader());
    result.put(Fields.SubscriptionId, getSubscriptionId());
    result.put(Fields.TimestampsToReturn, getTimestampsToReturn());
    result.put(Fields.ItemsToCreate, getItemsToCreate());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link CreateMonitoredItemsRequest}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Only the four enum constants match; any other FieldSpecification, or null, ends in the
    // IllegalArgumentException.
    if (Fields.RequestHeader.equals(field)) {
      return getRequestHeader();
    }
    if (Fields.SubscriptionId.equals(field)) {
      return getSubscriptionId();
    }
    if (Fields.TimestampsToReturn.equals(field)) {
      return getTimestampsToReturn();
    }
    if (Fields.ItemsToCreate.equals(field)) {
      return getItemsToCreate();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    // Routes through the typed setters, so setting RequestHeader here goes through the overriding
    // setRequestHeader; a wrongly typed value fails the cast with ClassCastException, and null
    // sets the field to null.
    if (Fields.RequestHeader.equals(field)) {
      setRequestHeader((RequestHeader) value);
      return;
    }
    if (Fields.SubscriptionId.equals(field)) {
      setSubscriptionId((UnsignedInteger) value);
      return;
    }
    if (Fields.TimestampsToReturn.equals(field)) {
      setTimestampsToReturn((TimestampsToReturn) value);
      return;
    }
    if (Fields.ItemsToCreate.equals(field)) {
      setItemsToCreate((MonitoredItemCreateRequest[]) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public CreateMonitoredItemsRequest.Builder toBuilder() {
    CreateMonitoredItemsRequest.Builder builder = builder();
    // Each field is passed through StructureUtils.clone before it reaches the fresh builder, so
    // the builder does not take this request's references directly.
    builder.setRequestHeader((RequestHeader) StructureUtils.clone(getRequestHeader()));
    builder.setSubscriptionId((UnsignedInteger) StructureUtils.clone(getSubscriptionId()));
    builder.setTimestampsToReturn((TimestampsToReturn) StructureUtils.clone(getTimestampsToReturn()));
    builder.setItemsToCreate((MonitoredItemCreateRequest[]) StructureUtils.clone(getItemsToCreate()));
    return builder;
  }

  /**
   * A builder for {@link CreateMonitoredItemsRequest}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Builder copies of the four fields, null until set; build does not check that any of them is
     * present.
     */
    private RequestHeader f_requestHeader;

    private UnsignedInteger f_subscriptionId;

    private TimestampsToReturn f_timestampsToReturn;

    private MonitoredItemCreateRequest[] f_itemsToCreate;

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
    public CreateMonitoredItemsRequest.Builder setRequestHeader(RequestHeader value) {
      // Returns this so setters chain, as in
      // builder().setRequestHeader(h).setSubscriptionId(id).build().
      f_requestHeader = value;
      return this;
    }

    public UnsignedInteger getSubscriptionId() {
      return f_subscriptionId;
    }

    /**
     * Sets the value of the subscriptionId field.
     */
    public CreateMonitoredItemsRequest.Builder setSubscriptionId(UnsignedInteger value) {
      f_subscriptionId = value;
      return this;
    }

    public TimestampsToReturn getTimestampsToReturn() {
      return f_timestampsToReturn;
    }

    /**
     * Sets the value of the timestampsToReturn field.
     */
    public CreateMonitoredItemsRequest.Builder setTimestampsToReturn(TimestampsToReturn value) {
      f_timestampsToReturn = value;
      return this;
    }

    public MonitoredItemCreateRequest[] getItemsToCreate() {
      return f_itemsToCreate;
    }

    /**
     * Sets the value of the itemsToCreate field.
     */
    public CreateMonitoredItemsRequest.Builder setItemsToCreate(MonitoredItemCreateRequest[] value) {
      f_itemsToCreate = value;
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
      // Compares builders of exactly this class with the same helper and field order as the
      // request's equals.
      CreateMonitoredItemsRequest.Builder other = (CreateMonitoredItemsRequest.Builder) obj;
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
        if (!StructureUtils.scalarOrArrayEquals(getTimestampsToReturn(), other.getTimestampsToReturn())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getItemsToCreate(), other.getItemsToCreate())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getRequestHeader(), getSubscriptionId(), getTimestampsToReturn(), getItemsToCreate());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.RequestHeader.equals(field)) {
        return getRequestHeader();
      }
      if (Fields.SubscriptionId.equals(field)) {
        return getSubscriptionId();
      }
      if (Fields.TimestampsToReturn.equals(field)) {
        return getTimestampsToReturn();
      }
      if (Fields.ItemsToCreate.equals(field)) {
        return getItemsToCreate();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public CreateMonitoredItemsRequest.Builder set(FieldSpecification field, Object value) {
      // Same matching as the request's set, but returns the builder for chaining; an unknown or
      // null field throws IllegalArgumentException.
      if (Fields.RequestHeader.equals(field)) {
        setRequestHeader((RequestHeader) value);
        return this;
      }
      if (Fields.SubscriptionId.equals(field)) {
        setSubscriptionId((UnsignedInteger) value);
        return this;
      }
      if (Fields.TimestampsToReturn.equals(field)) {
        setTimestampsToReturn((TimestampsToReturn) value);
        return this;
      }
      if (Fields.ItemsToCreate.equals(field)) {
        setItemsToCreate((MonitoredItemCreateRequest[]) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Resets the superclass builder state and all four fields, returning this so the builder can
     * be reused in a chain.
     */
    public CreateMonitoredItemsRequest.Builder clear() {
      super.clear();
      f_requestHeader = null;
      f_subscriptionId = null;
      f_timestampsToReturn = null;
      f_itemsToCreate = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of CreateMonitoredItemsRequest.
     */
    public CreateMonitoredItemsRequest build() {
      // Passes the builder's references straight to the constructor, so writing into the items
      // array after build also changes the built request, while a later setter call only changes
      // the builder.
      return new CreateMonitoredItemsRequest(
        f_requestHeader, f_subscriptionId, f_timestampsToReturn, f_itemsToCreate
      );
    }
  }
}
