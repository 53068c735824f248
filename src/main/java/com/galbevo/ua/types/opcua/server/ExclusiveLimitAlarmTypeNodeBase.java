package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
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
import com.galbevo.ua.types.opcua.ExclusiveLimitAlarmType;

/**
 * ExclusiveLimitAlarmType Node Base
 * 
 * An exclusive alarm with at most four limits representing MONITORING, HIGH, HIGHHIGH, LOW and LOWLOW conditions on the source.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=9341")
public abstract class ExclusiveLimitAlarmTypeNodeBase extends LimitAlarmTypeNode implements ExclusiveLimitAlarmType {

  /**
   * Protected Constructor. This may have additional parameters depending on the type.
   * 
   * @param context the NodeManagerUaNode where the node belongs to
   * @param nodeId the NodeId for the node
   * @param browseName the BrowseName for the node
   * @param displayName the DisplayName for the node
   */
  protected ExclusiveLimitAlarmTypeNodeBase(NodeManagerUaNode context, NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
    // Children such as ActiveState and LimitState cannot be used here, as they are handled only
    // after creation.
    super(context, nodeId, browseName, displayName);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void afterCreate() {
    // The parent chain must complete before the children are visited, so the components it created
    // already exist.
    super.afterCreate();

    // Invoke afterCreate on all Nodes in the Node
    callAfterCreateIfExists(getActiveStateNode());
    // The children are initialized before the type initializer runs, so it can rely on a working
    // LimitState machine.
    callAfterCreateIfExists(getLimitStateNode());

    // Call into the generated node initializer
    GeneratedNodeInitializer<ExclusiveLimitAlarmTypeNode> exclusiveLimitAlarmTypeNodeInitializer = ExclusiveLimitAlarmTypeNodeBase.getExclusiveLimitAlarmTypeNodeInitializer();
    // Skip the custom setup when no initializer has been registered.
    if (exclusiveLimitAlarmTypeNodeInitializer != null) {
      // Subclass nodes such as the level, deviation and rate-of-change alarms pass this cast
      // because they extend ExclusiveLimitAlarmTypeNode.
      exclusiveLimitAlarmTypeNodeInitializer.init((ExclusiveLimitAlarmTypeNode)this);
    }
  }

  /**
   * Get the Initializer for the node.
   * 
   * @return the initializer
   */
  public static GeneratedNodeInitializer<ExclusiveLimitAlarmTypeNode> getExclusiveLimitAlarmTypeNodeInitializer() {
    return exclusiveLimitAlarmTypeNodeInitializer;
  }

  /**
   * Set the Initializer for the node.
   * @param initializer the initializer
   */
  public static void setExclusiveLimitAlarmTypeNodeInitializer(GeneratedNodeInitializer<ExclusiveLimitAlarmTypeNode> initializer) {
    // This is static and shared; it also runs for every subclass instance that reaches this
    // afterCreate.
    exclusiveLimitAlarmTypeNodeInitializer = initializer;
  }

  /**
   * This is Variable indicates the current sub-state of the ActiveState.
   */
  @Mandatory
  @Override
  public TwoStateVariableTypeNode getActiveStateNode() {
    // Overrides the ActiveState getter to return the TwoStateVariableTypeNode form; it may be null
    // if the component is missing.
    return (TwoStateVariableTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "ActiveState"));
  }

  /**
   * Gets the checked parameter in the ActiveState.
   * 
   * @see com.galbevo.ua.types.opcua.AlarmConditionType#getActiveState
   */
  @Mandatory
  @Override
  public LocalizedText getActiveState() {
    UaVariable node = getActiveStateNode();
    if (node == null)
      throw new RuntimeException("Mandatory node ActiveState does not exist");    
    // Reads the LocalizedText display value, not the boolean Id of the two-state variable.
    return (LocalizedText) node.getValue().getValue().getValue();
  }

  /**
   * Sets the checked parameter in the ActiveState.
   * 
   * @see com.galbevo.ua.types.opcua.AlarmConditionType#setActiveState(com.galbevo.ua.stack.builtintypes.LocalizedText)
   */
  @Mandatory
  @Override
  public void setActiveState(LocalizedText value) {
    UaVariable node = getActiveStateNode();
    if (node == null)
      throw new RuntimeException("Setting ActiveState failed: does not exist (Optional Nodes must be configured in NodeBuilder)");    
    try {
      // Only the text value is set; the two-state Id is left unchanged.
      node.setValue(value);
    } catch (StatusException e) {
      throw new RuntimeException("Setting ActiveState failed unexpectedly", e);
    }
  }

  /**
   * The limit state for the active state of the exclusive alarm.
   */
  @Mandatory
  @Override
  public ExclusiveLimitStateMachineTypeNode getLimitStateNode() {
    // The cast assumes the LimitState component was created as an
    // ExclusiveLimitStateMachineTypeNode.
    return (ExclusiveLimitStateMachineTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "LimitState"));
  }

  /**
   * Invoke a Method on the server.
   * 
   * This implementation delegates to the local implementation of the object.
   * Override this to control the call directly on the Node Implementation.
   */
  @Override
  public Variant[] callMethod(ServiceContext serviceContext, NodeId methodId, Variant[] inputArguments, StatusCode[] inputArgumentResults, DiagnosticInfo[] inputArgumentDiagnosticInfos) throws StatusException {
    // Nothing is handled locally; the call is delegated unchanged.
    Variant[] outputArguments = super.callMethod(serviceContext, methodId, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);

    return outputArguments;
  }

  // The initializer for the Node
  private static GeneratedNodeInitializer<ExclusiveLimitAlarmTypeNode> exclusiveLimitAlarmTypeNodeInitializer;
}
