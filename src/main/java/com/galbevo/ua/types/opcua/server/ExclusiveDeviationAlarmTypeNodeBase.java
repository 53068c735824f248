package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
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
import com.galbevo.ua.types.opcua.ExclusiveDeviationAlarmType;

/**
 * ExclusiveDeviationAlarmType Node Base
 * 
 * The exclusive deviation alarm is used to monitor a value compared to a differing reference value.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=9764")
public abstract class ExclusiveDeviationAlarmTypeNodeBase extends ExclusiveLimitAlarmTypeNode implements ExclusiveDeviationAlarmType {

  /**
   * Protected Constructor. This may have additional parameters depending on the type.
   * 
   * @param context the NodeManagerUaNode where the node belongs to
   * @param nodeId the NodeId for the node
   * @param browseName the BrowseName for the node
   * @param displayName the DisplayName for the node
   */
  protected ExclusiveDeviationAlarmTypeNodeBase(NodeManagerUaNode context, NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
    // Construction only registers identity; children are resolved later, so nothing here may touch
    // BaseSetpointNode or SetpointNode yet.
    super(context, nodeId, browseName, displayName);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void afterCreate() {
    // The superclass chain runs first so that ActiveState and LimitState are already initialized
    // when this type's initializer sees the node.
    super.afterCreate();

    // Call into the generated node initializer
    GeneratedNodeInitializer<ExclusiveDeviationAlarmTypeNode> exclusiveDeviationAlarmTypeNodeInitializer = ExclusiveDeviationAlarmTypeNodeBase.getExclusiveDeviationAlarmTypeNodeInitializer();
    // The initializer is optional and shared by every instance of this type; a null one simply
    // skips custom setup.
    if (exclusiveDeviationAlarmTypeNodeInitializer != null) {
      // The cast holds only for instances of ExclusiveDeviationAlarmTypeNode; a different direct
      // subclass of this base would fail here with ClassCastException.
      exclusiveDeviationAlarmTypeNodeInitializer.init((ExclusiveDeviationAlarmTypeNode)this);
    }
  }

  /**
   * Get the Initializer for the node.
   * 
   * @return the initializer
   */
  public static GeneratedNodeInitializer<ExclusiveDeviationAlarmTypeNode> getExclusiveDeviationAlarmTypeNodeInitializer() {
    // Returns the one static initializer used by all nodes of this type, or null when none was
    // set.
    return exclusiveDeviationAlarmTypeNodeInitializer;
  }

  /**
   * Set the Initializer for the node.
   * @param initializer the initializer
   */
  public static void setExclusiveDeviationAlarmTypeNodeInitializer(GeneratedNodeInitializer<ExclusiveDeviationAlarmTypeNode> initializer) {
    // Takes effect only for nodes whose afterCreate runs after this call; nodes already created
    // are not re-initialized.
    exclusiveDeviationAlarmTypeNodeInitializer = initializer;
  }

  /**
   * This node contains the reference to the Node used for the base value for the Deviation.
   */
  @Optional
  @Override
  public UaProperty getBaseSetpointNodeNode() {
    // May return null, because BaseSetpointNode is optional and exists only if it was configured
    // when the node was built.
    return (UaProperty) getProperty(getQualifiedName("http://seltevex.org/UA/", "BaseSetpointNode"));
  }

  /**
   * This node contains the reference to the Node used for the base value for the Deviation.
   */
  @Optional
  @Override
  public NodeId getBaseSetpointNode() {
    UaVariable variable = getBaseSetpointNodeNode();
    // A missing optional property reads as null rather than throwing, so callers must treat null
    // as absent.
    if (variable == null) return null;
    // The cast assumes the stored value is a NodeId; a value of another type written by other code
    // throws ClassCastException.
    return (NodeId) variable.getValue().getValue().getValue();
  }

  /**
   * This node contains the reference to the Node used for the base value for the Deviation.
   */
  @Optional
  @Override
  public void setBaseSetpointNode(NodeId value) {
    UaVariable variable = getBaseSetpointNodeNode();
    // Writing to an absent optional property fails with an unchecked exception rather than
    // silently dropping the value.
    if (variable == null)
      throw new RuntimeException("Setting BaseSetpointNode failed: does not exist (Optional Nodes must be configured in NodeBuilder)");    
    try {
      variable.setValue(value);
    } catch (StatusException e) {
      // StatusException is checked, so it is wrapped to keep the interface setter free of a throws
      // clause.
      throw new RuntimeException("Setting BaseSetpointNode failed unexpectedly", e);
    }
  }

  /**
   * This node contains the reference to the Node used for the actual value for the Deviation.
   */
  @Mandatory
  @Override
  public UaProperty getSetpointNodeNode() {
    return (UaProperty) getProperty(getQualifiedName("http://seltevex.org/UA/", "SetpointNode"));
  }

  /**
   * This node contains the reference to the Node used for the actual value for the Deviation.
   */
  @Mandatory
  @Override
  public NodeId getSetpointNode() {
    UaVariable variable = getSetpointNodeNode();
    // SetpointNode is mandatory, so its absence is treated as a broken node and throws instead of
    // returning null.
    if (variable == null)
      throw new RuntimeException("Mandatory node SetpointNode does not exist");    
    return (NodeId) variable.getValue().getValue().getValue();
  }

  /**
   * This node contains the reference to the Node used for the actual value for the Deviation.
   */
  @Mandatory
  @Override
  public void setSetpointNode(NodeId value) {
    UaVariable variable = getSetpointNodeNode();
    if (variable == null)
      throw new RuntimeException("Setting SetpointNode failed: does not exist (Optional Nodes must be configured in NodeBuilder)");    
    try {
      variable.setValue(value);
    } catch (StatusException e) {
      throw new RuntimeException("Setting SetpointNode failed unexpectedly", e);
    }
  }

  /**
   * Invoke a Method on the server.
   * 
   * This implementation delegates to the local implementation of the object.
   * Override this to control the call directly on the Node Implementation.
   */
  @Override
  public Variant[] callMethod(ServiceContext serviceContext, NodeId methodId, Variant[] inputArguments, StatusCode[] inputArgumentResults, DiagnosticInfo[] inputArgumentDiagnosticInfos) throws StatusException {
    // No methods are added at this level, so every call goes straight to the inherited handling
    // and its outputs are returned unchanged.
    Variant[] outputArguments = super.callMethod(serviceContext, methodId, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);

    return outputArguments;
  }

  // The initializer for the Node
  private static GeneratedNodeInitializer<ExclusiveDeviationAlarmTypeNode> exclusiveDeviationAlarmTypeNodeInitializer;
}
