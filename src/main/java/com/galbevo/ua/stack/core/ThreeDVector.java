/*
 * Defines a mutable UA structure with three nullable Double components, X, Y and Z, plus the field
 * metadata that generic code uses to handle it. The static block runs at class load: it assembles
 * SPECIFICATION from the Fields constants, the three encoding ids, the type id and the Vector and
 * Structure supertypes, then registers it in InternalUaDataTypeSpecificationMappings. Generic
 * access goes through get, set and toFieldsMap, each keyed by a Fields constant. The nested
 * Builder holds its own X, Y and Z, build creates an instance from them, and toBuilder fills a
 * fresh builder from an existing instance.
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
 * ThreeDVector
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=18808")
public class ThreeDVector extends Vector {
  /**
   * These deprecated ExpandedNodeId constants are converted from UaIds once, at class load, and
   * are returned unchanged by the deprecated id getters further down.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.ThreeDVector_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.ThreeDVector_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.ThreeDVector_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.ThreeDVector.asExpandedNodeId();

  /**
   * The specification for the {@link ThreeDVector}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // The X, Y, Z order given to addField matches the order that toFieldsMap writes its entries.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.X);
    builder.addField(Fields.Y);
    builder.addField(Fields.Z);
    builder.setBinaryEncodeId(UaIds.ThreeDVector_DefaultBinary);
    builder.setXmlEncodeId(UaIds.ThreeDVector_DefaultXml);
    builder.setJsonEncodeId(UaIds.ThreeDVector_DefaultJson);
    builder.setTypeId(UaIds.ThreeDVector);
    // Supertypes are listed from the direct parent, Vector, up to Structure.
    builder.addSuperTypeId(UaIds.Vector);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("ThreeDVector");
    builder.setJavaClass(ThreeDVector.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Supplying Builder::new means an empty builder can be created from SPECIFICATION alone,
    // without naming this class.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // The mapping is stored only when the class initializes, so lookups for ThreeDVector find
    // nothing until the class has been loaded.
    InternalUaDataTypeSpecificationMappings.put(ThreeDVector.class, SPECIFICATION);
  }

  /**
   * The fields of the ThreeDVector.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * All three components share one shape: not optional, data type Double, value rank -1, no
     * array dimensions and no subtypes.
     */
    X("X", Double.class, false, UaIds.Double, -1, null, false),
    Y("Y", Double.class, false, UaIds.Double, -1, null, false),
    Z("Z", Double.class, false, UaIds.Double, -1, null, false);

    /**
     * Holds the FieldSpecification built in the constructor; every interface method of the
     * constant delegates to it, so the constant can be passed wherever a FieldSpecification is
     * expected.
     */
    private final FieldSpecification delegate;

    /**
     * Only the seven given properties are set on the builder; description and maximum string
     * length keep the builder's defaults.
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
     * The enum constant is its own specification, so this simply returns this.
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
   * Null is a legal value for each component, both after the no-argument constructor and through
   * the setters.
   */
  private Double f_x;

  private Double f_y;

  private Double f_z;

  /**
   * Default constructor.
   */
  public ThreeDVector() {
  }

  /**
   * Constructor with all fields.
   */
  public ThreeDVector(Double x, Double y, Double z) {
    this.f_x = x;
    this.f_y = y;
    this.f_z = z;
  }

  public Double getX() {
    return f_x;
  }

  /**
   * Sets the value of the x field.
   */
  public void setX(Double value) {
    f_x = value;
  }

  public Double getY() {
    return f_y;
  }

  /**
   * Sets the value of the y field.
   */
  public void setY(Double value) {
    f_y = value;
  }

  public Double getZ() {
    return f_z;
  }

  /**
   * Sets the value of the z field.
   */
  public void setZ(Double value) {
    f_z = value;
  }

  @Override
  public ThreeDVector clone() {
    // Relies on super.clone for the copy, then overwrites X, Y and Z with StructureUtils.clone of
    // the current values.
    ThreeDVector result = (ThreeDVector) super.clone();
    result.f_x = (Double) StructureUtils.clone(f_x);
    result.f_y = (Double) StructureUtils.clone(f_y);
    result.f_z = (Double) StructureUtils.clone(f_z);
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
    // Classes must match exactly, so a subclass instance is never equal to a ThreeDVector, even
    // with the same components.
    if (getClass() != obj.getClass()) {
      return false;
    }
    ThreeDVector other = (ThreeDVector) obj;
    {
      // Components are checked in X, Y, Z order via StructureUtils.scalarOrArrayEquals, and the
      // method returns false at the first difference.
      if (!StructureUtils.scalarOrArrayEquals(getX(), other.getX())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getY(), other.getY())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getZ(), other.getZ())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Covers exactly the components that equals compares, so two equal vectors always hash alike.
    return StructureUtils.hashCode(getX(), getY(), getZ());
  }

  @Override
  public void clear() {
    // The superclass is cleared before the three components are set back to null.
    super.clear();
    f_x = null;
    f_y = null;
    f_z = null;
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
    // Insertion order in the LinkedHashMap fixes the iteration order to X, Y, Z. Null components
    // still appear as entries, and callers get a read-only view.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.X, getX());
    result.put(Fields.Y, getY());
    result.put(Fields.Z, getZ());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link ThreeDVector}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Enum equality restricts matches to ThreeDVector.Fields. A null argument or another
    // structure's constant, for example ThreeDOrientation.Fields.A, ends in the
    // IllegalArgumentException.
    if (Fields.X.equals(field)) {
      return getX();
    }
    if (Fields.Y.equals(field)) {
      return getY();
    }
    if (Fields.Z.equals(field)) {
      return getZ();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.X.equals(field)) {
      // A plain cast is applied, so set(Fields.X, 2) fails with ClassCastException on the boxed
      // Integer, whereas set(Fields.X, 2.0) stores the value.
      setX((Double) value);
      return;
    }
    if (Fields.Y.equals(field)) {
      setY((Double) value);
      return;
    }
    if (Fields.Z.equals(field)) {
      setZ((Double) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public ThreeDVector.Builder toBuilder() {
    // Builds a fresh builder and hands it each component after StructureUtils.clone. The vector
    // keeps its own values.
    ThreeDVector.Builder builder = builder();
    builder.setX((Double) StructureUtils.clone(getX()));
    builder.setY((Double) StructureUtils.clone(getY()));
    builder.setZ((Double) StructureUtils.clone(getZ()));
    return builder;
  }

  /**
   * A builder for {@link ThreeDVector}.
   */
  public static class Builder extends Vector.Builder {
    /**
     * These are independent of any instance and are not validated before build.
     */
    private Double f_x;

    private Double f_y;

    private Double f_z;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public Double getX() {
      return f_x;
    }

    /**
     * Sets the value of the x field.
     */
    public ThreeDVector.Builder setX(Double value) {
      f_x = value;
      return this;
    }

    public Double getY() {
      return f_y;
    }

    /**
     * Sets the value of the y field.
     */
    public ThreeDVector.Builder setY(Double value) {
      f_y = value;
      return this;
    }

    public Double getZ() {
      return f_z;
    }

    /**
     * Sets the value of the z field.
     */
    public ThreeDVector.Builder setZ(Double value) {
      f_z = value;
      return this;
    }

    /**
     * Uses the same exact-class check and X, Y, Z comparison as the structure's equals, applied to
     * the builder's own values.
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
      ThreeDVector.Builder other = (ThreeDVector.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getX(), other.getX())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getY(), other.getY())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getZ(), other.getZ())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getX(), getY(), getZ());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.X.equals(field)) {
        return getX();
      }
      if (Fields.Y.equals(field)) {
        return getY();
      }
      if (Fields.Z.equals(field)) {
        return getZ();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Dispatches like the structure's set but returns this; an unknown field throws
     * IllegalArgumentException, and a non-Double value fails on the cast.
     */
    @Override
    public ThreeDVector.Builder set(FieldSpecification field, Object value) {
      if (Fields.X.equals(field)) {
        setX((Double) value);
        return this;
      }
      if (Fields.Y.equals(field)) {
        setY((Double) value);
        return this;
      }
      if (Fields.Z.equals(field)) {
        setZ((Double) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Clears the parent builder first, then X, Y and Z, and returns this for reuse.
     */
    public ThreeDVector.Builder clear() {
      super.clear();
      f_x = null;
      f_y = null;
      f_z = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of ThreeDVector.
     */
    public ThreeDVector build() {
      // Every call produces a new ThreeDVector holding the builder's current values, so repeated
      // builds yield separate instances.
      return new ThreeDVector(
        f_x, f_y, f_z
      );
    }
  }
}
