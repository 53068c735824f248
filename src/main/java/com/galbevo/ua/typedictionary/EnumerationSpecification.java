/*
 * Describes an enumeration data type: its type id, its name, a two-way mapping between integer
 * values and names, and optional descriptions for each value. A Builder collects the mappings, and
 * the constructor copies its maps and at once creates one Enumeration per integer value. Those
 * instances come from the builder supplier if one is set, otherwise from DynamicEnumeration. They
 * are indexed by value, by name and in ascending value order. Equality and hashing depend only on
 * the type id, and the mappings can also be emitted as an EnumDefinition.
 */
package com.galbevo.ua.typedictionary;

import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.Enumeration;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.common.NamespaceTable;
import com.galbevo.ua.stack.core.DataTypeDefinition;
import com.galbevo.ua.stack.core.EnumDefinition;
import com.galbevo.ua.stack.core.EnumField;
import com.galbevo.ua.stack.core.Identifiers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EnumerationSpecification implements UaDataTypeSpecification {
	/**
	 * Supplies builders for a concrete Enumeration class; when no supplier is set,
	 * DynamicEnumeration builders are used.
	 */
	public interface EnumerationBuilderSupplier {
		public Enumeration.Builder get();
	}

	public static class Builder {
		private UaNodeId typeId = null;
		private String name = null;
		private final Map<Integer, String> intToString = new HashMap<>();
		private final Map<Integer, LocalizedText> descriptions = new HashMap<>();
		private final Map<String, Integer> stringToInt = new HashMap<>();
		private EnumerationBuilderSupplier builderSupplier = null;
		private Class<? extends Enumeration> javaClass = null;

		private Builder() {
		}

		public Builder addMapping(int intVal,
				String stringVal) {
			intToString.put(intVal, stringVal);
			// When a name is added again, the later integer value replaces the earlier one in the
			// reverse map, and a warning is logged.
			if (stringToInt.put(stringVal, intVal) != null) {
				logger.warn("Duplicate String mapping '{}' for given Enumeration {} Integer value '{}'", stringVal, name,
						intVal);
			}
			return this;
		}

		/**
		 * @param description the description of the value, or null
		 */
		public Builder addMapping(int intVal, String stringVal, LocalizedText description) {
			addMapping(intVal, stringVal);
			if (description != null) {
				// Descriptions are keyed by integer value; a null description is not stored, so
				// lookups for that value give null.
				descriptions.put(intVal, description);
			}
			return this;
		}

		public EnumerationSpecification build() {
			// The constructor copies these maps, so changing the builder afterwards does not
			// affect a specification that has already been built.
			return new EnumerationSpecification(typeId, name, javaClass, intToString, stringToInt, builderSupplier, descriptions);
		}

		public Builder setBuilderSupplier(EnumerationBuilderSupplier builderSupplier) {
			this.builderSupplier = builderSupplier;
			return this;
		}

		public Builder setJavaClass(Class<? extends Enumeration> javaClass) {
			this.javaClass = javaClass;
			return this;
		}

		/**
		 * Replaces the integer and name mappings only; descriptions added earlier are kept.
		 */
		public Builder setMappings(Map<Integer, String> mappings) {
			intToString.clear();
			stringToInt.clear();

			for (java.util.Map.Entry<Integer, String> e : mappings.entrySet()) {
				addMapping(e.getKey(), e.getValue());
			}
			return this;
		}

		public Builder setName(String name) {
			this.name = name;
			return this;
		}

		public Builder setTypeId(UaNodeId typeId) {
			this.typeId = typeId;
			return this;
		}
	}

	private static final Logger logger = LoggerFactory.getLogger(EnumerationSpecification.class);

	public static Builder builder() {
		return new Builder();
	}

	private final UaNodeId typeId;
	private final String name;
	private final Map<Integer, String> intToString;
	private final Map<Integer, LocalizedText> descriptions;
	private final Class<? extends Enumeration> javaClass;
	private final Map<String, Integer> stringToInt;
	private final Map<Integer, Enumeration> enumByValue;
	private final Map<String, Enumeration> enumByName;
	private final SortedSet<Enumeration> allEnumValues;
	private final EnumerationBuilderSupplier builderSupplier;

	private EnumerationSpecification(UaNodeId typeId, String name, Class<? extends Enumeration> javaClass,
			Map<Integer, String> intToString, Map<String, Integer> stringToInt,
			EnumerationBuilderSupplier builderSupplier, Map<Integer, LocalizedText> descriptions) {
		this.typeId = typeId;
		this.name = name;
		// A null Java class defaults to DynamicEnumeration, but this value does not decide which
		// builder creates the instances.
		this.javaClass = javaClass == null ? DynamicEnumeration.class : javaClass;
		this.intToString = new HashMap<>(intToString);
		this.descriptions = new HashMap<>(descriptions);
		this.stringToInt = new HashMap<>(stringToInt);
		this.builderSupplier = builderSupplier;
		this.enumByValue = new HashMap<>();
		this.enumByName = new HashMap<>();
		// Orders enumerations by integer value, and a null entry compares as 0. Two entries with
		// equal values count as the same element in the set.
		this.allEnumValues = new TreeSet<>(new Comparator() {
			@Override
			public int compare(Object o1, Object o2) {
				return compareEnumerations((Enumeration) o1, (Enumeration) o2);
			}

			protected int compareEnumerations(Enumeration e1, Enumeration e2) {
				int v1 = e1 == null ? 0 : e1.getValue();
				int v2 = e2 == null ? 0 : e2.getValue();
				return v1 < v2 ? -1 : v1 == v2 ? 0 : 1;
			}
		});

		// Must run last, since it reads the copied maps and the builder supplier through
		// toEnumerationBuilder.
		buildEnumerations();
	}

	/**
	 * Deprecated, use builders to create instead.
	 */
	@Deprecated
	public DynamicEnumeration createEnumerationFromInteger(int value) {
		return DynamicEnumeration.builder(this).setValue(value).build();
	}

	/**
	 * Deprecated, use builders to create instead.
	 */
	@Deprecated
	public DynamicEnumeration createEnumerationFromString(String value) {
		// An unknown name throws, while createEnumerationFromInteger passes any integer to the
		// builder without checking it.
		Integer intVal = stringToInt.get(value);
		if (intVal == null) {
			throw new IllegalArgumentException("This enumeration does not have value: " + value);
		}
		return DynamicEnumeration.builder(this).setValue(intVal).build();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		EnumerationSpecification other = (EnumerationSpecification) obj;
		// Only typeId is compared, so two specifications with a null typeId are equal whatever
		// their names and values.
		if (typeId == null) {
			if (other.typeId != null)
				return false;
		} else if (!typeId.equals(other.typeId))
			return false;
		return true;
	}

	/**
	 * 
	 * @return unmodifiable set
	 */
	public SortedSet<Enumeration> getAllEnumValues() {
		return Collections.unmodifiableSortedSet(allEnumValues);
	}

	/**
	 * 
	 * @return unmodifiable set
	 */
	public Set<Integer> getAllIntegerValues() {
		return Collections.unmodifiableSet(intToString.keySet());
	}

	/**
	 * 
	 * @return unmodifiable set
	 */
	public Set<String> getAllStringValues() {
		return Collections.unmodifiableSet(stringToInt.keySet());
	}

	public Enumeration getByName(String name) {
		if (name == null) {
			return null;
		}
		return enumByName.get(name);
	}

	public Enumeration getByValue(Integer value) {
		if (value == null) {
			return null;
		}
		return enumByValue.get(value);
	}

	/**
	 * @return the intToString
	 */
	public Map<Integer, String> getIntToStringMappings() {
		return Collections.unmodifiableMap(intToString);
	}

	/**
	 * @return the javaClass
	 */
	public Class<? extends Enumeration> getJavaClass() {
		return javaClass;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @return the stringToInt
	 */
	public Map<String, Integer> getStringToIntMappings() {
		return Collections.unmodifiableMap(stringToInt);
	}

	/**
	 * @return the typeId
	 */
	public UaNodeId getTypeId() {
		// An "IdType" spec with no type id reports the standard IdType node in the OPC UA
		// namespace; equals and hashCode still use the stored null.
		if (typeId == null && "IdType".equals(this.name)) {
			return UaNodeId.from(NamespaceTable.OPCUA_NAMESPACE, Identifiers.IdType.getValue());
		}
		return typeId;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((typeId == null) ? 0 : typeId.hashCode());
		return result;
	}

	public Builder toBuilder() {
		// Only the type id, the name and the integer-to-name mappings are copied; the Java class,
		// builder supplier and descriptions are not carried over.
		Builder b = EnumerationSpecification.builder();
		b.setTypeId(typeId);
		b.setName(name);
		b.setMappings(intToString);
		return b;
	}

	/**
	 * Creates a builder for enumerations of this specification.
	 */
	public Enumeration.Builder toEnumerationBuilder() {
		if (builderSupplier == null) {
			return DynamicEnumeration.builder(this);
		} else {
			return builderSupplier.get();
		}
	}

	/**
	 * The EnumDefinition of the type: one field for each value, in the order of the values.
	 */
	@Override
	public DataTypeDefinition toDataTypeDefinition(NamespaceTable namespaceTable) {
		final List<EnumField> fields = new ArrayList<>();
		// The TreeSet sorts values in ascending order; for example, {5:"B", 1:"A"} gives field A
		// before field B, and each display name equals the value's name.
		for (Integer value : new TreeSet<>(intToString.keySet())) {
			final String valueName = intToString.get(value);
			fields.add(EnumField.builder().setName(valueName).setDisplayName(new LocalizedText(valueName))
					.setDescription(descriptions.get(value)).setValue(value.longValue()).build());
		}
		return EnumDefinition.builder().setFields(fields.toArray(new EnumField[0])).build();
	}

	@Override
	public String toString() {
		return "EnumerationSpecification [typeId=" + typeId + ", name=" + name + ", values=" + intToString + "]";
	}

	private void buildEnumerations() {
		for (int val : getAllIntegerValues()) {
			String name = getIntToStringMappings().get(val);

			// Build enums with integer and name
			Enumeration.Builder enumBuilder = toEnumerationBuilder();
			enumBuilder.setValue(val);
			Enumeration enumeration = enumBuilder.build();

			if (enumByValue.put(val, enumeration) != null) {
				logger.warn("More than one Enumeration mapping for: {} in specification: {}", val, this);
			}
			// Two integer values that share a name collide here, and the one handled later in the
			// HashMap's order is the one kept.
			if (enumByName.put(name, enumeration) != null) {
				logger.warn("More than one Enumeration mapping for: {} in specification: {}", name, this);
			}

			allEnumValues.add(enumeration);
		}
	}
}
