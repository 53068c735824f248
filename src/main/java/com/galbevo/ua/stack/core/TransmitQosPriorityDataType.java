/*
 * Defines a structure with a single string field, PriorityLabel, layered on TransmitQosDataType,
 * together with the metadata generic code uses to read and write it by field. The static block
 * builds one StructureSpecification listing that field and three supertype ids, then registers it
 * for this class. Values reach an instance through setters, the one-argument constructor, or the
 * nested Builder, whose build() passes its label to that constructor; toBuilder() copies it back
 * out through StructureUtils.clone. Equality, hashing, get/set and toFieldsMap consider only
 * priorityLabel.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * TransmitQosPriorityDataType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=23605")
public class TransmitQosPriorityDataType extends TransmitQosDataType {

	/**
	 * Converted once at class load; the deprecated getters further down return these exact
	 * objects.
	 */
	@Deprecated
	public static final ExpandedNodeId BINARY = UaIds.TransmitQosPriorityDataType_DefaultBinary.asExpandedNodeId();

	@Deprecated
	public static final ExpandedNodeId XML = UaIds.TransmitQosPriorityDataType_DefaultXml.asExpandedNodeId();

	@Deprecated
	public static final ExpandedNodeId JSON = UaIds.TransmitQosPriorityDataType_DefaultJson.asExpandedNodeId();

	@Deprecated
	public static final ExpandedNodeId ID = UaIds.TransmitQosPriorityDataType.asExpandedNodeId();

	/**
	 * Assigned exactly once in the static block and shared by every instance and builder of this
	 * type.
	 */
	public static final StructureSpecification SPECIFICATION;
	static {
		StructureSpecification.Builder builder = StructureSpecification.builder();
		// Only PriorityLabel is added; this block adds no fields belonging to the supertypes.
		builder.addField(Fields.PriorityLabel);
		builder.setBinaryEncodeId(UaIds.TransmitQosPriorityDataType_DefaultBinary);
		builder.setXmlEncodeId(UaIds.TransmitQosPriorityDataType_DefaultXml);
		builder.setJsonEncodeId(UaIds.TransmitQosPriorityDataType_DefaultJson);
		builder.setTypeId(UaIds.TransmitQosPriorityDataType);
		// Supertype ids are recorded in this order: TransmitQosDataType, then QosDataType, then
		// Structure.
		builder.addSuperTypeId(UaIds.TransmitQosDataType);
		builder.addSuperTypeId(UaIds.QosDataType);
		builder.addSuperTypeId(UaIds.Structure);
		builder.setName("TransmitQosPriorityDataType");
		builder.setJavaClass(TransmitQosPriorityDataType.class);
		builder.setStructureType(StructureSpecification.StructureType.NORMAL);
		// Lets generic code create an empty Builder from the specification without naming this
		// class.
		builder.setBuilderSupplier(Builder::new);
		SPECIFICATION = builder.build();
		// Follows build() so the registered value is never the unassigned field.
		InternalUaDataTypeSpecificationMappings.put(TransmitQosPriorityDataType.class, SPECIFICATION);
	}

	/**
	 * Field Specifications for the data type TransmitQosPriorityDataType
	 */
	public enum Fields implements FieldSpecification {
		/**
		 * PriorityLabel
		 */
		PriorityLabel("PriorityLabel", String.class, false, UaIds.String, -1, null, false);

		/**
		 * Each interface method below forwards to this delegate, so the constant itself serves as
		 * the FieldSpecification.
		 */
		private final FieldSpecification delegate;

		/**
		 * PriorityLabel passes String.class, optional false, valueRank -1 and null dimensions;
		 * description and max string length are left to the FieldSpecification builder's defaults.
		 */
		private Fields(String name, Class<?> javaClass, boolean optional, UaNodeId dataTypeId, int valueRank, UaArrayDimensions arrayDimensions, boolean allowSubTypes) {
			FieldSpecification.Builder builder = FieldSpecification.builder();
			builder.setName(name);
			builder.setJavaClass(javaClass);
			builder.setIsOptional(optional);
			builder.setDataTypeId(dataTypeId);
			builder.setValueRank(valueRank);
			builder.setArrayDimensions(arrayDimensions);
			builder.setAllowSubTypes(allowSubTypes);
			delegate = builder.build();
		}

		/**
		 * @deprecated {@link Fields} instances already implement the {@link FieldSpecification} interface;
		 *             this method only returns the instance itself.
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
	 * Extends the supertype's builder, yet build() below hands only priorityLabel to the new
	 * instance.
	 */
	public static class Builder extends TransmitQosDataType.Builder {

		// prioritylabel
		private String priorityLabel;

		/**
		 * Explicit protected constructor so that it is not possible to
		 * instantiate the builder directly.
		 */
		protected Builder() {
		}

		/**
		 * @return prioritylabel
		 */
		public String getPriorityLabel() {
			return priorityLabel;
		}

		/**
		 * @param priorityLabel  the priorityLabel to set
		 * @return this builder
		 */
		public Builder setPriorityLabel(String priorityLabel) {
			// Returns this so calls can be chained, as in builder().setPriorityLabel(s).build().
			this.priorityLabel = priorityLabel;
			return this;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			if (o == null) {
				return false;
			}
			// Exact class comparison, so a builder of any subclass is never equal to this one.
			if (getClass() != o.getClass()) {
				return false;
			}

			Builder other = (Builder) o;
			// prioritylabel
			if (!StructureUtils.scalarOrArrayEquals(getPriorityLabel(), other.getPriorityLabel())) {
				return false;
			}
			return true;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public int hashCode() {
			// Hashes the single value that equals compares.
			return StructureUtils.hashCode(getPriorityLabel());
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public Object get(FieldSpecification field) {
			// Identity check against the one constant; any other field specification, including
			// null, reaches the exception.
			if (Fields.PriorityLabel.equals(field)) {
				return getPriorityLabel();
			}
			throw new IllegalArgumentException("Unknown field: " + field);
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public Builder set(FieldSpecification field, Object value) {
			if (Fields.PriorityLabel.equals(field)) {
				// Throws ClassCastException when value is not a String; null passes the cast and
				// empties the label.
				setPriorityLabel((String)value);
			}
			else {
				throw new IllegalArgumentException("Unknown field: " + field);
			}
			return this;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public Builder clear() {
			// Resets superclass state first, then the label.
			super.clear();
			priorityLabel = null;
			return this;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public StructureSpecification specification() {
			return TransmitQosPriorityDataType.SPECIFICATION;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public TransmitQosPriorityDataType build() {
			// Passes the label reference directly to the constructor.
			return new TransmitQosPriorityDataType(priorityLabel);
		}


	}

	// prioritylabel
	private String priorityLabel;

	/**
	 * Creates an empty instance.
	 */
	public TransmitQosPriorityDataType() {
	}

	/**
	 * Explicit all arguments constructor so that it is possible to
	 * instantiate the type with the {@link #builder() builder pattern}.
	 * @param priorityLabel prioritylabel
	 */
	public TransmitQosPriorityDataType(String priorityLabel) {
		// Stores the label as given; null is accepted.
		this.priorityLabel = priorityLabel;
	}

	/**
	 * @return prioritylabel
	 */
	public String getPriorityLabel() {
		return priorityLabel;
	}

	/**
	 * @param priorityLabel  the priorityLabel to set
	 */
	public void setPriorityLabel(String priorityLabel) {
		this.priorityLabel = priorityLabel;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public TransmitQosPriorityDataType clone() {
		TransmitQosPriorityDataType c = (TransmitQosPriorityDataType)super.clone();
		// Replaces the label carried over by super.clone() with the result of
		// StructureUtils.clone.
		c.priorityLabel = StructureUtils.clone(priorityLabel);
		return c;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null) {
			return false;
		}
		// Exact class match is required, so a subclass instance with the same label compares
		// unequal.
		if (getClass() != o.getClass()) {
			return false;
		}
		TransmitQosPriorityDataType other = (TransmitQosPriorityDataType) o;
		// prioritylabel
		if (!StructureUtils.scalarOrArrayEquals(getPriorityLabel(), other.getPriorityLabel())) {
			return false;
		}
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		// Uses only the label, the same value equals compares.
		return StructureUtils.hashCode(getPriorityLabel());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void clear() {
		// Superclass clear runs before the label is nulled.
		super.clear();
		priorityLabel = null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@Deprecated
	public ExpandedNodeId getBinaryEncodeId() {
		// Returns the deprecated constant; the XML, JSON and type id getters below do the same
		// with theirs.
		return BINARY;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@Deprecated
	public ExpandedNodeId getXmlEncodeId() {
		return XML;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@Deprecated
	public ExpandedNodeId getJsonEncodeId() {
		return JSON;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@Deprecated
	public ExpandedNodeId getTypeId() {
		return ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Map<FieldSpecification, Object> toFieldsMap() {
		// Insertion-ordered map with a single entry, present even when the label is null.
		Map<FieldSpecification, Object> result = new LinkedHashMap<>();
		result.put(Fields.PriorityLabel, getPriorityLabel());
		// The returned view rejects modification with UnsupportedOperationException.
		return Collections.unmodifiableMap(result);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public StructureSpecification specification() {
		return SPECIFICATION;
	}

	/**
	 * @return a new builder for creating instances of this type with
	 * the builder pattern
	 */
	public static Builder builder() {
		return new Builder();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Object get(FieldSpecification field) {
		// Only PriorityLabel is recognised; every other field specification throws.
		if (Fields.PriorityLabel.equals(field)) {
			return getPriorityLabel();
		}
		throw new IllegalArgumentException("Unknown field: " + field);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void set(FieldSpecification field, Object value) {
		// Returns nothing, and a non-String value fails on the cast before the label changes.
		if (Fields.PriorityLabel.equals(field)) {
			setPriorityLabel((String)value);
		}
		else {
			throw new IllegalArgumentException("Unknown field: " + field);
		}
	}

	/**
	 * Creates a builder initialized with the values of this instance.
	 * The returned builder can be used for creating a new instance
	 * based on the values of this instance.
	 *
	 * @return a new builder instance with values copied from this
	 *  instance
	 */
	@Override
	public Builder toBuilder() {
		Builder result = builder();
		// The label goes through StructureUtils.clone before being set, unlike Builder.build,
		// which passes its reference straight through.
		result.setPriorityLabel(StructureUtils.clone(getPriorityLabel()));
		return result;
	}
}
