/*
 * Describes an option set data type: its id, name, base type, Java class and ordered list of
 * options, plus a way to obtain a builder for instances. A nested builder collects options from
 * lists or arrays and keeps either a plain supplier or a function of the specification, whichever
 * was set last. Building copies the option list and, when a function was given, binds it to the
 * new specification. toInstanceBuilder uses that binding or falls back to a dynamic option set
 * builder, and toBuilder copies a built specification back into a builder.
 */
package com.galbevo.ua.typedictionary;

import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.UaOptionSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

/**
 * Specification for OptionSet data types (with builder).
 */
class OptionSetSpecificationImpl extends AbstractTypeSpecification implements OptionSetSpecification {

    static class OptionSetSpecificationBuilder<T extends UaOptionSet.Builder> implements OptionSetSpecification.Builder<T> {
        /**
         * Options are appended in call order and never cleared, so repeated optionList or
         * optionArray calls add to what was given before rather than replacing it; duplicates are
         * kept.
         */
        private List<OptionSpecification> options = new ArrayList<>();
        private UaNodeId typeId = null;
        private String name = null;
        private Supplier<? extends UaOptionSet.Builder> builderSupplier = null;
        private OptionSetBuilderFunction builderFunction = null;
        /**
         * The class used when javaClass is never called.
         */
        private Class<? extends UaOptionSet> javaClass = DynamicUIntOptionSet.class;
        private UaNodeId baseDataTypeId = null;

        public OptionSetSpecificationBuilder<T> optionList(final List<OptionSpecification> optionList) {
            this.options.addAll(optionList);
            return this;
        }

        public OptionSetSpecificationBuilder<T> optionArray(final OptionSpecification... options) {
            this.options.addAll(Arrays.asList(options));
            return this;
        }

        public OptionSetSpecificationImpl buildOptionSet() {
            // The option list is copied, so options added to this builder after build do not reach
            // the built specification. A missing type id or name makes the superclass constructor
            // throw.
            return new OptionSetSpecificationImpl(this.typeId, this.name, this.builderSupplier, this.javaClass, new ArrayList<>(this.options),
                    this.baseDataTypeId, this.builderFunction);
        }

        public OptionSetSpecificationBuilder<T> baseTypeId(UaNodeId baseDataTypeId) {
            this.baseDataTypeId = baseDataTypeId;
            return this;
        }

        public OptionSetSpecificationBuilder<T> builderSupplier(Supplier<T> builderSupplier) {
            this.builderSupplier = builderSupplier;
            this.builderFunction = null;
            return this;
        }

        public OptionSetSpecificationBuilder<T> javaClass(Class<?> javaClass) {
            // Checked here so that the unchecked cast below cannot store a class that is not an
            // option set.
            if (!UaOptionSet.class.isAssignableFrom(javaClass)) {
                throw new IllegalArgumentException("The given Class doesn't implement UaOptionSet interface");
            }
            this.javaClass = (Class<? extends UaOptionSet>) javaClass;
            return this;
        }

        public OptionSetSpecificationBuilder<T> name(String name) {
            this.name = name;
            return this;
        }

        public OptionSetSpecificationBuilder<T> typeId(UaNodeId typeId) {
            this.typeId = typeId;
            return this;
        }

        @Override
        public OptionSetSpecification.Builder setTypeId(UaNodeId id) {
            return typeId(id);
        }

        @Override
        public OptionSetSpecification.Builder setName(String name) {
            return name(name);
        }

        @Override
        public OptionSetSpecification.Builder setJavaClass(Class javaClass) {
            return javaClass(javaClass);
        }

        @Override
        public OptionSetSpecification.Builder setBuilderSupplier(Supplier supplier) {
            return builderSupplier(supplier);
        }

        /**
         * Replaces a supplier given before; a supplier given after replaces this function.
         */
        @Override
        public OptionSetSpecification.Builder setBuilderSupplier(OptionSetBuilderFunction builderFunction) {
            this.builderFunction = builderFunction;
            this.builderSupplier = null;
            return this;
        }

        @Override
        public OptionSetSpecification.Builder setBaseTypeId(UaNodeId id) {
            return baseTypeId(id);
        }

        @Override
        public OptionSetSpecification build() {
            return buildOptionSet();
        }

        @Override
        public OptionSetSpecification.Builder addOptions(OptionSpecification[] value) {
            return optionArray(value);
        }

        @Override
        public OptionSetSpecification.Builder addOptions(List value) {
            return optionList(value);
        }
    }

    /**
     * Obtain a new builder for instances of this class.
     *
     * @return a new instance
     */
    public static OptionSetSpecificationBuilder<UaOptionSet.Builder> builder() {
        return new OptionSetSpecificationBuilder<>();
    }

    private final List<OptionSpecification> options;
    private final Supplier<? extends UaOptionSet.Builder> builderSupplier;
    private final Class<? extends UaOptionSet> javaClass;
    private final UaNodeId baseDataTypeId;

    private OptionSetSpecificationImpl(UaNodeId typeId, String name, Supplier<? extends UaOptionSet.Builder> builderSupplier,
            Class<? extends UaOptionSet> javaClass,
            List<OptionSpecification> options, UaNodeId baseDataTypeId, OptionSetBuilderFunction builderFunction) {
        // The superclass checks typeId, name and class for null. The lambda that wraps a builder
        // function captures this, so the function runs only when toInstanceBuilder asks for a
        // builder, and it then receives the finished specification.
        super(typeId, name, javaClass);
        // A builder function gets this specification.
        this.builderSupplier = builderFunction == null ? builderSupplier : () -> builderFunction.apply(this);
        this.javaClass = javaClass;
        // Stored as given, because the builder has already handed over a fresh copy.
        this.options = options;
        this.baseDataTypeId = baseDataTypeId;
    }

    @Override
    public UaNodeId getBaseTypeId() {
        return this.baseDataTypeId;
    }

    @Override
    public Class<?> getJavaClass() {
        return this.javaClass;
    }

    @Override
    public OptionSpecification getOption(String name) {
        // Linear search in list order, so with duplicate names the first match wins. The name must
        // not be null, since equals is called on it.
        for (final OptionSpecification value : this.options) {
            if (name.equals(value.getName())) {
                return value;
            }
        }
        // A missing option is an error rather than a null result, and the message includes the
        // whole specification.
        throw new IllegalArgumentException("No Option named: " + name + " in OptionSetSpecification: " + this.toString());
    }

    @Override
    public List<OptionSpecification> getOptions() {
        // A read-only view over the stored list, so callers cannot add or remove options.
        return Collections.unmodifiableList(this.options);
    }

    /**
     * The copy takes the stored supplier as a plain supplier, so a function given originally
     * arrives already bound to this specification. The options come from the read-only view and
     * are added to the new builder's own list.
     */
    public OptionSetSpecificationBuilder<UaOptionSet.Builder> toOptionSetBuilderCopy() {
        final OptionSetSpecificationBuilder ctemp = builder();
        ctemp.builderSupplier(this.builderSupplier);
        ctemp.optionList(this.getOptions());
        ctemp.name(this.getName());
        ctemp.typeId(this.getTypeId());
        // Passes the isAssignableFrom check, because the stored class was either checked by the
        // builder or is the default option set class.
        ctemp.javaClass(this.getJavaClass());
        ctemp.baseTypeId(this.getBaseTypeId());
        return ctemp;
    }

    @Override
    public UaOptionSet.Builder toInstanceBuilder() {
        // With neither a supplier nor a function set, a generic dynamic option set builder is made
        // for this specification.
        if (this.builderSupplier == null) {
            return DynamicUIntOptionSet.builder(this);
        }
        return this.builderSupplier.get();
    }

    @Override
    public String toString() {
        return "OptionSetSpecificationImpl [options=" + this.options + ", builderSupplier=" + this.builderSupplier + ", javaClass=" + this.javaClass +
                ", baseDataTypeId=" + this.baseDataTypeId + ", name=" + this.name + ", typeId=" + this.typeId + "]";
    }

    @Override
    public Builder toBuilder() {
        return toOptionSetBuilderCopy();
    }

}
