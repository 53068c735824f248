/*
 * Models a request structure with seven typed slots (a RequestHeader, four UnsignedInteger values,
 * a Double and an UnsignedByte) and describes that layout to the rest of the stack through a
 * StructureSpecification built once when the class loads. The Fields enum names each slot and
 * backs it with a built FieldSpecification. The same seven-slot order runs through the
 * specification, the all-fields constructor, toFieldsMap, equals, hashCode and the field-keyed get
 * and set. A mutable Builder mirrors the instance slots: toBuilder fills it with
 * StructureUtils.clone results, and build hands its references to the all-fields constructor. No
 * setter or build step checks values, so any slot may be null.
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
import com.galbevo.ua.stack.builtintypes.UnsignedByte;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * ModifySubscriptionRequest
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=791")
public class ModifySubscriptionRequest extends AbstractStructure implements ServiceRequest<ModifySubscriptionResponse> {
  /**
   * These four deprecated constants are resolved from the same UaIds entries that the static block
   * below passes to SPECIFICATION, so they carry the same encoding and type ids; the deprecated
   * getBinaryEncodeId, getXmlEncodeId, getJsonEncodeId and getTypeId overrides further down return
   * them.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.ModifySubscriptionRequest_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.ModifySubscriptionRequest_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.ModifySubscriptionRequest_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.ModifySubscriptionRequest.asExpandedNodeId();

  /**
   * The specification for the {@link ModifySubscriptionRequest}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Runs once at class initialisation. The order of the addField calls fixes the field order of
    // the specification and matches the argument order of the all-fields constructor and the
    // insertion order of toFieldsMap, so a new field must go in at the same position in all three.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.RequestHeader);
    builder.addField(Fields.SubscriptionId);
    builder.addField(Fields.RequestedPublishingInterval);
    builder.addField(Fields.RequestedLifetimeCount);
    builder.addField(Fields.RequestedMaxKeepAliveCount);
    builder.addField(Fields.MaxNotificationsPerPublish);
    builder.addField(Fields.Priority);
    // The three encoding ids and the type id come from the same UaIds entries as the deprecated
    // constants above, so both routes report identical ids.
    builder.setBinaryEncodeId(UaIds.ModifySubscriptionRequest_DefaultBinary);
    builder.setXmlEncodeId(UaIds.ModifySubscriptionRequest_DefaultXml);
    builder.setJsonEncodeId(UaIds.ModifySubscriptionRequest_DefaultJson);
    builder.setTypeId(UaIds.ModifySubscriptionRequest);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("ModifySubscriptionRequest");
    builder.setJavaClass(ModifySubscriptionRequest.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Builder::new compiles here even though the Builder constructor is protected, because the
    // reference sits inside the enclosing class; the specification gets this supplier so it can
    // create empty builders without knowing this class.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registration is a side effect of loading this class, so the mapping holds this entry only
    // after something has first caused ModifySubscriptionRequest to be initialised.
    InternalUaDataTypeSpecificationMappings.put(ModifySubscriptionRequest.class, SPECIFICATION);
  }

  /**
   * The fields of the ModifySubscriptionRequest.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Each constant passes the same settings apart from name, Java class and data type id: not
     * optional, valueRank -1, no array dimensions and no subtypes allowed. The Java class given
     * here is the type that get returns and set casts to for that slot.
     */
    RequestHeader("RequestHeader", RequestHeader.class, false, UaIds.RequestHeader, -1, null, false),
    SubscriptionId("SubscriptionId", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    RequestedPublishingInterval("RequestedPublishingInterval", Double.class, false, UaIds.Double, -1, null, false),
    RequestedLifetimeCount("RequestedLifetimeCount", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    RequestedMaxKeepAliveCount("RequestedMaxKeepAliveCount", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    MaxNotificationsPerPublish("MaxNotificationsPerPublish", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    Priority("Priority", UnsignedByte.class, false, UaIds.Byte, -1, null, false);

    /**
     * Built once in the constructor and never reassigned; every FieldSpecification method of the
     * constant forwards to it, so the constant itself can be used wherever a FieldSpecification is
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
      // Assigned only after all seven builder setters have run, so the built spec reflects every
      // constructor argument.
      delegate = builder.build();
    }

    /**
     * Returns the constant itself rather than the delegate, which works because the enum already
     * implements FieldSpecification.
     */
    @Deprecated
    public FieldSpecification getSpecification() {
      return this;
    }

    /**
     * Every override from here on only forwards to delegate, so its result is what the built spec
     * reports, including getDescription and getMaxStringLength, which the enum constructor never
     * sets.
     */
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
   * Instance state is these seven slots. Each starts null under the default constructor and can be
   * set back to null, since no setter checks its argument.
   */
  private RequestHeader f_requestHeader;

  private UnsignedInteger f_subscriptionId;

  private Double f_requestedPublishingInterval;

  private UnsignedInteger f_requestedLifetimeCount;

  private UnsignedInteger f_requestedMaxKeepAliveCount;

  private UnsignedInteger f_maxNotificationsPerPublish;

  private UnsignedByte f_priority;

  /**
   * Default constructor.
   */
  public ModifySubscriptionRequest() {
  }

  /**
   * Constructor with all fields.
   */
  public ModifySubscriptionRequest(RequestHeader requestHeader, UnsignedInteger subscriptionId, Double requestedPublishingInterval, UnsignedInteger requestedLifetimeCount, UnsignedInteger requestedMaxKeepAliveCount, UnsignedInteger maxNotificationsPerPublish, UnsignedByte priority) {
    // Stores the given references as they are, with no copying or null checks; Builder.build
    // relies on this constructor and its parameter order.
    this.f_requestHeader = requestHeader;
    this.f_subscriptionId = subscriptionId;
    this.f_requestedPublishingInterval = requestedPublishingInterval;
    this.f_requestedLifetimeCount = requestedLifetimeCount;
    this.f_requestedMaxKeepAliveCount = requestedMaxKeepAliveCount;
    this.f_maxNotificationsPerPublish = maxNotificationsPerPublish;
    this.f_priority = priority;
  }

  /**
   * The request header accessors override a supertype method, so code that holds the request only
   * through that supertype still reaches this slot.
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

  public Double getRequestedPublishingInterval() {
    return f_requestedPublishingInterval;
  }

  /**
   * Sets the value of the requestedPublishingInterval field.
   */
  public void setRequestedPublishingInterval(Double value) {
    f_requestedPublishingInterval = value;
  }

  public UnsignedInteger getRequestedLifetimeCount() {
    return f_requestedLifetimeCount;
  }

  /**
   * Sets the value of the requestedLifetimeCount field.
   */
  public void setRequestedLifetimeCount(UnsignedInteger value) {
    f_requestedLifetimeCount = value;
  }

  public UnsignedInteger getRequestedMaxKeepAliveCount() {
    return f_requestedMaxKeepAliveCount;
  }

  /**
   * Sets the value of the requestedMaxKeepAliveCount field.
   */
  public void setRequestedMaxKeepAliveCount(UnsignedInteger value) {
    f_requestedMaxKeepAliveCount = value;
  }

  public UnsignedInteger getMaxNotificationsPerPublish() {
    return f_maxNotificationsPerPublish;
  }

  /**
   * Sets the value of the maxNotificationsPerPublish field.
   */
  public void setMaxNotificationsPerPublish(UnsignedInteger value) {
    f_maxNotificationsPerPublish = value;
  }

  public UnsignedByte getPriority() {
    return f_priority;
  }

  /**
   * Sets the value of the priority field.
   */
  public void setPriority(UnsignedByte value) {
    f_priority = value;
  }

  @Override
  public ModifySubscriptionRequest clone() {
    // Takes the object from super.clone() and then replaces each of the seven slots with
    // StructureUtils.clone of this instance's value; a slot added later must be added here too, or
    // the copy keeps whatever super.clone() left in it.
    ModifySubscriptionRequest result = (ModifySubscriptionRequest) super.clone();
    result.f_requestHeader = (RequestHeader) StructureUtils.clone(f_requestHeader);
    result.f_subscriptionId = (UnsignedInteger) StructureUtils.clone(f_subscriptionId);
    result.f_requestedPublishingInterval = (Double) StructureUtils.clone(f_requestedPublishingInterval);
    result.f_requestedLifetimeCount = (UnsignedInteger) StructureUtils.clone(f_requestedLifetimeCount);
    result.f_requestedMaxKeepAliveCount = (UnsignedInteger) StructureUtils.clone(f_requestedMaxKeepAliveCount);
    result.f_maxNotificationsPerPublish = (UnsignedInteger) StructureUtils.clone(f_maxNotificationsPerPublish);
    result.f_priority = (UnsignedByte) StructureUtils.clone(f_priority);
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
    // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
    // ModifySubscriptionRequest, even when every slot matches.
    if (getClass() != obj.getClass()) {
      return false;
    }
    ModifySubscriptionRequest other = (ModifySubscriptionRequest) obj;
    {
      // Slots are compared one by one in specification order through
      // StructureUtils.scalarOrArrayEquals, and the first mismatch returns false without checking
      // the rest.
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
      if (!StructureUtils.scalarOrArrayEquals(getRequestedPublishingInterval(), other.getRequestedPublishingInterval())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getRequestedLifetimeCount(), other.getRequestedLifetimeCount())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getRequestedMaxKeepAliveCount(), other.getRequestedMaxKeepAliveCount())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getMaxNotificationsPerPublish(), other.getMaxNotificationsPerPublish())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getPriority(), other.getPriority())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same seven getters that equals compares, which keeps equal requests on equal hash
    // codes; a slot added to equals must be added here as well.
    return StructureUtils.hashCode(getRequestHeader(), getSubscriptionId(), getRequestedPublishingInterval(), getRequestedLifetimeCount(), getRequestedMaxKeepAliveCount(), getMaxNotificationsPerPublish(), getPriority());
  }

  @Override
  public void clear() {
    // super.clear() runs first, then all seven slots are set to null, which leaves these fields as
    // the default constructor does.
    super.clear();
    f_requestHeader = null;
    f_subscriptionId = null;
    f_requestedPublishingInterval = null;
    f_requestedLifetimeCount = null;
    f_requestedMaxKeepAliveCount = null;
    f_maxNotificationsPerPublish = null;
    f_priority = null;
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
    // LinkedHashMap keeps insertion order, so iteration follows the specification order. Null
    // slots stay as null entries, and the returned view is read-only but holds the live slot
    // objects rather than copies.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.RequestHeader, getRequestHeader());
    result.put(Fields.SubscriptionId, getSubscriptionId());
    result.put(Fields.RequestedPublishingInterval, getRequestedPublishingInterval());
    result.put(Fields.RequestedLifetimeCount, getRequestedLifetimeCount());
    result.put(Fields.RequestedMaxKeepAliveCount, getRequestedMaxKeepAliveCount());
    result.put(Fields.MaxNotificationsPerPublish, getMaxNotificationsPerPublish());
    result.put(Fields.Priority, getPriority());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link ModifySubscriptionRequest}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Matches by equals against each constant in turn. A FieldSpecification that is not one of
    // this class's Fields, including null, falls through to the IllegalArgumentException.
    if (Fields.RequestHeader.equals(field)) {
      return getRequestHeader();
    }
    if (Fields.SubscriptionId.equals(field)) {
      return getSubscriptionId();
    }
    if (Fields.RequestedPublishingInterval.equals(field)) {
      return getRequestedPublishingInterval();
    }
    if (Fields.RequestedLifetimeCount.equals(field)) {
      return getRequestedLifetimeCount();
    }
    if (Fields.RequestedMaxKeepAliveCount.equals(field)) {
      return getRequestedMaxKeepAliveCount();
    }
    if (Fields.MaxNotificationsPerPublish.equals(field)) {
      return getMaxNotificationsPerPublish();
    }
    if (Fields.Priority.equals(field)) {
      return getPriority();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    // Each branch casts value to the slot's Java class, so a value of the wrong type throws
    // ClassCastException (for example an UnsignedInteger passed with Fields.Priority), while null
    // passes the cast and clears the slot.
    if (Fields.RequestHeader.equals(field)) {
      setRequestHeader((RequestHeader) value);
      return;
    }
    if (Fields.SubscriptionId.equals(field)) {
      setSubscriptionId((UnsignedInteger) value);
      return;
    }
    if (Fields.RequestedPublishingInterval.equals(field)) {
      setRequestedPublishingInterval((Double) value);
      return;
    }
    if (Fields.RequestedLifetimeCount.equals(field)) {
      setRequestedLifetimeCount((UnsignedInteger) value);
      return;
    }
    if (Fields.RequestedMaxKeepAliveCount.equals(field)) {
      setRequestedMaxKeepAliveCount((UnsignedInteger) value);
      return;
    }
    if (Fields.MaxNotificationsPerPublish.equals(field)) {
      setMaxNotificationsPerPublish((UnsignedInteger) value);
      return;
    }
    if (Fields.Priority.equals(field)) {
      setPriority((UnsignedByte) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public ModifySubscriptionRequest.Builder toBuilder() {
    // Unlike build and the all-fields constructor, this routes every value through
    // StructureUtils.clone before handing it to the new builder, so the builder starts from those
    // results rather than from this request's own references.
    ModifySubscriptionRequest.Builder builder = builder();
    builder.setRequestHeader((RequestHeader) StructureUtils.clone(getRequestHeader()));
    builder.setSubscriptionId((UnsignedInteger) StructureUtils.clone(getSubscriptionId()));
    builder.setRequestedPublishingInterval((Double) StructureUtils.clone(getRequestedPublishingInterval()));
    builder.setRequestedLifetimeCount((UnsignedInteger) StructureUtils.clone(getRequestedLifetimeCount()));
    builder.setRequestedMaxKeepAliveCount((UnsignedInteger) StructureUtils.clone(getRequestedMaxKeepAliveCount()));
    builder.setMaxNotificationsPerPublish((UnsignedInteger) StructureUtils.clone(getMaxNotificationsPerPublish()));
    builder.setPriority((UnsignedByte) StructureUtils.clone(getPriority()));
    return builder;
  }

  /**
   * A builder for {@link ModifySubscriptionRequest}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Builder state mirrors the seven instance slots and starts all null; nothing is validated
     * before build.
     */
    private RequestHeader f_requestHeader;

    private UnsignedInteger f_subscriptionId;

    private Double f_requestedPublishingInterval;

    private UnsignedInteger f_requestedLifetimeCount;

    private UnsignedInteger f_requestedMaxKeepAliveCount;

    private UnsignedInteger f_maxNotificationsPerPublish;

    private UnsignedByte f_priority;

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
    public ModifySubscriptionRequest.Builder setRequestHeader(RequestHeader value) {
      // Each setter returns this so calls can be chained, for example
      // builder().setSubscriptionId(id).setPriority(p).build().
      f_requestHeader = value;
      return this;
    }

    public UnsignedInteger getSubscriptionId() {
      return f_subscriptionId;
    }

    /**
     * Sets the value of the subscriptionId field.
     */
    public ModifySubscriptionRequest.Builder setSubscriptionId(UnsignedInteger value) {
      f_subscriptionId = value;
      return this;
    }

    public Double getRequestedPublishingInterval() {
      return f_requestedPublishingInterval;
    }

    /**
     * Sets the value of the requestedPublishingInterval field.
     */
    public ModifySubscriptionRequest.Builder setRequestedPublishingInterval(Double value) {
      f_requestedPublishingInterval = value;
      return this;
    }

    public UnsignedInteger getRequestedLifetimeCount() {
      return f_requestedLifetimeCount;
    }

    /**
     * Sets the value of the requestedLifetimeCount field.
     */
    public ModifySubscriptionRequest.Builder setRequestedLifetimeCount(UnsignedInteger value) {
      f_requestedLifetimeCount = value;
      return this;
    }

    public UnsignedInteger getRequestedMaxKeepAliveCount() {
      return f_requestedMaxKeepAliveCount;
    }

    /**
     * Sets the value of the requestedMaxKeepAliveCount field.
     */
    public ModifySubscriptionRequest.Builder setRequestedMaxKeepAliveCount(UnsignedInteger value) {
      f_requestedMaxKeepAliveCount = value;
      return this;
    }

    public UnsignedInteger getMaxNotificationsPerPublish() {
      return f_maxNotificationsPerPublish;
    }

    /**
     * Sets the value of the maxNotificationsPerPublish field.
     */
    public ModifySubscriptionRequest.Builder setMaxNotificationsPerPublish(UnsignedInteger value) {
      f_maxNotificationsPerPublish = value;
      return this;
    }

    public UnsignedByte getPriority() {
      return f_priority;
    }

    /**
     * Sets the value of the priority field.
     */
    public ModifySubscriptionRequest.Builder setPriority(UnsignedByte value) {
      f_priority = value;
      return this;
    }

    /**
     * Builders compare and hash by their current slot values with the same rules as the request.
     * Because setters change those values, a builder's hash code changes after a setter call, so a
     * builder should not be changed while it sits in a hash-based collection.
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
      ModifySubscriptionRequest.Builder other = (ModifySubscriptionRequest.Builder) obj;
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
        if (!StructureUtils.scalarOrArrayEquals(getRequestedPublishingInterval(), other.getRequestedPublishingInterval())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getRequestedLifetimeCount(), other.getRequestedLifetimeCount())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getRequestedMaxKeepAliveCount(), other.getRequestedMaxKeepAliveCount())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getMaxNotificationsPerPublish(), other.getMaxNotificationsPerPublish())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getPriority(), other.getPriority())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getRequestHeader(), getSubscriptionId(), getRequestedPublishingInterval(), getRequestedLifetimeCount(), getRequestedMaxKeepAliveCount(), getMaxNotificationsPerPublish(), getPriority());
    }

    /**
     * Same lookup as the request's get, reading the builder's slots instead; an unknown or null
     * field throws IllegalArgumentException.
     */
    @Override
    public Object get(FieldSpecification field) {
      if (Fields.RequestHeader.equals(field)) {
        return getRequestHeader();
      }
      if (Fields.SubscriptionId.equals(field)) {
        return getSubscriptionId();
      }
      if (Fields.RequestedPublishingInterval.equals(field)) {
        return getRequestedPublishingInterval();
      }
      if (Fields.RequestedLifetimeCount.equals(field)) {
        return getRequestedLifetimeCount();
      }
      if (Fields.RequestedMaxKeepAliveCount.equals(field)) {
        return getRequestedMaxKeepAliveCount();
      }
      if (Fields.MaxNotificationsPerPublish.equals(field)) {
        return getMaxNotificationsPerPublish();
      }
      if (Fields.Priority.equals(field)) {
        return getPriority();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public ModifySubscriptionRequest.Builder set(FieldSpecification field, Object value) {
      // Same dispatch and casts as the request's set, but returns this for chaining.
      if (Fields.RequestHeader.equals(field)) {
        setRequestHeader((RequestHeader) value);
        return this;
      }
      if (Fields.SubscriptionId.equals(field)) {
        setSubscriptionId((UnsignedInteger) value);
        return this;
      }
      if (Fields.RequestedPublishingInterval.equals(field)) {
        setRequestedPublishingInterval((Double) value);
        return this;
      }
      if (Fields.RequestedLifetimeCount.equals(field)) {
        setRequestedLifetimeCount((UnsignedInteger) value);
        return this;
      }
      if (Fields.RequestedMaxKeepAliveCount.equals(field)) {
        setRequestedMaxKeepAliveCount((UnsignedInteger) value);
        return this;
      }
      if (Fields.MaxNotificationsPerPublish.equals(field)) {
        setMaxNotificationsPerPublish((UnsignedInteger) value);
        return this;
      }
      if (Fields.Priority.equals(field)) {
        setPriority((UnsignedByte) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Resets the builder for reuse: super.clear() first, then all seven slots null, and this is
     * returned.
     */
    public ModifySubscriptionRequest.Builder clear() {
      super.clear();
      f_requestHeader = null;
      f_subscriptionId = null;
      f_requestedPublishingInterval = null;
      f_requestedLifetimeCount = null;
      f_requestedMaxKeepAliveCount = null;
      f_maxNotificationsPerPublish = null;
      f_priority = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      // The builder returns the same shared SPECIFICATION as the request it builds.
      return SPECIFICATION;
    }

    /**
     * Build a new instance of ModifySubscriptionRequest.
     */
    public ModifySubscriptionRequest build() {
      // Passes the builder's current references straight to the constructor, so two builds from
      // one unchanged builder give equal instances that share the same slot objects.
      return new ModifySubscriptionRequest(
        f_requestHeader, f_subscriptionId, f_requestedPublishingInterval, f_requestedLifetimeCount, f_requestedMaxKeepAliveCount, f_maxNotificationsPerPublish, f_priority
      );
    }
  }
}
