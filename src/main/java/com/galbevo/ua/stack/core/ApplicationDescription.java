/*
 * Holds the seven fields that describe an application (two URIs, a localized name, an application
 * type, a gateway URI, a discovery profile URI and a list of discovery URLs) as a mutable
 * structure. The static block registers one StructureSpecification with the field list, the
 * encoding and type ids, the supertypes and a builder supplier under the Java class. Each field
 * can be reached three ways that must agree: typed getters and setters, generic get/set keyed by a
 * Fields constant, and toFieldsMap. The nested Builder mirrors the same seven fields. build hands
 * them positionally to the all-fields constructor, and toBuilder copies an instance back into a
 * new Builder through StructureUtils.clone. equals and hashCode on both the structure and its
 * Builder cover all seven fields in the same order.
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
 * ApplicationDescription
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=308")
public class ApplicationDescription extends AbstractStructure {
  /**
   * These deprecated ids repeat the ones given to the specification; the deprecated encode-id and
   * type-id getters return them.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.ApplicationDescription_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.ApplicationDescription_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.ApplicationDescription_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.ApplicationDescription.asExpandedNodeId();

  /**
   * The specification for the {@link ApplicationDescription}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Fields are added in declaration order, so the specification lists them in the order of the
    // constructor parameters and of toFieldsMap.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.ApplicationUri);
    builder.addField(Fields.ProductUri);
    builder.addField(Fields.ApplicationName);
    builder.addField(Fields.ApplicationType);
    builder.addField(Fields.GatewayServerUri);
    builder.addField(Fields.DiscoveryProfileUri);
    builder.addField(Fields.DiscoveryUrls);
    builder.setBinaryEncodeId(UaIds.ApplicationDescription_DefaultBinary);
    builder.setXmlEncodeId(UaIds.ApplicationDescription_DefaultXml);
    builder.setJsonEncodeId(UaIds.ApplicationDescription_DefaultJson);
    builder.setTypeId(UaIds.ApplicationDescription);
    // Structure is the only supertype added, unlike identity tokens that also list a parent token
    // type.
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("ApplicationDescription");
    builder.setJavaClass(ApplicationDescription.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // The entry exists only after this class has been initialized.
    InternalUaDataTypeSpecificationMappings.put(ApplicationDescription.class, SPECIFICATION);
  }

  /**
   * The fields of the ApplicationDescription.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Every field is required and disallows subtypes; all except DiscoveryUrls are scalars with
     * value rank -1 and no dimensions.
     */
    ApplicationUri("ApplicationUri", String.class, false, UaIds.String, -1, null, false),
    ProductUri("ProductUri", String.class, false, UaIds.String, -1, null, false),
    ApplicationName("ApplicationName", LocalizedText.class, false, UaIds.LocalizedText, -1, null, false),
    ApplicationType("ApplicationType", ApplicationType.class, false, UaIds.ApplicationType, -1, null, false),
    GatewayServerUri("GatewayServerUri", String.class, false, UaIds.String, -1, null, false),
    DiscoveryProfileUri("DiscoveryProfileUri", String.class, false, UaIds.String, -1, null, false),
    /**
     * The only array field: Java type String[], value rank 1 and one array dimension given as 0L.
     */
    DiscoveryUrls("DiscoveryUrls", String[].class, false, UaIds.String, 1, UaArrayDimensions.valueOf(new long[]{0L}), false);

    /**
     * Each constant forwards every FieldSpecification method to this delegate, so the constant can
     * be used directly as the key in get, set and toFieldsMap.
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
      // Returns the enum constant rather than the delegate, so the result still matches the
      // equality checks in get and set.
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
   * Every field starts as null after the default constructor, and clear returns it to null.
   */
  private String f_applicationUri;

  private String f_productUri;

  private LocalizedText f_applicationName;

  private ApplicationType f_applicationType;

  private String f_gatewayServerUri;

  private String f_discoveryProfileUri;

  /**
   * Held by reference: the constructor, setter and getter store and return the same array object,
   * so changing the array's elements outside this object changes this structure's contents.
   */
  private String[] f_discoveryUrls;

  /**
   * Default constructor.
   */
  public ApplicationDescription() {
  }

  /**
   * Constructor with all fields.
   */
  public ApplicationDescription(String applicationUri, String productUri, LocalizedText applicationName, ApplicationType applicationType, String gatewayServerUri, String discoveryProfileUri, String[] discoveryUrls) {
    // Arguments are stored as given, with no null checks or copies; build relies on this order.
    this.f_applicationUri = applicationUri;
    this.f_productUri = productUri;
    this.f_applicationName = applicationName;
    this.f_applicationType = applicationType;
    this.f_gatewayServerUri = gatewayServerUri;
    this.f_discoveryProfileUri = discoveryProfileUri;
    this.f_discoveryUrls = discoveryUrls;
  }

  public String getApplicationUri() {
    return f_applicationUri;
  }

  /**
   * Sets the value of the applicationUri field.
   */
  public void setApplicationUri(String value) {
    f_applicationUri = value;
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

  public LocalizedText getApplicationName() {
    return f_applicationName;
  }

  /**
   * Sets the value of the applicationName field.
   */
  public void setApplicationName(LocalizedText value) {
    f_applicationName = value;
  }

  public ApplicationType getApplicationType() {
    return f_applicationType;
  }

  /**
   * Sets the value of the applicationType field.
   */
  public void setApplicationType(ApplicationType value) {
    f_applicationType = value;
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

  public String getDiscoveryProfileUri() {
    return f_discoveryProfileUri;
  }

  /**
   * Sets the value of the discoveryProfileUri field.
   */
  public void setDiscoveryProfileUri(String value) {
    f_discoveryProfileUri = value;
  }

  public String[] getDiscoveryUrls() {
    // Returns the stored array itself, not a copy.
    return f_discoveryUrls;
  }

  /**
   * Sets the value of the discoveryUrls field.
   */
  public void setDiscoveryUrls(String[] value) {
    // Stores the caller's array reference; null is allowed.
    f_discoveryUrls = value;
  }

  @Override
  public ApplicationDescription clone() {
    // After super.clone each field is replaced by StructureUtils.clone of the original's value, so
    // the copy holds whatever that utility returns for each field, including the array.
    ApplicationDescription result = (ApplicationDescription) super.clone();
    result.f_applicationUri = (String) StructureUtils.clone(f_applicationUri);
    result.f_productUri = (String) StructureUtils.clone(f_productUri);
    result.f_applicationName = (LocalizedText) StructureUtils.clone(f_applicationName);
    result.f_applicationType = (ApplicationType) StructureUtils.clone(f_applicationType);
    result.f_gatewayServerUri = (String) StructureUtils.clone(f_gatewayServerUri);
    result.f_discoveryProfileUri = (String) StructureUtils.clone(f_discoveryProfileUri);
    result.f_discoveryUrls = (String[]) StructureUtils.clone(f_discoveryUrls);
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
    // Exact class comparison, so a subclass instance is never equal to an ApplicationDescription
    // with the same values.
    if (getClass() != obj.getClass()) {
      return false;
    }
    // Fields are compared in declaration order and the first mismatch returns false. Comparison
    // uses StructureUtils.scalarOrArrayEquals, so the same helper handles DiscoveryUrls and the
    // scalar fields.
    ApplicationDescription other = (ApplicationDescription) obj;
    {
      if (!StructureUtils.scalarOrArrayEquals(getApplicationUri(), other.getApplicationUri())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getProductUri(), other.getProductUri())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getApplicationName(), other.getApplicationName())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getApplicationType(), other.getApplicationType())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getGatewayServerUri(), other.getGatewayServerUri())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getDiscoveryProfileUri(), other.getDiscoveryProfileUri())) {
        return false;
      }
    }
    {
      // The array field goes through the same helper as the scalars.
      if (!StructureUtils.scalarOrArrayEquals(getDiscoveryUrls(), other.getDiscoveryUrls())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same seven values that equals compares, keeping equal instances at equal hash
    // codes.
    return StructureUtils.hashCode(getApplicationUri(), getProductUri(), getApplicationName(), getApplicationType(), getGatewayServerUri(), getDiscoveryProfileUri(), getDiscoveryUrls());
  }

  @Override
  public void clear() {
    // super.clear runs first so inherited state is reset before this class's own fields.
    super.clear();
    f_applicationUri = null;
    f_productUri = null;
    f_applicationName = null;
    f_applicationType = null;
    f_gatewayServerUri = null;
    f_discoveryProfileUri = null;
    f_discoveryUrls = null;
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
    // Insertion order matches the field declarations, so iteration follows that order. The map is
    // a read-only view, but the values in it are the live field objects, including the array.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.ApplicationUri, getApplicationUri());
    result.put(Fields.ProductUri, getProductUri());
    result.put(Fields.ApplicationName, getApplicationName());
    result.put(Fields.ApplicationType, getApplicationType());
    result.put(Fields.GatewayServerUri, getGatewayServerUri());
    result.put(Fields.DiscoveryProfileUri, getDiscoveryProfileUri());
    result.put(Fields.DiscoveryUrls, getDiscoveryUrls());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link ApplicationDescription}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Each branch tests the constant against the argument, so a null or foreign FieldSpecification
    // matches nothing and reaches the IllegalArgumentException at the end.
    if (Fields.ApplicationUri.equals(field)) {
      return getApplicationUri();
    }
    if (Fields.ProductUri.equals(field)) {
      return getProductUri();
    }
    if (Fields.ApplicationName.equals(field)) {
      return getApplicationName();
    }
    if (Fields.ApplicationType.equals(field)) {
      return getApplicationType();
    }
    if (Fields.GatewayServerUri.equals(field)) {
      return getGatewayServerUri();
    }
    if (Fields.DiscoveryProfileUri.equals(field)) {
      return getDiscoveryProfileUri();
    }
    if (Fields.DiscoveryUrls.equals(field)) {
      return getDiscoveryUrls();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    // Each branch casts the value to the field's Java type; a wrong type throws
    // ClassCastException, while null passes the cast and clears that field.
    if (Fields.ApplicationUri.equals(field)) {
      setApplicationUri((String) value);
      return;
    }
    if (Fields.ProductUri.equals(field)) {
      setProductUri((String) value);
      return;
    }
    if (Fields.ApplicationName.equals(field)) {
      setApplicationName((LocalizedText) value);
      return;
    }
    if (Fields.ApplicationType.equals(field)) {
      setApplicationType((ApplicationType) value);
      return;
    }
    if (Fields.GatewayServerUri.equals(field)) {
      setGatewayServerUri((String) value);
      return;
    }
    if (Fields.DiscoveryProfileUri.equals(field)) {
      setDiscoveryProfileUri((String) value);
      return;
    }
    if (Fields.DiscoveryUrls.equals(field)) {
      // The value must be a String[]; the setter stores that array reference.
      setDiscoveryUrls((String[]) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public ApplicationDescription.Builder toBuilder() {
    // Starts from an empty Builder and sets all seven fields, each passed through
    // StructureUtils.clone so the builder's values come from that helper rather than the
    // instance's own field references.
    ApplicationDescription.Builder builder = builder();
    builder.setApplicationUri((String) StructureUtils.clone(getApplicationUri()));
    builder.setProductUri((String) StructureUtils.clone(getProductUri()));
    builder.setApplicationName((LocalizedText) StructureUtils.clone(getApplicationName()));
    builder.setApplicationType((ApplicationType) StructureUtils.clone(getApplicationType()));
    builder.setGatewayServerUri((String) StructureUtils.clone(getGatewayServerUri()));
    builder.setDiscoveryProfileUri((String) StructureUtils.clone(getDiscoveryProfileUri()));
    // The discovery URL array goes through the same clone call as the scalar fields.
    builder.setDiscoveryUrls((String[]) StructureUtils.clone(getDiscoveryUrls()));
    return builder;
  }

  /**
   * A builder for {@link ApplicationDescription}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * The builder mirrors the structure's seven fields one for one; all start as null.
     */
    private String f_applicationUri;

    private String f_productUri;

    private LocalizedText f_applicationName;

    private ApplicationType f_applicationType;

    private String f_gatewayServerUri;

    private String f_discoveryProfileUri;

    private String[] f_discoveryUrls;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public String getApplicationUri() {
      return f_applicationUri;
    }

    /**
     * Sets the value of the applicationUri field.
     */
    public ApplicationDescription.Builder setApplicationUri(String value) {
      f_applicationUri = value;
      return this;
    }

    public String getProductUri() {
      return f_productUri;
    }

    /**
     * Sets the value of the productUri field.
     */
    public ApplicationDescription.Builder setProductUri(String value) {
      f_productUri = value;
      return this;
    }

    public LocalizedText getApplicationName() {
      return f_applicationName;
    }

    /**
     * Sets the value of the applicationName field.
     */
    public ApplicationDescription.Builder setApplicationName(LocalizedText value) {
      f_applicationName = value;
      return this;
    }

    public ApplicationType getApplicationType() {
      return f_applicationType;
    }

    /**
     * Sets the value of the applicationType field.
     */
    public ApplicationDescription.Builder setApplicationType(ApplicationType value) {
      f_applicationType = value;
      return this;
    }

    public String getGatewayServerUri() {
      return f_gatewayServerUri;
    }

    /**
     * Sets the value of the gatewayServerUri field.
     */
    public ApplicationDescription.Builder setGatewayServerUri(String value) {
      f_gatewayServerUri = value;
      return this;
    }

    public String getDiscoveryProfileUri() {
      return f_discoveryProfileUri;
    }

    /**
     * Sets the value of the discoveryProfileUri field.
     */
    public ApplicationDescription.Builder setDiscoveryProfileUri(String value) {
      f_discoveryProfileUri = value;
      return this;
    }

    public String[] getDiscoveryUrls() {
      return f_discoveryUrls;
    }

    /**
     * Sets the value of the discoveryUrls field.
     */
    public ApplicationDescription.Builder setDiscoveryUrls(String[] value) {
      f_discoveryUrls = value;
      return this;
    }

    /**
     * Builders are compared by content with the same exact-class check and per-field helper as the
     * structure, so two builders holding the same values are equal.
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
      ApplicationDescription.Builder other = (ApplicationDescription.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getApplicationUri(), other.getApplicationUri())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getProductUri(), other.getProductUri())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getApplicationName(), other.getApplicationName())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getApplicationType(), other.getApplicationType())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getGatewayServerUri(), other.getGatewayServerUri())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getDiscoveryProfileUri(), other.getDiscoveryProfileUri())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getDiscoveryUrls(), other.getDiscoveryUrls())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Same field order and helper as the structure's hashCode, so a builder and the instance it
      // builds hash the same values.
      return StructureUtils.hashCode(getApplicationUri(), getProductUri(), getApplicationName(), getApplicationType(), getGatewayServerUri(), getDiscoveryProfileUri(), getDiscoveryUrls());
    }

    @Override
    public Object get(FieldSpecification field) {
      // Same dispatch as the structure's get, reading this builder's fields; an unknown or null
      // field throws IllegalArgumentException.
      if (Fields.ApplicationUri.equals(field)) {
        return getApplicationUri();
      }
      if (Fields.ProductUri.equals(field)) {
        return getProductUri();
      }
      if (Fields.ApplicationName.equals(field)) {
        return getApplicationName();
      }
      if (Fields.ApplicationType.equals(field)) {
        return getApplicationType();
      }
      if (Fields.GatewayServerUri.equals(field)) {
        return getGatewayServerUri();
      }
      if (Fields.DiscoveryProfileUri.equals(field)) {
        return getDiscoveryProfileUri();
      }
      if (Fields.DiscoveryUrls.equals(field)) {
        return getDiscoveryUrls();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public ApplicationDescription.Builder set(FieldSpecification field, Object value) {
      // Each branch returns this so calls can be chained; a value of the wrong type fails the cast
      // with ClassCastException.
      if (Fields.ApplicationUri.equals(field)) {
        setApplicationUri((String) value);
        return this;
      }
      if (Fields.ProductUri.equals(field)) {
        setProductUri((String) value);
        return this;
      }
      if (Fields.ApplicationName.equals(field)) {
        setApplicationName((LocalizedText) value);
        return this;
      }
      if (Fields.ApplicationType.equals(field)) {
        setApplicationType((ApplicationType) value);
        return this;
      }
      if (Fields.GatewayServerUri.equals(field)) {
        setGatewayServerUri((String) value);
        return this;
      }
      if (Fields.DiscoveryProfileUri.equals(field)) {
        setDiscoveryProfileUri((String) value);
        return this;
      }
      if (Fields.DiscoveryUrls.equals(field)) {
        setDiscoveryUrls((String[]) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public ApplicationDescription.Builder clear() {
      // Resets inherited builder state first, then all seven fields, and returns this for
      // chaining.
      super.clear();
      f_applicationUri = null;
      f_productUri = null;
      f_applicationName = null;
      f_applicationType = null;
      f_gatewayServerUri = null;
      f_discoveryProfileUri = null;
      f_discoveryUrls = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of ApplicationDescription.
     */
    public ApplicationDescription build() {
      // Arguments are passed positionally in constructor order, and each call creates a new
      // instance; the builder keeps its values, so it can build again. The array reference is
      // passed as is, so the builder and the built instance hold the same array object.
      return new ApplicationDescription(
        f_applicationUri, f_productUri, f_applicationName, f_applicationType, f_gatewayServerUri, f_discoveryProfileUri, f_discoveryUrls
      );
    }
  }
}
