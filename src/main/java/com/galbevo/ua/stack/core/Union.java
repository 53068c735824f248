package com.galbevo.ua.stack.core;

import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

/**
 * Base class for Union types.
 */
public abstract class Union extends AbstractStructure {

	/**
	 * The base class for all builders of classes that extend the
	 * {@link Union} class.
	 */
	public static abstract class Builder extends AbstractStructure.Builder {

		/**
		 * {@inheritDoc}
		 */
		@Override
		public abstract Union build();

		/**
		 * {@inheritDoc}
		 */
		// The abstract base class Union does not have any fields that could be set
		@Override
		public Builder set(FieldSpecification field, Object value) {
			// Every field, null included, is rejected here. A concrete subclass has to override
			// this to accept its own fields.
			throw new IllegalArgumentException("Union does not have any fields");
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public StructureSpecification specification() {
			// Returns the base Union specification. A subclass builder that does not override this
			// reports the wrong type.
			return Union.SPECIFICATION;
		}
	}

	public final static ExpandedNodeId ID = new ExpandedNodeId(null, "http://seltevex.org/UA/", Identifiers.Union.getValue());

	/**
	 * Only binary and XML encoding ids are defined for Union; no JSON id is set.
	 */
	public final static ExpandedNodeId BINARY = new ExpandedNodeId(null, "http://seltevex.org/UA/", Identifiers.Union_Encoding_DefaultBinary.getValue());

	public final static ExpandedNodeId XML = new ExpandedNodeId(null, "http://seltevex.org/UA/", Identifiers.Union_Encoding_DefaultXml.getValue());

	public final static StructureSpecification SPECIFICATION;
	static {
		StructureSpecification.Builder builder = StructureSpecification.builder();
		builder.setName("Union");
		// The ExpandedNodeId constants are converted with UaNodeId.fromLocal, because the builder
		// takes UaNodeId values.
		builder.setBinaryEncodeId(UaNodeId.fromLocal(BINARY));
		builder.setXmlEncodeId(UaNodeId.fromLocal(XML));
		builder.setTypeId(UaNodeId.fromLocal(ID));
		// Marked UNION, unlike the NORMAL structures, and no fields are added.
		builder.setStructureType(StructureSpecification.StructureType.UNION);
		builder.setJavaClass(Union.class);
		SPECIFICATION = builder.build();
	}

	@Override
	public Union clone() {
		// Shallow copy from super.clone. Union holds no fields of its own, so nothing needs
		// replacing.
		return (Union) super.clone();
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null) {
			return false;
		}
		// Once the classes match, two instances are always equal. A subclass must override this to
		// compare its value.
		if (getClass() != o.getClass()) {
			return false;
		}

		return true;
	}

	@Override
	public ExpandedNodeId getBinaryEncodeId() {
		return BINARY;
	}

	@Override
	public ExpandedNodeId getTypeId() {
		return ID;
	}

	@Override
	public ExpandedNodeId getXmlEncodeId() {
		return XML;
	}

	@Override
	public int hashCode() {
		// no fields, so the hash is constant
		int result = 1;
		// Every instance returns 1, which is consistent with equals treating all instances of one
		// class as equal.
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public StructureSpecification specification() {
		return SPECIFICATION;
	}

	/**
	 * Creates a builder initialized with this value.
	 *
	 * @return a new {@link Builder} instance initialized with the values of this object
	 */
	@Override
	public abstract Builder toBuilder();
}
