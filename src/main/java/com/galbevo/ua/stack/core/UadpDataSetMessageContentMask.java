/*
 * Defines a 32-bit option set with six named options at bit positions 0 through 5, each an Options
 * entry that carries its position and name. Every factory turns its input into a bit field, builds
 * a new instance and passes it to the shared INTERNER, then returns what the cache gives back. Two
 * static blocks run in order: the first fills the deprecated single-option constants, and the
 * second builds and registers SPECIFICATION, which the Builder's constructor reads. Builders
 * collect options and finish through the same of path, so every instance made here passes through
 * the cache.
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

import java.util.BitSet;

/**
 * The type arguments bind the Options enum, the UnsignedInteger raw value, this class and its
 * Builder together for the generic option-set base.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15646")
public class UadpDataSetMessageContentMask
		extends
			AbstractOptionSetDataType<UadpDataSetMessageContentMask.Options, UnsignedInteger, UadpDataSetMessageContentMask, UadpDataSetMessageContentMask.Builder>
		implements
			UInt32OptionSetDataType<UadpDataSetMessageContentMask.Options> {
	/**
	 * Each deprecated constant holds the mask with exactly one option set; it is assigned in the
	 * first static block, not at its declaration.
	 */
	@Deprecated
	public static UadpDataSetMessageContentMask Timestamp;
	@Deprecated
	public static UadpDataSetMessageContentMask PicoSeconds;
	@Deprecated
	public static UadpDataSetMessageContentMask Status;
	@Deprecated
	public static UadpDataSetMessageContentMask MajorVersion;
	@Deprecated
	public static UadpDataSetMessageContentMask MinorVersion;
	@Deprecated
	public static UadpDataSetMessageContentMask SequenceNumber;
	/**
	 * This must be declared above the static blocks: static initializers run in textual order, and
	 * the of calls in the first block read INTERNER, which would still be null if it were declared
	 * later.
	 */
	private final static InternalWeakInternedCache<UadpDataSetMessageContentMask> INTERNER = InternalWeakInternedCache
			.forNonIdentityEqualsObjects();

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * The overloads differ only in how the bit field is computed and share the build-then-intern
	 * step; for example, of(Timestamp, Status) draws on bit positions 0 and 2 from the Options
	 * table.
	 */
	public static UadpDataSetMessageContentMask of(Iterable<Options> options) {
		return UadpDataSetMessageContentMask.INTERNER
				.intern(new UadpDataSetMessageContentMask(computeBitField(options)));
	}

	public static UadpDataSetMessageContentMask of(Options... options) {
		return UadpDataSetMessageContentMask.INTERNER
				.intern(new UadpDataSetMessageContentMask(computeBitField(options)));
	}

	public static UadpDataSetMessageContentMask of(
			UadpDataSetMessageContentMask... options) {
		return UadpDataSetMessageContentMask.INTERNER
				.intern(new UadpDataSetMessageContentMask(computeBitField(options)));
	}

	public static UadpDataSetMessageContentMask of(BitSet bitField) {
		return UadpDataSetMessageContentMask.INTERNER
				.intern(new UadpDataSetMessageContentMask(computeBitField(bitField)));
	}

	/**
	 * The raw unsigned value is used as the bit field directly, without going through
	 * computeBitField.
	 */
	public static UadpDataSetMessageContentMask of(UnsignedInteger bitField) {
		return UadpDataSetMessageContentMask.INTERNER
				.intern(new UadpDataSetMessageContentMask(bitField));
	}

	/**
	 * This gives the empty mask: value zero, with no option set.
	 */
	public static UadpDataSetMessageContentMask of() {
		return UadpDataSetMessageContentMask.INTERNER
				.intern(new UadpDataSetMessageContentMask(UnsignedInteger.ZERO));
	}

	/**
	 * This stays null until the second static block finishes, so the constants from the first
	 * block are created before it exists.
	 */
	public final static OptionSetSpecification SPECIFICATION;

	static {
		Timestamp = UadpDataSetMessageContentMask.of(
				UadpDataSetMessageContentMask.Options.Timestamp);
		PicoSeconds = UadpDataSetMessageContentMask.of(
				UadpDataSetMessageContentMask.Options.PicoSeconds);
		Status = UadpDataSetMessageContentMask.of(
				UadpDataSetMessageContentMask.Options.Status);
		MajorVersion = UadpDataSetMessageContentMask.of(
				UadpDataSetMessageContentMask.Options.MajorVersion);
		MinorVersion = UadpDataSetMessageContentMask.of(
				UadpDataSetMessageContentMask.Options.MinorVersion);
		SequenceNumber = UadpDataSetMessageContentMask.of(
				UadpDataSetMessageContentMask.Options.SequenceNumber);
	}

	static {
		final OptionSetSpecification.Builder builder = OptionSetSpecification
				.builder();
		builder.setTypeId(UaIds.UadpDataSetMessageContentMask);
		builder.setName("UadpDataSetMessageContentMask");
		builder.setJavaClass(UadpDataSetMessageContentMask.class);
		builder.setBaseTypeId(UaIds.UInt32);
		builder.addOptions(UadpDataSetMessageContentMask.Options.values());
		// Only the constructor reference is stored here and it is not invoked; the Builder's
		// constructor reads SPECIFICATION, which is assigned on the next line.
		builder.setBuilderSupplier(UadpDataSetMessageContentMask.Builder::new);
		SPECIFICATION = builder.build();
		InternalUaDataTypeSpecificationMappings.put(
				UadpDataSetMessageContentMask.class, SPECIFICATION);
	}

	/**
	 * This fixes the width at 32 bits with UInt32 as the base, matching setBaseTypeId above; it is
	 * private, so instances come only from the of factories.
	 */
	private UadpDataSetMessageContentMask(BitField bitField) {
		super(bitField, UadpDataSetMessageContentMask.Options.class,
				UnsignedInteger.class, UaIds.UInt32, 32);
	}

	@Override
	public OptionSetSpecification specification() {
		return UadpDataSetMessageContentMask.SPECIFICATION;
	}

	public static class Builder
			extends
				AbstractOptionSetDataType.AbstractBuilder<Options> {
		private Builder() {
			super(UadpDataSetMessageContentMask.SPECIFICATION);
		}

		@Override
		public UadpDataSetMessageContentMask build() {
			// Finishing through of means built masks take the same interning step as the static
			// factories.
			return UadpDataSetMessageContentMask.of(data);
		}
	}

	public enum Options
			implements
				OptionSpecification {
		/**
		 * Bit positions follow declaration order from 0 to 5; every description is null, so
		 * getDescription returns null for all six options.
		 */
		Timestamp(0, "Timestamp", null), PicoSeconds(1, "PicoSeconds",
				null), Status(2, "Status", null), MajorVersion(3, "MajorVersion",
						null), MinorVersion(4, "MinorVersion", null), SequenceNumber(5,
								"SequenceNumber", null);
		private final int bitPosition;
		private final java.lang.String name;
		private final LocalizedText description;

		private Options(int bitPosition, java.lang.String name,
				LocalizedText description) {
			this.bitPosition = bitPosition;
			this.name = name;
			this.description = description;
		}

		@Override
		public int getBitPosition() {
			return bitPosition;
		}

		@Override
		public java.lang.String getName() {
			return name;
		}

		@Override
		public LocalizedText getDescription() {
			return description;
		}
	}
}
