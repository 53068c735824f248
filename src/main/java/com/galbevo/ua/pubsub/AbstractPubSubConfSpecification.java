package com.galbevo.ua.pubsub;

import java.util.List;
import java.util.function.Supplier;

/**
 * Base of {@link PubSubConfSpecification}: looks fields up by their name.
 */
abstract class AbstractPubSubConfSpecification {

    public abstract List<PubSubConfFieldSpecification<?>> getFields();

    public abstract Supplier<PubSubConf.Builder<?>> getPubSubConfBuilderSupplier();

    /**
     * @return a new builder of the configuration described by this specification
     */
    public PubSubConf.Builder<?> toPubSubConfBuilder() {
        return getPubSubConfBuilderSupplier().get();
    }

    /**
     * @param name the name of the field
     * @return the specification of the field with the given name
     * @throws IllegalArgumentException if no field has the given name
     */
    public PubSubConfFieldSpecification<?> getField(String name) {
        // Linear search: with duplicate names the first field wins; a null name never matches and
        // ends in the exception.
        for (PubSubConfFieldSpecification<?> field : getFields()) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        // The message lists all fields, to show which names exist.
        throw new IllegalArgumentException("No field named " + name + " in " + getFields());
    }
}
