/*
 * Defines configurations whose fields are read and written through field specifications, and
 * converts them to and from maps. MapKind chooses the map shape: keys can be field names or field
 * specifications, nested configurations can optionally become nested maps, or the result can be a
 * flat string map built by each field's serializer. Extraction runs from toMap through
 * MapKind.extract to MapExtractor, which walks the specification's fields. The reverse runs from
 * Builder.setAll through MapKind.apply to BuilderApplier, which passes each value through the
 * field's applyMapKind before setting it on the builder.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.stack.encoding.EncoderContext;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * General PubSub(Publish-Subscribe) configuration
 * 
 * <p>
 * Assumption is that the implementations are not as such mutable, but only
 * copied with modifications using builder methods.
 */
public interface PubSubConf {

	/**
	 * Pairs an extractor with an applier. The RECURSIVE option makes nested configuration fields
	 * become nested maps, and lets applyMapKind rebuild them into configurations when applied.
	 */
	abstract class MapKind<T> {

		enum RecursionOption {
			RECURSIVE
		}

		/**
		 * Writes map entries into a builder. fieldLookup turns each key into the builder's field
		 * specification: a name is looked up in the specification, and a specification key is used
		 * as it is.
		 */
		private static class BuilderApplier<T, S extends Map<T, Object>> {

			private final BiFunction<PubSubConfSpecification, T, PubSubConfFieldSpecification<?>> fieldLookup;

			BuilderApplier(BiFunction<PubSubConfSpecification, T, PubSubConfFieldSpecification<?>> fieldLookup) {
				this.fieldLookup = fieldLookup;
			}

			void applyEntries(MapKind<S> kind, PubSubConf.Builder<?> builder, S vals) {
				for (Map.Entry<T, Object> e : vals.entrySet()) {
					PubSubConfFieldSpecification<?> specField = fieldLookup.apply(builder.specification(), e.getKey());
					Object currentValue = builder.get(specField);
					// The current builder value is passed so the field can use it. In recursive
					// kinds this step turns nested maps back into built configurations.
					Object newValue = specField.applyMapKind(e.getValue(), kind, currentValue);
					// asRaw widens the type so any Object can be passed. setBuilderValue still
					// casts the value to the field's Java class and throws ClassCastException on a
					// mismatch.
					builder.set(specField.asRaw(), newValue);
				}
			}
		}

		private static class MapExtractor<T, S extends Map<T, Object>> {

			private final Function<PubSubConfFieldSpecification<?>, T> keyFunction;

			MapExtractor(Function<PubSubConfFieldSpecification<?>, T> keyFunction) {
				this.keyFunction = keyFunction;
			}

			@SuppressWarnings("unchecked")
			S extractFields(MapKind<S> kind, PubSubConf from) {
				// Recursion only touches fields whose declared class is a PubSubConf. List and map
				// fields keep their values as they are, which is why their applyMapKind accepts
				// configuration objects as well as maps.
				boolean isRecursive = kind.options.contains(RecursionOption.RECURSIVE);

				final Map<T, Object> map = new HashMap<>();
				for (PubSubConfFieldSpecification<?> field : from.specification().getFields()) {
					Object value = from.get(field);
					if (isRecursive) {
						if (PubSubConf.class.isAssignableFrom(field.getJavaClass())) {
							if (value != null && value instanceof PubSubConf) {
								// Nested configurations are extracted with the same kind, so the
								// key type is the same at every level.
								value = extractFields(kind, (PubSubConf) value);
							} else {
								if (value != null) {
									// A non-null value that is not a configuration means the field
									// getter and the declared class disagree.
									throw new IllegalStateException("Field Class is PubSubConf, but obtained: " + value);
								}
								// value was null
								value = null;
							}
						}
					}
					// Keys come from keyFunction. If two fields produce the same key, the later
					// field in specification order overwrites the earlier one.
					map.put(keyFunction.apply(field), value);
				}
				// The unchecked cast holds because every extractor is built with S as a map from T
				// to Object.
				return (S) Collections.unmodifiableMap(map);
			}
		}

		/**
		 * Shared stateless helpers. The name-keyed pair uses getName and the builder
		 * specification's getField, while the specification-keyed pair uses the field itself.
		 */
		private static final MapExtractor<String, Map<String, Object>> fieldNameExtractor = new MapExtractor<>(
				(f) -> f.getName());

		private static final BuilderApplier<String, Map<String, Object>> fieldNameApplier = new BuilderApplier<>(
				(builderSpec, k) -> {
					return builderSpec.getField(k);
				});
		/**
		 * Empty anonymous bodies are needed because MapKind is abstract. The four shared kinds
		 * differ only in key type and in whether RECURSIVE is set.
		 */
		private static final MapKind<Map<String, Object>> fieldNamesKind = new MapKind<Map<String, Object>>(
				fieldNameExtractor, fieldNameApplier, Collections.emptySet()) {
		};

		private static final MapKind<Map<String, Object>> fieldNamesRecursiveKind = new MapKind<Map<String, Object>>(
				fieldNameExtractor, fieldNameApplier,
				new HashSet<>(Arrays.asList(RecursionOption.RECURSIVE))) {
		};
		private static final MapExtractor<PubSubConfFieldSpecification<?>, Map<PubSubConfFieldSpecification<?>, Object>> fieldExtractor = new MapExtractor<>(
				(f) -> f);

		private static final BuilderApplier<PubSubConfFieldSpecification<?>, Map<PubSubConfFieldSpecification<?>, Object>> fieldApplier = new BuilderApplier<>(
				(builderSpec, f) -> f);

		private static final MapKind<Map<PubSubConfFieldSpecification<?>, Object>> fieldsKind = new MapKind<Map<PubSubConfFieldSpecification<?>, Object>>(
				fieldExtractor, fieldApplier, Collections.emptySet()) {
		};

		private static final MapKind<Map<PubSubConfFieldSpecification<?>, Object>> fieldsRecursiveKind = new MapKind<Map<PubSubConfFieldSpecification<?>, Object>>(
				fieldExtractor, fieldApplier,
				new HashSet<>(Arrays.asList(RecursionOption.RECURSIVE))) {
		};

		public static MapKind<Map<String, Object>> fieldNames() {
			return fieldNamesKind;
		}

		public static MapKind<Map<String, Object>> fieldNamesRecursive() {
			return fieldNamesRecursiveKind;
		}

		public static MapKind<Map<PubSubConfFieldSpecification<?>, Object>> fields() {
			return fieldsKind;
		}

		public static MapKind<Map<PubSubConfFieldSpecification<?>, Object>> fieldsRecursive() {
			return fieldsRecursiveKind;
		}

		/**
		 * Flat recursive does nested serialize with given {@link EncoderContext} and
		 * joins into a map
		 */
		public static MapKind<Map<String, String>> flatRecursive(EncoderContext context) {
			// No extractor or applier is given because extract and apply are overridden below.
			// Each call builds a new kind bound to the given context.
			return new MapKind<Map<String, String>>(null, null, Collections.emptySet()) {

				Map<String, String> flatten(PubSubConf conf) {
					final Map<String, String> map = new TreeMap<>();
					// Walks the fields non-recursively and merges each field's serialized entries
					// into one map sorted by key. A field whose serializer returns null, such as
					// an empty list, adds nothing.
					conf.toMap(fields())
							.forEach(
									(fSpec, val) -> Optional.ofNullable(fSpec.asRaw().serialize(val, context))
											.ifPresent(m -> {
												map.putAll(m);
											}));
					return Collections.unmodifiableMap(map);
				}

				void applyFlat(Builder<?> into, Map<String, String> from) {
					// Every field of the builder's specification is set. A field with no entries
					// in the map gets whatever deserialize returns for it, which for list and map
					// fields is null.
					for (PubSubConfFieldSpecification<?> f : into.specification().getFields()) {
						into.set(f.asRaw(), f.deserialize(from, context));
					}
				}

				@Override
				void apply(Builder<?> builder, Map<String, String> vals) {
					applyFlat(builder, vals);
				}

				@Override
				Map<String, String> extract(PubSubConf from) {
					return flatten(from);
				}
			};
		}

		/**
		 * Raw types let one field serve every key type. Both are null for flat kinds, which
		 * override extract and apply.
		 */
		private final MapExtractor extractor;
		private final BuilderApplier applier;
		final Set<RecursionOption> options;

		private MapKind(MapExtractor extractor, BuilderApplier applier, Set<RecursionOption> options) {
			this.extractor = extractor;
			this.applier = applier;
			// Copying the options into an unmodifiable set keeps later changes to the caller's set
			// from affecting the kind.
			this.options = Collections.unmodifiableSet(new HashSet<>(options));
		}

		@SuppressWarnings("unchecked")
		T extract(PubSubConf from) {
			// The call is raw, and the cast to T is unchecked; it relies on each kind being built
			// with a matching extractor.
			return (T) extractor.extractFields(this, from);
		}

		@SuppressWarnings("unchecked")
		void apply(Builder<?> builder, T valueMap) {
			@SuppressWarnings("rawtypes")
			Map vals = (Map) valueMap;
			applier.applyEntries(this, builder, vals);
		}
	}

	/**
	 * A self-typed builder: setters return T so calls chain on the concrete builder. The default
	 * methods route every read and write through field specifications.
	 */
	interface Builder<T extends Builder<T>> {

		PubSubConf build();

		default <S> S get(PubSubConfFieldSpecification<S> field) {
			// Reads through the field's builder getter, which first casts this builder to the
			// field's parent builder class.
			return field.getBuilderValue(this);
		}

		default Object get(String fieldName) {
			return get(specification().getField(fieldName));
		}

		default <S> T set(PubSubConfFieldSpecification<S> field, S value) {
			field.setBuilderValue(this, value);
			@SuppressWarnings("unchecked") // builder implementation responsible for correctness
			T cast = (T)this;
			return cast;
		}

		default T set(String fieldName, Object value) {
			// Looks the field up by name and widens it with asRaw so an untyped value can be set.
			// The Java class check happens inside setBuilderValue.
			return set(specification().getField(fieldName).asRaw(), value);
		}

		/**
		 * Apply values from given values based on {@link MapKind}
		 */
		default <S> T setAll(MapKind<S> serializeMode, S values) {
			// The kind decides how keys and values are applied. With a recursive kind, nested maps
			// become built sub-configurations before they are set.
			serializeMode.apply(this, values);
			@SuppressWarnings("unchecked") // builder implementation responsible for correctness
			T cast = (T)this;
			return cast;
		}

		PubSubConfSpecification specification();

	}

	/**
	 * Get single field
	 * 
	 * @param <T>   Type returned by field
	 * @param field The field
	 * @return Value for field by the configuration, or null if unset or not
	 *         applicable
	 */
	default <T> T get(PubSubConfFieldSpecification<T> field) {
		// Reads through the field's getter after casting this configuration to the field's parent
		// class.
		return field.getValue(this);
	}

	default Object get(String fieldName) {
		return get(specification().getField(fieldName));
	}

	/**
	 * Configuration can always provide its specification
	 */
	PubSubConfSpecification specification();

	/**
	 * Make a builder of this configuration to make mutations to be persisted into
	 * builder of configuration object.
	 * 
	 * @return Builder of identical type of current configuration object
	 */
	Builder<?> toBuilder();

	/**
	 * Lift out configuration into a map, in the form given by the {@link MapKind}.
	 * 
	 * @return Configuration fields as a map
	 */
	default <T> T toMap(MapKind<T> mode) {
		// For example, toMap(MapKind.fieldNames()) yields an unmodifiable map from each field name
		// to its raw value.
		return mode.extract(this);
	}

}
