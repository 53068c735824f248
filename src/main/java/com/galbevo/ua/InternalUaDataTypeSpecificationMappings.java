package com.galbevo.ua;

import com.galbevo.ua.typedictionary.UaDataTypeSpecification;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The specifications of the generated data type classes (structures, enumerations and option
 * sets), registered by each class when it is initialized.
 */
public class InternalUaDataTypeSpecificationMappings {

    /**
     * Concurrent, since classes may be initialized on several threads at once. A later put for the
     * same class replaces the earlier specification.
     */
    private static final Map<Class<?>, UaDataTypeSpecification> SPECIFICATIONS = new ConcurrentHashMap<>();

    /**
     * @param javaClass a generated class
     * @return the specification registered for it, or null
     */
    public static UaDataTypeSpecification get(Class<?> javaClass) {
        // ConcurrentHashMap rejects a null key, so a null class throws NullPointerException rather
        // than returning null.
        return SPECIFICATIONS.get(javaClass);
    }

    /**
     * @param javaClass a generated class
     * @param specification its specification
     */
    public static void put(Class<?> javaClass, UaDataTypeSpecification specification) {
        SPECIFICATIONS.put(javaClass, specification);
    }

    private InternalUaDataTypeSpecificationMappings() {
    }
}
