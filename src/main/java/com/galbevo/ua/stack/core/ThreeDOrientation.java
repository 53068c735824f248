/*
 * Defines a mutable UA structure holding three nullable Double values, A, B and C, along with the
 * metadata that generic code needs to handle it by field rather than by named getter. Loading the
 * class runs the static block. That block builds SPECIFICATION from the Fields constants and the
 * binary, XML and JSON encoding ids, then registers it in InternalUaDataTypeSpecificationMappings
 * under this class. Generic callers read and write values through get and set, keyed by a Fields
 * constant, or take an ordered snapshot from toFieldsMap. The nested Builder mirrors the same
 * three values and turns them into an instance through build, while toBuilder goes the other way.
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
 * ThreeDOrientation
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=18812")
public class ThreeDOrientation extends Orientation {
  /**
   * The four deprecated constants are resolved once from UaIds at class load. They are what the
   * deprecated getBinaryEncodeId, getXmlEncodeId, getJsonEncodeId and getTypeId overrides return,
   * while SPECIFICATION carries the same ids as UaNodeId values.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.ThreeDOrientation_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.ThreeDOrientation_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.ThreeDOrientation_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.ThreeDOrientation.asExpandedNodeId();

  /**
   * The specification for the {@link ThreeDOrientation}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Fields are added in A, B, C order, the same order toFieldsMap uses. Two supertype ids
    // follow: the direct parent Orientation, then Structure.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.A);
    builder.addField(Fields.B);
    builder.addField(Fields.C);
    builder.setBinaryEncodeId(UaIds.ThreeDOrientation_DefaultBinary);
    builder.setXmlEncodeId(UaIds.ThreeDOrientation_DefaultXml);
    builder.setJsonEncodeId(UaIds.ThreeDOrientation_DefaultJson);
    builder.setTypeId(UaIds.ThreeDOrientation);
    builder.addSuperTypeId(UaIds.Orientation);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("ThreeDOrientation");
    builder.setJavaClass(ThreeDOrientation.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // The Builder::new supplier lets code that holds only the specification obtain an empty
    // builder, even though the Builder constructor is protected.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registration is a side effect of class initialization, so the mapping for this class exists
    // only once something has loaded ThreeDOrientation.
    InternalUaDataTypeSpecificationMappings.put(ThreeDOrientation.class, SPECIFICATION);
  }

  /**
   * The fields of the ThreeDOrientation.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Each constant describes a non-optional Double with value rank -1, null array dimensions and
     * subtypes not allowed.
     */
    A("A", Double.class, false, UaIds.Double, -1, null, false),
    B("B", Double.class, false, UaIds.Double, -1, null, false),
    C("C", Double.class, false, UaIds.Double, -1, null, false);

    /**
     * Each constant implements FieldSpecification by forwarding every getter to this built
     * delegate. A constant can therefore act both as a specification and as a key compared by
     * identity in get, set and toFieldsMap.
     */
    private final FieldSpecification delegate;

    /**
     * Description and maximum string length are never set here, so getDescription and
     * getMaxStringLength return whatever FieldSpecification.builder() leaves as defaults.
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
     * Returns the constant itself, since the enum already is the FieldSpecification.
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
   * The three values stay null after the no-argument constructor, and both the setters and the
   * all-fields constructor accept null.
   */
  private Double f_a;

  private Double f_b;

  private Double f_c;

  /**
   * Default constructor.
   */
  public ThreeDOrientation() {
  }

  /**
   * Constructor with all fields.
   */
  public ThreeDOrientation(Double a, Double b, Double c) {
    this.f_a = a;
    this.f_b = b;
    this.f_c = c;
  }

  public Double getA() {
    return f_a;
  }

  /**
   * Sets the value of the a field.
   */
  public void setA(Double value) {
    f_a = value;
  }

  public Double getB() {
    return f_b;
  }

  /**
   * Sets the value of the b field.
   */
  public void setB(Double value) {
    f_b = value;
  }

  public Double getC() {
    return f_c;
  }

  /**
   * Sets the value of the c field.
   */
  public void setC(Double value) {
    f_c = value;
  }

  @Override
  public ThreeDOrientation clone() {
    // After super.clone makes the copy, each field is reassigned from StructureUtils.clone of this
    // object's value and cast back to Double.
    ThreeDOrientation result = (ThreeDOrientation) super.clone();
    result.f_a = (Double) StructureUtils.clone(f_a);
    result.f_b = (Double) StructureUtils.clone(f_b);
    result.f_c = (Double) StructureUtils.clone(f_c);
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
    // Exact class comparison means an instance of a subclass never equals a plain
    // ThreeDOrientation, even when A, B and C match.
    if (getClass() != obj.getClass()) {
      return false;
    }
    ThreeDOrientation other = (ThreeDOrientation) obj;
    {
      // Values are compared in A, B, C order through StructureUtils.scalarOrArrayEquals, and the
      // first mismatch returns false. Only these three values take part.
      if (!StructureUtils.scalarOrArrayEquals(getA(), other.getA())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getB(), other.getB())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getC(), other.getC())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same three values that equals compares, so equal objects get equal hash codes.
    return StructureUtils.hashCode(getA(), getB(), getC());
  }

  @Override
  public void clear() {
    // Parent state is cleared first, then the three values are reset to null.
    super.clear();
    f_a = null;
    f_b = null;
    f_c = null;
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
    // A LinkedHashMap keeps insertion order, so iteration yields A, B, C. Null values stay as
    // entries, and the returned view rejects modification with UnsupportedOperationException.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.A, getA());
    result.put(Fields.B, getB());
    result.put(Fields.C, getC());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link ThreeDOrientation}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Matching uses enum equality, so only this class's Fields constants are recognised. A
    // constant from another structure, such as ThreeDVector.Fields.X, or a null field falls
    // through to the IllegalArgumentException.
    if (Fields.A.equals(field)) {
      return getA();
    }
    if (Fields.B.equals(field)) {
      return getB();
    }
    if (Fields.C.equals(field)) {
      return getC();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.A.equals(field)) {
      // The value is cast, not converted. For example, set(Fields.A, 1) passes a boxed Integer and
      // fails with ClassCastException, while 1.0 or null is stored.
      setA((Double) value);
      return;
    }
    if (Fields.B.equals(field)) {
      setB((Double) value);
      return;
    }
    if (Fields.C.equals(field)) {
      setC((Double) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public ThreeDOrientation.Builder toBuilder() {
    // Starts from an empty builder and copies each current value, passed through
    // StructureUtils.clone, into it; this instance is left unchanged.
    ThreeDOrientation.Builder builder = builder();
    builder.setA((Double) StructureUtils.clone(getA()));
    builder.setB((Double) StructureUtils.clone(getB()));
    builder.setC((Double) StructureUtils.clone(getC()));
    return builder;
  }

  /**
   * A builder for {@link ThreeDOrientation}.
   */
  public static class Builder extends Orientation.Builder {
    /**
     * The builder keeps its own nullable copies of the three values. Nothing is checked before
     * build, which passes them on as they are.
     */
    private Double f_a;

    private Double f_b;

    private Double f_c;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public Double getA() {
      return f_a;
    }

    /**
     * Sets the value of the a field.
     */
    public ThreeDOrientation.Builder setA(Double value) {
      f_a = value;
      return this;
    }

    public Double getB() {
      return f_b;
    }

    /**
     * Sets the value of the b field.
     */
    public ThreeDOrientation.Builder setB(Double value) {
      f_b = value;
      return this;
    }

    public Double getC() {
      return f_c;
    }

    /**
     * Sets the value of the c field.
     */
    public ThreeDOrientation.Builder setC(Double value) {
      f_c = value;
      return this;
    }

    /**
     * Two builders are equal when they are of the same class and hold equal A, B and C values,
     * under the same comparison rules as the structure's equals.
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
      ThreeDOrientation.Builder other = (ThreeDOrientation.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getA(), other.getA())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getB(), other.getB())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getC(), other.getC())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getA(), getB(), getC());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.A.equals(field)) {
        return getA();
      }
      if (Fields.B.equals(field)) {
        return getB();
      }
      if (Fields.C.equals(field)) {
        return getC();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Unlike the structure's set, this returns the builder for chaining. An unknown field throws
     * IllegalArgumentException, and a non-Double value throws ClassCastException from the cast.
     */
    @Override
    public ThreeDOrientation.Builder set(FieldSpecification field, Object value) {
      if (Fields.A.equals(field)) {
        setA((Double) value);
        return this;
      }
      if (Fields.B.equals(field)) {
        setB((Double) value);
        return this;
      }
      if (Fields.C.equals(field)) {
        setC((Double) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Resets the parent builder state and then the three values, returning this so the same
     * builder can be refilled.
     */
    public ThreeDOrientation.Builder clear() {
      super.clear();
      f_a = null;
      f_b = null;
      f_c = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of ThreeDOrientation.
     */
    public ThreeDOrientation build() {
      // Each call creates a new ThreeDOrientation from the current values. One builder can
      // therefore produce several instances, and later setter calls leave those already built
      // untouched.
      return new ThreeDOrientation(
        f_a, f_b, f_c
      );
    }
  }
}
