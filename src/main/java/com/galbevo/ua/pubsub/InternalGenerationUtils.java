/*
 * Produces class literals typed with generic parameters by casting the raw class through an
 * unchecked conversion, since Java has no literal such as List<String>.class.
 */
package com.galbevo.ua.pubsub;

import java.net.SocketOption;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Contains generation utils for class literals of complex generic types.
 */
class InternalGenerationUtils {

    static <T> Class<List<T>> listClassOf(Class<T> itemType) {
        // Because of erasure, every call returns the same raw List.class whatever itemType is.
        return (Class) List.class;
    }

    static <T> Class<Set<T>> setClassOf(Class<T> itemType) {
        return (Class) Set.class;
    }

    static <K, V> Class<Map<K, V>> mapClassOf(Class<K> keyType, Class<V> valueType) {
        return (Class) Map.class;
    }

    static Class<PubSubConnectionConf<?, ?>> connectionConfWildcardClass() {
        return (Class) PubSubConnectionConf.class;
    }

    static Class<SocketOption<?>> socketOptionWildcardClass() {
        return (Class) SocketOption.class;
    }
}
