/*
 * Abstract base for identity tokens whose only value here is a policyId string. Its
 * StructureSpecification lists that one field and is registered in
 * InternalUaDataTypeSpecificationMappings during class initialization. Unlike concrete types, it
 * sets no encode ids and no builder supplier. get, set and toFieldsMap work through the single
 * Fields.PolicyId constant. The nested Builder is abstract too, leaving build to concrete
 * subclasses.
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
 * UserIdentityToken
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=316")
public abstract class UserIdentityToken extends AbstractStructure {
  @Deprecated
  public static final ExpandedNodeId ID = UaIds.UserIdentityToken.asExpandedNodeId();

  /**
   * The specification for the {@link UserIdentityToken}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Only a type id and the Structure supertype are set; no binary, XML or JSON encode ids and no
    // builder supplier appear, consistent with the class being abstract.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.PolicyId);
    builder.setTypeId(UaIds.UserIdentityToken);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("UserIdentityToken");
    builder.setJavaClass(UserIdentityToken.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    SPECIFICATION = builder.build();
    // The mapping appears only once this class is initialized, which also happens when a subclass
    // loads.
    InternalUaDataTypeSpecificationMappings.put(UserIdentityToken.class, SPECIFICATION);
  }

  /**
   * The fields of the UserIdentityToken.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * A single scalar string field with rank -1 and no dimensions; it is neither optional nor open
     * to subtypes.
     */
    PolicyId("PolicyId", String.class, false, UaIds.String, -1, null, false);

    /**
     * Built once in the enum constructor; each interface method forwards to it, so the constant
     * itself acts as the specification.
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

  private String f_policyId;

  /**
   * Default constructor.
   */
  public UserIdentityToken() {
  }

  /**
   * Constructor with all fields.
   */
  public UserIdentityToken(String policyId) {
    this.f_policyId = policyId;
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

  @Override
  public UserIdentityToken clone() {
    UserIdentityToken result = (UserIdentityToken) super.clone();
    // super.clone makes the copy; policyId is then replaced with the result of
    // StructureUtils.clone.
    result.f_policyId = (String) StructureUtils.clone(f_policyId);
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
    // getClass comparison means two tokens are equal only when they are the same concrete subclass
    // and their policyId values match. Fields a subclass adds are not compared here.
    if (getClass() != obj.getClass()) {
      return false;
    }
    UserIdentityToken other = (UserIdentityToken) obj;
    {
      if (!StructureUtils.scalarOrArrayEquals(getPolicyId(), other.getPolicyId())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes only policyId, matching what equals compares.
    return StructureUtils.hashCode(getPolicyId());
  }

  @Override
  public void clear() {
    super.clear();
    f_policyId = null;
  }

  @Deprecated
  @Override
  public ExpandedNodeId getTypeId() {
    return ID;
  }

  /**
   * Holds one entry, PolicyId; the unmodifiable wrapper stops callers changing it.
   */
  @Override
  public Map<FieldSpecification, Object> toFieldsMap() {
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.PolicyId, getPolicyId());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  @Override
  public Object get(FieldSpecification field) {
    // Only the PolicyId constant matches; any other descriptor, or null, throws
    // IllegalArgumentException.
    if (Fields.PolicyId.equals(field)) {
      return getPolicyId();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.PolicyId.equals(field)) {
      // A non-String value fails the cast with ClassCastException, and null clears policyId.
      setPolicyId((String) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  /**
   * A builder for {@link UserIdentityToken}.
   */
  public static abstract class Builder extends AbstractStructure.Builder {
    private String f_policyId;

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
    public UserIdentityToken.Builder setPolicyId(String value) {
      // Returns the base Builder type, so a chain that starts here reaches only the methods
      // declared on this builder.
      f_policyId = value;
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
      UserIdentityToken.Builder other = (UserIdentityToken.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getPolicyId(), other.getPolicyId())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getPolicyId());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.PolicyId.equals(field)) {
        return getPolicyId();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public UserIdentityToken.Builder set(FieldSpecification field, Object value) {
      if (Fields.PolicyId.equals(field)) {
        setPolicyId((String) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * The superclass builder is cleared first, then policyId, and this is returned for chaining.
     */
    public UserIdentityToken.Builder clear() {
      super.clear();
      f_policyId = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Abstract, so each concrete token builder must create its own instance from the stored
     * policyId and any fields it adds.
     */
    @Override
    public abstract UserIdentityToken build();
  }
}
