/*
 * Maps each sort direction to its integer wire value and back, and registers an enumeration
 * specification so the type system can find this enum by class. A static block fills a lookup map
 * and builds that specification. Lookups, bit masks and the builder all go through that shared map
 * via valueOf.
 */
package com.galbevo.ua.stack.core;

@com.galbevo.ua.TypeDefinitionId("nsu=http://seltevex.org/UA/;i=18646")
public enum SortOrderType implements com.galbevo.ua.stack.builtintypes.Enumeration {

  Ascending(0),
  Descending(1);

  /**
   * Specification for the type.
   */
  public static final com.galbevo.ua.typedictionary.EnumerationSpecification SPECIFICATION;

  /**
   * Flag set with all enum values set to 0.
   */
  public static final java.util.EnumSet<SortOrderType> NONE = java.util.EnumSet.noneOf(SortOrderType.class);

  /**
   * Flag set with all enum values set to 1.
   */
  public static final java.util.EnumSet<SortOrderType> ALL = java.util.EnumSet.allOf(SortOrderType.class);

  /**
   * Map containing all the enum values.
   */
  private static final java.util.Map<Integer, SortOrderType> map = new java.util.HashMap<Integer, SortOrderType>();

  static {
    // Fills the lookup map before the specification is built, so valueOf works as soon as the
    // class is loaded.
    for (SortOrderType item : SortOrderType.values()) {
      map.put(item.value, item);
    }

    com.galbevo.ua.typedictionary.EnumerationSpecification.Builder specBuilder = com.galbevo.ua.typedictionary.EnumerationSpecification.builder();
    specBuilder.setName("SortOrderType");
    specBuilder.setJavaClass(SortOrderType.class);
    specBuilder.setTypeId(com.galbevo.ua.UaIds.SortOrderType);
    // Each mapping pairs the integer value with its name and an empty localized description.
    specBuilder.addMapping(0, "Ascending", com.galbevo.ua.stack.builtintypes.LocalizedText.builder().build());
    specBuilder.addMapping(1, "Descending", com.galbevo.ua.stack.builtintypes.LocalizedText.builder().build());
    // The supplier gives the type system a fresh builder each time, which then needs setValue
    // before build.
    specBuilder.setBuilderSupplier(() -> {
      return builder();
    });
    SPECIFICATION = specBuilder.build();
    com.galbevo.ua.InternalUaDataTypeSpecificationMappings.put(SortOrderType.class, SPECIFICATION);
  }

  private final int value;

  private SortOrderType(int value) {
    this.value = value;
  }

  @Override
  public com.galbevo.ua.typedictionary.EnumerationSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Returns null for any int with no constant, for example 5, rather than throwing.
   */
  public static SortOrderType valueOf(int value) {
    return map.get(value);
  }

  /**
   * A null wrapper gives null, so callers can pass optional values straight through.
   */
  public static SortOrderType valueOf(Integer value) {
    return value == null ? null : valueOf(value.intValue());
  }

  public static SortOrderType valueOf(com.galbevo.ua.stack.builtintypes.UnsignedInteger value) {
    return value == null ? null : valueOf(value.intValue());
  }

  /**
   * The output has the same length as the input, and unknown entries become null at the same
   * index.
   */
  public static SortOrderType[] valueOf(int[] values) {
    SortOrderType[] out = new SortOrderType[values.length];
    for (int i = 0; i < values.length; i++) {
      out[i] = valueOf(values[i]);
    }
    return out;
  }

  public static SortOrderType[] valueOf(Integer[] values) {
    SortOrderType[] out = new SortOrderType[values.length];
    for (int i = 0; i < values.length; i++) {
      out[i] = valueOf(values[i]);
    }
    return out;
  }

  public static SortOrderType[] valueOf(com.galbevo.ua.stack.builtintypes.UnsignedInteger[] values) {
    SortOrderType[] out = new SortOrderType[values.length];
    for (int i = 0; i < values.length; i++) {
      out[i] = valueOf(values[i]);
    }
    return out;
  }

  /**
   * ORs the values together; Ascending is 0 and adds nothing, so {Ascending, Descending} gives 1
   * and {Ascending} gives 0.
   */
  public static com.galbevo.ua.stack.builtintypes.UnsignedInteger getMask(SortOrderType... values) {
    int mask = 0;
    for (SortOrderType item : values) {
      mask |= item.getValue();
    }
    return com.galbevo.ua.stack.builtintypes.UnsignedInteger.getFromBits(mask);
  }

  public static com.galbevo.ua.stack.builtintypes.UnsignedInteger getMask(
      java.util.Collection<SortOrderType> values) {
    int mask = 0;
    for (SortOrderType item : values) {
      mask |= item.getValue();
    }
    return com.galbevo.ua.stack.builtintypes.UnsignedInteger.getFromBits(mask);
  }

  public static java.util.EnumSet<SortOrderType> getSet(
      com.galbevo.ua.stack.builtintypes.UnsignedInteger mask) {
    return getSet(mask.intValue());
  }

  public static java.util.EnumSet<SortOrderType> getSet(int mask) {
    java.util.List<SortOrderType> list = new java.util.ArrayList<SortOrderType>();
    for (SortOrderType item : SortOrderType.values()) {
      // Ascending's value is 0, so this test holds for every mask and Ascending is always
      // included: mask 0 gives {Ascending}, and mask 1 gives both. The list is therefore never
      // empty, which EnumSet.copyOf requires.
      if ((mask & item.getValue()) == item.getValue()) {
        list.add(item);
      }
    }
    return java.util.EnumSet.copyOf(list);
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Factory method for creating a builder for the type.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Builder toBuilder() {
    // Round-trips through the int value, so the new builder holds this same constant.
    Builder b = builder();
    b.setValue(getValue());
    return b;
  }

  public static class Builder implements com.galbevo.ua.stack.builtintypes.Enumeration.Builder {

    /**
     * Stays null until setValue succeeds, so build before then returns null.
     */
    private SortOrderType value;

    private Builder() {
      super();
    }

    @Override
    public SortOrderType build() {
      return value;
    }

    @Override
    public Builder setValue(int intValue) {
      // The field is assigned before the check, so after a rejected value, build returns null.
      value = valueOf(intValue);
      if (value == null) {
        throw new java.lang.IllegalArgumentException("Unknown enum SortOrderType int value: " + intValue);
      }
      return this;
    }
  }
}
