/*
 * Server-side node for the PubSub communication failure event, extending the PubSub status event
 * node with one mandatory Error property that holds a StatusCode. The getter and setter look Error
 * up by qualified name on each call and raise a RuntimeException if it is missing. afterCreate
 * first lets the status event base finish, then hands the node to an optional initializer stored
 * in a static field that every instance of this type shares.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.types.opcua.PubSubCommunicationFailureEventType;

/**
 * A PubSub communication failure condition occurred.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15563")
public abstract class PubSubCommunicationFailureEventTypeNodeBase
    extends PubSubStatusEventTypeNode implements PubSubCommunicationFailureEventType {
  /**
   * One value for the whole type, not per node; null means afterCreate does nothing extra.
   */
  private static GeneratedNodeInitializer<PubSubCommunicationFailureEventTypeNode> pubSubCommunicationFailureEventTypeNodeInitializer;

  protected PubSubCommunicationFailureEventTypeNodeBase(
      NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName,
      LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  @Override
  public void afterCreate() {
    // Called first so inherited properties and initialization are in place before this type's
    // initializer sees the node.
    super.afterCreate();
    GeneratedNodeInitializer<PubSubCommunicationFailureEventTypeNode> _initializer = getPubSubCommunicationFailureEventTypeNodeInitializer();
    if (_initializer != null) {
      // The cast assumes the instance is a PubSubCommunicationFailureEventTypeNode.
      _initializer.init((PubSubCommunicationFailureEventTypeNode) this);
    }
  }

  /**
   * Get the node initializer for {@link PubSubCommunicationFailureEventTypeNode} type.
   * 
   * @return the initializer.
   * @see #setPubSubCommunicationFailureEventTypeNodeInitializer(GeneratedNodeInitializer)
   */
  public static GeneratedNodeInitializer<PubSubCommunicationFailureEventTypeNode> getPubSubCommunicationFailureEventTypeNodeInitializer() {
    return pubSubCommunicationFailureEventTypeNodeInitializer;
  }

  /**
   * Set a node initializer for {@link PubSubCommunicationFailureEventTypeNode} type.
   * 
   * @param pubSubCommunicationFailureEventTypeNodeInitializer the initializer.
   * @see #getPubSubCommunicationFailureEventTypeNodeInitializer() 
   */
  public static void setPubSubCommunicationFailureEventTypeNodeInitializer(
      GeneratedNodeInitializer<PubSubCommunicationFailureEventTypeNode> pubSubCommunicationFailureEventTypeNodeInitializer) {
    PubSubCommunicationFailureEventTypeNodeBase.pubSubCommunicationFailureEventTypeNodeInitializer = pubSubCommunicationFailureEventTypeNodeInitializer;
  }

  @Override
  @Mandatory
  public UaProperty getErrorNode() {
    // Returns null when the property is missing; the accessors below check for that.
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "Error"));
  }

  @Override
  @Mandatory
  public StatusCode getError() {
    UaVariable _node = getErrorNode();
    if (_node == null) throw new RuntimeException("Mandatory node Error does not exist");
    // Unwraps the value holders and casts to StatusCode; any other stored type raises
    // ClassCastException.
    return (StatusCode)_node.getValue().getValue().getValue();
  }

  @Override
  @Mandatory
  public void setError(StatusCode value) {
    UaVariable _node = getErrorNode();
    if (_node == null) throw new RuntimeException("Setting Error failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    // A StatusException from the write is rethrown unchecked with the original as cause.
    try {
      _node.setValue(value);
    } catch (StatusException e) {
      throw new RuntimeException("Setting Error failed unexpectedly", e);
    }
  }

  @Override
  public Variant[] callMethod(ServiceContext serviceContext, NodeId method,
      Variant[] inputArguments, StatusCode[] inputArgumentResults,
      DiagnosticInfo[] inputArgumentDiagnosticInfos) throws StatusException {
    // Plain delegation; no methods specific to this event type are dispatched here.
    return super.callMethod(serviceContext, method, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);
  }
}
