package com.galbevo.ua.pubsub;

import com.galbevo.ua.stack.encoding.EncoderContext;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;

/**
 * Field specification that refers to a complex field that is represented as a Java
 * {@link Set}. The elements of the collection are represented as instances of the
 * {@link PubSubConf} class denoted by {@link #getElementSpecification()}.
 *
 * @param <T>
 *            the element type of the set field
 */
public final class PubSubConfSetFieldSpecification<T> extends PubSubConfFieldSpecification<Set<T>> {

    /**
     * May be null when the set elements are plain values rather than nested confs.
     */
    private final PubSubConfSpecification elementSpecification;

    <P extends PubSubConf, B extends PubSubConf.Builder<?>> PubSubConfSetFieldSpecification(
        Class<P> parentClass, Class<B> parentBuilderClass, Class<Set<T>> valueClass, String name,
        PubSubConfSpecification elementSpecification, Function<P, Set<T>> getter,
        Function<B, Set<T>> builderGetter) {
        super(parentClass, parentBuilderClass, valueClass, name, getter, builderGetter,
            (builder, set) -> {
                // The setter refills the builder's own set in place instead of replacing it. The
                // builder must already hold a non-null, mutable set, or clear() fails. A null
                // value leaves that set empty.
                Set<T> set1 = builderGetter.apply(builder);
                set1.clear();
                if (set != null) {
                    set1.addAll(set);
                }
            });
        this.elementSpecification = elementSpecification;
    }

    /**
     * Create a specification that add an set element to a set-typed field.
     *
     * @return the created specification
     */
    public PubSubConfFieldSpecification<T> add() {
        // Reading through the append specification is not supported
        Function getter1 = getter.andThen(set -> {
            throw new IllegalArgumentException("Add 'subselection' can be only used to 'set'");
        });
        Function builderGetter1 = builderGetter.andThen(set -> {
            throw new IllegalArgumentException("Add 'subselection' can be only used to 'set'");
        });
        // The derived field gets the name of the set field plus "[append]", e.g. "Tags" becomes
        // "Tags[append]". It shares the element specification of the set.
        return new PubSubConfScalarFieldSpecification<>(parentClass, parentBuilderClass,
            (Class<T>) Object.class, getName() + "[append]", elementSpecification, getter1,
            builderGetter1,
            (builder, o) -> {
                // Each write adds one element to the builder's set. An element equal to one
                // already present leaves the set unchanged.
                builderGetter.apply(builder).add((T) o);
            });
    }

    @Override
    Object deserialize(Map<String, String> map, EncoderContext encoderContext) {
        throw new IllegalStateException("Not implemented yet!");
    }

    /**
     * Empty when the elements are not nested confs.
     */
    Optional<PubSubConfSpecification> getElementSpecification() {
        return Optional.ofNullable(elementSpecification);
    }

    @Override
    Map<String, String> serialize(Set<T> set, EncoderContext encoderContext) {
        throw new IllegalStateException("Not implemented yet!");
    }

    @Override
    Object applyMapKind(Object data, PubSubConf.MapKind<?> variant, Object unmappedMarkerValue) {
        if (data == null) {
            return null;
        }

        // Without the RECURSIVE option the data is returned unchanged, even when elements are
        // maps.
        if (!variant.options.contains(PubSubConf.MapKind.RecursionOption.RECURSIVE)) {
            return data;
        }

        // without an element specification the elements are not nested confs
        if (elementSpecification == null) {
            return data;
        }

        if (!(data instanceof Set<?>)) {
            return new IllegalArgumentException("Expected data was not a Set");
        }

        Set flatData = (Set) data;

        if (flatData.isEmpty()) {
            return Collections.emptySet();
        }

        // Each map element becomes a fresh conf from the element specification's builder, and null
        // elements stay null. Elements that build to equal confs collapse into one entry.
        Set<Object> result = new HashSet<>();
        for (Object fd : flatData) {
            if (fd == null) {
                result.add(null);
                continue;
            }
            if (fd instanceof Map<?, ?>) {
                Map<String, String> fdMap = (Map<String, String>) fd;
                @SuppressWarnings("rawtypes")
                PubSubConf.Builder element = elementSpecification.toPubSubConfBuilder();
                element.setAll(variant, fdMap);
                result.add(element.build());
            }
            else {
                return new IllegalArgumentException("Expected data was not a Set of Maps");
            }
        }
        // The returned set is read-only.
        return Collections.unmodifiableSet(result);
    }
}
