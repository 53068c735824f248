/*
 * Holds a structured value of two fields, a parent node name and a RolePermissionType array, and
 * describes it to generic code through a StructureSpecification that the static block builds once
 * and registers under this class. Values enter through the all-fields constructor, the setters,
 * set(FieldSpecification, Object) or the nested Builder, whose build() passes its fields to that
 * constructor; toBuilder() goes the other way. The Fields constants are both SPECIFICATION's field
 * list and the keys for get, set and toFieldsMap, so equals, hashCode, clear, clone and the
 * builder must name the same two fields in step.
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
 * SubscribedDataSetMirrorDataType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15635")
public class SubscribedDataSetMirrorDataType extends SubscribedDataSetDataType {
  /**
   * Deprecated public constants; each is the expanded form of the same UaIds entry that the static
   * block hands to the specification builder, and the deprecated getters near the end of the class
   * return them instead of reading SPECIFICATION.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.SubscribedDataSetMirrorDataType_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.SubscribedDataSetMirrorDataType_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.SubscribedDataSetMirrorDataType_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.SubscribedDataSetMirrorDataType.asExpandedNodeId();

  /**
   * The specification for the {@link SubscribedDataSetMirrorDataType}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Runs once during class initialisation; the order of the addField calls fixes SPECIFICATION's
    // field order, which the Fields declaration and toFieldsMap also follow.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.ParentNodeName);
    builder.addField(Fields.RolePermissions);
    builder.setBinaryEncodeId(UaIds.SubscribedDataSetMirrorDataType_DefaultBinary);
    builder.setXmlEncodeId(UaIds.SubscribedDataSetMirrorDataType_DefaultXml);
    builder.setJsonEncodeId(UaIds.SubscribedDataSetMirrorDataType_DefaultJson);
    builder.setTypeId(UaIds.SubscribedDataSetMirrorDataType);
    // The direct parent type SubscribedDataSetDataType is added before Structure, mirroring the
    // extends clause of this class.
    builder.addSuperTypeId(UaIds.SubscribedDataSetDataType);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("SubscribedDataSetMirrorDataType");
    builder.setJavaClass(SubscribedDataSetMirrorDataType.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // The method reference reaches the protected Builder constructor from inside this class, so
    // code holding only SPECIFICATION can still get a new Builder without calling builder().
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    InternalUaDataTypeSpecificationMappings.put(SubscribedDataSetMirrorDataType.class, SPECIFICATION);
  }

  /**
   * The fields of the SubscribedDataSetMirrorDataType.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Constructor arguments run name, Java class, optional flag, data type id, value rank, array
     * dimensions, allow-subtypes; this field pairs rank -1 and null dimensions with the plain
     * String class.
     */
    ParentNodeName("ParentNodeName", String.class, false, UaIds.String, -1, null, false),
    /**
     * Pairs rank 1 and a one-entry dimension array with RolePermissionType[], the same array class
     * that the getter, the setter and the cast in set() use.
     */
    RolePermissions("RolePermissions", RolePermissionType[].class, false, UaIds.RolePermissionType, 1, UaArrayDimensions.valueOf(new long[]{0L}), false);

    /**
     * Built once per constant by the constructor; each FieldSpecification method below forwards to
     * it, so the constants hold no field data of their own.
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
     * Returns the constant itself rather than delegate, so callers keep the object that get, set
     * and toFieldsMap compare and key on.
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

  private String f_parentNodeName;

  /**
   * The constructor, setter and getter pass this array reference along unchanged, so element
   * changes made through any holder of the array show here.
   */
  private RolePermissionType[] f_rolePermissions;

  /**
   * Default constructor.
   */
  public SubscribedDataSetMirrorDataType() {
  }

  /**
   * Constructor with all fields.
   */
  public SubscribedDataSetMirrorDataType(String parentNodeName, RolePermissionType[] rolePermissions) {
    this.f_parentNodeName = parentNodeName;
    this.f_rolePermissions = rolePermissions;
  }

  public String getParentNodeName() {
    return f_parentNodeName;
  }

  /**
   * Sets the value of the parentNodeName field.
   */
  public void setParentNodeName(String value) {
    f_parentNodeName = value;
  }

  public RolePermissionType[] getRolePermissions() {
    return f_rolePermissions;
  }

  /**
   * Sets the value of the rolePermissions field.
   */
  public void setRolePermissions(RolePermissionType[] value) {
    f_rolePermissions = value;
  }

  @Override
  public SubscribedDataSetMirrorDataType clone() {
    // After super.clone(), both own fields are reassigned from StructureUtils.clone, so the result
    // takes them from that helper rather than from what super.clone() left in place.
    SubscribedDataSetMirrorDataType result = (SubscribedDataSetMirrorDataType) super.clone();
    result.f_parentNodeName = (String) StructureUtils.clone(f_parentNodeName);
    result.f_rolePermissions = (RolePermissionType[]) StructureUtils.clone(f_rolePermissions);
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
    // getClass() instead of instanceof means an instance of a subclass never equals one of this
    // class, which keeps equals symmetric.
    if (getClass() != obj.getClass()) {
      return false;
    }
    SubscribedDataSetMirrorDataType other = (SubscribedDataSetMirrorDataType) obj;
    {
      if (!StructureUtils.scalarOrArrayEquals(getParentNodeName(), other.getParentNodeName())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getRolePermissions(), other.getRolePermissions())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same two getters that equals compares, in the same order; a field added to one
    // method must be added to the other, or equal objects could hash differently.
    return StructureUtils.hashCode(getParentNodeName(), getRolePermissions());
  }

  @Override
  public void clear() {
    super.clear();
    f_parentNodeName = null;
    f_rolePermissions = null;
  }

  /**
   * These deprecated getters return the constants fixed at class initialisation; specification()
   * offers the same UaIds entries through SPECIFICATION.
   */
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
    // LinkedHashMap keeps insertion order, so iteration gives ParentNodeName then RolePermissions
    // as in SPECIFICATION; the unmodifiable view rejects put and remove, but its values are the
    // live field references.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.ParentNodeName, getParentNodeName());
    result.put(Fields.RolePermissions, getRolePermissions());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link SubscribedDataSetMirrorDataType}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Enum equals is identity, so only these Fields constants match; any other FieldSpecification,
    // or null, falls through to the exception, for example get(null) throws with message "Unknown
    // field: null".
    if (Fields.ParentNodeName.equals(field)) {
      return getParentNodeName();
    }
    if (Fields.RolePermissions.equals(field)) {
      return getRolePermissions();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.ParentNodeName.equals(field)) {
      // The cast runs before the assignment: a value of another type throws ClassCastException and
      // leaves the field as it was, while null passes the cast and clears the field.
      setParentNodeName((String) value);
      return;
    }
    if (Fields.RolePermissions.equals(field)) {
      setRolePermissions((RolePermissionType[]) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public SubscribedDataSetMirrorDataType.Builder toBuilder() {
    SubscribedDataSetMirrorDataType.Builder builder = builder();
    // Each value passes through StructureUtils.clone before the builder stores it, the same helper
    // clone() uses for these fields, and the builder then owns its own field slots.
    builder.setParentNodeName((String) StructureUtils.clone(getParentNodeName()));
    builder.setRolePermissions((RolePermissionType[]) StructureUtils.clone(getRolePermissions()));
    return builder;
  }

  /**
   * A builder for {@link SubscribedDataSetMirrorDataType}.
   */
  public static class Builder extends SubscribedDataSetDataType.Builder {
    private String f_parentNodeName;

    private RolePermissionType[] f_rolePermissions;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public String getParentNodeName() {
      return f_parentNodeName;
    }

    /**
     * Sets the value of the parentNodeName field.
     */
    public SubscribedDataSetMirrorDataType.Builder setParentNodeName(String value) {
      f_parentNodeName = value;
      return this;
    }

    public RolePermissionType[] getRolePermissions() {
      return f_rolePermissions;
    }

    /**
     * Sets the value of the rolePermissions field.
     */
    public SubscribedDataSetMirrorDataType.Builder setRolePermissions(RolePermissionType[] value) {
      f_rolePermissions = value;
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
      SubscribedDataSetMirrorDataType.Builder other = (SubscribedDataSetMirrorDataType.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getParentNodeName(), other.getParentNodeName())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getRolePermissions(), other.getRolePermissions())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getParentNodeName(), getRolePermissions());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.ParentNodeName.equals(field)) {
        return getParentNodeName();
      }
      if (Fields.RolePermissions.equals(field)) {
        return getRolePermissions();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public SubscribedDataSetMirrorDataType.Builder set(FieldSpecification field, Object value) {
      if (Fields.ParentNodeName.equals(field)) {
        setParentNodeName((String) value);
        return this;
      }
      if (Fields.RolePermissions.equals(field)) {
        setRolePermissions((RolePermissionType[]) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public SubscribedDataSetMirrorDataType.Builder clear() {
      // super.clear() runs first, then both fields are nulled and this is returned, so a cleared
      // builder builds an instance with both fields null.
      super.clear();
      f_parentNodeName = null;
      f_rolePermissions = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of SubscribedDataSetMirrorDataType.
     */
    public SubscribedDataSetMirrorDataType build() {
      // Passes the builder's current references straight to the all-fields constructor and keeps
      // them, so a second build() gives a separate instance holding the same field objects,
      // including the same array.
      return new SubscribedDataSetMirrorDataType(
        f_parentNodeName, f_rolePermissions
      );
    }
  }
}
