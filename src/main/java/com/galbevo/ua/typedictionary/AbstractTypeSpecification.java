/*
 * Holds the type id, name and Java class that every type specification shares, refuses a null for
 * any of them at construction, and hands them out through the UaDataTypeSpecification getters;
 * subclasses add their own data on top.
 */
package com.galbevo.ua.typedictionary;

import com.galbevo.ua.UaNodeId;

/**
 * Data class for common type specification data
 */
class AbstractTypeSpecification  implements UaDataTypeSpecification {
    protected final UaNodeId typeId;
    protected final String name;
    protected final Class<?> javaClass;

    /**
     * Each missing value fails with IllegalStateException, so a builder that left the id, name or
     * class unset reports it here when build runs.
     */
    protected AbstractTypeSpecification(UaNodeId typeId, String name, Class<?> javaClass) {
        if (typeId == null) {
            throw new IllegalStateException("TypeId not defined");
        }
        if (name == null) {
            throw new IllegalStateException("Name not defined");
        }
        if (javaClass == null) {
            throw new IllegalStateException("JavaClass not defined");
        }
        this.typeId = typeId;
        this.name = name;
        this.javaClass = javaClass;
    }

    /**
     * Not final, unlike the name and id getters, so a subclass can return a narrower class type.
     */
    @Override
    public Class<?> getJavaClass() {
        return javaClass;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final UaNodeId getTypeId() {
        return typeId;
    }
}
