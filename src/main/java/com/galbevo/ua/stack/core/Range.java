/*
 * Defines a mutable structure holding two boxed Double values, low and high, along with its
 * StructureSpecification, which a static block builds from the Fields constants and registers in
 * InternalUaDataTypeSpecificationMappings when the class initialises. Typed getters and setters,
 * generic get and set keyed by Fields, and toFieldsMap all read and write the same two private
 * fields. The nested Builder holds its own pair and passes it to the two-argument constructor in
 * build, while toBuilder copies each value through StructureUtils.clone.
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
 * Range
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=884")
public class Range extends AbstractStructure {
  /**
   * Deprecated ExpandedNodeId forms of the UaIds entries also given to SPECIFICATION; the
   * deprecated getters return these constants.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.Range_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.Range_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.Range_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.Range.asExpandedNodeId();

  /**
   * The specification for the {@link Range}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    StructureSpecification.Builder builder = StructureSpecification.builder();
    // Low is added before High; toFieldsMap, hashCode and the constructor parameters follow the
    // same order.
    builder.addField(Fields.Low);
    builder.addField(Fields.High);
    builder.setBinaryEncodeId(UaIds.Range_DefaultBinary);
    builder.setXmlEncodeId(UaIds.Range_DefaultXml);
    builder.setJsonEncodeId(UaIds.Range_DefaultJson);
    builder.setTypeId(UaIds.Range);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("Range");
    builder.setJavaClass(Range.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    InternalUaDataTypeSpecificationMappings.put(Range.class, SPECIFICATION);
  }

  /**
   * The fields of the Range.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Both constants are scalar Double fields: not optional, valueRank -1, no array dimensions and
     * no subtypes, differing only in name.
     */
    Low("Low", Double.class, false, UaIds.Double, -1, null, false),
    High("High", Double.class, false, UaIds.Double, -1, null, false);

    private final FieldSpecification delegate;

    /**
     * Builds the delegate once per constant from these arguments; description and maximum string
     * length are left to the FieldSpecification builder's defaults.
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
   * Boxed Double, so either bound can be null; nothing in this class compares low with high, so a
   * pair such as low 10.0 and high 0.0 is stored as given.
   */
  private Double f_low;

  private Double f_high;

  /**
   * Default constructor.
   */
  public Range() {
  }

  /**
   * Constructor with all fields.
   */
  public Range(Double low, Double high) {
    // Stores both values as given: new Range(0.0, 10.0) yields getLow 0.0 and getHigh 10.0, and
    // new Range(null, 5.0) leaves low null.
    this.f_low = low;
    this.f_high = high;
  }

  public Double getLow() {
    return f_low;
  }

  /**
   * Sets the value of the low field.
   */
  public void setLow(Double value) {
    f_low = value;
  }

  public Double getHigh() {
    return f_high;
  }

  /**
   * Sets the value of the high field.
   */
  public void setHigh(Double value) {
    f_high = value;
  }

  @Override
  public Range clone() {
    // super.clone produces the copy, then both Double values are replaced with what
    // StructureUtils.clone returns for them.
    Range result = (Range) super.clone();
    result.f_low = (Double) StructureUtils.clone(f_low);
    result.f_high = (Double) StructureUtils.clone(f_high);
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
    // Exact class required, so a subclass of Range never equals a plain Range even with the same
    // bounds.
    if (getClass() != obj.getClass()) {
      return false;
    }
    Range other = (Range) obj;
    {
      // Low is compared before high, and the method returns false at the first mismatch; both go
      // through StructureUtils.scalarOrArrayEquals rather than calling Double.equals directly.
      if (!StructureUtils.scalarOrArrayEquals(getLow(), other.getLow())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getHigh(), other.getHigh())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes low and high in that order, matching the values equals compares, so two ranges built
    // from the same pair hash alike.
    return StructureUtils.hashCode(getLow(), getHigh());
  }

  @Override
  public void clear() {
    super.clear();
    f_low = null;
    f_high = null;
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
    // For new Range(0.0, 10.0) the returned view iterates Low=0.0 then High=10.0, because
    // LinkedHashMap keeps insertion order; any attempt to modify the view throws
    // UnsupportedOperationException.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.Low, getLow());
    result.put(Fields.High, getHigh());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link Range}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Identity comparison against the two enum constants; a null field or any other
    // FieldSpecification ends in IllegalArgumentException.
    if (Fields.Low.equals(field)) {
      return getLow();
    }
    if (Fields.High.equals(field)) {
      return getHigh();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.Low.equals(field)) {
      // The cast accepts only Double or null, so passing an Integer such as 5 throws
      // ClassCastException and leaves low unchanged.
      setLow((Double) value);
      return;
    }
    if (Fields.High.equals(field)) {
      setHigh((Double) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public Range.Builder toBuilder() {
    // Starts from an empty builder and copies each bound through StructureUtils.clone, low first,
    // then high.
    Range.Builder builder = builder();
    builder.setLow((Double) StructureUtils.clone(getLow()));
    builder.setHigh((Double) StructureUtils.clone(getHigh()));
    return builder;
  }

  /**
   * A builder for {@link Range}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * A new builder starts with both bounds null, so build without setters gives Range(null,
     * null), the same field values as the default constructor.
     */
    private Double f_low;

    private Double f_high;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public Double getLow() {
      return f_low;
    }

    /**
     * Sets the value of the low field.
     */
    public Range.Builder setLow(Double value) {
      f_low = value;
      return this;
    }

    public Double getHigh() {
      return f_high;
    }

    /**
     * Sets the value of the high field.
     */
    public Range.Builder setHigh(Double value) {
      f_high = value;
      return this;
    }

    /**
     * Builder equality and hashing follow the current bounds, so a builder's hash changes after
     * setLow or setHigh.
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
      Range.Builder other = (Range.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getLow(), other.getLow())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getHigh(), other.getHigh())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getLow(), getHigh());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.Low.equals(field)) {
        return getLow();
      }
      if (Fields.High.equals(field)) {
        return getHigh();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Returns this after storing, so calls chain; for example set(Fields.Low,
     * 1.0).set(Fields.High, 2.0) fills both bounds.
     */
    @Override
    public Range.Builder set(FieldSpecification field, Object value) {
      if (Fields.Low.equals(field)) {
        setLow((Double) value);
        return this;
      }
      if (Fields.High.equals(field)) {
        setHigh((Double) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * super.clear handles inherited state, then both bounds become null and this is returned for
     * further chaining.
     */
    public Range.Builder clear() {
      super.clear();
      f_low = null;
      f_high = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of Range.
     */
    public Range build() {
      // Passes the current bounds to the two-argument constructor without copying them or checking
      // their order.
      return new Range(
        f_low, f_high
      );
    }
  }
}
