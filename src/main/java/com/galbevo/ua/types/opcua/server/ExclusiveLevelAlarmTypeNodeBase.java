package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.types.opcua.ExclusiveLevelAlarmType;

/**
 * ExclusiveLevelAlarmType Node Base
 * 
 * An exclusive alarm with at most four limits representing MONITORING, HIGH, HIGHHIGH, LOW and LOWLOW conditions on the source.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=9482")
public abstract class ExclusiveLevelAlarmTypeNodeBase extends ExclusiveLimitAlarmTypeNode implements ExclusiveLevelAlarmType {

  /**
   * Protected Constructor. This may have additional parameters depending on the type.
   * 
   * @param context the NodeManagerUaNode where the node belongs to
   * @param nodeId the NodeId for the node
   * @param browseName the BrowseName for the node
   * @param displayName the DisplayName for the node
   */
  protected ExclusiveLevelAlarmTypeNodeBase(NodeManagerUaNode context, NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
    // Children are not resolved yet during construction.
    super(context, nodeId, browseName, displayName);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void afterCreate() {
    // Parent setup must finish first so the initializer sees a fully initialized limit alarm.
    super.afterCreate();

    // Call into the generated node initializer
    GeneratedNodeInitializer<ExclusiveLevelAlarmTypeNode> exclusiveLevelAlarmTypeNodeInitializer = ExclusiveLevelAlarmTypeNodeBase.getExclusiveLevelAlarmTypeNodeInitializer();
    // A missing initializer is allowed and means no extra setup.
    if (exclusiveLevelAlarmTypeNodeInitializer != null) {
      // The cast assumes every instance is an ExclusiveLevelAlarmTypeNode.
      exclusiveLevelAlarmTypeNodeInitializer.init((ExclusiveLevelAlarmTypeNode)this);
    }
  }

  /**
   * Get the Initializer for the node.
   * 
   * @return the initializer
   */
  public static GeneratedNodeInitializer<ExclusiveLevelAlarmTypeNode> getExclusiveLevelAlarmTypeNodeInitializer() {
    return exclusiveLevelAlarmTypeNodeInitializer;
  }

  /**
   * Set the Initializer for the node.
   * @param initializer the initializer
   */
  public static void setExclusiveLevelAlarmTypeNodeInitializer(GeneratedNodeInitializer<ExclusiveLevelAlarmTypeNode> initializer) {
    // This is static, so it replaces the initializer for all future level alarm nodes.
    exclusiveLevelAlarmTypeNodeInitializer = initializer;
  }

  /**
   * Invoke a Method on the server.
   * 
   * This implementation delegates to the local implementation of the object.
   * Override this to control the call directly on the Node Implementation.
   */
  @Override
  public Variant[] callMethod(ServiceContext serviceContext, NodeId methodId, Variant[] inputArguments, StatusCode[] inputArgumentResults, DiagnosticInfo[] inputArgumentDiagnosticInfos) throws StatusException {
    // No level-specific methods exist, so the call is passed up unchanged.
    Variant[] outputArguments = super.callMethod(serviceContext, methodId, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);

    return outputArguments;
  }

  // The initializer for the Node
  private static GeneratedNodeInitializer<ExclusiveLevelAlarmTypeNode> exclusiveLevelAlarmTypeNodeInitializer;
}
