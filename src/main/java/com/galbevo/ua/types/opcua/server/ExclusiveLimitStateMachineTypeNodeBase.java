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
import com.galbevo.ua.types.opcua.ExclusiveLimitStateMachineType;

/**
 * ExclusiveLimitStateMachineType Node Base
 * 
 * A limit state machine. Limit states are used to generate or manage Alarms and Conditions.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=9318")
public abstract class ExclusiveLimitStateMachineTypeNodeBase extends FiniteStateMachineTypeNode implements ExclusiveLimitStateMachineType {

  /**
   * Protected Constructor. This may have additional parameters depending on the type.
   * 
   * @param context the NodeManagerUaNode where the node belongs to
   * @param nodeId the NodeId for the node
   * @param browseName the BrowseName for the node
   * @param displayName the DisplayName for the node
   */
  protected ExclusiveLimitStateMachineTypeNodeBase(NodeManagerUaNode context, NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
    // Only delegates; the state machine's children are not used here.
    super(context, nodeId, browseName, displayName);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void afterCreate() {
    // The FiniteStateMachine setup runs first so the initializer sees CurrentState and
    // LastTransition.
    super.afterCreate();

    // Call into the generated node initializer
    GeneratedNodeInitializer<ExclusiveLimitStateMachineTypeNode> exclusiveLimitStateMachineTypeNodeInitializer = ExclusiveLimitStateMachineTypeNodeBase.getExclusiveLimitStateMachineTypeNodeInitializer();
    // Skip the step when no initializer has been registered.
    if (exclusiveLimitStateMachineTypeNodeInitializer != null) {
      // The cast holds because ExclusiveLimitStateMachineTypeNode is the concrete subclass.
      exclusiveLimitStateMachineTypeNodeInitializer.init((ExclusiveLimitStateMachineTypeNode)this);
    }
  }

  /**
   * Get the Initializer for the node.
   * 
   * @return the initializer
   */
  public static GeneratedNodeInitializer<ExclusiveLimitStateMachineTypeNode> getExclusiveLimitStateMachineTypeNodeInitializer() {
    return exclusiveLimitStateMachineTypeNodeInitializer;
  }

  /**
   * Set the Initializer for the node.
   * @param initializer the initializer
   */
  public static void setExclusiveLimitStateMachineTypeNodeInitializer(GeneratedNodeInitializer<ExclusiveLimitStateMachineTypeNode> initializer) {
    // This is static, so it applies to every state machine node created afterwards.
    exclusiveLimitStateMachineTypeNodeInitializer = initializer;
  }

  /**
   * Invoke a Method on the server.
   * 
   * This implementation delegates to the local implementation of the object.
   * Override this to control the call directly on the Node Implementation.
   */
  @Override
  public Variant[] callMethod(ServiceContext serviceContext, NodeId methodId, Variant[] inputArguments, StatusCode[] inputArgumentResults, DiagnosticInfo[] inputArgumentDiagnosticInfos) throws StatusException {
    // There are no methods of its own, so the call is delegated unchanged.
    Variant[] outputArguments = super.callMethod(serviceContext, methodId, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);

    return outputArguments;
  }

  // The initializer for the Node
  private static GeneratedNodeInitializer<ExclusiveLimitStateMachineTypeNode> exclusiveLimitStateMachineTypeNodeInitializer;
}
