package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.core.ConfigurationVersionDataType;
import com.galbevo.ua.stack.core.FieldTargetDataType;
import com.galbevo.ua.stack.core.RolePermissionType;

/**
 * Implementation node for the DataSetReaderType. Method calls are delegated to the server's
 * PubSub configurator.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15306")
public class DataSetReaderTypeNode extends DataSetReaderTypeNodeBase {
  /**
   * @param nsu the node manager for this node
   * @param nodeId the node id
   * @param browseName the name for browsing
   * @param displayName the display name
   */
  protected DataSetReaderTypeNode(NodeManagerUaNode nsu, NodeId nodeId, QualifiedName browseName,
      LocalizedText displayName) {
    super(nsu, nodeId, browseName, displayName);
  }

  /**
   * Adds nothing beyond the base class, which runs the registered initializer. Extra setup belongs
   * after this super call.
   */
  @Override
  public void afterCreate() {
    super.afterCreate();
  }

  /**
   * Method to connect specific target variables to receive the values that are provided in the
   * subscribed-to DataSet.
   * 
   * @param context current service context
   * @param expectedVersion The expected configuration version.
   * @param targetVariables the variables to subscribe to the fields of the dataset.
   * @return Full result.
   * @throws StatusException Standard exception giving a UA status code for the error.
   */
  @Override
  protected StatusCode[] onCreateTargetVariables(ServiceContext context,
      ConfigurationVersionDataType expectedVersion, FieldTargetDataType[] targetVariables)
      throws StatusException {
    // Requires the node to belong to a node manager whose server has a PubSub configurator. This
    // reader is passed as the target. The configurator's status codes and any StatusException
    // reach the caller unchanged.
    return getNodeManager().getServer().getPubSubConfigurator().onCreateTargetVariables(this,
        context, expectedVersion, targetVariables);
  }

  /**
   * Method to create a DataSet mirror.
   * 
   * @param context current service context
   * @param parentNodeName The name of the parent node.
   * @param rolePermissions The role permissions for the new node.
   * @return The NodeId of the new object's node.
   * @throws StatusException Standard exception giving a UA status code for the error.
   */
  @Override
  protected NodeId onCreateDataSetMirror(ServiceContext context, String parentNodeName,
      RolePermissionType[] rolePermissions) throws StatusException {
    // Same delegation as for target variables. The configurator creates the mirror, and the NodeId
    // it returns is passed back as is.
    return getNodeManager().getServer().getPubSubConfigurator()
        .onCreateDataSetMirror(this, context, parentNodeName, rolePermissions);
  }

}
