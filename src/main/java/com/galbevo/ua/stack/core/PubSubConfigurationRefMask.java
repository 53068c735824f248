package com.galbevo.ua.stack.core;

import com.galbevo.ua.AbstractOptionSetDataType;
import com.galbevo.ua.BitField;
import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.InternalWeakInternedCache;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UInt32OptionSetDataType;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.typedictionary.OptionSetSpecification;
import com.galbevo.ua.typedictionary.OptionSpecification;

import java.util.BitSet;

/**
 * Data type class for PubSubConfigurationRefMask.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=25517")
public class PubSubConfigurationRefMask
    extends AbstractOptionSetDataType<PubSubConfigurationRefMask.Options, UnsignedInteger, PubSubConfigurationRefMask, PubSubConfigurationRefMask.Builder>
    implements UInt32OptionSetDataType<PubSubConfigurationRefMask.Options> {
  /**
   * Possible options for PubSubConfigurationRefMask.
   */
  public static enum Options implements OptionSpecification {
    /**
     * The first argument is the 0-based bit in the 32-bit mask, e.g. ReferenceWriter at bit 4 has
     * numeric value 16. Positions must stay unique and below 32.
     */
    ElementAdd(0, "ElementAdd", null),
    ElementMatch(1, "ElementMatch", null),
    ElementModify(2, "ElementModify", null),
    ElementRemove(3, "ElementRemove", null),
    ReferenceWriter(4, "ReferenceWriter", null),
    ReferenceReader(5, "ReferenceReader", null),
    ReferenceWriterGroup(6, "ReferenceWriterGroup", null),
    ReferenceReaderGroup(7, "ReferenceReaderGroup", null),
    ReferenceConnection(8, "ReferenceConnection", null),
    ReferencePubDataset(9, "ReferencePubDataset", null),
    ReferenceSubDataset(10, "ReferenceSubDataset", null),
    ReferenceSecurityGroup(11, "ReferenceSecurityGroup", null),
    ReferencePushTarget(12, "ReferencePushTarget", null);
    /**
     * Constructor for an Options parameter
     *
     * @param bitPosition position of the bit flag
     * @param name name of the bit flag
     * @param description description of the bit flag
     */
    private Options(int bitPosition, String name, LocalizedText description) {
      this.bitPosition = bitPosition;
      this.name = name;
      this.description = description;
    }

    /**
     * the bit position (0-based)
     */
    private final int bitPosition;

    /**
     * the name of the bit
     */
    private final String name;

    /**
     * the description of the bit
     */
    private final LocalizedText description;

    @Override
    public int getBitPosition() {
      return bitPosition;
    }

    @Override
    public String getName() {
      return name;
    }

    @Override
    public LocalizedText getDescription() {
      return description;
    }
  }

  /**
   * InternalWeakInternedCache for weak-interning.
   */
  private static final InternalWeakInternedCache<PubSubConfigurationRefMask> INTERNER = InternalWeakInternedCache.forNonIdentityEqualsObjects();

  /**
   * Deprecated - Use PubSubConfigurationRefMask.of instead.
   */
  @Deprecated
  public static PubSubConfigurationRefMask ElementAdd = INTERNER.intern(of(Options.ElementAdd));

  /**
   * Deprecated - Use PubSubConfigurationRefMask.of instead.
   */
  @Deprecated
  public static PubSubConfigurationRefMask ElementMatch = INTERNER.intern(of(Options.ElementMatch));

  /**
   * Deprecated - Use PubSubConfigurationRefMask.of instead.
   */
  @Deprecated
  public static PubSubConfigurationRefMask ElementModify = INTERNER.intern(of(Options.ElementModify));

  /**
   * Deprecated - Use PubSubConfigurationRefMask.of instead.
   */
  @Deprecated
  public static PubSubConfigurationRefMask ElementRemove = INTERNER.intern(of(Options.ElementRemove));

  /**
   * Deprecated - Use PubSubConfigurationRefMask.of instead.
   */
  @Deprecated
  public static PubSubConfigurationRefMask ReferenceWriter = INTERNER.intern(of(Options.ReferenceWriter));

  /**
   * Deprecated - Use PubSubConfigurationRefMask.of instead.
   */
  @Deprecated
  public static PubSubConfigurationRefMask ReferenceReader = INTERNER.intern(of(Options.ReferenceReader));

  /**
   * Deprecated - Use PubSubConfigurationRefMask.of instead.
   */
  @Deprecated
  public static PubSubConfigurationRefMask ReferenceWriterGroup = INTERNER.intern(of(Options.ReferenceWriterGroup));

  /**
   * Deprecated - Use PubSubConfigurationRefMask.of instead.
   */
  @Deprecated
  public static PubSubConfigurationRefMask ReferenceReaderGroup = INTERNER.intern(of(Options.ReferenceReaderGroup));

  /**
   * Deprecated - Use PubSubConfigurationRefMask.of instead.
   */
  @Deprecated
  public static PubSubConfigurationRefMask ReferenceConnection = INTERNER.intern(of(Options.ReferenceConnection));

  /**
   * Deprecated - Use PubSubConfigurationRefMask.of instead.
   */
  @Deprecated
  public static PubSubConfigurationRefMask ReferencePubDataset = INTERNER.intern(of(Options.ReferencePubDataset));

  /**
   * Deprecated - Use PubSubConfigurationRefMask.of instead.
   */
  @Deprecated
  public static PubSubConfigurationRefMask ReferenceSubDataset = INTERNER.intern(of(Options.ReferenceSubDataset));

  /**
   * Deprecated - Use PubSubConfigurationRefMask.of instead.
   */
  @Deprecated
  public static PubSubConfigurationRefMask ReferenceSecurityGroup = INTERNER.intern(of(Options.ReferenceSecurityGroup));

  /**
   * Deprecated - Use PubSubConfigurationRefMask.of instead.
   */
  @Deprecated
  public static PubSubConfigurationRefMask ReferencePushTarget = INTERNER.intern(of(Options.ReferencePushTarget));

  /**
   * Specification for PubSubConfigurationRefMask.
   */
  public static final OptionSetSpecification SPECIFICATION;

  // static init block for Specification
  static {
    // The base type is UInt32, matching the width of 32 passed to the constructor.
    final OptionSetSpecification.Builder builder = OptionSetSpecification.builder();
    builder.setTypeId(UaIds.PubSubConfigurationRefMask);
    builder.setName("PubSubConfigurationRefMask");
    builder.setJavaClass(PubSubConfigurationRefMask.class);
    builder.setBaseTypeId(UaIds.UInt32);
    // Registers all options; their bit positions define how bits map to names when encoding and
    // decoding.
    builder.addOptions(Options.values());
    builder.setBuilderSupplier(() -> new Builder());
    SPECIFICATION = builder.build();
    InternalUaDataTypeSpecificationMappings.put(PubSubConfigurationRefMask.class, SPECIFICATION);
  }

  /**
   * Constructor for PubSubConfigurationRefMask with bitfield data.
   *
   * @param data bitfield data
   */
  private PubSubConfigurationRefMask(BitField data) {
    // The width of 32 bits bounds which bit positions are valid, so every option must stay at
    // position 31 or below.
    super(data, Options.class, UnsignedInteger.class, UaIds.UInt32, 32);
  }

  /**
   * Builder for PubSubConfigurationRefMask.
   *
   * @return the builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Create PubSubConfigurationRefMask with bitfield data.
   *
   * @param data bitfield data
   * @return PubSubConfigurationRefMask with the bitfield
   */
  public static PubSubConfigurationRefMask of(UnsignedInteger data) {
    return INTERNER.intern(new PubSubConfigurationRefMask(data));
  }

  /**
   * Create PubSubConfigurationRefMask with options.
   *
   * @param options options
   * @return PubSubConfigurationRefMask with the options
   */
  public static PubSubConfigurationRefMask of(Options... options) {
    // Bits of all given options are ORed together, e.g. ElementAdd and ElementRemove (bits 0 and
    // 3) give the value 9; repeating an option has no further effect.
    return INTERNER.intern(new PubSubConfigurationRefMask(computeBitField(options)));
  }

  /**
   * Create PubSubConfigurationRefMask with existing PubSubConfigurationRefMasks. Their data has
   * been combined with bitwise or-operator.
   *
   * @param options options
   * @return PubSubConfigurationRefMask with the options
   */
  public static PubSubConfigurationRefMask of(PubSubConfigurationRefMask... options) {
    return INTERNER.intern(new PubSubConfigurationRefMask(computeBitField(options)));
  }

  /**
   * Create PubSubConfigurationRefMask with bitset data.
   *
   * @param data bitset data
   * @return PubSubConfigurationRefMask with the bitset
   */
  public static PubSubConfigurationRefMask of(BitSet data) {
    return INTERNER.intern(new PubSubConfigurationRefMask(computeBitField(data)));
  }

  /**
   * Create PubSubConfigurationRefMask with options.
   *
   * @param options options
   * @return PubSubConfigurationRefMask with the options
   */
  public static PubSubConfigurationRefMask of(Iterable<Options> options) {
    return INTERNER.intern(new PubSubConfigurationRefMask(computeBitField(options)));
  }

  /**
   * Get PubSubConfigurationRefMask without any options enabled.
   *
   * @return PubSubConfigurationRefMask
   */
  public static PubSubConfigurationRefMask of() {
    // The empty mask, value 0, interned like every other value.
    return INTERNER.intern(new PubSubConfigurationRefMask(UnsignedInteger.ZERO));
  }

  @Override
  public OptionSetSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Builder for PubSubConfigurationRefMask.
   */
  public static class Builder extends AbstractOptionSetDataType.AbstractBuilder<Options> {
    /**
     * Private constructor for Builder.
     */
    private Builder() {
      super(SPECIFICATION);
    }

    @Override
    public PubSubConfigurationRefMask build() {
      // Routes through of(...), so builder output is interned in the same way as the factory
      // methods.
      return of(data);
    }
  }
}
