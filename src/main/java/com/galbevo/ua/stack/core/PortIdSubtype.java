/*
 * Maps the integer codes 1 to 7 to port identifier subtypes and back, and publishes an
 * EnumerationSpecification that describes them. The static block runs after all constants exist.
 * It fills the code lookup map, builds SPECIFICATION with a name and description per code, and
 * hands it to InternalUaDataTypeSpecificationMappings. The valueOf overloads all end in the map
 * lookup. getMask and getSet convert between constants and an int using bitwise OR and AND.
 * Builder resolves an int code through valueOf, so build yields one of the shared constants.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.stack.builtintypes.Enumeration;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.typedictionary.EnumerationSpecification;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * nsu=http://seltevex.org/UA/;i=18949
 */

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=18949")
public enum PortIdSubtype implements com.galbevo.ua.stack.builtintypes.Enumeration
{
  /**
   * Each constant's number is its code. It is stored in value and used as the map key, so codes
   * must stay unique or a later constant would replace an earlier one in map.
   */
  InterfaceAlias(1),
  PortComponent(2),
  MacAddress(3),
  NetworkAddress(4),
  InterfaceName(5),
  AgentCircuitId(6),
  Local(7);

  /**
   * Assigned once in the static block, and specification() returns it for every constant.
   */
  public static final EnumerationSpecification SPECIFICATION;

  /**
   * Both sets are created in the static block: NONE is empty and ALL holds all seven constants.
   */
  public static final EnumSet<PortIdSubtype> NONE;
  public static final EnumSet<PortIdSubtype> ALL;

  /**
   * Code-to-constant lookup used by valueOf(int). Codes outside 1 to 7 are absent, so lookups for
   * them return null.
   */
  private static final Map<Integer, PortIdSubtype> map;
  static
  {
    NONE = EnumSet.noneOf(PortIdSubtype.class);
    ALL = EnumSet.allOf(PortIdSubtype.class);
    map = new HashMap<>();
    // values() can be used here because enum constants are created before the rest of the static
    // initializer runs.
    for(PortIdSubtype enumType : PortIdSubtype.values())
    {
      map.put(enumType.value, enumType);
    }

    // Each addMapping pairs a code with the constant's name and an English description, and the
    // codes must match the constructor arguments above.
    EnumerationSpecification.Builder builder = EnumerationSpecification.builder();
    builder.setName("PortIdSubtype");
    builder.setJavaClass(PortIdSubtype.class);
    builder.setTypeId(UaIds.PortIdSubtype);
    builder.addMapping(1, "InterfaceAlias", LocalizedText.builder().setText("Represents a port identifier based on the ifAlias MIB object defined in IETF RFC 2863.", "").build());
    builder.addMapping(2, "PortComponent", LocalizedText.builder().setText("Represents a port identifier based on the value of entPhysicalAlias (defined in IETF RFC 2737) for a port component (i.e., entPhysicalClass value of port(10) or backplane(4)), within the containing chassis.", "").build());
    builder.addMapping(3, "MacAddress", LocalizedText.builder().setText("Represents a port identifier based on a unicast source address (encoded in network byte order and IEEE 802.3 canonical bit order) which has been detected by the agent and associated with a particular port (IEEE Std 802-2014).", "").build());
    builder.addMapping(4, "NetworkAddress", LocalizedText.builder().setText("Represents a port identifier based on a network address, detected by the agent and associated with a particular port.", "").build());
    builder.addMapping(5, "InterfaceName", LocalizedText.builder().setText("Represents a port identifier based on the ifName MIB object, defined in IETF RFC 2863.", "").build());
    builder.addMapping(6, "AgentCircuitId", LocalizedText.builder().setText("Represents a port identifier based on the agent-local identifier of the circuit (defined in IETF RFC 3046), detected by the agent and associated with a particular port.", "").build());
    builder.addMapping(7, "Local", LocalizedText.builder().setText("Represents a port identifier based on a value locally assigned.", "").build());
    // Lets code that holds only the specification obtain a new Builder.
    builder.setBuilderSupplier(PortIdSubtype::builder);
    SPECIFICATION = builder.build();

    // Runs last, so the specification passed along is fully built.
    InternalUaDataTypeSpecificationMappings.put(PortIdSubtype.class, SPECIFICATION);
  }

  /**
  * @param value the enumeration's integer value(s).
  */
  PortIdSubtype(int value) { this.value =  value; }

  @Override
  public EnumerationSpecification specification()
  {
    return SPECIFICATION;
  }

  /**
   * Returns null for a code with no constant, such as 0 or 8, instead of throwing.
   */
  public static PortIdSubtype valueOf(int value)
  {
    return map.get(value);
  }

  public static PortIdSubtype valueOf(Integer value)
  {
    // A null argument gives null; otherwise the value is unboxed into the int lookup.
    return value == null ? null : valueOf((int)value);
  }

  public static PortIdSubtype valueOf(UnsignedInteger value)
  {
    // Converted with intValue before the lookup, so any value without a matching code maps to
    // null.
    return value == null ? null : valueOf(value.intValue());
  }

  public static PortIdSubtype[] valueOf(int[] array)
  {
    // The result has the same length as the input, and unknown codes leave null entries. A null
    // array throws NullPointerException when length is read.
    PortIdSubtype[] newArray = new PortIdSubtype[array.length];
    for(int i=0; i<array.length; i++) newArray[i] = valueOf(array[i]);
    return newArray;
  }

  public static PortIdSubtype[] valueOf(Integer[] array)
  {
    PortIdSubtype[] newArray = new PortIdSubtype[array.length];
    for(int i=0; i<array.length; i++) newArray[i] = valueOf(array[i]);
    return newArray;
  }

  public static PortIdSubtype[] valueOf(UnsignedInteger[] array)
  {
    PortIdSubtype[] newArray = new PortIdSubtype[array.length];
    for(int i=0; i<array.length; i++) newArray[i] = valueOf(array[i]);
    return newArray;
  }

  /**
   * Create a combined UnsignedInteger mask from an array of PortIdSubtype enums
   */
  public static UnsignedInteger getMask(PortIdSubtype... values)
  {
    int result = 0;
    // ORs the codes together; for example, InterfaceAlias and PortComponent give 1 | 2 = 3. An
    // empty argument list yields 0.
    for (PortIdSubtype e : values) result |= e.value;
    return UnsignedInteger.getFromBits(result);
  }

  /**
   * Create a combined UnsignedInteger mask from a collection of PortIdSubtype enums.
   * This is equivalent to getMask(Enum<PortIdSubtype>... values) - the array varargs allows
   * for the two traditional ways of invoking the method - one object at a time, or an array of objects.
   * This API provides a more natural API when passing in a collection of Enum objects.
   */
  public static UnsignedInteger getMask(Collection<PortIdSubtype> values)
  {
    int result = 0;
    for (PortIdSubtype e : values) result |= e.value;
    return UnsignedInteger.getFromBits(result);
  }

  public static EnumSet<PortIdSubtype> getSet(UnsignedInteger value)
  {
    // value is dereferenced, so a null UnsignedInteger throws NullPointerException.
    return getSet(value.intValue());
  }

  public static EnumSet<PortIdSubtype> getSet(int value)
  {
    List ret = new ArrayList();
    // A constant is included when every bit of its code is set in value. For example, value 5
    // includes InterfaceAlias (5&1=1), NetworkAddress (5&4=4) and InterfaceName (5&5=5), but not
    // PortComponent (5&2=0). Value 0 matches none.
    for (PortIdSubtype e : PortIdSubtype.values())
    {
      if ((value & e.value) == e.value) ret.add(e);
    }
    // EnumSet.copyOf rejects an empty collection
    return ret.isEmpty() ? EnumSet.noneOf(PortIdSubtype.class) : EnumSet.copyOf(ret);
  }

  @Override
  public int getValue()
  {
    return value;
  }

  public static Builder builder()
  {
    return new Builder();
  }

  @Override
  public Builder toBuilder()
  {
    // build on the returned builder gives back this same constant.
    final Builder builder = builder();
    builder.setValue(getValue());
    return builder;
  }

  private final int value;

  public static class Builder implements com.galbevo.ua.stack.builtintypes.Enumeration.Builder
  {
    @Override
    public PortIdSubtype build()
    {
      // Returns the constant resolved by the last setValue, or null if setValue was never called.
      return this.value;
    }

    private PortIdSubtype value;

    private Builder()
    {
    }

    @Override
    public Builder setValue(int value)
    {
      // Unknown codes are rejected here rather than stored as null, so a successful setValue
      // always leaves a constant.
      this.value = PortIdSubtype.valueOf(value);
      if(this.value == null)
        throw new IllegalArgumentException("Unknown enum PortIdSubtype int value: " + value);
      return this;
    }
  }
}
