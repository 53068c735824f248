package com.galbevo.ua.typedictionary;

import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.common.NamespaceTable;
import com.galbevo.ua.stack.core.DataTypeDefinition;

import java.util.function.Supplier;

/**
 * A DataTypeSpecification for the structures that are subtypes of OptionSet: the options are
 * held in the structure's Value and ValidBits fields.
 */
public interface OptionSetStructureSpecification extends StructureSpecification, OptionSetSpecification {

    /**
     * One builder sets both the structure's and the option set's values.
     */
    interface Builder<T extends OptionSetStructure.Builder>
            extends StructureSpecification.Builder<T>, OptionSetSpecification.Builder<T> {
        @Override
        OptionSetStructureSpecification build();

        /**
         * Redeclared with this Builder as return type, so chained setters keep the combined type.
         */
        @Override
        Builder<T> setBuilderSupplier(Supplier<T> supplier);

        @Override
        Builder<T> setJavaClass(Class<?> javaClass);

        @Override
        Builder<T> setName(String name);

        @Override
        Builder<T> setTypeId(UaNodeId id);
    }

    @Override
    Class<? extends OptionSetStructure> getJavaClass();

    @Override
    Builder toBuilder();

    @Override
    OptionSetStructure.Builder toInstanceBuilder();

    /**
     * The options are described by an EnumDefinition, as for other option sets.
     */
    @Override
    default DataTypeDefinition toDataTypeDefinition(NamespaceTable namespaceTable) {
        // Delegates to OptionSetSpecification, so the type is described by its options and their
        // bit positions, not by its Value and ValidBits fields.
        return OptionSetSpecification.super.toDataTypeDefinition(namespaceTable);
    }
}
