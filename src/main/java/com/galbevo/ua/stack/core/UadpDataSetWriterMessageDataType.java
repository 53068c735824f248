/*
 * Holds four writer message settings (content mask, configured size, network message number and
 * data set offset) on top of DataSetWriterMessageDataType, with a matching mutable Builder. The
 * static block describes the four fields through the Fields enum, records the binary, XML and JSON
 * encoding ids and both supertypes, then registers the result for this class. Generic access by
 * FieldSpecification (get, set, toFieldsMap) and the named accessors read and write the same
 * private fields. toBuilder and Builder.build copy values between an instance and a builder.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15652")
public class UadpDataSetWriterMessageDataType
		extends
			com.galbevo.ua.stack.core.DataSetWriterMessageDataType {
	/**
	 * All four fields are null after the no-argument constructor and are reset to null by clear.
	 */
	private UadpDataSetMessageContentMask f_dataSetMessageContentMask;

	private UnsignedShort f_configuredSize;

	private UnsignedShort f_networkMessageNumber;

	private UnsignedShort f_dataSetOffset;
	/**
	 * The static block fills this exactly once, and both instances and builders return it from
	 * specification().
	 */
	public final static StructureSpecification SPECIFICATION;

	static {
		final StructureSpecification.Builder builder = StructureSpecification
				.builder();
		// Fields are added in enum declaration order, which is also the order toFieldsMap uses.
		builder.addField(Fields.DataSetMessageContentMask);
		builder.addField(Fields.ConfiguredSize);
		builder.addField(Fields.NetworkMessageNumber);
		builder.addField(Fields.DataSetOffset);
		builder.setBinaryEncodeId(UaIds.UadpDataSetWriterMessageDataType_DefaultBinary);
		builder.setXmlEncodeId(UaIds.UadpDataSetWriterMessageDataType_DefaultXml);
		builder.setJsonEncodeId(UaIds.UadpDataSetWriterMessageDataType_DefaultJson);
		builder.setTypeId(UaIds.UadpDataSetWriterMessageDataType);
		// Both the direct parent type and Structure are recorded as supertypes.
		builder.addSuperTypeId(UaIds.DataSetWriterMessageDataType);
		builder.addSuperTypeId(UaIds.Structure);
		builder.setName("UadpDataSetWriterMessageDataType");
		builder.setJavaClass(UadpDataSetWriterMessageDataType.class);
		builder.setStructureType(StructureSpecification.StructureType.NORMAL);
		builder.setBuilderSupplier(UadpDataSetWriterMessageDataType.Builder::new);
		SPECIFICATION = builder.build();
		InternalUaDataTypeSpecificationMappings.put(
				UadpDataSetWriterMessageDataType.class, SPECIFICATION);
	}

	/**
	 * Each constant builds its FieldSpecification once in its constructor and forwards every query
	 * to it. This lets the constant itself serve wherever a FieldSpecification is expected,
	 * including as a key in toFieldsMap and in get and set.
	 */
	public static enum Fields
			implements
				FieldSpecification {
		/**
		 * All four entries use isOptional false, valueRank -1, null array dimensions and
		 * allowSubTypes false; only the name, Java class and data type id differ.
		 */
		DataSetMessageContentMask("DataSetMessageContentMask",
				UadpDataSetMessageContentMask.class, false,
				UaIds.UadpDataSetMessageContentMask, -1, null, false), ConfiguredSize(
						"ConfiguredSize", UnsignedShort.class, false, UaIds.UInt16,
						-1, null, false), NetworkMessageNumber("NetworkMessageNumber",
								UnsignedShort.class, false, UaIds.UInt16, -1, null,
								false), DataSetOffset("DataSetOffset", UnsignedShort.class,
										false, UaIds.UInt16, -1, null, false);
		private final FieldSpecification delegate;

		private Fields(final String name,
				final java.lang.Class<?> javaClass, final boolean isOptional,
				final UaNodeId dataTypeId, final int valueRank,
				final UaArrayDimensions arrayDimensions, final boolean allowSubTypes) {
			FieldSpecification.Builder builder = FieldSpecification.builder();
			builder.setName(name);
			builder.setJavaClass(javaClass);
			builder.setIsOptional(isOptional);
			builder.setDataTypeId(dataTypeId);
			builder.setValueRank(valueRank);
			builder.setArrayDimensions(arrayDimensions);
			builder.setAllowSubTypes(allowSubTypes);
			delegate = builder.build();
		}

		/**
		 * This returns the constant itself, since the enum already implements FieldSpecification.
		 */
		@Deprecated
		public FieldSpecification getSpecification() {
			return this;
		}

		@Override
		public UaArrayDimensions getArrayDimensions() {
			return delegate.getArrayDimensions();
		}

		@Override
		public UaNodeId getDataTypeId() {
			return delegate.getDataTypeId();
		}

		@Override
		public String getDescription() {
			return delegate.getDescription();
		}

		@Override
		public Class<?> getJavaClass() {
			return delegate.getJavaClass();
		}

		@Override
		public int getMaxStringLength() {
			return delegate.getMaxStringLength();
		}

		@Override
		public String getName() {
			return delegate.getName();
		}

		@Override
		public int getValueRank() {
			return delegate.getValueRank();
		}

		@Override
		public boolean isAllowSubTypes() {
			return delegate.isAllowSubTypes();
		}

		@Override
		public boolean isArray() {
			return delegate.isArray();
		}

		@Override
		public boolean isOptional() {
			return delegate.isOptional();
		}
	}

	/**
	 * All four fields stay null until set.
	 */
	public UadpDataSetWriterMessageDataType() {
		super();
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * The arguments are stored as given, with no null or range checks.
	 */
	public UadpDataSetWriterMessageDataType(
			UadpDataSetMessageContentMask dataSetMessageContentMask,
			UnsignedShort configuredSize, UnsignedShort networkMessageNumber,
			UnsignedShort dataSetOffset) {
		this.f_dataSetMessageContentMask = dataSetMessageContentMask;
		this.f_configuredSize = configuredSize;
		this.f_networkMessageNumber = networkMessageNumber;
		this.f_dataSetOffset = dataSetOffset;
	}

	public UadpDataSetMessageContentMask getDataSetMessageContentMask() {
		return f_dataSetMessageContentMask;
	}

	public void setDataSetMessageContentMask(
			UadpDataSetMessageContentMask dataSetMessageContentMask) {
		this.f_dataSetMessageContentMask = dataSetMessageContentMask;
	}

	public UnsignedShort getConfiguredSize() {
		return f_configuredSize;
	}

	public void setConfiguredSize(UnsignedShort configuredSize) {
		this.f_configuredSize = configuredSize;
	}

	public UnsignedShort getNetworkMessageNumber() {
		return f_networkMessageNumber;
	}

	public void setNetworkMessageNumber(UnsignedShort networkMessageNumber) {
		this.f_networkMessageNumber = networkMessageNumber;
	}

	public UnsignedShort getDataSetOffset() {
		return f_dataSetOffset;
	}

	public void setDataSetOffset(UnsignedShort dataSetOffset) {
		this.f_dataSetOffset = dataSetOffset;
	}

	/**
	 * This casts the result of super.clone to this type, then replaces each of the four fields
	 * with StructureUtils.clone of the original's value.
	 */
	@Override
	public UadpDataSetWriterMessageDataType clone() {
		UadpDataSetWriterMessageDataType result = (UadpDataSetWriterMessageDataType) super.clone();
		result.f_dataSetMessageContentMask = StructureUtils.clone(this.f_dataSetMessageContentMask);
		result.f_configuredSize = StructureUtils.clone(this.f_configuredSize);
		result.f_networkMessageNumber = StructureUtils.clone(this.f_networkMessageNumber);
		result.f_dataSetOffset = StructureUtils.clone(this.f_dataSetOffset);
		return result;
	}

	/**
	 * The getClass comparison makes a subclass instance unequal to an instance of this class even
	 * with identical values. The four fields are compared in declaration order with
	 * scalarOrArrayEquals, and the first mismatch returns false.
	 */
	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object == null) {
			return false;
		}
		if (getClass() != object.getClass()) {
			return false;
		}
		UadpDataSetWriterMessageDataType that = (UadpDataSetWriterMessageDataType) object;
		if (!StructureUtils.scalarOrArrayEquals(this.getDataSetMessageContentMask(), that.getDataSetMessageContentMask())) {
			return false;
		}
		if (!StructureUtils.scalarOrArrayEquals(this.getConfiguredSize(), that.getConfiguredSize())) {
			return false;
		}
		if (!StructureUtils.scalarOrArrayEquals(this.getNetworkMessageNumber(), that.getNetworkMessageNumber())) {
			return false;
		}
		if (!StructureUtils.scalarOrArrayEquals(this.getDataSetOffset(), that.getDataSetOffset())) {
			return false;
		}
		return true;
	}

	/**
	 * This hashes the same four values that equals compares, in the same order, so equal objects
	 * get equal hash codes.
	 */
	@Override
	public int hashCode() {
		return StructureUtils.hashCode(this.getDataSetMessageContentMask(), this.getConfiguredSize(), this.getNetworkMessageNumber(), this.getDataSetOffset());
	}

	/**
	 * super.clear runs first, then the four fields declared here are nulled.
	 */
	@Override
	public void clear() {
		super.clear();
		this.f_dataSetMessageContentMask = null;
		this.f_configuredSize = null;
		this.f_networkMessageNumber = null;
		this.f_dataSetOffset = null;
	}

	/**
	 * These deprecated ids come from the same UaIds entries that the static block passes to
	 * SPECIFICATION, and each deprecated getter returns its constant.
	 */
	@Deprecated
	public static final ExpandedNodeId BINARY = UaIds.UadpDataSetWriterMessageDataType_DefaultBinary.asExpandedNodeId();
	@Override
	@Deprecated
	public ExpandedNodeId getBinaryEncodeId() {
		return BINARY;
	}

	@Deprecated
	public static final ExpandedNodeId XML = UaIds.UadpDataSetWriterMessageDataType_DefaultXml.asExpandedNodeId();
	@Override
	@Deprecated
	public ExpandedNodeId getXmlEncodeId() {
		return XML;
	}

	@Deprecated
	public static final ExpandedNodeId JSON = UaIds.UadpDataSetWriterMessageDataType_DefaultJson.asExpandedNodeId();
	@Override
	@Deprecated
	public ExpandedNodeId getJsonEncodeId() {
		return JSON;
	}

	@Deprecated
	public static final ExpandedNodeId ID = UaIds.UadpDataSetWriterMessageDataType.asExpandedNodeId();
	@Override
	@Deprecated
	public ExpandedNodeId getTypeId() {
		return ID;
	}

	/**
	 * The LinkedHashMap keeps entries in Fields order and keeps null values as entries. The
	 * returned view throws UnsupportedOperationException on any change, so callers must use set to
	 * modify fields.
	 */
	@Override
	public Map<FieldSpecification, Object> toFieldsMap() {
		Map<FieldSpecification, Object> map = new LinkedHashMap<>();
		map.put(Fields.DataSetMessageContentMask, getDataSetMessageContentMask());
		map.put(Fields.ConfiguredSize, getConfiguredSize());
		map.put(Fields.NetworkMessageNumber, getNetworkMessageNumber());
		map.put(Fields.DataSetOffset, getDataSetOffset());
		return Collections.unmodifiableMap(map);
	}

	@Override
	public StructureSpecification specification() {
		return SPECIFICATION;
	}

	/**
	 * The key is matched by equals against each Fields constant in turn; any other key, including
	 * null, reaches the IllegalArgumentException.
	 */
	@Override
	public Object get(FieldSpecification key) {
		if (Fields.DataSetMessageContentMask.equals(key)) {
			return getDataSetMessageContentMask();
		}
		if (Fields.ConfiguredSize.equals(key)) {
			return getConfiguredSize();
		}
		if (Fields.NetworkMessageNumber.equals(key)) {
			return getNetworkMessageNumber();
		}
		if (Fields.DataSetOffset.equals(key)) {
			return getDataSetOffset();
		}
		throw new IllegalArgumentException("Unknown field: " + key);
	}

	/**
	 * newValue is cast to the field's type before storing, so a value of the wrong type throws
	 * ClassCastException and leaves the field unchanged. null passes the cast and clears the
	 * field.
	 */
	@Override
	public void set(FieldSpecification key, Object newValue) {
		if (Fields.DataSetMessageContentMask.equals(key)) {
			setDataSetMessageContentMask((UadpDataSetMessageContentMask) newValue);
			return;
		}
		if (Fields.ConfiguredSize.equals(key)) {
			setConfiguredSize((UnsignedShort) newValue);
			return;
		}
		if (Fields.NetworkMessageNumber.equals(key)) {
			setNetworkMessageNumber((UnsignedShort) newValue);
			return;
		}
		if (Fields.DataSetOffset.equals(key)) {
			setDataSetOffset((UnsignedShort) newValue);
			return;
		}
		throw new IllegalArgumentException("Unknown field: " + key);
	}

	/**
	 * This returns a new builder whose four fields hold StructureUtils.clone of this instance's
	 * values; calling build on it yields a separate instance.
	 */
	@Override
	public Builder toBuilder() {
		Builder builder = UadpDataSetWriterMessageDataType.builder();
		builder.setDataSetMessageContentMask(StructureUtils.clone(this.getDataSetMessageContentMask()));
		builder.setConfiguredSize(StructureUtils.clone(this.getConfiguredSize()));
		builder.setNetworkMessageNumber(StructureUtils.clone(this.getNetworkMessageNumber()));
		builder.setDataSetOffset(StructureUtils.clone(this.getDataSetOffset()));
		return builder;
	}

	/**
	 * This is the mutable counterpart: setters return the builder for chaining, and nothing is
	 * validated before build.
	 */
	public static class Builder
			extends
				com.galbevo.ua.stack.core.DataSetWriterMessageDataType.Builder {
		/**
		 * Builder fields start null, and any field never set stays null in the built instance.
		 */
		private UadpDataSetMessageContentMask f_dataSetMessageContentMask;
		private UnsignedShort f_configuredSize;
		private UnsignedShort f_networkMessageNumber;
		private UnsignedShort f_dataSetOffset;

		protected Builder() {
			super();
		}

		public UadpDataSetMessageContentMask getDataSetMessageContentMask() {
			return f_dataSetMessageContentMask;
		}

		public Builder setDataSetMessageContentMask(
				UadpDataSetMessageContentMask dataSetMessageContentMask) {
			this.f_dataSetMessageContentMask = dataSetMessageContentMask;
			return this;
		}

		public UnsignedShort getConfiguredSize() {
			return f_configuredSize;
		}

		public Builder setConfiguredSize(UnsignedShort configuredSize) {
			this.f_configuredSize = configuredSize;
			return this;
		}

		public UnsignedShort getNetworkMessageNumber() {
			return f_networkMessageNumber;
		}

		public Builder setNetworkMessageNumber(
				UnsignedShort networkMessageNumber) {
			this.f_networkMessageNumber = networkMessageNumber;
			return this;
		}

		public UnsignedShort getDataSetOffset() {
			return f_dataSetOffset;
		}

		public Builder setDataSetOffset(UnsignedShort dataSetOffset) {
			this.f_dataSetOffset = dataSetOffset;
			return this;
		}

		/**
		 * This applies the same field-by-field comparison as the structure's equals to the
		 * builder's current state.
		 */
		@Override
		public boolean equals(Object object) {
			if (this == object) {
				return true;
			}
			if (object == null) {
				return false;
			}
			if (getClass() != object.getClass()) {
				return false;
			}
			Builder that = (Builder) object;
			if (!StructureUtils.scalarOrArrayEquals(this.getDataSetMessageContentMask(), that.getDataSetMessageContentMask())) {
				return false;
			}
			if (!StructureUtils.scalarOrArrayEquals(this.getConfiguredSize(), that.getConfiguredSize())) {
				return false;
			}
			if (!StructureUtils.scalarOrArrayEquals(this.getNetworkMessageNumber(), that.getNetworkMessageNumber())) {
				return false;
			}
			if (!StructureUtils.scalarOrArrayEquals(this.getDataSetOffset(), that.getDataSetOffset())) {
				return false;
			}
			return true;
		}

		/**
		 * This matches the structure's hashCode over the same four values, keeping it consistent
		 * with the builder's equals.
		 */
		@Override
		public int hashCode() {
			return StructureUtils.hashCode(this.getDataSetMessageContentMask(), this.getConfiguredSize(), this.getNetworkMessageNumber(), this.getDataSetOffset());
		}

		@Override
		public Object get(FieldSpecification key) {
			if (Fields.DataSetMessageContentMask.equals(key)) {
				return getDataSetMessageContentMask();
			}
			if (Fields.ConfiguredSize.equals(key)) {
				return getConfiguredSize();
			}
			if (Fields.NetworkMessageNumber.equals(key)) {
				return getNetworkMessageNumber();
			}
			if (Fields.DataSetOffset.equals(key)) {
				return getDataSetOffset();
			}
			throw new IllegalArgumentException("Unknown field: " + key);
		}

		/**
		 * Unlike the structure's set, each branch returns the builder from the matching setter;
		 * unknown keys throw IllegalArgumentException.
		 */
		@Override
		public Builder set(FieldSpecification key, Object newValue) {
			if (Fields.DataSetMessageContentMask.equals(key)) {
				return setDataSetMessageContentMask((UadpDataSetMessageContentMask) newValue);
			}
			if (Fields.ConfiguredSize.equals(key)) {
				return setConfiguredSize((UnsignedShort) newValue);
			}
			if (Fields.NetworkMessageNumber.equals(key)) {
				return setNetworkMessageNumber((UnsignedShort) newValue);
			}
			if (Fields.DataSetOffset.equals(key)) {
				return setDataSetOffset((UnsignedShort) newValue);
			}
			throw new IllegalArgumentException("Unknown field: " + key);
		}

		/**
		 * Parent state is reset first, then the four fields, and the builder is returned for
		 * chaining.
		 */
		@Override
		public Builder clear() {
			super.clear();
			this.f_dataSetMessageContentMask = null;
			this.f_configuredSize = null;
			this.f_networkMessageNumber = null;
			this.f_dataSetOffset = null;
			return this;
		}

		@Override
		public StructureSpecification specification() {
			return UadpDataSetWriterMessageDataType.SPECIFICATION;
		}

		/**
		 * The four current values go to the public constructor. Later setter calls on this builder
		 * replace only its own fields, so they do not change an instance already built.
		 */
		@Override
		public UadpDataSetWriterMessageDataType build() {
			return new UadpDataSetWriterMessageDataType(this.f_dataSetMessageContentMask, this.f_configuredSize, this.f_networkMessageNumber, this.f_dataSetOffset);
		}
	}
}
