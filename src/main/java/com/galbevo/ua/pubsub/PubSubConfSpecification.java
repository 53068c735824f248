/*
 * Describes a conf type as an ordered, unmodifiable list of field specifications plus a supplier
 * of new conf builders. Instances come only from the nested mutable Builder through
 * builder().build(), and toBuilder copies the fields and supplier back into a new Builder so a
 * specification can be extended or rebuilt. Equality, hash code and text form all cover both the
 * field list and the supplier.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.StructureUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

/**
 * A {@link PubSubConf} object can be represented as a collection of its fields.
 * <p>
 * This {@link PubSubConfSpecification} lists those fields and supplies builders for the conf.
 */
public final class PubSubConfSpecification extends AbstractPubSubConfSpecification{

	/**
	 * Keeps the order in which fields were added to the Builder, so anything that iterates
	 * getFields sees them in that order.
	 */
	private final List<PubSubConfFieldSpecification<?>> fields;
    private final Supplier<PubSubConf.Builder<?>> pubSubConfBuilderSupplier;

    private PubSubConfSpecification(List<PubSubConfFieldSpecification<?>> fields,
        Supplier<PubSubConf.Builder<?>> pubSubConfBuilderSupplier) {
        // Copying before wrapping detaches this specification from the Builder's list, so later
        // addFields calls on that Builder do not change it; the wrapper rejects any change with
        // UnsupportedOperationException.
        this.fields = Collections.unmodifiableList(new ArrayList<>(fields));
        // Not checked for null: a Builder that never had a supplier set still builds, and this
        // getter then returns null.
        this.pubSubConfBuilderSupplier = pubSubConfBuilderSupplier;
    }

    /**
     * @return the specifications of the fields
     */
    @Override
    public List<PubSubConfFieldSpecification<?>> getFields() {
        return fields;
    }

    @Override
    public Supplier<PubSubConf.Builder<?>> getPubSubConfBuilderSupplier() {
        return pubSubConfBuilderSupplier;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Builder toBuilder() {
        Builder builder = builder();
        // Re-adds each field in order into the new Builder's own list, so adding fields to the
        // returned Builder leaves this specification unchanged.
        for (PubSubConfFieldSpecification<?> field : fields) {
            builder.addFields(field);
        }
        builder.setPubSubConfBuilderSupplier(pubSubConfBuilderSupplier);
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        PubSubConfSpecification other = (PubSubConfSpecification) obj;
        // Both the field list and the supplier must match; a specification with the same fields
        // but another supplier is not equal.
        if (!StructureUtils.scalarOrArrayEquals(fields, other.fields))
            return false;
        if (!StructureUtils.scalarOrArrayEquals(pubSubConfBuilderSupplier, other.pubSubConfBuilderSupplier))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        return StructureUtils.hashCode(fields, pubSubConfBuilderSupplier);
    }

    @Override
    public String toString() {
        StringBuilder BUILDER = new StringBuilder();
        BUILDER.append("PubSubConfSpecification [");
        BUILDER.append(" fields=").append(fields);
        BUILDER.append(" pubSubConfBuilderSupplier=").append(pubSubConfBuilderSupplier);
        BUILDER.append("]");
        return BUILDER.toString();
    }

    public static final class Builder {
        /**
         * Created empty and mutable; getFields hands out this live list, so changes made through
         * it are what build() copies.
         */
        protected List<PubSubConfFieldSpecification<?>> fields;
        protected Supplier<PubSubConf.Builder<?>> pubSubConfBuilderSupplier;

        protected Builder() {
            fields = new ArrayList<>();
        }

        public List<PubSubConfFieldSpecification<?>> getFields() {
            return fields;
        }

        public Supplier<PubSubConf.Builder<?>> getPubSubConfBuilderSupplier() {
            return pubSubConfBuilderSupplier;
        }

        public Builder addFields(PubSubConfFieldSpecification<?> field) {
            fields.add(field);
            return this;
        }

        public Builder setPubSubConfBuilderSupplier(Supplier<PubSubConf.Builder<?>> pubSubConfBuilderSupplier) {
            this.pubSubConfBuilderSupplier = pubSubConfBuilderSupplier;
            return this;
        }

        /**
         * Each call snapshots the current list, so the Builder can keep being changed and built
         * again without affecting specifications already built.
         */
        public PubSubConfSpecification build() {
            return new PubSubConfSpecification(fields, pubSubConfBuilderSupplier);
        }
    }
}
