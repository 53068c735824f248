package com.galbevo.ua.typedictionary;

import com.galbevo.ua.UaNodeId;

/**
 * Interface for DataTypeSpecification object.
 */
public interface UaDataTypeSpecification {

    /**
     * AbstractTypeSpecification rejects null for all three at construction.
     */
    Class<?> getJavaClass();

    String getName();

    UaNodeId getTypeId();

}
