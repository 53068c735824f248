/*
 * Describes a list-valued field and derives per-element field specifications from it: one that
 * appends, one for each index, and one that removes. The whole-list builder setter clears the
 * builder's own list in place and copies the new values in, so the builder getter must return a
 * mutable list that the builder keeps. Flat serialization writes the list size under the field
 * name and each element under its index name, and deserialization reads them back by index. In
 * recursive map kinds, maps inside the list are rebuilt into configurations through the
 * sub-specification.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.stack.encoding.EncoderContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Specify list field
 * 
 * @param <T> type of elements inside list
 */
public final class PubSubConfListFieldSpecification<T> extends PubSubConfFieldSpecification<List<T>> {

	private static final Logger logger = LoggerFactory.getLogger(PubSubConfListFieldSpecification.class);

	private final PubSubConfSpecification subSpecification;

	private final Class<T> elementClass;

	<P extends PubSubConf, B extends PubSubConf.Builder<?>> PubSubConfListFieldSpecification(Class<P> parentClass,
			Class<B> parentBuilderClass, Class<List<T>> javaClass, Class<T> elementClass, String name, PubSubConfSpecification subSpecification,
			Function<P, List<T>> getter, Function<B, List<T>> builderGetter) {
		// Writing null empties the list rather than storing null.
		super(parentClass, parentBuilderClass, javaClass, name, getter, builderGetter, (builder, value) -> {
			List<T> list = builderGetter.apply(builder);
			list.clear();
			if (value != null) {
				list.addAll(value);
			}
		});

		this.elementClass = elementClass;
		this.subSpecification = subSpecification;
	}

////////////////////////// Add new element subselections //////////////////////////

	public PubSubConfFieldSpecification<T> add() {

		// The derived field can only be set. Any read first applies the list getter and then
		// throws IllegalArgumentException.
		Function failingGetter = getter.andThen((l) -> {
			throw new IllegalArgumentException("Add 'subselection' can be only used to 'set'");
		});
		Function faillingBGetter = builderGetter.andThen((l) -> {
			throw new IllegalArgumentException("Add 'subselection' can be only used to 'set'");
		});

		// The append field has Java class Object, so any value passes its cast. The [append] name
		// suffix marks it as a write-only selection.
		return new PubSubConfScalarFieldSpecification<>(parentClass, parentBuilderClass, Object.class, getName() + "[append]", subSpecification,
				failingGetter, faillingBGetter, (builder, value) -> {

					List elements = builderGetter.apply(builder);

					elements.add(value);

				});

	}

////////////////////////// Indexed elements //////////////////////////

	public PubSubConfFieldSpecification<T> index(final int index) {

		// Reads return the element at index from the configuration or builder list. They throw
		// IndexOutOfBoundsException when the list is shorter.
		Function getter2 = getter.andThen((l) -> {
			return l.get(index);
		});
		Function bGetter2 = builderGetter.andThen((l) -> {
			return l.get(index);
		});

		// The derived name is the list name plus the index; for example, a list named items gives
		// items[2] for index 2. serialize and deserialize use this name as the key prefix for that
		// element.
		return new PubSubConfScalarFieldSpecification<>(parentClass, parentBuilderClass, elementClass, getName() + "[" + index + "]", subSpecification,
				getter2, bGetter2, (builder, value) -> {

					List<T> elements = builderGetter.apply(builder);

					// Replaces an existing element. The index must already lie within the list,
					// since List.set does not grow it.
					elements.set(index, value);

				});

	}
	
	
////////////////////////// Remove element subselection //////////////////////////

	public PubSubConfFieldSpecification<Void> remove(int index) {
		Function failingGetter = getter.andThen((l) -> {
			throw new IllegalArgumentException("remove 'subselection' can be only used to 'set'");
		});
		Function faillingBGetter = builderGetter.andThen((l) -> {
			throw new IllegalArgumentException("remove 'subselection' can be only used to 'set'");
		});
		
		return new PubSubConfScalarFieldSpecification<>(parentClass, parentBuilderClass, Object.class, getName() + "[" + index + "]", subSpecification,
				failingGetter, faillingBGetter, (builder, value) -> {

					List<T> elements = builderGetter.apply(builder);

					// The value passed to set is ignored. The int index selects List.remove by
					// position, which shifts later elements down.
					elements.remove(index);

				});
		
	}
	
////////////////////////// Application of serialization/deserialization //////////////////////////
	
	@SuppressWarnings("unchecked")
	@Override
	List<T> deserialize(Map<String, String> source, EncoderContext context) {
		if (source.get(getName()) == null) {
			return null;
		}
		// The entry under the field's own name holds the element count written by serialize. A
		// non-numeric value throws NumberFormatException.
		final int maxIdx = Integer.parseInt(source.get(getName()));

		final List<T> list = new ArrayList<>(maxIdx);

		for (int i = 0; i < maxIdx; i++) {
			PubSubConfFieldSpecification<T> sub = index(i);
			String sName = sub.getName();
			// filter data according to key prefix
			Map<String, String> dataCopy = new HashMap<>(source);
			dataCopy.keySet().removeIf((p) -> {
				return !p.startsWith(sName);
			});
			logger.trace("unserialize, nested data submap: {}, field: {}", dataCopy, sub.getName());
			list.add((T) sub.deserialize(dataCopy, context));
		}

		return Collections.unmodifiableList(list);
	}

	Optional<PubSubConfSpecification> getSubSpecification() {
		return Optional.ofNullable(subSpecification);
	}

	@Override
	Map<String, String> serialize(List<T> fieldValue, EncoderContext context) {
		if (fieldValue == null) {
			return null;
		}
		// An empty list writes nothing, so after a round trip through serialize and deserialize it
		// comes back as null, not as an empty list.
		if (fieldValue.isEmpty()) {
			return null;
		}

		final Map<String, String> map = new HashMap<>();
		// For example, a two-element list named items writes items=2, plus the entries returned
		// for items[0] and items[1].
		map.put(getName(), Integer.valueOf(fieldValue.size()).toString());

		for (int i = 0; i < fieldValue.size(); i++) {
			map.putAll(index(i).serialize(fieldValue.get(i), context));
		}

		return Collections.unmodifiableMap(map);
	}

	
	@SuppressWarnings("unchecked")
	@Override
	Object applyMapKind(Object fieldList, com.galbevo.ua.pubsub.PubSubConf.MapKind<?> pubSubConf, Object currentValue) {
		if (fieldList == null) {
			return null;
		}
		// Non-recursive kinds pass the value through unchanged.
		if (!pubSubConf.options.contains(PubSubConf.MapKind.RecursionOption.RECURSIVE)) {
			// return original value as is
			return fieldList;
		}
		if (subSpecification == null) {
			// specification does not offer sub-specification --- cannot do recursion
			return fieldList;
		}
		if (!(fieldList instanceof List)) {
			throw new IllegalArgumentException("Expected data was not a List");
		}
		List<?> f = (List<?>) fieldList;
		if (f.isEmpty()) {
			return Collections.emptyList();
		}
		
		final List<Object> list = new ArrayList<>();
		for (Object listItem : f) {
			// Recursive extraction leaves list items as configuration objects; they are kept as they are
			if (listItem == null || listItem instanceof PubSubConf) {
				list.add(listItem);
			}
			else if (listItem instanceof Map) {
				@SuppressWarnings("rawtypes")
				Map map = (Map) listItem;
				@SuppressWarnings("rawtypes")
				PubSubConf.Builder sub = subSpecification.toPubSubConfBuilder();
				sub.setAll(pubSubConf, map);
				list.add(sub.build());
			}
			else {
				throw new IllegalArgumentException("Expected data was not a List of Maps");
			}
		}
		
		return Collections.unmodifiableList(list);
	}
	

}
