/*
 * Describes an anonymous user identity token whose only data is the policyId held by
 * UserIdentityToken. The static block builds one StructureSpecification that lists the field, the
 * encoding and type ids, the supertypes and a builder supplier, then records it in a shared
 * class-to-specification mapping. Reads and writes go through the inherited typed accessors or
 * through get/set keyed by a Fields constant. equals, hashCode and toFieldsMap all read
 * getPolicyId. Builder collects a policyId and build passes it to the all-fields constructor,
 * while toBuilder copies the value back into a fresh Builder.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * AnonymousIdentityToken
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=319")
public class AnonymousIdentityToken extends UserIdentityToken {
  /**
   * The four deprecated constants hold the same ids the specification is built from, converted to
   * ExpandedNodeId; the deprecated getters further down return them.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.AnonymousIdentityToken_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.AnonymousIdentityToken_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.AnonymousIdentityToken_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.AnonymousIdentityToken.asExpandedNodeId();

  /**
   * The specification for the {@link AnonymousIdentityToken}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Runs once, at class initialization; SPECIFICATION must be assigned before the registration
    // below because that call receives it.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.PolicyId);
    builder.setBinaryEncodeId(UaIds.AnonymousIdentityToken_DefaultBinary);
    builder.setXmlEncodeId(UaIds.AnonymousIdentityToken_DefaultXml);
    builder.setJsonEncodeId(UaIds.AnonymousIdentityToken_DefaultJson);
    builder.setTypeId(UaIds.AnonymousIdentityToken);
    // Supertypes are added in the order UserIdentityToken, then Structure.
    builder.addSuperTypeId(UaIds.UserIdentityToken);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("AnonymousIdentityToken");
    builder.setJavaClass(AnonymousIdentityToken.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Builder::new compiles although the Builder constructor is protected, because the reference
    // sits inside the enclosing class.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Until something initializes AnonymousIdentityToken, the shared mapping has no entry for this
    // class.
    InternalUaDataTypeSpecificationMappings.put(AnonymousIdentityToken.class, SPECIFICATION);
  }

  /**
   * The fields of the AnonymousIdentityToken.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * PolicyId is a required scalar string: value rank -1, no array dimensions, subtypes not
     * allowed.
     */
    PolicyId("PolicyId", String.class, false, UaIds.String, -1, null, false);

    /**
     * Each constant wraps a built FieldSpecification and forwards every interface method to it, so
     * the constant itself serves as the field key in maps and in get/set.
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
      // Returns the constant, not the delegate, so a caller that passes the result back to get/set
      // still matches Fields.PolicyId.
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
   * Default constructor.
   */
  public AnonymousIdentityToken() {
  }

  /**
   * Constructor with all fields.
   */
  public AnonymousIdentityToken(String policyId) {
    super(policyId);
  }

  @Override
  public AnonymousIdentityToken clone() {
    // The class declares no fields of its own, so nothing beyond super.clone is copied here.
    AnonymousIdentityToken result = (AnonymousIdentityToken) super.clone();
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
    // Exact class comparison: a subclass instance never equals an AnonymousIdentityToken, even
    // with the same policyId.
    if (getClass() != obj.getClass()) {
      return false;
    }
    AnonymousIdentityToken other = (AnonymousIdentityToken) obj;
    {
      if (!StructureUtils.scalarOrArrayEquals(getPolicyId(), other.getPolicyId())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses only policyId, the same value equals compares, so equal tokens hash alike.
    return StructureUtils.hashCode(getPolicyId());
  }

  @Override
  public void clear() {
    // Only inherited state exists to reset.
    super.clear();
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
    // LinkedHashMap keeps insertion order, so the returned read-only view iterates in field
    // declaration order.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.PolicyId, getPolicyId());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link AnonymousIdentityToken}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // The constant is the receiver, so a null field skips the match and reaches the exception
    // instead of a NullPointerException.
    if (Fields.PolicyId.equals(field)) {
      return getPolicyId();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.PolicyId.equals(field)) {
      // A value that is not a String fails the cast with ClassCastException; null is accepted and
      // stored.
      setPolicyId((String) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public AnonymousIdentityToken.Builder toBuilder() {
    AnonymousIdentityToken.Builder builder = builder();
    // The policyId goes through StructureUtils.clone before it reaches the builder.
    builder.setPolicyId((String) StructureUtils.clone(getPolicyId()));
    return builder;
  }

  /**
   * A builder for {@link AnonymousIdentityToken}.
   */
  public static class Builder extends UserIdentityToken.Builder {
    /**
     * The builder keeps its own policyId rather than superclass state, and it overrides the
     * inherited accessors with covariant return types.
     */
    private String f_policyId;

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
    public AnonymousIdentityToken.Builder setPolicyId(String value) {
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
      AnonymousIdentityToken.Builder other = (AnonymousIdentityToken.Builder) obj;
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
    public AnonymousIdentityToken.Builder set(FieldSpecification field, Object value) {
      if (Fields.PolicyId.equals(field)) {
        setPolicyId((String) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public AnonymousIdentityToken.Builder clear() {
      super.clear();
      // Runs after super.clear so this builder's own field is reset as well.
      f_policyId = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of AnonymousIdentityToken.
     */
    public AnonymousIdentityToken build() {
      // Each call makes a new token from the current value, so one builder can build several
      // tokens.
      return new AnonymousIdentityToken(
        f_policyId
      );
    }
  }
}
