/*
 * Holds the six values of a session-activation request (request header, client signature, client
 * software certificates, locale ids, user identity token and its signature) and exposes them as
 * typed properties and through a generic field API keyed by the Fields enum. Implementing
 * ServiceRequest ties the request to ActivateSessionResponse as its reply type. A static
 * specification, built and registered when the class loads, records the fields in declaration
 * order together with their encoding ids. Two fields are arrays, so equality, hashing and copying
 * go through StructureUtils helpers that accept scalars or arrays. The nested Builder assembles
 * instances and passes its references through unchanged.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.ExtensionObject;
import com.galbevo.ua.stack.builtintypes.ServiceRequest;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * ActivateSessionRequest
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=465")
public class ActivateSessionRequest extends AbstractStructure implements ServiceRequest<ActivateSessionResponse> {
  /**
   * Deprecated constant for the binary encoding id also given to SPECIFICATION; getBinaryEncodeId
   * returns it, so both must keep naming the same id.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.ActivateSessionRequest_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.ActivateSessionRequest_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.ActivateSessionRequest_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.ActivateSessionRequest.asExpandedNodeId();

  /**
   * The specification for the {@link ActivateSessionRequest}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Runs once at class initialization, so SPECIFICATION is ready and registered before any
    // instance method reads it; the six addField calls follow the Fields declaration order, which
    // toFieldsMap also uses, and these orders should change together.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.RequestHeader);
    builder.addField(Fields.ClientSignature);
    builder.addField(Fields.ClientSoftwareCertificates);
    builder.addField(Fields.LocaleIds);
    builder.addField(Fields.UserIdentityToken);
    builder.addField(Fields.UserTokenSignature);
    builder.setBinaryEncodeId(UaIds.ActivateSessionRequest_DefaultBinary);
    builder.setXmlEncodeId(UaIds.ActivateSessionRequest_DefaultXml);
    builder.setJsonEncodeId(UaIds.ActivateSessionRequest_DefaultJson);
    builder.setTypeId(UaIds.ActivateSessionRequest);
    // Structure is the only supertype recorded, even though the Java class also implements
    // ServiceRequest.
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("ActivateSessionRequest");
    builder.setJavaClass(ActivateSessionRequest.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Builder::new resolves to the nested Builder's protected constructor, which is reachable
    // because Builder is a member of this class.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registration happens only as a side effect of loading this class, so the mapping for
    // ActivateSessionRequest is absent until the class is initialized.
    InternalUaDataTypeSpecificationMappings.put(ActivateSessionRequest.class, SPECIFICATION);
  }

  /**
   * The fields of the ActivateSessionRequest.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Scalar fields pass valueRank -1 and null array dimensions, and every field here is marked as
     * required and closed to subtypes.
     */
    RequestHeader("RequestHeader", RequestHeader.class, false, UaIds.RequestHeader, -1, null, false),
    ClientSignature("ClientSignature", SignatureData.class, false, UaIds.SignatureData, -1, null, false),
    /**
     * Array fields differ from scalar ones in three places at once: an array Java class, valueRank
     * 1 and a one-entry dimensions value of 0L, so these three must be changed together; the
     * dataTypeId names the element type, the same id a scalar of that type would use.
     */
    ClientSoftwareCertificates("ClientSoftwareCertificates", SignedSoftwareCertificate[].class, false, UaIds.SignedSoftwareCertificate, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    LocaleIds("LocaleIds", String[].class, false, UaIds.String, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    /**
     * The token is held as an ExtensionObject with the generic Structure data type, so the field
     * itself fixes no concrete token class, although allowSubTypes is still false.
     */
    UserIdentityToken("UserIdentityToken", ExtensionObject.class, false, UaIds.Structure, -1, null, false),
    UserTokenSignature("UserTokenSignature", SignatureData.class, false, UaIds.SignatureData, -1, null, false);

    /**
     * Built once per constant in the enum constructor; every getter below forwards to it, letting
     * the constants act as field keys while the metadata lives here.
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
     * The constant already implements FieldSpecification, so it returns itself rather than the
     * delegate, and the result still matches the Fields constants by equals.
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
   * All six fields start null under the default constructor and are nulled again by clear; no
   * setter rejects null.
   */
  private RequestHeader f_requestHeader;

  private SignatureData f_clientSignature;

  /**
   * The setter stores the caller's array and the getter returns it, so changing that array's
   * elements after a set or get also changes this request.
   */
  private SignedSoftwareCertificate[] f_clientSoftwareCertificates;

  private String[] f_localeIds;

  private ExtensionObject f_userIdentityToken;

  private SignatureData f_userTokenSignature;

  /**
   * Default constructor.
   */
  public ActivateSessionRequest() {
  }

  /**
   * Constructor with all fields.
   */
  public ActivateSessionRequest(RequestHeader requestHeader, SignatureData clientSignature, SignedSoftwareCertificate[] clientSoftwareCertificates, String[] localeIds, ExtensionObject userIdentityToken, SignatureData userTokenSignature) {
    this.f_requestHeader = requestHeader;
    this.f_clientSignature = clientSignature;
    this.f_clientSoftwareCertificates = clientSoftwareCertificates;
    this.f_localeIds = localeIds;
    this.f_userIdentityToken = userIdentityToken;
    this.f_userTokenSignature = userTokenSignature;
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

  public SignatureData getClientSignature() {
    return f_clientSignature;
  }

  /**
   * Sets the value of the clientSignature field.
   */
  public void setClientSignature(SignatureData value) {
    f_clientSignature = value;
  }

  public SignedSoftwareCertificate[] getClientSoftwareCertificates() {
    return f_clientSoftwareCertificates;
  }

  /**
   * Sets the value of the clientSoftwareCertificates field.
   */
  public void setClientSoftwareCertificates(SignedSoftwareCertificate[] value) {
    f_clientSoftwareCertificates = value;
  }

  public String[] getLocaleIds() {
    return f_localeIds;
  }

  /**
   * Sets the value of the localeIds field.
   */
  public void setLocaleIds(String[] value) {
    f_localeIds = value;
  }

  public ExtensionObject getUserIdentityToken() {
    return f_userIdentityToken;
  }

  /**
   * Sets the value of the userIdentityToken field.
   */
  public void setUserIdentityToken(ExtensionObject value) {
    f_userIdentityToken = value;
  }

  public SignatureData getUserTokenSignature() {
    return f_userTokenSignature;
  }

  /**
   * Sets the value of the userTokenSignature field.
   */
  public void setUserTokenSignature(SignatureData value) {
    f_userTokenSignature = value;
  }

  @Override
  public ActivateSessionRequest clone() {
    // The cast requires super.clone() to return an instance of the runtime class; each field,
    // arrays included, is then replaced by StructureUtils.clone of this object's value instead of
    // the reference super.clone carried over.
    ActivateSessionRequest result = (ActivateSessionRequest) super.clone();
    result.f_requestHeader = (RequestHeader) StructureUtils.clone(f_requestHeader);
    result.f_clientSignature = (SignatureData) StructureUtils.clone(f_clientSignature);
    result.f_clientSoftwareCertificates = (SignedSoftwareCertificate[]) StructureUtils.clone(f_clientSoftwareCertificates);
    result.f_localeIds = (String[]) StructureUtils.clone(f_localeIds);
    result.f_userIdentityToken = (ExtensionObject) StructureUtils.clone(f_userIdentityToken);
    result.f_userTokenSignature = (SignatureData) StructureUtils.clone(f_userTokenSignature);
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
    // Comparing getClass() keeps subclass instances from ever being equal to this class, so equals
    // stays symmetric; the six fields are then checked in declaration order, stopping at the first
    // mismatch.
    if (getClass() != obj.getClass()) {
      return false;
    }
    ActivateSessionRequest other = (ActivateSessionRequest) obj;
    {
      if (!StructureUtils.scalarOrArrayEquals(getRequestHeader(), other.getRequestHeader())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getClientSignature(), other.getClientSignature())) {
        return false;
      }
    }
    {
      // The array fields go through the same scalarOrArrayEquals helper as the scalars, so how
      // their elements are compared is decided there, not here.
      if (!StructureUtils.scalarOrArrayEquals(getClientSoftwareCertificates(), other.getClientSoftwareCertificates())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getLocaleIds(), other.getLocaleIds())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getUserIdentityToken(), other.getUserIdentityToken())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getUserTokenSignature(), other.getUserTokenSignature())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes exactly the six getters that equals compares, in the same order, so equal requests
    // hash alike; adding a field to one method means adding it to the other.
    return StructureUtils.hashCode(getRequestHeader(), getClientSignature(), getClientSoftwareCertificates(), getLocaleIds(), getUserIdentityToken(), getUserTokenSignature());
  }

  @Override
  public void clear() {
    // Resets AbstractStructure state first, then nulls all six fields, returning the request to
    // the state the default constructor leaves.
    super.clear();
    f_requestHeader = null;
    f_clientSignature = null;
    f_clientSoftwareCertificates = null;
    f_localeIds = null;
    f_userIdentityToken = null;
    f_userTokenSignature = null;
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
    // Insertion order follows the Fields declaration; the returned view rejects changes, but the
    // two arrays it holds are the request's own arrays, so changing their elements changes the
    // request.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.RequestHeader, getRequestHeader());
    result.put(Fields.ClientSignature, getClientSignature());
    result.put(Fields.ClientSoftwareCertificates, getClientSoftwareCertificates());
    result.put(Fields.LocaleIds, getLocaleIds());
    result.put(Fields.UserIdentityToken, getUserIdentityToken());
    result.put(Fields.UserTokenSignature, getUserTokenSignature());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link ActivateSessionRequest}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Enum equals is identity, so only the six Fields constants match; any other
    // FieldSpecification or null ends in IllegalArgumentException.
    if (Fields.RequestHeader.equals(field)) {
      return getRequestHeader();
    }
    if (Fields.ClientSignature.equals(field)) {
      return getClientSignature();
    }
    if (Fields.ClientSoftwareCertificates.equals(field)) {
      return getClientSoftwareCertificates();
    }
    if (Fields.LocaleIds.equals(field)) {
      return getLocaleIds();
    }
    if (Fields.UserIdentityToken.equals(field)) {
      return getUserIdentityToken();
    }
    if (Fields.UserTokenSignature.equals(field)) {
      return getUserTokenSignature();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    // Each value is cast before its setter runs, so a wrong type throws ClassCastException and
    // leaves the field as it was; for the array fields the runtime class must match, so an
    // Object[] holding only strings still fails the String[] cast.
    if (Fields.RequestHeader.equals(field)) {
      setRequestHeader((RequestHeader) value);
      return;
    }
    if (Fields.ClientSignature.equals(field)) {
      setClientSignature((SignatureData) value);
      return;
    }
    if (Fields.ClientSoftwareCertificates.equals(field)) {
      setClientSoftwareCertificates((SignedSoftwareCertificate[]) value);
      return;
    }
    if (Fields.LocaleIds.equals(field)) {
      setLocaleIds((String[]) value);
      return;
    }
    if (Fields.UserIdentityToken.equals(field)) {
      setUserIdentityToken((ExtensionObject) value);
      return;
    }
    if (Fields.UserTokenSignature.equals(field)) {
      setUserTokenSignature((SignatureData) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public ActivateSessionRequest.Builder toBuilder() {
    // Every value goes through StructureUtils.clone before being handed to the new builder,
    // whereas build() passes the builder's references on as they are.
    ActivateSessionRequest.Builder builder = builder();
    builder.setRequestHeader((RequestHeader) StructureUtils.clone(getRequestHeader()));
    builder.setClientSignature((SignatureData) StructureUtils.clone(getClientSignature()));
    builder.setClientSoftwareCertificates((SignedSoftwareCertificate[]) StructureUtils.clone(getClientSoftwareCertificates()));
    builder.setLocaleIds((String[]) StructureUtils.clone(getLocaleIds()));
    builder.setUserIdentityToken((ExtensionObject) StructureUtils.clone(getUserIdentityToken()));
    builder.setUserTokenSignature((SignatureData) StructureUtils.clone(getUserTokenSignature()));
    return builder;
  }

  /**
   * A builder for {@link ActivateSessionRequest}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * The builder keeps its own six slots, separate from any request, all null until set.
     */
    private RequestHeader f_requestHeader;

    private SignatureData f_clientSignature;

    private SignedSoftwareCertificate[] f_clientSoftwareCertificates;

    private String[] f_localeIds;

    private ExtensionObject f_userIdentityToken;

    private SignatureData f_userTokenSignature;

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
    public ActivateSessionRequest.Builder setRequestHeader(RequestHeader value) {
      f_requestHeader = value;
      return this;
    }

    public SignatureData getClientSignature() {
      return f_clientSignature;
    }

    /**
     * Sets the value of the clientSignature field.
     */
    public ActivateSessionRequest.Builder setClientSignature(SignatureData value) {
      f_clientSignature = value;
      return this;
    }

    public SignedSoftwareCertificate[] getClientSoftwareCertificates() {
      return f_clientSoftwareCertificates;
    }

    /**
     * Sets the value of the clientSoftwareCertificates field.
     */
    public ActivateSessionRequest.Builder setClientSoftwareCertificates(SignedSoftwareCertificate[] value) {
      f_clientSoftwareCertificates = value;
      return this;
    }

    public String[] getLocaleIds() {
      return f_localeIds;
    }

    /**
     * Sets the value of the localeIds field.
     */
    public ActivateSessionRequest.Builder setLocaleIds(String[] value) {
      f_localeIds = value;
      return this;
    }

    public ExtensionObject getUserIdentityToken() {
      return f_userIdentityToken;
    }

    /**
     * Sets the value of the userIdentityToken field.
     */
    public ActivateSessionRequest.Builder setUserIdentityToken(ExtensionObject value) {
      f_userIdentityToken = value;
      return this;
    }

    public SignatureData getUserTokenSignature() {
      return f_userTokenSignature;
    }

    /**
     * Sets the value of the userTokenSignature field.
     */
    public ActivateSessionRequest.Builder setUserTokenSignature(SignatureData value) {
      f_userTokenSignature = value;
      return this;
    }

    @Override
    public boolean equals(Object obj) {
      // Builders compare and hash by their current values under the same rules as the request, so
      // two builders holding equal values are equal; changing a builder after using it as a hash
      // key can make it unreachable there.
      if (this == obj) {
        return true;
      }
      if (obj == null) {
        return false;
      }
      if (getClass() != obj.getClass()) {
        return false;
      }
      ActivateSessionRequest.Builder other = (ActivateSessionRequest.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getRequestHeader(), other.getRequestHeader())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getClientSignature(), other.getClientSignature())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getClientSoftwareCertificates(), other.getClientSoftwareCertificates())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getLocaleIds(), other.getLocaleIds())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getUserIdentityToken(), other.getUserIdentityToken())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getUserTokenSignature(), other.getUserTokenSignature())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getRequestHeader(), getClientSignature(), getClientSoftwareCertificates(), getLocaleIds(), getUserIdentityToken(), getUserTokenSignature());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.RequestHeader.equals(field)) {
        return getRequestHeader();
      }
      if (Fields.ClientSignature.equals(field)) {
        return getClientSignature();
      }
      if (Fields.ClientSoftwareCertificates.equals(field)) {
        return getClientSoftwareCertificates();
      }
      if (Fields.LocaleIds.equals(field)) {
        return getLocaleIds();
      }
      if (Fields.UserIdentityToken.equals(field)) {
        return getUserIdentityToken();
      }
      if (Fields.UserTokenSignature.equals(field)) {
        return getUserTokenSignature();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public ActivateSessionRequest.Builder set(FieldSpecification field, Object value) {
      if (Fields.RequestHeader.equals(field)) {
        setRequestHeader((RequestHeader) value);
        return this;
      }
      if (Fields.ClientSignature.equals(field)) {
        setClientSignature((SignatureData) value);
        return this;
      }
      if (Fields.ClientSoftwareCertificates.equals(field)) {
        setClientSoftwareCertificates((SignedSoftwareCertificate[]) value);
        return this;
      }
      if (Fields.LocaleIds.equals(field)) {
        setLocaleIds((String[]) value);
        return this;
      }
      if (Fields.UserIdentityToken.equals(field)) {
        setUserIdentityToken((ExtensionObject) value);
        return this;
      }
      if (Fields.UserTokenSignature.equals(field)) {
        setUserTokenSignature((SignatureData) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Clears AbstractStructure.Builder state first, then the six slots, and returns this so the
     * call chains with setters.
     */
    public ActivateSessionRequest.Builder clear() {
      super.clear();
      f_requestHeader = null;
      f_clientSignature = null;
      f_clientSoftwareCertificates = null;
      f_localeIds = null;
      f_userIdentityToken = null;
      f_userTokenSignature = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of ActivateSessionRequest.
     */
    public ActivateSessionRequest build() {
      // Each call creates a new request from the builder's current references, unchanged, so both
      // arrays are shared between the builder and every request it has built; later setters
      // replace only the builder's references, but changing an array's elements shows up in all of
      // them.
      return new ActivateSessionRequest(
        f_requestHeader, f_clientSignature, f_clientSoftwareCertificates, f_localeIds, f_userIdentityToken, f_userTokenSignature
      );
    }
  }
}
