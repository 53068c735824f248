/*
 * Describes a request made of a request header, a Boolean flag and an array of unsigned ids, and
 * builds one StructureSpecification for it in the static initializer, which is then registered
 * against the class. The nested Fields enum supplies one FieldSpecification per field, and those
 * constants are also the keys that get, set and toFieldsMap use to reach the private fields
 * generically. The instance and its Builder hold parallel sets of the three fields. toBuilder
 * moves data into a builder through StructureUtils.clone, while build hands the builder's
 * references straight to the all-fields constructor. No field value is validated, so any of them
 * may be null.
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
 * SetPublishingModeRequest
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=797")
public class SetPublishingModeRequest extends AbstractStructure implements ServiceRequest<SetPublishingModeResponse> {
  /**
   * These deprecated ids are resolved once at class load from the same UaIds entries that the
   * static initializer gives to the specification, and the deprecated getters below only return
   * them.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.SetPublishingModeRequest_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.SetPublishingModeRequest_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.SetPublishingModeRequest_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.SetPublishingModeRequest.asExpandedNodeId();

  /**
   * The specification for the {@link SetPublishingModeRequest}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // The addField calls follow the order of the Fields constants, the constructor parameters,
    // toFieldsMap and hashCode; keep all of these in step when adding or reordering a field.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.RequestHeader);
    builder.addField(Fields.PublishingEnabled);
    builder.addField(Fields.SubscriptionIds);
    builder.setBinaryEncodeId(UaIds.SetPublishingModeRequest_DefaultBinary);
    builder.setXmlEncodeId(UaIds.SetPublishingModeRequest_DefaultXml);
    builder.setJsonEncodeId(UaIds.SetPublishingModeRequest_DefaultJson);
    builder.setTypeId(UaIds.SetPublishingModeRequest);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("SetPublishingModeRequest");
    builder.setJavaClass(SetPublishingModeRequest.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // The supplier lets code holding only the specification create an empty Builder; the protected
    // Builder constructor is reachable here because this is the enclosing class.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registration comes after SPECIFICATION is assigned, so the mapping receives the built
    // specification and not an unset null.
    InternalUaDataTypeSpecificationMappings.put(SetPublishingModeRequest.class, SPECIFICATION);
  }

  /**
   * The fields of the SetPublishingModeRequest.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Scalar constants pass valueRank -1 with null dimensions, while the array constant
     * SubscriptionIds passes 1 with the one-entry dimensions {0} and an array Java class; a new
     * field should copy whichever pattern matches its Java type. All three pass false for
     * isOptional and allowSubTypes.
     */
    RequestHeader("RequestHeader", RequestHeader.class, false, UaIds.RequestHeader, -1, null, false),
    PublishingEnabled("PublishingEnabled", Boolean.class, false, UaIds.Boolean, -1, null, false),
    SubscriptionIds("SubscriptionIds", UnsignedInteger[].class, false, UaIds.UInt32, 1, UaArrayDimensions.valueOf(new long[]{0L}), false);

    /**
     * Every getter below forwards to this built specification, so the enum constant itself can
     * stand in as the FieldSpecification.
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
      // Returns the constant rather than the delegate, since the constant already answers every
      // FieldSpecification query.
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
      // The constructor never sets a description or a maximum string length, so both come back as
      // whatever FieldSpecification.Builder leaves by default.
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

  private Boolean f_publishingEnabled;

  private UnsignedInteger[] f_subscriptionIds;

  /**
   * Default constructor.
   */
  public SetPublishingModeRequest() {
  }

  /**
   * Constructor with all fields.
   */
  public SetPublishingModeRequest(RequestHeader requestHeader, Boolean publishingEnabled, UnsignedInteger[] subscriptionIds) {
    // Arguments are stored as given with no copy, so the caller and this object share the same
    // UnsignedInteger[] instance.
    this.f_requestHeader = requestHeader;
    this.f_publishingEnabled = publishingEnabled;
    this.f_subscriptionIds = subscriptionIds;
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

  public Boolean getPublishingEnabled() {
    return f_publishingEnabled;
  }

  /**
   * Sets the value of the publishingEnabled field.
   */
  public void setPublishingEnabled(Boolean value) {
    f_publishingEnabled = value;
  }

  public UnsignedInteger[] getSubscriptionIds() {
    return f_subscriptionIds;
  }

  /**
   * Sets the value of the subscriptionIds field.
   */
  public void setSubscriptionIds(UnsignedInteger[] value) {
    f_subscriptionIds = value;
  }

  @Override
  public SetPublishingModeRequest clone() {
    // super.clone() copies the field references first; each field is then reassigned from
    // StructureUtils.clone, so how deep the copy goes is decided by that helper.
    SetPublishingModeRequest result = (SetPublishingModeRequest) super.clone();
    result.f_requestHeader = (RequestHeader) StructureUtils.clone(f_requestHeader);
    result.f_publishingEnabled = (Boolean) StructureUtils.clone(f_publishingEnabled);
    result.f_subscriptionIds = (UnsignedInteger[]) StructureUtils.clone(f_subscriptionIds);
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
    // An exact class comparison means a subclass instance never equals a SetPublishingModeRequest,
    // even with equal fields, which keeps equals symmetric.
    if (getClass() != obj.getClass()) {
      return false;
    }
    SetPublishingModeRequest other = (SetPublishingModeRequest) obj;
    {
      // Fields are checked in declaration order and the first mismatch returns false; the same
      // helper serves the scalar fields and the array field.
      if (!StructureUtils.scalarOrArrayEquals(getRequestHeader(), other.getRequestHeader())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getPublishingEnabled(), other.getPublishingEnabled())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getSubscriptionIds(), other.getSubscriptionIds())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same three values that equals compares, in the same order.
    return StructureUtils.hashCode(getRequestHeader(), getPublishingEnabled(), getSubscriptionIds());
  }

  @Override
  public void clear() {
    // The base class resets its own state first; then the three fields are nulled, matching a
    // default-constructed instance.
    super.clear();
    f_requestHeader = null;
    f_publishingEnabled = null;
    f_subscriptionIds = null;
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
    // LinkedHashMap keeps insertion order, so iteration yields header, flag and ids in
    // specification order; the unmodifiable wrapper rejects changes to the map, yet the array
    // value is the live field array.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.RequestHeader, getRequestHeader());
    result.put(Fields.PublishingEnabled, getPublishingEnabled());
    result.put(Fields.SubscriptionIds, getSubscriptionIds());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link SetPublishingModeRequest}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Enum equals is identity, so only these exact Fields constants match; any other
    // FieldSpecification, even one with the same name, and null fall through to the
    // IllegalArgumentException.
    if (Fields.RequestHeader.equals(field)) {
      return getRequestHeader();
    }
    if (Fields.PublishingEnabled.equals(field)) {
      return getPublishingEnabled();
    }
    if (Fields.SubscriptionIds.equals(field)) {
      return getSubscriptionIds();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.RequestHeader.equals(field)) {
      // The cast runs before the setter, so a value of the wrong type throws ClassCastException
      // and leaves the field unchanged; null passes the cast and clears the field.
      setRequestHeader((RequestHeader) value);
      return;
    }
    if (Fields.PublishingEnabled.equals(field)) {
      setPublishingEnabled((Boolean) value);
      return;
    }
    if (Fields.SubscriptionIds.equals(field)) {
      setSubscriptionIds((UnsignedInteger[]) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public SetPublishingModeRequest.Builder toBuilder() {
    SetPublishingModeRequest.Builder builder = builder();
    // Unlike build, which passes references straight through, toBuilder routes every value through
    // StructureUtils.clone before handing it to the new builder.
    builder.setRequestHeader((RequestHeader) StructureUtils.clone(getRequestHeader()));
    builder.setPublishingEnabled((Boolean) StructureUtils.clone(getPublishingEnabled()));
    builder.setSubscriptionIds((UnsignedInteger[]) StructureUtils.clone(getSubscriptionIds()));
    return builder;
  }

  /**
   * A builder for {@link SetPublishingModeRequest}.
   */
  public static class Builder extends AbstractStructure.Builder {
    private RequestHeader f_requestHeader;

    private Boolean f_publishingEnabled;

    private UnsignedInteger[] f_subscriptionIds;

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
    public SetPublishingModeRequest.Builder setRequestHeader(RequestHeader value) {
      // Returning this lets setters chain, as in
      // builder().setRequestHeader(h).setPublishingEnabled(true).setSubscriptionIds(ids).build().
      f_requestHeader = value;
      return this;
    }

    public Boolean getPublishingEnabled() {
      return f_publishingEnabled;
    }

    /**
     * Sets the value of the publishingEnabled field.
     */
    public SetPublishingModeRequest.Builder setPublishingEnabled(Boolean value) {
      f_publishingEnabled = value;
      return this;
    }

    public UnsignedInteger[] getSubscriptionIds() {
      return f_subscriptionIds;
    }

    /**
     * Sets the value of the subscriptionIds field.
     */
    public SetPublishingModeRequest.Builder setSubscriptionIds(UnsignedInteger[] value) {
      f_subscriptionIds = value;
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
      // Compares builder state only; a Builder never equals a built SetPublishingModeRequest
      // because their classes differ.
      if (getClass() != obj.getClass()) {
        return false;
      }
      SetPublishingModeRequest.Builder other = (SetPublishingModeRequest.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getRequestHeader(), other.getRequestHeader())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getPublishingEnabled(), other.getPublishingEnabled())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getSubscriptionIds(), other.getSubscriptionIds())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getRequestHeader(), getPublishingEnabled(), getSubscriptionIds());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.RequestHeader.equals(field)) {
        return getRequestHeader();
      }
      if (Fields.PublishingEnabled.equals(field)) {
        return getPublishingEnabled();
      }
      if (Fields.SubscriptionIds.equals(field)) {
        return getSubscriptionIds();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public SetPublishingModeRequest.Builder set(FieldSpecification field, Object value) {
      if (Fields.RequestHeader.equals(field)) {
        setRequestHeader((RequestHeader) value);
        return this;
      }
      if (Fields.PublishingEnabled.equals(field)) {
        setPublishingEnabled((Boolean) value);
        return this;
      }
      if (Fields.SubscriptionIds.equals(field)) {
        setSubscriptionIds((UnsignedInteger[]) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Resets the builder for reuse, base state first, and returns this so a fresh chain of setters
     * can follow.
     */
    public SetPublishingModeRequest.Builder clear() {
      super.clear();
      f_requestHeader = null;
      f_publishingEnabled = null;
      f_subscriptionIds = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of SetPublishingModeRequest.
     */
    public SetPublishingModeRequest build() {
      // Current builder values pass through uncopied, so the built object holds the same
      // subscription-id array as this builder; setting a new array on the builder later does not
      // affect it, but changing that array's elements does.
      return new SetPublishingModeRequest(
        f_requestHeader, f_publishingEnabled, f_subscriptionIds
      );
    }
  }
}
