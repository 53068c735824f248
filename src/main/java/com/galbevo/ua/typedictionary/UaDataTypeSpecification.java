package com.galbevo.ua.typedictionary;

import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.common.NamespaceTable;
import com.galbevo.ua.stack.core.DataTypeDefinition;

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

    /**
     * @param namespaceTable the table that gives the namespace indices of the ids
     * @return the DataTypeDefinition attribute of the type: a StructureDefinition or an
     *         EnumDefinition; null for types that have none, such as simple types
     */
    default DataTypeDefinition toDataTypeDefinition(NamespaceTable namespaceTable) {
        return null;
    }

}
