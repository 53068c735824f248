/*
 * Describes one structure type with a single array field of FieldTargetDataType entries, and lets
 * generic code read, write, compare, copy and rebuild it by field descriptor. The static
 * initializer builds SPECIFICATION from the Fields enum and registers it for the class, so the
 * class-to-specification mapping exists only once this class has been initialized. Values arrive
 * through the all-fields constructor and setters, or through a Builder that toBuilder fills from
 * an instance and build turns back into one. get and set dispatch on the Fields constants, and
 * equals, hashCode, toFieldsMap and clone all cover the same single field.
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
 * TargetVariablesDataType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15631")
public class TargetVariablesDataType extends SubscribedDataSetDataType {
  /**
   * Holds the same id the static initializer passes to setBinaryEncodeId; XML, JSON and ID below
   * pair with the XML, JSON and type ids the same way, and the deprecated getters return these
   * constants.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.TargetVariablesDataType_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.TargetVariablesDataType_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.TargetVariablesDataType_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.TargetVariablesDataType.asExpandedNodeId();

  /**
   * The specification for the {@link TargetVariablesDataType}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Fields are added one call at a time; a new field has to be added here as well as to Fields,
    // the instance and builder fields, toFieldsMap, get, set, equals, hashCode, clone and
    // toBuilder.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.TargetVariables);
    builder.setBinaryEncodeId(UaIds.TargetVariablesDataType_DefaultBinary);
    builder.setXmlEncodeId(UaIds.TargetVariablesDataType_DefaultXml);
    builder.setJsonEncodeId(UaIds.TargetVariablesDataType_DefaultJson);
    builder.setTypeId(UaIds.TargetVariablesDataType);
    // Super types run from the direct parent SubscribedDataSetDataType up to Structure.
    builder.addSuperTypeId(UaIds.SubscribedDataSetDataType);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("TargetVariablesDataType");
    builder.setJavaClass(TargetVariablesDataType.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Builder::new can reach the protected Builder constructor because the reference is made
    // inside the enclosing class.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registration happens after SPECIFICATION is assigned, so the mapping never receives a null
    // specification.
    InternalUaDataTypeSpecificationMappings.put(TargetVariablesDataType.class, SPECIFICATION);
  }

  /**
   * The fields of the TargetVariablesDataType.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Value rank 1 with a single dimension entry of 0 goes with the one-dimensional
     * FieldTargetDataType[] Java class; the field is not optional and allows no subtypes.
     */
    TargetVariables("TargetVariables", FieldTargetDataType[].class, false, UaIds.FieldTargetDataType, 1, UaArrayDimensions.valueOf(new long[]{0L}), false);

    /**
     * Built once per constant when the enum is initialized; every FieldSpecification method of the
     * constant forwards to it.
     */
    private final FieldSpecification delegate;

    /**
     * Description and maximum string length are never set here, so the delegate reports whatever
     * the builder leaves for them.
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
     * Returns the constant itself, since each constant already implements FieldSpecification.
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
   * Null after the default constructor and after clear, until a constructor, setter, set or build
   * gives it a value.
   */
  private FieldTargetDataType[] f_targetVariables;

  /**
   * Default constructor.
   */
  public TargetVariablesDataType() {
  }

  /**
   * Constructor with all fields.
   */
  public TargetVariablesDataType(FieldTargetDataType[] targetVariables) {
    // Stores the given array reference without copying, so the caller and this instance share one
    // array.
    this.f_targetVariables = targetVariables;
  }

  public FieldTargetDataType[] getTargetVariables() {
    return f_targetVariables;
  }

  /**
   * Sets the value of the targetVariables field.
   */
  public void setTargetVariables(FieldTargetDataType[] value) {
    f_targetVariables = value;
  }

  @Override
  public TargetVariablesDataType clone() {
    // The parent's clone creates the result; the array field is then replaced by the
    // StructureUtils.clone result, cast back to FieldTargetDataType[].
    TargetVariablesDataType result = (TargetVariablesDataType) super.clone();
    result.f_targetVariables = (FieldTargetDataType[]) StructureUtils.clone(f_targetVariables);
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
    // An exact class check means an instance of a subclass never equals an instance of this class,
    // even with matching arrays.
    if (getClass() != obj.getClass()) {
      return false;
    }
    TargetVariablesDataType other = (TargetVariablesDataType) obj;
    {
      // Only the field declared here is compared, through StructureUtils.scalarOrArrayEquals
      // rather than ==; nothing from SubscribedDataSetDataType takes part.
      if (!StructureUtils.scalarOrArrayEquals(getTargetVariables(), other.getTargetVariables())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same single field that equals compares.
    return StructureUtils.hashCode(getTargetVariables());
  }

  @Override
  public void clear() {
    // The parent is cleared first, then this class's field is reset to null.
    super.clear();
    f_targetVariables = null;
  }

  @Deprecated
  @Override
  public ExpandedNodeId getBinaryEncodeId() {
    // Same id as SPECIFICATION's binary encoding id; the XML, JSON and type id getters below
    // follow the same pattern.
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
    // A LinkedHashMap keeps entries in insertion order, here just the TargetVariables entry.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.TargetVariables, getTargetVariables());
    // The caller gets a read-only view; put or remove on it throws UnsupportedOperationException.
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link TargetVariablesDataType}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Descriptors are matched with equals against this class's Fields constants, so a
    // FieldSpecification from another type's Fields enum falls through to the exception even if
    // its name is the same.
    if (Fields.TargetVariables.equals(field)) {
      return getTargetVariables();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.TargetVariables.equals(field)) {
      // Anything other than a FieldTargetDataType[] fails this cast with ClassCastException; null
      // passes and empties the field.
      setTargetVariables((FieldTargetDataType[]) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public TargetVariablesDataType.Builder toBuilder() {
    TargetVariablesDataType.Builder builder = builder();
    // The array goes through StructureUtils.clone before it reaches the builder, unlike build,
    // which hands its array straight to the constructor.
    builder.setTargetVariables((FieldTargetDataType[]) StructureUtils.clone(getTargetVariables()));
    return builder;
  }

  /**
   * A builder for {@link TargetVariablesDataType}.
   */
  public static class Builder extends SubscribedDataSetDataType.Builder {
    /**
     * Held apart from any instance; build passes this reference to the new object as is.
     */
    private FieldTargetDataType[] f_targetVariables;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public FieldTargetDataType[] getTargetVariables() {
      return f_targetVariables;
    }

    /**
     * Sets the value of the targetVariables field.
     */
    public TargetVariablesDataType.Builder setTargetVariables(FieldTargetDataType[] value) {
      // Returns this so setter calls can be chained before build.
      f_targetVariables = value;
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
      TargetVariablesDataType.Builder other = (TargetVariablesDataType.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getTargetVariables(), other.getTargetVariables())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getTargetVariables());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.TargetVariables.equals(field)) {
        return getTargetVariables();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public TargetVariablesDataType.Builder set(FieldSpecification field, Object value) {
      if (Fields.TargetVariables.equals(field)) {
        setTargetVariables((FieldTargetDataType[]) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Clears the parent builder's state, then this field, and returns this for chaining.
     */
    public TargetVariablesDataType.Builder clear() {
      super.clear();
      f_targetVariables = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of TargetVariablesDataType.
     */
    public TargetVariablesDataType build() {
      // Each call makes a new instance and leaves the builder usable; instances built from the
      // same builder share one array reference.
      return new TargetVariablesDataType(
        f_targetVariables
      );
    }
  }
}
