package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;

/**
 * Handler for ExportNamespace calls. Once registered, it replaces onExportNamespace on every node.
 */
public interface AddressSpaceFileTypeExportNamespaceMethod {
 public void exportNamespace(ServiceContext context, AddressSpaceFileTypeNode node) throws StatusException;
}
