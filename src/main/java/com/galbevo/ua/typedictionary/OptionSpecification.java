package com.galbevo.ua.typedictionary;

import com.galbevo.ua.BitPosition;
import com.galbevo.ua.stack.builtintypes.LocalizedText;

/**
 * Specification of one option of an option set: a named bit.
 */
public interface OptionSpecification extends BitPosition {

    /**
     * Builder for OptionSpecifications.
     */
    interface Builder {
        OptionSpecification build();

        /**
         * Index of the bit, not its mask; it becomes the EnumField value in the option set's
         * DataTypeDefinition.
         */
        Builder setBitPosition(int bitPosition);

        Builder setDescription(LocalizedText description);

        Builder setName(String name);
    }

    /**
     * Obtain a new builder for instances of this class.
     *
     * @return a new instance
     */
    static Builder builder() {
        return DynamicOptionSpecification.builder();
    }

    LocalizedText getDescription();

    String getName();
}
