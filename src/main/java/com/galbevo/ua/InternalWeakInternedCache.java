package com.galbevo.ua;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Hands out one canonical instance for each set of equal immutable values, the way
 * {@link String#intern()} does for Strings. The cache holds its instances weakly, so an instance
 * that nobody else refers to can still be collected.
 *
 * @param <T> the type of the values
 */
public final class InternalWeakInternedCache<T> {

    /**
     * For value classes whose equals and hashCode compare the values, not the identity.
     *
     * @return a new, empty cache
     */
    public static <T> InternalWeakInternedCache<T> forNonIdentityEqualsObjects() {
        return new InternalWeakInternedCache<>();
    }

    /**
     * WeakHashMap holds the keys weakly. The value is a WeakReference too, because a strong value
     * that is the key itself would keep the entry alive forever.
     */
    private final Map<T, WeakReference<T>> cache = new WeakHashMap<>();

    private InternalWeakInternedCache() {
    }

    /**
     * @param value the value, or null
     * @return the canonical instance equal to the value; the value itself if none was cached yet
     */
    public synchronized T intern(T value) {
        if (value == null) {
            return null;
        }
        final WeakReference<T> ref = cache.get(value);
        // The referent may already be cleared while the entry remains; then the new value is
        // cached in its place.
        final T cached = ref == null ? null : ref.get();
        if (cached != null) {
            return cached;
        }
        cache.put(value, new WeakReference<>(value));
        return value;
    }
}
