/*
 * Holds a five-field structure (engineering units, a range, a title, a scale type and an array of
 * step values) plus a mutable Builder that mirrors those fields. The static block builds a
 * StructureSpecification from the Fields constants and registers it against the class. The generic
 * get, set and toFieldsMap methods dispatch on those same constants. The field list must therefore
 * stay in step across the enum, the spec, the constructor, equals, hashCode, clone, clear and the
 * builder. Instances can be changed through setters; clone and toBuilder pass each field through
 * StructureUtils.clone, while build and the all-fields constructor keep the references they are
 * given.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * AxisInformation
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=12079")
public class AxisInformation extends AbstractStructure {
  /**
   * Each deprecated id here is derived from the matching UaIds constant, and the deprecated
   * getters further down return these values.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.AxisInformation_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.AxisInformation_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.AxisInformation_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.AxisInformation.asExpandedNodeId();

  /**
   * The specification for the {@link AxisInformation}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Fields are added in the same order as the enum constants and the all-fields constructor;
    // keep all three in step when adding or moving a field.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.EngineeringUnits);
    builder.addField(Fields.EURange);
    builder.addField(Fields.Title);
    builder.addField(Fields.AxisScaleType);
    builder.addField(Fields.AxisSteps);
    builder.setBinaryEncodeId(UaIds.AxisInformation_DefaultBinary);
    builder.setXmlEncodeId(UaIds.AxisInformation_DefaultXml);
    builder.setJsonEncodeId(UaIds.AxisInformation_DefaultJson);
    builder.setTypeId(UaIds.AxisInformation);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("AxisInformation");
    builder.setJavaClass(AxisInformation.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // A method reference, so no Builder exists until the supplier is called, which happens after
    // SPECIFICATION has been assigned.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Runs once, when the class initializes, linking this class to its specification.
    InternalUaDataTypeSpecificationMappings.put(AxisInformation.class, SPECIFICATION);
  }

  /**
   * The fields of the AxisInformation.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Each constant passes a name, Java class, optional flag, data type id, value rank, array
     * dimensions and allow-subtypes flag. Value rank -1 marks a scalar in OPC UA; no field here is
     * optional or allows subtypes.
     */
    EngineeringUnits("EngineeringUnits", EUInformation.class, false, UaIds.EUInformation, -1, null, false),
    EURange("EURange", Range.class, false, UaIds.Range, -1, null, false),
    Title("Title", LocalizedText.class, false, UaIds.LocalizedText, -1, null, false),
    AxisScaleType("AxisScaleType", AxisScaleEnumeration.class, false, UaIds.AxisScaleEnumeration, -1, null, false),
    /**
     * The only array field: value rank 1 means one dimension, and a dimension length of 0 leaves
     * the number of steps unfixed.
     */
    AxisSteps("AxisSteps", Double[].class, false, UaIds.Double, 1, UaArrayDimensions.valueOf(new long[]{0L}), false);

    /**
     * Built once per constant in the constructor; every overridden getter below forwards to it.
     */
    private final FieldSpecification delegate;

    /**
     * Description and maximum string length are never set here, so getDescription and
     * getMaxStringLength report whatever the built delegate holds by default.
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
      // Returns the enum constant itself rather than the delegate. The equality checks in get and
      // set compare against the constants, so passing the delegate back there would not match any
      // field.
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
   * Each field starts as null and may stay null; no method here checks for null.
   */
  private EUInformation f_engineeringUnits;

  private Range f_eURange;

  private LocalizedText f_title;

  private AxisScaleEnumeration f_axisScaleType;

  /**
   * Holds boxed Double values, so individual elements can be null as well as the array itself.
   */
  private Double[] f_axisSteps;

  /**
   * Default constructor.
   */
  public AxisInformation() {
  }

  /**
   * Constructor with all fields.
   */
  public AxisInformation(EUInformation engineeringUnits, Range eURange, LocalizedText title, AxisScaleEnumeration axisScaleType, Double[] axisSteps) {
    // Stores the given references as they are, including the axisSteps array, so later changes
    // made to those objects show through this instance.
    this.f_engineeringUnits = engineeringUnits;
    this.f_eURange = eURange;
    this.f_title = title;
    this.f_axisScaleType = axisScaleType;
    this.f_axisSteps = axisSteps;
  }

  public EUInformation getEngineeringUnits() {
    return f_engineeringUnits;
  }

  /**
   * Sets the value of the engineeringUnits field.
   */
  public void setEngineeringUnits(EUInformation value) {
    f_engineeringUnits = value;
  }

  public Range getEURange() {
    return f_eURange;
  }

  /**
   * Sets the value of the eURange field.
   */
  public void setEURange(Range value) {
    f_eURange = value;
  }

  public LocalizedText getTitle() {
    return f_title;
  }

  /**
   * Sets the value of the title field.
   */
  public void setTitle(LocalizedText value) {
    f_title = value;
  }

  public AxisScaleEnumeration getAxisScaleType() {
    return f_axisScaleType;
  }

  /**
   * Sets the value of the axisScaleType field.
   */
  public void setAxisScaleType(AxisScaleEnumeration value) {
    f_axisScaleType = value;
  }

  public Double[] getAxisSteps() {
    return f_axisSteps;
  }

  /**
   * Sets the value of the axisSteps field.
   */
  public void setAxisSteps(Double[] value) {
    f_axisSteps = value;
  }

  @Override
  public AxisInformation clone() {
    // super.clone copies references only. Each line below replaces one of them with what
    // StructureUtils.clone returns, so the clone does not simply reuse this instance's field
    // objects.
    AxisInformation result = (AxisInformation) super.clone();
    result.f_engineeringUnits = (EUInformation) StructureUtils.clone(f_engineeringUnits);
    result.f_eURange = (Range) StructureUtils.clone(f_eURange);
    result.f_title = (LocalizedText) StructureUtils.clone(f_title);
    result.f_axisScaleType = (AxisScaleEnumeration) StructureUtils.clone(f_axisScaleType);
    result.f_axisSteps = (Double[]) StructureUtils.clone(f_axisSteps);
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
    // Requires the exact same class, so an instance of a subclass never equals an AxisInformation,
    // even when all fields match.
    if (getClass() != obj.getClass()) {
      return false;
    }
    AxisInformation other = (AxisInformation) obj;
    {
      // Every field goes through the same helper, including axisSteps, whose own array equals
      // would only compare identity.
      if (!StructureUtils.scalarOrArrayEquals(getEngineeringUnits(), other.getEngineeringUnits())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getEURange(), other.getEURange())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getTitle(), other.getTitle())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getAxisScaleType(), other.getAxisScaleType())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getAxisSteps(), other.getAxisSteps())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same five fields that equals compares, in the same order; change both together.
    return StructureUtils.hashCode(getEngineeringUnits(), getEURange(), getTitle(), getAxisScaleType(), getAxisSteps());
  }

  @Override
  public void clear() {
    // Lets the parent reset its own state first, then drops all five field references.
    super.clear();
    f_engineeringUnits = null;
    f_eURange = null;
    f_title = null;
    f_axisScaleType = null;
    f_axisSteps = null;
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
    // The LinkedHashMap keeps entries in the order the fields are declared. The returned map
    // cannot be modified, but its values are the live field objects, not copies.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.EngineeringUnits, getEngineeringUnits());
    result.put(Fields.EURange, getEURange());
    result.put(Fields.Title, getTitle());
    result.put(Fields.AxisScaleType, getAxisScaleType());
    result.put(Fields.AxisSteps, getAxisSteps());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link AxisInformation}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Fields constants are enum values, so equals compares identity. Any other FieldSpecification,
    // including null, falls through to the exception at the end.
    if (Fields.EngineeringUnits.equals(field)) {
      return getEngineeringUnits();
    }
    if (Fields.EURange.equals(field)) {
      return getEURange();
    }
    if (Fields.Title.equals(field)) {
      return getTitle();
    }
    if (Fields.AxisScaleType.equals(field)) {
      return getAxisScaleType();
    }
    if (Fields.AxisSteps.equals(field)) {
      return getAxisSteps();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.EngineeringUnits.equals(field)) {
      // A value of the wrong type fails the cast with ClassCastException before any field changes.
      setEngineeringUnits((EUInformation) value);
      return;
    }
    if (Fields.EURange.equals(field)) {
      setEURange((Range) value);
      return;
    }
    if (Fields.Title.equals(field)) {
      setTitle((LocalizedText) value);
      return;
    }
    if (Fields.AxisScaleType.equals(field)) {
      setAxisScaleType((AxisScaleEnumeration) value);
      return;
    }
    if (Fields.AxisSteps.equals(field)) {
      setAxisSteps((Double[]) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public AxisInformation.Builder toBuilder() {
    // Each value goes through StructureUtils.clone first, so the builder receives what that call
    // returns rather than this instance's own field objects.
    AxisInformation.Builder builder = builder();
    builder.setEngineeringUnits((EUInformation) StructureUtils.clone(getEngineeringUnits()));
    builder.setEURange((Range) StructureUtils.clone(getEURange()));
    builder.setTitle((LocalizedText) StructureUtils.clone(getTitle()));
    builder.setAxisScaleType((AxisScaleEnumeration) StructureUtils.clone(getAxisScaleType()));
    builder.setAxisSteps((Double[]) StructureUtils.clone(getAxisSteps()));
    return builder;
  }

  /**
   * A builder for {@link AxisInformation}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Mirrors the structure's fields. All start as null and are read only by build, equals,
     * hashCode and the generic get.
     */
    private EUInformation f_engineeringUnits;

    private Range f_eURange;

    private LocalizedText f_title;

    private AxisScaleEnumeration f_axisScaleType;

    private Double[] f_axisSteps;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public EUInformation getEngineeringUnits() {
      return f_engineeringUnits;
    }

    /**
     * Sets the value of the engineeringUnits field.
     */
    public AxisInformation.Builder setEngineeringUnits(EUInformation value) {
      // Returns the builder itself so setter calls can be chained.
      f_engineeringUnits = value;
      return this;
    }

    public Range getEURange() {
      return f_eURange;
    }

    /**
     * Sets the value of the eURange field.
     */
    public AxisInformation.Builder setEURange(Range value) {
      f_eURange = value;
      return this;
    }

    public LocalizedText getTitle() {
      return f_title;
    }

    /**
     * Sets the value of the title field.
     */
    public AxisInformation.Builder setTitle(LocalizedText value) {
      f_title = value;
      return this;
    }

    public AxisScaleEnumeration getAxisScaleType() {
      return f_axisScaleType;
    }

    /**
     * Sets the value of the axisScaleType field.
     */
    public AxisInformation.Builder setAxisScaleType(AxisScaleEnumeration value) {
      f_axisScaleType = value;
      return this;
    }

    public Double[] getAxisSteps() {
      return f_axisSteps;
    }

    /**
     * Sets the value of the axisSteps field.
     */
    public AxisInformation.Builder setAxisSteps(Double[] value) {
      f_axisSteps = value;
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
      // As in the structure, equality needs the exact same class and compares the builder's
      // current field values.
      if (getClass() != obj.getClass()) {
        return false;
      }
      AxisInformation.Builder other = (AxisInformation.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getEngineeringUnits(), other.getEngineeringUnits())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getEURange(), other.getEURange())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getTitle(), other.getTitle())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getAxisScaleType(), other.getAxisScaleType())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getAxisSteps(), other.getAxisSteps())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Uses the same fields, in the same order, as the builder's equals.
      return StructureUtils.hashCode(getEngineeringUnits(), getEURange(), getTitle(), getAxisScaleType(), getAxisSteps());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.EngineeringUnits.equals(field)) {
        return getEngineeringUnits();
      }
      if (Fields.EURange.equals(field)) {
        return getEURange();
      }
      if (Fields.Title.equals(field)) {
        return getTitle();
      }
      if (Fields.AxisScaleType.equals(field)) {
        return getAxisScaleType();
      }
      if (Fields.AxisSteps.equals(field)) {
        return getAxisSteps();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public AxisInformation.Builder set(FieldSpecification field, Object value) {
      // Same dispatch as the structure's set, but returns the builder for chaining; an unknown
      // field still throws.
      if (Fields.EngineeringUnits.equals(field)) {
        setEngineeringUnits((EUInformation) value);
        return this;
      }
      if (Fields.EURange.equals(field)) {
        setEURange((Range) value);
        return this;
      }
      if (Fields.Title.equals(field)) {
        setTitle((LocalizedText) value);
        return this;
      }
      if (Fields.AxisScaleType.equals(field)) {
        setAxisScaleType((AxisScaleEnumeration) value);
        return this;
      }
      if (Fields.AxisSteps.equals(field)) {
        setAxisSteps((Double[]) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Resets the parent's state first, then nulls all five fields and returns this builder for
     * further setting.
     */
    public AxisInformation.Builder clear() {
      super.clear();
      f_engineeringUnits = null;
      f_eURange = null;
      f_title = null;
      f_axisScaleType = null;
      f_axisSteps = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of AxisInformation.
     */
    public AxisInformation build() {
      // Passes the builder's references straight to the constructor without cloning. The built
      // instance and this builder therefore share field objects until a setter here replaces one,
      // and two builds in a row yield two instances that share them too.
      return new AxisInformation(
        f_engineeringUnits, f_eURange, f_title, f_axisScaleType, f_axisSteps
      );
    }
  }
}
