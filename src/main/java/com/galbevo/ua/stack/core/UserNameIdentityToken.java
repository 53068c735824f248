/*
 * Defines a four-field identity token: a policy id inherited from UserIdentityToken, plus a user
 * name, password bytes and an encryption algorithm name held here. A static initializer builds one
 * StructureSpecification listing all four fields, both supertypes and the encoding ids, and
 * registers it for the class when the class is initialized. Generic callers read and write fields
 * through get and set keyed by Fields constants, which reach the inherited policy id through
 * getPolicyId and setPolicyId. toBuilder copies an instance into a Builder that keeps its own
 * policy id, and Builder.build passes all four values to the constructor that forwards the policy
 * id to the parent.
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
 * UserNameIdentityToken
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=322")
public class UserNameIdentityToken extends UserIdentityToken {
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.UserNameIdentityToken_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.UserNameIdentityToken_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.UserNameIdentityToken_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.UserNameIdentityToken.asExpandedNodeId();

  /**
   * The specification for the {@link UserNameIdentityToken}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    StructureSpecification.Builder builder = StructureSpecification.builder();
    // PolicyId comes first even though the parent declares it. The constructor, toFieldsMap,
    // equals, hashCode, get, set and toBuilder all follow this order by hand, so any change to the
    // field list must be repeated in each.
    builder.addField(Fields.PolicyId);
    builder.addField(Fields.UserName);
    builder.addField(Fields.Password);
    builder.addField(Fields.EncryptionAlgorithm);
    builder.setBinaryEncodeId(UaIds.UserNameIdentityToken_DefaultBinary);
    builder.setXmlEncodeId(UaIds.UserNameIdentityToken_DefaultXml);
    builder.setJsonEncodeId(UaIds.UserNameIdentityToken_DefaultJson);
    builder.setTypeId(UaIds.UserNameIdentityToken);
    // Both the direct parent type and Structure are recorded as supertypes, in that order.
    builder.addSuperTypeId(UaIds.UserIdentityToken);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("UserNameIdentityToken");
    builder.setJavaClass(UserNameIdentityToken.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Lets the specification create an empty Builder through the protected constructor, which is
    // reachable here because the reference sits in the enclosing class.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // This runs once, at class initialization, so the mapping is present only after the class has
    // been touched.
    InternalUaDataTypeSpecificationMappings.put(UserNameIdentityToken.class, SPECIFICATION);
  }

  /**
   * The fields of the UserNameIdentityToken.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * All four constants share the same shape: not optional, value rank -1, no array dimensions
     * and no subtypes. Password alone uses ByteString as its Java class.
     */
    PolicyId("PolicyId", String.class, false, UaIds.String, -1, null, false),
    UserName("UserName", String.class, false, UaIds.String, -1, null, false),
    Password("Password", ByteString.class, false, UaIds.ByteString, -1, null, false),
    EncryptionAlgorithm("EncryptionAlgorithm", String.class, false, UaIds.String, -1, null, false);

    private final FieldSpecification delegate;

    /**
     * Description and maximum string length are not set, so the forwarding getters return the
     * builder's defaults for them.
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
      // Returns the constant itself, which already implements FieldSpecification by forwarding to
      // the delegate.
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
   * Only the three local fields live here; the policy id is held by the parent and reached through
   * getPolicyId and setPolicyId.
   */
  private String f_userName;

  private ByteString f_password;

  private String f_encryptionAlgorithm;

  /**
   * Default constructor.
   */
  public UserNameIdentityToken() {
  }

  /**
   * Constructor with the fields of this type.
   */
  public UserNameIdentityToken(String userName, ByteString password, String encryptionAlgorithm) {
    // This constructor takes no policy id. The parent's no-argument constructor runs implicitly,
    // so the policy id is whatever that constructor leaves.
    this.f_userName = userName;
    this.f_password = password;
    this.f_encryptionAlgorithm = encryptionAlgorithm;
  }

  /**
   * Constructor with all fields.
   */
  public UserNameIdentityToken(String policyId, String userName, ByteString password, String encryptionAlgorithm) {
    // The policy id goes to the parent constructor before the local fields are set. All references
    // are stored without cloning.
    super(policyId);
    this.f_userName = userName;
    this.f_password = password;
    this.f_encryptionAlgorithm = encryptionAlgorithm;
  }

  public String getUserName() {
    return f_userName;
  }

  /**
   * Sets the value of the userName field.
   */
  public void setUserName(String value) {
    f_userName = value;
  }

  public ByteString getPassword() {
    return f_password;
  }

  /**
   * Sets the value of the password field.
   */
  public void setPassword(ByteString value) {
    f_password = value;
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
  public UserNameIdentityToken clone() {
    // Only the three local fields are replaced with StructureUtils.clone results; the policy id
    // keeps whatever super.clone() produced.
    UserNameIdentityToken result = (UserNameIdentityToken) super.clone();
    result.f_userName = (String) StructureUtils.clone(f_userName);
    result.f_password = (ByteString) StructureUtils.clone(f_password);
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
    // Exact class comparison keeps instances of subclasses from equalling this class even when
    // every field matches.
    if (getClass() != obj.getClass()) {
      return false;
    }
    UserNameIdentityToken other = (UserNameIdentityToken) obj;
    {
      // The policy id is compared first through the parent's getter, so equality covers all four
      // fields, including the inherited one.
      if (!StructureUtils.scalarOrArrayEquals(getPolicyId(), other.getPolicyId())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getUserName(), other.getUserName())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getPassword(), other.getPassword())) {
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
    // Hashes the same four values as equals, in the same order, so equal tokens hash alike;
    // mutating a field afterwards changes the hash.
    return StructureUtils.hashCode(getPolicyId(), getUserName(), getPassword(), getEncryptionAlgorithm());
  }

  @Override
  public void clear() {
    // Nulls only the three fields declared here; resetting the policy id is left to super.clear().
    super.clear();
    f_userName = null;
    f_password = null;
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
    // Insertion order matches SPECIFICATION: PolicyId, UserName, Password, EncryptionAlgorithm.
    // The map is an unmodifiable view holding the current references.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.PolicyId, getPolicyId());
    result.put(Fields.UserName, getUserName());
    result.put(Fields.Password, getPassword());
    result.put(Fields.EncryptionAlgorithm, getEncryptionAlgorithm());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link UserNameIdentityToken}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Only these four enum constants are recognized; PolicyId is served by the parent's getter,
    // and any other field or null throws IllegalArgumentException.
    if (Fields.PolicyId.equals(field)) {
      return getPolicyId();
    }
    if (Fields.UserName.equals(field)) {
      return getUserName();
    }
    if (Fields.Password.equals(field)) {
      return getPassword();
    }
    if (Fields.EncryptionAlgorithm.equals(field)) {
      return getEncryptionAlgorithm();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.PolicyId.equals(field)) {
      // Each branch casts before storing, so a wrong type throws ClassCastException with no change
      // made, and null clears the field. PolicyId is routed to setPolicyId.
      setPolicyId((String) value);
      return;
    }
    if (Fields.UserName.equals(field)) {
      setUserName((String) value);
      return;
    }
    if (Fields.Password.equals(field)) {
      setPassword((ByteString) value);
      return;
    }
    if (Fields.EncryptionAlgorithm.equals(field)) {
      setEncryptionAlgorithm((String) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public UserNameIdentityToken.Builder toBuilder() {
    UserNameIdentityToken.Builder builder = builder();
    // All four values, the policy id included, pass through StructureUtils.clone before the
    // builder receives them.
    builder.setPolicyId((String) StructureUtils.clone(getPolicyId()));
    builder.setUserName((String) StructureUtils.clone(getUserName()));
    builder.setPassword((ByteString) StructureUtils.clone(getPassword()));
    builder.setEncryptionAlgorithm((String) StructureUtils.clone(getEncryptionAlgorithm()));
    return builder;
  }

  /**
   * A builder for {@link UserNameIdentityToken}.
   */
  public static class Builder extends UserIdentityToken.Builder {
    /**
     * The builder keeps its own policy id, and getPolicyId and setPolicyId below are overridden to
     * use it, so equals, get, set and build all see this value.
     */
    private String f_policyId;

    private String f_userName;

    private ByteString f_password;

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
    public UserNameIdentityToken.Builder setPolicyId(String value) {
      // Returns this typed as this builder, so a chain can go on to setUserName or setPassword
      // without a cast.
      f_policyId = value;
      return this;
    }

    public String getUserName() {
      return f_userName;
    }

    /**
     * Sets the value of the userName field.
     */
    public UserNameIdentityToken.Builder setUserName(String value) {
      f_userName = value;
      return this;
    }

    public ByteString getPassword() {
      return f_password;
    }

    /**
     * Sets the value of the password field.
     */
    public UserNameIdentityToken.Builder setPassword(ByteString value) {
      // Stores the ByteString reference as given, without copying.
      f_password = value;
      return this;
    }

    public String getEncryptionAlgorithm() {
      return f_encryptionAlgorithm;
    }

    /**
     * Sets the value of the encryptionAlgorithm field.
     */
    public UserNameIdentityToken.Builder setEncryptionAlgorithm(String value) {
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
      UserNameIdentityToken.Builder other = (UserNameIdentityToken.Builder) obj;
      {
        // Compares the builder's own policy id first, through the overridden getter, then the
        // three other fields in order.
        if (!StructureUtils.scalarOrArrayEquals(getPolicyId(), other.getPolicyId())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getUserName(), other.getUserName())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getPassword(), other.getPassword())) {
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
      // Hashes the same four builder values that equals compares.
      return StructureUtils.hashCode(getPolicyId(), getUserName(), getPassword(), getEncryptionAlgorithm());
    }

    @Override
    public Object get(FieldSpecification field) {
      // Same lookup as the instance's get, reading the builder's values; unknown fields or null
      // throw IllegalArgumentException.
      if (Fields.PolicyId.equals(field)) {
        return getPolicyId();
      }
      if (Fields.UserName.equals(field)) {
        return getUserName();
      }
      if (Fields.Password.equals(field)) {
        return getPassword();
      }
      if (Fields.EncryptionAlgorithm.equals(field)) {
        return getEncryptionAlgorithm();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public UserNameIdentityToken.Builder set(FieldSpecification field, Object value) {
      // Casts and stores like the instance's set, but returns this so updates can be chained.
      if (Fields.PolicyId.equals(field)) {
        setPolicyId((String) value);
        return this;
      }
      if (Fields.UserName.equals(field)) {
        setUserName((String) value);
        return this;
      }
      if (Fields.Password.equals(field)) {
        setPassword((ByteString) value);
        return this;
      }
      if (Fields.EncryptionAlgorithm.equals(field)) {
        setEncryptionAlgorithm((String) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public UserNameIdentityToken.Builder clear() {
      // super.clear() runs first, then f_policyId is nulled too. The overridden getPolicyId reads
      // this field, so without that step a cleared builder would still report and build with the
      // old policy id.
      super.clear();
      f_policyId = null;
      f_userName = null;
      f_password = null;
      f_encryptionAlgorithm = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of UserNameIdentityToken.
     */
    public UserNameIdentityToken build() {
      // Passes the current references to the four-argument constructor without cloning. For
      // example, builder().setPolicyId("p").setUserName("u").build() yields a token with policy id
      // "p", user name "u", and null password and encryption algorithm.
      return new UserNameIdentityToken(
        f_policyId, f_userName, f_password, f_encryptionAlgorithm
      );
    }
  }
}
