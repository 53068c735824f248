/*
 * Holds one named, described bit position inside an option set. Instances are made only through
 * the nested builder, whose interface setters forward to its fluent `with` methods. The builder
 * holds mutable values, and `build` copies them into a new immutable object. `equals` and
 * `hashCode` both use the same three fields and treat nulls as equal to nulls, so equal
 * specifications behave as one key in hash-based collections.
 */
package com.galbevo.ua.typedictionary;

import com.galbevo.ua.stack.builtintypes.LocalizedText;

class DynamicOptionSpecification implements OptionSpecification {

    /**
     * Builder for DynamicOptionSpecification
     *
     */
    static class DynamicOptionSpecificationBuilder implements OptionSpecification.Builder {
        /**
         * Stays 0 if `withBitPosition` is never called, because `build` does not check whether a
         * value was set.
         */
        private int bitPosition;
        private LocalizedText description;
        private String name;

        /**
         * Private, so `builder()` is the only way to get one.
         */
        private DynamicOptionSpecificationBuilder() {
        }

        @Override
        public OptionSpecification build() {
            // Passes values through without checks, so a missing name or description yields null
            // fields. One builder can be built many times, and each call returns a new instance
            // holding the values current at that moment.
            return new DynamicOptionSpecification(this.bitPosition, this.name,
                    this.description);
        }

        public DynamicOptionSpecificationBuilder withBitPosition(
                int bitPosition) {
            this.bitPosition = bitPosition;
            return this;
        }

        public DynamicOptionSpecificationBuilder withDescription(
                LocalizedText description) {
            this.description = description;
            return this;
        }

        public DynamicOptionSpecificationBuilder withName(String name) {
            this.name = name;
            return this;
        }

        /**
         * Returns the interface type, so callers that only see `OptionSpecification.Builder` can
         * still chain calls.
         */
        @Override
        public OptionSpecification.Builder setName(String name) {
            return withName(name);
        }

        @Override
        public OptionSpecification.Builder setDescription(LocalizedText description) {
            return withDescription(description);
        }

        @Override
        public OptionSpecification.Builder setBitPosition(int bitPosition) {
            return withBitPosition(bitPosition);
        }
    }

    /**
     * Creates a new OptionSpecification builder
     *
     * @return the builder
     */
    public static DynamicOptionSpecificationBuilder builder() {
        return new DynamicOptionSpecificationBuilder();
    }

    private final int bitPosition;
    private final LocalizedText description;
    private final String name;

    private DynamicOptionSpecification(int bitPosition, String name,
            LocalizedText description) {
        super();
        this.bitPosition = bitPosition;
        this.name = name;
        this.description = description;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Also returns false for null, since `instanceof` is false for null.
        if (!(obj instanceof DynamicOptionSpecification)) {
            return false;
        }
        DynamicOptionSpecification other = (DynamicOptionSpecification) obj;
        if (this.bitPosition != other.bitPosition) {
            return false;
        }
        // Two null descriptions count as equal; a null on only one side makes the objects unequal.
        if (this.description == null) {
            if (other.description != null) {
                return false;
            }
        } else if (!this.description.equals(other.description)) {
            return false;
        }
        if (this.name == null) {
            if (other.name != null) {
                return false;
            }
        } else if (!this.name.equals(other.name)) {
            return false;
        }
        return true;
    }

    @Override
    public int getBitPosition() {
        return this.bitPosition;
    }

    @Override
    public LocalizedText getDescription() {
        return this.description;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Worked example: bit position 3 with null description and null name gives 31*1+3=34, then
        // 31*34+0=1054, then 31*1054+0=32674. Overflow simply wraps in int arithmetic.
        result = prime * result + this.bitPosition;
        result = prime * result + ((this.description == null) ? 0 : this.description.hashCode());
        result = prime * result + ((this.name == null) ? 0 : this.name.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "DynamicOptionSpecification [name=" + this.name + ", bitPosition="
                + this.bitPosition + ", description=" + this.description
                + "]";
    }

}
