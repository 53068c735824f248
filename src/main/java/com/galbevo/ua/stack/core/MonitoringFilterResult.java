/*
 * Declares an abstract structure type with no fields, together with its StructureSpecification.
 * The specification holds a type id, a supertype and the Java class, but no encoding ids and no
 * builder supplier, and it is registered with InternalUaDataTypeSpecificationMappings at class
 * initialization. Equality, hashing, the field map and field access behave as for a structure
 * without fields: instances of the same class are equal, the hash is 1, the map is empty, and get
 * or set reject every field. Its Builder is abstract and leaves build to subclasses, and this
 * class defines neither builder() nor toBuilder.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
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
 * MonitoringFilterResult
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=731")
public abstract class MonitoringFilterResult extends AbstractStructure {
  /**
   * Only the type id is kept as a deprecated constant, and getTypeId is the only id getter
   * overridden here.
   */
  @Deprecated
  public static final ExpandedNodeId ID = UaIds.MonitoringFilterResult.asExpandedNodeId();

  /**
   * The specification for the {@link MonitoringFilterResult}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Unlike the concrete structures, neither encoding ids nor a builder supplier is set, so
    // SPECIFICATION offers no way to create a builder.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.setTypeId(UaIds.MonitoringFilterResult);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("MonitoringFilterResult");
    builder.setJavaClass(MonitoringFilterResult.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    SPECIFICATION = builder.build();
    InternalUaDataTypeSpecificationMappings.put(MonitoringFilterResult.class, SPECIFICATION);
  }

  /**
   * The fields of the MonitoringFilterResult.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * No constants are declared, so the constructor and forwarding methods below belong to no enum
     * value.
     */
    ;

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

  /**
   * Default constructor.
   */
  public MonitoringFilterResult() {
  }

  @Override
  public MonitoringFilterResult clone() {
    // super.clone is cast to this abstract type, while the object keeps the runtime class of the
    // concrete subclass being cloned.
    MonitoringFilterResult result = (MonitoringFilterResult) super.clone();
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
    // Comparing getClass means two objects are equal only when they share the same concrete
    // subclass; this method compares no subclass fields.
    if (getClass() != obj.getClass()) {
      return false;
    }
    MonitoringFilterResult other = (MonitoringFilterResult) obj;
    return true;
  }

  @Override
  public int hashCode() {
    // The hash is constant, which is consistent with equals returning true for any pair of the
    // same class.
    int result = 1;
    return result;
  }

  @Override
  public void clear() {
    super.clear();
  }

  @Deprecated
  @Override
  public ExpandedNodeId getTypeId() {
    return ID;
  }

  @Override
  public Map<FieldSpecification, Object> toFieldsMap() {
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  @Override
  public Object get(FieldSpecification field) {
    // Any field, null included, is rejected because this type declares none.
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    // The value is ignored because no field is accepted.
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  /**
   * A builder for {@link MonitoringFilterResult}.
   */
  public static abstract class Builder extends AbstractStructure.Builder {
    /**
     * Default constructor.
     */
    protected Builder() {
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
      MonitoringFilterResult.Builder other = (MonitoringFilterResult.Builder) obj;
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      return result;
    }

    @Override
    public Object get(FieldSpecification field) {
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public MonitoringFilterResult.Builder set(FieldSpecification field, Object value) {
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Clears the superclass state and returns this so calls can be chained.
     */
    public MonitoringFilterResult.Builder clear() {
      super.clear();
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Redeclared as abstract with the narrower return type, so each concrete subclass builder must
     * produce a MonitoringFilterResult.
     */
    @Override
    public abstract MonitoringFilterResult build();
  }
}
