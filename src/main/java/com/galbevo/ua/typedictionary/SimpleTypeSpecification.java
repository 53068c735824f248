/*
 * Describes a non-structure data type by its id, name, Java class and an optional base type id,
 * created through a small builder that does no checks of its own. The superclass constructor
 * rejects a missing id, name or class at build time. Equality and hashing use the name, id and
 * base type.
 */
package com.galbevo.ua.typedictionary;

import com.galbevo.ua.UaNodeId;

import java.util.Objects;

/**
 * A DataTypeSpecification for "primitive" (i.e. not structure) types.
 */
public class SimpleTypeSpecification extends AbstractTypeSpecification implements UaDataTypeSpecification {

    /**
     * Mutable, with setters that return the same builder for chaining; build can be called
     * repeatedly and yields specifications that are equal to each other.
     */
    public static class Builder {
        private String name;
        private UaNodeId typeId;
        /**
         * The only value the superclass does not check, so it may stay null.
         */
        private UaNodeId baseTypeId;
        private Class<?> javaClass;

        Builder() {
        }

        public SimpleTypeSpecification build() {
            return new SimpleTypeSpecification(this.name, this.typeId, this.baseTypeId, this.javaClass);
        }

        public Builder setBaseTypeId(UaNodeId baseTypeId) {
            this.baseTypeId = baseTypeId;
            return this;
        }

        public Builder setJavaClass(Class<?> javaClass) {
            this.javaClass = javaClass;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setTypeId(UaNodeId typeId) {
            this.typeId = typeId;
            return this;
        }

    }

    /**
     * Obtain a new builder for instances of this class.
     *
     * @return a new instance
     */
    public static Builder builder() {
        return new Builder();
    }

    private final UaNodeId baseTypeId;

    private SimpleTypeSpecification(String name, UaNodeId typeId, UaNodeId baseTypeId, Class<?> javaClass) {
        super(typeId, name, javaClass);
        this.baseTypeId = baseTypeId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The Java class takes no part in equality, so two specifications that differ only in
        // class are equal.
        if (!(obj instanceof SimpleTypeSpecification)) {
            return false;
        }
        final SimpleTypeSpecification other = (SimpleTypeSpecification) obj;
        return Objects.equals(this.baseTypeId, other.baseTypeId) && Objects.equals(this.name, other.name)
                && Objects.equals(this.typeId, other.typeId);
    }

    public UaNodeId getBaseTypeId() {
        return this.baseTypeId;
    }

    @Override
    public int hashCode() {
        // Uses the same three values as equals, so equal specifications always hash alike.
        return Objects.hash(this.name, this.typeId, this.baseTypeId);
    }

    @Override
    public String toString() {
        return "SimpleTypeSpecification [typeId=" + this.typeId + ", name=" + this.name + ", baseTypeId=" + this.baseTypeId + "]";
    }

}
