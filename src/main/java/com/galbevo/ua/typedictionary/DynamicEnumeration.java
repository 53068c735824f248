package com.galbevo.ua.typedictionary;

import com.galbevo.ua.stack.builtintypes.Enumeration;

/**
 * An enumeration value of a type that has no generated Java enum: its integer value and the
 * {@link EnumerationSpecification} that names it, if known.
 */
public final class DynamicEnumeration implements Enumeration {

    /**
     * Builder of DynamicEnumerations of one specification.
     */
    public static final class Builder implements Enumeration.Builder {
        private final EnumerationSpecification specification;
        private int value;

        private Builder(EnumerationSpecification specification) {
            this.specification = specification;
        }

        @Override
        public DynamicEnumeration build() {
            return new DynamicEnumeration(specification, value);
        }

        /**
         * @throws IllegalArgumentException if the specification has no such value
         */
        @Override
        public Builder setValue(int value) {
            // With a null specification any value is accepted. A builder whose setValue is never
            // called builds value 0 unchecked.
            if (specification != null && !specification.getAllIntegerValues().contains(value)) {
                throw new IllegalArgumentException("The enumeration " + specification.getName() + " does not have value: " + value);
            }
            this.value = value;
            return this;
        }
    }

    /**
     * @param specification the specification of the type
     * @return a builder of values of the type
     */
    public static Builder builder(EnumerationSpecification specification) {
        return new Builder(specification);
    }

    /**
     * @param value the integer value
     * @return a value of an unknown enumeration type
     */
    public static DynamicEnumeration valueOf(int value) {
        // Equal only to other values without a specification and with the same integer.
        return new DynamicEnumeration(null, value);
    }

    private final EnumerationSpecification specification;
    private final int value;

    private DynamicEnumeration(EnumerationSpecification specification, int value) {
        this.specification = specification;
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DynamicEnumeration)) {
            return false;
        }
        final DynamicEnumeration other = (DynamicEnumeration) obj;
        // The same integer under different specifications gives unequal values.
        return value == other.value && (specification == null ? other.specification == null : specification.equals(other.specification));
    }

    @Override
    public int getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        // Matches equals: a null specification hashes as 0.
        return 31 * (specification == null ? 0 : specification.hashCode()) + value;
    }

    /**
     * @return the specification of the type, or null if the type is not known
     */
    @Override
    public EnumerationSpecification specification() {
        return specification;
    }

    @Override
    public Builder toBuilder() {
        // The value goes through setValue again, so it is checked against the specification.
        return builder(specification).setValue(value);
    }

    /**
     * @return the name of the value, or the integer value for an unknown type or value
     */
    @Override
    public String toString() {
        // An integer with no name, e.g. 7, prints as "7".
        final String name = specification == null ? null : specification.getIntToStringMappings().get(value);
        return name == null ? String.valueOf(value) : name;
    }
}
