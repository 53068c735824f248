/*
 * Creates OptionSet and Union builders for a given subtype specification, each handed a supplier
 * that makes a new base OptionSet or Union instance.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.typedictionary.OptionSetStructureSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

public class InternalCoreUtils {

    /**
     * Private, so the class is used only through its static methods.
     */
    private InternalCoreUtils() {
    }

    public static OptionSet.Builder builderOptionSetOfSubType(OptionSetStructureSpecification specification) {
        return new OptionSet.Builder(specification, () -> new OptionSet());
    }

    public static Union.Builder builderUnionOfSubType(StructureSpecification specification) {
        return new Union.Builder(specification, () -> new Union());
    }

}
