/*
 * Describes a map-valued field with String or SocketOption keys, and derives per-key field
 * specifications for reading, setting and removing single entries. The whole-map builder setter
 * clears and refills the builder's own map in place. Flat serialization writes a sorted,
 * comma-separated key list under the field name and each value under the field name with its key
 * appended. Deserialization splits that list and reads each key's entries back by prefix.
 * SocketOption keys are resolved by name from a table of the StandardSocketOptions constants,
 * built once when the class loads. In recursive map kinds, nested maps become connection
 * configurations or sub-configurations.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.stack.encoding.EncoderContext;

import java.lang.reflect.Field;
import java.net.SocketOption;
import java.net.StandardSocketOptions;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.StringJoiner;
import java.util.function.Function;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PubSubConfMapFieldSpecification<K, V> extends PubSubConfFieldSpecification<Map<K,V>> {

	private static final Logger logger = LoggerFactory.getLogger(PubSubConfMapFieldSpecification.class);

	private static final Map<String, SocketOption<?>> socketOptions;

	static {

		// Each public static field of StandardSocketOptions that holds a SocketOption is
		// registered under its name(). A field that cannot be read is logged and skipped.
		Map<String, SocketOption<?>> defaultOptions = new HashMap<>();

		for (Field f : StandardSocketOptions.class.getFields()) {
			try {
				Object val = f.get(null);
				if (val instanceof SocketOption<?>) {
					defaultOptions.put(((SocketOption<?>) val).name(), (SocketOption<?>) val);
				}
			} catch (Exception e) {
				logger.error("Cannot init StandardSocketOptions", e);
			}
		}
		socketOptions = Collections.unmodifiableMap(defaultOptions);

	}

	private final Class<K> keyClass;
	private final Class<V> valueClass;
	private final PubSubConfSpecification valueSpecification;

	<P extends PubSubConf, B extends PubSubConf.Builder<?>> PubSubConfMapFieldSpecification(Class<P> parentClass, Class<B> parentBuilderClass,
			Class<Map<K, V>> javaClass, Class<K> keyClass, Class<V> valueClass, String name, PubSubConfSpecification valueSpecification,
			Function<P, Map<K, V>> getter, Function<B, Map<K, V>> builderGetter) {
		// As with lists, writing null leaves the map empty. The builder getter must return a
		// mutable map that the builder keeps.
		super(parentClass, parentBuilderClass, javaClass, name, getter, builderGetter, (builder, value) -> {
			Map<K, V> mapbuff = builderGetter.apply(builder);
			mapbuff.clear();
			if (value != null) {
				mapbuff.putAll(value);
			}
		});

		this.keyClass = keyClass;
		this.valueClass = valueClass;

		this.valueSpecification = valueSpecification;

	}

	public PubSubConfFieldSpecification<V> key(K key) {

		// For a socket option key, the value class comes from the option's type() instead of
		// valueClass, so each option checks its own value type.
		if (SocketOption.class.isAssignableFrom(keyClass)) {
			return scalarForKey(key, ((SocketOption<?>) key).type());
		}

		Function getter2 = getter.andThen((m) -> {
			return m.get(key);
		});
		Function bGetter2 = builderGetter.andThen((m) -> {
			return m.get(key);
		});

		// The derived name is the map name plus the key's toString in brackets. Setting it puts or
		// replaces the entry for that key.
		return new PubSubConfScalarFieldSpecification<>(parentClass, parentBuilderClass, valueClass, getName() + "[" + key + "]", valueSpecification,
				getter2, bGetter2, (builder, value) -> {

					Map<K, V> mapbuff = builderGetter.apply(builder);

					mapbuff.put(key, value);

				});

	}
	
	/**
	 * As with list removal, the derived field is write-only and the value given to set is ignored.
	 */
	public PubSubConfFieldSpecification<Void> remove(K key) {
		
		Function failingGetter = getter.andThen((m) -> {
			throw new IllegalArgumentException("remove 'subselection' can be only used to 'set'");
		});
		Function faillingBGetter = builderGetter.andThen((m) -> {
			throw new IllegalArgumentException("remove 'subselection' can be only used to 'set'");
		});

		return new PubSubConfScalarFieldSpecification<>(parentClass, parentBuilderClass, valueClass, getName() + "[" + key + "]", valueSpecification,
				failingGetter, faillingBGetter, (builder, value) -> {

					Map<K, V> mapbuff = builderGetter.apply(builder);

					mapbuff.remove(key);

				});
		
	}

	@SuppressWarnings("unchecked")
	private <T> PubSubConfFieldSpecification<V> scalarForKey(K key, Class<T> valueClass) {

		Function getter2 = getter.andThen((m) -> {
			return m.get(key);
		});
		Function bGetter2 = builderGetter.andThen((m) -> {
			return m.get(key);
		});

		return new PubSubConfScalarFieldSpecification<>(parentClass, parentBuilderClass, valueClass, getName() + "[" + key + "]", valueSpecification,
				getter2, bGetter2, (builder, value) -> {

					Map<K, V> mapbuff = builderGetter.apply(builder);

					// The cast to V is unchecked. setBuilderValue has already checked the value
					// against the option's type.
					mapbuff.put(key, (V) value);

				});

	}
	
////////////////////////// Application of serialization/deserialization //////////////////////////
	

	@SuppressWarnings("unchecked")
	@Override
	Map<K, V> deserialize(Map<String, String> source, EncoderContext context) {
		if(source.get(getName()) == null) {
			return null;
		}
		
		// This value is the key list written by serializeMap, for example "a, b".
		String val = (String) source.get(getName());

		final Map<K, V> map = new HashMap<>();

		// split keys
		
		final List<String> keyList = new ArrayList<>();
		
		// Splitting on commas and trimming undoes the ", " joiner used by serializeMap, so "a, b"
		// yields the keys a and b.
		for(String entry : val.trim().split(",")) {
			keyList.add(entry.trim());
		}

		for (String key : keyList) {

			K kk;
			PubSubConfFieldSpecification<V> sub;

			// String keys are used as read. Socket option keys are looked up by option name in the
			// static table.
			if (String.class.isAssignableFrom(keyClass)) {
				kk = keyClass.cast(key);
				sub = key((K) kk);
			} else if (SocketOption.class.isAssignableFrom(keyClass)) {
				kk = keyClass.cast(socketOptions.get(key));
				sub = key((K) kk);
			} else {
				// Any other key class cannot be rebuilt from text, so it is rejected.
				throw new IllegalArgumentException("Encountered non-supported key class: " + keyClass);
			}

			String sName = sub.getName();
			// filter data according to key prefix
			Map<String, String> dataCopy = new HashMap<>(source);
			// Only entries whose keys start with this key's derived name are passed on. Filtering
			// a copy leaves the source map unchanged for the next key.
			dataCopy.keySet().removeIf((p) -> {
				return !p.startsWith(sName);
			});
			logger.trace("unserialize, nested data submap: {}, field: {}", dataCopy, sName);

			// put value
			map.put(kk, (V) sub.deserialize(dataCopy, context));

		}

		return Collections.unmodifiableMap(map);
	}

	Optional<PubSubConfSpecification> getValueSpecification() {
		return Optional.ofNullable(valueSpecification);
	}



	Map<String, String> serializeMap(Map<K, V> fieldValue, EncoderContext context) {
		if (fieldValue == null) {
			return null;
		}
		if (fieldValue.isEmpty()) {
			return null;
		}
		
		final Map<String, String> out = new HashMap<>();

		final List<String> mapFlatKeys = new ArrayList<>();
		
		fieldValue.keySet().forEach((k) -> {
			mapFlatKeys.add(k.toString());
		});
		
		// Sorting the key texts makes the written key list independent of the map's iteration
		// order; for example, keys b and a are written as "a, b".
		Collections.sort(mapFlatKeys);
		
		StringJoiner sj = new StringJoiner(", ");
		mapFlatKeys.forEach((String s) -> {sj.add(s);});
		
		out.put(getName(), sj.toString());

		// Each value is serialized through the derived field for its key. A null result adds no
		// entries, but the key still appears in the key list.
		fieldValue.forEach((k, v) -> {
			if(k instanceof String) {
				Map<String, String> map = key(k).serialize(v, context);
				if(map != null) {
					out.putAll(map);
				}
			}
			else if (k instanceof SocketOption<?>) {
				Map<String, String> map = key(k).serialize(v, context);
				if(map != null) {
					out.putAll(map);
				}
			}
			else {
				// A key of any other type throws, which fails the whole serialization even after
				// earlier entries were added.
				throw new IllegalStateException("Currently serialize only works for String + SocketOption keys, was:" + k.getClass());
			}
		});
		return Collections.unmodifiableMap(out);
		
	}

	@SuppressWarnings("unchecked")
	@Override
	Object applyMapKind(Object mapData, com.galbevo.ua.pubsub.PubSubConf.MapKind pubSubConf, Object currentValue) {
		if (mapData == null) {
			return null;
		}
		if (!pubSubConf.options.contains(PubSubConf.MapKind.RecursionOption.RECURSIVE)) {
			// return original value as is
			return mapData;
		}
		// Connection and data set values are rebuilt even without a value specification, since a
		// map carrying a TransportProfile entry chooses its own builder.
		boolean isConnections = PubSubConnectionConf.class.equals(valueClass);
		boolean isDataSets = PubSubDataSetConf.class.equals(valueClass);
		if (valueSpecification == null && !isConnections && !isDataSets) {
			// specification does not offer sub-specification --- cannot do recursion
			return mapData;
		}
		if (!(mapData instanceof Map)) {
			throw new IllegalArgumentException("Expected data was not a Map");
		}
		Map<?, ?> f = (Map<?, ?>) mapData;
		if (f.isEmpty()) {
			return Collections.emptyMap();
		}
		final Map<Object, Object> map = new HashMap<>();
		for (Map.Entry<?, ?> e : f.entrySet()) {
			Object fieldKey = e.getKey();
			Object fieldValue = e.getValue();

			// Recursive extraction leaves map values as configuration objects; they are kept as they are
			if (fieldValue == null || fieldValue instanceof PubSubConf) {
				map.put(fieldKey, fieldValue);
			}
			else if (fieldValue instanceof Map) {
				Map<?, ?> mapFieldValue = (Map<?, ?>) fieldValue;
				logger.trace("Map data: {}", mapFieldValue);
				
				@SuppressWarnings("rawtypes")
				PubSubConf.Builder sub = null;
				
				// A TransportProfile entry takes precedence over the value specification. Its
				// string is passed to PubSubTransportProfile.valueOf, and the result creates a
				// connection configuration builder.
				if(mapFieldValue.get("TransportProfile") != null) {
					PubSubTransportProfile prof = PubSubTransportProfile.valueOf((String) mapFieldValue.get("TransportProfile"));
					logger.trace("Found TransportProfile: {}", prof);
					sub = prof.createConnectionConfBuilder();
				}
				else if (valueSpecification != null) {
					sub = valueSpecification.toPubSubConfBuilder();
				}
				else {
					// With neither a profile entry nor a value specification, the entry is kept as it is.
					map.put(fieldKey, fieldValue);
					continue;
				}
				
				// The nested map is applied with the same kind, so deeper maps are rebuilt into
				// their own fields before this entry is built.
				sub.setAll(pubSubConf, mapFieldValue);
				map.put(fieldKey, sub.build());
			}
			else {
				throw new IllegalArgumentException("Expected data was not a Maps of Maps");
			}
		}
		return Collections.unmodifiableMap(map);
	}

	@Override
	Map<String, String> serialize(Map<K, V> fieldValue, EncoderContext context) {
		// serializeMap returns null for a null or empty map, so such a field adds no entries to
		// the flat map.
		return serializeMap(fieldValue, context);
	}

}
