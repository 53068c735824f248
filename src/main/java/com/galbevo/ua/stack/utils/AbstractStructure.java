package com.galbevo.ua.stack.utils;

import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.Structure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base class of the structures. The encoding and type ids come from the
 * {@link #specification()}; a field is reached by its {@link FieldSpecification} or by its index
 * in the specification's fields.
 */
public abstract class AbstractStructure implements Structure {

    /**
     * Base class of the structure builders.
     */
    public abstract static class Builder implements Structure.Builder {

        protected Builder() {
        }

        @Override
        public abstract Structure build();

        /**
         * Sets every field to null. Subclasses clear their own fields after calling this.
         *
         * @return this builder
         */
        public Builder clear() {
            // Returns this so calls can be chained. The base holds no fields to clear.
            return this;
        }

        /**
         * Subclasses return the values of their fields; this base has none.
         *
         * @param field a field of the specification
         * @return the value set for the field
         * @throws IllegalArgumentException if the field is not one of this type
         */
        public Object get(FieldSpecification field) {
            // Reached only for a field that no subclass recognized.
            throw new IllegalArgumentException("Unknown field: " + field);
        }

        @Override
        public abstract Builder set(FieldSpecification field, Object value);

        @Override
        public abstract StructureSpecification specification();

        /**
         * @param index the index of the field in the specification's fields
         * @return the value set for the field
         */
        protected <T> T indexGet(int index) {
            // The cast is unchecked, so a wrong T fails only where the caller uses the value, with
            // a ClassCastException.
            return (T) get(specification().getFields().get(index));
        }

        /**
         * @param value the value
         * @param index the index of the field in the specification's fields
         */
        protected void indexSet(Object value, int index) {
            set(specification().getFields().get(index), value);
        }
    }

    /**
     * A type without, for example, a JSON encoding gives null rather than an exception.
     */
    private static ExpandedNodeId expanded(UaNodeId id) {
        return id == null ? null : id.asExpandedNodeId();
    }

    protected AbstractStructure() {
    }

    /**
     * Sets every field to null. Subclasses clear their own fields after calling this.
     */
    public void clear() {
    }

    /**
     * Shallow copy; subclasses replace the field values with copies of them.
     */
    @Override
    public AbstractStructure clone() {
        try {
            // Fields that hold arrays or structures stay shared with the original until a subclass
            // copies them.
            return (AbstractStructure) super.clone();
        } catch (CloneNotSupportedException e) {
            // cannot happen, Structure is Cloneable
            throw new IllegalStateException(e);
        }
    }

    @Override
    public ExpandedNodeId getBinaryEncodeId() {
        return expanded(specification().getBinaryEncodeId());
    }

    @Override
    public ExpandedNodeId getJsonEncodeId() {
        return expanded(specification().getJsonEncodeId());
    }

    @Override
    public ExpandedNodeId getTypeId() {
        return expanded(specification().getTypeId());
    }

    @Override
    public ExpandedNodeId getXmlEncodeId() {
        return expanded(specification().getXmlEncodeId());
    }

    /**
     * @return the field values in the order of the specification's fields, as a read-only map
     */
    public Map<FieldSpecification, Object> toFieldsMap() {
        // LinkedHashMap keeps the specification's field order, and toString relies on that order.
        final Map<FieldSpecification, Object> result = new LinkedHashMap<>();
        for (FieldSpecification field : specification().getFields()) {
            result.put(field, get(field));
        }
        return Collections.unmodifiableMap(result);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(getClass().getSimpleName()).append(" [");
        String separator = "";
        for (Map.Entry<FieldSpecification, Object> entry : toFieldsMap().entrySet()) {
            sb.append(separator).append(entry.getKey().getName()).append('=');
            final Object value = entry.getValue();
            // Arrays of objects print their elements, nested ones included, rather than their
            // identity.
            sb.append(value instanceof Object[] ? Arrays.deepToString((Object[]) value) : value);
            separator = ", ";
        }
        return sb.append(']').toString();
    }

    /**
     * @param index the index of the field in the specification's fields
     * @return the value of the field
     */
    protected <T> T indexGet(int index) {
        // The index follows getFields(), so reordering the specification's fields changes which
        // field it reaches.
        return (T) get(specification().getFields().get(index));
    }

    /**
     * @param value the value
     * @param index the index of the field in the specification's fields
     */
    protected void indexSet(Object value, int index) {
        set(specification().getFields().get(index), value);
    }
}
