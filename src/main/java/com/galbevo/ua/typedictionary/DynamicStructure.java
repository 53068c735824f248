package com.galbevo.ua.typedictionary;

import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.stack.builtintypes.Structure;
import com.galbevo.ua.stack.utils.AbstractStructure;

import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

/**
 * A structure whose fields are held by index, in the order of its {@link StructureSpecification}.
 * Used for structure types that have no generated class, and as the base of generated classes
 * that keep their values this way.
 */
public class DynamicStructure extends AbstractStructure {

    /**
     * Builder of a DynamicStructure (or a subclass, given by the instance factory).
     */
    public static class Builder extends AbstractStructure.Builder {
        private final StructureSpecification specification;
        private final Supplier<? extends Structure> instanceFactory;
        /**
         * values[i] holds the field at position i of specification.getFields(). The length is
         * fixed by the specification.
         */
        private final Object[] values;

        /**
         * @param specification the StructureSpecification of the type
         * @param instanceFactory creates the empty instance that {@link #build()} fills
         */
        protected Builder(UaDataTypeSpecification specification, Supplier<? extends Structure> instanceFactory) {
            // Non-structure specifications are rejected before the array is sized.
            this.specification = toStructureSpecification(specification);
            this.instanceFactory = instanceFactory;
            this.values = new Object[this.specification.getFields().size()];
        }

        /**
         * @return a new instance holding the values set
         */
        @Override
        public Structure build() {
            // A fresh instance is made on each call, so one builder can build many instances.
            final Structure result = instanceFactory.get();
            final List<FieldSpecification> fields = specification.getFields();
            for (int i = 0; i < values.length; i++) {
                // Filled through set by field, so subclasses that keep their values differently
                // are filled too.
                result.set(fields.get(i), values[i]);
            }
            return result;
        }

        @Override
        public Builder clear() {
            super.clear();
            // Runs after super.clear so that the field values are reset as well.
            Arrays.fill(values, null);
            return this;
        }

        @Override
        public Object get(FieldSpecification field) {
            // Throws IllegalArgumentException for a field the specification doesn't have.
            return values[indexOf(specification, field)];
        }

        @Override
        public Builder set(FieldSpecification field, Object value) {
            values[indexOf(specification, field)] = value;
            return this;
        }

        @Override
        public StructureSpecification specification() {
            return specification;
        }

        @Override
        protected <T> T indexGet(int index) {
            // Unchecked: a wrong T fails with ClassCastException at the caller.
            return (T) values[index];
        }

        @Override
        protected void indexSet(Object value, int index) {
            values[index] = value;
        }
    }

    /**
     * @param specification the specification of the type
     * @return a builder of DynamicStructures of the type
     */
    public static Builder builder(StructureSpecification specification) {
        return new Builder(specification, () -> new DynamicStructure(specification));
    }

    /**
     * The index of the field in the specification: the field's own index if it knows it, else the
     * position of an equal field, else of a field with the same name.
     */
    private static int indexOf(StructureSpecification specification, FieldSpecification field) {
        final List<FieldSpecification> fields = specification.getFields();
        if (field != null) {
            // Fast path: the field's own index is used only if the field at that index is equal to
            // it.
            final int index = field.getFieldIndex();
            if (index >= 0 && index < fields.size() && field.equals(fields.get(index))) {
                return index;
            }
            final int position = fields.indexOf(field);
            if (position >= 0) {
                return position;
            }
            // Last resort is matching by name, so a field of another specification with the same
            // name maps here. Fields with a null name never match.
            for (int i = 0; i < fields.size(); i++) {
                if (fields.get(i).getName() != null && fields.get(i).getName().equals(field.getName())) {
                    return i;
                }
            }
        }
        // Reached for a null field or when nothing matched.
        throw new IllegalArgumentException("Unknown field: " + field + " in " + specification.getName());
    }

    private static StructureSpecification toStructureSpecification(UaDataTypeSpecification specification) {
        if (!(specification instanceof StructureSpecification)) {
            throw new IllegalArgumentException("Not a StructureSpecification: " + specification);
        }
        return (StructureSpecification) specification;
    }

    private final StructureSpecification specification;
    private Object[] values;

    /**
     * @param specification the StructureSpecification of the type
     */
    public DynamicStructure(UaDataTypeSpecification specification) {
        this.specification = toStructureSpecification(specification);
        // Every field starts as null.
        this.values = new Object[this.specification.getFields().size()];
    }

    @Override
    public void clear() {
        super.clear();
        Arrays.fill(values, null);
    }

    /**
     * Deep copy: the field values are copied too.
     */
    @Override
    public DynamicStructure clone() {
        // super.clone leaves the values array shared. It is replaced by a copy so the clone and
        // the original don't change each other.
        final DynamicStructure result = (DynamicStructure) super.clone();
        result.values = StructureUtils.clone(values);
        return result;
    }

    /**
     * Equal when of the same class and specification with equal field values.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // getClass, not instanceof: a DynamicStructure never equals a subclass instance with the
        // same values.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final DynamicStructure other = (DynamicStructure) obj;
        return specification.equals(other.specification) && StructureUtils.scalarOrArrayEquals(values, other.values);
    }

    @Override
    public Object get(FieldSpecification field) {
        return values[indexOf(specification, field)];
    }

    @Override
    public int hashCode() {
        // Uses the values only, not the specification. This is still consistent with equals, which
        // requires equal values.
        return StructureUtils.hashCode(values);
    }

    @Override
    public void set(FieldSpecification field, Object value) {
        values[indexOf(specification, field)] = value;
    }

    @Override
    public StructureSpecification specification() {
        return specification;
    }

    /**
     * @return a builder from the specification holding copies of the values of this structure
     */
    @Override
    public Structure.Builder toBuilder() {
        // The builder comes from the specification and need not be a DynamicStructure.Builder. The
        // values are cloned so later changes to the builder don't reach this structure.
        final Structure.Builder builder = specification.toInstanceBuilder();
        final List<FieldSpecification> fields = specification.getFields();
        for (int i = 0; i < values.length; i++) {
            builder.set(fields.get(i), StructureUtils.clone(values[i]));
        }
        return builder;
    }

    @Override
    protected <T> T indexGet(int index) {
        // Unchecked: a wrong T fails with ClassCastException at the caller.
        return (T) values[index];
    }

    @Override
    protected void indexSet(Object value, int index) {
        values[index] = value;
    }
}
