/*
 * Represents a 16-bit option set of access restrictions as interned values. Fields gives each
 * restriction a bit position. The of(...) factories and the Builder compute a bit field from
 * fields, other sets, a raw UnsignedShort or nothing, and every result goes through one interning
 * cache so that equal sets share an instance. The static block derives the OptionSetSpecification
 * from the enum and registers it in a global mapping, and specification() returns that same
 * constant.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.AbstractOptionSetDataType;
import com.galbevo.ua.BitField;
import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.InternalWeakInternedCache;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UInt16OptionSetDataType;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.typedictionary.OptionSetSpecification;
import com.galbevo.ua.typedictionary.OptionSpecification;

import java.util.EnumSet;

/**
 * Option set of access restrictions: SigningRequired, EncryptionRequired,
 * SessionRequired and ApplyRestrictionsToBrowse.
 */
@TypeDefinitionId(value = "nsu=http://seltevex.org/UA/;i=95")
public class AccessRestrictionType
		extends
		AbstractOptionSetDataType<AccessRestrictionType.Fields, UnsignedShort, AccessRestrictionType, AccessRestrictionType.Builder>
		implements UInt16OptionSetDataType<AccessRestrictionType.Fields> {

	/**
	 * Only bits 0 to 3 are named; bits 4 to 15 of the 16-bit value have no field.
	 */
	public static enum Fields implements OptionSpecification {
		SigningRequired(0),

		EncryptionRequired(1),

		SessionRequired(2),

		ApplyRestrictionsToBrowse(3);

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
	 * All factories and build() intern through this cache, so equal flag combinations come back as
	 * one instance.
	 */
	private static final InternalWeakInternedCache<AccessRestrictionType> INTERNER = InternalWeakInternedCache.forNonIdentityEqualsObjects();

	/**
	 * Created in static-initializer order, before SPECIFICATION is assigned below.
	 */
	public static AccessRestrictionType SigningRequired = INTERNER
			.intern(of(Fields.SigningRequired));

	public static AccessRestrictionType EncryptionRequired = INTERNER
			.intern(of(Fields.EncryptionRequired));

	public static AccessRestrictionType SessionRequired = INTERNER
			.intern(of(Fields.SessionRequired));

	public static AccessRestrictionType ApplyRestrictionsToBrowse = INTERNER
			.intern(of(Fields.ApplyRestrictionsToBrowse));

	private AccessRestrictionType(final BitField value) {
		// The width of 16 and the UInt16 type id must stay in step with getSizeInBits() and the
		// UnsignedShort built-in class.
		super(value, Fields.class, UnsignedShort.class, UaIds.UInt16, 16);
	}

	@Override
	public int getSizeInBits() {
		return 16;
	}

	public static AccessRestrictionType of(UnsignedShort value) {
		return INTERNER.intern(new AccessRestrictionType(value));
	}

	/**
	 * Example: SigningRequired (bit 0) plus SessionRequired (bit 2) gives 0b0101, which is 5.
	 */
	public static AccessRestrictionType of(AccessRestrictionType.Fields... fields) {
		return INTERNER
				.intern(new AccessRestrictionType(computeBitField(fields)));
	}

	public static AccessRestrictionType of(AccessRestrictionType... flags) {
		return INTERNER.intern(new AccessRestrictionType(computeBitField(flags)));
	}

	/**
	 * Accepts any iterable of fields, such as an EnumSet, and folds their bit positions into one
	 * value.
	 */
	public static AccessRestrictionType of(
			Iterable<AccessRestrictionType.Fields> accessRestrictionTypes) {
		return INTERNER.intern(new AccessRestrictionType(
				computeBitField(accessRestrictionTypes)));
	}

	public static AccessRestrictionType of() {
		return INTERNER
				.intern(new AccessRestrictionType(UnsignedShort.ZERO));
	}

	@Override
	protected EnumSet<AccessRestrictionType.Fields> allFields() {
		return EnumSet.allOf(AccessRestrictionType.Fields.class);
	}

	@Override
	public UnsignedShort getAsBuiltInType() {
		// Produces the UnsignedShort form of the bits, using the 16-bit width.
		return computeBuiltInTypeValue(UnsignedShort.class,
				getSizeInBits());
	}

	@Override
	public Class<UnsignedShort> getBuiltInTypeClass() {
		return UnsignedShort.class;
	}

	public boolean contains(AccessRestrictionType set) {
		return containsSets(set);
	}

	public boolean contains(AccessRestrictionType... sets) {
		return containsSets(sets);
	}

	public static final OptionSetSpecification SPECIFICATION;

	static {
		OptionSetSpecification.Builder builder = OptionSetSpecification.builder();
		builder.setTypeId(UaIds.AccessRestrictionType);
		builder.setName("AccessRestrictionType");
		builder.setJavaClass(AccessRestrictionType.class);
		builder.setBaseTypeId(UaIds.UInt16);
		builder.addOptions(Fields.values());
		builder.setBuilderSupplier(() -> new AccessRestrictionType.Builder());
		SPECIFICATION = builder.build();
		// Registration happens once, when the class is initialized.
		InternalUaDataTypeSpecificationMappings.put(AccessRestrictionType.class, AccessRestrictionType.SPECIFICATION);
	}

	public static AccessRestrictionType.Builder builder() {
		return new AccessRestrictionType.Builder();
	}

	@Override
	public OptionSetSpecification specification() {
		return SPECIFICATION;
	}

	public static class Builder extends AbstractBuilder<Fields> {
		private Builder() {
			super(AccessRestrictionType.SPECIFICATION);
		}

		@Override
		public AccessRestrictionType build() {
			// Turns the fields collected in data into bits and hands back the interned instance.
			return INTERNER.intern(new AccessRestrictionType(computeBitField(data)));
		}
	}
}
