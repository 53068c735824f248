/*
 * Describes a structure data type: its ordered fields, type and encoding node ids, structure kind,
 * supertype ids, Java class, and how to obtain instance builders and serializers. A mutable
 * builder collects these values. `buildStructure` then passes them to the private constructor,
 * which copies the fields into a new list and rejects a field list that mixes optional and
 * allow-subtypes fields. `toInstanceBuilder` creates a builder for structure values from the
 * stored supplier or function, or falls back to `DynamicStructure.builder(this)`. `createBuilder`
 * and `toBuilder` seed a new builder from an existing specification so it can be changed and
 * rebuilt.
 */
package com.galbevo.ua.typedictionary;

import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.Structure;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

class DynamicStructureSpecification extends AbstractTypeSpecification
        implements StructureSpecification {

    static class DynamicStructureSpecificationBuilder<T extends Structure.Builder>
            implements StructureSpecification.Builder<T> {
        private List<FieldSpecification> fields = new ArrayList<>();
        private UaNodeId binaryEncodeId = null;
        private UaNodeId typeId = null;
        private UaNodeId xmlEncodeId = null;
        private UaNodeId jsonEncodeId = null;
        private String name = null;
        /**
         * Default kind; passing null to `withStructureType` also restores it.
         */
        private StructureType structureType = StructureType.NORMAL;
        private Supplier<? extends Structure.Builder> builderSupplier = null;
        private Function<UaDataTypeSpecification, ? extends Structure.Builder> builderFunction = null;
        private StructureSerializerSupplier serializerSupplier = null;
        /**
         * Default Java class. `withJavaClass` replaces it only with classes that implement
         * `Structure`.
         */
        private Class<? extends Structure> javaClass = DynamicStructure.class;
        /**
         * Every specification starts with the base `Structure` id as a supertype. Appending the
         * same id again has no effect, because the ids are kept in a set.
         */
        private Set<UaNodeId> superTypeIds = new HashSet<>(Arrays.asList(UaIds.Structure));

        public DynamicStructureSpecificationBuilder<T> appendField(FieldSpecification specification) {
            this.fields.add(specification);
            return this;
        }

        public DynamicStructureSpecificationBuilder<T> appendSuperTypeId(UaNodeId superTypeId) {
            this.superTypeIds.add(superTypeId);
            return this;
        }

        /**
         * The supertype set is copied here, and the field list is copied by the constructor. As a
         * result, later appends to this builder do not change specifications that were already
         * built, and the builder can be reused.
         */
        public DynamicStructureSpecification buildStructure() {
            return new DynamicStructureSpecification(this.name,
                    this.javaClass, this.typeId, this.binaryEncodeId,
                    this.xmlEncodeId, this.jsonEncodeId, this.fields,
                    this.structureType, this.builderSupplier, new HashSet<>(this.superTypeIds),
                    this.builderFunction, this.serializerSupplier);
        }


        public DynamicStructureSpecificationBuilder<T> withBinaryEncodeId(
                UaNodeId binaryEncodeId) {
            this.binaryEncodeId = binaryEncodeId;
            return this;
        }

        public DynamicStructureSpecificationBuilder<T> withBuilderSupplier(
                Supplier<T> builderSupplier) {
            // The supplier and the function exclude each other: whichever is set last wins, and
            // the other is cleared.
            this.builderSupplier = builderSupplier;
            this.builderFunction = null;
            return this;
        }

        public DynamicStructureSpecificationBuilder<T> withFields(
                List<FieldSpecification> fields) {
            // Replaces the current fields rather than adding to them, and keeps the order of the
            // given list.
            this.fields.clear();
            this.fields.addAll(fields);
            return this;
        }

        public DynamicStructureSpecificationBuilder<T> withJavaClass(
                Class<?> javaClass) {
            // A null argument fails here with a `NullPointerException` from `isAssignableFrom`.
            if (!Structure.class.isAssignableFrom(javaClass)) {
                throw new IllegalArgumentException(
                        "The given Class doesn't implement Structure interface");
            }
            // The cast is unchecked at compile time. The check above makes it match at run time.
            this.javaClass = (Class<? extends Structure>) javaClass;
            return this;
        }

        public DynamicStructureSpecificationBuilder<T> withJsonEncodeId(UaNodeId jsonEncodeId) {
            this.jsonEncodeId = jsonEncodeId;
            return this;
        }

        public DynamicStructureSpecificationBuilder<T> withName(String name) {
            this.name = name;
            return this;
        }

        public DynamicStructureSpecificationBuilder<T> withStructureType(StructureType structureType) {
            this.structureType = (structureType == null)
                    ? StructureType.NORMAL
                    : structureType;
            return this;
        }

        public DynamicStructureSpecificationBuilder<T> withTypeId(UaNodeId typeId) {
            this.typeId = typeId;
            return this;
        }

        public DynamicStructureSpecificationBuilder<T> withXmlEncodeId(UaNodeId xmlEncodeId) {
            this.xmlEncodeId = xmlEncodeId;
            return this;
        }

        @Override
        public StructureSpecification.Builder setXmlEncodeId(UaNodeId xmlEncodeId) {
            return withXmlEncodeId(xmlEncodeId);
        }

        @Override
        public StructureSpecification.Builder setTypeId(UaNodeId typeId) {
            return withTypeId(typeId);
        }

        @Override
        public StructureSpecification.Builder setStructureType(StructureType structureType) {
            return withStructureType(structureType);
        }

        @Override
        public StructureSpecification.Builder setName(String name) {
            return withName(name);
        }

        @Override
        public StructureSpecification.Builder setJsonEncodeId(UaNodeId jsonEncodeId) {
            return withJsonEncodeId(jsonEncodeId);
        }

        /**
         * The raw-typed interface overrides from here on forward to the typed `with` methods, so
         * both call styles share the same state.
         */
        @Override
        public StructureSpecification.Builder setJavaClass(Class javaClass) {
            return withJavaClass(javaClass);
        }

        @Override
        public StructureSpecification.Builder setFields(List fields) {
            return withFields(fields);
        }

        @Override
        public StructureSpecification.Builder setBuilderSupplier(Supplier builderSupplier) {
            return withBuilderSupplier(builderSupplier);
        }

        /**
         * Replaces a supplier given before; a supplier given after replaces this function.
         */
        @Override
        public StructureSpecification.Builder setBuilderSupplier(
                Function<UaDataTypeSpecification, Structure.Builder> builderFunction) {
            this.builderFunction = builderFunction;
            this.builderSupplier = null;
            return this;
        }

        @Override
        public StructureSpecification.Builder setSerializerSupplier(StructureSerializerSupplier serializerSupplier) {
            // Has no fluent `with` counterpart. The supplier is stored as given and is not used
            // when building instances.
            this.serializerSupplier = serializerSupplier;
            return this;
        }

        @Override
        public StructureSpecification.Builder setBinaryEncodeId(UaNodeId binaryEncodeId) {
            return withBinaryEncodeId(binaryEncodeId);
        }

        @Override
        public StructureSpecification build() {
            return buildStructure();
        }

        @Override
        public StructureSpecification.Builder addSuperTypeId(UaNodeId superTypeId) {
            return appendSuperTypeId(superTypeId);
        }

        @Override
        public StructureSpecification.Builder addField(FieldSpecification specification) {
            return appendField(specification);
        }
    }

    /**
     * Filled by the constructor loop, so the list passed in is never stored directly.
     */
    private final List<FieldSpecification> fields = new ArrayList<>();
    private final UaNodeId binaryEncodeId;
    private final UaNodeId xmlEncodeId;

    private final UaNodeId jsonEncodeId;
    private final StructureType structureType;
    /**
     * Holds either the given supplier or, when a function was set, a lambda that applies that
     * function to this specification.
     */
    final Supplier<? extends Structure.Builder> builderSupplier;

    private final Class<? extends Structure> javaClass;

    private final Set<UaNodeId> superTypeIds;

    private final StructureSerializerSupplier serializerSupplier;

    /**
     * Kept alongside the derived supplier so that `createBuilder` can hand the function itself to
     * a new builder.
     */
    private final Function<UaDataTypeSpecification, ? extends Structure.Builder> builderFunction;

    public static DynamicStructureSpecificationBuilder<Structure.Builder> structureBuilder() {
        return new DynamicStructureSpecificationBuilder<>();
    }

    private DynamicStructureSpecification(String name,
            Class<? extends Structure> javaClass, UaNodeId typeId,
            UaNodeId binaryEncodeId, UaNodeId xmlEncodeId, UaNodeId jsonEncodeId,
            List<FieldSpecification> fields, StructureType structureType,
            Supplier<? extends Structure.Builder> builderSupplier, Set<UaNodeId> superTypeIds,
            Function<UaDataTypeSpecification, ? extends Structure.Builder> builderFunction,
            StructureSerializerSupplier serializerSupplier) {
        super(typeId, name, javaClass);

        // Example: fields [a optional, b allow-subtypes] set both flags and throw an exception.
        // Fields [a optional, c plain] pass. The check runs after every field has been copied.
        boolean hasOptional = false;
        boolean hasAllowSubTypes = false;
        for (FieldSpecification spec : fields) {
            this.fields.add(spec);
            if (spec.isOptional()) {
                hasOptional = true;
            }
            if (spec.isAllowSubTypes()) {
                hasAllowSubTypes = true;
            }
        }
        if (hasOptional && hasAllowSubTypes) {
            throw new IllegalStateException("A structure cannot have both optional "
                    + "and allowsubtypes fields at the same time");
        }

        this.binaryEncodeId = binaryEncodeId;
        this.xmlEncodeId = xmlEncodeId;
        this.jsonEncodeId = jsonEncodeId;
        this.structureType = structureType;
        // A builder function gets this specification, e.g. to build instances of a subtype.
        this.builderSupplier = builderFunction == null ? builderSupplier : () -> builderFunction.apply(this);
        this.builderFunction = builderFunction;
        this.serializerSupplier = serializerSupplier;
        // A null class falls back to `DynamicStructure`, which is the same default the builder
        // starts with.
        this.javaClass = (javaClass == null) ? DynamicStructure.class : javaClass;
        // Stored without copying. `buildStructure` already passes a fresh set, and the getter
        // exposes it only as an unmodifiable view.
        this.superTypeIds = superTypeIds;
    }

    @Override
    public UaNodeId getBinaryEncodeId() {
        return this.binaryEncodeId;
    }

    @Override
    public FieldSpecification getField(String fieldName) {
        // Linear scan that returns the first field whose name matches, so with duplicate names the
        // earlier field wins. A null `fieldName` throws a `NullPointerException` when `equals` is
        // called on it.
        for (FieldSpecification spec : fields) {
            if (fieldName.equals(spec.getName())) {
                return spec;
            }
        }
        // An unknown name throws instead of returning null. The message includes this
        // specification's string form to aid debugging.
        throw new IllegalArgumentException("No field named: " + fieldName
                + " in StructureSpecification: " + toString());
    }

    @Override
    public List<FieldSpecification> getFields() {
        // Read-only view over the internal list; attempts to change it throw
        // `UnsupportedOperationException`.
        return Collections.unmodifiableList(this.fields);
    }

    @Override
    public Class<? extends Structure> getJavaClass() {
        return this.javaClass;
    }

    @Override
    public UaNodeId getJsonEncodeId() {
        return this.jsonEncodeId;
    }

    @Override
    public StructureType getStructureType() {
        return this.structureType;
    }

    @Override
    public StructureSerializerSupplier getSerializerSupplier() {
        return this.serializerSupplier;
    }

    @Override
    public Set<UaNodeId> getSuperTypeIds() {
        return Collections.unmodifiableSet(superTypeIds);
    }

    @Override
    public UaNodeId getXmlEncodeId() {
        return this.xmlEncodeId;
    }

    public DynamicStructureSpecificationBuilder<Structure.Builder> createBuilder() {
        final DynamicStructureSpecificationBuilder builder = DynamicStructureSpecification
                .structureBuilder();
        // Copies the ids, name, structure type, fields and the builder and serializer suppliers
        // into the new builder.
        builder.withBinaryEncodeId(this.binaryEncodeId);
        builder.withBuilderSupplier(this.builderSupplier);
        // The order matters. The supplier set above is the lambda bound to this specification.
        // Setting the function afterwards clears that supplier, so the rebuilt specification
        // creates a new lambda bound to itself instead.
        if (this.builderFunction != null) {
            builder.setBuilderSupplier(this.builderFunction);
        }
        builder.setSerializerSupplier(this.serializerSupplier);
        for (final FieldSpecification parent : this.getFields()) {
            builder.appendField(parent);
        }
        builder.withJsonEncodeId(this.jsonEncodeId);
        builder.withName(this.name);
        builder.withStructureType(this.structureType);
        builder.withTypeId(this.typeId);
        builder.withXmlEncodeId(this.xmlEncodeId);
        return builder;
    }

    @Override
    public Structure.Builder toInstanceBuilder() {
        // With neither a supplier nor a function, falls back to a generic dynamic builder driven
        // by this specification.
        if (this.builderSupplier == null) {
            return DynamicStructure.builder(this);
        }
        // When a function was given, each call invokes it with this specification, so each call
        // can return a fresh builder.
        return this.builderSupplier.get();
    }

    @Override
    public String toString() {
        return "StructureSpecification [name=" + this.name + ", typeId="
                + this.typeId + ", structureType=" + this.structureType
                + ", binaryEncodeId=" + this.binaryEncodeId + ", xmlEncodeId="
                + this.xmlEncodeId + ", jsonEncodeId=" + this.jsonEncodeId
                + ", fields=" + this.fields + "]";
    }

    /**
     * Package-visible accessor that returns the derived supplier, not the raw function.
     */
    Supplier<? extends Structure.Builder> getBuilderSupplier() {
        return builderSupplier;
    }

    @Override
    public StructureSpecification.Builder toBuilder() {
        return createBuilder();
    }

}
