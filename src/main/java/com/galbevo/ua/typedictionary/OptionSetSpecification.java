package com.galbevo.ua.typedictionary;

import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.UaOptionSet;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.common.NamespaceTable;
import com.galbevo.ua.stack.core.DataTypeDefinition;
import com.galbevo.ua.stack.core.EnumDefinition;
import com.galbevo.ua.stack.core.EnumField;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * A DataTypeSpecification for option sets: the options (named bits) over an unsigned base type.
 */
public interface OptionSetSpecification extends UaDataTypeSpecification {

    /**
     * Gives a builder of instances for the specification it gets.
     */
    interface OptionSetBuilderFunction extends Function<UaDataTypeSpecification, UaOptionSet.Builder> {
    }

    /**
     * T is the kind of instance builder that the supplier set on this builder produces.
     */
    interface Builder<T extends UaOptionSet.Builder> {
        Builder<T> addOptions(List<OptionSpecification> options);

        Builder<T> addOptions(OptionSpecification[] options);

        OptionSetSpecification build();

        Builder<T> setBaseTypeId(UaNodeId id);

        /**
         * The function gets the built specification and gives a builder of instances of it.
         */
        Builder<T> setBuilderSupplier(OptionSetBuilderFunction builderFunction);

        /**
         * A Supplier takes no argument and so cannot see the built specification; use the function
         * form when the instance builder needs it.
         */
        Builder<T> setBuilderSupplier(Supplier<T> supplier);

        Builder<T> setJavaClass(Class<?> javaClass);

        Builder<T> setName(String name);

        Builder<T> setTypeId(UaNodeId id);
    }

    /**
     * Obtain a new builder for instances of this class.
     *
     * @return a new instance
     */
    static Builder<UaOptionSet.Builder> builder() {
        return OptionSetSpecificationImpl.builder();
    }

    /**
     * @return the data type of the value that holds the bits, e.g. UInt32
     */
    UaNodeId getBaseTypeId();

    /**
     * @param name the name of an option
     * @return the option
     * @throws IllegalArgumentException if there is no such option
     */
    OptionSpecification getOption(String name);

    List<OptionSpecification> getOptions();

    Builder toBuilder();

    /**
     * The EnumDefinition of the type: for an option set, the value of each field is the bit
     * position of the option (OPC UA Part 3, 8.49).
     */
    @Override
    default DataTypeDefinition toDataTypeDefinition(NamespaceTable namespaceTable) {
        // One EnumField per option, in the order getOptions returns them.
        final List<EnumField> fields = new ArrayList<>();
        for (OptionSpecification option : getOptions()) {
            // Value is the bit position, not the mask: an option at bit 3 gets value 3, not 8. The
            // display name is the option name.
            fields.add(EnumField.builder().setName(option.getName()).setDisplayName(new LocalizedText(option.getName()))
                    .setDescription(option.getDescription()).setValue((long) option.getBitPosition()).build());
        }
        return EnumDefinition.builder().setFields(fields.toArray(new EnumField[0])).build();
    }

    UaOptionSet.Builder toInstanceBuilder();
}
