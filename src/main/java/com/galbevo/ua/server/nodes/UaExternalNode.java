package com.galbevo.ua.server.nodes;

import com.galbevo.ua.nodes.UaDataType;
import com.galbevo.ua.stack.core.DataTypeDefinition;

/**
 * A node that is referenced in the address space, but whose attributes are not known to the
 * server: only its NodeId is. It stands in for the type definitions and the data types that are
 * referenced before they are added, so it has the interface of UaDataType (and of UaType).
 */
public interface UaExternalNode extends UaDataType {

    /**
     * @return null, since the definition of an external data type is not known
     */
    @Override
    default DataTypeDefinition getDataTypeDefinition() {
        // Callers must handle null, since the server knows nothing of an external data type's
        // structure.
        return null;
    }
}
