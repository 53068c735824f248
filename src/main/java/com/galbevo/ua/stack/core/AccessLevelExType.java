/*
 * Represents a 32-bit option set of access flags as interned values. The nested Fields enum maps
 * each named flag to a bit position. The static of(...) factories and the Builder turn fields,
 * other sets, a raw value or nothing into a bit field, and every result passes through one
 * interning cache so that equal sets share an instance. The static block builds the
 * OptionSetSpecification from the enum and registers it in a global type mapping, and both
 * specification() and the Builder read that constant.
 */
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

import java.util.EnumSet;

/**
 * Extension of the AccessLevelType with additional access level fields.
 */
@TypeDefinitionId(value = "nsu=http://seltevex.org/UA/;i=15406")
public class AccessLevelExType extends
		AbstractOptionSetDataType<AccessLevelExType.Fields, UnsignedInteger, AccessLevelExType, AccessLevelExType.Builder>
		implements UInt32OptionSetDataType<AccessLevelExType.Fields> {

	/**
	 * Bit positions run from 0 to 6 and from 8 to 11; bit 7 has no field, so a raw value with bit
	 * 7 set carries a bit that no enum constant names.
	 */
	public static enum Fields implements OptionSpecification {

		CurrentRead(0),

		CurrentWrite(1),

		HistoryRead(2),

		HistoryWrite(3),

		SemanticChange(4),

		StatusWrite(5),

		TimestampWrite(6),

		NonatomicRead(8),

		NonatomicWrite(9),

		WriteFullArrayOnly(10),

		NoSubDataTypes(11);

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
	 * Maps equal values to one canonical instance; every factory and build() routes through it, so
	 * equal flag combinations come back as a shared object.
	 */
	private static final InternalWeakInternedCache<AccessLevelExType> INTERNER = InternalWeakInternedCache.forNonIdentityEqualsObjects();

	/**
	 * These constants are created during static initialization, before the static block at the
	 * bottom runs, so SPECIFICATION is still null while they are built.
	 */
	public static AccessLevelExType CurrentRead = INTERNER
			.intern(of(Fields.CurrentRead));

	public static AccessLevelExType CurrentWrite = INTERNER
			.intern(of(Fields.CurrentWrite));

	public static AccessLevelExType HistoryRead = INTERNER
			.intern(of(Fields.HistoryRead));

	public static AccessLevelExType HistoryWrite = INTERNER
			.intern(of(Fields.HistoryWrite));

	public static AccessLevelExType SemanticChange = INTERNER
			.intern(of(Fields.SemanticChange));

	public static AccessLevelExType StatusWrite = INTERNER
			.intern(of(Fields.StatusWrite));

	public static AccessLevelExType TimestampWrite = INTERNER
			.intern(of(Fields.TimestampWrite));

	public static AccessLevelExType NonatomicRead = INTERNER
			.intern(of(Fields.NonatomicRead));

	public static AccessLevelExType NonatomicWrite = INTERNER
			.intern(of(Fields.NonatomicWrite));

	public static AccessLevelExType WriteFullArrayOnly = INTERNER
			.intern(of(Fields.WriteFullArrayOnly));

	public static AccessLevelExType NoSubDataTypes = INTERNER
			.intern(of(Fields.NoSubDataTypes));

	private AccessLevelExType(BitField value) {
		// Gives the base class the enum type, the UInt32 data type id and a width of 32 bits,
		// which must agree with getSizeInBits().
		super(value, Fields.class, UnsignedInteger.class, UaIds.UInt32, 32);
	}

	@Override
	public int getSizeInBits() {
		return 32;
	}

	public static AccessLevelExType of(UnsignedInteger value) {
		return INTERNER.intern(new AccessLevelExType(value));
	}

	/**
	 * Example: CurrentRead (bit 0) and HistoryRead (bit 2) give the bit field 0b101, which is 5.
	 */
	public static AccessLevelExType of(AccessLevelExType.Fields... fields) {
		return INTERNER.intern(new AccessLevelExType(computeBitField(fields)));
	}

	public static AccessLevelExType of(AccessLevelExType... flags) {
		return INTERNER
				.intern(new AccessLevelExType(computeBitField(flags)));
	}

	public static AccessLevelExType of(
			Iterable<AccessLevelExType.Fields> accessLevelTypes) {
		return INTERNER.intern(new AccessLevelExType(
				computeBitField(accessLevelTypes)));
	}

	/**
	 * The empty set, with value zero and no field set.
	 */
	public static AccessLevelExType of() {
		return INTERNER.intern(new AccessLevelExType(UnsignedInteger.ZERO));
	}

	@Override
	protected EnumSet<AccessLevelExType.Fields> allFields() {
		return EnumSet.allOf(AccessLevelExType.Fields.class);
	}

	@Override
	public UnsignedInteger getAsBuiltInType() {
		return computeBuiltInTypeValue(UnsignedInteger.class,
				getSizeInBits());
	}

	@Override
	public Class<UnsignedInteger> getBuiltInTypeClass() {
		return UnsignedInteger.class;
	}

	public boolean contains(AccessLevelExType set) {
		return containsSets(set);
	}

	public boolean contains(AccessLevelExType... sets) {
		return containsSets(sets);
	}

	public static final OptionSetSpecification SPECIFICATION;

	static {
		OptionSetSpecification.Builder builder = OptionSetSpecification.builder();
		builder.setTypeId(UaIds.AccessLevelExType);
		builder.setName("AccessLevelExType");
		builder.setJavaClass(AccessLevelExType.class);
		builder.setBaseTypeId(UaIds.UInt32);
		builder.addOptions(Fields.values());
		builder.setBuilderSupplier(() -> new AccessLevelExType.Builder());
		SPECIFICATION = builder.build();
		// Registers the specification for this class in a shared mapping as a side effect of class
		// initialization.
		InternalUaDataTypeSpecificationMappings.put(AccessLevelExType.class, AccessLevelExType.SPECIFICATION);
	}

	public static AccessLevelExType.Builder builder() {
		return new AccessLevelExType.Builder();
	}

	@Override
	public OptionSetSpecification specification() {
		return SPECIFICATION;
	}

	public static class Builder extends AbstractBuilder<Fields> {
		private Builder() {
			super(AccessLevelExType.SPECIFICATION);
		}

		@Override
		public AccessLevelExType build() {
			// Builds from the fields collected in the inherited data and returns the interned
			// instance for that value rather than a fresh one.
			return INTERNER.intern(new AccessLevelExType(computeBitField(data)));
		}
	}
}
