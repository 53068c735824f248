/*
 * Concrete node class for the published events type. It leaves afterCreate to its base and hands
 * every ModifyFieldSelection request to the server's PubSub configurator instead of changing
 * fields itself.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.core.ConfigurationVersionDataType;
import com.galbevo.ua.stack.core.SimpleAttributeOperand;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=14572")
public class PublishedEventsTypeNode extends PublishedEventsTypeNodeBase {
  protected PublishedEventsTypeNode(NodeManagerUaNode nodeManager,
      NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  /**
   * Customize the node after the whole hierarchy has been created.
   */
  @Override
  public void afterCreate() {
    super.afterCreate();
  }

  /**
   * Passes this node, the call context and every argument to the PubSub configurator reached
   * through the node manager's server, and returns its result unchanged, which is the new
   * configuration version. The node must therefore belong to a node manager whose server has a
   * configurator.
   */
  @Override
  protected ConfigurationVersionDataType onModifyFieldSelection(final ServiceContext context,
      final ConfigurationVersionDataType configurationVersion,
      final java.lang.String[] eventFieldsNames,
      final java.lang.Boolean[] fieldsEnabled,
      final SimpleAttributeOperand[] eventFieldsToAddInfo) throws StatusException {
    // Delegated to the server's PubSub configurator
    return getNodeManager().getServer().getPubSubConfigurator().onModifyFieldSelection(this, context, configurationVersion, eventFieldsNames, fieldsEnabled, eventFieldsToAddInfo);
  }
}
