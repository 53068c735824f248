/*
 * Models an identity token made of a policy id, which the UserIdentityToken superclass handles,
 * and certificate bytes held here, as a mutable class with a separate Builder. A static
 * initializer builds a StructureSpecification that lists both fields in order with the encoding
 * ids and type ids, and registers it against the class. Field-driven access goes through the
 * Fields enum: get, set and toFieldsMap map each constant to the typed getter or setter. toBuilder
 * and Builder.build carry values between a token and a builder.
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
 * X509IdentityToken
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=325")
public class X509IdentityToken extends UserIdentityToken {
  /**
   * ExpandedNodeId forms of the three encoding ids passed to the specification builder; the
   * getBinaryEncodeId, getXmlEncodeId and getJsonEncodeId overrides return them.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.X509IdentityToken_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.X509IdentityToken_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.X509IdentityToken_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.X509IdentityToken.asExpandedNodeId();

  /**
   * The specification for the {@link X509IdentityToken}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    StructureSpecification.Builder builder = StructureSpecification.builder();
    // Fields are added with PolicyId before CertificateData, the same order that toFieldsMap,
    // equals and hashCode use.
    builder.addField(Fields.PolicyId);
    builder.addField(Fields.CertificateData);
    builder.setBinaryEncodeId(UaIds.X509IdentityToken_DefaultBinary);
    builder.setXmlEncodeId(UaIds.X509IdentityToken_DefaultXml);
    builder.setJsonEncodeId(UaIds.X509IdentityToken_DefaultJson);
    builder.setTypeId(UaIds.X509IdentityToken);
    // Both supertypes are listed, the direct UserIdentityToken and then Structure.
    builder.addSuperTypeId(UaIds.UserIdentityToken);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("X509IdentityToken");
    builder.setJavaClass(X509IdentityToken.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Builder::new refers to the protected no-arg constructor, which is accessible because the
    // reference sits inside the enclosing class.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    InternalUaDataTypeSpecificationMappings.put(X509IdentityToken.class, SPECIFICATION);
  }

  /**
   * The fields of the X509IdentityToken.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Both fields are required (isOptional false), take rank -1 with null array dimensions and
     * disallow subtypes; the Java classes here must match the casts in set.
     */
    PolicyId("PolicyId", String.class, false, UaIds.String, -1, null, false),
    CertificateData("CertificateData", ByteString.class, false, UaIds.ByteString, -1, null, false);

    private final FieldSpecification delegate;

    /**
     * Builds each constant's delegate once, at enum initialization. Description and max string
     * length are not set here, so they keep whatever FieldSpecification.builder() provides by
     * default.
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
      // The constant itself is the specification, since every accessor forwards to the delegate.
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
   * Only the certificate is stored here; the policy id is reached through the inherited
   * getPolicyId and setPolicyId.
   */
  private ByteString f_certificateData;

  /**
   * Default constructor.
   */
  public X509IdentityToken() {
  }

  /**
   * Constructor with the fields of this type.
   */
  public X509IdentityToken(ByteString certificateData) {
    // The superclass no-arg constructor runs implicitly, so the policy id keeps whatever
    // UserIdentityToken starts with.
    this.f_certificateData = certificateData;
  }

  /**
   * Constructor with all fields.
   */
  public X509IdentityToken(String policyId, ByteString certificateData) {
    // The policy id goes to the superclass constructor, and the certificate is stored as given,
    // null allowed.
    super(policyId);
    this.f_certificateData = certificateData;
  }

  public ByteString getCertificateData() {
    return f_certificateData;
  }

  /**
   * Sets the value of the certificateData field.
   */
  public void setCertificateData(ByteString value) {
    f_certificateData = value;
  }

  @Override
  public X509IdentityToken clone() {
    X509IdentityToken result = (X509IdentityToken) super.clone();
    // After super.clone(), the certificate is replaced with the result of StructureUtils.clone on
    // this token's value; the policy id is left to the superclass clone.
    result.f_certificateData = (ByteString) StructureUtils.clone(f_certificateData);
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
    // Exact class match: an instance of a subclass is never equal to a plain X509IdentityToken,
    // even with the same values.
    if (getClass() != obj.getClass()) {
      return false;
    }
    X509IdentityToken other = (X509IdentityToken) obj;
    {
      // Goes through the getters so the inherited policy id is included; the first field that
      // differs ends the check.
      if (!StructureUtils.scalarOrArrayEquals(getPolicyId(), other.getPolicyId())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getCertificateData(), other.getCertificateData())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same two values that equals compares, in field order.
    return StructureUtils.hashCode(getPolicyId(), getCertificateData());
  }

  @Override
  public void clear() {
    // The superclass resets its own state first, then the certificate is set to null.
    super.clear();
    f_certificateData = null;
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
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    // LinkedHashMap keeps PolicyId before CertificateData and accepts null values, so a cleared
    // token still gives both entries. Through the unmodifiable view, callers cannot add or remove
    // entries.
    result.put(Fields.PolicyId, getPolicyId());
    result.put(Fields.CertificateData, getCertificateData());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link X509IdentityToken}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Enum constants compare by identity, so only these two constants match. A null or foreign
    // FieldSpecification falls through to the exception, for example "Unknown field: null".
    if (Fields.PolicyId.equals(field)) {
      return getPolicyId();
    }
    if (Fields.CertificateData.equals(field)) {
      return getCertificateData();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.PolicyId.equals(field)) {
      // The cast throws ClassCastException for a value of the wrong type, such as an Integer given
      // for PolicyId; null passes the cast and sets the field to null.
      setPolicyId((String) value);
      return;
    }
    if (Fields.CertificateData.equals(field)) {
      setCertificateData((ByteString) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public X509IdentityToken.Builder toBuilder() {
    // Each value is passed through StructureUtils.clone before it is set on a fresh builder.
    X509IdentityToken.Builder builder = builder();
    builder.setPolicyId((String) StructureUtils.clone(getPolicyId()));
    builder.setCertificateData((ByteString) StructureUtils.clone(getCertificateData()));
    return builder;
  }

  /**
   * A builder for {@link X509IdentityToken}.
   */
  public static class Builder extends UserIdentityToken.Builder {
    /**
     * The builder keeps its own policy id and overrides getPolicyId and setPolicyId to use this
     * field.
     */
    private String f_policyId;

    private ByteString f_certificateData;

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
    public X509IdentityToken.Builder setPolicyId(String value) {
      // Returns this typed as X509IdentityToken.Builder, so a chain can go on to
      // setCertificateData.
      f_policyId = value;
      return this;
    }

    public ByteString getCertificateData() {
      return f_certificateData;
    }

    /**
     * Sets the value of the certificateData field.
     */
    public X509IdentityToken.Builder setCertificateData(ByteString value) {
      f_certificateData = value;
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
      X509IdentityToken.Builder other = (X509IdentityToken.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getPolicyId(), other.getPolicyId())) {
          return false;
        }
      }
      {
        // Both builders' fields are compared in the same order as the token's equals.
        if (!StructureUtils.scalarOrArrayEquals(getCertificateData(), other.getCertificateData())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getPolicyId(), getCertificateData());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.PolicyId.equals(field)) {
        return getPolicyId();
      }
      if (Fields.CertificateData.equals(field)) {
        return getCertificateData();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public X509IdentityToken.Builder set(FieldSpecification field, Object value) {
      // Same dispatch as the token's set, but returns this for chaining; an unknown field throws
      // before any state changes.
      if (Fields.PolicyId.equals(field)) {
        setPolicyId((String) value);
        return this;
      }
      if (Fields.CertificateData.equals(field)) {
        setCertificateData((ByteString) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public X509IdentityToken.Builder clear() {
      // After super.clear(), both of the builder's own fields, including f_policyId, are nulled.
      super.clear();
      f_policyId = null;
      f_certificateData = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of X509IdentityToken.
     */
    public X509IdentityToken build() {
      // The stored references go straight to the two-argument constructor with no checks for
      // required fields, so a builder with nothing set produces a token whose certificate and
      // policy id are null.
      return new X509IdentityToken(
        f_policyId, f_certificateData
      );
    }
  }
}
