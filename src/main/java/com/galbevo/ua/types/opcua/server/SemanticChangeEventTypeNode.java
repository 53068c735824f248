/*
 * An event node whose source node falls back to the server object. afterCreate sets it, the setter
 * replaces a null argument with the server id, and the getter substitutes the server id when the
 * base value is null.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.core.Identifiers;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2738")
public class SemanticChangeEventTypeNode extends SemanticChangeEventTypeNodeBase {

  protected SemanticChangeEventTypeNode(final NodeManagerUaNode nodeManager,
      final NodeId nodeId, final QualifiedName browseName,
      final LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  @Override
  public void afterCreate() {
    super.afterCreate();
    // Set after the base afterCreate so each new event starts with the server as its source.
    setSourceNode(Identifiers.Server);
  }

  @Override
  public NodeId getSourceNode() {
    NodeId node = super.getSourceNode();
    if(node==null)
    	node = Identifiers.Server;
    return node;
  }

  @Override
  public void setSourceNode(NodeId value) {
	if(value==null)
		value = Identifiers.Server;
	super.setSourceNode(value);
  }
  
  @Override
  public ByteString triggerEvent(final DateTime time,
		final DateTime receiveTime,
		final ByteString changes) {
	  // Passes the times and changes through to the base unchanged.
	  return super.triggerEvent(time, receiveTime, changes);
  }
}
