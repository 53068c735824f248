/*
 * Describes a type that is both a structure and an option set by pairing a dynamic structure
 * specification with an option set specification and delegating to each. The nested builder drives
 * two inner builders. The name, type id and Java class go to both; fields, encoding ids, super
 * types, structure type and suppliers go to the structure side; options and base type go to the
 * option set side. Build produces both halves and takes the id and name from the structure half.
 * Structure getters read the structure half and option getters read the option set half, while
 * toBuilder rebuilds a pair of inner builders from the current values.
 */
package com.galbevo.ua.typedictionary;

import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.Structure;
import com.galbevo.ua.typedictionary.DynamicStructureSpecification.DynamicStructureSpecificationBuilder;
import com.galbevo.ua.typedictionary.OptionSetSpecificationImpl.OptionSetSpecificationBuilder;

import java.util.List;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Specification for OptionSet structures (specs).
 */
class OptionSetStructureSpecificationImpl extends AbstractTypeSpecification implements OptionSetStructureSpecification {

    /**
     * Generic only in the instance builder type; the raw casts in the constructor give both inner
     * builders that same parameter.
     */
    static class OptionSetStructureBuilder<T extends OptionSetStructure.Builder>
            implements OptionSetStructureSpecification.Builder<T> {

        private final DynamicStructureSpecificationBuilder<T> structureBuilder;

        private final OptionSetSpecificationBuilder<T> optionSetBuilder;

        /**
         * Presets a normal structure type, the OptionSet base type and DynamicOptionSetStructure
         * as the structure class, and callers may override each preset afterwards. The option set
         * side keeps its own default class until setJavaClass is called.
         */
        OptionSetStructureBuilder() {
            this.structureBuilder = (DynamicStructureSpecificationBuilder<T>) (DynamicStructureSpecificationBuilder) DynamicStructureSpecification
                    .structureBuilder();
            this.structureBuilder.withStructureType(StructureType.NORMAL);
            this.optionSetBuilder = (OptionSetSpecificationBuilder<T>) (OptionSetSpecificationBuilder) OptionSetSpecificationImpl.builder();
            this.optionSetBuilder.baseTypeId(UaIds.OptionSet);
            this.structureBuilder.withJavaClass(DynamicOptionSetStructure.class);
        }

        public OptionSetStructureBuilder<T> addFieldSpecification(FieldSpecification fieldSpecification) {
            this.structureBuilder.appendField(fieldSpecification);
            return this;
        }

        public OptionSetStructureBuilder<T> addOptionList(List<OptionSpecification> list) {
            this.optionSetBuilder.optionList(list);
            return this;
        }

        public OptionSetStructureBuilder<T> addOptionArray(OptionSpecification... options) {
            this.optionSetBuilder.optionArray(options);
            return this;
        }

        public OptionSetStructureBuilder<T> superTypeId(UaNodeId superType) {
            this.structureBuilder.appendSuperTypeId(superType);
            return this;
        }

        @Override
        public OptionSetStructureSpecification build() {

            // The structure half is built first, then the option set half. The option set half
            // throws if its name or type id is missing, and setName and setTypeId fill both halves
            // at once.
            final DynamicStructureSpecification structure = this.structureBuilder.buildStructure();

            final OptionSetSpecificationImpl optionSetSpecification = this.optionSetBuilder.buildOptionSet();

            // The id and name come from the structure half; they match the option set half when
            // they were set through this builder's setName and setTypeId.
            return new OptionSetStructureSpecificationImpl(structure.getTypeId(), structure.getName(), structure, optionSetSpecification);
        }

        public OptionSetStructureBuilder<T> baseTypeId(UaNodeId baseDataTypeId) {
            this.optionSetBuilder.baseTypeId(baseDataTypeId);
            return this;
        }

        public OptionSetStructureBuilder<T> binaryEncodeId(UaNodeId binaryEncodeId) {
            this.structureBuilder.withBinaryEncodeId(binaryEncodeId);
            return this;
        }

        /**
         * Only the structure half gets the supplier, and toInstanceBuilder reads it from there.
         */
        @Override
        public OptionSetStructureBuilder<T> setBuilderSupplier(Supplier<T> builderSupplier) {
            this.structureBuilder.withBuilderSupplier(builderSupplier);
            return this;
        }

        public OptionSetStructureBuilder<T> fields(List<FieldSpecification> fields) {
            this.structureBuilder.withFields(fields);
            return this;
        }

        /**
         * Both halves get the class. The option set side throws IllegalArgumentException if the
         * class is not a UaOptionSet, even though the structure side has already stored it by
         * then.
         */
        @Override
        public OptionSetStructureBuilder<T> setJavaClass(Class<?> javaClass) {
            this.structureBuilder.withJavaClass(javaClass);
            this.optionSetBuilder.javaClass(javaClass);
            return this;
        }

        public OptionSetStructureBuilder<T> jsonEncodeId(UaNodeId jsonEncodeId) {
            this.structureBuilder.withJsonEncodeId(jsonEncodeId);
            return this;
        }

        /**
         * Set on both halves so that build sees a single name.
         */
        @Override
        public OptionSetStructureBuilder<T> setName(String name) {
            this.structureBuilder.withName(name);
            this.optionSetBuilder.name(name);
            return this;
        }

        public OptionSetStructureBuilder<T> structureType(StructureType structureType) {
            this.structureBuilder.withStructureType(structureType);
            return this;
        }

        /**
         * Both halves need the id: build reads it from the structure half, while the option set
         * half refuses to build without one.
         */
        @Override
        public OptionSetStructureBuilder<T> setTypeId(UaNodeId typeId) {
            this.structureBuilder.withTypeId(typeId);
            this.optionSetBuilder.typeId(typeId);
            return this;
        }

        public OptionSetStructureBuilder<T> xmlEncodeId(UaNodeId xmlEncodeId) {
            this.structureBuilder.withXmlEncodeId(xmlEncodeId);
            return this;
        }

        /**
         * This and the interface methods below only forward to the fluent methods of this builder.
         */
        @Override
        public OptionSetSpecification.Builder setBaseTypeId(UaNodeId id) {
            return baseTypeId(id);
        }

        @Override
        public OptionSetSpecification.Builder addOptions(OptionSpecification[] value) {
            return addOptionArray(value);
        }

        @Override
        public OptionSetSpecification.Builder addOptions(List value) {
            return addOptionList(value);
        }

        @Override
        public StructureSpecification.Builder setXmlEncodeId(UaNodeId id) {
            return xmlEncodeId(id);
        }

        @Override
        public StructureSpecification.Builder setStructureType(StructureType structureType) {
            return structureType(structureType);
        }

        @Override
        public StructureSpecification.Builder setJsonEncodeId(UaNodeId id) {
            return jsonEncodeId(id);
        }

        @Override
        public StructureSpecification.Builder setFields(List list) {
            return fields(list);
        }

        @Override
        public StructureSpecification.Builder setBuilderSupplier(
                Function<UaDataTypeSpecification, Structure.Builder> builderFunction) {
            this.structureBuilder.setBuilderSupplier(builderFunction);
            return this;
        }

        /**
         * The option set function is wrapped as a structure builder function whose result is cast
         * to Structure.Builder. It is stored on the structure half only, so the option set half
         * keeps no supplier.
         */
        @Override
        public OptionSetSpecification.Builder setBuilderSupplier(OptionSetBuilderFunction builderFunction) {
            this.structureBuilder.setBuilderSupplier(
                    (StructureBuilderFunction) specification -> (Structure.Builder) builderFunction.apply(specification));
            return this;
        }

        @Override
        public StructureSpecification.Builder setSerializerSupplier(StructureSerializerSupplier serializerSupplier) {
            this.structureBuilder.setSerializerSupplier(serializerSupplier);
            return this;
        }

        @Override
        public StructureSpecification.Builder setBinaryEncodeId(UaNodeId id) {
            return binaryEncodeId(id);
        }

        @Override
        public StructureSpecification.Builder addSuperTypeId(UaNodeId id) {
            return superTypeId(id);
        }

        @Override
        public StructureSpecification.Builder addField(FieldSpecification fieldSpecification) {
            return addFieldSpecification(fieldSpecification);
        }

    }

    private final DynamicStructureSpecification structureSpec;

    private final OptionSetSpecificationImpl optionSetSpec;

    /**
     * The Java class handed to the superclass is the structure half's class, the same one
     * getJavaClass returns.
     */
    protected OptionSetStructureSpecificationImpl(UaNodeId typeId, String name, DynamicStructureSpecification structureSpec,
            OptionSetSpecificationImpl optionSetSpec) {
        super(typeId, name, structureSpec.getJavaClass());
        this.structureSpec = structureSpec;
        this.optionSetSpec = optionSetSpec;
    }

    /**
     * The base type comes from the option set half, where the builder preset UaIds.OptionSet.
     */
    @Override
    public UaNodeId getBaseTypeId() {
        return this.optionSetSpec.getBaseTypeId();
    }

    @Override
    public UaNodeId getBinaryEncodeId() {
        return this.structureSpec.getBinaryEncodeId();
    }

    @Override
    public FieldSpecification getField(String fieldName) {
        return this.structureSpec.getField(fieldName);
    }

    @Override
    public List<FieldSpecification> getFields() {
        return this.structureSpec.getFields();
    }

    @Override
    public Class<? extends OptionSetStructure> getJavaClass() {
        // Narrowed with an unchecked cast from the class type the structure half stores.
        return (Class<? extends OptionSetStructure>) this.structureSpec.getJavaClass();
    }

    @Override
    public UaNodeId getJsonEncodeId() {
        return this.structureSpec.getJsonEncodeId();
    }

    /**
     * Lookup order and the error for an unknown name follow the option set half.
     */
    @Override
    public OptionSpecification getOption(String name) {
        return this.optionSetSpec.getOption(name);
    }

    @Override
    public List<OptionSpecification> getOptions() {
        return this.optionSetSpec.getOptions();
    }

    @Override
    public StructureType getStructureType() {
        return this.structureSpec.getStructureType();
    }

    @Override
    public StructureSerializerSupplier getSerializerSupplier() {
        return this.structureSpec.getSerializerSupplier();
    }

    @Override
    public Set<UaNodeId> getSuperTypeIds() {
        return this.structureSpec.getSuperTypeIds();
    }

    @Override
    public UaNodeId getXmlEncodeId() {
        return this.structureSpec.getXmlEncodeId();
    }

    @Override
    public Builder<OptionSetStructure.Builder> toBuilder() {
        return toOptionSetStructureBuilderCopy();
    }

    @Override
    public OptionSetStructure.Builder toInstanceBuilder() {
        // Reads the structure half's supplier field directly. With none set, a dynamic option set
        // structure builder is made for this combined specification; otherwise the supplier's
        // result is cast to the option set structure builder type.
        if (this.structureSpec.builderSupplier == null) {
            return DynamicOptionSetStructure.builder(this);
        }
        return (OptionSetStructure.Builder) this.structureSpec.getBuilderSupplier().get();
    }

    @Override
    public String toString() {
        // Built from the getters, so it shows the delegated values of both halves.
        return "OptionSetStructureSpecificationImpl [getBaseTypeId()=" + this.getBaseTypeId() + ", getBinaryEncodeId()=" + this.getBinaryEncodeId() +
                ", getFields()=" + this.getFields() + ", getJavaClass()=" + this.getJavaClass() + ", getJsonEncodeId()=" + this.getJsonEncodeId() +
                ", getOptions()=" + this.getOptions() + ", getStructureType()=" + this.getStructureType() + ", getSuperTypeIds()="
                + this.getSuperTypeIds() + ", getXmlEncodeId()=" + this.getXmlEncodeId() + ", getName()=" + this.getName() + ", getTypeId()="
                + this.getTypeId() + "]";
    }

    /**
     * Copies both halves into a fresh builder. The Java classes are set on each inner builder
     * directly rather than through setJavaClass, because the two halves can hold different
     * classes: by default, DynamicOptionSetStructure on the structure side and
     * DynamicUIntOptionSet on the option set side.
     */
    private OptionSetStructureBuilder<OptionSetStructure.Builder> toOptionSetStructureBuilderCopy() {
        final OptionSetStructureBuilder ctemp = new OptionSetStructureBuilder<>();
        ctemp.binaryEncodeId(this.getBinaryEncodeId());
        ctemp.setBuilderSupplier(this.structureSpec.getBuilderSupplier());
        ctemp.setSerializerSupplier(this.getSerializerSupplier());
        ctemp.baseTypeId(this.getBaseTypeId());
        ctemp.structureBuilder.withJavaClass(this.structureSpec.getJavaClass());
        ctemp.optionSetBuilder.javaClass(this.optionSetSpec.getJavaClass());
        // Super types and then fields are appended one by one to the new structure builder, in the
        // order the getters give them.
        for (final UaNodeId superTypeId : this.getSuperTypeIds()) {
            ctemp.superTypeId(superTypeId);
        }
        for (final FieldSpecification field : this.getFields()) {
            ctemp.addFieldSpecification(field);
        }
        // The options come from the read-only view and are added to the new option set builder's
        // own list.
        ctemp.addOptionList(this.getOptions());
        ctemp.jsonEncodeId(this.getJsonEncodeId());
        // setName and setTypeId fill both inner builders, so the halves of the copy share a name
        // and an id.
        ctemp.setName(this.getName());
        ctemp.structureType(this.getStructureType());
        ctemp.setTypeId(this.getTypeId());
        ctemp.xmlEncodeId(this.getXmlEncodeId());
        return ctemp;
    }

}
