/*
 * Holds an immutable description of one published variable: the node and attribute to read, an
 * optional index range, deadband filtering, a sampling hint, a substitute value, type information
 * and metadata properties. Values are collected in the mutable Builder through chained setters,
 * and build() hands them to the private constructor, which takes its own unmodifiable copy of the
 * metadata map. toBuilder() goes the other way, so a changed copy can be made from an existing
 * configuration. The static Fields constants pair each field name with its accessors, and the
 * static initializer registers all thirteen of them, plus a supplier of fresh builders, in the
 * shared SPECIFICATION.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.UaQualifiedName;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.core.DeadbandType;
import com.galbevo.ua.stack.utils.NumericRange;

import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * Configuration of the nodes that are collected from the data source in order
 * to be sent by the publisher in the PubSub Network Message payload.
 * </p>
 */
public final class PubSubPublishedVariableConf implements PubSubConf {
	/**
	 * <p>
	 * Size of each dimension of the published value.
	 * </p>
	 */
	private final UaArrayDimensions arrayDimensions;

	/**
	 * <p>
	 * Id of the attribute of the referenced node that is published.
	 * </p>
	 */
	private final UnsignedInteger attributeId;

	/**
	 * <p>
	 * DataType of the field.
	 * </p>
	 */
	private final UaNodeId dataType;

	/**
	 * <p>
	 * Type of deadband filter to be used in conjunction with DeadbandValue.
	 * </p>
	 */
	private final DeadbandType deadbandType;

	/**
	 * <p>
	 * Deadband filter value to be used in conjunction with the DeadbandType.
	 * </p>
	 */
	private final Double deadbandValue;

	/**
	 * <p>
	 * Human-readable description of the field.
	 * </p>
	 */
	private final LocalizedText description;

	/**
	 * <p>
	 * This parameter is used to identify a single element of an array, or a 
	 * single range of elements for array variables.
	 * </p>
	 */
	private final NumericRange indexRange;

	/**
	 * <p>
	 * MetaData properties of the field, keyed by their qualified names.
	 * </p>
	 */
	private final Map<UaQualifiedName, Object> metaDataPropertyMap;

	/**
	 * <p>
	 * Human-readable name of the field.
	 * </p>
	 */
	private final String name;

	/**
	 * <p>
	 * NodeId of the Variable containing one single data item.
	 * </p>
	 */
	private final UaNodeId publishedVariable;

	/**
	 * <p>
	 * Interval that is to be used by the Publisher for sampling the variable 
	 * value.
	 * </p>
	 */
	private final Duration samplingIntervalHint;

	/**
	 * <p>
	 * Value used as a substitute in the PublishedDataSet 
	 * if the actual value of the Variable is bad.
	 * </p>
	 */
	private final Object substituteValue;

	/**
	 * <p>
	 * The property provides an indication of the number of dimensions.
	 * </p>
	 */
	private final Integer valueRank;
	
	/**
	 * Mutable collector for the thirteen configuration values; build() does no validation, so any
	 * field never set reaches the built configuration as null. Every setter returns this so calls
	 * can be chained, and one builder may be built several times because build() copies the
	 * metadata map.
	 */
	public static final class Builder implements PubSubConf.Builder<Builder> {

		protected UaArrayDimensions arrayDimensions;

		protected UnsignedInteger attributeId;

		protected UaNodeId dataType;

		protected DeadbandType deadbandType;

		protected Double deadbandValue;

		protected LocalizedText description;

		protected NumericRange indexRange;

		/**
		 * Starts as an empty HashMap rather than null, so build() can copy it and toBuilder() can
		 * put entries into it without null checks.
		 */
		protected Map<UaQualifiedName, Object> metaDataPropertyMap = new HashMap<>();

		protected String name;

		protected UaNodeId publishedVariable;

		protected Duration samplingIntervalHint;

		protected Object substituteValue;

		protected Integer valueRank;

		/**
		 * Constructor
		 */
		protected Builder() {
		}

		/**
		 * Returns the same SPECIFICATION as the built configuration, so generic code can reach the
		 * field specifications from either a builder or a finished instance.
		 */
		@Override
		public PubSubConfSpecification specification() {
			return SPECIFICATION;
		}

		public UaArrayDimensions getArrayDimensions() {
			return arrayDimensions;
		}

		public UnsignedInteger getAttributeId() {
			return attributeId;
		}

		public UaNodeId getDataType() {
			return dataType;
		}

		public DeadbandType getDeadbandType() {
			return deadbandType;
		}

		public Double getDeadbandValue() {
			return deadbandValue;
		}

		public LocalizedText getDescription() {
			return description;
		}

		public NumericRange getIndexRange() {
			return indexRange;
		}

		/**
		 * Returns the builder's live map rather than a copy, so entries added through it are
		 * included in the next build(); the MetaDataPropertyMap field specification relies on this
		 * getter because it is given no setter.
		 */
		public Map<UaQualifiedName, Object> getMetaDataPropertyMap() {
			return metaDataPropertyMap;
		}

		public String getName() {
			return name;
		}

		public UaNodeId getPublishedVariable() {
			return publishedVariable;
		}

		public Duration getSamplingIntervalHint() {
			return samplingIntervalHint;
		}

		public Object getSubstituteValue() {
			return substituteValue;
		}

		public Integer getValueRank() {
			return valueRank;
		}

		public Builder setArrayDimensions(UaArrayDimensions arrayDimensions) {
			this.arrayDimensions = arrayDimensions;
			return this;
		}

		public Builder setAttributeId(UnsignedInteger attributeId) {
			this.attributeId = attributeId;
			return this;
		}

		public Builder setDataType(UaNodeId dataType) {
			this.dataType = dataType;
			return this;
		}

		/**
		 * Convenience overload that delegates to the UaNodeId overload with the id returned by
		 * NodeIdResolver.resolve for the given node.
		 */
		public Builder setDataType(UaNode node) {
			return setDataType(NodeIdResolver.resolve(node));
		}

		public Builder setDeadbandType(DeadbandType deadbandType) {
			this.deadbandType = deadbandType;
			return this;
		}

		public Builder setDeadbandValue(Double deadbandValue) {
			this.deadbandValue = deadbandValue;
			return this;
		}

		public Builder setDescription(LocalizedText description) {
			this.description = description;
			return this;
		}

		public Builder setIndexRange(NumericRange indexRange) {
			this.indexRange = indexRange;
			return this;
		}

		/**
		 * Adds one metadata entry with HashMap.put, so a key that is already present has its value
		 * replaced, e.g. putting name A twice keeps only the second value.
		 */
		public Builder putMetaDataPropertyMap(UaQualifiedName key, Object value) {
			this.metaDataPropertyMap.put(key, value);
			return this;
		}

		public Builder setName(String name) {
			this.name = name;
			return this;
		}

		public Builder setPublishedVariable(UaNodeId publishedVariable) {
			this.publishedVariable = publishedVariable;
			return this;
		}

		/**
		 * Like the dataType overload, resolves the node through NodeIdResolver and stores the
		 * resulting id via the UaNodeId setter.
		 */
		public Builder setPublishedVariable(UaNode node) {
			return setPublishedVariable(NodeIdResolver.resolve(node));
		}

		public Builder setSamplingIntervalHint(Duration samplingIntervalHint) {
			this.samplingIntervalHint = samplingIntervalHint;
			return this;
		}

		public Builder setSubstituteValue(Object substituteValue) {
			this.substituteValue = substituteValue;
			return this;
		}

		public Builder setValueRank(Integer valueRank) {
			this.valueRank = valueRank;
			return this;
		}

		@Override
		public PubSubPublishedVariableConf build() {
			// Passes the builder's own map, which the constructor copies, so later puts on this
			// builder never reach a configuration that has already been built.
			return new PubSubPublishedVariableConf(arrayDimensions,
					attributeId,
					dataType,
					deadbandType,
					deadbandValue,
					description,
					indexRange,
					metaDataPropertyMap,
					name,
					publishedVariable,
					samplingIntervalHint,
					substituteValue,
					valueRank);
		}
	}

	/**
	 * Field specifications that let generic code read and write each value by name without knowing
	 * this class; each scalar entry bundles the field's type, its name, the configuration getter,
	 * the builder getter and the builder setter. MetaDataPropertyMap differs: it also takes the
	 * key and value classes and receives only the builder getter, so entries are written into the
	 * builder's live map.
	 */
	public static final class Fields {

		/**
		 * Field specification for PubSubPublishedVariableConf#arrayDimensions
		 */
		public static final PubSubConfScalarFieldSpecification<UaArrayDimensions> ArrayDimensions = new PubSubConfScalarFieldSpecification<UaArrayDimensions>(
				PubSubPublishedVariableConf.class,
				Builder.class,
				UaArrayDimensions.class,
				"ArrayDimensions",
				null,
				PubSubPublishedVariableConf::getArrayDimensions,
				Builder::getArrayDimensions,
				Builder::setArrayDimensions);

		/**
		 * Field specification for PubSubPublishedVariableConf#attributeId
		 */
		public static final PubSubConfScalarFieldSpecification<UnsignedInteger> AttributeId = new PubSubConfScalarFieldSpecification<UnsignedInteger>(
				PubSubPublishedVariableConf.class,
				Builder.class,
				UnsignedInteger.class,
				"AttributeId",
				null,
				PubSubPublishedVariableConf::getAttributeId,
				Builder::getAttributeId,
				Builder::setAttributeId);

		/**
		 * Field specification for PubSubPublishedVariableConf#dataType
		 */
		public static final PubSubConfScalarFieldSpecification<UaNodeId> DataType = new PubSubConfScalarFieldSpecification<UaNodeId>(
				PubSubPublishedVariableConf.class,
				Builder.class,
				UaNodeId.class,
				"DataType",
				null,
				PubSubPublishedVariableConf::getDataType,
				Builder::getDataType,
				Builder::setDataType);

		/**
		 * Field specification for PubSubPublishedVariableConf#deadbandType
		 */
		public static final PubSubConfScalarFieldSpecification<DeadbandType> DeadbandType = new PubSubConfScalarFieldSpecification<DeadbandType>(
				PubSubPublishedVariableConf.class,
				Builder.class,
				DeadbandType.class,
				"DeadbandType",
				null,
				PubSubPublishedVariableConf::getDeadbandType,
				Builder::getDeadbandType,
				Builder::setDeadbandType);

		/**
		 * Field specification for PubSubPublishedVariableConf#deadbandValue
		 */
		public static final PubSubConfScalarFieldSpecification<Double> DeadbandValue = new PubSubConfScalarFieldSpecification<Double>(
				PubSubPublishedVariableConf.class,
				Builder.class,
				Double.class,
				"DeadbandValue",
				null,
				PubSubPublishedVariableConf::getDeadbandValue,
				Builder::getDeadbandValue,
				Builder::setDeadbandValue);

		/**
		 * Field specification for PubSubPublishedVariableConf#description
		 */
		public static final PubSubConfScalarFieldSpecification<LocalizedText> Description = new PubSubConfScalarFieldSpecification<LocalizedText>(
				PubSubPublishedVariableConf.class,
				Builder.class,
				LocalizedText.class,
				"Description",
				null,
				PubSubPublishedVariableConf::getDescription,
				Builder::getDescription,
				Builder::setDescription);

		/**
		 * Field specification for PubSubPublishedVariableConf#indexRange
		 */
		public static final PubSubConfScalarFieldSpecification<NumericRange> IndexRange = new PubSubConfScalarFieldSpecification<NumericRange>(
				PubSubPublishedVariableConf.class,
				Builder.class,
				NumericRange.class,
				"IndexRange",
				null,
				PubSubPublishedVariableConf::getIndexRange,
				Builder::getIndexRange,
				Builder::setIndexRange);

		/**
		 * Field specification for PubSubPublishedVariableConf#metaDataPropertyMap
		 */
		public static final PubSubConfMapFieldSpecification<UaQualifiedName, Object> MetaDataPropertyMap = new PubSubConfMapFieldSpecification<UaQualifiedName, Object>(
				PubSubPublishedVariableConf.class,
				Builder.class,
				InternalGenerationUtils.mapClassOf(UaQualifiedName.class, Object.class),
				UaQualifiedName.class,
				Object.class,
				"MetaDataPropertyMap",
				null,
				PubSubPublishedVariableConf::getMetaDataPropertyMap,
				Builder::getMetaDataPropertyMap);

		/**
		 * Field specification for PubSubPublishedVariableConf#name
		 */
		public static final PubSubConfScalarFieldSpecification<String> Name = new PubSubConfScalarFieldSpecification<String>(
				PubSubPublishedVariableConf.class,
				Builder.class,
				String.class,
				"Name",
				null,
				PubSubPublishedVariableConf::getName,
				Builder::getName,
				Builder::setName);

		/**
		 * Field specification for PubSubPublishedVariableConf#publishedVariable
		 */
		public static final PubSubConfScalarFieldSpecification<UaNodeId> PublishedVariable = new PubSubConfScalarFieldSpecification<UaNodeId>(
				PubSubPublishedVariableConf.class,
				Builder.class,
				UaNodeId.class,
				"PublishedVariable",
				null,
				PubSubPublishedVariableConf::getPublishedVariable,
				Builder::getPublishedVariable,
				Builder::setPublishedVariable);

		/**
		 * Field specification for PubSubPublishedVariableConf#samplingIntervalHint
		 */
		public static final PubSubConfScalarFieldSpecification<Duration> SamplingIntervalHint = new PubSubConfScalarFieldSpecification<Duration>(
				PubSubPublishedVariableConf.class,
				Builder.class,
				Duration.class,
				"SamplingIntervalHint",
				null,
				PubSubPublishedVariableConf::getSamplingIntervalHint,
				Builder::getSamplingIntervalHint,
				Builder::setSamplingIntervalHint);

		/**
		 * Field specification for PubSubPublishedVariableConf#substituteValue
		 */
		public static final PubSubConfScalarFieldSpecification<Object> SubstituteValue = new PubSubConfScalarFieldSpecification<Object>(
				PubSubPublishedVariableConf.class,
				Builder.class,
				Object.class,
				"SubstituteValue",
				null,
				PubSubPublishedVariableConf::getSubstituteValue,
				Builder::getSubstituteValue,
				Builder::setSubstituteValue);

		/**
		 * Field specification for PubSubPublishedVariableConf#valueRank
		 */
		public static final PubSubConfScalarFieldSpecification<Integer> ValueRank = new PubSubConfScalarFieldSpecification<Integer>(
				PubSubPublishedVariableConf.class,
				Builder.class,
				Integer.class,
				"ValueRank",
				null,
				PubSubPublishedVariableConf::getValueRank,
				Builder::getValueRank,
				Builder::setValueRank);

	}

	static {
		// Runs during class initialization; the supplier lambda defers the call to builder() until
		// the specification actually needs a new builder.
		PubSubConfSpecification.Builder cb = PubSubConfSpecification.builder();
		cb.setPubSubConfBuilderSupplier(() -> builder());
		// Registers every field specification declared in Fields, one per configuration value; a
		// new field must be added here as well as in Fields, or generic code will not see it.
		cb.addFields(Fields.ArrayDimensions);
		cb.addFields(Fields.AttributeId);
		cb.addFields(Fields.DataType);
		cb.addFields(Fields.DeadbandType);
		cb.addFields(Fields.DeadbandValue);
		cb.addFields(Fields.Description);
		cb.addFields(Fields.IndexRange);
		cb.addFields(Fields.MetaDataPropertyMap);
		cb.addFields(Fields.Name);
		cb.addFields(Fields.PublishedVariable);
		cb.addFields(Fields.SamplingIntervalHint);
		cb.addFields(Fields.SubstituteValue);
		cb.addFields(Fields.ValueRank);
		// Assigns the blank final SPECIFICATION exactly once; the assignment is legal before the
		// declaration below because static initializers and static field declarations run in
		// textual order.
		SPECIFICATION = cb.build();
	}

	/**
	 * Shared by every instance and by every Builder through their specification() methods.
	 */
	public static final PubSubConfSpecification SPECIFICATION;

	/**
	 * Constructs a fully populated instance
	 */
	private PubSubPublishedVariableConf(UaArrayDimensions arrayDimensions,
			UnsignedInteger attributeId,
			UaNodeId dataType,
			DeadbandType deadbandType,
			Double deadbandValue,
			LocalizedText description,
			NumericRange indexRange,
			Map<UaQualifiedName, Object> metaDataPropertyMap,
			String name,
			UaNodeId publishedVariable,
			Duration samplingIntervalHint,
			Object substituteValue,
			Integer valueRank) {

		this.arrayDimensions = arrayDimensions;
		this.attributeId = attributeId;
		this.dataType = dataType;
		this.deadbandType = deadbandType;
		this.deadbandValue = deadbandValue;
		this.description = description;
		this.indexRange = indexRange;
		// Copies the incoming map and wraps the copy as unmodifiable, so neither the builder that
		// supplied it nor callers of the getter can change this configuration's metadata
		// afterwards; only the map is copied, and the values inside it are shared.
		this.metaDataPropertyMap = Collections.unmodifiableMap(new HashMap<>(metaDataPropertyMap));
		this.name = name;
		this.publishedVariable = publishedVariable;
		this.samplingIntervalHint = samplingIntervalHint;
		this.substituteValue = substituteValue;
		this.valueRank = valueRank;
	}

	@Override
	public PubSubConfSpecification specification() {
		return SPECIFICATION;
	}

	/**
	 * @return value of arrayDimensions
	 */
	public UaArrayDimensions getArrayDimensions() {
		return arrayDimensions;
	}

	/**
	 * @return value of attributeId
	 */
	public UnsignedInteger getAttributeId() {
		return attributeId;
	}

	/**
	 * @return value of dataType
	 */
	public UaNodeId getDataType() {
		return dataType;
	}

	/**
	 * @return value of deadbandType
	 */
	public DeadbandType getDeadbandType() {
		return deadbandType;
	}

	/**
	 * @return value of deadbandValue
	 */
	public Double getDeadbandValue() {
		return deadbandValue;
	}

	/**
	 * @return value of description
	 */
	public LocalizedText getDescription() {
		return description;
	}

	/**
	 * @return value of indexRange
	 */
	public NumericRange getIndexRange() {
		return indexRange;
	}

	/**
	 * @return value of metaDataPropertyMap
	 */
	public Map<UaQualifiedName, Object> getMetaDataPropertyMap() {
		// Returns the unmodifiable map built in the constructor, so any attempt to put or remove
		// entries through it throws UnsupportedOperationException.
		return metaDataPropertyMap;
	}

	/**
	 * @return value of name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @return value of publishedVariable
	 */
	public UaNodeId getPublishedVariable() {
		return publishedVariable;
	}

	/**
	 * @return value of samplingIntervalHint
	 */
	public Duration getSamplingIntervalHint() {
		return samplingIntervalHint;
	}

	/**
	 * @return value of substituteValue
	 */
	public Object getSubstituteValue() {
		return substituteValue;
	}

	/**
	 * @return value of valueRank
	 */
	public Integer getValueRank() {
		return valueRank;
	}

	/**
	 * Each call returns an independent builder whose fields are null and whose metadata map is
	 * empty.
	 */
	public static Builder builder() {
		return new Builder();
	}

	@Override
	public Builder toBuilder() {
		// Fills a fresh builder with every field of this configuration, so calling
		// toBuilder().build() on an unchanged builder yields a configuration equal to this one.
		Builder builder = builder();
		builder.setArrayDimensions(this.arrayDimensions);
		builder.setAttributeId(this.attributeId);
		builder.setDataType(this.dataType);
		builder.setDeadbandType(this.deadbandType);
		builder.setDeadbandValue(this.deadbandValue);
		builder.setDescription(this.description);
		builder.setIndexRange(this.indexRange);
		// Re-inserts the metadata entries one by one into the builder's own new HashMap instead of
		// handing over this instance's unmodifiable map, so the returned builder can add or
		// replace entries freely.
		for (Map.Entry<UaQualifiedName, Object> entry : this.metaDataPropertyMap.entrySet()) {
			builder.putMetaDataPropertyMap(entry.getKey(), entry.getValue());
		}
		builder.setName(this.name);
		builder.setPublishedVariable(this.publishedVariable);
		builder.setSamplingIntervalHint(this.samplingIntervalHint);
		builder.setSubstituteValue(this.substituteValue);
		builder.setValueRank(this.valueRank);
		return builder;
	}

	/**
	 * Equality requires the exact same runtime class and then compares all thirteen fields in
	 * declaration order through StructureUtils.scalarOrArrayEquals, returning false at the first
	 * mismatch.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		PubSubPublishedVariableConf other = (PubSubPublishedVariableConf) obj;
		if (!StructureUtils.scalarOrArrayEquals(this.arrayDimensions, other.arrayDimensions))
			return false;
		if (!StructureUtils.scalarOrArrayEquals(this.attributeId, other.attributeId))
			return false;
		if (!StructureUtils.scalarOrArrayEquals(this.dataType, other.dataType))
			return false;
		if (!StructureUtils.scalarOrArrayEquals(this.deadbandType, other.deadbandType))
			return false;
		if (!StructureUtils.scalarOrArrayEquals(this.deadbandValue, other.deadbandValue))
			return false;
		if (!StructureUtils.scalarOrArrayEquals(this.description, other.description))
			return false;
		if (!StructureUtils.scalarOrArrayEquals(this.indexRange, other.indexRange))
			return false;
		// The metadata maps are compared as whole maps, so two configurations with the same
		// entries are equal whatever order the entries were put in.
		if (!StructureUtils.scalarOrArrayEquals(this.metaDataPropertyMap, other.metaDataPropertyMap))
			return false;
		if (!StructureUtils.scalarOrArrayEquals(this.name, other.name))
			return false;
		if (!StructureUtils.scalarOrArrayEquals(this.publishedVariable, other.publishedVariable))
			return false;
		if (!StructureUtils.scalarOrArrayEquals(this.samplingIntervalHint, other.samplingIntervalHint))
			return false;
		if (!StructureUtils.scalarOrArrayEquals(this.substituteValue, other.substituteValue))
			return false;
		if (!StructureUtils.scalarOrArrayEquals(this.valueRank, other.valueRank))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Hashes the same thirteen fields that equals compares; a field added to one method must
		// be added to the other, or equal configurations could hash differently.
		return StructureUtils.hashCode(this.arrayDimensions,
				this.attributeId,
				this.dataType,
				this.deadbandType,
				this.deadbandValue,
				this.description,
				this.indexRange,
				this.metaDataPropertyMap,
				this.name,
				this.publishedVariable,
				this.samplingIntervalHint,
				this.substituteValue,
				this.valueRank);
	}

	@Override
	public String toString() {
		// Lists every field in declaration order; string concatenation prints any unset field as
		// null, and the metadata map appears in its own toString form.
		return "PubSubPublishedVariableConf ["
				+ " arrayDimensions=" + arrayDimensions
				+ " attributeId=" + attributeId
				+ " dataType=" + dataType
				+ " deadbandType=" + deadbandType
				+ " deadbandValue=" + deadbandValue
				+ " description=" + description
				+ " indexRange=" + indexRange
				+ " metaDataPropertyMap=" + metaDataPropertyMap
				+ " name=" + name
				+ " publishedVariable=" + publishedVariable
				+ " samplingIntervalHint=" + samplingIntervalHint
				+ " substituteValue=" + substituteValue
				+ " valueRank=" + valueRank
				+ "]";
	}

}
