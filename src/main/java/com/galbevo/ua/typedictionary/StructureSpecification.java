package com.galbevo.ua.typedictionary;

import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.Structure;

import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

/**
 * A DataTypeSpecification for structures.
 */
public interface StructureSpecification extends UaDataTypeSpecification {
    /**
     * isUnion covers both union kinds. OPTIONAL and SUBTYPES are not unions.
     */
    enum StructureType {

        NORMAL, OPTIONAL, UNION, SUBTYPES, UNION_SUBTYPES;

        public boolean isUnion() {
            return this == UNION || this == UNION_SUBTYPES;
        }

    }

    interface Builder<T extends Structure.Builder> {
        Builder<T> addField(FieldSpecification field);

        Builder<T> addSuperTypeId(UaNodeId id);

        StructureSpecification build();

        Builder<T> setBinaryEncodeId(UaNodeId id);

        Builder<T> setBuilderSupplier(Supplier<T> supplier);

        Builder<T> setFields(List<FieldSpecification> fields);

        Builder<T> setJavaClass(Class<?> javaClass);

        Builder<T> setJsonEncodeId(UaNodeId id);

        Builder<T> setName(String name);

        Builder<T> setStructureType(StructureType structureType);

        Builder<T> setTypeId(UaNodeId id);

        Builder<T> setXmlEncodeId(UaNodeId id);

    }

    /**
     * Obtain a new builder for instances of this class.
     *
     * @return a new instance
     */
    static Builder<Structure.Builder> builder() {
        // The default builder is the dynamic implementation, typed for plain Structure.Builder
        // instances.
        return new DynamicStructureSpecification.DynamicStructureSpecificationBuilder<>();
    }

    UaNodeId getBinaryEncodeId();

    FieldSpecification getField(String name);

    List<FieldSpecification> getFields();

    /**
     * Narrowed so callers get a Structure subclass without casting.
     */
    @Override
    Class<? extends Structure> getJavaClass();

    UaNodeId getJsonEncodeId();

    StructureType getStructureType();

    Set<UaNodeId> getSuperTypeIds();

    UaNodeId getXmlEncodeId();

    Builder toBuilder();

    Structure.Builder toInstanceBuilder();

    /**
     * Kept only as an alias that delegates to toInstanceBuilder.
     */
    @Deprecated
    default Structure.Builder toStructureBuilder() {
        return toInstanceBuilder();
    }
}
