package com.galbevo.ua.typedictionary;

import com.galbevo.ua.UaOptionSet;
import com.galbevo.ua.stack.builtintypes.Structure;

/**
 * A value of a subtype of the OptionSet structure: a structure that is also an option set.
 */
public interface OptionSetStructure extends Structure, UaOptionSet {

    /**
     * Builder of an option set structure.
     */
    interface Builder extends Structure.Builder, UaOptionSet.Builder {
        /**
         * Narrowed return types let callers build option set structures without casts.
         */
        @Override
        OptionSetStructure build();

        @Override
        OptionSetStructureSpecification specification();
    }

    /**
     * Same narrowing as in Builder, for values already built.
     */
    @Override
    OptionSetStructureSpecification specification();

    @Override
    Builder toBuilder();
}
