package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.core.RolePermissionType;

/**
 * Method to create a DataSet mirror.
 */
public interface DataSetReaderTypeCreateDataSetMirrorMethod {
  /**
   * Method to create a DataSet mirror.
   * 
   * @param context the current service context.
   * @param object The calling object.
   * @param parentNodeName The name of the parent node.
   * @param rolePermissions The role permissions for the new node.
   * @return The NodeId of the new object's node.
   * @throws StatusException Standard exception giving a UA status code for the error.
   */
  NodeId createDataSetMirror(ServiceContext context, DataSetReaderTypeNode object,
      String parentNodeName, RolePermissionType[] rolePermissions) throws StatusException;
}
