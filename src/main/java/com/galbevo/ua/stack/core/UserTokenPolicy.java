/*
 * Defines the UserTokenPolicy structure as a mutable object with a nested Builder holding the same
 * values. The static block builds a StructureSpecification from the Fields enum constants and
 * registers it with InternalUaDataTypeSpecificationMappings when the class is initialised, which
 * lets generic code reach the type through its Java class. Generic code reads and writes values by
 * FieldSpecification through get, set and toFieldsMap, while typed callers use the getters and
 * setters. toBuilder and Builder.build convert between the two forms, and all of these paths
 * handle the fields in the single order fixed in the static block.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * UserTokenPolicy
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=304")
public class UserTokenPolicy extends AbstractStructure {
  /**
   * Built from the same UaIds value that the static block passes to setBinaryEncodeId, so this
   * constant and SPECIFICATION name the same binary encoding node; getBinaryEncodeId returns it.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.UserTokenPolicy_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.UserTokenPolicy_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.UserTokenPolicy_DefaultJson.asExpandedNodeId();

  /**
   * Built from the same UaIds value as setTypeId in the static block, so getTypeId and
   * SPECIFICATION agree on the type id.
   */
  @Deprecated
  public static final ExpandedNodeId ID = UaIds.UserTokenPolicy.asExpandedNodeId();

  /**
   * The specification for the {@link UserTokenPolicy}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Fields are added in a fixed order, and toFieldsMap, equals, hashCode, get, set and toBuilder
    // all walk the same order. Adding a field means adding its Fields constant, its addField call
    // here and a branch in each of those methods, in matching position.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.PolicyId);
    builder.addField(Fields.TokenType);
    builder.addField(Fields.IssuedTokenType);
    builder.addField(Fields.IssuerEndpointUrl);
    builder.addField(Fields.SecurityPolicyUri);
    builder.setBinaryEncodeId(UaIds.UserTokenPolicy_DefaultBinary);
    builder.setXmlEncodeId(UaIds.UserTokenPolicy_DefaultXml);
    builder.setJsonEncodeId(UaIds.UserTokenPolicy_DefaultJson);
    builder.setTypeId(UaIds.UserTokenPolicy);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("UserTokenPolicy");
    builder.setJavaClass(UserTokenPolicy.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Builder::new compiles despite the protected Builder constructor because the reference is
    // made inside the enclosing class. Generic code that starts from SPECIFICATION gets a fresh
    // UserTokenPolicy.Builder through this supplier.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Runs once, during class initialisation, so the mapping for UserTokenPolicy exists only after
    // something has first used this class, for example by reading SPECIFICATION or creating an
    // instance.
    InternalUaDataTypeSpecificationMappings.put(UserTokenPolicy.class, SPECIFICATION);
  }

  /**
   * The fields of the UserTokenPolicy.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Each constant builds its own FieldSpecification in the constructor below. All five are
     * declared not optional, with value rank -1, no array dimensions and subtypes not allowed, and
     * their Java classes match the casts used in set.
     */
    PolicyId("PolicyId", String.class, false, UaIds.String, -1, null, false),
    TokenType("TokenType", UserTokenType.class, false, UaIds.UserTokenType, -1, null, false),
    IssuedTokenType("IssuedTokenType", String.class, false, UaIds.String, -1, null, false),
    IssuerEndpointUrl("IssuerEndpointUrl", String.class, false, UaIds.String, -1, null, false),
    SecurityPolicyUri("SecurityPolicyUri", String.class, false, UaIds.String, -1, null, false);

    /**
     * Every FieldSpecification method of the enum forwards to this built specification. The enum
     * constants themselves, not the delegates, are the keys used by SPECIFICATION, get, set and
     * toFieldsMap.
     */
    private final FieldSpecification delegate;

    /**
     * Runs once per constant during enum initialisation. Description and maximum string length are
     * never set here, so getDescription and getMaxStringLength return whatever the
     * FieldSpecification builder leaves by default.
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
      // The constant itself already implements FieldSpecification by delegation, so it is returned
      // as is.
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
   * Instance state is five nullable references with no validation. The no-argument constructor and
   * clear both leave all of them null.
   */
  private String f_policyId;

  private UserTokenType f_tokenType;

  private String f_issuedTokenType;

  private String f_issuerEndpointUrl;

  private String f_securityPolicyUri;

  /**
   * Default constructor.
   */
  public UserTokenPolicy() {
  }

  /**
   * Constructor with all fields.
   */
  public UserTokenPolicy(String policyId, UserTokenType tokenType, String issuedTokenType, String issuerEndpointUrl, String securityPolicyUri) {
    // Stores the given references directly, without copying. Builder.build reaches the structure
    // through this constructor.
    this.f_policyId = policyId;
    this.f_tokenType = tokenType;
    this.f_issuedTokenType = issuedTokenType;
    this.f_issuerEndpointUrl = issuerEndpointUrl;
    this.f_securityPolicyUri = securityPolicyUri;
  }

  public String getPolicyId() {
    return f_policyId;
  }

  /**
   * Sets the value of the policyId field.
   */
  public void setPolicyId(String value) {
    f_policyId = value;
  }

  public UserTokenType getTokenType() {
    return f_tokenType;
  }

  /**
   * Sets the value of the tokenType field.
   */
  public void setTokenType(UserTokenType value) {
    f_tokenType = value;
  }

  public String getIssuedTokenType() {
    return f_issuedTokenType;
  }

  /**
   * Sets the value of the issuedTokenType field.
   */
  public void setIssuedTokenType(String value) {
    f_issuedTokenType = value;
  }

  public String getIssuerEndpointUrl() {
    return f_issuerEndpointUrl;
  }

  /**
   * Sets the value of the issuerEndpointUrl field.
   */
  public void setIssuerEndpointUrl(String value) {
    f_issuerEndpointUrl = value;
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

  @Override
  public UserTokenPolicy clone() {
    // super.clone() supplies the new instance. Each field is then reassigned from
    // StructureUtils.clone of this object's value, and the same helper is used by toBuilder.
    UserTokenPolicy result = (UserTokenPolicy) super.clone();
    result.f_policyId = (String) StructureUtils.clone(f_policyId);
    result.f_tokenType = (UserTokenType) StructureUtils.clone(f_tokenType);
    result.f_issuedTokenType = (String) StructureUtils.clone(f_issuedTokenType);
    result.f_issuerEndpointUrl = (String) StructureUtils.clone(f_issuerEndpointUrl);
    result.f_securityPolicyUri = (String) StructureUtils.clone(f_securityPolicyUri);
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
    // Comparing classes rather than using instanceof means an instance of a subclass never equals
    // a UserTokenPolicy, which keeps equals symmetric. Fields are then compared in specification
    // order, and the method returns false at the first mismatch.
    if (getClass() != obj.getClass()) {
      return false;
    }
    UserTokenPolicy other = (UserTokenPolicy) obj;
    {
      if (!StructureUtils.scalarOrArrayEquals(getPolicyId(), other.getPolicyId())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getTokenType(), other.getTokenType())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getIssuedTokenType(), other.getIssuedTokenType())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getIssuerEndpointUrl(), other.getIssuerEndpointUrl())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getSecurityPolicyUri(), other.getSecurityPolicyUri())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same five values, in the same order, that equals compares, so objects that equals
    // reports as equal pass identical inputs here.
    return StructureUtils.hashCode(getPolicyId(), getTokenType(), getIssuedTokenType(), getIssuerEndpointUrl(), getSecurityPolicyUri());
  }

  @Override
  public void clear() {
    // super.clear() handles any state held by AbstractStructure. Afterwards every field is null,
    // the same as after the no-argument constructor.
    super.clear();
    f_policyId = null;
    f_tokenType = null;
    f_issuedTokenType = null;
    f_issuerEndpointUrl = null;
    f_securityPolicyUri = null;
  }

  @Deprecated
  @Override
  public ExpandedNodeId getBinaryEncodeId() {
    // Returns the BINARY constant. The XML, JSON and type-id getters below follow the same pattern
    // with XML, JSON and ID.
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
    // A LinkedHashMap keeps insertion order, so iterating the result gives the fields in
    // specification order. The map is wrapped as unmodifiable, but its values are the references
    // held in this object at the time of the call.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.PolicyId, getPolicyId());
    result.put(Fields.TokenType, getTokenType());
    result.put(Fields.IssuedTokenType, getIssuedTokenType());
    result.put(Fields.IssuerEndpointUrl, getIssuerEndpointUrl());
    result.put(Fields.SecurityPolicyUri, getSecurityPolicyUri());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link UserTokenPolicy}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Matching uses equals on the enum constants, which is identity, so only this class's Fields
    // constants match. A FieldSpecification from another structure, even one with the same name,
    // and null both fall through to the IllegalArgumentException.
    if (Fields.PolicyId.equals(field)) {
      return getPolicyId();
    }
    if (Fields.TokenType.equals(field)) {
      return getTokenType();
    }
    if (Fields.IssuedTokenType.equals(field)) {
      return getIssuedTokenType();
    }
    if (Fields.IssuerEndpointUrl.equals(field)) {
      return getIssuerEndpointUrl();
    }
    if (Fields.SecurityPolicyUri.equals(field)) {
      return getSecurityPolicyUri();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    // Uses the same lookup as get. The value is cast to the field's Java type before the setter
    // runs, so a value of the wrong type throws ClassCastException and leaves the field unchanged.
    // Null is accepted for every field.
    if (Fields.PolicyId.equals(field)) {
      setPolicyId((String) value);
      return;
    }
    if (Fields.TokenType.equals(field)) {
      setTokenType((UserTokenType) value);
      return;
    }
    if (Fields.IssuedTokenType.equals(field)) {
      setIssuedTokenType((String) value);
      return;
    }
    if (Fields.IssuerEndpointUrl.equals(field)) {
      setIssuerEndpointUrl((String) value);
      return;
    }
    if (Fields.SecurityPolicyUri.equals(field)) {
      setSecurityPolicyUri((String) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public UserTokenPolicy.Builder toBuilder() {
    // Each value is passed through StructureUtils.clone before it reaches the builder, the same
    // treatment clone() gives its fields.
    UserTokenPolicy.Builder builder = builder();
    builder.setPolicyId((String) StructureUtils.clone(getPolicyId()));
    builder.setTokenType((UserTokenType) StructureUtils.clone(getTokenType()));
    builder.setIssuedTokenType((String) StructureUtils.clone(getIssuedTokenType()));
    builder.setIssuerEndpointUrl((String) StructureUtils.clone(getIssuerEndpointUrl()));
    builder.setSecurityPolicyUri((String) StructureUtils.clone(getSecurityPolicyUri()));
    return builder;
  }

  /**
   * A builder for {@link UserTokenPolicy}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * The builder keeps its own five fields, separate from any UserTokenPolicy. Nothing reaches an
     * instance until build passes these values to the constructor.
     */
    private String f_policyId;

    private UserTokenType f_tokenType;

    private String f_issuedTokenType;

    private String f_issuerEndpointUrl;

    private String f_securityPolicyUri;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public String getPolicyId() {
      return f_policyId;
    }

    /**
     * Sets the value of the policyId field.
     */
    public UserTokenPolicy.Builder setPolicyId(String value) {
      f_policyId = value;
      return this;
    }

    public UserTokenType getTokenType() {
      return f_tokenType;
    }

    /**
     * Sets the value of the tokenType field.
     */
    public UserTokenPolicy.Builder setTokenType(UserTokenType value) {
      f_tokenType = value;
      return this;
    }

    public String getIssuedTokenType() {
      return f_issuedTokenType;
    }

    /**
     * Sets the value of the issuedTokenType field.
     */
    public UserTokenPolicy.Builder setIssuedTokenType(String value) {
      f_issuedTokenType = value;
      return this;
    }

    public String getIssuerEndpointUrl() {
      return f_issuerEndpointUrl;
    }

    /**
     * Sets the value of the issuerEndpointUrl field.
     */
    public UserTokenPolicy.Builder setIssuerEndpointUrl(String value) {
      f_issuerEndpointUrl = value;
      return this;
    }

    public String getSecurityPolicyUri() {
      return f_securityPolicyUri;
    }

    /**
     * Sets the value of the securityPolicyUri field.
     */
    public UserTokenPolicy.Builder setSecurityPolicyUri(String value) {
      f_securityPolicyUri = value;
      return this;
    }

    @Override
    public boolean equals(Object obj) {
      // Two builders are equal when their pending values are equal. Because the classes differ, a
      // builder never equals a UserTokenPolicy holding the same values.
      if (this == obj) {
        return true;
      }
      if (obj == null) {
        return false;
      }
      if (getClass() != obj.getClass()) {
        return false;
      }
      UserTokenPolicy.Builder other = (UserTokenPolicy.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getPolicyId(), other.getPolicyId())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getTokenType(), other.getTokenType())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getIssuedTokenType(), other.getIssuedTokenType())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getIssuerEndpointUrl(), other.getIssuerEndpointUrl())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getSecurityPolicyUri(), other.getSecurityPolicyUri())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getPolicyId(), getTokenType(), getIssuedTokenType(), getIssuerEndpointUrl(), getSecurityPolicyUri());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.PolicyId.equals(field)) {
        return getPolicyId();
      }
      if (Fields.TokenType.equals(field)) {
        return getTokenType();
      }
      if (Fields.IssuedTokenType.equals(field)) {
        return getIssuedTokenType();
      }
      if (Fields.IssuerEndpointUrl.equals(field)) {
        return getIssuerEndpointUrl();
      }
      if (Fields.SecurityPolicyUri.equals(field)) {
        return getSecurityPolicyUri();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public UserTokenPolicy.Builder set(FieldSpecification field, Object value) {
      // Uses the same lookup and casts as UserTokenPolicy.set, but returns this so calls can be
      // chained. An unknown or null field throws IllegalArgumentException.
      if (Fields.PolicyId.equals(field)) {
        setPolicyId((String) value);
        return this;
      }
      if (Fields.TokenType.equals(field)) {
        setTokenType((UserTokenType) value);
        return this;
      }
      if (Fields.IssuedTokenType.equals(field)) {
        setIssuedTokenType((String) value);
        return this;
      }
      if (Fields.IssuerEndpointUrl.equals(field)) {
        setIssuerEndpointUrl((String) value);
        return this;
      }
      if (Fields.SecurityPolicyUri.equals(field)) {
        setSecurityPolicyUri((String) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public UserTokenPolicy.Builder clear() {
      // super.clear() resets AbstractStructure.Builder state before the five fields are nulled.
      // Returning this lets a cleared builder be refilled and built again.
      super.clear();
      f_policyId = null;
      f_tokenType = null;
      f_issuedTokenType = null;
      f_issuerEndpointUrl = null;
      f_securityPolicyUri = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of UserTokenPolicy.
     */
    public UserTokenPolicy build() {
      // Each call creates a new UserTokenPolicy from the current values, passed as references. The
      // builder stays usable afterwards, so it can be changed and built again.
      return new UserTokenPolicy(
        f_policyId, f_tokenType, f_issuedTokenType, f_issuerEndpointUrl, f_securityPolicyUri
      );
    }
  }
}
