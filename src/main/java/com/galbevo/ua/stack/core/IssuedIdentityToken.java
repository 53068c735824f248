/*
 * Extends UserIdentityToken with token data bytes and an encryption algorithm name, adding them
 * after the inherited policy id. A static block registers a StructureSpecification listing
 * PolicyId, TokenData and EncryptionAlgorithm in that order. It names both UserIdentityToken and
 * Structure as supertypes. The get, set, equals, hashCode and toFieldsMap methods all cover the
 * inherited policy id as well as the two local fields. The nested Builder keeps its own copy of
 * all three values and calls the three-argument constructor in build. toBuilder fills a builder
 * with cloned copies of the current values.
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
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * IssuedIdentityToken
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=938")
public class IssuedIdentityToken extends UserIdentityToken {
  /**
   * These deprecated constants hold the same node ids given to the specification below.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.IssuedIdentityToken_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.IssuedIdentityToken_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.IssuedIdentityToken_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.IssuedIdentityToken.asExpandedNodeId();

  /**
   * The specification for the {@link IssuedIdentityToken}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Field order here, starting with the inherited PolicyId, matches the order used in
    // toFieldsMap, equals and hashCode.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.PolicyId);
    builder.addField(Fields.TokenData);
    builder.addField(Fields.EncryptionAlgorithm);
    builder.setBinaryEncodeId(UaIds.IssuedIdentityToken_DefaultBinary);
    builder.setXmlEncodeId(UaIds.IssuedIdentityToken_DefaultXml);
    builder.setJsonEncodeId(UaIds.IssuedIdentityToken_DefaultJson);
    builder.setTypeId(UaIds.IssuedIdentityToken);
    // Both ancestors are listed, from nearest to the root Structure type.
    builder.addSuperTypeId(UaIds.UserIdentityToken);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("IssuedIdentityToken");
    builder.setJavaClass(IssuedIdentityToken.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    InternalUaDataTypeSpecificationMappings.put(IssuedIdentityToken.class, SPECIFICATION);
  }

  /**
   * The fields of the IssuedIdentityToken.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * All three fields are non-optional, have value rank -1 and no array dimensions, and disallow
     * subtypes.
     */
    PolicyId("PolicyId", String.class, false, UaIds.String, -1, null, false),
    TokenData("TokenData", ByteString.class, false, UaIds.ByteString, -1, null, false),
    EncryptionAlgorithm("EncryptionAlgorithm", String.class, false, UaIds.String, -1, null, false);

    private final FieldSpecification delegate;

    /**
     * Builds one immutable FieldSpecification per constant, and the overridden getters forward to
     * it.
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
     * The constant already is the FieldSpecification, so it returns itself.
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
   * Only the two subtype fields live here. The policy id is held and accessed through the
   * superclass.
   */
  private ByteString f_tokenData;

  private String f_encryptionAlgorithm;

  /**
   * Default constructor.
   */
  public IssuedIdentityToken() {
  }

  /**
   * Constructor with the fields of this type.
   */
  public IssuedIdentityToken(ByteString tokenData, String encryptionAlgorithm) {
    // The policy id is left to whatever the superclass's no-argument constructor sets.
    this.f_tokenData = tokenData;
    this.f_encryptionAlgorithm = encryptionAlgorithm;
  }

  /**
   * Constructor with all fields.
   */
  public IssuedIdentityToken(String policyId, ByteString tokenData, String encryptionAlgorithm) {
    // Passes the policy id to the superclass constructor, then stores the two local values without
    // checks.
    super(policyId);
    this.f_tokenData = tokenData;
    this.f_encryptionAlgorithm = encryptionAlgorithm;
  }

  public ByteString getTokenData() {
    return f_tokenData;
  }

  /**
   * Sets the value of the tokenData field.
   */
  public void setTokenData(ByteString value) {
    f_tokenData = value;
  }

  public String getEncryptionAlgorithm() {
    return f_encryptionAlgorithm;
  }

  /**
   * Sets the value of the encryptionAlgorithm field.
   */
  public void setEncryptionAlgorithm(String value) {
    f_encryptionAlgorithm = value;
  }

  @Override
  public IssuedIdentityToken clone() {
    // The superclass clone handles inherited state. Then each local field is replaced with its
    // StructureUtils.clone copy.
    IssuedIdentityToken result = (IssuedIdentityToken) super.clone();
    result.f_tokenData = (ByteString) StructureUtils.clone(f_tokenData);
    result.f_encryptionAlgorithm = (String) StructureUtils.clone(f_encryptionAlgorithm);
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
    // Exact class match is required, so a token of a different UserIdentityToken subclass never
    // compares equal.
    if (getClass() != obj.getClass()) {
      return false;
    }
    IssuedIdentityToken other = (IssuedIdentityToken) obj;
    {
      // Compares the inherited policy id first, through its getter, then the two local fields.
      if (!StructureUtils.scalarOrArrayEquals(getPolicyId(), other.getPolicyId())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getTokenData(), other.getTokenData())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getEncryptionAlgorithm(), other.getEncryptionAlgorithm())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same three values that equals compares, so equal tokens give equal hash codes.
    return StructureUtils.hashCode(getPolicyId(), getTokenData(), getEncryptionAlgorithm());
  }

  @Override
  public void clear() {
    // super.clear() runs first for inherited state, then both local fields become null.
    super.clear();
    f_tokenData = null;
    f_encryptionAlgorithm = null;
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
    // Insertion order follows the specification, and the result is read-only.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.PolicyId, getPolicyId());
    result.put(Fields.TokenData, getTokenData());
    result.put(Fields.EncryptionAlgorithm, getEncryptionAlgorithm());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link IssuedIdentityToken}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Unknown or null field specifications reach the IllegalArgumentException at the end.
    if (Fields.PolicyId.equals(field)) {
      return getPolicyId();
    }
    if (Fields.TokenData.equals(field)) {
      return getTokenData();
    }
    if (Fields.EncryptionAlgorithm.equals(field)) {
      return getEncryptionAlgorithm();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.PolicyId.equals(field)) {
      // The cast throws ClassCastException for a value of the wrong type. Null is accepted and
      // stored.
      setPolicyId((String) value);
      return;
    }
    if (Fields.TokenData.equals(field)) {
      setTokenData((ByteString) value);
      return;
    }
    if (Fields.EncryptionAlgorithm.equals(field)) {
      setEncryptionAlgorithm((String) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public IssuedIdentityToken.Builder toBuilder() {
    IssuedIdentityToken.Builder builder = builder();
    // Each value, including the inherited policy id, is copied through StructureUtils.clone before
    // it goes into the builder.
    builder.setPolicyId((String) StructureUtils.clone(getPolicyId()));
    builder.setTokenData((ByteString) StructureUtils.clone(getTokenData()));
    builder.setEncryptionAlgorithm((String) StructureUtils.clone(getEncryptionAlgorithm()));
    return builder;
  }

  /**
   * A builder for {@link IssuedIdentityToken}.
   */
  public static class Builder extends UserIdentityToken.Builder {
    /**
     * The builder keeps its own policy id and overrides the inherited accessors, so build can pass
     * it to the constructor.
     */
    private String f_policyId;

    private ByteString f_tokenData;

    private String f_encryptionAlgorithm;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    @Override
    public String getPolicyId() {
      return f_policyId;
    }

    /**
     * Sets the value of the policyId field.
     */
    @Override
    public IssuedIdentityToken.Builder setPolicyId(String value) {
      // Returns this builder type, so chained calls keep access to setTokenData and
      // setEncryptionAlgorithm.
      f_policyId = value;
      return this;
    }

    public ByteString getTokenData() {
      return f_tokenData;
    }

    /**
     * Sets the value of the tokenData field.
     */
    public IssuedIdentityToken.Builder setTokenData(ByteString value) {
      f_tokenData = value;
      return this;
    }

    public String getEncryptionAlgorithm() {
      return f_encryptionAlgorithm;
    }

    /**
     * Sets the value of the encryptionAlgorithm field.
     */
    public IssuedIdentityToken.Builder setEncryptionAlgorithm(String value) {
      f_encryptionAlgorithm = value;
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
      // Compares the same three values, in the same order, as the token's equals.
      IssuedIdentityToken.Builder other = (IssuedIdentityToken.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getPolicyId(), other.getPolicyId())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getTokenData(), other.getTokenData())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getEncryptionAlgorithm(), other.getEncryptionAlgorithm())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getPolicyId(), getTokenData(), getEncryptionAlgorithm());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.PolicyId.equals(field)) {
        return getPolicyId();
      }
      if (Fields.TokenData.equals(field)) {
        return getTokenData();
      }
      if (Fields.EncryptionAlgorithm.equals(field)) {
        return getEncryptionAlgorithm();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public IssuedIdentityToken.Builder set(FieldSpecification field, Object value) {
      // Dispatches like the token's set method, but returns the builder so calls can be chained.
      if (Fields.PolicyId.equals(field)) {
        setPolicyId((String) value);
        return this;
      }
      if (Fields.TokenData.equals(field)) {
        setTokenData((ByteString) value);
        return this;
      }
      if (Fields.EncryptionAlgorithm.equals(field)) {
        setEncryptionAlgorithm((String) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public IssuedIdentityToken.Builder clear() {
      // Resets superclass builder state, then nulls all three fields, including this builder's own
      // policy id.
      super.clear();
      f_policyId = null;
      f_tokenData = null;
      f_encryptionAlgorithm = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of IssuedIdentityToken.
     */
    public IssuedIdentityToken build() {
      // Uses the three-argument constructor so the policy id reaches the superclass. Unset values
      // pass through as null.
      return new IssuedIdentityToken(
        f_policyId, f_tokenData, f_encryptionAlgorithm
      );
    }
  }
}
