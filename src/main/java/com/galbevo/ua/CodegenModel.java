package com.galbevo.ua;

import com.galbevo.ua.nodes.UaInstance;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.stack.encoding.binary.IEncodeableSerializer;
import com.galbevo.ua.typedictionary.EnumerationSpecification;
import com.galbevo.ua.typedictionary.GeneratedDataTypeDictionary;
import com.galbevo.ua.typedictionary.StructureSpecification;
import com.galbevo.ua.typedictionary.UaDataTypeSpecification;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * The parts of an information model made by the code generator: the classes of its types, the
 * serializers and specifications of its data types and its data type dictionary. A server or
 * client registers them to use the generated classes.
 */
public abstract class CodegenModel {

	/**
	 * Collects the constructors of the classes by their type ids, the dictionary and the data
	 * type specifications of a model.
	 *
	 * @param <B>
	 *            the type of the builder
	 */
	public abstract static class Builder<B extends Builder<B>> {
		protected final Map<UaNodeId, Function<UaNode.Parameters, ? extends UaInstance>> constructors = new HashMap<>();
		protected GeneratedDataTypeDictionary dataTypeDictionary;
		protected final Map<UaNodeId, UaDataTypeSpecification> specifications = new HashMap<>();

		/**
		 * Adds the constructors and specifications of another model; the dictionary is kept.
		 *
		 * @return this builder
		 */
		@SuppressWarnings("unchecked")
		public B addAll(CodegenModel model) {
			// An entry of the given model replaces one of this builder with the same type id. The
			// given model's dictionary is not taken.
			constructors.putAll(model.constructors);
			specifications.putAll(model.dataTypeSpecifications);
			return (B) this;
		}

		/**
		 * Adds the constructor of the class of a type.
		 *
		 * @return this builder
		 */
		@SuppressWarnings("unchecked")
		public B addClass(UaNodeId typeId, Function<UaNode.Parameters, ? extends UaInstance> constructor) {
			// A second constructor for the same type id replaces the first.
			constructors.put(typeId, constructor);
			return (B) this;
		}

		public abstract CodegenModel build();

		@SuppressWarnings("unchecked")
		public B setDataTypeDictionary(GeneratedDataTypeDictionary dictionary) {
			this.dataTypeDictionary = dictionary;
			return (B) this;
		}
	}

	private final List<Class<? extends UaInstance>> classes;
	private final Map<UaNodeId, Function<UaNode.Parameters, ? extends UaInstance>> constructors;
	private final GeneratedDataTypeDictionary dataTypeDictionary;
	private final Map<UaNodeId, UaDataTypeSpecification> dataTypeSpecifications;
	private final List<EnumerationSpecification> enumerationSpecifications;
	private final List<IEncodeableSerializer> serializers;
	private final List<StructureSpecification> structureSpecifications;

	/**
	 * A model of classes and serializers.
	 */
	protected CodegenModel(Collection<Class<? extends UaInstance>> classes, IEncodeableSerializer[] serializers,
			GeneratedDataTypeDictionary dataTypeDictionary, StructureSpecification[] structureSpecifications,
			EnumerationSpecification[] enumerationSpecifications) {
		// The classes are copied, but the arrays are only viewed through Arrays.asList, so the
		// caller's arrays must not change afterwards.
		this.classes = Collections.unmodifiableList(new ArrayList<>(classes));
		this.serializers = Collections.unmodifiableList(Arrays.asList(serializers));
		this.dataTypeDictionary = dataTypeDictionary;
		this.structureSpecifications = Collections.unmodifiableList(Arrays.asList(structureSpecifications));
		this.enumerationSpecifications = Collections.unmodifiableList(Arrays.asList(enumerationSpecifications));
		// A model built from classes has no constructors by type id.
		this.constructors = Collections.emptyMap();
		final Map<UaNodeId, UaDataTypeSpecification> specifications = new HashMap<>();
		// Enumerations go in after structures, so an enumeration with a structure's type id
		// replaces it in the map. Both still stay in their own lists.
		for (StructureSpecification s : structureSpecifications) {
			specifications.put(s.getTypeId(), s);
		}
		for (EnumerationSpecification s : enumerationSpecifications) {
			specifications.put(s.getTypeId(), s);
		}
		this.dataTypeSpecifications = Collections.unmodifiableMap(specifications);
	}

	/**
	 * A model of constructors by type id.
	 */
	protected CodegenModel(Map<UaNodeId, Function<UaNode.Parameters, ? extends UaInstance>> constructors,
			GeneratedDataTypeDictionary dataTypeDictionary, Map<UaNodeId, UaDataTypeSpecification> dataTypeSpecifications) {
		this.constructors = Collections.unmodifiableMap(new HashMap<>(constructors));
		this.dataTypeDictionary = dataTypeDictionary;
		this.dataTypeSpecifications = Collections.unmodifiableMap(new HashMap<>(dataTypeSpecifications));
		// A model built from constructors has no classes and no serializers.
		this.classes = Collections.emptyList();
		this.serializers = Collections.emptyList();
		final List<StructureSpecification> structures = new ArrayList<>();
		final List<EnumerationSpecification> enumerations = new ArrayList<>();
		// A specification that is neither a structure nor an enumeration stays only in the map.
		// The order of the lists follows the HashMap and is not fixed.
		for (UaDataTypeSpecification s : dataTypeSpecifications.values()) {
			if (s instanceof StructureSpecification) {
				structures.add((StructureSpecification) s);
			} else if (s instanceof EnumerationSpecification) {
				enumerations.add((EnumerationSpecification) s);
			}
		}
		this.structureSpecifications = Collections.unmodifiableList(structures);
		this.enumerationSpecifications = Collections.unmodifiableList(enumerations);
	}

	/**
	 * @return the generated classes of the types
	 */
	public List<Class<? extends UaInstance>> getClasses() {
		return classes;
	}

	/**
	 * @return the constructors of the classes by the ids of their types
	 */
	public Map<UaNodeId, Function<UaNode.Parameters, ? extends UaInstance>> getConstructors() {
		return constructors;
	}

	/**
	 * @return the data type dictionary, or null
	 */
	public GeneratedDataTypeDictionary getDataTypeDictionary() {
		return dataTypeDictionary;
	}

	/**
	 * @return the data type specifications by the ids of their types
	 */
	public Map<UaNodeId, UaDataTypeSpecification> getDataTypeSpecifications() {
		return dataTypeSpecifications;
	}

	public List<EnumerationSpecification> getEnumerationSpecifications() {
		return enumerationSpecifications;
	}

	public List<IEncodeableSerializer> getSerializers() {
		return serializers;
	}

	public List<StructureSpecification> getStructureSpecifications() {
		return structureSpecifications;
	}
}
