/*
 * Holds one step of a relative path as a structure of four scalar values: a reference type NodeId,
 * two Boolean flags and a target QualifiedName. It describes these values to the framework through
 * a StructureSpecification. The static initializer adds the four Fields constants in a fixed
 * order, sets the encoding and type ids, and registers the specification when the class is
 * initialized. The constructor, equals, hashCode, toFieldsMap and the generic get/set dispatch all
 * follow that same field order. The nested Builder holds the same four values and build() passes
 * them to the all-fields constructor, while toBuilder fills a fresh builder from an instance
 * through StructureUtils.clone.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * RelativePathElement
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=537")
public class RelativePathElement extends AbstractStructure {
  /**
   * These deprecated constants are computed once from UaIds when the class initializes. The
   * deprecated id getters further down return them rather than reading SPECIFICATION.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.RelativePathElement_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.RelativePathElement_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.RelativePathElement_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.RelativePathElement.asExpandedNodeId();

  /**
   * The specification for the {@link RelativePathElement}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Fields are added in the order ReferenceTypeId, IsInverse, IncludeSubtypes, TargetName.
    // Reordering these calls changes only the specification's order, not that of the constructor
    // or toFieldsMap, which hard-code the same sequence. Registration follows build() and happens
    // once, during class initialization.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.ReferenceTypeId);
    builder.addField(Fields.IsInverse);
    builder.addField(Fields.IncludeSubtypes);
    builder.addField(Fields.TargetName);
    builder.setBinaryEncodeId(UaIds.RelativePathElement_DefaultBinary);
    builder.setXmlEncodeId(UaIds.RelativePathElement_DefaultXml);
    builder.setJsonEncodeId(UaIds.RelativePathElement_DefaultJson);
    builder.setTypeId(UaIds.RelativePathElement);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("RelativePathElement");
    builder.setJavaClass(RelativePathElement.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    InternalUaDataTypeSpecificationMappings.put(RelativePathElement.class, SPECIFICATION);
  }

  /**
   * The fields of the RelativePathElement.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Each field is required (isOptional false) and scalar, with value rank -1 and null array
     * dimensions, and none allows subtypes. The Java class given to each constant matches the cast
     * that set applies to its value.
     */
    ReferenceTypeId("ReferenceTypeId", NodeId.class, false, UaIds.NodeId, -1, null, false),
    IsInverse("IsInverse", Boolean.class, false, UaIds.Boolean, -1, null, false),
    IncludeSubtypes("IncludeSubtypes", Boolean.class, false, UaIds.Boolean, -1, null, false),
    TargetName("TargetName", QualifiedName.class, false, UaIds.QualifiedName, -1, null, false);

    /**
     * Built once per constant in the constructor; every getter forwards to it, so the constant can
     * stand in wherever a FieldSpecification is expected.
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
     * Returns the enum constant, not the delegate, so the result still matches the equals checks
     * in get and set.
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

    /**
     * The constructor never sets a description or a maximum string length, so these two getters
     * report whatever the built delegate holds when those were left unset.
     */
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
   * All four fields use reference types and may each be null, for example after clear() or the
   * default constructor. The two Boolean fields therefore have three states: true, false and null.
   * Unboxing a null one to boolean throws NullPointerException.
   */
  private NodeId f_referenceTypeId;

  private Boolean f_isInverse;

  private Boolean f_includeSubtypes;

  private QualifiedName f_targetName;

  /**
   * Default constructor.
   */
  public RelativePathElement() {
  }

  /**
   * Constructor with all fields.
   */
  public RelativePathElement(NodeId referenceTypeId, Boolean isInverse, Boolean includeSubtypes, QualifiedName targetName) {
    // Arguments are stored as given, with no null checks, in the same order as the specification's
    // fields.
    this.f_referenceTypeId = referenceTypeId;
    this.f_isInverse = isInverse;
    this.f_includeSubtypes = includeSubtypes;
    this.f_targetName = targetName;
  }

  public NodeId getReferenceTypeId() {
    return f_referenceTypeId;
  }

  /**
   * Sets the value of the referenceTypeId field.
   */
  public void setReferenceTypeId(NodeId value) {
    f_referenceTypeId = value;
  }

  public Boolean getIsInverse() {
    return f_isInverse;
  }

  /**
   * Sets the value of the isInverse field.
   */
  public void setIsInverse(Boolean value) {
    f_isInverse = value;
  }

  public Boolean getIncludeSubtypes() {
    return f_includeSubtypes;
  }

  /**
   * Sets the value of the includeSubtypes field.
   */
  public void setIncludeSubtypes(Boolean value) {
    f_includeSubtypes = value;
  }

  public QualifiedName getTargetName() {
    return f_targetName;
  }

  /**
   * Sets the value of the targetName field.
   */
  public void setTargetName(QualifiedName value) {
    f_targetName = value;
  }

  /**
   * After super.clone(), each of the four fields is reassigned from StructureUtils.clone, and each
   * cast assumes the result has the same type as the argument.
   */
  @Override
  public RelativePathElement clone() {
    RelativePathElement result = (RelativePathElement) super.clone();
    result.f_referenceTypeId = (NodeId) StructureUtils.clone(f_referenceTypeId);
    result.f_isInverse = (Boolean) StructureUtils.clone(f_isInverse);
    result.f_includeSubtypes = (Boolean) StructureUtils.clone(f_includeSubtypes);
    result.f_targetName = (QualifiedName) StructureUtils.clone(f_targetName);
    return result;
  }

  /**
   * Requires an exact class match, then compares the four fields in specification order with
   * StructureUtils.scalarOrArrayEquals and returns false at the first mismatch. For example, two
   * elements that differ only in IsInverse (true vs false) pass the ReferenceTypeId block and fail
   * at the second one.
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
    RelativePathElement other = (RelativePathElement) obj;
    {
      if (!StructureUtils.scalarOrArrayEquals(getReferenceTypeId(), other.getReferenceTypeId())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getIsInverse(), other.getIsInverse())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getIncludeSubtypes(), other.getIncludeSubtypes())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getTargetName(), other.getTargetName())) {
        return false;
      }
    }
    return true;
  }

  /**
   * Combines the same four values that equals compares, in the same order, so equal elements hash
   * alike.
   */
  @Override
  public int hashCode() {
    return StructureUtils.hashCode(getReferenceTypeId(), getIsInverse(), getIncludeSubtypes(), getTargetName());
  }

  /**
   * Resets the superclass state first; afterwards all four fields are null.
   */
  @Override
  public void clear() {
    super.clear();
    f_referenceTypeId = null;
    f_isInverse = null;
    f_includeSubtypes = null;
    f_targetName = null;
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

  /**
   * The LinkedHashMap's insertion order follows the specification. The result is an unmodifiable
   * view, and it holds null values for unset fields.
   */
  @Override
  public Map<FieldSpecification, Object> toFieldsMap() {
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.ReferenceTypeId, getReferenceTypeId());
    result.put(Fields.IsInverse, getIsInverse());
    result.put(Fields.IncludeSubtypes, getIncludeSubtypes());
    result.put(Fields.TargetName, getTargetName());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link RelativePathElement}.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Checks each Fields constant in turn. A FieldSpecification that is not one of the four, such as
   * RelativePath.Fields.Elements, or null, throws IllegalArgumentException.
   */
  @Override
  public Object get(FieldSpecification field) {
    if (Fields.ReferenceTypeId.equals(field)) {
      return getReferenceTypeId();
    }
    if (Fields.IsInverse.equals(field)) {
      return getIsInverse();
    }
    if (Fields.IncludeSubtypes.equals(field)) {
      return getIncludeSubtypes();
    }
    if (Fields.TargetName.equals(field)) {
      return getTargetName();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  /**
   * Each branch casts to that field's Java class, so passing a String for IsInverse throws
   * ClassCastException before anything is assigned. Null passes the cast and empties the field.
   */
  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.ReferenceTypeId.equals(field)) {
      setReferenceTypeId((NodeId) value);
      return;
    }
    if (Fields.IsInverse.equals(field)) {
      setIsInverse((Boolean) value);
      return;
    }
    if (Fields.IncludeSubtypes.equals(field)) {
      setIncludeSubtypes((Boolean) value);
      return;
    }
    if (Fields.TargetName.equals(field)) {
      setTargetName((QualifiedName) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  /**
   * Each of the four values goes through StructureUtils.clone before reaching the new builder;
   * setting builder fields afterwards leaves this instance unchanged.
   */
  @Override
  public RelativePathElement.Builder toBuilder() {
    RelativePathElement.Builder builder = builder();
    builder.setReferenceTypeId((NodeId) StructureUtils.clone(getReferenceTypeId()));
    builder.setIsInverse((Boolean) StructureUtils.clone(getIsInverse()));
    builder.setIncludeSubtypes((Boolean) StructureUtils.clone(getIncludeSubtypes()));
    builder.setTargetName((QualifiedName) StructureUtils.clone(getTargetName()));
    return builder;
  }

  /**
   * A builder for {@link RelativePathElement}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * These fields mirror the structure's four fields and all start null. Setters return this, so
     * a chain such as setReferenceTypeId(...).setIsInverse(false) fills them step by step.
     */
    private NodeId f_referenceTypeId;

    private Boolean f_isInverse;

    private Boolean f_includeSubtypes;

    private QualifiedName f_targetName;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public NodeId getReferenceTypeId() {
      return f_referenceTypeId;
    }

    /**
     * Sets the value of the referenceTypeId field.
     */
    public RelativePathElement.Builder setReferenceTypeId(NodeId value) {
      f_referenceTypeId = value;
      return this;
    }

    public Boolean getIsInverse() {
      return f_isInverse;
    }

    /**
     * Sets the value of the isInverse field.
     */
    public RelativePathElement.Builder setIsInverse(Boolean value) {
      f_isInverse = value;
      return this;
    }

    public Boolean getIncludeSubtypes() {
      return f_includeSubtypes;
    }

    /**
     * Sets the value of the includeSubtypes field.
     */
    public RelativePathElement.Builder setIncludeSubtypes(Boolean value) {
      f_includeSubtypes = value;
      return this;
    }

    public QualifiedName getTargetName() {
      return f_targetName;
    }

    /**
     * Sets the value of the targetName field.
     */
    public RelativePathElement.Builder setTargetName(QualifiedName value) {
      f_targetName = value;
      return this;
    }

    /**
     * Same comparison as the structure's equals, applied between builders: exact class, then the
     * four fields in order.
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
      RelativePathElement.Builder other = (RelativePathElement.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getReferenceTypeId(), other.getReferenceTypeId())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getIsInverse(), other.getIsInverse())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getIncludeSubtypes(), other.getIncludeSubtypes())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getTargetName(), other.getTargetName())) {
          return false;
        }
      }
      return true;
    }

    /**
     * Uses the same four values as the builder's equals, keeping hashing consistent with it.
     */
    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getReferenceTypeId(), getIsInverse(), getIncludeSubtypes(), getTargetName());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.ReferenceTypeId.equals(field)) {
        return getReferenceTypeId();
      }
      if (Fields.IsInverse.equals(field)) {
        return getIsInverse();
      }
      if (Fields.IncludeSubtypes.equals(field)) {
        return getIncludeSubtypes();
      }
      if (Fields.TargetName.equals(field)) {
        return getTargetName();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Same dispatch and casts as the structure's set, but returns the builder so calls can be
     * chained; an unknown field throws IllegalArgumentException.
     */
    @Override
    public RelativePathElement.Builder set(FieldSpecification field, Object value) {
      if (Fields.ReferenceTypeId.equals(field)) {
        setReferenceTypeId((NodeId) value);
        return this;
      }
      if (Fields.IsInverse.equals(field)) {
        setIsInverse((Boolean) value);
        return this;
      }
      if (Fields.IncludeSubtypes.equals(field)) {
        setIncludeSubtypes((Boolean) value);
        return this;
      }
      if (Fields.TargetName.equals(field)) {
        setTargetName((QualifiedName) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Resets the superclass builder state and then all four fields, returning this so a cleared
     * builder can be refilled in one chain.
     */
    public RelativePathElement.Builder clear() {
      super.clear();
      f_referenceTypeId = null;
      f_isInverse = null;
      f_includeSubtypes = null;
      f_targetName = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of RelativePathElement.
     */
    public RelativePathElement build() {
      // Passes the current values straight to the all-fields constructor with no validation, so
      // unset fields come out null. The builder keeps its values and can build again.
      return new RelativePathElement(
        f_referenceTypeId, f_isInverse, f_includeSubtypes, f_targetName
      );
    }
  }
}
