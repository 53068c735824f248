/*
 * Holds the ten values of a CreateSessionResponse structure and describes them through a
 * StructureSpecification, so generic code can read, write, copy and compare them by field as well
 * as through typed getters and setters. The static block builds SPECIFICATION from the Fields enum
 * in a fixed order and registers it against this class. That same field order is repeated by hand
 * in the all-fields constructor, equals, hashCode, toFieldsMap, toBuilder and both get and set
 * methods. Values reach an instance through that constructor, the setters, set(field, value), or a
 * Builder whose build hands its stored references to the constructor. Every field starts null and
 * may stay null, as nothing here checks values.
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
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.ServiceResponse;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * CreateSessionResponse
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=462")
public class CreateSessionResponse extends AbstractStructure implements ServiceResponse {
  /**
   * Each of the four deprecated constants is computed once at class load from the matching UaIds
   * entry and returned unchanged by the deprecated getter of the same kind further down; the
   * static block passes the same UaIds entries to the specification in their UaNodeId form.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.CreateSessionResponse_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.CreateSessionResponse_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.CreateSessionResponse_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.CreateSessionResponse.asExpandedNodeId();

  /**
   * The specification for the {@link CreateSessionResponse}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Fields are added in this order, which becomes the field order of SPECIFICATION; the
    // constructor, equals, hashCode, toFieldsMap, toBuilder and both get and set methods list the
    // fields in this same order, so a new field has to be inserted at the matching place in all of
    // them.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.ResponseHeader);
    builder.addField(Fields.SessionId);
    builder.addField(Fields.AuthenticationToken);
    builder.addField(Fields.RevisedSessionTimeout);
    builder.addField(Fields.ServerNonce);
    builder.addField(Fields.ServerCertificate);
    builder.addField(Fields.ServerEndpoints);
    builder.addField(Fields.ServerSoftwareCertificates);
    builder.addField(Fields.ServerSignature);
    builder.addField(Fields.MaxRequestMessageSize);
    // The encode ids and type id here are the same UaIds entries that the deprecated
    // ExpandedNodeId constants above are derived from, so both routes name the same ids.
    builder.setBinaryEncodeId(UaIds.CreateSessionResponse_DefaultBinary);
    builder.setXmlEncodeId(UaIds.CreateSessionResponse_DefaultXml);
    builder.setJsonEncodeId(UaIds.CreateSessionResponse_DefaultJson);
    builder.setTypeId(UaIds.CreateSessionResponse);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("CreateSessionResponse");
    builder.setJavaClass(CreateSessionResponse.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // The supplier lets code holding only SPECIFICATION create an empty Builder; this is why
    // Builder keeps a no-argument constructor that this class can reach.
    builder.setBuilderSupplier(Builder::new);
    // SPECIFICATION is assigned before the put call, so the mapping receives the finished
    // specification; both steps run during class initialization, once per loading of this class.
    SPECIFICATION = builder.build();
    InternalUaDataTypeSpecificationMappings.put(CreateSessionResponse.class, SPECIFICATION);
  }

  /**
   * The fields of the CreateSessionResponse.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Every constant passes isOptional false and allowSubTypes false; the scalar fields pass value
     * rank -1 and null array dimensions.
     */
    ResponseHeader("ResponseHeader", ResponseHeader.class, false, UaIds.ResponseHeader, -1, null, false),
    SessionId("SessionId", NodeId.class, false, UaIds.NodeId, -1, null, false),
    AuthenticationToken("AuthenticationToken", NodeId.class, false, UaIds.NodeId, -1, null, false),
    RevisedSessionTimeout("RevisedSessionTimeout", Double.class, false, UaIds.Double, -1, null, false),
    ServerNonce("ServerNonce", ByteString.class, false, UaIds.ByteString, -1, null, false),
    ServerCertificate("ServerCertificate", ByteString.class, false, UaIds.ByteString, -1, null, false),
    /**
     * ServerEndpoints and ServerSoftwareCertificates are the only array fields: their Java class
     * is the array type while the data type id names the element type, and they pass rank 1 with a
     * one-entry dimensions array holding 0, so code reading these specifications has to look at
     * the rank as well as the data type id.
     */
    ServerEndpoints("ServerEndpoints", EndpointDescription[].class, false, UaIds.EndpointDescription, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    ServerSoftwareCertificates("ServerSoftwareCertificates", SignedSoftwareCertificate[].class, false, UaIds.SignedSoftwareCertificate, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    ServerSignature("ServerSignature", SignatureData.class, false, UaIds.SignatureData, -1, null, false),
    /**
     * RevisedSessionTimeout is a boxed Double and MaxRequestMessageSize an UnsignedInteger mapped
     * to UInt32, so, like every other field, both can hold null.
     */
    MaxRequestMessageSize("MaxRequestMessageSize", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false);

    /**
     * Each constant keeps a FieldSpecification built once in its constructor and forwards every
     * interface method to it, so the enum constants themselves are what the rest of the class
     * passes around and compares.
     */
    private final FieldSpecification delegate;

    /**
     * Copies the seven arguments into a fresh FieldSpecification builder; description and maximum
     * string length are never set here, so getDescription and getMaxStringLength return whatever
     * that builder produces when they are left unset.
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
     * Returns the constant itself rather than delegate, so callers keep the enum identity that
     * get, set and toFieldsMap compare against.
     */
    @Deprecated
    public FieldSpecification getSpecification() {
      return this;
    }

    /**
     * This and every override below return the delegate's value unchanged.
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
   * Every field is null until assigned; no method in this class fills in a default.
   */
  private ResponseHeader f_responseHeader;

  private NodeId f_sessionId;

  private NodeId f_authenticationToken;

  private Double f_revisedSessionTimeout;

  private ByteString f_serverNonce;

  private ByteString f_serverCertificate;

  /**
   * The array is stored and returned as given, so changing its elements after passing it to
   * setServerEndpoints, or after reading it with getServerEndpoints, changes this instance as
   * well.
   */
  private EndpointDescription[] f_serverEndpoints;

  private SignedSoftwareCertificate[] f_serverSoftwareCertificates;

  private SignatureData f_serverSignature;

  private UnsignedInteger f_maxRequestMessageSize;

  /**
   * Default constructor.
   */
  public CreateSessionResponse() {
  }

  /**
   * Constructor with all fields.
   */
  public CreateSessionResponse(ResponseHeader responseHeader, NodeId sessionId, NodeId authenticationToken, Double revisedSessionTimeout, ByteString serverNonce, ByteString serverCertificate, EndpointDescription[] serverEndpoints, SignedSoftwareCertificate[] serverSoftwareCertificates, SignatureData serverSignature, UnsignedInteger maxRequestMessageSize) {
    // Assigns each argument directly with no checks or copies; Builder.build passes its values
    // positionally, so reordering parameters would silently swap the two NodeId values or the two
    // ByteString values without a compile error.
    this.f_responseHeader = responseHeader;
    this.f_sessionId = sessionId;
    this.f_authenticationToken = authenticationToken;
    this.f_revisedSessionTimeout = revisedSessionTimeout;
    this.f_serverNonce = serverNonce;
    this.f_serverCertificate = serverCertificate;
    this.f_serverEndpoints = serverEndpoints;
    this.f_serverSoftwareCertificates = serverSoftwareCertificates;
    this.f_serverSignature = serverSignature;
    this.f_maxRequestMessageSize = maxRequestMessageSize;
  }

  public ResponseHeader getResponseHeader() {
    return f_responseHeader;
  }

  /**
   * Sets the value of the responseHeader field.
   */
  public void setResponseHeader(ResponseHeader value) {
    f_responseHeader = value;
  }

  public NodeId getSessionId() {
    return f_sessionId;
  }

  /**
   * Sets the value of the sessionId field.
   */
  public void setSessionId(NodeId value) {
    f_sessionId = value;
  }

  public NodeId getAuthenticationToken() {
    return f_authenticationToken;
  }

  /**
   * Sets the value of the authenticationToken field.
   */
  public void setAuthenticationToken(NodeId value) {
    f_authenticationToken = value;
  }

  public Double getRevisedSessionTimeout() {
    return f_revisedSessionTimeout;
  }

  /**
   * Sets the value of the revisedSessionTimeout field.
   */
  public void setRevisedSessionTimeout(Double value) {
    f_revisedSessionTimeout = value;
  }

  public ByteString getServerNonce() {
    return f_serverNonce;
  }

  /**
   * Sets the value of the serverNonce field.
   */
  public void setServerNonce(ByteString value) {
    f_serverNonce = value;
  }

  public ByteString getServerCertificate() {
    return f_serverCertificate;
  }

  /**
   * Sets the value of the serverCertificate field.
   */
  public void setServerCertificate(ByteString value) {
    f_serverCertificate = value;
  }

  /**
   * Returns the stored array itself, which may be null; the same holds for
   * getServerSoftwareCertificates.
   */
  public EndpointDescription[] getServerEndpoints() {
    return f_serverEndpoints;
  }

  /**
   * Sets the value of the serverEndpoints field.
   */
  public void setServerEndpoints(EndpointDescription[] value) {
    f_serverEndpoints = value;
  }

  public SignedSoftwareCertificate[] getServerSoftwareCertificates() {
    return f_serverSoftwareCertificates;
  }

  /**
   * Sets the value of the serverSoftwareCertificates field.
   */
  public void setServerSoftwareCertificates(SignedSoftwareCertificate[] value) {
    f_serverSoftwareCertificates = value;
  }

  public SignatureData getServerSignature() {
    return f_serverSignature;
  }

  /**
   * Sets the value of the serverSignature field.
   */
  public void setServerSignature(SignatureData value) {
    f_serverSignature = value;
  }

  public UnsignedInteger getMaxRequestMessageSize() {
    return f_maxRequestMessageSize;
  }

  /**
   * Sets the value of the maxRequestMessageSize field.
   */
  public void setMaxRequestMessageSize(UnsignedInteger value) {
    f_maxRequestMessageSize = value;
  }

  @Override
  public CreateSessionResponse clone() {
    // super.clone produces the copy, then each field is replaced by StructureUtils.clone of this
    // object's value, cast back to the field's type; the cast must be changed together with the
    // field type if a field changes type.
    CreateSessionResponse result = (CreateSessionResponse) super.clone();
    result.f_responseHeader = (ResponseHeader) StructureUtils.clone(f_responseHeader);
    result.f_sessionId = (NodeId) StructureUtils.clone(f_sessionId);
    result.f_authenticationToken = (NodeId) StructureUtils.clone(f_authenticationToken);
    result.f_revisedSessionTimeout = (Double) StructureUtils.clone(f_revisedSessionTimeout);
    result.f_serverNonce = (ByteString) StructureUtils.clone(f_serverNonce);
    result.f_serverCertificate = (ByteString) StructureUtils.clone(f_serverCertificate);
    result.f_serverEndpoints = (EndpointDescription[]) StructureUtils.clone(f_serverEndpoints);
    result.f_serverSoftwareCertificates = (SignedSoftwareCertificate[]) StructureUtils.clone(f_serverSoftwareCertificates);
    result.f_serverSignature = (SignatureData) StructureUtils.clone(f_serverSignature);
    result.f_maxRequestMessageSize = (UnsignedInteger) StructureUtils.clone(f_maxRequestMessageSize);
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    // A same-reference check returns early; comparing getClass rather than using instanceof means
    // a subclass instance never equals a plain CreateSessionResponse, which keeps equals
    // symmetric.
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    CreateSessionResponse other = (CreateSessionResponse) obj;
    {
      // Fields are compared one at a time through scalarOrArrayEquals, used for scalar and array
      // fields alike, and the first mismatch returns false without comparing the rest.
      if (!StructureUtils.scalarOrArrayEquals(getResponseHeader(), other.getResponseHeader())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getSessionId(), other.getSessionId())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getAuthenticationToken(), other.getAuthenticationToken())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getRevisedSessionTimeout(), other.getRevisedSessionTimeout())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getServerNonce(), other.getServerNonce())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getServerCertificate(), other.getServerCertificate())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getServerEndpoints(), other.getServerEndpoints())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getServerSoftwareCertificates(), other.getServerSoftwareCertificates())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getServerSignature(), other.getServerSignature())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getMaxRequestMessageSize(), other.getMaxRequestMessageSize())) {
        return false;
      }
    }
    // Reached only when all ten fields matched.
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same ten getters that equals compares, in the same order; any field hashed here
    // must also be compared in equals, or two equal objects could get different hash codes.
    return StructureUtils.hashCode(getResponseHeader(), getSessionId(), getAuthenticationToken(), getRevisedSessionTimeout(), getServerNonce(), getServerCertificate(), getServerEndpoints(), getServerSoftwareCertificates(), getServerSignature(), getMaxRequestMessageSize());
  }

  @Override
  public void clear() {
    // super.clear runs first to reset the state AbstractStructure keeps, then each field returns
    // to null, the same state the default constructor leaves.
    super.clear();
    f_responseHeader = null;
    f_sessionId = null;
    f_authenticationToken = null;
    f_revisedSessionTimeout = null;
    f_serverNonce = null;
    f_serverCertificate = null;
    f_serverEndpoints = null;
    f_serverSoftwareCertificates = null;
    f_serverSignature = null;
    f_maxRequestMessageSize = null;
  }

  @Deprecated
  @Override
  public ExpandedNodeId getBinaryEncodeId() {
    // Returns the constant computed at class load, so every instance gives the same id; the other
    // three deprecated getters below work the same way.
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
    // LinkedHashMap keeps entries in insertion order, which matches SPECIFICATION's field order,
    // and accepts null values, so unset fields appear with null instead of being left out; the
    // returned view throws UnsupportedOperationException on put or remove, though its values are
    // the live field objects, arrays included.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.ResponseHeader, getResponseHeader());
    result.put(Fields.SessionId, getSessionId());
    result.put(Fields.AuthenticationToken, getAuthenticationToken());
    result.put(Fields.RevisedSessionTimeout, getRevisedSessionTimeout());
    result.put(Fields.ServerNonce, getServerNonce());
    result.put(Fields.ServerCertificate, getServerCertificate());
    result.put(Fields.ServerEndpoints, getServerEndpoints());
    result.put(Fields.ServerSoftwareCertificates, getServerSoftwareCertificates());
    result.put(Fields.ServerSignature, getServerSignature());
    result.put(Fields.MaxRequestMessageSize, getMaxRequestMessageSize());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    // Every instance returns the one static specification built in the static block.
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link CreateSessionResponse}.
   */
  public static Builder builder() {
    // The new builder starts with all ten fields null.
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Matching uses enum equals, which is identity, so only this class's Fields constants are
    // accepted; any other FieldSpecification, even one with the same name, and null both fall
    // through every branch.
    if (Fields.ResponseHeader.equals(field)) {
      return getResponseHeader();
    }
    if (Fields.SessionId.equals(field)) {
      return getSessionId();
    }
    if (Fields.AuthenticationToken.equals(field)) {
      return getAuthenticationToken();
    }
    if (Fields.RevisedSessionTimeout.equals(field)) {
      return getRevisedSessionTimeout();
    }
    if (Fields.ServerNonce.equals(field)) {
      return getServerNonce();
    }
    if (Fields.ServerCertificate.equals(field)) {
      return getServerCertificate();
    }
    if (Fields.ServerEndpoints.equals(field)) {
      return getServerEndpoints();
    }
    if (Fields.ServerSoftwareCertificates.equals(field)) {
      return getServerSoftwareCertificates();
    }
    if (Fields.ServerSignature.equals(field)) {
      return getServerSignature();
    }
    if (Fields.MaxRequestMessageSize.equals(field)) {
      return getMaxRequestMessageSize();
    }
    // For a null field the message reads "Unknown field: null" through string concatenation.
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    // Each branch casts value to the field's Java class before calling the setter, so a value of
    // the wrong type throws ClassCastException and leaves the field unchanged, while null passes
    // the cast and clears the field.
    if (Fields.ResponseHeader.equals(field)) {
      setResponseHeader((ResponseHeader) value);
      return;
    }
    if (Fields.SessionId.equals(field)) {
      setSessionId((NodeId) value);
      return;
    }
    if (Fields.AuthenticationToken.equals(field)) {
      setAuthenticationToken((NodeId) value);
      return;
    }
    if (Fields.RevisedSessionTimeout.equals(field)) {
      setRevisedSessionTimeout((Double) value);
      return;
    }
    if (Fields.ServerNonce.equals(field)) {
      setServerNonce((ByteString) value);
      return;
    }
    if (Fields.ServerCertificate.equals(field)) {
      setServerCertificate((ByteString) value);
      return;
    }
    if (Fields.ServerEndpoints.equals(field)) {
      setServerEndpoints((EndpointDescription[]) value);
      return;
    }
    if (Fields.ServerSoftwareCertificates.equals(field)) {
      setServerSoftwareCertificates((SignedSoftwareCertificate[]) value);
      return;
    }
    if (Fields.ServerSignature.equals(field)) {
      setServerSignature((SignatureData) value);
      return;
    }
    if (Fields.MaxRequestMessageSize.equals(field)) {
      setMaxRequestMessageSize((UnsignedInteger) value);
      return;
    }
    // Reached for null or any FieldSpecification that is not one of this class's constants, with
    // the field left untouched.
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public CreateSessionResponse.Builder toBuilder() {
    // Starts from an empty builder and fills each field with StructureUtils.clone of the current
    // value rather than the field reference itself, unlike Builder.build, which passes its
    // references on unchanged; the casts give each result back its field type.
    CreateSessionResponse.Builder builder = builder();
    builder.setResponseHeader((ResponseHeader) StructureUtils.clone(getResponseHeader()));
    builder.setSessionId((NodeId) StructureUtils.clone(getSessionId()));
    builder.setAuthenticationToken((NodeId) StructureUtils.clone(getAuthenticationToken()));
    builder.setRevisedSessionTimeout((Double) StructureUtils.clone(getRevisedSessionTimeout()));
    builder.setServerNonce((ByteString) StructureUtils.clone(getServerNonce()));
    builder.setServerCertificate((ByteString) StructureUtils.clone(getServerCertificate()));
    builder.setServerEndpoints((EndpointDescription[]) StructureUtils.clone(getServerEndpoints()));
    builder.setServerSoftwareCertificates((SignedSoftwareCertificate[]) StructureUtils.clone(getServerSoftwareCertificates()));
    builder.setServerSignature((SignatureData) StructureUtils.clone(getServerSignature()));
    builder.setMaxRequestMessageSize((UnsignedInteger) StructureUtils.clone(getMaxRequestMessageSize()));
    return builder;
  }

  /**
   * A builder for {@link CreateSessionResponse}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * The builder's fields mirror the structure's fields one for one and start null.
     */
    private ResponseHeader f_responseHeader;

    private NodeId f_sessionId;

    private NodeId f_authenticationToken;

    private Double f_revisedSessionTimeout;

    private ByteString f_serverNonce;

    private ByteString f_serverCertificate;

    private EndpointDescription[] f_serverEndpoints;

    private SignedSoftwareCertificate[] f_serverSoftwareCertificates;

    private SignatureData f_serverSignature;

    private UnsignedInteger f_maxRequestMessageSize;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public ResponseHeader getResponseHeader() {
      return f_responseHeader;
    }

    /**
     * Sets the value of the responseHeader field.
     */
    public CreateSessionResponse.Builder setResponseHeader(ResponseHeader value) {
      // Each setter stores the value and returns this, so calls chain, for example
      // builder().setSessionId(id).setAuthenticationToken(token).build().
      f_responseHeader = value;
      return this;
    }

    public NodeId getSessionId() {
      return f_sessionId;
    }

    /**
     * Sets the value of the sessionId field.
     */
    public CreateSessionResponse.Builder setSessionId(NodeId value) {
      f_sessionId = value;
      return this;
    }

    public NodeId getAuthenticationToken() {
      return f_authenticationToken;
    }

    /**
     * Sets the value of the authenticationToken field.
     */
    public CreateSessionResponse.Builder setAuthenticationToken(NodeId value) {
      f_authenticationToken = value;
      return this;
    }

    public Double getRevisedSessionTimeout() {
      return f_revisedSessionTimeout;
    }

    /**
     * Sets the value of the revisedSessionTimeout field.
     */
    public CreateSessionResponse.Builder setRevisedSessionTimeout(Double value) {
      f_revisedSessionTimeout = value;
      return this;
    }

    public ByteString getServerNonce() {
      return f_serverNonce;
    }

    /**
     * Sets the value of the serverNonce field.
     */
    public CreateSessionResponse.Builder setServerNonce(ByteString value) {
      f_serverNonce = value;
      return this;
    }

    public ByteString getServerCertificate() {
      return f_serverCertificate;
    }

    /**
     * Sets the value of the serverCertificate field.
     */
    public CreateSessionResponse.Builder setServerCertificate(ByteString value) {
      f_serverCertificate = value;
      return this;
    }

    public EndpointDescription[] getServerEndpoints() {
      return f_serverEndpoints;
    }

    /**
     * Sets the value of the serverEndpoints field.
     */
    public CreateSessionResponse.Builder setServerEndpoints(EndpointDescription[] value) {
      // The array is kept by reference, and build passes that same array to the new instance, so
      // changes to its elements after build reach the built object too.
      f_serverEndpoints = value;
      return this;
    }

    public SignedSoftwareCertificate[] getServerSoftwareCertificates() {
      return f_serverSoftwareCertificates;
    }

    /**
     * Sets the value of the serverSoftwareCertificates field.
     */
    public CreateSessionResponse.Builder setServerSoftwareCertificates(SignedSoftwareCertificate[] value) {
      f_serverSoftwareCertificates = value;
      return this;
    }

    public SignatureData getServerSignature() {
      return f_serverSignature;
    }

    /**
     * Sets the value of the serverSignature field.
     */
    public CreateSessionResponse.Builder setServerSignature(SignatureData value) {
      f_serverSignature = value;
      return this;
    }

    public UnsignedInteger getMaxRequestMessageSize() {
      return f_maxRequestMessageSize;
    }

    /**
     * Sets the value of the maxRequestMessageSize field.
     */
    public CreateSessionResponse.Builder setMaxRequestMessageSize(UnsignedInteger value) {
      f_maxRequestMessageSize = value;
      return this;
    }

    /**
     * Two builders are equal when all ten field values match under scalarOrArrayEquals; because of
     * the getClass check, a builder never equals a built CreateSessionResponse even when both hold
     * the same values.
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
      CreateSessionResponse.Builder other = (CreateSessionResponse.Builder) obj;
      {
        // The first mismatching field returns false without comparing the remaining fields, as in
        // the structure's own equals.
        if (!StructureUtils.scalarOrArrayEquals(getResponseHeader(), other.getResponseHeader())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getSessionId(), other.getSessionId())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getAuthenticationToken(), other.getAuthenticationToken())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getRevisedSessionTimeout(), other.getRevisedSessionTimeout())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getServerNonce(), other.getServerNonce())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getServerCertificate(), other.getServerCertificate())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getServerEndpoints(), other.getServerEndpoints())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getServerSoftwareCertificates(), other.getServerSoftwareCertificates())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getServerSignature(), other.getServerSignature())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getMaxRequestMessageSize(), other.getMaxRequestMessageSize())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Hashes the same ten values, in the same order, that equals above compares, so the two
      // methods must be changed together.
      return StructureUtils.hashCode(getResponseHeader(), getSessionId(), getAuthenticationToken(), getRevisedSessionTimeout(), getServerNonce(), getServerCertificate(), getServerEndpoints(), getServerSoftwareCertificates(), getServerSignature(), getMaxRequestMessageSize());
    }

    @Override
    public Object get(FieldSpecification field) {
      // Same rules as the structure's get: only this class's Fields constants match, and anything
      // else, null included, throws IllegalArgumentException.
      if (Fields.ResponseHeader.equals(field)) {
        return getResponseHeader();
      }
      if (Fields.SessionId.equals(field)) {
        return getSessionId();
      }
      if (Fields.AuthenticationToken.equals(field)) {
        return getAuthenticationToken();
      }
      if (Fields.RevisedSessionTimeout.equals(field)) {
        return getRevisedSessionTimeout();
      }
      if (Fields.ServerNonce.equals(field)) {
        return getServerNonce();
      }
      if (Fields.ServerCertificate.equals(field)) {
        return getServerCertificate();
      }
      if (Fields.ServerEndpoints.equals(field)) {
        return getServerEndpoints();
      }
      if (Fields.ServerSoftwareCertificates.equals(field)) {
        return getServerSoftwareCertificates();
      }
      if (Fields.ServerSignature.equals(field)) {
        return getServerSignature();
      }
      if (Fields.MaxRequestMessageSize.equals(field)) {
        return getMaxRequestMessageSize();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public CreateSessionResponse.Builder set(FieldSpecification field, Object value) {
      // Same casts as the structure's set, so a wrongly typed value throws ClassCastException
      // before anything is stored, and null clears the field; every branch returns this for
      // chaining.
      if (Fields.ResponseHeader.equals(field)) {
        setResponseHeader((ResponseHeader) value);
        return this;
      }
      if (Fields.SessionId.equals(field)) {
        setSessionId((NodeId) value);
        return this;
      }
      if (Fields.AuthenticationToken.equals(field)) {
        setAuthenticationToken((NodeId) value);
        return this;
      }
      if (Fields.RevisedSessionTimeout.equals(field)) {
        setRevisedSessionTimeout((Double) value);
        return this;
      }
      if (Fields.ServerNonce.equals(field)) {
        setServerNonce((ByteString) value);
        return this;
      }
      if (Fields.ServerCertificate.equals(field)) {
        setServerCertificate((ByteString) value);
        return this;
      }
      if (Fields.ServerEndpoints.equals(field)) {
        setServerEndpoints((EndpointDescription[]) value);
        return this;
      }
      if (Fields.ServerSoftwareCertificates.equals(field)) {
        setServerSoftwareCertificates((SignedSoftwareCertificate[]) value);
        return this;
      }
      if (Fields.ServerSignature.equals(field)) {
        setServerSignature((SignatureData) value);
        return this;
      }
      if (Fields.MaxRequestMessageSize.equals(field)) {
        setMaxRequestMessageSize((UnsignedInteger) value);
        return this;
      }
      // Reached for null or any FieldSpecification that is not one of this class's constants, with
      // the builder left unchanged.
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public CreateSessionResponse.Builder clear() {
      // Resets the parent builder's state first, then nulls every field and returns this, so the
      // builder can be reused; instances built earlier keep their values, since only the builder's
      // references are dropped.
      super.clear();
      f_responseHeader = null;
      f_sessionId = null;
      f_authenticationToken = null;
      f_revisedSessionTimeout = null;
      f_serverNonce = null;
      f_serverCertificate = null;
      f_serverEndpoints = null;
      f_serverSoftwareCertificates = null;
      f_serverSignature = null;
      f_maxRequestMessageSize = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      // Returns the same static SPECIFICATION as the structure, so a builder and the instances it
      // builds describe their fields identically.
      return SPECIFICATION;
    }

    /**
     * Build a new instance of CreateSessionResponse.
     */
    public CreateSessionResponse build() {
      // Passes the current references straight to the all-fields constructor in its parameter
      // order; each call creates a new instance, but instances built from the same builder share
      // any array or other mutable object it holds, and since nothing is checked, an untouched
      // builder yields a response with all ten fields null.
      return new CreateSessionResponse(
        f_responseHeader, f_sessionId, f_authenticationToken, f_revisedSessionTimeout, f_serverNonce, f_serverCertificate, f_serverEndpoints, f_serverSoftwareCertificates, f_serverSignature, f_maxRequestMessageSize
      );
    }
  }
}
