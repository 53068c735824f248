/*
 * Holds one reference to a PubSub configuration element as a PubSubConfigurationRefMask option set
 * plus three UnsignedShort indexes, and describes its own shape so generic code can read and write
 * it. The static block builds one StructureSpecification from the Fields enum and registers it
 * with InternalUaDataTypeSpecificationMappings when the class initializes. Generic get and set
 * dispatch to the typed accessors. toFieldsMap, equals and hashCode visit the fields in the same
 * order: ConfigurationMask, ElementIndex, ConnectionIndex, GroupIndex. Builder.build feeds the
 * all-arguments constructor, and toBuilder goes the other way with cloned values.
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
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=25519")
public class PubSubConfigurationRefDataType extends AbstractStructure {
	/**
	 * The four deprecated ids are assigned in the static block from UaIds and returned by the
	 * deprecated encode-id and getTypeId overrides; SPECIFICATION is given the same ids.
	 */
	@Deprecated
	public static final ExpandedNodeId BINARY;
	@Deprecated
	public static final ExpandedNodeId XML;
	@Deprecated
	public static final ExpandedNodeId JSON;
	@Deprecated
	public static final ExpandedNodeId ID;
	/**
	 * Built once in the static block and returned by specification() on both the instance and its
	 * Builder.
	 */
	public static final StructureSpecification SPECIFICATION;
	/**
	 * All four fields are null after the no-argument constructor or clear(); nothing in this class
	 * rejects a null value.
	 */
	private PubSubConfigurationRefMask configurationMask;
	private UnsignedShort elementIndex;
	private UnsignedShort connectionIndex;
	private UnsignedShort groupIndex;

	public PubSubConfigurationRefDataType() {
	}

	/**
	 * Stores the given references as they are, with no null or range checks; Builder.build reaches
	 * instances through this constructor.
	 */
	public PubSubConfigurationRefDataType(PubSubConfigurationRefMask configurationMask, UnsignedShort elementIndex, UnsignedShort connectionIndex, UnsignedShort groupIndex) {
		this.configurationMask = configurationMask;
		this.elementIndex = elementIndex;
		this.connectionIndex = connectionIndex;
		this.groupIndex = groupIndex;
	}

	public PubSubConfigurationRefMask getConfigurationMask() {
		return this.configurationMask;
	}

	public void setConfigurationMask(PubSubConfigurationRefMask configurationMask) {
		this.configurationMask = configurationMask;
	}

	public UnsignedShort getElementIndex() {
		return this.elementIndex;
	}

	public void setElementIndex(UnsignedShort elementIndex) {
		this.elementIndex = elementIndex;
	}

	public UnsignedShort getConnectionIndex() {
		return this.connectionIndex;
	}

	public void setConnectionIndex(UnsignedShort connectionIndex) {
		this.connectionIndex = connectionIndex;
	}

	public UnsignedShort getGroupIndex() {
		return this.groupIndex;
	}

	public void setGroupIndex(UnsignedShort groupIndex) {
		this.groupIndex = groupIndex;
	}

	@Override
	public PubSubConfigurationRefDataType clone() {
		// super.clone leaves the copy holding this object's references, so each field is then
		// replaced with the result of StructureUtils.clone on this object's value.
		PubSubConfigurationRefDataType copy = (PubSubConfigurationRefDataType)super.clone();
		copy.configurationMask = StructureUtils.clone(this.configurationMask);
		copy.elementIndex = StructureUtils.clone(this.elementIndex);
		copy.connectionIndex = StructureUtils.clone(this.connectionIndex);
		copy.groupIndex = StructureUtils.clone(this.groupIndex);
		return copy;
	}

	@Override
	public boolean equals(Object obj) {
		// Requires the exact same runtime class, so a subclass instance never equals a plain one;
		// fields are compared in declaration order and the first mismatch returns false.
		if (this == obj) {
			return true;
		} else if (obj == null) {
			return false;
		} else if (this.getClass() != obj.getClass()) {
			return false;
		} else {
			PubSubConfigurationRefDataType other = (PubSubConfigurationRefDataType)obj;
			if (!StructureUtils.scalarOrArrayEquals(this.getConfigurationMask(), other.getConfigurationMask())) {
				return false;
			} else if (!StructureUtils.scalarOrArrayEquals(this.getElementIndex(), other.getElementIndex())) {
				return false;
			} else if (!StructureUtils.scalarOrArrayEquals(this.getConnectionIndex(), other.getConnectionIndex())) {
				return false;
			} else {
				return StructureUtils.scalarOrArrayEquals(this.getGroupIndex(), other.getGroupIndex());
			}
		}
	}

	@Override
	public int hashCode() {
		// Hashes the same four getters that equals compares, so equal instances get equal hashes.
		return StructureUtils.hashCode(this.getConfigurationMask(), this.getElementIndex(), this.getConnectionIndex(), this.getGroupIndex());
	}

	@Override
	public void clear() {
		// The superclass is cleared first, then the four fields are nulled, giving the same state
		// as the no-argument constructor.
		super.clear();
		this.configurationMask = null;
		this.elementIndex = null;
		this.connectionIndex = null;
		this.groupIndex = null;
	}

	@Override
	@Deprecated
	public ExpandedNodeId getBinaryEncodeId() {
		return BINARY;
	}

	@Override
	@Deprecated
	public ExpandedNodeId getXmlEncodeId() {
		return XML;
	}

	@Override
	@Deprecated
	public ExpandedNodeId getJsonEncodeId() {
		return JSON;
	}

	@Override
	@Deprecated
	public ExpandedNodeId getTypeId() {
		return ID;
	}

	@Override
	public Map<FieldSpecification, Object> toFieldsMap() {
		// LinkedHashMap keeps the puts in Fields order and accepts null values, so unset fields
		// appear as null entries; callers get a read-only view.
		Map<FieldSpecification, Object> map = new LinkedHashMap<>();
		map.put(PubSubConfigurationRefDataType.Fields.ConfigurationMask, this.getConfigurationMask());
		map.put(PubSubConfigurationRefDataType.Fields.ElementIndex, this.getElementIndex());
		map.put(PubSubConfigurationRefDataType.Fields.ConnectionIndex, this.getConnectionIndex());
		map.put(PubSubConfigurationRefDataType.Fields.GroupIndex, this.getGroupIndex());
		return Collections.unmodifiableMap(map);
	}

	@Override
	public StructureSpecification specification() {
		return SPECIFICATION;
	}

	public static Builder builder() {
		return new Builder();
	}

	@Override
	public Object get(FieldSpecification specification) {
		// Matches by equals against each Fields constant; any other specification, null included,
		// falls through to the IllegalArgumentException.
		if (PubSubConfigurationRefDataType.Fields.ConfigurationMask.equals(specification)) {
			return this.getConfigurationMask();
		} else if (PubSubConfigurationRefDataType.Fields.ElementIndex.equals(specification)) {
			return this.getElementIndex();
		} else if (PubSubConfigurationRefDataType.Fields.ConnectionIndex.equals(specification)) {
			return this.getConnectionIndex();
		} else if (PubSubConfigurationRefDataType.Fields.GroupIndex.equals(specification)) {
			return this.getGroupIndex();
		} else {
			throw new IllegalArgumentException("Unknown field: " + specification);
		}
	}

	@Override
	public void set(FieldSpecification specification, Object value) {
		// The value is cast without a type check, so a wrong type throws ClassCastException before
		// any field changes; a null value passes the cast and unsets that field. GroupIndex is
		// tested last, so an unknown specification throws.
		if (PubSubConfigurationRefDataType.Fields.ConfigurationMask.equals(specification)) {
			this.setConfigurationMask((PubSubConfigurationRefMask)value);
		} else if (PubSubConfigurationRefDataType.Fields.ElementIndex.equals(specification)) {
			this.setElementIndex((UnsignedShort)value);
		} else if (PubSubConfigurationRefDataType.Fields.ConnectionIndex.equals(specification)) {
			this.setConnectionIndex((UnsignedShort)value);
		} else {
			if (!PubSubConfigurationRefDataType.Fields.GroupIndex.equals(specification)) {
				throw new IllegalArgumentException("Unknown field: " + specification);
			}

			this.setGroupIndex((UnsignedShort)value);
		}
	}

	@Override
	public Builder toBuilder() {
		// Each value passes through StructureUtils.clone as in clone(), and the builder starts
		// empty, so every one of the four fields is set explicitly.
		Builder builder = builder();
		builder.setConfigurationMask(StructureUtils.clone(this.getConfigurationMask()));
		builder.setElementIndex(StructureUtils.clone(this.getElementIndex()));
		builder.setConnectionIndex(StructureUtils.clone(this.getConnectionIndex()));
		builder.setGroupIndex(StructureUtils.clone(this.getGroupIndex()));
		return builder;
	}

	static {
		// The id constants are assigned before SPECIFICATION is built. The addField calls fix the
		// field order of the specification, matching the declaration order used elsewhere in this
		// class.
		BINARY = UaIds.PubSubConfigurationRefDataType_DefaultBinary.asExpandedNodeId();
		XML = UaIds.PubSubConfigurationRefDataType_DefaultXml.asExpandedNodeId();
		JSON = UaIds.PubSubConfigurationRefDataType_DefaultJson.asExpandedNodeId();
		ID = UaIds.PubSubConfigurationRefDataType.asExpandedNodeId();
		StructureSpecification.Builder builder = StructureSpecification.builder();
		builder.addField(PubSubConfigurationRefDataType.Fields.ConfigurationMask);
		builder.addField(PubSubConfigurationRefDataType.Fields.ElementIndex);
		builder.addField(PubSubConfigurationRefDataType.Fields.ConnectionIndex);
		builder.addField(PubSubConfigurationRefDataType.Fields.GroupIndex);
		builder.setBinaryEncodeId(UaIds.PubSubConfigurationRefDataType_DefaultBinary);
		builder.setXmlEncodeId(UaIds.PubSubConfigurationRefDataType_DefaultXml);
		builder.setJsonEncodeId(UaIds.PubSubConfigurationRefDataType_DefaultJson);
		builder.setTypeId(UaIds.PubSubConfigurationRefDataType);
		// Declared as a NORMAL structure deriving from Structure; the builder supplier lets code
		// holding only the specification create an empty Builder.
		builder.addSuperTypeId(UaIds.Structure);
		builder.setName("PubSubConfigurationRefDataType");
		builder.setJavaClass(PubSubConfigurationRefDataType.class);
		builder.setStructureType(StructureSpecification.StructureType.NORMAL);
		builder.setBuilderSupplier(PubSubConfigurationRefDataType.Builder::new);
		SPECIFICATION = builder.build();
		// Registration runs after SPECIFICATION is assigned, so the mapping never receives a null
		// specification.
		InternalUaDataTypeSpecificationMappings.put(PubSubConfigurationRefDataType.class, SPECIFICATION);
	}

	/**
	 * Mutable counterpart of the structure: setters return this for chaining, and build() may be
	 * called repeatedly, each call creating a new instance from the builder's current references.
	 */
	public static class Builder extends AbstractStructure.Builder {
		private PubSubConfigurationRefMask configurationMask;
		private UnsignedShort elementIndex;
		private UnsignedShort connectionIndex;
		private UnsignedShort groupIndex;

		/**
		 * Protected, so outside this class and its package a Builder is obtained through
		 * builder(), toBuilder() or the specification's supplier.
		 */
		protected Builder() {
		}

		public PubSubConfigurationRefMask getConfigurationMask() {
			return this.configurationMask;
		}

		public Builder setConfigurationMask(PubSubConfigurationRefMask configurationMask) {
			this.configurationMask = configurationMask;
			return this;
		}

		public UnsignedShort getElementIndex() {
			return this.elementIndex;
		}

		public Builder setElementIndex(UnsignedShort elementIndex) {
			this.elementIndex = elementIndex;
			return this;
		}

		public UnsignedShort getConnectionIndex() {
			return this.connectionIndex;
		}

		public Builder setConnectionIndex(UnsignedShort connectionIndex) {
			this.connectionIndex = connectionIndex;
			return this;
		}

		public UnsignedShort getGroupIndex() {
			return this.groupIndex;
		}

		public Builder setGroupIndex(UnsignedShort groupIndex) {
			this.groupIndex = groupIndex;
			return this;
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj) {
				return true;
			} else if (obj == null) {
				return false;
			} else if (this.getClass() != obj.getClass()) {
				return false;
			} else {
				Builder other = (Builder)obj;
				// Compares the four builder values with scalarOrArrayEquals in the same order as
				// the structure's equals; two builders holding equal values are equal.
				if (!StructureUtils.scalarOrArrayEquals(this.getConfigurationMask(), other.getConfigurationMask())) {
					return false;
				} else if (!StructureUtils.scalarOrArrayEquals(this.getElementIndex(), other.getElementIndex())) {
					return false;
				} else if (!StructureUtils.scalarOrArrayEquals(this.getConnectionIndex(), other.getConnectionIndex())) {
					return false;
				} else {
					return StructureUtils.scalarOrArrayEquals(this.getGroupIndex(), other.getGroupIndex());
				}
			}
		}

		@Override
		public int hashCode() {
			// Uses the same four values as Builder.equals, so equal builders hash alike.
			return StructureUtils.hashCode(this.getConfigurationMask(), this.getElementIndex(), this.getConnectionIndex(), this.getGroupIndex());
		}

		@Override
		public Object get(FieldSpecification specification) {
			// Same dispatch as the structure's get, reading the builder's values; unknown or null
			// specifications throw.
			if (PubSubConfigurationRefDataType.Fields.ConfigurationMask.equals(specification)) {
				return this.getConfigurationMask();
			} else if (PubSubConfigurationRefDataType.Fields.ElementIndex.equals(specification)) {
				return this.getElementIndex();
			} else if (PubSubConfigurationRefDataType.Fields.ConnectionIndex.equals(specification)) {
				return this.getConnectionIndex();
			} else if (PubSubConfigurationRefDataType.Fields.GroupIndex.equals(specification)) {
				return this.getGroupIndex();
			} else {
				throw new IllegalArgumentException("Unknown field: " + specification);
			}
		}

		@Override
		public Builder set(FieldSpecification specification, Object value) {
			// Same casting and dispatch as the structure's set, including the ClassCastException
			// and IllegalArgumentException cases, but returns the builder for chaining.
			if (PubSubConfigurationRefDataType.Fields.ConfigurationMask.equals(specification)) {
				this.setConfigurationMask((PubSubConfigurationRefMask)value);
			} else if (PubSubConfigurationRefDataType.Fields.ElementIndex.equals(specification)) {
				this.setElementIndex((UnsignedShort)value);
			} else if (PubSubConfigurationRefDataType.Fields.ConnectionIndex.equals(specification)) {
				this.setConnectionIndex((UnsignedShort)value);
			} else {
				if (!PubSubConfigurationRefDataType.Fields.GroupIndex.equals(specification)) {
					throw new IllegalArgumentException("Unknown field: " + specification);
				}

				this.setGroupIndex((UnsignedShort)value);
			}

			return this;
		}

		@Override
		public Builder clear() {
			// Resets the superclass state, then the four values, and returns this so a cleared
			// builder can be refilled in one chain.
			super.clear();
			this.configurationMask = null;
			this.elementIndex = null;
			this.connectionIndex = null;
			this.groupIndex = null;
			return this;
		}

		@Override
		public StructureSpecification specification() {
			return PubSubConfigurationRefDataType.SPECIFICATION;
		}

		@Override
		public PubSubConfigurationRefDataType build() {
			// Passes the values without validation, so a field never set stays null in the built
			// structure.
			return new PubSubConfigurationRefDataType(this.configurationMask, this.elementIndex, this.connectionIndex, this.groupIndex);
		}
	}

	public enum Fields implements FieldSpecification {
		/**
		 * Each constant declares name, Java class, mandatory flag, data type id, valueRank -1, no
		 * array dimensions and no subtypes; the constructor turns these into a delegate
		 * FieldSpecification.
		 */
		ConfigurationMask("ConfigurationMask", PubSubConfigurationRefMask.class, false, UaIds.PubSubConfigurationRefMask, -1, null, false),
		/**
		 * ElementIndex, ConnectionIndex and GroupIndex share one shape: UnsignedShort in Java and
		 * UInt16 as the data type.
		 */
		ElementIndex("ElementIndex", UnsignedShort.class, false, UaIds.UInt16, -1, null, false),
		ConnectionIndex("ConnectionIndex", UnsignedShort.class, false, UaIds.UInt16, -1, null, false),
		GroupIndex("GroupIndex", UnsignedShort.class, false, UaIds.UInt16, -1, null, false);

		private final FieldSpecification delegate;

		/**
		 * Runs once per constant during enum initialization, so each constant owns exactly one
		 * delegate built from these arguments.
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
			this.delegate = builder.build();
		}

		@Deprecated
		public FieldSpecification getSpecification() {
			return this;
		}

		@Override
		public UaArrayDimensions getArrayDimensions() {
			// Every accessor forwards to the delegate; description and maximum string length are
			// never set in the constructor, so they return whatever the FieldSpecification builder
			// leaves by default.
			return this.delegate.getArrayDimensions();
		}

		@Override
		public UaNodeId getDataTypeId() {
			return this.delegate.getDataTypeId();
		}

		@Override
		public String getDescription() {
			return this.delegate.getDescription();
		}

		@Override
		public Class<?> getJavaClass() {
			return this.delegate.getJavaClass();
		}

		@Override
		public int getMaxStringLength() {
			return this.delegate.getMaxStringLength();
		}

		@Override
		public String getName() {
			return this.delegate.getName();
		}

		@Override
		public int getValueRank() {
			return this.delegate.getValueRank();
		}

		@Override
		public boolean isAllowSubTypes() {
			return this.delegate.isAllowSubTypes();
		}

		@Override
		public boolean isArray() {
			return this.delegate.isArray();
		}

		@Override
		public boolean isOptional() {
			return this.delegate.isOptional();
		}
	}
}
