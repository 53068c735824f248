package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * ExclusiveRateOfChangeAlarmType Node
 * 
 * The exclusive rate of change alarm is used to monitor the rate of change of a value.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=9623")
public class ExclusiveRateOfChangeAlarmTypeNode extends ExclusiveRateOfChangeAlarmTypeNodeBase {

  /**
   * Protected Constructor. This may have additional parameters depending on the type.
   * 
   * @param context the NodeManagerUaNode where the node belongs to
   * @param nodeId the NodeId for the node
   * @param browseName the BrowseName for the node
   * @param displayName the DisplayName for the node
   */
  protected ExclusiveRateOfChangeAlarmTypeNode(NodeManagerUaNode context, NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
    // Only delegates; setup happens in afterCreate.
    super(context, nodeId, browseName, displayName);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void afterCreate() {
    // All setup is inherited, including the rate-of-change initializer.
    super.afterCreate();
  }
}
