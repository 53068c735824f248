/*
 * Server-side node for a process condition class type with no child properties of its own. On
 * creation it runs an optional static initializer shared by the class, and it passes method calls
 * to its parent class unchanged. The initializer is consulted only in afterCreate, so it must be
 * set before nodes are created.
 */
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
import com.galbevo.ua.types.opcua.ProcessConditionClassType;

/**
 * ProcessConditionClassType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=11164")
public abstract class ProcessConditionClassTypeNodeBase extends BaseConditionClassTypeNode
implements ProcessConditionClassType {
  /**
   * Initializer for optional children and other optional nodes in ProcessConditionClassType
   * (when not instantiated from OPC UA companion specification).
   */
  private static GeneratedNodeInitializer<ProcessConditionClassTypeNode> processConditionClassTypeNodeInitializer;

  protected ProcessConditionClassTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId,
      QualifiedName browseName, LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  @Override
  public void afterCreate() {
    super.afterCreate();

    // Initialize optional nodes, if an initiazer is defined.
    GeneratedNodeInitializer<ProcessConditionClassTypeNode> initializer = getProcessConditionClassTypeNodeInitializer();
    if (initializer != null) {
      // The cast requires the concrete ProcessConditionClassTypeNode; any other subclass of this
      // base throws ClassCastException.
      initializer.init((ProcessConditionClassTypeNode)this);
    }
  }

  public static GeneratedNodeInitializer<ProcessConditionClassTypeNode> getProcessConditionClassTypeNodeInitializer() {
    return processConditionClassTypeNodeInitializer;
  }

  public static void setProcessConditionClassTypeNodeInitializer(
      GeneratedNodeInitializer<ProcessConditionClassTypeNode> processConditionClassTypeNodeInitializer) {
    // A single static slot is shared by all instances; null disables initialization for nodes
    // created afterwards.
    ProcessConditionClassTypeNodeBase.processConditionClassTypeNodeInitializer = processConditionClassTypeNodeInitializer;
  }

  @Override
  public Variant[] callMethod(ServiceContext serviceContext, NodeId methodId,
      Variant[] inputArguments, StatusCode[] inputArgumentResults,
      DiagnosticInfo[] inputArgumentDiagnosticInfos) throws StatusException {
    // This level handles no methods, so each call goes to the parent class with all its arrays as
    // given.
    return super.callMethod(serviceContext, methodId, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);
  }
}
