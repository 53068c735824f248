/*
 * Describes a request made of a request header, two scalar unsigned ids and two arrays of unsigned
 * ids, one for links to add and one for links to remove. A StructureSpecification is built from
 * the five Fields constants in the static initializer and registered for the class. The same
 * constants act as keys for generic access through get, set and toFieldsMap, which branch on them
 * in a fixed chain. The instance and its Builder each hold the five fields. toBuilder passes
 * values through StructureUtils.clone and build passes builder references straight to the
 * five-argument constructor.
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
 * SetTriggeringRequest
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=773")
public class SetTriggeringRequest extends AbstractStructure implements ServiceRequest<SetTriggeringResponse> {
  /**
   * Deprecated ids built once at class load from the same UaIds entries the static initializer
   * hands to the specification; the deprecated getters return these constants unchanged.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.SetTriggeringRequest_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.SetTriggeringRequest_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.SetTriggeringRequest_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.SetTriggeringRequest.asExpandedNodeId();

  /**
   * The specification for the {@link SetTriggeringRequest}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // The five addField calls follow the enum order, which is also the order of the constructor
    // parameters, the toFieldsMap entries and the hashCode arguments; these must move together.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.RequestHeader);
    builder.addField(Fields.SubscriptionId);
    builder.addField(Fields.TriggeringItemId);
    builder.addField(Fields.LinksToAdd);
    builder.addField(Fields.LinksToRemove);
    builder.setBinaryEncodeId(UaIds.SetTriggeringRequest_DefaultBinary);
    builder.setXmlEncodeId(UaIds.SetTriggeringRequest_DefaultXml);
    builder.setJsonEncodeId(UaIds.SetTriggeringRequest_DefaultJson);
    builder.setTypeId(UaIds.SetTriggeringRequest);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("SetTriggeringRequest");
    builder.setJavaClass(SetTriggeringRequest.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // The supplier lets code holding only SPECIFICATION create an empty Builder through the
    // protected constructor.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // The put follows the assignment, so the registered value is the finished specification.
    InternalUaDataTypeSpecificationMappings.put(SetTriggeringRequest.class, SPECIFICATION);
  }

  /**
   * The fields of the SetTriggeringRequest.
   */
  public static enum Fields implements FieldSpecification {
    RequestHeader("RequestHeader", RequestHeader.class, false, UaIds.RequestHeader, -1, null, false),
    /**
     * SubscriptionId and TriggeringItemId are scalars (valueRank -1, null dimensions), while
     * LinksToAdd and LinksToRemove are arrays (valueRank 1, dimensions {0}); all four share the
     * UInt32 data type id and differ only in Java class and rank.
     */
    SubscriptionId("SubscriptionId", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    TriggeringItemId("TriggeringItemId", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    LinksToAdd("LinksToAdd", UnsignedInteger[].class, false, UaIds.UInt32, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    LinksToRemove("LinksToRemove", UnsignedInteger[].class, false, UaIds.UInt32, 1, UaArrayDimensions.valueOf(new long[]{0L}), false);

    /**
     * Holds the built specification that every FieldSpecification method of the constant forwards
     * to.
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
      // The constant is itself a complete FieldSpecification, so it returns itself rather than
      // exposing the delegate.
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
      // The constructor sets no description or maximum string length, so both reflect
      // FieldSpecification.Builder defaults.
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
   * Every field starts null under the default constructor.
   */
  private RequestHeader f_requestHeader;

  private UnsignedInteger f_subscriptionId;

  private UnsignedInteger f_triggeringItemId;

  /**
   * The two link arrays are independent; nothing here compares them, so an id may appear in both
   * or more than once in one.
   */
  private UnsignedInteger[] f_linksToAdd;

  private UnsignedInteger[] f_linksToRemove;

  /**
   * Default constructor.
   */
  public SetTriggeringRequest() {
  }

  /**
   * Constructor with all fields.
   */
  public SetTriggeringRequest(RequestHeader requestHeader, UnsignedInteger subscriptionId, UnsignedInteger triggeringItemId, UnsignedInteger[] linksToAdd, UnsignedInteger[] linksToRemove) {
    // Values are stored as given; the arrays are not copied and null is accepted for any argument.
    this.f_requestHeader = requestHeader;
    this.f_subscriptionId = subscriptionId;
    this.f_triggeringItemId = triggeringItemId;
    this.f_linksToAdd = linksToAdd;
    this.f_linksToRemove = linksToRemove;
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

  public UnsignedInteger getTriggeringItemId() {
    return f_triggeringItemId;
  }

  /**
   * Sets the value of the triggeringItemId field.
   */
  public void setTriggeringItemId(UnsignedInteger value) {
    f_triggeringItemId = value;
  }

  /**
   * Returns the stored array, not a copy, so element writes by the caller change this request.
   */
  public UnsignedInteger[] getLinksToAdd() {
    return f_linksToAdd;
  }

  /**
   * Sets the value of the linksToAdd field.
   */
  public void setLinksToAdd(UnsignedInteger[] value) {
    f_linksToAdd = value;
  }

  public UnsignedInteger[] getLinksToRemove() {
    return f_linksToRemove;
  }

  /**
   * Sets the value of the linksToRemove field.
   */
  public void setLinksToRemove(UnsignedInteger[] value) {
    f_linksToRemove = value;
  }

  @Override
  public SetTriggeringRequest clone() {
    // Scalar ids go through StructureUtils.clone just like the arrays; whatever it returns
    // replaces the reference that super.clone() copied.
    SetTriggeringRequest result = (SetTriggeringRequest) super.clone();
    result.f_requestHeader = (RequestHeader) StructureUtils.clone(f_requestHeader);
    result.f_subscriptionId = (UnsignedInteger) StructureUtils.clone(f_subscriptionId);
    result.f_triggeringItemId = (UnsignedInteger) StructureUtils.clone(f_triggeringItemId);
    result.f_linksToAdd = (UnsignedInteger[]) StructureUtils.clone(f_linksToAdd);
    result.f_linksToRemove = (UnsignedInteger[]) StructureUtils.clone(f_linksToRemove);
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
    // Exact class equality keeps equals symmetric; a subclass instance never equals this type.
    if (getClass() != obj.getClass()) {
      return false;
    }
    SetTriggeringRequest other = (SetTriggeringRequest) obj;
    {
      // The five comparisons run in declaration order and the first mismatch returns false, so
      // later fields are not examined.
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
      if (!StructureUtils.scalarOrArrayEquals(getTriggeringItemId(), other.getTriggeringItemId())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getLinksToAdd(), other.getLinksToAdd())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getLinksToRemove(), other.getLinksToRemove())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same five getters, in the same order, as equals.
    return StructureUtils.hashCode(getRequestHeader(), getSubscriptionId(), getTriggeringItemId(), getLinksToAdd(), getLinksToRemove());
  }

  @Override
  public void clear() {
    // super.clear() runs first, then all five fields are nulled, matching a default-constructed
    // request.
    super.clear();
    f_requestHeader = null;
    f_subscriptionId = null;
    f_triggeringItemId = null;
    f_linksToAdd = null;
    f_linksToRemove = null;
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
    // Entries come out in specification order because LinkedHashMap keeps insertion order; the
    // wrapper blocks changes to the map but not to the arrays it holds.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.RequestHeader, getRequestHeader());
    result.put(Fields.SubscriptionId, getSubscriptionId());
    result.put(Fields.TriggeringItemId, getTriggeringItemId());
    result.put(Fields.LinksToAdd, getLinksToAdd());
    result.put(Fields.LinksToRemove, getLinksToRemove());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link SetTriggeringRequest}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Each check is an identity comparison with one Fields constant; with five distinct constants
    // the order of checks does not change the result, and an unmatched key, including null,
    // throws.
    if (Fields.RequestHeader.equals(field)) {
      return getRequestHeader();
    }
    if (Fields.SubscriptionId.equals(field)) {
      return getSubscriptionId();
    }
    if (Fields.TriggeringItemId.equals(field)) {
      return getTriggeringItemId();
    }
    if (Fields.LinksToAdd.equals(field)) {
      return getLinksToAdd();
    }
    if (Fields.LinksToRemove.equals(field)) {
      return getLinksToRemove();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.RequestHeader.equals(field)) {
      setRequestHeader((RequestHeader) value);
      return;
    }
    if (Fields.SubscriptionId.equals(field)) {
      // Scalar and array fields cast to different types, so set(Fields.SubscriptionId, new
      // UnsignedInteger[0]) throws ClassCastException before any field changes; null passes either
      // cast and clears the field.
      setSubscriptionId((UnsignedInteger) value);
      return;
    }
    if (Fields.TriggeringItemId.equals(field)) {
      setTriggeringItemId((UnsignedInteger) value);
      return;
    }
    if (Fields.LinksToAdd.equals(field)) {
      setLinksToAdd((UnsignedInteger[]) value);
      return;
    }
    if (Fields.LinksToRemove.equals(field)) {
      setLinksToRemove((UnsignedInteger[]) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public SetTriggeringRequest.Builder toBuilder() {
    // All five values pass through StructureUtils.clone on the way into the new builder, unlike
    // build, which copies nothing.
    SetTriggeringRequest.Builder builder = builder();
    builder.setRequestHeader((RequestHeader) StructureUtils.clone(getRequestHeader()));
    builder.setSubscriptionId((UnsignedInteger) StructureUtils.clone(getSubscriptionId()));
    builder.setTriggeringItemId((UnsignedInteger) StructureUtils.clone(getTriggeringItemId()));
    builder.setLinksToAdd((UnsignedInteger[]) StructureUtils.clone(getLinksToAdd()));
    builder.setLinksToRemove((UnsignedInteger[]) StructureUtils.clone(getLinksToRemove()));
    return builder;
  }

  /**
   * A builder for {@link SetTriggeringRequest}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * These builder fields mirror the structure's five fields and start null.
     */
    private RequestHeader f_requestHeader;

    private UnsignedInteger f_subscriptionId;

    private UnsignedInteger f_triggeringItemId;

    private UnsignedInteger[] f_linksToAdd;

    private UnsignedInteger[] f_linksToRemove;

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
    public SetTriggeringRequest.Builder setRequestHeader(RequestHeader value) {
      // Returning this lets calls chain, as in
      // builder().setSubscriptionId(s).setTriggeringItemId(t).setLinksToAdd(a).build().
      f_requestHeader = value;
      return this;
    }

    public UnsignedInteger getSubscriptionId() {
      return f_subscriptionId;
    }

    /**
     * Sets the value of the subscriptionId field.
     */
    public SetTriggeringRequest.Builder setSubscriptionId(UnsignedInteger value) {
      f_subscriptionId = value;
      return this;
    }

    public UnsignedInteger getTriggeringItemId() {
      return f_triggeringItemId;
    }

    /**
     * Sets the value of the triggeringItemId field.
     */
    public SetTriggeringRequest.Builder setTriggeringItemId(UnsignedInteger value) {
      f_triggeringItemId = value;
      return this;
    }

    public UnsignedInteger[] getLinksToAdd() {
      return f_linksToAdd;
    }

    /**
     * Sets the value of the linksToAdd field.
     */
    public SetTriggeringRequest.Builder setLinksToAdd(UnsignedInteger[] value) {
      f_linksToAdd = value;
      return this;
    }

    public UnsignedInteger[] getLinksToRemove() {
      return f_linksToRemove;
    }

    /**
     * Sets the value of the linksToRemove field.
     */
    public SetTriggeringRequest.Builder setLinksToRemove(UnsignedInteger[] value) {
      f_linksToRemove = value;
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
      // Compares builder state only, so a Builder never equals a built SetTriggeringRequest.
      if (getClass() != obj.getClass()) {
        return false;
      }
      SetTriggeringRequest.Builder other = (SetTriggeringRequest.Builder) obj;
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
        if (!StructureUtils.scalarOrArrayEquals(getTriggeringItemId(), other.getTriggeringItemId())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getLinksToAdd(), other.getLinksToAdd())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getLinksToRemove(), other.getLinksToRemove())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getRequestHeader(), getSubscriptionId(), getTriggeringItemId(), getLinksToAdd(), getLinksToRemove());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.RequestHeader.equals(field)) {
        return getRequestHeader();
      }
      if (Fields.SubscriptionId.equals(field)) {
        return getSubscriptionId();
      }
      if (Fields.TriggeringItemId.equals(field)) {
        return getTriggeringItemId();
      }
      if (Fields.LinksToAdd.equals(field)) {
        return getLinksToAdd();
      }
      if (Fields.LinksToRemove.equals(field)) {
        return getLinksToRemove();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public SetTriggeringRequest.Builder set(FieldSpecification field, Object value) {
      // Same dispatch as the structure's set, but returns this; an unknown key throws
      // IllegalArgumentException.
      if (Fields.RequestHeader.equals(field)) {
        setRequestHeader((RequestHeader) value);
        return this;
      }
      if (Fields.SubscriptionId.equals(field)) {
        setSubscriptionId((UnsignedInteger) value);
        return this;
      }
      if (Fields.TriggeringItemId.equals(field)) {
        setTriggeringItemId((UnsignedInteger) value);
        return this;
      }
      if (Fields.LinksToAdd.equals(field)) {
        setLinksToAdd((UnsignedInteger[]) value);
        return this;
      }
      if (Fields.LinksToRemove.equals(field)) {
        setLinksToRemove((UnsignedInteger[]) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Resets base state, then all five fields, and returns this so the builder can be reused.
     */
    public SetTriggeringRequest.Builder clear() {
      super.clear();
      f_requestHeader = null;
      f_subscriptionId = null;
      f_triggeringItemId = null;
      f_linksToAdd = null;
      f_linksToRemove = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      // The builder reports the outer class's SPECIFICATION, the same object the built request
      // returns.
      return SPECIFICATION;
    }

    /**
     * Build a new instance of SetTriggeringRequest.
     */
    public SetTriggeringRequest build() {
      // Values are passed by reference, so both link arrays are shared between this builder and
      // the built request; element writes through either show in the other, while setting a new
      // array on the builder afterwards does not.
      return new SetTriggeringRequest(
        f_requestHeader, f_subscriptionId, f_triggeringItemId, f_linksToAdd, f_linksToRemove
      );
    }
  }
}
