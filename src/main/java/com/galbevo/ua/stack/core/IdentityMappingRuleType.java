/*
 * Holds one identity mapping rule: a criteria kind from IdentityCriteriaType plus a criteria
 * string. A static block builds a StructureSpecification from the Fields constants, with its
 * encoding and type ids, and registers it under this class. Values can be read and written through
 * typed accessors, or generically through get, set and toFieldsMap, which all dispatch on the same
 * two Fields constants. The nested Builder mirrors the fields and creates new instances with
 * build. toBuilder goes the other way, copying each value through StructureUtils.clone.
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
 * IdentityMappingRuleType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15634")
public class IdentityMappingRuleType extends AbstractStructure {
  /**
   * These deprecated constants hold the same node ids that the specification gets through its
   * encode-id and type-id setters below.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.IdentityMappingRuleType_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.IdentityMappingRuleType_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.IdentityMappingRuleType_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.IdentityMappingRuleType.asExpandedNodeId();

  /**
   * The specification for the {@link IdentityMappingRuleType}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Fields are added in this order, CriteriaType then Criteria, which is the same order
    // toFieldsMap uses.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.CriteriaType);
    builder.addField(Fields.Criteria);
    builder.setBinaryEncodeId(UaIds.IdentityMappingRuleType_DefaultBinary);
    builder.setXmlEncodeId(UaIds.IdentityMappingRuleType_DefaultXml);
    builder.setJsonEncodeId(UaIds.IdentityMappingRuleType_DefaultJson);
    builder.setTypeId(UaIds.IdentityMappingRuleType);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("IdentityMappingRuleType");
    builder.setJavaClass(IdentityMappingRuleType.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // The constructor reference works here because Builder's protected constructor is reachable
    // from the enclosing class.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    InternalUaDataTypeSpecificationMappings.put(IdentityMappingRuleType.class, SPECIFICATION);
  }

  /**
   * The fields of the IdentityMappingRuleType.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Both fields are non-optional, have value rank -1, no array dimensions, and do not allow
     * subtypes.
     */
    CriteriaType("CriteriaType", IdentityCriteriaType.class, false, UaIds.IdentityCriteriaType, -1, null, false),
    Criteria("Criteria", String.class, false, UaIds.String, -1, null, false);

    private final FieldSpecification delegate;

    /**
     * Each constant builds an immutable FieldSpecification once, and every getter below forwards
     * to it.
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
     * The constant is itself the FieldSpecification, so it returns itself.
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
   * Both fields start as null and are never checked, so null is a valid state for either.
   */
  private IdentityCriteriaType f_criteriaType;

  private String f_criteria;

  /**
   * Default constructor.
   */
  public IdentityMappingRuleType() {
  }

  /**
   * Constructor with all fields.
   */
  public IdentityMappingRuleType(IdentityCriteriaType criteriaType, String criteria) {
    // Stores the arguments as given, without validation or copying.
    this.f_criteriaType = criteriaType;
    this.f_criteria = criteria;
  }

  public IdentityCriteriaType getCriteriaType() {
    return f_criteriaType;
  }

  /**
   * Sets the value of the criteriaType field.
   */
  public void setCriteriaType(IdentityCriteriaType value) {
    f_criteriaType = value;
  }

  public String getCriteria() {
    return f_criteria;
  }

  /**
   * Sets the value of the criteria field.
   */
  public void setCriteria(String value) {
    f_criteria = value;
  }

  @Override
  public IdentityMappingRuleType clone() {
    // Starts from the superclass's clone, then replaces each field with the result of
    // StructureUtils.clone.
    IdentityMappingRuleType result = (IdentityMappingRuleType) super.clone();
    result.f_criteriaType = (IdentityCriteriaType) StructureUtils.clone(f_criteriaType);
    result.f_criteria = (String) StructureUtils.clone(f_criteria);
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
    // Requires the exact same runtime class, so an instance of a subclass never equals an instance
    // of this class.
    if (getClass() != obj.getClass()) {
      return false;
    }
    IdentityMappingRuleType other = (IdentityMappingRuleType) obj;
    {
      if (!StructureUtils.scalarOrArrayEquals(getCriteriaType(), other.getCriteriaType())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getCriteria(), other.getCriteria())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same two values that equals compares, so equal objects give equal hash codes.
    return StructureUtils.hashCode(getCriteriaType(), getCriteria());
  }

  @Override
  public void clear() {
    // Clears superclass state first, then resets both fields to null.
    super.clear();
    f_criteriaType = null;
    f_criteria = null;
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
    // LinkedHashMap keeps the field order of the specification. The map is returned read-only, so
    // callers cannot change it through this map.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.CriteriaType, getCriteriaType());
    result.put(Fields.Criteria, getCriteria());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link IdentityMappingRuleType}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Matches the field against the Fields constants. Any other FieldSpecification, including
    // null, falls through to IllegalArgumentException.
    if (Fields.CriteriaType.equals(field)) {
      return getCriteriaType();
    }
    if (Fields.Criteria.equals(field)) {
      return getCriteria();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.CriteriaType.equals(field)) {
      // The cast throws ClassCastException when the value is not an IdentityCriteriaType. A null
      // value passes and clears the field.
      setCriteriaType((IdentityCriteriaType) value);
      return;
    }
    if (Fields.Criteria.equals(field)) {
      setCriteria((String) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public IdentityMappingRuleType.Builder toBuilder() {
    IdentityMappingRuleType.Builder builder = builder();
    // Each value is copied through StructureUtils.clone before it goes into the builder.
    builder.setCriteriaType((IdentityCriteriaType) StructureUtils.clone(getCriteriaType()));
    builder.setCriteria((String) StructureUtils.clone(getCriteria()));
    return builder;
  }

  /**
   * A builder for {@link IdentityMappingRuleType}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * These fields mirror the structure's fields. They are copied into a new instance only when
     * build is called.
     */
    private IdentityCriteriaType f_criteriaType;

    private String f_criteria;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public IdentityCriteriaType getCriteriaType() {
      return f_criteriaType;
    }

    /**
     * Sets the value of the criteriaType field.
     */
    public IdentityMappingRuleType.Builder setCriteriaType(IdentityCriteriaType value) {
      f_criteriaType = value;
      return this;
    }

    public String getCriteria() {
      return f_criteria;
    }

    /**
     * Sets the value of the criteria field.
     */
    public IdentityMappingRuleType.Builder setCriteria(String value) {
      f_criteria = value;
      return this;
    }

    /**
     * Compares the same two fields as the structure's equals, and also requires the same builder
     * class.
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
      IdentityMappingRuleType.Builder other = (IdentityMappingRuleType.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getCriteriaType(), other.getCriteriaType())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getCriteria(), other.getCriteria())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getCriteriaType(), getCriteria());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.CriteriaType.equals(field)) {
        return getCriteriaType();
      }
      if (Fields.Criteria.equals(field)) {
        return getCriteria();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public IdentityMappingRuleType.Builder set(FieldSpecification field, Object value) {
      if (Fields.CriteriaType.equals(field)) {
        setCriteriaType((IdentityCriteriaType) value);
        return this;
      }
      if (Fields.Criteria.equals(field)) {
        setCriteria((String) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Resets the superclass builder state, then nulls both fields. The builder stays reusable.
     */
    public IdentityMappingRuleType.Builder clear() {
      super.clear();
      f_criteriaType = null;
      f_criteria = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of IdentityMappingRuleType.
     */
    public IdentityMappingRuleType build() {
      // Passes the current values unchecked, so a builder with no calls to its setters produces an
      // instance with both fields null.
      return new IdentityMappingRuleType(
        f_criteriaType, f_criteria
      );
    }
  }
}
