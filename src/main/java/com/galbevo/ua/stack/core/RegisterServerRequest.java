/*
 * Defines the request whose two parts are a request header and a RegisteredServer record, along
 * with the metadata that lets generic code handle it field by field without knowing its Java type.
 * When the class is initialized, a static block builds one StructureSpecification from the Fields
 * enum and registers it in InternalUaDataTypeSpecificationMappings. The Fields constants are the
 * keys for the reflective get, set and toFieldsMap methods. The constructor, clone, toBuilder and
 * the nested Builder move the same two values between instances. Every field-wise method handles
 * RequestHeader first and Server second, the order in which the fields are added to the
 * specification.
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
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * RegisterServerRequest
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=435")
public class RegisterServerRequest extends AbstractStructure implements ServiceRequest<RegisterServerResponse> {
  /**
   * Each ExpandedNodeId constant is converted from its UaIds entry once, during class
   * initialization, and the deprecated getters further down return these same objects. The
   * specification is given the UaIds entries directly.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.RegisterServerRequest_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.RegisterServerRequest_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.RegisterServerRequest_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.RegisterServerRequest.asExpandedNodeId();

  /**
   * The specification for the {@link RegisterServerRequest}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // The addField calls fix the field order of the specification. toFieldsMap and the other
    // field-wise methods repeat that order, so a new field has to be added at the matching
    // position in each of them.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.RequestHeader);
    builder.addField(Fields.Server);
    builder.setBinaryEncodeId(UaIds.RegisterServerRequest_DefaultBinary);
    builder.setXmlEncodeId(UaIds.RegisterServerRequest_DefaultXml);
    builder.setJsonEncodeId(UaIds.RegisterServerRequest_DefaultJson);
    builder.setTypeId(UaIds.RegisterServerRequest);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("RegisterServerRequest");
    builder.setJavaClass(RegisterServerRequest.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // The specification uses this supplier to create empty builders. The reference compiles
    // because the enclosing class can reach the protected Builder constructor.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registration is a side effect of class initialization, so the mapping holds this type only
    // after something has loaded RegisterServerRequest.
    InternalUaDataTypeSpecificationMappings.put(RegisterServerRequest.class, SPECIFICATION);
  }

  /**
   * The fields of the RegisterServerRequest.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Each constant passes name, Java class, optional flag, data type id, value rank, array
     * dimensions and subtype flag to the constructor below. Both fields here are non-optional, use
     * value rank -1 with no array dimensions, and do not allow subtypes.
     */
    RequestHeader("RequestHeader", RequestHeader.class, false, UaIds.RequestHeader, -1, null, false),
    Server("Server", RegisteredServer.class, false, UaIds.RegisteredServer, -1, null, false);

    /**
     * Built once per constant in the constructor. Every interface method forwards to it, which
     * lets the constant itself stand wherever a FieldSpecification is expected.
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
     * Returns the enum constant rather than the delegate, so the result still matches the identity
     * checks in get and set.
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
   * Null after the default constructor and changed only through the constructor, setter, set,
   * clone and clear.
   */
  private RequestHeader f_requestHeader;

  private RegisteredServer f_server;

  /**
   * Default constructor.
   */
  public RegisterServerRequest() {
  }

  /**
   * Constructor with all fields.
   */
  public RegisterServerRequest(RequestHeader requestHeader, RegisteredServer server) {
    // Stores both references without copying or null checks. If a caller later mutates the
    // RegisteredServer it passed in, this request sees the change.
    this.f_requestHeader = requestHeader;
    this.f_server = server;
  }

  /**
   * The header accessors override a supertype, so code that knows only that type can read and
   * replace the header.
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

  public RegisteredServer getServer() {
    return f_server;
  }

  /**
   * Sets the value of the server field.
   */
  public void setServer(RegisteredServer value) {
    f_server = value;
  }

  @Override
  public RegisterServerRequest clone() {
    // Starts from super.clone, then overwrites both fields with StructureUtils.clone of the
    // original values. A new field left out here would keep whatever super.clone gave it.
    RegisterServerRequest result = (RegisterServerRequest) super.clone();
    result.f_requestHeader = (RequestHeader) StructureUtils.clone(f_requestHeader);
    result.f_server = (RegisteredServer) StructureUtils.clone(f_server);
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
    // Requires an exact class match, so an instance of a subclass never equals a
    // RegisterServerRequest, even when their fields match.
    if (getClass() != obj.getClass()) {
      return false;
    }
    RegisterServerRequest other = (RegisterServerRequest) obj;
    {
      if (!StructureUtils.scalarOrArrayEquals(getRequestHeader(), other.getRequestHeader())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getServer(), other.getServer())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, in the same order. Equal requests hash
    // alike only while the two methods stay in step.
    return StructureUtils.hashCode(getRequestHeader(), getServer());
  }

  @Override
  public void clear() {
    // Resets the base-class state before nulling both fields here.
    super.clear();
    f_requestHeader = null;
    f_server = null;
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
    // LinkedHashMap keeps the order RequestHeader then Server and allows null values. A
    // default-constructed request therefore yields a two-entry map whose values are both null. The
    // unmodifiable wrapper blocks put and remove, but the values are the live field objects.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.RequestHeader, getRequestHeader());
    result.put(Fields.Server, getServer());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link RegisterServerRequest}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Fields constants are enum values and compare by identity. A constant from another
    // structure's enum, such as RegisteredServer.Fields.ServerUri, or null falls through to the
    // exception.
    if (Fields.RequestHeader.equals(field)) {
      return getRequestHeader();
    }
    if (Fields.Server.equals(field)) {
      return getServer();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    // The cast enforces the field's Java class. set(Fields.Server, "x") throws ClassCastException
    // before any field changes, while a null value is accepted and empties the field.
    if (Fields.RequestHeader.equals(field)) {
      setRequestHeader((RequestHeader) value);
      return;
    }
    if (Fields.Server.equals(field)) {
      setServer((RegisteredServer) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public RegisterServerRequest.Builder toBuilder() {
    RegisterServerRequest.Builder builder = builder();
    // Each value goes through StructureUtils.clone, the same step clone() uses, before it is
    // handed to the new builder.
    builder.setRequestHeader((RequestHeader) StructureUtils.clone(getRequestHeader()));
    builder.setServer((RegisteredServer) StructureUtils.clone(getServer()));
    return builder;
  }

  /**
   * A builder for {@link RegisterServerRequest}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * The builder holds its own two slots, separate from any request it later builds.
     */
    private RequestHeader f_requestHeader;

    private RegisteredServer f_server;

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
    public RegisterServerRequest.Builder setRequestHeader(RequestHeader value) {
      // Returns this so calls can chain, as in builder().setRequestHeader(h).setServer(s).build().
      f_requestHeader = value;
      return this;
    }

    public RegisteredServer getServer() {
      return f_server;
    }

    /**
     * Sets the value of the server field.
     */
    public RegisterServerRequest.Builder setServer(RegisteredServer value) {
      f_server = value;
      return this;
    }

    /**
     * Builders compare by their current values under the same rules as requests, so two builders
     * holding equal values are equal before either has built anything.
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
      RegisterServerRequest.Builder other = (RegisterServerRequest.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getRequestHeader(), other.getRequestHeader())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getServer(), other.getServer())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getRequestHeader(), getServer());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.RequestHeader.equals(field)) {
        return getRequestHeader();
      }
      if (Fields.Server.equals(field)) {
        return getServer();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public RegisterServerRequest.Builder set(FieldSpecification field, Object value) {
      if (Fields.RequestHeader.equals(field)) {
        setRequestHeader((RequestHeader) value);
        return this;
      }
      if (Fields.Server.equals(field)) {
        setServer((RegisteredServer) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Also returns this, so a builder can be cleared and filled again in one chain.
     */
    public RegisterServerRequest.Builder clear() {
      super.clear();
      f_requestHeader = null;
      f_server = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of RegisterServerRequest.
     */
    public RegisterServerRequest build() {
      // Passes the builder's references straight to the constructor. Two build() calls on one
      // builder therefore give two requests that share the same header and server objects.
      return new RegisterServerRequest(
        f_requestHeader, f_server
      );
    }
  }
}
