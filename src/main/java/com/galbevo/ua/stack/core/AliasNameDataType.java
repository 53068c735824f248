/*
 * Defines a structure value made of an alias QualifiedName and an array of ExpandedNodeId
 * references, along with its static StructureSpecification and a mutable Builder. When the class
 * is initialized, the static initializer builds the specification from the Fields constants and
 * registers it in InternalUaDataTypeSpecificationMappings. Generic code can reach the two private
 * fields through get and set keyed by Fields constants, or through toFieldsMap. Typed getters and
 * setters reach the same fields. toBuilder moves values into a Builder through
 * StructureUtils.clone, and Builder.build passes its current values straight to the all-fields
 * constructor.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * AliasNameDataType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=23468")
public class AliasNameDataType extends AbstractStructure {
  /**
   * These deprecated constants are converted from UaIds once, at class initialization, and the
   * deprecated encode-id and type-id getters below return them; SPECIFICATION is built from the
   * same UaIds constants.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.AliasNameDataType_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.AliasNameDataType_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.AliasNameDataType_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.AliasNameDataType.asExpandedNodeId();

  /**
   * The specification for the {@link AliasNameDataType}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Fields are added in the order the all-fields constructor takes them and toFieldsMap inserts
    // them, so a new or reordered field has to change all three places together.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.AliasName);
    builder.addField(Fields.ReferencedNodes);
    builder.setBinaryEncodeId(UaIds.AliasNameDataType_DefaultBinary);
    builder.setXmlEncodeId(UaIds.AliasNameDataType_DefaultXml);
    builder.setJsonEncodeId(UaIds.AliasNameDataType_DefaultJson);
    builder.setTypeId(UaIds.AliasNameDataType);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("AliasNameDataType");
    builder.setJavaClass(AliasNameDataType.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // The supplier is a reference to the protected Builder constructor, which the enclosing class
    // may call; it yields a builder whose two fields are null.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registration is a side effect of static initialization, so the mapping holds this class only
    // once AliasNameDataType has been initialized.
    InternalUaDataTypeSpecificationMappings.put(AliasNameDataType.class, SPECIFICATION);
  }

  /**
   * The fields of the AliasNameDataType.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * AliasName is scalar and required: value rank -1, no array dimensions, and subtypes not
     * allowed.
     */
    AliasName("AliasName", QualifiedName.class, false, UaIds.QualifiedName, -1, null, false),
    /**
     * ReferencedNodes is the array field: its Java class is ExpandedNodeId[], its value rank is 1
     * rather than -1, and its array dimensions hold a single 0 entry.
     */
    ReferencedNodes("ReferencedNodes", ExpandedNodeId[].class, false, UaIds.ExpandedNodeId, 1, UaArrayDimensions.valueOf(new long[]{0L}), false);

    /**
     * Each constant builds one FieldSpecification from its constructor arguments, and the
     * interface methods below forward to it, so the constant itself can serve as a
     * FieldSpecification.
     */
    private final FieldSpecification delegate;

    /**
     * Description and max string length are never set here, so those two getters return whatever
     * the FieldSpecification builder leaves by default.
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
      // Returns the constant, not the delegate, so the result still matches the identity checks in
      // get and set.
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

  private QualifiedName f_aliasName;

  private ExpandedNodeId[] f_referencedNodes;

  /**
   * Default constructor.
   */
  public AliasNameDataType() {
  }

  /**
   * Constructor with all fields.
   */
  public AliasNameDataType(QualifiedName aliasName, ExpandedNodeId[] referencedNodes) {
    // The array reference is kept as given, so later writes to the caller's array show through
    // getReferencedNodes.
    this.f_aliasName = aliasName;
    this.f_referencedNodes = referencedNodes;
  }

  public QualifiedName getAliasName() {
    return f_aliasName;
  }

  /**
   * Sets the value of the aliasName field.
   */
  public void setAliasName(QualifiedName value) {
    f_aliasName = value;
  }

  public ExpandedNodeId[] getReferencedNodes() {
    // Returns the stored array itself, so writing into it changes this structure.
    return f_referencedNodes;
  }

  /**
   * Sets the value of the referencedNodes field.
   */
  public void setReferencedNodes(ExpandedNodeId[] value) {
    f_referencedNodes = value;
  }

  @Override
  public AliasNameDataType clone() {
    // After super.clone supplies the instance, each field is reassigned from StructureUtils.clone
    // of this object's value rather than keeping what super.clone set.
    AliasNameDataType result = (AliasNameDataType) super.clone();
    result.f_aliasName = (QualifiedName) StructureUtils.clone(f_aliasName);
    result.f_referencedNodes = (ExpandedNodeId[]) StructureUtils.clone(f_referencedNodes);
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
    // The exact class check means a subclass instance never equals an AliasNameDataType, which
    // keeps equals symmetric.
    if (getClass() != obj.getClass()) {
      return false;
    }
    AliasNameDataType other = (AliasNameDataType) obj;
    {
      // Fields are compared one at a time, AliasName first, and the method returns false at the
      // first mismatch.
      if (!StructureUtils.scalarOrArrayEquals(getAliasName(), other.getAliasName())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getReferencedNodes(), other.getReferencedNodes())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same two values, in the same order, that equals compares.
    return StructureUtils.hashCode(getAliasName(), getReferencedNodes());
  }

  @Override
  public void clear() {
    super.clear();
    f_aliasName = null;
    f_referencedNodes = null;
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
    // LinkedHashMap keeps insertion order, so iteration gives AliasName and then ReferencedNodes;
    // the unmodifiable view rejects puts, but its values are the live field objects.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.AliasName, getAliasName());
    result.put(Fields.ReferencedNodes, getReferencedNodes());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link AliasNameDataType}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Enum constants compare by identity, so only this type's own Fields constants match; null or
    // a constant from another structure's Fields throws IllegalArgumentException.
    if (Fields.AliasName.equals(field)) {
      return getAliasName();
    }
    if (Fields.ReferencedNodes.equals(field)) {
      return getReferencedNodes();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.AliasName.equals(field)) {
      // A value of the wrong type throws ClassCastException here, while a null value passes the
      // cast and clears the field.
      setAliasName((QualifiedName) value);
      return;
    }
    if (Fields.ReferencedNodes.equals(field)) {
      setReferencedNodes((ExpandedNodeId[]) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public AliasNameDataType.Builder toBuilder() {
    // Values pass through StructureUtils.clone on the way into the builder, whereas build hands
    // the builder's references straight to the constructor.
    AliasNameDataType.Builder builder = builder();
    builder.setAliasName((QualifiedName) StructureUtils.clone(getAliasName()));
    builder.setReferencedNodes((ExpandedNodeId[]) StructureUtils.clone(getReferencedNodes()));
    return builder;
  }

  /**
   * A builder for {@link AliasNameDataType}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Builder state mirrors the two structure fields and starts null. build does not reset it, so
     * one builder can produce several instances.
     */
    private QualifiedName f_aliasName;

    private ExpandedNodeId[] f_referencedNodes;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public QualifiedName getAliasName() {
      return f_aliasName;
    }

    /**
     * Sets the value of the aliasName field.
     */
    public AliasNameDataType.Builder setAliasName(QualifiedName value) {
      f_aliasName = value;
      return this;
    }

    public ExpandedNodeId[] getReferencedNodes() {
      return f_referencedNodes;
    }

    /**
     * Sets the value of the referencedNodes field.
     */
    public AliasNameDataType.Builder setReferencedNodes(ExpandedNodeId[] value) {
      f_referencedNodes = value;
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
      // Builders are equal when their field values match under the same helper the structure uses,
      // whatever their identity.
      AliasNameDataType.Builder other = (AliasNameDataType.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getAliasName(), other.getAliasName())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getReferencedNodes(), other.getReferencedNodes())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getAliasName(), getReferencedNodes());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.AliasName.equals(field)) {
        return getAliasName();
      }
      if (Fields.ReferencedNodes.equals(field)) {
        return getReferencedNodes();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public AliasNameDataType.Builder set(FieldSpecification field, Object value) {
      if (Fields.AliasName.equals(field)) {
        setAliasName((QualifiedName) value);
        return this;
      }
      if (Fields.ReferencedNodes.equals(field)) {
        setReferencedNodes((ExpandedNodeId[]) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public AliasNameDataType.Builder clear() {
      super.clear();
      f_aliasName = null;
      f_referencedNodes = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of AliasNameDataType.
     */
    public AliasNameDataType build() {
      // Each call returns a new instance, but every instance built and the builder itself share
      // the same ReferencedNodes array reference.
      return new AliasNameDataType(
        f_aliasName, f_referencedNodes
      );
    }
  }
}
