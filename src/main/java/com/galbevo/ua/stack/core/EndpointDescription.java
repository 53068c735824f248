/*
 * Holds one endpoint record of eight values and describes its layout as a StructureSpecification,
 * so generic code can work with it without the typed accessors. A static block builds
 * SPECIFICATION from the Fields constants and registers it for this class. The Fields enum wraps
 * one built FieldSpecification per value. The typed getters and setters, the field-keyed get and
 * set, toFieldsMap, equals, hashCode, clone and clear all walk the same eight values in the same
 * order. The nested Builder keeps its own set of the values and turns them into an instance
 * through the all-fields constructor, while toBuilder goes the other way.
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
import com.galbevo.ua.stack.builtintypes.UnsignedByte;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * EndpointDescription
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=312")
public class EndpointDescription extends AbstractStructure {
  /**
   * Read only by the deprecated getBinaryEncodeId. It starts from the same UaIds constant that the
   * static block passes to setBinaryEncodeId, so both routes begin with one id.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.EndpointDescription_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.EndpointDescription_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.EndpointDescription_DefaultJson.asExpandedNodeId();

  /**
   * Type id as an ExpandedNodeId for the deprecated getTypeId. SPECIFICATION takes the same UaIds
   * entry through setTypeId.
   */
  @Deprecated
  public static final ExpandedNodeId ID = UaIds.EndpointDescription.asExpandedNodeId();

  /**
   * The specification for the {@link EndpointDescription}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Runs once, when the class is initialized. The addField order fixes the field order of the
    // specification. The all-fields constructor, toFieldsMap, hashCode and Builder.build list the
    // fields in that same order, so a field added or moved must be changed in all of them
    // together.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.EndpointUrl);
    builder.addField(Fields.Server);
    builder.addField(Fields.ServerCertificate);
    builder.addField(Fields.SecurityMode);
    builder.addField(Fields.SecurityPolicyUri);
    builder.addField(Fields.UserIdentityTokens);
    builder.addField(Fields.TransportProfileUri);
    builder.addField(Fields.SecurityLevel);
    // These three encoding ids and the type id below match the deprecated BINARY, XML, JSON and ID
    // constants above.
    builder.setBinaryEncodeId(UaIds.EndpointDescription_DefaultBinary);
    builder.setXmlEncodeId(UaIds.EndpointDescription_DefaultXml);
    builder.setJsonEncodeId(UaIds.EndpointDescription_DefaultJson);
    builder.setTypeId(UaIds.EndpointDescription);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("EndpointDescription");
    builder.setJavaClass(EndpointDescription.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Lets generic code obtain a fresh, empty Builder through the specification instead of calling
    // builder().
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registration comes after build, so the mapping only receives the finished specification,
    // keyed by the Java class.
    InternalUaDataTypeSpecificationMappings.put(EndpointDescription.class, SPECIFICATION);
  }

  /**
   * The fields of the EndpointDescription.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Arguments are name, Java class, optional flag, data type id, value rank, array dimensions
     * and allow-subtypes. Each scalar field here uses value rank -1 with null dimensions, and
     * every field is non-optional and disallows subtypes.
     */
    EndpointUrl("EndpointUrl", String.class, false, UaIds.String, -1, null, false),
    Server("Server", ApplicationDescription.class, false, UaIds.ApplicationDescription, -1, null, false),
    /**
     * The Java class is ByteString while the data type id is ApplicationInstanceCertificate, so
     * the two are set independently and need not name the same type.
     */
    ServerCertificate("ServerCertificate", ByteString.class, false, UaIds.ApplicationInstanceCertificate, -1, null, false),
    SecurityMode("SecurityMode", MessageSecurityMode.class, false, UaIds.MessageSecurityMode, -1, null, false),
    SecurityPolicyUri("SecurityPolicyUri", String.class, false, UaIds.String, -1, null, false),
    /**
     * The only array field: value rank 1 with a single dimension of 0, paired with the
     * UserTokenPolicy[] Java class.
     */
    UserIdentityTokens("UserIdentityTokens", UserTokenPolicy[].class, false, UaIds.UserTokenPolicy, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    TransportProfileUri("TransportProfileUri", String.class, false, UaIds.String, -1, null, false),
    /**
     * Carried as UnsignedByte in Java and declared against the Byte data type id.
     */
    SecurityLevel("SecurityLevel", UnsignedByte.class, false, UaIds.Byte, -1, null, false);

    /**
     * Built once in the constructor and never replaced. Every FieldSpecification getter below
     * forwards to it.
     */
    private final FieldSpecification delegate;

    /**
     * Description and maximum string length are never set on this builder, so getDescription and
     * getMaxStringLength report whatever FieldSpecification.builder() starts with.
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
     * Returns the constant itself, because the enum already implements FieldSpecification.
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
   * Every instance field starts as null and stays null until a constructor, setter or set call
   * assigns it. No code here checks for null.
   */
  private String f_endpointUrl;

  private ApplicationDescription f_server;

  private ByteString f_serverCertificate;

  private MessageSecurityMode f_securityMode;

  private String f_securityPolicyUri;

  /**
   * Holds the array reference handed in, not a copy, so a caller who later changes that array
   * changes this object too. The getter hands the same reference back out.
   */
  private UserTokenPolicy[] f_userIdentityTokens;

  private String f_transportProfileUri;

  private UnsignedByte f_securityLevel;

  /**
   * Default constructor.
   */
  public EndpointDescription() {
  }

  /**
   * Constructor with all fields.
   */
  public EndpointDescription(String endpointUrl, ApplicationDescription server, ByteString serverCertificate, MessageSecurityMode securityMode, String securityPolicyUri, UserTokenPolicy[] userIdentityTokens, String transportProfileUri, UnsignedByte securityLevel) {
    // Each argument is stored as given, with no null or range check. The parameter order matches
    // the addField order of SPECIFICATION, and Builder.build relies on it.
    this.f_endpointUrl = endpointUrl;
    this.f_server = server;
    this.f_serverCertificate = serverCertificate;
    this.f_securityMode = securityMode;
    this.f_securityPolicyUri = securityPolicyUri;
    this.f_userIdentityTokens = userIdentityTokens;
    this.f_transportProfileUri = transportProfileUri;
    this.f_securityLevel = securityLevel;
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

  public ApplicationDescription getServer() {
    return f_server;
  }

  /**
   * Sets the value of the server field.
   */
  public void setServer(ApplicationDescription value) {
    f_server = value;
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

  public MessageSecurityMode getSecurityMode() {
    return f_securityMode;
  }

  /**
   * Sets the value of the securityMode field.
   */
  public void setSecurityMode(MessageSecurityMode value) {
    f_securityMode = value;
  }

  public String getSecurityPolicyUri() {
    return f_securityPolicyUri;
  }

  /**
   * Sets the value of the securityPolicyUri field.
   */
  public void setSecurityPolicyUri(String value) {
    f_securityPolicyUri = value;
  }

  public UserTokenPolicy[] getUserIdentityTokens() {
    return f_userIdentityTokens;
  }

  /**
   * Sets the value of the userIdentityTokens field.
   */
  public void setUserIdentityTokens(UserTokenPolicy[] value) {
    f_userIdentityTokens = value;
  }

  public String getTransportProfileUri() {
    return f_transportProfileUri;
  }

  /**
   * Sets the value of the transportProfileUri field.
   */
  public void setTransportProfileUri(String value) {
    f_transportProfileUri = value;
  }

  public UnsignedByte getSecurityLevel() {
    return f_securityLevel;
  }

  /**
   * Sets the value of the securityLevel field.
   */
  public void setSecurityLevel(UnsignedByte value) {
    f_securityLevel = value;
  }

  /**
   * super.clone supplies the new object, then each field is reassigned from StructureUtils.clone
   * of this object's value. How far the copy reaches into nested values such as the server
   * description and the token array is therefore decided by StructureUtils.clone.
   */
  @Override
  public EndpointDescription clone() {
    EndpointDescription result = (EndpointDescription) super.clone();
    result.f_endpointUrl = (String) StructureUtils.clone(f_endpointUrl);
    result.f_server = (ApplicationDescription) StructureUtils.clone(f_server);
    result.f_serverCertificate = (ByteString) StructureUtils.clone(f_serverCertificate);
    result.f_securityMode = (MessageSecurityMode) StructureUtils.clone(f_securityMode);
    result.f_securityPolicyUri = (String) StructureUtils.clone(f_securityPolicyUri);
    result.f_userIdentityTokens = (UserTokenPolicy[]) StructureUtils.clone(f_userIdentityTokens);
    result.f_transportProfileUri = (String) StructureUtils.clone(f_transportProfileUri);
    result.f_securityLevel = (UnsignedByte) StructureUtils.clone(f_securityLevel);
    return result;
  }

  /**
   * Because of the getClass test, a subclass instance never equals an EndpointDescription, and
   * neither does a Builder holding the same values. Fields are compared in declaration order
   * through StructureUtils.scalarOrArrayEquals, which also receives the array field, and the first
   * difference returns false.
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
    EndpointDescription other = (EndpointDescription) obj;
    {
      if (!StructureUtils.scalarOrArrayEquals(getEndpointUrl(), other.getEndpointUrl())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getServer(), other.getServer())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getServerCertificate(), other.getServerCertificate())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getSecurityMode(), other.getSecurityMode())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getSecurityPolicyUri(), other.getSecurityPolicyUri())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getUserIdentityTokens(), other.getUserIdentityTokens())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getTransportProfileUri(), other.getTransportProfileUri())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getSecurityLevel(), other.getSecurityLevel())) {
        return false;
      }
    }
    return true;
  }

  /**
   * Reads the same eight getters that equals compares, in the same order. A field added to one of
   * the two methods must be added to the other, so that equal objects keep hashing alike.
   */
  @Override
  public int hashCode() {
    return StructureUtils.hashCode(getEndpointUrl(), getServer(), getServerCertificate(), getSecurityMode(), getSecurityPolicyUri(), getUserIdentityTokens(), getTransportProfileUri(), getSecurityLevel());
  }

  /**
   * super.clear runs first, then each of the eight fields is set to null, leaving them as the
   * default constructor leaves them.
   */
  @Override
  public void clear() {
    super.clear();
    f_endpointUrl = null;
    f_server = null;
    f_serverCertificate = null;
    f_securityMode = null;
    f_securityPolicyUri = null;
    f_userIdentityTokens = null;
    f_transportProfileUri = null;
    f_securityLevel = null;
  }

  /**
   * Returns the constant built from the UaIds entry that SPECIFICATION uses as its binary encoding
   * id. The XML, JSON and type id getters below follow the same pattern.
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
   * A LinkedHashMap keeps the entries in SPECIFICATION's field order and stores null values as
   * entries, so the map always has exactly eight keys. The values are the live field references,
   * and the unmodifiable wrapper only blocks changes to the map itself.
   */
  @Override
  public Map<FieldSpecification, Object> toFieldsMap() {
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.EndpointUrl, getEndpointUrl());
    result.put(Fields.Server, getServer());
    result.put(Fields.ServerCertificate, getServerCertificate());
    result.put(Fields.SecurityMode, getSecurityMode());
    result.put(Fields.SecurityPolicyUri, getSecurityPolicyUri());
    result.put(Fields.UserIdentityTokens, getUserIdentityTokens());
    result.put(Fields.TransportProfileUri, getTransportProfileUri());
    result.put(Fields.SecurityLevel, getSecurityLevel());
    return Collections.unmodifiableMap(result);
  }

  /**
   * Returns the shared static specification, the same object registered in the static block.
   */
  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link EndpointDescription}.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields.X.equals is enum identity, so only this class's own Fields constants match. A
   * FieldSpecification from anywhere else, even one with the same name, and a null argument both
   * reach the IllegalArgumentException.
   */
  @Override
  public Object get(FieldSpecification field) {
    if (Fields.EndpointUrl.equals(field)) {
      return getEndpointUrl();
    }
    if (Fields.Server.equals(field)) {
      return getServer();
    }
    if (Fields.ServerCertificate.equals(field)) {
      return getServerCertificate();
    }
    if (Fields.SecurityMode.equals(field)) {
      return getSecurityMode();
    }
    if (Fields.SecurityPolicyUri.equals(field)) {
      return getSecurityPolicyUri();
    }
    if (Fields.UserIdentityTokens.equals(field)) {
      return getUserIdentityTokens();
    }
    if (Fields.TransportProfileUri.equals(field)) {
      return getTransportProfileUri();
    }
    if (Fields.SecurityLevel.equals(field)) {
      return getSecurityLevel();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  /**
   * Each branch casts before assigning, so a value of the wrong type throws ClassCastException and
   * leaves the field unchanged. A null value passes the cast and clears the field, and an unknown
   * field throws without changing anything.
   */
  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.EndpointUrl.equals(field)) {
      setEndpointUrl((String) value);
      return;
    }
    if (Fields.Server.equals(field)) {
      setServer((ApplicationDescription) value);
      return;
    }
    if (Fields.ServerCertificate.equals(field)) {
      setServerCertificate((ByteString) value);
      return;
    }
    if (Fields.SecurityMode.equals(field)) {
      setSecurityMode((MessageSecurityMode) value);
      return;
    }
    if (Fields.SecurityPolicyUri.equals(field)) {
      setSecurityPolicyUri((String) value);
      return;
    }
    if (Fields.UserIdentityTokens.equals(field)) {
      setUserIdentityTokens((UserTokenPolicy[]) value);
      return;
    }
    if (Fields.TransportProfileUri.equals(field)) {
      setTransportProfileUri((String) value);
      return;
    }
    if (Fields.SecurityLevel.equals(field)) {
      setSecurityLevel((UnsignedByte) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  /**
   * Each value goes through StructureUtils.clone before it enters the builder, the same treatment
   * clone() gives, instead of the getter's reference being passed in directly.
   */
  @Override
  public EndpointDescription.Builder toBuilder() {
    EndpointDescription.Builder builder = builder();
    builder.setEndpointUrl((String) StructureUtils.clone(getEndpointUrl()));
    builder.setServer((ApplicationDescription) StructureUtils.clone(getServer()));
    builder.setServerCertificate((ByteString) StructureUtils.clone(getServerCertificate()));
    builder.setSecurityMode((MessageSecurityMode) StructureUtils.clone(getSecurityMode()));
    builder.setSecurityPolicyUri((String) StructureUtils.clone(getSecurityPolicyUri()));
    builder.setUserIdentityTokens((UserTokenPolicy[]) StructureUtils.clone(getUserIdentityTokens()));
    builder.setTransportProfileUri((String) StructureUtils.clone(getTransportProfileUri()));
    builder.setSecurityLevel((UnsignedByte) StructureUtils.clone(getSecurityLevel()));
    return builder;
  }

  /**
   * A builder for {@link EndpointDescription}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * The builder's state mirrors the structure's eight fields, and each starts as null.
     */
    private String f_endpointUrl;

    private ApplicationDescription f_server;

    private ByteString f_serverCertificate;

    private MessageSecurityMode f_securityMode;

    private String f_securityPolicyUri;

    private UserTokenPolicy[] f_userIdentityTokens;

    private String f_transportProfileUri;

    private UnsignedByte f_securityLevel;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public String getEndpointUrl() {
      return f_endpointUrl;
    }

    /**
     * Sets the value of the endpointUrl field.
     */
    public EndpointDescription.Builder setEndpointUrl(String value) {
      f_endpointUrl = value;
      return this;
    }

    public ApplicationDescription getServer() {
      return f_server;
    }

    /**
     * Sets the value of the server field.
     */
    public EndpointDescription.Builder setServer(ApplicationDescription value) {
      f_server = value;
      return this;
    }

    public ByteString getServerCertificate() {
      return f_serverCertificate;
    }

    /**
     * Sets the value of the serverCertificate field.
     */
    public EndpointDescription.Builder setServerCertificate(ByteString value) {
      f_serverCertificate = value;
      return this;
    }

    public MessageSecurityMode getSecurityMode() {
      return f_securityMode;
    }

    /**
     * Sets the value of the securityMode field.
     */
    public EndpointDescription.Builder setSecurityMode(MessageSecurityMode value) {
      f_securityMode = value;
      return this;
    }

    public String getSecurityPolicyUri() {
      return f_securityPolicyUri;
    }

    /**
     * Sets the value of the securityPolicyUri field.
     */
    public EndpointDescription.Builder setSecurityPolicyUri(String value) {
      f_securityPolicyUri = value;
      return this;
    }

    public UserTokenPolicy[] getUserIdentityTokens() {
      return f_userIdentityTokens;
    }

    /**
     * Sets the value of the userIdentityTokens field.
     */
    public EndpointDescription.Builder setUserIdentityTokens(UserTokenPolicy[] value) {
      // Keeps the given array reference. build passes it on unchanged, so the array is shared with
      // every instance built afterwards.
      f_userIdentityTokens = value;
      return this;
    }

    public String getTransportProfileUri() {
      return f_transportProfileUri;
    }

    /**
     * Sets the value of the transportProfileUri field.
     */
    public EndpointDescription.Builder setTransportProfileUri(String value) {
      f_transportProfileUri = value;
      return this;
    }

    public UnsignedByte getSecurityLevel() {
      return f_securityLevel;
    }

    /**
     * Sets the value of the securityLevel field.
     */
    public EndpointDescription.Builder setSecurityLevel(UnsignedByte value) {
      f_securityLevel = value;
      return this;
    }

    /**
     * Compares builder state, with the same getClass rule and field order as
     * EndpointDescription.equals. A Builder is never equal to a built EndpointDescription.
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
      EndpointDescription.Builder other = (EndpointDescription.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getEndpointUrl(), other.getEndpointUrl())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getServer(), other.getServer())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getServerCertificate(), other.getServerCertificate())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getSecurityMode(), other.getSecurityMode())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getSecurityPolicyUri(), other.getSecurityPolicyUri())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getUserIdentityTokens(), other.getUserIdentityTokens())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getTransportProfileUri(), other.getTransportProfileUri())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getSecurityLevel(), other.getSecurityLevel())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Kept in step with equals above: the same eight values in the same order.
      return StructureUtils.hashCode(getEndpointUrl(), getServer(), getServerCertificate(), getSecurityMode(), getSecurityPolicyUri(), getUserIdentityTokens(), getTransportProfileUri(), getSecurityLevel());
    }

    /**
     * Uses the same identity match against the Fields constants as the structure's get, and throws
     * IllegalArgumentException for anything else.
     */
    @Override
    public Object get(FieldSpecification field) {
      if (Fields.EndpointUrl.equals(field)) {
        return getEndpointUrl();
      }
      if (Fields.Server.equals(field)) {
        return getServer();
      }
      if (Fields.ServerCertificate.equals(field)) {
        return getServerCertificate();
      }
      if (Fields.SecurityMode.equals(field)) {
        return getSecurityMode();
      }
      if (Fields.SecurityPolicyUri.equals(field)) {
        return getSecurityPolicyUri();
      }
      if (Fields.UserIdentityTokens.equals(field)) {
        return getUserIdentityTokens();
      }
      if (Fields.TransportProfileUri.equals(field)) {
        return getTransportProfileUri();
      }
      if (Fields.SecurityLevel.equals(field)) {
        return getSecurityLevel();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Returns this so calls can be chained. A value of the wrong type fails its cast before the
     * field changes.
     */
    @Override
    public EndpointDescription.Builder set(FieldSpecification field, Object value) {
      if (Fields.EndpointUrl.equals(field)) {
        setEndpointUrl((String) value);
        return this;
      }
      if (Fields.Server.equals(field)) {
        setServer((ApplicationDescription) value);
        return this;
      }
      if (Fields.ServerCertificate.equals(field)) {
        setServerCertificate((ByteString) value);
        return this;
      }
      if (Fields.SecurityMode.equals(field)) {
        setSecurityMode((MessageSecurityMode) value);
        return this;
      }
      if (Fields.SecurityPolicyUri.equals(field)) {
        setSecurityPolicyUri((String) value);
        return this;
      }
      if (Fields.UserIdentityTokens.equals(field)) {
        setUserIdentityTokens((UserTokenPolicy[]) value);
        return this;
      }
      if (Fields.TransportProfileUri.equals(field)) {
        setTransportProfileUri((String) value);
        return this;
      }
      if (Fields.SecurityLevel.equals(field)) {
        setSecurityLevel((UnsignedByte) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * After super.clear, resets all eight values to null and returns this, so one builder can be
     * reused to make a fresh instance.
     */
    public EndpointDescription.Builder clear() {
      super.clear();
      f_endpointUrl = null;
      f_server = null;
      f_serverCertificate = null;
      f_securityMode = null;
      f_securityPolicyUri = null;
      f_userIdentityTokens = null;
      f_transportProfileUri = null;
      f_securityLevel = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of EndpointDescription.
     */
    public EndpointDescription build() {
      // Passes the current values straight to the all-fields constructor without resetting the
      // builder. build can therefore be called again, and each result holds the same field
      // references, including the same token array.
      return new EndpointDescription(
        f_endpointUrl, f_server, f_serverCertificate, f_securityMode, f_securityPolicyUri, f_userIdentityTokens, f_transportProfileUri, f_securityLevel
      );
    }
  }
}
