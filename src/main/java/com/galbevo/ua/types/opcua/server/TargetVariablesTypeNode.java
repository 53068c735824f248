/*
 * Concrete node for target variables that hands both add and remove requests to the PubSub
 * configurator, reached through the node manager and its server. The base class supplies the rest.
 * These overrides only forward and return whatever status codes the configurator produces.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.core.ConfigurationVersionDataType;
import com.galbevo.ua.stack.core.FieldTargetDataType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15111")
public class TargetVariablesTypeNode extends TargetVariablesTypeNodeBase {
  protected TargetVariablesTypeNode(final NodeManagerUaNode nodeManager,
      final NodeId nodeId, final QualifiedName browseName,
      final LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  @Override
  public void afterCreate() {
    // Only forwards to the base class.
    super.afterCreate();
  }

  /**
   * Delegates the removal of target variables to the server's PubSub configurator.
   */
  @Override
  protected StatusCode[] onRemoveTargetVariables(ServiceContext context, ConfigurationVersionDataType configurationVersion,
      UnsignedInteger[] targetVariables) throws StatusException {
    // Passes this node so the configurator knows which target variable set to change. A
    // StatusException from it propagates to the caller.
    return getNodeManager().getServer().getPubSubConfigurator().onRemoveTargetVariables(this, context, configurationVersion, targetVariables);
  }

  /**
   * Delegates the addition of target variables to the server's PubSub configurator.
   */
  @Override
  protected StatusCode[] onAddTargetVariables(ServiceContext context, ConfigurationVersionDataType configurationVersion,
      FieldTargetDataType[] targetVariables) throws StatusException {
    // The requested fields go to the configurator as given, and its returned array comes back
    // unchanged.
    return getNodeManager().getServer().getPubSubConfigurator().onAddTargetVariables(this, context, configurationVersion, targetVariables);
  }
}
