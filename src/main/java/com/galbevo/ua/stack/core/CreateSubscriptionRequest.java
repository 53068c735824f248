/*
 * Holds the seven values of a create-subscription service request and describes them to generic
 * structure code. A static initializer builds one StructureSpecification from the Fields constants
 * and registers it for this class when the class is first initialized. Values can be read and
 * written through typed accessors, or through get and set keyed by a Fields constant; toFieldsMap
 * gives an ordered, read-only view. Builder mirrors the same fields: toBuilder fills one from an
 * instance, and build passes its values to the all-fields constructor. No value is checked, so any
 * field may be null.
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
 * CreateSubscriptionRequest
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=785")
public class CreateSubscriptionRequest extends AbstractStructure implements ServiceRequest<CreateSubscriptionResponse> {
  /**
   * Deprecated constant that getBinaryEncodeId returns; it is the same id that the specification
   * stores through setBinaryEncodeId, converted to an ExpandedNodeId.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.CreateSubscriptionRequest_DefaultBinary.asExpandedNodeId();

  /**
   * Deprecated constant that getXmlEncodeId returns; it wraps the XML encoding id also set on the
   * specification.
   */
  @Deprecated
  public static final ExpandedNodeId XML = UaIds.CreateSubscriptionRequest_DefaultXml.asExpandedNodeId();

  /**
   * Deprecated constant that getJsonEncodeId returns; it wraps the JSON encoding id also set on
   * the specification.
   */
  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.CreateSubscriptionRequest_DefaultJson.asExpandedNodeId();

  /**
   * Deprecated constant that getTypeId returns; it wraps the same type id the specification gets
   * from setTypeId.
   */
  @Deprecated
  public static final ExpandedNodeId ID = UaIds.CreateSubscriptionRequest.asExpandedNodeId();

  /**
   * The specification for the {@link CreateSubscriptionRequest}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Fields are added in the same order as the enum constants, the constructor parameters,
    // toFieldsMap, equals and hashCode. A new field has to be added to every one of these places
    // in the same position.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.RequestHeader);
    builder.addField(Fields.RequestedPublishingInterval);
    builder.addField(Fields.RequestedLifetimeCount);
    builder.addField(Fields.RequestedMaxKeepAliveCount);
    builder.addField(Fields.MaxNotificationsPerPublish);
    builder.addField(Fields.PublishingEnabled);
    builder.addField(Fields.Priority);
    // Each encoding id is stored on the specification as well as in the deprecated constants
    // above, so callers that use specification() do not depend on those constants.
    builder.setBinaryEncodeId(UaIds.CreateSubscriptionRequest_DefaultBinary);
    builder.setXmlEncodeId(UaIds.CreateSubscriptionRequest_DefaultXml);
    builder.setJsonEncodeId(UaIds.CreateSubscriptionRequest_DefaultJson);
    builder.setTypeId(UaIds.CreateSubscriptionRequest);
    // The only declared supertype is the plain Structure type, which matches the NORMAL structure
    // type set below.
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("CreateSubscriptionRequest");
    builder.setJavaClass(CreateSubscriptionRequest.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Lets generic code get an empty Builder from the specification alone. This works because the
    // protected Builder constructor is reachable from the enclosing class.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Runs once, during class initialization. Loading this class is therefore enough to make the
    // class-to-specification mapping available to code that looks it up by class.
    InternalUaDataTypeSpecificationMappings.put(CreateSubscriptionRequest.class, SPECIFICATION);
  }

  /**
   * The fields of the CreateSubscriptionRequest.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Arguments are name, Java class, optional flag, data type id, value rank, array dimensions
     * and allow-subtypes. All seven constants use false, -1, null and false for the last four, so
     * no field is optional and none allows subtypes.
     */
    RequestHeader("RequestHeader", RequestHeader.class, false, UaIds.RequestHeader, -1, null, false),
    RequestedPublishingInterval("RequestedPublishingInterval", Double.class, false, UaIds.Double, -1, null, false),
    RequestedLifetimeCount("RequestedLifetimeCount", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    RequestedMaxKeepAliveCount("RequestedMaxKeepAliveCount", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    MaxNotificationsPerPublish("MaxNotificationsPerPublish", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    PublishingEnabled("PublishingEnabled", Boolean.class, false, UaIds.Boolean, -1, null, false),
    Priority("Priority", UnsignedByte.class, false, UaIds.Byte, -1, null, false);

    /**
     * Built once per constant in the constructor. Every overridden accessor below forwards to it,
     * so the enum constant acts as the field specification.
     */
    private final FieldSpecification delegate;

    /**
     * Only name, class, optional flag, data type, rank, dimensions and the subtype flag are set.
     * Description and maximum string length therefore come from whatever the FieldSpecification
     * builder leaves by default.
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
     * Returns the constant itself, not the delegate. Code that passes the result to get or set
     * still matches, because those methods compare against the constants.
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
   * Every field starts as null after the default constructor. No method fills in defaults, so
   * readers must handle null values.
   */
  private RequestHeader f_requestHeader;

  private Double f_requestedPublishingInterval;

  private UnsignedInteger f_requestedLifetimeCount;

  private UnsignedInteger f_requestedMaxKeepAliveCount;

  private UnsignedInteger f_maxNotificationsPerPublish;

  private Boolean f_publishingEnabled;

  private UnsignedByte f_priority;

  /**
   * Default constructor.
   */
  public CreateSubscriptionRequest() {
  }

  /**
   * Constructor with all fields.
   */
  public CreateSubscriptionRequest(RequestHeader requestHeader, Double requestedPublishingInterval, UnsignedInteger requestedLifetimeCount, UnsignedInteger requestedMaxKeepAliveCount, UnsignedInteger maxNotificationsPerPublish, Boolean publishingEnabled, UnsignedByte priority) {
    // Stores the arguments as given, with no null check and no copy. Callers must keep the
    // parameter order, which follows the Fields order.
    this.f_requestHeader = requestHeader;
    this.f_requestedPublishingInterval = requestedPublishingInterval;
    this.f_requestedLifetimeCount = requestedLifetimeCount;
    this.f_requestedMaxKeepAliveCount = requestedMaxKeepAliveCount;
    this.f_maxNotificationsPerPublish = maxNotificationsPerPublish;
    this.f_publishingEnabled = publishingEnabled;
    this.f_priority = priority;
  }

  /**
   * Marked as an override, unlike the other getters, because a supertype of this class declares
   * request-header access.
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
   * Returns null until a value is set, whether by a setter, set, the constructor or a builder.
   */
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

  public Boolean getPublishingEnabled() {
    return f_publishingEnabled;
  }

  /**
   * Sets the value of the publishingEnabled field.
   */
  public void setPublishingEnabled(Boolean value) {
    f_publishingEnabled = value;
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

  /**
   * super.clone gives a field-by-field copy. Each field is then reassigned from
   * StructureUtils.clone of the original value, so a new field needs its own line here or it stays
   * shared with the original.
   */
  @Override
  public CreateSubscriptionRequest clone() {
    CreateSubscriptionRequest result = (CreateSubscriptionRequest) super.clone();
    result.f_requestHeader = (RequestHeader) StructureUtils.clone(f_requestHeader);
    result.f_requestedPublishingInterval = (Double) StructureUtils.clone(f_requestedPublishingInterval);
    result.f_requestedLifetimeCount = (UnsignedInteger) StructureUtils.clone(f_requestedLifetimeCount);
    result.f_requestedMaxKeepAliveCount = (UnsignedInteger) StructureUtils.clone(f_requestedMaxKeepAliveCount);
    result.f_maxNotificationsPerPublish = (UnsignedInteger) StructureUtils.clone(f_maxNotificationsPerPublish);
    result.f_publishingEnabled = (Boolean) StructureUtils.clone(f_publishingEnabled);
    result.f_priority = (UnsignedByte) StructureUtils.clone(f_priority);
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    // The checks run in order: same reference, null, exact class, then the fields one by one. The
    // first field that differs returns false.
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // Uses an exact class match rather than instanceof. An instance of a subclass is never equal
    // to this one, even when every field matches.
    if (getClass() != obj.getClass()) {
      return false;
    }
    CreateSubscriptionRequest other = (CreateSubscriptionRequest) obj;
    {
      // scalarOrArrayEquals is used for every field, even though all fields here are scalars. Two
      // null values of the same field count as equal when that helper treats them so.
      if (!StructureUtils.scalarOrArrayEquals(getRequestHeader(), other.getRequestHeader())) {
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
      if (!StructureUtils.scalarOrArrayEquals(getPublishingEnabled(), other.getPublishingEnabled())) {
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
    // Hashes the same seven values, in the same order, that equals compares, so two equal
    // instances give equal hash codes.
    return StructureUtils.hashCode(getRequestHeader(), getRequestedPublishingInterval(), getRequestedLifetimeCount(), getRequestedMaxKeepAliveCount(), getMaxNotificationsPerPublish(), getPublishingEnabled(), getPriority());
  }

  @Override
  public void clear() {
    // Calls the parent clear first, then nulls every field. Afterwards this instance equals one
    // made with the default constructor, because equals looks only at these fields.
    super.clear();
    f_requestHeader = null;
    f_requestedPublishingInterval = null;
    f_requestedLifetimeCount = null;
    f_requestedMaxKeepAliveCount = null;
    f_maxNotificationsPerPublish = null;
    f_publishingEnabled = null;
    f_priority = null;
  }

  /**
   * Returns the deprecated constant; specification() carries the same binary encoding id.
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

  /**
   * A LinkedHashMap keeps insertion order, so iterating the map follows the field order of the
   * specification. Null values are kept as entries.
   */
  @Override
  public Map<FieldSpecification, Object> toFieldsMap() {
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.RequestHeader, getRequestHeader());
    result.put(Fields.RequestedPublishingInterval, getRequestedPublishingInterval());
    result.put(Fields.RequestedLifetimeCount, getRequestedLifetimeCount());
    result.put(Fields.RequestedMaxKeepAliveCount, getRequestedMaxKeepAliveCount());
    result.put(Fields.MaxNotificationsPerPublish, getMaxNotificationsPerPublish());
    result.put(Fields.PublishingEnabled, getPublishingEnabled());
    result.put(Fields.Priority, getPriority());
    // The map holds the values read at call time and cannot be changed through the returned view.
    // A setter called later does not change the entries already in it.
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link CreateSubscriptionRequest}.
   */
  public static Builder builder() {
    // Each call returns a separate builder with every field null.
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Fields constants use enum identity for equals, so only the constants of this class match.
    // Any other FieldSpecification, or null, falls through to the exception.
    if (Fields.RequestHeader.equals(field)) {
      return getRequestHeader();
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
    if (Fields.PublishingEnabled.equals(field)) {
      return getPublishingEnabled();
    }
    if (Fields.Priority.equals(field)) {
      return getPriority();
    }
    // Reached for a null or foreign field; for example, get(null) throws with the message "Unknown
    // field: null".
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    // The cast comes before any assignment. A value of the wrong type, such as an Integer for
    // Priority, throws ClassCastException and leaves the field unchanged. A null value passes the
    // cast and clears the field.
    if (Fields.RequestHeader.equals(field)) {
      setRequestHeader((RequestHeader) value);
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
    if (Fields.PublishingEnabled.equals(field)) {
      setPublishingEnabled((Boolean) value);
      return;
    }
    if (Fields.Priority.equals(field)) {
      setPriority((UnsignedByte) value);
      return;
    }
    // The same matching rule as get: only the Fields constants of this class are accepted.
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public CreateSubscriptionRequest.Builder toBuilder() {
    // Fills a fresh builder from this instance, passing each value through StructureUtils.clone
    // just as clone does. Later setter calls on the builder replace builder fields only and leave
    // this instance's fields as they are.
    CreateSubscriptionRequest.Builder builder = builder();
    builder.setRequestHeader((RequestHeader) StructureUtils.clone(getRequestHeader()));
    builder.setRequestedPublishingInterval((Double) StructureUtils.clone(getRequestedPublishingInterval()));
    builder.setRequestedLifetimeCount((UnsignedInteger) StructureUtils.clone(getRequestedLifetimeCount()));
    builder.setRequestedMaxKeepAliveCount((UnsignedInteger) StructureUtils.clone(getRequestedMaxKeepAliveCount()));
    builder.setMaxNotificationsPerPublish((UnsignedInteger) StructureUtils.clone(getMaxNotificationsPerPublish()));
    builder.setPublishingEnabled((Boolean) StructureUtils.clone(getPublishingEnabled()));
    builder.setPriority((UnsignedByte) StructureUtils.clone(getPriority()));
    return builder;
  }

  /**
   * A builder for {@link CreateSubscriptionRequest}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * The builder fields mirror the structure fields one for one and start as null. build copies
     * them into the constructor in this order.
     */
    private RequestHeader f_requestHeader;

    private Double f_requestedPublishingInterval;

    private UnsignedInteger f_requestedLifetimeCount;

    private UnsignedInteger f_requestedMaxKeepAliveCount;

    private UnsignedInteger f_maxNotificationsPerPublish;

    private Boolean f_publishingEnabled;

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
    public CreateSubscriptionRequest.Builder setRequestHeader(RequestHeader value) {
      // Each setter returns the builder, so calls can be chained, for example
      // builder().setPriority(p).setPublishingEnabled(true).build().
      f_requestHeader = value;
      return this;
    }

    public Double getRequestedPublishingInterval() {
      return f_requestedPublishingInterval;
    }

    /**
     * Sets the value of the requestedPublishingInterval field.
     */
    public CreateSubscriptionRequest.Builder setRequestedPublishingInterval(Double value) {
      f_requestedPublishingInterval = value;
      return this;
    }

    public UnsignedInteger getRequestedLifetimeCount() {
      return f_requestedLifetimeCount;
    }

    /**
     * Sets the value of the requestedLifetimeCount field.
     */
    public CreateSubscriptionRequest.Builder setRequestedLifetimeCount(UnsignedInteger value) {
      f_requestedLifetimeCount = value;
      return this;
    }

    public UnsignedInteger getRequestedMaxKeepAliveCount() {
      return f_requestedMaxKeepAliveCount;
    }

    /**
     * Sets the value of the requestedMaxKeepAliveCount field.
     */
    public CreateSubscriptionRequest.Builder setRequestedMaxKeepAliveCount(UnsignedInteger value) {
      f_requestedMaxKeepAliveCount = value;
      return this;
    }

    public UnsignedInteger getMaxNotificationsPerPublish() {
      return f_maxNotificationsPerPublish;
    }

    /**
     * Sets the value of the maxNotificationsPerPublish field.
     */
    public CreateSubscriptionRequest.Builder setMaxNotificationsPerPublish(UnsignedInteger value) {
      f_maxNotificationsPerPublish = value;
      return this;
    }

    public Boolean getPublishingEnabled() {
      return f_publishingEnabled;
    }

    /**
     * Sets the value of the publishingEnabled field.
     */
    public CreateSubscriptionRequest.Builder setPublishingEnabled(Boolean value) {
      f_publishingEnabled = value;
      return this;
    }

    public UnsignedByte getPriority() {
      return f_priority;
    }

    /**
     * Sets the value of the priority field.
     */
    public CreateSubscriptionRequest.Builder setPriority(UnsignedByte value) {
      f_priority = value;
      return this;
    }

    @Override
    public boolean equals(Object obj) {
      // Compares builders by the same field rules as the structure's equals. Because of the exact
      // class check, a builder never equals a built request.
      if (this == obj) {
        return true;
      }
      if (obj == null) {
        return false;
      }
      if (getClass() != obj.getClass()) {
        return false;
      }
      CreateSubscriptionRequest.Builder other = (CreateSubscriptionRequest.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getRequestHeader(), other.getRequestHeader())) {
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
        if (!StructureUtils.scalarOrArrayEquals(getPublishingEnabled(), other.getPublishingEnabled())) {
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
      // Follows the same order as the builder's equals, so equal builders hash alike.
      return StructureUtils.hashCode(getRequestHeader(), getRequestedPublishingInterval(), getRequestedLifetimeCount(), getRequestedMaxKeepAliveCount(), getMaxNotificationsPerPublish(), getPublishingEnabled(), getPriority());
    }

    /**
     * Lets generic code read builder values by field constant before build is called; an unknown
     * field throws, as in the structure's get.
     */
    @Override
    public Object get(FieldSpecification field) {
      if (Fields.RequestHeader.equals(field)) {
        return getRequestHeader();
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
      if (Fields.PublishingEnabled.equals(field)) {
        return getPublishingEnabled();
      }
      if (Fields.Priority.equals(field)) {
        return getPriority();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public CreateSubscriptionRequest.Builder set(FieldSpecification field, Object value) {
      // Returns the builder after each match, so generic fill loops can chain calls. A wrong value
      // type throws ClassCastException from the cast.
      if (Fields.RequestHeader.equals(field)) {
        setRequestHeader((RequestHeader) value);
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
      if (Fields.PublishingEnabled.equals(field)) {
        setPublishingEnabled((Boolean) value);
        return this;
      }
      if (Fields.Priority.equals(field)) {
        setPriority((UnsignedByte) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Resets the parent state and then every field, so one builder can be reused for another
     * request.
     */
    public CreateSubscriptionRequest.Builder clear() {
      super.clear();
      f_requestHeader = null;
      f_requestedPublishingInterval = null;
      f_requestedLifetimeCount = null;
      f_requestedMaxKeepAliveCount = null;
      f_maxNotificationsPerPublish = null;
      f_publishingEnabled = null;
      f_priority = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      // Returns the same shared specification as the built type, so field lookups on a builder and
      // on an instance agree.
      return SPECIFICATION;
    }

    /**
     * Build a new instance of CreateSubscriptionRequest.
     */
    public CreateSubscriptionRequest build() {
      // Passes the current references to the constructor without checks and does not reset the
      // builder. Calling build twice gives two requests whose fields point to the same objects.
      return new CreateSubscriptionRequest(
        f_requestHeader, f_requestedPublishingInterval, f_requestedLifetimeCount, f_requestedMaxKeepAliveCount, f_maxNotificationsPerPublish, f_publishingEnabled, f_priority
      );
    }
  }
}
