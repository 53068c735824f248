/*
 * Defines a record describing one server, together with the metadata that lets generic code read
 * and write it field by field. The record holds two URIs, localized names, an application type, a
 * gateway URI, discovery URLs, a semaphore file path and an online flag. Its static block adds
 * eight Fields constants to a StructureSpecification in a fixed order and registers the result in
 * InternalUaDataTypeSpecificationMappings. RegisterServerRequest carries this type as its Server
 * field. Every field-wise method here and in the Builder walks the eight fields in that same
 * order. All fields are reference types, so each one can be null.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * RegisteredServer
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=432")
public class RegisteredServer extends AbstractStructure {
  /**
   * Each constant is derived once from UaIds during class initialization and returned unchanged by
   * its deprecated getter. The specification receives the plain UaIds entries.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.RegisteredServer_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.RegisteredServer_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.RegisteredServer_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.RegisteredServer.asExpandedNodeId();

  /**
   * The specification for the {@link RegisteredServer}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // These eight addField calls fix the field order of the specification. The constructor,
    // equals, hashCode, toFieldsMap, get, set, clear and the Builder repeat that order, so
    // reordering or adding a field has to be mirrored in each of them.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.ServerUri);
    builder.addField(Fields.ProductUri);
    builder.addField(Fields.ServerNames);
    builder.addField(Fields.ServerType);
    builder.addField(Fields.GatewayServerUri);
    builder.addField(Fields.DiscoveryUrls);
    builder.addField(Fields.SemaphoreFilePath);
    builder.addField(Fields.IsOnline);
    builder.setBinaryEncodeId(UaIds.RegisteredServer_DefaultBinary);
    builder.setXmlEncodeId(UaIds.RegisteredServer_DefaultXml);
    builder.setJsonEncodeId(UaIds.RegisteredServer_DefaultJson);
    builder.setTypeId(UaIds.RegisteredServer);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("RegisteredServer");
    builder.setJavaClass(RegisteredServer.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // The specification uses this supplier to make empty builders. It works because the protected
    // Builder constructor is reachable from the enclosing class.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registration happens as a side effect of initializing this class.
    InternalUaDataTypeSpecificationMappings.put(RegisteredServer.class, SPECIFICATION);
  }

  /**
   * The fields of the RegisteredServer.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * The scalar String fields use value rank -1 and null array dimensions. None of the eight
     * fields is optional or allows subtypes.
     */
    ServerUri("ServerUri", String.class, false, UaIds.String, -1, null, false),
    ProductUri("ProductUri", String.class, false, UaIds.String, -1, null, false),
    /**
     * Here the Java class is the array type LocalizedText[], while the data type id names the
     * element type. Value rank 1 and a one-element array-dimensions value go with it, and
     * DiscoveryUrls repeats the same pattern for String.
     */
    ServerNames("ServerNames", LocalizedText[].class, false, UaIds.LocalizedText, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    ServerType("ServerType", ApplicationType.class, false, UaIds.ApplicationType, -1, null, false),
    GatewayServerUri("GatewayServerUri", String.class, false, UaIds.String, -1, null, false),
    DiscoveryUrls("DiscoveryUrls", String[].class, false, UaIds.String, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    SemaphoreFilePath("SemaphoreFilePath", String.class, false, UaIds.String, -1, null, false),
    /**
     * Boxed Boolean, so the flag can be null as well as true or false. A default-constructed
     * record holds null here.
     */
    IsOnline("IsOnline", Boolean.class, false, UaIds.Boolean, -1, null, false);

    /**
     * Built once per constant in the constructor. Every interface method of the constant forwards
     * to it.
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
     * Returns the constant itself, which is the object that get and set match against, not the
     * delegate.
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

  private String f_serverUri;

  private String f_productUri;

  /**
   * The array fields keep whatever array they are given, and their getters return that same array.
   * Writing into a returned array therefore changes this record.
   */
  private LocalizedText[] f_serverNames;

  private ApplicationType f_serverType;

  private String f_gatewayServerUri;

  private String[] f_discoveryUrls;

  private String f_semaphoreFilePath;

  /**
   * A null value here is distinct from Boolean.FALSE, and the default constructor leaves it null.
   */
  private Boolean f_isOnline;

  /**
   * Default constructor.
   */
  public RegisteredServer() {
  }

  /**
   * Constructor with all fields.
   */
  public RegisteredServer(String serverUri, String productUri, LocalizedText[] serverNames, ApplicationType serverType, String gatewayServerUri, String[] discoveryUrls, String semaphoreFilePath, Boolean isOnline) {
    // Stores all eight arguments by reference. The two arrays are neither copied nor checked for
    // null.
    this.f_serverUri = serverUri;
    this.f_productUri = productUri;
    this.f_serverNames = serverNames;
    this.f_serverType = serverType;
    this.f_gatewayServerUri = gatewayServerUri;
    this.f_discoveryUrls = discoveryUrls;
    this.f_semaphoreFilePath = semaphoreFilePath;
    this.f_isOnline = isOnline;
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

  public String getProductUri() {
    return f_productUri;
  }

  /**
   * Sets the value of the productUri field.
   */
  public void setProductUri(String value) {
    f_productUri = value;
  }

  public LocalizedText[] getServerNames() {
    return f_serverNames;
  }

  /**
   * Sets the value of the serverNames field.
   */
  public void setServerNames(LocalizedText[] value) {
    f_serverNames = value;
  }

  public ApplicationType getServerType() {
    return f_serverType;
  }

  /**
   * Sets the value of the serverType field.
   */
  public void setServerType(ApplicationType value) {
    f_serverType = value;
  }

  public String getGatewayServerUri() {
    return f_gatewayServerUri;
  }

  /**
   * Sets the value of the gatewayServerUri field.
   */
  public void setGatewayServerUri(String value) {
    f_gatewayServerUri = value;
  }

  public String[] getDiscoveryUrls() {
    return f_discoveryUrls;
  }

  /**
   * Sets the value of the discoveryUrls field.
   */
  public void setDiscoveryUrls(String[] value) {
    f_discoveryUrls = value;
  }

  public String getSemaphoreFilePath() {
    return f_semaphoreFilePath;
  }

  /**
   * Sets the value of the semaphoreFilePath field.
   */
  public void setSemaphoreFilePath(String value) {
    f_semaphoreFilePath = value;
  }

  public Boolean getIsOnline() {
    return f_isOnline;
  }

  /**
   * Sets the value of the isOnline field.
   */
  public void setIsOnline(Boolean value) {
    f_isOnline = value;
  }

  @Override
  public RegisteredServer clone() {
    // Starts from super.clone, then replaces every field with StructureUtils.clone of the original
    // value, the two arrays included. A new field missing from this list would keep what
    // super.clone produced.
    RegisteredServer result = (RegisteredServer) super.clone();
    result.f_serverUri = (String) StructureUtils.clone(f_serverUri);
    result.f_productUri = (String) StructureUtils.clone(f_productUri);
    result.f_serverNames = (LocalizedText[]) StructureUtils.clone(f_serverNames);
    result.f_serverType = (ApplicationType) StructureUtils.clone(f_serverType);
    result.f_gatewayServerUri = (String) StructureUtils.clone(f_gatewayServerUri);
    result.f_discoveryUrls = (String[]) StructureUtils.clone(f_discoveryUrls);
    result.f_semaphoreFilePath = (String) StructureUtils.clone(f_semaphoreFilePath);
    result.f_isOnline = (Boolean) StructureUtils.clone(f_isOnline);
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
    // The exact class comparison means a subclass never equals a RegisteredServer, even with
    // identical fields.
    if (getClass() != obj.getClass()) {
      return false;
    }
    RegisteredServer other = (RegisteredServer) obj;
    {
      // Comparison stops at the first field that differs, checking fields in specification order.
      if (!StructureUtils.scalarOrArrayEquals(getServerUri(), other.getServerUri())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getProductUri(), other.getProductUri())) {
        return false;
      }
    }
    {
      // The array fields go through the same scalarOrArrayEquals helper as the scalar ones.
      if (!StructureUtils.scalarOrArrayEquals(getServerNames(), other.getServerNames())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getServerType(), other.getServerType())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getGatewayServerUri(), other.getGatewayServerUri())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getDiscoveryUrls(), other.getDiscoveryUrls())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getSemaphoreFilePath(), other.getSemaphoreFilePath())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getIsOnline(), other.getIsOnline())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same eight values that equals compares, in the same order. Both methods must
    // change together so that equal records hash alike.
    return StructureUtils.hashCode(getServerUri(), getProductUri(), getServerNames(), getServerType(), getGatewayServerUri(), getDiscoveryUrls(), getSemaphoreFilePath(), getIsOnline());
  }

  @Override
  public void clear() {
    // Resets the base-class state first, then nulls all eight fields.
    super.clear();
    f_serverUri = null;
    f_productUri = null;
    f_serverNames = null;
    f_serverType = null;
    f_gatewayServerUri = null;
    f_discoveryUrls = null;
    f_semaphoreFilePath = null;
    f_isOnline = null;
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
    // The LinkedHashMap preserves specification order and accepts nulls. A default-constructed
    // record yields eight entries from ServerUri to IsOnline, all null. The unmodifiable wrapper
    // stops structural changes, but array values are the live arrays, so their elements can still
    // be written.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.ServerUri, getServerUri());
    result.put(Fields.ProductUri, getProductUri());
    result.put(Fields.ServerNames, getServerNames());
    result.put(Fields.ServerType, getServerType());
    result.put(Fields.GatewayServerUri, getGatewayServerUri());
    result.put(Fields.DiscoveryUrls, getDiscoveryUrls());
    result.put(Fields.SemaphoreFilePath, getSemaphoreFilePath());
    result.put(Fields.IsOnline, getIsOnline());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link RegisteredServer}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Tests the eight constants one after another by identity; Fields.IsOnline, for example, is
    // matched on the eighth test. A constant from another structure, or null, reaches the
    // IllegalArgumentException.
    if (Fields.ServerUri.equals(field)) {
      return getServerUri();
    }
    if (Fields.ProductUri.equals(field)) {
      return getProductUri();
    }
    if (Fields.ServerNames.equals(field)) {
      return getServerNames();
    }
    if (Fields.ServerType.equals(field)) {
      return getServerType();
    }
    if (Fields.GatewayServerUri.equals(field)) {
      return getGatewayServerUri();
    }
    if (Fields.DiscoveryUrls.equals(field)) {
      return getDiscoveryUrls();
    }
    if (Fields.SemaphoreFilePath.equals(field)) {
      return getSemaphoreFilePath();
    }
    if (Fields.IsOnline.equals(field)) {
      return getIsOnline();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    // Each branch casts to the field's Java class. set(Fields.IsOnline, "true") throws
    // ClassCastException because a String is not a Boolean, and set(Fields.DiscoveryUrls, new
    // Object[0]) fails because an Object[] is not a String[]. Null passes every cast and empties
    // the chosen field.
    if (Fields.ServerUri.equals(field)) {
      setServerUri((String) value);
      return;
    }
    if (Fields.ProductUri.equals(field)) {
      setProductUri((String) value);
      return;
    }
    if (Fields.ServerNames.equals(field)) {
      setServerNames((LocalizedText[]) value);
      return;
    }
    if (Fields.ServerType.equals(field)) {
      setServerType((ApplicationType) value);
      return;
    }
    if (Fields.GatewayServerUri.equals(field)) {
      setGatewayServerUri((String) value);
      return;
    }
    if (Fields.DiscoveryUrls.equals(field)) {
      setDiscoveryUrls((String[]) value);
      return;
    }
    if (Fields.SemaphoreFilePath.equals(field)) {
      setSemaphoreFilePath((String) value);
      return;
    }
    if (Fields.IsOnline.equals(field)) {
      setIsOnline((Boolean) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public RegisteredServer.Builder toBuilder() {
    // Each of the eight values is run through StructureUtils.clone before reaching the builder,
    // the same treatment clone() applies.
    RegisteredServer.Builder builder = builder();
    builder.setServerUri((String) StructureUtils.clone(getServerUri()));
    builder.setProductUri((String) StructureUtils.clone(getProductUri()));
    builder.setServerNames((LocalizedText[]) StructureUtils.clone(getServerNames()));
    builder.setServerType((ApplicationType) StructureUtils.clone(getServerType()));
    builder.setGatewayServerUri((String) StructureUtils.clone(getGatewayServerUri()));
    builder.setDiscoveryUrls((String[]) StructureUtils.clone(getDiscoveryUrls()));
    builder.setSemaphoreFilePath((String) StructureUtils.clone(getSemaphoreFilePath()));
    builder.setIsOnline((Boolean) StructureUtils.clone(getIsOnline()));
    return builder;
  }

  /**
   * A builder for {@link RegisteredServer}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * The builder's eight slots mirror the record's fields, start as null and are separate from
     * any record.
     */
    private String f_serverUri;

    private String f_productUri;

    private LocalizedText[] f_serverNames;

    private ApplicationType f_serverType;

    private String f_gatewayServerUri;

    private String[] f_discoveryUrls;

    private String f_semaphoreFilePath;

    private Boolean f_isOnline;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public String getServerUri() {
      return f_serverUri;
    }

    /**
     * Sets the value of the serverUri field.
     */
    public RegisteredServer.Builder setServerUri(String value) {
      f_serverUri = value;
      return this;
    }

    public String getProductUri() {
      return f_productUri;
    }

    /**
     * Sets the value of the productUri field.
     */
    public RegisteredServer.Builder setProductUri(String value) {
      f_productUri = value;
      return this;
    }

    public LocalizedText[] getServerNames() {
      return f_serverNames;
    }

    /**
     * Sets the value of the serverNames field.
     */
    public RegisteredServer.Builder setServerNames(LocalizedText[] value) {
      // Stores the caller's array itself. Changing its elements before build() changes what the
      // built record holds.
      f_serverNames = value;
      return this;
    }

    public ApplicationType getServerType() {
      return f_serverType;
    }

    /**
     * Sets the value of the serverType field.
     */
    public RegisteredServer.Builder setServerType(ApplicationType value) {
      f_serverType = value;
      return this;
    }

    public String getGatewayServerUri() {
      return f_gatewayServerUri;
    }

    /**
     * Sets the value of the gatewayServerUri field.
     */
    public RegisteredServer.Builder setGatewayServerUri(String value) {
      f_gatewayServerUri = value;
      return this;
    }

    public String[] getDiscoveryUrls() {
      return f_discoveryUrls;
    }

    /**
     * Sets the value of the discoveryUrls field.
     */
    public RegisteredServer.Builder setDiscoveryUrls(String[] value) {
      // Also keeps the array reference, and returns this for chaining.
      f_discoveryUrls = value;
      return this;
    }

    public String getSemaphoreFilePath() {
      return f_semaphoreFilePath;
    }

    /**
     * Sets the value of the semaphoreFilePath field.
     */
    public RegisteredServer.Builder setSemaphoreFilePath(String value) {
      f_semaphoreFilePath = value;
      return this;
    }

    public Boolean getIsOnline() {
      return f_isOnline;
    }

    /**
     * Sets the value of the isOnline field.
     */
    public RegisteredServer.Builder setIsOnline(Boolean value) {
      // A null argument leaves the flag null, which build() passes on unchanged.
      f_isOnline = value;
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
      // Builders compare by their current values under the same rules as records, so two builders
      // set to equal values are equal before either builds.
      RegisteredServer.Builder other = (RegisteredServer.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getServerUri(), other.getServerUri())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getProductUri(), other.getProductUri())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getServerNames(), other.getServerNames())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getServerType(), other.getServerType())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getGatewayServerUri(), other.getGatewayServerUri())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getDiscoveryUrls(), other.getDiscoveryUrls())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getSemaphoreFilePath(), other.getSemaphoreFilePath())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getIsOnline(), other.getIsOnline())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Covers the same eight values as the builder's equals, in the same order.
      return StructureUtils.hashCode(getServerUri(), getProductUri(), getServerNames(), getServerType(), getGatewayServerUri(), getDiscoveryUrls(), getSemaphoreFilePath(), getIsOnline());
    }

    @Override
    public Object get(FieldSpecification field) {
      // Matches by identity in specification order. An unknown key throws IllegalArgumentException
      // naming it.
      if (Fields.ServerUri.equals(field)) {
        return getServerUri();
      }
      if (Fields.ProductUri.equals(field)) {
        return getProductUri();
      }
      if (Fields.ServerNames.equals(field)) {
        return getServerNames();
      }
      if (Fields.ServerType.equals(field)) {
        return getServerType();
      }
      if (Fields.GatewayServerUri.equals(field)) {
        return getGatewayServerUri();
      }
      if (Fields.DiscoveryUrls.equals(field)) {
        return getDiscoveryUrls();
      }
      if (Fields.SemaphoreFilePath.equals(field)) {
        return getSemaphoreFilePath();
      }
      if (Fields.IsOnline.equals(field)) {
        return getIsOnline();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public RegisteredServer.Builder set(FieldSpecification field, Object value) {
      // Casts exactly as the record's set does, and returns this after a successful assignment so
      // calls can chain.
      if (Fields.ServerUri.equals(field)) {
        setServerUri((String) value);
        return this;
      }
      if (Fields.ProductUri.equals(field)) {
        setProductUri((String) value);
        return this;
      }
      if (Fields.ServerNames.equals(field)) {
        setServerNames((LocalizedText[]) value);
        return this;
      }
      if (Fields.ServerType.equals(field)) {
        setServerType((ApplicationType) value);
        return this;
      }
      if (Fields.GatewayServerUri.equals(field)) {
        setGatewayServerUri((String) value);
        return this;
      }
      if (Fields.DiscoveryUrls.equals(field)) {
        setDiscoveryUrls((String[]) value);
        return this;
      }
      if (Fields.SemaphoreFilePath.equals(field)) {
        setSemaphoreFilePath((String) value);
        return this;
      }
      if (Fields.IsOnline.equals(field)) {
        setIsOnline((Boolean) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public RegisteredServer.Builder clear() {
      // Resets the base state and all eight slots, then returns this so the builder can be
      // refilled in one chain.
      super.clear();
      f_serverUri = null;
      f_productUri = null;
      f_serverNames = null;
      f_serverType = null;
      f_gatewayServerUri = null;
      f_discoveryUrls = null;
      f_semaphoreFilePath = null;
      f_isOnline = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of RegisteredServer.
     */
    public RegisteredServer build() {
      // Passes every reference directly to the constructor. Two build() calls on one builder give
      // two records that share the same ServerNames and DiscoveryUrls arrays, so writing an
      // element through one record's getter shows in the other.
      return new RegisteredServer(
        f_serverUri, f_productUri, f_serverNames, f_serverType, f_gatewayServerUri, f_discoveryUrls, f_semaphoreFilePath, f_isOnline
      );
    }
  }
}
