/*
 * Holds the response to opening a secure channel as four fields: a response header, the server
 * protocol version, a security token and a server nonce. A static initializer builds one
 * StructureSpecification from the Fields constants and registers it for this class. Generic code
 * reads and writes the fields through get, set and toFieldsMap, which dispatch on those constants.
 * The nested Builder holds the same four values and build passes them to the all-fields
 * constructor. toBuilder fills a new Builder from this response's values.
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
import com.galbevo.ua.stack.builtintypes.ServiceResponse;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * OpenSecureChannelResponse
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=447")
public class OpenSecureChannelResponse extends AbstractStructure implements ServiceResponse {
  /**
   * The four deprecated constants are read only by the deprecated getters below, and they name the
   * same ids that SPECIFICATION receives from UaIds in the static block.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.OpenSecureChannelResponse_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.OpenSecureChannelResponse_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.OpenSecureChannelResponse_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.OpenSecureChannelResponse.asExpandedNodeId();

  /**
   * The specification for the {@link OpenSecureChannelResponse}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Fields are added in the same order the constructor, equals, hashCode and toFieldsMap use
    // (header, version, token, nonce), so a new field has to be added in step across all of them.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.ResponseHeader);
    builder.addField(Fields.ServerProtocolVersion);
    builder.addField(Fields.SecurityToken);
    builder.addField(Fields.ServerNonce);
    builder.setBinaryEncodeId(UaIds.OpenSecureChannelResponse_DefaultBinary);
    builder.setXmlEncodeId(UaIds.OpenSecureChannelResponse_DefaultXml);
    builder.setJsonEncodeId(UaIds.OpenSecureChannelResponse_DefaultJson);
    builder.setTypeId(UaIds.OpenSecureChannelResponse);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("OpenSecureChannelResponse");
    builder.setJavaClass(OpenSecureChannelResponse.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // The supplier lets code that only holds SPECIFICATION create a Builder. The protected
    // constructor can be reached here because Builder is nested in this class.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // The mapping for this class is put in place only when this class is initialized, so it is
    // absent until the class has been loaded.
    InternalUaDataTypeSpecificationMappings.put(OpenSecureChannelResponse.class, SPECIFICATION);
  }

  /**
   * The fields of the OpenSecureChannelResponse.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Every constant is required and scalar (value rank -1 with no array dimensions) and does not
     * allow subtypes; only the name, Java class and data type id differ.
     */
    ResponseHeader("ResponseHeader", ResponseHeader.class, false, UaIds.ResponseHeader, -1, null, false),
    ServerProtocolVersion("ServerProtocolVersion", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    SecurityToken("SecurityToken", ChannelSecurityToken.class, false, UaIds.ChannelSecurityToken, -1, null, false),
    ServerNonce("ServerNonce", ByteString.class, false, UaIds.ByteString, -1, null, false);

    private final FieldSpecification delegate;

    /**
     * Each constant builds its FieldSpecification once at enum initialization and keeps it, and
     * every override below forwards to it. Description and max string length are never set here,
     * so they return whatever the builder yields without them.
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

    @Deprecated
    public FieldSpecification getSpecification() {
      // The enum already implements FieldSpecification, so the constant is returned itself.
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
   * All four fields stay null after the default constructor, and nothing in this class rejects
   * null, so getters can return null.
   */
  private ResponseHeader f_responseHeader;

  private UnsignedInteger f_serverProtocolVersion;

  private ChannelSecurityToken f_securityToken;

  private ByteString f_serverNonce;

  /**
   * Default constructor.
   */
  public OpenSecureChannelResponse() {
  }

  /**
   * Constructor with all fields.
   */
  public OpenSecureChannelResponse(ResponseHeader responseHeader, UnsignedInteger serverProtocolVersion, ChannelSecurityToken securityToken, ByteString serverNonce) {
    this.f_responseHeader = responseHeader;
    this.f_serverProtocolVersion = serverProtocolVersion;
    this.f_securityToken = securityToken;
    this.f_serverNonce = serverNonce;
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

  public UnsignedInteger getServerProtocolVersion() {
    return f_serverProtocolVersion;
  }

  /**
   * Sets the value of the serverProtocolVersion field.
   */
  public void setServerProtocolVersion(UnsignedInteger value) {
    f_serverProtocolVersion = value;
  }

  public ChannelSecurityToken getSecurityToken() {
    return f_securityToken;
  }

  /**
   * Sets the value of the securityToken field.
   */
  public void setSecurityToken(ChannelSecurityToken value) {
    f_securityToken = value;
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

  @Override
  public OpenSecureChannelResponse clone() {
    // super.clone gives a field-by-field copy. Each field is then reassigned to the result of
    // StructureUtils.clone on the original's value rather than left holding the reference taken by
    // that copy.
    OpenSecureChannelResponse result = (OpenSecureChannelResponse) super.clone();
    result.f_responseHeader = (ResponseHeader) StructureUtils.clone(f_responseHeader);
    result.f_serverProtocolVersion = (UnsignedInteger) StructureUtils.clone(f_serverProtocolVersion);
    result.f_securityToken = (ChannelSecurityToken) StructureUtils.clone(f_securityToken);
    result.f_serverNonce = (ByteString) StructureUtils.clone(f_serverNonce);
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
    // Comparing exact classes means an instance of a subclass never equals this type even with
    // equal fields, which keeps equals symmetric.
    if (getClass() != obj.getClass()) {
      return false;
    }
    OpenSecureChannelResponse other = (OpenSecureChannelResponse) obj;
    {
      // Each field is compared with scalarOrArrayEquals in declaration order, and the first
      // mismatch returns false.
      if (!StructureUtils.scalarOrArrayEquals(getResponseHeader(), other.getResponseHeader())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getServerProtocolVersion(), other.getServerProtocolVersion())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getSecurityToken(), other.getSecurityToken())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getServerNonce(), other.getServerNonce())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same four values that equals compares, so two equal responses get the same hash.
    return StructureUtils.hashCode(getResponseHeader(), getServerProtocolVersion(), getSecurityToken(), getServerNonce());
  }

  @Override
  public void clear() {
    // The superclass state is cleared first, then all four fields go back to null, the same state
    // as a default-constructed response.
    super.clear();
    f_responseHeader = null;
    f_serverProtocolVersion = null;
    f_securityToken = null;
    f_serverNonce = null;
  }

  @Deprecated
  @Override
  public ExpandedNodeId getBinaryEncodeId() {
    // Returns the deprecated constant, which carries the same binary encoding id that
    // SPECIFICATION holds.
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
    // A LinkedHashMap keeps insertion order, so iteration follows the specification's field order.
    // The map cannot be modified, but its values are the live field objects, not copies.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.ResponseHeader, getResponseHeader());
    result.put(Fields.ServerProtocolVersion, getServerProtocolVersion());
    result.put(Fields.SecurityToken, getSecurityToken());
    result.put(Fields.ServerNonce, getServerNonce());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link OpenSecureChannelResponse}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Constants are matched with equals. Any other FieldSpecification, or null, falls through to
    // the exception, for example with the message "Unknown field: null".
    if (Fields.ResponseHeader.equals(field)) {
      return getResponseHeader();
    }
    if (Fields.ServerProtocolVersion.equals(field)) {
      return getServerProtocolVersion();
    }
    if (Fields.SecurityToken.equals(field)) {
      return getSecurityToken();
    }
    if (Fields.ServerNonce.equals(field)) {
      return getServerNonce();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.ResponseHeader.equals(field)) {
      // Each branch casts before assigning, so a value of the wrong type throws ClassCastException
      // and leaves the field unchanged.
      setResponseHeader((ResponseHeader) value);
      return;
    }
    if (Fields.ServerProtocolVersion.equals(field)) {
      setServerProtocolVersion((UnsignedInteger) value);
      return;
    }
    if (Fields.SecurityToken.equals(field)) {
      setSecurityToken((ChannelSecurityToken) value);
      return;
    }
    if (Fields.ServerNonce.equals(field)) {
      setServerNonce((ByteString) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public OpenSecureChannelResponse.Builder toBuilder() {
    OpenSecureChannelResponse.Builder builder = builder();
    // Values pass through StructureUtils.clone the same way as in clone(), so the builder starts
    // from this response's current values.
    builder.setResponseHeader((ResponseHeader) StructureUtils.clone(getResponseHeader()));
    builder.setServerProtocolVersion((UnsignedInteger) StructureUtils.clone(getServerProtocolVersion()));
    builder.setSecurityToken((ChannelSecurityToken) StructureUtils.clone(getSecurityToken()));
    builder.setServerNonce((ByteString) StructureUtils.clone(getServerNonce()));
    return builder;
  }

  /**
   * A builder for {@link OpenSecureChannelResponse}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * These mirror the structure's fields and start null. build copies them straight into a new
     * instance.
     */
    private ResponseHeader f_responseHeader;

    private UnsignedInteger f_serverProtocolVersion;

    private ChannelSecurityToken f_securityToken;

    private ByteString f_serverNonce;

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
    public OpenSecureChannelResponse.Builder setResponseHeader(ResponseHeader value) {
      f_responseHeader = value;
      return this;
    }

    public UnsignedInteger getServerProtocolVersion() {
      return f_serverProtocolVersion;
    }

    /**
     * Sets the value of the serverProtocolVersion field.
     */
    public OpenSecureChannelResponse.Builder setServerProtocolVersion(UnsignedInteger value) {
      f_serverProtocolVersion = value;
      return this;
    }

    public ChannelSecurityToken getSecurityToken() {
      return f_securityToken;
    }

    /**
     * Sets the value of the securityToken field.
     */
    public OpenSecureChannelResponse.Builder setSecurityToken(ChannelSecurityToken value) {
      f_securityToken = value;
      return this;
    }

    public ByteString getServerNonce() {
      return f_serverNonce;
    }

    /**
     * Sets the value of the serverNonce field.
     */
    public OpenSecureChannelResponse.Builder setServerNonce(ByteString value) {
      f_serverNonce = value;
      return this;
    }

    /**
     * Builders compare by their pending field values with the same per-field rule as the
     * structure, not by identity.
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
      OpenSecureChannelResponse.Builder other = (OpenSecureChannelResponse.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getResponseHeader(), other.getResponseHeader())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getServerProtocolVersion(), other.getServerProtocolVersion())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getSecurityToken(), other.getSecurityToken())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getServerNonce(), other.getServerNonce())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Uses the same four values as the builder's equals, in the same order.
      return StructureUtils.hashCode(getResponseHeader(), getServerProtocolVersion(), getSecurityToken(), getServerNonce());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.ResponseHeader.equals(field)) {
        return getResponseHeader();
      }
      if (Fields.ServerProtocolVersion.equals(field)) {
        return getServerProtocolVersion();
      }
      if (Fields.SecurityToken.equals(field)) {
        return getSecurityToken();
      }
      if (Fields.ServerNonce.equals(field)) {
        return getServerNonce();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public OpenSecureChannelResponse.Builder set(FieldSpecification field, Object value) {
      if (Fields.ResponseHeader.equals(field)) {
        setResponseHeader((ResponseHeader) value);
        return this;
      }
      if (Fields.ServerProtocolVersion.equals(field)) {
        setServerProtocolVersion((UnsignedInteger) value);
        return this;
      }
      if (Fields.SecurityToken.equals(field)) {
        setSecurityToken((ChannelSecurityToken) value);
        return this;
      }
      if (Fields.ServerNonce.equals(field)) {
        setServerNonce((ByteString) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Resets every pending value to null after the superclass clear and returns this for chaining.
     */
    public OpenSecureChannelResponse.Builder clear() {
      super.clear();
      f_responseHeader = null;
      f_serverProtocolVersion = null;
      f_securityToken = null;
      f_serverNonce = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of OpenSecureChannelResponse.
     */
    public OpenSecureChannelResponse build() {
      // No check or copy happens here. Each call makes a new instance holding the builder's
      // current references, so repeated builds share the same field objects.
      return new OpenSecureChannelResponse(
        f_responseHeader, f_serverProtocolVersion, f_securityToken, f_serverNonce
      );
    }
  }
}
