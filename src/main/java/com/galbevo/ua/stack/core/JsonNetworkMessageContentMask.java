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
 * This bit mask specifies which fields are included in the NetworkMessage.
 * Identifier: nsu=http://seltevex.org/UA/;i=15654
 *
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15654")
public class JsonNetworkMessageContentMask extends AbstractOptionSetDataType<JsonNetworkMessageContentMask.Fields, UnsignedInteger, JsonNetworkMessageContentMask, JsonNetworkMessageContentMask.Builder> implements UInt32OptionSetDataType<JsonNetworkMessageContentMask.Fields> {
	
	/**
	 * Create an empty option set.
	 */
	public static JsonNetworkMessageContentMask of() {
		// UnsignedInteger.ZERO has no bit set, so the result holds none of the Fields.
		return INTERNER.intern(new JsonNetworkMessageContentMask(UnsignedInteger.ZERO));
	}
	
	/**
	 * Returns an option set instance. If identical instance exists, it will be
	 * provided.
	 */
	public static JsonNetworkMessageContentMask of(UnsignedInteger bitField) {
		return INTERNER.intern(new JsonNetworkMessageContentMask(bitField));
	}

	/**
	 * Returns an option set instance. If identical instance exists, it will be
	 * provided.
	 */
	public static JsonNetworkMessageContentMask of(JsonNetworkMessageContentMask ... bitFields) {
		return INTERNER.intern(new JsonNetworkMessageContentMask(computeBitField(bitFields)));
	}

	/**
	 * Returns an option set instance. If identical instance exists, it will be
	 * provided.
	 */
	public static JsonNetworkMessageContentMask of(Fields ... options) {
		return INTERNER.intern(new JsonNetworkMessageContentMask(computeBitField(options)));
	}

	/**
	 * Returns an option set instance. If identical instance exists, it will be
	 * provided.
	 */
	public static JsonNetworkMessageContentMask of(Iterable<Fields> options) {
		return INTERNER.intern(new JsonNetworkMessageContentMask(computeBitField(options)));
	}

	/**
	 * Private so that every instance is built by an of() factory and so passes through INTERNER.
	 */
	private JsonNetworkMessageContentMask(BitField bitField) {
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
	public boolean contains(JsonNetworkMessageContentMask option) {
		// Holds only if every bit set in the argument is also set here, so a mask always contains
		// itself.
		return this.containsSets(option);
	}

	/**
	 * Returns if this option set contains all provided options.
	 */
	public boolean contains(JsonNetworkMessageContentMask ... options) {
		return this.containsSets(options);
	}

	/**
	 * Each constant's bitPosition is its bit in the 32-bit value. For example,
	 * NetworkMessageHeader and PublisherId together set bits 0 and 3, giving 9. Positions must
	 * stay unique and below 32. Renumbering one changes the encoded value of every mask that uses
	 * it.
	 */
	public static enum Fields implements OptionSpecification {
		/**
		 * If omitted the NetworkMessage does not contain a NetworkMessage header.
		 */
		NetworkMessageHeader(0),
		/**
		 * If omitted the DataSetMessages do not contain a DataSetMessage header.
		 */
		DataSetMessageHeader(1),
		/**
		 * If omitted the DataSetMessages are encapsulated in an array.
		 */
		SingleDataSetMessage(2),
		/**
		 * If omitted the NetworkMessage does not contain the PublisherId.
		 */
		PublisherId(3),
		/**
		 * If omitted the NetworkMessage does not contain the DataSetClassId.
		 */
		DataSetClassId(4),
		/**
		 * If omitted the ReplyTo field is omitted.
		 */
		ReplyTo(5);
		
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
	 * order, and each constant calls of(), which uses INTERNER. Declaring it after them would
	 * leave it null during those calls and break class initialization.
	 */
	private static final InternalWeakInternedCache<JsonNetworkMessageContentMask> INTERNER = InternalWeakInternedCache.forNonIdentityEqualsObjects();
	/**
	 * If omitted the NetworkMessage does not contain a NetworkMessage header.
	 */
	public static JsonNetworkMessageContentMask NetworkMessageHeader = INTERNER.intern(JsonNetworkMessageContentMask.of(Fields.NetworkMessageHeader));
	/**
	 * If omitted the DataSetMessages do not contain a DataSetMessage header.
	 */
	public static JsonNetworkMessageContentMask DataSetMessageHeader = INTERNER.intern(JsonNetworkMessageContentMask.of(Fields.DataSetMessageHeader));
	/**
	 * If omitted the DataSetMessages are encapsulated in an array.
	 */
	public static JsonNetworkMessageContentMask SingleDataSetMessage = INTERNER.intern(JsonNetworkMessageContentMask.of(Fields.SingleDataSetMessage));
	/**
	 * If omitted the NetworkMessage does not contain the PublisherId.
	 */
	public static JsonNetworkMessageContentMask PublisherId = INTERNER.intern(JsonNetworkMessageContentMask.of(Fields.PublisherId));
	/**
	 * If omitted the NetworkMessage does not contain the DataSetClassId.
	 */
	public static JsonNetworkMessageContentMask DataSetClassId = INTERNER.intern(JsonNetworkMessageContentMask.of(Fields.DataSetClassId));
	/**
	 * If omitted the ReplyTo field is omitted.
	 */
	public static JsonNetworkMessageContentMask ReplyTo = INTERNER.intern(JsonNetworkMessageContentMask.of(Fields.ReplyTo));

	public static final OptionSetSpecification SPECIFICATION;

	static {
		OptionSetSpecification.Builder builder = OptionSetSpecification.builder();
		builder.setTypeId(UaIds.JsonNetworkMessageContentMask);
		builder.setName("JsonNetworkMessageContentMask");
		builder.setJavaClass(JsonNetworkMessageContentMask.class);
		builder.setBaseTypeId(UaIds.UInt32);
		builder.addOptions(Fields.values());
		builder.setBuilderSupplier(() -> new JsonNetworkMessageContentMask.Builder());
		SPECIFICATION = builder.build();
		InternalUaDataTypeSpecificationMappings.put(JsonNetworkMessageContentMask.class, JsonNetworkMessageContentMask.SPECIFICATION);
	}

	public static JsonNetworkMessageContentMask.Builder builder() {
		return new JsonNetworkMessageContentMask.Builder();
	}

	@Override
	public OptionSetSpecification specification() {
		return SPECIFICATION;
	}

	public static class Builder extends AbstractBuilder<Fields> {
		private Builder() {
			super(JsonNetworkMessageContentMask.SPECIFICATION);
		}

		@Override
		public JsonNetworkMessageContentMask build() {
			return INTERNER.intern(new JsonNetworkMessageContentMask(computeBitField(data)));
		}
	}
}
