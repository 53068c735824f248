/*
 * Defines a structured request value with four fields: a request header, a subscription id, a
 * timestamps choice and an array of item modification entries. It also carries the metadata that
 * lets generic code handle the value. A static initializer builds one StructureSpecification from
 * the Fields enum constants and registers it against the class, so that metadata exists as soon as
 * the class is initialized. Fields can be read and written through typed getters and setters, or
 * generically through get and set keyed by a Fields constant, and toFieldsMap lists them in the
 * same order the specification adds them. The nested Builder holds the same four fields, and its
 * build call hands them to the all-fields constructor, while toBuilder goes the other way through
 * StructureUtils.clone.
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
 * ModifyMonitoredItemsRequest
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=761")
public class ModifyMonitoredItemsRequest extends AbstractStructure implements ServiceRequest<ModifyMonitoredItemsResponse> {
  /**
   * Deprecated constant for the binary encoding id, returned by getBinaryEncodeId; SPECIFICATION
   * is given the same UaIds entry directly in the static block.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.ModifyMonitoredItemsRequest_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.ModifyMonitoredItemsRequest_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.ModifyMonitoredItemsRequest_DefaultJson.asExpandedNodeId();

  /**
   * Deprecated type id constant, returned by getTypeId and built from the same UaIds entry passed
   * to setTypeId below.
   */
  @Deprecated
  public static final ExpandedNodeId ID = UaIds.ModifyMonitoredItemsRequest.asExpandedNodeId();

  /**
   * The specification for the {@link ModifyMonitoredItemsRequest}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Fields are added in the same order the all-fields constructor, hashCode and toFieldsMap use,
    // so keep all four aligned when adding or reordering fields.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.RequestHeader);
    builder.addField(Fields.SubscriptionId);
    builder.addField(Fields.TimestampsToReturn);
    builder.addField(Fields.ItemsToModify);
    builder.setBinaryEncodeId(UaIds.ModifyMonitoredItemsRequest_DefaultBinary);
    builder.setXmlEncodeId(UaIds.ModifyMonitoredItemsRequest_DefaultXml);
    builder.setJsonEncodeId(UaIds.ModifyMonitoredItemsRequest_DefaultJson);
    builder.setTypeId(UaIds.ModifyMonitoredItemsRequest);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("ModifyMonitoredItemsRequest");
    builder.setJavaClass(ModifyMonitoredItemsRequest.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Builder::new refers to the protected no-argument Builder constructor, which can be reached
    // here because this code sits inside the enclosing class.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registers the finished specification under this class; it runs once, during class
    // initialization, after SPECIFICATION has been assigned.
    InternalUaDataTypeSpecificationMappings.put(ModifyMonitoredItemsRequest.class, SPECIFICATION);
  }

  /**
   * The fields of the ModifyMonitoredItemsRequest.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Each constant passes name, Java type, optional flag, data type id, value rank, array
     * dimensions and subtype flag to the private constructor; none of the four is optional and
     * none allows subtypes.
     */
    RequestHeader("RequestHeader", RequestHeader.class, false, UaIds.RequestHeader, -1, null, false),
    SubscriptionId("SubscriptionId", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    TimestampsToReturn("TimestampsToReturn", TimestampsToReturn.class, false, UaIds.TimestampsToReturn, -1, null, false),
    /**
     * The only array field: value rank 1 with a single dimension given as 0, against value rank -1
     * and null dimensions for the three scalar fields above.
     */
    ItemsToModify("ItemsToModify", MonitoredItemModifyRequest[].class, false, UaIds.MonitoredItemModifyRequest, 1, UaArrayDimensions.valueOf(new long[]{0L}), false);

    /**
     * Built once per constant in the constructor; every FieldSpecification method below simply
     * forwards to it.
     */
    private final FieldSpecification delegate;

    /**
     * Only these seven properties are set on the builder, so getDescription and getMaxStringLength
     * report whatever the FieldSpecification builder leaves by default.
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

    /**
     * Returns the constant itself, since each Fields value already implements FieldSpecification.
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
   * Instance fields start null and stay null until set; nothing in this class rejects a null
   * value.
   */
  private RequestHeader f_requestHeader;

  private UnsignedInteger f_subscriptionId;

  private TimestampsToReturn f_timestampsToReturn;

  private MonitoredItemModifyRequest[] f_itemsToModify;

  /**
   * Default constructor.
   */
  public ModifyMonitoredItemsRequest() {
  }

  /**
   * Constructor with all fields.
   */
  public ModifyMonitoredItemsRequest(RequestHeader requestHeader, UnsignedInteger subscriptionId, TimestampsToReturn timestampsToReturn, MonitoredItemModifyRequest[] itemsToModify) {
    // Stores the arguments as given, without copying, so the itemsToModify array stays shared with
    // the caller.
    this.f_requestHeader = requestHeader;
    this.f_subscriptionId = subscriptionId;
    this.f_timestampsToReturn = timestampsToReturn;
    this.f_itemsToModify = itemsToModify;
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
   * Returns the internal array itself, so changes to its elements show up in this request.
   */
  public MonitoredItemModifyRequest[] getItemsToModify() {
    return f_itemsToModify;
  }

  /**
   * Sets the value of the itemsToModify field.
   */
  public void setItemsToModify(MonitoredItemModifyRequest[] value) {
    f_itemsToModify = value;
  }

  @Override
  public ModifyMonitoredItemsRequest clone() {
    // super.clone() copies the field references; each field is then reassigned from
    // StructureUtils.clone of the original's value.
    ModifyMonitoredItemsRequest result = (ModifyMonitoredItemsRequest) super.clone();
    result.f_requestHeader = (RequestHeader) StructureUtils.clone(f_requestHeader);
    result.f_subscriptionId = (UnsignedInteger) StructureUtils.clone(f_subscriptionId);
    result.f_timestampsToReturn = (TimestampsToReturn) StructureUtils.clone(f_timestampsToReturn);
    result.f_itemsToModify = (MonitoredItemModifyRequest[]) StructureUtils.clone(f_itemsToModify);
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
    // Requires an exact class match, so an instance of a subclass never equals a plain
    // ModifyMonitoredItemsRequest, even with identical field values.
    if (getClass() != obj.getClass()) {
      return false;
    }
    ModifyMonitoredItemsRequest other = (ModifyMonitoredItemsRequest) obj;
    {
      // Fields are compared in declaration order and the method returns false at the first pair
      // scalarOrArrayEquals rejects; null fields are handed to it like any other pair.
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
      if (!StructureUtils.scalarOrArrayEquals(getItemsToModify(), other.getItemsToModify())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes exactly the four values that equals compares.
    return StructureUtils.hashCode(getRequestHeader(), getSubscriptionId(), getTimestampsToReturn(), getItemsToModify());
  }

  @Override
  public void clear() {
    // The superclass is cleared first, then every field here is set back to null, the same state
    // the default constructor leaves.
    super.clear();
    f_requestHeader = null;
    f_subscriptionId = null;
    f_timestampsToReturn = null;
    f_itemsToModify = null;
  }

  @Deprecated
  @Override
  public ExpandedNodeId getBinaryEncodeId() {
    // Returns the deprecated constant; the specification holds an id from the same UaIds entry,
    // passed to setBinaryEncodeId.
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
    // LinkedHashMap keeps insertion order, so entries come out as header, subscription id,
    // timestamps, items; the unmodifiable view blocks writes to the map, but its values are the
    // live field objects, not copies.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.RequestHeader, getRequestHeader());
    result.put(Fields.SubscriptionId, getSubscriptionId());
    result.put(Fields.TimestampsToReturn, getTimestampsToReturn());
    result.put(Fields.ItemsToModify, getItemsToModify());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link ModifyMonitoredItemsRequest}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Matches by equals against each Fields constant; a FieldSpecification that is not one of
    // these four, null included, falls through to IllegalArgumentException.
    if (Fields.RequestHeader.equals(field)) {
      return getRequestHeader();
    }
    if (Fields.SubscriptionId.equals(field)) {
      return getSubscriptionId();
    }
    if (Fields.TimestampsToReturn.equals(field)) {
      return getTimestampsToReturn();
    }
    if (Fields.ItemsToModify.equals(field)) {
      return getItemsToModify();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.RequestHeader.equals(field)) {
      // A value of the wrong type fails at the cast with ClassCastException; a null value passes
      // the cast and clears the field.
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
    if (Fields.ItemsToModify.equals(field)) {
      setItemsToModify((MonitoredItemModifyRequest[]) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public ModifyMonitoredItemsRequest.Builder toBuilder() {
    ModifyMonitoredItemsRequest.Builder builder = builder();
    // Each value goes through StructureUtils.clone before it is stored in the builder, the same
    // step clone() applies.
    builder.setRequestHeader((RequestHeader) StructureUtils.clone(getRequestHeader()));
    builder.setSubscriptionId((UnsignedInteger) StructureUtils.clone(getSubscriptionId()));
    builder.setTimestampsToReturn((TimestampsToReturn) StructureUtils.clone(getTimestampsToReturn()));
    builder.setItemsToModify((MonitoredItemModifyRequest[]) StructureUtils.clone(getItemsToModify()));
    return builder;
  }

  /**
   * A builder for {@link ModifyMonitoredItemsRequest}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Mirrors the four instance fields; all start null, and build() passes them on as they are.
     */
    private RequestHeader f_requestHeader;

    private UnsignedInteger f_subscriptionId;

    private TimestampsToReturn f_timestampsToReturn;

    private MonitoredItemModifyRequest[] f_itemsToModify;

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
    public ModifyMonitoredItemsRequest.Builder setRequestHeader(RequestHeader value) {
      // Returns this so that setter calls can be chained.
      f_requestHeader = value;
      return this;
    }

    public UnsignedInteger getSubscriptionId() {
      return f_subscriptionId;
    }

    /**
     * Sets the value of the subscriptionId field.
     */
    public ModifyMonitoredItemsRequest.Builder setSubscriptionId(UnsignedInteger value) {
      f_subscriptionId = value;
      return this;
    }

    public TimestampsToReturn getTimestampsToReturn() {
      return f_timestampsToReturn;
    }

    /**
     * Sets the value of the timestampsToReturn field.
     */
    public ModifyMonitoredItemsRequest.Builder setTimestampsToReturn(TimestampsToReturn value) {
      f_timestampsToReturn = value;
      return this;
    }

    public MonitoredItemModifyRequest[] getItemsToModify() {
      return f_itemsToModify;
    }

    /**
     * Sets the value of the itemsToModify field.
     */
    public ModifyMonitoredItemsRequest.Builder setItemsToModify(MonitoredItemModifyRequest[] value) {
      f_itemsToModify = value;
      return this;
    }

    /**
     * Compares builders by their current field values under the same exact-class and per-field
     * rules as the request's equals, so two builders with equal contents are equal even though
     * both are mutable.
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
      ModifyMonitoredItemsRequest.Builder other = (ModifyMonitoredItemsRequest.Builder) obj;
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
        if (!StructureUtils.scalarOrArrayEquals(getItemsToModify(), other.getItemsToModify())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      // The hash changes whenever a setter changes a field, so a builder used as a hash set
      // element or map key must not be modified afterward.
      return StructureUtils.hashCode(getRequestHeader(), getSubscriptionId(), getTimestampsToReturn(), getItemsToModify());
    }

    @Override
    public Object get(FieldSpecification field) {
      // Same lookup as the request's get: an unknown or null field gives IllegalArgumentException.
      if (Fields.RequestHeader.equals(field)) {
        return getRequestHeader();
      }
      if (Fields.SubscriptionId.equals(field)) {
        return getSubscriptionId();
      }
      if (Fields.TimestampsToReturn.equals(field)) {
        return getTimestampsToReturn();
      }
      if (Fields.ItemsToModify.equals(field)) {
        return getItemsToModify();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Unlike the request's set, this returns the builder so that generic field writes can be
     * chained.
     */
    @Override
    public ModifyMonitoredItemsRequest.Builder set(FieldSpecification field, Object value) {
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
      if (Fields.ItemsToModify.equals(field)) {
        setItemsToModify((MonitoredItemModifyRequest[]) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Resets superclass state first, then nulls every field and returns this; a cleared builder
     * builds a request with all four fields null.
     */
    public ModifyMonitoredItemsRequest.Builder clear() {
      super.clear();
      f_requestHeader = null;
      f_subscriptionId = null;
      f_timestampsToReturn = null;
      f_itemsToModify = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of ModifyMonitoredItemsRequest.
     */
    public ModifyMonitoredItemsRequest build() {
      // Passes the builder's references straight to the all-fields constructor, so the built
      // request shares the items array with the builder; a later setter call on the builder does
      // not affect the request, but edits to that array's elements do.
      return new ModifyMonitoredItemsRequest(
        f_requestHeader, f_subscriptionId, f_timestampsToReturn, f_itemsToModify
      );
    }
  }
}
