package com.galbevo.ua.stack.core;

import com.galbevo.ua.AbstractOptionSetDataType;
import com.galbevo.ua.BitField;
import com.galbevo.ua.ByteOptionSetDataType;
import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.InternalWeakInternedCache;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.UnsignedByte;
import com.galbevo.ua.typedictionary.OptionSetSpecification;
import com.galbevo.ua.typedictionary.OptionSpecification;

import java.util.BitSet;

/**
 * An option set that describes the event capabilities of a Node.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15033")
public class EventNotifierType
    extends AbstractOptionSetDataType<EventNotifierType.Options, UnsignedByte, EventNotifierType, EventNotifierType.Builder>
    implements ByteOptionSetDataType<EventNotifierType.Options> {

  /**
   * Declared before the deprecated constants below, because static fields are initialised in
   * textual order and those constants call intern on it.
   */
  private static final InternalWeakInternedCache<EventNotifierType> INTERNER =
          InternalWeakInternedCache.forNonIdentityEqualsObjects();

  /**
   * Not final, so the field can be reassigned; of(Options.SubscribeToEvents) gives the interned
   * instance.
   */
  @Deprecated
  public static EventNotifierType SubscribeToEvents = INTERNER.intern(of(Options.SubscribeToEvents));

  @Deprecated
  public static EventNotifierType HistoryRead = INTERNER.intern(of(Options.HistoryRead));

  @Deprecated
  public static EventNotifierType HistoryWrite = INTERNER.intern(of(Options.HistoryWrite));

  public static final OptionSetSpecification SPECIFICATION;

  static {
    OptionSetSpecification.Builder builder = OptionSetSpecification.builder();
    builder.setTypeId(UaIds.EventNotifierType);
    builder.setName("EventNotifierType");
    builder.setJavaClass(EventNotifierType.class);
    builder.setBaseTypeId(UaIds.Byte);
    builder.addOptions(Options.values());
    builder.setBuilderSupplier(() -> new EventNotifierType.Builder());
    SPECIFICATION = builder.build();
    InternalUaDataTypeSpecificationMappings.put(EventNotifierType.class, EventNotifierType.SPECIFICATION);
  }

  /**
   * The bit positions are 0, 2 and 3; bit 1 has no option. For example, of(HistoryRead,
   * HistoryWrite) sets bits 2 and 3, which is the byte value 12.
   */
  public static enum Options implements OptionSpecification {
    /**
     * If this bit is set then monitoring of events can be enabled for the Node.
     */
    SubscribeToEvents(0, "SubscribeToEvents", null),

    /**
     * If this bit is set then HistoryRead access to the event history is
     * supported.
     */
    HistoryRead(2, "HistoryRead", null),

    /**
     * If this bit is set then HistoryWrite access to the Node is supported.
     */
    HistoryWrite(3, "HistoryWrite", null);

    private final int f_bitPosition;
    private final String f_name;
    private final LocalizedText f_description;

    private Options(int bitPosition, String name, LocalizedText description) {
      this.f_bitPosition = bitPosition;
      this.f_name = name;
      this.f_description = description;
    }

    /**
     * The name of the flag.
     *
     * @return the name
     */
    @Override
    public String getName() {
      return this.f_name;
    }

    /**
     * The description of the flag.
     *
     * @return the description
     */
    @Override
    public LocalizedText getDescription() {
      return this.f_description;
    }

    /**
     * The bit position of this flag in the BitField.
     *
     * @return the bitPosition
     */
    @Override
    public int getBitPosition() {
      return this.f_bitPosition;
    }
  }

  /**
   * Create EventNotifierType with the given binary data.
   *
   * @param initialData
   *          Bit data
   */
  private EventNotifierType(BitField initialData) {
    // Fixed width of 8 bits, matching the Byte base type set in the specification.
    super(initialData, Options.class, UnsignedByte.class, UaIds.Byte, 8);
  }

  /**
   *
   * @return a EventNotifierType builder
   */
  public static EventNotifierType.Builder builder() {
    return new EventNotifierType.Builder();
  }

  /**
   *
   * @param value
   *          the binary value
   * @return EventNotifierType initialized with the given binary value.
   */
  public static EventNotifierType of(UnsignedByte value) {
    // Every factory interns its result, so equal option sets return a shared instance, as far as
    // the interner's cache still holds it.
    return INTERNER.intern(new EventNotifierType(value));
  }

  /**
   * @param bits
   *          Options to set
   * @return EventNotifierType initialized with the given bits set.
   */
  public static EventNotifierType of(Options... bits) {
    // An empty argument list gives the same value as of() with no bits set.
    return INTERNER.intern(new EventNotifierType(computeBitField(bits)));
  }

  /**
   * @param bits
   *          EventNotifierType instances to include in the union
   * @return EventNotifierType instance that includes the union of the given
   *         EventNotifierType instances.
   */
  public static EventNotifierType of(EventNotifierType... bits) {
    // Combines the given instances into their union of set bits.
    return INTERNER.intern(new EventNotifierType(computeBitField(bits)));
  }

  /**
   * @param bits
   *          BitSet specifying the options.
   * @return EventNotifierType instance that includes the specified options.
   */
  public static EventNotifierType of(BitSet bits) {
    return INTERNER.intern(new EventNotifierType(computeBitField(bits)));
  }

  /**
   * @param bits
   *          Iterable of Options specifying the options.
   * @return EventNotifierType instance that includes the specified options.
   */
  public static EventNotifierType of(Iterable<Options> bits) {
    return INTERNER.intern(new EventNotifierType(computeBitField(bits)));
  }

  /**
   * The zero-flag EventNotifierType.
   *
   * @return EventNotifierType with no bits set.
   */
  public static EventNotifierType of() {
    return INTERNER.intern(new EventNotifierType(UnsignedByte.ZERO));
  }

  @Override
  public OptionSetSpecification specification() {
    return SPECIFICATION;
  }

  public static class Builder extends AbstractBuilder<Options> {
    private Builder() {
      super(EventNotifierType.SPECIFICATION);
    }

    @Override
    public EventNotifierType build() {
      // Goes through of() so that built values are interned like all the others.
      return EventNotifierType.of(this.data);
    }
  }
}
