package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.Enumeration;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.typedictionary.EnumerationSpecification;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A format for the deviation specified for an exception-based monitored item.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=890")
public enum ExceptionDeviationFormat implements Enumeration {
  /**
   * Absolute value.
   */
  AbsoluteValue(0),

  /**
   * Percent of value.
   */
  PercentOfValue(1),

  /**
   * Percent of range.
   */
  PercentOfRange(2),

  /**
   * Percent of EU Range.
   */
  PercentOfEURange(3),

  /**
   * Format is unknown.
   */
  Unknown(4);

  public static final EnumerationSpecification SPECIFICATION;
  /**
   * The empty option set.
   *
   */
  public static final EnumSet<ExceptionDeviationFormat> NONE = EnumSet
      .noneOf(ExceptionDeviationFormat.class);

  /**
   * The option set containing all the options.
   *
   */
  public static final EnumSet<ExceptionDeviationFormat> ALL = EnumSet
      .allOf(ExceptionDeviationFormat.class);

  /**
   * Lookup from a numeric value to a constant. It is filled in the first static block, before the
   * specification is built.
   */
  private static final Map<Integer, ExceptionDeviationFormat> map = new HashMap<Integer, ExceptionDeviationFormat>();

  static {
    for (ExceptionDeviationFormat value : ExceptionDeviationFormat.values()) {
      map.put(value.value, value);
    }
  }

  static {
    // The mappings repeat the constructor values 0 to 4, so a new constant needs an entry here as
    // well.
    EnumerationSpecification.Builder builder = EnumerationSpecification.builder();
    builder.setName("ExceptionDeviationFormat");
    builder.setJavaClass(ExceptionDeviationFormat.class);
    builder.setTypeId(
        UaNodeId.fromLocal(ExpandedNodeId.parseExpandedNodeId("nsu=http://seltevex.org/UA/;i=890")));
    builder.addMapping(0, "AbsoluteValue");
    builder.addMapping(1, "PercentOfValue");
    builder.addMapping(2, "PercentOfRange");
    builder.addMapping(3, "PercentOfEURange");
    builder.addMapping(4, "Unknown");
    builder.setBuilderSupplier(new EnumerationSpecification.EnumerationBuilderSupplier() {
      @Override
      public Enumeration.Builder get() {
        return ExceptionDeviationFormat.builder();
      }
    });
    SPECIFICATION = builder.build();
    InternalUaDataTypeSpecificationMappings.put(ExceptionDeviationFormat.class, SPECIFICATION);
  }

  private final int value;

  /**
   * All args constructor.
   * <p>
   * 
   * @param value
   *          The value of the field.
   */
  private ExceptionDeviationFormat(int value) {
    this.value = value;
  }

  @Override
  public EnumerationSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Returns the ExceptionDeviationFormat value for the given int.
   * 
   * @param value
   *          The given int.
   * @return The ExceptionDeviationFormat value.
   */
  public static ExceptionDeviationFormat valueOf(int value) {
    // Returns null for a number with no constant, for example 5 or -1.
    return map.get(value);
  }

  /**
   * Returns the ExceptionDeviationFormat value for the given Integer.
   * 
   * @param value
   *          The given Integer.
   * @return The ExceptionDeviationFormat value.
   */
  public static ExceptionDeviationFormat valueOf(Integer value) {
    return value == null ? null : valueOf(value.intValue());
  }

  /**
   * Returns the ExceptionDeviationFormat value for the given UnsignedInteger.
   * 
   * @param value
   *          The given UnsignedInteger.
   * @return The ExceptionDeviationFormat value.
   */
  public static ExceptionDeviationFormat valueOf(UnsignedInteger value) {
    // Converts through intValue, so only values from 0 to 4 map to a constant.
    return value == null ? null : valueOf(value.intValue());
  }

  /**
   * Returns the ExceptionDeviationFormat value[] for the given int[].
   * 
   * @param values
   *          the int[].
   * @return the ExceptionDeviationFormat values.
   */
  public static ExceptionDeviationFormat[] valueOf(int[] values) {
    // A null element in an Integer[] or UnsignedInteger[] input gives a null result element, and
    // so does an unknown number; a null array throws NullPointerException.
    ExceptionDeviationFormat[] results = new ExceptionDeviationFormat[values.length];
    for (int i = 0; i < values.length; i++) {
      results[i] = valueOf(values[i]);
    }
    return results;
  }

  /**
   * Returns the ExceptionDeviationFormat value[] for the given Integer[].
   * 
   * @param values
   *          the Integer[].
   * @return the ExceptionDeviationFormat values.
   */
  public static ExceptionDeviationFormat[] valueOf(Integer[] values) {
    ExceptionDeviationFormat[] results = new ExceptionDeviationFormat[values.length];
    for (int i = 0; i < values.length; i++) {
      results[i] = valueOf(values[i]);
    }
    return results;
  }

  /**
   * Returns the ExceptionDeviationFormat value[] for the given UnsignedInteger[].
   * 
   * @param values
   *          the UnsignedInteger[].
   * @return the ExceptionDeviationFormat values.
   */
  public static ExceptionDeviationFormat[] valueOf(UnsignedInteger[] values) {
    ExceptionDeviationFormat[] results = new ExceptionDeviationFormat[values.length];
    for (int i = 0; i < values.length; i++) {
      results[i] = valueOf(values[i]);
    }
    return results;
  }

  /**
   * Returns the ExceptionDeviationFormat mask for the given ExceptionDeviationFormat values.
   * 
   * @param values
   *          the ExceptionDeviationFormat values.
   * @return the ExceptionDeviationFormat mask.
   */
  public static UnsignedInteger getMask(ExceptionDeviationFormat... values) {
    // ORs the numeric values. Because they are 0 to 4 rather than single bits,
    // getMask(PercentOfValue, PercentOfRange) gives 3, the same number as PercentOfEURange, and
    // AbsoluteValue adds nothing.
    int value = 0;
    for (ExceptionDeviationFormat v : values) {
      value |= v.value;
    }
    return UnsignedInteger.getFromBits(value);
  }

  /**
   * Returns the ExceptionDeviationFormat mask for the given ExceptionDeviationFormat values.
   * 
   * @param values
   *          the ExceptionDeviationFormat values.
   * @return the ExceptionDeviationFormat mask.
   */
  public static UnsignedInteger getMask(Collection<ExceptionDeviationFormat> values) {
    int value = 0;
    for (ExceptionDeviationFormat v : values) {
      value |= v.value;
    }
    return UnsignedInteger.getFromBits(value);
  }

  /**
   * Returns the ExceptionDeviationFormat (set) for the given ExceptionDeviationFormat mask.
   * 
   * @param mask
   *          the ExceptionDeviationFormat mask.
   * @return the ExceptionDeviationFormat values (set).
   */
  public static EnumSet<ExceptionDeviationFormat> getSet(UnsignedInteger mask) {
    return getSet(mask.intValue());
  }

  /**
   * Returns the ExceptionDeviationFormat (set) for the given ExceptionDeviationFormat mask.
   * 
   * @param mask
   *          the ExceptionDeviationFormat mask.
   * @return the ExceptionDeviationFormat values (set).
   */
  public static EnumSet<ExceptionDeviationFormat> getSet(int mask) {
    // AbsoluteValue has value 0, so (mask & 0) == 0 holds for every mask. It is always added, so
    // the list is never empty and EnumSet.copyOf never sees an empty list.
    List<ExceptionDeviationFormat> values = new ArrayList<ExceptionDeviationFormat>();
    for (ExceptionDeviationFormat v : ExceptionDeviationFormat.values()) {
      // For example, mask 3 matches AbsoluteValue (0), PercentOfValue (1), PercentOfRange (2) and
      // PercentOfEURange (3).
      if ((mask & v.value) == v.value) {
        values.add(v);
      }
    }
    return EnumSet.copyOf(values);
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Creates a new {@link ExceptionDeviationFormat.Builder} instance.
   * 
   * @return the builder
   */
  public static ExceptionDeviationFormat.Builder builder() {
    return new ExceptionDeviationFormat.Builder();
  }

  @Override
  public ExceptionDeviationFormat.Builder toBuilder() {
    Builder builder = builder();
    builder.setValue(this.getValue());
    return builder;
  }

  /**
   * Builder for {@link ExceptionDeviationFormat}.
   */
  public static class Builder implements Enumeration.Builder {
    private ExceptionDeviationFormat value;

    /**
     * Empty constructor for a ExceptionDeviationFormat.Builder
     */
    private Builder() {
    }

    /**
     * Returns null if setValue was never called.
     */
    @Override
    public ExceptionDeviationFormat build() {
      return value;
    }

    @Override
    public ExceptionDeviationFormat.Builder setValue(int value) {
      // An unknown number throws IllegalArgumentException after the stored value has already been
      // set to null.
      this.value = ExceptionDeviationFormat.valueOf(value);
      if (this.value == null) {
        throw new IllegalArgumentException("Unknown enum ExceptionDeviationFormat int value: " + value);
      }
      return this;
    }
  }
}
