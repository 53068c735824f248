/*
 * Holds the nine values of a session creation request: request header, client description, server
 * URI, endpoint URL, session name, client nonce, client certificate, requested timeout and maximum
 * response size. It also carries the metadata that lets generic code encode and inspect them by
 * field. It implements ServiceRequest with CreateSessionResponse as its type argument, so the
 * request header accessors come from that interface. A static block builds a single
 * StructureSpecification from the Fields enum and registers it under this class; both the
 * structure and its Builder return it. Values move between the typed accessors, the Fields-keyed
 * get/set, toFieldsMap, and the Builder, whose build() feeds the all-fields constructor and which
 * toBuilder fills from a live instance.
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
 * CreateSessionRequest
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=459")
public class CreateSessionRequest extends AbstractStructure implements ServiceRequest<CreateSessionResponse> {
  /**
   * Deprecated ids resolved once at class load from UaIds. The deprecated getters near the end
   * return these constants, while SPECIFICATION carries ids taken from the same UaIds entries.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.CreateSessionRequest_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.CreateSessionRequest_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.CreateSessionRequest_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.CreateSessionRequest.asExpandedNodeId();

  /**
   * The specification for the {@link CreateSessionRequest}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Fields are added in the order used everywhere else in the class: constructor parameters,
    // hashCode arguments, toFieldsMap entries and the get/set chains. Reordering here without
    // changing those would make specification order and map order disagree.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.RequestHeader);
    builder.addField(Fields.ClientDescription);
    builder.addField(Fields.ServerUri);
    builder.addField(Fields.EndpointUrl);
    builder.addField(Fields.SessionName);
    builder.addField(Fields.ClientNonce);
    builder.addField(Fields.ClientCertificate);
    builder.addField(Fields.RequestedSessionTimeout);
    builder.addField(Fields.MaxResponseMessageSize);
    builder.setBinaryEncodeId(UaIds.CreateSessionRequest_DefaultBinary);
    builder.setXmlEncodeId(UaIds.CreateSessionRequest_DefaultXml);
    builder.setJsonEncodeId(UaIds.CreateSessionRequest_DefaultJson);
    builder.setTypeId(UaIds.CreateSessionRequest);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("CreateSessionRequest");
    builder.setJavaClass(CreateSessionRequest.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Runs during class initialization, after SPECIFICATION is assigned, so the mapping receives
    // the completed specification.
    InternalUaDataTypeSpecificationMappings.put(CreateSessionRequest.class, SPECIFICATION);
  }

  /**
   * The fields of the CreateSessionRequest.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * All nine fields are scalars: value rank -1 and null array dimensions. None is optional and
     * none allows subtypes. The Java class and the data type id are paired per constant, for
     * example String.class with UaIds.String.
     */
    RequestHeader("RequestHeader", RequestHeader.class, false, UaIds.RequestHeader, -1, null, false),
    ClientDescription("ClientDescription", ApplicationDescription.class, false, UaIds.ApplicationDescription, -1, null, false),
    ServerUri("ServerUri", String.class, false, UaIds.String, -1, null, false),
    EndpointUrl("EndpointUrl", String.class, false, UaIds.String, -1, null, false),
    SessionName("SessionName", String.class, false, UaIds.String, -1, null, false),
    ClientNonce("ClientNonce", ByteString.class, false, UaIds.ByteString, -1, null, false),
    ClientCertificate("ClientCertificate", ByteString.class, false, UaIds.ByteString, -1, null, false),
    /**
     * The timeout is a boxed Double, so it can be null, unlike a primitive double.
     */
    RequestedSessionTimeout("RequestedSessionTimeout", Double.class, false, UaIds.Double, -1, null, false),
    /**
     * The Java class is UnsignedInteger while the data type id is UaIds.UInt32. Values given
     * through set must therefore be UnsignedInteger instances, not Integer or Long.
     */
    MaxResponseMessageSize("MaxResponseMessageSize", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false);

    /**
     * Holds the FieldSpecification built in the constructor. Every override below forwards to it,
     * so the constant can be passed anywhere a FieldSpecification is needed.
     */
    private final FieldSpecification delegate;

    /**
     * Only name, class, optional flag, data type, rank, dimensions and subtype flag are set.
     * getDescription and getMaxStringLength return what the builder produces when those are left
     * unset.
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
     * Returns the constant itself, since delegation already makes it the specification.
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
   * Instance state for the nine fields. Each is null after the default constructor, and no setter
   * or constructor rejects null.
   */
  private RequestHeader f_requestHeader;

  private ApplicationDescription f_clientDescription;

  private String f_serverUri;

  private String f_endpointUrl;

  private String f_sessionName;

  private ByteString f_clientNonce;

  private ByteString f_clientCertificate;

  private Double f_requestedSessionTimeout;

  private UnsignedInteger f_maxResponseMessageSize;

  /**
   * Default constructor.
   */
  public CreateSessionRequest() {
  }

  /**
   * Constructor with all fields.
   */
  public CreateSessionRequest(RequestHeader requestHeader, ApplicationDescription clientDescription, String serverUri, String endpointUrl, String sessionName, ByteString clientNonce, ByteString clientCertificate, Double requestedSessionTimeout, UnsignedInteger maxResponseMessageSize) {
    // Arguments are stored as given, in the same order as the specification's fields. A caller
    // that keeps a ByteString or ApplicationDescription reference still points at the object this
    // instance holds.
    this.f_requestHeader = requestHeader;
    this.f_clientDescription = clientDescription;
    this.f_serverUri = serverUri;
    this.f_endpointUrl = endpointUrl;
    this.f_sessionName = sessionName;
    this.f_clientNonce = clientNonce;
    this.f_clientCertificate = clientCertificate;
    this.f_requestedSessionTimeout = requestedSessionTimeout;
    this.f_maxResponseMessageSize = maxResponseMessageSize;
  }

  /**
   * This accessor and setRequestHeader below are overrides from ServiceRequest, so code that only
   * knows the interface can read or replace the header.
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

  public ApplicationDescription getClientDescription() {
    return f_clientDescription;
  }

  /**
   * Sets the value of the clientDescription field.
   */
  public void setClientDescription(ApplicationDescription value) {
    f_clientDescription = value;
  }

  public String getServerUri() {
    return f_serverUri;
  }

  /**
   * Sets the value of the serverUri field.
   */
  public void setServerUri(String value) {
    f_serverUri = value;
  }

  public String getEndpointUrl() {
    return f_endpointUrl;
  }

  /**
   * Sets the value of the endpointUrl field.
   */
  public void setEndpointUrl(String value) {
    f_endpointUrl = value;
  }

  public String getSessionName() {
    return f_sessionName;
  }

  /**
   * Sets the value of the sessionName field.
   */
  public void setSessionName(String value) {
    f_sessionName = value;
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

  public ByteString getClientCertificate() {
    return f_clientCertificate;
  }

  /**
   * Sets the value of the clientCertificate field.
   */
  public void setClientCertificate(ByteString value) {
    f_clientCertificate = value;
  }

  /**
   * May return null, since the field is a boxed Double that nothing initializes.
   */
  public Double getRequestedSessionTimeout() {
    return f_requestedSessionTimeout;
  }

  /**
   * Sets the value of the requestedSessionTimeout field.
   */
  public void setRequestedSessionTimeout(Double value) {
    f_requestedSessionTimeout = value;
  }

  /**
   * May return null; nothing supplies a default size.
   */
  public UnsignedInteger getMaxResponseMessageSize() {
    return f_maxResponseMessageSize;
  }

  /**
   * Sets the value of the maxResponseMessageSize field.
   */
  public void setMaxResponseMessageSize(UnsignedInteger value) {
    f_maxResponseMessageSize = value;
  }

  @Override
  public CreateSessionRequest clone() {
    // super.clone() gives a copy sharing every reference. Each of the nine fields is then
    // reassigned from StructureUtils.clone, including the String and Double fields, so the copy
    // does not hold the original's references directly.
    CreateSessionRequest result = (CreateSessionRequest) super.clone();
    result.f_requestHeader = (RequestHeader) StructureUtils.clone(f_requestHeader);
    result.f_clientDescription = (ApplicationDescription) StructureUtils.clone(f_clientDescription);
    result.f_serverUri = (String) StructureUtils.clone(f_serverUri);
    result.f_endpointUrl = (String) StructureUtils.clone(f_endpointUrl);
    result.f_sessionName = (String) StructureUtils.clone(f_sessionName);
    result.f_clientNonce = (ByteString) StructureUtils.clone(f_clientNonce);
    result.f_clientCertificate = (ByteString) StructureUtils.clone(f_clientCertificate);
    result.f_requestedSessionTimeout = (Double) StructureUtils.clone(f_requestedSessionTimeout);
    result.f_maxResponseMessageSize = (UnsignedInteger) StructureUtils.clone(f_maxResponseMessageSize);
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
    // Exact class comparison, so subclasses never compare equal to this class, and the check stays
    // symmetric.
    if (getClass() != obj.getClass()) {
      return false;
    }
    CreateSessionRequest other = (CreateSessionRequest) obj;
    {
      // The nine fields are checked in specification order with scalarOrArrayEquals. The method
      // returns false at the first field that differs, for example a different session name even
      // when everything else matches.
      if (!StructureUtils.scalarOrArrayEquals(getRequestHeader(), other.getRequestHeader())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getClientDescription(), other.getClientDescription())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getServerUri(), other.getServerUri())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getEndpointUrl(), other.getEndpointUrl())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getSessionName(), other.getSessionName())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getClientNonce(), other.getClientNonce())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getClientCertificate(), other.getClientCertificate())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getRequestedSessionTimeout(), other.getRequestedSessionTimeout())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getMaxResponseMessageSize(), other.getMaxResponseMessageSize())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the same nine values, in the same order, that equals compares, so equal requests
    // hash alike.
    return StructureUtils.hashCode(getRequestHeader(), getClientDescription(), getServerUri(), getEndpointUrl(), getSessionName(), getClientNonce(), getClientCertificate(), getRequestedSessionTimeout(), getMaxResponseMessageSize());
  }

  @Override
  public void clear() {
    // Clears superclass state first, then nulls all nine fields. The instance ends up like a
    // default-constructed one for these fields.
    super.clear();
    f_requestHeader = null;
    f_clientDescription = null;
    f_serverUri = null;
    f_endpointUrl = null;
    f_sessionName = null;
    f_clientNonce = null;
    f_clientCertificate = null;
    f_requestedSessionTimeout = null;
    f_maxResponseMessageSize = null;
  }

  /**
   * Returns the deprecated constant computed at class load, not a value read from SPECIFICATION.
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
    // The LinkedHashMap preserves the specification order in iteration. The map is wrapped
    // read-only, but the values are the live field objects, not copies.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.RequestHeader, getRequestHeader());
    result.put(Fields.ClientDescription, getClientDescription());
    result.put(Fields.ServerUri, getServerUri());
    result.put(Fields.EndpointUrl, getEndpointUrl());
    result.put(Fields.SessionName, getSessionName());
    result.put(Fields.ClientNonce, getClientNonce());
    result.put(Fields.ClientCertificate, getClientCertificate());
    result.put(Fields.RequestedSessionTimeout, getRequestedSessionTimeout());
    result.put(Fields.MaxResponseMessageSize, getMaxResponseMessageSize());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link CreateSessionRequest}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Matches the argument against each constant by enum equality, in specification order. A
    // FieldSpecification that is not one of these nine constants reaches the final throw, even if
    // its name matches one of them.
    if (Fields.RequestHeader.equals(field)) {
      return getRequestHeader();
    }
    if (Fields.ClientDescription.equals(field)) {
      return getClientDescription();
    }
    if (Fields.ServerUri.equals(field)) {
      return getServerUri();
    }
    if (Fields.EndpointUrl.equals(field)) {
      return getEndpointUrl();
    }
    if (Fields.SessionName.equals(field)) {
      return getSessionName();
    }
    if (Fields.ClientNonce.equals(field)) {
      return getClientNonce();
    }
    if (Fields.ClientCertificate.equals(field)) {
      return getClientCertificate();
    }
    if (Fields.RequestedSessionTimeout.equals(field)) {
      return getRequestedSessionTimeout();
    }
    if (Fields.MaxResponseMessageSize.equals(field)) {
      return getMaxResponseMessageSize();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    // Each branch casts the value to the field's Java class before storing it. A mismatched type
    // throws ClassCastException with no field changed, while null is accepted and empties that
    // field.
    if (Fields.RequestHeader.equals(field)) {
      setRequestHeader((RequestHeader) value);
      return;
    }
    if (Fields.ClientDescription.equals(field)) {
      setClientDescription((ApplicationDescription) value);
      return;
    }
    if (Fields.ServerUri.equals(field)) {
      setServerUri((String) value);
      return;
    }
    if (Fields.EndpointUrl.equals(field)) {
      setEndpointUrl((String) value);
      return;
    }
    if (Fields.SessionName.equals(field)) {
      setSessionName((String) value);
      return;
    }
    if (Fields.ClientNonce.equals(field)) {
      setClientNonce((ByteString) value);
      return;
    }
    if (Fields.ClientCertificate.equals(field)) {
      setClientCertificate((ByteString) value);
      return;
    }
    if (Fields.RequestedSessionTimeout.equals(field)) {
      // No numeric conversion happens: passing an Integer such as 60000 for the timeout fails the
      // Double cast and throws ClassCastException, so callers must pass 60000.0 or a Double.
      setRequestedSessionTimeout((Double) value);
      return;
    }
    if (Fields.MaxResponseMessageSize.equals(field)) {
      // A Long or Integer value fails this cast. Only UnsignedInteger instances are stored.
      setMaxResponseMessageSize((UnsignedInteger) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public CreateSessionRequest.Builder toBuilder() {
    // Each value passes through StructureUtils.clone before the builder receives it, so the
    // builder starts from those results and not from this object's own references.
    CreateSessionRequest.Builder builder = builder();
    builder.setRequestHeader((RequestHeader) StructureUtils.clone(getRequestHeader()));
    builder.setClientDescription((ApplicationDescription) StructureUtils.clone(getClientDescription()));
    builder.setServerUri((String) StructureUtils.clone(getServerUri()));
    builder.setEndpointUrl((String) StructureUtils.clone(getEndpointUrl()));
    builder.setSessionName((String) StructureUtils.clone(getSessionName()));
    builder.setClientNonce((ByteString) StructureUtils.clone(getClientNonce()));
    builder.setClientCertificate((ByteString) StructureUtils.clone(getClientCertificate()));
    builder.setRequestedSessionTimeout((Double) StructureUtils.clone(getRequestedSessionTimeout()));
    builder.setMaxResponseMessageSize((UnsignedInteger) StructureUtils.clone(getMaxResponseMessageSize()));
    return builder;
  }

  /**
   * A builder for {@link CreateSessionRequest}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Pending values for the request, one per specification field. All are null until set and none
     * is checked.
     */
    private RequestHeader f_requestHeader;

    private ApplicationDescription f_clientDescription;

    private String f_serverUri;

    private String f_endpointUrl;

    private String f_sessionName;

    private ByteString f_clientNonce;

    private ByteString f_clientCertificate;

    private Double f_requestedSessionTimeout;

    private UnsignedInteger f_maxResponseMessageSize;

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
    public CreateSessionRequest.Builder setRequestHeader(RequestHeader value) {
      // Returns this so setters chain, as in
      // builder().setSessionName(n).setEndpointUrl(u).build().
      f_requestHeader = value;
      return this;
    }

    public ApplicationDescription getClientDescription() {
      return f_clientDescription;
    }

    /**
     * Sets the value of the clientDescription field.
     */
    public CreateSessionRequest.Builder setClientDescription(ApplicationDescription value) {
      f_clientDescription = value;
      return this;
    }

    public String getServerUri() {
      return f_serverUri;
    }

    /**
     * Sets the value of the serverUri field.
     */
    public CreateSessionRequest.Builder setServerUri(String value) {
      f_serverUri = value;
      return this;
    }

    public String getEndpointUrl() {
      return f_endpointUrl;
    }

    /**
     * Sets the value of the endpointUrl field.
     */
    public CreateSessionRequest.Builder setEndpointUrl(String value) {
      f_endpointUrl = value;
      return this;
    }

    public String getSessionName() {
      return f_sessionName;
    }

    /**
     * Sets the value of the sessionName field.
     */
    public CreateSessionRequest.Builder setSessionName(String value) {
      f_sessionName = value;
      return this;
    }

    public ByteString getClientNonce() {
      return f_clientNonce;
    }

    /**
     * Sets the value of the clientNonce field.
     */
    public CreateSessionRequest.Builder setClientNonce(ByteString value) {
      f_clientNonce = value;
      return this;
    }

    public ByteString getClientCertificate() {
      return f_clientCertificate;
    }

    /**
     * Sets the value of the clientCertificate field.
     */
    public CreateSessionRequest.Builder setClientCertificate(ByteString value) {
      f_clientCertificate = value;
      return this;
    }

    public Double getRequestedSessionTimeout() {
      return f_requestedSessionTimeout;
    }

    /**
     * Sets the value of the requestedSessionTimeout field.
     */
    public CreateSessionRequest.Builder setRequestedSessionTimeout(Double value) {
      // Stores the boxed value as given. Passing null leaves the timeout unset in the built
      // request.
      f_requestedSessionTimeout = value;
      return this;
    }

    public UnsignedInteger getMaxResponseMessageSize() {
      return f_maxResponseMessageSize;
    }

    /**
     * Sets the value of the maxResponseMessageSize field.
     */
    public CreateSessionRequest.Builder setMaxResponseMessageSize(UnsignedInteger value) {
      f_maxResponseMessageSize = value;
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
      // Compares pending values field by field, like the structure's equals. Because of the class
      // check, a builder never equals a built CreateSessionRequest with the same values.
      CreateSessionRequest.Builder other = (CreateSessionRequest.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getRequestHeader(), other.getRequestHeader())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getClientDescription(), other.getClientDescription())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getServerUri(), other.getServerUri())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getEndpointUrl(), other.getEndpointUrl())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getSessionName(), other.getSessionName())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getClientNonce(), other.getClientNonce())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getClientCertificate(), other.getClientCertificate())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getRequestedSessionTimeout(), other.getRequestedSessionTimeout())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getMaxResponseMessageSize(), other.getMaxResponseMessageSize())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Uses the same nine values as the builder's equals, so builders that compare equal hash
      // alike.
      return StructureUtils.hashCode(getRequestHeader(), getClientDescription(), getServerUri(), getEndpointUrl(), getSessionName(), getClientNonce(), getClientCertificate(), getRequestedSessionTimeout(), getMaxResponseMessageSize());
    }

    @Override
    public Object get(FieldSpecification field) {
      // Reads pending values with the same dispatch as the structure's get, and throws
      // IllegalArgumentException for any FieldSpecification outside this enum.
      if (Fields.RequestHeader.equals(field)) {
        return getRequestHeader();
      }
      if (Fields.ClientDescription.equals(field)) {
        return getClientDescription();
      }
      if (Fields.ServerUri.equals(field)) {
        return getServerUri();
      }
      if (Fields.EndpointUrl.equals(field)) {
        return getEndpointUrl();
      }
      if (Fields.SessionName.equals(field)) {
        return getSessionName();
      }
      if (Fields.ClientNonce.equals(field)) {
        return getClientNonce();
      }
      if (Fields.ClientCertificate.equals(field)) {
        return getClientCertificate();
      }
      if (Fields.RequestedSessionTimeout.equals(field)) {
        return getRequestedSessionTimeout();
      }
      if (Fields.MaxResponseMessageSize.equals(field)) {
        return getMaxResponseMessageSize();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public CreateSessionRequest.Builder set(FieldSpecification field, Object value) {
      // Same casts as the structure's set, but returns the builder for chaining. A wrong value
      // type throws ClassCastException and leaves the builder unchanged.
      if (Fields.RequestHeader.equals(field)) {
        setRequestHeader((RequestHeader) value);
        return this;
      }
      if (Fields.ClientDescription.equals(field)) {
        setClientDescription((ApplicationDescription) value);
        return this;
      }
      if (Fields.ServerUri.equals(field)) {
        setServerUri((String) value);
        return this;
      }
      if (Fields.EndpointUrl.equals(field)) {
        setEndpointUrl((String) value);
        return this;
      }
      if (Fields.SessionName.equals(field)) {
        setSessionName((String) value);
        return this;
      }
      if (Fields.ClientNonce.equals(field)) {
        setClientNonce((ByteString) value);
        return this;
      }
      if (Fields.ClientCertificate.equals(field)) {
        setClientCertificate((ByteString) value);
        return this;
      }
      if (Fields.RequestedSessionTimeout.equals(field)) {
        setRequestedSessionTimeout((Double) value);
        return this;
      }
      if (Fields.MaxResponseMessageSize.equals(field)) {
        setMaxResponseMessageSize((UnsignedInteger) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public CreateSessionRequest.Builder clear() {
      // Resets superclass state and then all nine pending values, returning this so a reset
      // builder can be reused in the same chain.
      super.clear();
      f_requestHeader = null;
      f_clientDescription = null;
      f_serverUri = null;
      f_endpointUrl = null;
      f_sessionName = null;
      f_clientNonce = null;
      f_clientCertificate = null;
      f_requestedSessionTimeout = null;
      f_maxResponseMessageSize = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      // Returns the shared static specification, the same object the built structure returns.
      return SPECIFICATION;
    }

    /**
     * Build a new instance of CreateSessionRequest.
     */
    public CreateSessionRequest build() {
      // Hands the current references straight to the all-fields constructor in specification
      // order. The builder and the new request share those objects, and later builder setters
      // replace only the builder's references.
      return new CreateSessionRequest(
        f_requestHeader, f_clientDescription, f_serverUri, f_endpointUrl, f_sessionName, f_clientNonce, f_clientCertificate, f_requestedSessionTimeout, f_maxResponseMessageSize
      );
    }
  }
}
