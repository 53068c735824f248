package com.galbevo.ua.types.opcua;

import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaMethod;

/**
 * A file containing NodeSet2.xml definitions for the address space
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=11595")
public interface AddressSpaceFileType extends FileType {
    /**
     * The browse name of the optional method that exports the namespace as NodeSet2.
     */
    String EXPORT_NAMESPACE = "ExportNamespace";

    /**
     * Can be provided by Servers to provide access to the NodeSet2 export.
     *
     * @return the node, or null if not set
     */
    @Optional
    UaMethod getExportNamespaceNode();

    /**
     * Can be provided by Servers to provide access to the NodeSet2 export.
     *
     * @exception StatusException
     *              the method call failed with a bad status
     * @exception ServiceException
     *              a service exception occurred during the method call
     **/
    void exportNamespace() throws StatusException, ServiceException;
}
