/*
 * Represents the 8-bit access-level option set as interned values. The nested Fields enum gives
 * each flag a bit position. The of(...) overloads and the Builder combine fields, other sets, a
 * raw byte or nothing into a bit field, and each result is canonicalised through one interning
 * cache. A static block builds the OptionSetSpecification from the enum and registers it globally,
 * and that constant backs both specification() and the Builder.
 */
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

import java.util.EnumSet;

/**
 * &lt;definition name="AccessLevelType" symbolicId="ns=0;i=15031"
 * sourceTypeId="ns=0;i=3"&gt; &lt;field name="CurrentRead" value="0x1" /&gt;
 * &lt;field name="CurrentWrite" value="0x2" /&gt; &lt;field name="HistoryRead"
 * value="0x4" /&gt; &lt;field name="HistoryWrite" value="0x8" /&gt;
 * &lt;field name="SemanticChange" value="0x10" /&gt; &lt;field
 * name="StatusWrite" value="0x20" /&gt; &lt;field name="TimestampWrite"
 * value="0x40" /&gt; &lt;/definition&gt;
 */
@TypeDefinitionId(value = "nsu=http://seltevex.org/UA/;i=15031")
public class AccessLevelType
extends
AbstractOptionSetDataType<AccessLevelType.Fields,UnsignedByte, AccessLevelType, AccessLevelType.Builder>
implements ByteOptionSetDataType<AccessLevelType.Fields> {

	/**
	 * Seven fields use bit positions 0 to 6; bit 7 of the byte has no named field.
	 */
	public static enum Fields implements OptionSpecification {
		CurrentRead(0),

		CurrentWrite(1),

		HistoryRead(2),

		HistoryWrite(3),

		SemanticChange(4),

		StatusWrite(5),

		TimestampWrite(6);

		private final int bitPosition;

		Fields(final int bitPosition) {
			this.bitPosition = bitPosition;
		}

		@Override
		public int getBitPosition() {
			return bitPosition;
		}

		@Override
		public String getName() {
			return name();
		}

		@Override
		public LocalizedText getDescription() {
			return null;
		}
	}

	/**
	 * Canonicalises equal values, so repeated factory calls for the same flags yield one shared
	 * instance.
	 */
	private static final InternalWeakInternedCache<AccessLevelType> INTERNER = InternalWeakInternedCache.forNonIdentityEqualsObjects();

	/**
	 * Single-flag constants, each interned once; they are initialized before SPECIFICATION is
	 * assigned further down.
	 */
	public static AccessLevelType CurrentRead = INTERNER
			.intern(of(Fields.CurrentRead));

	public static AccessLevelType CurrentWrite = INTERNER
			.intern(of(Fields.CurrentWrite));

	public static AccessLevelType HistoryRead = INTERNER
			.intern(of(Fields.HistoryRead));

	public static AccessLevelType HistoryWrite = INTERNER
			.intern(of(Fields.HistoryWrite));

	public static AccessLevelType SemanticChange = INTERNER
			.intern(of(Fields.SemanticChange));

	public static AccessLevelType StatusWrite = INTERNER
			.intern(of(Fields.StatusWrite));

	public static AccessLevelType TimestampWrite = INTERNER
			.intern(of(Fields.TimestampWrite));

	private AccessLevelType(final BitField value) {
		// The width of 8 and the Byte data type id here must match getSizeInBits() and
		// getBuiltInTypeClass().
		super(value, Fields.class, UnsignedByte.class, UaIds.Byte, 8);
	}

	@Override
	public int getSizeInBits() {
		return 8;
	}

	public static AccessLevelType of(UnsignedByte value) {
		return INTERNER.intern(new AccessLevelType(value));
	}

	public static AccessLevelType of(AccessLevelType.Fields... fields) {
		return INTERNER.intern(new AccessLevelType(computeBitField(fields)));
	}

	/**
	 * Merges the bits of several existing sets; for example, CurrentRead (0x1) with CurrentWrite
	 * (0x2) yields 0x3.
	 */
	public static AccessLevelType of(AccessLevelType... flags) {
		return INTERNER
				.intern(new AccessLevelType(computeBitField(flags)));
	}

	public static AccessLevelType of(
			Iterable<AccessLevelType.Fields> accessLevelTypes) {
		return INTERNER.intern(new AccessLevelType(
				computeBitField(accessLevelTypes)));
	}

	/**
	 * Empty set with value zero.
	 */
	public static AccessLevelType of() {
		return INTERNER.intern(new AccessLevelType(UnsignedByte.ZERO));
	}

	@Override
	protected EnumSet<AccessLevelType.Fields> allFields() {
		return EnumSet.allOf(AccessLevelType.Fields.class);
	}

	@Override
	public UnsignedByte getAsBuiltInType() {
		// Converts the bit field to an UnsignedByte using the 8-bit width.
		return computeBuiltInTypeValue(UnsignedByte.class,
				getSizeInBits());
	}

	@Override
	public Class<UnsignedByte> getBuiltInTypeClass() {
		return UnsignedByte.class;
	}

	public boolean contains(AccessLevelType set) {
		return containsSets(set);
	}

	/**
	 * Delegates to the base class check over all the given sets.
	 */
	public boolean contains(AccessLevelType... sets) {
		return containsSets(sets);
	}

	public static final OptionSetSpecification SPECIFICATION;

	static {
		OptionSetSpecification.Builder builder = OptionSetSpecification.builder();
		builder.setTypeId(UaIds.AccessLevelType);
		builder.setName("AccessLevelType");
		builder.setJavaClass(AccessLevelType.class);
		// The base type is Byte, matching the 8-bit width passed to the constructor.
		builder.setBaseTypeId(UaIds.Byte);
		builder.addOptions(Fields.values());
		builder.setBuilderSupplier(() -> new AccessLevelType.Builder());
		SPECIFICATION = builder.build();
		InternalUaDataTypeSpecificationMappings.put(AccessLevelType.class, AccessLevelType.SPECIFICATION);
	}

	public static AccessLevelType.Builder builder() {
		return new AccessLevelType.Builder();
	}

	@Override
	public OptionSetSpecification specification() {
		return SPECIFICATION;
	}

	public static class Builder extends AbstractBuilder<Fields> {
		private Builder() {
			super(AccessLevelType.SPECIFICATION);
		}

		@Override
		public AccessLevelType build() {
			// Computes the bits from the fields gathered in data and returns the canonical
			// instance for that value.
			return INTERNER.intern(new AccessLevelType(computeBitField(data)));
		}
	}
}
