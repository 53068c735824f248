/*
 * Carries the six values of a request to open a secure channel: header, client protocol version,
 * request type, security mode, client nonce and requested lifetime. ServiceRequest ties it to
 * OpenSecureChannelResponse as its reply type. Values can be changed through setters or
 * generically through get, set and toFieldsMap keyed by the Fields constants, whose order the
 * static initializer fixes when it builds SPECIFICATION. toBuilder moves values into a Builder,
 * and Builder.build hands them back through the all-fields constructor, so both directions depend
 * on that constructor's parameter order.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ByteString;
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
 * OpenSecureChannelRequest
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=444")
public class OpenSecureChannelRequest extends AbstractStructure implements ServiceRequest<OpenSecureChannelResponse> {
  /**
   * Deprecated ids computed once from UaIds; the deprecated getters return these, whereas
   * SPECIFICATION takes the same ids from UaIds directly.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.OpenSecureChannelRequest_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.OpenSecureChannelRequest_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.OpenSecureChannelRequest_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.OpenSecureChannelRequest.asExpandedNodeId();

  /**
   * The specification for the {@link OpenSecureChannelRequest}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // The field order set by these addField calls is the order used by toFieldsMap, equals,
    // hashCode and the all-fields constructor; keep a new field at the same position in each.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.RequestHeader);
    builder.addField(Fields.ClientProtocolVersion);
    builder.addField(Fields.RequestType);
    builder.addField(Fields.SecurityMode);
    builder.addField(Fields.ClientNonce);
    builder.addField(Fields.RequestedLifetime);
    builder.setBinaryEncodeId(UaIds.OpenSecureChannelRequest_DefaultBinary);
    builder.setXmlEncodeId(UaIds.OpenSecureChannelRequest_DefaultXml);
    builder.setJsonEncodeId(UaIds.OpenSecureChannelRequest_DefaultJson);
    builder.setTypeId(UaIds.OpenSecureChannelRequest);
    // Only Structure is listed as a supertype.
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("OpenSecureChannelRequest");
    builder.setJavaClass(OpenSecureChannelRequest.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // The supplier lets code that holds only SPECIFICATION create an empty Builder through the
    // protected constructor.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Runs once at class initialization and registers the specification under this Java class.
    InternalUaDataTypeSpecificationMappings.put(OpenSecureChannelRequest.class, SPECIFICATION);
  }

  /**
   * The fields of the OpenSecureChannelRequest.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Arguments map in order to name, Java class, optional flag, data type id, value rank, array
     * dimensions and allowSubTypes; ClientNonce is a ByteString and the two numeric fields are
     * UInt32, no field is optional, all use value rank -1 with null array dimensions, and none
     * allows subtypes.
     */
    RequestHeader("RequestHeader", RequestHeader.class, false, UaIds.RequestHeader, -1, null, false),
    ClientProtocolVersion("ClientProtocolVersion", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    RequestType("RequestType", SecurityTokenRequestType.class, false, UaIds.SecurityTokenRequestType, -1, null, false),
    SecurityMode("SecurityMode", MessageSecurityMode.class, false, UaIds.MessageSecurityMode, -1, null, false),
    ClientNonce("ClientNonce", ByteString.class, false, UaIds.ByteString, -1, null, false),
    RequestedLifetime("RequestedLifetime", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false);

    /**
     * Built once per constant in the constructor; the FieldSpecification methods below forward to
     * it, so a Fields constant serves directly as the key in get, set and toFieldsMap.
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
     * Returns the constant itself, which already implements FieldSpecification.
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

    /**
     * Description and max string length are never set on the delegate's builder, so these return
     * that builder's defaults.
     */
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
   * Each field is null after the default constructor and after clear, and no setter rejects null.
   */
  private RequestHeader f_requestHeader;

  private UnsignedInteger f_clientProtocolVersion;

  private SecurityTokenRequestType f_requestType;

  private MessageSecurityMode f_securityMode;

  private ByteString f_clientNonce;

  private UnsignedInteger f_requestedLifetime;

  /**
   * Default constructor.
   */
  public OpenSecureChannelRequest() {
  }

  /**
   * Constructor with all fields.
   */
  public OpenSecureChannelRequest(RequestHeader requestHeader, UnsignedInteger clientProtocolVersion, SecurityTokenRequestType requestType, MessageSecurityMode securityMode, ByteString clientNonce, UnsignedInteger requestedLifetime) {
    // Stores the given references as they are, with no copying or validation.
    this.f_requestHeader = requestHeader;
    this.f_clientProtocolVersion = clientProtocolVersion;
    this.f_requestType = requestType;
    this.f_securityMode = securityMode;
    this.f_clientNonce = clientNonce;
    this.f_requestedLifetime = requestedLifetime;
  }

  /**
   * Overrides an accessor declared by a supertype, so code that handles requests through that
   * supertype reads and writes this same field.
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
   * Plain accessor pairs: getters return the stored reference and setters replace it without
   * checks.
   */
  public UnsignedInteger getClientProtocolVersion() {
    return f_clientProtocolVersion;
  }

  /**
   * Sets the value of the clientProtocolVersion field.
   */
  public void setClientProtocolVersion(UnsignedInteger value) {
    f_clientProtocolVersion = value;
  }

  public SecurityTokenRequestType getRequestType() {
    return f_requestType;
  }

  /**
   * Sets the value of the requestType field.
   */
  public void setRequestType(SecurityTokenRequestType value) {
    f_requestType = value;
  }

  public MessageSecurityMode getSecurityMode() {
    return f_securityMode;
  }

  /**
   * Sets the value of the securityMode field.
   */
  public void setSecurityMode(MessageSecurityMode value) {
    f_securityMode = value;
  }

  public ByteString getClientNonce() {
    return f_clientNonce;
  }

  /**
   * Sets the value of the clientNonce field.
   */
  public void setClientNonce(ByteString value) {
    f_clientNonce = value;
  }

  public UnsignedInteger getRequestedLifetime() {
    return f_requestedLifetime;
  }

  /**
   * Sets the value of the requestedLifetime field.
   */
  public void setRequestedLifetime(UnsignedInteger value) {
    f_requestedLifetime = value;
  }

  @Override
  public OpenSecureChannelRequest clone() {
    // super.clone() makes the copy, then each of the six fields is reassigned to what
    // StructureUtils.clone returns for the original's value.
    OpenSecureChannelRequest result = (OpenSecureChannelRequest) super.clone();
    result.f_requestHeader = (RequestHeader) StructureUtils.clone(f_requestHeader);
    result.f_clientProtocolVersion = (UnsignedInteger) StructureUtils.clone(f_clientProtocolVersion);
    result.f_requestType = (SecurityTokenRequestType) StructureUtils.clone(f_requestType);
    result.f_securityMode = (MessageSecurityMode) StructureUtils.clone(f_securityMode);
    result.f_clientNonce = (ByteString) StructureUtils.clone(f_clientNonce);
    result.f_requestedLifetime = (UnsignedInteger) StructureUtils.clone(f_requestedLifetime);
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
    // Exact class match: a subclass instance never equals this one, which keeps the comparison
    // symmetric.
    if (getClass() != obj.getClass()) {
      return false;
    }
    OpenSecureChannelRequest other = (OpenSecureChannelRequest) obj;
    {
      // Fields are compared in specification order with scalarOrArrayEquals, and the first
      // difference ends the check with false.
      if (!StructureUtils.scalarOrArrayEquals(getRequestHeader(), other.getRequestHeader())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getClientProtocolVersion(), other.getClientProtocolVersion())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getRequestType(), other.getRequestType())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getSecurityMode(), other.getSecurityMode())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getClientNonce(), other.getClientNonce())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getRequestedLifetime(), other.getRequestedLifetime())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the same six values that equals checks, in the same order.
    return StructureUtils.hashCode(getRequestHeader(), getClientProtocolVersion(), getRequestType(), getSecurityMode(), getClientNonce(), getRequestedLifetime());
  }

  @Override
  public void clear() {
    // Clears superclass state first, then sets all six fields to null, so the instance can be
    // refilled through setters or set.
    super.clear();
    f_requestHeader = null;
    f_clientProtocolVersion = null;
    f_requestType = null;
    f_securityMode = null;
    f_clientNonce = null;
    f_requestedLifetime = null;
  }

  /**
   * Deprecated accessors return the static constants above instead of reading SPECIFICATION.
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
    // LinkedHashMap preserves specification order for iteration, and the unmodifiable wrapper
    // makes put on the result throw UnsupportedOperationException.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.RequestHeader, getRequestHeader());
    result.put(Fields.ClientProtocolVersion, getClientProtocolVersion());
    result.put(Fields.RequestType, getRequestType());
    result.put(Fields.SecurityMode, getSecurityMode());
    result.put(Fields.ClientNonce, getClientNonce());
    result.put(Fields.RequestedLifetime, getRequestedLifetime());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link OpenSecureChannelRequest}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Null or any FieldSpecification other than these six constants reaches the
    // IllegalArgumentException at the end.
    if (Fields.RequestHeader.equals(field)) {
      return getRequestHeader();
    }
    if (Fields.ClientProtocolVersion.equals(field)) {
      return getClientProtocolVersion();
    }
    if (Fields.RequestType.equals(field)) {
      return getRequestType();
    }
    if (Fields.SecurityMode.equals(field)) {
      return getSecurityMode();
    }
    if (Fields.ClientNonce.equals(field)) {
      return getClientNonce();
    }
    if (Fields.RequestedLifetime.equals(field)) {
      return getRequestedLifetime();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    // Casts to the field's Java class before storing: a mismatched type throws ClassCastException,
    // while null passes the cast and is stored.
    if (Fields.RequestHeader.equals(field)) {
      setRequestHeader((RequestHeader) value);
      return;
    }
    if (Fields.ClientProtocolVersion.equals(field)) {
      setClientProtocolVersion((UnsignedInteger) value);
      return;
    }
    if (Fields.RequestType.equals(field)) {
      setRequestType((SecurityTokenRequestType) value);
      return;
    }
    if (Fields.SecurityMode.equals(field)) {
      setSecurityMode((MessageSecurityMode) value);
      return;
    }
    if (Fields.ClientNonce.equals(field)) {
      setClientNonce((ByteString) value);
      return;
    }
    if (Fields.RequestedLifetime.equals(field)) {
      setRequestedLifetime((UnsignedInteger) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public OpenSecureChannelRequest.Builder toBuilder() {
    // Each value passes through StructureUtils.clone into a new builder; the builder holds
    // separate references, so later builder changes do not reassign this request's fields.
    OpenSecureChannelRequest.Builder builder = builder();
    builder.setRequestHeader((RequestHeader) StructureUtils.clone(getRequestHeader()));
    builder.setClientProtocolVersion((UnsignedInteger) StructureUtils.clone(getClientProtocolVersion()));
    builder.setRequestType((SecurityTokenRequestType) StructureUtils.clone(getRequestType()));
    builder.setSecurityMode((MessageSecurityMode) StructureUtils.clone(getSecurityMode()));
    builder.setClientNonce((ByteString) StructureUtils.clone(getClientNonce()));
    builder.setRequestedLifetime((UnsignedInteger) StructureUtils.clone(getRequestedLifetime()));
    return builder;
  }

  /**
   * A builder for {@link OpenSecureChannelRequest}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * The builder keeps its own six values and is not linked to any request instance after
     * toBuilder.
     */
    private RequestHeader f_requestHeader;

    private UnsignedInteger f_clientProtocolVersion;

    private SecurityTokenRequestType f_requestType;

    private MessageSecurityMode f_securityMode;

    private ByteString f_clientNonce;

    private UnsignedInteger f_requestedLifetime;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    /**
     * These pending values are what the builder's equals, hashCode, get and build read.
     */
    public RequestHeader getRequestHeader() {
      return f_requestHeader;
    }

    /**
     * Sets the value of the requestHeader field.
     */
    public OpenSecureChannelRequest.Builder setRequestHeader(RequestHeader value) {
      // Setters store the value unchecked and return the builder for chaining.
      f_requestHeader = value;
      return this;
    }

    public UnsignedInteger getClientProtocolVersion() {
      return f_clientProtocolVersion;
    }

    /**
     * Sets the value of the clientProtocolVersion field.
     */
    public OpenSecureChannelRequest.Builder setClientProtocolVersion(UnsignedInteger value) {
      f_clientProtocolVersion = value;
      return this;
    }

    public SecurityTokenRequestType getRequestType() {
      return f_requestType;
    }

    /**
     * Sets the value of the requestType field.
     */
    public OpenSecureChannelRequest.Builder setRequestType(SecurityTokenRequestType value) {
      f_requestType = value;
      return this;
    }

    public MessageSecurityMode getSecurityMode() {
      return f_securityMode;
    }

    /**
     * Sets the value of the securityMode field.
     */
    public OpenSecureChannelRequest.Builder setSecurityMode(MessageSecurityMode value) {
      f_securityMode = value;
      return this;
    }

    public ByteString getClientNonce() {
      return f_clientNonce;
    }

    /**
     * Sets the value of the clientNonce field.
     */
    public OpenSecureChannelRequest.Builder setClientNonce(ByteString value) {
      f_clientNonce = value;
      return this;
    }

    public UnsignedInteger getRequestedLifetime() {
      return f_requestedLifetime;
    }

    /**
     * Sets the value of the requestedLifetime field.
     */
    public OpenSecureChannelRequest.Builder setRequestedLifetime(UnsignedInteger value) {
      f_requestedLifetime = value;
      return this;
    }

    /**
     * Builder equality uses the same exact-class check and ordered field comparison as the request
     * itself.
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
      OpenSecureChannelRequest.Builder other = (OpenSecureChannelRequest.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getRequestHeader(), other.getRequestHeader())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getClientProtocolVersion(), other.getClientProtocolVersion())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getRequestType(), other.getRequestType())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getSecurityMode(), other.getSecurityMode())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getClientNonce(), other.getClientNonce())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getRequestedLifetime(), other.getRequestedLifetime())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Same six values, same order as the builder's equals.
      return StructureUtils.hashCode(getRequestHeader(), getClientProtocolVersion(), getRequestType(), getSecurityMode(), getClientNonce(), getRequestedLifetime());
    }

    /**
     * Null or an unknown field throws IllegalArgumentException, as in the request's get.
     */
    @Override
    public Object get(FieldSpecification field) {
      if (Fields.RequestHeader.equals(field)) {
        return getRequestHeader();
      }
      if (Fields.ClientProtocolVersion.equals(field)) {
        return getClientProtocolVersion();
      }
      if (Fields.RequestType.equals(field)) {
        return getRequestType();
      }
      if (Fields.SecurityMode.equals(field)) {
        return getSecurityMode();
      }
      if (Fields.ClientNonce.equals(field)) {
        return getClientNonce();
      }
      if (Fields.RequestedLifetime.equals(field)) {
        return getRequestedLifetime();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Returns this builder after a known field is set; a value of the wrong type throws
     * ClassCastException from the cast.
     */
    @Override
    public OpenSecureChannelRequest.Builder set(FieldSpecification field, Object value) {
      if (Fields.RequestHeader.equals(field)) {
        setRequestHeader((RequestHeader) value);
        return this;
      }
      if (Fields.ClientProtocolVersion.equals(field)) {
        setClientProtocolVersion((UnsignedInteger) value);
        return this;
      }
      if (Fields.RequestType.equals(field)) {
        setRequestType((SecurityTokenRequestType) value);
        return this;
      }
      if (Fields.SecurityMode.equals(field)) {
        setSecurityMode((MessageSecurityMode) value);
        return this;
      }
      if (Fields.ClientNonce.equals(field)) {
        setClientNonce((ByteString) value);
        return this;
      }
      if (Fields.RequestedLifetime.equals(field)) {
        setRequestedLifetime((UnsignedInteger) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * super.clear() runs first, then all six values are nulled and the builder is returned for
     * further chaining.
     */
    public OpenSecureChannelRequest.Builder clear() {
      super.clear();
      f_requestHeader = null;
      f_clientProtocolVersion = null;
      f_requestType = null;
      f_securityMode = null;
      f_clientNonce = null;
      f_requestedLifetime = null;
      return this;
    }

    /**
     * Returns the outer class's SPECIFICATION, so the builder and the request report the same
     * field list.
     */
    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of OpenSecureChannelRequest.
     */
    public OpenSecureChannelRequest build() {
      // Passes the six values positionally to the all-fields constructor, so their order must
      // match its parameters; unset values arrive as null, and the builder keeps its values for
      // another build.
      return new OpenSecureChannelRequest(
        f_requestHeader, f_clientProtocolVersion, f_requestType, f_securityMode, f_clientNonce, f_requestedLifetime
      );
    }
  }
}
