package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * ExclusiveLimitAlarmType Node
 * 
 * An exclusive alarm with at most four limits representing MONITORING, HIGH, HIGHHIGH, LOW and LOWLOW conditions on the source.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=9341")
public class ExclusiveLimitAlarmTypeNode extends ExclusiveLimitAlarmTypeNodeBase {

  /**
   * Protected Constructor. This may have additional parameters depending on the type.
   * 
   * @param context the NodeManagerUaNode where the node belongs to
   * @param nodeId the NodeId for the node
   * @param browseName the BrowseName for the node
   * @param displayName the DisplayName for the node
   */
  protected ExclusiveLimitAlarmTypeNode(NodeManagerUaNode context, NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
    // Only delegates; children are handled in afterCreate.
    super(context, nodeId, browseName, displayName);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void afterCreate() {
    // All setup comes from the base, including the limit-alarm initializer.
    super.afterCreate();
  }
}
