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
 * This bit mask specifies which fields are included in the DataSet messages.
 * Identifier: nsu=http://seltevex.org/UA/;i=15658
 *
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15658")
public class JsonDataSetMessageContentMask extends AbstractOptionSetDataType<JsonDataSetMessageContentMask.Fields, UnsignedInteger, JsonDataSetMessageContentMask, JsonDataSetMessageContentMask.Builder> implements UInt32OptionSetDataType<JsonDataSetMessageContentMask.Fields> {
	
	/**
	 * Create an empty option set.
	 */
	public static JsonDataSetMessageContentMask of() {
		// UnsignedInteger.ZERO has no bit set, so this set holds none of the Fields.
		return INTERNER.intern(new JsonDataSetMessageContentMask(UnsignedInteger.ZERO));
	}
	
	/**
	 * Returns an option set instance. If identical instance exists, it will be
	 * provided.
	 */
	public static JsonDataSetMessageContentMask of(UnsignedInteger bitField) {
		return INTERNER.intern(new JsonDataSetMessageContentMask(bitField));
	}

	/**
	 * Returns an option set instance. If identical instance exists, it will be
	 * provided.
	 */
	public static JsonDataSetMessageContentMask of(JsonDataSetMessageContentMask ... bitFields) {
		return INTERNER.intern(new JsonDataSetMessageContentMask(computeBitField(bitFields)));
	}

	/**
	 * Returns an option set instance. If identical instance exists, it will be
	 * provided.
	 */
	public static JsonDataSetMessageContentMask of(Fields ... options) {
		return INTERNER.intern(new JsonDataSetMessageContentMask(computeBitField(options)));
	}

	/**
	 * Returns an option set instance. If identical instance exists, it will be
	 * provided.
	 */
	public static JsonDataSetMessageContentMask of(Iterable<Fields> options) {
		return INTERNER.intern(new JsonDataSetMessageContentMask(computeBitField(options)));
	}

	/**
	 * Private so that every instance is built by an of() factory and so passes through INTERNER.
	 */
	private JsonDataSetMessageContentMask(BitField bitField) {
		super(bitField, Fields.class, UnsignedInteger.class, UaIds.UInt32, 32);
	}

	@Override
	protected EnumSet<Fields> allFields() {
		// EnumSet.allOf builds a new set on each call, so a caller may modify the result without
		// affecting later calls.
		return EnumSet.allOf(Fields.class);
	}

	@Override
	public UnsignedInteger getAsBuiltInType() {
		// The width 32 here must match getSizeInBits() and the UInt32 built-in type.
		return computeBuiltInTypeValue(UnsignedInteger.class, 32);
	}

	@Override
	public Class<UnsignedInteger> getBuiltInTypeClass() {
		return UnsignedInteger.class;
	}

	@Override
	public int getSizeInBits() {
		return 32;
	}

	/**
	 * Returns if this option set contains all options of the provided option set.
	 */
	public boolean contains(JsonDataSetMessageContentMask option) {
		// Holds only if every bit set in the argument is also set here, so a mask always contains
		// itself.
		return this.containsSets(option);
	}

	/**
	 * Returns if this option set contains all provided options.
	 */
	public boolean contains(JsonDataSetMessageContentMask ... options) {
		return this.containsSets(options);
	}

	/**
	 * Each constant's bitPosition is its bit in the 32-bit value. For example, DataSetWriterId and
	 * SequenceNumber together set bits 0 and 2, giving 5. Positions must stay unique and below 32.
	 * Renumbering one changes the encoded value of every mask that uses it.
	 */
	public static enum Fields implements OptionSpecification {
		/**
		 * If omitted none of the DataSet messages in the NetworkMessage contain a DataSetWriterId.
		 */
		DataSetWriterId(0),
		/**
		 * If omitted none of the DataSet messages in the NetworkMessage contain MetaDataVersion.
		 */
		MetaDataVersion(1),
		/**
		 * If omitted none of the DataSetMessages in the NetworkMessage contain a SequenceNumber.
		 */
		SequenceNumber(2),
		/**
		 * If omitted none of the DataSetMessages in the NetworkMessage contain a Timestamp.
		 */
		Timestamp(3),
		/**
		 * If omitted none of the DataSetMessages in the NetworkMessage contain a Status.
		 */
		Status(4),
		/**
		 * If omitted none of the DataSetMessages in the NetworkMessage contain a MessageType.
		 */
		MessageType(5),
		/**
		 * With FieldEncoding2, selects the JSON encoding of the DataSet fields.
		 */
		FieldEncoding1(7),
		/**
		 * With FieldEncoding1, selects the JSON encoding of the DataSet fields.
		 */
		FieldEncoding2(11);
		
		private final int bitPosition;
	
		private Fields(int bitPosition) {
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
	 * Declared before the public constants below on purpose. Static fields initialize in textual
	 * order, and each constant calls of(), which uses INTERNER. Moving this line after them would
	 * make those calls find INTERNER still null, and class initialization would fail.
	 */
	private static final InternalWeakInternedCache<JsonDataSetMessageContentMask> INTERNER = InternalWeakInternedCache.forNonIdentityEqualsObjects();
	/**
	 * If omitted none of the DataSet messages in the NetworkMessage contain a DataSetWriterId.
	 */
	public static JsonDataSetMessageContentMask DataSetWriterId = INTERNER.intern(JsonDataSetMessageContentMask.of(Fields.DataSetWriterId));
	/**
	 * If omitted none of the DataSet messages in the NetworkMessage contain MetaDataVersion.
	 */
	public static JsonDataSetMessageContentMask MetaDataVersion = INTERNER.intern(JsonDataSetMessageContentMask.of(Fields.MetaDataVersion));
	/**
	 * If omitted none of the DataSetMessages in the NetworkMessage contain a SequenceNumber.
	 */
	public static JsonDataSetMessageContentMask SequenceNumber = INTERNER.intern(JsonDataSetMessageContentMask.of(Fields.SequenceNumber));
	/**
	 * If omitted none of the DataSetMessages in the NetworkMessage contain a Timestamp.
	 */
	public static JsonDataSetMessageContentMask Timestamp = INTERNER.intern(JsonDataSetMessageContentMask.of(Fields.Timestamp));
	/**
	 * If omitted none of the DataSetMessages in the NetworkMessage contain a Status.
	 */
	public static JsonDataSetMessageContentMask Status = INTERNER.intern(JsonDataSetMessageContentMask.of(Fields.Status));
	/**
	 * If omitted none of the DataSetMessages in the NetworkMessage contain a MessageType.
	 */
	public static JsonDataSetMessageContentMask MessageType = INTERNER.intern(JsonDataSetMessageContentMask.of(Fields.MessageType));

	public static final OptionSetSpecification SPECIFICATION;

	static {
		OptionSetSpecification.Builder builder = OptionSetSpecification.builder();
		builder.setTypeId(UaIds.JsonDataSetMessageContentMask);
		builder.setName("JsonDataSetMessageContentMask");
		builder.setJavaClass(JsonDataSetMessageContentMask.class);
		builder.setBaseTypeId(UaIds.UInt32);
		builder.addOptions(Fields.values());
		builder.setBuilderSupplier(() -> new JsonDataSetMessageContentMask.Builder());
		SPECIFICATION = builder.build();
		InternalUaDataTypeSpecificationMappings.put(JsonDataSetMessageContentMask.class, JsonDataSetMessageContentMask.SPECIFICATION);
	}

	public static JsonDataSetMessageContentMask.Builder builder() {
		return new JsonDataSetMessageContentMask.Builder();
	}

	@Override
	public OptionSetSpecification specification() {
		return SPECIFICATION;
	}

	public static class Builder extends AbstractBuilder<Fields> {
		private Builder() {
			super(JsonDataSetMessageContentMask.SPECIFICATION);
		}

		@Override
		public JsonDataSetMessageContentMask build() {
			return INTERNER.intern(new JsonDataSetMessageContentMask(computeBitField(data)));
		}
	}
}
