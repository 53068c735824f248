/*
 * Describes one configuration field: its name, its Java class, and functions that read it from a
 * configuration, read it from a builder and write it into a builder. Each function is stored
 * twice, once cast to the common PubSubConf and Builder types and once raw. The final accessors
 * cast their target to the stored parent class before applying a function. Subclasses supply
 * serialization to a flat string map, reading back from such a map, and conversion of map-kind
 * values.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.stack.encoding.EncoderContext;

import java.util.Map;
import java.util.Objects;
import java.util.function.BiConsumer;
import java.util.function.Function;

public abstract class PubSubConfFieldSpecification<T> {

	protected final Function<PubSubConf, T> getter;
	/**
	 * The raw fields hold the same function objects as the typed ones, so subclasses can compose
	 * them without generics.
	 */
	protected final Function rawGetter;

	protected final Function<PubSubConf.Builder<?>, T> builderGetter;
	protected final Function rawBuilderGetter;

	protected final BiConsumer<PubSubConf.Builder<?>, T> builderSetter;
	protected final BiConsumer rawBuilderSetter;

	protected final Class<? extends PubSubConf> parentClass;
	protected final Class<? extends PubSubConf.Builder<?>> parentBuilderClass;

	private final Class<T> javaClass;
	private final String name;

	<P extends PubSubConf, B extends PubSubConf.Builder<?>> PubSubConfFieldSpecification(Class<P> parentClass,
			Class<B> parentBuilderClass, Class<T> javaClass, String name, Function<P, T> getter,
			Function<B, T> builderGetter, BiConsumer<B, T> builderSetter) {

		this.parentClass = parentClass;
		this.parentBuilderClass = parentBuilderClass;
		this.javaClass = javaClass;
		this.name = name;

		// This widening is unchecked. The function is only applied after parentClass.cast or
		// parentBuilderClass.cast, so it only sees its own parent type.
		this.getter = ((Function<PubSubConf, T>) getter);
		this.rawGetter = getter;

		this.builderGetter = ((Function<PubSubConf.Builder<?>, T>) builderGetter);
		this.rawBuilderGetter = builderGetter;

		this.builderSetter = ((BiConsumer<PubSubConf.Builder<?>, T>) builderSetter);
		this.rawBuilderSetter = builderSetter;

	}

	@SuppressWarnings("unchecked")
	public PubSubConfFieldSpecification<Object> asRaw() {
		return ((PubSubConfFieldSpecification<Object>) this);
	}

	/**
	 * Equality uses only the subclass, the Java class and the name. Specifications with the same
	 * name and class but different parents or functions compare equal.
	 */
	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		PubSubConfFieldSpecification<?> other = (PubSubConfFieldSpecification<?>) obj;
		return Objects.equals(javaClass, other.javaClass) && Objects.equals(name, other.name);
	}

	public Class<T> getJavaClass() {
		return javaClass;
	}

	public String getName() {
		return name;
	}

	@Override
	public final int hashCode() {
		return Objects.hash(javaClass, name);
	}

	@Override
	public String toString() {
		return "PubSubConfFieldSpecification [name=" + name + ", javaClass=" + javaClass + "]";
	}

	/**
	 * Attempt reading this field from properties
	 * 
	 * @return Value that was read or null if not present
	 */
	abstract Object deserialize(Map<String, String> source, EncoderContext context);

	/**
	 * Get value from builder of configuration
	 */
	final T getBuilderValue(PubSubConf.Builder<?> builder) {
		// A null builder gives null rather than an exception. A builder of another type throws
		// ClassCastException from the cast.
		if (builder == null) {
			return null;
		}

		return builderGetter.apply(parentBuilderClass.cast(builder));
	}

	/**
	 * Set builder field --- here of any value using builder setter
	 */
	final void setBuilderValue(PubSubConf.Builder<?> builder, T value) {
		if (builder == null) {
			return;
		}
		// javaClass.cast lets null through, so null can always be written. A value of the wrong
		// class throws ClassCastException before the setter runs.
		builderSetter.accept(parentBuilderClass.cast(builder), javaClass.cast(value));
	}

	/**
	 * Get field value from configuration object
	 */
	final T getValue(PubSubConf conf) {
		if (conf == null) {
			return null;
		}
		return getter.apply(parentClass.cast(conf));
	}

	/**
	 * Generic serialize should use nested encoding if {@link PubSubConf}-field
	 * specification supports it
	 */
	abstract Map<String, String> serialize(T value, EncoderContext context);

	/**
	 * Converts a value taken from a map of the given kind into the form the builder setter
	 * expects. currentValue is the builder's present value for this field.
	 */
	abstract Object applyMapKind(Object extract, PubSubConf.MapKind<?> serializeMode, Object currentValue);

}
