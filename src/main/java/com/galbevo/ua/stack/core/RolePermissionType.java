/*
 * Defines a two-field structure value that pairs a role NodeId with a PermissionType, along with
 * the metadata that describes it to generic code. The static block builds a StructureSpecification
 * from the Fields enum and registers it against the class. Code that knows only FieldSpecification
 * keys can therefore read and write values through get, set or toFieldsMap. Instances are mutable
 * through setters. The nested Builder holds the same two values and passes them to the all-fields
 * constructor in build, while toBuilder goes the other way. equals and hashCode use both fields,
 * so the two stay consistent.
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
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * RolePermissionType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=96")
public class RolePermissionType extends AbstractStructure {
  /**
   * Deprecated copy of the binary encoding id. It comes from the same UaIds entry that the static
   * block gives to SPECIFICATION, and getBinaryEncodeId returns it.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.RolePermissionType_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.RolePermissionType_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.RolePermissionType_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.RolePermissionType.asExpandedNodeId();

  /**
   * The specification for the {@link RolePermissionType}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Fields are added in the order RoleId then Permissions. toFieldsMap, equals and hashCode list
    // them in the same order, so a change here should be made in all of them.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.RoleId);
    builder.addField(Fields.Permissions);
    builder.setBinaryEncodeId(UaIds.RolePermissionType_DefaultBinary);
    builder.setXmlEncodeId(UaIds.RolePermissionType_DefaultXml);
    builder.setJsonEncodeId(UaIds.RolePermissionType_DefaultJson);
    builder.setTypeId(UaIds.RolePermissionType);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("RolePermissionType");
    builder.setJavaClass(RolePermissionType.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Lets generic code get a fresh empty Builder for this type through the specification, since
    // the Builder constructor is protected.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registration runs during class initialisation, so it has happened by the time any instance
    // exists or SPECIFICATION is read.
    InternalUaDataTypeSpecificationMappings.put(RolePermissionType.class, SPECIFICATION);
  }

  /**
   * The fields of the RolePermissionType.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Arguments follow the constructor's parameter order: name, Java class, optional flag, data
     * type id, value rank, array dimensions, sub-type flag. Neither field here is optional.
     */
    RoleId("RoleId", NodeId.class, false, UaIds.NodeId, -1, null, false),
    Permissions("Permissions", PermissionType.class, false, UaIds.PermissionType, -1, null, false);

    /**
     * Every FieldSpecification query below is answered by this built specification, which lets the
     * enum constant itself serve as a field key.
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
      // The constant already is a FieldSpecification, so it returns itself rather than the
      // delegate.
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
      // The constructor never sets a description or a max string length, so those two return
      // whatever the built specification defaults to.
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

  private NodeId f_roleId;

  private PermissionType f_permissions;

  /**
   * Default constructor.
   */
  public RolePermissionType() {
  }

  /**
   * Constructor with all fields.
   */
  public RolePermissionType(NodeId roleId, PermissionType permissions) {
    this.f_roleId = roleId;
    this.f_permissions = permissions;
  }

  public NodeId getRoleId() {
    return f_roleId;
  }

  /**
   * Sets the value of the roleId field.
   */
  public void setRoleId(NodeId value) {
    f_roleId = value;
  }

  public PermissionType getPermissions() {
    return f_permissions;
  }

  /**
   * Sets the value of the permissions field.
   */
  public void setPermissions(PermissionType value) {
    f_permissions = value;
  }

  @Override
  public RolePermissionType clone() {
    // Starts from the superclass copy, then reassigns each field from StructureUtils.clone of the
    // source value instead of keeping the reference super.clone carried over.
    RolePermissionType result = (RolePermissionType) super.clone();
    result.f_roleId = (NodeId) StructureUtils.clone(f_roleId);
    result.f_permissions = (PermissionType) StructureUtils.clone(f_permissions);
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
    // Exact class comparison means a subclass instance never equals an instance of this class,
    // even with the same field values.
    if (getClass() != obj.getClass()) {
      return false;
    }
    RolePermissionType other = (RolePermissionType) obj;
    {
      // Fields are compared in declaration order and the first mismatch returns false; how null on
      // either side compares is left to scalarOrArrayEquals.
      if (!StructureUtils.scalarOrArrayEquals(getRoleId(), other.getRoleId())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getPermissions(), other.getPermissions())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, which keeps equal instances at equal hash
    // codes.
    return StructureUtils.hashCode(getRoleId(), getPermissions());
  }

  @Override
  public void clear() {
    // Superclass state is cleared first, then both fields become null, so the getters return null
    // afterwards.
    super.clear();
    f_roleId = null;
    f_permissions = null;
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
    // The LinkedHashMap keeps RoleId before Permissions and keeps null values as entries. The
    // returned view cannot be modified, so changes must go through set.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.RoleId, getRoleId());
    result.put(Fields.Permissions, getPermissions());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link RolePermissionType}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Enum equals is identity, so only these two constants match. Null, or any other
    // FieldSpecification with the same name, falls through to the exception.
    if (Fields.RoleId.equals(field)) {
      return getRoleId();
    }
    if (Fields.Permissions.equals(field)) {
      return getPermissions();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.RoleId.equals(field)) {
      // The cast throws ClassCastException when the value is not a NodeId; null passes the cast
      // and unsets the field.
      setRoleId((NodeId) value);
      return;
    }
    if (Fields.Permissions.equals(field)) {
      setPermissions((PermissionType) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public RolePermissionType.Builder toBuilder() {
    RolePermissionType.Builder builder = builder();
    // Each value goes through StructureUtils.clone before it is set, rather than handing the
    // builder this instance's references directly.
    builder.setRoleId((NodeId) StructureUtils.clone(getRoleId()));
    builder.setPermissions((PermissionType) StructureUtils.clone(getPermissions()));
    return builder;
  }

  /**
   * A builder for {@link RolePermissionType}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Builder state mirrors the structure's two fields, and both start as null.
     */
    private NodeId f_roleId;

    private PermissionType f_permissions;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public NodeId getRoleId() {
      return f_roleId;
    }

    /**
     * Sets the value of the roleId field.
     */
    public RolePermissionType.Builder setRoleId(NodeId value) {
      f_roleId = value;
      return this;
    }

    public PermissionType getPermissions() {
      return f_permissions;
    }

    /**
     * Sets the value of the permissions field.
     */
    public RolePermissionType.Builder setPermissions(PermissionType value) {
      f_permissions = value;
      return this;
    }

    /**
     * Builders compare by their current values, so two builders holding equal values are equal. A
     * builder never equals a RolePermissionType because the classes differ.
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
      RolePermissionType.Builder other = (RolePermissionType.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getRoleId(), other.getRoleId())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getPermissions(), other.getPermissions())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getRoleId(), getPermissions());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.RoleId.equals(field)) {
        return getRoleId();
      }
      if (Fields.Permissions.equals(field)) {
        return getPermissions();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public RolePermissionType.Builder set(FieldSpecification field, Object value) {
      if (Fields.RoleId.equals(field)) {
        setRoleId((NodeId) value);
        return this;
      }
      if (Fields.Permissions.equals(field)) {
        setPermissions((PermissionType) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Resets both values to null and returns this, so one builder can be reused for a new
     * instance.
     */
    public RolePermissionType.Builder clear() {
      super.clear();
      f_roleId = null;
      f_permissions = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of RolePermissionType.
     */
    public RolePermissionType build() {
      // The current values go straight to the constructor without cloning, and the builder keeps
      // them. Repeated calls therefore give separate but equal instances that share the same field
      // objects.
      return new RolePermissionType(
        f_roleId, f_permissions
      );
    }
  }
}
